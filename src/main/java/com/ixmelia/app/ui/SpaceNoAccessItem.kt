/*
 * Builds a fixed warning: a 12 dp spacer, then a Group holding one ItemRow with the warning icon,
 * a title and an explanation in both languages. Nothing here depends on state. The palette is the
 * only input, and its wait colour is passed to the row.
 */
package com.ixmelia.app.ui

import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.rounded.Warning
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import com.ixmelia.app.core.L

/** Warning shown when there is no full access to the original photos and videos, with a hint on how to
 *  enable it. */
internal class SpaceNoAccessItem(private val palette: BrandPalette) {
    @Composable
    operator fun invoke(item: LazyItemScope) {
        Spacer(Modifier.height(12.dp))
        Group {
            // The explanation gives the reason access matters: without it, copies sent to the
            // archive would lack location data, so nothing is copied or removed.
            ItemRow(
                Icons.Rounded.Warning,
                L(
                    "Нет доступа к оригиналам снимков",
                    "No access to original photos",
                ),
                L(
                    "Разрешите Pixhaven полный доступ к фото и видео (включая место съёмки) в настройках приложения. Без него мы не копируем и не убираем снимки: в архив попали бы копии без геометок.",
                    "Allow Pixhaven full access to photos and videos (including location) in the app settings. Without it nothing is copied or removed: the archive would get copies without location data.",
                ),
                null,
                palette.wait,
            )
        }
    }
}
