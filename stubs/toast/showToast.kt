// Stand-in for AndroidUtilCode (com.blankj.utilcode.util) helpers under an invented name: hands on to the real library.
package toast

import android.content.Context
import com.blankj.utilcode.util.ToastUtils

fun showToast(context: Context, resId: Int) = ToastUtils.showShort(resId)
