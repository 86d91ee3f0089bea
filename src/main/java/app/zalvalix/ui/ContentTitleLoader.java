package app.zalvalix.ui;

import android.widget.EditText;

import app.misc2.ResultChecks;
import cn.taltenex.mercury.zalvalix.model.local.entity.FileHistory;
import cn.taltenex.mercury.zalvalix.ui.activity.ZalvalixEditActivity;

import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;
import kotlinx.coroutines.CoroutineScope;

// ContentTitleLoader 类，继承自 SuspendLambda 并实现 Function2 接口
public final class ContentTitleLoader extends SuspendLambda implements Function2<Object, Object, Object> {
    // ZalvalixEditActivity 对象，用于获取 FileHistory 对象并更新 UI
    public final ZalvalixEditActivity activity;

    // 构造函数，用于初始化成员变量
    public ContentTitleLoader(ZalvalixEditActivity zalvalixEditActivity, Continuation continuation) {
        // 调用父类 SuspendLambda 的构造函数
        super(2, continuation);
        // 初始化 activity 成员变量
        this.activity = zalvalixEditActivity;
    }

    // 实现 SuspendLambda 的 create 方法
    @Override
    public final Continuation create(Object obj, Continuation continuation) {
        // 返回 ContentTitleLoader 对象
        return new ContentTitleLoader(this.activity, continuation);
    }

    // 实现 Function2 接口的 invoke 方法
    @Override
    public final Object invoke(Object obj, Object obj2) {
        // 调用 invokeSuspend 方法并返回结果
        return ((ContentTitleLoader) create((CoroutineScope) obj, (Continuation) obj2)).invokeSuspend(Unit.INSTANCE);
    }

    // 实现 SuspendLambda 的 invokeSuspend 方法
    @Override
    public final Object invokeSuspend(Object obj) {
        CoroutineSingletons coroutineSingletons = CoroutineSingletons.COROUTINE_SUSPENDED;
        // 若传入结果为失败则抛出异常
        ResultChecks.throwOnFailure(obj);
        // 获取 FileHistory 对象
        FileHistory fileHistory = this.activity.fileHistory;
        // This never suspends and finishes in one pass. A missing fileHistory or a null title
        // leaves the editor untouched.
        if (fileHistory != null) {
            // 获取 FileHistory 对象中的内容标题
            String contentTitle = fileHistory.getContentTitle();
            // The title is appended to existing text, not substituted, so running this twice
            // inserts it twice. The batch edit groups the append into one edit for input method
            // updates.
            if (contentTitle != null) {
                // 将内容标题追加到 contentEdit 文本框
                (this.activity.binding.contentEdit).beginBatchEdit();
                this.activity.binding.contentEdit.getEditableText().append(contentTitle);
                this.activity.binding.contentEdit.endBatchEdit();
            }
        }
        // 返回 Unit.INSTANCE 对象，表示协程执行完成
        return Unit.INSTANCE;
    }
}
