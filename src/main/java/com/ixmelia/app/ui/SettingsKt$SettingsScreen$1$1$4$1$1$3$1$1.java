/*
 * Content lambda that draws a captured label as body text and skips when the composer allows it.
 */
package com.ixmelia.app.ui;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

import material.BodyText;

import runtime.Composer;
import runtime.ComposerImpl;



/**
 * Holds only the label string; it passes zero and null for every colour and style argument of
 * BodyText.
 */
final class SettingsKt$SettingsScreen$1$1$4$1$1$3$1$1 implements Function2 {
    final /* synthetic */ String $label;

    public SettingsKt$SettingsScreen$1$1$4$1$1$3$1$1(String str) {
        $label = str;
    }

    @Override
    public /* synthetic */ Object invoke(Object composer, Object changed) {
        invoke((Composer) composer, ((Number) changed).intValue());
        return Unit.INSTANCE;
    }

    public final void invoke(Composer composer, int changed) {
        // When the low two bits equal 2 and the composer can skip, the text is left as previously
        // drawn.
        if ((changed & 3) == 2) {
            ComposerImpl composerImpl = (ComposerImpl) composer;
            if (composerImpl.getSkipping()) {
                composerImpl.skipToGroupEnd();
                return;
            }
        }
        BodyText.render($label, null, 0L, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, composer, 0, 0, 131070);
    }
}
