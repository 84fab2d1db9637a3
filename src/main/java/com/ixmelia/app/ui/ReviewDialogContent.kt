/*
 * Builds the full-screen review layout: a top bar with a close button and a select-all toggle, a
 * confirmation bar at the bottom, and body content supplied by the caller. Selection is held in
 * the caller's set of item ids. This composable reads that set to work out the chosen items and
 * replaces the whole set when the toggle is tapped. The chosen items, the agreement flag and
 * onConfirm go to ReviewConfirmBar.
 */
package com.ixmelia.app.ui

import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.WindowInsets
import androidx.compose.foundation.layout.navigationBars
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.Close
import androidx.compose.material3.ExperimentalMaterial3Api
import androidx.compose.material3.Icon
import androidx.compose.material3.IconButton
import androidx.compose.material3.Scaffold
import androidx.compose.material3.Text
import androidx.compose.material3.TextButton
import androidx.compose.material3.TopAppBar
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState
import androidx.compose.ui.platform.LocalContext
import com.ixmelia.app.core.L
import com.ixmelia.app.core.MediaItem

@OptIn(ExperimentalMaterial3Api::class)
@Composable
fun ReviewDialogContent(
    title: String,
    list: List<MediaItem>,
    selected: MutableState<Set<String>>,
    agreed: MutableState<Boolean>,
    palette: BrandPalette,
    haptics: Haptics,
    onDismiss: () -> Unit,
    onConfirm: (List<MediaItem>) -> Unit,
    content: @Composable (PaddingValues) -> Unit,
) {
    val ctx = LocalContext.current

    // This is recomputed on each recomposition. It keeps list order, not the order of selection,
    // and drops ids in the set that match no item in the list.
    val selection = list.filter { selected.value.contains(it.id) }

    // The navigation-bar insets are passed on as the body's padding, so the content stays clear of
    // the system navigation bar.
    Scaffold(
        containerColor = palette.surface100,
        contentWindowInsets = WindowInsets.navigationBars,
        topBar = {
            TopAppBar(
                title = {
                    Text(title)
                },
                navigationIcon = {
                    IconButton(onClick = onDismiss) {
                        // The null content description leaves the close icon without an
                        // accessibility label.
                        Icon(Icons.Default.Close, null)
                    }
                },
                actions = {
                    TextButton(
                        onClick = {
                            haptics.select()
                            // Все выбраны — снимаем выбор, иначе выбираем весь список
                            selected.value = if (selected.value.size == list.size) emptySet()
                            else list.map { it.id }.toSet()
                        }
                    ) {
                        // This uses the same size test as the click handler, so the label names
                        // what the next tap will do. For example, with 5 items and 5 selected it
                        // shows Deselect all. With an empty list both sizes are 0, so it also
                        // shows Deselect all.
                        val all = selected.value.size == list.size
                        Text(
                            L(
                                if (all) "Снять все" else "Выбрать все",
                                if (all) "Deselect all" else "Select all"
                            )
                        )
                    }
                }
            )
        },
        bottomBar = {
            ReviewConfirmBar(palette, agreed, selection, ctx, haptics, onConfirm)
        },
        content = content,
    )
}
