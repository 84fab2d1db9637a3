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
        // Kinds 0 to 11 each select one handler. Every other value, including negatives, clears
        // the state. Renumbering a case changes what existing callers reach.
        switch (this.kind) {
            case 0:
                this.state.setValue(true); return Unit.INSTANCE;
            case 1:
                this.state.setValue(null); return Unit.INSTANCE;
            case 2:
                this.state.setValue(true); return Unit.INSTANCE;
            case 3:
                this.state.setValue(false); return Unit.INSTANCE;
            case 4:
                this.state.setValue(null); return Unit.INSTANCE;
            case 5:
                this.state.setValue(null); return Unit.INSTANCE;
            case 6:
                this.state.setValue(null); return Unit.INSTANCE;
            case 7:
                this.state.setValue(null); return Unit.INSTANCE;
            case 8:
                this.state.setValue(false); return Unit.INSTANCE;
            case 9:
                return SettingsKt.dismissEnableConsent(this.state);
            case 10:
                return SettingsKt.dismissDisconnectConfirm(this.state);
            case 11:
                this.state.setValue(true); return Unit.INSTANCE;
            default:
                this.state.setValue(null); return Unit.INSTANCE;
        }
    }
}
