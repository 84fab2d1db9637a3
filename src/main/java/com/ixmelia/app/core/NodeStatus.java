/*
 * Holds an immutable snapshot of what the node reports about the archive: overall counts and
 * sizes, mirror flags, an optional quota and a relay host. It also holds a separate pair of file
 * and byte counts exposed as myFiles and myBytes. getAvailable combines free disk space with the
 * quota to give the usable headroom, and equals, hashCode and toString compare and print all ten
 * fields.
 */
package com.ixmelia.app.core;

import java.util.Objects;

/** Наш архив на компьютере, как его видит узел. */
public final class NodeStatus {
    private final String name;
    private final int files;
    private final long bytesUsed;
    private final long diskFree;
    private final boolean mirrorEnabled;
    private final boolean mirrorOk;
    /**
     * A quota of zero or less is treated by getAvailable as no limit.
     */
    private final long quota;
    private final String relayHost;
    private final int myFiles;
    private final long myBytes;

    public NodeStatus(String name, int files, long bytesUsed, long diskFree,
                      boolean mirrorEnabled, boolean mirrorOk, long quota, String relayHost,
                      int myFiles, long myBytes) {
        this.name = name;
        this.files = files;
        this.bytesUsed = bytesUsed;
        this.diskFree = diskFree;
        this.mirrorEnabled = mirrorEnabled;
        this.mirrorOk = mirrorOk;
        this.quota = quota;
        this.relayHost = relayHost;
        this.myFiles = myFiles;
        this.myBytes = myBytes;
    }

    public boolean getMirrorEnabled() { return mirrorEnabled; }
    public boolean getMirrorOk() { return mirrorOk; }
    public long getMyBytes() { return myBytes; }
    public int getMyFiles() { return myFiles; }


    /** Свободно на диске. С учётом лимита, если он задан. */
    public long getAvailable() {
        // With a positive quota, headroom is the smaller of disk free and what remains under the
        // quota, floored at zero. For example, quota 10 GB, used 4 GB and disk free 100 GB give 6
        // GB. If used is 12 GB against a 10 GB quota, the result is 0, not negative.
        return quota > 0 ? Math.min(diskFree, Math.max(quota - bytesUsed, 0)) : diskFree;
    }

    @Override
    public boolean equals(Object o) {
        if (this == o) return true;
        if (!(o instanceof NodeStatus)) return false;
        NodeStatus status = (NodeStatus) o;
        // Objects.equals lets a null name or relay host compare equal to another null.
        return Objects.equals(name, status.name)
            && files == status.files
            && bytesUsed == status.bytesUsed
            && diskFree == status.diskFree
            && mirrorEnabled == status.mirrorEnabled
            && mirrorOk == status.mirrorOk
            && quota == status.quota
            && Objects.equals(relayHost, status.relayHost)
            && myFiles == status.myFiles
            && myBytes == status.myBytes;
    }

    @Override
    public int hashCode() {
        // Each field is folded in with the usual 31 multiplier, in the same order and over the
        // same fields that equals checks, so equal snapshots hash equally.
        int result = name.hashCode();
        result = 31 * result + Integer.hashCode(files);
        result = 31 * result + Long.hashCode(bytesUsed);
        result = 31 * result + Long.hashCode(diskFree);
        result = 31 * result + Boolean.hashCode(mirrorEnabled);
        result = 31 * result + Boolean.hashCode(mirrorOk);
        result = 31 * result + Long.hashCode(quota);
        // A null relay host contributes 0, matching equals, which treats two nulls as equal.
        result = 31 * result + (relayHost == null ? 0 : relayHost.hashCode());
        result = 31 * result + Integer.hashCode(myFiles);
        result = 31 * result + Long.hashCode(myBytes);
        return result;
    }

    @Override
    public String toString() {
        return "NodeStatus(name=" + name + ", files=" + files + ", bytesUsed=" + bytesUsed + ", diskFree=" + diskFree
            + ", mirrorEnabled=" + mirrorEnabled + ", mirrorOk=" + mirrorOk + ", quota=" + quota + ", relayHost="
            + relayHost + ", myFiles=" + myFiles + ", myBytes=" + myBytes + ")";
    }
}
