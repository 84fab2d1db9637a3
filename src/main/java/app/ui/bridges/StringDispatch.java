package app.ui.bridges;

import O.a3_2;

import R.c0_2;

import U3.c_2;

import com.ixmelia.app.ui.ArchiveKt;
import com.ixmelia.app.ui.ConsentKt;
import com.ixmelia.app.ui.FreeUpKt;
import com.ixmelia.app.ui.RootKt;
import com.ixmelia.app.ui.SpaceKt;

/** One-argument callback passing a state and the argument to an Archive, Consent, FreeUp, Root or Space handler. */
public final class StringDispatch implements c_2 {
    public final int kind;
    public final c0_2 state;

    public StringDispatch(c0_2 state, int kind) {
        this.kind = kind;
        this.state = state;
    }

    @Override
    public final Object invoke(Object argument) {
        // The argument type depends on kind: Boolean for 1, a3_2 for 4, and String for the rest.
        // Kind 7, and every value outside 0 to 6, goes to SpaceKt.b.
        switch (this.kind) {
            case 0:
                return ArchiveKt.b(this.state, (String) argument);
            case 1:
                // A null argument throws on unboxing.
                boolean booleanValue = (Boolean) argument;
                return ConsentKt.e(this.state, booleanValue);
            case 2:
                return FreeUpKt.f(this.state, (String) argument);
            case 3:
                return FreeUpKt.a(this.state, (String) argument);
            case 4:
                return FreeUpKt.e(this.state, (a3_2) argument);
            case 5:
                return RootKt.k(this.state, (String) argument);
            case 6:
                return SpaceKt.r(this.state, (String) argument);
            default:
                return SpaceKt.b(this.state, (String) argument);
        }
    }
}
