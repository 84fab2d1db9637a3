/*
 * Supplies the helpers the grid cell calls: typed readers for its state holders, factories that
 * wrap the thumbnail actions and the load-more function as plain lambdas, an adapter that runs
 * Thumb through adapters.composeOn, and a mapper from a defaults mask to the matching pressable
 * call. Every reader and factory casts its inputs, so a holder of the wrong type fails at the
 * call.
 */
package com.ixmelia.app.ui

import adapters.Ad
import androidx.compose.foundation.interaction.MutableInteractionSource
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.outlined.Close
import androidx.compose.material3.Icon
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState
import com.ixmelia.app.core.AssetInfo
import com.ixmelia.app.core.L

/** Archive.kt's composable singletons that RestoreBannerFinished.kt uses: the restore banner's close icon. */
class ArchiveSingletons {
    /**
     * Each call builds a new lambda. INSTANCE below gives callers one shared object to call it on.
     */
    fun closeIcon(): @Composable () -> Unit = { Icon(Icons.Outlined.Close, L("Закрыть", "Close")) }

    companion object { val INSTANCE = ArchiveSingletons() }
}

// ArchiveGridCell.kt names the grid cell's parts as the compiled ArchiveScreen does: its states' reads, its
// lambdas (the Kotlin fragments ArchiveLoadMore, ArchiveThumbLongPressAction, ArchiveThumbClickAction), Thumb with the composer as an argument, and
// Brand.kt's pressable with its defaults mask.
@Suppress("UNCHECKED_CAST") internal fun archiveNext(state: R.c0_2) = state.value as String?
internal fun archiveQuery(state: R.c0_2) = state.value as String
internal fun archiveKind(state: R.c0_2) = state.value as String
/**
 * Only the Set class is checked by this cast. The element type is erased, so non-String members
 * fail later, where they are read.
 */
@Suppress("UNCHECKED_CAST") internal fun archiveSelected(state: R.c0_2) = state.value as Set<String>
internal fun archiveSelecting(state: R.c0_2) = state.value as Boolean
/**
 * Declared Boolean?, so a null state value passes the cast and reaches Thumb unchanged.
 */
internal fun archiveNetChoice(state: R.W0_2) = state.value as Boolean?

@Suppress("UNCHECKED_CAST", "FunctionName", "UNUSED_PARAMETER")
internal fun ArchiveLoadMoreEffect(
    scope: e4.w_2, loading: R.c0_2, generation: R.Z_2, next: R.c0_2, query: R.c0_2, kind: R.c0_2, raw: R.c0_2,
    error: R.c0_2, continuation: Any?,
): Function2<Any?, Any?, Any?> {
    // The generic parts of these casts are unchecked, so only the MutableState type itself is
    // verified here.
    val load = ArchiveLoadMore(scope, loading as MutableState<Boolean>, generation, next as MutableState<String?>,
        query as MutableState<String>, kind as MutableState<String>, raw as MutableState<List<AssetInfo>>, error as MutableState<String?>)
    // On the JVM a suspend one-argument function also implements Function2, with the continuation
    // as its second argument, which this cast relies on.
    return { s, c -> (load as (Any?, Any?) -> Any?)(s, c) }
}

@Suppress("UNCHECKED_CAST", "FunctionName")
internal fun ArchiveThumbLongPress(haptics: Haptics, asset: AssetInfo, selecting: R.c0_2, selected: R.c0_2): () -> Any? {
    val press = ArchiveThumbLongPressAction(haptics, asset, selecting as MutableState<Boolean>, selected as MutableState<Set<String>>)
    return { press() }
}

@Suppress("UNCHECKED_CAST", "FunctionName")
internal fun ArchiveThumbClick(
    haptics: Haptics, wasSelected: Boolean, asset: AssetInfo, items: List<Any?>, selecting: R.c0_2, selected: R.c0_2, viewer: R.c0_2,
): () -> Any? {
    // Built once per factory call, so wasSelected stays fixed for the returned lambda; the grid
    // cell rebuilds it when contains changes.
    val click = ArchiveThumbClickAction(haptics, wasSelected, asset, items as List<AssetInfo>, selecting as MutableState<Boolean>,
        selected as MutableState<Set<String>>, viewer as MutableState<Int?>)
    return { click() }
}

internal fun Thumb(info: AssetInfo, selected: Boolean, selecting: Boolean, onComputer: Boolean, retryKey: Boolean?,
    modifier: d0.q_2, composer: R.m_2, changed: Int) =
    adapters.composeOn(composer) { Thumb(info, selected, selecting, onComputer, retryKey, modifier.real) }

/** pressable(interactionSource, scale, onPressHaptic) with its `$default` mask (bit 1: scale, bit 2: haptic defaulted). */
@Suppress("UNUSED_PARAMETER")
internal fun `pressable$default`(m: d0.q_2, source: w.l_2, scale: Float, haptic: Boolean, mask: Int, marker: Any?): d0.q_2 {
    val src = Ad.unwrap(source) as MutableInteractionSource
    // The both-defaulted test must come first, since mask 6 would also match the single-bit tests.
    // For example mask 4 passes scale and leaves the haptic at its default.
    return d0.q_2.of(when {
        mask and 6 == 6 -> m.real.pressable(src)
        mask and 2 != 0 -> m.real.pressable(src, onPressHaptic = haptic)
        mask and 4 != 0 -> m.real.pressable(src, scale)
        else -> m.real.pressable(src, scale, haptic)
    })
}
