package H3;

/** ADAPTER: H3.k_2 = kotlin.Result, boxed (minified): the value, or the Result failure a failed call leaves (I2.T_2.a). */
public final class k_2 {
    public final Object value;
    public k_2(Object value) { this.value = value; }
}
