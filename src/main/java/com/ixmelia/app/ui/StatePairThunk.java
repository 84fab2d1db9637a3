/*
 * Writes fixed values into two states at once: kind 0 clears a flag and empties a set, kind 1 sets
 * both to true, and other kinds set both to false.
 */
package com.ixmelia.app.ui;

import R.c0_2;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;


// Shared no-arg callback over two states; kind selects the lambda body to run.
public final class StatePairThunk implements Function0 {
    public final int kind;
    public final c0_2 stateA;
    public final c0_2 stateB;

    public StatePairThunk(c0_2 stateA, c0_2 stateB, int kind) {
        this.kind = kind;
        this.stateA = stateA;
        this.stateB = stateB;
    }

    @Override // Function0
    public final Object invoke() {
        switch (this.kind) {
            case 0:
                // stateA gets a Boolean and stateB an empty Set, so for this kind the two states
                // hold different types.
                stateA.setValue(false); stateB.setValue(kotlin.collections.SetsKt.emptySet()); return Unit.INSTANCE;
            case 1:
                stateA.setValue(true); stateB.setValue(true); return Unit.INSTANCE;
            default:
                stateA.setValue(false); stateB.setValue(false); return Unit.INSTANCE;
        }
    }
}
