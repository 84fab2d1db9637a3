/*
 * Provides a receiver-less Function2 singleton whose typed invoke either returns after q_2.L() or
 * passes LangKt.L to o3_2.b. The LangKt.L call gets the Russian and English strings for a link
 * from the computer panel.
 */
package com.ixmelia.app.ui;


import O.o3_2;

import R.m_2;

import R.q_2;

import com.ixmelia.app.core.LangKt;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

final class ComposableSingletons$IntroKt$4 implements Function2 {
    public static final ComposableSingletons$IntroKt$4 INSTANCE = new ComposableSingletons$IntroKt$4();

    public ComposableSingletons$IntroKt$4() {
    }

    @Override
    public Object invoke(Object composer, Object changed) {
        // Without a receiver only two values arrive; a null changed throws NullPointerException at
        // intValue().
        invoke((m_2) composer, ((Number) changed).intValue());
        return Unit.INSTANCE;
    }

    public final void invoke(m_2 composer, int changed) {
        // skip when recomposition is not needed
        if ((changed & 3) == 2) {
            // The 3 mask keeps the 1 and 2 bits: changed = 2 enters here, while 0, 1 or 3 go
            // straight to the text call.
            q_2 composerImpl = (q_2) composer;
            if (composerImpl.x()) {
                composerImpl.L();
                return;
            }
        }
        o3_2.b(LangKt.L("Ссылка из панели компьютера", "Link from the computer panel"), null, 0L, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, composer, 0, 0, 131070);
    }
}
