/*
 * Builds the content of the auto-free settings switch. The switch position comes from
 * autoFreeDelegate, and its change callback is remembered by the composer, so recompositions reuse
 * one callback. Turning the switch on only sets the consent flag through askAutoFreeDelegate and
 * leaves the stored auto-free value as it was. Turning it off writes false to the delegate and
 * disables AutoFree at once. The callback captures local copies of the three fields, so it keeps
 * the values seen when it was built.
 */
package com.ixmelia.app.ui;

import R.Composer;
import R.ComposerImpl;
import R.c0_2;

import android.content.Context;

import com.ixmelia.app.core.AutoFree;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

final class AutoFreeSwitchContent implements Function2 {
   final c0_2 askAutoFreeDelegate;
   final c0_2 autoFreeDelegate;
   final Context context;

   @Override
   public Object invoke(Object composer, Object changed) {
      this.invoke((Composer) composer, ((Number) changed).intValue());
      return Unit.INSTANCE;
   }

   public final void invoke(Composer composer, int changed) {
      // Nothing changed: let the composer skip this content
      if ((changed & 3) == 2) {
         ComposerImpl impl = (ComposerImpl) composer;
         if (impl.x()) {
            impl.L();
            return;
         }
      }
      // Read on every recomposition that is not skipped, so the switch shows whatever the delegate
      // holds now, not a copy kept by this class.
      boolean checked = SettingsKt.readAutoFreeOn(this.autoFreeDelegate);
      ComposerImpl impl = (ComposerImpl) composer;
      impl.Q(-1615466936);
      // Only autoFreeDelegate and context are compared. A new askAutoFreeDelegate alone does not
      // rebuild the callback, which keeps the one it captured.
      boolean inputsChanged = impl.f(this.autoFreeDelegate) | impl.h(this.context);
      Context ctx = this.context;
      c0_2 askAutoFree = this.askAutoFreeDelegate;
      c0_2 autoFree = this.autoFreeDelegate;
      // Remembered callback, recreated only when its inputs change
      Object remembered = impl.G();
      if (inputsChanged || remembered == R.l_2.a) {
         // The incoming value is cast to Boolean and unboxed to fit the boolean parameter, so a
         // null would throw.
         remembered = (Function1) value -> onAutoFreeToggled(ctx, askAutoFree, autoFree, (Boolean) value);
         impl.a0(remembered);
      }
      Function1 onCheckedChange = (Function1) remembered;
      impl.p(false);
      BrandKt.BrandSwitch(checked, onCheckedChange, false, impl, 0, 4);
   }

   public AutoFreeSwitchContent(c0_2 autoFreeDelegate, Context context, c0_2 askAutoFreeDelegate) {
      this.autoFreeDelegate = autoFreeDelegate;
      this.context = context;
      this.askAutoFreeDelegate = askAutoFreeDelegate;
   }

   /**
    * Public entry the remembered lambda calls. It only forwards to the private method, keeping the
    * lambda body to a single call.
    */
   public static Unit onAutoFreeToggled(Context context, c0_2 askAutoFree, c0_2 autoFree, boolean checked) {
      return applyAutoFreeToggle(context, askAutoFree, autoFree, checked);
   }

   private static final Unit applyAutoFreeToggle(Context context, c0_2 askAutoFree, c0_2 autoFree, boolean checked) {
      // Turning on asks first; turning off applies right away
      if (checked) {
         // Neither autoFree nor AutoFree is touched on this path. For example, checking the switch
         // while it is off leaves the stored value false and only raises the consent flag to true.
         SettingsKt.writeShowEnableConsent(askAutoFree, true);
      } else {
         // The stored value is written before AutoFree is disabled, so both hold false when this
         // returns.
         SettingsKt.writeAutoFreeOn(autoFree, false);
         AutoFree.INSTANCE.setEnabled(context, false);
      }
      return Unit.INSTANCE;
   }
}
