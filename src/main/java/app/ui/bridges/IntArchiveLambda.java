package app.ui.bridges;

import R.m_2;

import com.ixmelia.app.ui.ArchiveKt;
import com.ixmelia.app.ui.IntroKt;
import com.ixmelia.app.ui.SpaceKt;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

/** Two-argument (composer, int) lambda passing a captured int to an Archive, Intro or Space composable. */
public final class IntArchiveLambda implements Function2 {
    public final int kind;
    public final int index;

    /**
     * index comes before kind here. Neither is range checked.
     */
    public IntArchiveLambda(int index, int kind) {
        this.kind = kind;
        this.index = index;
    }

    @Override
    public final Object invoke(Object composerArg, Object flagsArg) {
        int kind = this.kind;
        m_2 composer = (m_2) composerArg;
        int intValue = (Integer) flagsArg;
        int index = this.index;
        // Kinds 0, 1 and 2 pick ArchiveKt.e, ArchiveKt.k and IntroKt.c. Any other value, not only
        // 3, calls SpaceKt.o.
        switch (kind) {
            case 0:
                ArchiveKt.ArchiveScreen(composer, R.d_2.W(index | 1)); return Unit.INSTANCE;
            case 1:
                ArchiveKt.RestoreBanner(composer, R.d_2.W(index | 1)); return Unit.INSTANCE;
            case 2:
                IntroKt.SiteChip(composer, R.d_2.W(index | 1)); return Unit.INSTANCE;
            default:
                SpaceKt.SpaceScreen(composer, R.d_2.W(index | 1)); return Unit.INSTANCE;
        }
    }
}
