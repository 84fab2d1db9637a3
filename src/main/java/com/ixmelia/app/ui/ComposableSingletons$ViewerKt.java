/*
 * Builds four composable lambdas once, in the static initializer, and keeps them in static fields
 * that the getters return. Each lambda wraps a singleton body, such as
 * ComposableSingletons$ViewerKt$4, in an a_2 with its own fixed integer key.
 */
package com.ixmelia.app.ui;

import Z.a_2;
import kotlin.jvm.functions.Function2;

public final class ComposableSingletons$ViewerKt {

    public static final ComposableSingletons$ViewerKt INSTANCE;

    public static Function2 lambda_1;
    public static Function2 lambda_2;
    public static Function2 lambda_3;
    public static Function2 lambda_4;

    public final Function2 getLambda_1$app_release() {
        return ComposableSingletons$ViewerKt.lambda_1;
    }
    public final Function2 getLambda_2$app_release() {
        return ComposableSingletons$ViewerKt.lambda_2;
    }
    public final Function2 getLambda_3$app_release() {
        return ComposableSingletons$ViewerKt.lambda_3;
    }
    public final Function2 getLambda_4$app_release() {
        return ComposableSingletons$ViewerKt.lambda_4;
    }

    public ComposableSingletons$ViewerKt() {
        super();
    }

    static {
        INSTANCE = new ComposableSingletons$ViewerKt();
        // The wrappers are created once per class load, so every caller of a getter receives the
        // same object rather than a new lambda each time.
        ComposableSingletons$ViewerKt.lambda_1 = new a_2(1285008527, ComposableSingletons$ViewerKt$1.INSTANCE, false);
        ComposableSingletons$ViewerKt.lambda_2 = new a_2(553587270, ComposableSingletons$ViewerKt$2.INSTANCE, false);
        ComposableSingletons$ViewerKt.lambda_3 = new a_2(312440676, ComposableSingletons$ViewerKt$3.INSTANCE, false);
        ComposableSingletons$ViewerKt.lambda_4 = new a_2(-1626098621, ComposableSingletons$ViewerKt$4.INSTANCE, false);
    }
}
