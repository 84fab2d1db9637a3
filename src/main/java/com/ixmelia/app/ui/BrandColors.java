package com.ixmelia.app.ui;

import androidx.compose.ui.graphics.ColorKt;

/** Brand palette with separate day and night variants. */
public final class BrandColors {
    private BrandColors() {
    }

    public static final BrandColors INSTANCE = new BrandColors();

    /**
     * Arguments are positional and must follow BrandPalette's constructor order; the trailing
     * comments name each slot. Night passes true for isNight and null as the marker. onWing and
     * onStatus repeat surface000.
     */
    private static final BrandPalette night = new BrandPalette(
            ColorKt.Color(4278651412L), // surface000
            ColorKt.Color(4279244074L), // surface100
            ColorKt.Color(4279771192L), // surface200
            ColorKt.Color(4280495173L), // line
            ColorKt.Color(4284312207L), // lineStrong
            ColorKt.Color(4293849592L), // ink
            ColorKt.Color(4288324799L), // inkMuted
            ColorKt.Color(4278914844L), // inkDeep
            ColorKt.Color(4284189951L), // wing
            ColorKt.Color(4283070700L), // wingPress
            ColorKt.Color(693865727), // wingSoft
            ColorKt.Color(4278651412L), // onWing
            ColorKt.Color(4284469503L), // sky
            ColorKt.Color(4290349823L), // aura
            ColorKt.Color(4283421088L), // safe
            ColorKt.Color(4294952299L), // wait
            ColorKt.Color(4294937214L), // full
            ColorKt.Color(4278651412L), // onStatus
            ColorKt.Color(4284469503L), // focus
            ColorKt.Color(4294929246L), // catPhotos
            ColorKt.Color(4284374246L), // catApps
            ColorKt.Color(4287532691L), // catSystem
            true,
            null
    );

    /**
     * Day passes false for isNight. sky and the three cat colors match night exactly, and inkDeep
     * equals ink. onWing and onStatus repeat surface100. wingSoft uses Color(int), unlike the
     * other slots.
     */
    private static final BrandPalette day = new BrandPalette(
            ColorKt.Color(4294309626L), // surface000
            ColorKt.Color(4294967295L), // surface100
            ColorKt.Color(4293783799L), // surface200
            ColorKt.Color(4292665836L), // line
            ColorKt.Color(4287271851L), // lineStrong
            ColorKt.Color(4278914844L), // ink
            ColorKt.Color(4284114048L), // inkMuted
            ColorKt.Color(4278914844L), // inkDeep
            ColorKt.Color(4281033718L), // wing
            ColorKt.Color(4280439766L), // wingPress
            ColorKt.Color(439051254), // wingSoft
            ColorKt.Color(4294967295L), // onWing
            ColorKt.Color(4284469503L), // sky
            ColorKt.Color(4286331629L), // aura
            ColorKt.Color(4278943575L), // safe
            ColorKt.Color(4287257088L), // wait
            ColorKt.Color(4291311403L), // full
            ColorKt.Color(4294967295L), // onStatus
            ColorKt.Color(4281033718L), // focus
            ColorKt.Color(4294929246L), // catPhotos
            ColorKt.Color(4284374246L), // catApps
            ColorKt.Color(4287532691L), // catSystem
            false,
            null
    );

    public final BrandPalette getNight() {
        return night;
    }

    public final BrandPalette getDay() {
        return day;
    }
}
