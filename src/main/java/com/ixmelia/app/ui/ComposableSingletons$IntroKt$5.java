package com.ixmelia.app.ui;


import O.o3_2;

import R.m_2;

import R.q_2;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;


final class ComposableSingletons$IntroKt$5 implements Function2 {
    public static final ComposableSingletons$IntroKt$5 INSTANCE = new ComposableSingletons$IntroKt$5();

    public ComposableSingletons$IntroKt$5() {
    }

    @Override
    public Object invoke(Object composer, Object changed) {
        // A null changed throws NullPointerException at intValue().
        invoke((m_2) composer, ((Number) changed).intValue());
        return Unit.INSTANCE;
    }

    public final void invoke(m_2 composer, int changed) {
        // skip when recomposition is not needed
        if ((changed & 3) == 2) {
            q_2 composerImpl = (q_2) composer;
            if (composerImpl.x()) {
                composerImpl.L();
                return;
            }
        }
        // The literal is not passed through LangKt.L, and the first int after the composer is 6
        // here where the calls with a LangKt.L string pass 0.
        o3_2.b("sampleapp://pair?d=…", null, 0L, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, composer, 6, 0, 131070);
    }
}
