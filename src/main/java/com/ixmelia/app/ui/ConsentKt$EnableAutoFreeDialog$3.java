/*
 * Draws the scrolling body of the auto-cleanup confirmation dialog: a description paragraph, the
 * deletion warning card and a risk checkbox, emitted as children of one column node. The palette
 * and the agreed flag come in through the constructor from EnableAutoFreeDialog, which owns the
 * c0_2 state. The checkbox callback writes back into that same object through updateAgreed and
 * ConsentKt.setDialogAgreed. The dialog's confirm-button lambda reads it with
 * ConsentKt.readDialogAgreed, so a tick made here is the value that button receives.
 */
package com.ixmelia.app.ui;

import J0.K;

import K2.M3_2;

import O.o3_2;
import O.v3_2;
import O.w3_2;

import R.c0_2;
import R.m0_2;
import R.m_2;

import com.ixmelia.app.core.LangKt;

import d0.a_2;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Intrinsics;

import x.t_2;
import x.v_2;

/** Body of the auto-cleanup confirmation dialog. */
final class ConsentKt$EnableAutoFreeDialog$3 implements Function2 {
    /**
     * Only getInkMuted is read from it, for the description text.
     */
    final BrandPalette palette;
    /**
     * The same object the confirm-button lambda in EnableAutoFreeDialog reads; this class reads
     * and writes it only through ConsentKt helpers.
     */
    final c0_2 agreedState;

    @Override
    public Object invoke(Object composerArg, Object changedArg) {
        // Unboxes the generic arguments; the second must be a Number, or the cast throws.
        invoke((m_2) composerArg, ((Number) changedArg).intValue());
        return Unit.INSTANCE;
    }

    public final void invoke(m_2 composer, int changed) {
        // The body is skipped only when the low two bits of changed equal 2 and x() returns true;
        // in every other case the whole column is emitted again.
        if ((changed & 3) == 2) {
            R.q_2 skipComposer = (R.q_2) composer;
            if (skipComposer.x()) {
                skipComposer.L();
                return;
            }
        }
        d0.n_2 emptyModifier = d0.n_2.a;
        d0.q_2 scrollModifier = M3_2.b(emptyModifier, M3_2.a(composer));
        BrandPalette brand = palette;
        c0_2 agreed = agreedState;
        v_2 columnPolicy = t_2.a(x.k_2.c, d0.b_2.r, composer, 0);
        R.q_2 composerImpl = (R.q_2) composer;
        int compositeKey = composerImpl.P;
        m0_2 localMap = composerImpl.m();
        d0.q_2 materializedModifier = a_2.d(composer, scrollModifier);
        A0.k_2.a.getClass();
        A0.i nodeFactory = A0.j_2.b;
        composerImpl.U();
        // Branches on O to call either l(nodeFactory) or d0(); the setters that follow run on both
        // paths.
        if (composerImpl.O) {
            composerImpl.l(nodeFactory);
        } else {
            composerImpl.d0();
        }
        R.d_2.S(composer, A0.j_2.f, columnPolicy);
        R.d_2.S(composer, A0.j_2.e, localMap);
        A0.h_2 setCompositeKey = A0.j_2.g;
        // The composite key goes through V3.j_2.q only when O is set or the slot value differs
        // from compositeKey; with O false and an unchanged key the write is skipped.
        if (composerImpl.O || !Intrinsics.areEqual(composerImpl.G(), compositeKey)) {
            V3.j_2.q(compositeKey, composerImpl, compositeKey, setCompositeKey);
        }
        R.d_2.S(composer, A0.j_2.d, materializedModifier);
        String description = LangKt.L("Ixmelia \u0431\u0443\u0434\u0435\u0442 \u0441\u0430\u043c\u0430 \u0443\u0431\u0438\u0440\u0430\u0442\u044c \u0441 \u0442\u0435\u043b\u0435\u0444\u043e\u043d\u0430 \u0441\u043d\u0438\u043c\u043a\u0438, \u043a\u043e\u043f\u0438\u0438 \u043a\u043e\u0442\u043e\u0440\u044b\u0445 \u043f\u0440\u043e\u0432\u0435\u0440\u0435\u043d\u044b \u043d\u0430 \u043a\u043e\u043c\u043f\u044c\u044e\u0442\u0435\u0440\u0435, \u2014 \u0432 \u0442\u043e\u043c \u0447\u0438\u0441\u043b\u0435 \u0431\u0435\u0437 \u043e\u0442\u0434\u0435\u043b\u044c\u043d\u043e\u0433\u043e \u043f\u043e\u0434\u0442\u0432\u0435\u0440\u0436\u0434\u0435\u043d\u0438\u044f, \u0435\u0441\u043b\u0438 \u0440\u0430\u0437\u0440\u0435\u0448\u0435\u043d\u043e \u00ab\u0423\u043f\u0440\u0430\u0432\u043b\u0435\u043d\u0438\u0435 \u043c\u0435\u0434\u0438\u0430\u0444\u0430\u0439\u043b\u0430\u043c\u0438\u00bb.",
                "Ixmelia will remove photos whose copies are verified on your computer on its own \u2014 including without a separate confirmation if \u201cMedia management\u201d is allowed.");
        K bodyStyle = ((v3_2) ((R.q_2) composer).k(w3_2.a)).k;
        o3_2.b(description, null, brand.getInkMuted_0d7_KjU(), 0L, null, null, null, 0L, null, null, 0L, 0, false, 0,
                0, null, bodyStyle, composer, 0, 0, 65530);
        x.d_2.b(composer, androidx.compose.foundation.layout.c_2.d(emptyModifier, 12));
        ConsentKt.WarningBlock(ConsentKt.deletionWarningText(), null, composer, 0, 2);
        x.d_2.b(composer, androidx.compose.foundation.layout.c_2.d(emptyModifier, 8));
        // Read on each run of this body, so the checkbox is always given the current value even
        // though its callback below is cached.
        boolean isAgreed = ConsentKt.readDialogAgreed(agreed);
        composerImpl.Q(1412423196);
        Object toggleSlot = composerImpl.G();
        // The toggle lambda is built only while G() returns R.l_2.a; otherwise the object G()
        // returned is reused. It captures agreed, which EnableAutoFreeDialog also keeps in a slot
        // that is filled only once, so the captured object stays the live one.
        if (toggleSlot == R.l_2.a) {
            toggleSlot = (Function1) isChecked -> updateAgreed(agreed, (Boolean) isChecked);
            composerImpl.a0(toggleSlot);
        }
        Function1 onAgreedChange = (Function1) toggleSlot;
        composerImpl.p(false);
        // Here changed is 48 (0x30) and defaults is 8. Defaults bit 8 makes RiskCheckbox swap the
        // null modifier for d0.n_2.a. Because the 0x30 slot is preset, its toggle check (dirty &
        // 0x70) == 32 is false, so only h(haptics) or an empty slot rebuilds its callback.
        ConsentKt.RiskCheckbox(isAgreed, onAgreedChange, ConsentKt.deletionCheckboxText(), null, composer, 48, 8);
        // Closes the column node opened by U() above, after all three children have been emitted.
        composerImpl.p(true);
    }

    public ConsentKt$EnableAutoFreeDialog$3(BrandPalette brandPalette, c0_2 agreed) {
        palette = brandPalette;
        agreedState = agreed;
    }

    /**
     * Bridge called by the cached toggle lambda; the Boolean is unboxed at the call site, so a
     * null value would throw there.
     */
    public static Unit updateAgreed(c0_2 agreed, boolean checked) {
        return setAgreedFromCheckbox(agreed, checked);
    }

    private static final Unit setAgreedFromCheckbox(c0_2 agreed, boolean checked) {
        ConsentKt.setDialogAgreed(agreed, checked);
        return Unit.INSTANCE;
    }
}
