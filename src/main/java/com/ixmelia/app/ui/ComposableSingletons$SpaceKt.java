package com.ixmelia.app.ui;

import Z.a_2;

/**
 * Two wrappers for the Space screen. lambda_1 wraps $1 and takes a scope (f_2), while lambda_2
 * wraps $2 and takes composer only (e_2).
 */
public final class ComposableSingletons$SpaceKt {
    public static final ComposableSingletons$SpaceKt INSTANCE = new ComposableSingletons$SpaceKt();
    public static U3.f_2 lambda_1;
    public static U3.e_2 lambda_2;

    static {
        ComposableSingletons$SpaceKt$1 composableSingletons$SpaceKt$1 = ComposableSingletons$SpaceKt$1.INSTANCE;
        lambda_1 = new a_2(802298245, composableSingletons$SpaceKt$1, false);
        ComposableSingletons$SpaceKt$2 composableSingletons$SpaceKt$2 = ComposableSingletons$SpaceKt$2.INSTANCE;
        lambda_2 = new a_2(204229225, composableSingletons$SpaceKt$2, false);
    }

    public final U3.f_2 getLambda_1$app_release() {
        return lambda_1;
    }

    public final U3.e_2 getLambda_2$app_release() {
        return lambda_2;
    }
}
