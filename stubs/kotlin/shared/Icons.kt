package shared

import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.outlined.AutoDelete

/** ADAPTER: icon cache holders (nice names): DoneAllIcon Outlined.DoneAll, FavoriteBorderIcon Outlined.FavoriteBorder. */
object DoneAllIcon { @JvmField var cached: vector.ImageVector? = null }
object FavoriteBorderIcon { @JvmField var cached: vector.ImageVector? = null }

/** ADAPTER: shared.FreeUpIcon.get() = the automatic free-up row's icon, Outlined.AutoDelete. */
object FreeUpIcon { @JvmStatic fun get(): vector.ImageVector = p0.f_2(Icons.Outlined.AutoDelete) }
