/*
 * Stores three lambda singletons in static fields and exposes each through an instance getter.
 * Each field is built as a_2 from an integer constant, that singleton's INSTANCE and false.
 */
package com.ixmelia.app.ui;



import Z.a_2;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.functions.Function3;

public final class ComposableSingletons$ConsentKt {
    public static final ComposableSingletons$ConsentKt INSTANCE = new ComposableSingletons$ConsentKt();

    public static Function3 lambda_1 = new a_2(1034937708, ComposableSingletons$ConsentKt$1.INSTANCE, false);

    public static Function3 lambda_2 = new a_2(-938227670, ComposableSingletons$ConsentKt$2.INSTANCE, false);

    public static Function2 lambda_3 = new a_2(-2027732347, ComposableSingletons$ConsentKt$3.INSTANCE, false);

    /**
     * Reads the non-final static field, so a reassignment shows up here.
     */
    public final Function3 getLambda_1$app_release() {
        return lambda_1;
    }

    public final Function3 getLambda_2$app_release() {
        return lambda_2;
    }

    public final Function2 getLambda_3$app_release() {
        return lambda_3;
    }
}
