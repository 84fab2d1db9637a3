/*
 * Supplies a Cancel label through one shared Function3. After the receiver null check, the typed
 * invoke either returns once q_2.L() is called or passes LangKt.L with the Russian and English
 * Cancel strings, the composer and two zero ints to o3_2.b.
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

final class ComposableSingletons$RootKt$11 implements Function3 {
    public static final ComposableSingletons$RootKt$11 INSTANCE = new ComposableSingletons$RootKt$11();

    public ComposableSingletons$RootKt$11() {
    }

    @Override
    public Object invoke(Object buttonScope, Object composer, Object changed) {
        // Unchecked casts: a mismatched type throws ClassCastException, and a null changed throws
        // NullPointerException at intValue().
        invoke((Y_2) buttonScope, (m_2) composer, ((Number) changed).intValue());
        return Unit.INSTANCE;
    }

    public final void invoke(Y_2 $this$TextButton, m_2 composer, int changed) {
        Intrinsics.checkNotNullParameter($this$TextButton, "$this$TextButton");
        // skip when recomposition is not needed
        if ((changed & 17) == 16) {
            // Only changed values with the 16 bit set and the 1 bit clear reach x(), e.g. 16 & 17
            // = 16; 1 & 17 = 1 skips straight to the text call.
            q_2 composerImpl = (q_2) composer;
            if (composerImpl.x()) {
                composerImpl.L();
                return;
            }
        }
        o3_2.b(LangKt.L("Отмена", "Cancel"), null, 0L, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, composer, 0, 0, 131070);
    }
}
