package V3;

/** ADAPTER: V3.e_2 = kotlin.jvm.internal.DefaultConstructorMarker (minified name of V3.DefaultConstructorMarker). */
public final class e_2 extends DefaultConstructorMarker {
    private e_2() {}
}
