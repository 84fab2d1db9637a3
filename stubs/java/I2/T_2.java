package I2;

/** ADAPTER: I2.T_2 = kotlin.ResultKt (minified name of I2.ResultKt). */
public final class T_2 extends ResultKt {
    private T_2() {}
}
