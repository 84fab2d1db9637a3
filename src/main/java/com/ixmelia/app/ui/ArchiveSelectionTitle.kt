/*
 * Title of the selection bar. It reads the selected set directly, so it recomposes on every
 * selection change, and it shows the size formatted by files.
 */
package com.ixmelia.app.ui

import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState
import com.ixmelia.app.core.L
import com.ixmelia.app.core.files

private class ArchiveSelectionTitle(private val selected: MutableState<Set<String>>) : @Composable () -> Unit {
    @Composable
    override operator fun invoke() {
        // An empty selection shows a prompt instead of a count, so files never receives zero.
        Text(if (selected.value.isEmpty()) L("Выберите снимки", "Select items") else files(selected.value.size))
    }
}
