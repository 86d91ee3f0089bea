package screens

import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Column
import androidx.compose.material3.Text
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import cn.taltenex.mercury.R
import cn.taltenex.mercury.account.model.BindInfo

/** The music-service phone login: back, the bound phone (if any), a confirm that hands it to onSubmit, and leave. */
object PhoneLoginContent {
    @JvmStatic
    fun Content(
        bindInfo: BindInfo?,
        onSubmit: Function1<*, *>,
        onBack: Function0<*>,
        checked: Boolean,
        onLeave: () -> Unit,
        composer: Any?,
        changed: Int
    ) {
        @Suppress("UNCHECKED_CAST")
        val submit = onSubmit as (Any?) -> Any?
        Column {
            Text(stringResource(R.string.back), Modifier.clickable { onBack() })
            if (bindInfo != null) Text(bindInfo.displayedName())
            Text(stringResource(android.R.string.ok), Modifier.clickable(enabled = !checked) { submit(bindInfo) })
            Text(stringResource(android.R.string.cancel), Modifier.clickable { onLeave() })
        }
    }
}
