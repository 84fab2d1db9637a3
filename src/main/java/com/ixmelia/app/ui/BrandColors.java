package com.ixmelia.app.ui;

import k0.K;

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
            K.d(4278651412L), // surface000
            K.d(4279244074L), // surface100
            K.d(4279771192L), // surface200
            K.d(4280495173L), // line
            K.d(4284312207L), // lineStrong
            K.d(4293849592L), // ink
            K.d(4288324799L), // inkMuted
            K.d(4278914844L), // inkDeep
            K.d(4284189951L), // wing
            K.d(4283070700L), // wingPress
            K.c(693865727), // wingSoft
            K.d(4278651412L), // onWing
            K.d(4284469503L), // sky
            K.d(4290349823L), // aura
            K.d(4283421088L), // safe
            K.d(4294952299L), // wait
            K.d(4294937214L), // full
            K.d(4278651412L), // onStatus
            K.d(4284469503L), // focus
            K.d(4294929246L), // catPhotos
            K.d(4284374246L), // catApps
            K.d(4287532691L), // catSystem
            true,
            null
    );

    /**
     * Day passes false for isNight. sky and the three cat colors match night exactly, and inkDeep
     * equals ink. onWing and onStatus repeat surface100. wingSoft uses K.c with an int, unlike the
     * other slots.
     */
    private static final BrandPalette day = new BrandPalette(
            K.d(4294309626L), // surface000
            K.d(4294967295L), // surface100
            K.d(4293783799L), // surface200
            K.d(4292665836L), // line
            K.d(4287271851L), // lineStrong
            K.d(4278914844L), // ink
            K.d(4284114048L), // inkMuted
            K.d(4278914844L), // inkDeep
            K.d(4281033718L), // wing
            K.d(4280439766L), // wingPress
            K.c(439051254), // wingSoft
            K.d(4294967295L), // onWing
            K.d(4284469503L), // sky
            K.d(4286331629L), // aura
            K.d(4278943575L), // safe
            K.d(4287257088L), // wait
            K.d(4291311403L), // full
            K.d(4294967295L), // onStatus
            K.d(4281033718L), // focus
            K.d(4294929246L), // catPhotos
            K.d(4284374246L), // catApps
            K.d(4287532691L), // catSystem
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
