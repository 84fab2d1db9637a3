/*
 * Function0 callback holding a context and a kind. Invoking it opens the app settings screen
 * through AppGroupContent.openAppSettings and returns that call's result.
 */
package com.ixmelia.app.ui;


import android.content.Context;
import kotlin.jvm.functions.Function0;

// Shared no-arg callback over a context; kind selects the lambda body to run.
public final class OpenAppSettingsAction implements Function0 {
    public final int kind;
    public final Context context;

    /**
     * Kinds 0, 1 and 2 run HomeScreen lambdas. Any other value runs the SettingsScreen lambda, and
     * all of them receive only the context.
     */
    public OpenAppSettingsAction(Context context, int kind) {
        this.kind = kind;
        this.context = context;
    }

    @Override // Function0
    public final Object invoke() {
        // Every branch makes the same call with the stored context, so the result does not depend
        // on kind.
        switch (this.kind) {
            case 0:
                return AppGroupContent.openAppSettings(context);
            case 1:
                return AppGroupContent.openAppSettings(context);
            case 2:
                return AppGroupContent.openAppSettings(context);
            default:
                return AppGroupContent.openAppSettings(context);
        }
    }
}
