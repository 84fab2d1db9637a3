/*
 * Emits one o3_2.b text whose string LangKt.L builds from a Russian and an English sentence. It
 * passes a modifier from a_2.j(d0.n_2.a, 14, 8) and the color s_2.c. Its seventeenth argument is
 * the l field of the v3_2 value that k(w3_2.a) returns from the composer.
 */
package com.ixmelia.app.ui;

import O.o3_2;
import O.v3_2;
import O.w3_2;

import R.m_2;

import androidx.compose.foundation.layout.a_2;

import com.ixmelia.app.core.LangKt;

import k0.s_2;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

final class ComposableSingletons$ViewerKt$3 implements Function2 {
    public static final ComposableSingletons$ViewerKt$3 INSTANCE = new ComposableSingletons$ViewerKt$3();

    @Override
    public Object invoke(Object composer, Object changed) {
        invoke((m_2) composer, ((Number) changed).intValue());
        return Unit.INSTANCE;
    }

    public final void invoke(m_2 composer, int changed) {
        if ((changed & 3) == 2) {
            R.q_2 composerImpl = (R.q_2) composer;
            if (composerImpl.x()) {
                composerImpl.L();
                return;
            }
        }
        String text = LangKt.L("Не Wi-Fi — оригинал не загружен, показано превью", "Not on Wi-Fi — original not downloaded, showing preview");
        long color = s_2.c;
        d0.q_2 modifier = a_2.j(d0.n_2.a, 14, 8);
        // k(w3_2.a) is read on each call that gets past the skip check, so the last argument
        // follows that lookup each time.
        o3_2.b(text, modifier, color, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, ((v3_2) ((R.q_2) composer).k(w3_2.a)).l, composer, 432, 0, 65528);
    }

    public ComposableSingletons$ViewerKt$3() {}
}
