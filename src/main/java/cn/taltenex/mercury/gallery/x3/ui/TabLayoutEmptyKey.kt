/*
 * A one-argument function that ignores its argument and always returns null.
 */
package cn.taltenex.mercury.gallery.x3.ui

import kotlin.jvm.internal.Lambda

object TabLayoutEmptyKey : Lambda<Nothing?>(1), Function1<Any?, Nothing?> {
    override fun invoke(obj: Any?): Nothing? = null
}
