package c1;

import android.app.Notification;
import android.app.PendingIntent;
import android.content.Context;
import androidx.core.app.NotificationCompat;

/** ADAPTER: c1.f_2 = androidx.core.app.NotificationCompat.Builder (minified). R8 inlined the setters into
 *  field writes: e = title, f = text, g = content intent, o = the notification being built (its icon and
 *  flags); a = build, b = limitCharSequenceLength, c = set a flag, d = setStyle. The fields are handed to
 *  the real builder when it builds. */
public final class f_2 extends NotificationCompat.Builder {
    public CharSequence e;
    public CharSequence f;
    public PendingIntent g;
    public final Notification o = new Notification();
    private NotificationCompat.Style style;

    public f_2(Context context, String channelId) {
        super(context, channelId);
    }

    public static CharSequence b(CharSequence text) { return limitCharSequenceLength(text); }

    public void c(int flag) { o.flags |= flag; }

    public void d(NotificationCompat.Style style) { this.style = style; setStyle(style); }

    public Notification a() {
        setContentTitle(e);
        setContentText(f);
        setContentIntent(g);
        setSmallIcon(o.icon);
        setAutoCancel((o.flags & Notification.FLAG_AUTO_CANCEL) != 0);
        if (style instanceof X1.c_2) ((X1.c_2) style).bigText(((X1.c_2) style).h);
        return build();
    }
}
