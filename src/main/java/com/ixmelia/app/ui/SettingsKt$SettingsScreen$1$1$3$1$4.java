/*
 * Draws the trailing control of the "Without confirmations" row. When $silent is true it shows an
 * "On" label in the palette's safe colour. Otherwise it shows a button whose click action is
 * remembered across recompositions. The two branches open replace groups with different keys, so
 * flipping $silent swaps the content instead of reusing the other branch's slots.
 */
package com.ixmelia.app.ui;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;

import material.AppTypography;
import material.BodyText;
import material.Button;
import material.LocalAppTypography;

import runtime.Composer;
import runtime.ComposerEmpty;
import runtime.ComposerImpl;

import lambdas.ComposableLambdas;

import com.ixmelia.app.core.LangKt;

final class SettingsKt$SettingsScreen$1$1$3$1$4 implements Function2 {
    final /* synthetic */ Function0 $open;
    final /* synthetic */ BrandPalette $palette;
    final /* synthetic */ boolean $silent;
    final /* synthetic */ Haptics $haptics;

    public SettingsKt$SettingsScreen$1$1$3$1$4(boolean silent, BrandPalette palette, Haptics haptics,
                                               Function0 open) {
        $silent = silent;
        $palette = palette;
        $haptics = haptics;
        $open = open;
    }

    @Override
    public /* synthetic */ Object invoke(Object composer, Object changed) {
        invoke((Composer) composer, ((Number) changed).intValue());
        return Unit.INSTANCE;
    }

    public final void invoke(Composer composer, int changed) {
        // When the low two bits of changed equal 2 and the composer reports that it can skip, the
        // whole body is skipped and the previous output stays.
        if ((changed & 3) == 2) {
            ComposerImpl composerImpl = (ComposerImpl) composer;
            if (composerImpl.getSkipping()) {
                composerImpl.skipToGroupEnd();
                return;
            }
        }
        if ($silent) {
            ComposerImpl composerImpl = (ComposerImpl) composer;
            composerImpl.startReplaceGroup(1463543902);
            BodyText.render(LangKt.L("\u0412\u043a\u043b.", "On"), null, $palette.getSafe_0d7_KjU(), 0L, null,
                    null, null, 0L, null, null, 0L, 0, false, 0, 0, null,
                    ((AppTypography) composerImpl.consume(LocalAppTypography.local)).labelStyle, composerImpl, 0, 0, 65530);
            // Closes the silent branch's group, and the return keeps the button branch from
            // running.
            composerImpl.end(false);
            return;
        }
        ComposerImpl composerImpl = (ComposerImpl) composer;
        composerImpl.startReplaceGroup(-1615353196);
        composerImpl.startReplaceGroup(-1615352596);
        // Uses | rather than || so both change checks run on every pass, whatever the first one
        // returns.
        boolean inputsChanged = composerImpl.changedInstance($haptics) | composerImpl.changed($open);
        Haptics haptics = $haptics;
        Function0 open = $open;
        Object remembered = composerImpl.rememberedValue();
        // The click action is rebuilt on first composition, when the slot still holds the
        // ComposerEmpty sentinel, or when haptics or open has changed. Otherwise the stored action
        // is reused.
        if (inputsChanged || remembered == ComposerEmpty.INSTANCE) {
            remembered = new ContextPayloadThunk(haptics, 3, open);
            composerImpl.updateRememberedValue(remembered);
        }
        Function0 onClick = (Function0) remembered;
        // Closes the inner group around the remembered action; the outer group is closed after the
        // button.
        composerImpl.end(false);
        Button.render(onClick, null, false, null, null, null, null, null, null,
                ComposableLambdas.rememberComposableLambda(-1002873440,
                        new AllowButtonLabel($palette), composerImpl),
                composerImpl, 805306368, 510);
        composerImpl.end(false);
    }

    public static Unit onOpenClick(Haptics haptics, Function0 open) {
        return tapThenOpen(haptics, open);
    }

    /**
     * The haptic tap runs before open, so if tap throws, open is never invoked.
     */
    private static final Unit tapThenOpen(Haptics haptics, Function0 open) {
        haptics.tap();
        open.invoke();
        return Unit.INSTANCE;
    }
}
