/*
 * Emits one M0_2.a call with a vector that is built on first use and stored in the static field
 * E3_2.a. The builder gets "AutoMirrored.Filled.ArrowBack" and true, a T_2 fill over s_2.b, and
 * nodes from a PathBuilder. M0_2.a receives null as its second argument and s_2.c as its fourth.
 */
package com.ixmelia.app.ui;

import I2.E3_2;

import O.M0_2;

import androidx.compose.ui.graphics.vector.PathBuilder;
import R.m_2;

import k0.T_2;
import k0.s_2;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

final class ComposableSingletons$ViewerKt$1 implements Function2 {
    public static final ComposableSingletons$ViewerKt$1 INSTANCE = new ComposableSingletons$ViewerKt$1();

    @Override
    public Object invoke(Object composer, Object changed) {
        invoke((m_2) composer, ((Number) changed).intValue());
        return Unit.INSTANCE;
    }

    public final void invoke(m_2 composer, int changed) {
        if ((changed & 3) == 2) {
            R.q_2 composerImpl = (R.q_2) composer;
            if (composerImpl.x()) {
                composerImpl.L();
                return;
            }
        }
        // Back-arrow icon is built once and cached.
        p0.f_2 imageVector = E3_2.a;
        // E3_2.a is set only after b() returns, so later calls see a finished vector and skip all
        // path work.
        if (imageVector == null) {
            p0.e_2 imageVectorBuilder = new p0.e_2("AutoMirrored.Filled.ArrowBack", true);
            T_2 solidColor = new T_2(s_2.b);
            PathBuilder pathBuilder = new PathBuilder();
            pathBuilder.moveTo(20.0f, 11.0f);
            // Traced: moveTo(20, 11) then horizontalLineTo(7.83) leaves the pen at (7.83, 11). The
            // relative line that follows ends at (13.42, 5.41).
            pathBuilder.horizontalLineTo(7.83f);
            pathBuilder.lineToRelative(5.59f, -5.59f);
            pathBuilder.lineTo(12.0f, 4.0f);
            pathBuilder.lineToRelative(-8.0f, 8.0f);
            pathBuilder.lineToRelative(8.0f, 8.0f);
            pathBuilder.lineToRelative(1.41f, -1.41f);
            pathBuilder.lineTo(7.83f, 13.0f);
            pathBuilder.horizontalLineTo(20.0f);
            pathBuilder.verticalLineToRelative(-2.0f);
            pathBuilder.close();
            p0.e_2.a(imageVectorBuilder, pathBuilder.getNodes(), solidColor);
            imageVector = imageVectorBuilder.b();
            E3_2.a = imageVector;
        }
        M0_2.a(imageVector, null, null, s_2.c, composer, 3120, 4);
    }

    public ComposableSingletons$ViewerKt$1() {}
}
