/*
 * Launches a coroutine in the captured scope that calls hide on owner.real, then runs action once
 * that job finishes. Every kind takes the same path, so kind does not change behaviour.
 */
package com.ixmelia.app.ui;

import O.Z2_2;

import e4.w_2;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

// Shared no-arg callback for the free-up flow; kind selects the lambda body to run.
public final class FreeUpThunk implements Function0 {
    public final int kind;
    public final w_2 scope;
    public final Z2_2 owner;
    public final Function0 action;

    public FreeUpThunk(w_2 scope, Z2_2 owner, Function0 action, int kind) {
        this.kind = kind;
        this.scope = scope;
        this.owner = owner;
        this.action = action;
    }

    @Override // Function0
    public final Object invoke() {
        switch (this.kind) {
            case 0:
                // invokeOnCompletion fires when the job ends for any reason, cancellation and
                // failure included, so action runs even if hide does not finish normally; invoke
                // itself returns at once.
                kotlinx.coroutines.BuildersKt.launch(scope, kotlin.coroutines.EmptyCoroutineContext.INSTANCE, kotlinx.coroutines.CoroutineStart.DEFAULT, (s, c) -> owner.real.hide(c)).invokeOnCompletion(t -> { action.invoke(); return Unit.INSTANCE; }); return Unit.INSTANCE;
            default:
                kotlinx.coroutines.BuildersKt.launch(scope, kotlin.coroutines.EmptyCoroutineContext.INSTANCE, kotlinx.coroutines.CoroutineStart.DEFAULT, (s, c) -> owner.real.hide(c)).invokeOnCompletion(t -> { action.invoke(); return Unit.INSTANCE; }); return Unit.INSTANCE;
        }
    }
}
