/*
 * Supplies another OK label as a shared Function3 singleton: its bridge casts, and the typed
 * invoke null-checks the Y_2 receiver. It then either calls q_2.L() and returns, or passes
 * LangKt.L of the Russian and English OK strings to o3_2.b.
 */
package com.ixmelia.app.ui;


import O.o3_2;

import R.m_2;

import R.q_2;

import com.ixmelia.app.core.LangKt;

import kotlin.Unit;
import kotlin.jvm.functions.Function3;
import kotlin.jvm.internal.Intrinsics;

import x.Y_2;

final class ComposableSingletons$RootKt$6 implements Function3 {
    public static final ComposableSingletons$RootKt$6 INSTANCE = new ComposableSingletons$RootKt$6();

    public ComposableSingletons$RootKt$6() {
    }

    @Override
    public Object invoke(Object buttonScope, Object composer, Object changed) {
        // Casts are unchecked: a wrong type throws ClassCastException, and a null changed throws
        // NullPointerException at intValue().
        invoke((Y_2) buttonScope, (m_2) composer, ((Number) changed).intValue());
        return Unit.INSTANCE;
    }

    public final void invoke(Y_2 $this$TextButton, m_2 composer, int changed) {
        Intrinsics.checkNotNullParameter($this$TextButton, "$this$TextButton");
        // skip when recomposition is not needed
        if ((changed & 17) == 16) {
            // If x() returns false the block falls through and o3_2.b still runs even though the
            // mask matched, as with changed = 48 where 48 & 17 = 16.
            q_2 composerImpl = (q_2) composer;
            if (composerImpl.x()) {
                composerImpl.L();
                return;
            }
        }
        o3_2.b(LangKt.L("Понятно", "OK"), null, 0L, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, composer, 0, 0, 131070);
    }
}
