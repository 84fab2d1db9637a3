package com.ixmelia.app.ui

import androidx.compose.runtime.MutableState
import com.ixmelia.app.core.AssetInfo

internal class ArchiveThumbClickAction(private val haptics: Haptics, private val isSel: Boolean, private val a: AssetInfo, private val items: List<AssetInfo>, private val selecting: MutableState<Boolean>, private val selected: MutableState<Set<String>>, private val viewer: MutableState<Int?>) : Function0<Unit> {
    override fun invoke() {
        if (!selecting.value) {
            // Outside selection mode a tap opens the viewer instead. indexOf returns -1 when a is
            // absent from items.
            viewer.value = items.indexOf(a)
            return
        }
        haptics.select()
        // isSel is fixed when this object is built, so it must still match the current set.
        if (this.isSel) {
            selected.value = selected.value - this.a.sha256
        } else {
            selected.value = selected.value + this.a.sha256
        }
    }
}
