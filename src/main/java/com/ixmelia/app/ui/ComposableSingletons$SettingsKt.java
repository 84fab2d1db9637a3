/*
 * Holds one a_2 wrapper for each SettingsKt lambda class, built in the static initializer and read
 * back through the getters. Each wrapper gets an integer, the lambda's INSTANCE and false. Here
 * lambda_n wraps $n for each n from 1 to 5.
 */
package com.ixmelia.app.ui;

import Z.a_2;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.functions.Function3;

public final class ComposableSingletons$SettingsKt {
    public static final ComposableSingletons$SettingsKt INSTANCE = new ComposableSingletons$SettingsKt();
    /**
     * lambda_1 to lambda_3 take a scope (Function3). lambda_4 and lambda_5 take composer and
     * changed only (Function2).
     */
    public static Function3 lambda_1;
    public static Function3 lambda_2;
    public static Function3 lambda_3;
    public static Function2 lambda_4;
    public static Function2 lambda_5;

    static {
        // All five integers in this block are distinct, and false is the third argument in each
        // case.
        lambda_1 = new a_2(-858256822, ComposableSingletons$SettingsKt$1.INSTANCE, false);
        lambda_2 = new a_2(-1169481071, ComposableSingletons$SettingsKt$2.INSTANCE, false);
        lambda_3 = new a_2(-1051039597, ComposableSingletons$SettingsKt$3.INSTANCE, false);
        lambda_4 = new a_2(-504527848, ComposableSingletons$SettingsKt$4.INSTANCE, false);
        lambda_5 = new a_2(-445307111, ComposableSingletons$SettingsKt$5.INSTANCE, false);
    }

    /**
     * Each getter returns its field as it stands; the static block has already run by the time any
     * getter can be called.
     */
    public final Function3 getLambda_1$app_release() {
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
