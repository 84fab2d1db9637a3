/*
 * Composes the summary block at the top of the backup list: a progress ring, a headline, an
 * optional error line, a counts line, an unreadable-files note, a connection pill and, during a
 * transfer, a per-file bar. Each part is chosen by a fixed order of checks over the status
 * snapshot and the three connection states. Every value is re-read through its State, so a change
 * to any of them recomposes the block.
 */
package com.ixmelia.app.ui

import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.material3.LinearProgressIndicator
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.State
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.dp
import com.ixmelia.app.core.BackupStatus
import com.ixmelia.app.core.L
import com.ixmelia.app.core.files

/**
 * progress, percent, allSafe and stopped arrive as plain values from the caller. Counts, flags and
 * connection state are read from the state holders during composition.
 */
@Suppress("UNUSED_PARAMETER", "FunctionName")
internal class BackupProgressItem(
    private val progress: Float,
    private val percent: Int,
    private val allSafe: Boolean,
    private val stopped: Boolean,
    private val palette: BrandPalette,
    private val stDelegate: State<BackupStatus>,
    private val partialDelegate: MutableState<Boolean>,
    private val reachableDelegate: MutableState<Boolean?>,
    private val viaRelayDelegate: MutableState<Boolean>,
) {

    /**
     * The item scope argument is not used.
     */
    @Composable
    operator fun invoke(item: LazyItemScope) {
        // The column centres its children and each text is also centre-aligned, so wrapped lines
        // stay centred.
        Column(
            modifier = Modifier
                .fillMaxWidth()
                .padding(vertical = 12.dp),
            horizontalAlignment = Alignment.CenterHorizontally,
        ) {
            // The ring's text comes from percent alone, so for example 42 gives "42%", while its
            // fill comes from progress. Neither is derived from the other here.
            ProtectionRing(
                progress = progress,
                value = "$percent%",
                caption = L("скопировано", "copied"),
                done = allSafe,
            )
            Spacer(Modifier.height(16.dp))

            // The branch order sets the priority. allSafe wins even mid-run, the partial-selection
            // text shows only while idle, and running outranks stopped.
            val headline = when {
                allSafe -> L("Всё скопировано и проверено", "All copied and checked")
                partialDelegate.value && !stDelegate.value.running ->
                    L(
                        "Копируются только выбранные фото",
                        "Only selected photos are copied",
                    )
                stDelegate.value.running -> L("Копируем на компьютер", "Backing up")
                // stopped is a plain value captured at construction, so this branch changes only
                // when the caller builds a new item, and it applies only when no earlier branch
                // matched.
                stopped -> L("Копирование остановлено", "Backup paused")
                else -> L("Скопировано и проверено", "Copied and verified")
            }
            Text(headline,
                color = palette.ink,
                textAlign = TextAlign.Center,
                style = MaterialTheme.typography.headlineMedium)
            // Uses the same stopped flag as the paused headline, but the text is lastError read
            // from the current status.
            if (stopped) {
                // With no lastError this still draws an empty line that keeps its 4dp vertical
                // padding.
                Text(stDelegate.value.lastError ?: "",
                    modifier = Modifier.padding(horizontal = 24.dp, vertical = 4.dp),
                    color = palette.full,
                    textAlign = TextAlign.Center,
                    style = MaterialTheme.typography.bodyMedium)
            }

            // Exactly one of three messages is appended, plus the left-count suffix in the counts
            // case only.
            val detail = buildString {
                // The Wi-Fi message needs pending work. With nothing pending it falls through to
                // the counts.
                if (stDelegate.value.waitingForWifi && stDelegate.value.pending > 0) {
                    // For example pending 5 while waiting gives the Wi-Fi message with 5 left, and
                    // protected and total are not shown at all.
                    append(L(
                        "Ждём Wi-Fi · осталось ${stDelegate.value.pending}. Мобильный интернет можно разрешить в Настройках.",
                        "Waiting for Wi-Fi · ${stDelegate.value.pending} left. You can allow mobile data in Settings.",
                    ))
                } else if (stDelegate.value.total == 0) {
                    // A total of zero is shown as still searching rather than as "0 of 0".
                    append(L("Ищем снимки на телефоне…", "Looking for photos…"))
                } else {
                    // For example, protected 3, total 10 and pending 7 give "3 of 10 · 7 left".
                    // With pending 0 the suffix is dropped.
                    append(L(
                        "${stDelegate.value.protected} из ${stDelegate.value.total}",
                        "${stDelegate.value.protected} of ${stDelegate.value.total}",
                    ))
                    if (stDelegate.value.pending > 0) {
                        append(L(
                            " · осталось ${stDelegate.value.pending}",
                            " · ${stDelegate.value.pending} left",
                        ))
                    }
                }
            }
            // Tabular figures keep digit widths equal, so the centred line does not shift as the
            // counts change.
            Text(detail,
                modifier = Modifier.padding(top = 4.dp),
                color = palette.inkMuted,
                textAlign = TextAlign.Center,
                style = MaterialTheme.typography.bodyMedium.copy(fontFeatureSettings = "tnum"))

            // This is hidden while a run is in progress, so the unreadable count is shown only
            // between runs.
            if (!stDelegate.value.running && stDelegate.value.unreadable > 0) {
                // The count passes through files instead of being printed raw, in both languages.
                Text(
                    L(
                        "Не удалось прочитать на телефоне: ${files(stDelegate.value.unreadable)}. " +
                                "Они пока только на телефоне — попробуем ещё раз при следующем копировании.",
                        "Couldn't read ${files(stDelegate.value.unreadable)} on the phone. They're only on the phone for now — we'll try again on the next backup.",
                    ),
                    modifier = Modifier.padding(horizontal = 24.dp, vertical = 4.dp),
                    color = palette.wait,
                    textAlign = TextAlign.Center,
                    style = MaterialTheme.typography.bodySmall,
                )
            }

            // The pill's first condition is the same waiting test as the detail line's, so both
            // switch to the Wi-Fi wording together.
            Spacer(Modifier.height(12.dp))
            when {
                // Waiting for Wi-Fi outranks the connection state. Relay is tested before plain
                // connected because both need reachable to be true. A null reachable falls to the
                // connecting pill.
                stDelegate.value.waitingForWifi && stDelegate.value.pending > 0 ->
                    StatusPill(L("Ждём Wi-Fi", "Waiting for Wi-Fi"),
                        StatusKind.Wait)
                // viaRelay matters only when reachable is true. With reachable false the pill
                // shows offline, whatever viaRelay holds.
                reachableDelegate.value == true && viaRelayDelegate.value ->
                    StatusPill(
                        L(
                            "На связи через интернет",
                            "Connected over the internet",
                        ),
                        StatusKind.Relay,
                        liveDot = true,
                    )
                // For example reachable true and viaRelay false give the connected pill with a
                // live dot, the same dot the relay pill shows.
                reachableDelegate.value == true ->
                    StatusPill(L("На связи", "Connected"), StatusKind.Safe,
                        liveDot = true)
                reachableDelegate.value == false ->
                    StatusPill(L("Не в сети", "Offline"), StatusKind.Full)
                else ->
                    StatusPill(L("Подключаемся…", "Connecting…"), StatusKind.Wait)
            }

            // Both checks read the same status, so the bar and file name show only during a run
            // that reports a current item.
            if (stDelegate.value.running && stDelegate.value.current != null) {
                Spacer(Modifier.height(12.dp))
                // Passing progress as a lambda lets the bar read currentProgress when it draws.
                LinearProgressIndicator(
                    progress = { stDelegate.value.currentProgress },
                    modifier = Modifier.width(220.dp),
                    color = palette.wing,
                    trackColor = palette.surface200,
                )
                // current is read again from the State here, so the elvis is needed for the type
                // even though the guard already checked it.
                Text(stDelegate.value.current ?: "",
                    modifier = Modifier.padding(top = 4.dp),
                    color = palette.inkMuted,
                    maxLines = 1,
                    style = MaterialTheme.typography.labelSmall)
            }
        }
    }
}
