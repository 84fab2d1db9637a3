/*
 * Click handler for one search suggestion, writing its captured text into the shared query state.
 */
package com.ixmelia.app.ui

import androidx.compose.runtime.MutableState

private class ArchiveSuggestionClick(private val s: String, private val query: MutableState<String>) : Function0<Unit> {
    override fun invoke() {
        // Replaces the whole query with s rather than appending to it.
        query.value = this.s
    }
}
