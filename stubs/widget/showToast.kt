// Stand-in for AndroidUtilCode (com.blankj.utilcode.util) helpers under an invented name: hands on to the real library.
package widget

import android.content.Context
import android.graphics.drawable.Drawable
import com.blankj.utilcode.util.ToastUtils

fun showToast(context: Context, text: CharSequence?, icon: Drawable?) = ToastUtils.showShort(text)
