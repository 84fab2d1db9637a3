package Z;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.internal.ComposableLambda;
import androidx.compose.runtime.internal.ComposableLambdaKt;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.functions.Function3;

/** ADAPTER: Z.a_2 = ComposableLambdaImpl (minified; Kotlin-internal and final): a real composable lambda seen as
 *  the project's function types. new a_2(key, block, tracked) = composableLambdaInstance (the ComposableSingletons
 *  fields); invoking it hands on to the real lambda; equality follows the real lambda. */
public final class a_2 implements Function2, Function3, adapters.Wrapper {
    public final ComposableLambda real;

    public a_2(int key, Object block, boolean tracked) {
        this(ComposableLambdaKt.composableLambdaInstance(key, tracked, adapters.Lambdas.wrap(block)));
    }

    public a_2(ComposableLambda real) { this.real = real; }

    /**
     * Only the two- and three-argument forms are adapted here, unlike ComposableLambdaImpl, which
     * also takes composables with longer parameter lists.
     */
    @Override public Object invoke(Object composer, Object changed) { return real.invoke((Composer) composer, (Integer) changed); }
    @Override public Object invoke(Object p1, Object composer, Object changed) { return real.invoke(p1, (Composer) composer, (Integer) changed); }
    @Override public Object unwrapReal() { return real; }
    @Override public boolean equals(Object o) { return o instanceof a_2 && ((a_2) o).real.equals(real); }
    @Override public int hashCode() { return real.hashCode(); }
}
