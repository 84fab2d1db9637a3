package d4;

/** ADAPTER: d4.f_2 = kotlin.text.StringsKt (minified): k = contains. */
public final class f_2 extends StringsKt {
    private f_2() {}
    public static boolean k(CharSequence text, CharSequence other, boolean ignoreCase) { return contains(text, other, ignoreCase); }
    /** B(n, text) = take(text, n) (R8 swapped the arguments). */
    public static String B(int n, String text) { return kotlin.text.StringsKt.take(text, n); }
}
