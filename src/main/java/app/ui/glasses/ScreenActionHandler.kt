/*
 * A single function object whose caseIndex picks one of three unrelated callbacks. The same five
 * untyped fields mean different things in each case: children to place, sheet entries to add to a
 * scope, or tags to match under a click. Each field is cast to the type its case expects, so a
 * handler built with the wrong caseIndex fails with a ClassCastException on its first call.
 */
package app.ui.glasses

import androidx.compose.ui.layout.Measurable
import androidx.compose.ui.layout.MeasureScope
import androidx.compose.ui.layout.Placeable
import cn.taltenex.mercury.main.glasses.WebViewActivity
import java.io.Serializable
import kotlin.jvm.internal.Lambda
import kotlin.jvm.internal.Ref

class ScreenActionHandler(
    @JvmField val target: Any?, @JvmField val label: Any?, @JvmField val value: Any?,
    @JvmField val key: Serializable?, @JvmField val extra: Any?, @JvmField val callback: Any?, @JvmField val caseIndex: Int
) : Lambda<Any?>(1), Function1<Any?, Any?> {
    override fun invoke(p1: Any?): Any? {
        when (caseIndex) {
            0 -> {
                // target and label must be parallel: placeable i is paired with measurable
                // label[i]. The two IntRefs are read fresh for each child.
                val scope = p1 as Placeable.PlacementScope
                (target as Array<*>).forEachIndexed { index, placeable ->
                    f0.o.b(scope, placeable as Placeable, (label as List<*>)[index] as Measurable, (value as MeasureScope).layoutDirection, (key as Ref.IntRef).element, (extra as Ref.IntRef).element, (callback as f0.r_2).a)
                }
            }
            1 -> {
                val scope = p1 as o1.i_2
                // This first entry is added every time; the entries that follow depend on the
                // sheet's current value.
                scope.e(o1.h_2.t, o1.a_2(label as String, I5.o(extra as Function0<*>, 12)))

                val sheet = target as f2.b_2
                val current = ((sheet.c as M4.q_2).h as x0.d0_2<*>).value as u0.e1
                val coroutineScope = callback as De.c_2
                // At PartiallyExpanded the value-labelled entry is added. Otherwise the
                // key-labelled entry is added only if PartiallyExpanded is among the anchors, so
                // at most two entries result.
                if (current == u0.e1.PartiallyExpanded) {
                    scope.e(o1.h_2.r, o1.a_2(value as String, I1.j_2(sheet, coroutineScope, sheet, 18)))
                } else {
                    val anchors = (sheet.c as M4.q_2).k().a as Map<*, *>
                    val shouldShow = anchors.containsKey(u0.e1.PartiallyExpanded)
                    if (shouldShow) {
                        scope.e(o1.h_2.s, o1.a_2(key as String, m0.m_2(sheet, coroutineScope, 3)))
                    }
                }
            }
            else -> {
                // Opens the page for each tag annotated at the clicked offset
                val offset = (p1 as Number).toInt()
                val text = target as q1.g_2
                // Each tag is checked on its own, so an offset covered by several tags opens
                // several pages, in this order.
                if (text.c(offset, offset, label as String).firstOrNull() != null) {
                    WebViewActivity.openFirstLink()
                }
                if (text.c(offset, offset, value as String).firstOrNull() != null) {
                    WebViewActivity.openSecondLink()
                }
                if (text.c(offset, offset, key as String).firstOrNull() != null) {
                    WebViewActivity.openThirdLink()
                }
                if (text.c(offset, offset, extra as String).firstOrNull() != null) {
                    WebViewActivity.openFourthLink()
                }
                if (text.c(offset, offset, callback as String).firstOrNull() != null) {
                    WebViewActivity.openFifthLink()
                }
            }
        }
        // Every case returns Unit, so callers never get a result.
        return Unit
    }
}
