/*
 * Replays a SectionTitle call on restart, with the text, the raw colour long and both masks fixed
 * at construction.
 */
package app.ui.bridges;

import R.m_2;

import com.ixmelia.app.ui.CommonKt;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

/** Two-argument (composer, int) lambda that restarts SectionTitle with its text and colour. */
public final class SectionTitleLambda implements Function2 {
    public final int $$changed;
    /**
     * Unlike $$changed, this mask is forwarded without bit 1 added and without a W call.
     */
    public final int $$default;
    public final long color;
    public final String text;

    public SectionTitleLambda(int $$changed, int $$default, long color, String text) {
        this.text = text;
        this.color = color;
        this.$$changed = $$changed;
        this.$$default = $$default;
    }

    @Override
    public final Object invoke(Object composer, Object changed) {
        // text goes first here, ahead of color, unlike the constructor order, followed by the
        // two flag ints.
        CommonKt.SectionTitle_iJQMabo(this.text, this.color, (m_2) composer, R.d_2.W(this.$$changed | 1), this.$$default); return Unit.INSTANCE;
    }
}
