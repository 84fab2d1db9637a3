/*
 * Emits the App section: a localized title, then a CommonKt.Group holding an AppGroupContent. The
 * group receives this object's context, freed byte count, palette, langMenu and langTick
 * unchanged.
 */
package com.ixmelia.app.ui;

import R.Z_2;
import R.c0_2;
import R.m_2;

import android.content.Context;

import com.ixmelia.app.core.LangKt;

import kotlin.Unit;
import kotlin.jvm.functions.Function3;
import kotlin.jvm.internal.Intrinsics;

/**
 * Only carries the five values down to AppGroupContent and reads none of them itself.
 */
final class AppSection implements Function3 {
    final Context context;
    final long freed;
    final BrandPalette palette;
    final c0_2 langMenu;
    final Z_2 langTick;

    @Override
    public Object invoke(Object scope, Object composer, Object changed) {
        invoke((y.c_2) scope, (m_2) composer, ((Number) changed).intValue());
        return Unit.INSTANCE;
    }

    public final void invoke(y.c_2 scope, m_2 composer, int changed) {
        Intrinsics.checkNotNullParameter(scope, "$this$item");
        // Bit 0x10 set with bit 0x01 clear is the only case in which impl.x() is asked; if it
        // returns true, the title and group are skipped.
        if ((changed & 0x11) == 16) {
            R.q_2 impl = (R.q_2) composer;
            if (impl.x()) {
                impl.L();
                return;
            }
        }
        CommonKt.SectionTitle_iJQMabo(LangKt.L("\u041f\u0440\u0438\u043b\u043e\u0436\u0435\u043d\u0438\u0435", "App"), 0L, composer, 0, 2);
        // A fresh AppGroupContent is built on every pass that reaches this line, so the current
        // freed and palette always reach the group through the new instance.
        CommonKt.Group(null, Z.f_2.b(-1263761393, new AppGroupContent(this.context, this.freed, this.palette, this.langMenu, this.langTick), composer), composer, 48, 1);
    }

    public AppSection(Context context, long freed, BrandPalette palette, c0_2 langMenu, Z_2 langTick) {
        this.context = context;
        this.freed = freed;
        this.palette = palette;
        this.langMenu = langMenu;
        this.langTick = langTick;
    }
}
