package nl.dionsegijn.konfetti;

import android.content.res.Resources;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.RectF;

import kotlin.jvm.internal.Intrinsics;

import nl.dionsegijn.konfetti.models.Shape;
import nl.dionsegijn.konfetti.models.Size;
import nl.dionsegijn.konfetti.models.Vector;

import java.util.Random;

public final class Confetti {

    public float rotation;
    public Vector location;
    public final int color;
    public final Size size;
    public final Shape shape;
    public long lifespan;
    public final boolean fadeOut;
    public Vector acceleration;
    public Vector velocity;
    public final float mass;
    public float width;
    public final Paint paint;
    public float rotationSpeed;
    public float rotationWidth;
    public RectF rectF;
    public float speedF;
    public int alpha;

    public Confetti(Vector location, int color, Size size, Shape shape, long lifetime, boolean fadeOut, Vector acceleration, Vector velocity, int defaultsMask) {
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
            acceleration = new Vector(0.0F, 0.0F);
        }
        if ((defaultsMask & 0x80) != 0) {
            velocity = new Vector(0.0F, 0.0F);
        }
        // Defaults are applied first, so a null acceleration or velocity is accepted when its bit
        // is set.
        Intrinsics.checkNotNullParameter(location, "location");
        Intrinsics.checkNotNullParameter(size, "size");
        Intrinsics.checkNotNullParameter(shape, "shape");
        Intrinsics.checkNotNullParameter(acceleration, "acceleration");
        Intrinsics.checkNotNullParameter(velocity, "velocity");
        this.location = location;
        this.color = color;
        this.size = size;
        this.shape = shape;
        this.lifespan = lifetime;
        this.fadeOut = fadeOut;
        this.acceleration = acceleration;
        this.velocity = velocity;
        this.mass = size.mass;
        // The product is truncated to an int before it is stored as a float, so 16 × 2.625 = 42.0.
        this.width = (int) (size.sizeInDp * Resources.getSystem().getDisplayMetrics().density);
        this.paint = new Paint();
        this.rotationSpeed = 1.0F;
        this.rotationWidth = this.width;
        this.rectF = new RectF();
        this.speedF = 60.0F;
        this.alpha = 255;
        // Uses the system display metrics. rotationSpeed falls in [s, 4s) where s = density × 0.29,
        // so at density 2 the range is [0.58, 2.32).
        float scaledDensity = Resources.getSystem().getDisplayMetrics().density * 0.29F;
        this.rotationSpeed = new Random().nextFloat() * (3 * scaledDensity) + scaledDensity;
        this.paint.setColor(this.color);
    }

    /**
     * Adds a force to this frame's acceleration; the heavier the particle, the less it moves it.
     */
    public final void applyForce(Vector force) {
        this.acceleration.x += force.x / this.mass;
        this.acceleration.y += force.y / this.mass;
    }

    /**
     * Moves, turns, ages and fades the particle over deltaTime seconds, then draws it. Speeds are
     * per frame at speedF frames a second.
     */
    public final void render(Canvas canvas, float deltaTime) {
        float frames = deltaTime * this.speedF;
        this.velocity.x += this.acceleration.x * frames;
        this.velocity.y += this.acceleration.y * frames;
        this.acceleration.x = 0.0F;
        this.acceleration.y = 0.0F;
        this.location.x += this.velocity.x * frames;
        this.location.y += this.velocity.y * frames;
        this.rotation = (this.rotation + this.rotationSpeed * frames) % 360.0F;

        if (this.lifespan > 0) {
            this.lifespan -= (long) (deltaTime * 1000);
        } else if (this.fadeOut) {
            this.alpha = Math.max(0, this.alpha - (int) Math.ceil(5 * frames));
        } else {
            this.alpha = 0;
        }
        // A particle below the bottom edge is gone.
        if (this.location.y > canvas.getHeight()) {
            this.alpha = 0;
        }
        if (this.alpha == 0) {
            return;
        }

        this.rectF.set(this.location.x, this.location.y, this.location.x + this.rotationWidth,
                this.location.y + this.width);
        this.paint.setAlpha(this.alpha);
        canvas.save();
        canvas.rotate(this.rotation, this.rectF.centerX(), this.rectF.centerY());
        if (this.shape == Shape.CIRCLE) {
            canvas.drawOval(this.rectF, this.paint);
        } else {
            canvas.drawRect(this.rectF, this.paint);
        }
        canvas.restore();
    }

    /**
     * True once the particle has faded out or left the screen.
     */
    public final boolean isDead() {
        return this.alpha == 0;
    }
}
