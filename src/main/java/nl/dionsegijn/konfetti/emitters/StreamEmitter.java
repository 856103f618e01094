package nl.dionsegijn.konfetti.emitters;

/**
 * How a burst emits: maxParticles at most (-1 for no limit), for emittingTime ms, one every
 * secondsPerParticle seconds.
 */
public final class StreamEmitter {
    public int maxParticles = -1;
    public long emittingTime;
    public float secondsPerParticle;
}
