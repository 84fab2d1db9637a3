/*
 * Click callback that gives haptic feedback, then adds or removes one item's id in the shared
 * selection set, depending on on.
 */
package com.ixmelia.app.ui

import androidx.compose.runtime.MutableState
import com.ixmelia.app.core.MediaItem

internal class ReviewToggleAction(
    private val haptics: Haptics,
    private val on: Boolean,
    private val item: MediaItem,
    private val selected: MutableState<Set<String>>,
) : () -> Unit {
    override fun invoke() {
        haptics.select()
        // It assigns a new set so observers recompose. Adding an id already present, or removing
        // one that is absent, leaves the contents the same.
        selected.value = if (on) selected.value + item.id else selected.value - item.id
    }
}
