package e.a.a;

import android.content.res.Resources;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.RectF;

import kotlin.jvm.internal.Intrinsics;

import e.a.a.d.c_2;
import e.a.a.d.d_2;
import e.a.a.d.e_2;

import java.util.Random;

public final class a_2 {

    public float e;
    public e_2 j;
    public final int k;
    public final d_2 l;
    public final c_2 m;
    public long n;
    public final boolean o;
    public e_2 p;
    public e_2 q;
    public final float a;
    public float b;
    public final Paint c_4;
    public float d;
    public float f_3;
    public RectF g;
    public float h;
    public int i;

    public a_2(e_2 location, int color, d_2 size, c_2 shape, long lifetime, boolean fadeOut, e_2 acceleration, e_2 velocity, int defaultsMask) {
        // Each set bit of defaultsMask replaces one optional argument with its default value.
        if ((defaultsMask & 0x10) != 0) {
            // Bit 0x10 sets lifetime to -1, 0x20 sets fadeOut true, and 0x40 and 0x80 set zero
            // acceleration and velocity.
            lifetime = -1L;
        }
        if ((defaultsMask & 0x20) != 0) {
            fadeOut = true;
        }
        if ((defaultsMask & 0x40) != 0) {
            acceleration = new e_2(0.0F, 0.0F);
        }
        if ((defaultsMask & 0x80) != 0) {
            velocity = new e_2(0.0F, 0.0F);
        }
        // Defaults are applied first, so a null acceleration or velocity is accepted when its bit
        // is set.
        Intrinsics.checkNotNullParameter(location, "location");
        Intrinsics.checkNotNullParameter(size, "size");
        Intrinsics.checkNotNullParameter(shape, "shape");
        Intrinsics.checkNotNullParameter(acceleration, "acceleration");
        Intrinsics.checkNotNullParameter(velocity, "velocity");
        this.j = location;
        this.k = color;
        this.l = size;
        this.m = shape;
        this.n = lifetime;
        this.o = fadeOut;
        this.p = acceleration;
        this.q = velocity;
        this.a = size.b_4;
        // The product is truncated to an int before it is stored as a float, so 16 × 2.625 = 42.0.
        this.b = (int) (size.a * Resources.getSystem().getDisplayMetrics().density);
        this.c_4 = new Paint();
        this.d = 1.0F;
        this.f_3 = this.b;
        this.g = new RectF();
        this.h = 60.0F;
        this.i = 255;
        // Uses the system display metrics. d falls in [s, 4s) where s = density × 0.29, so at
        // density 2 the range is [0.58, 2.32).
        float scaledDensity = Resources.getSystem().getDisplayMetrics().density * 0.29F;
        this.d = new Random().nextFloat() * (3 * scaledDensity) + scaledDensity;
        this.c_4.setColor(this.k);
    }

    /**
     * Adds a force to this frame's acceleration; the heavier the particle, the less it moves it.
     */
    public final void a(e_2 force) {
        this.p.a += force.a / this.a;
        this.p.b += force.b / this.a;
    }

    /**
     * Moves, turns, ages and fades the particle over deltaTime seconds, then draws it. Speeds are
     * per frame at h frames a second.
     */
    public final void a(Canvas canvas, float deltaTime) {
        float frames = deltaTime * this.h;
        this.q.a += this.p.a * frames;
        this.q.b += this.p.b * frames;
        this.p.a = 0.0F;
        this.p.b = 0.0F;
        this.j.a += this.q.a * frames;
        this.j.b += this.q.b * frames;
        this.e = (this.e + this.d * frames) % 360.0F;

        if (this.n > 0) {
            this.n -= (long) (deltaTime * 1000);
        } else if (this.o) {
            this.i = Math.max(0, this.i - (int) Math.ceil(5 * frames));
        } else {
            this.i = 0;
        }
        // A particle below the bottom edge is gone.
        if (this.j.b > canvas.getHeight()) {
            this.i = 0;
        }
        if (this.i == 0) {
            return;
        }

        this.g.set(this.j.a, this.j.b, this.j.a + this.f_3, this.j.b + this.b);
        this.c_4.setAlpha(this.i);
        canvas.save();
        canvas.rotate(this.e, this.g.centerX(), this.g.centerY());
        if (this.m == c_2.CIRCLE) {
            canvas.drawOval(this.g, this.c_4);
        } else {
            canvas.drawRect(this.g, this.c_4);
        }
        canvas.restore();
    }

    /**
     * True once the particle has faded out or left the screen.
     */
    public final boolean a() {
        return this.i == 0;
    }
}
