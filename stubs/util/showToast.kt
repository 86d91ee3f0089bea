// Stand-in for AndroidUtilCode (com.blankj.utilcode.util) helpers under an invented name: hands on to the real library.
package util

import android.content.Context
import com.blankj.utilcode.util.ToastUtils

fun Context.showToast(text: CharSequence?) = ToastUtils.showShort(text)
