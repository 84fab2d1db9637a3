package com.ixmelia.app.ui;

import U3.Function0;
import U3.Function1;

// Shared no-arg callback over one captured callback; kind selects the lambda body to run.
public final class CallbackThunk implements Function0 {
    public final int kind;
    public final Function1 callback;

    /**
     * The kind comes first here. Kind 0 runs the MeteredDownloadDialog lambda, and any other value
     * runs the HomeScreen lambda.
     */
    public CallbackThunk(int kind, Function1 callback) {
        this.kind = kind;
        this.callback = callback;
    }

    @Override // U3.Function0
    public final Object invoke() {
        switch (this.kind) {
            case 0:
                return CommonKt$MeteredDownloadDialog$2.MeteredDownloadDialog$lambda$0$lambda$87$lambda$86(callback);
            default:
                return HomeKt$HomeScreen$7$1$7$1.statusChips$lambda$32$lambda$31$lambda$28(callback);
        }
    }
}
