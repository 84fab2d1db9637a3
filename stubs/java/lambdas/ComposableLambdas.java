package lambdas;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.internal.ComposableLambdaKt;

/** ADAPTER: lambdas.ComposableLambdas = androidx.compose.runtime.internal.ComposableLambdaKt (Z.f_2 is the same
 *  class). rememberComposableLambda(key, block, composer) = the real one with tracked = true and changed = 0
 *  (R8 dropped both). The Java block is handed on inside a lambda adapter that wraps the composer and scope
 *  arguments real Compose passes in; the result is handed out as Z.a_2. */
public class ComposableLambdas {
    protected ComposableLambdas() {}

    public static Z.a_2 rememberComposableLambda(int key, Object block, Composer composer) {
        return new Z.a_2(ComposableLambdaKt.rememberComposableLambda(key, true, adapters.Lambdas.wrap(block), composer, 0));
    }
}
