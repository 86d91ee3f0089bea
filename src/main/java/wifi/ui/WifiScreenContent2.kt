/*
 * Factory functions that capture their arguments and return composable lambdas, so callers can
 * hand ready-made content blocks to layouts. wifiListContent stacks an optional card for the
 * connected network, an available-networks header with a spinner while scanning, and the network
 * list with its click handler. bindInfoContent places BindInfoPanel in a ConstraintLayout whose
 * constraints are built from an animated size. clickableContent reads the current indication to
 * decide whether a remembered interaction source is needed before it applies clickable.
 */
package wifi.ui

import androidx.compose.animation.core.animateDpAsState
import androidx.compose.foundation.IndicationNodeFactory
import androidx.compose.foundation.LocalIndication
import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.interaction.MutableInteractionSource
import androidx.compose.foundation.layout.BoxWithConstraintsScope
import androidx.compose.foundation.layout.ColumnScope
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.CircularProgressIndicator
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.getValue
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.StrokeCap
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.semantics.Role
import androidx.compose.ui.unit.dp
import androidx.constraintlayout.compose.ConstraintLayout
import androidx.constraintlayout.compose.ConstraintSet
import bindlayout.bindInfoConstraints
import bindpanel.BindInfoPanel
import cn.taltenex.mercury.R
import cn.taltenex.mercury.account.model.BindInfo
import cn.taltenex.mercury.connectivity.MyWifiInfo
import theme.AppTextStyles
import widget.WifiItem
import widget.WifiList
import widget.scaledSp
import widget.withShape

/**
 * A null info skips the connected card. The list and the click handler are passed straight to
 * WifiList.
 */
fun wifiListContent(
    info: MyWifiInfo?,
    list: ArrayList<MyWifiInfo>,
    onItemClick: WifiListItemClick,
    isScanning: Boolean,
): @Composable ColumnScope.() -> Unit = {
    if (info != null) {
        // The network is passed as a copy with saved set to false, which leaves the captured
        // MyWifiInfo unchanged. The third argument is true for this card only.
        WifiItem(
            Modifier.padding(top = 24.dp).background(Color(0xFF222222), RoundedCornerShape(16.dp)),
            info.copy(saved = false),
            true,
        )
    }
    Row(Modifier.padding(start = 20.dp, top = 21.dp), verticalAlignment = Alignment.CenterVertically) {
        Text(
            stringResource(R.string.wifi_available_networks),
            style = AppTextStyles.body.copy(color = Color(0xFF5F5F5F), fontSize = scaledSp(14)),
        )
        // Drawn only while isScanning is true, 5 dp after the header text in the same centred row.
        if (isScanning) {
            CircularProgressIndicator(
                Modifier.padding(start = 5.dp).size(15.dp),
                color = Color.White.copy(alpha = 0.6f),
                strokeWidth = 2.dp,
                trackColor = Color.White.copy(alpha = 0.08f),
                strokeCap = StrokeCap.Round,
            )
        }
    }
    WifiList(
        Modifier.padding(top = 7.dp)
            .withShape(RoundedCornerShape(topStart = 18.dp, topEnd = 18.dp))
            .fillMaxSize(),
        list,
        onItemClick,
    )
}

/**
 * animateDpAsState is given a fixed 48.dp target, so animatedSize starts and stays at 48 dp while
 * that target is unchanged, and bindInfoConstraints receives that value.
 */
fun bindInfoContent(
    info: BindInfo,
    isActive: Boolean,
    onPrimaryClick: (BindInfo) -> Unit,
    onSecondaryClick: (BindInfo) -> Unit,
): @Composable BoxWithConstraintsScope.() -> Unit = {
    val animatedSize by animateDpAsState(48.dp, label = "")
    ConstraintLayout(ConstraintSet { bindInfoConstraints(animatedSize) }) {
        BindInfoPanel(info, isActive, onPrimaryClick, onSecondaryClick)
    }
}

/**
 * The returned lambda is a composable Modifier extension, so it must run inside composition, where
 * LocalIndication can be read.
 */
fun clickableContent(
    enabled: Boolean,
    onClickLabel: String?,
    role: Role?,
    onClick: () -> Unit,
): @Composable Modifier.() -> Modifier = {
    val indication = LocalIndication.current
    // Node-based indications do not need a remembered interaction source
    val interactionSource = if (indication is IndicationNodeFactory) {
        // With null, clickable manages the interaction source itself.
        null
    } else {
        // remember keeps one MutableInteractionSource across recompositions, so the indication
        // keeps observing the same press and hover events.
        remember { MutableInteractionSource() }
    }
    this.clickable(interactionSource, indication, enabled, onClickLabel, role, onClick)
}
