package A0;

import kotlin.jvm.functions.Function0;

/** ADAPTER: A0.i = Function0 type of ComposeUiNode.Constructor (wraps the real factory).
 *  Java: ComposeUiNode is @PublishedApi internal, invisible to Kotlin outside compose-ui. */
@SuppressWarnings("rawtypes")
public final class i implements Function0, adapters.Wrapper {
    public final Function0 real;
    public i(Function0 real) { this.real = real; }
    @Override public Object invoke() { return real.invoke(); }
    @Override public Object unwrapReal() { return real; }
}
