/*
 * Lazy-list card shown when photo access is missing. It has a row saying photos can't be copied
 * without it, and a button. The button's local requestPhotoAccess either launches the system
 * permission prompt through the caller's launcher, or opens app settings once the caller's
 * askedAccess flag is true. The flag is owned by the caller, and the prompt's result goes to the
 * launcher's own callback. A 12 dp spacer follows the card.
 */
package com.ixmelia.app.ui

import android.content.Context
import androidx.activity.result.ActivityResultLauncher
import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.outlined.PhotoLibrary
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import com.ixmelia.app.core.L
import com.ixmelia.app.core.MediaLibrary.INSTANCE as MediaLibrary

/** Карточка «нет доступа к фото» с кнопкой запроса доступа. */
@Composable
internal fun LazyItemScope.PhotoAccessDeniedItem(
    palette: BrandPalette,
    context: Context,
    permLauncher: ActivityResultLauncher<Array<String>>,
    askedAccess: MutableState<Boolean>,
) {
    // Если уже спрашивали — ведём в настройки приложения, иначе системный запрос разрешений.
    fun requestPhotoAccess() {
        // askedAccess is only read here, never set. Once access has been asked for, the user is
        // sent to app settings instead of the system prompt.
        if (askedAccess.value) {
            // Settings is used once access has been asked for, since Android may stop showing the
            // prompt after a denial.
            openAppSettings(context)
        } else {
            // Every permission from MediaLibrary.permissions() goes in a single request.
            permLauncher.launch(MediaLibrary.permissions())
        }
    }
    // Same layout as the originals-access card. Only the texts differ.
    Group {
        // The wait tint from the palette matches the other access cards.
        ItemRow(
            icon = Icons.Outlined.PhotoLibrary,
            title = L(
                "Нет доступа к фото",
                "No access to photos",
            ),
            subtitle = L(
                "Без него Ixmelia не сможет копировать снимки на компьютер.",
                "Without it Ixmelia can't copy photos to your computer.",
            ),
            tint = palette.wait,
        )

        // Inside Group, so the button belongs to the same card as the row above.
        BrandButton(
            text = L("Разрешить доступ", "Allow access"),
            onClick = ::requestPhotoAccess,
            kind = BrandButtonKind.Primary,
            modifier = Modifier.fillMaxWidth().padding(horizontal = 16.dp, vertical = 8.dp),
        )
    }

    // Outside Group, so the gap separates this card from the next list item.
    Spacer(Modifier.height(12.dp))
}
