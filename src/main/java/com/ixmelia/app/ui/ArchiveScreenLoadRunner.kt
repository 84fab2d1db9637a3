/*
 * Runs one archive load as a coroutine body that finishes without suspending. create copies the
 * reset flag and the next, query and kind delegates into a new runner. invoke builds a runner that
 * way and runs its invokeSuspend, which makes a single client.list call. The cursor is read
 * through archiveNext only when reset is false, so a reset asks for the list from a null cursor.
 */
package com.ixmelia.app.ui

import I2.T_2
import R.c0_2
import com.ixmelia.app.core.Ixmelia
import com.ixmelia.app.core.NodeClient
import e4.w_2

/** Fetches one page of the archive; a reset starts again from the first page. */
@N3.e_2(c = "com.ixmelia.app.ui.ArchiveKt\$ArchiveScreen\$load\$1\$r\$1", f = "Archive.kt", l = [], m = "invokeSuspend")
private class ArchiveScreenLoadRunner(
    @JvmField val `$reset`: Boolean,
    @JvmField val `$next$delegate`: c0_2,
    @JvmField val `$query$delegate`: c0_2,
    @JvmField val `$kind$delegate`: c0_2,
    continuation: L3.d_2?,
) : N3.i(2, continuation), Function2<Any?, Any?, Any?> {
    private var scopeArg: Any? = null

    @JvmField
    var label: Int = 0

    fun invoke(scope: w_2, continuation: L3.d_2): Any? {
        return (create(scope, continuation) as ArchiveScreenLoadRunner).invokeSuspend(Result.success(Unit))
    }

    override fun invoke(scope: Any?, continuation: Any?): Any? {
        return invoke(scope as w_2, continuation as L3.d_2)
    }

    override fun create(value: Any?, completion: L3.d_2): kotlin.coroutines.Continuation<Unit> {
        val runner = ArchiveScreenLoadRunner(
            `$reset`, `$next$delegate`,
            `$query$delegate`, `$kind$delegate`, completion
        )
        runner.scopeArg = value
        return runner as kotlin.coroutines.Continuation<Unit>
    }

    override fun invokeSuspend(result: Result<Any?>): Any? {
        // label is never changed here, so any value other than 0 means the runner was resumed
        // rather than started through invoke.
        if (label != 0) {
            throw IllegalStateException("call to 'resume' before 'invoke' with coroutine")
        }
        T_2.b(result)
        val reset = `$reset`
        val next = `$next$delegate`
        val query = `$query$delegate`
        val kind = `$kind$delegate`
        var page: Any?
        try {
            val client: NodeClient? = Ixmelia.client()
            var cursor: String? = null
            page = null
            // Without a client no request is made, and the null page goes to H3.k_2. A Throwable
            // from archiveNext or list is caught, and T_2.a(e) is returned in its place.
            if (client != null) {
                if (!reset) {
                    cursor = archiveNext(next)
                }
                page = client.list(cursor, archiveQuery(query), archiveKind(kind))
            }
        } catch (e: Throwable) {
            page = T_2.a(e)
        }
        return H3.k_2(page)
    }
}
