/*
 * Renders the text label for one keep-days option. The Russian text joins the count with one of
 * three noun forms picked by LangKt.plural. The English text appends the fixed word "days".
 */
package com.ixmelia.app.ui;

import O.TextKt;

import R.Composer;
import R.ComposerImpl;

import com.ixmelia.app.core.LangKt;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

final class KeepDaysLabel implements Function2 {
   /**
    * Fixed when the label is built, so each segment gets its own instance.
    */
   final int days;

   @Override
   public Object invoke(Object composer, Object changed) {
      this.invoke((Composer) composer, ((Number) changed).intValue());
      return Unit.INSTANCE;
   }

   public final void invoke(Composer composer, int changed) {
      // Nothing changed: let the composer skip this label
      if ((changed & 3) == 2) {
         ComposerImpl impl = (ComposerImpl) composer;
         if (impl.x()) {
            impl.L();
            return;
         }
      }
      int count = this.days;
      // For example, with 7 days the Russian text is "7 " plus plural(7, ...), while the English
      // text is "7 days".
      TextKt.b(LangKt.L(count + " "
            + LangKt.plural(count, "день", "дня", "дней"),
            count + " days"), null, 0L, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, composer, 0, 0,
            131070);
   }

   public KeepDaysLabel(int days) {
      this.days = days;
   }
}
