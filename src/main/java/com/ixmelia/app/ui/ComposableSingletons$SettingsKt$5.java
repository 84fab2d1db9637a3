/*
 * Emits one o3_2.b text whose string LangKt.L builds from a Russian and an English sentence, with
 * every other argument at 0, 0L, null or false. It takes only composer and changed.
 */
package com.ixmelia.app.ui;

import O.o3_2;

import R.m_2;

import com.ixmelia.app.core.LangKt;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

final class ComposableSingletons$SettingsKt$5 implements Function2 {
    public static final ComposableSingletons$SettingsKt$5 INSTANCE = new ComposableSingletons$SettingsKt$5();

    @Override
    public Object invoke(Object composer, Object changed) {
        invoke((m_2) composer, ((Number) changed).intValue());
        return Unit.INSTANCE;
    }

    public final void invoke(m_2 composer, int changed) {
        // The skip applies only when changed & 3 is 2 and x() is true; any other mask, such as 1,
        // emits the text.
        if ((changed & 3) == 2) {
            R.q_2 composerImpl = (R.q_2) composer;
            if (composerImpl.x()) {
                composerImpl.L();
                return;
            }
        }
        o3_2.b(LangKt.L("Файлы на компьютере останутся. На телефоне сбросится журнал копий.", "Files on the computer stay. The backup log on the phone is reset."), null, 0L, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, composer, 0, 0, 131070);
    }

    public ComposableSingletons$SettingsKt$5() {}
}
