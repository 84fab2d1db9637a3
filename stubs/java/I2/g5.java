package I2;

/** ADAPTER: I2.g5 = kotlin.enums.EnumEntriesKt (Kotlin-internal -> Java): a = enumEntries(values()). */
public final class g5 {
    private g5() {}
    public static <E extends Enum<E>> O3.a_2 a(E[] values) { return new O3.a_2(kotlin.enums.EnumEntriesKt.enumEntries(values)); }
}
