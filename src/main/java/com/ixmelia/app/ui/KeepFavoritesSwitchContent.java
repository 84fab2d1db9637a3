/*
 * Builds the content of the keep-favorites switch. It shows the value read from
 * keepFavoritesDelegate and hands BrandSwitch a remembered change callback, an OwnerStateConsumer
 * over the context and delegate. The callback is rebuilt only when the context changes. Unlike the
 * auto-free switch, both on and off apply at once: the new value goes to the delegate first and
 * then to AutoFree.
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

final class KeepFavoritesSwitchContent implements Function2 {
   final c0_2 keepFavoritesDelegate;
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
      boolean checked = SettingsKt.readKeepFavorites(this.keepFavoritesDelegate);
      ComposerImpl impl = (ComposerImpl) composer;
      impl.Q(-1615408624);
      // Only the context is compared. A new keepFavoritesDelegate alone keeps the old callback,
      // which still holds the delegate it captured.
      boolean contextChanged = impl.h(this.context);
      Context ctx = this.context;
      c0_2 keepFavorites = this.keepFavoritesDelegate;
      // Remembered callback, recreated only when the context changes
      Object remembered = impl.G();
      if (contextChanged || remembered == R.l_2.a) {
         // The callback is an OwnerStateConsumer of kind 1 over ctx and keepFavorites; kind 1 runs
         // the method below.
         remembered = new OwnerStateConsumer(ctx, keepFavorites, 1);
         impl.a0(remembered);
      }
      Function1 onCheckedChange = (Function1) remembered;
      impl.p(false);
      BrandKt.BrandSwitch(checked, onCheckedChange, false, impl, 0, 4);
   }

   public KeepFavoritesSwitchContent(Context context, c0_2 keepFavoritesDelegate) {
      this.context = context;
      this.keepFavoritesDelegate = keepFavoritesDelegate;
   }

   /**
    * Public static entry point taking the context, delegate and new value. It only forwards to the
    * private method.
    */
   public static Unit onKeepFavoritesToggled(Context context, c0_2 keepFavorites, boolean checked) {
      return applyKeepFavorites(context, keepFavorites, checked);
   }

   private static final Unit applyKeepFavorites(Context context, c0_2 keepFavorites, boolean checked) {
      // True and false take the same path. The delegate is written before AutoFree, so both hold
      // the new value when this returns.
      SettingsKt.writeKeepFavorites(keepFavorites, checked);
      AutoFree.INSTANCE.setKeepFavorites(context, checked);
      return Unit.INSTANCE;
   }
}
