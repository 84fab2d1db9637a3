/*
 * Four app tabs in declared order; $ENTRIES is built once from values().
 */
package com.ixmelia.app.ui;

import I2.g5;

import O3.a_2;

public enum Tab {
    Home,
    Archive,
    Space,
    Settings;

    private static final a_2 $ENTRIES = g5.a(values());
}
