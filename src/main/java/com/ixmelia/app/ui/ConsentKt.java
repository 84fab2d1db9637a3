/*
 * Builds the consent flow for the app. TermsGate shows a scrolling warning, a link that opens the
 * terms page, a risk checkbox and a Continue button, and Continue stores acceptance before running
 * the caller's onAccept. EnableAutoFreeDialog keeps its own agreed flag, which its confirm button
 * receives, and draws its body through ConsentKt$EnableAutoFreeDialog$3. Both screens share
 * WarningBlock and RiskCheckbox. Each composable ends by giving the scope from r() a lambda that
 * calls the same function again with its original arguments, and most small static methods exist
 * only as named targets for those lambdas.
 */
package com.ixmelia.app.ui;

import I2.T4;
import I2.w4_2;

import J0.K;

import K2.M3_2;
import K2.S2_2;

import O.J_2;
import O.M0_2;
import O.O_2;
import O.f0_2;
import O.h0_2;
import O.j1_2;
import O.o3_2;
import O.v3_2;
import O.w3_2;

import R.T_2;
import R.c0_2;
import R.m0_2;
import R.m_2;
import R.r0_2;

import k0.s_2;

import kotlin.ResultKt;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.functions.Function3;
import kotlin.jvm.internal.Intrinsics;

import x.W_2;
import x.X_2;
import x.Y_2;
import x.Z_2;
import x.i0_2;
import x.t_2;
import x.v_2;
import x.w_2;

import com.ixmelia.app.core.Lang;
import com.ixmelia.app.core.LangKt;

import android.content.Context;
import android.content.Intent;
import android.net.Uri;

import androidx.compose.ui.graphics.RectangleShapeKt;
import androidx.compose.ui.graphics.vector.PathBuilder;
import androidx.compose.ui.platform.AndroidCompositionLocals_androidKt;

/**
 * Consent screens and helpers: the terms gate shown before use, the
 * auto-cleanup confirmation dialog and the shared warning / checkbox
 * widgets. Terms acceptance is stored as a Boolean in the "prefs"
 * SharedPreferences.
 */
public abstract class ConsentKt {
    /**
     * Only true is ever written under this key in this class, and isTermsAccepted falls back to
     * false when it is absent, so the gate shows again whenever the preferences no longer hold it.
     */
    private static final String KEY_TERMS_ACCEPTED = "terms_accepted_v1";

    public static final boolean isTermsAccepted(Context ctx) {
        Intrinsics.checkNotNullParameter(ctx, "ctx");
        // The preferences file is opened in MODE_PRIVATE on each call; getBoolean returns the
        // false default when the key was never written.
        return ctx.getSharedPreferences("prefs", Context.MODE_PRIVATE).getBoolean(KEY_TERMS_ACCEPTED, false);
    }

    public static final void setTermsAccepted(Context ctx) {
        Intrinsics.checkNotNullParameter(ctx, "ctx");
        // apply() updates the in-memory preferences at once and writes to disk in the background,
        // so a read right after this call already sees true. No method in this class writes false.
        ctx.getSharedPreferences("prefs", Context.MODE_PRIVATE).edit().putBoolean(KEY_TERMS_ACCEPTED, true).apply();
    }

    /** Terms page URL, with the Russian anchor when the UI language is Russian. */
    public static final String termsUrl() {
        // The language check runs on each call, so a language change applies the next time the
        // link is used.
        return Lang.INSTANCE.isRussian() ? "https://legal.example/terms#ru" : "https://legal.example/terms";
    }

    public static final void openTerms(Context ctx) {
        Intrinsics.checkNotNullParameter(ctx, "ctx");
        // Any Throwable is caught here, such as no activity able to handle the VIEW intent. It is
        // handed to ResultKt.createFailure, so a failed open leaves the gate on screen instead of propagating.
        try {
            ctx.startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse(termsUrl())));
        } catch (Throwable error) {
            ResultKt.createFailure(error);
        }
    }

    /**
     * changed carries two bits per parameter. When its low two bits are 0, h(onAccept) puts 4 or 2
     * in that slot, so changed = 0 with h returning true gives dirty = 4. That value later forces
     * the Continue callback to be rebuilt through (dirty & 0xe) == 4.
     */
    public static final void TermsGate(Function0 onAccept, m_2 composer, int changed) {
        Intrinsics.checkNotNullParameter(onAccept, "onAccept");
        R.q_2 composerImpl = (R.q_2) composer;
        composerImpl.S(1785469005);
        int dirty;
        if ((changed & 6) == 0) {
            dirty = (composerImpl.h(onAccept) ? 4 : 2) | changed;
        } else {
            dirty = changed;
        }
        // Nothing is drawn only when the onAccept slot reads 2 and x() is true; the restart
        // registration after this if/else runs on both paths.
        if ((dirty & 3) == 2 && composerImpl.x()) {
            composerImpl.L();
        } else {
            // Context, palette and haptics are read on each run; context and haptics are also what
            // the open-terms and accept callbacks are rebuilt on.
            Context context = (Context) composerImpl.k(AndroidCompositionLocals_androidKt.getLocalContext());
            BrandPalette palette = (BrandPalette) composerImpl.k(BrandKt.getLocalBrand());
            Haptics haptics = BrandKt.rememberHaptics(composerImpl, 0);
            // This empty array and the cached initializer go to K2.C_2.b. The result is cast to
            // c0_2 and is the one flag behind both the checkbox and the Continue button.
            Object[] saveableInputs = new Object[0];
            composerImpl.Q(-2067967070);
            Object initSlot = composerImpl.G();
            T_2 emptySlot = R.l_2.a;
            if (initSlot == emptySlot) {
                // The initializer is made once while the slot is empty. It calls
                // agreedStateFactory, which starts the flag at Boolean.FALSE.
                initSlot = (Function0) () -> agreedStateFactory();
                composerImpl.a0(initSlot);
            }
            Function0 agreedInit = (Function0) initSlot;
            composerImpl.p(false);
            c0_2 agreedState = (c0_2) K2.C_2.b(saveableInputs, null, agreedInit, composerImpl, 3072, 6);
            d0.n_2 emptyModifier = d0.n_2.a;
            d0.q_2 screenModifier = androidx.compose.foundation.layout.a_2.k(d0.a_2.b(androidx.compose.foundation.layout.c_2.c,
                    new i0_2(3, 3)), 28, 0.0F, 2);
            x.e_2 verticalArrangement = x.k_2.c;
            d0.g_2 horizontalAlignment = d0.b_2.r;
            v_2 outerPolicy = t_2.a(verticalArrangement, horizontalAlignment, composerImpl, 0);
            int outerKey = composerImpl.P;
            m0_2 outerLocals = composerImpl.m();
            d0.q_2 outerModifier = d0.a_2.d(composerImpl, screenModifier);
            A0.k_2.a.getClass();
            A0.i nodeFactory = A0.j_2.b;
            // Two nodes are opened: this outer one and the scrolling one below. The p(true) after
            // the checkbox section closes the inner node and the p(true) after Continue closes
            // this one, so Continue sits outside the scrolling part.
            composerImpl.U();
            if (composerImpl.O) {
                composerImpl.l(nodeFactory);
            } else {
                composerImpl.d0();
            }
            A0.h_2 setMeasurePolicy = A0.j_2.f;
            R.d_2.S(composerImpl, setMeasurePolicy, outerPolicy);
            A0.h_2 setLocalMap = A0.j_2.e;
            R.d_2.S(composerImpl, setLocalMap, outerLocals);
            A0.h_2 setCompositeKey = A0.j_2.g;
            if (composerImpl.O || !Intrinsics.areEqual(composerImpl.G(), outerKey)) {
                V3.j_2.q(outerKey, composerImpl, outerKey, setCompositeKey);
            }
            A0.h_2 setModifier = A0.j_2.d;
            R.d_2.S(composerImpl, setModifier, outerModifier);
            // The inner node takes w_2.a() wrapped by M3_2.b, and the title, warning, terms link
            // and checkbox are all emitted inside it.
            d0.q_2 scrollModifier = M3_2.b(w_2.a(), M3_2.a(composerImpl));
            v_2 innerPolicy = t_2.a(verticalArrangement, horizontalAlignment, composerImpl, 6);
            int innerKey = composerImpl.P;
            m0_2 innerLocals = composerImpl.m();
            d0.q_2 innerModifier = d0.a_2.d(composerImpl, scrollModifier);
            composerImpl.U();
            if (composerImpl.O) {
                composerImpl.l(nodeFactory);
            } else {
                composerImpl.d0();
            }
            R.d_2.S(composerImpl, setMeasurePolicy, innerPolicy);
            R.d_2.S(composerImpl, setLocalMap, innerLocals);
            if (composerImpl.O || !Intrinsics.areEqual(composerImpl.G(), innerKey)) {
                V3.j_2.q(innerKey, composerImpl, innerKey, setCompositeKey);
            }
            R.d_2.S(composerImpl, setModifier, innerModifier);
            // Spacer heights down the column are 48 above the title, then 20, 12 and 4, then
            // bottomGap (16) under the checkbox.
            x.d_2.b(composerImpl, androidx.compose.foundation.layout.c_2.d(emptyModifier, 48));
            String title = LangKt.L("Прежде чем начать", "Before you start");
            K headlineStyle = ((v3_2) composerImpl.k(w3_2.a)).d;
            o3_2.b(title, null, palette.getInk_0d7_KjU(), 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null,
                    headlineStyle, composerImpl, 0, 0, 65530);
            x.d_2.b(composerImpl, androidx.compose.foundation.layout.c_2.d(emptyModifier, 20));
            WarningBlock(termsWarningText(), null, composerImpl, 0, 2);
            x.d_2.b(composerImpl, androidx.compose.foundation.layout.c_2.d(emptyModifier, 12));
            composerImpl.Q(289672136);
            // A single | is used rather than ||, so both h() calls run on every pass. The callback
            // is rebuilt when either returns true or the slot is still empty.
            boolean openInvalid = composerImpl.h(haptics) | composerImpl.h(context);
            Object openSlot = composerImpl.G();
            if (openInvalid || openSlot == emptySlot) {
                openSlot = (Function0) () -> openTermsAction(haptics, context);
                composerImpl.a0(openSlot);
            }
            Function0 onOpenTerms = (Function0) openSlot;
            composerImpl.p(false);
            j1_2.e(onOpenTerms, null, false, null, null, null, null, null, null, Z.f_2.b(-1486119164, new Function3() {
                final BrandPalette brand;

                {
                    // Captured when TermsGate creates this anonymous Function3, so the icon and
                    // label use the palette read in that run.
                    brand = palette;
                }

                @Override
                public Object invoke(Object scopeArg, Object composerArg, Object changedArg) {
                    invoke((Y_2) scopeArg, (m_2) composerArg, ((Number) changedArg).intValue());
                    return Unit.INSTANCE;
                }

                public final void invoke(Y_2 buttonScope, m_2 buttonComposer, int buttonChanged) {
                    Intrinsics.checkNotNullParameter(buttonScope, "$this$TextButton");
                    // Mask 0x11 equal to 16 means bit 4 is set and bit 0 is clear; only then does
                    // x() decide whether L() replaces drawing.
                    if ((buttonChanged & 0x11) == 16) {
                        R.q_2 buttonComposerImpl = (R.q_2) buttonComposer;
                        if (buttonComposerImpl.x()) {
                            buttonComposerImpl.L();
                            return;
                        }
                    }
                    // Outlined "Description" icon, built once and cached.
                    p0.f_2 descriptionIcon = w4_2.a;
                    // The vector is cached in the static field w4_2.a, built only while that field
                    // is null and reused afterwards. The path gives two 8x2 bars starting at x 8
                    // at y 12 and y 16. Around them runs a page outline from (4,2) to (20,22)
                    // whose top-right corner is cut from (14,2) to (20,8), and an inner outline
                    // that leaves that fold open.
                    if (descriptionIcon == null) {
                        p0.e_2 iconBuilder = new p0.e_2("Outlined.Description", false);
                        k0.T_2 fill = new k0.T_2(s_2.b);
                        PathBuilder path = new PathBuilder();
                        path.moveTo(8.0F, 16.0F);
                        path.horizontalLineToRelative(8.0F);
                        path.verticalLineToRelative(2.0F);
                        path.lineTo(8.0F, 18.0F);
                        path.close();
                        path.moveTo(8.0F, 12.0F);
                        path.horizontalLineToRelative(8.0F);
                        path.verticalLineToRelative(2.0F);
                        path.lineTo(8.0F, 14.0F);
                        path.close();
                        path.moveTo(14.0F, 2.0F);
                        path.lineTo(6.0F, 2.0F);
                        path.curveToRelative(-1.1F, 0.0F, -2.0F, 0.9F, -2.0F, 2.0F);
                        path.verticalLineToRelative(16.0F);
                        path.curveToRelative(0.0F, 1.1F, 0.89F, 2.0F, 1.99F, 2.0F);
                        path.lineTo(18.0F, 22.0F);
                        path.curveToRelative(1.1F, 0.0F, 2.0F, -0.9F, 2.0F, -2.0F);
                        path.lineTo(20.0F, 8.0F);
                        path.lineToRelative(-6.0F, -6.0F);
                        path.close();
                        path.moveTo(18.0F, 20.0F);
                        path.lineTo(6.0F, 20.0F);
                        path.lineTo(6.0F, 4.0F);
                        path.horizontalLineToRelative(7.0F);
                        path.verticalLineToRelative(5.0F);
                        path.horizontalLineToRelative(5.0F);
                        path.verticalLineToRelative(11.0F);
                        path.close();
                        p0.e_2.a(iconBuilder, path.getNodes(), fill);
                        descriptionIcon = iconBuilder.b();
                        w4_2.a = descriptionIcon;
                    }
                    d0.n_2 buttonModifier = d0.n_2.a;
                    // The icon and the label both take getWing from the captured palette, with an
                    // 8-wide spacer between them.
                    M0_2.a(descriptionIcon, null, androidx.compose.foundation.layout.c_2.j(buttonModifier, 18),
                            brand.getWing_0d7_KjU(), buttonComposer, 432, 0);
                    x.d_2.b(buttonComposer, androidx.compose.foundation.layout.c_2.n(buttonModifier, 8));
                    o3_2.b(LangKt.L("Условия использования", "Terms of use"), null, brand.getWing_0d7_KjU(), 0L, null,
                            null, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, buttonComposer, 0, 0, 131066);
                }
            }, composerImpl), composerImpl, 805306368, 510);
            x.d_2.b(composerImpl, androidx.compose.foundation.layout.c_2.d(emptyModifier, 4));
            // The same state is read again for continueEnabled; both reads in one run see the same
            // value.
            boolean agreed = readAgreed(agreedState);
            composerImpl.Q(289683126);
            // Unlike the dialog body, this toggle is also rebuilt whenever f(agreedState) returns
            // true, not only when the slot is empty.
            boolean stateChanged = composerImpl.f(agreedState);
            Object toggleSlot = composerImpl.G();
            if (stateChanged || toggleSlot == emptySlot) {
                toggleSlot = (Function1) isChecked -> onAgreedChanged(agreedState, (Boolean) isChecked);
                composerImpl.a0(toggleSlot);
            }
            Function1 onAgreedChange = (Function1) toggleSlot;
            composerImpl.p(false);
            RiskCheckbox(agreed, onAgreedChange,
                    LangKt.L("Я понимаю риск и принимаю Условия использования",
                            "I understand the risk and accept the Terms of use"), null, composerImpl, 0, 8);
            // bottomGap is used twice: as the spacer height under the checkbox and as the last
            // padding value given to a_2.m for the Continue button.
            float bottomGap = 16;
            x.d_2.b(composerImpl, androidx.compose.foundation.layout.c_2.d(emptyModifier, bottomGap));
            // Closes the inner node, so the Continue button that follows is emitted in the outer
            // node only.
            composerImpl.p(true);
            String continueLabel = LangKt.L("Продолжить", "Continue");
            BrandButtonKind brandButtonKind = BrandButtonKind.Primary;
            // The same agreed flag goes to BrandButton, together with the label, the Primary kind
            // and the acceptance callback.
            boolean continueEnabled = readAgreed(agreedState);
            d0.q_2 continueModifier = androidx.compose.foundation.layout.a_2.m(androidx.compose.foundation.layout.c_2.a,
                    0.0F, 0.0F, 0.0F, bottomGap, 7);
            composerImpl.Q(-1524236211);
            // (dirty & 0xe) == 4 holds when h(onAccept) returned true at the top or the caller
            // preset 4 in that slot. With dirty = 4 the callback is rebuilt even if context is
            // unchanged.
            boolean acceptInvalid = composerImpl.h(context) | (dirty & 0xe) == 4;
            Object acceptSlot = composerImpl.G();
            if (acceptInvalid || acceptSlot == emptySlot) {
                // acceptTerms stores the preference before invoking onAccept, so code run from
                // onAccept already reads true from isTermsAccepted.
                acceptSlot = (Function0) () -> acceptTermsAction(context, onAccept);
                composerImpl.a0(acceptSlot);
            }
            Function0 onContinue = (Function0) acceptSlot;
            composerImpl.p(false);
            BrandKt.BrandButton(continueLabel, onContinue, brandButtonKind, continueModifier, continueEnabled, null,
                    composerImpl, 3456, 32);
            composerImpl.p(true);
        }
        // When r() returns a scope, its d field gets a lambda that reruns TermsGate with the
        // original onAccept and changed. The changed value the scope supplies is ignored.
        r0_2 scope = composerImpl.r();
        if (scope != null) {
            scope.d = (nextComposer, nextChanged) -> restartTermsGate(onAccept, changed, (m_2) nextComposer,
                    ((Number) nextChanged).intValue());
        }
    }

    /**
     * Starts at Boolean.FALSE, so the checkbox is unticked when the gate first appears.
     */
    private static final c0_2 createAgreedState() {
        return R.d_2.L(Boolean.FALSE, T_2.k);
    }

    private static final boolean readAgreed(c0_2 agreedState) {
        // The cast unboxes, so the state must hold a non-null Boolean; setAgreed only ever stores
        // a primitive, which is boxed.
        return (Boolean) agreedState.getValue();
    }

    private static final void setAgreed(c0_2 agreedState, boolean agreed) {
        agreedState.setValue(agreed);
    }

    /** Text for the checkbox confirming that deletion may be permanent. */
    public static final String deletionCheckboxText() {
        return LangKt.L("Я понимаю, что удаление может быть необратимым", "I understand deletion may be permanent");
    }

    /** Warning body about the Android trash period and cloud-synced copies. */
    public static final String deletionWarningText() {
        return LangKt.L("Снимки уйдут в корзину Android примерно на 30 дней — потом удаление станет окончательным. Если включена синхронизация с Google Фото или другим облаком, они могут удалиться и там. Убедитесь, что у важных снимков есть ещё одна копия. Вы удаляете на свой риск.", "Items go to the Android trash for about 30 days — after that, deletion is permanent. If Google Photos or another cloud sync is on, they may be deleted there too. Make sure important photos have another copy. You delete at your own risk.");
    }

    // Bridges invoked from the remembered callbacks and restart scopes.
    public static Unit onAgreedChanged(c0_2 agreedState, boolean agreed) {
        // Public bridge for the cached toggle lambda in TermsGate; it forwards to the private
        // setter and returns Unit.
        return setAgreedAction(agreedState, agreed);
    }

    private static final Unit setAgreedAction(c0_2 agreedState, boolean agreed) {
        setAgreed(agreedState, agreed);
        return Unit.INSTANCE;
    }

    /**
     * The preference is written before onAccept runs, so any later isTermsAccepted check made from
     * onAccept's work returns true.
     */
    private static final Unit acceptTerms(Context ctx, Function0 onAccept) {
        setTermsAccepted(ctx);
        onAccept.invoke();
        return Unit.INSTANCE;
    }

    private static final Unit termsGateRestart(Function0 onAccept, int changed, m_2 composer, int changed2) {
        // Bit 0 is set on the original changed before it goes through R.d_2.W; changed2 is unused.
        TermsGate(onAccept, composer, R.d_2.W(changed | 1));
        return Unit.INSTANCE;
    }

    /**
     * Each parameter owns a two-bit slot in dirty: checked in 0x6, onCheckedChange in 0x30, text
     * in 0x180 and modifier in 0xc00. A defaults bit (1, 2, 4, 8) sets both bits of its slot.
     * Otherwise, when the caller left the slot at 0, g, h or f picks the higher or lower value,
     * for example 4 or 2 for checked.
     */
    public static final void RiskCheckbox(boolean checked, Function1 onCheckedChange, String text, d0.q_2 modifier,
            m_2 composer, int changed, int defaults) {
        Intrinsics.checkNotNullParameter(onCheckedChange, "onCheckedChange");
        Intrinsics.checkNotNullParameter(text, "text");
        R.q_2 composerImpl = (R.q_2) composer;
        composerImpl.S(4120206);
        int dirty;
        if ((defaults & 1) != 0) {
            dirty = changed | 6;
        } else if ((changed & 6) == 0) {
            dirty = (composerImpl.g(checked) ? 4 : 2) | changed;
        } else {
            dirty = changed;
        }
        if ((defaults & 2) != 0) {
            dirty |= 0x30;
        } else if ((changed & 0x30) == 0) {
            dirty |= composerImpl.h(onCheckedChange) ? 32 : 16;
        }
        if ((defaults & 4) != 0) {
            dirty |= 0x180;
        } else if ((changed & 0x180) == 0) {
            dirty |= composerImpl.f(text) ? 256 : 128;
        }
        int modifierDefault = defaults & 8;
        d0.q_2 actualModifier;
        if (modifierDefault != 0) {
            dirty |= 0xc00;
            actualModifier = modifier;
        } else if ((changed & 0xc00) == 0) {
            actualModifier = modifier;
            dirty |= composerImpl.f(modifier) ? 2048 : 1024;
        } else {
            actualModifier = modifier;
        }
        // 0x493 covers bit 0 and the low bit of each slot, and 1170 is 2 + 16 + 128 + 1024. So
        // drawing is skipped only when bit 0 is clear, each slot holds its lower value, and x() is
        // true.
        if ((dirty & 0x493) == 1170 && composerImpl.x()) {
            composerImpl.L();
        } else {
            d0.q_2 emptyModifier = d0.n_2.a;
            // The modifier default is resolved only on the drawing path: defaults bit 8 swaps in
            // d0.n_2.a, and that resolved value is what the restart lambda captures.
            if (modifierDefault != 0) {
                actualModifier = emptyModifier;
            }
            BrandPalette palette = (BrandPalette) composerImpl.k(BrandKt.getLocalBrand());
            Haptics haptics = BrandKt.rememberHaptics(composerImpl, 0);
            d0.q_2 clippedModifier = S2_2.a(actualModifier.e(androidx.compose.foundation.layout.c_2.a), E.e_2.a(10));
            H0.f_2 role = new H0.f_2(1);
            composerImpl.Q(-22029271);
            // The callback is rebuilt when h(haptics) is true or the onCheckedChange slot reads
            // 32. A caller that presets 0x30, as the dialog does with 48, never meets the second
            // test.
            boolean toggleInvalid = composerImpl.h(haptics) | (dirty & 0x70) == 32;
            Object toggleSlot = composerImpl.G();
            if (toggleInvalid || toggleSlot == R.l_2.a) {
                toggleSlot = (Function1) isChecked -> toggleRiskCheckbox(haptics, onCheckedChange, (Boolean) isChecked);
                composerImpl.a0(toggleSlot);
            }
            Function1 onToggle = (Function1) toggleSlot;
            composerImpl.p(false);
            d0.q_2 rowModifier = androidx.compose.foundation.layout.a_2.k(d0.a_2.b(clippedModifier,
                    new D.c_2(checked, true, role, onToggle)), 0.0F, 4, 1);
            d0.h_2 verticalAlignment = d0.b_2.p;
            X_2 rowPolicy = W_2.a(x.k_2.a, verticalAlignment, composerImpl, 48);
            int compositeKey = composerImpl.P;
            m0_2 localMap = composerImpl.m();
            d0.q_2 materializedModifier = d0.a_2.d(composerImpl, rowModifier);
            A0.k_2.a.getClass();
            A0.i nodeFactory = A0.j_2.b;
            composerImpl.U();
            if (composerImpl.O) {
                composerImpl.l(nodeFactory);
            } else {
                composerImpl.d0();
            }
            R.d_2.S(composerImpl, A0.j_2.f, rowPolicy);
            R.d_2.S(composerImpl, A0.j_2.e, localMap);
            A0.h_2 setCompositeKey = A0.j_2.g;
            if (composerImpl.O || !Intrinsics.areEqual(composerImpl.G(), compositeKey)) {
                V3.j_2.q(compositeKey, composerImpl, compositeKey, setCompositeKey);
            }
            R.d_2.S(composerImpl, A0.j_2.d, materializedModifier);
            Z_2 rowScope = Z_2.a;
            long wing = palette.getWing_0d7_KjU();
            long lineStrong = palette.getLineStrong_0d7_KjU();
            long onWing = palette.getOnWing_0d7_KjU();
            long unspecified = s_2.g;
            // Colour value 16 means "unspecified": fall back to the theme's checkbox colours.
            J_2 themeColors = j1_2.f((f0_2) composerImpl.k(h0_2.a));
            long transparent = s_2.f;
            // For example, a palette whose onWing equals 16 gets themeColors.a for that colour,
            // while wing and lineStrong keep their palette values unless they are 16 too.
            if (onWing == 16L) {
                onWing = themeColors.a;
            }
            long uncheckedCheckmark = transparent != 16L ? transparent : themeColors.b;
            // originalWing keeps the palette value because wing may be overwritten with
            // themeColors.c just below. checkedBorder tests the original, so it uses wingCopy or
            // themeColors.h whatever that overwrite did.
            long originalWing = wing;
            long wingCopy;
            if (originalWing != 16L) {
                wingCopy = wing;
            } else {
                wingCopy = wing;
                wing = themeColors.c;
            }
            long uncheckedBox;
            if (transparent != 16L) {
                uncheckedBox = transparent;
            } else {
                uncheckedBox = themeColors.d;
            }
            // Each of these takes s_2.g or s_2.f unless that constant equals 16, in which case the
            // themeColors field of the same position is used.
            long disabledCheckedBox = unspecified != 16L ? unspecified : themeColors.e;
            long disabledUncheckedBox = transparent != 16L ? transparent : themeColors.f;
            long disabledIndeterminateBox = unspecified != 16L ? unspecified : themeColors.g;
            long checkedBorder = originalWing != 16L ? wingCopy : themeColors.h;
            long uncheckedBorder = lineStrong != 16L ? lineStrong : themeColors.i;
            long disabledBorder = unspecified != 16L ? unspecified : themeColors.j;
            long disabledUncheckedBorder = unspecified != 16L ? unspecified : themeColors.k;
            long disabledIndeterminateBorder = unspecified != 16L ? unspecified : themeColors.l;
            // J_2 receives the twelve colours in the order computed above; dirty & 0xe forwards
            // the checked slot and 0x30 is set on top.
            O_2.a(checked, null, false, new J_2(onWing, uncheckedCheckmark, wing, uncheckedBox, disabledCheckedBox,
                    disabledUncheckedBox, disabledIndeterminateBox, checkedBorder, uncheckedBorder, disabledBorder,
                    disabledUncheckedBorder, disabledIndeterminateBorder), null, composerImpl, dirty & 0xe | 0x30);
            x.d_2.b(composerImpl, androidx.compose.foundation.layout.c_2.n(emptyModifier, 12));
            K bodyStyle = ((v3_2) composerImpl.k(w3_2.a)).k;
            long ink = palette.getInk_0d7_KjU();
            // The text gets rowScope.a(emptyModifier, 1.0F, true), and dirty >> 6 & 0xe moves the
            // text slot down to the first position, so 0x100 becomes 4.
            o3_2.b(text, rowScope.a(emptyModifier, 1.0F, true), ink, 0L, null, null, null, 0L, null, null, 0L, 0, false,
                    0, 0, null, bodyStyle, composerImpl, dirty >> 6 & 0xe, 0, 65528);
            composerImpl.p(true);
        }
        r0_2 scope = composerImpl.r();
        if (scope != null) {
            d0.q_2 scopeModifier = actualModifier;
            // Reruns RiskCheckbox with the original changed and defaults and the resolved
            // modifier; the defaults bit still resolves it again on the next run.
            scope.d = (nextComposer, nextChanged) -> restartRiskCheckbox(checked, onCheckedChange, text,
                    scopeModifier, changed, defaults, (m_2) nextComposer, ((Number) nextChanged).intValue());
        }
    }

    private static final Unit toggleAndNotify(Haptics haptics, Function1 onCheckedChange, boolean checked) {
        // The haptic toggle runs first, then the caller's callback with the boxed value; an
        // exception thrown by haptics would stop the callback from running.
        haptics.toggle(checked);
        onCheckedChange.invoke(Boolean.valueOf(checked));
        return Unit.INSTANCE;
    }

    private static final Unit riskCheckboxRestart(boolean checked, Function1 onCheckedChange, String text,
            d0.q_2 modifier, int changed, int defaults, m_2 composer, int changed3) {
        RiskCheckbox(checked, onCheckedChange, text, modifier, composer, R.d_2.W(changed | 1), defaults);
        return Unit.INSTANCE;
    }

    private static final Unit tapAndOpenTerms(Haptics haptics, Context context) {
        // tap() runs before openTerms, which catches any Throwable itself, so the open step never
        // throws out of this lambda.
        haptics.tap();
        openTerms(context);
        return Unit.INSTANCE;
    }

    /**
     * Rounded card on the surface colour with a warning icon in the
     * palette's `wait` colour, followed by the given text.
     */
    public static final void WarningBlock(String text, d0.q_2 modifier, m_2 composer, int changed, int defaults) {
        Intrinsics.checkNotNullParameter(text, "text");
        R.q_2 composerImpl = (R.q_2) composer;
        composerImpl.S(335552152);
        int dirty;
        if ((defaults & 1) != 0) {
            dirty = changed | 6;
        } else if ((changed & 6) == 0) {
            dirty = (composerImpl.f(text) ? 4 : 2) | changed;
        } else {
            dirty = changed;
        }
        int modifierDefault = defaults & 2;
        d0.q_2 actualModifier;
        if (modifierDefault != 0) {
            dirty |= 0x30;
            actualModifier = modifier;
        } else if ((changed & 0x30) == 0) {
            actualModifier = modifier;
            dirty |= composerImpl.f(modifier) ? 32 : 16;
        } else {
            actualModifier = modifier;
        }
        if ((dirty & 0x13) == 18 && composerImpl.x()) {
            composerImpl.L();
        } else {
            d0.q_2 emptyModifier = d0.n_2.a;
            if (modifierDefault != 0) {
                actualModifier = emptyModifier;
            }
            BrandPalette palette = (BrandPalette) composerImpl.k(BrandKt.getLocalBrand());
            // The card chain applies S2_2.a with E.e_2.a(cardInset) to the fill modifier, then a
            // getSurface200 background on a rectangle shape, then a_2.i with cardInset again, so
            // one value (14) feeds both outer and inner calls.
            d0.q_2 fillModifier = actualModifier.e(androidx.compose.foundation.layout.c_2.a);
            float cardInset = 14;
            d0.q_2 cardModifier = androidx.compose.foundation.layout.a_2.i(androidx.compose.foundation.a_2.b(S2_2.a(
                    fillModifier, E.e_2.a(cardInset)), palette.getSurface200_0d7_KjU(), RectangleShapeKt.getRectangleShape()), cardInset);
            d0.h_2 verticalAlignment = d0.b_2.o;
            X_2 rowPolicy = W_2.a(x.k_2.a, verticalAlignment, composerImpl, 48);
            int compositeKey = composerImpl.P;
            m0_2 localMap = composerImpl.m();
            d0.q_2 materializedModifier = d0.a_2.d(composerImpl, cardModifier);
            A0.k_2.a.getClass();
            A0.i nodeFactory = A0.j_2.b;
            composerImpl.U();
            if (composerImpl.O) {
                composerImpl.l(nodeFactory);
            } else {
                composerImpl.d0();
            }
            R.d_2.S(composerImpl, A0.j_2.f, rowPolicy);
            R.d_2.S(composerImpl, A0.j_2.e, localMap);
            A0.h_2 setCompositeKey = A0.j_2.g;
            if (composerImpl.O || !Intrinsics.areEqual(composerImpl.G(), compositeKey)) {
                V3.j_2.q(compositeKey, composerImpl, compositeKey, setCompositeKey);
            }
            R.d_2.S(composerImpl, A0.j_2.d, materializedModifier);
            // Outlined "Warning" icon, built once and cached.
            p0.f_2 warningIcon = T4.a;
            // The vector is cached in the static field T4.a, built only while it is null. The path
            // is a triangle (1,21), (23,21), (12,2), then a 2x2 square at x 11 to 13, y 16 to 18,
            // and a 2x4 bar at x 11 to 13, y 10 to 14.
            if (warningIcon == null) {
                p0.e_2 iconBuilder = new p0.e_2("Outlined.Warning", false);
                k0.T_2 fill = new k0.T_2(s_2.b);
                PathBuilder path = new PathBuilder();
                path.moveTo(1.0F, 21.0F);
                path.horizontalLineToRelative(22.0F);
                path.lineTo(12.0F, 2.0F);
                path.lineTo(1.0F, 21.0F);
                path.close();
                path.moveTo(13.0F, 18.0F);
                path.horizontalLineToRelative(-2.0F);
                path.verticalLineToRelative(-2.0F);
                path.horizontalLineToRelative(2.0F);
                path.verticalLineToRelative(2.0F);
                path.close();
                path.moveTo(13.0F, 14.0F);
                path.horizontalLineToRelative(-2.0F);
                path.verticalLineToRelative(-4.0F);
                path.horizontalLineToRelative(2.0F);
                path.verticalLineToRelative(4.0F);
                path.close();
                p0.e_2.a(iconBuilder, path.getNodes(), fill);
                warningIcon = iconBuilder.b();
                T4.a = warningIcon;
            }
            // The icon is tinted with getWait; the text follows a 12-wide spacer in getInk with
            // body style k.
            M0_2.a(warningIcon, null, androidx.compose.foundation.layout.c_2.j(emptyModifier, 20),
                    palette.getWait_0d7_KjU(), composerImpl, 432, 0);
            x.d_2.b(composerImpl, androidx.compose.foundation.layout.c_2.n(emptyModifier, 12));
            K bodyStyle = ((v3_2) composerImpl.k(w3_2.a)).k;
            long ink = palette.getInk_0d7_KjU();
            o3_2.b(text, null, ink, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, bodyStyle,
                    composerImpl, dirty & 0xe, 0, 65530);
            composerImpl.p(true);
        }
        r0_2 scope = composerImpl.r();
        if (scope != null) {
            d0.q_2 scopeModifier = actualModifier;
            // Reruns WarningBlock with the original changed and defaults; the captured modifier is
            // the resolved one.
            scope.d = (nextComposer, nextChanged) -> restartWarningBlock(text, scopeModifier, changed, defaults,
                    (m_2) nextComposer, ((Number) nextChanged).intValue());
        }
    }

    private static final Unit warningBlockRestart(String text, d0.q_2 modifier, int changed, int defaults,
            m_2 composer, int changed3) {
        WarningBlock(text, modifier, composer, R.d_2.W(changed | 1), defaults);
        return Unit.INSTANCE;
    }

    public static final String termsWarningText() {
        return LangKt.L("Ixmelia — бета-версия и предоставляется «как есть», без гарантий. Из-за ошибок, поломки диска, настроек телефона или облака либо неверных действий фото и видео могут пропасть навсегда. Авторы Ixmelia не несут ответственности за потерю данных. Перед удалением с телефона держите ещё хотя бы одну копию важных снимков в другом месте.", "Ixmelia is beta software provided “as is”, without warranty. Bugs, a failing drive, phone or cloud settings, or mistakes can permanently destroy photos and videos. Ixmelia's authors are not liable for data loss. Before deleting anything from your phone, keep at least one more copy of important photos somewhere else.");
    }

    /**
     * Public target for the initializer cached in TermsGate.
     */
    public static c0_2 agreedStateFactory() {
        return createAgreedState();
    }

    /**
     * Public bridges such as this one only forward to a private method with the same arguments;
     * the lambdas stored in scopes and slots call these.
     */
    public static Unit restartTermsGate(Function0 onAccept, int changed, m_2 composer, int changed2) {
        return termsGateRestart(onAccept, changed, composer, changed2);
    }

    public static Unit restartRiskCheckbox(boolean checked, Function1 onCheckedChange, String text, d0.q_2 modifier,
            int changed, int defaults, m_2 composer, int changed3) {
        return riskCheckboxRestart(checked, onCheckedChange, text, modifier, changed, defaults, composer, changed3);
    }

    public static Unit openTermsAction(Haptics haptics, Context context) {
        return tapAndOpenTerms(haptics, context);
    }

    public static Unit acceptTermsAction(Context context, Function0 onAccept) {
        return acceptTerms(context, onAccept);
    }

    public static Unit toggleRiskCheckbox(Haptics haptics, Function1 onCheckedChange, boolean checked) {
        return toggleAndNotify(haptics, onCheckedChange, checked);
    }

    public static Unit restartWarningBlock(String text, d0.q_2 modifier, int changed, int defaults, m_2 composer,
            int changed3) {
        return warningBlockRestart(text, modifier, changed, defaults, composer, changed3);
    }

    public static Unit restartEnableAutoFreeDialog(Function0 onConfirm, Function0 onDismiss, int changed, m_2 composer,
            int changed2) {
        // Forwards the original onConfirm, onDismiss and changed; changed2 is not used further.
        return enableAutoFreeDialogRestart(onConfirm, onDismiss, changed, composer, changed2);
    }

    private static final Unit enableAutoFreeDialogRestart(Function0 onConfirm, Function0 onDismiss, int changed, m_2 composer,
            int changed2) {
        // Bit 0 is set on the original changed, as in the other restart methods.
        EnableAutoFreeDialog(onConfirm, onDismiss, composer, R.d_2.W(changed | 1));
        return Unit.INSTANCE;
    }

    /**
     * Package-visible so ConsentKt$EnableAutoFreeDialog$3 and the confirm-button lambda read and
     * write one state; setDialogAgreed is the only writer of it.
     */
    static final boolean readDialogAgreed(c0_2 agreedState) {
        return (Boolean) agreedState.getValue();
    }

    static final void setDialogAgreed(c0_2 agreedState, boolean agreed) {
        agreedState.setValue(agreed);
    }

    /**
     * onConfirm fills slot 0x6 and onDismiss fills slot 0x30 through h() when changed leaves them
     * at 0. Drawing is skipped only when (dirtyAll & 0x13) == 18 and x() is true.
     */
    public static final void EnableAutoFreeDialog(Function0 onConfirm, Function0 onDismiss, m_2 composer, int changed) {
        Intrinsics.checkNotNullParameter(onConfirm, "onConfirm");
        Intrinsics.checkNotNullParameter(onDismiss, "onDismiss");
        R.q_2 composerImpl = (R.q_2) composer;
        composerImpl.S(-1960998831);
        int dirty;
        if ((changed & 6) == 0) {
            dirty = (composerImpl.h(onConfirm) ? 4 : 2) | changed;
        } else {
            dirty = changed;
        }
        int dirtyAll = (changed & 0x30) == 0 ? dirty | (composerImpl.h(onDismiss) ? 32 : 16) : dirty;
        if ((dirtyAll & 0x13) == 18 && composerImpl.x()) {
            composerImpl.L();
        } else {
            BrandPalette palette = (BrandPalette) composerImpl.k(BrandKt.getLocalBrand());
            composerImpl.Q(387312497);
            Object agreedSlot = composerImpl.G();
            // The state is created only while the slot is empty, so the c0_2 shared with the body
            // class and the confirm-button lambda is the same object on every run. It starts at
            // Boolean.FALSE.
            if (agreedSlot == R.l_2.a) {
                agreedSlot = R.d_2.L(Boolean.FALSE, T_2.k);
                composerImpl.a0(agreedSlot);
            }
            c0_2 agreedState = (c0_2) agreedSlot;
            composerImpl.p(false);
            // j1_2.a gets onDismiss, a lambda drawing j1_2.e with onConfirm, null, a lambda
            // drawing j1_2.e with onDismiss, null, lambda_3 and the body class. dirtyAll >> 3 &
            // 0xe moves the onDismiss slot into the first position, so 32 becomes 4.
            j1_2.a(onDismiss, Z.f_2.b(1918598409, new Function2() {
                @Override
                public Object invoke(Object composerArg, Object changedArg) {
                    invoke((m_2) composerArg, ((Number) changedArg).intValue());
                    return Unit.INSTANCE;
                }

                public final void invoke(m_2 buttonComposer, int buttonChanged) {
                    if ((buttonChanged & 3) == 2) {
                        R.q_2 buttonComposerImpl = (R.q_2) buttonComposer;
                        if (buttonComposerImpl.x()) {
                            buttonComposerImpl.L();
                            return;
                        }
                    }
                    // The agreed value is read inside this lambda, so it is fetched each time the
                    // button content runs rather than when EnableAutoFreeDialog last ran; the
                    // dismiss lambda passes false in this position.
                    j1_2.e(onConfirm, null, ConsentKt.readDialogAgreed(agreedState), null, null, null, null, null,
                            null, ComposableSingletons$ConsentKt.INSTANCE.getLambda_1$app_release(), buttonComposer,
                            805306368, 506);
                }
            }, composerImpl), null, Z.f_2.b(-54566969, new Function2() {
                @Override
                public Object invoke(Object composerArg, Object changedArg) {
                    invoke((m_2) composerArg, ((Number) changedArg).intValue());
                    return Unit.INSTANCE;
                }

                public final void invoke(m_2 buttonComposer, int buttonChanged) {
                    if ((buttonChanged & 3) == 2) {
                        R.q_2 buttonComposerImpl = (R.q_2) buttonComposer;
                        if (buttonComposerImpl.x()) {
                            buttonComposerImpl.L();
                            return;
                        }
                    }
                    // Passes false where the confirm lambda passes the agreed flag, and 510 where
                    // that one passes 506.
                    j1_2.e(onDismiss, null, false, null, null, null, null, null, null,
                            ComposableSingletons$ConsentKt.INSTANCE.getLambda_2$app_release(), buttonComposer,
                            805306368, 510);
                }
            }, composerImpl), null, ComposableSingletons$ConsentKt.INSTANCE.getLambda_3$app_release(),
                    Z.f_2.b(1280652260, new ConsentKt$EnableAutoFreeDialog$3(palette, agreedState), composerImpl),
                    null, 0L, 0L, 0L, 0L, 0.0F, null, composerImpl, dirtyAll >> 3 & 0xe | 0x1b0c30, 0, 16276);
        }
        r0_2 scope = composerImpl.r();
        if (scope != null) {
            // Reruns EnableAutoFreeDialog with the original callbacks and changed; the changed
            // value the scope supplies is ignored.
            scope.d = (nextComposer, nextChanged) -> restartEnableAutoFreeDialog(onConfirm, onDismiss, changed,
                    (m_2) nextComposer, ((Number) nextChanged).intValue());
        }
    }
}
