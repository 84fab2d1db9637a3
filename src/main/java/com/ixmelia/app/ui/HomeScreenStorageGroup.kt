/*
 * Shows the phone storage bar and, when enough space can be reclaimed, a prompt to free it. The
 * prompt shows the reclaimable amount, explains the photos, and has a button that hands navigation
 * back to the caller through onTab. freeable and freeUp are read on each composition, so the
 * prompt appears or hides as they change.
 */
package com.ixmelia.app.ui

import android.content.Context
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.ColumnScope
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.outlined.CleaningServices
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableLongState
import androidx.compose.runtime.MutableState
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import com.ixmelia.app.core.DeviceStorage
import com.ixmelia.app.core.FreeUpCandidates
import com.ixmelia.app.core.L
import com.ixmelia.app.core.bytes

internal class HomeScreenStorageGroup(
    private val storage: MutableState<DeviceStorage>,
    private val freeable: MutableLongState,
    private val freeUp: MutableState<FreeUpCandidates>,
    private val ctx: Context,
    private val palette: BrandPalette,
    private val onTab: (Tab) -> Unit,
) {
    @Composable
    operator fun invoke(scope: ColumnScope) {
        // The bar always renders, even when the prompt below is hidden. It receives the storage
        // value together with the current freeable byte count.
        StorageBar(storage.value, freeable.longValue)
        // Offer to free space only when more than 100 MB can be reclaimed and nothing is queued yet
        if (freeable.longValue > 100000000 && freeUp.value.isEmpty()) {
            // For example, freeable at 250,000,000 with an empty freeUp shows this block. At
            // 90,000,000, or with any candidates present, only the bar remains.
            Column(modifier = Modifier.fillMaxWidth().padding(20.dp, 4.dp, 20.dp, 12.dp)) {
                // The headline is the same freeable count that passed the threshold, formatted by
                // bytes with the Android context. It is limited to one line.
                Text(
                    bytes(ctx, freeable.longValue),
                    color = palette.ink,
                    maxLines = 1,
                    style = MaterialTheme.typography.displaySmall,
                )
                Text(
                    L("Снимки старше 30 дней уже на компьютере", "Photos older than 30 days are already on your computer"),
                    modifier = Modifier.padding(top = 4.dp, bottom = 12.dp),
                    color = palette.inkMuted,
                    style = MaterialTheme.typography.bodyMedium,
                )
                // The click does not free anything here. It only calls onTab with Tab.Space, so
                // the caller decides how the screen switches.
                BrandButton(
                    L("Освободить место", "Free up space"),
                    { onTab(Tab.Space) },
                    BrandButtonKind.Quiet,
                    Modifier.fillMaxWidth(),
                    icon = Icons.Outlined.CleaningServices,
                )
            }
        }
    }
}
