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
                state.setValue(true); return H3.o_2.a;
            case 1:
                state.setValue(null); return H3.o_2.a;
            case 2:
                state.setValue(true); return H3.o_2.a;
            case 3:
                state.setValue(false); return H3.o_2.a;
            case 4:
                state.setValue(null); return H3.o_2.a;
            case 5:
                state.setValue(null); return H3.o_2.a;
            case 6:
                state.setValue(null); return H3.o_2.a;
            case 7:
                state.setValue(null); return H3.o_2.a;
            case 8:
                state.setValue(false); return H3.o_2.a;
            case 9:
                return SettingsKt.dismissEnableConsent(state);
            case 10:
                return SettingsKt.dismissDisconnectConfirm(state);
            case 11:
                state.setValue(true); return H3.o_2.a;
            default:
                state.setValue(null); return H3.o_2.a;
        }
    }
}
