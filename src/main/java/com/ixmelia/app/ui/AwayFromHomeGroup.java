/*
 * Draws the body of the away-from-home settings group as two item rows. The first shows remote
 * access status, and the second carries trailing content built from the context and
 * allowCellularDelegate. Access counts as on only when credentials.getRelay() is non-null; that
 * single test picks both the subtitle and the On/Off state text. Both row icons are vector images
 * built from path commands on first use and stored in static fields of PublicKt and
 * SignalCellularAltKt, so later compositions reuse them instead of rebuilding them.
 */
package com.ixmelia.app.ui;

import I2.PublicKt;
import I2.SignalCellularAltKt;

import R.Composer;
import R.ComposerImpl;
import R.c0_2;

import android.content.Context;

import androidx.compose.ui.graphics.vector.PathBuilder;

import com.ixmelia.app.core.Credentials;
import com.ixmelia.app.core.LangKt;

import k0.Color;
import k0.SolidColor;

import kotlin.Unit;
import kotlin.jvm.functions.Function3;
import kotlin.jvm.internal.Intrinsics;

import p0.ImageVector;

import x.ColumnScope;

final class AwayFromHomeGroup implements Function3 {
   final Context context;
   final c0_2 allowCellularDelegate;
   /**
    * Only getRelay() is read from it, and only its null or non-null state matters.
    */
   final Credentials credentials;
   final BrandPalette palette;

   @Override
   public Object invoke(Object scope, Object composer, Object changed) {
      this.invoke((ColumnScope) scope, (Composer) composer, ((Number) changed).intValue());
      return Unit.INSTANCE;
   }

   public final void invoke(ColumnScope $this$Group, Composer composer, int changed) {
      Intrinsics.checkNotNullParameter($this$Group, "$this$Group");
      // Nothing changed: let the composer skip this group
      if ((changed & 0x11) == 16) {
         ComposerImpl impl = (ComposerImpl) composer;
         if (impl.x()) {
            impl.L();
            return;
         }
      }
      // Build the Outlined.Public icon once and cache it
      ImageVector publicIcon = PublicKt.a;
      if (publicIcon == null) {
         p0.e_2 builder = new p0.e_2("Outlined.Public", false);
         SolidColor fill = new SolidColor(Color.b);
         PathBuilder path = new PathBuilder();
         // First subpath is a circle of radius 10 centred on (12,12). It starts at (12,2) and
         // curves to (2,12). Reflected curves then reach (12,22), next (22,12), and finally back
         // to (12,2).
         path.moveTo(12.0F, 2.0F);
         path.curveTo(6.48F, 2.0F, 2.0F, 6.48F, 2.0F, 12.0F);
         path.reflectiveCurveToRelative(4.48F, 10.0F, 10.0F, 10.0F);
         path.reflectiveCurveToRelative(10.0F, -4.48F, 10.0F, -10.0F);
         path.reflectiveCurveTo(17.52F, 2.0F, 12.0F, 2.0F);
         path.close();
         // Second subpath starts at (4,12). It runs to (8.99,15), steps down to (8.99,16), curves
         // to (10.99,18) and drops 1.93 to (10.99,19.93), then curves back to its start.
         path.moveTo(4.0F, 12.0F);
         path.curveToRelative(0.0F, -0.61F, 0.08F, -1.21F, 0.21F, -1.78F);
         path.lineTo(8.99F, 15.0F);
         path.verticalLineToRelative(1.0F);
         path.curveToRelative(0.0F, 1.1F, 0.9F, 2.0F, 2.0F, 2.0F);
         path.verticalLineToRelative(1.93F);
         path.curveTo(7.06F, 19.43F, 4.0F, 16.07F, 4.0F, 12.0F);
         path.close();
         // Third subpath starts at (17.89,17.4). Its last relative curve, from (20,12) by
         // (-2.11,5.4), lands exactly on that start point before close.
         path.moveTo(17.89F, 17.4F);
         path.curveToRelative(-0.26F, -0.81F, -1.0F, -1.4F, -1.9F, -1.4F);
         path.horizontalLineToRelative(-1.0F);
         path.verticalLineToRelative(-3.0F);
         path.curveToRelative(0.0F, -0.55F, -0.45F, -1.0F, -1.0F, -1.0F);
         path.horizontalLineToRelative(-6.0F);
         path.verticalLineToRelative(-2.0F);
         path.horizontalLineToRelative(2.0F);
         path.curveToRelative(0.55F, 0.0F, 1.0F, -0.45F, 1.0F, -1.0F);
         path.lineTo(10.99F, 7.0F);
         path.horizontalLineToRelative(2.0F);
         path.curveToRelative(1.1F, 0.0F, 2.0F, -0.9F, 2.0F, -2.0F);
         path.verticalLineToRelative(-0.41F);
         path.curveTo(17.92F, 5.77F, 20.0F, 8.65F, 20.0F, 12.0F);
         path.curveToRelative(0.0F, 2.08F, -0.81F, 3.98F, -2.11F, 5.4F);
         path.close();
         // The path nodes are added to the builder with the solid fill. The built ImageVector is
         // then stored back in the static field, so this block runs only while the field is null.
         p0.e_2.a(builder, path.getNodes(), fill);
         publicIcon = builder.b();
         PublicKt.a = publicIcon;
      }
      String title = LangKt.L("Доступ вне дома", "Access away from home");
      // getRelay() is called again below rather than reused, so both tests must agree for the
      // subtitle and the state text to match.
      String subtitle = this.credentials.getRelay() != null
            ? LangKt.L("Архив доступен из любой точки", "Your archive is reachable from anywhere")
            : LangKt.L("Включите в панели Homevault на компьютере", "Turn it on in the Homevault panel on your computer");
      // The Russian and English state words are picked as a pair and handed to LangKt.L together.
      String stateRu;
      String stateEn;
      if (this.credentials.getRelay() != null) {
         stateRu = "Вкл.";
         stateEn = "On";
      } else {
         stateRu = "Выкл.";
         stateEn = "Off";
      }
      // The first row gets the cached icon, title, subtitle, state text and the palette's sky
      // colour.
      CommonKt.ItemRow_NpZTi58(publicIcon, title, subtitle, LangKt.L(stateRu, stateEn), this.palette.getSky_0d7_KjU(), false, null, null, composer, 0, 224);
      // Build the Outlined.SignalCellularAlt icon once and cache it
      ImageVector cellularIcon = SignalCellularAltKt.a;
      if (cellularIcon == null) {
         p0.e_2 builder = new p0.e_2("Outlined.SignalCellularAlt", false);
         SolidColor fill = new SolidColor(Color.b);
         PathBuilder path = new PathBuilder();
         // Three bars, each 3 wide, sharing a bottom edge at y 20. The bars span x 17–20 from y 4,
         // x 5–8 from y 14, and x 11–14 from y 9, giving heights 16, 6 and 11.
         path.moveTo(17.0F, 4.0F);
         path.horizontalLineToRelative(3.0F);
         path.verticalLineToRelative(16.0F);
         path.horizontalLineToRelative(-3.0F);
         path.lineTo(17.0F, 4.0F);
         path.close();
         path.moveTo(5.0F, 14.0F);
         path.horizontalLineToRelative(3.0F);
         path.verticalLineToRelative(6.0F);
         path.lineTo(5.0F, 20.0F);
         path.verticalLineToRelative(-6.0F);
         path.close();
         path.moveTo(11.0F, 9.0F);
         path.horizontalLineToRelative(3.0F);
         path.verticalLineToRelative(11.0F);
         path.horizontalLineToRelative(-3.0F);
         path.lineTo(11.0F, 9.0F);
         path.close();
         p0.e_2.a(builder, path.getNodes(), fill);
         cellularIcon = builder.b();
         SignalCellularAltKt.a = cellularIcon;
      }
      // The second row passes null where the first passes its state text. Its trailing slot holds
      // the settings lambda given the context and allowCellularDelegate.
      CommonKt.ItemRow_NpZTi58(cellularIcon,
            LangKt.L("Копировать через мобильный интернет", "Back up over mobile data"),
            LangKt.L("Тратит трафик. Также разрешает загружать превью и оригиналы из архива не по Wi-Fi. По умолчанию — только Wi-Fi.", "Uses mobile data. Also allows loading previews and originals from the archive off Wi-Fi. Wi-Fi only by default."),
            null, 0L, false,
            Z.f_2.b(2034314310, new SettingsKt$SettingsScreen$1$1$2$1$1$1(this.context, this.allowCellularDelegate), composer), null,
            composer, 1572864, 184);
   }

   public AwayFromHomeGroup(Credentials credentials, BrandPalette palette, Context context, c0_2 allowCellularDelegate) {
      this.credentials = credentials;
      this.palette = palette;
      this.context = context;
      this.allowCellularDelegate = allowCellularDelegate;
   }
}
