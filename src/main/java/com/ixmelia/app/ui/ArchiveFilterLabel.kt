/*
 * Content lambda for a filter chip that draws the label captured at construction and nothing else.
 */
package com.ixmelia.app.ui

import androidx.compose.material3.Text
import androidx.compose.runtime.Composable

private class ArchiveFilterLabel(private val label: String) : @Composable () -> Unit {
    @Composable
    override operator fun invoke() {
        // Renders the label as plain text with the default style.
        Text(text = this.label)
    }
}
