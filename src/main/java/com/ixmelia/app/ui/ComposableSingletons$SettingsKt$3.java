/*
 * Emits a second TextButton label, a single o3_2.b text whose string LangKt.L builds from a
 * Russian and an English word. The shape matches ComposableSingletons$SettingsKt$2, with a scope
 * null check first and the same skip test.
 */
package com.ixmelia.app.ui;

import O.o3_2;

import R.m_2;

import com.ixmelia.app.core.LangKt;

import kotlin.Unit;
import kotlin.jvm.functions.Function3;
import kotlin.jvm.internal.Intrinsics;

import x.Y_2;

final class ComposableSingletons$SettingsKt$3 implements Function3 {
    public static final ComposableSingletons$SettingsKt$3 INSTANCE = new ComposableSingletons$SettingsKt$3();

    @Override
    public Object invoke(Object rowScope, Object composer, Object changed) {
        invoke((Y_2) rowScope, (m_2) composer, ((Number) changed).intValue());
        return Unit.INSTANCE;
    }

    public final void invoke(Y_2 $this$TextButton, m_2 composer, int changed) {
        Intrinsics.checkNotNullParameter($this$TextButton, "$this$TextButton");
        // The skip needs bit 4 set and bit 0 clear in changed, and then x() true; otherwise the
        // text is always emitted.
        if ((changed & 0x11) == 16) {
            R.q_2 composerImpl = (R.q_2) composer;
            if (composerImpl.x()) {
                composerImpl.L();
                return;
            }
        }
        o3_2.b(LangKt.L("Отмена", "Cancel"), null, 0L, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, composer, 0, 0, 131070);
    }

    public ComposableSingletons$SettingsKt$3() {}
}
