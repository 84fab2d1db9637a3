/*
 * Composes the action block of the backup screen inside a lazy list. It shows a backup button
 * whose label and enabled state follow the backup status, a note on how backup runs, and a quiet
 * button that calls openAppSettings. Both click handlers are remembered per ctx and call companion
 * functions, so the network check runs at click time, not during composition.
 */
package com.ixmelia.app.ui

import android.content.Context
import android.widget.Toast
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.Sync
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.State
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import com.ixmelia.app.core.BackupStatus
import com.ixmelia.app.core.Ixmelia
import com.ixmelia.app.core.L
import com.ixmelia.app.core.Net.INSTANCE as Net

/**
 * Reads backupState and accessState only inside invoke, so changes to either recompose this
 * content.
 */
internal class BackupActionsItem(
    private val ctx: Context,
    private val palette: BrandPalette,
    private val backupState: State<BackupStatus>,
    // When true the backup button is shown in the primary style.
    private val accessState: State<Boolean>,
) {
    @Composable
    operator fun invoke(lazyItemScope: LazyItemScope) {
        // A val assigned in each branch of the if below, which Kotlin accepts because every path
        // sets it before use.
        val backupLabel: String
        Spacer(Modifier.height(24.dp))
        // Reading running here, and again for the enabled flag, ties both the label and the
        // button's state to backupState.
        if (backupState.value.running) {
            backupLabel = L("Копируем…", "Backing up…")
        } else {
            backupLabel = L("Скопировать сейчас", "Back up now")
        }
        // accessState only picks the button style. It never disables the button, which depends on
        // running alone.
        val primaryBackup = accessState.value
        // remember(ctx) keeps the same click lambda across recompositions until ctx changes.
        val onBackUp = remember(ctx) { { startBackup(ctx) } }
        // The label and the !running argument both come from backupState, so they switch together
        // when a backup starts or ends.
        BrandButton(backupLabel, onBackUp, if (primaryBackup) BrandButtonKind.Primary else BrandButtonKind.Secondary, Modifier.fillMaxWidth(), !backupState.value.running, Icons.Filled.Sync)
        Spacer(Modifier.height(16.dp))
        // Both language variants of the note are passed to L on every composition.
        val desc = L("Копирование идёт само по Wi-Fi: дома — напрямую, вне дома — через интернет. Через мобильный интернет — только если разрешить в Настройках. Чтобы телефон не усыплял Ixmelia, разрешите ей работать в фоне без ограничений.", "Backup runs on its own over Wi-Fi: directly at home, over the internet when you're away. Over mobile data — only if you allow it in Settings. So the phone doesn't put Ixmelia to sleep, allow unrestricted background use.")
        Text(desc, Modifier.padding(horizontal = 8.dp), palette.inkMuted, style = MaterialTheme.typography.bodySmall)
        Spacer(Modifier.height(8.dp))
        // Remembered like onBackUp, so both buttons keep their handlers until ctx changes.
        val onOpenSettings = remember(ctx) { { openSettings(ctx) } }
        // This call omits the enabled and icon arguments that the backup button passes.
        BrandButton(L("Настроить работу в фоне", "Background settings"), onOpenSettings, BrandButtonKind.Quiet, Modifier.fillMaxWidth())
    }

    companion object {
        // Starts a backup right away; without an allowed network it first marks the wait for Wi-Fi and tells the user.
        private fun startBackup(context: Context) {
            // Checked at click time, not at composition, so it reflects the network when the
            // button is pressed.
            if (!Net.canUploadNow) {
                // The waiting mark is set before runNow is called, and the long toast is shown
                // from the same click.
                Ixmelia.markWaitingForWifi()
                Toast.makeText(context, L("Ждём Wi-Fi. Копирование через мобильный интернет можно разрешить в Настройках.", "Waiting for Wi-Fi. You can allow backup over mobile data in Settings."), Toast.LENGTH_LONG).show()
            }
            // Called whether or not the check above passed; the check only adds the waiting mark
            // and the notice.
            Ixmelia.runNow(context)
        }

        /**
         * Forwards the context unchanged to openAppSettings.
         */
        private fun openSettings(context: Context) {
            openAppSettings(context)
        }
    }
}
