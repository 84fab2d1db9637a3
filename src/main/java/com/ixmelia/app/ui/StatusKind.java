/*
 * Four status values in declared order; $ENTRIES is built once from values().
 */
package com.ixmelia.app.ui;

import I2.g5;

import O3.a_2;

public enum StatusKind {
    Safe,
    Relay,
    Wait,
    Full;

    private static final a_2 $ENTRIES = g5.a(values());
}
