/*
 * Builds and sends three analytics events, a prompter session summary, a connection error and a
 * feature-use record, each as a map posted to AnalyticsTracker under a fixed event id that is
 * repeated as the "type" entry. Every method first reads the current device from the
 * DeviceManager, which is resolved lazily through connEntryPointLazy, and that factory in turn
 * needs the Application from appLazy. Prompter values come from the PrompterSettings singleton.
 */
package app.zalvalix;

import exceptions.IllegalState;

import app.glass.PrompterMessageRouter;

import base.Pair2;
import kotlin.Lazy;

import collections.MapBuilder;

import cn.taltenex.mercury.connectivity.ConnectivityComponent;
import cn.taltenex.mercury.connectivity.device.DeviceManager;
import cn.taltenex.mercury.connectivity.device.data.Device;
import cn.taltenex.mercury.zalvalix.model.local.entity.Asrlanguage;

import com.taltenex.analytics.AnalyticsEvent;

import java.util.Arrays;
import java.util.Locale;
import java.util.Map;

import analytics3.AnalyticsTracker;

import app.misc2.LazyModesKt;

import app.lorromex.PrompterSettings;

import kotlin.reflect.KProperty;

import text.StringExtensions;

/**
 * 提词器埋点上报：glassesId / glassesType 取自当前设备，空值统一填 "null"。
 */
public abstract class AnalyticsReporter {
    /**
     * connEntryPointLazy's factory reads appLazy, so the first device lookup initializes appLazy
     * and then connEntryPointLazy.
     */
    public static final Lazy appLazy = LazyModesKt.createLazy(RepositoryFactory.INSTANCE);
    public static final Lazy connEntryPointLazy = LazyModesKt.createLazy(ConnEntryPointFactory.INSTANCE);

    public static void reportZalvalixSession(String appVersion) {
        Device value = getDeviceManager().getCurrentDevice().getValue();
        String value2 = null;
        Device.Type type;
        // Null when there is no current device or the device has no type; both cases are then
        // replaced by "null".
        String value3 = value != null && (type = value.getType()) != null ? type.getValue() : null;
        Device value4 = getDeviceManager().getCurrentDevice().getValue();
        if (value4 != null) {
            value2 = value4.getSn();
        }
        String str = "null";
        // A blank value such as "  " is treated like null and becomes "null".
        if (value3 == null || StringExtensions.isBlank(value3)) {
            value3 = str;
        }
        if (value2 == null || StringExtensions.isBlank(value2)) {
            value2 = str;
        }
        PrompterSettings promptSetting = PrompterSettings.INSTANCE;
        // Reports "ai" when AI prompting is on, otherwise "uniform_speed".
        String str2 = promptSetting.isAiPrompt2() ? "ai" : "uniform_speed";
        Object valueOf = PrompterMessageRouter.lifecycleTimeout.currentValue();
        // Falls back to 6000 when lifecycleTimeout has no current value.
        Object valueOf2 = valueOf != null ? valueOf : 6000;
        Float fValueOf = promptSetting.getViewDistance2();

        String size2 = "";
        // Only BIG, DEFAULT and SMALL have labels; any other window size throws IllegalState.
        switch (promptSetting.getWindowSize2()) {
            case BIG:
                size2 = "large";
                break;
            case DEFAULT:
                size2 = "normal";
                break;
            case SMALL:
                size2 = "small";
                break;
            default:
                throw new IllegalState(6);
        }
        Integer numValueOf = promptSetting.getVerticalPosition2();
        Asrlanguage asrlanguage2 = promptSetting.getLanguage2();
        // This KProperty is the one handed to the fileByteSizeProp getter when reading the stored
        // byte size.
        KProperty kProperty = PrompterSettings.properties[16];
        Pair2[] pairArr = new Pair2[11];
        pairArr[0] = new Pair2("glassesId", value2);
        pairArr[1] = new Pair2("glassesType", value3);
        pairArr[2] = new Pair2("appVersion", appVersion);
        pairArr[3] = new Pair2("zalvalix_type", str2);
        pairArr[4] = new Pair2("speed", valueOf2);
        pairArr[5] = new Pair2("distance", fValueOf);
        pairArr[6] = new Pair2("size", size2);
        pairArr[7] = new Pair2("position", numValueOf);
        pairArr[8] = new Pair2("language", asrlanguage2);
        // Sends the stored file byte size as a Long.
        pairArr[9] = new Pair2("text_length", Long.valueOf(((Number) PrompterSettings.fileByteSizeProp.getValue(promptSetting, kProperty)).longValue()));
        pairArr[10] = new Pair2("type", "38703AA691");
        Map mapE = MapBuilder.fromPairs(pairArr);
        AnalyticsTracker reporter = AnalyticsTracker.INSTANCE;
        AnalyticsTracker.trackEvent(new AnalyticsEvent("38703AA691", null, mapE, 0L, true, 10, null));
    }

    /**
     * 3685307715 事件上报：
     *  glassesId:      眼镜ID
     *  glassesType:    眼镜类型
     *  errorReason:    错误原因
     *  connectError:   连接结果
     *  fileSize:       导入文件大小
     * <p>
     *
     * @param errorReason  错误原因
     * @param connectError 连接结果
     */
    public static void reportConnectError(String errorReason, String connectError) {
        Device value = getDeviceManager().getCurrentDevice().getValue();
        String value2 = null;
        Device.Type type;
        String value3 = value != null && (type = value.getType()) != null ? type.getValue() : null;
        Device value4 = getDeviceManager().getCurrentDevice().getValue();
        if (value4 != null) {
            value2 = value4.getSn();
        }
        String str = "null";
        if (value3 == null || StringExtensions.isBlank(value3)) {
            value3 = str;
        }
        if (value2 == null || StringExtensions.isBlank(value2)) {
            value2 = str;
        }
        KProperty kProperty = PrompterSettings.properties[16];
        // connectError must be non-null because length() is called on it; an empty string is sent
        // as "null", anything else as given.
        if (connectError.length() != 0) {
            str = connectError;
        }
        // Converts bytes to kilobytes with two decimals under Locale.US, so the decimal mark is a
        // point: 1536 bytes gives "1.50 KB".
        String str2 = String.format(Locale.US, "%.2f KB", Arrays.copyOf(new Object[]{Double.valueOf(((Number) PrompterSettings.fileByteSizeProp.getValue(PrompterSettings.INSTANCE, kProperty)).longValue() / 1024.0)}, 1));
        AnalyticsTracker reporter = AnalyticsTracker.INSTANCE;
        Pair2[] pairArr = new Pair2[6];
        pairArr[0] = new Pair2("glassesId", value2);
        pairArr[1] = new Pair2("glassesType", value3);
        pairArr[2] = new Pair2("errorReason", errorReason);
        pairArr[3] = new Pair2("connectError", str);
        pairArr[4] = new Pair2("fileSize", str2);
        pairArr[5] = new Pair2("type", "3685307715");
        Map mapE = MapBuilder.fromPairs(pairArr);
        AnalyticsTracker.trackEvent(new AnalyticsEvent("3685307715", null, mapE, 0L, true, 10, null));
    }

    /**
     * The first call triggers both lazy initializers; later calls reuse the cached entry point.
     */
    public static DeviceManager getDeviceManager() {
        return ((ConnectivityComponent.ConnEntryPoint) connEntryPointLazy.getValue()).deviceManager();
    }

    /**
     * 3AB1546C12 主要功能点使用。
     * 参数：
     *  glassesId        眼镜 ID
     *  glassesType      眼镜类型
     *  appVersion       APP 版本
     *  appFunction      功能点
     * <p>
     *
     * @param appFunction app菜单功能
     * @param appVersion  app版本号
     */
    public static void reportFunctionUsage(String appFunction, String appVersion) {
        Device value = getDeviceManager().getCurrentDevice().getValue();
        String value2 = null;
        Device.Type type;
        String value3 = value != null && (type = value.getType()) != null ? type.getValue() : null;
        Device value4 = getDeviceManager().getCurrentDevice().getValue();
        if (value4 != null) {
            value2 = value4.getSn();
        }
        String str = "null";
        if (value3 == null || StringExtensions.isBlank(value3)) {
            value3 = str;
        }
        if (value2 == null || StringExtensions.isBlank(value2)) {
            value2 = str;
        }
        AnalyticsTracker reporter = AnalyticsTracker.INSTANCE;
        // Same device fields as the other reports, plus the caller's function name and app
        // version, passed as five pairs.
        Map mapE = MapBuilder.fromPairs(new Pair2("glassesId", value2), new Pair2("glassesType", value3), new Pair2("appVersion", appVersion), new Pair2("appFunction", appFunction), new Pair2("type", "3AB1546C12"));
        AnalyticsTracker.trackEvent(new AnalyticsEvent("3AB1546C12", null, mapE, 0L, true, 10, null));
    }
}
