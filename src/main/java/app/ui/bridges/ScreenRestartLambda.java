/*
 * Serves as the restart callback for four composables that take only a composer and a mask,
 * choosing one by kind on every call. Each branch passes the same derived mask and returns Unit.
 */
package app.ui.bridges;

import R.m_2;

import com.ixmelia.app.ui.ArchiveKt;
import com.ixmelia.app.ui.IntroKt;
import com.ixmelia.app.ui.SpaceKt;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

/** Two-argument (composer, int) lambda that restarts an Archive, Intro or Space composable with its captured changed mask. */
public final class ScreenRestartLambda implements Function2 {
    public final int kind;
    public final int $$changed;

    /**
     * $$changed comes before kind here. Neither is range checked.
     */
    public ScreenRestartLambda(int $$changed, int kind) {
        this.kind = kind;
        this.$$changed = $$changed;
    }

    @Override
    public final Object invoke(Object composerArg, Object flagsArg) {
        m_2 composer = (m_2) composerArg;
        // flagsArg is unboxed only so that a null or non-Integer fails here; its value never
        // reaches the composable.
        int intValue = (Integer) flagsArg;
        // Kinds 0, 1 and 2 pick ArchiveScreen, RestoreBanner and SiteChip. Any other value, not
        // only 3, calls SpaceScreen.
        switch (this.kind) {
            case 0:
                // The mask is the captured one with bit 1 ORed in before d_2.W, so 6 becomes 7 and
                // 7 stays 7.
                ArchiveKt.ArchiveScreen(composer, R.d_2.W(this.$$changed | 1)); return Unit.INSTANCE;
            case 1:
                ArchiveKt.RestoreBanner(composer, R.d_2.W(this.$$changed | 1)); return Unit.INSTANCE;
            case 2:
                IntroKt.SiteChip(composer, R.d_2.W(this.$$changed | 1)); return Unit.INSTANCE;
            default:
                SpaceKt.SpaceScreen(composer, R.d_2.W(this.$$changed | 1)); return Unit.INSTANCE;
        }
    }
}
