/*
 * Navigation icon for the selection bar: one tap writes both shared states inside a single click
 * handler, mode first and then the set. The icon has no content description.
 */
package com.ixmelia.app.ui

import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.Close
import androidx.compose.material3.Icon
import androidx.compose.material3.IconButton
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState

private class ArchiveSelectionCloseButton(private val selecting: MutableState<Boolean>, private val selected: MutableState<Set<String>>) : @Composable () -> Unit {
    @Composable
    override operator fun invoke() {
        // Clears the set as well as leaving selection mode, so the next selection starts empty.
        IconButton(onClick = {
            selecting.value = false
            selected.value = emptySet()
        }, content = { Icon(Icons.Default.Close, contentDescription = null) })
    }

}
