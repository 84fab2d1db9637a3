/*
 * Trailing icon for the search field, bound to the shared query state. Because it reads
 * query.value, the button appears and disappears as the text changes. Its icon has no content
 * description.
 */
package com.ixmelia.app.ui

import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.Close
import androidx.compose.material3.Icon
import androidx.compose.material3.IconButton
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState

private class ArchiveSearchClearButton(private val query: MutableState<String>) : @Composable () -> Unit {
    @Composable
    override operator fun invoke() {
        // The clear button exists only while the query has text. Tapping it resets the query to an
        // empty string.
        if (query.value.length > 0) {
            IconButton(onClick = {
                query.value = ""
            }, content = { Icon(Icons.Default.Close, contentDescription = null) })
        }
    }

}
