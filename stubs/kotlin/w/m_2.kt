package w

import androidx.compose.foundation.interaction.MutableInteractionSource

/** ADAPTER: w.m_2 = MutableInteractionSourceImpl (minified): `w.m_2()` = MutableInteractionSource(). */
class m_2(real: MutableInteractionSource = MutableInteractionSource()) : adapters.W<MutableInteractionSource>(real), l_2,
    MutableInteractionSource by real
