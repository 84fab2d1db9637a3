/*
 * Holds one year's group of AssetInfo items together with that year, how many years ago it was and
 * a total count, all in final fields set once by the constructor. equals, hashCode and toString
 * all use the same four fields, so two instances built from equal values compare equal. total is
 * stored as given and is not computed from items here.
 */
package com.ixmelia.app.core;


import java.util.List;

import kotlin.jvm.internal.Intrinsics;

import r.IntHash;

public final class MemoryYear {
    private final List<AssetInfo> items;
    private final int total;
    private final int year;
    private final int yearsAgo;

    public MemoryYear(int year, int yearsAgo, int total, List<AssetInfo> items) {
        // A null items list throws here, before any field is assigned.
        Intrinsics.checkNotNullParameter(items, "items");
        this.year = year;
        this.yearsAgo = yearsAgo;
        this.total = total;
        this.items = items;
    }

    public boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof MemoryYear)) {
            return false;
        }
        MemoryYear memoryYear = (MemoryYear) obj;
        if (this.year != memoryYear.year) {
            return false;
        }
        // The items are compared with the list's own equals, so both element order and element
        // equality matter.
        return this.yearsAgo == memoryYear.yearsAgo && this.total == memoryYear.total && Intrinsics.areEqual(this.items, memoryYear.items);
    }

    public final List<AssetInfo> getItems() {
        return this.items;
    }

    public final int getTotal() {
        return this.total;
    }

    public final int getYear() {
        return this.year;
    }

    public final int getYearsAgo() {
        return this.yearsAgo;
    }

    public int hashCode() {
        // Draws on the same four fields that equals compares, so instances that are equal also
        // hash alike.
        return this.items.hashCode() + IntHash.combine(this.total, IntHash.combine(this.yearsAgo, Integer.hashCode(this.year) * 31, 31), 31);
    }

    public String toString() {
        return "MemoryYear(year=" + this.year + ", yearsAgo=" + this.yearsAgo + ", total=" + this.total + ", items=" + this.items + ")";
    }
}
