/*
 * Groups a named list of GuideInfo pages with the fragment class that starts them.
 */
package cn.taltenex.mercury.main.mars.guide.fragments

import androidx.annotation.Keep
import kotlin.reflect.KClass

@Keep
data class GuideItem(
    val name: String,
    val startFragmentClass: KClass<*>,
    val datas: List<GuideInfo>
)
