package app.ui.bridges;

import R.Z_2;
import R.c0_2;

import U3.c_2;

import com.ixmelia.app.ui.SpaceKt;

import java.util.concurrent.atomic.AtomicReferenceFieldUpdater;

/** Three-argument lambda: a Space composable callback or one of two cancellation handlers. */
public final class TripleLambda implements U3.f_2 {
    public final int kind;
    public final Object first;
    public final Object second;

    public TripleLambda(Object first, int kind, Object second) {
        this.kind = kind;
        this.first = first;
        this.second = second;
    }

    @Override
    public final Object invoke(Object firstArg, Object secondArg, Object thirdArg) {
        // What the three arguments mean depends on kind. Kind 0 takes Integer, Long and Integer,
        // in that order, for SpaceKt.k.
        switch (this.kind) {
            case 0:
                int intValue = (Integer) firstArg;
                long longValue = (Long) secondArg;
                int intValue2 = (Integer) thirdArg;
                return SpaceKt.k((c0_2) this.first, (Z_2) this.second, intValue, longValue, intValue2);
            case 1:
                // The throwable and the second argument are unused. first, second and the
                // continuation go to j4.a_2.a, then the shared H3.o_2.a is returned.
                Throwable cause = (Throwable) firstArg;
                L3.i continuation = (L3.i) thirdArg;
                j4.a_2.a((c_2) this.first, this.second, continuation);
                return H3.o_2.a;
            default:
                Throwable cause2 = (Throwable) firstArg;
                H3.o_2 unit = (H3.o_2) secondArg;
                L3.i continuation2 = (L3.i) thirdArg;
                // Here first must be an m4.c_2 and second an m4.b_2. state.g is stored through the
                // updater before e receives the same value.
                AtomicReferenceFieldUpdater ref = m4.c_2.g;
                m4.b_2 state = (m4.b_2) this.second;
                Object holder = state.g;
                m4.c_2 channel = (m4.c_2) this.first;
                ref.set(channel, holder);
                channel.e(state.g);
                return H3.o_2.a;
        }
    }
}
