/*
 * Immutable stamp of a media file's size, modification time and generation, compared as a unit:
 * two stamps are equal only when all three values match, so a change in any one makes them differ.
 */
package com.ixmelia.app.core;

/**
 * Size, modification time and generation of a media file.
 */
public final class FileStamp {
    private final long size;
    private final long mtime;
    private final long generation;

    public FileStamp(long size, long mtime, long generation) {
        super();
        this.size = size;
        this.mtime = mtime;
        this.generation = generation;
    }

    public final long getSize() { return size; }

    public final long getMtime() { return mtime; }

    public final long getGeneration() { return generation; }

    @Override
    public boolean equals(Object o) {
        if (this == o) return true;
        if (!(o instanceof FileStamp)) return false;
        FileStamp fileStamp = (FileStamp) o;

        if (size != fileStamp.size) return false;
        if (mtime != fileStamp.mtime) return false;

        return generation == fileStamp.generation;
    }

    @Override
    public int hashCode() {
        // Combines the three values in declaration order, each step multiplying by 31, matching
        // equals, which uses the same three fields.
        int result = Long.hashCode(size);
        result = 31 * result + Long.hashCode(mtime);
        return 31 * result + Long.hashCode(generation);
    }

    @Override
    public String toString() {
        return "FileStamp(size=" + size + ", mtime=" + mtime + ", generation=" + generation + ")";
    }
}
