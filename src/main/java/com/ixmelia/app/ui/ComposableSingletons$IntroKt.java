package com.ixmelia.app.ui;

import U3.e_2;

import U3.f_2;

import Z.a_2;

/**
 * Five shared wrappers. lambda_1, 4 and 5 take no receiver; lambda_2 and 3 take a button scope.
 * The fields are public and non-final, so the getters return the latest assignment.
 */
public final class ComposableSingletons$IntroKt {
    public static final ComposableSingletons$IntroKt INSTANCE = new ComposableSingletons$IntroKt();

    public static e_2 lambda_1 = new a_2(1622291826, ComposableSingletons$IntroKt$1.INSTANCE, false);

    public static f_2 lambda_2 = new a_2(1684883523, ComposableSingletons$IntroKt$2.INSTANCE, false);

    public static f_2 lambda_3 = new a_2(1061601921, ComposableSingletons$IntroKt$3.INSTANCE, false);

    public static e_2 lambda_4 = new a_2(823596956, ComposableSingletons$IntroKt$4.INSTANCE, false);

    public static e_2 lambda_5 = new a_2(-1683954974, ComposableSingletons$IntroKt$5.INSTANCE, false);

    public final e_2 getLambda_1$app_release() {
        return lambda_1;
    }

    public final f_2 getLambda_2$app_release() {
        return lambda_2;
    }

    public final f_2 getLambda_3$app_release() {
        return lambda_3;
    }

    public final e_2 getLambda_4$app_release() {
        return lambda_4;
    }

    public final e_2 getLambda_5$app_release() {
        return lambda_5;
    }
}
