package app.ui.bridges;

import R.c0_2;

import com.ixmelia.app.ui.ArchiveKt;
import com.ixmelia.app.ui.FreeUpKt;
import com.ixmelia.app.ui.IntroKt;
import com.ixmelia.app.ui.MemoriesKt;
import com.ixmelia.app.ui.RootKt;
import com.ixmelia.app.ui.SettingsKt;
import com.ixmelia.app.ui.SpaceKt;

/**
 * Zero-argument action passing a captured state to the handler selected by its kind.
 */
public final class NoArgDispatch implements U3.a_2 {
    public final int kind;
    public final c0_2 state;

    /**
     * kind is not range checked. Callers depend on the numbering below.
     */
    public NoArgDispatch(c0_2 state, int kind) {
        this.kind = kind;
        this.state = state;
    }

    @Override
    public final Object invoke() {
        int kind = this.kind;
        c0_2 state = this.state;
        // Kinds 0 to 11 each select one handler. Every other value, including negatives, calls
        // SpaceKt.q. Renumbering a case changes what existing callers reach.
        switch (kind) {
            case 0:
                return ArchiveKt.n(state);
            case 1:
                return ArchiveKt.j(state);
            case 2:
                return FreeUpKt.k(state);
            case 3:
                return IntroKt.o(state);
            case 4:
                return MemoriesKt.c(state);
            case 5:
                return RootKt.d(state);
            case 6:
                return RootKt.t(state);
            case 7:
                return RootKt.o(state);
            case 8:
                return RootKt.e(state);
            case 9:
                return SettingsKt.c(state);
            case 10:
                return SettingsKt.d(state);
            case 11:
                return SpaceKt.d(state);
            default:
                return SpaceKt.q(state);
        }
    }
}
