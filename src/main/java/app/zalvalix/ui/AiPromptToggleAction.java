package app.zalvalix.ui;

import app.connectivity2.ZalvalixViewModel;
import app.lorromex.PrompterSettings;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;
import kotlin.reflect.KProperty;

// AiPromptToggleAction 类，继承自 Lambda 并实现 Function0 接口
public final class AiPromptToggleAction extends Lambda implements Function0 {
    // 用于区分不同的操作类型
    public final int kind;
    // Debouncer 对象，用于延迟处理操作
    public final Debouncer store;
    // ZalvalixViewModel 对象
    public final ZalvalixViewModel scope;

    // 构造函数，用于初始化成员变量
    public AiPromptToggleAction(Debouncer debouncer, ZalvalixViewModel zalvalixViewModel, int i) {
        // 调用父类 Lambda 的构造函数
        super(0);
        // 初始化 kind 成员变量
        this.kind = i;
        // 初始化 store 成员变量
        this.store = debouncer;
        // 初始化 scope 成员变量
        this.scope = zalvalixViewModel;
    }

    // 实现 Function0 接口的 invoke 方法
    @Override
    public final Object invoke() {
        // 用于区分不同的操作类型
        int i = this.kind;
        // Kind 0 turns AI prompt on, and any other kind turns it off. Each branch writes only when
        // the flag actually changes, so tapping an option that is already active neither writes
        // nor fires an event.
        if (i != 0) {
            // 当 i 不为 0 时，表示为关闭 AI 提示操作

            // 获取 PrompterSettings 对象
            PrompterSettings promptSettings = PrompterSettings.INSTANCE;
            // 检查当前是否已启用 AI 提示
            if (promptSettings.isAiPrompt2()) {
                // 关闭 AI 提示
                KProperty property = PrompterSettings.properties[1];
                Boolean valueOf = false;
                PrompterSettings.aiPromptProp.setValue(promptSettings, property, valueOf);
                // 延迟执行关闭 AI 提示后的回调
                AnalyticsEventLambda analyticsEventLambda = new AnalyticsEventLambda(this.scope, 5);
                // Both branches debounce under the same "isAiPrompt" key and differ only in the
                // event lambda, 4 for on and 5 for off.
                Debouncer.debounce(this.store, "isAiPrompt", analyticsEventLambda);
            }
            // 返回 Unit.INSTANCE 对象，表示操作完成
            return Unit.INSTANCE;
        }
        // 当 i 为 0 时，表示为开启 AI 提示操作

        // 获取 PrompterSettings 对象
        PrompterSettings prompterSettings = PrompterSettings.INSTANCE;
        // 检查当前是否未启用 AI 提示
        if (!prompterSettings.isAiPrompt2()) {
            // 开启 AI 提示
            KProperty property2 = PrompterSettings.properties[1];
            Boolean valueOf2 = true;
            PrompterSettings.aiPromptProp.setValue(prompterSettings, property2, valueOf2);
            // 延迟执行开启 AI 提示后的回调
            final AnalyticsEventLambda analyticsEventLambda2 = new AnalyticsEventLambda(this.scope, 4);
            Debouncer.debounce(this.store, "isAiPrompt", analyticsEventLambda2);
        }
        // 返回 Unit.INSTANCE 对象，表示操作完成
        return Unit.INSTANCE;
    }
}
