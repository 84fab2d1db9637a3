package com.ixmelia.app.ui

import com.ixmelia.app.core.NodeClient

/** Статус узла; ошибку заворачиваем в Result. */
internal suspend fun fetchNodeStatus(client: NodeClient?): Result<com.ixmelia.app.core.NodeStatus?> =
    runCatching { client?.status() }
