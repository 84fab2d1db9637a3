/*
 * Shows the rows of one settings group for the paired computer: its name with a host:port address,
 * a shortened certificate fingerprint, a re-pair-by-QR action and a disconnect action. Each of the
 * three vector icons is built from path steps on first use and kept in a static field, so later
 * passes reuse it. The two click actions are kept by the composer and are only rebuilt under the
 * conditions checked in invoke. The static helpers at the end show a long toast, start a QR scan
 * through RootKt.scanQr, and set the disconnect-confirmation flag.
 */
package com.ixmelia.app.ui;

import I2.C4;
import I2.E4;
import I2.K4;
import I2.t4_2;

import R.Composer;
import R.ComposerImpl;
import R.T_2;
import R.c0_2;
import R.l_2;

import android.content.Context;
import android.widget.Toast;

import androidx.compose.ui.graphics.vector.PathBuilder;

import com.ixmelia.app.core.Credentials;
import com.ixmelia.app.core.LangKt;

import k0.SolidColor;
import k0.s_2;

import kotlin.Unit;
import kotlin.collections.CollectionsKt;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function3;
import kotlin.jvm.internal.Intrinsics;
import kotlin.text.StringsKt;

import p0.ImageVector;
import p0.e_2;

import x.w_2;

/**
 * A Function3 over a group scope, a composer and a change mask. The five captured fields are set
 * once in the constructor and read on every composition pass that is not skipped.
 */
final class SettingsKt$SettingsScreen$1$1$1$1$1 implements Function3 {
    /**
     * Supplies the pair's name, host list, port and fingerprint, plus the optional preferred host,
     * for the first two rows.
     */
    final Credentials credentials;
    final Context context;
    /**
     * Captured only for the re-pair action; a change to it rebuilds that action.
     */
    final Function1 onLink;
    final BrandPalette palette;
    /**
     * Handed unchanged to the StateThunk behind the disconnect row.
     */
    final c0_2 confirmDelegate;

    @Override
    public Object invoke(Object group, Object composer, Object changed) {
        invoke((w_2) group, (Composer) composer, ((Number) changed).intValue());
        return Unit.INSTANCE;
    }

    public final void invoke(w_2 $this$Group, Composer composer, int changed) {
        Intrinsics.checkNotNullParameter($this$Group, "$this$Group");
        // Skip recomposition when nothing changed and the composer allows it.
        if ((changed & 17) == 16) {
            ComposerImpl impl = (ComposerImpl) composer;
            if (impl.x()) {
                impl.L();
                return;
            }
        }
        // First row: the icon from t4_2.a(), the pair's name, and an address built as host, then
        // ':', then port.
        ImageVector icon = t4_2.a();
        String name = this.credentials.getPair().getName();
        String preferredHost = this.credentials.getPreferredHost();
        // The preferred host wins when it is non-null; otherwise the first entry of the pair's
        // host list is used. With preferredHost null, hosts ["desk", "lab"] and port 5000, the
        // subtitle is "desk:5000". An empty host list makes CollectionsKt.first throw
        // NoSuchElementException.
        CommonKt.ItemRow_NpZTi58(icon, name, (preferredHost == null ? CollectionsKt.first(this.credentials.getPair().getHosts()) : preferredHost) + ":" + this.credentials.getPair().getPort(), null, 0L, false, null, null, composer, 0, 248);
        // Build the key icon once and cache it.
        ImageVector keyIcon = C4.a;
        // C4.a is null until the first build and is written back below, so only the first pass
        // pays for building the path.
        if (keyIcon == null) {
            e_2 builder = new e_2("Outlined.Key", false);
            SolidColor p = new SolidColor(s_2.b);
            PathBuilder path = new PathBuilder();
            path.moveTo(21.0f, 10.0f);
            path.horizontalLineToRelative(-8.35f);
            path.curveTo(11.83f, 7.67f, 9.61f, 6.0f, 7.0f, 6.0f);
            path.curveToRelative(-3.31f, 0.0f, -6.0f, 2.69f, -6.0f, 6.0f);
            path.reflectiveCurveToRelative(2.69f, 6.0f, 6.0f, 6.0f);
            path.curveToRelative(2.61f, 0.0f, 4.83f, -1.67f, 5.65f, -4.0f);
            path.horizontalLineTo(13.0f);
            path.lineToRelative(2.0f, 2.0f);
            path.lineToRelative(2.0f, -2.0f);
            path.lineToRelative(2.0f, 2.0f);
            path.lineToRelative(4.0f, -4.04f);
            path.lineTo(21.0f, 10.0f);
            path.close();
            // The first subpath is the outline, closed back at (21,10). This second subpath, from
            // (7,15), is a closed curve of radius 3 around (7,12).
            path.moveTo(7.0f, 15.0f);
            path.curveToRelative(-1.65f, 0.0f, -3.0f, -1.35f, -3.0f, -3.0f);
            path.curveToRelative(0.0f, -1.65f, 1.35f, -3.0f, 3.0f, -3.0f);
            path.reflectiveCurveToRelative(3.0f, 1.35f, 3.0f, 3.0f);
            path.curveTo(10.0f, 13.65f, 8.65f, 15.0f, 7.0f, 15.0f);
            path.close();
            e_2.a(builder, path.getNodes(), p);
            ImageVector built = builder.b();
            // Stored before use, so the next pass finds C4.a non-null and skips the build.
            C4.a = built;
            keyIcon = built;
        }
        // The ellipsis is always appended to the result of StringsKt.take(fingerprint, 16), whatever its
        // length, so the row reads as a shortened fingerprint.
        CommonKt.ItemRow_NpZTi58(keyIcon, LangKt.L("Сертификат", "Certificate"), StringsKt.take(this.credentials.getPair().getFingerprint(), 16) + "…", null, 0L, false, null, null, composer, 0, 248);
        // Build the QR scanner icon once and cache it.
        ImageVector qrIcon = K4.a;
        // The same build-once pattern, with K4.a as the cache.
        if (qrIcon == null) {
            e_2 builder2 = new e_2("Outlined.QrCodeScanner", false);
            SolidColor p2 = new SolidColor(s_2.b);
            PathBuilder path2 = new PathBuilder();
            // The subpaths below draw three 6-unit squares with 3-unit inner squares (top left,
            // bottom left, top right), eight 1.5-unit squares in the lower right, and four
            // L-shaped corner brackets. Each moveTo starts a new subpath.
            path2.moveTo(9.5f, 6.5f);
            path2.verticalLineToRelative(3.0f);
            path2.horizontalLineToRelative(-3.0f);
            path2.verticalLineToRelative(-3.0f);
            path2.horizontalLineTo(9.5f);
            path2.moveTo(11.0f, 5.0f);
            path2.horizontalLineTo(5.0f);
            path2.verticalLineToRelative(6.0f);
            path2.horizontalLineToRelative(6.0f);
            path2.verticalLineTo(5.0f);
            path2.lineTo(11.0f, 5.0f);
            path2.close();
            path2.moveTo(9.5f, 14.5f);
            path2.verticalLineToRelative(3.0f);
            path2.horizontalLineToRelative(-3.0f);
            path2.verticalLineToRelative(-3.0f);
            path2.horizontalLineTo(9.5f);
            path2.moveTo(11.0f, 13.0f);
            path2.horizontalLineTo(5.0f);
            path2.verticalLineToRelative(6.0f);
            path2.horizontalLineToRelative(6.0f);
            path2.verticalLineTo(13.0f);
            path2.lineTo(11.0f, 13.0f);
            path2.close();
            path2.moveTo(17.5f, 6.5f);
            path2.verticalLineToRelative(3.0f);
            path2.horizontalLineToRelative(-3.0f);
            path2.verticalLineToRelative(-3.0f);
            path2.horizontalLineTo(17.5f);
            path2.moveTo(19.0f, 5.0f);
            path2.horizontalLineToRelative(-6.0f);
            path2.verticalLineToRelative(6.0f);
            path2.horizontalLineToRelative(6.0f);
            path2.verticalLineTo(5.0f);
            path2.lineTo(19.0f, 5.0f);
            path2.close();
            path2.moveTo(13.0f, 13.0f);
            path2.horizontalLineToRelative(1.5f);
            path2.verticalLineToRelative(1.5f);
            path2.horizontalLineTo(13.0f);
            path2.verticalLineTo(13.0f);
            path2.close();
            path2.moveTo(14.5f, 14.5f);
            path2.horizontalLineTo(16.0f);
            path2.verticalLineTo(16.0f);
            path2.horizontalLineToRelative(-1.5f);
            path2.verticalLineTo(14.5f);
            path2.close();
            path2.moveTo(16.0f, 13.0f);
            path2.horizontalLineToRelative(1.5f);
            path2.verticalLineToRelative(1.5f);
            path2.horizontalLineTo(16.0f);
            path2.verticalLineTo(13.0f);
            path2.close();
            path2.moveTo(13.0f, 16.0f);
            path2.horizontalLineToRelative(1.5f);
            path2.verticalLineToRelative(1.5f);
            path2.horizontalLineTo(13.0f);
            path2.verticalLineTo(16.0f);
            path2.close();
            path2.moveTo(14.5f, 17.5f);
            path2.horizontalLineTo(16.0f);
            path2.verticalLineTo(19.0f);
            path2.horizontalLineToRelative(-1.5f);
            path2.verticalLineTo(17.5f);
            path2.close();
            path2.moveTo(16.0f, 16.0f);
            path2.horizontalLineToRelative(1.5f);
            path2.verticalLineToRelative(1.5f);
            path2.horizontalLineTo(16.0f);
            path2.verticalLineTo(16.0f);
            path2.close();
            path2.moveTo(17.5f, 14.5f);
            path2.horizontalLineTo(19.0f);
            path2.verticalLineTo(16.0f);
            path2.horizontalLineToRelative(-1.5f);
            path2.verticalLineTo(14.5f);
            path2.close();
            path2.moveTo(17.5f, 17.5f);
            path2.horizontalLineTo(19.0f);
            path2.verticalLineTo(19.0f);
            path2.horizontalLineToRelative(-1.5f);
            path2.verticalLineTo(17.5f);
            path2.close();
            path2.moveTo(22.0f, 7.0f);
            path2.horizontalLineToRelative(-2.0f);
            path2.verticalLineTo(4.0f);
            path2.horizontalLineToRelative(-3.0f);
            path2.verticalLineTo(2.0f);
            path2.horizontalLineToRelative(5.0f);
            path2.verticalLineTo(7.0f);
            path2.close();
            path2.moveTo(22.0f, 22.0f);
            path2.verticalLineToRelative(-5.0f);
            path2.horizontalLineToRelative(-2.0f);
            path2.verticalLineToRelative(3.0f);
            path2.horizontalLineToRelative(-3.0f);
            path2.verticalLineToRelative(2.0f);
            path2.horizontalLineTo(22.0f);
            path2.close();
            path2.moveTo(2.0f, 22.0f);
            path2.horizontalLineToRelative(5.0f);
            path2.verticalLineToRelative(-2.0f);
            path2.horizontalLineTo(4.0f);
            path2.verticalLineToRelative(-3.0f);
            path2.horizontalLineTo(2.0f);
            path2.verticalLineTo(22.0f);
            path2.close();
            path2.moveTo(2.0f, 2.0f);
            path2.verticalLineToRelative(5.0f);
            path2.horizontalLineToRelative(2.0f);
            path2.verticalLineTo(4.0f);
            path2.horizontalLineToRelative(3.0f);
            path2.verticalLineTo(2.0f);
            path2.horizontalLineTo(2.0f);
            path2.close();
            e_2.a(builder2, path2.getNodes(), p2);
            qrIcon = builder2.b();
            K4.a = qrIcon;
        }
        // The title and the hint are each given to LangKt.L as a Russian and an English text.
        String repairTitle = LangKt.L("Обновить подключение по QR-коду", "Re-pair with QR code");
        String repairHint = LangKt.L("Тот же компьютер — журнал копий сохранится. Другой компьютер — журнал начнётся заново, а автоосвобождение выключится.", "Same computer: the backup log is kept. A different computer: the log starts over and automatic free-up is turned off.");
        Context context = this.context;
        ((ComposerImpl) composer).Q(-1615566892);
        Function1 onLink = this.onLink;
        // Using bitwise | rather than || makes both h(context) and f(onLink) run on every pass,
        // even when the first one already returns true.
        boolean inputsChanged = ((ComposerImpl) composer).h(context) | ((ComposerImpl) composer).f(onLink);
        Object onRepair = ((ComposerImpl) composer).G();
        T_2 empty = l_2.a;
        // The re-pair action is rebuilt when either input changed or when the stored value is
        // l_2.a, and a0 writes the new one back. Otherwise the stored ContextPayloadThunk is
        // reused, so ItemRow gets the same Function0 object across passes.
        if (inputsChanged || onRepair == empty) {
            onRepair = new ContextPayloadThunk(context, 1, onLink);
            ((ComposerImpl) composer).a0(onRepair);
        }
        ((ComposerImpl) composer).p(false);
        // The first two rows pass null in this position, so only this row and the disconnect row
        // get a click action.
        CommonKt.ItemRow_NpZTi58(qrIcon, repairTitle, repairHint, null, 0L, false, null, (Function0) onRepair, composer, 0, 120);
        // Build the unlink icon once and cache it.
        ImageVector linkOff = E4.a;
        // The same build-once pattern, with E4.a as the cache.
        if (linkOff == null) {
            e_2 builder3 = new e_2("Outlined.LinkOff", false);
            SolidColor p3 = new SolidColor(s_2.b);
            PathBuilder path3 = new PathBuilder();
            path3.moveTo(14.39f, 11.0f);
            path3.lineTo(16.0f, 12.61f);
            path3.verticalLineTo(11.0f);
            path3.close();
            path3.moveTo(17.0f, 7.0f);
            path3.horizontalLineToRelative(-4.0f);
            path3.verticalLineToRelative(1.9f);
            path3.horizontalLineToRelative(4.0f);
            path3.curveToRelative(1.71f, 0.0f, 3.1f, 1.39f, 3.1f, 3.1f);
            path3.curveToRelative(0.0f, 1.27f, -0.77f, 2.37f, -1.87f, 2.84f);
            path3.lineToRelative(1.4f, 1.4f);
            path3.curveTo(21.05f, 15.36f, 22.0f, 13.79f, 22.0f, 12.0f);
            path3.curveToRelative(0.0f, -2.76f, -2.24f, -5.0f, -5.0f, -5.0f);
            path3.close();
            path3.moveTo(2.0f, 4.27f);
            path3.lineToRelative(3.11f, 3.11f);
            path3.curveTo(3.29f, 8.12f, 2.0f, 9.91f, 2.0f, 12.0f);
            path3.curveToRelative(0.0f, 2.76f, 2.24f, 5.0f, 5.0f, 5.0f);
            path3.horizontalLineToRelative(4.0f);
            path3.verticalLineToRelative(-1.9f);
            path3.horizontalLineTo(7.0f);
            path3.curveToRelative(-1.71f, 0.0f, -3.1f, -1.39f, -3.1f, -3.1f);
            path3.curveToRelative(0.0f, -1.59f, 1.21f, -2.9f, 2.76f, -3.07f);
            path3.lineTo(8.73f, 11.0f);
            path3.horizontalLineTo(8.0f);
            path3.verticalLineToRelative(2.0f);
            path3.horizontalLineToRelative(2.73f);
            path3.lineTo(13.0f, 15.27f);
            path3.verticalLineTo(17.0f);
            path3.horizontalLineToRelative(1.73f);
            path3.lineToRelative(4.01f, 4.01f);
            path3.lineToRelative(1.41f, -1.41f);
            path3.lineTo(3.41f, 2.86f);
            path3.lineTo(2.0f, 4.27f);
            path3.close();
            e_2.a(builder3, path3.getNodes(), p3);
            linkOff = builder3.b();
            E4.a = linkOff;
        }
        String disconnectTitle = LangKt.L("Отключить от компьютера", "Disconnect from computer");
        // Only the disconnect row receives a palette color; the other rows pass 0L in this
        // position.
        long fullColor = this.palette.getFull_0d7_KjU();
        ((ComposerImpl) composer).Q(-1615558075);
        c0_2 confirmState = this.confirmDelegate;
        Object onDisconnect = ((ComposerImpl) composer).G();
        // Only the l_2.a check applies here, with no input compared. Once a StateThunk is stored,
        // it is reused for as long as the slot holds it.
        if (onDisconnect == empty) {
            onDisconnect = new StateThunk(confirmState, 7);
            ((ComposerImpl) composer).a0(onDisconnect);
        }
        ((ComposerImpl) composer).p(false);
        // This row has no subtitle (null in the third position), unlike the three rows above it.
        CommonKt.ItemRow_NpZTi58(linkOff, disconnectTitle, null, null, fullColor, false, null, (Function0) onDisconnect, composer, 12582912, 108);
    }

    /**
     * Built by SettingsKt$SettingsScreen$1$1$1$1 with the same five values it captures; none of
     * them is checked for null here.
     */
    public SettingsKt$SettingsScreen$1$1$1$1$1(Credentials credentials, Context context, Function1 onLink, BrandPalette brandPalette, c0_2 confirmState) {
        this.credentials = credentials;
        this.context = context;
        this.onLink = onLink;
        this.palette = brandPalette;
        this.confirmDelegate = confirmState;
    }

    // Entry points for the shared lambda classes.
    public static Unit showToast(Context context, String msg) {
        // Forwards unchanged. Each helper below returns Unit.INSTANCE, so these wrappers can serve
        // as Unit-returning bodies.
        return showToastMessage(context, msg);
    }

    public static Unit startQrScan(Context context, Function1 onLink) {
        return scanQrAndDeliver(context, onLink);
    }

    public static Unit openConfirm(c0_2 confirmState) {
        return confirmAndSetFlag(confirmState);
    }

    private static final Unit scanQrAndDeliver(Context context, Function1 onLink) {
        // Passes context, onLink and a ValueConsumer built from 2 and context to RootKt.scanQr,
        // then returns Unit as soon as scanQr returns.
        RootKt.scanQr(context, onLink, new ValueConsumer(2, context));
        return Unit.INSTANCE;
    }

    private static final Unit showToastMessage(Context context, String msg) {
        // A null msg is rejected here, before any Toast is created.
        Intrinsics.checkNotNullParameter(msg, "msg");
        // LENGTH_LONG selects the platform's long display duration; without the show() call,
        // makeText alone displays nothing.
        Toast.makeText(context, msg, Toast.LENGTH_LONG).show();
        return Unit.INSTANCE;
    }

    private static final Unit confirmAndSetFlag(c0_2 confirmState) {
        // Only writes true through SettingsKt.writeShowDisconnectConfirm; nothing is disconnected
        // in this method.
        SettingsKt.writeShowDisconnectConfirm(confirmState, true);
        return Unit.INSTANCE;
    }
}
