/*
 * Shows one small, muted paragraph in the Space list, saying that every copy and every photo is
 * re-read and the checksums compared before anything is removed, and that a mismatch keeps the
 * photo on the phone.
 */
package com.ixmelia.app.ui

import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.unit.dp
import com.ixmelia.app.core.L
import androidx.compose.ui.Modifier

/**
 * Both strings say a checksum mismatch keeps the photo on the phone, so the Russian and English
 * texts must be changed together.
 */
@Composable
internal fun LazyItemScope.SpaceChecksumNote(palette: BrandPalette) {
    // The LazyItemScope receiver is never read; being an extension of it only lets SpaceScreen
    // call this from inside an item block, with 20dp of side padding and 8dp above and below.
    Text(
        L("Перед удалением компьютер заново читает каждую копию, а телефон — каждый снимок, и контрольные суммы сверяются. Не сошлось — снимок остаётся на телефоне.",
          "Before anything is removed, the computer re-reads every copy, the phone re-reads every photo, and the checksums are compared. If they don't match, the photo stays on your phone."),
        color = palette.inkMuted,
        modifier = Modifier.padding(horizontal = 20.dp, vertical = 8.dp),
        style = MaterialTheme.typography.bodySmall,
    )
}
