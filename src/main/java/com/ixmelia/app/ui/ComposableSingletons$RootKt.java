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
        ComposableSingletons$RootKt$1 composableSingletons$RootKt$1 = ComposableSingletons$RootKt$1.INSTANCE;
        // Each wrapper gets its own integer, and no two in this class repeat. The third argument
        // is false for all of them.
        lambda_1 = new a_2(407812379, composableSingletons$RootKt$1, false);
        ComposableSingletons$RootKt$4 composableSingletons$RootKt$4 = ComposableSingletons$RootKt$4.INSTANCE;
        lambda_2 = new a_2(263897221, composableSingletons$RootKt$4, false);
        ComposableSingletons$RootKt$5 composableSingletons$RootKt$5 = ComposableSingletons$RootKt$5.INSTANCE;
        lambda_3 = new a_2(856331084, composableSingletons$RootKt$5, false);
        ComposableSingletons$RootKt$6 composableSingletons$RootKt$6 = ComposableSingletons$RootKt$6.INSTANCE;
        lambda_4 = new a_2(-1967442, composableSingletons$RootKt$6, false);
        ComposableSingletons$RootKt$7 composableSingletons$RootKt$7 = ComposableSingletons$RootKt$7.INSTANCE;
        lambda_5 = new a_2(-1903675467, composableSingletons$RootKt$7, false);
        ComposableSingletons$RootKt$8 composableSingletons$RootKt$8 = ComposableSingletons$RootKt$8.INSTANCE;
        lambda_6 = new a_2(-1398423920, composableSingletons$RootKt$8, false);
        ComposableSingletons$RootKt$9 composableSingletons$RootKt$9 = ComposableSingletons$RootKt$9.INSTANCE;
        lambda_7 = new a_2(1776171029, composableSingletons$RootKt$9, false);
        ComposableSingletons$RootKt$10 composableSingletons$RootKt$10 = ComposableSingletons$RootKt$10.INSTANCE;
        lambda_8 = new a_2(-306893336, composableSingletons$RootKt$10, false);
        ComposableSingletons$RootKt$11 composableSingletons$RootKt$11 = ComposableSingletons$RootKt$11.INSTANCE;
        lambda_9 = new a_2(1856723238, composableSingletons$RootKt$11, false);
        ComposableSingletons$RootKt$2 composableSingletons$RootKt$2 = ComposableSingletons$RootKt$2.INSTANCE;
        lambda_10 = new a_2(-1480218431, composableSingletons$RootKt$2, false);
        ComposableSingletons$RootKt$3 composableSingletons$RootKt$3 = ComposableSingletons$RootKt$3.INSTANCE;
        lambda_11 = new a_2(-699637497, composableSingletons$RootKt$3, false);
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
