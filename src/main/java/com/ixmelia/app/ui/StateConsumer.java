/*
 * Maps a one-argument event onto one state. Kinds 0, 1 and any kind above 5 pass a Boolean to
 * ConsentKt.onAgreedChanged, while kinds 2 to 5 store the argument as is.
 */
package com.ixmelia.app.ui;

import R.c0_2;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;


// Shared one-argument callback over one state; kind selects the lambda body to run.
public final class StateConsumer implements Function1 {
    public final int kind;
    public final c0_2 state;

    public StateConsumer(c0_2 state, int kind) {
        this.kind = kind;
        this.state = state;
    }

    @Override // Function1
    public final Object invoke(Object obj) {
        switch (this.kind) {
            case 0:
                // The argument must be a non-null Boolean here, and the helper's return value goes
                // back to the caller.
                return ConsentKt.onAgreedChanged(state, ((Boolean) obj).booleanValue());
            case 1:
                return ConsentKt.onAgreedChanged(state, ((Boolean) obj).booleanValue());
            case 2:
                // Stores obj without checks, null included.
                state.setValue(obj); return Unit.INSTANCE;
            case 3:
                state.setValue(obj); return Unit.INSTANCE;
            case 4:
                state.setValue(obj); return Unit.INSTANCE;
            case 5:
                state.setValue(obj); return Unit.INSTANCE;
            default:
                return ConsentKt.onAgreedChanged(state, ((Boolean) obj).booleanValue());
        }
    }
}
