package e.a.a;

import kotlin.jvm.internal.Intrinsics;

import e.a.a.d.c_2;
import e.a.a.d.d_2;

import java.util.Random;

import nl.dionsegijn.konfetti.KonfettiView;

public final class b_2 {
    public e.a.a.c.b_2 h;
    public final KonfettiView i;
    public final Random a;
    public e.a.a.d.b_2 b;
    public e.a.a.e.a_2 c_4;
    public int[] d;
    public d_2[] e_4;
    public c_2[] f_3;
    public e.a.a.d.a_2 g;

    public b_2(KonfettiView konfettiView) {
        Intrinsics.checkNotNullParameter(konfettiView, "konfettiView");
        this.i = konfettiView;
        // One Random is shared by b and c_4, so both draw from the same sequence.
        this.a = new Random();
        this.b = new e.a.a.d.b_2(this.a);
        this.c_4 = new e.a.a.e.a_2(this.a);
        // -65536 is 0xFFFF0000, opaque red. Together with one RECT shape, these are the starting
        // values.
        this.d = new int[]{-65536};
        this.e_4 = new d_2[]{new d_2(16, 0.0f, 2)};
        this.f_3 = new c_2[]{c_2.RECT};
        this.g = new e.a.a.d.a_2(false, 0L, 3);
    }
}
