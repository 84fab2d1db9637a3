/*
 * Draws one cell of the archive grid and attaches its gestures. The untyped invoke unboxes its
 * arguments and calls the typed one. That one may skip; otherwise it draws a Thumb for
 * items[index] and, on the last asset, starts the load-more effect. Handler objects are rebuilt
 * only when their inputs change. Every selection, viewer or loading change goes through the
 * captured state holders.
 */
package com.ixmelia.app.ui

import R.T_2
import R.W0_2
import R.Z_2
import R.c0_2
import V3.m_2
import com.ixmelia.app.core.AssetInfo
import e4.w_2

/**
 * Grid cell of the archive screen: draws one asset thumbnail and starts loading the next page
 * once the last loaded asset comes into view.
 */
class ArchiveGridCell(
    @JvmField val items: List<Any?>,
    @JvmField val `$itemsInlined`: List<Any?>,
    @JvmField val `$scope`: w_2,
    @JvmField val `$query$delegate`: c0_2,
    @JvmField val `$kind$delegate`: c0_2,
    @JvmField val `$removed`: Set<Any?>,
    @JvmField val `$restoredIds`: Set<Any?>,
    @JvmField val `$haptics`: Haptics,
    @JvmField val `$next$delegate`: c0_2,
    @JvmField val `$loading$delegate`: c0_2,
    @JvmField val `$generation$delegate`: Z_2,
    @JvmField val `$raw$delegate`: c0_2,
    @JvmField val `$error$delegate`: c0_2,
    @JvmField val `$selected$delegate`: c0_2,
    @JvmField val `$selecting$delegate`: c0_2,
    @JvmField val `$netChoice$delegate`: W0_2,
    @JvmField val `$viewer$delegate`: c0_2,
) : m_2(4), Function4<Any?, Any?, Any?, Any?, Any?> {
    /**
     * Untyped entry point. It unboxes index and changed from Number and casts the other two
     * arguments, so a wrong type throws here.
     */
    override fun invoke(itemScope: Any?, index: Any?, composer: Any?, changed: Any?): Any? {
        invoke(itemScope as z.j_2, (index as Number).toInt(), composer as R.m_2, (changed as Number).toInt())
        return Unit
    }

    fun invoke(itemScope: z.j_2, index: Int, composer: R.m_2, changed: Int) {
        // The 6 bits describe itemScope: when the caller left both clear, 4 is added if f reports
        // true and 2 otherwise.
        val dirty = if ((changed and 6) == 0) {
            changed or (if ((composer as R.q_2).f(itemScope)) 4 else 2)
        } else {
            changed
        }
        // The mask 0x93 is 147 and 146 is 0x92. Skipping is possible only when the 2, 16 and 128
        // bits are set and bit 1 is clear. It is still only done if x() agrees.
        if (((if ((changed and 0x30) == 0) dirty or (if ((composer as R.q_2).d(index)) 32 else 16) else dirty) and 0x93) == 146) {
            // Reached for example with changed 128 and f and d both false: 128|2|16 is 146. Had f
            // been true, the 4 bit gives 148, and 148 and 0x93 is 144, so the cell draws.
            val skipping = composer as R.q_2
            if (skipping.x()) {
                skipping.L()
                return
            }
        }
        // items and $itemsInlined are separate lists. The cell is drawn from items, while the
        // last-item check below uses $itemsInlined.
        val info = items[index] as AssetInfo
        val impl = composer as R.q_2
        // Every Q call in this method is matched by a later p(false), nested like brackets. The
        // one opened inside the last-item branch is also closed inside it, so both branches leave
        // the same nesting.
        impl.Q(1288438174)
        impl.Q(-651175037)
        val sha256 = info.sha256
        // On an empty $itemsInlined last is null, and isLast then holds only if info.sha256 is
        // itself null.
        val last = `$itemsInlined`.lastOrNull() as AssetInfo?
        val isLast = sha256 == last?.sha256
        // empty is the marker that each of the four slots below compares G's result against before
        // building a new object.
        val empty: T_2 = R.l_2.a
        // The last cell triggers loading of the next page while a cursor is left.
        if (isLast && archiveNext(`$next$delegate`) != null) {
            val key = info.sha256
            impl.Q(-651172402)
            // A new load-more effect is built only when scope, query or kind changed, or when
            // nothing was stored yet. Otherwise the stored one is reused.
            val invalid = impl.h(`$scope`) or impl.f(`$query$delegate`) or impl.f(`$kind$delegate`)
            var loadMore = impl.G()
            if (invalid || loadMore === empty) {
                // The trailing null fills the continuation parameter, which ArchiveLoadMoreEffect
                // never reads.
                loadMore = ArchiveLoadMoreEffect(
                    `$scope`, `$loading$delegate`,
                    `$generation$delegate`, `$next$delegate`, `$query$delegate`,
                    `$kind$delegate`, `$raw$delegate`, `$error$delegate`, null
                )
                impl.a0(loadMore)
            }
            val effect = loadMore as (Any?, Any?) -> Any?
            impl.p(false)
            // Keyed by the last asset's sha256, so reaching a new last item uses a new key.
            R.d_2.e(impl, effect, key)
        }
        // Closes the group opened by the second Q and runs on both branches of the last-item
        // check.
        impl.p(false)
        // Selection is keyed by sha256, while the removed and restored sets below are keyed by
        // assetId.
        val contains = archiveSelected(`$selected$delegate`).contains(info.sha256)
        // A restored id wins over removal. An asset in both sets is shown as not removed.
        val removed = `$removed`.contains(info.assetId) && !`$restoredIds`.contains(info.assetId)
        impl.Q(-651165914)
        // Unlike the three handler slots, this one has no change check: a new w.m_2 is built only
        // when G yields the empty marker.
        var interaction = impl.G()
        if (interaction === empty) {
            interaction = w.m_2()
            impl.a0(interaction)
        }
        val interactionSource = interaction as w.l_2
        impl.p(false)
        val selecting = archiveSelecting(`$selecting$delegate`)
        // netChoice may be null and reaches Thumb as its retryKey argument, while removed is
        // passed as onComputer.
        val netChoice: Boolean? = archiveNetChoice(`$netChoice$delegate`)
        // Mask 2 marks scale as defaulted, so the 0.0f is dropped and pressable$default calls
        // pressable(src, onPressHaptic = false).
        val pressModifier: d0.q_2 = `pressable$default`(d0.n_2.a, interactionSource, 0.0f, false, 2, null)
        val indication = impl.k(androidx.compose.foundation.e_2.a) as s.T_2
        impl.Q(-651146205)
        // The long-press handler does not read contains, so selection changes alone do not rebuild
        // it.
        val longPressChanged = impl.h(`$haptics`) or impl.h(info)
        var longPress = impl.G()
        if (longPressChanged || longPress === empty) {
            longPress = ArchiveThumbLongPress(
                `$haptics`, info, `$selecting$delegate`,
                `$selected$delegate`
            )
            impl.a0(longPress)
        }
        val onLongPress = longPress as () -> Any?
        impl.p(false)
        impl.Q(-651154811)
        // contains is part of the check, so the click handler is rebuilt whenever this asset's
        // selection state flips.
        val clickChanged = impl.h(`$haptics`) or impl.g(contains) or impl.h(info) or impl.h(`$itemsInlined`)
        var click = impl.G()
        if (clickChanged || click === empty) {
            click = ArchiveThumbClick(
                `$haptics`,
                contains, info, `$itemsInlined`, `$selecting$delegate`, `$selected$delegate`,
                `$viewer$delegate`
            )
            impl.a0(click)
        }
        val onClick = click as () -> Any?
        impl.p(false)
        // The press modifier and the indication share one interaction source, so press feedback
        // follows the same gestures that fire the handlers.
        Thumb(
            info, contains, selecting, removed, netChoice,
            androidx.compose.foundation.a_2.e(pressModifier, interactionSource, indication, onLongPress, onClick),
            impl, 0
        )
        // Closes the outermost group opened by the first Q. The skip path returns before that Q
        // runs.
        impl.p(false)
    }
}
