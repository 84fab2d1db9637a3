/*
 * Supplies a progress-style value on demand: kind 0 computes a Restore fraction, kind 1 reads the
 * current backup progress, and other kinds read a current page.
 */
package com.ixmelia.app.ui;

import B.P_2;

import R.W0_2;

import com.ixmelia.app.core.Restore;

import kotlin.jvm.functions.Function0;

// Shared no-arg supplier over one captured value; kind selects the lambda body to run.
public final class ValueThunk implements Function0 {
    public final int kind;
    public final Object value;

    public ValueThunk(int kind, Object value) {
        this.kind = kind;
        this.value = value;
    }

    @Override // Function0
    public final Object invoke() {
        switch (this.kind) {
            case 0:
                // The cast makes this float division: done 3 of total 4 gives 0.75, and total 0
                // returns 0f instead of NaN or Infinity.
                return ((Restore.State.Running) value).getTotal() == 0 ? 0f : (float) ((Restore.State.Running) value).getDone() / ((Restore.State.Running) value).getTotal();
            case 1:
                return ((com.ixmelia.app.core.BackupStatus) ((W0_2) value).getValue()).getCurrentProgress();
            default:
                return ((P_2) value).real.getCurrentPage();
        }
    }
}
