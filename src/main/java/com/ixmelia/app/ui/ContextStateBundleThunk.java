/*
 * Bundles a context with several states so one no-argument callback can either restore a chosen
 * list (kind 0) or start pairing (kind 1). The constructor used fixes kind, and the items and
 * source fields change meaning with it.
 */
package com.ixmelia.app.ui;

import R.c0_2;

import android.content.Context;

import com.ixmelia.app.core.PairInfo;

import e4.w_2;

import java.util.List;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

// Shared no-arg callback over a context and several states; kind selects the lambda body to run.
public final class ContextStateBundleThunk implements Function0 {
    public final int kind;
    public final Context context;
    public final c0_2 stateA;
    public final c0_2 stateB;
    public final c0_2 stateC;
    public final c0_2 stateD;
    /**
     * A List for kind 0, a PairInfo for kind 1.
     */
    public final Object items;
    /**
     * The fifth state for kind 0, the w_2 scope for kind 1.
     */
    public final Object source;

    /**
     * stateE is stored in source, not in a state field, and is cast back to c0_2 when kind 0 runs.
     */
    public ContextStateBundleThunk(List list, Context context, c0_2 stateA, c0_2 stateB, c0_2 stateC, c0_2 stateD, c0_2 stateE) {
        this.kind = 0;
        this.items = list;
        this.context = context;
        this.stateA = stateA;
        this.stateB = stateB;
        this.stateC = stateC;
        this.stateD = stateD;
        this.source = stateE;
    }

    public ContextStateBundleThunk(PairInfo pairInfo, c0_2 stateA, Context context, w_2 scope, c0_2 stateB, c0_2 stateC, c0_2 stateD) {
        this.kind = 1;
        this.items = pairInfo;
        this.stateA = stateA;
        this.context = context;
        this.source = scope;
        this.stateB = stateB;
        this.stateC = stateC;
        this.stateD = stateD;
    }

    @Override // Function0
    public final Object invoke() {
        switch (this.kind) {
            case 0:
                ArchiveKt.restoreSelected((List) items, context, stateA, stateB, stateC, stateD, (c0_2) source); return Unit.INSTANCE;
            default:
                // stateA is set to null before RootKt.pair is called, so it is already cleared
                // when pairing begins.
                stateA.setValue(null); RootKt.pair(context, (w_2) source, stateB, stateC, stateD, (PairInfo) items); return Unit.INSTANCE;
        }
    }
}
