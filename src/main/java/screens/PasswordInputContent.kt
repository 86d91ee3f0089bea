package screens

import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Column
import androidx.compose.material3.Text
import androidx.compose.runtime.emitNode
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource

/** The password step: title, subtitle, the account name, a password field and its confirm; hasError marks a refused input. */
object PasswordInputContent {
    @JvmStatic
    fun Content(
        title: String,
        subtitle: String,
        name: String,
        isLoading: Boolean,
        hasError: Boolean,
        onBack: Function0<*>,
        onSubmit: Function1<*, *>,
        composer: Any?,
        changed: Int,
        defaults: Int
    ) {
        @Suppress("UNCHECKED_CAST")
        val submit = onSubmit as (String) -> Any?
        val input = remember { mutableStateOf("") }
        Column {
            Text(title, Modifier.clickable { onBack() })
            Text(subtitle)
            Text(name)
            emitNode(Modifier.Companion, {
                it.textField = true
                it.text = input.value
                it.onValueChange = { value: Any? -> input.value = value.toString() }
            })
            if (hasError) Text("!")
            Text(stringResource(android.R.string.ok), Modifier.clickable(enabled = !isLoading) { submit(input.value) })
        }
    }
}
