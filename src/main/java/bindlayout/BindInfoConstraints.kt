package bindlayout

import androidx.compose.ui.unit.Dp
import androidx.constraintlayout.compose.ConstraintSetScope

/**
 * Constraints of the bind-info panel (bindInfoContent): the panel's avatar takes the animated size and the
 * name and the two actions follow it. The plain stand-in ConstraintLayout lays its children out in
 * order and keeps no constraints (ConstraintSetScope holds none), so there is nothing to record here.
 */
@Suppress("UNUSED_PARAMETER")
fun ConstraintSetScope.bindInfoConstraints(avatarSize: Dp) {
}
