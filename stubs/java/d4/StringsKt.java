package d4;

/** ADAPTER: d4.StringsKt = kotlin.text.StringsKt: contains(text, other, ignoreCase). d4.f_2 is the same class. */
public class StringsKt {
    protected StringsKt() {}
    public static boolean contains(CharSequence text, CharSequence other, boolean ignoreCase) { return kotlin.text.StringsKt.contains(text, other, ignoreCase); }
}
