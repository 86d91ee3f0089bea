package widget

import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.offset
import androidx.compose.foundation.layout.size
import androidx.compose.material3.CircularProgressIndicator
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.currentComposerImpl
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import app.misc2.PhoneVerifyCardKt

/** The delete-account confirmation: title, a progress mark while deleting, cancel and confirm. */
@Composable
fun DeleteAccountPrompt(title: String, isDeleting: Boolean, onCancel: () -> Any?, onConfirm: () -> Any?) {
    Column {
        Text(title)
        if (isDeleting) CircularProgressIndicator()
        Text(stringResource(android.R.string.cancel), Modifier.clickable(enabled = !isDeleting) { onCancel() })
        Text(stringResource(android.R.string.ok), Modifier.clickable(enabled = !isDeleting) { onConfirm() })
    }
}

/** The bound-phone check: the code step (PhoneVerifyCard) with title, message and the bound name; hasError marks a refused input. */
@Composable
fun DeleteAccountVerification(
    title: String,
    message: String,
    displayName: String,
    isDeleting: Boolean,
    hasError: Boolean,
    onBack: () -> Any?,
    onConfirm: (String) -> Any?
) {
    PhoneVerifyCardKt.PhoneVerifyCard(title, message, displayName, isDeleting, hasError, onBack, onConfirm, currentComposerImpl(), 0, 0)
}

/** An image of a bitmap. */
@Composable
fun BitmapImage(bitmap: androidx.compose.ui.graphics.ImageBitmap, modifier: Modifier) {
    androidx.compose.foundation.Image(bitmap, null, modifier)
}

/** An icon of a painter; size and offsets only place it. */
@Composable
fun PainterIcon(painter: androidx.compose.ui.graphics.painter.Painter, size: Int, contentDescription: String, x: androidx.compose.ui.unit.Dp, y: androidx.compose.ui.unit.Dp) {
    androidx.compose.foundation.Image(painter, contentDescription, Modifier.offset(x, y).size(size.dp))
}
