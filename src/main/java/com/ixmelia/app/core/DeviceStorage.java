/*
 * Snapshot of free and total bytes on the data partition, read through StatFs, with a check for
 * when space is running low.
 */
package com.ixmelia.app.core;

import android.os.Environment;
import android.os.StatFs;

/**
 * Device storage level.
 */
public final class DeviceStorage {
    public static final Companion Companion = new Companion();

    private final long free;
    private final long total;

    public DeviceStorage(long free, long total) {
        super();
        this.free = free;
        this.total = total;
    }

    public final long getFree() { return free; }

    public final long getTotal() { return total; }

    @Override
    public boolean equals(Object o) {
        if (this == o) return true;
        if (!(o instanceof DeviceStorage)) return false;
        DeviceStorage deviceStorage = (DeviceStorage) o;

        if (free != deviceStorage.free) return false;

        return total == deviceStorage.total;
    }

    @Override
    public int hashCode() {
        int result = Long.hashCode(free);
        return 31 * result + Long.hashCode(total);
    }

    @Override
    public String toString() {
        return "DeviceStorage(free=" + free + ", total=" + total + ")";
    }

    public final boolean isLow() {
        // A total of 0 or less, which is what a failed read in current produces, is never reported
        // as low.
        if (total <= 0L) return false;
        // Low means under 10% free or under 5,000,000,000 bytes free: 6 GB free of 64 GB is 9.4%,
        // so low; 30 GB free of 256 GB is 11.7% and above 5 GB, so not low.
        return ((float) free / total) < 0.10f || free < 5_000_000_000L;
    }

    public static final class Companion {
        private Companion() {}

        public final DeviceStorage current() {
            try {
                StatFs fs = new StatFs(Environment.getDataDirectory().getPath());
                return new DeviceStorage(fs.getAvailableBytes(), fs.getTotalBytes());
            } catch (Throwable e) {
                // Any failure reading the file system yields zeros rather than an exception.
                return new DeviceStorage(0L, 0L);
            }
        }
    }
}
