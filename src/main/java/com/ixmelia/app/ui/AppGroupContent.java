/*
 * Builds the App settings group. A layout node wraps the language row and its dropdown; after it
 * comes a row whose click handler is an OpenAppSettingsAction, then a HeroStat with the freed byte
 * count when freed is positive. Each click handler is cached in a slot read with impl.G() and is
 * replaced only when one of its captured inputs differs or impl.G() returns R.l_2.a, so later
 * passes reuse the same Function0. Whether the dropdown is open lives in langMenu: the static
 * helpers openLangMenu and closeLangMenu set and clear it, and LanguageMenuContent clears it after
 * a choice. Both icons are built from path data once and kept in static fields.
 */
package com.ixmelia.app.ui;

import I2.D4;
import I2.G4;

import R.Z_2;
import R.c0_2;
import R.m0_2;
import R.m_2;

import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.provider.Settings;

import androidx.compose.ui.graphics.vector.PathBuilder;

import com.ixmelia.app.core.Lang;
import com.ixmelia.app.core.LangKt;

import d0.a_2;

import k0.T_2;
import k0.s_2;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function3;
import kotlin.jvm.internal.Intrinsics;

import x.w_2;

import y0.D_2;

/*
 * ============================================================
 *  Приложение
 * ============================================================
 */
final class AppGroupContent implements Function3 {
    final Context context;
    /**
     * Byte count for the HeroStat; zero or a negative value hides the stat entirely.
     */
    final long freed;
    final BrandPalette palette;
    /**
     * Read by SettingsKt.readLanguageMenuOpen to decide the dropdown's expanded argument, and
     * handed on to the click handlers and the menu content.
     */
    final c0_2 langMenu;
    /**
     * Not read here; it is passed to LanguageMenuContent, which casts it to g0_2 and calls h with
     * g() + 1 after a choice.
     */
    final Z_2 langTick;

    @Override
    public Object invoke(Object scope, Object composer, Object changed) {
        invoke((w_2) scope, (m_2) composer, ((Number) changed).intValue());
        return Unit.INSTANCE;
    }

    public final void invoke(w_2 scope, m_2 composer, int changed) {
        Intrinsics.checkNotNullParameter(scope, "$this$Group");
        // The same skip test as the section: bit 0x10 set and bit 0x01 clear, then impl.L() and
        // return only if impl.x() is true.
        if ((changed & 0x11) == 16) {
            R.q_2 impl = (R.q_2) composer;
            if (impl.x()) {
                impl.L();
                return;
            }
        }

        // The Haptics instance is an input of the language click slot, so a different instance
        // makes that handler be rebuilt.
        Haptics haptics = BrandKt.rememberHaptics(composer, 0);
        c0_2 langMenu = this.langMenu;
        Context context = this.context;
        Z_2 langTick = this.langTick;

        // Box that anchors the language dropdown to its row
        d0.n_2 modifier = d0.n_2.a;
        // The language row and its dropdown are emitted between impl.U() below and impl.p(true)
        // after the dropdown. impl.l(nodeFactory) runs only when impl.O is true, otherwise
        // impl.d0(). The compositeKeyHash is written again only when impl.O is true or the stored
        // value differs.
        D_2 measurePolicy = x.p_2.e(d0.b_2.f, false);
        R.q_2 impl = (R.q_2) composer;
        int compositeKeyHash = impl.P;
        m0_2 localMap = impl.m();
        d0.q_2 materialized = a_2.d(composer, modifier);
        A0.i nodeFactory = A0.j_2.b;
        impl.U();
        if (impl.O) {
            impl.l(nodeFactory);
        } else {
            impl.d0();
        }
        R.d_2.S(composer, A0.j_2.f, measurePolicy);
        R.d_2.S(composer, A0.j_2.e, localMap);
        A0.h_2 setCompositeKeyHash = A0.j_2.g;
        if (impl.O || !Intrinsics.areEqual(impl.G(), compositeKeyHash)) {
            V3.j_2.q(compositeKeyHash, impl, compositeKeyHash, setCompositeKeyHash);
        }
        R.d_2.S(composer, A0.j_2.d, materialized);

        // Язык
        p0.f_2 languageIcon = D4.a;
        // D4.a is a static cache, so the path below is built only while it is still null and every
        // later pass reuses the stored icon. Its coordinates span 2 to 22 on both axes.
        if (languageIcon == null) {
            p0.e_2 builder = new p0.e_2("Outlined.Language", false);
            T_2 fill = new T_2(s_2.b);
            PathBuilder path = new PathBuilder();
            path.moveTo(11.99F, 2.0F);
            path.curveTo(6.47F, 2.0F, 2.0F, 6.48F, 2.0F, 12.0F);
            path.reflectiveCurveToRelative(4.47F, 10.0F, 9.99F, 10.0F);
            path.curveTo(17.52F, 22.0F, 22.0F, 17.52F, 22.0F, 12.0F);
            path.reflectiveCurveTo(17.52F, 2.0F, 11.99F, 2.0F);
            path.close();
            path.moveTo(18.92F, 8.0F);
            path.horizontalLineToRelative(-2.95F);
            path.curveToRelative(-0.32F, -1.25F, -0.78F, -2.45F, -1.38F, -3.56F);
            path.curveToRelative(1.84F, 0.63F, 3.37F, 1.91F, 4.33F, 3.56F);
            path.close();
            path.moveTo(12.0F, 4.04F);
            path.curveToRelative(0.83F, 1.2F, 1.48F, 2.53F, 1.91F, 3.96F);
            path.horizontalLineToRelative(-3.82F);
            path.curveToRelative(0.43F, -1.43F, 1.08F, -2.76F, 1.91F, -3.96F);
            path.close();
            path.moveTo(4.26F, 14.0F);
            path.curveTo(4.1F, 13.36F, 4.0F, 12.69F, 4.0F, 12.0F);
            path.reflectiveCurveToRelative(0.1F, -1.36F, 0.26F, -2.0F);
            path.horizontalLineToRelative(3.38F);
            path.curveToRelative(-0.08F, 0.66F, -0.14F, 1.32F, -0.14F, 2.0F);
            path.reflectiveCurveToRelative(0.06F, 1.34F, 0.14F, 2.0F);
            path.lineTo(4.26F, 14.0F);
            path.close();
            path.moveTo(5.08F, 16.0F);
            path.horizontalLineToRelative(2.95F);
            path.curveToRelative(0.32F, 1.25F, 0.78F, 2.45F, 1.38F, 3.56F);
            path.curveToRelative(-1.84F, -0.63F, -3.37F, -1.9F, -4.33F, -3.56F);
            path.close();
            path.moveTo(8.03F, 8.0F);
            path.lineTo(5.08F, 8.0F);
            path.curveToRelative(0.96F, -1.66F, 2.49F, -2.93F, 4.33F, -3.56F);
            path.curveTo(8.81F, 5.55F, 8.35F, 6.75F, 8.03F, 8.0F);
            path.close();
            path.moveTo(12.0F, 19.96F);
            path.curveToRelative(-0.83F, -1.2F, -1.48F, -2.53F, -1.91F, -3.96F);
            path.horizontalLineToRelative(3.82F);
            path.curveToRelative(-0.43F, 1.43F, -1.08F, 2.76F, -1.91F, 3.96F);
            path.close();
            path.moveTo(14.34F, 14.0F);
            path.lineTo(9.66F, 14.0F);
            path.curveToRelative(-0.09F, -0.66F, -0.16F, -1.32F, -0.16F, -2.0F);
            path.reflectiveCurveToRelative(0.07F, -1.35F, 0.16F, -2.0F);
            path.horizontalLineToRelative(4.68F);
            path.curveToRelative(0.09F, 0.65F, 0.16F, 1.32F, 0.16F, 2.0F);
            path.reflectiveCurveToRelative(-0.07F, 1.34F, -0.16F, 2.0F);
            path.close();
            path.moveTo(14.59F, 19.56F);
            path.curveToRelative(0.6F, -1.11F, 1.06F, -2.31F, 1.38F, -3.56F);
            path.horizontalLineToRelative(2.95F);
            path.curveToRelative(-0.96F, 1.65F, -2.49F, 2.93F, -4.33F, 3.56F);
            path.close();
            path.moveTo(16.36F, 14.0F);
            path.curveToRelative(0.08F, -0.66F, 0.14F, -1.32F, 0.14F, -2.0F);
            path.reflectiveCurveToRelative(-0.06F, -1.34F, -0.14F, -2.0F);
            path.horizontalLineToRelative(3.38F);
            path.curveToRelative(0.16F, 0.64F, 0.26F, 1.31F, 0.26F, 2.0F);
            path.reflectiveCurveToRelative(-0.1F, 1.36F, -0.26F, 2.0F);
            path.horizontalLineToRelative(-3.38F);
            path.close();
            // The collected path nodes are added with the fill before builder.b() produces the
            // icon that is stored back into D4.a.
            p0.e_2.a(builder, path.getNodes(), fill);
            languageIcon = builder.b();
            D4.a = languageIcon;
        }
        String languageLabel = LangKt.L("\u042f\u0437\u044b\u043a", "Language");
        String choice = Lang.INSTANCE.getChoice();
        // ru and en get fixed native names, and any other stored choice, including null
        // (Intrinsics.areEqual handles null) or auto, shows the localized System label.
        String choiceLabel = Intrinsics.areEqual(choice, "ru") ? "\u0420\u0443\u0441\u0441\u043a\u0438\u0439" : Intrinsics.areEqual(choice, "en") ? "English" : LangKt.L("\u041a\u0430\u043a \u0432 \u0441\u0438\u0441\u0442\u0435\u043c\u0435", "System");
        long catApps = palette.getCatApps_0d7_KjU();
        // Each cached-handler lookup sits between impl.Q with its own fixed integer and
        // impl.p(false). Here the handler is rebuilt when impl.h(haptics) is true or the slot
        // returns R.l_2.a.
        impl.Q(-1615300682);
        boolean hapticsChanged = impl.h(haptics);
        Object langClickSlot = impl.G();
        R.T_2 emptySlot = R.l_2.a;
        if (hapticsChanged || langClickSlot == emptySlot) {
            // The new handler gets haptics, the integer 4 and langMenu, and impl.a0 stores it in
            // the slot.
            langClickSlot = new ContextPayloadThunk(haptics, 4, langMenu);
            impl.a0(langClickSlot);
        }
        Function0 onLangClick = (Function0) langClickSlot;
        impl.p(false);
        // Unlike the About rows, the third argument is null, and choiceLabel goes in the fourth
        // position along with the catApps color and onLangClick.
        CommonKt.ItemRow_NpZTi58(languageIcon, languageLabel, null, choiceLabel, catApps, false, null, onLangClick, composer, 0, 100);

        // Read freshly each time this body runs and passed as the first argument of O.n_2.a.
        boolean expanded = SettingsKt.readLanguageMenuOpen(langMenu);
        impl.Q(-1615298169);
        Object dismissObj = impl.G();
        // This slot has no input check: StateThunk(langMenu, 8) is created only when the slot is
        // empty, so a different langMenu passed later does not replace it.
        if (dismissObj == emptySlot) {
            dismissObj = new StateThunk(langMenu, 8);
            impl.a0(dismissObj);
        }
        Function0 onDismiss = (Function0) dismissObj;
        impl.p(false);
        // A new LanguageMenuContent is built on each pass from haptics, context, langTick and
        // langMenu, and wrapped by Z.f_2.b with the fixed integer 1847691258.
        O.n_2.a(expanded, onDismiss, null, 0L, null, null, null, 0L, 0.0F, 0.0F, null, Z.f_2.b(1847691258, new LanguageMenuContent(haptics, context, langTick, langMenu), composer), composer, 48, 48);
        // Pairs with impl.U() above and comes after both the row and the dropdown.
        impl.p(true);

        // Уведомления и системные настройки приложения
        p0.f_2 pushIcon = G4.a;
        // Same static cache pattern as the language icon, this time in G4.a; its coordinates span
        // 4 to 20 across and 2.5 to 22 down.
        if (pushIcon == null) {
            p0.e_2 builder = new p0.e_2("Outlined.Notifications", false);
            T_2 fill = new T_2(s_2.b);
            PathBuilder path = new PathBuilder();
            path.moveTo(12.0F, 22.0F);
            path.curveToRelative(1.1F, 0.0F, 2.0F, -0.9F, 2.0F, -2.0F);
            path.horizontalLineToRelative(-4.0F);
            path.curveToRelative(0.0F, 1.1F, 0.9F, 2.0F, 2.0F, 2.0F);
            path.close();
            path.moveTo(18.0F, 16.0F);
            path.verticalLineToRelative(-5.0F);
            path.curveToRelative(0.0F, -3.07F, -1.63F, -5.64F, -4.5F, -6.32F);
            path.lineTo(13.5F, 4.0F);
            path.curveToRelative(0.0F, -0.83F, -0.67F, -1.5F, -1.5F, -1.5F);
            path.reflectiveCurveToRelative(-1.5F, 0.67F, -1.5F, 1.5F);
            path.verticalLineToRelative(0.68F);
            path.curveTo(7.64F, 5.36F, 6.0F, 7.92F, 6.0F, 11.0F);
            path.verticalLineToRelative(5.0F);
            path.lineToRelative(-2.0F, 2.0F);
            path.verticalLineToRelative(1.0F);
            path.horizontalLineToRelative(16.0F);
            path.verticalLineToRelative(-1.0F);
            path.lineToRelative(-2.0F, -2.0F);
            path.close();
            path.moveTo(16.0F, 17.0F);
            path.lineTo(8.0F, 17.0F);
            path.verticalLineToRelative(-6.0F);
            path.curveToRelative(0.0F, -2.48F, 1.51F, -4.5F, 4.0F, -4.5F);
            path.reflectiveCurveToRelative(4.0F, 2.02F, 4.0F, 4.5F);
            path.verticalLineToRelative(6.0F);
            path.close();
            p0.e_2.a(builder, path.getNodes(), fill);
            pushIcon = builder.b();
            G4.a = pushIcon;
        }
        String pushTitle = LangKt.L("\u0423\u0432\u0435\u0434\u043e\u043c\u043b\u0435\u043d\u0438\u044f, \u0444\u043e\u0442\u043e \u0438 \u0431\u0430\u0442\u0430\u0440\u0435\u044f", "Notifications, photos & battery");
        String pushSub = LangKt.L("\u0421\u0438\u0441\u0442\u0435\u043c\u043d\u044b\u0435 \u043d\u0430\u0441\u0442\u0440\u043e\u0439\u043a\u0438 \u043f\u0440\u0438\u043b\u043e\u0436\u0435\u043d\u0438\u044f", "System app settings");
        // The handler is rebuilt when impl.h(context) is true or the slot is empty;
        // OpenAppSettingsAction receives the context and the integer 3.
        impl.Q(411975308);
        boolean contextChanged = impl.h(context);
        Object pushClickSlot = impl.G();
        if (contextChanged || pushClickSlot == emptySlot) {
            pushClickSlot = new OpenAppSettingsAction(context, 3);
            impl.a0(pushClickSlot);
        }
        Function0 onPushClick = (Function0) pushClickSlot;
        impl.p(false);
        CommonKt.ItemRow_NpZTi58(pushIcon, pushTitle, pushSub, null, 0L, false, null, onPushClick, composer, 0, 120);

        // freed must be strictly positive, so with freed equal to 0 the group ends after the two
        // rows. LangKt.bytes formats the value using the context.
        if (this.freed > 0) {
            String valueText = LangKt.bytes(context, this.freed);
            String labelText = LangKt.L("\u041e\u0441\u0432\u043e\u0431\u043e\u0436\u0434\u0435\u043d\u043e \u0441 Ixmelia", "Freed with Ixmelia");
            BrandKt.HeroStat(valueText, labelText, androidx.compose.foundation.layout.a_2.j(androidx.compose.foundation.layout.c_2.a, 20, 12), BrandType.INSTANCE.getDisplay().real, composer, 3456, 0);
        }
    }

    public AppGroupContent(Context context, long freed, BrandPalette palette, c0_2 langMenu, Z_2 langTick) {
        this.context = context;
        this.freed = freed;
        this.palette = palette;
        this.langMenu = langMenu;
        this.langTick = langTick;
    }

    /**
     * Builds a package: URI from the context's own package name and starts
     * ACTION_APPLICATION_DETAILS_SETTINGS with it, returning Unit.INSTANCE.
     */
    public static Unit openAppSettings(Context context) {
        Intent intent = new Intent(Settings.ACTION_APPLICATION_DETAILS_SETTINGS, Uri.parse("package:" + context.getPackageName()));
        context.startActivity(intent);
        return Unit.INSTANCE;
    }

    /**
     * Gives soft haptic feedback first, then sets the open flag in langMenu to true.
     */
    public static Unit openLangMenu(Haptics haptics, c0_2 langMenu) {
        haptics.soft();
        SettingsKt.writeLanguageMenuOpen(langMenu, true);
        return Unit.INSTANCE;
    }

    /**
     * Counterpart of openLangMenu: it clears the flag without any haptic feedback.
     */
    public static Unit closeLangMenu(c0_2 langMenu) {
        SettingsKt.writeLanguageMenuOpen(langMenu, false);
        return Unit.INSTANCE;
    }
}
