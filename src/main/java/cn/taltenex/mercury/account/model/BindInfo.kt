/*
 * Describes one account binding (user name, email or phone) and derives text from it. Phone
 * bindNames hold an area code before "-": areaCode reads that part, displayedName turns the
 * separator into a space, and nameForVerify parses the whole string.
 */
package cn.taltenex.mercury.account.model

import com.blankj.utilcode.util.Utils
import android.content.Context
import androidx.annotation.Keep
import od.h_2
import timber.log.Timber

@Keep
data class BindInfo(val bindName: String, val type: Int) {
    companion object {
        const val TYPE_USER = 1

        const val TYPE_EMAIL = 2

        const val TYPE_PHONE = 3

        // 电话号码里的 `-` 改为' '，为了UI处理方便
        const val SEPARATOR_PHONE = "-"

        // Compose stability of this class (all properties are read-only and stable), as the Compose
        // compiler would record it; composable callers fold it into their changed flags.
        const val `$stable` = 0
    }

    /**
     * For phones, phoneUtil.o parses the full bindName and its b field is returned; any parse
     * error gives "". Other types return bindName.
     */
    fun nameForVerify(context: Context = Utils.getApp()): String {
        return when (type) {
            TYPE_PHONE -> {
                val bindNameWithoutAreaCode = bindName.split(SEPARATOR_PHONE).last()
                val phoneUtil = h_2.b(context)
                try {
                    val phoneUtilNumber = phoneUtil.o(bindName)
                    Timber.d("Parsed number: $phoneUtilNumber")
                    phoneUtilNumber.b.toString()
                } catch (e: Exception) {
                    Timber.e(e, "Parse phone number error.")
                    ""
                }
            }

            else -> bindName
        }
    }

    /**
     * Masking hits each digit with 3 digits before it and 4 after, in any type: "86-13812345678"
     * becomes "86 138****5678".
     */
    fun displayedName(needHidden: Boolean = true): String {
        val originStr = when (type) {
            TYPE_USER -> bindName
            TYPE_EMAIL -> bindName
            TYPE_PHONE -> bindName.replace(SEPARATOR_PHONE, " ")
            else -> bindName
        }
        // 隐藏号码中间的数字
        return if (needHidden) Regex("(?<=\\d{3})\\d(?=\\d{4})").replace(originStr) { "*" }
        else originStr
    }

    /**
     * 获取区号, 只有在[type]为[TYPE_PHONE]的时候才有值
     */
    val areaCode: String? get() {
        // The text before the first "-", so "86-13812345678" gives "86"; without a separator it is
        // the whole bindName.
        return if (type == TYPE_PHONE) {
            bindName.split(SEPARATOR_PHONE).first()
        } else null
    }
}
