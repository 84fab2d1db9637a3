package com.ixmelia.app.core;

import B3.a_2;

import I2.H3_2;

import java.util.Comparator;

public final class SmartLabels$analyze$$inlined$sortedByDescending$1<T> implements Comparator {
    @Override
    public final int compare(Object t, Object t2) {
        // The arguments are read in swapped order, which puts larger b values first.
        a_2 it = (a_2) t2;
        a_2 it2 = (a_2) t;
        return H3_2.a(it.b, it2.b);
    }
}
