package V3;

/** ADAPTER: V3.Intrinsics = kotlin.jvm.internal.Intrinsics (minified; V3.l_2 is the same class). */
public class Intrinsics {
    protected Intrinsics() {}
    public static boolean areEqual(Object a, Object b) { return kotlin.jvm.internal.Intrinsics.areEqual(a, b); }
    public static boolean a(Object a, Object b) { return areEqual(a, b); }
    public static void checkNotNull(Object value) { kotlin.jvm.internal.Intrinsics.checkNotNull(value); }
    public static void checkNotNullParameter(Object value, String name) { kotlin.jvm.internal.Intrinsics.checkNotNullParameter(value, name); }
    public static void e(Object value, String name) { checkNotNullParameter(value, name); }
    public static void checkNotNullExpressionValue(Object value, String expression) { kotlin.jvm.internal.Intrinsics.checkNotNullExpressionValue(value, expression); }
    public static void d(Object value, String expression) { checkNotNullExpressionValue(value, expression); }
    public static void i(String property) { kotlin.jvm.internal.Intrinsics.throwUninitializedPropertyAccessException(property); }
}
