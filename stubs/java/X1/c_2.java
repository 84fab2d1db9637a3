package X1;

import androidx.core.app.NotificationCompat;

/** ADAPTER: X1.c_2 = NotificationCompat.BigTextStyle (R8-merged class: the int picks the style kind, the
 *  boolean is unused); h = the big text, applied by c1.f_2 when it builds. */
public final class c_2 extends NotificationCompat.BigTextStyle {
    public CharSequence h;

    public c_2(int kind, boolean unused) {}
}
