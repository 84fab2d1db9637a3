package V3;

/** ADAPTER: kotlin.jvm.internal.DefaultConstructorMarker: the marker type of synthetic default constructors (always null). */
public final class DefaultConstructorMarker {
    private DefaultConstructorMarker() {}
}
