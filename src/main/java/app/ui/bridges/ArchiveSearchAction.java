/*
 * Bridges a one-argument callback to ArchiveKt.load with true as the final flag, where
 * ArchiveLoadMore makes the same call with false. The argument passed to invoke is ignored. Only
 * the captured scope and state holders reach load.
 */
package app.ui.bridges;

import R.Z_2;
import R.c0_2;

import androidx.compose.runtime.MutableState;

import com.ixmelia.app.ui.ArchiveKt;

import e4.w_2;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

/**
 * The search action: forwards every captured field, unchanged, to ArchiveKt.load each time it is invoked.
 */
public final class ArchiveSearchAction implements Function1 {
    public final c0_2 errorState;
    public final c0_2 rawState;
    public final c0_2 nextState;
    public final c0_2 queryState;
    public final Z_2 generationState;
    public final c0_2 loadingState;
    public final w_2 scope;
    public final c0_2 kindState;

    /**
     * Parameters arrive in the order load takes them, which differs from the field declaration
     * order.
     */
    public ArchiveSearchAction(w_2 scope, c0_2 loadingState, Z_2 generationState, c0_2 nextState, c0_2 queryState, c0_2 kindState, c0_2 rawState, c0_2 errorState) {
        this.scope = scope;
        this.loadingState = loadingState;
        this.generationState = generationState;
        this.nextState = nextState;
        this.queryState = queryState;
        this.kindState = kindState;
        this.rawState = rawState;
        this.errorState = errorState;
    }

    @Override
    public final Object invoke(Object actionScope) {
        // Each c0_2 is cast to MutableState on every call, so a holder of another type throws
        // ClassCastException here. generationState goes through as a Z_2 without a cast.
        ArchiveKt.load(scope, (MutableState) loadingState, generationState, (MutableState) nextState, (MutableState) queryState, (MutableState) kindState, (MutableState) rawState, (MutableState) errorState, true); return Unit.INSTANCE;
    }
}
