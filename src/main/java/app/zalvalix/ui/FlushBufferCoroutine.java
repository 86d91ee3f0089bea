/*
 * Writes out whatever is left in the activity's textBuffer. If the buffer holds any text, it is
 * appended to the EditText's editable text in one batch edit, and the buffer is then emptied.
 * AppendTextCoroutine writes only once bufferCapacity is reached, so running this after the last
 * chunk keeps a short tail from being left behind. An empty buffer leaves the EditText untouched.
 */
package app.zalvalix.ui;

import android.text.Editable;
import android.widget.EditText;

import cn.taltenex.mercury.zalvalix.ui.activity.ZalvalixEditActivity;
import kotlin.jvm.internal.Intrinsics;
import kotlin.Unit;

public final class FlushBufferCoroutine extends fe.j_2 implements me.e_2<Object, Object, Object> {
    public final ZalvalixEditActivity $activity;

    public final EditText $textView;

    public FlushBufferCoroutine(ZalvalixEditActivity zalvalixEditActivity, EditText editText, kotlin.coroutines.Continuation continuation) {
        super(2, continuation);
        this.$activity = zalvalixEditActivity;
        this.$textView = editText;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        app.misc2.N2_2.b(obj);
        ZalvalixEditActivity zalvalixEditActivity = this.$activity;
        if (zalvalixEditActivity.textBuffer.length() > 0) {
            StringBuilder sb = zalvalixEditActivity.textBuffer;
            // Repeats the length check on the local reference. Either check alone skips an empty
            // buffer.
            if (sb.length() > 0) {
                EditText editText = this.$textView;
                if (editText != null) {
                    editText.beginBatchEdit();
                }
                // With a null $textView nothing is written, but the buffer is still cleared below,
                // so its content is dropped.
                Editable editableText = editText != null ? editText.getEditableText() : null;
                if (editableText != null) {
                    editableText.append(sb);
                }
                if (editText != null) {
                    editText.endBatchEdit();
                }
                Intrinsics.checkNotNullParameter(sb, "<this>");
                // Clearing keeps the next AppendTextCoroutine run from writing the same text
                // again.
                sb.setLength(0);
            }
        }
        return Unit.INSTANCE;
    }

    @Override
    public final kotlin.coroutines.Continuation create(Object obj, kotlin.coroutines.Continuation continuation) {
        return new FlushBufferCoroutine(this.$activity, this.$textView, continuation);
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        return ((FlushBufferCoroutine)create((ye.x_2)obj, (kotlin.coroutines.Continuation)obj2)).invokeSuspend(Unit.INSTANCE);
    }
}
