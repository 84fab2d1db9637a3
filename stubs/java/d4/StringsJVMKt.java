package d4;

/** ADAPTER: d4.StringsJVMKt = kotlin.text.StringsKt (StringsJVMKt part): startsWith(text, prefix, ignoreCase). */
public final class StringsJVMKt {
    private StringsJVMKt() {}
    public static boolean startsWith(String text, String prefix, boolean ignoreCase) { return kotlin.text.StringsKt.startsWith(text, prefix, ignoreCase); }
}
