/*
 * Small working replacement for the confetti library's view, written from its callers (the served
 * library keeps its list of systems private): it draws the confetti systems that systems holds,
 * frame by frame.
 */
package nl.dionsegijn.konfetti;

import android.content.Context;
import android.graphics.Canvas;
import android.os.SystemClock;
import android.util.AttributeSet;
import android.view.View;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

public class KonfettiView extends View {

    /** The systems on screen; each is dropped when its burst is done. */
    public final List<ParticleSystem> systems = new ArrayList<>();

    /** Uptime of the last frame, -1 before the first. */
    private long lastFrame = -1;

    public KonfettiView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        long now = SystemClock.uptimeMillis();
        float deltaTime = lastFrame < 0 ? 0f : (now - lastFrame) / 1000f;
        lastFrame = now;

        for (Iterator<ParticleSystem> it = systems.iterator(); it.hasNext(); ) {
            ParticleSystem system = it.next();
            system.renderSystem.render(canvas, deltaTime);
            if (system.renderSystem.isDone()) {
                it.remove();
            }
        }
        if (systems.isEmpty()) {
            lastFrame = -1;
        } else {
            invalidate();
        }
    }
}
