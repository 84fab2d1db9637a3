package shared;

/** ADAPTER: shared.ResultKt = kotlin.ResultKt (nice name of I2.ResultKt). */
public final class ResultKt extends I2.ResultKt {
    private ResultKt() {}
}
