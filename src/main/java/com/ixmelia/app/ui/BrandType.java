/*
 * Three fixed text styles are created once in the static block and shared through getters. All
 * three pass the same font from BrandKt.getUnbounded(), normal weight, the "tnum" string and the
 * same other arguments.
 */
package com.ixmelia.app.ui;

import J0.K;

import androidx.compose.ui.text.font.FontWeight;
import androidx.compose.ui.unit.TextUnitKt;

public final class BrandType {
    public static final BrandType INSTANCE = new BrandType();

    private static final K display;
    private static final K number;
    private static final K stat;

    static {
        // The styles differ only here: the second sp exceeds the first by 2 in display and number
        // (44 to 46, 34 to 36) but by 4 in stat (22 to 26), and the em value is -0.02 except -0.03
        // for number.
        display = new K(0L, TextUnitKt.getSp(44), FontWeight.Companion.getNormal(), BrandKt.getUnbounded(), "tnum", TextUnitKt.getEm(-0.02d), 0, TextUnitKt.getSp(46), 16645913);
        number = new K(0L, TextUnitKt.getSp(34), FontWeight.Companion.getNormal(), BrandKt.getUnbounded(), "tnum", TextUnitKt.getEm(-0.03d), 0, TextUnitKt.getSp(36), 16645913);
        stat = new K(0L, TextUnitKt.getSp(22), FontWeight.Companion.getNormal(), BrandKt.getUnbounded(), "tnum", TextUnitKt.getEm(-0.02d), 0, TextUnitKt.getSp(26), 16645913);
    }

    private BrandType() {
    }

    public final K getDisplay() {
        return display;
    }

    public final K getNumber() {
        return number;
    }

    public final K getStat() {
        return stat;
    }
}
