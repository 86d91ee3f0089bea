/*
 * Keeps the prompter's settings and its script and transfer state in one SharedPreferences
 * instance. Each value is read and written through a preference delegate that is handed its
 * KProperty from $$delegatedProperties. Callers use the numbered getters such as getSpeed2, or
 * their unnumbered twins, which only forward to them. syncStartBean copies nine current values
 * into the single shared PromptStartBean. sendToGlass runs that copy and then sends the bean as
 * JSON through PrompterHandler, so each message carries the values stored at send time.
 * isConnected and isBusy read live state from the connection state machine and the message router,
 * not from preferences.
 */
package app.lorromex;

import app.camera.GeneralSettingsFragment;

import app.device.flow.DataFlow;
import app.device.flow.FlowBuilders;
import app.device.flow.LocationStatusSource;

import wifi.ui.MappingFlowCollector;

import android.content.SharedPreferences;

import androidx.compose.runtime.MutableState;

import app.history.PreferenceChangeFlow;
import app.history.PreferenceUtils;

import timber.log.Timber;

import cn.taltenex.mercury.connectivity.PrompterHandler;
import cn.taltenex.mercury.zalvalix.model.local.entity.Asrlanguage;
import cn.taltenex.mercury.zalvalix.model.local.entity.PromptStartBean;
import cn.taltenex.mercury.zalvalix.model.local.entity.Speed;
import cn.taltenex.mercury.zalvalix.model.local.entity.WindowSize;

import com.amap.api.col._3nl.q6_2;

import kotlin.jvm.internal.MutablePropertyReference1Impl;
import kotlin.jvm.internal.Reflection;

import app.misc2.MiscPrefs;

import com.google.gson.Gson;
import com.google.gson.GsonBuilder;

import kotlin.reflect.KProperty;

/**
 * Process-wide holder of zalvalix settings backed by AppPrefs. Each field is a preference
 * delegate, read or written through its entry in $$delegatedProperties. Only INSTANCE is ever
 * created, in the static block.
 */
public final class PrompterSettings {
    /**
     * Each accessor passes the entry at its own index. The order is: 0
     * isAddDefaultBuiltInZalvalixText, 1 isAiPrompt, 2 preview, 3 autoMove, 4 speed, 5 language, 6
     * windowSize, 7 viewDistance, 8 verticalPosition, 9 fileHistoryId, 10 promptTextPath, 11
     * promptText, 12 currentPromptIndex, 13 fileName, 14 contentTitle, 15 fileLength, 16
     * fileByteSize, 17 fileZipByteSize, 18 fileTransferID, 19 inSpeech, 20 isBeginnerGuide, 21
     * brightnessValue, 22 currentLineIndex, 23 currentCharIndex, 24 speechCompleted.
     */
    public static final KProperty[] $$delegatedProperties;
    public static final PrompterSettings INSTANCE;
    /**
     * Built with serializeNulls, so a null field of the start bean is written as JSON null instead
     * of being left out.
     */
    public static final Gson json;
    /**
     * One bean shared by all callers. syncStartBean overwrites its fields in place rather than
     * making a new bean.
     */
    public static final PromptStartBean promptStart;
    /**
     * Index 0, registered with default false.
     */
    public static final GeneralSettingsFragment addDefaultBuiltInTextProp;
    /**
     * Index 1, registered with default true.
     */
    public static final GeneralSettingsFragment aiPromptProp;
    /**
     * Index 2, built directly through the GeneralSettingsFragment constructor with default false.
     * setPreview writes it and syncStartBean reads it.
     */
    public static final GeneralSettingsFragment previewProp;
    /**
     * Index 3, registered with default true.
     */
    public static final GeneralSettingsFragment autoMoveProp;
    /**
     * Index 4, with default Speed.SPEED_240. It is read through r and written by setSpeed as the
     * enum ordinal under the key "speed".
     */
    public static final q6_2 speedProp;
    /**
     * A flow over change events of the same SharedPreferences, passed through a
     * MappingFlowCollector.
     */
    public static final DataFlow settingsFlow;
    /**
     * Index 5, with default Asrlanguage.zh, read through r.
     */
    public static final q6_2 languageProp;
    /**
     * Index 6, with default WindowSize.DEFAULT. setWindowSize writes it as the enum ordinal under
     * the key "windowSize".
     */
    public static final q6_2 windowSizeProp;
    /**
     * Index 7, default 5.0f. It is read back as a float through Number.
     */
    public static final GeneralSettingsFragment viewDistanceProp;
    /**
     * Index 8, default 0.
     */
    public static final GeneralSettingsFragment verticalPositionProp;
    /**
     * Index 9, default -1L.
     */
    public static final GeneralSettingsFragment fileHistoryIdProp;
    /**
     * Index 10, default empty string. syncStartBean copies it into the bean.
     */
    public static final GeneralSettingsFragment promptTextPathProp;
    /**
     * Index 11, default empty string.
     */
    public static final GeneralSettingsFragment promptTextProp;
    /**
     * Index 12, default 0.
     */
    public static final GeneralSettingsFragment currentPromptIndexProp;
    /**
     * This field and the next four are indices 13 to 17 in order. The two strings default to an
     * empty string and the three sizes to 0L.
     */
    public static final GeneralSettingsFragment fileNameProp;
    public static final GeneralSettingsFragment contentTitleProp;
    public static final GeneralSettingsFragment fileLengthProp;
    public static final GeneralSettingsFragment fileByteSizeProp;
    public static final GeneralSettingsFragment fileZipByteSizeProp;
    /**
     * Index 18, built directly with default -1L. Its key is spelled "fileTransferID", matching the
     * array entry.
     */
    public static final GeneralSettingsFragment fileTransferIdProp;
    /**
     * Index 19, default false.
     */
    public static final GeneralSettingsFragment inSpeechProp;
    /**
     * Index 20, default false.
     */
    public static final GeneralSettingsFragment isBeginnerGuideProp;
    /** Set once the remote control's beginner guide has been shown (the guide countdown sets it). */
    public static boolean isBeginnerGuide;
    /**
     * This field and the next are indices 22 and 23, both default 0.
     */
    public static final GeneralSettingsFragment currentLineIndexProp;
    public static final GeneralSettingsFragment currentCharIndexProp;
    /**
     * Index 24, default false.
     */
    public static final GeneralSettingsFragment speechCompletedProp;
    // The same arrays and delegates under the names other classes read them by (index comments above).
    public static final KProperty[] properties;
    public static final KProperty[] delegatedProperties;
    public static final Gson gson;
    public static final PromptStartBean promptConfig;
    public static final q6_2 languagePref;
    public static final GeneralSettingsFragment autoMoveDelegate;
    /**
     * The same object as previewProp, index 2.
     */
    public static final GeneralSettingsFragment skipTimerDelegate;
    /**
     * The same object as fileZipByteSizeProp, index 17.
     */
    public static final GeneralSettingsFragment promptPositionDelegate;
    /**
     * The same object as inSpeechProp, index 19, as is inSpeechDelegate.
     */
    public static final GeneralSettingsFragment timerRunningDelegate;
    public static final GeneralSettingsFragment inSpeechDelegate;
    /**
     * The same object as speechCompletedProp, index 24.
     */
    public static final GeneralSettingsFragment scrollEndDelegate;

    /**
     * Unboxes the Boolean that the index 3 delegate returns.
     */
    public final boolean getAutoMove2() {
        KProperty kProperty = $$delegatedProperties[3];
        return ((Boolean) autoMoveProp.getValue(this, kProperty)).booleanValue();
    }

    /**
     * Casting to Number rather than Long lets the value unbox whatever numeric box the delegate
     * returns.
     */
    public final long getFileHistoryId2() {
        KProperty kProperty = $$delegatedProperties[9];
        return ((Number) fileHistoryIdProp.getValue(this, kProperty)).longValue();
    }

    /**
     * Reads index 18, the same handle that setFileTransferId writes.
     */
    public final long getFileTransferId() {
        KProperty kProperty = $$delegatedProperties[18];
        return ((Number) fileTransferIdProp.getValue(this, kProperty)).longValue();
    }

    public final long getFileZipByteSize2() {
        KProperty kProperty = $$delegatedProperties[17];
        return ((Number) fileZipByteSizeProp.getValue(this, kProperty)).longValue();
    }

    // The zipped script size under the property name FileSender writes.
    public final long getFileZipByteSize() {
        return getFileZipByteSize2();
    }

    /**
     * Writes index 17, the handle that getFileZipByteSize2 reads. The long is boxed for the
     * delegate.
     */
    public final void setFileZipByteSize(long j) {
        fileZipByteSizeProp.setValue(this, $$delegatedProperties[17], Long.valueOf(j));
    }

    // The settings under the getter names the Java callers use.
    public final Asrlanguage getLanguage() {
        return getLanguage2();
    }

    public final Speed getSpeed() {
        return getSpeed2();
    }

    public final float getViewDistance() {
        return getViewDistance2();
    }

    public final int getVerticalPosition() {
        return getVerticalPosition2();
    }

    public final boolean getAutoMove() {
        return getAutoMove2();
    }

    public final WindowSize getWindowSize() {
        return getWindowSize2();
    }

    // The router's names for syncStartBean and isAiPrompt2.
    public final void onPreviewStart() {
        syncStartBean();
    }

    public final boolean isAiPrompt() {
        return isAiPrompt2();
    }

    /**
     * Speed, language and window size are enum values read through r rather than getValue. The
     * result is cast to the enum type.
     */
    public final Asrlanguage getLanguage2() {
        KProperty kProperty = $$delegatedProperties[5];
        return (Asrlanguage) languageProp.r(this, kProperty);
    }

    public final Speed getSpeed2() {
        KProperty kProperty = $$delegatedProperties[4];
        return (Speed) speedProp.r(this, kProperty);
    }

    /**
     * Unboxes index 8 through Number as an int.
     */
    public final int getVerticalPosition2() {
        KProperty kProperty = $$delegatedProperties[8];
        return ((Number) verticalPositionProp.getValue(this, kProperty)).intValue();
    }

    /**
     * Unboxes index 7 through Number as a float; the registered default is 5.0f.
     */
    public final float getViewDistance2() {
        KProperty kProperty = $$delegatedProperties[7];
        return ((Number) viewDistanceProp.getValue(this, kProperty)).floatValue();
    }

    public final WindowSize getWindowSize2() {
        KProperty kProperty = $$delegatedProperties[6];
        return (WindowSize) windowSizeProp.r(this, kProperty);
    }

    public final boolean isAiPrompt2() {
        KProperty kProperty = $$delegatedProperties[1];
        return ((Boolean) aiPromptProp.getValue(this, kProperty)).booleanValue();
    }

    /**
     * Refreshes the shared bean from preferences first, so the JSON reflects what is stored now.
     * str is passed to PrompterHandler unchanged as the first argument.
     */
    public final void sendToGlass(String str) {
        syncStartBean();
        PrompterHandler prompterHandler = PrompterHandler.INSTANCE;
        Gson gson = json;
        PromptStartBean promptStartBean = promptStart;
        // Because of serializeNulls, a null field such as promptTextPath appears as
        // "promptTextPath":null instead of being dropped.
        String payload = gson.toJson(promptStartBean);
        prompterHandler.sendMessageToGlass(str, payload);
    }

    public final void setContentTitle(String str) {
        KProperty kProperty = $$delegatedProperties[14];
        contentTitleProp.setValue(this, kProperty, str);
    }

    /**
     * Boxed to Integer for the delegate. getCurrentPromptIndex reads the value back through the
     * same index 12.
     */
    public final void setCurrentPromptIndex(int i) {
        KProperty kProperty = $$delegatedProperties[12];
        currentPromptIndexProp.setValue(this, kProperty, Integer.valueOf(i));
    }

    public final void setFileByteSize(long j) {
        KProperty kProperty = $$delegatedProperties[16];
        fileByteSizeProp.setValue(this, kProperty, Long.valueOf(j));
    }

    /**
     * Writes index 15, which getFileLength reads back through Number.
     */
    public final void setFileLength(long j) {
        KProperty kProperty = $$delegatedProperties[15];
        fileLengthProp.setValue(this, kProperty, Long.valueOf(j));
    }

    public final void setFileName(String str) {
        KProperty kProperty = $$delegatedProperties[13];
        fileNameProp.setValue(this, kProperty, str);
    }

    /**
     * Writes index 18 as a boxed Long.
     */
    public final void setFileTransferId(long j) {
        KProperty kProperty = $$delegatedProperties[18];
        fileTransferIdProp.setValue(this, kProperty, Long.valueOf(j));
    }

    // Getters and setters the Kotlin callers read as properties; same delegates and indices as above.
    public final long getFileHistoryId() {
        return getFileHistoryId2();
    }

    public final void setFileHistoryId(long j) {
        fileHistoryIdProp.setValue(this, $$delegatedProperties[9], Long.valueOf(j));
    }

    public final String getPromptText() {
        return (String) promptTextProp.getValue(this, $$delegatedProperties[11]);
    }

    public final int getCurrentPromptIndex() {
        return ((Number) currentPromptIndexProp.getValue(this, $$delegatedProperties[12])).intValue();
    }

    public final String getFileName() {
        return (String) fileNameProp.getValue(this, $$delegatedProperties[13]);
    }

    public final String getContentTitle() {
        return (String) contentTitleProp.getValue(this, $$delegatedProperties[14]);
    }

    public final long getFileLength() {
        return ((Number) fileLengthProp.getValue(this, $$delegatedProperties[15])).longValue();
    }

    public final long getFileByteSize() {
        return ((Number) fileByteSizeProp.getValue(this, $$delegatedProperties[16])).longValue();
    }

    /** Whether the glasses are connected: the connection state machine is in its Connected state. */
    public final boolean isConnected() {
        // Takes the flow's current value at call time, so any state other than Connected gives
        // false.
        return cn.taltenex.mercury.connectivity.ConnectStateMachine.INSTANCE.getStateFlow().getValue()
                instanceof cn.taltenex.mercury.connectivity.ConnectStateMachine.State.Connected;
    }

    /** Whether the prompter router is busy: a file transfer to the glasses is running. */
    public final boolean isBusy() {
        // Boolean.TRUE.equals gives false when the value is false or null, so an unset flag counts
        // as not busy.
        return Boolean.TRUE.equals(app.glass.PrompterMessageRouter.transferring.getValue());
    }

    public final boolean isSpeaking() {
        // Reads index 19, the delegate also exposed as timerRunningDelegate and inSpeechDelegate.
        return ((Boolean) inSpeechProp.getValue(this, $$delegatedProperties[19])).booleanValue();
    }

    public final void setSpeaking(boolean z) {
        inSpeechProp.setValue(this, $$delegatedProperties[19], Boolean.valueOf(z));
    }

    public final boolean getSpeechCompleted() {
        // Reads index 24, the delegate also exposed as scrollEndDelegate.
        return ((Boolean) speechCompletedProp.getValue(this, $$delegatedProperties[24])).booleanValue();
    }

    public final void setSpeechCompleted(boolean z) {
        speechCompletedProp.setValue(this, $$delegatedProperties[24], Boolean.valueOf(z));
    }

    /**
     * Writes index 2. The shared bean picks up the new value only on the next syncStartBean, for
     * example inside sendToGlass.
     */
    public final void setPreview(boolean z) {
        KProperty kProperty = $$delegatedProperties[2];
        previewProp.setValue(this, kProperty, Boolean.valueOf(z));
    }

    /**
     * Index 11. syncStartBean copies it into the bean's promptText.
     */
    public final void setPromptText(String str) {
        KProperty kProperty = $$delegatedProperties[11];
        promptTextProp.setValue(this, kProperty, str);
    }

    public final void setPromptTextPath(String str) {
        KProperty kProperty = $$delegatedProperties[10];
        promptTextPathProp.setValue(this, kProperty, str);
    }

    /**
     * Writes through the q6_2 fields directly: b holds a MutableState or null, and c holds the
     * SharedPreferences. A null speed throws NullPointerException at ordinal().
     */
    public final void setSpeed(Speed speed) {
        q6_2 preference = speedProp;
        // Update the observable state, if any, then persist the enum ordinal.
        MutableState state = (MutableState) preference.b;
        if (state != null) {
            state.setValue(speed);
        }
        // The stored int is the enum ordinal, so reordering the Speed constants changes what
        // values already stored mean.
        SharedPreferences.Editor editor = ((SharedPreferences) preference.c).edit().putInt("speed", speed.ordinal());
        PreferenceUtils.commitEditor(editor);
    }

    /**
     * Follows the same steps as setSpeed, storing the ordinal under the key "windowSize".
     */
    public final void setWindowSize(WindowSize windowSize) {
        q6_2 preference = windowSizeProp;
        MutableState state = (MutableState) preference.b;
        if (state != null) {
            state.setValue(windowSize);
        }
        SharedPreferences.Editor editor = ((SharedPreferences) preference.c).edit().putInt("windowSize", windowSize.ordinal());
        PreferenceUtils.commitEditor(editor);
    }

    /**
     * Copies nine stored values into the shared promptStart bean. Preview, promptTextPath and
     * promptText are read straight from their delegates at indices 2, 10 and 11. The rest come
     * through the numbered getters.
     */
    public final void syncStartBean() {
        KProperty kProperty = $$delegatedProperties[2];
        Object value = previewProp.getValue(this, kProperty);
        PromptStartBean promptStartBean = promptStart;
        promptStartBean.setPreview(((Boolean) value).booleanValue());
        promptStartBean.setAutoMove(getAutoMove2());
        promptStartBean.setWindowSize(getWindowSize2());
        promptStartBean.setSpeed(getSpeed2());
        // The bean takes boxed values, so the int and float are wrapped here.
        promptStartBean.setVerticalPosition(Integer.valueOf(getVerticalPosition2()));
        promptStartBean.setViewDistance(Float.valueOf(getViewDistance2()));
        KProperty kProperty2 = $$delegatedProperties[10];
        promptStartBean.setPromptTextPath((String) promptTextPathProp.getValue(this, kProperty2));
        promptStartBean.setLanguage(getLanguage2());
        KProperty kProperty3 = $$delegatedProperties[11];
        promptStartBean.setPromptText((String) promptTextProp.getValue(this, kProperty3));
        // Logs every copied field at debug level, including the full prompt text.
        Timber.d("previewStart: preview:" + promptStartBean.getPreview() + ",autoMove:" + promptStartBean.getAutoMove() + ",windowSize:" + promptStartBean.getWindowSize() + ",speed:" + promptStartBean.getSpeed() + ",verticalPosition:" + promptStartBean.getVerticalPosition() + ",viewDistance:" + promptStartBean.getViewDistance() + ",promptTextPath:" + promptStartBean.getPromptTextPath() + ",language:" + promptStartBean.getLanguage() + ",promptText:" + promptStartBean.getPromptText());
    }

    static {
        // Built first in the static block, before INSTANCE and the delegates.
        $$delegatedProperties = new KProperty[]{Reflection.mutableProperty1(new MutablePropertyReference1Impl(PrompterSettings.class, "isAddDefaultBuiltInZalvalixText", "isAddDefaultBuiltInZalvalixText()Z", 0)), Reflection.mutableProperty1(new MutablePropertyReference1Impl(PrompterSettings.class, "isAiPrompt", "isAiPrompt()Z", 0)), Reflection.mutableProperty1(new MutablePropertyReference1Impl(PrompterSettings.class, "preview", "getPreview()Z", 0)), Reflection.mutableProperty1(new MutablePropertyReference1Impl(PrompterSettings.class, "autoMove", "getAutoMove()Z", 0)), Reflection.mutableProperty1(new MutablePropertyReference1Impl(PrompterSettings.class, "speed", "getSpeed()Lcn/taltenex/mercury/zalvalix/model/local/entity/Speed;", 0)), Reflection.mutableProperty1(new MutablePropertyReference1Impl(PrompterSettings.class, "language", "getLanguage()Lcn/taltenex/mercury/zalvalix/model/local/entity/Asrlanguage;", 0)), Reflection.mutableProperty1(new MutablePropertyReference1Impl(PrompterSettings.class, "windowSize", "getWindowSize()Lcn/taltenex/mercury/zalvalix/model/local/entity/WindowSize;", 0)), Reflection.mutableProperty1(new MutablePropertyReference1Impl(PrompterSettings.class, "viewDistance", "getViewDistance()F", 0)), Reflection.mutableProperty1(new MutablePropertyReference1Impl(PrompterSettings.class, "verticalPosition", "getVerticalPosition()I", 0)), Reflection.mutableProperty1(new MutablePropertyReference1Impl(PrompterSettings.class, "fileHistoryId", "getFileHistoryId()J", 0)), Reflection.mutableProperty1(new MutablePropertyReference1Impl(PrompterSettings.class, "promptTextPath", "getPromptTextPath()Ljava/lang/String;", 0)), Reflection.mutableProperty1(new MutablePropertyReference1Impl(PrompterSettings.class, "promptText", "getPromptText()Ljava/lang/String;", 0)), Reflection.mutableProperty1(new MutablePropertyReference1Impl(PrompterSettings.class, "currentPromptIndex", "getCurrentPromptIndex()I", 0)), Reflection.mutableProperty1(new MutablePropertyReference1Impl(PrompterSettings.class, "fileName", "getFileName()Ljava/lang/String;", 0)), Reflection.mutableProperty1(new MutablePropertyReference1Impl(PrompterSettings.class, "contentTitle", "getContentTitle()Ljava/lang/String;", 0)), Reflection.mutableProperty1(new MutablePropertyReference1Impl(PrompterSettings.class, "fileLength", "getFileLength()J", 0)), Reflection.mutableProperty1(new MutablePropertyReference1Impl(PrompterSettings.class, "fileByteSize", "getFileByteSize()J", 0)), Reflection.mutableProperty1(new MutablePropertyReference1Impl(PrompterSettings.class, "fileZipByteSize", "getFileZipByteSize()J", 0)), Reflection.mutableProperty1(new MutablePropertyReference1Impl(PrompterSettings.class, "fileTransferID", "getFileTransferID()J", 0)), Reflection.mutableProperty1(new MutablePropertyReference1Impl(PrompterSettings.class, "inSpeech", "getInSpeech()Z", 0)), Reflection.mutableProperty1(new MutablePropertyReference1Impl(PrompterSettings.class, "isBeginnerGuide", "isBeginnerGuide()Z", 0)), Reflection.mutableProperty1(new MutablePropertyReference1Impl(PrompterSettings.class, "brightnessValue", "getBrightnessValue()F", 0)), Reflection.mutableProperty1(new MutablePropertyReference1Impl(PrompterSettings.class, "currentLineIndex", "getCurrentLineIndex()I", 0)), Reflection.mutableProperty1(new MutablePropertyReference1Impl(PrompterSettings.class, "currentCharIndex", "getCurrentCharIndex()I", 0)), Reflection.mutableProperty1(new MutablePropertyReference1Impl(PrompterSettings.class, "speechCompleted", "getSpeechCompleted()Z", 0))};
        INSTANCE = new PrompterSettings();
        SharedPreferences prefs = MiscPrefs.prefs;
        json = new GsonBuilder().serializeNulls().create();
        promptStart = new PromptStartBean();
        // Each string key below equals the property name at the matching index of
        // $$delegatedProperties. The third argument is the default.
        addDefaultBuiltInTextProp = PreferenceUtils.preference(prefs, "isAddDefaultBuiltInZalvalixText", false);
        aiPromptProp = PreferenceUtils.preference(prefs, "isAiPrompt", true);
        previewProp = new GeneralSettingsFragment(prefs, "preview", false, false);
        autoMoveProp = PreferenceUtils.preference(prefs, "autoMove", true);
        // Speed, language and window size use q6_2 with an enum default. The trailing number is
        // passed as given.
        speedProp = new q6_2(prefs, Speed.SPEED_240, 24);
        LocationStatusSource changes = FlowBuilders.build(new PreferenceChangeFlow(prefs, null));
        settingsFlow = FlowBuilders.wrap(new MappingFlowCollector(changes, 1));
        languageProp = new q6_2(prefs, Asrlanguage.zh, 25);
        windowSizeProp = new q6_2(prefs, WindowSize.DEFAULT, 26);
        viewDistanceProp = PreferenceUtils.preference(prefs, "viewDistance", Float.valueOf(5.0f));
        verticalPositionProp = PreferenceUtils.preference(prefs, "verticalPosition", 0);
        fileHistoryIdProp = PreferenceUtils.preference(prefs, "fileHistoryId", -1L);
        promptTextPathProp = PreferenceUtils.preference(prefs, "promptTextPath", "");
        promptTextProp = PreferenceUtils.preference(prefs, "promptText", "");
        currentPromptIndexProp = PreferenceUtils.preference(prefs, "currentPromptIndex", 0);
        fileNameProp = PreferenceUtils.preference(prefs, "fileName", "");
        contentTitleProp = PreferenceUtils.preference(prefs, "contentTitle", "");
        fileLengthProp = PreferenceUtils.preference(prefs, "fileLength", 0L);
        fileByteSizeProp = PreferenceUtils.preference(prefs, "fileByteSize", 0L);
        fileZipByteSizeProp = PreferenceUtils.preference(prefs, "fileZipByteSize", 0L);
        fileTransferIdProp = new GeneralSettingsFragment(prefs, "fileTransferID", -1L, false);
        inSpeechProp = PreferenceUtils.preference(prefs, "inSpeech", false);
        isBeginnerGuideProp = PreferenceUtils.preference(prefs, "isBeginnerGuide", false);
        PreferenceUtils.preference(prefs, "brightnessValue", Float.valueOf(0.0f));
        currentLineIndexProp = PreferenceUtils.preference(prefs, "currentLineIndex", 0);
        currentCharIndexProp = PreferenceUtils.preference(prefs, "currentCharIndex", 0);
        speechCompletedProp = PreferenceUtils.preference(prefs, "speechCompleted", false);
        // The aliases are assigned last, so each one copies a field that is already set. Moved
        // above its source, an alias would hold null.
        properties = $$delegatedProperties;
        delegatedProperties = $$delegatedProperties;
        gson = json;
        promptConfig = promptStart;
        languagePref = languageProp;
        autoMoveDelegate = autoMoveProp;
        skipTimerDelegate = previewProp;
        promptPositionDelegate = fileZipByteSizeProp;
        timerRunningDelegate = inSpeechProp;
        inSpeechDelegate = inSpeechProp;
        scrollEndDelegate = speechCompletedProp;
    }

}
