package c1;

import android.annotation.SuppressLint;
import android.app.Notification;
import android.app.NotificationManager;
import android.content.Context;
import androidx.core.app.NotificationManagerCompat;

/** ADAPTER: c1.t_2 = androidx.core.app.NotificationManagerCompat (minified): a = notify, b = the platform manager. */
public final class t_2 {
    private final NotificationManagerCompat real;
    public final NotificationManager b;

    public t_2(Context context) {
        real = NotificationManagerCompat.from(context);
        b = (NotificationManager) context.getSystemService(Context.NOTIFICATION_SERVICE);
    }

    @SuppressLint("MissingPermission")
    public void a(int id, Notification notification) { real.notify(id, notification); }
}
