/*
 * Holds the arguments for one of three composable calls (StatusPill, restartRiskCheckbox or
 * ReviewTile) and makes that call when invoked with a composer and a changed value. Constructor
 * parameter order differs by kind, but each constructor fills the same text, subject, active and
 * modifier fields, so invoke can pass them in each callee's own order. The StatusPill and
 * ReviewTile branches unwrap modifier through adapters.Ad and set the low bit of $$changed. The
 * restartRiskCheckbox branch passes modifier, $$changed and the unboxed changed value unchanged.
 */
package app.ui.bridges;

import R.m_2;

import com.ixmelia.app.core.MediaItem;
import com.ixmelia.app.ui.BrandKt;
import com.ixmelia.app.ui.ConsentKt;
import com.ixmelia.app.ui.SpaceKt;
import com.ixmelia.app.ui.StatusKind;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

/**
 * Three constructors set kind to 0, 1 or 2. subject then holds a StatusKind, a Function1 or a MediaItem,
 * and invoke casts it back by kind.
 */
public final class StatusMediaLambda implements Function2 {
    public final int $$changed;
    public final int $$default;
    public final Object subject;
    public final boolean active;
    public final int kind;
    public final d0.q_2 modifier;
    public final String text;

    /**
     * Sets kind 2, which invoke reaches through default to call ReviewTile.
     */
    public StatusMediaLambda(MediaItem subject, d0.q_2 modifier, boolean active, String text, int $$changed, int $$default) {
        this.kind = 2;
        this.subject = subject;
        this.modifier = modifier;
        this.active = active;
        this.text = text;
        this.$$changed = $$changed;
        this.$$default = $$default;
    }

    /**
     * Sets kind 0 for StatusPill; text comes first here and is also passed first there.
     */
    public StatusMediaLambda(String text, StatusKind subject, boolean active, d0.q_2 modifier, int $$changed, int $$default) {
        this.kind = 0;
        this.text = text;
        this.subject = subject;
        this.active = active;
        this.modifier = modifier;
        this.$$changed = $$changed;
        this.$$default = $$default;
    }

    /**
     * Sets kind 1 for restartRiskCheckbox; active comes first here and is passed first there as
     * well.
     */
    public StatusMediaLambda(boolean active, Function1 subject, String text, d0.q_2 modifier, int $$changed, int $$default) {
        this.kind = 1;
        this.active = active;
        this.subject = subject;
        this.text = text;
        this.modifier = modifier;
        this.$$changed = $$changed;
        this.$$default = $$default;
    }

    @Override
    public final Object invoke(Object composer, Object changed) {
        switch (this.kind) {
            case 0:
                BrandKt.StatusPill(this.text, (StatusKind) this.subject, this.active, (androidx.compose.ui.Modifier) adapters.Ad.unwrap(this.modifier), (m_2) composer, R.d_2.W(this.$$changed | 1), this.$$default); return Unit.INSTANCE;
            case 1:
                // changed must be a non-null Integer, or unboxing throws; the other two branches
                // ignore changed.
                return ConsentKt.restartRiskCheckbox(this.active, (Function1) this.subject, this.text, this.modifier, this.$$changed, this.$$default, (m_2) composer, ((Integer) changed).intValue());
            default:
                SpaceKt.ReviewTile((MediaItem) this.subject, (androidx.compose.ui.Modifier) adapters.Ad.unwrap(this.modifier), this.active, this.text, (m_2) composer, R.d_2.W(this.$$changed | 1), this.$$default); return Unit.INSTANCE;
        }
    }
}
