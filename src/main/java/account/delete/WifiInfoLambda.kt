/*
 * Composable content lambda with two layouts, chosen by which constructor built it, keeping its
 * arguments in untyped slots that invoke casts back. Case 0 takes padding values as its scope and
 * draws a screen from a state object: the app's launcher icon, a label card, heading and
 * description texts, an optional detail, a primary button and an optional secondary button. Case 1
 * draws the current network card, an optional prompt dialog, an available-networks header with a
 * spinner, and the network list. What each slot holds depends on caseIndex, so every cast in
 * invoke must match the constructor that filled that slot.
 */
package account.delete

import android.content.pm.PackageManager
import android.graphics.Bitmap
import android.graphics.Canvas
import android.graphics.drawable.BitmapDrawable
import android.graphics.drawable.Drawable
import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxHeight
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.CircularProgressIndicator
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.StrokeCap
import androidx.compose.ui.graphics.asImageBitmap
import androidx.compose.ui.res.colorResource
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import cn.taltenex.mercury.connectivity.MyWifiInfo
import app.ui.input.CodecViewHolder as ListController
import account.delete.DeleteAccountActions as ScreenAction
import account.delete.SceneType as AppInfoState
import account.delete.StateDispatchLambda as InfoAction
import java.io.Serializable
import ui.AppButton
import ui.BodyTextStyle
import ui.LabelColor
import ui.TitleTextStyle
import ui.appButtonColors
import util.AppUtils
import widget.BitmapImage
import widget.PainterIcon
import wifi.WifiItem
import wifi.WifiList
import wifi.WifiPrompt
import wifi.WifiPromptDialog
import app.feedback.ui.WifiSelectCallback
import cn.taltenex.mercury.R

class WifiInfoLambda : (Any?, Any?, Any?) -> Unit {
    /**
     * 0 for the state-driven screen and 1 for the network list; set once by the constructor and
     * never changed.
     */
    val caseIndex: Int
    /**
     * Slot use per case: first holds the state or the network info, second the first action or the
     * list controller, third the second action or the network list, fourth the third action or the
     * selection callback, and fifth the secondary action or the prompt state. third is typed
     * Serializable, a type that both a ScreenAction and an ArrayList must satisfy to be stored
     * there.
     */
    val first: Any?
    val second: Any?
    val third: Serializable?
    val fourth: Any?
    val flag: Boolean
    val fifth: Any?

    constructor(
        info: AppInfoState,
        firstAction: ScreenAction,
        secondAction: ScreenAction,
        thirdAction: ScreenAction,
        flag: Boolean,
        secondaryButtonAction: ScreenAction
    ) {
        // Each slot filled here must stay in step with the casts in the case 0 branch of invoke
        // and in info().
        this.caseIndex = 0
        this.first = info
        this.second = firstAction
        this.third = secondAction
        this.fourth = thirdAction
        this.flag = flag
        this.fifth = secondaryButtonAction
    }

    constructor(
        wifiInfo: MyWifiInfo?,
        controller: ListController,
        wifiList: ArrayList<*>,
        callback: WifiSelectCallback,
        prompt: MutableState<WifiPrompt?>,
        flag: Boolean
    ) {
        // The prompt state goes in fifth and the list in third; the else branch of invoke casts
        // them back by these positions.
        this.caseIndex = 1
        this.first = wifiInfo
        this.second = controller
        this.third = wifiList
        this.fourth = callback
        this.fifth = prompt
        this.flag = flag
    }

    /**
     * Composer and changed are dropped and scope must be non-null; case 0 then casts it to
     * PaddingValues, while case 1 never reads it.
     */
    override fun invoke(scope: Any?, composer: Any?, changed: Any?) = invoke(scope!!)

    @Suppress("UNCHECKED_CAST")
    @Composable
    operator fun invoke(scope: Any) {
        when (this.caseIndex) {
            0 -> {
                // The inner padding comes before the background, so the screen color fills only
                // the area inside it, and the 24dp horizontal padding then insets the content
                // within that colored area.
                val innerPadding = scope as PaddingValues
                Column(
                    modifier = Modifier
                        .padding(innerPadding)
                        .fillMaxSize()
                        .background(colorResource(R.color.background_color))
                        .padding(horizontal = 24.dp),
                    horizontalAlignment = Alignment.Start
                ) {
                    Row(
                        modifier = Modifier.fillMaxWidth(),
                        horizontalArrangement = Arrangement.Center,
                        verticalAlignment = Alignment.CenterVertically
                    ) {
                        // Loads this app's own launcher icon through the package manager; a failed
                        // name lookup is only logged.
                        val packageName = AppUtils.getApp().packageName
                        var drawable: Drawable? = null
                        if (!AppUtils.isEmpty(packageName)) {
                            try {
                                val packageManager = AppUtils.getApp().packageManager
                                val packageInfo = packageManager.getPackageInfo(packageName, 0)
                                if (packageInfo != null) {
                                    drawable = packageInfo.applicationInfo.loadIcon(packageManager)
                                }
                            } catch (e: PackageManager.NameNotFoundException) {
                                e.printStackTrace()
                            }
                        }
                        // Render the app icon into a bitmap of its intrinsic size
                        val icon = drawable!!
                        val width = icon.intrinsicWidth
                        val height = icon.intrinsicHeight
                        val bitmap: Bitmap
                        if (icon is BitmapDrawable) {
                            if (icon.bitmap == null) {
                                throw IllegalArgumentException("bitmap is null")
                            }
                            // A bitmap drawable whose bitmap already matches the intrinsic size is
                            // used as is; otherwise a filtered scaled copy is made, e.g. a 192x192
                            // bitmap reporting a 144x144 intrinsic size becomes a new 144x144
                            // bitmap.
                            bitmap = if (width == icon.bitmap.width && height == icon.bitmap.height) {
                                icon.bitmap
                            } else {
                                Bitmap.createScaledBitmap(icon.bitmap, width, height, true)
                            }
                        } else {
                            // Other drawables are drawn into a new ARGB_8888 bitmap: their bounds
                            // are saved, set to fill the bitmap for the draw, then restored so the
                            // drawable keeps the bounds it had before.
                            val bounds = icon.bounds
                            val left = bounds.left
                            val top = bounds.top
                            val right = bounds.right
                            val bottom = bounds.bottom
                            bitmap = Bitmap.createBitmap(width, height, Bitmap.Config.ARGB_8888)
                            icon.setBounds(0, 0, width, height)
                            icon.draw(Canvas(bitmap))
                            icon.setBounds(left, top, right, bottom)
                        }
                        // Drawn at 88dp whatever the bitmap's pixel size, clipped to 20dp rounded
                        // corners.
                        BitmapImage(
                            bitmap.asImageBitmap(),
                            Modifier
                                .padding(top = 24.dp)
                                .size(88.dp)
                                .clip(RoundedCornerShape(20.dp))
                        )
                    }
                    Row(
                        modifier = Modifier
                            .padding(top = 32.dp)
                            .fillMaxWidth()
                            .background(Color(0xFF1D1D1D), RoundedCornerShape(12.dp)),
                        horizontalArrangement = Arrangement.Start,
                        verticalAlignment = Alignment.CenterVertically
                    ) {
                        PainterIcon(painterResource(R.mipmap.wifi_info_lambda_image), 62, "", 0.dp, 0.dp)
                        // info() casts first again on each call; the card shows the state's label
                        // next to the image.
                        Text(
                            info().label,
                            Modifier.padding(end = 16.dp),
                            // a lighter red than the buttons' #FA3232, which reads 4.47:1 on this #1D1D1D card
                            style = BodyTextStyle.copy(color = Color(0xFFFF4D4D), fontSize = 14.sp)
                        )
                    }
                    // Read once here and reused for the texts and buttons below.
                    val info = info()
                    Text(
                        info.heading,
                        Modifier.padding(top = 24.dp),
                        style = TitleTextStyle.copy(color = Color(0xFFFDFDFD), fontSize = 14.sp)
                    )
                    Text(
                        info.description,
                        Modifier.padding(top = 8.dp),
                        style = BodyTextStyle.copy(color = Color(0xFFFFFFFF).copy(alpha = 0.8f), fontSize = 14.sp)
                    )
                    Text(
                        info.detailHeading,
                        Modifier.padding(top = 16.dp),
                        style = TitleTextStyle.copy(color = Color(0xFFFDFDFD), fontSize = 14.sp)
                    )
                    // Detail is optional: when it is null or blank, its text is left out and the
                    // primary button takes the red style and dispatches with mode 0 instead of 1.
                    val detail = info.detail
                    if (!detail.isNullOrBlank()) {
                        Text(
                            info.detail,
                            Modifier.padding(top = 8.dp),
                            style = BodyTextStyle.copy(color = Color(0xFFFFFFFF).copy(alpha = 0.8f), fontSize = 14.sp)
                        )
                    }
                    // Given the height left over by the texts above, so the weighted spacer pushes
                    // the buttons to the bottom, 48dp above the edge.
                    Column(
                        modifier = Modifier
                            .fillMaxSize()
                            .background(colorResource(R.color.background_color))
                            .padding(bottom = 48.dp)
                    ) {
                        Spacer(Modifier.weight(1f))
                        // These casts rely on the case 0 constructor having stored ScreenAction
                        // values in second, third and fourth.
                        val firstAction = second as ScreenAction
                        val secondAction = third as ScreenAction
                        val thirdAction = fourth as ScreenAction
                        // flag shows loading only on the primary button; the secondary button gets
                        // no loading state.
                        val loading = flag
                        // With detail present, the primary button is cyan with black text and its
                        // dispatch lambda gets mode 1; the handling of each mode is inside that
                        // lambda.
                        if (!detail.isNullOrBlank()) {
                            AppButton(
                                onClick = remember(info, firstAction, secondAction, thirdAction) {
                                    InfoAction(info, firstAction, secondAction, thirdAction, 1)
                                },
                                modifier = Modifier.padding(bottom = 12.dp),
                                text = info.primaryButtonText,
                                isLoading = loading,
                                colors = appButtonColors().copy(
                                    containerColor = Color(0xFF00FFF0),
                                    contentColor = Color(0xFF000000)
                                )
                            )
                        } else {
                            // Without detail, the primary button is red text on dark red and
                            // dispatches with mode 0; this remember call sits at a different
                            // position from the one above, so it keeps its own cached handler.
                            AppButton(
                                onClick = remember(info, firstAction, secondAction, thirdAction) {
                                    InfoAction(info, firstAction, secondAction, thirdAction, 0)
                                },
                                modifier = Modifier.padding(bottom = 12.dp),
                                text = info.primaryButtonText,
                                isLoading = loading,
                                colors = appButtonColors().copy(
                                    containerColor = Color(0xFF291515),
                                    contentColor = Color(0xFFFA3232)
                                )
                            )
                        }
                        val secondaryText = info.secondaryButtonText
                        // The secondary button appears only when its text is non-blank, and it
                        // calls the stored action directly rather than through the dispatch
                        // lambda.
                        if (!secondaryText.isNullOrBlank()) {
                            AppButton(
                                onClick = this@WifiInfoLambda.fifth as ScreenAction,
                                text = info.secondaryButtonText,
                                colors = appButtonColors().copy(
                                    containerColor = Color(0xFF222222),
                                    contentColor = Color.White.copy(alpha = 0.6f)
                                )
                            )
                        }
                    }
                }
            }
            else -> {
                // A null network info skips the current-network card; otherwise it is shown from a
                // copy with saved set to false, leaving the stored info as it was.
                val wifiInfo = this.first as MyWifiInfo?
                if (wifiInfo != null) {
                    WifiItem(
                        Modifier
                            .padding(top = 24.dp)
                            .background(Color(0xFF222222), RoundedCornerShape(16.dp)),
                        wifiInfo.copy(saved = false),
                        false,
                        second as ListController
                    )
                }
                // The prompt state is read during composition, so setting it to a prompt shows the
                // dialog and setting it back to null removes the dialog on the next recomposition.
                val prompt = fifth as MutableState<WifiPrompt?>
                if (prompt.value != null) {
                    WifiPromptDialog(prompt.value!!)
                }
                Row(
                    modifier = Modifier.padding(start = 20.dp, top = 21.dp),
                    verticalAlignment = Alignment.CenterVertically
                ) {
                    Text(
                        stringResource(R.string.wifi_available_networks),
                        style = BodyTextStyle.copy(color = LabelColor, fontSize = 14.sp)
                    )
                    // The spinner next to the header follows flag alone and takes no space when
                    // flag is false.
                    if (flag) {
                        CircularProgressIndicator(
                            modifier = Modifier
                                .padding(start = 5.dp)
                                .size(15.dp),
                            color = Color.White.copy(alpha = 0.6f),
                            strokeWidth = 2.dp,
                            trackColor = Color.White.copy(alpha = 0.08f),
                            strokeCap = StrokeCap.Round
                        )
                    }
                }
                // The list takes the remaining height, and the same controller is given to both
                // the current-network item and the list.
                WifiList(
                    Modifier
                        .padding(top = 7.dp)
                        .clip(RoundedCornerShape(topStart = 18.dp, topEnd = 18.dp))
                        .fillMaxHeight(),
                    third as ArrayList<*>,
                    fourth as WifiSelectCallback,
                    second as ListController
                )
            }
        }
    }

    /**
     * Valid only in case 0, where first holds the state object; in case 1 first holds network info
     * instead.
     */
    private fun info(): AppInfoState = first as AppInfoState
}
