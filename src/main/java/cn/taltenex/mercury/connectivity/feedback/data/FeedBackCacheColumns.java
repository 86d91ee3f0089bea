/*
 * Holds the feedback_cache column names as constants, reachable statically or through the
 * singleton INSTANCE. The twelve names match the INSERT column list in FeedBackCacheDao_Impl, in
 * the same order. That class writes them as literals rather than reading these constants, so
 * renaming one here leaves the SQL unchanged, and the two must be edited together.
 */
package cn.taltenex.mercury.connectivity.feedback.data;

public final class FeedBackCacheColumns {
    @org.jetbrains.annotations.NotNull
    public static final java.lang.String ID = "id";
    @org.jetbrains.annotations.NotNull
    public static final java.lang.String WORK_ORDER_ID = "work_order_id";
    @org.jetbrains.annotations.NotNull
    public static final java.lang.String DEVICE_NAME = "device_name";
    @org.jetbrains.annotations.NotNull
    public static final java.lang.String PROBLEM_NAME = "problem_name";
    @org.jetbrains.annotations.NotNull
    public static final java.lang.String PROBLEM_SELECT_ID = "problem_select_id";
    @org.jetbrains.annotations.NotNull
    public static final java.lang.String PROBLEM_TITLE = "problem_title";
    @org.jetbrains.annotations.NotNull
    public static final java.lang.String PROBLEM_FREQUENCY = "problem_frequency";
    @org.jetbrains.annotations.NotNull
    public static final java.lang.String PROBLEM_DESCRIPTION = "problem_description";
    @org.jetbrains.annotations.NotNull
    public static final java.lang.String PROBLEM_PHOTO_VIDEO = "problem_photo_video";
    @org.jetbrains.annotations.NotNull
    public static final java.lang.String ALI_GLASSES_LOG_PATH = "ali_glasses_log_path";
    @org.jetbrains.annotations.NotNull
    public static final java.lang.String ALI_APP_LOG_PATH = "ali_app_log_path";
    @org.jetbrains.annotations.NotNull
    public static final java.lang.String ALI_APP_PHOTO_VIDEO_PATHS = "ali_app_photo_video_paths";
    @org.jetbrains.annotations.NotNull
    public static final cn.taltenex.mercury.connectivity.feedback.data.FeedBackCacheColumns INSTANCE = new FeedBackCacheColumns();
    
    /**
     * The private constructor leaves INSTANCE as the only instance.
     */
    private FeedBackCacheColumns() {
        super();
    }
}
