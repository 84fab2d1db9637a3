/*
 * Estimates how much backed-up media older than a given age could be freed, and builds the pending
 * intents notification taps open. The estimate applies the same filter as AutoFree.candidates,
 * except favorites are not protected and the day count comes from the caller.
 */
package com.ixmelia.app.core;

import android.app.PendingIntent;
import android.content.Context;
import android.content.Intent;
import android.net.Uri;

import com.ixmelia.app.MainActivity;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;

import kotlin.Pair;
import kotlin.collections.CollectionsKt;

/**
 * On-device comfort features. Nothing here leaves the device:
 *   • estimateFreeable — would-free estimate for a cutoff.
 *   • openIntent — tapping a notification does what it claims.
 */
public abstract class ComfortKt {

    public static final Pair<List<MediaItem>, Long> estimateFreeable(Context ctx, int olderThanDays) {
        MediaLibrary library = MediaLibrary.INSTANCE;
        // Without library access or access to originals, an empty list with 0 bytes is returned
        // before any backup state is read.
        if (!library.hasAccess(ctx)) return new Pair(CollectionsKt.emptyList(), 0L);
        if (!library.hasOriginalAccess(ctx)) return new Pair(CollectionsKt.emptyList(), 0L);

        Ixmelia.INSTANCE.checkMediaVersion(ctx);

        Map<String, AssetRecord> backedUp = Ixmelia.INSTANCE.getState().all();
        // The (long) cast comes before multiplying: 30 days is 2,592,000,000 ms, past the int
        // maximum of 2,147,483,647.
        long cutoff = System.currentTimeMillis() - (long) olderThanDays * 24 * 60 * 60 * 1000L;

        ArrayList<MediaItem> filtered = new ArrayList<>();
        for (MediaItem item : library.fetchAll(ctx)) {
            AssetRecord record = backedUp.get(item.getId());
            if (record == null) continue;
            if (!record.covers(item)) continue;
            // Only items taken strictly before the cutoff count; one taken exactly at it is not
            // included.
            if (item.getTakenAt() >= cutoff) continue;
            filtered.add(item);
        }

        long totalBytes = 0L;
        for (MediaItem item : filtered) {
            totalBytes += item.getSize();
        }
        return new Pair(filtered, Long.valueOf(totalBytes));
    }

    /**
     * Route a notification tap to where its action lives.
     */
    public static final PendingIntent openIntent(Context ctx, String target) {
        Intent openIntent = new Intent("android.intent.action.VIEW", Uri.parse("ixmelia://open/" + target), ctx, MainActivity.class)
                .addFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TOP);
        // The request code is the target's hash, so each distinct target normally gets its own
        // pending intent, and asking again for the same target updates the existing one.
        return PendingIntent.getActivity(
                ctx,
                target.hashCode(),
                openIntent,
                PendingIntent.FLAG_UPDATE_CURRENT | PendingIntent.FLAG_IMMUTABLE
        );
    }
}
