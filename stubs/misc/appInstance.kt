// Stand-in for AndroidUtilCode (com.blankj.utilcode.util) helpers under an invented name: hands on to the real library.
package misc

import android.app.Application
import com.blankj.utilcode.util.Utils

val Application.appInstance: Application get() = Utils.getApp()
