package app.ui.bridges;

import R.Z_2;
import R.c0_2;

import android.content.Context;

import com.ixmelia.app.ui.BrandPalette;
import com.ixmelia.app.ui.SettingsKt;

import kotlin.jvm.functions.Function1;

/** One-argument lambda that passes its captured values and the argument to SettingsKt.lazyContent. */
public final class SettingsLambda implements Function1 {
    public final c0_2 credsState;
    public final Context context;
    public final Function1 onLink;
    public final BrandPalette brand;
    public final c0_2 showDisconnectConfirm;
    public final c0_2 allowCellular;
    public final boolean manageAllUnlocked;
    public final c0_2 autoFreeOn;
    public final c0_2 showEnableConsent;
    public final Z_2 keepDays;
    public final c0_2 keepFavorites;
    public final long freed;
    public final c0_2 languageMenuOpen;
    public final Z_2 langTick;

    /**
     * Parameter order mirrors SettingsKt.lazyContent. Neighbours often share type c0_2 or Z_2, so a swap
     * compiles but passes the wrong value.
     */
    public SettingsLambda(c0_2 credsState, Context context, Function1 onLink, BrandPalette brand, c0_2 showDisconnectConfirm, c0_2 allowCellular, boolean manageAllUnlocked, c0_2 autoFreeOn, c0_2 showEnableConsent, Z_2 keepDays, c0_2 keepFavorites, long freed, c0_2 languageMenuOpen, Z_2 langTick) {
        this.credsState = credsState;
        this.context = context;
        this.onLink = onLink;
        this.brand = brand;
        this.showDisconnectConfirm = showDisconnectConfirm;
        this.allowCellular = allowCellular;
        this.manageAllUnlocked = manageAllUnlocked;
        this.autoFreeOn = autoFreeOn;
        this.showEnableConsent = showEnableConsent;
        this.keepDays = keepDays;
        this.keepFavorites = keepFavorites;
        this.freed = freed;
        this.languageMenuOpen = languageMenuOpen;
        this.langTick = langTick;
    }

    @Override
    public final Object invoke(Object argument) {
        // The argument must be a y.p_2 (a LazyListScope). It is passed last, after all captured values, which go in
        // field order.
        y.p_2 scope = (y.p_2) argument;
        return SettingsKt.lazyContent(this.credsState, this.context, this.onLink, this.brand, this.showDisconnectConfirm, this.allowCellular, this.manageAllUnlocked, this.autoFreeOn, this.showEnableConsent, this.keepDays, this.keepFavorites, this.freed, this.languageMenuOpen, this.langTick, scope);
    }
}
