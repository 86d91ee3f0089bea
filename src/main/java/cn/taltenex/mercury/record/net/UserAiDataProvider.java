package cn.taltenex.mercury.record.net;

import okhttp3.RequestBody;

import cn.taltenex.mercury.record.RecordApplicationLike;
import cn.taltenex.mercury.record.net.cloud.ApiService;
import cn.taltenex.mercury.record.net.cloud.RetrofitClient;
import cn.taltenex.mercury.record.net.response.STTData;
import cn.taltenex.mercury.record.net.response.STTResponse;
import cn.taltenex.mercury.record.net.task.DownloadTask;
import cn.taltenex.mercury.record.util.RecordUtil;
import cn.taltenex.mercury.record.util.SpsUtil;

import java.io.IOException;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import app.misc2.A2_2;
import com.google.gson.Gson;

/**
 * The signed-in user's transcription tasks on the server: DataSyncWorker fetches them and stores
 * each one locally through DownloadTask.
 */
public class UserAiDataProvider {
    private final ApiService service = RetrofitClient.INSTANCE.getInstance();
    private final Gson gson = new Gson();

    /** The user's tasks from voiceTranscription/list; empty when the server returns none. */
    public List<STTData> getDataByUserId() throws IOException {
        Map<String, Object> parameters = new HashMap<>();
        String userId = SpsUtil.INSTANCE.getUserId(RecordApplicationLike.Companion.getAppContext());
        parameters.put("userId", userId == null ? "" : userId);
        parameters.put("dateStr", System.currentTimeMillis() / 1000);
        String signature = RecordUtil.INSTANCE.generateSignature(parameters, ProviderContants.INSTANCE.getAPI_KEY());
        STTResponse<List<STTData>> response = service.queryDataListById(signature,
                RequestBody.create(A2_2.b("application/json;charset=utf-8"), gson.toJson(parameters))).execute().body();
        if (response == null || !response.isSuccess() || response.data == null) {
            return new ArrayList<>();
        }
        return response.data;
    }

    /** Stores every task locally; false when any of them could not be stored. */
    public boolean handleUserAiData(List<STTData> list) {
        boolean allHandled = true;
        for (STTData data : list) {
            allHandled &= DownloadTask.INSTANCE.handleUserDataList(data);
        }
        return allHandled;
    }

    /** Nothing runs in the background here, so there is nothing to stop. */
    public void exitExecutorService() {
    }
}
