/*
 * Fills a single-choice segmented button row with one segment per value in AutoFree's
 * KEEP_OPTIONS, in list order. A segment is selected when the day count read from keepDaysDelegate
 * equals its value. Each segment is labelled by a KeepDaysLabel and gets a remembered click
 * handler. Clicking a value that is not already stored plays a haptic select, writes the value to
 * the delegate, then passes it to AutoFree; clicking the stored value does nothing.
 */
package com.ixmelia.app.ui;

import O.SegmentedButtonDefaults;
import O.SegmentedButtonKt;
import O.SingleChoiceSegmentedButtonRowScope;

import R.Composer;
import R.ComposerImpl;
import R.Z_2;

import android.content.Context;

import com.ixmelia.app.core.AutoFree;

import k0.Color;
import k0.Shape;

import kotlin.Unit;
import kotlin.collections.CollectionsKt;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function3;
import kotlin.jvm.internal.Intrinsics;

final class KeepDaysSegmentedRow implements Function3 {
   final Z_2 keepDaysDelegate;
   final Haptics haptics;
   final Context context;
   final BrandPalette palette;

   @Override
   public Object invoke(Object scope, Object composer, Object changed) {
      this.invoke((SingleChoiceSegmentedButtonRowScope) scope, (Composer) composer, ((Number) changed).intValue());
      return Unit.INSTANCE;
   }

   public final void invoke(SingleChoiceSegmentedButtonRowScope $this$SingleChoiceSegmentedButtonRow, Composer composer, int changed) {
      Intrinsics.checkNotNullParameter($this$SingleChoiceSegmentedButtonRow, "$this$SingleChoiceSegmentedButtonRow");
      // When the caller left these change bits unset, they are filled in from impl.f on the row
      // scope before the skip test below reads them.
      if ((changed & 6) == 0) {
         changed |= ((ComposerImpl) composer).f($this$SingleChoiceSegmentedButtonRow) ? 4 : 2;
      }
      // Nothing changed: let the composer skip this row
      if ((changed & 0x13) == 18) {
         ComposerImpl impl = (ComposerImpl) composer;
         if (impl.x()) {
            impl.L();
            return;
         }
      }
      // The list is iterated here for the values and read again per segment for its size. Both
      // reads feed the segment shape, which is chosen from the position and the count.
      Iterable keepOptions = AutoFree.INSTANCE.getKEEP_OPTIONS();
      Haptics hapticsRef = this.haptics;
      Context ctx = this.context;
      BrandPalette brandPalette = this.palette;
      Z_2 keepDays = this.keepDaysDelegate;
      int index = 0;
      for (Object option : keepOptions) {
         int nextIndex = index + 1;
         // The index can only go negative after an int overflow, and then the Kotlin helper throws
         // before any segment uses a bad position.
         if (index < 0) {
            CollectionsKt.throwIndexOverflow();
            throw null;
         }
         int optionDays = ((Number) option).intValue();
         // Read once per segment, so every segment compares against the same stored value within
         // one pass.
         boolean selected = SettingsKt.readKeepDays(keepDays) == optionDays;
         ComposerImpl impl = (ComposerImpl) composer;
         impl.Q(-1994401975);
         // The option value, haptics and context are compared; the keepDays delegate is not. A
         // handler rebuilt for another option value captures that new value.
         boolean inputsChanged = impl.d(optionDays) | impl.h(hapticsRef) | impl.h(ctx);
         // Remembered click handler, recreated only when its inputs change
         Object remembered = impl.G();
         if (inputsChanged || remembered == R.l_2.a) {
            Haptics haptics1 = hapticsRef;
            Context context1 = ctx;
            Z_2 keepDays1 = keepDays;
            remembered = (Function0) () -> selectKeepDays(optionDays, haptics1, context1, keepDays1);
            impl.a0(remembered);
         }
         Function0 onClick = (Function0) remembered;
         impl.p(false);
         Shape shape = SegmentedButtonDefaults.d(index, impl, AutoFree.INSTANCE.getKEEP_OPTIONS().size());
         long wingSoft_0d7_KjU = brandPalette.getWingSoft_0d7_KjU();
         long ink_0d7_KjU = brandPalette.getInk_0d7_KjU();
         long inactiveContainerColor = Color.f;
         long inkMuted_0d7_KjU = brandPalette.getInkMuted_0d7_KjU();
         // Active colours are wingSoft and ink with lineStrong; inactive colours are Color.f,
         // inkMuted and line. All come from the palette except Color.f.
         SegmentedButtonKt.a($this$SingleChoiceSegmentedButtonRow, selected, onClick, shape, null, false,
               SegmentedButtonDefaults.c(wingSoft_0d7_KjU, ink_0d7_KjU, brandPalette.getLineStrong_0d7_KjU(), inactiveContainerColor, inkMuted_0d7_KjU,
               brandPalette.getLine_0d7_KjU(), impl), null, null, null,
               Z.f_2.b(723834925, new KeepDaysLabel(optionDays), impl), impl, changed & 0xe, 6);
         // Advanced only after the segment is emitted, so positions run from 0 to the count minus
         // one.
         index = nextIndex;
      }
   }

   public KeepDaysSegmentedRow(Haptics haptics, Context context, BrandPalette palette, Z_2 keepDaysDelegate) {
      this.haptics = haptics;
      this.context = context;
      this.palette = palette;
      this.keepDaysDelegate = keepDaysDelegate;
   }

   /**
    * For example, with 7 stored and a click on 14, it plays a haptic, writes 14 to the delegate,
    * then calls AutoFree.setKeepDays with 14. A second click on 14 finds them equal and returns
    * without doing anything.
    */
   private static final Unit selectKeepDays(int optionDays, Haptics haptics, Context context, Z_2 keepDays) {
      if (SettingsKt.readKeepDays(keepDays) != optionDays) {
         haptics.select();
         SettingsKt.writeKeepDays(keepDays, optionDays);
         AutoFree.INSTANCE.setKeepDays(context, optionDays);
      }
      return Unit.INSTANCE;
   }
}
