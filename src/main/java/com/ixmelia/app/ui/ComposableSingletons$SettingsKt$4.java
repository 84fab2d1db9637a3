/*
 * Emits one o3_2.b text whose string LangKt.L builds from a Russian and an English question. No
 * scope is taken, so the boxed invoke unboxes just composer and changed.
 */
package com.ixmelia.app.ui;

import O.o3_2;

import R.m_2;

import com.ixmelia.app.core.LangKt;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

final class ComposableSingletons$SettingsKt$4 implements Function2 {
    public static final ComposableSingletons$SettingsKt$4 INSTANCE = new ComposableSingletons$SettingsKt$4();

    @Override
    public Object invoke(Object composer, Object changed) {
        invoke((m_2) composer, ((Number) changed).intValue());
        return Unit.INSTANCE;
    }

    public final void invoke(m_2 composer, int changed) {
        // changed must have 2 in its low two bits (2, 6, 10…) before x() is consulted; changed = 3
        // or 0 always emits the text.
        if ((changed & 3) == 2) {
            R.q_2 composerImpl = (R.q_2) composer;
            if (composerImpl.x()) {
                composerImpl.L();
                return;
            }
        }
        o3_2.b(LangKt.L("Отключить этот телефон?", "Disconnect this phone?"), null, 0L, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, composer, 0, 0, 131070);
    }

    public ComposableSingletons$SettingsKt$4() {}
}
