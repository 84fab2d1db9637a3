package s

import androidx.compose.foundation.Indication

/** ADAPTER: s.T_2 = Indication (minified): wrapper of the consumed LocalIndication. */
class T_2(real: Indication) : adapters.W<Indication>(real)
