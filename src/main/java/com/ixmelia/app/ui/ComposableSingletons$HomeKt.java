package com.ixmelia.app.ui;

import U3.f_2;

import Z.a_2;

public final class ComposableSingletons$HomeKt {
    public static final ComposableSingletons$HomeKt INSTANCE = new ComposableSingletons$HomeKt();

    /**
     * Public and non-final, so reassigning it changes what the getter returns.
     */
    public static f_2 lambda_1 = new a_2(-221238314, ComposableSingletons$HomeKt$1.INSTANCE, false);

    public final f_2 getLambda_1$app_release() {
        return lambda_1;
    }
}
