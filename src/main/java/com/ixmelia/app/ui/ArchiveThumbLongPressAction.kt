/*
 * Long-press handler for an archive thumbnail: a soft haptic, then selection mode on with the
 * asset's sha256 added. A hash already in the set leaves the set unchanged, so repeated presses
 * add nothing.
 */
package com.ixmelia.app.ui

import androidx.compose.runtime.MutableState
import com.ixmelia.app.core.AssetInfo

internal class ArchiveThumbLongPressAction(private val haptics: Haptics, private val asset: AssetInfo, private val selecting: MutableState<Boolean>, private val selected: MutableState<Set<String>>) : Function0<Unit> {
    override fun invoke() {
        haptics.soft()
        // Turns selection mode on and adds this item together, so this action never starts the
        // mode with an empty selection.
        selecting.value = true
        selected.value = selected.value + asset.sha256
    }
}
