// Stand-in for AndroidUtilCode (com.blankj.utilcode.util) helpers under an invented name: hands on to the real library.
package app.lifecycle

import android.content.Context
import com.blankj.utilcode.util.ToastUtils

fun Context.showToast(resId: Int) = ToastUtils.showShort(resId)
