// Stand-in for AndroidUtilCode (com.blankj.utilcode.util) helpers under an invented name: hands on to the real library.
package util

import com.blankj.utilcode.util.ThreadUtils

fun runOnMain(block: () -> Unit) = ThreadUtils.runOnUiThread(block)
