/*
 * Keeps one static Function3, built as a_2 from an integer constant,
 * ComposableSingletons$HomeKt$1.INSTANCE and false, and returns it unchanged from its getter.
 */
package com.ixmelia.app.ui;


import Z.a_2;
import kotlin.jvm.functions.Function3;

public final class ComposableSingletons$HomeKt {
    public static final ComposableSingletons$HomeKt INSTANCE = new ComposableSingletons$HomeKt();

    public static Function3 lambda_1 = new a_2(-221238314, ComposableSingletons$HomeKt$1.INSTANCE, false);

    public final Function3 getLambda_1$app_release() {
        return lambda_1;
    }
}
