package app.ui.bridges;

import R.c0_2;

import com.ixmelia.app.ui.SettingsKt;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

/**
 * Zero-argument action passing a captured state to the handler selected by its kind.
 */
public final class NoArgDispatch implements Function0 {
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
                state.setValue(true); return Unit.INSTANCE;
            case 1:
                state.setValue(null); return Unit.INSTANCE;
            case 2:
                state.setValue(true); return Unit.INSTANCE;
            case 3:
                state.setValue(false); return Unit.INSTANCE;
            case 4:
                state.setValue(null); return Unit.INSTANCE;
            case 5:
                state.setValue(null); return Unit.INSTANCE;
            case 6:
                state.setValue(null); return Unit.INSTANCE;
            case 7:
                state.setValue(null); return Unit.INSTANCE;
            case 8:
                state.setValue(false); return Unit.INSTANCE;
            case 9:
                return SettingsKt.dismissEnableConsent(state);
            case 10:
                return SettingsKt.dismissDisconnectConfirm(state);
            case 11:
                state.setValue(true); return Unit.INSTANCE;
            default:
                state.setValue(null); return Unit.INSTANCE;
        }
    }
}
