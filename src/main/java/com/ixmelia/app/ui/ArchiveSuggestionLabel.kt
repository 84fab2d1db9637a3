/*
 * Draws one search suggestion's captured text as the content of its chip.
 */
package com.ixmelia.app.ui

import androidx.compose.material3.Text
import androidx.compose.runtime.Composable

private class ArchiveSuggestionLabel(private val s: String) : @Composable () -> Unit {
    @Composable
    override operator fun invoke() {
        // Shows s exactly as given, with the default text style.
        Text(this.s)
    }
}
