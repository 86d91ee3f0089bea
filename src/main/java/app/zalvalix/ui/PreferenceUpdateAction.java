/*
 * Applies one settings change when invoked: kind 0 sets the vertical position, kind 1 the window
 * size, and any other kind the recognition language. Each branch first compares target with the
 * current PrompterSettings value. Only when they differ does it write the new value and call
 * Debouncer.debounce on store with a per-setting key ("verticalPosition", "windowSize" or
 * "language") and an AnalyticsEventLambda built from scope with code 1, 3 or 7. Invoking again
 * with the value that is already set writes nothing and debounces nothing. Every path returns
 * Unit.
 */
package app.zalvalix.ui;

import android.content.SharedPreferences;

import app.connectivity2.ZalvalixViewModel;
import app.history.PreferenceUtils;
import app.runtime.MutableState2;
import app.lorromex.PrompterSettings;
import cn.taltenex.mercury.zalvalix.model.local.entity.Asrlanguage;
import cn.taltenex.mercury.zalvalix.model.local.entity.WindowSize;

import com.amap.api.col._3nl.q6_2;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;
import kotlin.reflect.KProperty;

// PreferenceUpdateAction 类，继承自 Lambda 并实现 Function0 接口
public final class PreferenceUpdateAction extends Lambda implements Function0 {
    // 用于区分不同的设置选项
    public final int kind;
    // 设置的新值
    public final int target;
    // Debouncer 对象，用于延迟处理设置的变化
    public final Debouncer store;
    // ZalvalixViewModel 对象
    public final ZalvalixViewModel scope;

    // 构造函数，用于初始化成员变量
    public PreferenceUpdateAction(int i, Debouncer debouncer, ZalvalixViewModel zalvalixViewModel, int i2) {
        // 调用父类 Lambda 的构造函数
        super(0);
        // 初始化 kind 成员变量
        this.kind = i2;
        // 初始化 target 成员变量
        this.target = i;
        // 初始化 store 成员变量
        this.store = debouncer;
        // 初始化 scope 成员变量
        this.scope = zalvalixViewModel;
    }

    // 实现 Function0 接口的 invoke 方法
    @Override
    public final Object invoke() {
        // 用于区分不同的设置选项
        int i = this.kind;
        // Kind 0 skips both nested branches and falls through to the vertical position code at the
        // end of the method.
        if (i != 0) {
            // Kind 1 is handled below as window size. Kind 2 and every other value land in this
            // language branch.
            if (i != 1) {
                // 当 i 不为 0 和 1 时，表示为识别语言设置
                int ordinal = PrompterSettings.INSTANCE.getLanguage().ordinal();
                // target is compared with the ordinal of the current Asrlanguage, so it is read as
                // an ordinal-style index.
                int i4 = this.target;
                // When target equals the current ordinal, nothing is written and no debounce is
                // scheduled.
                if (i4 != ordinal) {
                    // Target 0 selects zh in the else branch below.
                    if (i4 != 0) {
                        // Target 1 selects en. Other target values write no language.
                        if (i4 == 1) {
                            // 切换为英文，并写入偏好设置
                            Asrlanguage en = Asrlanguage.en;
                            KProperty property = PrompterSettings.properties[5];
                            q6_2 languagePref = PrompterSettings.languagePref;
                            // The MutableState2 cast from languagePref.b is updated only when it
                            // is non-null.
                            MutableState2 languageState = (MutableState2) languagePref.b;
                            // This null check lets the preference write below go ahead even when
                            // no MutableState2 is held.
                            if (languageState != null) {
                                languageState.setValue(en);
                            }
                            // The language is persisted as its enum ordinal under the key
                            // "language", on the SharedPreferences cast from languagePref.c.
                            SharedPreferences.Editor editor = ((SharedPreferences) languagePref.c).edit()
                                    .putInt("language", en.ordinal());
                            // The edit is handed to PreferenceUtils.commitEditor instead of being
                            // committed inline.
                            PreferenceUtils.commitEditor(editor);
                        }
                    } else {
                        // 切换为中文，并写入偏好设置
                        Asrlanguage zh = Asrlanguage.zh;
                        KProperty property = PrompterSettings.properties[5];
                        q6_2 languagePref = PrompterSettings.languagePref;
                        // The zh path mirrors the en path: it updates the state if one is present,
                        // then writes the preference.
                        MutableState2 languageState = (MutableState2) languagePref.b;
                        if (languageState != null) {
                            languageState.setValue(zh);
                        }
                        // zh.ordinal() is stored under the same "language" key, so this write
                        // replaces whatever the en path stored.
                        SharedPreferences.Editor editor = ((SharedPreferences) languagePref.c).edit()
                                .putInt("language", zh.ordinal());
                        PreferenceUtils.commitEditor(editor);
                    }
                    // This runs after either write, and also whenever target differs from the
                    // current ordinal. Code 7 goes to AnalyticsEventLambda.
                    Debouncer.debounce(this.store, "language", new AnalyticsEventLambda(this.scope, 7));
                }
                // The return keeps the language branch from falling into the window size code
                // below.
                return Unit.INSTANCE;
            }
            // 当 i 为 1 时，表示为窗口大小设置

            // 获取 PrompterSettings 对象
            PrompterSettings promptSettings = PrompterSettings.INSTANCE;
            // 检查当前窗口大小是否已经等于新值
            if (promptSettings.getWindowSize2().ordinal() != this.target) {
                // 根据 target 值设置窗口大小
                int i2 = this.target;
                // Target 0 maps to BIG. The guard above compares target with
                // getWindowSize2().ordinal(), so the mapping depends on the WindowSize order.
                if (i2 == 0) {
                    promptSettings.setWindowSize(WindowSize.BIG);
                } else if (i2 == 1) {
                    // Target 1 maps to DEFAULT.
                    promptSettings.setWindowSize(WindowSize.DEFAULT);
                } else if (i2 == 2) {
                    // Target 2 maps to SMALL.
                    promptSettings.setWindowSize(WindowSize.SMALL);
                }
                // 延迟执行窗口大小设置后的回调
                Debouncer.debounce(this.store, "windowSize", new AnalyticsEventLambda(this.scope, 3));
            }
            // 返回 Unit.INSTANCE 对象，表示操作完成
            return Unit.INSTANCE;
        }
        // 当 i 为 0 时，表示为垂直位置设置

        // 获取 PrompterSettings 对象
        PrompterSettings prompterSettings2 = PrompterSettings.INSTANCE;
        // 计算新的垂直位置
        int i3 = this.target * 114;
        // 检查当前垂直位置是否已经等于新值
        if (prompterSettings2.getVerticalPosition2() != i3) {
            // 设置新的垂直位置
            KProperty property = PrompterSettings.properties[8];
            // The stored value is target × 114. For example, target 1 gives 114 and target 2 gives
            // 228.
            Integer valueOf = i3;
            // The value is written through the verticalPositionProp delegate, passing the
            // properties[8] metadata.
            PrompterSettings.verticalPositionProp.setValue(prompterSettings2, property, valueOf);
            // 延迟执行垂直位置设置后的回调
            AnalyticsEventLambda analyticsEventLambda = new AnalyticsEventLambda(this.scope, 1);
            // The debounce uses the key "verticalPosition" and event code 1, and is scheduled only
            // when the value actually changed.
            Debouncer.debounce(this.store, "verticalPosition", analyticsEventLambda);
        }
        // 返回 Unit.INSTANCE 对象，表示操作完成
        return Unit.INSTANCE;
    }
}
