package app.receiver;

import A.q_2;

import android.app.AppOpsManager;
import android.content.BroadcastReceiver;
import android.content.ComponentName;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.os.Binder;
import android.os.Handler;

import java.util.Objects;

/**
 * Static helpers that route receiver registration and foreground service starts through Context.
 */
public abstract class ReceiverCompat {
    public static Intent registerReceiver(Context context, BroadcastReceiver broadcastReceiver, IntentFilter intentFilter, String permission, Handler handler, int flags) {
        // Flag 4 without a permission: the receiver is guarded by the app's own permission instead
        if ((flags & 4) != 0 && permission == null) {
            // The permission name comes from the package name. For example, package "x.y" gives
            // "x.y.DYNAMIC_RECEIVER_NOT_EXPORTED_PERMISSION". The app must hold it, or the throw
            // below is reached.
            String ownPermission = context.getPackageName() + ".DYNAMIC_RECEIVER_NOT_EXPORTED_PERMISSION";
            int myPid = android.os.Process.myPid();
            int myUid = android.os.Process.myUid();
            String packageName = context.getPackageName();
            int checkPermission = context.checkPermission(ownPermission, myPid, myUid);
            // -1 means the permission is denied, -2 means the app-op mode was non-zero, and 0
            // means granted. Only 0 lets registration go ahead.
            int result = -1;
            permissionCheck: {
                if (checkPermission != -1) {
                    String op = c1.b_2.d(ownPermission);
                    if (op != null) {
                        if (packageName == null) {
                            String[] packagesForUid = context.getPackageManager().getPackagesForUid(myUid);
                            if (packagesForUid == null || packagesForUid.length <= 0) {
                                // With no package name to check, result stays -1 and the exception
                                // below is thrown.
                                break permissionCheck;
                            }
                            packageName = packagesForUid[0];
                        }
                        int currentUid = android.os.Process.myUid();
                        String currentPackageName = context.getPackageName();
                        int mode;
                        if (currentUid == myUid && Objects.equals(currentPackageName, packageName)) {
                            AppOpsManager manager = c1.c_2.c(context);
                            mode = c1.c_2.a(manager, op, Binder.getCallingUid(), packageName);
                            // A zero mode for the calling uid is checked again against this
                            // process's own uid and package.
                            if (mode == 0) {
                                mode = c1.c_2.a(manager, op, myUid, c1.c_2.b(context));
                            }
                        } else {
                            mode = c1.b_2.c(c1.b_2.a(context, AppOpsManager.class), op, packageName);
                        }
                        if (mode != 0) {
                            result = -2;
                        } else {
                            result = 0;
                        }
                    } else {
                        // When no op maps to the permission, the granted permission check alone
                        // decides.
                        result = 0;
                    }
                }
            }
            // Any non-zero result throws instead of registering the receiver.
            if (result != 0) {
                throw new RuntimeException(q_2.i("Permission ", ownPermission,
                        " is required by your application to receive broadcasts, please add it to your manifest"));
            }
            return context.registerReceiver(broadcastReceiver, intentFilter, ownPermission, handler);
        }
        // Only bit 1 of flags reaches the platform call. For example, flags 5 with a non-null
        // permission passes 1.
        return context.registerReceiver(broadcastReceiver, intentFilter, permission, handler, flags & 1);
    }

    /**
     * Thin wrapper. Context.startForegroundService exists only from API 26.
     */
    public static ComponentName startForegroundService(Context context, Intent intent) {
        return context.startForegroundService(intent);
    }
}
