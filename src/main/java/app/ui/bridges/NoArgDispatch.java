package app.ui.bridges;

import R.c0_2;

import com.ixmelia.app.ui.SettingsKt;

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
                throw new IllegalStateException("ArchiveKt.n: not in this build");
            case 1:
                throw new IllegalStateException("ArchiveKt.j: not in this build");
            case 2:
                throw new IllegalStateException("FreeUpKt.k: not in this build");
            case 3:
                throw new IllegalStateException("IntroKt.o: not in this build");
            case 4:
                throw new IllegalStateException("MemoriesKt.c: not in this build");
            case 5:
                throw new IllegalStateException("RootKt.d: not in this build");
            case 6:
                throw new IllegalStateException("RootKt.t: not in this build");
            case 7:
                throw new IllegalStateException("RootKt.o: not in this build");
            case 8:
                throw new IllegalStateException("RootKt.e: not in this build");
            case 9:
                return SettingsKt.dismissEnableConsent(state);
            case 10:
                return SettingsKt.dismissDisconnectConfirm(state);
            case 11:
                throw new IllegalStateException("SpaceKt.d: not in this build");
            default:
                throw new IllegalStateException("SpaceKt.q: not in this build");
        }
    }
}
