/*
 * Fills one list item by calling CommonKt.ScreenTitle with a string that LangKt.L builds from a
 * Russian and an English word. This runs after a null check on the item scope and an optional
 * skip.
 */
package com.ixmelia.app.ui;

import R.m_2;

import com.ixmelia.app.core.LangKt;

import kotlin.Unit;
import kotlin.jvm.functions.Function3;
import kotlin.jvm.internal.Intrinsics;

final class ComposableSingletons$SettingsKt$1 implements Function3 {
    public static final ComposableSingletons$SettingsKt$1 INSTANCE = new ComposableSingletons$SettingsKt$1();

    @Override
    public Object invoke(Object itemScope, Object composer, Object changed) {
        invoke((y.c_2) itemScope, (m_2) composer, ((Number) changed).intValue());
        return Unit.INSTANCE;
    }

    public final void invoke(y.c_2 $this$item, m_2 composer, int changed) {
        Intrinsics.checkNotNullParameter($this$item, "$this$item");
        // Passes only when bit 4 of changed is set and bit 0 is clear: 16 & 0x11 = 16 passes, but
        // 17 & 0x11 = 17 does not.
        if ((changed & 0x11) == 16) {
            R.q_2 composerImpl = (R.q_2) composer;
            if (composerImpl.x()) {
                composerImpl.L();
                return;
            }
        }
        CommonKt.ScreenTitle(LangKt.L("Настройки", "Settings"), composer, 0);
    }

    public ComposableSingletons$SettingsKt$1() {}
}
