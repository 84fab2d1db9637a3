/*
 * Restarts one of four composables with the composer argument: Consent for kind 0, Intro for 1,
 * Memories for 2 and Brand for any other kind. first and second are read as the types that kind
 * needs.
 */
package app.ui.bridges;

import R.m_2;

import com.ixmelia.app.core.MemoryYear;
import com.ixmelia.app.ui.ConsentKt;
import com.ixmelia.app.ui.IntroKt;
import com.ixmelia.app.ui.MemoriesKt;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

/**
 * Two-argument (composer, int) lambda over two captured values and an int,
 * routed to a Consent, Intro, Memories or Brand composable.
 */
public final class MemoryLambdaPair implements Function2 {
    public final int kind;
    public final Object first;
    public final Object second;
    public final int $$changed;

    public MemoryLambdaPair(int $$changed, int kind, Object first, Object second) {
        this.kind = kind;
        this.first = first;
        this.second = second;
        this.$$changed = $$changed;
    }

    /**
     * Always kind 2; the action goes to first and memoryYear to second, the reverse of parameter
     * order.
     */
    public MemoryLambdaPair(MemoryYear memoryYear, Function0 action, int $$changed) {
        this.kind = 2;
        this.second = memoryYear;
        this.first = action;
        this.$$changed = $$changed;
    }

    @Override
    public final Object invoke(Object composerArg, Object flagsArg) {
        m_2 composer = (m_2) composerArg;
        int intValue = (Integer) flagsArg;
        switch (this.kind) {
            case 0:
                // Only kind 0 passes $$changed unchanged together with the int argument, and it
                // returns whatever that handler returns instead of Unit.
                return ConsentKt.restartEnableAutoFreeDialog((Function0) this.first, (Function0) this.second, this.$$changed, composer, intValue);
            case 1:
                IntroKt.IntroPager((Function0) this.first, (Function1) this.second, composer, R.d_2.W(this.$$changed | 1)); return Unit.INSTANCE;
            case 2:
                MemoriesKt.MemoryCard((MemoryYear) this.second, (Function0) this.first, composer, R.d_2.W(this.$$changed | 1)); return Unit.INSTANCE;
            default:
                // first and second must be Strings here; the two nulls and the 12 are passed as
                // they stand.
                com.ixmelia.app.ui.BrandKt.HeroStat((String) this.first, (String) this.second, null, null, composer, R.d_2.W(this.$$changed | 1), 12); return Unit.INSTANCE;
        }
    }
}
