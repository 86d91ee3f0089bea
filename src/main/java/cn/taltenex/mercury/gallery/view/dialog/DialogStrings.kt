@file:JvmName("DialogStrings")

package cn.taltenex.mercury.gallery.view.dialog

// idToString is declared in HotspotTransferTipDialogKt (Java); this name lets Kotlin callers import it.
fun idToString(rid: Int): String = HotspotTransferTipDialogKt.idToString(rid)
