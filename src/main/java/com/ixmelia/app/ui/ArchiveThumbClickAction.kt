/*
 * Tap handler for an archive thumbnail whose effect is chosen by the selecting state at tap time.
 * It either opens the viewer at the asset's position or toggles the asset's sha256 in the
 * selection with a haptic.
 */
package com.ixmelia.app.ui

import androidx.compose.runtime.MutableState
import com.ixmelia.app.core.AssetInfo

internal class ArchiveThumbClickAction(private val haptics: Haptics, private val wasSelected: Boolean, private val asset: AssetInfo, private val items: List<AssetInfo>, private val selecting: MutableState<Boolean>, private val selected: MutableState<Set<String>>, private val viewer: MutableState<Int?>) : Function0<Unit> {
    override fun invoke() {
        if (!selecting.value) {
            // Outside selection mode a tap opens the viewer instead. indexOf returns -1 when asset
            // is absent from items.
            viewer.value = items.indexOf(asset)
            return
        }
        haptics.select()
        // wasSelected is fixed when this object is built, so it must still match the current set.
        if (wasSelected) {
            // Set minus and plus return new sets, so the state receives a new value instead of a
            // mutated one.
            selected.value = selected.value - asset.sha256
        } else {
            selected.value = selected.value + asset.sha256
        }
    }
}
