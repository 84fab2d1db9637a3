package com.ixmelia.app.ui;


import O.o3_2;

import R.m_2;

import R.q_2;

import com.ixmelia.app.core.LangKt;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

final class ComposableSingletons$RootKt$2 implements Function2 {
    public static final ComposableSingletons$RootKt$2 INSTANCE = new ComposableSingletons$RootKt$2();

    public ComposableSingletons$RootKt$2() {
    }

    @Override
    public Object invoke(Object composer, Object changed) {
        // There is no receiver scope. A null changed throws NullPointerException, and other wrong
        // types throw ClassCastException.
        invoke((m_2) composer, ((Number) changed).intValue());
        return Unit.INSTANCE;
    }

    public final void invoke(m_2 composer, int changed) {
        // skip when recomposition is not needed
        if ((changed & 3) == 2) {
            // Only changed & 3 == 2 gets here, e.g. 2 or 10; 3 always draws, and so does x()
            // returning false.
            q_2 composerImpl = (q_2) composer;
            if (composerImpl.x()) {
                composerImpl.L();
                return;
            }
        }
        o3_2.b(LangKt.L("Ссылка из панели компьютера", "Link from the computer panel"), null, 0L, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, composer, 0, 0, 131070);
    }
}
