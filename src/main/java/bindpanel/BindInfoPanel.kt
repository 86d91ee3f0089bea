package bindpanel

import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.unit.dp
import cn.taltenex.mercury.account.model.BindInfo
import widget.scaledSp

/**
 * The account a device is bound to: its bind name (white while active, grey otherwise) and its two
 * actions, each handed the bind info when tapped. The primary action is tappable only while active.
 * The actions are plain tappable slots (their labels are not known).
 */
@Composable
fun BindInfoPanel(
    info: BindInfo,
    isActive: Boolean,
    onPrimaryClick: (BindInfo) -> Unit,
    onSecondaryClick: (BindInfo) -> Unit,
) {
    Column(Modifier.padding(horizontal = 20.dp)) {
        Text(
            info.bindName,
            color = if (isActive) Color.White else Color(0xFF767676),
            fontSize = scaledSp(16),
        )
        Row(Modifier.padding(top = 12.dp)) {
            Row(Modifier.clickable(enabled = isActive) { onPrimaryClick(info) }) {}
            Row(Modifier.padding(start = 12.dp).clickable { onSecondaryClick(info) }) {}
        }
    }
}
