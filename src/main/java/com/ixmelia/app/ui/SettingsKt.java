/*
 * Builds the settings screen with Compose. SettingsScreen reads credentials, the brand palette,
 * the language tick and AutoFree values, and keeps its screen flags in cached state holders. It
 * hands them to a content lambda whose item builder, buildLazyContent, adds the header, account,
 * backup, auto-free, app and about items in that order. The same holders are shared with the
 * consent and disconnect dialogs, which show while their boolean flags are true and close when the
 * dismiss helpers write false. The public methods at the end forward to private ones, and
 * restartScreen re-enters SettingsScreen with the low change bit set.
 */
package com.ixmelia.app.ui;

import K2.p4_2;

import O.j1_2;

import R.T_2;
import R.W0_2;
import R.Z_2;
import R.c0_2;
import R.g0_2;
import R.m_2;
import R.r0_2;

import android.content.Context;

import androidx.compose.foundation.layout.a_2;
import androidx.compose.ui.platform.AndroidCompositionLocals_androidKt;

import com.ixmelia.app.core.AutoFree;
import com.ixmelia.app.core.Credentials;
import com.ixmelia.app.core.Ixmelia;
import com.ixmelia.app.core.Net;

import app.ui.bridges.ContextStateAction;
import app.ui.bridges.NoArgDispatch;
import app.ui.bridges.SettingsLambda;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;

import x.Q_2;

/**
 * Holds only static members; because it is abstract, the class cannot be instantiated itself.
 */
public abstract class SettingsKt {

    public static final void SettingsScreen(Function1 onLink, m_2 composer, int changed) {
        Intrinsics.checkNotNullParameter(onLink, "onLink");
        R.q_2 composerImpl = (R.q_2) composer;
        composerImpl.S(-1623250850);
        int dirty;
        // Bits 1 and 2 of changed (mask 6) carry the caller's flag for onLink. When both are
        // clear, the flag is worked out here: 4 if h(onLink) is true, else 2. Example: changed 0
        // with h false gives dirty 2.
        if ((changed & 6) == 0) {
            dirty = (composerImpl.h(onLink) ? 4 : 2) | changed;
        } else {
            dirty = changed;
        }
        // Nothing changed since the last composition: skip the body
        if ((dirty & 3) == 2 && composerImpl.x()) {
            composerImpl.L();
        } else {
            Context context = (Context) composerImpl.k(AndroidCompositionLocals_androidKt.getLocalContext());
            c0_2 credsState = R.d_2.v(Ixmelia.INSTANCE.getCredentials(), composerImpl);
            Z_2 langTick = (Z_2) composerImpl.k(RootKt.getLocalLangTick());
            composerImpl.Q(297878842);
            // Each cached slot follows one pattern: the object read back is compared with the
            // shared empty marker, and only then is a new holder built and stored with a0, so the
            // flag keeps its value across passes. The disconnect dialog flag starts false.
            Object rememberedDisconnect = composerImpl.G();
            T_2 empty = R.l_2.a;
            T_2 policy = T_2.k;
            if (rememberedDisconnect == empty) {
                rememberedDisconnect = R.d_2.L(Boolean.FALSE, policy);
                composerImpl.a0(rememberedDisconnect);
            }
            c0_2 showDisconnectConfirm$delegate = (c0_2) rememberedDisconnect;
            Object rememberedLanguageMenu = A.q_2.g(composerImpl, false, 297880602);
            if (rememberedLanguageMenu == empty) {
                rememberedLanguageMenu = R.d_2.L(Boolean.FALSE, policy);
                composerImpl.a0(rememberedLanguageMenu);
            }
            c0_2 languageMenuOpen$delegate = (c0_2) rememberedLanguageMenu;
            // The cellular flag is seeded from Net only when its slot is empty; later passes keep
            // the held value instead of reading Net again.
            Object rememberedCellular = A.q_2.g(composerImpl, false, 297882540);
            if (rememberedCellular == empty) {
                rememberedCellular = R.d_2.L(Net.INSTANCE.getAllowCellularBackup(), policy);
                composerImpl.a0(rememberedCellular);
            }
            c0_2 allowCellular$delegate = (c0_2) rememberedCellular;
            composerImpl.p(false);
            BrandPalette brand = (BrandPalette) composerImpl.k(BrandKt.getLocalBrand());
            AutoFree autoFree = AutoFree.INSTANCE;
            // tick is read from AutoFree on every pass and drives the rebuild check for the
            // autoFreeOn slot below.
            int tick = currentTick(R.d_2.v(autoFree.getTick(), composerImpl));
            composerImpl.Q(297891130);
            boolean tickChanged = composerImpl.d(tick);
            Object rememberedAutoFreeOn = composerImpl.G();
            // Unlike the plain slots, this one is also rebuilt from AutoFree.isEnabled when the
            // check on tick is true, so the switch resyncs with the stored setting. Between such
            // changes it keeps whatever writeAutoFreeOn last set.
            if (tickChanged || rememberedAutoFreeOn == empty) {
                rememberedAutoFreeOn = R.d_2.L(autoFree.isEnabled(context), policy);
                composerImpl.a0(rememberedAutoFreeOn);
            }
            c0_2 autoFreeOn$delegate = (c0_2) rememberedAutoFreeOn;
            Object rememberedKeepDays = A.q_2.g(composerImpl, false, 297893902);
            if (rememberedKeepDays == empty) {
                // keepDays goes into a Z_2 holder built with K rather than L, and readKeepDays and
                // writeKeepDays reach it through a g0_2 cast.
                rememberedKeepDays = R.d_2.K(autoFree.keepDays(context));
                composerImpl.a0(rememberedKeepDays);
            }
            Z_2 keepDays$delegate = (Z_2) rememberedKeepDays;
            Object rememberedKeepFavorites = A.q_2.g(composerImpl, false, 297896464);
            if (rememberedKeepFavorites == empty) {
                rememberedKeepFavorites = R.d_2.L(autoFree.keepFavorites(context), policy);
                composerImpl.a0(rememberedKeepFavorites);
            }
            c0_2 keepFavorites$delegate = (c0_2) rememberedKeepFavorites;
            Object rememberedEnableConsent = A.q_2.g(composerImpl, false, 297899002);
            if (rememberedEnableConsent == empty) {
                // The consent flag starts false. The auto-free item receives it, and both the
                // confirm and dismiss paths set it back to false.
                rememberedEnableConsent = R.d_2.L(Boolean.FALSE, policy);
                composerImpl.a0(rememberedEnableConsent);
            }
            c0_2 showEnableConsent$delegate = (c0_2) rememberedEnableConsent;
            composerImpl.p(false);
            int foregroundTick = readForegroundTick(R.d_2.v(autoFree.getForeground(), composerImpl));
            composerImpl.Q(297906349);
            boolean foregroundChanged = composerImpl.d(foregroundTick);
            Object rememberedManageMedia = composerImpl.G();
            if (foregroundChanged || rememberedManageMedia == empty) {
                // canManageMedia is kept as a plain Boolean rather than a state holder, and it is
                // recomputed only when the foreground tick check is true or the slot is empty. The
                // value also goes into the contentChanged check.
                rememberedManageMedia = Boolean.valueOf(autoFree.canManageMedia(context));
                composerImpl.a0(rememberedManageMedia);
            }
            boolean manageAllUnlocked = ((Boolean) rememberedManageMedia).booleanValue();
            composerImpl.p(false);
            composerImpl.Q(297908646);
            Object rememberedFreed = composerImpl.G();
            if (rememberedFreed == empty) {
                // The total is read from the private "prefs" file, defaulting to 0 when the key is
                // absent. This happens only while the slot is empty; later passes reuse the stored
                // number without reading the preference again.
                rememberedFreed = Long.valueOf(context.getSharedPreferences("prefs", Context.MODE_PRIVATE).getLong("freed_total", 0L));
                composerImpl.a0(rememberedFreed);
            }
            long freed = ((Number) rememberedFreed).longValue();
            composerImpl.p(false);
            d0.q_2 modifier = x.d_2.f(androidx.compose.foundation.layout.c_2.c);
            float spacing = 16;
            Q_2 contentPadding = a_2.c(spacing, spacing, 24, 2);
            composerImpl.Q(297927413);
            // (dirty & 0xe) == 4 holds when the onLink flag is 4, for example changed 0 with
            // h(onLink) true. Because | does not short-circuit, every check on the other captured
            // values runs on each pass.
            boolean contentChanged = (dirty & 0xe) == 4 | (composerImpl.f(credsState) | composerImpl.h(context)) | composerImpl.f(brand)
                    | composerImpl.f(autoFreeOn$delegate) | composerImpl.g(manageAllUnlocked) | composerImpl.f(langTick);
            Object rememberedContent = composerImpl.G();
            if (contentChanged || rememberedContent == empty) {
                // SettingsLambda gets the same fourteen values, in the same order, that
                // lazyContent takes before its item scope.
                rememberedContent = new SettingsLambda(credsState, context, onLink, brand, showDisconnectConfirm$delegate,
                        allowCellular$delegate, manageAllUnlocked, autoFreeOn$delegate, showEnableConsent$delegate,
                        keepDays$delegate, keepFavorites$delegate, freed, languageMenuOpen$delegate, langTick);
                composerImpl.a0(rememberedContent);
            }
            Function1 content = (Function1) rememberedContent;
            composerImpl.p(false);
            p4_2.a(modifier, null, contentPadding, false, null, null, null, false, content, composerImpl, 384);
            // This Q and its closing p(false) wrap the consent branch whether or not it runs,
            // whereas the disconnect branch opens its own Q inside its if.
            composerImpl.Q(298267920);
            if (isShowEnableConsent(showEnableConsent$delegate)) {
                composerImpl.Q(298269697);
                boolean confirmChanged = composerImpl.f(autoFreeOn$delegate) | composerImpl.h(context);
                Object rememberedConfirm = composerImpl.G();
                if (confirmChanged || rememberedConfirm == empty) {
                    // ContextStateAction receives the same three values that confirmEnableAutoFree
                    // takes. It is rebuilt when the checks on the autoFreeOn holder or the context
                    // report a change.
                    rememberedConfirm = new ContextStateAction(context, showEnableConsent$delegate, autoFreeOn$delegate);
                    composerImpl.a0(rememberedConfirm);
                }
                Function0 onConfirm = (Function0) rememberedConfirm;
                Object rememberedDismiss = A.q_2.g(composerImpl, false, 298272687);
                if (rememberedDismiss == empty) {
                    // The dismiss callback captures only the flag holder, so it is created once
                    // and reused while the slot holds it.
                    rememberedDismiss = new NoArgDispatch(showEnableConsent$delegate, 9);
                    composerImpl.a0(rememberedDismiss);
                }
                Function0 onDismiss = (Function0) rememberedDismiss;
                composerImpl.p(false);
                ConsentKt.EnableAutoFreeDialog(onConfirm, onDismiss, composerImpl, 48);
            }
            composerImpl.p(false);
            // The disconnect flag shown here is the same holder the account item receives. The
            // dismiss request and the dismiss button lambda both capture it.
            if (isShowDisconnectConfirm(showDisconnectConfirm$delegate)) {
                composerImpl.Q(298275499);
                Object rememberedDismissDisconnect = composerImpl.G();
                if (rememberedDismissDisconnect == empty) {
                    rememberedDismissDisconnect = new NoArgDispatch(showDisconnectConfirm$delegate, 10);
                    composerImpl.a0(rememberedDismissDisconnect);
                }
                Function0 onDismissRequest = (Function0) rememberedDismissDisconnect;
                composerImpl.p(false);
                // Both button lambdas are wrapped by Z.f_2.b with fixed integer keys; the confirm
                // one also captures context. They go to j1_2.a along with two singleton lambdas.
                Z.a_2 confirmButton = Z.f_2.b(-741410796,
                        new SettingsKt$SettingsScreen$5(context, showDisconnectConfirm$delegate), composerImpl);
                Z.a_2 dismissButton = Z.f_2.b(-622969322,
                        new SettingsKt$SettingsScreen$6(showDisconnectConfirm$delegate), composerImpl);
                ComposableSingletons$SettingsKt singletons = ComposableSingletons$SettingsKt.INSTANCE;
                j1_2.a(onDismissRequest, confirmButton, null, dismissButton, null, singletons.getLambda_4$app_release(),
                        singletons.getLambda_5$app_release(), null, 0L, 0L, 0L, 0L, 0.0F, null, composerImpl, 1772598, 0,
                        16276);
            }
        }
        // If r() returns null, no restart hook is installed.
        r0_2 recomposeScope = composerImpl.r();
        if (recomposeScope != null) {
            // The restart hook re-runs SettingsScreen with the same onLink and flags.
            recomposeScope.d = (nextComposer, nextChanged) -> restartScreen(onLink, changed, (m_2) nextComposer, (Integer) nextChanged);
        }
    }

    /**
     * Reads the state on each call. buildLazyContent calls it twice, so each check sees the value
     * current at that moment.
     */
    private static final Credentials currentCredentials(W0_2 state) {
        return (Credentials) state.getValue();
    }

    private static final int currentTick(W0_2 state) {
        return ((Number) state.getValue()).intValue();
    }

    /**
     * The value is unboxed, so a null stored in the holder would throw NullPointerException. The
     * writers in this class only pass primitive booleans.
     */
    static final boolean readAutoFreeOn(c0_2 state) {
        return (Boolean) state.getValue();
    }

    static final void writeAutoFreeOn(c0_2 state, boolean value) {
        state.setValue(value);
    }

    /**
     * This works only if the holder created for keepDays is a g0_2; any other Z_2 would fail the
     * cast with ClassCastException.
     */
    static final int readKeepDays(Z_2 state) {
        return ((g0_2) state).g();
    }

    static final void writeKeepDays(Z_2 state, int value) {
        ((g0_2) state).h(value);
    }

    static final boolean readKeepFavorites(c0_2 state) {
        return (Boolean) state.getValue();
    }

    static final void writeKeepFavorites(c0_2 state, boolean value) {
        state.setValue(value);
    }

    private static final boolean isShowDisconnectConfirm(c0_2 state) {
        return (Boolean) state.getValue();
    }

    private static final boolean isShowEnableConsent(c0_2 state) {
        return (Boolean) state.getValue();
    }

    static final void writeShowEnableConsent(c0_2 state, boolean value) {
        state.setValue(value);
    }

    private static final int readForegroundTick(W0_2 state) {
        return ((Number) state.getValue()).intValue();
    }

    /**
     * Adds items to the scope in a fixed order: the header from lambda_1, the account and backup
     * items only when credentials are non-null, then the auto-free, app and about items. Null
     * credentials give four items, and present credentials give six.
     */
    private static final Unit buildLazyContent(W0_2 credsState, Context context, Function1 onLink,
            BrandPalette brand, c0_2 showDisconnectConfirm$delegate, c0_2 allowCellular$delegate,
            boolean manageAllUnlocked, c0_2 autoFreeOn$delegate, c0_2 showEnableConsent$delegate,
            Z_2 keepDays$delegate, c0_2 keepFavorites$delegate, long freed, c0_2 languageMenuOpen$delegate,
            Z_2 langTick, y.p_2 $this$LazyColumn) {
        Intrinsics.checkNotNullParameter($this$LazyColumn, "$this$LazyColumn");
        y.p_2.a($this$LazyColumn, ComposableSingletons$SettingsKt.INSTANCE.getLambda_1$app_release());
        Credentials credentials = currentCredentials(credsState);
        // The account item also receives onLink and the disconnect flag, so it can open the
        // disconnect dialog in SettingsScreen.
        if (credentials != null) {
            SettingsKt$SettingsScreen$1$1$1$1 accountItem = new SettingsKt$SettingsScreen$1$1$1$1(credentials, context,
                    onLink, brand, showDisconnectConfirm$delegate);
            y.p_2.a($this$LazyColumn, new Z.a_2(-1530762669, accountItem, true));
        }
        Credentials credentials2 = currentCredentials(credsState);
        // Credentials are read again rather than reusing the first result, so this check depends
        // on its own read of the state.
        if (credentials2 != null) {
            AwayFromHomeSection backupItem = new AwayFromHomeSection(brand, credentials2,
                    context, allowCellular$delegate);
            y.p_2.a($this$LazyColumn, new Z.a_2(-1783510212, backupItem, true));
        }
        // Always added. It gets both the autoFreeOn holder and the consent flag, plus keepDays and
        // keepFavorites.
        SettingsKt$SettingsScreen$1$1$3 autoFreeItem = new SettingsKt$SettingsScreen$1$1$3(manageAllUnlocked, brand,
                context, autoFreeOn$delegate, showEnableConsent$delegate, keepDays$delegate, keepFavorites$delegate);
        y.p_2.a($this$LazyColumn, new Z.a_2(249514355, autoFreeItem, true));
        // freed is the number read once from preferences in SettingsScreen, passed here by value.
        AppSection generalItem = new AppSection(context, freed, brand,
                languageMenuOpen$delegate, langTick);
        y.p_2.a($this$LazyColumn, new Z.a_2(1588277778, generalItem, true));
        AboutSection aboutItem = new AboutSection(brand, context);
        y.p_2.a($this$LazyColumn, new Z.a_2(-1367926095, aboutItem, true));
        return Unit.INSTANCE;
    }

    static final void writeShowDisconnectConfirm(c0_2 state, boolean value) {
        state.setValue(value);
    }

    /**
     * The dialog flag is cleared first, then the local switch is set to true directly instead of
     * being re-read from isEnabled, and only then is AutoFree asked to enable. A later tick change
     * rebuilds the switch from isEnabled.
     */
    private static final Unit enableAutoFreeWithConsent(Context context, c0_2 showEnableConsent$delegate,
            c0_2 autoFreeOn$delegate) {
        writeShowEnableConsent(showEnableConsent$delegate, false);
        writeAutoFreeOn(autoFreeOn$delegate, true);
        AutoFree.INSTANCE.enableWithConsent(context);
        return Unit.INSTANCE;
    }

    private static final Unit dismissConsent(c0_2 showEnableConsent$delegate) {
        writeShowEnableConsent(showEnableConsent$delegate, false);
        return Unit.INSTANCE;
    }

    private static final Unit dismissDisconnect(c0_2 showDisconnectConfirm$delegate) {
        writeShowDisconnectConfirm(showDisconnectConfirm$delegate, false);
        return Unit.INSTANCE;
    }

    /**
     * Reached only through restartScreen.
     */
    private static final Unit restartSettings(Function1 onLink, int changed, m_2 composer, int force) {
        // changed | 1 sets the lowest bit before calling SettingsScreen again. The force argument is not
        // read.
        SettingsScreen(onLink, composer, R.d_2.W(changed | 1));
        return Unit.INSTANCE;
    }

    static final boolean readLanguageMenuOpen(c0_2 state) {
        return (Boolean) state.getValue();
    }

    static final void writeLanguageMenuOpen(c0_2 state, boolean value) {
        state.setValue(value);
    }

    static final boolean readAllowCellular(c0_2 state) {
        return (Boolean) state.getValue();
    }

    static final void writeAllowCellular(c0_2 state, boolean value) {
        state.setValue(value);
    }

    // Entry points used by the lambda classes in the bridges package
    public static Unit confirmEnableAutoFree(Context context, c0_2 showEnableConsent$delegate,
            c0_2 autoFreeOn$delegate) {
        return enableAutoFreeWithConsent(context, showEnableConsent$delegate, autoFreeOn$delegate);
    }

    /**
     * Forwards its fifteen arguments unchanged to buildLazyContent, so the parameter order must
     * stay in step with SettingsLambda's constructor.
     */
    public static Unit lazyContent(c0_2 credsState, Context context, Function1 onLink, BrandPalette brand,
            c0_2 showDisconnectConfirm$delegate, c0_2 allowCellular$delegate, boolean manageAllUnlocked,
            c0_2 autoFreeOn$delegate, c0_2 showEnableConsent$delegate, Z_2 keepDays$delegate,
            c0_2 keepFavorites$delegate, long freed, c0_2 languageMenuOpen$delegate, Z_2 langTick,
            y.p_2 scope) {
        return buildLazyContent(credsState, context, onLink, brand, showDisconnectConfirm$delegate,
                allowCellular$delegate, manageAllUnlocked, autoFreeOn$delegate, showEnableConsent$delegate,
                keepDays$delegate, keepFavorites$delegate, freed, languageMenuOpen$delegate, langTick, scope);
    }

    public static Unit dismissEnableConsent(c0_2 showEnableConsent$delegate) {
        return dismissConsent(showEnableConsent$delegate);
    }

    public static Unit dismissDisconnectConfirm(c0_2 showDisconnectConfirm$delegate) {
        return dismissDisconnect(showDisconnectConfirm$delegate);
    }

    /**
     * SettingsScreen installs this as its restart hook with the original changed value rather than
     * the computed dirty one.
     */
    public static Unit restartScreen(Function1 onLink, int changed, m_2 composer, int force) {
        return restartSettings(onLink, changed, composer, force);
    }
}
