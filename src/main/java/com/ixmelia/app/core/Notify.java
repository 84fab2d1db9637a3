/*
 * Posts user-facing notifications about backup progress, stalled copying and space that can be
 * freed. Most of them are rate-limited through one SharedPreferences file named "notify". Each
 * public method first checks its own condition, then calls throttle, then builds text with LangKt
 * and hands it to a private send, which posts on the "tips" channel. Each kind uses a fixed
 * notification id, so a newer post of the same kind replaces the older one. createChannels must
 * have run for the channels to exist; of the posting methods, only freeUpReady calls it itself.
 */
package com.ixmelia.app.core;


import android.app.Notification;
import android.app.NotificationChannel;
import android.app.NotificationManager;
import android.app.PendingIntent;
import android.content.Context;
import android.content.SharedPreferences;

import androidx.core.app.NotificationCompat;
import androidx.core.app.NotificationManagerCompat;

import com.ixmelia.app.R;

import kotlin.ResultKt;

public final class Notify {
    public static final Notify INSTANCE = new Notify();

    private Notify() { }

    /** Не чаще раза в hours часов. */
    private boolean throttle(Context ctx, String key, int hours) {
        // The stored value is the time of the last allowed send under this key, and a missing key
        // reads as 0, so the first call always passes. A pass writes the current time, so
        // returning true uses up the slot even if nothing is posted afterwards. The hours value is
        // multiplied by a long literal, so 72 hours becomes 259,200,000 ms without int overflow.
        SharedPreferences p = ctx.getSharedPreferences("notify", Context.MODE_PRIVATE);
        long now = System.currentTimeMillis();
        if (now - p.getLong(key, 0L) < hours * 3_600_000L) return false;
        p.edit().putLong(key, now).apply();
        return true;
    }

    /**
     * Turns a screen name into a tap action through ComfortKt.openIntent, then posts as below.
     */
    private void send(
        Context ctx, int id, String title, String body,
        String screen
    ) {
        send(ctx, id, title, body, ComfortKt.openIntent(ctx, screen));
    }

    /**
     * Posts on the "tips" channel. BigTextStyle shows the full body when expanded, and auto-cancel
     * dismisses the notification on tap. Any Throwable from posting is wrapped by
     * ResultKt.createFailure and dropped, so a failed post never reaches the caller.
     */
    private void send(
        Context ctx, int id, String title, String body,
        PendingIntent tap
    ) {
        NotificationCompat.Builder builder = new NotificationCompat.Builder(ctx, "tips");
        builder.setSmallIcon(android.R.drawable.stat_sys_upload_done);
        builder.setContentTitle(title);
        builder.setContentText(body);
        NotificationCompat.BigTextStyle style = new NotificationCompat.BigTextStyle();
        style.bigText(body);
        builder.setStyle(style);
        builder.setContentIntent(tap);
        builder.setAutoCancel(true);
        Notification n = builder.build();
        try { NotificationManagerCompat.from(ctx).notify(id, n); } catch (Throwable t) { ResultKt.createFailure(t); }
    }

    /**
     * Бэкап закончил очередь. Одно уведомление на пачку.
     */
    public void backupFinished(Context ctx, int copied, int pending, boolean allVerified) {
        // Совсем тихо — ничего не присылаем: раз в 6 часов, не больше.
        if (copied <= 0 || !throttle(ctx, "backup", 6)) return;
        // Reaching here means at least one file was copied and the six-hour slot under "backup"
        // has just been taken. The copied check runs first, so an empty batch does not use up the
        // slot.
        String title;
        String body;
        if (allVerified) {
            title = LangKt.L("Всё скопировано и проверено", "All copied and checked");
            body = LangKt.L("Ещё " + LangKt.files(copied) + " скопировано на компьютер.", LangKt.files(copied) + " more copied to your computer.");
        } else {
            title = LangKt.L("Скопировано на компьютер", "Copied to your computer");
            body = pending > 0 ? LangKt.L("Скопировано: " + LangKt.files(copied) + ", ждут копирования: " + LangKt.files(pending) + ".", LangKt.files(copied) + " copied, " + LangKt.files(pending) + " waiting.") : LangKt.L("Скопировано: " + LangKt.files(copied) + ".", LangKt.files(copied) + " copied.");
        }
        // Id 101, so a later batch summary replaces the previous one.
        send(ctx, 101, title, body, "home");
    }

    /**
     * Сколько дней минимум новые снимки ждут. Если столько или больше — пришлём.
     */
    private static final int STALL_THRESHOLD_DAYS = 3;

    /**
     * Копия перестала расти, а снимки всё ещё ждут отправки. Раз в 24 часа не больше.
     * copiedNow — сколько уехало сейчас. pending — сколько ещё ждёт.
     * Возвращает true, если уведомление отправлено. Если копия растёт или ждать нечему — таймер сдвигаем на сейчас.
     */
    public boolean copyStalled(Context ctx, int copiedNow, int pending) {
        // lastProgress is the last moment copying moved, or when there was nothing left to wait
        // for. It is separate from the throttle keys in the same file.
        SharedPreferences p = ctx.getSharedPreferences("notify", Context.MODE_PRIVATE);
        long now = System.currentTimeMillis();
        long last = p.getLong("lastProgress", 0L);
        // Копия растёт или стоять нечему — всё хорошо, начинаем отсчёт заново.
        if (copiedNow > 0 || pending == 0 || last == 0) {
            // A zero last value means no baseline yet, so the first call only records one. While
            // copying is stuck this timestamp is not touched, so the stall age keeps growing
            // across calls.
            p.edit().putLong("lastProgress", now).apply();
            return false;
        }
        // Integer division truncates to whole days. A stall of 2.9 days counts as 2 and stays
        // below the threshold of 3, while 4.5 days counts as 4 and is reported.
        int days = (int) ((now - last) / 86_400_000L);
        if (days < STALL_THRESHOLD_DAYS) return false;
        // The stall timer and the 24-hour note throttle are independent. A long stall therefore
        // re-notifies at most once a day, each time with the larger day count.
        if (!throttle(ctx, "lastStallNote", 24)) return false;
        send(
            ctx, 103,
            LangKt.L("Новые снимки пока только на телефоне", "New photos are only on your phone"),
            LangKt.L(LangKt.files(pending) + " не копировались на компьютер уже " + days + " дн. Проверьте, что компьютер включён и Keepsake на нём запущена.", LangKt.files(pending) + " haven’t been copied to your computer for " + days + " days. Check that the computer is on and Keepsake is running on it."),
            "home"
        );
        return true;
    }

    /**
     * Канонические каналы уведомлений.
     */
    public void createChannels(Context ctx) {
        // Creates a low-importance "backup" channel and a default-importance "tips" channel.
        // Creating a channel whose id already exists does not add a duplicate, so calling this
        // repeatedly is harmless.
        NotificationManager nm = ctx.getSystemService(NotificationManager.class);
        nm.createNotificationChannel(
            new NotificationChannel("backup", ctx.getString(R.string.channel_backup), NotificationManager.IMPORTANCE_LOW));
        nm.createNotificationChannel(
            new NotificationChannel("tips", ctx.getString(R.string.channel_tips), NotificationManager.IMPORTANCE_DEFAULT));
    }

    /**
     * Копии проверены на компьютере, и есть что убрать с телефона. Возвращает true, если уведомление отправлено.
     */
    public boolean freeUpReady(
        Context ctx, long freeableBytes, int freeableCount, boolean allVerified
    ) {
        // Уведомления выключены — слать некуда.
        if (!NotificationManagerCompat.from(ctx).areNotificationsEnabled()) return false;
        // Не чаще раза в сутки.
        if (!throttle(ctx, "auto_free", 24)) return false;
        // The enabled check runs before the throttle, so disabled notifications do not use up the
        // daily slot. Channels are created here so the "tips" post cannot target a missing
        // channel.
        createChannels(ctx);
        String size = LangKt.bytes(ctx, freeableBytes);
        String title = LangKt.L("Можно освободить " + size + " — копии уже на компьютере и проверены", "You can free up " + size + " — the copies are verified on your computer");
        String sub = allVerified ? LangKt.L("Проверено на компьютере: " + LangKt.files(freeableCount) + ". Нажмите — уберём с телефона в корзину Android (30 дней), в архиве останутся.", "Verified on your computer: " + LangKt.files(freeableCount) + ". Tap to move them to the Android trash (30 days) — they stay in the archive.") : LangKt.L("Проверено на компьютере: " + LangKt.files(freeableCount) + ". Нажмите, чтобы проверить ещё раз и убрать с телефона в корзину Android (30 дней); в архиве останутся.", "Verified on your computer: " + LangKt.files(freeableCount) + ". Tap to re-check and move them to the Android trash (30 days); they stay in the archive.");
        // Tapping opens the AutoFree sheet directly, not a screen by name, so this uses the send
        // overload that takes a PendingIntent.
        PendingIntent open = AutoFree.INSTANCE.openSheetIntent(ctx);
        send(ctx, 104, title, sub, open);
        return true;
    }

    /**
     * Подсказка: на телефоне мало места, а снимки уже на компьютере.
     * Не чаще раза в 72 часа и только если можно освободить хотя бы 300 МБ.
     */
    public void suggestCleanup(Context ctx) {
        // Does nothing unless device storage reports low space.
        if (!DeviceStorage.Companion.current().isLow()) return;
        long bytes = ComfortKt.estimateFreeable(ctx, 30).getSecond();
        // The byte estimate is the second element of the pair returned for argument 30. The
        // throttle is checked only after the size test passes, so an estimate of 250,000,000 bytes
        // returns early without using up the 72-hour slot.
        if (bytes < 300_000_000L || !throttle(ctx, "space", 72)) return;
        String size = LangKt.bytes(ctx, bytes);
        send(
            ctx, 102,
            LangKt.L("На телефоне мало места", "Your phone is almost full"),
            LangKt.L("Можно освободить " + size + " — эти снимки уже на компьютере.", "You can free up " + size + " — those photos are already on your computer."),
            "space"
        );
    }
}
