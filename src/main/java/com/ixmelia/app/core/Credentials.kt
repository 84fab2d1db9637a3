package com.ixmelia.app.core

/** A pairing plus the token and hosts used to reach it. */
data class Credentials(
    val pair: PairInfo,
    val token: String,
    /** The host to try first. */
    val preferredHost: String?,
    /** Relay host that overrides the pairing's relay when set. */
    val relayHost: String? = null,
) {
    /** The preferred host first, then the pairing's other hosts. */
    val hostsInOrder: List<String>
        get() {
            val preferred = preferredHost
            return if (preferred != null) {
                // The preferred host appears once even if listed in the pairing, e.g. "b" with [a,
                // b, c] gives [b, a, c].
                listOf(preferred) + pair.hosts.filter { it != preferred }
            } else {
                pair.hosts
            }
        }

    /** The relay to ask: [relayHost] if set, else the pairing's. */
    val relay: String? get() = relayHost ?: pair.relay
}
