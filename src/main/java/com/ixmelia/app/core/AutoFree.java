package com.ixmelia.app.core;



import android.app.PendingIntent;
import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.net.Uri;
import android.os.Build;
import android.provider.MediaStore;

import com.ixmelia.app.MainActivity;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;
import java.util.UUID;

import kotlin.collections.CollectionsKt;

import kotlinx.coroutines.flow.FlowKt;
import kotlinx.coroutines.flow.MutableStateFlow;
import kotlinx.coroutines.flow.StateFlow;
import kotlinx.coroutines.flow.StateFlowKt;

/**
 * Auto free-up: settings, safety snooze and the checks that decide when to
 * offer freeing the space taken by backed-up phone photos and videos.
 */
public final class AutoFree {
    public static final AutoFree INSTANCE = new AutoFree();

    private AutoFree() {}

    // MARK: - Settings

    private static final List<Integer> KEEP_OPTIONS = CollectionsKt.listOf(7, 30, 90);
    /**
     * Only these day counts are accepted; any other stored or requested value becomes 30.
     */
    public final List<Integer> getKEEP_OPTIONS() {
        return KEEP_OPTIONS;
    }

    /**
     * Last paired node id.
     */
    private static final String lastNodeIdKey = "last_node_id";

    /**
     * Every setting here lives in one private preferences file named prefs.
     */
    private static SharedPreferences prefs(Context ctx) {
        return ctx.getSharedPreferences("prefs", Context.MODE_PRIVATE);
    }

    /**
     * Has the user actually opted in? Defaults OFF from a fresh install and
     * needs the risk acknowledgement. Reads both the versioned key and the
     * legacy key so users who previously enabled it keep it.
     */
    public boolean isEnabled(Context ctx) {
        SharedPreferences p = prefs(ctx);
        if (!p.getBoolean("auto_free_risk_ack_v1", false)) return false;
        // The v2 key wins when present; otherwise the legacy key is used, defaulting to false.
        return p.getBoolean("auto_free_up_v2", p.getBoolean("auto_free_up", false));
    }

    public void setEnabled(Context ctx, boolean on) {
        // Writes only the v2 key. Without the risk acknowledgement, isEnabled still reports off
        // after this.
        prefs(ctx).edit().putBoolean("auto_free_up_v2", on).apply();
        changed();
    }

    /**
     * Turns auto-free on together with the one-time risk acknowledgement.
     */
    public void enableWithConsent(Context ctx) {
        // Both keys go in one edit, so the acknowledgement and the switch are applied together.
        prefs(ctx).edit()
                .putBoolean("auto_free_risk_ack_v1", true)
                .putBoolean("auto_free_up_v2", true)
                .apply();
        changed();
    }

    /**
     * Days of recent media kept on the phone.
     */
    public int keepDays(Context ctx) {
        int stored = prefs(ctx).getInt("keep_recent_days", 30);
        return KEEP_OPTIONS.contains(stored) ? stored : 30;
    }

    public void setKeepDays(Context ctx, int days) {
        // Unknown values are clamped before storage; for example, 14 is saved as 30.
        int safe = KEEP_OPTIONS.contains(days) ? days : 30;
        prefs(ctx).edit().putInt("keep_recent_days", safe).apply();
        changed();
    }

    public boolean keepFavorites(Context ctx) {
        // Favorites are protected unless the user turns this off.
        return prefs(ctx).getBoolean("auto_free_keep_favorites", true);
    }

    public void setKeepFavorites(Context ctx, boolean on) {
        prefs(ctx).edit().putBoolean("auto_free_keep_favorites", on).apply();
        changed();
    }

    /**
     * True when this OS version supports the manage-media request.
     */
    public boolean getManageMediaSupported() {
        return Build.VERSION.SDK_INT >= Build.VERSION_CODES.S;
    }

    /**
     * True when the app already holds MANAGE_MEDIA on this device.
     */
    public boolean canManageMedia(Context ctx) {
        // MediaStore.canManageMedia exists only from API 31; any exception counts as not granted.
        if (Build.VERSION.SDK_INT < Build.VERSION_CODES.S) return false;
        try {
            return MediaStore.canManageMedia(ctx);
        } catch (Throwable e) {
            return false;
        }
    }

    /**
     * Bumped whenever a setting changes.
     */
    private static final MutableStateFlow _tick = StateFlowKt.MutableStateFlow(Integer.valueOf(0));
    private static final StateFlow tick = FlowKt.asStateFlow(_tick);
    public StateFlow getTick() {
        return tick;
    }

    /**
     * Lock-free increment: the compareAndSet retries until no concurrent bump interleaves, so
     * every call yields a new value for collectors. At Integer.MAX_VALUE the count wraps to
     * negative but still changes.
     */
    public void changed() {
        while (true) {
            Object previous = _tick.getValue();
            int current = ((Number) previous).intValue();
            if (_tick.compareAndSet(previous, Integer.valueOf(current + 1))) break;
        }
    }

    // MARK: - Safety snooze

    private static final int SNOOZE_MS = 24 * 60 * 60 * 1000; // 24h

    public boolean isSnoozed(Context ctx) {
        // A missing key reads 0, so a fresh install is never snoozed. The check uses the wall
        // clock, so changing the device time moves the snooze end.
        return System.currentTimeMillis() < prefs(ctx).getLong("auto_free_snooze_until", 0L);
    }

    public void snooze(Context ctx) {
        long until = System.currentTimeMillis() + SNOOZE_MS;
        prefs(ctx).edit().putLong("auto_free_snooze_until", until).apply();
    }

    public void clearSnooze(Context ctx) {
        prefs(ctx).edit().remove("auto_free_snooze_until").apply();
    }

    /**
     * Bumped when the app comes to the foreground.
     */
    private static final MutableStateFlow _foreground = StateFlowKt.MutableStateFlow(Integer.valueOf(0));
    private static final StateFlow foreground = FlowKt.asStateFlow(_foreground);
    public StateFlow getForeground() {
        return foreground;
    }

    /**
     * Same retrying increment as changed(), on the foreground counter.
     */
    public void foregrounded() {
        while (true) {
            Object previous = _foreground.getValue();
            int current = ((Number) previous).intValue();
            if (_foreground.compareAndSet(previous, Integer.valueOf(current + 1))) break;
        }
    }

    /**
     * Stamp this pairing identity, turning auto-free off when it switches to
     * a device other than the last one. Returns true on a switch.
     */
    public boolean notePairedNode(Context ctx, String nodeId, String reportedPrevious) {
        // A previous id reported by the caller overrides the stored one.
        String previous = reportedPrevious != null
                ? reportedPrevious
                : prefs(ctx).getString(lastNodeIdKey, null);
        // The new id is stored before the comparison, so a repeat call with the same id reports no
        // switch.
        prefs(ctx).edit().putString(lastNodeIdKey, nodeId).apply();

        // A first pairing, with no previous id, never counts as a switch. A switch turns auto-free
        // off through setEnabled, which also bumps tick.
        boolean switched = previous != null && !previous.equals(nodeId);
        if (switched) setEnabled(ctx, false);
        return switched;
    }

    // MARK: - Launch key and intents

    private static final String launchKeyKey = "free_up_launch_key";

    /**
     * Generated once and persisted, so later calls return the same key. apply() writes in the
     * background, but the in-memory preferences already hold the value.
     */
    public String launchKey(Context ctx) {
        SharedPreferences p = prefs(ctx);
        String existing = p.getString(launchKeyKey, null);
        if (existing != null) return existing;

        String generated = UUID.randomUUID().toString();
        prefs(ctx).edit().putString(launchKeyKey, generated).apply();
        return generated;
    }

    public String trustedFreeUpLink(Context ctx) {
        return "ixmelia://open/freeup?k=" + launchKey(ctx);
    }

    /**
     * Every gate must pass: credentials present, enabled with acknowledgement, not snoozed,
     * manage-media granted, and 24h since markAutoRun. A last run in the future makes the
     * difference negative, which blocks running.
     */
    public boolean shouldAutoRun(Context ctx) {
        if (Ixmelia.INSTANCE.getCredentials().getValue() == null) return false;
        if (!isEnabled(ctx)) return false;
        if (isSnoozed(ctx)) return false;
        if (!canManageMedia(ctx)) return false;

        long last = prefs(ctx).getLong("auto_free_last_run", 0L);
        if (System.currentTimeMillis() - last < 24 * 60 * 60 * 1000) return false;

        return true;
    }

    public void markAutoRun(Context ctx) {
        prefs(ctx).edit()
                .putLong("auto_free_last_run", System.currentTimeMillis())
                .apply();
    }

    /**
     * After a clean backup, notifies when enough backed-up media can be freed.
     */
    public boolean afterBackup(Context ctx) {
        if (Ixmelia.INSTANCE.getCredentials().getValue() == null) return false;
        if (!isEnabled(ctx)) return false;
        if (isSnoozed(ctx)) return false;

        BackupStatus st = (BackupStatus) Ixmelia.INSTANCE.getStatus().getValue();
        // Only a clean run counts: a recorded error or waiting for Wi-Fi means no notification.
        if (st.getLastError() != null) return false;
        if (st.getWaitingForWifi()) return false;

        FreeUpCandidates plan = candidates(ctx);
        // The threshold is 1,000,000,000 bytes (decimal GB); smaller plans stay silent.
        if (plan.getBytes() < 1000000000L) return false;

        return Notify.INSTANCE.freeUpReady(ctx, plan.getBytes(), plan.getCount(), canManageMedia(ctx));
    }

    /**
     * Backed-up items the library currently holds, with protections applied.
     */
    public FreeUpCandidates candidates(Context ctx) {
        MediaLibrary library = MediaLibrary.INSTANCE;

        // Without either library access or original access, the result is the shared empty plan.
        if (!library.hasAccess(ctx)) return FreeUpCandidates.Companion.getEMPTY();
        if (!library.hasOriginalAccess(ctx)) return FreeUpCandidates.Companion.getEMPTY();

        Ixmelia.INSTANCE.checkMediaVersion(ctx);

        Map<String, AssetRecord> backedUp = Ixmelia.INSTANCE.getState().all();
        // The cast makes the math long. For example, 90 days is 7,776,000,000 ms, which would
        // overflow an int.
        long cutoff = System.currentTimeMillis() - (long) keepDays(ctx) * 24 * 60 * 60 * 1000L;
        boolean protectFavorites = keepFavorites(ctx);

        ArrayList<MediaItem> filtered = new ArrayList<>();
        for (MediaItem item : library.fetchAll(ctx)) {
            // Backup records are keyed by the media item id.
            AssetRecord record = backedUp.get(item.getId());
            if (record == null) continue;
            // The backup record must still match this item.
            if (!record.covers(item)) continue;
            if (protectFavorites && item.getFavorite()) continue;
            if (item.getTakenAt() >= cutoff) continue; // recent → protected
            filtered.add(item);
        }

        long totalBytes = 0L;
        for (MediaItem item : filtered) {
            totalBytes += item.getSize();
        }
        return new FreeUpCandidates(filtered, totalBytes);
    }

    /**
     * Opens the app on the free-up sheet, carrying the launch key.
     */
    public PendingIntent openSheetIntent(Context ctx) {
        Intent opened = new Intent(ctx, MainActivity.class)
                .putExtra("com.ixmelia.app.extra.SHOW_FREE_UP", true)
                .putExtra("com.ixmelia.app.extra.LAUNCH_KEY", launchKey(ctx))
                .addFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TOP);
        // One fixed request code plus UPDATE_CURRENT reuses a single PendingIntent and refreshes
        // its extras. IMMUTABLE stops other apps from altering the intent.
        return PendingIntent.getActivity(
                ctx,
                7103,
                opened,
                PendingIntent.FLAG_UPDATE_CURRENT | PendingIntent.FLAG_IMMUTABLE
        );
    }

    /**
     * Settings intent asking for the manage-media permission; null below API 31.
     */
    public Intent manageMediaIntent(Context ctx) {
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.S) {
            return new Intent(
                    "android.settings.REQUEST_MANAGE_MEDIA",
                    Uri.parse("package:" + ctx.getPackageName())
            );
        }
        return null;
    }
}
