package V3;

/** ADAPTER: kotlin.jvm.internal.DefaultConstructorMarker: the marker type of synthetic default constructors (always null). V3.e_2 is the same class. */
public class DefaultConstructorMarker {
    protected DefaultConstructorMarker() {}
}
