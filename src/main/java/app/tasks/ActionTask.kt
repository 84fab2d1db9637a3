package app.tasks

import A0.H_2
import B0.x0
import d0.p_2
import e4.w_2
import i0.r_2
import java.security.cert.X509Certificate
import javax.net.ssl.SSLPeerUnverifiedException
import kotlin.jvm.internal.Lambda
import p0.I_2
import r.x_2
import s.B_2
import s.L
import u.r0_2
import y0.W_2

// One function object for several bodies; `kind` picks the body, `payload` is its captured value.
class ActionTask(
    val kind: Int,
    val payload: Any?,
) : Lambda<Any?>(0), Function0<Any?> {

    /**
     * Wraps a plain block as kind 1, so it gets kind 1's exception handling.
     */
    constructor(block: Function0<Any?>) : this(1, block)

    override fun invoke(): Any? {
        return when (kind) {
            0 -> payload
            // A peer verification failure yields an empty list instead of propagating. Any other
            // exception still escapes.
            1 -> try {
                (payload as Function0<*>).invoke()
            } catch (e: SSLPeerUnverifiedException) {
                emptyList<Any?>()
            }
            2 -> {
                val state = payload as I_2
                // h is advanced by one only while k equals its current g(); otherwise nothing
                // changes.
                if (state.k == state.h.g()) state.h.h(state.h.g() + 1)
                Unit
            }
            3 -> r.d_2.m((payload as w_2).j())
            4 -> {
                // Fails with NullPointerException when e is null.
                val handshake = (payload as r4.k_2).e!!
                // Each element must be an X509Certificate, or the cast throws ClassCastException.
                handshake.a().map { it as X509Certificate }
            }
            5 -> {
                (payload as s.j_2).z.invoke()
                true
            }
            6 -> {
                (payload as B_2).N?.invoke()
                true
            }
            7 -> {
                // Checks this node first, then its children, for the first node of kind 0x400.
                val owner = payload as L
                var node: p_2? = owner.f
                // Created only when a second matching delegate turns up, so single-delegate chains
                // never allocate.
                var stack: T.d_2<p_2>? = null
                var result = 0
                while (true) {
                    val onEnter = i0.h_2.k
                    // result is reset on every pass because it doubles as the delegate counter
                    // below.
                    result = 0
                    // Reached when no node is pending. The search then moves to the children of
                    // owner.f.
                    if (node == null) {
                        val self = owner.f
                        // The child walk requires owner.f to be attached (r set).
                        if (!self.r) {
                            throw IllegalStateException("visitChildren called on an unattached node")
                        }
                        val branches = T.d_2(arrayOfNulls<p_2>(16))
                        val child = self.k
                        if (child == null) {
                            A0.f_2.b(branches, self)
                        } else {
                            branches.b(child)
                        }
                        search@ while (branches.n()) {
                            val popped = branches.p(branches.h - 1)
                            // A node whose i lacks bit 0x400 is not examined itself; A0.f_2.b is
                            // applied to it instead.
                            if ((popped.i and 0x400) == 0) {
                                A0.f_2.b(branches, popped)
                                continue
                            }
                            var current: p_2? = popped
                            while (current != null) {
                                if ((current.h and 0x400) != 0) {
                                    var pending: T.d_2<p_2>? = null
                                    while (current != null) {
                                        // The first r_2 found decides the result and ends the
                                        // whole search.
                                        if (current is r_2) {
                                            result = if (current.I0().a) {
                                                if (i0.d_2.B(current)) 1 else 0
                                            } else {
                                                if (i0.d_2.i(current, 7, onEnter)) 1 else 0
                                            }
                                            break@search
                                        }
                                        if ((current.h and 0x400) != 0 && current is A0.n_2) {
                                            var delegate = current.t
                                            var count = 0
                                            while (delegate != null) {
                                                if ((delegate.h and 0x400) != 0) {
                                                    // One matching delegate is followed in place. A
                                                    // second one moves current and every later match
                                                    // onto pending.
                                                    if (++count == 1) {
                                                        current = delegate
                                                    } else {
                                                        if (pending == null) {
                                                            pending = T.d_2(arrayOfNulls<p_2>(16))
                                                        }
                                                        if (current != null) {
                                                            pending.b(current)
                                                            current = null
                                                        }
                                                        pending.b(delegate)
                                                    }
                                                }
                                                delegate = delegate.k
                                            }
                                            // Exactly one match: continue with it directly.
                                            if (count == 1) {
                                                continue
                                            }
                                        }
                                        current = A0.f_2.f(pending)
                                    }
                                    // Only the first sibling with bit 0x400 in h is handled.
                                    break
                                }
                                current = current.k
                            }
                        }
                        // The child search runs at most once; the outer loop always ends here.
                        break
                    }
                    if (node is r_2) {
                        result = if (node.I0().a) {
                            if (i0.d_2.B(node)) 1 else 0
                        } else {
                            if (i0.d_2.i(node, 7, onEnter)) 1 else 0
                        }
                        break
                    }
                    if ((node.h and 0x400) != 0 && node is A0.n_2) {
                        var delegate = node.t
                        while (delegate != null) {
                            if ((delegate.h and 0x400) != 0) {
                                // With one match, result is 1 when this loop ends, so it continues
                                // with node. Otherwise node comes from stack.
                                if (++result == 1) {
                                    node = delegate
                                } else {
                                    if (stack == null) {
                                        stack = T.d_2(arrayOfNulls<p_2>(16))
                                    }
                                    if (node != null) {
                                        stack.b(node)
                                        node = null
                                    }
                                    stack.b(delegate)
                                }
                            }
                            delegate = delegate.k
                        }
                        if (result == 1) {
                            continue
                        }
                    }
                    node = A0.f_2.f(stack)
                }
                // True only when an r_2 was reached and its check passed. An exhausted search
                // leaves result at 0.
                result != 0
            }
            8 -> (payload as t0.d_2).c
            9 -> (payload as t0.g_2).I0()
            10 -> {
                val local = x0.f
                val target = payload as r0_2
                val p = l.p_2(A0.f_2.i(target, local) as V0.b_2)
                target.G.a = x_2(p)
                Unit
            }
            11 -> {
                val state = (payload as W_2).a()
                val layoutNode = state.f
                val size = (layoutNode.p() as T.a_2).f.h
                // Entries are marked only when s no longer matches the size. The node request is
                // skipped while C.d is already set.
                if (state.s != size) {
                    val entries = state.k.entries
                    val iterator = entries.iterator()
                    while (iterator.hasNext()) {
                        val entry = iterator.next().value as y0.r_2
                        entry.d = true
                    }
                    if (!layoutNode.C.d) H_2.T(layoutNode, false, 7)
                }
                Unit
            }
            else -> {
                val manager = payload as z0.d_2
                // f is cleared before processing, so requests made during this pass set it again.
                manager.f = false
                // A set, so a node reached from both lists gets K0 only once.
                val set = HashSet<A0.c_2>()

                val layoutNodes = manager.d
                val size1 = layoutNodes.h

                if (size1 > 0) {
                    val content1 = layoutNodes.f
                    var i = 0
                    do {
                        val item = content1[i] as H_2
                        // manager.e runs parallel to manager.d by index.
                        val compositionTrait = manager.e.f[i] as z0.h_2
                        val head = item.B.f as p_2
                        // Only nodes with r set are passed on.
                        if (head.r) {
                            z0.d_2.b(head, compositionTrait, set)
                        }
                        i++
                    } while (i < size1)
                }
                // Both parallel lists are cleared together, so their indices stay aligned.
                layoutNodes.i()
                manager.e.i()

                val modifierNodes = manager.b
                val size = modifierNodes.h

                if (size > 0) {
                    val content = modifierNodes.f
                    var i = 0
                    do {
                        val item = content[i] as A0.c_2
                        val compositionTrait = manager.c.f[i] as z0.h_2

                        if (item.r) {
                            z0.d_2.b(item, compositionTrait, set)
                        }
                        i++
                    } while (i < size)
                }
                modifierNodes.i()
                manager.c.i()
                // K0 runs only after both queues are emptied.
                val iterator = set.iterator()
                while (iterator.hasNext()) {
                    val node = iterator.next()
                    node.K0()
                }
                Unit
            }
        }
    }
}
