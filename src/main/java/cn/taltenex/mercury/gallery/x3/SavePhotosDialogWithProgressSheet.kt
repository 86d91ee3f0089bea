/*
 * Builds the save-photos sheet that shows saved-of-total progress. A column holds an element at
 * the top wired to DismissAndExitSelecting, an indicator fed by a SavedPhotosFraction lambda, the
 * save title, a count line formatted from savedCount and totalCount, and a Done button wired to
 * DismissAndExitSelectingButton. Both actions dismiss the fragment's dialog and then leave
 * selection mode. The progress lambda is kept in the composer between passes.
 */
package cn.taltenex.mercury.gallery.x3

import J0.o
import Q0.J_2
import Q0.s_2
import U2.g_2
import androidx.compose.foundation.layout.HorizontalAlignElement
import androidx.compose.foundation.layout.b_2
import androidx.compose.foundation.layout.c_2
import cn.taltenex.mercury.gallery.R
import app.ui.glasses.t_2
import app.ui.glasses.w_2
import h1.i_2
import app.misc.X3_2
import app.misc.j0_2
import app.ui3.E_2
import q1.L_2
import u0.A1_2
import u0.P0_2
import u0.R0_2
import x0.d_2
import x0.m_2
import x0.p_2

internal class SavePhotosDialogWithProgressSheet(
	private val modifier: o,
	private val savedCount: Int,
	private val totalCount: Int,
	private val fragment: GalleryFragment
) : ((w_2, m_2?, Int) -> Unit) {

	override operator fun invoke(
		sheetScope: w_2,
		composer: m_2?,
		changed: Int
	) {
		// Nothing changed: let the composer skip this content
		if ((changed and 0x51) == 16) {
			val composerImpl = composer as p_2
			if (composerImpl.B()) {
				composerImpl.P()
				return
			}
		}
		// Children start from J0.l_2.a rather than modifier, so the 328 size and the spacing here
		// shape only the column.
		val columnModifier = b_2.k(b_2.m(c_2.b(modifier, 328f), 0f, 32f, 0f, 0f, 13), 24f, 0f, 2)
		val measurePolicy = t_2.a(f0.k_2.c, J0.b_2.n, composer, 48)
		val composerImpl = composer as p_2
		// The hash and local map are read before Y() opens the node, and the hash check below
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
		// This element is aligned on its own with J0.b_2.o, separate from the column alignment
		// J0.b_2.n passed to t_2.a.
		val closeModifier = c_2.j(baseModifier, 20f).j(HorizontalAlignElement(J0.b_2.o))
		R0_2.e(
			DismissAndExitSelecting(fragment), closeModifier, false, null, null,
			`ComposableSingletons$GalleryFragmentKt`.INSTANCE.`getLambda_1$gallery_release`(), composer, 196608
		)
		val indicatorModifier = b_2.i(c_2.j(b_2.m(baseModifier, 0f, 8f, 0f, 0f, 13), 80f), 15f)
		val indicatorColor = J_2.d(0xFF2353FF)
		val strokeWidth = 5f
		val trackColor = J_2.d(0xFFE7F4FF)
		// Remember the progress lambda for the current counts
		composerImpl.V(-562028284)
		val countsChanged = composerImpl.d(savedCount) or composerImpl.d(totalCount)
		var progress: Any? = composerImpl.K()
		if (countsChanged || progress == x0.l_2.a) {
			progress = SavedPhotosFraction(savedCount, totalCount)
			composerImpl.e0(progress)
		}
		@Suppress("UNCHECKED_CAST")
		val progressFraction = progress as () -> Float
		composerImpl.p(false)
		P0_2.a(progressFraction, indicatorModifier, indicatorColor, strokeWidth, trackColor, 1, 0f, composer, 28080, 64)
		val title = X3_2.c(composer, R.string.dialog_progress_save_title)
		val titleStyle = L_2.a(E_2.d, s_2.b, j0_2.b(18), null, null, 0L, 0, 0L, null, null, 16777212)
		// This uses a fixed 4 for spacing, not the stroke width of 5 above.
		val titleModifier = b_2.m(baseModifier, 0f, 12f, 0f, 4f, 5)
		A1_2.b(
			title, titleModifier, 0L, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null,
			titleStyle, composer, 48, 0, 65532
		)
		// savedCount fills the first format argument and totalCount the second.
		val countText = X3_2.b(R.string.dialog_progress_save, arrayOf<Any>(savedCount, totalCount), composer)
		A1_2.b(
			countText, null, 0L, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null,
			L_2.a(E_2.c, J_2.d(0xFF2353FF), j0_2.b(14), null, null, 0L, 0, 0L, null, null, 16777212),
			composer, 0, 0, 65534
		)
		val doneText = X3_2.c(composer, R.string.done)
		// Done runs the same dismiss-then-exit-selecting action as the element at the top of the
		// sheet.
		val doneModifier = b_2.m(baseModifier, 0f, 36f, 0f, 0f, 13)
		p5.PrimaryButtonKt.render(DismissAndExitSelectingButton(fragment), doneModifier, doneText, false, false, null, composer, 48, 56)
		composerImpl.p(true)
	}
}
