package com.ixmelia.app.ui

import O.o3_2
import O.w3_2
import androidx.compose.foundation.layout.a_2
import androidx.compose.runtime.Composable
import androidx.compose.ui.unit.dp
import com.ixmelia.app.core.L
import d0.n_2
import y.c_2

/**
 * Both strings say a checksum mismatch keeps the photo on the phone, so the Russian and English
 * texts must be changed together.
 */
@Composable
private fun c_2.SpaceScreenItemContent(palette: BrandPalette) {
    o3_2.b(
        L("Перед удалением компьютер заново читает каждую копию, а телефон — каждый снимок, и контрольные суммы сверяются. Не сошлось — снимок остаётся на телефоне.",
          "Before anything is removed, the computer re-reads every copy, the phone re-reads every photo, and the checksums are compared. If they don't match, the photo stays on your phone."),
        color = palette.inkMuted,
        modifier = a_2.j(n_2, 8.dp, 16.dp),
        style = w3_2.a.current.l,
    )
}
