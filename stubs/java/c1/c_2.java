package c1;

import android.app.AppOpsManager;

/** ADAPTER: c1.c_2 = AppOpsManagerCompat's API 29 helper: a = checkOpNoThrow (MODE_IGNORED without a
 *  manager). */
public final class c_2 {
    private c_2() {}
    public static int a(AppOpsManager manager, String op, int uid, String packageName) {
        return manager == null ? AppOpsManager.MODE_IGNORED : manager.checkOpNoThrow(op, uid, packageName);
    }
}
