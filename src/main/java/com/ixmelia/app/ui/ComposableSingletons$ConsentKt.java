package com.ixmelia.app.ui;

import U3.e_2;

import U3.f_2;

import Z.a_2;

/**
 * Holds one shared wrapper per lambda. The fields are public and non-final, so each getter returns
 * whatever was last assigned.
 */
public final class ComposableSingletons$ConsentKt {
    public static final ComposableSingletons$ConsentKt INSTANCE = new ComposableSingletons$ConsentKt();

    public static f_2 lambda_1 = new a_2(1034937708, ComposableSingletons$ConsentKt$1.INSTANCE, false);

    public static f_2 lambda_2 = new a_2(-938227670, ComposableSingletons$ConsentKt$2.INSTANCE, false);

    public static e_2 lambda_3 = new a_2(-2027732347, ComposableSingletons$ConsentKt$3.INSTANCE, false);

    public final f_2 getLambda_1$app_release() {
        return lambda_1;
    }

    public final f_2 getLambda_2$app_release() {
        return lambda_2;
    }

    public final e_2 getLambda_3$app_release() {
        return lambda_3;
    }
}
