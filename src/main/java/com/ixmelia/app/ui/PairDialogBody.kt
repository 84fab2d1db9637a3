/*
 * Lays out the pairing dialog's text column from the parsed PairInfo. It shows the name as a
 * title, then the addresses, the shortened certificate fingerprint and the optional relay, then
 * one status paragraph chosen from isSwitching and refreshing. curName appears only in the
 * switching paragraph. Being nullable, it shows as "null" there when it is missing.
 */
package com.ixmelia.app.ui

import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.height
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import com.ixmelia.app.core.L
import com.ixmelia.app.core.PairInfo

/**
 * Body of the pairing dialog: computer name, addresses, certificate, relay and a warning text.
 */
class PairDialogBody(
    private val info: PairInfo,
    private val isSwitching: Boolean,
    private val curName: String?,
    private val refreshing: Boolean
) {
    @Composable
    fun Content() {
        Column {
            // The computer name is the only line in the title style. Everything below uses the
            // body style.
            Text(info.name, style = MaterialTheme.typography.titleMedium)
            // A 6 dp gap separates the name from the detail lines.
            Spacer(Modifier.height(6.dp))
            // Every host gets the same port. For example, hosts ["hostA", "hostB"] with port 8000
            // give "Address: hostA:8000, hostB:8000". With no hosts, only the label is shown.
            val joinToString = L("Адрес: ", "Address: ") +
                info.hosts.joinToString(", ") { host -> "$host:${info.port}" }
            Text(joinToString, style = MaterialTheme.typography.bodyMedium)
            // Only the first 16 characters of the fingerprint are shown, and the ellipsis is
            // always added, even when the fingerprint is shorter.
            Text(
                L("Сертификат: ", "Certificate: ") + info.fingerprint.take(16) + "…",
                style = MaterialTheme.typography.bodyMedium
            )
            // The relay line appears only when a relay is set.
            info.relay?.let {
                Text(
                    L(
                        "Вне дома — через мост Photoharbor: ",
                        "Away from home — via the Photoharbor relay: "
                    ) + it,
                    style = MaterialTheme.typography.bodyMedium
                )
            }
            // A wider 12 dp gap sets the status paragraph apart from the details.
            Spacer(Modifier.height(12.dp))
            // Switching wins over refreshing: if both flags are true, the reset warning is shown.
            val status = if (isSwitching) {
                // This is the only branch that names the current computer. It warns that switching
                // resets the backup log and turns off automatic free-up.
                L(
                    "Сейчас телефон подключён к компьютеру «$curName». Если сменить компьютер, журнал копий на " +
                        "телефоне будет сброшен: все фото и видео начнут копироваться на новый компьютер " +
                        "заново, а автоосвобождение места выключится. Продолжайте, только если это ваш компьютер.",
                    "The phone is currently paired with “$curName”. If you switch, the backup log on the phone " +
                        "is reset: all photos and videos start copying to the new computer from scratch, and " +
                        "automatic free-up is turned off. Continue only if this is your computer."
                )
            } else if (refreshing) {
                // Reached only when refreshing is true and isSwitching is false. It states that
                // the backup log is kept.
                L(
                    "Это тот же компьютер, к которому телефон уже подключён. Журнал копий сохранится.",
                    "This is the computer the phone is already paired with. The backup log is kept."
                )
            } else {
                // The default, with neither flag set. It asks the user to compare the name and
                // address with those the computer shows.
                L(
                    "На этот компьютер будут копироваться все фото и видео с телефона. " +
                        "Подключайте только свой компьютер: имя и адрес должны совпадать с тем, " +
                        "что показывает Photoharbor на его экране.",
                    "All photos and videos from this phone will be copied to this computer. " +
                        "Pair only with your own computer: the name and address must match what " +
                        "Photoharbor shows on its screen."
                )
            }
            // Exactly one of the three paragraphs is shown.
            Text(status, style = MaterialTheme.typography.bodyMedium)
        }
    }
}
