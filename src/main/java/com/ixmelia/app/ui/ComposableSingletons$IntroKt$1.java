package com.ixmelia.app.ui;


import R.m_2;

import R.q_2;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;


final class ComposableSingletons$IntroKt$1 implements Function2 {
    public static final ComposableSingletons$IntroKt$1 INSTANCE = new ComposableSingletons$IntroKt$1();

    public ComposableSingletons$IntroKt$1() {
    }

    @Override
    public Object invoke(Object composer, Object changed) {
        // There is no receiver scope. A null changed throws NullPointerException at intValue().
        invoke((m_2) composer, ((Number) changed).intValue());
        return Unit.INSTANCE;
    }

    public final void invoke(m_2 composer, int changed) {
        // skip when recomposition is not needed
        if ((changed & 3) == 2) {
            // changed = 2 may skip; 0, 1 or 3 always call SiteChip, as does x() returning false.
            q_2 composerImpl = (q_2) composer;
            if (composerImpl.x()) {
                composerImpl.L();
                return;
            }
        }
        IntroKt.SiteChip(composer, 0);
    }
}
