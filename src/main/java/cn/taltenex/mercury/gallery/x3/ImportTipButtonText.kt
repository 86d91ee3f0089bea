/*
 * Supplies the import tip's main button text: tip_import when the view state is HasPendingItems
 * and start for any other state, drawn at size 12 with a color looked up from the cyan resource
 * through the composer. Unlike ImportTipAbortLabel, a single lookup takes the resource chosen by
 * the when expression, with no V or p calls around it.
 */
package cn.taltenex.mercury.gallery.x3

import cn.taltenex.mercury.gallery.R
import app.ui.glasses.a0_2
import app.misc.U3_2
import app.misc.X3_2
import app.misc.j0_2
import app.ui3.E_2
import q1.L_2
import u0.A1_2
import x0.m_2
import x0.p_2

internal class ImportTipButtonText(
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
		val text = X3_2.c(
			composer,
			when (viewState) {
				is GalleryViewModel.ImportViewState.HasPendingItems -> R.string.tip_import
				else -> R.string.start
			}
		)
		val baseStyle = E_2.d
		val fontSize = j0_2.b(12)
		A1_2.b(
			text, null, 0L, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null,
			L_2.a(baseStyle, U3_2.a(composer, R.color.cyan), fontSize, null, null, 0L, 0, 0L, null, null, 16777212),
			composer, 0, 0, 65534
		)
	}
}
