/*
 * Registers five Intro lambda singletons, two Function3 and three Function2, and returns them
 * through getters. Each is wrapped as a_2 with its own integer constant, the singleton INSTANCE
 * and false.
 */
package com.ixmelia.app.ui;



import Z.a_2;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.functions.Function3;

public final class ComposableSingletons$IntroKt {
    public static final ComposableSingletons$IntroKt INSTANCE = new ComposableSingletons$IntroKt();

    /**
     * The static fields are initialized in source order when this class loads, which also loads
     * each referenced singleton class.
     */
    public static Function2 lambda_1 = new a_2(1622291826, ComposableSingletons$IntroKt$1.INSTANCE, false);

    public static Function3 lambda_2 = new a_2(1684883523, ComposableSingletons$IntroKt$2.INSTANCE, false);

    public static Function3 lambda_3 = new a_2(1061601921, ComposableSingletons$IntroKt$3.INSTANCE, false);

    public static Function2 lambda_4 = new a_2(823596956, ComposableSingletons$IntroKt$4.INSTANCE, false);

    public static Function2 lambda_5 = new a_2(-1683954974, ComposableSingletons$IntroKt$5.INSTANCE, false);

    /**
     * Returns the static field as currently stored; the fields are not final.
     */
    public final Function2 getLambda_1$app_release() {
        return lambda_1;
    }

    public final Function3 getLambda_2$app_release() {
        return lambda_2;
    }

    public final Function3 getLambda_3$app_release() {
        return lambda_3;
    }

    public final Function2 getLambda_4$app_release() {
        return lambda_4;
    }

    public final Function2 getLambda_5$app_release() {
        return lambda_5;
    }
}
