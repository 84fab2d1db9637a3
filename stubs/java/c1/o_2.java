package c1;

import android.app.NotificationManager;

/** ADAPTER: c1.o_2 = NotificationManagerCompat's API 24 helper: a = areNotificationsEnabled. */
public final class o_2 {
    private o_2() {}
    public static boolean a(NotificationManager manager) { return manager.areNotificationsEnabled(); }
}
