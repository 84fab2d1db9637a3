/*
 * Backs a Y_2-receiver lambda with a stateless singleton: the bridge casts its three arguments and
 * the typed invoke rejects a null receiver. Control then either returns after q_2.L() or passes
 * LangKt.L with the Russian and English Cancel strings to o3_2.b.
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

final class ComposableSingletons$IntroKt$3 implements Function3 {
    public static final ComposableSingletons$IntroKt$3 INSTANCE = new ComposableSingletons$IntroKt$3();

    public ComposableSingletons$IntroKt$3() {
    }

    @Override
    public Object invoke(Object buttonScope, Object composer, Object changed) {
        // Casts are unchecked: a mismatched scope or composer throws ClassCastException, and a
        // null changed throws NullPointerException.
        invoke((Y_2) buttonScope, (m_2) composer, ((Number) changed).intValue());
        return Unit.INSTANCE;
    }

    public final void invoke(Y_2 $this$TextButton, m_2 composer, int changed) {
        Intrinsics.checkNotNullParameter($this$TextButton, "$this$TextButton");
        // skip when recomposition is not needed
        if ((changed & 17) == 16) {
            // When x() returns false the block falls through to o3_2.b; with changed = 17 the mask
            // gives 17, so x() is never consulted.
            q_2 composerImpl = (q_2) composer;
            if (composerImpl.x()) {
                composerImpl.L();
                return;
            }
        }
        o3_2.b(LangKt.L("Отмена", "Cancel"), null, 0L, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, composer, 0, 0, 131070);
    }
}
