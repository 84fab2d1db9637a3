package app.ui.bridges;

import R.m_2;

import com.ixmelia.app.ui.CommonKt;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

public final class DurationLambda implements Function2 {
    public final int $$changed;
    public final int $$default;
    public final long amount;
    public final String label;

    public DurationLambda(int $$changed, int $$default, long amount, String label) {
        this.label = label;
        this.amount = amount;
        this.$$changed = $$changed;
        this.$$default = $$default;
    }

    @Override
    public final Object invoke(Object composer, Object changed) {
        // label goes first here, ahead of amount, unlike the constructor order, followed by the
        // two flag ints.
        CommonKt.SectionTitle_iJQMabo(this.label, this.amount, (m_2) composer, R.d_2.W(this.$$changed | 1), this.$$default); return Unit.INSTANCE;
    }
}
