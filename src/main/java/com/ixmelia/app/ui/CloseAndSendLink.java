/*
 * Wraps a one-argument callback and two states as a no-argument function that first clears a flag
 * and then reports a value.
 */
package com.ixmelia.app.ui;

import R.c0_2;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;


// Shared no-arg callback over a callback and two states; kind selects the lambda body to run.
public final class CloseAndSendLink implements Function0 {
    public final int kind;
    public final Function1 callback;
    public final c0_2 stateA;
    public final c0_2 stateB;

    /**
     * Both kinds pass the callback and the two states in the same order. Kind 0 runs the
     * IntroPager lambda, and any other value runs the Onboarding lambda.
     */
    public CloseAndSendLink(Function1 callback, c0_2 stateA, c0_2 stateB, int kind) {
        this.kind = kind;
        this.callback = callback;
        this.stateA = stateA;
        this.stateB = stateB;
    }

    @Override // Function0
    public final Object invoke() {
        switch (this.kind) {
            case 0:
                // stateA is set to false before the callback runs, so the callback already sees it
                // cleared. stateB is read at invoke time, so the latest value is passed, not the
                // one current at construction. Both branches do the same.
                stateA.setValue(false); return callback.invoke(stateB.getValue());
            default:
                stateA.setValue(false); return callback.invoke(stateB.getValue());
        }
    }
}
