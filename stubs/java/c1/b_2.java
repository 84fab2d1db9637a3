package c1;

import android.app.AppOpsManager;
import android.content.Context;
import androidx.core.app.AppOpsManagerCompat;
import androidx.core.content.ContextCompat;

/** ADAPTER: c1.b_2 = ContextCompat / AppOpsManagerCompat (R8-merged helpers): a = getSystemService,
 *  c = noteProxyOpNoThrow on the given manager, d = permissionToOp. */
public final class b_2 {
    private b_2() {}
    public static <T> T a(Context context, Class<T> service) { return ContextCompat.getSystemService(context, service); }
    public static int c(AppOpsManager manager, String op, String packageName) { return manager.noteProxyOpNoThrow(op, packageName); }
    public static String d(String permission) { return AppOpsManagerCompat.permissionToOp(permission); }
}
