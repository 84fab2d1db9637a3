/*
 * Draws a list row for a safe delete in progress: an indeterminate spinner, the status text it was
 * given, and a Cancel button. The palette colours the spinner and the text. The held SafeDelete is
 * used only to call cancel when the button is tapped.
 */
package com.ixmelia.app.ui

import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.material3.CircularProgressIndicator
import androidx.compose.material3.Text
import androidx.compose.material3.TextButton
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import com.ixmelia.app.core.L

/** Safe delete in progress: a spinner, the current item and a Cancel button. */
internal class SpaceDeleteItem(
    private val palette: BrandPalette,
    private val status: String,
    private val delete: SafeDelete,
) {
    @Composable
    operator fun invoke(item: LazyItemScope) {
        // The 12 dp spacer sits outside the Group, so it separates this group from the item above
        // it.
        Spacer(Modifier.height(12.dp))
        Group {
            Row(
                Modifier.padding(start = 16.dp, top = 8.dp, end = 4.dp, bottom = 8.dp),
                verticalAlignment = Alignment.CenterVertically,
            ) {
                // No progress value is passed, so the spinner is indeterminate: it shows that work
                // is going on, not how far the deletion has got.
                CircularProgressIndicator(
                    Modifier.size(24.dp),
                    color = palette.wing,
                    trackColor = palette.surface200,
                )
                Spacer(Modifier.width(12.dp))
                // weight(1f) gives the status line all the remaining width, so Cancel stays pinned to
                // the right edge.
                Text(status, Modifier.weight(1f), palette.ink)
                // Tapping only asks the SafeDelete to cancel; this row does not hide itself or
                // change the status text.
                TextButton(onClick = { delete.cancel() }) {
                    Text(L("Отмена", "Cancel"), color = palette.wing)
                }
            }
        }
    }
}
