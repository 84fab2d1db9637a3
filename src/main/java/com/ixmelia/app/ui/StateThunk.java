/*
 * Resets or changes a single state from a no-argument callback. Kinds 0 to 6 and any kind above 9
 * write a fixed value; kinds 7 to 9 hand the state to a screen helper and return its result.
 */
package com.ixmelia.app.ui;

import R.c0_2;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;


// Shared no-arg callback over one state; kind selects the lambda body to run.
public final class StateThunk implements Function0 {
    public final int kind;
    public final c0_2 state;

    public StateThunk(c0_2 state, int kind) {
        this.kind = kind;
        this.state = state;
    }

    @Override // Function0
    public final Object invoke() {
        switch (this.kind) {
            case 0:
                // Kind 0 is the only one that writes a String.
                this.state.setValue(""); return Unit.INSTANCE;
            case 1:
                this.state.setValue(false); return Unit.INSTANCE;
            case 2:
                this.state.setValue(false); return Unit.INSTANCE;
            case 3:
                // Kinds 3 to 6 and the default behave the same: each writes null.
                this.state.setValue(null); return Unit.INSTANCE;
            case 4:
                this.state.setValue(null); return Unit.INSTANCE;
            case 5:
                this.state.setValue(null); return Unit.INSTANCE;
            case 6:
                this.state.setValue(null); return Unit.INSTANCE;
            case 7:
                return SettingsKt$SettingsScreen$1$1$1$1$1.openConfirm(this.state);
            case 8:
                return AppGroupContent.closeLangMenu(this.state);
            case 9:
                // Built by the cancel button in SettingsKt$SettingsScreen$6.
                return SettingsKt$SettingsScreen$6.cancelDisconnect(this.state);
            default:
                this.state.setValue(null); return Unit.INSTANCE;
        }
    }
}
