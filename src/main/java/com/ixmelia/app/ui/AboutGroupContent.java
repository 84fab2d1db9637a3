/*
 * Renders two rows through CommonKt.ItemRow_NpZTi58. The first is titled Ixmelia and its subtitle
 * carries the app's version name. The second is a privacy row stating that photos stay on the
 * user's own computer, tinted with the palette's safe color. The version is looked up from the
 * PackageManager each time the body runs past the skip check, and a failed lookup falls back to a
 * fixed placeholder instead of propagating. AboutSection builds this object with its palette and
 * context and passes it to CommonKt.Group.
 */
package com.ixmelia.app.ui;

import I2.B4_2;
import I2.F4;

import R.m_2;

import android.content.Context;

import com.ixmelia.app.core.LangKt;

import kotlin.Result.Failure;
import kotlin.ResultKt;
import kotlin.Unit;
import kotlin.jvm.functions.Function3;
import kotlin.jvm.internal.Intrinsics;

import x.w_2;

/**
 * Both fields are captured once, when AboutSection constructs this object, and are only read
 * afterwards.
 */
final class AboutGroupContent implements Function3 {
    final BrandPalette palette;
    final Context context;

    /**
     * Untyped entry used through Function3: it casts each argument and unboxes changed with
     * Number.intValue, so arguments of other types raise ClassCastException before any row is
     * emitted.
     */
    @Override
    public Object invoke(Object scope, Object composer, Object changed) {
        invoke((w_2) scope, (m_2) composer, ((Number) changed).intValue());
        return Unit.INSTANCE;
    }

    public final void invoke(w_2 scope, m_2 composer, int changed) {
        // checkNotNullParameter throws as soon as scope is null, before the skip check reads it.
        Intrinsics.checkNotNullParameter(scope, "$this$Group");
        // If changed has no bits in 0x06, 4 is added when impl.f(scope) is true, else 2. The skip check
        // needs 0x10 and 0x02 set with 0x01 clear; e.g. changed = 16 with f false gives 18.
        if ((((changed & 6) == 0 ? changed | (((R.q_2) composer).f(scope) ? 4 : 2) : changed) & 0x13) == 18) {
            R.q_2 impl = (R.q_2) composer;
            if (impl.x()) {
                impl.L();
                return;
            }
        }

        Context context = this.context;
        Object versionName;
        // Any Throwable from the lookup, including the checked NameNotFoundException from
        // getPackageInfo, is turned into a kotlin Result failure object rather than escaping
        // invoke.
        try {
            versionName = context.getPackageManager().getPackageInfo(context.getPackageName(), 0).versionName;
        } catch (Throwable th) {
            versionName = ResultKt.createFailure(th);
        }
        // A failure object and a null versionName both leave v null, so shortVer takes the
        // placeholder. For example, a versionName of 1.2 makes the English variant read Version
        // 1.2, while a thrown lookup puts the placeholder after Version.
        Object v = versionName instanceof Failure ? null : versionName;
        String shortVer = v != null ? (String) v : "\u2014";

        // О приложении
        CommonKt.ItemRow_NpZTi58(B4_2.a(), "Ixmelia", LangKt.L("\u0412\u0435\u0440\u0441\u0438\u044f ".concat(shortVer), "Version ".concat(shortVer)), null, 0L, false, null, null, composer, 48, 248);

        // Приватность
        CommonKt.ItemRow_NpZTi58(F4.a(), LangKt.L("\u041f\u0440\u0438\u0432\u0430\u0442\u043d\u043e\u0441\u0442\u044c", "Privacy"), LangKt.L("\u0412\u0430\u0448\u0438 \u0444\u043e\u0442\u043e \u0445\u0440\u0430\u043d\u044f\u0442\u0441\u044f \u0442\u043e\u043b\u044c\u043a\u043e \u043d\u0430 \u0432\u0430\u0448\u0435\u043c \u043a\u043e\u043c\u043f\u044c\u044e\u0442\u0435\u0440\u0435. Ixmelia \u043d\u0435 \u043e\u0442\u043f\u0440\u0430\u0432\u043b\u044f\u0435\u0442 \u0438\u0445 \u0432 \u0447\u0443\u0436\u043e\u0435 \u043e\u0431\u043b\u0430\u043a\u043e.", "Your photos are stored only on your own computer. Ixmelia doesn't send them to a third-party cloud."), null, this.palette.getSafe_0d7_KjU(), false, null, null, composer, 0, 232);
    }

    public AboutGroupContent(BrandPalette palette, Context context) {
        this.palette = palette;
        this.context = context;
    }
}
