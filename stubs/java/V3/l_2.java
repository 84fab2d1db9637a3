package V3;

/** ADAPTER: V3.l_2 = kotlin.jvm.internal.Intrinsics (minified name of V3.Intrinsics). */
public final class l_2 extends Intrinsics {
    private l_2() {}
}
