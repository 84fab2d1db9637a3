/*
 * Immutable pair of a media item list and a byte total that the caller supplies. The total is
 * never recomputed from the items, so the two can disagree. `getCount` and `isEmpty` look only at
 * the list, while equality, hashing and text use both fields. `EMPTY` is one shared instance with
 * no items and zero bytes, reachable directly or through `Companion.getEMPTY`. `scan` hands the
 * whole job to `scanCandidates` in the ui package.
 */
package com.ixmelia.app.core;

import kotlin.collections.CollectionsKt;

import kotlin.jvm.internal.DefaultConstructorMarker;

import java.util.List;

import kotlin.jvm.internal.Intrinsics;

/** A list of media items together with their total size in bytes. */
public final class FreeUpCandidates {
    public static final Companion Companion = new Companion(null);
    /**
     * Created once when the class loads and returned by `getEMPTY`, so every caller gets the same
     * object.
     */
    public static final FreeUpCandidates EMPTY = new FreeUpCandidates(CollectionsKt.emptyList(), 0L);
    private final long bytes;
    private final List<MediaItem> items;

    /**
     * The list reference is stored as given, so later changes to that list by the caller show up
     * in `getItems`, `getCount` and `isEmpty`.
     */
    public FreeUpCandidates(List<MediaItem> items, long bytes) {
        Intrinsics.checkNotNullParameter(items, "items");
        this.items = items;
        this.bytes = bytes;
    }

    @Override
    public boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof FreeUpCandidates)) {
            return false;
        }
        FreeUpCandidates freeUpCandidates = (FreeUpCandidates) other;
        return Intrinsics.areEqual(this.items, freeUpCandidates.items) && this.bytes == freeUpCandidates.bytes;
    }

    public final long getBytes() {
        return this.bytes;
    }

    public final int getCount() {
        return this.items.size();
    }

    public final List<MediaItem> getItems() {
        return this.items;
    }

    @Override
    public int hashCode() {
        // Combines the same two fields that `equals` compares, so equal instances hash alike.
        return Long.hashCode(this.bytes) + (this.items.hashCode() * 31);
    }

    /**
     * Depends only on the list, so an instance with no items but a non-zero byte total still
     * reports empty.
     */
    public final boolean isEmpty() {
        return this.items.isEmpty();
    }

    @Override
    public String toString() {
        List<MediaItem> items = this.items;
        long bytes = this.bytes;
        return "FreeUpCandidates(items=" + items + ", bytes=" + bytes + ")";
    }

    public static final class Companion {
        public Companion(DefaultConstructorMarker defaultConstructorMarker) {
            this();
        }

        private Companion() {
        }

        public final FreeUpCandidates getEMPTY() {
            return FreeUpCandidates.EMPTY;
        }
    }

    /** The candidates of the auto free-up offer (RootKt): the scan of CandidateScan.kt. */
    public static FreeUpCandidates scan(android.content.Context ctx) {
        return com.ixmelia.app.ui.CandidateScanKt.scanCandidates(ctx);
    }
}
