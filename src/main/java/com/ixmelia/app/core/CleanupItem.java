/*
 * Immutable record of one item proposed for cleanup: content hash, asset id, device id, size in
 * bytes and a reason string. Equality compares all five fields, with null-tolerant checks on the
 * strings.
 */
package com.ixmelia.app.core;

import java.util.Objects;

public final class CleanupItem {
    private final String sha256;
    private final String assetId;
    private final String deviceId;
    private final long size;
    private final String reason;

    public CleanupItem(String sha256, String assetId, String deviceId, long size, String reason) {
        super();

        this.sha256 = sha256;
        this.assetId = assetId;
        this.deviceId = deviceId;
        this.size = size;
        this.reason = reason;
    }

    public final String getAssetId() { return assetId; }

    public final String getDeviceId() { return deviceId; }

    public final String getReason() { return reason; }

    @Override
    public boolean equals(Object o) {
        if (this == o) return true;
        if (!(o instanceof CleanupItem)) return false;
        CleanupItem cleanupItem = (CleanupItem) o;

        if (!Objects.equals(sha256, cleanupItem.sha256)) return false;
        if (!Objects.equals(assetId, cleanupItem.assetId)) return false;
        if (!Objects.equals(deviceId, cleanupItem.deviceId)) return false;
        if (size != cleanupItem.size) return false;

        return Objects.equals(reason, cleanupItem.reason);
    }

    @Override
    public int hashCode() {
        // Unlike equals, hashing calls hashCode on each string directly, so sha256, assetId,
        // deviceId and reason must all be non-null before an instance goes into a hash-based set
        // or map; a null one throws NullPointerException here.
        int result = sha256.hashCode();
        result = 31 * result + assetId.hashCode();
        result = 31 * result + deviceId.hashCode();
        // Long.hashCode folds the high and low 32 bits of size together, so sizes beyond the int
        // range still affect the hash.
        result = 31 * result + Long.hashCode(size);
        return 31 * result + reason.hashCode();
    }

    @Override
    public String toString() {
        return "CleanupItem(sha256=" + sha256 + ", assetId=" + assetId + ", deviceId=" + deviceId + ", size=" + size + ", reason=" + reason + ")";
    }

    public final String getSha256() { return sha256; }

    public final long getSize() { return size; }
}
