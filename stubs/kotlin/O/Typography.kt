package O

/** ADAPTER: O.Typography = Typography as O.TypographyKt.a hands it out; l = bodySmall (fields in declaration order,
 *  as O.v3_2). */
class Typography(real: androidx.compose.material3.Typography) : adapters.W<androidx.compose.material3.Typography>(real) {
    /**
     * Only bodySmall is mirrored here, while the real Typography holds every style.
     */
    @JvmField val l = J0.K(real.bodySmall)
}

/** ADAPTER: O.SingleChoiceSegmentedButtonRowScope: wraps the real scope handed to a Java row lambda. */
class SingleChoiceSegmentedButtonRowScope(real: androidx.compose.material3.SingleChoiceSegmentedButtonRowScope) :
    adapters.W<androidx.compose.material3.SingleChoiceSegmentedButtonRowScope>(real)
