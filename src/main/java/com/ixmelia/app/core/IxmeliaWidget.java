/*
 * Home-screen widget provider that shows backup progress read from the "widget" SharedPreferences
 * file. `update` stores a snapshot of the current backup status, and optionally the freeable byte
 * count, then redraws every placed widget. `onUpdate` is the system callback: it calls
 * `Ixmelia.init` and redraws from whatever was last stored. `views` builds the display from those
 * stored values plus a live partial-access check. Because of this, the widget only reflects status
 * that `update` has written.
 */
package com.ixmelia.app.core;



import kotlin.jvm.internal.DefaultConstructorMarker;

import android.appwidget.AppWidgetManager;
import android.appwidget.AppWidgetProvider;
import android.content.ComponentName;
import android.content.Context;
import android.content.SharedPreferences;
import android.view.View;
import android.widget.RemoteViews;

import com.ixmelia.app.R;

import kotlin.Result.Failure;
import kotlin.ResultKt;
import kotlin.jvm.internal.Intrinsics;

public final class IxmeliaWidget extends AppWidgetProvider {
    public static final Companion Companion = new Companion(null);

    @Override
    public void onUpdate(Context context, AppWidgetManager appWidgetManager, int[] ids) {
        Intrinsics.checkNotNullParameter(context, "ctx");
        Intrinsics.checkNotNullParameter(appWidgetManager, "mgr");
        Intrinsics.checkNotNullParameter(ids, "ids");

        Ixmelia.INSTANCE.init(context);

        int i = 0;
        int length = ids.length;

        while (i < length) {
            int id = ids[i];
            // Each id gets a freshly built RemoteViews, but every placed widget shows the same
            // content.
            appWidgetManager.updateAppWidget(id, Companion.views(context));
            i++;
        }
    }

    public static final class Companion {
        private Companion() {
        }

        public Companion(DefaultConstructorMarker defaultConstructorMarker) {
            this();
        }

        /**
         * Progress is done/total. For example, 3 of 4 gives 0.75, which sets the ring to 750 of
         * 1000 and shows "75%".
         */
        private final RemoteViews views(Context ctx) {
            SharedPreferences prefs = ctx.getSharedPreferences("widget", Context.MODE_PRIVATE);
            int done = prefs.getInt("protected", 0);
            int total = prefs.getInt("total", 0);
            long freeable = prefs.getLong("freeable", 0L);
            String err = prefs.getString("stopped", (String) null);

            float progress;
            // A zero total, which is also the value when nothing has been stored yet, shows 0
            // instead of dividing by zero.
            if (total == 0) {
                progress = 0.0F;
            } else {
                progress = ((float) done) / (float) total;
            }

            // A failed access check counts as full access.
            Object partialResult;
            try {
                partialResult = MediaLibrary.INSTANCE.isPartialAccess(ctx);
            } catch (Throwable e) {
                partialResult = ResultKt.createFailure(e);
            }

            if (partialResult instanceof Failure) {
                partialResult = Boolean.FALSE;
            }

            // This cast holds because a failure was replaced by `Boolean.FALSE` above, so only a
            // Boolean can reach here.
            boolean isPartial = (Boolean) partialResult;
            // "All copied" needs every item done and full access. With done=5, total=5 and partial
            // access, the state is not safe.
            boolean safe = total > 0 && done >= total && !isPartial;

            RemoteViews v = new RemoteViews(ctx.getPackageName(), R.layout.widget_status);
            // A maximum of 1000 gives the ring a resolution of one tenth of a percent.
            v.setProgressBar(R.id.widget_ring, 1000, (int) (1000.0F * progress), false);
            int pct = (int) (progress * 100.0F);
            // Under partial access the percent never reaches 100. For example, done equal to total
            // gives 100, which is cut to 99.
            if (isPartial && pct > 99) {
                pct = 99;
            }

            String percentText;
            // Small but non-zero progress would truncate to "0%". For example, 1 of 500 gives
            // 0.002, so "<1%" is shown instead.
            if (progress > 0.0F && progress < 0.01F) {
                percentText = "<1%";
            } else {
                percentText = pct + "%";
            }

            v.setTextViewText(R.id.widget_percent, percentText);
            String title;
            // Precedence is: all copied, then paused when a stop error is stored, then the plain
            // "copied" title.
            if (safe) {
                title = LangKt.L("\u0412\u0441\u0451 \u0441\u043a\u043e\u043f\u0438\u0440\u043e\u0432\u0430\u043d\u043e", "All copied");
            } else if (err != null) {
                title = LangKt.L("\u041e\u0441\u0442\u0430\u043d\u043e\u0432\u043b\u0435\u043d\u043e", "Paused");
            } else {
                title = LangKt.L("\u0421\u043a\u043e\u043f\u0438\u0440\u043e\u0432\u0430\u043d\u043e", "Copied");
            }

            v.setTextViewText(R.id.widget_title, title);
            v.setTextViewText(R.id.widget_sub, LangKt.L(done + " \u0438\u0437 " + total, done + " of " + total));
            // The free button appears only above 100,000,000 bytes. A missing key reads as 0 and
            // keeps it hidden.
            if (freeable > 100000000L) {
                v.setViewVisibility(R.id.widget_free, View.VISIBLE);
                v.setTextViewText(R.id.widget_free, LangKt.L("\u041e\u0441\u0432\u043e\u0431\u043e\u0434\u0438\u0442\u044c ", "Free ") + LangKt.bytes(ctx, freeable));
                v.setOnClickPendingIntent(R.id.widget_free, ComfortKt.openIntent(ctx, "space"));
            } else {
                v.setViewVisibility(R.id.widget_free, View.GONE);
            }

            v.setOnClickPendingIntent(R.id.widget_root, ComfortKt.openIntent(ctx, "home"));
            return v;
        }

        /**
         * A null `freeable` leaves the previously stored value in place, so callers without a
         * fresh size don't reset the button.
         */
        public final void update(Context ctx, Long freeable) {
            Intrinsics.checkNotNullParameter(ctx, "ctx");

            BackupStatus status = (BackupStatus) Ixmelia.INSTANCE.getStatus().getValue();
            // An error text is stored only when the backup is not running and items are still
            // pending. Otherwise null is written, which removes the key, so `views` reads null and
            // drops the paused title.
            SharedPreferences.Editor editor = ctx.getSharedPreferences("widget", Context.MODE_PRIVATE).edit().putInt("protected", status.getProtected()).putInt("total", status.getTotal()).putString("stopped", !status.getRunning() && status.getPending() > 0 ? status.getLastError() : null);

            if (freeable != null) {
                editor.putLong("freeable", freeable);
            }

            // `apply` updates the in-memory preferences at once, so the `views` calls below
            // already see the new values while the disk write finishes in the background.
            editor.apply();
            AppWidgetManager mgr = AppWidgetManager.getInstance(ctx);
            int[] ids = mgr.getAppWidgetIds(new ComponentName(ctx, IxmeliaWidget.class));
            Intrinsics.checkNotNull(ids);
            // When no widget is placed, nothing is redrawn, but the values are still saved for
            // when the next widget is added.
            if (ids.length != 0) {
                int i = 0;

                for (int length = ids.length; i < length; i++) {
                    int id = ids[i];
                    mgr.updateAppWidget(id, IxmeliaWidget.Companion.views(ctx));
                }
            }
        }
    }
}
