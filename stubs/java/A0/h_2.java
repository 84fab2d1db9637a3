package A0;

import kotlin.jvm.functions.Function2;

/** ADAPTER: A0.h_2 = Function2 type of the ComposeUiNode.SetXxx setters (wraps the real setter). */
@SuppressWarnings({"rawtypes", "unchecked"})
public final class h_2 implements Function2, adapters.Wrapper {
    public final Function2 real;
    public h_2(Function2 real) { this.real = real; }
    @Override public Object invoke(Object node, Object value) { return real.invoke(node, value); }
    @Override public Object unwrapReal() { return real; }
}
