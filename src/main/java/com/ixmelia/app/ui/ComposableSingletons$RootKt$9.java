/*
 * Emits one row node into the composition and fills it with three children: a u2_2.b call, an
 * x.d_2.b call and an o3_2.b text whose string LangKt.L builds from a Russian and an English
 * phrase. The boxed invoke unboxes changed and hands off to the typed invoke. The typed invoke
 * either skips, or opens the node, writes its measure policy, locals, key hash and modifier, emits
 * the children and closes the node with p(true).
 */
package com.ixmelia.app.ui;

import O.o3_2;
import O.u2_2;

import R.m0_2;
import R.m_2;

import com.ixmelia.app.core.LangKt;

import d0.a_2;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Intrinsics;

import x.W_2;
import x.X_2;

final class ComposableSingletons$RootKt$9 implements Function2 {
    public static final ComposableSingletons$RootKt$9 INSTANCE = new ComposableSingletons$RootKt$9();

    @Override
    public Object invoke(Object composer, Object changed) {
        invoke((m_2) composer, ((Number) changed).intValue());
        return Unit.INSTANCE;
    }

    public final void invoke(m_2 composer, int changed) {
        // Only when the low two bits of changed equal 2 (e.g. 6 & 3 = 2) and x() returns true does
        // L() run, and nothing else is emitted.
        if ((changed & 3) == 2) {
            R.q_2 composerImpl = (R.q_2) composer;
            if (composerImpl.x()) {
                composerImpl.L();
                return;
            }
        }
        // Inlined row layout node: progress indicator, spacer and the "connecting" text.
        d0.h_2 verticalAlignment = d0.b_2.p;
        d0.n_2 modifier = d0.n_2.a;
        X_2 measurePolicy = W_2.a(x.k_2.a, verticalAlignment, composer, 48);
        R.q_2 composerImpl = (R.q_2) composer;
        int compositeKeyHash = composerImpl.P;
        m0_2 localMap = composerImpl.m();
        d0.q_2 materializedModifier = a_2.d(composer, modifier);
        A0.k_2.a.getClass();
        A0.i nodeFactory = A0.j_2.b;
        composerImpl.U();
        // Both branches open the node, but l(nodeFactory) runs only while O is true.
        if (composerImpl.O) {
            composerImpl.l(nodeFactory);
        } else {
            composerImpl.d0();
        }
        R.d_2.S(composer, A0.j_2.f, measurePolicy);
        R.d_2.S(composer, A0.j_2.e, localMap);
        A0.h_2 setCompositeKeyHash = A0.j_2.g;
        // The key hash is written when O is true or when G() differs from P.
        if (composerImpl.O || !Intrinsics.areEqual(composerImpl.G(), compositeKeyHash)) {
            V3.j_2.q(compositeKeyHash, composerImpl, compositeKeyHash, setCompositeKeyHash);
        }
        R.d_2.S(composer, A0.j_2.d, materializedModifier);
        u2_2.b(androidx.compose.foundation.layout.c_2.j(modifier, 24), 0L, 0.0F, 0L, 0, composer, 6, 30);
        x.d_2.b(composer, androidx.compose.foundation.layout.c_2.n(modifier, 16));
        o3_2.b(LangKt.L("Подключаемся к компьютеру…", "Connecting to computer…"), null, 0L, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, composer, 0, 0, 131070);
        // Closes the node opened above, so it must stay after the last child call.
        composerImpl.p(true);
    }

    public ComposableSingletons$RootKt$9() {}
}
