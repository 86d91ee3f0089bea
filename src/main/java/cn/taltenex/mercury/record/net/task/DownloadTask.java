/*
 * Restores one cloud speech-to-text record as a local note. handleUserDataList turns the record's
 * create time into a timestamp that names the audio, image, summary and subtitle files. It fetches
 * missing audio and images through downloadFile, writes the note metadata, then saves the meeting
 * minutes and a subtitle text. downloadFile turns Retrofit's asynchronous enqueue into a blocking
 * call with a latch. Most failed steps only clear a success flag, so later steps still run and the
 * flag is returned at the end.
 */
package cn.taltenex.mercury.record.net.task;

import android.text.TextUtils;

import cn.taltenex.mercury.record.data.note.LocalNoteItem;
import cn.taltenex.mercury.record.data.note.LocalNoteManager;
import cn.taltenex.mercury.record.data.note.NoteItemMetaData;
import cn.taltenex.mercury.record.net.cloud.RetrofitClient;
import cn.taltenex.mercury.record.net.request.ImageInfo;
import cn.taltenex.mercury.record.net.response.STTData;
import cn.taltenex.mercury.record.net.response.STTStatusItem;
import cn.taltenex.mercury.record.util.FilesUtil;
import cn.taltenex.mercury.record.util.LanguageUtil;
import cn.taltenex.mercury.record.util.RecordUtil;

import java.io.File;
import java.util.List;
import java.util.concurrent.CountDownLatch;

import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Ref;
import kotlin.text.StringsKt;

import okhttp3.ResponseBody;

import org.jetbrains.annotations.NotNull;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

import s.StringBuilderHelper;

import zf.d_2;

public final class DownloadTask {

    @NotNull
    public static final DownloadTask INSTANCE = new DownloadTask();

    private DownloadTask() {
    }

    /**
     * Blocks until a callback counts down the latch, so callers must run it off the thread that
     * delivers Retrofit callbacks, or await never returns. Returns true only when a successful
     * response has a body and saveFile reports success.
     */
    private final boolean downloadFile(String str, File file) {
        try {
            Call<ResponseBody> call = RetrofitClient.INSTANCE.getInstance().downloadFile(str);
            CountDownLatch countDownLatch = new CountDownLatch(1);
            Ref.BooleanRef booleanRef = new Ref.BooleanRef();
            call.enqueue(new Callback<ResponseBody>() {
                @Override
                public void onFailure(@NotNull Call<ResponseBody> call2, @NotNull Throwable t) {
                    System.out.println("Download failed: " + t.getMessage());
                    countDownLatch.countDown();
                }

                @Override
                public void onResponse(@NotNull Call<ResponseBody> call2, @NotNull Response<ResponseBody> response) {
                    okhttp3.Response rawResponse = response.raw();
                    if (rawResponse.isSuccessful()) {
                        ResponseBody body = response.body();
                        if (body != null) {
                            booleanRef.element = FilesUtil.INSTANCE.saveFile(body.byteStream(), file);
                        } else {
                            System.out.println("Response body is null");
                        }
                    } else {
                        System.out.println("Request failed: " + rawResponse.code());
                    }
                    countDownLatch.countDown();
                }
            });
            countDownLatch.await();
            return booleanRef.element;
        } catch (Throwable throwable) {
            // Any exception, including an InterruptedException from await, propagates unchanged
            // instead of being wrapped.
            throw sneakyThrow(throwable);
        }
    }

    /**
     * Returns false at once for a zero timestamp or a failed subtitle save; other failures only
     * clear the flag, so a failed download still leads to a metadata write.
     */
    public final boolean handleUserDataList(@NotNull STTData sttData) {
        long timeStamp = RecordUtil.INSTANCE.toTimeStamp(sttData.getCreateTime());
        if (timeStamp == 0) {
            d_2.a.b("handleUserAiData create time is 0L, userId: %s, fileName:%s, create time: %s ", sttData.getUserId(), sttData.getName(), sttData.getCreateTime());
            return false;
        }
        File audioFile = LocalNoteManager.getAudioFile(timeStamp);
        // The or short-circuits, so downloadFile runs only when the audio file is missing.
        boolean z = audioFile.exists() || downloadFile(sttData.getVoiceUrl(), audioFile);
        if (!sttData.getImages().isEmpty()) {
            for (ImageInfo imageInfo : sttData.getImages()) {
                // Each image's time is added to the base timestamp to name its file, e.g. base
                // 5000 and image time 200 give 5200.
                File imgFile = LocalNoteManager.getImgFile(timeStamp, imageInfo.getTime() + timeStamp);
                if (!imgFile.exists() && !downloadFile(imageInfo.getImageUrl(), imgFile)) {
                    z = false;
                }
            }
        }
        // The last dash-separated part must parse as an integer or parseInt throws. With more than
        // two parts the display name joins all but the last without separators, e.g. "Team-Sync-7"
        // gives "TeamSync" and id 7, while "Call-4" gives "Call" and 4.
        List<String> nameParts = StringsKt.split(sttData.getName(), new String[]{"-"}, false, 0);
        LocalNoteItem localNoteItem = new LocalNoteItem();
        localNoteItem.metaData.displayName = nameParts.get(0);
        localNoteItem.metaData.displayId = Integer.parseInt((String) StringBuilderHelper.listItem(nameParts.size() - 1, nameParts));
        if (nameParts.size() > 2) {
            StringBuilder sb = new StringBuilder();
            int size = nameParts.size() - 2;
            if (size >= 0) {
                int i = 0;
                while (true) {
                    sb.append(nameParts.get(i));
                    if (i == size) {
                        break;
                    } else {
                        i++;
                    }
                }
            }
            localNoteItem.metaData.displayName = sb.toString();
        }
        localNoteItem.metaData.type = sttData.getType();
        String languageCode = sttData.getLanguageCode();
        // The target language wins when it differs from the source language.
        if (!Intrinsics.areEqual(sttData.getLanguageCode(), sttData.getToLanguageCode())) {
            languageCode = sttData.getToLanguageCode();
        }
        localNoteItem.metaData.language = LanguageUtil.INSTANCE.getLanguage(languageCode);
        localNoteItem.metaData.duration = sttData.getDuration();
        localNoteItem.audioPath = audioFile.getAbsolutePath();
        int i2 = localNoteItem.metaData.type;
        // Types 2 and 3 get one phone event whose number and name are both the display name,
        // stamped with the base timestamp and marked accepted.
        if (i2 == 2 || i2 == 3) {
            NoteItemMetaData.PhoneEventItem phoneEventItem = new NoteItemMetaData.PhoneEventItem();
            NoteItemMetaData noteItemMetaData = localNoteItem.metaData;
            String str = noteItemMetaData.displayName;
            phoneEventItem.phoneNumber = str;
            phoneEventItem.name = str;
            phoneEventItem.timestamp = timeStamp;
            phoneEventItem.flagAccept = true;
            noteItemMetaData.phoneNumberList.add(phoneEventItem);
        }
        if (!LocalNoteManager.updateMetaData(localNoteItem)) {
            z = false;
        }
        // Minutes are written only for meeting records with nonempty text, and never overwrite an
        // existing summary file.
        if (sttData.getMeeting() && !TextUtils.isEmpty(sttData.getMeetingMinutes())) {
            File aiSummaryFile = LocalNoteManager.getAiSummaryFile(timeStamp);
            if (!aiSummaryFile.exists() && !FilesUtil.INSTANCE.save(aiSummaryFile, sttData.getMeetingMinutes())) {
                z = false;
            }
        }
        if (sttData.getTextLength() <= 0) {
            return z;
        }
        File subtitleFile = LocalNoteManager.getSubtitleFile(timeStamp);
        StringBuilder sb2 = new StringBuilder();
        if (!sttData.getTransfers().isEmpty()) {
            for (STTStatusItem sTTStatusItem : sttData.getTransfers()) {
                // Each line is speaker, start, end and content separated by spaces, e.g. "1 0 1500
                // hello"; the translation and sentence id are not written.
                sb2.append(sTTStatusItem.personNum + " " + sTTStatusItem.startTime + " " + sTTStatusItem.endTime + " " + sTTStatusItem.content);
                sb2.append("\n");
            }
        }
        FilesUtil filesUtil = FilesUtil.INSTANCE;
        String sb3 = sb2.toString();
        // Unlike the summary, the subtitle is written even when its file already exists.
        if (!filesUtil.save(subtitleFile, sb3)) {
            return false;
        }
        return z;
    }

    // Rethrows checked exceptions (such as InterruptedException) without declaring them
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        // The cast to T is erased, so the original throwable is thrown as is; the RuntimeException
        // return type only lets callers write throw.
        throw (T) thrown;
    }
}
