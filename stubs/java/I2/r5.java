package I2;

import com.google.android.gms.tasks.Task;
import com.google.android.gms.tasks.Tasks;
import java.util.concurrent.TimeUnit;

/** ADAPTER: I2.r5 = com.google.android.gms.tasks.Tasks: a = await(task, timeout, unit). R8 dropped the
 *  constant timeout; it is put back here. */
public final class r5 {
    private r5() {}
    static final long TIMEOUT = 10;
    public static <T> T a(Task<T> task, TimeUnit unit) throws Exception { return Tasks.await(task, TIMEOUT, unit); }
}
