package com.ixmelia.app.ui;


import O.o3_2;

import R.m_2;

import R.q_2;

import com.ixmelia.app.core.LangKt;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

final class ComposableSingletons$ConsentKt$3 implements Function2 {
    public static final ComposableSingletons$ConsentKt$3 INSTANCE = new ComposableSingletons$ConsentKt$3();

    public ComposableSingletons$ConsentKt$3() {
    }

    @Override
    public Object invoke(Object composer, Object changed) {
        // There is no receiver scope here. A null changed throws NullPointerException at intValue(),
        // and other wrong types throw ClassCastException.
        invoke((m_2) composer, ((Number) changed).intValue());
        return Unit.INSTANCE;
    }

    public final void invoke(m_2 composer, int changed) {
        // skip when recomposition is not needed
        if ((changed & 3) == 2) {
            // Mask 3 tests bits 0 and 1: changed = 2 may skip, 3 always draws, and x() returning
            // false draws too.
            q_2 composerImpl = (q_2) composer;
            if (composerImpl.x()) {
                composerImpl.L();
                return;
            }
        }
        o3_2.b(LangKt.L("Включить автоосвобождение?", "Turn on automatic free-up?"), null, 0L, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, composer, 0, 0, 131070);
    }
}
