/*
 * Supplies an import tip button label: gallery_continue when the view state is ImportAbort and
 * gallery_retry for any other state, drawn at size 12 in a fixed color. The early return needs
 * changed and 0x51 to be exactly 16 and B() to return true, so a mask of 17 always does the full
 * work.
 */
package cn.taltenex.mercury.gallery.x3

import Q0.J_2
import cn.taltenex.mercury.gallery.R
import app.ui.glasses.a0_2
import app.misc.X3_2
import app.misc.j0_2
import app.ui3.E_2
import q1.L_2
import u0.A1_2
import x0.m_2
import x0.p_2

internal class ImportTipAbortLabel(
	private val viewState: GalleryViewModel.ImportViewState
) : ((a0_2, m_2?, Int) -> Unit) {

	override fun invoke(buttonScope: a0_2, composer: m_2?, changed: Int) {
		// Nothing changed: let the composer skip this content
		if ((changed and 0x51) == 16) {
			val composerImpl = composer as p_2
			if (composerImpl.B()) {
				composerImpl.P()
				return
			}
		}
		val text: String
		if (viewState is GalleryViewModel.ImportViewState.ImportAbort) {
			val composerImpl = composer as p_2
			// Each branch opens with its own V key and closes with p(false), so keep that pairing
			// when editing either branch.
			composerImpl.V(-25800071)
			text = X3_2.c(composerImpl, R.string.gallery_continue)
			composerImpl.p(false)
		} else {
			val composerImpl = composer as p_2
			composerImpl.V(-25799962)
			text = X3_2.c(composerImpl, R.string.gallery_retry)
			composerImpl.p(false)
		}
		val baseStyle = E_2.d
		val fontSize = j0_2.b(12)
		A1_2.b(
			text, null, 0L, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null,
			L_2.a(baseStyle, J_2.d(0xFFFA3232), fontSize, null, null, 0L, 0, 0L, null, null, 16777212),
			composer, 0, 0, 65534
		)
	}
}
