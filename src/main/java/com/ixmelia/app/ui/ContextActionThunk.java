package com.ixmelia.app.ui;

import U3.Function0;

import android.content.Context;

// Shared no-arg callback over a context; kind selects the lambda body to run.
public final class ContextActionThunk implements Function0 {
    public final int kind;
    public final Context context;

    /**
     * Kinds 0, 1 and 2 run HomeScreen lambdas. Any other value runs the SettingsScreen lambda, and
     * all of them receive only the context.
     */
    public ContextActionThunk(Context context, int kind) {
        this.kind = kind;
        this.context = context;
    }

    @Override // U3.Function0
    public final Object invoke() {
        switch (this.kind) {
            case 0:
                return HomeKt$HomeScreen$7$1$3$1.setupSection$lambda$8$lambda$3$lambda$2(context);
            case 1:
                return HomeKt$HomeScreen$7$1$9.pastePanel$lambda$7$lambda$6(context);
            case 2:
                return HomeKt$HomeScreen$7$1$9.statusChips$lambda$23$lambda$22(context);
            default:
                return SettingsKt$SettingsScreen$1$1$4$1.settingsScreen$lambda$6$lambda$5(context);
        }
    }
}
