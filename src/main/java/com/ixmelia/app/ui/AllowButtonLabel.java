/*
 * Shows the label for an "Allow" text button. It passes the Russian and English words to LangKt.L
 * and draws the result with TextKt.b in the palette's wing colour.
 */
package com.ixmelia.app.ui;

import O.TextKt;

import R.Composer;
import R.ComposerImpl;

import com.ixmelia.app.core.LangKt;

import kotlin.Unit;
import kotlin.jvm.functions.Function3;
import kotlin.jvm.internal.Intrinsics;

import x.RowScope;

final class AllowButtonLabel implements Function3 {
   /**
    * Gives only the wing colour for the label text, read on each recomposition that is not
    * skipped.
    */
   final BrandPalette palette;

   @Override
   public Object invoke(Object scope, Object composer, Object changed) {
      // Generic entry point: it casts the scope and composer, unboxes the change flags, forwards
      // them to the typed overload and always returns Unit.
      this.invoke((RowScope) scope, (Composer) composer, ((Number) changed).intValue());
      return Unit.INSTANCE;
   }

   public final void invoke(RowScope $this$TextButton, Composer composer, int changed) {
      // Throws on a null scope before anything is drawn. The scope is otherwise unused here.
      Intrinsics.checkNotNullParameter($this$TextButton, "$this$TextButton");
      // Nothing changed: let the composer skip this label
      if ((changed & 0x11) == 16) {
         ComposerImpl impl = (ComposerImpl) composer;
         if (impl.x()) {
            impl.L();
            return;
         }
      }
      TextKt.b(LangKt.L("Разрешить", "Allow"), null, this.palette.getWing_0d7_KjU(),
            0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, composer, 0, 0, 131066);
   }

   public AllowButtonLabel(BrandPalette palette) {
      this.palette = palette;
   }
}
