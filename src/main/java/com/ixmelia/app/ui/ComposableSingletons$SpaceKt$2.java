/*
 * Emits one M0_2.a call with the vector from K3_2.a(). It passes null as its second and third
 * arguments and 0L as its fourth, after the skip check on changed.
 */
package com.ixmelia.app.ui;

import I2.K3_2;

import O.M0_2;

import R.m_2;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

final class ComposableSingletons$SpaceKt$2 implements Function2 {
    public static final ComposableSingletons$SpaceKt$2 INSTANCE = new ComposableSingletons$SpaceKt$2();

    @Override
    public Object invoke(Object composer, Object changed) {
        invoke((m_2) composer, ((Number) changed).intValue());
        return Unit.INSTANCE;
    }

    public final void invoke(m_2 composer, int changed) {
        // Skips only when changed & 3 equals 2 and x() is true, e.g. changed = 2.
        if ((changed & 3) == 2) {
            R.q_2 composerImpl = (R.q_2) composer;
            if (composerImpl.x()) {
                composerImpl.L();
                return;
            }
        }
        M0_2.a(K3_2.a(), null, null, 0L, composer, 48, 12);
    }

    public ComposableSingletons$SpaceKt$2() {}
}
