/*
 * Calls Restore.dismiss when invoked and returns Unit, giving a no-argument function that holds no
 * state.
 */
package com.ixmelia.app.ui;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;


/**
 * It captures nothing, so every instance calls the same lambda.
 */
public final class DismissRestoreBanner implements Function0 {
    public DismissRestoreBanner() {
    }

    @Override // Function0
    public final Object invoke() {
        com.ixmelia.app.core.Restore.INSTANCE.dismiss(); return Unit.INSTANCE;
    }
}
