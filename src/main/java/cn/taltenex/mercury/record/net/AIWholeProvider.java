/*
 * Runs AI summarization and summary translation of a recorded note against the cloud API on
 * background threads, and reports an AIListener state code to every registered listener. runAI and
 * runAITranslate each start a thread that calls the blocking doAIWhole or doAIWholeTranslate.
 * Those methods sign the task id, a seconds timestamp and a language code, post the same
 * parameters as a JSON body, and map the response to a state. The summary path also saves the
 * state into the note's metadata before and after the request. The latest Call is kept so cancelAI
 * can stop it, and runningFlag marks that a run body is in progress.
 */
package cn.taltenex.mercury.record.net;

import okhttp3.RequestBody;

import cn.taltenex.mercury.record.ResourceIds;
import cn.taltenex.mercury.record.RecordApplicationLike;
import cn.taltenex.mercury.record.data.NoteState;
import cn.taltenex.mercury.record.data.note.LocalNoteItem;
import cn.taltenex.mercury.record.data.note.LocalNoteManager;
import cn.taltenex.mercury.record.data.subtitle.NoteSubtitleItem;
import cn.taltenex.mercury.record.data.subtitle.NoteSubtitleLoader;
import cn.taltenex.mercury.record.net.cloud.ApiService;
import cn.taltenex.mercury.record.net.cloud.RetrofitClient;
import cn.taltenex.mercury.record.net.request.AiSummary;
import cn.taltenex.mercury.record.net.response.AIResponse;
import cn.taltenex.mercury.record.util.LanguageUtil;
import cn.taltenex.mercury.record.util.RecordUtil;
import cn.taltenex.mercury.record.util.SpsUtil;

import java.util.ArrayList;
import java.util.Collections;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import app.misc2.A2_2;

import retrofit2.Call;

import ta.l_2;

public class AIWholeProvider {


    private final l_2 gson = new l_2();

    /**
     * Only the most recent request is kept: each run overwrites it, so when runs overlap cancelAI
     * reaches only the last one started.
     */
    private Call<AIResponse> call;

    /**
     * Set at the start of a run body and cleared after its listeners are notified, or earlier by
     * cancelAI; read through isRunning.
     */
    public boolean runningFlag = false;

    /**
     * Besides being a synchronized list, add, remove and notify also lock on the provider, so
     * iteration in notifyListeners never overlaps an add or remove from another thread.
     */
    private final List<AIListener> listenerList = Collections.synchronizedList(new ArrayList<>());

    /**
     * The summary path stores these codes in the note metadata's summaryCode as well as passing
     * them to onResult, and the values are not in declaration order.
     */
    public interface AIListener {

        int STATE_NETWORK_ERROR = 0;

        int STATE_SERVER_ERROR = 1;

        int STATE_SUCCESS = 2;

        int STATE_SENSITIVE_WORDS_ERROR = 3;

        int STATE_TOO_SHORT = 5;

        int STATE_RECORD_FILE_ERROR = 4;

        int STATE_TRANSFORMING = -1;

        /**
         * isTranslate is false for summary runs, which always pass a null aiSummary; translation
         * runs pass the parsed summary, or null when parsing fails.
         */
        void onResult(int state, boolean isTranslate, AiSummary aiSummary);
    }

    private final ApiService service = RetrofitClient.INSTANCE.getInstance();

    /**
     * Joins the text of each subtitle loaded from the note's subtitlePath, with a newline after
     * each one; for example, texts "a" and "b" give "a\nb\n", and no subtitles give "".
     */
    public static String generate(LocalNoteItem item){
        ArrayList<NoteSubtitleItem> subtitleItems = NoteSubtitleLoader.load(item.subtitlePath);
        StringBuilder sb = new StringBuilder();
        for(NoteSubtitleItem note:subtitleItems){
            sb.append(note.text).append("\n");
        }
        return sb.toString();
    }

    /**
     * Picks a duration message by the character count of the generated text: 9999 gives the first,
     * 12000 the second, 19999 the third and 20000 the fourth; the subtitles are reloaded on every
     * call.
     */
    public static String getTimeText(LocalNoteItem item){
        int txtLen = generate(item).length();
        if(txtLen < 10000){
            return RecordApplicationLike.appContext.getString(ResourceIds.string.notes_ai_time_duration_1);
        }else if(txtLen < 15000){
            return RecordApplicationLike.appContext.getString(ResourceIds.string.notes_ai_time_duration_2);
        }else if(txtLen < 20000){
            return RecordApplicationLike.appContext.getString(ResourceIds.string.notes_ai_time_duration_3);
        }else {
            return RecordApplicationLike.appContext.getString(ResourceIds.string.notes_ai_time_duration_4);
        }
    }

    /**
     * The in-progress code is saved before the blocking request so other readers of the metadata
     * see that a summary is being produced.
     */
    private void runAIBody(LocalNoteItem item) {
        runningFlag = true;
        item.metaData.setSummaryCode(AIListener.STATE_TRANSFORMING);
        LocalNoteManager.updateMetaData(item);
        int code = doAIWhole(item);
        // Reloading before writing the final code keeps anything saved to the note during the
        // request from being overwritten by the copy taken before it.
        item = LocalNoteManager.reload(item);
        item.metaData.setSummaryCode(code);
        LocalNoteManager.updateMetaData(item);
        notifyListeners(code, false, null);
        runningFlag = false;
    }

    private void runAITranslateBody(LocalNoteItem item, String toLanguage) {
        runningFlag = true;
        Map<String, Object> ret = doAIWholeTranslate(item, toLanguage);
        // doAIWholeTranslate always puts "code" but puts "data" only on success, so on other codes
        // the parse below may throw; the code is still reported either way.
        int code = (int)ret.get("code");
        AiSummary aiSummary;
        try {
            String data = (String)ret.get("data");
            aiSummary = gson.c(data, AiSummary.class);
        }catch (Exception e){
            zf.d_2.a.f("runAITranslate Exception " + e.getMessage());
            e.printStackTrace();
            aiSummary = null;
        }
        notifyListeners(code, true, aiSummary);
        runningFlag = false;
    }

    /**
     * Returns at once and does not check runningFlag, so a second call starts a parallel run.
     */
    public void runAI(LocalNoteItem item) {
        zf.d_2.a.a("runAI");
        new Thread(() -> runAIBody(item)).start();
    }

    public void runAITranslate(LocalNoteItem item, String toLanguage) {
        zf.d_2.a.a("runAITranslate");
        new Thread(() -> runAITranslateBody(item, toLanguage)).start();
    }

    /**
     * Cancelling makes the blocking execute throw, so the running body still finishes and reports
     * STATE_NETWORK_ERROR to the listeners.
     */
    public void cancelAI() {
        zf.d_2.a.f("cancelAI");
        if (call != null) {
            call.cancel();
        }
        runningFlag = false;
    }


    /**
     * Blocks on the network call, so it must run off the main thread; it returns one of the
     * AIListener state codes.
     */
    public int doAIWhole(LocalNoteItem item) {
        try {
            zf.d_2.a.a("总结开始 noteItem.metaData.taskId %s", item.metaData.taskId);
            String sttMsg = generate(item);

            // 获取当前时间戳
            String dateStr = String.valueOf(System.currentTimeMillis() / 1000);

            String languageCode = LanguageUtil.INSTANCE.getLanguageCode(item.metaData.language); // 转换语言码

            // 准备签名参数
            Map<String, String> signParams = new HashMap<>();
            signParams.put("taskId", item.metaData.taskId);
            signParams.put("dateStr", dateStr);
            signParams.put("languageCode", languageCode);

            // 生成签名
            String sign = RecordUtil.INSTANCE.generateSignature(signParams, ProviderContants.INSTANCE.getAPI_KEY());

            // 记录请求参数
            zf.d_2.a.a("%s: %s", "taskId", item.metaData.taskId);
            zf.d_2.a.a("%s: %s", "dateStr", dateStr);
            zf.d_2.a.a("%s: %s", "languageCode", languageCode);
            zf.d_2.a.a("Generated signature: %s", sign);

            RequestBody requestBody = RequestBody.create(A2_2.b("application/json;charset=utf-8"), gson.h(signParams));

            // 发起网络请求
            call = service.getMeetingSummary(sign, requestBody);
            // 发起同步请求
            AIResponse air = call.execute().body();
            zf.d_2.a.f("AIResponse air = " + gson.h(air));
            // Success needs a non-null body that reports success and has data; otherwise the
            // sensitive check comes before the short check, and anything else, including a null
            // body from a non-2xx reply, counts as a server error.
            if (air != null && air.isSuccess() && air.data != null) {
                String data = gson.h(air.data);
                zf.d_2.a.f("AIResponse air data = " + data.toString());

                CloudSttProvider.handleMeetingMinutes(item, data);
                return AIListener.STATE_SUCCESS;
            } else if (air != null && air.isSensitive()){
                return AIListener.STATE_SENSITIVE_WORDS_ERROR;
            } else if (air != null && air.isShort()){
                return AIListener.STATE_TOO_SHORT;
            } else {  
                // 处理服务器错误
                return AIListener.STATE_SERVER_ERROR;
            }
        } catch (Exception e) {
            // Every exception, including one from a cancelled call, is reported as a network
            // error.
            zf.d_2.a.d(e, "Failed to doAIWhole");
            return AIListener.STATE_NETWORK_ERROR;
        } 
    }

    /**
     * Returns a map whose "code" entry is always present, while "data" is present only for
     * STATE_SUCCESS.
     */
    public Map<String, Object> doAIWholeTranslate(LocalNoteItem item, String toLanguage){
        Map<String, Object> ret =  new HashMap<>();
        try {
            String sttMsg = generate(item);

            // 获取当前时间戳
            String dateStr = String.valueOf(System.currentTimeMillis() / 1000);

            // 准备签名参数
            Map<String, String> signParams = new HashMap<>();
            signParams.put("taskId", item.metaData.taskId);
            signParams.put("dateStr", dateStr);
            signParams.put("toLanguageCode", toLanguage);

            // 生成签名
            String sign = RecordUtil.INSTANCE.generateSignature(signParams, ProviderContants.INSTANCE.getAPI_KEY());

            // 记录请求参数
            zf.d_2.a.a("%s: %s", "taskId", item.metaData.taskId);
            zf.d_2.a.a("%s: %s", "dateStr", dateStr);
            zf.d_2.a.a("%s: %s", "toLanguageCode", toLanguage);
            zf.d_2.a.a("Generated signature: %s", sign);

            RequestBody requestBody = RequestBody.create(A2_2.b("application/json;charset=utf-8"), gson.h(signParams));

            // 发起网络请求
            call = service.getMeetingSummaryTranslation(sign, requestBody);
            // Registered under the note's timestamp before the request; the finally block removes
            // it on every exit, including the early success return.
            TranslateChecker.INSTANCE.putTranslation(item.metaData.timestamp+"", toLanguage);

            // 发起同步请求
            AIResponse air = call.execute().body();
            zf.d_2.a.f("AIResponse air = " + gson.h(air));
            NoteState noteState = SpsUtil.getState(RecordApplicationLike.appContext, item.getTimeStamp());
            // If the stored note state is 1 when the response arrives, the response is ignored:
            // the metadata is not touched and STATE_TRANSFORMING is returned.
            if(noteState != null && noteState.state == 1){
                ret.put("code", AIListener.STATE_TRANSFORMING);
            }else {
                if (air != null && air.isSuccess() && air.data != null) {
                    String data = gson.h(air.data);
                    zf.d_2.a.f("AIResponse air data = " + data.toString());
                    // The target language is saved into the metadata before the translated minutes
                    // are handled.
                    item.metaData.summarytoLanguage = LanguageUtil.INSTANCE.getLanguage(toLanguage);
                    LocalNoteManager.updateMetaData(item);
                    CloudSttProvider.handleMeetingMinutes(item, data);
                    ret.put("code", AIListener.STATE_SUCCESS);
                    ret.put("data", data);
                    return ret;
                } else if (air != null && air.isSensitive()) {
                    ret.put("code", AIListener.STATE_SENSITIVE_WORDS_ERROR);
                } else if (air != null && air.isShort()) {
                    ret.put("code", AIListener.STATE_TOO_SHORT);
                } else {
                    // 处理服务器错误
                    ret.put("code", AIListener.STATE_SERVER_ERROR);
                }
            }
        } catch (Exception e) {
            zf.d_2.a.d(e, "Failed to doAIWhole");
            ret.put("code", AIListener.STATE_NETWORK_ERROR);
        } finally {
            TranslateChecker.INSTANCE.removeTranslation(item.metaData.timestamp+"");
        }
        return ret;
    }

    public boolean isRunning(){
        return runningFlag;
    }

    /**
     * Duplicates are rejected by equals, so registering the same listener twice gives only one
     * callback per result.
     */
    public synchronized void addListener(AIListener l) {
        if (listenerList.contains(l)) {
            return;
        }
        listenerList.add(l);
    }

    public synchronized void removeListener(AIListener l) {
        listenerList.remove(l);
    }

    /**
     * Callbacks run on the worker thread that finished the run, while the lock is held; a listener
     * must not add or remove listeners inside onResult, since that changes the list being
     * iterated.
     */
    public synchronized void notifyListeners(int state, boolean isTranslate, AiSummary aiSummary) {
        for (AIListener listener : listenerList) {
            listener.onResult(state, isTranslate, aiSummary);
        }
    }

}
