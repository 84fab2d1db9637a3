package I2;

import java.io.Closeable;

/** ADAPTER: I2.z5 = kotlin.io.CloseableKt: a = closeFinally (close, keeping the first failure). */
public final class z5 {
    private z5() {}
    public static void a(Closeable closeable, Throwable cause) { kotlin.io.CloseableKt.closeFinally(closeable, cause); }
}
