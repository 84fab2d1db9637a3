/*
 * Immutable value describing one media entry: its id, content Uri, name, size, timestamps,
 * dimensions and flags. `equals` compares all thirteen fields, so two items differ if even
 * `dateModified` or `generation` changes. `hashCode` folds in the same fields, and `toString`
 * prints each one. `getCreatedIso` turns `takenAt` into an ISO-8601 timestamp in the device's
 * current time zone.
 */
package com.ixmelia.app.core;

import A.Hashing;

import V3.j_2;

import android.net.Uri;

import java.text.DateFormat;
import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.Locale;
import java.util.TimeZone;

import kotlin.jvm.internal.Intrinsics;

import r.IntHash;

public final class MediaItem {
    private final String id;
    private final Uri uri;
    private final String name;
    private final long size;
    /**
     * Read as epoch milliseconds by `getCreatedIso`, which passes it directly to `new Date`.
     */
    private final long takenAt;
    private final boolean isVideo;
    private final String mime;
    private final int width;
    private final int height;
    private final boolean favorite;
    private final boolean screenshot;
    private final long dateModified;
    private final long generation;

    /**
     * Only the four reference arguments are null-checked. Numeric values such as a zero or
     * negative size, or zero dimensions, are accepted as given.
     */
    public MediaItem(String id, Uri uri, String name, long size, long takenAt, boolean isVideo, String mime, int width, int height, boolean favorite, boolean screenshot, long dateModified, long generation) {
        Intrinsics.checkNotNullParameter(id, "id");
        Intrinsics.checkNotNullParameter(uri, "uri");
        Intrinsics.checkNotNullParameter(name, "name");
        Intrinsics.checkNotNullParameter(mime, "mime");

        this.id = id;
        this.uri = uri;
        this.name = name;
        this.size = size;
        this.takenAt = takenAt;
        this.isVideo = isVideo;
        this.mime = mime;
        this.width = width;
        this.height = height;
        this.favorite = favorite;
        this.screenshot = screenshot;
        this.dateModified = dateModified;
        this.generation = generation;
    }

    @Override
    public boolean equals(Object other) {
        if (this == other) {
            return true;
        }

        if (!(other instanceof MediaItem)) {
            return false;
        }

        MediaItem mediaItem = (MediaItem) other;
        if (!Intrinsics.areEqual(this.id, mediaItem.id)) {
            return false;
        }

        if (!Intrinsics.areEqual(this.uri, mediaItem.uri)) {
            return false;
        }

        if (!Intrinsics.areEqual(this.name, mediaItem.name)) {
            return false;
        }

        if (this.size != mediaItem.size) {
            return false;
        }

        if (this.takenAt != mediaItem.takenAt) {
            return false;
        }

        if (this.isVideo != mediaItem.isVideo) {
            return false;
        }

        if (!Intrinsics.areEqual(this.mime, mediaItem.mime)) {
            return false;
        }

        if (this.width != mediaItem.width) {
            return false;
        }

        if (this.height != mediaItem.height) {
            return false;
        }

        if (this.favorite != mediaItem.favorite) {
            return false;
        }

        if (this.screenshot != mediaItem.screenshot) {
            return false;
        }

        if (this.dateModified != mediaItem.dateModified) {
            return false;
        }

        return this.generation == mediaItem.generation;
    }

    public final String getCreatedIso() {
        // A new formatter is built on each call because SimpleDateFormat is not thread-safe. The
        // XXX pattern writes the offset as, for example, "+03:00", or as "Z" at zero offset.
        DateFormat dateFormat = new SimpleDateFormat("yyyy-MM-dd'T'HH:mm:ssXXX", Locale.US);
        // The default zone is read on every call, so the same item renders differently after the
        // device time zone changes.
        dateFormat.setTimeZone(TimeZone.getDefault());

        String formatted = dateFormat.format(new Date(this.takenAt));
        Intrinsics.checkNotNullExpressionValue(formatted, "format(...)");
        return formatted;
    }

    public final long getDateModified() {
        return this.dateModified;
    }

    public final boolean getFavorite() {
        return this.favorite;
    }

    public final long getGeneration() {
        return this.generation;
    }

    public final int getHeight() {
        return this.height;
    }

    public final String getId() {
        return this.id;
    }

    public final String getName() {
        return this.name;
    }

    public final boolean getScreenshot() {
        return this.screenshot;
    }

    public final long getSize() {
        return this.size;
    }

    public final long getTakenAt() {
        return this.takenAt;
    }

    public final Uri getUri() {
        return this.uri;
    }

    public final int getWidth() {
        return this.width;
    }

    @Override
    public int hashCode() {
        // Each helper folds one field into the running value and multiplies by 31.
        int result = this.id.hashCode() * 31;
        // Fields are folded in the same order that `equals` checks them, so every field that
        // affects equality also affects the hash.
        result = Hashing.combine((this.uri.hashCode() + result) * 31, 31, this.name);
        result = j_2.g(this.size, result, 31);
        result = Hashing.combine(j_2.f(j_2.g(this.takenAt, result, 31), 31, this.isVideo), 31, this.mime);
        result = IntHash.combine(this.width, result, 31);
        result = j_2.f(j_2.f(IntHash.combine(this.height, result, 31), 31, this.favorite), 31, this.screenshot);
        result = j_2.g(this.dateModified, result, 31);
        // `generation` is added last without a further multiply by 31.
        return Long.hashCode(this.generation) + result;
    }

    public final boolean isVideo() {
        return this.isVideo;
    }

    @Override
    public String toString() {
        return "MediaItem(id=" + this.id + ", uri=" + this.uri + ", name=" + this.name + ", size=" + this.size + ", takenAt=" + this.takenAt + ", isVideo=" + this.isVideo + ", mime=" + this.mime + ", width=" + this.width + ", height=" + this.height + ", favorite=" + this.favorite + ", screenshot=" + this.screenshot + ", dateModified=" + this.dateModified + ", generation=" + this.generation + ")";
    }
}
