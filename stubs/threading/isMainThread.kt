// Stand-in for AndroidUtilCode (com.blankj.utilcode.util) helpers under an invented name: hands on to the real library.
package threading

import com.blankj.utilcode.util.ThreadUtils

fun isMainThread() = ThreadUtils.isMainThread()
