/*
 * Supplies the body for a c_2 receiver after a null check on that receiver. It then either calls
 * q_2.L() and returns, or passes LangKt.L of the Russian and English Overview strings to
 * CommonKt.ScreenTitle with flag 0.
 */
package com.ixmelia.app.ui;


import R.m_2;

import R.q_2;

import com.ixmelia.app.core.LangKt;

import kotlin.Unit;
import kotlin.jvm.functions.Function3;
import kotlin.jvm.internal.Intrinsics;

import y.c_2;

final class ComposableSingletons$HomeKt$1 implements Function3 {
    public static final ComposableSingletons$HomeKt$1 INSTANCE = new ComposableSingletons$HomeKt$1();

    public ComposableSingletons$HomeKt$1() {
    }

    @Override
    public Object invoke(Object lazyItemScope, Object composer, Object changed) {
        // A null changed throws NullPointerException at intValue(); other wrong argument types throw
        // ClassCastException.
        invoke((c_2) lazyItemScope, (m_2) composer, ((Number) changed).intValue());
        return Unit.INSTANCE;
    }

    public final void invoke(c_2 $this$item, m_2 composer, int changed) {
        Intrinsics.checkNotNullParameter($this$item, "$this$item");
        // skip when recomposition is not needed
        if ((changed & 17) == 16) {
            // Taken only when changed has the 16 bit set and the 1 bit clear; changed = 16 enters,
            // while 0 or 17 go straight to ScreenTitle.
            q_2 composerImpl = (q_2) composer;
            if (composerImpl.x()) {
                composerImpl.L();
                return;
            }
        }
        CommonKt.ScreenTitle(LangKt.L("Обзор", "Overview"), composer, 0);
    }
}
