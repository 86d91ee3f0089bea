/*
 * Draws the save-photos dialog body: a column built from the caller's modifier on a black_22
 * background, holding a cyan indicator and the size-18 save title. Unlike the progress sheet, its
 * indicator takes no progress value and it has no buttons, so it never shows a count.
 */
package cn.taltenex.mercury.gallery.x3

import J0.o
import Q0.J_2
import Q0.s_2
import U2.g_2
import androidx.compose.foundation.a_2
import androidx.compose.foundation.layout.b_2
import androidx.compose.foundation.layout.c_2
import cn.taltenex.mercury.gallery.R
import app.ui.glasses.k_2
import app.ui.glasses.t_2
import h1.i_2
import app.misc.U3_2
import app.misc.X3_2
import app.misc.j0_2
import app.ui3.E_2
import q1.L_2
import u0.A1_2
import u0.P0_2
import x0.d_2
import x0.m_2
import x0.p_2

internal class SavePhotosDialogContent(
	private val modifier: o
) : ((m_2?, Int) -> Unit) {

	override fun invoke(composer: m_2?, changed: Int) {
		// Nothing changed: let the composer skip this content
		if ((changed and 0xb) == 2) {
			val composerImpl = composer as p_2
			if (composerImpl.B()) {
				composerImpl.P()
				return
			}
		}
		// Only the column starts from the caller's modifier, so these sizes and the background
		// shape the column alone.
		val columnModifier = b_2.k(
			b_2.m(
				a_2.b(c_2.n(modifier, 226f), U3_2.a(composer, R.color.black_22), l0.e_2.a(16f)),
				0f, 20f, 0f, 29f, 5
			),
			32f, 0f, 2
		)
		val measurePolicy = t_2.a(k_2.c, J0.b_2.n, composer, 48)
		val composerImpl = composer as p_2
		// The key hash and local map are read before Y() opens the node, and the hash check below
		// compares against this earlier value.
		val compositeKeyHash = composerImpl.P
		val localMap = composerImpl.m()
		val materializedModifier = J0.a_2.d(columnModifier, composer)
		val nodeFactory = i_2.b
		// Emit the column layout node
		composerImpl.Y()
		if (composerImpl.O) {
			composerImpl.l(nodeFactory)
		} else {
			composerImpl.h0()
		}
		d_2.V(measurePolicy, i_2.e, composer)
		d_2.V(localMap, i_2.d, composer)
		val setCompositeKeyHash = i_2.f
		if (composerImpl.O || composerImpl.K() != compositeKeyHash) {
			g_2.z(compositeKeyHash, composerImpl, compositeKeyHash, setCompositeKeyHash)
		}
		d_2.V(materializedModifier, i_2.c, composer)
		val baseModifier = J0.l_2.a
		val indicatorModifier = b_2.i(c_2.j(b_2.m(baseModifier, 0f, 8f, 0f, 0f, 13), 70f), 15f)
		val indicatorColor = U3_2.a(composer, R.color.cyan)
		// strokeWidth is also the fourth spacing argument of the title modifier below, so changing
		// the stroke moves the title too.
		val strokeWidth = 4f
		P0_2.b(indicatorModifier, indicatorColor, strokeWidth, J_2.c(0x4D00FFF0), 1, composer, 3462, 0)
		val title = X3_2.c(composer, R.string.dialog_progress_save_title)
		val titleStyle = L_2.a(E_2.d, s_2.f, j0_2.b(18), null, null, 0L, 0, 0L, null, null, 16777212)
		A1_2.b(
			title, b_2.m(baseModifier, 0f, 12f, 0f, strokeWidth, 5), 0L, 0L, null, null, null, 0L, null, null,
			0L, 0, false, 0, 0, null, titleStyle, composer, 48, 0, 65532
		)
		// This closes the column opened by Y(), so every child must be emitted before this call.
		composerImpl.p(true)
	}
}
