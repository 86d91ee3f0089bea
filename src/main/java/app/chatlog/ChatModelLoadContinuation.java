/*
 * Suspension frame for ChatViewModel.deleteChats. When resumed, it records the result, sets the
 * sign bit of suspendState and calls deleteChats again with this frame. By the Kotlin coroutine
 * convention, that bit marks a resumption rather than a fresh call.
 */
package app.chatlog;

import cn.taltenex.mercury.main.ai.chatlog.ChatViewModel;

import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class ChatModelLoadContinuation extends ContinuationImpl {
    public final ChatViewModel viewModel;
    public int suspendState;
    public Object resumeResult;

    public ChatModelLoadContinuation(ChatViewModel viewModel, ContinuationImpl chatlogContinuation) {
        super(chatlogContinuation);
        this.viewModel = viewModel;
    }

    @Override
    public final Object invokeSuspend(Object result) {
        this.resumeResult = result;
        int suspendState = this.suspendState | Integer.MIN_VALUE;
        this.suspendState = suspendState;
        return viewModel.deleteChats(null, this);
    }
}
