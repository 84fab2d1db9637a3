package app.ui.bridges;

import R.Z_2;
import R.c0_2;

import androidx.compose.runtime.MutableState;

import com.ixmelia.app.ui.ArchiveKt;

import e4.w_2;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

/**
 * Forwards every captured field, unchanged, to ArchiveKt.load each time it is invoked.
 */
public final class ArchiveBridge implements Function1 {
    public final c0_2 analytics;
    public final c0_2 locale;
    public final c0_2 navigator;
    public final c0_2 profile;
    public final Z_2 session;
    public final c0_2 settings;
    public final w_2 store;
    public final c0_2 theme;

    public ArchiveBridge(w_2 store, c0_2 settings, Z_2 session, c0_2 navigator, c0_2 profile, c0_2 theme, c0_2 locale, c0_2 analytics) {
        this.store = store;
        this.settings = settings;
        this.session = session;
        this.navigator = navigator;
        this.profile = profile;
        this.theme = theme;
        this.locale = locale;
        this.analytics = analytics;
    }

    @Override
    public final Object invoke(Object gridState) {
        ArchiveKt.load(store, (MutableState) settings, session, (MutableState) navigator, (MutableState) profile, (MutableState) theme, (MutableState) locale, (MutableState) analytics, true); return Unit.INSTANCE;
    }
}
