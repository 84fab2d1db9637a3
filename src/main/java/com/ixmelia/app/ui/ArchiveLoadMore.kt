/*
 * Wraps load as a suspend function of a CoroutineScope so it can run as the grid's load-more
 * effect. It holds the eight values load needs and forwards them in load's parameter order.
 */
package com.ixmelia.app.ui

import androidx.compose.runtime.MutableIntState
import androidx.compose.runtime.MutableState
import com.ixmelia.app.core.AssetInfo
import kotlinx.coroutines.CoroutineScope

/**
 * Calls load with false as the last argument. The scope passed to invoke is unused; the scope
 * captured at construction goes to load instead.
 */
internal class ArchiveLoadMore(private val scope: CoroutineScope, private val loading: MutableState<Boolean>, private val generation: MutableIntState, private val next: MutableState<String?>, private val query: MutableState<String>, private val kind: MutableState<String>, private val raw: MutableState<List<AssetInfo>>, private val error: MutableState<String?>) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(coroutineScope: CoroutineScope) {
        // This false is the only difference from the load call in ArchiveSearchAction, which
        // passes true.
        load(scope, loading, generation, next, query, kind, raw, error, false)
    }
}
