/*
 * Summarises a finished deletion inside one Group and picks its rows from two counts, removed and
 * skipped. Removed files produce a headline stat, with the size formatted from byteCount, followed
 * by a note about the Android trash. Skipped files produce a warning that shows their count. When
 * both counts are zero, a neutral "Nothing was removed" row appears instead. Unlike the sibling
 * items, this class takes its palette from LocalBrand, not from the constructor.
 */
package com.ixmelia.app.ui

import I2.B4_2
import android.content.Context
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.rounded.Warning
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import com.ixmelia.app.core.L
import com.ixmelia.app.core.bytes
import com.ixmelia.app.core.files

/** After deletion — what was removed (freed) and what had to be left on the phone + why. */
internal class SpaceRemovedItem(
    private val removed: Int,
    private val context: Context,
    private val byteCount: Long,
    private val skipped: Int,
) {
    @Composable
    operator fun invoke(item: LazyItemScope) {
        // The palette is read from the composition local, so the colours follow whatever brand
        // palette the enclosing theme provides.
        val palette = LocalBrand.current
        Spacer(Modifier.height(12.dp))
        Group {
            // Both blocks can appear together: with removed = 3 and skipped = 1, the stat and the
            // warning both show, and the zero-case row below does not.
            if (removed > 0) {
                HeroStat(
                    bytes(context, byteCount),
                    L("Убрано с телефона", "Removed from phone") + " · " + files(removed),
                )
            }
            if (skipped > 0) {
                ItemRow(
                    Icons.Rounded.Warning,
                    L(
                        "Оставили на телефоне: $skipped",
                        "Kept on phone: $skipped",
                    ),
                    L(
                        "Копию не удалось подтвердить или файл изменился — проверим и при необходимости отправим заново.",
                        "The copy couldn't be confirmed or the file has changed — we'll re-check and send it again if needed.",
                    ),
                    null,
                    palette.wait,
                )
            }
            // This row covers the case where both counts are zero, so for counts of zero or more
            // the group always shows at least one row.
            if (removed == 0 && skipped == 0) {
                ItemRow(
                    B4_2.a(),
                    L("Ничего не удалено", "Nothing was removed"),
                    null,
                    null,
                    palette.catSystem,
                )
            }
            // Deleted originals go to the Android trash and only free their space once it's emptied.
            if (removed > 0) {
                // This text uses the same removed > 0 check as the stat, so the trash note only
                // appears after an actual removal.
                Text(
                    L(
                        "Снимки лежат в корзине Android около 30 дней — за это время их можно вернуть, потом они удалятся окончательно. Место освободится, когда корзина очистится; очистить её можно в приложении галереи или «Файлы». Копии остаются в архиве на компьютере.",
                        "The items stay in the Android trash for about 30 days and can be restored during that time; after that they're deleted permanently. The space is freed when the trash is emptied — you can empty it in your gallery or Files app. The copies stay in the archive on your computer.",
                    ),
                    Modifier.padding(horizontal = 20.dp, vertical = 8.dp),
                    palette.inkMuted,
                    style = MaterialTheme.typography.bodySmall,
                )
            }
        }
    }
}
