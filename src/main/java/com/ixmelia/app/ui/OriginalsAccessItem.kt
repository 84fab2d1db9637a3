/*
 * Lazy-list card shown when photos can be read only without their location data. It has an
 * explanatory row and a button that asks for full media access. The button's local
 * requestPhotoAccess chooses between the system permission prompt, through the caller's launcher,
 * and the app settings screen, based on the caller-owned askedAccess flag. The prompt's result
 * goes to the callback registered with permLauncher, not to this card, so any change of state
 * after a grant or denial happens there.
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

/** Карточка «нет доступа к оригиналам снимков» (без места съёмки) с кнопкой запроса доступа. */
@Composable
internal fun LazyItemScope.OriginalsAccessItem(
    palette: BrandPalette,
    context: Context,
    permLauncher: ActivityResultLauncher<Array<String>>,
    askedAccess: MutableState<Boolean>,
) {
    // Если уже спрашивали — ведём в настройки приложения, иначе системный запрос разрешений.
    fun requestPhotoAccess() {
        // askedAccess is only read here, never set. After the first request, the user goes to app
        // settings instead of the system prompt.
        if (askedAccess.value) {
            // Once access has been asked for, settings is the remaining route, since Android may
            // stop showing the prompt after a denial.
            openAppSettings(context)
        } else {
            // All permissions listed by MediaLibrary.permissions() go in one request. Which of
            // them are granted is decided in the launcher's callback.
            permLauncher.launch(MediaLibrary.permissions())
        }
    }
    // Row and button share one Group, so they read as a single card. The wait tint matches the
    // other access cards.
    Group {
        // This differs from the denied card only in its text. The text explains the rule: without
        // location access, nothing is copied and nothing is removed from the phone.
        ItemRow(
            icon = Icons.Outlined.PhotoLibrary,
            title = L(
                "Нет доступа к оригиналам снимков",
                "No access to original photos",
            ),
            subtitle = L(
                "Без доступа к месту съёмки Android отдаёт снимки с вырезанными геометками. " +
                    "Такие копии Ixmelia не делает и снимки с телефона не убирает. " +
                    "Разрешите полный доступ к фото и видео.",
                "Without access to photo locations Android hands over photos with the location data removed. " +
                    "Ixmelia doesn't make such copies and removes nothing from the phone. " +
                    "Allow full access to photos and videos.",
            ),
            tint = palette.wait,
        )
        // Inside Group, so the button is part of this card.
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
