package cn.taltenex.mercury.record.data.note;

import java.io.Serializable;
import java.util.ArrayList;

/**
 * What a note's metadata file holds (JSON, written by LocalNoteManager.updateMetaData): its name,
 * type (0 plain, 1 meeting, 2 and 3 calls), languages, duration in ms, the cloud task and summary
 * state, and for calls the phone events.
 */
public class NoteItemMetaData implements Serializable {
    public long timestamp;
    public String displayName = "";
    public int displayId;
    public int type;
    public int language = -1;
    public int toLanguage = -1;
    public int summarytoLanguage = -1;
    public long duration;
    public String taskId;
    public String aiKeywords;
    public ArrayList<PhoneEventItem> phoneNumberList = new ArrayList<>();
    private int summaryCode = -1;
    private String fileUrl;
    private String deviceType;
    private String deviceSn;

    /** Number of phone calls logged during the recording. */
    public int getCallNumberInRecording() {
        return phoneNumberList == null ? 0 : phoneNumberList.size();
    }

    public int getSummaryCode() {
        return summaryCode;
    }

    public void setSummaryCode(int summaryCode) {
        this.summaryCode = summaryCode;
    }

    public String getFileUrl() {
        return fileUrl;
    }

    public void setFileUrl(String fileUrl) {
        this.fileUrl = fileUrl;
    }

    public String getDeviceType() {
        return deviceType;
    }

    public void setDeviceType(String deviceType) {
        this.deviceType = deviceType;
    }

    public String getDeviceSn() {
        return deviceSn;
    }

    public void setDeviceSn(String deviceSn) {
        this.deviceSn = deviceSn;
    }

    /** One call event of a call recording: the number, the name, when (ms), and whether it was taken. */
    public static class PhoneEventItem implements Serializable {
        public String phoneNumber = "";
        public String name;
        public long timestamp;
        public boolean flagAccept;
    }
}
