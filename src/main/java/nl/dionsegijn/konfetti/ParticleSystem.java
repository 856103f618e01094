/*
 * Holds the settings a confetti burst is built from. One shared Random feeds the location and
 * velocity modules, and colors, sizes and shapes are the pools a particle's looks are picked from.
 * The constructor does not set renderSystem.
 */
package nl.dionsegijn.konfetti;

import android.graphics.Color;

import kotlin.jvm.internal.Intrinsics;

import nl.dionsegijn.konfetti.emitters.RenderSystem;
import nl.dionsegijn.konfetti.models.ConfettiConfig;
import nl.dionsegijn.konfetti.models.Shape;
import nl.dionsegijn.konfetti.models.Size;
import nl.dionsegijn.konfetti.modules.LocationModule;
import nl.dionsegijn.konfetti.modules.VelocityModule;

import java.util.Random;

public final class ParticleSystem {
    public RenderSystem renderSystem;
    public final KonfettiView konfettiView;
    public final Random random;
    public LocationModule location;
    public VelocityModule velocity;
    public int[] colors;
    public Size[] sizes;
    public Shape[] shapes;
    public ConfettiConfig confettiConfig;

    public ParticleSystem(KonfettiView konfettiView) {
        // Fails at once on a null view instead of storing it.
        Intrinsics.checkNotNullParameter(konfettiView, "konfettiView");
        this.konfettiView = konfettiView;
        // One Random is shared by location and velocity, so both draw from the same sequence.
        this.random = new Random();
        this.location = new LocationModule(this.random);
        this.velocity = new VelocityModule(this.random);
        // Opaque red, together with one RECT shape, are the starting values.
        this.colors = new int[]{Color.RED};
        // Bit 2 of the mask picks the default mass, so this is a 16 dp particle of mass 5; the 0
        // is ignored.
        this.sizes = new Size[]{new Size(16, 0.0f, 2)};
        this.shapes = new Shape[]{Shape.RECT};
        // Mask 3 sets both bits, so fadeOut is true and timeToLive is 2000 ms whatever is passed.
        this.confettiConfig = new ConfettiConfig(false, 0L, 3);
    }
}
