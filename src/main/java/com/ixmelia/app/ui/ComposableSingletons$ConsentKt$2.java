/*
 * Holds one shared stateless instance whose Function3 bridge casts its arguments into a Y_2
 * receiver, a composer and an int flag word. The typed invoke then either ends early through
 * q_2.L() or passes LangKt.L of the Russian and English Cancel strings to o3_2.b.
 */
package com.ixmelia.app.ui;


import O.o3_2;

import R.m_2;

import R.q_2;

import com.ixmelia.app.core.LangKt;

import kotlin.Unit;
import kotlin.jvm.functions.Function3;
import kotlin.jvm.internal.Intrinsics;

import x.Y_2;

final class ComposableSingletons$ConsentKt$2 implements Function3 {
    public static final ComposableSingletons$ConsentKt$2 INSTANCE = new ComposableSingletons$ConsentKt$2();

    public ComposableSingletons$ConsentKt$2() {
    }

    @Override
    public Object invoke(Object buttonScope, Object composer, Object changed) {
        // Wrong argument types throw ClassCastException; a null changed throws NullPointerException at
        // intValue().
        invoke((Y_2) buttonScope, (m_2) composer, ((Number) changed).intValue());
        return Unit.INSTANCE;
    }

    public final void invoke(Y_2 $this$TextButton, m_2 composer, int changed) {
        Intrinsics.checkNotNullParameter($this$TextButton, "$this$TextButton");
        // skip when recomposition is not needed
        if ((changed & 17) == 16) {
            // Entered only when changed has the 16 bit set and the 1 bit clear, e.g. 16 & 17 = 16;
            // for 17 or 0 the mask gives 17 or 0 and the text call runs.
            q_2 composerImpl = (q_2) composer;
            if (composerImpl.x()) {
                composerImpl.L();
                return;
            }
        }
        o3_2.b(LangKt.L("Отмена", "Cancel"), null, 0L, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, composer, 0, 0, 131070);
    }
}
