/*
 * Exercises the confetti engine directly. A RenderSystem emits particles at a fixed rate over its
 * emitting time, up to a cap. Single Confetti particles move under velocity and applied force,
 * fade or vanish after their lifetime, and die at the canvas bottom. Each render call advances by
 * the delta in seconds it is given, so the tests step time exactly.
 */
package nl.dionsegijn.konfetti;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.junit.Assert.fail;

import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Color;

import nl.dionsegijn.konfetti.emitters.RenderSystem;
import nl.dionsegijn.konfetti.emitters.StreamEmitter;
import nl.dionsegijn.konfetti.models.ConfettiConfig;
import nl.dionsegijn.konfetti.models.Shape;
import nl.dionsegijn.konfetti.models.Size;
import nl.dionsegijn.konfetti.models.Vector;
import nl.dionsegijn.konfetti.modules.LocationModule;
import nl.dionsegijn.konfetti.modules.VelocityModule;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import java.util.Random;

@RunWith(RobolectricTestRunner.class)
public class ConfettiTest {

    /**
     * The 400 by 400 canvas sets the bottom edge that particleBelowTheBottomEdgeIsGone reaches.
     */
    private final Canvas canvas = new Canvas(Bitmap.createBitmap(400, 400, Bitmap.Config.ARGB_8888));

    /** A burst at (100, 100) whose particles stand still and live 200 ms. */
    private static RenderSystem burst(int most) {
        Random random = new Random();
        LocationModule location = new LocationModule(random);
        // All four bounds at 100 pin every particle's start to one point.
        location.minX = location.maxX = location.minY = location.maxY = 100f;
        StreamEmitter stream = new StreamEmitter();
        stream.maxParticles = most;
        stream.emittingTime = 1000L;
        // One particle per 0.25 s over 1000 ms of emitting gives four in all.
        stream.secondsPerParticle = 0.25f;
        return new RenderSystem(location, new VelocityModule(random), new Size[]{new Size(10, 5f)},
                new Shape[]{Shape.RECT, Shape.CIRCLE}, new int[]{Color.RED},
                new ConfettiConfig(true, 200L, 0), stream);
    }

    private static Confetti particle(boolean fadeOut) {
        return new Confetti(new Vector(0f, 0f), Color.BLUE, new Size(10, 5f), Shape.RECT, 100L, fadeOut, null,
                new Vector(2f, 1f), 0x40);
    }

    @Test
    public void burstMakesParticlesOverItsTimeThenEnds() {
        RenderSystem burst = burst(-1);
        // One quarter-second step makes exactly one particle; three more make four, which is the
        // emitting time's worth.
        burst.render(canvas, 0.25f);
        assertEquals(1, burst.particles.size());
        for (int step = 0; step < 3; step++) {
            burst.render(canvas, 0.25f);
        }
        assertEquals(4, burst.created);

        // After emitting ends, no particle is added and each 200 ms life runs out, so the system
        // finishes with an empty list within the 20-step bound.
        for (int step = 0; step < 20 && !burst.isDone(); step++) {
            burst.render(canvas, 0.25f);
            assertEquals(4, burst.created);
        }
        assertTrue(burst.isDone());
        assertTrue(burst.particles.isEmpty());
    }

    @Test
    public void burstStopsAtItsMostParticles() {
        RenderSystem burst = burst(2);
        // 0.75 s would make three, but the cap of 2 stops emission there and emitting ends.
        burst.render(canvas, 0.75f);
        assertEquals(2, burst.created);
        assertFalse(burst.emitting());
    }

    @Test
    public void particleMovesUnderItsVelocityAndForceThenFadesOut() {
        Confetti particle = particle(true);
        // The location moves by the whole velocity (2, 1) in one frame, not by velocity scaled by
        // the 1/60 delta.
        particle.render(canvas, 1 / 60f);
        assertEquals(2f, particle.location.x, 0.001f);
        assertEquals(1f, particle.location.y, 0.001f);

        particle.applyForce(new Vector(0f, 10f));
        particle.render(canvas, 1 / 60f);
        // The force of 10 raises velocity.y from 1 to 3 on that frame.
        assertEquals(3f, particle.velocity.y, 0.001f);

        // This step carries the particle past its 100 ms life, yet alpha stays full on that frame
        // and starts to fall only on the next. The 60-frame loop then bounds the fade.
        particle.render(canvas, 0.1f);
        assertEquals(255, particle.alpha);
        particle.render(canvas, 1 / 60f);
        assertTrue(particle.alpha > 0 && particle.alpha < 255);
        for (int frame = 0; frame < 60 && !particle.isDead(); frame++) {
            particle.render(canvas, 1 / 60f);
        }
        assertTrue(particle.isDead());
    }

    @Test
    public void particleWithoutFadeOutVanishesAtOnce() {
        Confetti particle = particle(false);
        // Without fade-out, 0.2 s passes the life, but the particle dies only on the following
        // frame.
        particle.render(canvas, 0.2f);
        assertFalse(particle.isDead());
        particle.render(canvas, 1 / 60f);
        assertTrue(particle.isDead());
    }

    @Test
    public void particleBelowTheBottomEdgeIsGone() {
        Confetti particle = particle(true);
        // y 400 is the canvas height, so one frame there is enough to kill the particle.
        particle.location.y = 400f;
        particle.render(canvas, 1 / 60f);
        assertTrue(particle.isDead());
    }

    @Test
    public void nullLocationIsReportedByName() {
        try {
            // The null-check message names the location argument.
            new Confetti(null, Color.BLUE, new Size(10, 5f), Shape.RECT, 100L, true, null, null, 0xC0);
            fail();
        } catch (NullPointerException expected) {
            assertTrue(expected.getMessage().contains("location"));
        }
    }
}
