package jvm;

/** ADAPTER: jvm.Intrinsics = kotlin.jvm.internal.Intrinsics (nice name of V3.Intrinsics). */
public final class Intrinsics extends V3.Intrinsics {
    private Intrinsics() {}
}
