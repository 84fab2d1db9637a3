package com.ixmelia.app.ui

import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.outlined.Close
import androidx.compose.material3.Icon
import androidx.compose.runtime.Composable
import com.ixmelia.app.core.L

/** Archive.kt's composable singletons as RestoreBannerFinished.kt names them. Kotlin cannot name the class the
 *  Compose compiler makes, so the name is this alias. Lambda 10 is the restore banner's close icon. */
typealias `ComposableSingletons$ArchiveKt` = ArchiveSingletons

class ArchiveSingletons {
    fun `getLambda_10$app_release`(): @Composable () -> Unit = { Icon(Icons.Outlined.Close, L("Закрыть", "Close")) }

    companion object { val INSTANCE = ArchiveSingletons() }
}
