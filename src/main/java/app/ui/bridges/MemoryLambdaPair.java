package app.ui.bridges;

import R.m_2;

import com.ixmelia.app.core.MemoryYear;
import com.ixmelia.app.ui.ConsentKt;
import com.ixmelia.app.ui.IntroKt;
import com.ixmelia.app.ui.MemoriesKt;
import com.ixmelia.app.ui.SpaceKt;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

/**
 * Two-argument (composer, int) lambda over two captured values and an int,
 * routed to a Consent, Intro, Memories or Space composable.
 */
public final class MemoryLambdaPair implements Function2 {
    public final int kind;
    public final Object first;
    public final Object second;
    public final int index;

    /**
     * Used for kinds 0, 1 and 3. The runtime types of first and second must match the casts for
     * that kind in invoke, or invoke throws ClassCastException.
     */
    public MemoryLambdaPair(int index, int kind, Object first, Object second) {
        this.kind = kind;
        this.first = first;
        this.second = second;
        this.index = index;
    }

    /**
     * Always kind 2. The year goes into second and the action into first, matching the casts in
     * case 2.
     */
    public MemoryLambdaPair(MemoryYear memoryYear, Function0 action, int index) {
        this.kind = 2;
        this.second = memoryYear;
        this.first = action;
        this.index = index;
    }

    @Override
    public final Object invoke(Object composerArg, Object flagsArg) {
        int kind = this.kind;
        m_2 composer = (m_2) composerArg;
        // flagsArg must be a non-null Integer, since unboxing null throws.
        int intValue = (Integer) flagsArg;
        switch (kind) {
            case 0:
                Function0 secondAction = (Function0) this.second;
                int consentIndex = this.index;
                return ConsentKt.restartEnableAutoFreeDialog((Function0) this.first, secondAction, consentIndex, composer, intValue);
            case 1:
                Function1 callback = (Function1) this.second;
                int introIndex = this.index;
                IntroKt.IntroPager((Function0) this.first, callback, composer, R.d_2.W(introIndex | 1)); return Unit.INSTANCE;
            case 2:
                Function0 action = (Function0) this.first;
                int memoriesIndex = this.index;
                MemoriesKt.MemoryCard((MemoryYear) this.second, action, composer, R.d_2.W(memoriesIndex | 1)); return Unit.INSTANCE;
            // Any kind other than 0 to 2 expects two Strings.
            default:
                String text = (String) this.second;
                int spaceIndex = this.index;
                com.ixmelia.app.ui.BrandKt.HeroStat((String) this.first, text, null, null, composer, R.d_2.W(spaceIndex | 1), 12); return Unit.INSTANCE;
        }
    }
}
