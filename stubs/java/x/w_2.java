package x;

import androidx.compose.foundation.layout.ColumnScopeInstance;
import androidx.compose.ui.Modifier;

/** ADAPTER: x.w_2 = ColumnScope(Instance) (Kotlin-internal -> Java); static a() = weight(Modifier, 1f, fill = true)
 *  with the constant arguments folded by R8 (the terms gate's scrolling body takes the rest of the outer column). */
public final class w_2 {
    private w_2() {}
    public static d0.q_2 a() { return d0.q_2.of(ColumnScopeInstance.INSTANCE.weight(Modifier.Companion, 1f, true)); }
}
