/*
 * Immutable description of one backed-up asset: content hash, status, name and path, size, a
 * creation timestamp string, media type, copy count, several flags, resource kind, asset id and
 * labels. Equality and hashing cover all fourteen fields. The capture time is not stored as a
 * number; getTakenAt derives it on each call by handing createdAt to the nested Companion's
 * parser, which tries two ISO-8601 readers and falls back to 0.
 */
package com.ixmelia.app.core;

import java.time.Instant;
import java.time.OffsetDateTime;
import java.util.List;
import java.util.Objects;

public final class AssetInfo {
    /**
     * Single shared instance of the nested helper; its constructor is private, so this field is
     * the only way to reach parseIso.
     */
    public static final Companion Companion = new Companion();

    private final String sha256;
    private final String status;
    private final String filename;
    private final String path;
    private final long size;
    private final String createdAt;
    private final String mediaType;
    private final int copies;
    private final boolean hasThumb;
    private final String resource;
    private final String assetId;
    private final boolean favorite;
    private final boolean screenshot;
    private final java.util.List<String> labels;

    public AssetInfo(String sha256, String status, String filename, String path, long size, String createdAt, String mediaType, int copies, boolean hasThumb, String resource, String assetId, boolean favorite, boolean screenshot, java.util.List<String> labels) {
        super();

        this.sha256 = sha256;
        this.status = status;
        this.filename = filename;
        this.path = path;
        this.size = size;
        this.createdAt = createdAt;
        this.mediaType = mediaType;
        this.copies = copies;
        this.hasThumb = hasThumb;
        this.resource = resource;
        this.assetId = assetId;
        this.favorite = favorite;
        this.screenshot = screenshot;
        this.labels = labels;
    }

    public final String getSha256() { return sha256; }

    public final String getStatus() { return status; }

    public final String getFilename() { return filename; }

    public final long getSize() { return size; }

    public final boolean getHasThumb() { return hasThumb; }

    public final String getResource() { return resource; }

    public final String getAssetId() { return assetId; }

    public final boolean getFavorite() { return favorite; }

    /** Best-effort epoch millis from ISO-8601; 0 if unparseable. */
    public final long getTakenAt() {
        // Nothing is cached, so every call reparses createdAt; 0 is also what the epoch instant
        // itself would give, so callers cannot tell the two apart.
        return Companion.parseIso(createdAt);
    }

    /**
     * Either field can mark a video: mediaType equal to video, or resource equal to video or
     * edited_video; Objects.equals lets a null field simply not match instead of throwing.
     */
    public final boolean isVideo() {
        return Objects.equals(mediaType, "video")
                || Objects.equals(resource, "video")
                || Objects.equals(resource, "edited_video");
    }

    @Override
    public boolean equals(Object o) {
        if (this == o) return true;
        if (!(o instanceof AssetInfo)) return false;
        AssetInfo assetInfo = (AssetInfo) o;

        // Fields are compared in declaration order and the first mismatch returns false; reference
        // fields go through Objects.equals, so a null matches only another null.
        if (!Objects.equals(sha256, assetInfo.sha256)) return false;
        if (!Objects.equals(status, assetInfo.status)) return false;
        if (!Objects.equals(filename, assetInfo.filename)) return false;
        if (!Objects.equals(path, assetInfo.path)) return false;
        if (size != assetInfo.size) return false;
        if (!Objects.equals(createdAt, assetInfo.createdAt)) return false;
        if (!Objects.equals(mediaType, assetInfo.mediaType)) return false;
        if (copies != assetInfo.copies) return false;
        if (hasThumb != assetInfo.hasThumb) return false;
        if (!Objects.equals(resource, assetInfo.resource)) return false;
        if (!Objects.equals(assetId, assetInfo.assetId)) return false;
        if (favorite != assetInfo.favorite) return false;
        if (screenshot != assetInfo.screenshot) return false;

        // labels compares by List.equals, so the same strings in the same order match even when
        // the lists are different objects.
        return Objects.equals(labels, assetInfo.labels);
    }

    @Override
    public int hashCode() {
        // Null reference fields hash as 0, as equals compares them through Objects.equals.
        int result = Objects.hashCode(sha256);
        // Each step multiplies the running value by 31 before adding the next field's hash, so
        // field order matters: swapping the status and filename values changes the result.
        result = 31 * result + Objects.hashCode(status);
        result = 31 * result + Objects.hashCode(filename);
        result = 31 * result + Objects.hashCode(path);
        result = 31 * result + Long.hashCode(size);
        result = 31 * result + Objects.hashCode(createdAt);
        result = 31 * result + Objects.hashCode(mediaType);
        result = 31 * result + Integer.hashCode(copies);
        result = 31 * result + Boolean.hashCode(hasThumb);
        result = 31 * result + Objects.hashCode(resource);
        result = 31 * result + Objects.hashCode(assetId);
        result = 31 * result + Boolean.hashCode(favorite);
        result = 31 * result + Boolean.hashCode(screenshot);
        return 31 * result + Objects.hashCode(labels);
    }

    @Override
    public String toString() {
        return "AssetInfo(sha256=" + sha256 + ", status=" + status + ", filename=" + filename +
                ", path=" + path + ", size=" + size + ", createdAt=" + createdAt +
                ", mediaType=" + mediaType + ", copies=" + copies + ", hasThumb=" + hasThumb +
                ", resource=" + resource + ", assetId=" + assetId +
                ", favorite=" + favorite + ", screenshot=" + screenshot +
                ", labels=" + labels + ")";
    }

    public static final class Companion {
        private Companion() {}

        public final long parseIso(String s) {
            // Boxed Long so that null can mark a failed attempt between the two parse steps.
            Long parsed;
            try {
                // Needs a date, a time and an offset such as a trailing Z or +02:00; a null string
                // makes parse throw, which the catch turns into a failed attempt.
                parsed = OffsetDateTime.parse(s).toInstant().toEpochMilli();
            } catch (Throwable e) {
                parsed = null;
            }
            if (parsed == null) {
                // fall back to the plain instant format
                try {
                    // Second reader for the plain Instant form; it runs only when the first one
                    // failed.
                    parsed = Instant.parse(s).toEpochMilli();
                } catch (Throwable e) {
                    parsed = null;
                }
            }

            // Both attempts failing, including for null input, gives 0 rather than an exception.
            return parsed == null ? 0L : parsed;
        }
    }
}
