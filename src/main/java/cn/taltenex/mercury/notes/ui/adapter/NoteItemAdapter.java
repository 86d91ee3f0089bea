/*
 * Binds the note list: each row shows an optional time-section header, the title, a
 * duration/date/type line, an extra line that depends on the note type, shortened keyword tags,
 * and either a selection image or a speech-to-text status indicator. The static NotesToolbarHelper
 * flags selectMode and sortOrderLatest decide on every bind which of these controls appear.
 * Selection is kept in checkedSet as row positions; checkClick and itemClick toggle entries one at
 * a time, and selectAll and clearSelect change them in bulk. Transcription state is read from
 * SpsUtil by note timestamp, every button reports to a NoteItemOpListener, and
 * NotePhoneItemAdapter reuses the static timeToString formatter.
 */
package cn.taltenex.mercury.notes.ui.adapter;

import app.camera.StringHelper;

import com.blankj.utilcode.util.ConvertUtils;

import android.annotation.SuppressLint;
import android.graphics.Rect;
import android.text.TextPaint;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import cn.taltenex.mercury.MyApplication;
import cn.taltenex.mercury.R;
import cn.taltenex.mercury.notes.analytics.AnalyticsRecordEventHelper;
import cn.taltenex.mercury.notes.analytics.RecordTypeString;
import cn.taltenex.mercury.notes.ui.holder.NotesToolbarHelper;
import cn.taltenex.mercury.notes.ui.util.NoteItemDecoration;
import cn.taltenex.mercury.record.data.NoteState;
import cn.taltenex.mercury.record.data.note.LocalNoteItem;
import cn.taltenex.mercury.record.data.note.NoteItemMetaData;
import cn.taltenex.mercury.record.util.SpsUtil;

import com.mcxtzhang.swipemenulib.SwipeMenuLayout;

import java.math.BigDecimal;
import java.math.RoundingMode;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.HashSet;
import java.util.List;

public class NoteItemAdapter extends RecyclerView.Adapter<NoteItemAdapter.NoteItemViewHolder> {

    public interface NoteItemOpListener {
        void onClickTransform(LocalNoteItem item,int position);
        void onClick(LocalNoteItem item,int position);
        void onDelete(LocalNoteItem item,int position);
        void onExport(LocalNoteItem item,int position);
        void onCheckClick(LocalNoteItem item,int position);
    }

    /**
     * Rows in display order; refresh replaces the whole contents, and getNoteList returns this
     * same instance.
     */
    private final ArrayList<LocalNoteItem> noteList = new ArrayList<>();
    /**
     * Selected rows are stored as adapter positions, not as notes, so every entry is an index into
     * noteList.
     */
    private final HashSet<Integer> checkedSet = new HashSet<>();
    private NoteItemOpListener listener;

    @Override
    public void onBindViewHolder(@NonNull final NoteItemViewHolder holder, int position) {
        LocalNoteItem item = noteList.get(position);
        NoteItemMetaData meta = item.metaData;
        // With latest-first sorting, a header appears only where the time bucket changes from the
        // previous row; row 0 is compared with -1, so it gets a header for any bucket other than
        // -1.
        if(NotesToolbarHelper.sortOrderLatest){
            int timeType = NoteItemDecoration.getNoteTimeType(noteList.get(position));
            int preTimeType = position == 0 ? -1: NoteItemDecoration.getNoteTimeType(noteList.get(position-1));
            if(timeType!=preTimeType){
                holder.sectionText.setVisibility(View.VISIBLE);
                String text = NoteItemDecoration.getTextByType(timeType);
                holder.sectionText.setText(text);
            }else{
                holder.sectionText.setVisibility(View.GONE);
            }
        }else{
            holder.sectionText.setVisibility(View.GONE);
        }

        holder.titleText.setText(item.metaData.displayName);

        String timeTypeStr = getTimeTypeText(item);
        holder.timeTypeText.setText(timeTypeStr);

        // Type 0 hides the extra line. Types 2 and 3 fill in a call count but leave the container
        // hidden. Type 1 shows an image count when the note has images. Any other type leaves the
        // container as inflated.
        switch (meta.type){
            case 0 -> {
                holder.moreContainer.setVisibility(View.GONE);
            }
            case 2, 3 -> {
                int number = meta.getCallNumberInRecording();
                holder.moreContainer.setVisibility(View.GONE);
                holder.moreImage.setImageResource(R.mipmap.more_image);
                // The {0} placeholder is filled by plain string replace, so the resource text is
                // not run through a format call.
                String text = MyApplication.instance.getString(R.string.note_calls_count)
                        .replace("{0}",number+"");
                holder.moreText.setText(text);
            }
            case 1 -> {
                int number = item.imagePathList.size();
                if(number==0){
                    holder.moreContainer.setVisibility(View.GONE);
                }else{
                    holder.moreContainer.setVisibility(View.VISIBLE);
                    holder.moreImage.setImageResource(R.drawable.more_image);
                    String text = MyApplication.instance.getString(R.string.note_calls_more)
                            .replace("{0}", number+"");
                    holder.moreText.setText(text);
                }
            }
            default -> {
            }
        }

        String keywords = item.metaData.aiKeywords;
        if (keywords == null || keywords.length() == 0) {
            holder.tagText.setVisibility(View.GONE);
        } else {
            holder.tagText.setVisibility(View.VISIBLE);
            // Shortening is measured against 260dp; if the result was cut and ends with "...", the
            // view widens to 280dp, while the text itself stays as it was measured.
            holder.tagText.setMaxWidth(ConvertUtils.dp2px(260.0F));
            String textFont = "、";
            // These paint flags are set before the paint is passed on for measuring, so the widths
            // are measured with the same flags the view draws with.
            holder.tagText.getPaint().setSubpixelText(true);
            holder.tagText.getPaint().setLinearText(true);
            String s1 = truncateTextByKeywords(keywords, textFont, holder.tagText.getMaxWidth(), holder.tagText.getPaint());
            if (s1.endsWith("...")) {
                holder.tagText.setMaxWidth(ConvertUtils.dp2px(280.0F));
            }
            holder.tagText.setText(s1);

        }

        // In select mode the selection image reflects checkedSet, the transcription indicators are
        // hidden, and swiping is disabled, so the delete and export menu cannot open.
        if(NotesToolbarHelper.selectMode){
            /*
            * ########################### 选择模式 ################################
            * */
            holder.selectImage.setVisibility(View.VISIBLE);
            holder.sttContainer.setVisibility(View.GONE);
            if(checkedSet.contains(position)){
                holder.selectImage.setImageResource(R.drawable.note_item_adapter_select_image);
            }else{
                holder.selectImage.setImageResource(R.drawable.select_image);
            }
            holder.swipeMenu.setSwipeEnable(false);
        }else{


            /*
            * ########################### 非选择模式 ##############################
            *
            * 隐藏选择按钮
            * 显示转换状态 或者 转文本按钮
            * 无文字 展示 转换文字按钮
            * */
            holder.selectImage.setVisibility(View.GONE);
            holder.sttContainer.setVisibility(View.VISIBLE);
            // A note that has text shows "transforming" while its saved state is 1 and "success"
            // otherwise, including when no state is saved.
            if(item.hasSubtitle()){
                // 有文字内容
                NoteState ns = SpsUtil.getState(MyApplication.instance,item.getTimeStamp());
                if(ns!=null&&ns.state == 1){
                    holder.showSttTransforming();
                }else{
                    holder.showSttSuccess();
                }
            }else{
                // 无文字内容
                NoteState ns = SpsUtil.getState(MyApplication.instance,item.getTimeStamp());
                // A note without text shows the transform button when no state is saved,
                // "transforming" for state 1, and "failure" for states 3 and 7; any other value
                // changes none of the four indicators.
                if(ns ==null){
                    // 展示转换按钮
                    holder.showSttTransformButton();
                }else if(ns.state == 1){
                    holder.showSttTransforming();
                }else if(ns.state == 3 || ns.state == 7){
                    holder.showSttFailure();
                }
            }

            // The transform button and the failure icon share one listener, so tapping either one
            // calls onClickTransform the same way.
            View.OnClickListener transformClickListener = v -> transcribeClick(item,position,v);
            holder.sttTransformButton.setOnClickListener(transformClickListener);
            holder.sttFailureImage.setOnClickListener(transformClickListener);

            holder.swipeMenu.setSwipeEnable(true);
        }

        // These four listeners are set in both modes; outside select mode the selection image is
        // hidden, so its listener is unreachable there.
        holder.deleteView.setOnClickListener(v -> deleteClick(item,position,v));
        holder.exportView.setOnClickListener(v -> exportClick(item,position,v));
        holder.selectImage.setOnClickListener(v -> checkClick(position,item,v));
        holder.panel.setOnClickListener(v -> itemClick(position,item,v));
    }

    @NonNull
    @Override
    public NoteItemViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        final View view = LayoutInflater.from(MyApplication.instance).inflate(R.layout.note_item_adapter,parent,false);
        NoteItemViewHolder viewHolder = new NoteItemViewHolder(view);
        // Holders are not put back for reuse at other positions, so visibility set while binding
        // one note is never carried over to another note's row.
        viewHolder.setIsRecyclable(false);
        return viewHolder;
    }
    /**
     * Notifies the listener first, then logs a "list_transcribe" click event tagged with the
     * record type string of the note's type.
     */
    void transcribeClick(LocalNoteItem item,int position,View v){
        this.listener.onClickTransform(item,position);

        AnalyticsRecordEventHelper.INSTANCE.logClickEvent("list_transcribe", RecordTypeString.INSTANCE.getRecordTypeStr(item.metaData.type));
    }
    void deleteClick(LocalNoteItem item,int position,View v){
        this.listener.onDelete(item,position);
    }
    void exportClick(LocalNoteItem item,int position,View v){
        this.listener.onExport(item,position);
    }
    /**
     * Toggles the position in checkedSet and only then calls onCheckClick, in both branches, so
     * the listener always sees the updated selection.
     */
    void checkClick(int position,LocalNoteItem item,View v){
        if(checkedSet.contains(position)){
            checkedSet.remove(position);
            this.listener.onCheckClick(item,position);
        }else{
            checkedSet.add(position);
            this.listener.onCheckClick(item,position);
        }
    }
    /**
     * In select mode a tap on the row body toggles the selection just as the selection image does;
     * otherwise it is reported as a plain click.
     */
    void itemClick(int position,LocalNoteItem item,View v){
        if(NotesToolbarHelper.selectMode){
            if(checkedSet.contains(position)){
                checkedSet.remove(position);
                this.listener.onCheckClick(item,position);
            }else{
                checkedSet.add(position);
                this.listener.onCheckClick(item,position);
            }
        }else{
            this.listener.onClick(item,position);
        }
    }

    /**
     * The quotient keeps the dividend's scale of 0 and rounds half up: 1500/1000 gives 2 and
     * 1499/1000 gives 1. A div of 0 throws ArithmeticException.
     */
    public static long divideRound(long num, long div){
        BigDecimal b = BigDecimal.valueOf(num)
                .divide(BigDecimal.valueOf(div),RoundingMode.HALF_UP);
        return b.longValue();
    }
    /**
     * Builds "duration   date · type": a 65,000 ms recording gives "01:05   <formatted date> ·
     * <recording label>". Type 0 maps to recording, types 2 and 3 to call, and every other type, 1
     * included, to import.
     */
    public static String getTimeTypeText(LocalNoteItem item){
        NoteItemMetaData meta = item.metaData;
        String duration = timeToString(meta.duration);
        int localFormat = R.string.local_format;
        String timeFormat = MyApplication.instance.getString(localFormat);
        // The date pattern comes from a localized string resource and is applied with the default
        // locale, and a new formatter is built on every call.
        SimpleDateFormat sdf = new SimpleDateFormat(timeFormat);
        String timeStr = sdf.format(new Date(meta.timestamp));
        int type = meta.type;
        String typeStr;
        if(type==0){
            typeStr = MyApplication.instance.getString(R.string.note_type_recording);
        }else if(type == 2 || type == 3){
            typeStr = MyApplication.instance.getString(R.string.note_type_call);
        }else{
            typeStr = MyApplication.instance.getString(R.string.note_type_import);
        }
        String s = "{0}   {1} · {2}";
        String msg =  s.replace("{0}",duration)
                .replace("{1}",timeStr)
                .replace("{2}",typeStr);
        return msg;
    }
    /**
     * Truncates to whole seconds: 1999 ms gives "00:01", 0 gives "00:00", 3,600,000 gives
     * "01:00:00", and a negative value gives "".
     */
    public static String timeFormat(long m) {
        if (m < 0) {
            return "";
        }
        long totalTime = m / 1000;
        if (totalTime < 3600) {
            long m1 = totalTime / 60;
            long s = totalTime % 60;
            return String.format("%02d:%02d", m1, s);
        } else {
            long h = totalTime / 3600;
            long m1 = totalTime / 60 % 60;
            long s = totalTime % 60;
            return String.format("%02d:%02d:%02d", h, m1, s);
        }
    }
    @SuppressLint("DefaultLocale")
    public static String timeToString(long m) {
        if (m < 0) {
            return "";
        }
        // Rounds to the nearest second instead of truncating. 400 ms rounds to 0, which would
        // print "00:00" and is shown as "00:01" (so is 0 ms). 3,725,400 ms rounds to 3725 s and
        // gives "01:02:05".
        long mSecond = divideRound(m,1000);
        if (mSecond < 3600) {
            long m1 = mSecond / 60;
            long s = mSecond % 60;
            String ans =String.format("%02d:%02d", m1, s);
            if("00:00".equals(ans)){
                return "00:01";
            }else{
                return ans;
            }
        } else {
            long h = mSecond / 3600;
            long m1 = mSecond / 60 % 60;
            long s = mSecond % 60;
            return String.format("%02d:%02d:%02d", h, m1, s);
        }
    }

    /**
     * Keeps whole keywords while their summed widths fit. Example: "a、b、c" with each candidate
     * 30px wide and maxWidth 70 gives running totals of 30 and 60 (both kept) and 90 (stop), then
     * "a、b" plus "..." gives "a、b...".
     */
    private String truncateTextByKeywords(String text, String keyword, int maxWidth, TextPaint paint) {
        String[] words = text.split(keyword);  // 按分隔符分割关键词
        StringBuilder result = new StringBuilder();
        float currentWidth = 0;
        for (String word : words) {
            // Each candidate is the word plus the separator plus "...", and all widths accumulate,
            // so the running total counts one "..." for every word kept.
            String candidate = StringHelper.joinThree(word,keyword,"...");
            float width;
            // measureText is used only when the paint has no letter spacing and no horizontal
            // scale; otherwise the glyph bounds are measured and letter spacing times (length - 1)
            // is added.
            if (paint.getLetterSpacing() == 0 && paint.getTextScaleX() == 1) {
                width = paint.measureText(candidate);
            } else {
                Rect bounds = new Rect();
                paint.getTextBounds(candidate, 0, candidate.length(), bounds);
                float totalWidth = bounds.width();
                width = paint.getLetterSpacing() * (candidate.length() - 1) + totalWidth;
            }
            currentWidth += width;
            if (currentWidth > maxWidth) {
                break;
            }
            result.append(word).append(keyword);
        }
        if (result.length() > 0) {
            // Drops the trailing separator by removing one character, which matches the
            // single-character separator passed in by onBindViewHolder.
            result.deleteCharAt(result.length() - 1);
        }
        String afterIsEmptyStr = result.toString();
        // Compares the count of kept words with the count of input words to decide on "...". An
        // empty result still splits into one element, so a first word that does not fit gives
        // "..." when more words follow, or "" when it was the only word.
        int newArrayLength = afterIsEmptyStr.split(keyword).length;
        if(words.length>newArrayLength){
            result.append("...");
        }
        return result.toString();
    }

    public void setListener(NoteItemOpListener listener) {
        this.listener = listener;
    }

    @SuppressLint("NotifyDataSetChanged")
    public void refresh(List<LocalNoteItem> list){
        noteList.clear();
        noteList.addAll(list);
        notifyDataSetChanged();
    }
    /**
     * Does not notify the adapter, so rows keep their current selection images until they are
     * bound again.
     */
    public void clearSelect(){
        checkedSet.clear();
    }
    /**
     * Works as a toggle: when every row is already selected it clears the set, and otherwise it
     * selects positions 0 through size-1. It does not notify the adapter either.
     */
    public void selectAll(){
        if(checkedSet.size() == noteList.size()){
            checkedSet.clear();
        }else {
            checkedSet.clear();
            for(int i = 0;i<noteList.size();i++){
                checkedSet.add(i);
            }
        }
    }

    public int getSelectedSize(){
        return checkedSet.size();
    }
    /**
     * Returns the adapter's own list, not a copy, so changes made by a caller also change the rows
     * that are bound.
     */
    public ArrayList<LocalNoteItem> getNoteList() {
        return noteList;
    }

    /**
     * Returns the live selection set; callers read positions from it and can change it directly.
     */
    public HashSet<Integer> getCheckedSet() {
        return checkedSet;
    }

    @Override
    public int getItemCount() {
        return noteList.size();
    }

    public static class NoteItemViewHolder extends RecyclerView.ViewHolder {
        public View sttContainer;
        public View sttFailureImage;
        public View sttSuccessImage;
        public View sttTransformingView;
        public View sttTransformButton;
        public TextView titleText;
        public TextView moreText;
        public TextView tagText;
        public ImageView moreImage;
        public ImageView selectImage;
        public View moreContainer;
        public TextView sectionText;
        public TextView timeTypeText;
        public SwipeMenuLayout swipeMenu;
        public View deleteView;
        public View exportView;
        public View panel;

        public NoteItemViewHolder(@NonNull View itemView) {
            super(itemView);
            sectionText = itemView.findViewById(R.id.section_text);
            swipeMenu = itemView.findViewById(R.id.note_item_adapter_swipe_menu);
            panel = itemView.findViewById(R.id.note_item_adapter_panel);
            titleText = itemView.findViewById(R.id.title_view_holder_title_text);
            moreContainer = itemView.findViewById(R.id.more_container);
            moreImage = itemView.findViewById(R.id.more_view);
            moreText = itemView.findViewById(R.id.more_text);
            tagText = itemView.findViewById(R.id.tag_text);
            timeTypeText = itemView.findViewById(R.id.time_type_text);
            selectImage = itemView.findViewById(R.id.select_image);
            sttFailureImage = itemView.findViewById(R.id.stt_failure_image);
            sttSuccessImage = itemView.findViewById(R.id.stt_success_image);
            sttTransformingView = itemView.findViewById(R.id.stt_transforming_view);
            sttTransformButton = itemView.findViewById(R.id.stt_transform_button);
            sttContainer = itemView.findViewById(R.id.stt_container);
            exportView = itemView.findViewById(R.id.label_share);
            deleteView = itemView.findViewById(R.id.delete_view);
            // Swaps the panel background only when the menu moves between shown and hidden;
            // isShowingMenu belongs to this holder and records the last state it applied.
            swipeMenu.setOnScrollChangeListener(new View.OnScrollChangeListener() {
                boolean isShowingMenu = false;
                @Override
                public void onScrollChange(View v, int scrollX, int scrollY, int oldScrollX, int oldScrollY) {
                    if(!swipeMenu.m){
                        return;
                    }
                    // Any positive horizontal scroll of the swipe layout counts as the menu being
                    // shown.
                    boolean thisShowingMenu = scrollX>0;
                    if(thisShowingMenu!=isShowingMenu){
                        isShowingMenu = thisShowingMenu;
                        int localRes = thisShowingMenu?R.drawable.todo_item_adapter_local_res:R.drawable.local_res;
                        panel.setBackgroundResource(localRes);
                    }
                }
            });
        }
        /**
         * Each of the four show methods makes exactly one transcription indicator visible and
         * hides the other three.
         */
        public void showSttFailure(){
            this.sttFailureImage.setVisibility(View.VISIBLE);
            this.sttSuccessImage.setVisibility(View.GONE);
            this.sttTransformingView.setVisibility(View.GONE);
            this.sttTransformButton.setVisibility(View.GONE);
        }
        public void showSttSuccess(){
            this.sttSuccessImage.setVisibility(View.VISIBLE);
            this.sttTransformingView.setVisibility(View.GONE);
            this.sttFailureImage.setVisibility(View.GONE);
            this.sttTransformButton.setVisibility(View.GONE);
        }
        public void showSttTransformButton(){
            this.sttTransformButton.setVisibility(View.VISIBLE);
            this.sttTransformingView.setVisibility(View.GONE);
            this.sttFailureImage.setVisibility(View.GONE);
            this.sttSuccessImage.setVisibility(View.GONE);
        }
        public void showSttTransforming(){
            this.sttTransformingView.setVisibility(View.VISIBLE);
            this.sttTransformButton.setVisibility(View.GONE);
            this.sttSuccessImage.setVisibility(View.GONE);
            this.sttFailureImage.setVisibility(View.GONE);
        }
    }
}
