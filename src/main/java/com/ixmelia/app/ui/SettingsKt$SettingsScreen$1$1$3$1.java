/*
 * Builds the rows of the space-freeing group inside a column: the auto-free switch row, a muted
 * caption with the keep-days segmented row, the keep-favorites switch row and, when AutoFree
 * reports manage-media support, the no-confirmation row. The state holders passed in go straight
 * to the child content lambdas of those rows. The no-confirmation row's click action is remembered
 * and handed both to the row and to its trailing content. openManageMedia tries the
 * media-management screen and falls back to the app's details screen. Both vector icons are built
 * on first use and then kept in static caches.
 */
package com.ixmelia.app.ui;

import kotlin.Result.Failure;
import kotlin.ResultKt;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function3;
import kotlin.jvm.internal.Intrinsics;

import shared.DoneAllIcon;
import shared.FavoriteBorderIcon;
import shared.FreeUpIcon;

import material.AppTypography;
import material.BodyText;
import material.LocalAppTypography;
import material.SegmentedButtonRow;

import runtime.Composer;
import runtime.ComposerEmpty;
import runtime.ComposerImpl;
import runtime.IntState;
import runtime.AnyMutableState;

import lambdas.ComposableLambdas;

import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.provider.Settings;

import androidx.compose.foundation.layout.c_2;
import androidx.compose.ui.graphics.vector.PathBuilder;

import com.ixmelia.app.core.AutoFree;
import com.ixmelia.app.core.LangKt;

import ui.Modifier;

import graphics.ColorKt;
import graphics.SolidColor;

import vector.ImageVector;
import vector.ImageVectorBuilder;

import layout.ColumnScope;

/**
 * Body of the "Freeing up space" group: the auto-free row, the keep-days caption and segmented row, the
 * favorites row, and, only where supported, the no-confirmation row.
 */
final class SettingsKt$SettingsScreen$1$1$3$1 implements Function3 {
    /**
     * State holder for the auto-free switch, passed together with $askAutoFree$delegate and
     * $context to the switch content.
     */
    final /* synthetic */ AnyMutableState $askAutoFree$delegate;
    final /* synthetic */ AnyMutableState $autoFree$delegate;
    /**
     * Keep-days state, handed only to the segmented row content.
     */
    final /* synthetic */ IntState $keepDays$delegate;
    final /* synthetic */ AnyMutableState $keepFavorites$delegate;
    /**
     * Picks the subtitle of the no-confirmation row and is forwarded to its trailing content,
     * which switches between a label and a button.
     */
    final /* synthetic */ boolean $silent;
    final /* synthetic */ BrandPalette $palette;
    /**
     * Used both for the remembered click action and by the switch and segmented-row contents.
     */
    final /* synthetic */ Context $context;

    public SettingsKt$SettingsScreen$1$1$3$1(BrandPalette palette, Context context, boolean silent,
                                             AnyMutableState autoFreeDelegate, AnyMutableState askAutoFreeDelegate,
                                             IntState keepDaysDelegate, AnyMutableState keepFavoritesDelegate) {
        $palette = palette;
        $context = context;
        $silent = silent;
        $autoFree$delegate = autoFreeDelegate;
        $askAutoFree$delegate = askAutoFreeDelegate;
        $keepDays$delegate = keepDaysDelegate;
        $keepFavorites$delegate = keepFavoritesDelegate;
    }

    /**
     * Generic entry point: it unboxes changed, forwards to the typed invoke and always returns
     * Unit.
     */
    @Override
    public /* synthetic */ Object invoke(Object scope, Object composer, Object changed) {
        invoke((ColumnScope) scope, (Composer) composer, ((Number) changed).intValue());
        return Unit.INSTANCE;
    }

    public final void invoke(ColumnScope columnScope, Composer composer, int changed) {
        // Throws on a null column scope; the message names the receiver of the Group content.
        Intrinsics.checkNotNullParameter(columnScope, "$this$Group");
        // If the caller left the scope bits (mask 6) empty, they are filled from the composer: 4
        // when the scope differs from the last composition, 2 when it is the same. For example,
        // changed = 0 with an unchanged scope becomes 2.
        if ((changed & 6) == 0) {
            changed |= ((ComposerImpl) composer).changed(columnScope) ? 4 : 2;
        }
        // Mask 19 keeps the values 16, 2 and 1. The body is skipped only when the result is 18 and
        // the composer allows skipping. With changed = 18 it may skip; with changed = 2 the mask
        // gives 2, so the body runs.
        if ((changed & 19) == 18) {
            ComposerImpl composerImpl = (ComposerImpl) composer;
            if (composerImpl.getSkipping()) {
                composerImpl.skipToGroupEnd();
                return;
            }
        }
        // One haptics instance is shared by the keep-days segmented row and the button in the
        // no-confirmation row.
        Haptics haptics = BrandKt.rememberHaptics(composer, 0);
        // Auto-free row in the safe colour; its trailing switch is built from the auto-free state,
        // the context and the ask-auto-free state.
        CommonKt.ItemRow_NpZTi58(FreeUpIcon.get(),
                LangKt.L("\u041e\u0441\u0432\u043e\u0431\u043e\u0436\u0434\u0430\u0442\u044c \u043c\u0435\u0441\u0442\u043e \u0430\u0432\u0442\u043e\u043c\u0430\u0442\u0438\u0447\u0435\u0441\u043a\u0438",
                        "Free up space automatically"),
                LangKt.L("\u0423\u0431\u0435\u0440\u0451\u043c \u0441 \u0442\u0435\u043b\u0435\u0444\u043e\u043d\u0430 \u0442\u043e, \u0447\u0442\u043e \u0443\u0436\u0435 \u043f\u0440\u043e\u0432\u0435\u0440\u0435\u043d\u043e \u043d\u0430 \u043a\u043e\u043c\u043f\u044c\u044e\u0442\u0435\u0440\u0435. \u041a\u043e\u043f\u0438\u0438 \u043e\u0441\u0442\u0430\u044e\u0442\u0441\u044f \u0432 \u0430\u0440\u0445\u0438\u0432\u0435 \u043d\u0430 \u043a\u043e\u043c\u043f\u044c\u044e\u0442\u0435\u0440\u0435. \u0417\u0430\u043f\u0443\u0441\u043a\u0430\u0435\u0442\u0441\u044f, \u043a\u043e\u0433\u0434\u0430 \u0432\u044b \u043e\u0442\u043a\u0440\u044b\u0432\u0430\u0435\u0442\u0435 \u043f\u0440\u0438\u043b\u043e\u0436\u0435\u043d\u0438\u0435.",
                        "We'll remove what's already verified on your computer. The copies stay in " +
                        "the archive on your computer. Runs when you open the app."), null,
                $palette.getSafe_0d7_KjU(), false, ComposableLambdas.rememberComposableLambda(1834682694,
                        new AutoFreeSwitchContent((R.c0_2) $autoFree$delegate, $context, (R.c0_2) $askAutoFree$delegate),
                        composer), null, composer, 1572864, 168);
        ComposerImpl composerImpl = (ComposerImpl) composer;
        // Caption above the segmented row, drawn in the muted ink colour with the caption style
        // read from LocalAppTypography.
        BodyText.render(LangKt.L("\u041e\u0441\u0442\u0430\u0432\u043b\u044f\u0442\u044c \u043d\u0430 \u0442\u0435\u043b\u0435\u0444\u043e\u043d\u0435 \u043f\u043e\u0441\u043b\u0435\u0434\u043d\u0438\u0435",
                "Keep the most recent on the phone"), androidx.compose.foundation.layout.a_2.m(Modifier.EMPTY, 20, 8, 20,
                0, 8), $palette.getInkMuted_0d7_KjU(), 0L, null, null, null, 0L, null, null, 0L, 0, false,
                0, 0, null, ((AppTypography) composerImpl.consume(LocalAppTypography.local)).captionStyle,
                composer, 0, 0, 65528);
        // Keep-days choice; its content lambda receives haptics, context, palette and the
        // keep-days state.
        SegmentedButtonRow.render(androidx.compose.foundation.layout.a_2.j(c_2.a, 16, 8), 0.0F, ComposableLambdas.rememberComposableLambda(779790917,
                new KeepDaysSegmentedRow(haptics, $context, $palette, (R.Z_2) $keepDays$delegate),
                composer), composer, 390);
        // The outline icon is built once and stored in FavoriteBorderIcon.cached, so every later
        // composition reuses it instead of rebuilding the paths.
        ImageVector favoriteIcon = FavoriteBorderIcon.cached;
        if (favoriteIcon == null) {
            // Two closed subpaths, an outer and an inner contour, are added to the builder as one
            // path with a black fill.
            ImageVectorBuilder builder = new ImageVectorBuilder("Outlined.FavoriteBorder", false);
            SolidColor fill = new SolidColor(ColorKt.BLACK);
            PathBuilder pathBuilder = new PathBuilder();
            pathBuilder.moveTo(16.5f, 3.0f);
            pathBuilder.curveToRelative(-1.74f, 0.0f, -3.41f, 0.81f, -4.5f, 2.09f);
            pathBuilder.curveTo(10.91f, 3.81f, 9.24f, 3.0f, 7.5f, 3.0f);
            pathBuilder.curveTo(4.42f, 3.0f, 2.0f, 5.42f, 2.0f, 8.5f);
            pathBuilder.curveToRelative(0.0f, 3.78f, 3.4f, 6.86f, 8.55f, 11.54f);
            pathBuilder.lineTo(12.0f, 21.35f);
            pathBuilder.lineToRelative(1.45f, -1.32f);
            pathBuilder.curveTo(18.6f, 15.36f, 22.0f, 12.28f, 22.0f, 8.5f);
            pathBuilder.curveTo(22.0f, 5.42f, 19.58f, 3.0f, 16.5f, 3.0f);
            pathBuilder.close();
            pathBuilder.moveTo(12.1f, 18.55f);
            pathBuilder.lineToRelative(-0.1f, 0.1f);
            pathBuilder.lineToRelative(-0.1f, -0.1f);
            pathBuilder.curveTo(7.14f, 14.24f, 4.0f, 11.39f, 4.0f, 8.5f);
            pathBuilder.curveTo(4.0f, 6.5f, 5.5f, 5.0f, 7.5f, 5.0f);
            pathBuilder.curveToRelative(1.54f, 0.0f, 3.04f, 0.99f, 3.57f, 2.36f);
            pathBuilder.horizontalLineToRelative(1.87f);
            pathBuilder.curveTo(13.46f, 5.99f, 14.96f, 5.0f, 16.5f, 5.0f);
            pathBuilder.curveToRelative(2.0f, 0.0f, 3.5f, 1.5f, 3.5f, 3.5f);
            pathBuilder.curveToRelative(0.0f, 2.89f, -3.14f, 5.74f, -7.9f, 10.05f);
            pathBuilder.close();
            ImageVectorBuilder.addPath(builder, pathBuilder.getNodes(), fill);
            favoriteIcon = builder.build();
            FavoriteBorderIcon.cached = favoriteIcon;
        }
        // Favorites row in the photos category colour; its trailing switch gets the context and
        // the keep-favorites state.
        CommonKt.ItemRow_NpZTi58(favoriteIcon,
                LangKt.L("\u0412\u0441\u0435\u0433\u0434\u0430 \u043e\u0441\u0442\u0430\u0432\u043b\u044f\u0442\u044c \u0438\u0437\u0431\u0440\u0430\u043d\u043d\u044b\u0435",
                        "Always keep favorites"),
                LangKt.L("\u0421\u043d\u0438\u043c\u043a\u0438 \u0441 \u0441\u0435\u0440\u0434\u0435\u0447\u043a\u043e\u043c \u0432 \u00ab\u0413\u0430\u043b\u0435\u0440\u0435\u0435\u00bb \u043d\u0435 \u0443\u0445\u043e\u0434\u044f\u0442 \u0441 \u0442\u0435\u043b\u0435\u0444\u043e\u043d\u0430.",
                        "Photos you've hearted in your Gallery stay on the phone."), null,
                $palette.getCatPhotos_0d7_KjU(), false, ComposableLambdas.rememberComposableLambda(569477885,
                        new KeepFavoritesSwitchContent($context, (R.c0_2) $keepFavorites$delegate), composer),
                null, composer, 1572864, 168);
        // Where AutoFree reports no manage-media support, the no-confirmation row is not drawn and
        // no click action is remembered for it.
        if (AutoFree.INSTANCE.getManageMediaSupported()) {
            // This replace group wraps only the remembered click action and is closed before the
            // icon and the row are drawn.
            composerImpl.startReplaceGroup(411850370);
            // `(changed & 14) == 4` is true when the scope bits mark `columnScope` as changed. Together
            // with a new `$context` instance, that forces a fresh click action.
            boolean inputsChanged = composerImpl.changedInstance($context) | (changed & 14) == 4;
            Context context = $context;
            Object remembered = composerImpl.rememberedValue();
            if (inputsChanged || remembered == ComposerEmpty.INSTANCE) {
                // Rebuilt on first composition, while the sentinel is still in the slot, or when
                // either checked input changed. It captures the context and the column scope.
                remembered = new ContextPayloadThunk(context, 2, columnScope);
                composerImpl.updateRememberedValue(remembered);
            }
            Function0 onClick = (Function0) remembered;
            composerImpl.end(false);
            // Uses the same lazy static caching as the favorites icon; this icon holds three
            // closed subpaths.
            ImageVector doneIcon = DoneAllIcon.cached;
            if (doneIcon == null) {
                ImageVectorBuilder builder2 = new ImageVectorBuilder("Outlined.DoneAll", false);
                SolidColor fill2 = new SolidColor(ColorKt.BLACK);
                PathBuilder pathBuilder2 = new PathBuilder();
                pathBuilder2.moveTo(18.0f, 7.0f);
                pathBuilder2.lineToRelative(-1.41f, -1.41f);
                pathBuilder2.lineToRelative(-6.34f, 6.34f);
                pathBuilder2.lineToRelative(1.41f, 1.41f);
                pathBuilder2.lineTo(18.0f, 7.0f);
                pathBuilder2.close();
                pathBuilder2.moveTo(22.24f, 5.59f);
                pathBuilder2.lineTo(11.66f, 16.17f);
                pathBuilder2.lineTo(7.48f, 12.0f);
                pathBuilder2.lineToRelative(-1.41f, 1.41f);
                pathBuilder2.lineTo(11.66f, 19.0f);
                pathBuilder2.lineToRelative(12.0f, -12.0f);
                pathBuilder2.lineToRelative(-1.42f, -1.41f);
                pathBuilder2.close();
                pathBuilder2.moveTo(0.41f, 13.41f);
                pathBuilder2.lineTo(6.0f, 19.0f);
                pathBuilder2.lineToRelative(1.41f, -1.41f);
                pathBuilder2.lineTo(1.83f, 12.0f);
                pathBuilder2.lineTo(0.41f, 13.41f);
                pathBuilder2.close();
                ImageVectorBuilder.addPath(builder2, pathBuilder2.getNodes(), fill2);
                doneIcon = builder2.build();
                DoneAllIcon.cached = doneIcon;
            }
            // The subtitle depends on $silent. The same remembered onClick is passed both to the
            // trailing content, together with $silent, the palette and haptics, and as the row's
            // own click argument.
            CommonKt.ItemRow_NpZTi58(doneIcon,
                    LangKt.L("\u0411\u0435\u0437 \u043f\u043e\u0434\u0442\u0432\u0435\u0440\u0436\u0434\u0435\u043d\u0438\u0439",
                            "Without confirmations"),
                    $silent
                    ? LangKt.L("\u041f\u0440\u043e\u0432\u0435\u0440\u0435\u043d\u043d\u044b\u0435 \u0441\u043d\u0438\u043c\u043a\u0438 \u0443\u0445\u043e\u0434\u044f\u0442 \u0432 \u043a\u043e\u0440\u0437\u0438\u043d\u0443 Android \u0431\u0435\u0437 \u043e\u0442\u0434\u0435\u043b\u044c\u043d\u043e\u0433\u043e \u043e\u043a\u043d\u0430 \u2014 \u0438 \u043f\u0440\u0438 \u0430\u0432\u0442\u043e\u043e\u0441\u0432\u043e\u0431\u043e\u0436\u0434\u0435\u043d\u0438\u0438, \u0438 \u043f\u0440\u0438 \u0443\u0434\u0430\u043b\u0435\u043d\u0438\u0438 \u0432\u0440\u0443\u0447\u043d\u0443\u044e. \u0412\u0435\u0440\u043d\u0443\u0442\u044c \u0438\u0445 \u043c\u043e\u0436\u043d\u043e \u0432 \u0442\u0435\u0447\u0435\u043d\u0438\u0435 30 \u0434\u043d\u0435\u0439.",
                            "Verified photos go to the Android trash without a dialog \u2014 both for automatic free-up and when you remove them yourself. You can restore them for 30 days.")
                    : LangKt.L("\u0420\u0430\u0437\u0440\u0435\u0448\u0438\u0442\u0435 \u00ab\u0423\u043f\u0440\u0430\u0432\u043b\u0435\u043d\u0438\u0435 \u043c\u0435\u0434\u0438\u0430\u0444\u0430\u0439\u043b\u0430\u043c\u0438\u00bb \u2014 \u0438 Android \u043f\u0435\u0440\u0435\u0441\u0442\u0430\u043d\u0435\u0442 \u043a\u0430\u0436\u0434\u044b\u0439 \u0440\u0430\u0437 \u0441\u043f\u0440\u0430\u0448\u0438\u0432\u0430\u0442\u044c \u043f\u043e\u0434\u0442\u0432\u0435\u0440\u0436\u0434\u0435\u043d\u0438\u0435, \u0430 \u0441\u043d\u0438\u043c\u043a\u0438 \u0431\u0443\u0434\u0443\u0442 \u0443\u0445\u043e\u0434\u0438\u0442\u044c \u0432 \u043a\u043e\u0440\u0437\u0438\u043d\u0443 Android \u043d\u0430 30 \u0434\u043d\u0435\u0439.",
                            "Allow \u201cMedia management\u201d and Android will stop asking you to confirm every time; photos will go to the Android trash for 30 days."),
                    null, $palette.getWing_0d7_KjU(), false,
                    ComposableLambdas.rememberComposableLambda(1418506529,
                            new SettingsKt$SettingsScreen$1$1$3$1$4($silent, $palette, haptics, onClick),
                            composerImpl),
                    onClick, composerImpl, 1572864, 40);
        }
    }

    /**
     * Public static entry that delegates to launchManageMedia and always returns Unit.
     */
    public static Unit openManageMedia(Context context, ColumnScope columnScope) {
        return launchManageMedia(context, columnScope);
    }

    /**
     * Does nothing when AutoFree returns no intent. Otherwise a launch error is caught as a
     * Throwable and turned into a Result failure instead of propagating.
     */
    private static final Unit launchManageMedia(Context context, ColumnScope columnScope) {
        Intent manageMediaIntent = AutoFree.INSTANCE.manageMediaIntent(context);
        Unit unit = Unit.INSTANCE;
        if (manageMediaIntent != null) {
            Object result;
            try {
                context.startActivity(manageMediaIntent);
                result = unit;
            } catch (Throwable e) {
                result = ResultKt.createFailure(e);
            }
            // Fall back to the app's details screen when the media management screen can't be opened.
            if (result instanceof Failure) {
                try {
                    // The fallback opens the system details screen for this app, addressed with a
                    // "package:" URI built from getPackageName.
                    context.startActivity(new Intent(Settings.ACTION_APPLICATION_DETAILS_SETTINGS,
                            Uri.parse("package:" + context.getPackageName())));
                } catch (Throwable e) {
                    // A failure of the fallback is wrapped and dropped, so no launch error reaches
                    // the caller.
                    ResultKt.createFailure(e);
                }
            }
        }
        return unit;
    }
}
