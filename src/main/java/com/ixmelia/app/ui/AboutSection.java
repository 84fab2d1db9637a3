/*
 * Emits the About section: a localized section title, then a CommonKt.Group whose content is an
 * AboutGroupContent built from this object's palette and context.
 */
package com.ixmelia.app.ui;

import R.m_2;

import android.content.Context;

import com.ixmelia.app.core.LangKt;

import kotlin.Unit;
import kotlin.jvm.functions.Function3;
import kotlin.jvm.internal.Intrinsics;

final class AboutSection implements Function3 {
    final BrandPalette palette;
    final Context context;

    @Override
    public Object invoke(Object scope, Object composer, Object changed) {
        invoke((y.c_2) scope, (m_2) composer, ((Number) changed).intValue());
        return Unit.INSTANCE;
    }

    public final void invoke(y.c_2 scope, m_2 composer, int changed) {
        Intrinsics.checkNotNullParameter(scope, "$this$item");
        // Only when changed & 0x11 equals 16 is impl.x() consulted; if it returns true, impl.L()
        // runs and neither the title nor the group is emitted.
        if ((changed & 0x11) == 16) {
            R.q_2 impl = (R.q_2) composer;
            if (impl.x()) {
                impl.L();
                return;
            }
        }
        CommonKt.SectionTitle_iJQMabo(LangKt.L("\u041e \u043f\u0440\u0438\u043b\u043e\u0436\u0435\u043d\u0438\u0438", "About"), 0L, composer, 0, 2);
        // A new AboutGroupContent is built on every pass that reaches this line, and it is handed
        // to Z.f_2.b together with the fixed integer 75002030.
        CommonKt.Group(null, Z.f_2.b(75002030, new AboutGroupContent(this.palette, this.context), composer), composer, 48, 1);
    }

    public AboutSection(BrandPalette palette, Context context) {
        this.palette = palette;
        this.context = context;
    }
}
