/*
 * Renders the "Freeing up space" section as one lazy list item: a section title, a Group whose
 * column content comes from the nested settings lambda, and a note below the group. The captured
 * state holders, the context, the palette and $silent are passed unchanged to that nested lambda.
 * $silent also picks which note is shown. The skip check lets the whole item keep its previous
 * output when the composer allows it.
 */
package com.ixmelia.app.ui;

import kotlin.Unit;
import kotlin.jvm.functions.Function3;
import kotlin.jvm.internal.Intrinsics;

import material.AppTypography;
import material.BodyText;
import material.LocalAppTypography;

import runtime.Composer;
import runtime.ComposerImpl;
import runtime.IntState;
import runtime.AnyMutableState;

import lambdas.ComposableLambdas;

import android.content.Context;

import com.ixmelia.app.core.LangKt;

import ui.Modifier;

import lazy.LazyItemScope;

/**
 * Content lambda for one lazy list item; its fields hold what the section needs across
 * recompositions.
 */
final class SettingsKt$SettingsScreen$1$1$3 implements Function3 {
    final /* synthetic */ AnyMutableState $askAutoFree$delegate;
    final /* synthetic */ AnyMutableState $autoFree$delegate;
    final /* synthetic */ IntState $keepDays$delegate;
    final /* synthetic */ AnyMutableState $keepFavorites$delegate;
    final /* synthetic */ Context $context;
    final /* synthetic */ BrandPalette $palette;
    /**
     * Chooses the note text here and the no-confirmation wording in the nested group content.
     */
    final /* synthetic */ boolean $silent;

     public SettingsKt$SettingsScreen$1$1$3(boolean silent, BrandPalette palette, Context context,
                                    AnyMutableState autoFreeDelegate, AnyMutableState askAutoFreeDelegate,
                                    IntState keepDaysDelegate, AnyMutableState keepFavoritesDelegate) {
         $silent = silent;
         $palette = palette;
         $context = context;
         $autoFree$delegate = autoFreeDelegate;
         $askAutoFree$delegate = askAutoFreeDelegate;
         $keepDays$delegate = keepDaysDelegate;
         $keepFavorites$delegate = keepFavoritesDelegate;
    }

     /**
      * Unboxes changed, forwards to the typed invoke and always returns Unit.
      */
     @Override
     public /* synthetic */ Object invoke(Object scope, Object composer, Object changed) {
          invoke((LazyItemScope) scope, (Composer) composer, ((Number) changed).intValue());
          return Unit.INSTANCE;
     }

     public final void invoke(LazyItemScope lazyItemScope, Composer composer, int changed) {
          // Throws on a null item scope; the message names the receiver of the item content.
          Intrinsics.checkNotNullParameter(lazyItemScope, "$this$item");
          // Mask 17 keeps the values 16 and 1. The body is skipped only when 16 is set, 1 is clear
          // and the composer can skip. For example, changed = 16 may skip, while changed = 17
          // runs.
          if ((changed & 17) == 16) {
               ComposerImpl composerImpl = (ComposerImpl) composer;
               if (composerImpl.getSkipping()) {
                    composerImpl.skipToGroupEnd();
                    return;
               }
          }
          CommonKt.SectionTitle_iJQMabo(LangKt.L("\u041e\u0441\u0432\u043e\u0431\u043e\u0436\u0434\u0435\u043d\u0438\u0435 \u043c\u0435\u0441\u0442\u0430",
                  "Freeing up space"), 0L, composer, 0, 2);
          // The nested content is wrapped in a remembered composable lambda under a fixed key, so
          // the same content object is kept across recompositions.
          CommonKt.Group(null, ComposableLambdas.rememberComposableLambda(1692442480,
                  new SettingsKt$SettingsScreen$1$1$3$1($palette, $context, $silent, $autoFree$delegate,
                          $askAutoFree$delegate, $keepDays$delegate, $keepFavorites$delegate), composer),
                  composer, 48, 1);
         // The silent note says photos go to the Android trash and recent shots stay on the phone;
         // the other note says Android asks for confirmation. Both are drawn in the muted ink
         // colour with the note style.
         BodyText.render($silent ? LangKt.L(
                 "\u041f\u0435\u0440\u0435\u0434 \u0443\u0434\u0430\u043b\u0435\u043d\u0438\u0435\u043c \u043a\u043e\u043c\u043f\u044c\u044e\u0442\u0435\u0440 \u0437\u0430\u043d\u043e\u0432\u043e \u0441\u0432\u0435\u0440\u044f\u0435\u0442 \u043a\u0430\u0436\u0434\u0443\u044e \u043a\u043e\u043f\u0438\u044e, \u0430 \u0442\u0435\u043b\u0435\u0444\u043e\u043d \u2014 \u043a\u0430\u0436\u0434\u044b\u0439 \u0441\u043d\u0438\u043c\u043e\u043a. \u0421\u043d\u0438\u043c\u043a\u0438 \u0443\u0445\u043e\u0434\u044f\u0442 \u0432 \u043a\u043e\u0440\u0437\u0438\u043d\u0443 Android \u043d\u0430 30 \u0434\u043d\u0435\u0439; \u0437\u0430 \u0432\u044b\u0431\u0440\u0430\u043d\u043d\u044b\u0439 \u0441\u0440\u043e\u043a \u2014 \u043e\u0441\u0442\u0430\u044e\u0442\u0441\u044f \u043d\u0430 \u0442\u0435\u043b\u0435\u0444\u043e\u043d\u0435.",
"Before anything is removed, the computer re-checks every copy and the phone re-checks every photo. " +
"Photos go to the Android trash for 30 days; recent shots stay on the phone.") : LangKt.L("\u041f\u0435\u0440\u0435\u0434 \u0443\u0434\u0430\u043b\u0435\u043d\u0438\u0435\u043c \u043a\u043e\u043c\u043f\u044c\u044e\u0442\u0435\u0440 \u0437\u0430\u043d\u043e\u0432\u043e \u0441\u0432\u0435\u0440\u044f\u0435\u0442 \u043a\u0430\u0436\u0434\u0443\u044e \u043a\u043e\u043f\u0438\u044e, \u0430 \u0442\u0435\u043b\u0435\u0444\u043e\u043d \u2014 \u043a\u0430\u0436\u0434\u044b\u0439 \u0441\u043d\u0438\u043c\u043e\u043a. Android \u0441\u043f\u0440\u0430\u0448\u0438\u0432\u0430\u0435\u0442 \u043f\u043e\u0434\u0442\u0432\u0435\u0440\u0436\u0434\u0435\u043d\u0438\u0435, \u0438 \u0441\u043d\u0438\u043c\u043a\u0438 \u0443\u0445\u043e\u0434\u044f\u0442 \u0432 \u043a\u043e\u0440\u0437\u0438\u043d\u0443 Android \u043d\u0430 30 \u0434\u043d\u0435\u0439 \u2014 \u043a\u043e\u043f\u0438\u0438 \u043e\u0441\u0442\u0430\u044e\u0442\u0441\u044f \u0432 \u0430\u0440\u0445\u0438\u0432\u0435.",
 "Before anything is removed, the computer re-checks every copy and the phone re-checks every photo." +
" Android asks you to confirm, and the photos go to the Android trash for 30 days \u2014 the copies stay in the " +
"archive."), androidx.compose.foundation.layout.a_2.j(Modifier.EMPTY, 20.0f, 6.0f), $palette.getInkMuted_0d7_KjU(), 0L, null, null, null,
                0L, null, null, 0L, 0, false, 0, 0, null,
                ((AppTypography) ((ComposerImpl) composer).consume(LocalAppTypography.local)).noteStyle, composer, 48, 0, 65528);
    }
}
