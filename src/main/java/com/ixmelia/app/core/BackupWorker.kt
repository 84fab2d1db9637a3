package com.ixmelia.app.core

import com.ixmelia.app.core.AutoFree.INSTANCE as AutoFree
import com.ixmelia.app.core.ComfortKt.estimateFreeable
import com.ixmelia.app.core.IxmeliaWidget.Companion as IxmeliaWidget
import com.ixmelia.app.core.MediaLibrary.INSTANCE as MediaLibrary
import com.ixmelia.app.core.Notify.INSTANCE as Notify

import android.content.Context
import android.content.pm.ServiceInfo
import androidx.core.app.NotificationCompat
import androidx.work.CoroutineWorker
import androidx.work.ForegroundInfo
import androidx.work.ListenableWorker.Result
import androidx.work.WorkerParameters

/**
 * Runs one backup pass as a foreground worker, using [ForegroundInfo], and
 * reports the outcome afterwards.
 */
class BackupWorker(ctx: Context, params: WorkerParameters) : CoroutineWorker(ctx, params) {

    private fun foregroundInfo(): ForegroundInfo {
        val notif = NotificationCompat.Builder(applicationContext, "backup")
            .setSmallIcon(android.R.drawable.stat_sys_upload)
            .setContentTitle("Ixmelia")
            .setContentText(L("Копируем фото на компьютер", "Backing up photos to your computer"))
            .setOngoing(true)
            .build()
        // Reusing one notification id each run replaces the ongoing notification instead of
        // stacking new ones.
        return ForegroundInfo(42, notif, ServiceInfo.FOREGROUND_SERVICE_TYPE_DATA_SYNC)
    }

    /**
     * Both returns are success, so failures show up through status and notifications, not the work
     * result.
     */
    override suspend fun doWork(): Result {
        // Init comes first because credentials and state are read right after.
        Ixmelia.init(applicationContext)
        // No credentials -> nothing to do, just exit quietly.
        if (Ixmelia.credentials.value == null) return Result.success()
        try {
            setForeground(foregroundInfo())
        } catch (_: Throwable) {
            // setForeground can throw if FGS start is restricted in this context;
            // the copy itself still runs, so don't abort.
        }
        val protectedBefore = Ixmelia.state.protectedIds().size
        Ixmelia.runOnce(applicationContext)
        val protectedAfter = Ixmelia.state.protectedIds().size
        try {
            val st = Ixmelia.status.value
            // A partial grant hides part of the library, so a clean pass there is
            // no proof that everything is protected.
            val allDone = st.total > 0 && st.pending == 0 && st.unreadable == 0 &&
                st.lastError == null && !MediaLibrary.isPartialAccess(applicationContext)
            // Counts before and after, e.g. 120 then 135 gives 15; it can be negative if ids drop
            // out.
            val newlyProtected = protectedAfter - protectedBefore
            Notify.backupFinished(applicationContext, newlyProtected, st.pending, allDone)
            Notify.copyStalled(applicationContext, newlyProtected, st.pending)
            // Give free-up a pass after the copy.
            val freed = runCatching { AutoFree.afterBackup(applicationContext) }.getOrDefault(false)
            // Nothing freed: suggest a cleanup instead.
            if (!freed) Notify.suggestCleanup(applicationContext)
            // Keep the widget's freeable estimate fresh.
            IxmeliaWidget.update(
                applicationContext,
                estimateFreeable(applicationContext, 30).second,
            )
        } catch (_: Throwable) {
            // Reporting must never fail the run.
        }
        return Result.success()
    }

    /**
     * Builds the same notification as setForeground in doWork, so both paths show one
     * notification.
     */
    override suspend fun getForegroundInfo(): ForegroundInfo = foregroundInfo()
}
