/*
 * Emits one M0_2.a call with a vector built on first use and stored in W3_2.a. Its second argument
 * comes from LangKt.L with a Russian and an English word, and s_2.c is its fourth. Unlike the
 * ViewerKt$1 icon, the builder gets false as its second argument, and the path mixes cubic curves
 * with reflective ones.
 */
package com.ixmelia.app.ui;

import I2.W3_2;

import O.M0_2;

import androidx.compose.ui.graphics.vector.PathBuilder;
import R.m_2;

import com.ixmelia.app.core.LangKt;

import k0.T_2;
import k0.s_2;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

final class ComposableSingletons$ViewerKt$2 implements Function2 {
    public static final ComposableSingletons$ViewerKt$2 INSTANCE = new ComposableSingletons$ViewerKt$2();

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
        // Share icon is built once and cached.
        p0.f_2 imageVector = W3_2.a;
        // W3_2.a is assigned only after b() returns, so once it is non-null the whole PathBuilder
        // block is skipped.
        if (imageVector == null) {
            p0.e_2 imageVectorBuilder = new p0.e_2("Filled.Share", false);
            T_2 solidColor = new T_2(s_2.b);
            PathBuilder pathBuilder = new PathBuilder();
            pathBuilder.moveTo(18.0f, 16.08f);
            // Traced: the path starts at (18, 16.08), and this relative curve ends at (18 − 1.96,
            // 16.08 + 0.77) = (16.04, 16.85).
            pathBuilder.curveToRelative(-0.76f, 0.0f, -1.44f, 0.3f, -1.96f, 0.77f);
            pathBuilder.lineTo(8.91f, 12.7f);
            pathBuilder.curveToRelative(0.05f, -0.23f, 0.09f, -0.46f, 0.09f, -0.7f);
            // A reflective curve takes its first control point as the mirror of the previous
            // curve's second one, so only one control point and the end point are given.
            pathBuilder.reflectiveCurveToRelative(-0.04f, -0.47f, -0.09f, -0.7f);
            pathBuilder.lineToRelative(7.05f, -4.11f);
            pathBuilder.curveToRelative(0.54f, 0.5f, 1.25f, 0.81f, 2.04f, 0.81f);
            pathBuilder.curveToRelative(1.66f, 0.0f, 3.0f, -1.34f, 3.0f, -3.0f);
            pathBuilder.reflectiveCurveToRelative(-1.34f, -3.0f, -3.0f, -3.0f);
            pathBuilder.reflectiveCurveToRelative(-3.0f, 1.34f, -3.0f, 3.0f);
            pathBuilder.curveToRelative(0.0f, 0.24f, 0.04f, 0.47f, 0.09f, 0.7f);
            pathBuilder.lineTo(8.04f, 9.81f);
            pathBuilder.curveTo(7.5f, 9.31f, 6.79f, 9.0f, 6.0f, 9.0f);
            pathBuilder.curveToRelative(-1.66f, 0.0f, -3.0f, 1.34f, -3.0f, 3.0f);
            pathBuilder.reflectiveCurveToRelative(1.34f, 3.0f, 3.0f, 3.0f);
            pathBuilder.curveToRelative(0.79f, 0.0f, 1.5f, -0.31f, 2.04f, -0.81f);
            pathBuilder.lineToRelative(7.12f, 4.16f);
            pathBuilder.curveToRelative(-0.05f, 0.21f, -0.08f, 0.43f, -0.08f, 0.65f);
            pathBuilder.curveToRelative(0.0f, 1.61f, 1.31f, 2.92f, 2.92f, 2.92f);
            pathBuilder.curveToRelative(1.61f, 0.0f, 2.92f, -1.31f, 2.92f, -2.92f);
            pathBuilder.reflectiveCurveToRelative(-1.31f, -2.92f, -2.92f, -2.92f);
            pathBuilder.close();
            // The nodes are added with the solid fill before b() builds the vector.
            p0.e_2.a(imageVectorBuilder, pathBuilder.getNodes(), solidColor);
            imageVector = imageVectorBuilder.b();
            W3_2.a = imageVector;
        }
        M0_2.a(imageVector, LangKt.L("Поделиться", "Share"), null, s_2.c, composer, 3072, 4);
    }

    public ComposableSingletons$ViewerKt$2() {}
}
