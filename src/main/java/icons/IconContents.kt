package icons

import androidx.compose.material3.Icon
import androidx.compose.runtime.Composable
import androidx.compose.ui.res.painterResource

/** Icon bodies shared by icon buttons: iconContent is the clear-text icon. */
object IconContents {
    val iconContent: @Composable () -> Unit = { Icon(painterResource(android.R.drawable.ic_menu_close_clear_cancel), null) }
}
