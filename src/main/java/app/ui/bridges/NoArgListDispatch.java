/*
 * Runs one of four actions on a captured value; some return a result instead of Unit.
 */
package app.ui.bridges;

import R.Z_2;

import android.content.Context;

import com.ixmelia.app.ui.HomeStatesKt;

import java.util.List;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

/** Zero-argument action passing one captured value to an Archive, Space or Viewer handler. */
public final class NoArgListDispatch implements Function0 {
    public final int kind;
    public final Object value;

    public NoArgListDispatch(int kind, Object value) {
        this.kind = kind;
        this.value = value;
    }

    @Override
    public final Object invoke() {
        switch (this.kind) {
            // Kind 0 toggles between 3 and 5: 3 becomes 5, and any other value, such as 5 or 0,
            // becomes 3.
            case 0:
                ((Z_2) this.value).setIntValue(((Z_2) this.value).getIntValue() == 3 ? 5 : 3); return Unit.INSTANCE;
            case 1:
                HomeStatesKt.openAppSettings((Context) this.value); return Unit.INSTANCE;
            case 2:
                return (String) this.value;
            default:
                // Returns the list size boxed as an Integer.
                return ((List) this.value).size();
        }
    }
}
