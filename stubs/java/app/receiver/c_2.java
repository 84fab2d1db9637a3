package app.receiver;

import android.content.Context;
import androidx.core.content.ContextCompat;

/** ADAPTER: app.receiver.c_2 = androidx.core.content.ContextCompat (minified, repackaged): a = checkSelfPermission. */
public final class c_2 {
    private c_2() {}
    public static int a(Context context, String permission) { return ContextCompat.checkSelfPermission(context, permission); }
}
