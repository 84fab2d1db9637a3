package O3

/** ADAPTER: O3.a_2 = kotlin.enums.EnumEntries (sealed: a wrapper; the enums keep it private and never read it). */
class a_2(real: kotlin.enums.EnumEntries<*>) : adapters.W<kotlin.enums.EnumEntries<*>>(real)
