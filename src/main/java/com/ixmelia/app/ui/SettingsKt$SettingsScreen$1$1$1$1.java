/*
 * Item content for a lazy list: it draws the "Computer" section title, then a CommonKt.Group whose
 * content is a SettingsKt$SettingsScreen$1$1$1$1$1. That content object is built from the five
 * values captured here, which come from the constructor and are passed on unchanged, so the group
 * rows see the same credentials, context, onLink, palette and confirmation state.
 */
package com.ixmelia.app.ui;


import R.Composer;
import R.ComposerImpl;
import R.c0_2;

import Z.f_2;

import com.ixmelia.app.core.Credentials;
import com.ixmelia.app.core.LangKt;

import android.content.Context;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function3;
import kotlin.jvm.internal.Intrinsics;

import y.LazyItemScope;

final class SettingsKt$SettingsScreen$1$1$1$1 implements Function3 {
    final Credentials credentials;
    final Context context;
    final Function1 onLink;
    final BrandPalette palette;
    final c0_2 confirmDelegate;

    @Override
    public Object invoke(Object scope, Object composer, Object changed) {
        // Bridge that casts the raw arguments; a non-Number changed value throws
        // ClassCastException.
        invoke((LazyItemScope) scope, (Composer) composer, ((Number) changed).intValue());
        return Unit.INSTANCE;
    }

    public final void invoke(LazyItemScope $this$item, Composer composer, int changed) {
        Intrinsics.checkNotNullParameter($this$item, "$this$item");
        // Skip recomposition when nothing changed and the composer allows it.
        if ((changed & 17) == 16) {
            ComposerImpl impl = (ComposerImpl) composer;
            if (impl.x()) {
                impl.L();
                return;
            }
        }
        CommonKt.SectionTitle_iJQMabo(LangKt.L("Компьютер", "Computer"), 0L, composer, 0, 2);
        // A new content object is created on every pass that is not skipped. It is wrapped through
        // f_2.b with a fixed key before Group receives it.
        CommonKt.Group(null, f_2.b(1309517136, new SettingsKt$SettingsScreen$1$1$1$1$1(this.credentials, this.context, this.onLink, this.palette, this.confirmDelegate), composer), composer, 48, 1);
    }

    public SettingsKt$SettingsScreen$1$1$1$1(Credentials credentials, Context context, Function1 onLink, BrandPalette brandPalette, c0_2 confirmState) {
        this.credentials = credentials;
        this.context = context;
        this.onLink = onLink;
        this.palette = brandPalette;
        this.confirmDelegate = confirmState;
    }
}
