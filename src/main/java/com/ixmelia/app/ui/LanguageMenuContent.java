/*
 * Fills the language dropdown with three entries, auto, ru and en, each pairing a display label
 * with a click handler. A click gives select haptics, clears the menu flag in langMenu, stores the
 * key through Lang.INSTANCE.set, and then calls h with g() + 1 on langTick. Each entry's handler
 * is cached in a slot and rebuilt when haptics, context, the key or langTick differ.
 */
package com.ixmelia.app.ui;

import R.Z_2;
import R.c0_2;
import R.g0_2;
import R.m_2;

import Z.a_2;

import android.content.Context;

import com.ixmelia.app.core.Lang;
import com.ixmelia.app.core.LangKt;

import kotlin.Pair;
import kotlin.Unit;
import kotlin.collections.CollectionsKt;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function3;
import kotlin.jvm.internal.Intrinsics;

import x.w_2;

/*
 * ============================================================
 *  Язык
 * ============================================================
 */
final class LanguageMenuContent implements Function3 {
    final Haptics haptics;
    final Context context;
    final Z_2 langTick;
    final c0_2 langMenu;

    @Override
    public Object invoke(Object scope, Object composer, Object changed) {
        invoke((w_2) scope, (m_2) composer, ((Number) changed).intValue());
        return Unit.INSTANCE;
    }

    public final void invoke(w_2 scope, m_2 composer, int changed) {
        Intrinsics.checkNotNullParameter(scope, "$this$DropdownMenu");
        // Only when changed has bit 0x10 set and bit 0x01 clear (changed & 0x11 == 16) is impl.x() asked; if
        // it returns true, impl.L() runs and no items are emitted.
        if ((changed & 0x11) == 16) {
            R.q_2 impl = (R.q_2) composer;
            if (impl.x()) {
                impl.L();
                return;
            }
        }

        // Array order is the menu order. The auto key matches neither ru nor en, so
        // AppGroupContent shows it with the System label.
        Pair[] entries = new Pair[3];
        String systemLabel = LangKt.L("\u041a\u0430\u043a \u0432 \u0441\u0438\u0441\u0442\u0435\u043c\u0435", "System");
        entries[0] = new Pair("auto", systemLabel);
        entries[1] = new Pair("ru", "\u0420\u0443\u0441\u0441\u043a\u0438\u0439");
        entries[2] = new Pair("en", "English");
        Iterable languages = CollectionsKt.listOf(entries);
        Haptics haptics = this.haptics;
        Context context = this.context;
        Z_2 langTick = this.langTick;
        c0_2 langMenu = this.langMenu;

        // Every iteration calls impl.Q with the same integer 446723066 before its slot lookup and
        // impl.p(false) after it.
        for (Object obj : (Iterable) languages) {
            final Pair entry = (Pair) obj;
            final String key = (String) entry.getFirst();
            String label = (String) entry.getSecond();
            a_2 itemLabel = Z.f_2.b(-1617139503, new SettingsKt$SettingsScreen$1$1$4$1$1$3$1$1(label), composer);
            R.q_2 impl = (R.q_2) composer;
            impl.Q(446723066);
            // The non-short-circuit | makes all four impl.h and impl.f calls run on every pass,
            // even when an earlier one is already true; langMenu is not among the inputs.
            boolean inputsChanged = impl.h(haptics) | impl.h(context) | impl.f(key) | impl.f(langTick);
            Object clickSlot = impl.G();
            if (inputsChanged || clickSlot == R.l_2.a) {
                // The steps run in a fixed order: the menu flag is cleared before the choice is
                // stored, and langTick comes last, going for example from 3 to 4. langTick must be
                // a g0_2, or the cast throws ClassCastException after the choice has already been
                // stored.
                Function0 action = () -> {
                    haptics.select();
                    SettingsKt.writeLanguageMenuOpen(langMenu, false);
                    Lang.INSTANCE.set(context, key);
                    g0_2 mutableTick = (g0_2) langTick;
                    mutableTick.h(mutableTick.g() + 1);
                    return Unit.INSTANCE;
                };
                impl.a0(action);
                clickSlot = action;
            }
            Function0 onClick = (Function0) clickSlot;
            impl.p(false);
            O.n_2.b(itemLabel, onClick, null, null, null, false, null, null, null, impl, 6);
        }
    }

    public LanguageMenuContent(Haptics haptics, Context context, Z_2 langTick, c0_2 langMenu) {
        this.haptics = haptics;
        this.context = context;
        this.langTick = langTick;
        this.langMenu = langMenu;
    }
}
