package app.ui.bridges;

import android.content.Context;

import com.ixmelia.app.ui.ConsentKt;
import com.ixmelia.app.ui.Haptics;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

/** Zero-argument action that hands a Haptics and a Context to a Consent or Intro handler. */
public final class HapticsContextAction implements Function0 {
    public final int kind;
    public final Haptics haptics;
    public final Context context;

    /**
     * kind is stored as given, with no range check.
     */
    public HapticsContextAction(Haptics haptics, Context context, int kind) {
        this.kind = kind;
        this.haptics = haptics;
        this.context = context;
    }

    @Override
    public final Object invoke() {
        // kind 0 opens the terms. Every other value, not only 1, shares the site link.
        switch (this.kind) {
            case 0:
                return ConsentKt.openTermsAction(this.haptics, this.context);
            default:
                this.haptics.tap(); try { this.context.startActivity(android.content.Intent.createChooser(new android.content.Intent(android.content.Intent.ACTION_SEND).setType("text/plain").putExtra(android.content.Intent.EXTRA_TEXT, "https://photonest.example"), null)); } catch (Throwable ignored) { } return Unit.INSTANCE;
        }
    }
}
