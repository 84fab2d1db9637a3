/*
 * Renders the notice shown when the app may only read the photos the user picked. An informational
 * row explains that new photos and videos get no copy until access to all of them is allowed.
 * Below it, a primary button hands the given context to openAppSettings.
 */
package com.ixmelia.app.ui

import android.content.Context
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.outlined.PhotoLibrary
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import com.ixmelia.app.core.L

/** Карточка «доступ только к выбранным фото»; кнопка открывает настройки приложения. */
@Composable
internal fun PartialAccessContent(
    palette: BrandPalette,
    context: Context,
) {
    // Each text is given to L as a pair, Russian first and English second. The long subtitle is
    // joined with + inside each language. The row takes its tint from palette.wait.
    ItemRow(
        icon = Icons.Outlined.PhotoLibrary,
        title = L(
            "Доступ только к выбранным фото",
            "Access to selected photos only",
        ),
        subtitle = L(
            "Ixmelia видит и копирует только выбранные снимки. " +
                "Новые фото и видео останутся без копии, пока вы не разрешите доступ ко всем.",
            "Ixmelia sees and copies only the photos you selected. " +
                "New photos and videos stay without a copy until you allow access to all of them.",
        ),
        tint = palette.wait,
    )
    // The click lambda captures the context parameter, so the settings screen opens from whatever
    // context the caller supplies. The button fills the width, with 16 dp of side padding and 8 dp
    // of vertical padding.
    BrandButton(
        text = L(
            "Открыть настройки приложения",
            "Open app settings",
        ),
        onClick = { openAppSettings(context) },
        kind = BrandButtonKind.Primary,
        modifier = Modifier.fillMaxWidth().padding(horizontal = 16.dp, vertical = 8.dp),
    )
}
