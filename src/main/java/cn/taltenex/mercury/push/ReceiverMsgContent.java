/*
 * Serializable value object for a push message. Gson fills it from JSON in both push entry points,
 * and it is turned back into JSON for an intent extra. Only title and notificationId can change
 * after construction, and ExtParam holds the string routing and display fields.
 */
package cn.taltenex.mercury.push;

import androidx.annotation.Keep;

import java.io.Serializable;

import kotlin.jvm.internal.Intrinsics;

import org.jetbrains.annotations.NotNull;

/**
 * Keep stops code shrinking from removing or renaming the class and its fields. This matters
 * because Gson maps JSON keys to field names.
 */
@Keep
public final class ReceiverMsgContent implements Serializable {
    /**
     * Mutable and outside any constructor check; an absent JSON key leaves it at 0.
     */
    private int notificationId;

    /**
     * 消息标题
     */
    @NotNull
    private String title;
    /**
     * 消息内容
     */
    @NotNull
    private final String body;

    /**
     * 消息类型
     */
    private final int msgType;
    /**
     * 跳转参数
     */
    @NotNull
    private final ExtParam extParam;

    /**
     * Unlike ExtParam's constructor, this one checks none of its references for null. Gson can
     * also build the object without calling it, so the NotNull fields may still be null after
     * parsing.
     */
    public ReceiverMsgContent(int notificationId, @NotNull String title, @NotNull String body, int msgType, @NotNull ExtParam extParam) {
        this.notificationId = notificationId;
        this.title = title;
        this.body = body;
        this.msgType = msgType;
        this.extParam = extParam;
    }

    @NotNull
    public final String getBody() {
        return body;
    }

    @NotNull
    public final ExtParam getExtParam() {
        return extParam;
    }

    public final int getMsgType() {
        return msgType;
    }

    public final int getNotificationId() {
        return notificationId;
    }

    @NotNull
    public final String getTitle() {
        return title;
    }

    /**
     * Setter for the only other mutable field; no range is enforced, so any int, including a
     * negative one, is stored.
     */
    public final void setNotificationId(int notificationId) {
        this.notificationId = notificationId;
    }

    public final void setTitle(@NotNull String title) {
        // Rejects null through the Kotlin check under a placeholder name. A missing push title
        // must therefore be filtered out before calling, as both callers do with their blank
        // checks.
        Intrinsics.checkNotNullParameter(title, "<set-?>");
        this.title = title;
    }

    @NotNull
    public String toString() {
        // String fields are wrapped in single quotes, and extParam prints through its own
        // toString.
        return "ReceiverMsgContent(notificationId=" + this.notificationId + ", title='" + this.title + "', body='" + this.body + "', msgType=" + this.msgType + ", extParam=" + this.extParam + ")";
    }

    /**
     * Nested parameter object whose fields are all Strings, msgType included. The outer class
     * holds msgType as an int, so the two can carry different values.
     */
    @Keep
    public static final class ExtParam implements Serializable {
        @NotNull
        private final String msgType;
        @NotNull
        private final String testParam1;
        /**
         * 路由地址
         */
        @NotNull
        private final String router;
        @NotNull
        private final String noticeType;
        /**
         * 推送消息内容
         */
        @NotNull
        private final String content;
        /**
         * 消息过期标识
         */
        @NotNull
        private final String endTime;

        public ExtParam(@NotNull String msgType, @NotNull String testParam1, @NotNull String router, @NotNull String noticeType, @NotNull String content, @NotNull String endTime) {
            // Each argument is null-checked in order, so the first null one throws and names that
            // parameter.
            Intrinsics.checkNotNullParameter(msgType, "msgType");
            Intrinsics.checkNotNullParameter(testParam1, "testParam1");
            Intrinsics.checkNotNullParameter(router, "router");
            Intrinsics.checkNotNullParameter(noticeType, "noticeType");
            Intrinsics.checkNotNullParameter(content, "content");
            Intrinsics.checkNotNullParameter(endTime, "endTime");
            this.msgType = msgType;
            this.testParam1 = testParam1;
            this.router = router;
            this.noticeType = noticeType;
            this.content = content;
            this.endTime = endTime;
        }

        @NotNull
        public final String getContent() {
            return content;
        }

        @NotNull
        public final String getEndTime() {
            return endTime;
        }

        @NotNull
        public final String getMsgType() {
            return msgType;
        }

        @NotNull
        public final String getNoticeType() {
            return noticeType;
        }

        @NotNull
        public final String getRouter() {
            return router;
        }

        @NotNull
        public final String getTestParam1() {
            return testParam1;
        }

        @NotNull
        public String toString() {
            String msgType = this.msgType;
            String testParam1 = this.testParam1;
            String router = this.router;
            String noticeType = this.noticeType;
            String content = this.content;
            final String endTime = this.endTime;
            final StringBuilder sb = new StringBuilder("ExtParam(msgType='");
            sb.append(msgType);
            sb.append("', testParam1='");
            sb.append(testParam1);
            sb.append("', router='");
            sb.append(router);
            sb.append("', noticeType='");
            sb.append(noticeType);
            sb.append("', content='");
            sb.append(content);
            sb.append("', endTime='");
            sb.append(endTime);
            sb.append("')");
            return sb.toString();
        }
    }
}
