/*
 * Batches streamed text. Each run appends $listState to the activity's shared textBuffer. Once the
 * buffer reaches bufferCapacity, its whole content moves into the EditText's editable text in one
 * batch edit and the buffer is emptied. Text below the threshold stays in the buffer until a later
 * run crosses it or FlushBufferCoroutine writes out the rest. create builds a fresh copy with the
 * same captured values, and invoke runs that copy at once.
 */
package app.zalvalix.ui;

import android.text.Editable;
import android.widget.EditText;

import cn.taltenex.mercury.zalvalix.ui.activity.ZalvalixEditActivity;
import kotlin.jvm.internal.Intrinsics;
import kotlin.Unit;

public final class AppendTextCoroutine extends fe.j_2 implements me.e_2<Object, Object, Object> {
    public final ZalvalixEditActivity $activity;
    /**
     * The text chunk appended to textBuffer on each run.
     */
    public final String $listState;
    public final EditText $textView;

    public AppendTextCoroutine(ZalvalixEditActivity zalvalixEditActivity, String str, EditText editText, kotlin.coroutines.Continuation continuation) {
        super(2, continuation);
        this.$activity = zalvalixEditActivity;
        this.$listState = str;
        this.$textView = editText;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        app.misc2.N2_2.b(obj);
        ZalvalixEditActivity zalvalixEditActivity = this.$activity;
        zalvalixEditActivity.textBuffer.append(this.$listState);
        // The >= test uses the length after appending. With a capacity of 100, a buffer of 95 plus
        // a 10-character chunk writes all 105 characters at once, not just 100.
        if (zalvalixEditActivity.textBuffer.length() >= zalvalixEditActivity.bufferCapacity) {
            StringBuilder sb = zalvalixEditActivity.textBuffer;
            EditText editText = this.$textView;
            Editable editableText = null;
            if (editText != null) {
                editText.beginBatchEdit();
            }
            if (editText != null) {
                editableText = editText.getEditableText();
            }
            // If $textView is null, no text is written, yet the buffer is still cleared below.
            if (editableText != null) {
                editableText.append(sb);
            }
            if (editText != null) {
                editText.endBatchEdit();
            }
            Intrinsics.checkNotNullParameter(sb, "<this>");
            // Emptying the buffer after the write keeps the same text from being written again by
            // a later run or flush.
            sb.setLength(0);
        }
        return Unit.INSTANCE;
    }

    @Override
    public final kotlin.coroutines.Continuation create(Object obj, kotlin.coroutines.Continuation continuation) {
        return new AppendTextCoroutine(this.$activity, this.$listState, this.$textView, continuation);
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        // The first argument is cast to ye.x_2 only to build the copy, which then runs with Unit
        // as its result.
        return ((AppendTextCoroutine)create((ye.x_2)obj, (kotlin.coroutines.Continuation)obj2)).invokeSuspend(Unit.INSTANCE);
    }
}
