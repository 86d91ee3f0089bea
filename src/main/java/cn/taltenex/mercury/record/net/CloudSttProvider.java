/*
 * Runs the speech-to-text lifecycle of a recorded note against a remote service: uploading audio
 * and images, polling task state, updating or rewriting a task, and cancelling or deleting it.
 * Every request follows one pattern: build a parameter map that includes a seconds-resolution
 * dateStr, sign it with the API key, send it through the shared ApiService, and treat the call as
 * successful only when the body is non-null and isSuccess() holds. Results are written back into
 * the note's metadata and into per-note summary and subtitle files located through
 * LocalNoteManager by the note timestamp. Callers use upload to obtain a task id, then poll
 * getState with that id as NoteState.token.
 */
package cn.taltenex.mercury.record.net;

import common.StringUtils;

import okhttp3.RequestBody;

import android.content.Context;
import android.text.TextUtils;

import cn.taltenex.mercury.record.R;
import cn.taltenex.mercury.record.RecordApplicationLike;
import cn.taltenex.mercury.record.data.NoteState;
import cn.taltenex.mercury.record.data.note.LocalNoteItem;
import cn.taltenex.mercury.record.data.note.LocalNoteManager;
import cn.taltenex.mercury.record.net.cloud.ApiService;
import cn.taltenex.mercury.record.net.cloud.RetrofitClient;
import cn.taltenex.mercury.record.net.request.ImageInfo;
import cn.taltenex.mercury.record.net.request.MeetingContentKt;
import cn.taltenex.mercury.record.net.response.STTResponse;
import cn.taltenex.mercury.record.net.response.STTUploadStatus;
import cn.taltenex.mercury.record.net.tcl.TCLFileUploadHelper;
import cn.taltenex.mercury.record.util.FilesUtil;
import cn.taltenex.mercury.record.util.LanguageUtil;
import cn.taltenex.mercury.record.util.RecordUtil;
import cn.taltenex.mercury.record.util.SpsUtil;

import java.io.File;
import java.io.IOException;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import app.misc2.A2_2;

import com.google.gson.Gson;

import app.camera.StringHelper;
import timber.log.Timber;

public class CloudSttProvider implements ISttProvider {
    /**
     * One service instance from the Retrofit client singleton is used for all calls; each call is
     * run synchronously with execute(), so these methods block and belong off the main thread.
     */
    private final ApiService service = RetrofitClient.INSTANCE.getInstance();
    private final Gson gson = new Gson();

    /**
     * Strips a Markdown json fence from the model reply, saves the raw text as the note's AI
     * summary, then tries to extract keywords. For example "```json{...}```" loses its first 7
     * characters and its last 3, leaving "{...}". The summary file is written before parsing, so a
     * reply that fails to parse is still kept on disk; a parse failure is only logged.
     */
    public static void handleMeetingMinutes(LocalNoteItem noteItem, String meetingMinutes) {
        String MM = meetingMinutes.trim();
        if (MM.startsWith("```json")) {
            MM = MM.substring(7);
        }
        if (MM.endsWith("```")) {
            MM = StringUtils.dropLast(3, 0, MM);
        }
        Object[] objArr = {MM};
        Timber.i("MM %s", objArr);
        File aiSummaryFile = LocalNoteManager.getAiSummaryFile(noteItem.getTimeStamp());
        FilesUtil.INSTANCE.save(aiSummaryFile, MM);
        try {
            List<String> keywords = MeetingContentKt.parseAiSummaryJsonWithGson(MM).getMeetingContent().getKeywords();
            if (keywords != null && keywords.size() > 0) {
                // Keywords are joined with the ideographic comma, so ["a","b"] becomes "a、b"; an
                // empty or missing list leaves the stored keywords unchanged.
                noteItem.metaData.aiKeywords = String.join("、", keywords);
                LocalNoteManager.updateMetaData(noteItem);
            }
        } catch (Exception e) {
            Timber.e(e, "Failed to handleMeetingMinutes");
        }

    }

    /**
     * Uploads every image of the note in order and returns their URLs with offsets, or null as
     * soon as one path is not a regular file or one upload yields no URL, so callers get either
     * the full list or nothing. A note with no images yields an empty list.
     */
    private ArrayList<ImageInfo> uploadImagesList(LocalNoteItem noteItem) {
        ArrayList<ImageInfo> images = new ArrayList<>();
        for (String imagePath : noteItem.imagePathList) {
            File imageFile = new File(imagePath);
            Timber.d("TCLFileUploadHelper‘s uploadFile imagePath:%s, it is a directory or does not exist", imagePath);
            if (imageFile.isFile() && imageFile.exists()) {
                String imageFileUrl = TCLFileUploadHelper.uploadFile(imagePath, "jpg");
                if (imageFileUrl != null) {
                    Timber.d("TCLFileUploadHelper‘s uploadFile fileName:%s", imageFile.getName());
                    String fileName = imageFile.getName();
                    long timeStamp = 0;
                    if (!TextUtils.isEmpty(fileName)) {
                        // The offset comes from the text between the first "_" and the following
                        // ".", read as epoch millis and minus the note timestamp; for
                        // "IMG_5000.jpg" on a note stamped 2000 the offset is 3000. Names without
                        // "_" keep offset 0, and a non-numeric segment throws out of this method.
                        String[] d = fileName.split("_");
                        if (d.length > 1) {
                            timeStamp = Long.parseLong(fileName.split("_")[1].split("\\.")[0]) - noteItem.getTimeStamp();
                        }
                    }
                    images.add(new ImageInfo(imageFileUrl, timeStamp));
                } else {
                    Timber.w("Failed to TCLFileUploadHelper‘s imageFileUrl is null,  uploadFile imagePath:%s", imagePath);
                    return null;
                }
            } else {
                Timber.w("TCLFileUploadHelper‘s uploadFile imagePath:%s, it is a directory or does not exist", imagePath);
                return null;
            }
        }
        return images;
    }

    @Override
    public boolean deleteTask(Context context, String taskId) {
        Timber.i(StringHelper.concatTwo("deleteTask taskId =",taskId));
        if (taskId == null) {
            return true;
        }
        SpsUtil.INSTANCE.addPendingTask(context, taskId);
        boolean isDeleted = cancelTransform(taskId);
        Timber.i("deleteTask: isDeleted = " + isDeleted + "   taskId = " + taskId);
        if (isDeleted) {
            SpsUtil.INSTANCE.removeTask(context, taskId);
        }
        return isDeleted;
    }

    @Override
    public void cancelUpload() {
        TCLFileUploadHelper.cancelUpload();
    }

    @Override
    public boolean cancelTransform(String taskId) {
        try {
            Timber.d("Try to cancelTransform");
            // Server timestamps are whole seconds since the epoch, e.g. 1700000000123 ms becomes
            // "1700000000".
            String dateStr = String.valueOf(System.currentTimeMillis() / 1000);

            // 具体的参数列表
            Map<String, Object> parameters = new HashMap<>();
            parameters.put("taskId", taskId);
            parameters.put("dateStr", Long.valueOf(dateStr));

            // The signature is computed over the same map that is then serialized as the JSON
            // body, so any key added after this line would be sent unsigned.
            String signature = RecordUtil.INSTANCE.generateSignature(parameters, ProviderContants.INSTANCE.getAPI_KEY());

            Timber.d("%s: %s", "taskId", taskId);
            Timber.d("%s: %s", "dateStr", dateStr);
            Timber.d("Generated signature: %s", signature);
            STTResponse<String> sttResponse = service.delete(signature, RequestBody.create(A2_2.b("application/json;charset=utf-8"), gson.toJson(parameters))).execute().body();
            Timber.d("cancelTransform New body: %s", gson.toJson(sttResponse));
            if (sttResponse != null && sttResponse.isSuccess()) {
                return sttResponse.isSuccess();
            }
            return false;
        } catch (Exception e) {
            e.printStackTrace();
        }
        return false;
    }

    @Override
    public String upload(LocalNoteItem noteItem, int recordLangType, int outputLangType, boolean isMeeting) {
        try {
            Timber.d("try to upload file");
            File file = new File(noteItem.audioPath);
            if (file.isFile() && file.exists()) {
                String fileUrl;
                // A file URL already stored in metadata is reused, so a retry after a failed image
                // upload or request does not upload the audio again.
                if (TextUtils.isEmpty(noteItem.metaData.getFileUrl())) {
                    fileUrl = TCLFileUploadHelper.uploadFile(noteItem.audioPath, "mp3");
                } else {
                    fileUrl = noteItem.metaData.getFileUrl();
                }
                if (fileUrl != null) {
                    // The URL is persisted before images are uploaded, which is what lets the
                    // reuse above work when a later step fails.
                    noteItem.metaData.setFileUrl(fileUrl);
                    LocalNoteManager.updateMetaData(noteItem);
                    ArrayList<ImageInfo> images = uploadImagesList(noteItem);
                    if (images == null) {
                        return null;
                    }
                    String imagesList = new Gson().toJson(images);
                    Timber.d("Upload file url: %s", fileUrl);
                    Timber.d("image Path Url List: %s", imagesList);
                    String isMeetingStr = String.valueOf(isMeeting);
                    String dateStr = String.valueOf(System.currentTimeMillis() / 1000);
                    String[] s = noteItem.audioPath.split("\\.");
                    // Fails when the audio path has no file extension
                    String extension = s[1];
                    String recordingTime = RecordUtil.INSTANCE.formatTimeStamp(noteItem.getTimeStamp());
                    String duration = String.valueOf(noteItem.getDuration());
                    // The stored user id must be numeric: Long.valueOf below throws for anything
                    // else, and the catch turns that into a null result.
                    String user_id = SpsUtil.getUserId(RecordApplicationLike.appContext);
                    String name = noteItem.metaData.displayName + "-" + noteItem.metaData.displayId;
                    Map<String, Object> parameters = new HashMap<>();
                    parameters.put("fileUrl", noteItem.metaData.getFileUrl());
                    parameters.put("name", name);
                    // A language type of -1 means the key is left out of the request entirely.
                    if (recordLangType != -1) {
                        parameters.put("languageCode", LanguageUtil.INSTANCE.getLanguageCode(recordLangType));
                    }
                    if (outputLangType != -1)
                        parameters.put("toLanguageCode", LanguageUtil.INSTANCE.getLanguageCode(outputLangType));
                    parameters.put("type", noteItem.metaData.type);
                    parameters.put("meeting", isMeeting);
                    parameters.put("recordingTime", recordingTime);
                    parameters.put("duration", noteItem.getDuration());
                    // dateStr is sent as a number here, while updateTaskData and getState send it
                    // as a string; the signature is computed over whichever form is placed in the
                    // map.
                    parameters.put("dateStr", Long.valueOf(dateStr));
                    parameters.put("images", images);
                    parameters.put("userId", Long.valueOf(user_id));
                    parameters.put("deviceType", noteItem.metaData.getDeviceType());
                    parameters.put("deviceSn", noteItem.metaData.getDeviceSn());
                    String signature = RecordUtil.INSTANCE.generateSignature(parameters, ProviderContants.INSTANCE.getAPI_KEY());
                    Timber.d("%s: %s", "fileUrl", fileUrl);
                    Timber.d("(new File(noteItem.audioPath)).getName(): %s", new File(noteItem.audioPath).getName());
                    Timber.d("%s: %s", "name", noteItem.metaData.displayName);
                    Timber.d("%s: %s", "languageCode", recordLangType);
                    Timber.d("%s: %s", "toLanguageCode", outputLangType);
                    Timber.d("%s: %s", "type", String.valueOf(noteItem.metaData.type));
                    Timber.d("%s: %s", "meeting", isMeetingStr);
                    Timber.d("%s: %s", "recordingTime", recordingTime);
                    Timber.d("%s: %s", "duration", duration);
                    Timber.d("%s: %s", "dateStr", dateStr);
                    Timber.d("%s: %s", "images", imagesList);
                    Timber.d("%s: %s", "userId", user_id);
                    Timber.d("Generated signature: %s", signature);
                    STTResponse<STTUploadStatus> sttResponse = service.getMeetingMinutes(signature, RequestBody.create(A2_2.b("application/json;charset=utf-8"), gson.toJson(parameters))).execute().body();
                    Timber.d("upload New body: %s", gson.toJson(sttResponse));
                    // The task id is read from the response data, so a successful response without
                    // data throws, and the catch turns that into null.
                    if (sttResponse != null && sttResponse.isSuccess()) {
                        Timber.d("上传结束 路径：%s  taskId：%s", noteItem.audioPath, sttResponse.data.getTaskId());
                        return sttResponse.data.getTaskId();
                    }
                    return null;
                } else {
                    Timber.w("Failed to TCLFileUploadHelper‘s uploadFile fileUrl is null, noteItem.audioPath %s:", noteItem.audioPath);
                    return null;
                }
            } else {
                Timber.w("TCLFileUploadHelper‘s uploadFile noteItem.audioPath:%s, it is a directory or does not exist", noteItem.audioPath);
                return null;
            }
        } catch (Exception e) {
            Timber.e(e, "Failed to upload");
            return null;
        }
    }

    @Override
    public String updateTaskData(LocalNoteItem noteItem, int recordLangType, int outputLangType, boolean isMeeting, String taskId) {
        try {
            Timber.d("try to updateTaskData file");

            // Images are uploaded again on every update; if any one fails, no request is sent.
            ArrayList<ImageInfo> images = uploadImagesList(noteItem);
            if (images == null) {
                return null;
            }
            String imagesList = new Gson().toJson(images);
            Timber.d("image Path Url List: %s", imagesList);
            String dateStr = String.valueOf(System.currentTimeMillis() / 1000);

            String name = noteItem.metaData.displayName + "-" + noteItem.metaData.displayId;
            Map<String, Object> parameters = new HashMap<>();
            parameters.put("taskId", taskId);
            parameters.put("name", name);
            if (recordLangType != -1) {
                parameters.put("languageCode", LanguageUtil.INSTANCE.getLanguageCode(recordLangType));
            }
            // Unlike upload, an output type of -1 sends an empty toLanguageCode instead of
            // omitting the key.
            if (outputLangType != -1) {
                parameters.put("toLanguageCode", LanguageUtil.INSTANCE.getLanguageCode(outputLangType));
            } else {
                parameters.put("toLanguageCode", "");
            }
            parameters.put("meeting", isMeeting);
            parameters.put("images", images);
            parameters.put("dateStr", dateStr);

            String signature = RecordUtil.INSTANCE.generateSignature(parameters, ProviderContants.INSTANCE.getAPI_KEY());
            Timber.d("%s: %s", "taskId", taskId);
            Timber.d("%s: %s", "name", noteItem.metaData.displayName);
            Timber.d("%s: %s", "type", String.valueOf(noteItem.metaData.type));
            Timber.d("%s: %s", "languageCode", LanguageUtil.INSTANCE.getLanguageCode(recordLangType));
            Timber.d("%s: %s", "toLanguageCode", LanguageUtil.INSTANCE.getLanguageCode(outputLangType));
            Timber.d("%s: %s", "images", imagesList);
            Timber.d("%s: %s", "dateStr", dateStr);
            Timber.d("%s: %s", "meeting", isMeeting);
            Timber.d("Generated signature: %s", signature);
            STTResponse<String> sttResponse = service.update(signature, RequestBody.create(A2_2.b("application/json;charset=utf-8"), gson.toJson(parameters))).execute().body();
            Timber.d("updateTaskData New body: %s", gson.toJson(sttResponse));
            if (sttResponse != null && sttResponse.isSuccess()) {
                return sttResponse.data;
            } else {
                // Status codes 1003 and 1007 clear the task id stored in the note's metadata, so
                // the next run no longer carries the old id; other failures keep it.
                if (sttResponse != null && (sttResponse.statusCode == 1003 || sttResponse.statusCode == 1007)) {
                    noteItem.metaData.taskId = "";
                    LocalNoteManager.updateMetaData(noteItem);
                }
                return null;
            }
        } catch (Exception e) {
            Timber.e(e, "Failed to upload");
            return null;
        }
    }

    @Override
    public int getState(LocalNoteItem item, NoteState noteState) {
        int ret = 0;
        try {
            Timber.d("Try to getState");
            String dateStr = String.valueOf(System.currentTimeMillis() / 1000);
            // 具体的参数列表
            Map<String, Object> parameters = new HashMap<>();
            parameters.put("taskId", noteState.token);
            parameters.put("dateStr", dateStr);
            String signature = RecordUtil.INSTANCE.generateSignature(parameters, ProviderContants.INSTANCE.getAPI_KEY());
            Timber.d("%s: %s", "taskId", noteState.token);
            Timber.d("%s: %s", "dateStr", dateStr);
            Timber.d("Generated signature: %s", signature);
            // Unlike the other calls, this request sends the task id and dateStr as call arguments
            // rather than a JSON body, though the signature is still built from the same map.
            STTResponse<STTUploadStatus> sttResponse = service.getResult(signature, noteState.token, dateStr).execute().body();
            Timber.d("getState New body: %s", gson.toJson(sttResponse));
            if (sttResponse != null && sttResponse.isSuccess()) {
                STTUploadStatus sttUploadStatus = sttResponse.data;
                if (sttUploadStatus == null && sttResponse.isSuccess()) {
                    return 3;
                }
                switch (sttUploadStatus.getStatus()) {
                    // Status 3: meeting minutes, when present, are stored before the subtitle file
                    // is written.
                    case 3:
                        String meetingMinutes = sttUploadStatus.getMeetingMinutes();
                        if (!TextUtils.isEmpty(meetingMinutes)) {
                            handleMeetingMinutes(item, meetingMinutes);
                        }
                        File subtitleFile = LocalNoteManager.getSubtitleFile(item.getTimeStamp());
                        // The "TSC.AudioNoVoice" message stores an empty subtitle file and a
                        // localized no-content message instead of transcript text.
                        if ("TSC.AudioNoVoice".equals(sttUploadStatus.getMessage())) {
                            noteState.setMessage(RecordApplicationLike.appContext.getString(R.string.voice_no_content));
                            FilesUtil.INSTANCE.save(subtitleFile, "");
                            ret = 2;
                        } else {
                            StringBuilder sb = new StringBuilder();
                            // Transfers are saved as a JSON array; an empty list leaves the
                            // subtitle file empty.
                            if (!sttUploadStatus.getTransfers().isEmpty()) {
                                sb.append(gson.toJson(sttUploadStatus.getTransfers()));
                            }
                            FilesUtil.INSTANCE.save(subtitleFile, sb.toString());
                            noteState.setMessage("");
                            ret = 2;
                        }
                        break;
                    // Status 4 first shows the server message, replaced by the no-content message
                    // with an empty subtitle file when the message is "TSC.AudioNoVoice".
                    case 4:
                        noteState.setMessage(sttUploadStatus.getMessage());
                        if ("TSC.AudioNoVoice".equals(sttUploadStatus.getMessage())) {
                            noteState.setMessage(RecordApplicationLike.appContext.getString(R.string.voice_no_content));
                            File outSubtitleFile = LocalNoteManager.getSubtitleFile(item.getTimeStamp());
                            FilesUtil.INSTANCE.save(outSubtitleFile, "");
                            ret = 2;
                        } else {
                            ret = 3;
                        }
                        break;
                    default:
                        noteState.setMessage("");
                        ret = 0;
                        break;
                }

            }
        } catch (Exception e) {
            // Network errors are reported separately with 7 and leave noteState's message
            // untouched; any other exception clears the message and yields 0.
            if (e instanceof IOException) {
                Timber.e(e, "网络异常");
                return 7;
            }
            noteState.setMessage("");
            ret = 0;
            Timber.e(e, "Failed to get status");
        }
        return ret;
    }

    /**
     * Asks the server to regenerate the summary of a task with the given type and returns the task
     * id from the response, or null on failure or exception.
     */
    public String rewriteMeetingSummary(String taskId, int type) {
        try {
            Timber.d("Try to rewriteMeetingSummary");
            String dateStr = String.valueOf(System.currentTimeMillis() / 1000);
            // 具体的参数列表
            Map<String, Object> parameters = new HashMap<>();
            parameters.put("taskId", taskId);
            parameters.put("type", type);
            parameters.put("dateStr", Long.valueOf(dateStr));
            String signature = RecordUtil.INSTANCE.generateSignature(parameters, ProviderContants.INSTANCE.getAPI_KEY());

            Timber.d("%s: %s", "taskId", taskId);
            Timber.d("%s: %s", "dateStr", dateStr);
            Timber.d("%s: %s", "type", type);
            Timber.d("Generated signature: %s", signature);
            STTResponse<STTUploadStatus> sttResponse = service.rewrite(signature, RequestBody.create(A2_2.b("application/json;charset=utf-8"), gson.toJson(parameters))).execute().body();
            Timber.d("rewriteMeetingSummary New body: %s", gson.toJson(sttResponse));
            if (sttResponse != null && sttResponse.isSuccess()) {
                return sttResponse.data.getTaskId();
            }
            return null;
        } catch (Exception e) {
            e.printStackTrace();
            return null;
        }
    }

    @Override
    public String doRewrite(LocalNoteItem item, int recordLangType, int outputLangType, boolean isMeeting, String taskId, int type) {
        String updateTaskId = updateTaskData(item, recordLangType, outputLangType, isMeeting, taskId);
        Timber.d("doRewrite %s", updateTaskId);
        if (!TextUtils.isEmpty(updateTaskId)) {
            return rewriteMeetingSummary(taskId, type);
        }
        return null;
    }
}
