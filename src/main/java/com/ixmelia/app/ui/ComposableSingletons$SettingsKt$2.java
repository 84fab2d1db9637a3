/*
 * Supplies the label inside a TextButton row scope: after a null check on the scope and an
 * optional skip, it emits one o3_2.b text from LangKt.L with a Russian and an English word. All
 * other arguments are left as 0, 0L, null or false.
 */
package com.ixmelia.app.ui;

import O.o3_2;

import R.m_2;

import com.ixmelia.app.core.LangKt;

import kotlin.Unit;
import kotlin.jvm.functions.Function3;
import kotlin.jvm.internal.Intrinsics;

import x.Y_2;

final class ComposableSingletons$SettingsKt$2 implements Function3 {
    public static final ComposableSingletons$SettingsKt$2 INSTANCE = new ComposableSingletons$SettingsKt$2();

    @Override
    public Object invoke(Object rowScope, Object composer, Object changed) {
        invoke((Y_2) rowScope, (m_2) composer, ((Number) changed).intValue());
        return Unit.INSTANCE;
    }

    public final void invoke(Y_2 $this$TextButton, m_2 composer, int changed) {
        Intrinsics.checkNotNullParameter($this$TextButton, "$this$TextButton");
        // For example, changed = 48 gives 48 & 0x11 = 16, so x() is checked and L() may skip;
        // changed = 49 always emits.
        if ((changed & 0x11) == 16) {
            R.q_2 composerImpl = (R.q_2) composer;
            if (composerImpl.x()) {
                composerImpl.L();
                return;
            }
        }
        o3_2.b(LangKt.L("Отключить", "Disconnect"), null, 0L, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, composer, 0, 0, 131070);
    }

    public ComposableSingletons$SettingsKt$2() {}
}
