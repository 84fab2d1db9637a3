package c1;

import android.app.AppOpsManager;
import android.content.Context;

/** ADAPTER: c1.c_2 = AppOpsManagerCompat's API 29 helper: a = checkOpNoThrow (MODE_IGNORED without a
 *  manager), b = getOpPackageName, c = the AppOpsManager service. */
public final class c_2 {
    private c_2() {}
    public static int a(AppOpsManager manager, String op, int uid, String packageName) {
        return manager == null ? AppOpsManager.MODE_IGNORED : manager.checkOpNoThrow(op, uid, packageName);
    }
    public static String b(Context context) { return context.getOpPackageName(); }
    public static AppOpsManager c(Context context) { return context.getSystemService(AppOpsManager.class); }
}
