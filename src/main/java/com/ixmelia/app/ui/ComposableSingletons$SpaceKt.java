package com.ixmelia.app.ui;

import Z.a_2;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.functions.Function3;

/**
 * Two wrappers for the Space screen. lambda_1 wraps $1 and takes a scope (Function3), while lambda_2
 * wraps $2 and takes composer only (Function2).
 */
public final class ComposableSingletons$SpaceKt {
    public static final ComposableSingletons$SpaceKt INSTANCE = new ComposableSingletons$SpaceKt();
    public static Function3 lambda_1;
    public static Function2 lambda_2;

    static {
        lambda_1 = new a_2(802298245, ComposableSingletons$SpaceKt$1.INSTANCE, false);
        lambda_2 = new a_2(204229225, ComposableSingletons$SpaceKt$2.INSTANCE, false);
    }

    public final Function3 getLambda_1$app_release() {
        return lambda_1;
    }

    public final Function2 getLambda_2$app_release() {
        return lambda_2;
    }
}
