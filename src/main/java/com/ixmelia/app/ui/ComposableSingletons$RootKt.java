package com.ixmelia.app.ui;

import Z.a_2;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.functions.Function3;

/**
 * Holds one wrapper per lambda class, built once when this class loads. The getters hand out those
 * shared wrappers.
 */
public final class ComposableSingletons$RootKt {
    public static final ComposableSingletons$RootKt INSTANCE = new ComposableSingletons$RootKt();
    /**
     * Field type follows the wrapped class: Function3 where invoke takes a scope, composer and
     * changed, and Function2 where it takes only composer and changed.
     */
    public static Function3 lambda_1;
    public static Function3 lambda_2;
    public static Function2 lambda_3;
    public static Function3 lambda_4;
    public static Function2 lambda_5;
    public static Function2 lambda_6;
    public static Function2 lambda_7;
    public static Function3 lambda_8;
    public static Function3 lambda_9;
    public static Function2 lambda_10;
    public static Function2 lambda_11;

    static {
        // Field numbers do not follow class numbers. lambda_1 wraps $1, lambda_2 to lambda_9 wrap
        // $4 to $11, lambda_10 wraps $2 and lambda_11 wraps $3. So lambda_7 is the $9 connecting
        // row.
        // Each wrapper gets its own integer, and no two in this class repeat. The third argument
        // is false for all of them.
        lambda_1 = new a_2(407812379, ComposableSingletons$RootKt$1.INSTANCE, false);
        lambda_2 = new a_2(263897221, ComposableSingletons$RootKt$4.INSTANCE, false);
        lambda_3 = new a_2(856331084, ComposableSingletons$RootKt$5.INSTANCE, false);
        lambda_4 = new a_2(-1967442, ComposableSingletons$RootKt$6.INSTANCE, false);
        lambda_5 = new a_2(-1903675467, ComposableSingletons$RootKt$7.INSTANCE, false);
        lambda_6 = new a_2(-1398423920, ComposableSingletons$RootKt$8.INSTANCE, false);
        lambda_7 = new a_2(1776171029, ComposableSingletons$RootKt$9.INSTANCE, false);
        lambda_8 = new a_2(-306893336, ComposableSingletons$RootKt$10.INSTANCE, false);
        lambda_9 = new a_2(1856723238, ComposableSingletons$RootKt$11.INSTANCE, false);
        lambda_10 = new a_2(-1480218431, ComposableSingletons$RootKt$2.INSTANCE, false);
        lambda_11 = new a_2(-699637497, ComposableSingletons$RootKt$3.INSTANCE, false);
    }

    /**
     * The fields are public and not final, so each getter returns whatever its field currently
     * holds.
     */
    public final Function3 getLambda_1$app_release() {
        return lambda_1;
    }

    public final Function2 getLambda_10$app_release() {
        return lambda_10;
    }

    public final Function2 getLambda_11$app_release() {
        return lambda_11;
    }

    public final Function3 getLambda_2$app_release() {
        return lambda_2;
    }

    public final Function2 getLambda_3$app_release() {
        return lambda_3;
    }

    public final Function3 getLambda_4$app_release() {
        return lambda_4;
    }

    public final Function2 getLambda_5$app_release() {
        return lambda_5;
    }

    public final Function2 getLambda_6$app_release() {
        return lambda_6;
    }

    public final Function2 getLambda_7$app_release() {
        return lambda_7;
    }

    public final Function3 getLambda_8$app_release() {
        return lambda_8;
    }

    public final Function3 getLambda_9$app_release() {
        return lambda_9;
    }
}
