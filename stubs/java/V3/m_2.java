package V3;

/** ADAPTER: V3.m_2 = kotlin.jvm.internal.Lambda (minified): the base of compiled lambda classes, by arity. */
public abstract class m_2 extends kotlin.jvm.internal.Lambda<Object> {
    public m_2(int arity) { super(arity); }
}
