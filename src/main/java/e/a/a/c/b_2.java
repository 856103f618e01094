package e.a.a.c;

import android.graphics.Canvas;

import e.a.a.a_2;
import e.a.a.d.d_2;
import e.a.a.d.e_2;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;
import java.util.Random;

/**
 * A burst of confetti: makes particles at the stream's rate for its time, then moves, draws and
 * drops them until none is left.
 */
public final class b_2 {
    public final e.a.a.d.b_2 location;
    public final e.a.a.e.a_2 velocity;
    public final d_2[] sizes;
    public final e.a.a.d.c_2[] shapes;
    public final int[] colors;
    public final e.a.a.d.a_2 config;
    public final c_2 stream;

    public final List<a_2> particles = new ArrayList<>();
    public final Random random = new Random();
    /** Pulls every particle down a little each frame. */
    public final e_2 gravity = new e_2(0.0f, 0.01f);

    /** Seconds since the burst began, and since the last particle was made. */
    public float elapsed;
    public float sinceLast;
    public int created;

    public b_2(e.a.a.d.b_2 location, e.a.a.e.a_2 velocity, d_2[] sizes, e.a.a.d.c_2[] shapes,
               int[] colors, e.a.a.d.a_2 config, c_2 stream) {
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
    public void a(Canvas canvas, float deltaTime) {
        if (emitting()) {
            elapsed += deltaTime;
            sinceLast += deltaTime;
            while (sinceLast >= stream.f && (stream.b < 0 || created < stream.b)) {
                particles.add(new a_2(location.a(), colors[random.nextInt(colors.length)],
                        sizes[random.nextInt(sizes.length)], shapes[random.nextInt(shapes.length)],
                        config.b_4, config.a, new e_2(0.0f, 0.0f), velocity.a(), 0));
                created++;
                sinceLast -= stream.f;
            }
        }

        for (Iterator<a_2> it = particles.iterator(); it.hasNext(); ) {
            a_2 particle = it.next();
            particle.a(gravity);
            particle.a(canvas, deltaTime);
            if (particle.a()) {
                it.remove();
            }
        }
    }

    public boolean emitting() {
        return elapsed * 1000 < stream.d && (stream.b < 0 || created < stream.b);
    }

    /**
     * Done when it makes no more particles and every one is gone.
     */
    public boolean a() {
        return !emitting() && particles.isEmpty();
    }
}
