// Stand-in for AndroidUtilCode (com.blankj.utilcode.util) helpers under an invented name: hands on to the real library.
package app.misc

import android.app.Application
import com.blankj.utilcode.util.Utils

fun getAppInstance(): Application = Utils.getApp()
