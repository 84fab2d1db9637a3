package com.ixmelia.app.ui;


import R.m_2;

import R.q_2;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;


final class ComposableSingletons$RootKt$8 implements Function2 {
    public static final ComposableSingletons$RootKt$8 INSTANCE = new ComposableSingletons$RootKt$8();

    public ComposableSingletons$RootKt$8() {
    }

    @Override
    public Object invoke(Object composer, Object changed) {
        // A null changed throws NullPointerException at intValue().
        invoke((m_2) composer, ((Number) changed).intValue());
        return Unit.INSTANCE;
    }

    public final void invoke(m_2 composer, int changed) {
        // skip when recomposition is not needed; otherwise there is nothing to draw
        if ((changed & 3) == 2) {
            // changed & 3 == 2 (e.g. 2 or 6) reaches here; L() then runs only if x() is true.
            q_2 composerImpl = (q_2) composer;
            if (composerImpl.x()) {
                composerImpl.L();
            }
        }
    }
}
