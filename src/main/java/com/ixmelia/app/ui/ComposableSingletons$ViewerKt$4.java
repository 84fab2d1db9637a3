/*
 * Composable body that shows one line of text: the notice "computer offline — showing preview", in
 * Russian or English as chosen by LangKt.L. It passes a modifier from a_2.j with 14 and 8, and a
 * text style read from the composer. When the change flags allow it, the call may return early
 * without emitting the text.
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

final class ComposableSingletons$ViewerKt$4 implements Function2 {

    /**
     * Single shared instance, wrapped once by ComposableSingletons$ViewerKt as lambda_4.
     */
    public static final ComposableSingletons$ViewerKt$4 INSTANCE;

    @Override
    public Object invoke(Object composer, Object changed) {
        // Bridge for the untyped Function2 call: casts the composer, unboxes the change flags, and
        // returns Unit.
        invoke((m_2) composer, ((Number) changed).intValue());
        return Unit.INSTANCE;
    }

    public final void invoke(m_2 composer, int $changed) {
        // Only when the low two bits of $changed equal 2 (for example 6 & 3 = 2) is x() checked;
        // if it returns true, L() is called and no text is emitted.
        if (($changed & 3) == 2) {
            R.q_2 composerImpl = (R.q_2) composer;
            if (composerImpl.x()) {
                composerImpl.L();
                return;
            }
        }
        o3_2.b(LangKt.L("Компьютер недоступен — показано превью", "Computer offline — showing preview"), a_2.j(d0.n_2.a, 14, 8), s_2.c, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, ((v3_2) ((R.q_2) composer).k(w3_2.a)).l, composer, 432, 0, 65528);
    }

    public ComposableSingletons$ViewerKt$4() {}

    static {
        INSTANCE = new ComposableSingletons$ViewerKt$4();
    }
}
