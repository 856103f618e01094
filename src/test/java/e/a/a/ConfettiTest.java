package e.a.a;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.junit.Assert.fail;

import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Color;

import e.a.a.c.c_2;
import e.a.a.d.d_2;
import e.a.a.d.e_2;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import java.util.Random;

@RunWith(RobolectricTestRunner.class)
public class ConfettiTest {

    private final Canvas canvas = new Canvas(Bitmap.createBitmap(400, 400, Bitmap.Config.ARGB_8888));

    /** A burst at (100, 100) whose particles stand still and live 200 ms. */
    private static e.a.a.c.b_2 burst(int most) {
        Random random = new Random();
        e.a.a.d.b_2 location = new e.a.a.d.b_2(random);
        location.a = location.b = location.c_4 = location.d = 100f;
        c_2 stream = new c_2();
        stream.b = most;
        stream.d = 1000L;
        stream.f = 0.25f;
        return new e.a.a.c.b_2(location, new e.a.a.e.a_2(random), new d_2[]{new d_2(10, 5f)},
                new e.a.a.d.c_2[]{e.a.a.d.c_2.RECT, e.a.a.d.c_2.CIRCLE}, new int[]{Color.RED},
                new e.a.a.d.a_2(true, 200L, 0), stream);
    }

    private static a_2 particle(boolean fadeOut) {
        return new a_2(new e_2(0f, 0f), Color.BLUE, new d_2(10, 5f), e.a.a.d.c_2.RECT, 100L, fadeOut, null,
                new e_2(2f, 1f), 0x40);
    }

    @Test
    public void burstMakesParticlesOverItsTimeThenEnds() {
        e.a.a.c.b_2 burst = burst(-1);
        burst.a(canvas, 0.25f);
        assertEquals(1, burst.particles.size());
        for (int step = 0; step < 3; step++) {
            burst.a(canvas, 0.25f);
        }
        assertEquals(4, burst.created);

        for (int step = 0; step < 20 && !burst.a(); step++) {
            burst.a(canvas, 0.25f);
            assertEquals(4, burst.created);
        }
        assertTrue(burst.a());
        assertTrue(burst.particles.isEmpty());
    }

    @Test
    public void burstStopsAtItsMostParticles() {
        e.a.a.c.b_2 burst = burst(2);
        burst.a(canvas, 0.75f);
        assertEquals(2, burst.created);
        assertFalse(burst.emitting());
    }

    @Test
    public void particleMovesUnderItsVelocityAndForceThenFadesOut() {
        a_2 particle = particle(true);
        particle.a(canvas, 1 / 60f);
        assertEquals(2f, particle.j.a, 0.001f);
        assertEquals(1f, particle.j.b, 0.001f);

        particle.a(new e_2(0f, 10f));
        particle.a(canvas, 1 / 60f);
        assertEquals(3f, particle.q.b, 0.001f);

        particle.a(canvas, 0.1f);
        assertEquals(255, particle.i);
        particle.a(canvas, 1 / 60f);
        assertTrue(particle.i > 0 && particle.i < 255);
        for (int frame = 0; frame < 60 && !particle.a(); frame++) {
            particle.a(canvas, 1 / 60f);
        }
        assertTrue(particle.a());
    }

    @Test
    public void particleWithoutFadeOutVanishesAtOnce() {
        a_2 particle = particle(false);
        particle.a(canvas, 0.2f);
        assertFalse(particle.a());
        particle.a(canvas, 1 / 60f);
        assertTrue(particle.a());
    }

    @Test
    public void particleBelowTheBottomEdgeIsGone() {
        a_2 particle = particle(true);
        particle.j.b = 400f;
        particle.a(canvas, 1 / 60f);
        assertTrue(particle.a());
    }

    @Test
    public void nullLocationIsReportedByName() {
        try {
            new a_2(null, Color.BLUE, new d_2(10, 5f), e.a.a.d.c_2.RECT, 100L, true, null, null, 0xC0);
            fail();
        } catch (NullPointerException expected) {
            assertTrue(expected.getMessage().contains("location"));
        }
    }
}
