package R;

import androidx.compose.runtime.CompositionLocal;
import androidx.compose.runtime.ScopeUpdateScope;

/**
 * ADAPTER: R.q_2 = androidx.compose.runtime.ComposerImpl (minified): the COMPOSER WRAPPER.
 * One implementation class for R.m_2 / R.Composer / R.ComposerImpl. It IS a real androidx Composer
 * (every member forwards to the real composer), so Java can pass it to any Kotlin composable.
 * Fields O / P are getters R8 inlined into field reads (inserting / compoundKeyHash); they
 * are refreshed after every call that can move the slot-table cursor (sync()).
 * Java, not Kotlin: Composer is a Kotlin sealed interface (see m_2).
 */
@SuppressWarnings({"rawtypes", "unchecked"})
public final class q_2 implements m_2, Composer, ComposerImpl, adapters.Wrapper {
    public final androidx.compose.runtime.Composer real;
    // Unlike ComposerImpl, whose inserting and compoundKeyHash are read live, O and P only hold
    // the values from the last sync(), so after work done straight on real, as callers of unwrap
    // do, they stay stale until sync() runs again.
    public boolean O;   // inserting
    public int P;       // compoundKeyHash

    private q_2(androidx.compose.runtime.Composer real) { this.real = real; }

    public static q_2 wrap(androidx.compose.runtime.Composer c) {
        q_2 w = c instanceof q_2 ? (q_2) c : new q_2(c);
        w.sync();
        return w;
    }
    public static androidx.compose.runtime.Composer unwrap(androidx.compose.runtime.Composer c) {
        return c instanceof q_2 ? ((q_2) c).real : c;
    }
    public void sync() { O = real.getInserting(); P = real.getCompoundKeyHash(); }
    @Override public Object unwrapReal() { return real; }
    @Override public String toString() { return "q_2[" + real + "]"; }

    // ---- obfuscated members used by the decompiled Java ----
    @Override public boolean x() { return real.getSkipping(); }
    @Override public void L() { real.skipToGroupEnd(); sync(); }
    public androidx.compose.runtime.Composer S(int key) { real.startRestartGroup(key); sync(); return this; }
    @Override public void Q(int key) { real.startReplaceGroup(key); sync(); }
    /** ComposerImpl.end(isNode): p(false) after Q() = endReplaceGroup, p(true) after a node = endNode */
    @Override public void p(boolean isNode) { if (isNode) real.endNode(); else real.endReplaceGroup(); sync(); }
    @Override public void end(boolean isNode) { p(isNode); }
    /** rememberedValue(); the real Composer.Empty becomes the adapter sentinel R.l_2.a, because the Java
     *  compares G() == R.l_2.a and that field has the R8-merged type R.T_2. */
    @Override public Object G() {
        Object v = real.rememberedValue();
        return v == androidx.compose.runtime.Composer.Companion.getEmpty() ? l_2.a : v;
    }
    @Override public void a0(Object value) { real.updateRememberedValue(value); }
    @Override public boolean f(Object value) { return real.changed(value); }   // wrappers compare by real object
    @Override public boolean d(int value) { return real.changed(value); }
    public boolean g(boolean value) { return real.changed(value); }
    @Override public boolean h(Object value) { return real.changedInstance(value); }
    /** consume(local); an R.X0 local also says how to wrap the value for the project code */
    public Object k(Object local) {
        if (local instanceof X0) { X0 l = (X0) local; return l.wrapValue.invoke(real.consume((CompositionLocal) l.real)); }
        return adapters.Ad.wrap(real.consume((CompositionLocal) local));
    }
    /** endRestartGroup(): the R.r0_2 carries the field `d` the Java assigns the restart lambda to */
    public r0_2 r() { ScopeUpdateScope s = real.endRestartGroup(); sync(); return s == null ? null : new r0_2(s); }
    public void U() { real.startReusableNode(); sync(); }
    public void l(A0.i factory) { real.createNode(factory.real); sync(); }
    public void d0() { real.useNode(); sync(); }
    public m0_2 m() { return new m0_2(real.getCurrentCompositionLocalMap()); }

    // ---- androidx.compose.runtime.Composer: forward everything (tools/gen-composer-forwarders.py, Composer 1.7.6) ----
    @Override public androidx.compose.runtime.Applier<?> getApplier() { return real.getApplier(); }
    @Override public boolean getInserting() { return real.getInserting(); }
    @Override public boolean getSkipping() { return real.getSkipping(); }
    @Override public boolean getDefaultsInvalid() { return real.getDefaultsInvalid(); }
    @Override public androidx.compose.runtime.RecomposeScope getRecomposeScope() { return real.getRecomposeScope(); }
    @Override public java.lang.Object getRecomposeScopeIdentity() { return real.getRecomposeScopeIdentity(); }
    @Override public int getCompoundKeyHash() { return real.getCompoundKeyHash(); }
    @Override public void startReplaceableGroup(int a0) { real.startReplaceableGroup(a0); sync(); }
    @Override public void endReplaceableGroup() { real.endReplaceableGroup(); sync(); }
    @Override public void startReplaceGroup(int a0) { real.startReplaceGroup(a0); sync(); }
    @Override public void endReplaceGroup() { real.endReplaceGroup(); sync(); }
    @Override public void startMovableGroup(int a0, java.lang.Object a1) { real.startMovableGroup(a0, a1); sync(); }
    @Override public void endMovableGroup() { real.endMovableGroup(); sync(); }
    @Override public void startDefaults() { real.startDefaults(); sync(); }
    @Override public void endDefaults() { real.endDefaults(); sync(); }
    @Override public androidx.compose.runtime.Composer startRestartGroup(int a0) { real.startRestartGroup(a0); sync(); return this; }
    @Override public androidx.compose.runtime.ScopeUpdateScope endRestartGroup() { androidx.compose.runtime.ScopeUpdateScope r = real.endRestartGroup(); sync(); return r; }
    @Override public void insertMovableContent(androidx.compose.runtime.MovableContent<?> a0, java.lang.Object a1) { real.insertMovableContent(a0, a1); sync(); }
    @Override public void insertMovableContentReferences(java.util.List<kotlin.Pair<androidx.compose.runtime.MovableContentStateReference, androidx.compose.runtime.MovableContentStateReference>> a0) { real.insertMovableContentReferences(a0); sync(); }
    @Override public void sourceInformation(java.lang.String a0) { real.sourceInformation(a0); }
    @Override public void sourceInformationMarkerStart(int a0, java.lang.String a1) { real.sourceInformationMarkerStart(a0, a1); }
    @Override public void sourceInformationMarkerEnd() { real.sourceInformationMarkerEnd(); }
    @Override public void skipToGroupEnd() { real.skipToGroupEnd(); sync(); }
    @Override public void deactivateToEndGroup(boolean a0) { real.deactivateToEndGroup(a0); sync(); }
    @Override public void skipCurrentGroup() { real.skipCurrentGroup(); sync(); }
    @Override public void startNode() { real.startNode(); sync(); }
    @Override public void startReusableNode() { real.startReusableNode(); sync(); }
    @Override public <T> void createNode(kotlin.jvm.functions.Function0<? extends T> a0) { real.createNode(a0); sync(); }
    @Override public void useNode() { real.useNode(); sync(); }
    @Override public void endNode() { real.endNode(); sync(); }
    @Override public void startReusableGroup(int a0, java.lang.Object a1) { real.startReusableGroup(a0, a1); sync(); }
    @Override public void endReusableGroup() { real.endReusableGroup(); sync(); }
    @Override public void disableReusing() { real.disableReusing(); }
    @Override public void enableReusing() { real.enableReusing(); }
    @Override public int getCurrentMarker() { return real.getCurrentMarker(); }
    @Override public void endToMarker(int a0) { real.endToMarker(a0); sync(); }
    @Override public <V, T> void apply(V a0, kotlin.jvm.functions.Function2<? super T, ? super V, kotlin.Unit> a1) { real.apply(a0, a1); }
    @Override public java.lang.Object joinKey(java.lang.Object a0, java.lang.Object a1) { return real.joinKey(a0, a1); }
    @Override public java.lang.Object rememberedValue() { return real.rememberedValue(); }
    @Override public void updateRememberedValue(java.lang.Object a0) { real.updateRememberedValue(a0); }
    @Override public boolean changed(java.lang.Object a0) { return real.changed(a0); }
    @Override public boolean changed(boolean a0) { return real.changed(a0); }
    @Override public boolean changed(char a0) { return real.changed(a0); }
    @Override public boolean changed(byte a0) { return real.changed(a0); }
    @Override public boolean changed(short a0) { return real.changed(a0); }
    @Override public boolean changed(int a0) { return real.changed(a0); }
    @Override public boolean changed(float a0) { return real.changed(a0); }
    @Override public boolean changed(long a0) { return real.changed(a0); }
    @Override public boolean changed(double a0) { return real.changed(a0); }
    @Override public boolean changedInstance(java.lang.Object a0) { return real.changedInstance(a0); }
    @Override public void recordUsed(androidx.compose.runtime.RecomposeScope a0) { real.recordUsed(a0); }
    @Override public void recordSideEffect(kotlin.jvm.functions.Function0<kotlin.Unit> a0) { real.recordSideEffect(a0); }
    @Override public androidx.compose.runtime.CompositionLocalMap getCurrentCompositionLocalMap() { return real.getCurrentCompositionLocalMap(); }
    @Override public <T> T consume(androidx.compose.runtime.CompositionLocal<T> a0) { return real.consume(a0); }
    @Override public void startProviders(androidx.compose.runtime.ProvidedValue<?>[] a0) { real.startProviders(a0); sync(); }
    @Override public void endProviders() { real.endProviders(); sync(); }
    @Override public void startProvider(androidx.compose.runtime.ProvidedValue<?> a0) { real.startProvider(a0); sync(); }
    @Override public void endProvider() { real.endProvider(); sync(); }
    @Override public androidx.compose.runtime.tooling.CompositionData getCompositionData() { return real.getCompositionData(); }
    @Override public void collectParameterInformation() { real.collectParameterInformation(); }
    @Override public androidx.compose.runtime.CompositionContext buildContext() { return real.buildContext(); }
    @Override public kotlin.coroutines.CoroutineContext getApplyCoroutineContext() { return real.getApplyCoroutineContext(); }
    @Override public androidx.compose.runtime.ControlledComposition getComposition() { return real.getComposition(); }
    @Override public void disableSourceInformation() { real.disableSourceInformation(); }
}
