package com.ixmelia.app.ui;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;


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

    @Override // Function0
    public final Object invoke() {
        switch (this.kind) {
            case 0:
                com.ixmelia.app.core.Net.INSTANCE.setMeteredChoice(false); return callback.invoke(false);
            default:
                return callback.invoke(Tab.Space);
        }
    }
}
