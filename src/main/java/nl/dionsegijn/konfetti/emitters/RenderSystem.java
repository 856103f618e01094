package nl.dionsegijn.konfetti.emitters;

import android.graphics.Canvas;

import nl.dionsegijn.konfetti.Confetti;
import nl.dionsegijn.konfetti.models.ConfettiConfig;
import nl.dionsegijn.konfetti.models.Shape;
import nl.dionsegijn.konfetti.models.Size;
import nl.dionsegijn.konfetti.models.Vector;
import nl.dionsegijn.konfetti.modules.LocationModule;
import nl.dionsegijn.konfetti.modules.VelocityModule;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;
import java.util.Random;

/**
 * A burst of confetti: makes particles at the stream's rate for its time, then moves, draws and
 * drops them until none is left.
 */
public final class RenderSystem {
    public final LocationModule location;
    public final VelocityModule velocity;
    public final Size[] sizes;
    public final Shape[] shapes;
    public final int[] colors;
    public final ConfettiConfig config;
    public final StreamEmitter stream;

    public final List<Confetti> particles = new ArrayList<>();
    public final Random random = new Random();
    /** Pulls every particle down a little each frame. */
    public final Vector gravity = new Vector(0.0f, 0.01f);

    /** Seconds since the burst began, and since the last particle was made. */
    public float elapsed;
    public float sinceLast;
    public int created;

    public RenderSystem(LocationModule location, VelocityModule velocity, Size[] sizes, Shape[] shapes,
                        int[] colors, ConfettiConfig config, StreamEmitter stream) {
        this.location = location;
        this.velocity = velocity;
        this.sizes = sizes;
        this.shapes = shapes;
        this.colors = colors;
        this.config = config;
        this.stream = stream;
    }

    /**
     * Moves the burst on by deltaTime seconds and draws it.
     */
    public void render(Canvas canvas, float deltaTime) {
        if (emitting()) {
            elapsed += deltaTime;
            sinceLast += deltaTime;
            while (sinceLast >= stream.secondsPerParticle
                    && (stream.maxParticles < 0 || created < stream.maxParticles)) {
                particles.add(new Confetti(location.getLocation(), colors[random.nextInt(colors.length)],
                        sizes[random.nextInt(sizes.length)], shapes[random.nextInt(shapes.length)],
                        config.timeToLive, config.fadeOut, new Vector(0.0f, 0.0f), velocity.getVelocity(), 0));
                created++;
                sinceLast -= stream.secondsPerParticle;
            }
        }

        for (Iterator<Confetti> it = particles.iterator(); it.hasNext(); ) {
            Confetti particle = it.next();
            particle.applyForce(gravity);
            particle.render(canvas, deltaTime);
            if (particle.isDead()) {
                it.remove();
            }
        }
    }

    public boolean emitting() {
        return elapsed * 1000 < stream.emittingTime
                && (stream.maxParticles < 0 || created < stream.maxParticles);
    }

    /**
     * Done when it makes no more particles and every one is gone.
     */
    public boolean isDone() {
        return !emitting() && particles.isEmpty();
    }
}
