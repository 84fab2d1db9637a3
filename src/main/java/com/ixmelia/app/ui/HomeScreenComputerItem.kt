/*
 * Wraps the computer card in a section title and a Group. It passes the shared states unchanged to
 * HomeScreenComputerGroup.
 */
package com.ixmelia.app.ui

import android.content.Context
import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.State
import com.ixmelia.app.core.Credentials
import com.ixmelia.app.core.L
import com.ixmelia.app.core.NodeStatus

internal class HomeScreenComputerItem(
    private val palette: BrandPalette,
    private val creds: State<Credentials?>,
    private val reachable: MutableState<Boolean?>,
    private val viaRelay: MutableState<Boolean>,
    private val node: MutableState<NodeStatus?>,
    private val ctx: Context,
) {
    @Composable
    operator fun invoke(scope: LazyItemScope) {
        SectionTitle(L("Компьютер", "Computer"))
        Group {
            // The group is built anew on each composition and invoked straight away with this.
            // That compiles only because Group's content receiver is a ColumnScope.
            HomeScreenComputerGroup(palette, creds, reachable, viaRelay, node, ctx)(this)
        }
    }
}
