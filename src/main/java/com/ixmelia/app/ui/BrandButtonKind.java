/*
 * Four button kinds, and $ENTRIES is built from values() once, when the class loads.
 */
package com.ixmelia.app.ui;

import I2.g5;

import O3.a_2;

public enum BrandButtonKind {
    Primary,
    Secondary,
    Quiet,
    Danger;

    private static final a_2 $ENTRIES = g5.a(values());
}
