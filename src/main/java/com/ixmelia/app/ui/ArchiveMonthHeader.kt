/*
 * Draws the header for one group of assets in a lazy list: a title that takes the spare width and,
 * in selection mode, a toggle for the whole group. The group's hashes become a set on each
 * composition. That set is compared with the shared selection to choose both the action and the
 * label.
 */
package com.ixmelia.app.ui

import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.material3.TextButton
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import com.ixmelia.app.core.AssetInfo

/**
 * Group header row, with a bulk select toggle that appears only while selection mode is on.
 */
private class ArchiveMonthHeader(private val title: String, private val list: List<AssetInfo>, private val selecting: MutableState<Boolean>, private val selectedState: MutableState<Set<String>>) : @Composable (LazyItemScope) -> Unit {
    @Composable
    override operator fun invoke(`$this$item`: LazyItemScope) {
        Row(modifier = Modifier.padding(start = 16.dp, top = 16.dp, end = 8.dp, bottom = 6.dp), verticalAlignment = Alignment.CenterVertically) {
            // weight(1f) lets the title fill the row, so the button sits at its end.
            Text(text = title, modifier = Modifier.weight(1f), style = MaterialTheme.typography.titleMedium)
            // Reading selecting here makes the header recompose when selection mode turns on or
            // off. all is fixed at composition and captured by the click handler, so a click acts
            // on the selection as it was then.
            if (selecting.value) {
                // Items are compared by sha256, so entries with equal hashes collapse into one set
                // member.
                val set = list.map { it.sha256 }.toSet()
                // An empty list yields an empty set, which containsAll accepts. The button then
                // shows the deselect label, and subtracting the empty set changes nothing.
                val all = selectedState.value.containsAll(set)
                // Adds the whole group to the selection, or removes it when it is already fully selected
                TextButton(onClick = {
                    selectedState.value = if (all) selectedState.value - set else selectedState.value + set
                }, content = ArchiveMonthSelectLabel(all))
            }
        }
    }

}
