/*
 * Click handler for one filter chip: writes its key k into the shared kind state, and first gives
 * a selection haptic when the value differs.
 */
package com.ixmelia.app.ui

import androidx.compose.runtime.MutableState

private class ArchiveFilterClick(private val k: String, private val haptics: Haptics, private val kind: MutableState<String>) : Function0<Unit> {
    override fun invoke() {
        // The haptic fires only when the kind actually changes.
        if (!this.kind.value.equals(this.k)) {
            this.haptics.select()
        }
        kind.value = this.k
    }
}
