/*
 * Registers a broadcast receiver. When the flags hold RECEIVER_NOT_EXPORTED and no permission is
 * given, it uses a permission named after the app's package instead. It checks that the app itself
 * holds that permission, both as a runtime permission and through its app-op, then registers with
 * it or throws. In every other case the flags are cut down and handed to the platform
 * registerReceiver. startForegroundService delegates to the Context.
 */
package app.receiver;

import android.app.AppOpsManager;
import android.content.BroadcastReceiver;
import android.content.ComponentName;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.content.pm.PackageManager;
import android.os.Binder;
import android.os.Handler;

import androidx.core.app.AppOpsManagerCompat;
import androidx.core.content.ContextCompat;
import androidx.core.content.PermissionChecker;

import java.util.Objects;

public abstract class ReceiverCompat {
    /**
     * Returns what the platform registerReceiver returns, the matching sticky intent or null; the
     * handler is passed on unchanged.
     */
    public static Intent registerReceiver(Context context, BroadcastReceiver broadcastReceiver, IntentFilter intentFilter, String permission, Handler handler, int flags) {
        // RECEIVER_NOT_EXPORTED without a permission: the receiver is guarded by the app's own permission instead
        if ((flags & ContextCompat.RECEIVER_NOT_EXPORTED) != 0 && permission == null) {
            // For a package name such as com.example.app the permission becomes
            // com.example.app.DYNAMIC_RECEIVER_NOT_EXPORTED_PERMISSION, so the manifest must
            // declare exactly that name.
            String ownPermission = context.getPackageName() + ".DYNAMIC_RECEIVER_NOT_EXPORTED_PERMISSION";
            int myPid = android.os.Process.myPid();
            int myUid = android.os.Process.myUid();
            String packageName = context.getPackageName();
            // Checked against this process's own pid and uid, so it asks whether the app itself
            // holds the permission.
            int checkPermission = context.checkPermission(ownPermission, myPid, myUid);
            // PERMISSION_DENIED_APP_OP means the app-op mode was not MODE_ALLOWED. Only
            // PERMISSION_GRANTED lets registration go ahead.
            int result = PermissionChecker.PERMISSION_DENIED;
            permissionCheck: {
                // A granted runtime permission is still checked through its app-op; a denied one
                // leaves result at PERMISSION_DENIED.
                if (checkPermission != PackageManager.PERMISSION_DENIED) {
                    // A permission with no app-op counts as granted once the runtime check passes.
                    String op = AppOpsManagerCompat.permissionToOp(ownPermission);
                    if (op != null) {
                        // Falls back to the first package sharing this uid when the context gives
                        // no package name.
                        if (packageName == null) {
                            String[] packagesForUid = context.getPackageManager().getPackagesForUid(myUid);
                            if (packagesForUid == null || packagesForUid.length <= 0) {
                                // With no package name to check, result stays PERMISSION_DENIED and the exception
                                // below is thrown.
                                break permissionCheck;
                            }
                            packageName = packagesForUid[0];
                        }
                        int currentUid = android.os.Process.myUid();
                        String currentPackageName = context.getPackageName();
                        int mode;
                        // When uid and package are this app's own, the mode comes from c1.c_2.a;
                        // otherwise noteProxyOpNoThrow reports the mode for the package without
                        // throwing.
                        if (currentUid == myUid && Objects.equals(currentPackageName, packageName)) {
                            AppOpsManager manager = context.getSystemService(AppOpsManager.class);
                            mode = c1.c_2.a(manager, op, Binder.getCallingUid(), packageName);
                            // MODE_ALLOWED for the calling uid is checked again against this
                            // process's own uid and package.
                            if (mode == AppOpsManager.MODE_ALLOWED) {
                                mode = c1.c_2.a(manager, op, myUid, context.getOpPackageName());
                            }
                        } else {
                            mode = ContextCompat.getSystemService(context, AppOpsManager.class).noteProxyOpNoThrow(op, packageName);
                        }
                        if (mode != AppOpsManager.MODE_ALLOWED) {
                            result = PermissionChecker.PERMISSION_DENIED_APP_OP;
                        } else {
                            result = PermissionChecker.PERMISSION_GRANTED;
                        }
                    } else {
                        result = PermissionChecker.PERMISSION_GRANTED;
                    }
                }
            }
            // Any result but PERMISSION_GRANTED throws instead of registering the receiver.
            if (result != PermissionChecker.PERMISSION_GRANTED) {
                throw new RuntimeException("Permission " + ownPermission
                        + " is required by your application to receive broadcasts, please add it to your manifest");
            }
            // Only senders holding ownPermission can deliver to this receiver; flags are not
            // passed in this call.
            return context.registerReceiver(broadcastReceiver, intentFilter, ownPermission, handler);
        }
        // Only RECEIVER_VISIBLE_TO_INSTANT_APPS of flags reaches the platform call. For example,
        // flags 5 with a non-null permission passes 1.
        return context.registerReceiver(broadcastReceiver, intentFilter, permission, handler, flags & ContextCompat.RECEIVER_VISIBLE_TO_INSTANT_APPS);
    }

    /**
     * Hands the intent to the Context unchanged and returns the started service's component.
     */
    public static ComponentName startForegroundService(Context context, Intent intent) {
        return context.startForegroundService(intent);
    }
}
