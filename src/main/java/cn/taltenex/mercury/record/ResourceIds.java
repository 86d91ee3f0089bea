package cn.taltenex.mercury.record;

/** The record module's resource ids under the name AIWholeProvider uses. */
public final class ResourceIds {
    private ResourceIds() {
    }

    public static final class string {
        public static final int notes_ai_time_duration_1 = R.string.notes_ai_time_duration_1;
        public static final int notes_ai_time_duration_2 = R.string.notes_ai_time_duration_2;
        public static final int notes_ai_time_duration_3 = R.string.notes_ai_time_duration_3;
        public static final int notes_ai_time_duration_4 = R.string.notes_ai_time_duration_4;

        private string() {
        }
    }
}
