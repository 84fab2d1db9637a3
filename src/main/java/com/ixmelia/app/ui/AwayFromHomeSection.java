/*
 * Fills one lazy-list item with the away-from-home section. It draws a section title, then a group
 * whose body is AwayFromHomeGroup, then a note saying data is encrypted between phone and computer
 * and the relay cannot see it. Credentials, context and allowCellularDelegate only pass through to
 * the group. The palette goes to the group and also gives the note its muted ink colour.
 */
package com.ixmelia.app.ui;

import J0.TextStyle;

import O.TextKt;
import O.Typography;
import O.TypographyKt;

import R.Composer;
import R.ComposerImpl;
import R.c0_2;

import android.content.Context;

import androidx.compose.foundation.layout.a_2;

import com.ixmelia.app.core.Credentials;
import com.ixmelia.app.core.LangKt;

import kotlin.Unit;
import kotlin.jvm.functions.Function3;
import kotlin.jvm.internal.Intrinsics;

import y.LazyItemScope;

final class AwayFromHomeSection implements Function3 {
   final c0_2 allowCellularDelegate;
   final Credentials credentials;
   final Context context;
   final BrandPalette palette;

   @Override
   public Object invoke(Object scope, Object composer, Object changed) {
      this.invoke((LazyItemScope) scope, (Composer) composer, ((Number) changed).intValue());
      return Unit.INSTANCE;
   }

   public final void invoke(LazyItemScope $this$item, Composer composer, int changed) {
      Intrinsics.checkNotNullParameter($this$item, "$this$item");
      // Nothing changed: let the composer skip this item
      if ((changed & 0x11) == 16) {
         ComposerImpl impl = (ComposerImpl) composer;
         if (impl.x()) {
            impl.L();
            return;
         }
      }
      // The items are emitted in composition order: this title first, then the group, then the
      // note, so they appear in that order.
      CommonKt.SectionTitle_iJQMabo(LangKt.L("Вне дома", "Away from home"), 0L, composer, 0, 2);
      CommonKt.Group(null,
            Z.f_2.b(421149433, new AwayFromHomeGroup(this.credentials, this.palette, this.context, this.allowCellularDelegate), composer),
            composer, 48, 1);
      String note = LangKt.L("Данные зашифрованы от телефона до вашего компьютера — мост Homevault их не видит.", "Data is encrypted from the phone to your computer — the Homevault relay can't see it.");
      // The note's style is taken from the Typography found through the composer, so it follows
      // the current theme.
      TextStyle style = ((Typography) ((ComposerImpl) composer).k(TypographyKt.a)).l;
      long inkMuted_0d7_KjU = this.palette.getInkMuted_0d7_KjU();
      TextKt.b(note, a_2.j(d0.n_2.a, 20, 6), inkMuted_0d7_KjU, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, style, composer, 48, 0, 65528);
   }

   /**
    * The constructor takes its arguments in a different order from AwayFromHomeGroup's. They are
    * reordered when the group is built.
    */
   public AwayFromHomeSection(BrandPalette palette, Credentials credentials, Context context, c0_2 allowCellularDelegate) {
      this.palette = palette;
      this.credentials = credentials;
      this.context = context;
      this.allowCellularDelegate = allowCellularDelegate;
   }
}
