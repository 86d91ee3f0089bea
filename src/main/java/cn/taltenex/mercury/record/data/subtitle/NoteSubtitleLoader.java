/*
 * Reads a subtitle file from disk and parses its text with a TypeToken for List<STTStatusItem>.
 * getSubtitleTextLength totals the characters of every sentence, and load turns each entry into a
 * NoteSubtitleItem. Both methods catch every exception and log it with the file path. On failure
 * the first returns 0 and the second returns the items converted so far.
 */
package cn.taltenex.mercury.record.data.subtitle;

import android.text.TextUtils;

import cn.taltenex.mercury.record.net.response.STTStatusItem;
import cn.taltenex.mercury.record.util.FilesUtil;

import com.google.gson.reflect.TypeToken;

import java.util.ArrayList;
import java.util.List;

import ta.l_2;

import zf.d_2;

public class NoteSubtitleLoader {

    /**
     * Fixed text in which each sentence is preceded by a speaker number 0 or 1 and start and end
     * times, with no separator between entries.
     */
    public static String getSample() {
        return "0 1000 5000 这是第一句话1 7000 10000 这是第二句话0 13000 15000 这是第三句话1 17000 18000 这是第四句话0 20000 25000 这是第五句话1 27000 30000 这是第六句话0 33000 35000 这是第七句话1 37000 42000 这是第八句话";
    }

    public static int getSubtitleTextLength(String str) {
        try {
            String content = FilesUtil.INSTANCE.load(str);
            if (TextUtils.isEmpty(content)) {
                return 0;
            }
            List<STTStatusItem> subtitleList = (List<STTStatusItem>) new l_2().d(content, new TypeToken<List<STTStatusItem>>() {
            }.getType());
            if (subtitleList == null || subtitleList.isEmpty()) {
                return 0;
            }
            // Two sentences of 5 and 3 characters give 8; length counts UTF-16 units, so each
            // Chinese character adds 1.
            int length = 0;
            for (STTStatusItem item : subtitleList) {
                // An item with null content throws NullPointerException, which the catch turns
                // into a result of 0.
                length += item.content.length();
            }
            return length;
        } catch (Exception e) {
            d_2.a.d(e, "Failed to load subtitle file: %s", str);
            return 0;
        }
    }

    public static ArrayList<NoteSubtitleItem> load(String str) {
        // Created before the try so the catch can return whatever was converted before the
        // failure.
        ArrayList<NoteSubtitleItem> subtitleList = new ArrayList<>();
        try {
            String content = FilesUtil.INSTANCE.load(str);
            if (TextUtils.isEmpty(content)) {
                return subtitleList;
            }
            List<STTStatusItem> rawList = (List<STTStatusItem>) new l_2().d(content, new TypeToken<List<STTStatusItem>>() {
            }.getType());
            if (rawList == null || rawList.isEmpty()) {
                return subtitleList;
            }

            for (STTStatusItem item : rawList) {
                NoteSubtitleItem subtitleItem = new NoteSubtitleItem();
                subtitleItem.endTime = item.endTime;
                // personNum must be a decimal integer string; otherwise NumberFormatException ends
                // the loop and only the earlier items are returned.
                subtitleItem.speakerId = Integer.parseInt(item.personNum);
                subtitleItem.startTime = item.startTime;
                subtitleItem.translateText = item.translateText;
                subtitleItem.text = item.content;
                subtitleItem.sentenceId = item.sentenceId;
                subtitleList.add(subtitleItem);
            }
            return subtitleList;
        } catch (Exception e) {
            d_2.a.d(e, "Failed to load subtitle file: %s", str);
            return subtitleList;
        }
    }
}
