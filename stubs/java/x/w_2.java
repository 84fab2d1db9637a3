package x;

import androidx.compose.foundation.layout.ColumnScope;
import androidx.compose.foundation.layout.ColumnScopeInstance;
import androidx.compose.ui.Modifier;

/** ADAPTER: x.w_2 = ColumnScope(Instance) (Kotlin-internal -> Java); static a() = weight(Modifier, 1f, fill = true)
 *  with the constant arguments folded by R8 (the terms gate's scrolling body takes the rest of the outer column).
 *  An instance wraps the real ColumnScope handed to a Java lambda (x.ColumnScope, layout.ColumnScope: nice names). */
public final class w_2 extends adapters.W<ColumnScope> implements x.ColumnScope, layout.ColumnScope {
    public w_2(ColumnScope real) { super(real); }
    public static d0.q_2 a() { return d0.q_2.of(ColumnScopeInstance.INSTANCE.weight(Modifier.Companion, 1f, true)); }
}
