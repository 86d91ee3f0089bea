/*
 * Renders the tab at a given index as a rounded chip whose background colour and label style
 * depend on whether the remembered selected-tab string equals that tab's key. Each call receives
 * an item scope, the index, a composer and change flags, folds the argument changes into the
 * flags, and skips the body when those flags and composer.B() allow it. Otherwise it chains
 * modifiers for the focus indicator, width, background, click handling and padding, builds a box
 * from them, and emits the tab's looked-up name as text. The click handler is kept in the composer
 * between calls and rebuilt when its inputs change.
 */
package cn.taltenex.mercury.gallery.x3.ui

import Q0.J_2
import cn.taltenex.mercury.gallery.R as R_2
import g0.b_2
import h1.h_2
import h1.i_2
import h1.n
import kotlin.jvm.internal.Lambda
import l0.e_2
import app.misc.U3_2
import app.misc.X3_2
import app.misc.j0_2
import app.ui3.E_2
import app.misc2.Q2_2
import u0.A1_2
import x0.W_2
import x0.d_2
import x0.m_2
import x0.p_2

// Content of one tab chip in the tab row; the selected tab is highlighted.
class TabLayoutItemContent(
    private val items: List<GalleryTab>,
    private val tabWidth: Float,
    private val rememberSelectedTab: W_2<String>,
    private val onTabChange: (String) -> Unit,
) : Lambda<Unit>(4), Function4<b_2, Int, m_2?, Int, Unit> {
    override fun invoke(itemScope: b_2, index: Int, composer: m_2?, changed: Int) {
        val composer = composer as p_2
        // Recompute the change flags for the item scope and the index
        val currentChanged = if ((changed and 6) == 0) {
            changed or (if (composer.f(itemScope)) 4 else 2)
        } else {
            changed
        }
        // The same is done for index in bits 48, using 32 or 16; continuing the example, d(index)
        // true gives 4|32=36.
        val composerCurrent = if ((changed and 48) == 0) {
            currentChanged or (if (composer.d(index)) 32 else 16)
        } else {
            currentChanged
        }
        // Mask 147 keeps bits 1, 2, 16 and 128, and the body is skipped only when the result is
        // exactly 146 (2, 16 and 128 set, bit 1 clear) and composer.B() is true, so the example
        // value 36 runs the body.
        if ((composerCurrent and 147) != 146 || !composer.B()) {
            // The index is used without a bounds check, so it must lie within items.
            val tab = items[index]
            // The same radius shapes both the focus indicator and the background, so their corners
            // match.
            val cornerRadius = 14.5f
            val focusIndicator = Q2_2.b(
                J0.l_2.a,
                0.3f,
                J_2.c(452984831),
                e_2.a(cornerRadius)
            )
            val width = tabWidth
            val sizedModifier = androidx.compose.foundation.layout.c_2.i(focusIndicator, width, 0.0f, 2)
            val res: Int
            val color: Long
            // Selection is decided by comparing the remembered string with this tab's key: a match
            // gives the cyan background, anything else gives item_black_bg.
            if (`TabLayout_nbWgWpA$lambda$4`(rememberSelectedTab) == tab.tab) {
                composer.V(-2056684834)
                res = R_2.color.cyan
                color = U3_2.a(composer, res)
                composer.p(false)
            } else {
                composer.V(-2056684801)
                res = R_2.color.item_black_bg
                color = U3_2.a(composer, res)
                composer.p(false)
            }
            val backgroundModifier = androidx.compose.foundation.a_2.b(
                sizedModifier,
                color,
                e_2.a(cornerRadius)
            )
            composer.V(-2056684576)
            val stateChanged = composer.f(rememberSelectedTab)
            val tabChanged = composer.f(tab)
            val callbackChanged = composer.h(onTabChange)
            var cached: Any? = composer.K()
            // The stored handler is replaced when the state, the tab or the callback changed, or
            // when the stored value is x0.l_2.a; otherwise the handler from an earlier call is
            // reused.
            if (stateChanged || tabChanged || callbackChanged || cached === x0.l_2.a) {
                val tabClickHandler = TabClickHandler(tab, onTabChange, rememberSelectedTab)
                cached = tabClickHandler
                composer.e0(tabClickHandler)
            }
            composer.p(false)
            @Suppress("UNCHECKED_CAST")
            val clickableModifier = E_2.b(backgroundModifier, cached as Function0<Unit>)
            val paddedModifier = androidx.compose.foundation.layout.b_2.j(clickableModifier, 14, 4)
            val center = J0.b_2.e
            val boxMeasurePolicy = f0.o.e<f1.L_2>(center, false)
            val currentCompositeKeyHash = composer.P
            val localMap = composer.m()
            val modifier = J0.a_2.d(paddedModifier, composer)
            val constructor: n = i_2.b
            composer.Y()
            if (composer.O) {
                composer.l(constructor)
            } else {
                composer.h0()
            }
            d_2.V(boxMeasurePolicy, i_2.e, composer)
            d_2.V(localMap, i_2.d, composer)
            val updater: h_2 = i_2.f
            // The key hash is written when composer.O is set or when the value read back by
            // composer.K() differs from currentCompositeKeyHash.
            if (composer.O || composer.K() != currentCompositeKeyHash) {
                U2.g_2.z(currentCompositeKeyHash, composer, currentCompositeKeyHash, updater)
            }
            d_2.V(modifier, i_2.c, composer)
            // The selection test is repeated for the label: a selected tab uses the E_2.d style in
            // black, others the E_2.c style in white_60, both at size 14.
            if (`TabLayout_nbWgWpA$lambda$4`(rememberSelectedTab) == tab.tab) {
                composer.V(-986725839)
                val string = X3_2.c(composer, tab.nameStrRes)
                val homeTabSelectedSmall = E_2.d
                val fontSize = j0_2.b(14)
                val color2 = U3_2.a(composer, R_2.color.black)
                A1_2.b(string, null, 0L, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, q1.L_2.a(homeTabSelectedSmall, color2, fontSize, null, null, 0L, 0, 0L, null, null, 16777212), composer, 0, 0, 65534)
                composer.p(false)
            } else {
                composer.V(-986725508)
                val string2 = X3_2.c(composer, tab.nameStrRes)
                val homeTabUnselectedSmall = E_2.c
                val fontSize2 = j0_2.b(14)
                val color3 = U3_2.a(composer, R_2.color.white_60)
                A1_2.b(string2, null, 0L, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, q1.L_2.a(homeTabUnselectedSmall, color3, fontSize2, null, null, 0L, 0, 0L, null, null, 16777212), composer, 0, 0, 65534)
                composer.p(false)
            }
            composer.p(true)
            // Returning here keeps composer.P(), which belongs to the skip path, from running
            // after the body.
            return
        }
        // Reached only when the flag test at the top chose to skip the body.
        composer.P()
    }
}
