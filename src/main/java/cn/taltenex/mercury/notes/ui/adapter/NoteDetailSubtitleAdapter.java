/*
 * Builds and shows a note's detail timeline in a RecyclerView: a header text row, a title row, the
 * note's images and its transcript subtitle rows, all merged into one list sorted by timestamp.
 * refresh stores the note and rebuilds the list through generate, which pins the header and title
 * to fixed negative timestamps, turns image file names into offsets from the note's start and
 * loads subtitles from the note's subtitle path. updateTime stores the playback position and sends
 * a payload change to every subtitle row, so only their text color and translation are rebound.
 * Subtitle taps ask the listener to seek, and image taps and long-presses are passed to the
 * listener along with the last raw touch point.
 */
package cn.taltenex.mercury.notes.ui.adapter;

import android.annotation.SuppressLint;
import android.content.Context;
import android.graphics.Color;
import android.graphics.drawable.Drawable;
import android.text.SpannableString;
import android.text.TextUtils;
import android.view.ActionMode;
import android.view.LayoutInflater;
import android.view.Menu;
import android.view.MenuItem;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.bumptech.glide.Glide;

import cn.taltenex.mercury.MyApplication;
import cn.taltenex.mercury.R;
import cn.taltenex.mercury.notes.ui.holder.NoteDetailCenterListener;
import cn.taltenex.mercury.record.data.note.LocalNoteItem;
import cn.taltenex.mercury.record.data.note.NoteItemMetaData;
import cn.taltenex.mercury.record.data.subtitle.NoteSubtitleItem;
import cn.taltenex.mercury.record.data.subtitle.NoteSubtitleLoader;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

import timber.log.Timber;
import app.misc.SpannableUtils;
import app.dialog4.SpannableConfig;

/**
 * 笔记详情的文字记录列表 RecyclerView adapter
 */
public class NoteDetailSubtitleAdapter extends RecyclerView.Adapter<NoteDetailSubtitleAdapter.MyBaseViewHolder> {

    /**
     * Receives seek requests and image click and long-click events from the rows.
     */
    private final NoteDetailCenterListener listener;
    /**
     * Null until refresh runs; handleImageClick and updateTextColor read it, so refresh must come
     * before any bind or tap. The list is empty before refresh, so no row can bind earlier.
     */
    private LocalNoteItem noteItem;

    /**
     * Values returned by getItemViewType; each item subclass fixes its own value in its
     * constructor.
     */
    private static final int TYPE_TIME_TYPE = 0;
    private static final int TYPE_TITLE = 1;
    private static final int TYPE_IMAGE = 2;
    private static final int TYPE_CALL = 3;
    private static final int TYPE_SUBTITLE = 4;

    /**
     * Common row model: the view type chosen by the subclass and the timestamp used to sort all
     * rows together.
     */
    public static class BaseItem implements Comparable<BaseItem> {
        public int viewType = -1;
        public long timestamp;

        public BaseItem() {
        }

        public BaseItem(long ts) {
            this.timestamp = ts;
        }

        public BaseItem(long ts, int viewType) {
            this.timestamp = ts;
            this.viewType = viewType;
        }

        public int getViewType() {
            return viewType;
        }

        /**
         * Orders items by ascending timestamp; equal timestamps compare as 0, so a stable sort
         * keeps them in insertion order.
         */
        @Override
        public int compareTo(BaseItem o) {
            // Only the sign of the difference is used. For example, 300 against 1200 gives -900,
            // which returns -1.
            long diff = this.timestamp - o.timestamp;
            if (diff < 0) {
                return -1;
            } else if (diff > 0) {
                return 1;
            } else {
                return 0;
            }
        }
    }

    public static class TypeTimeTextItem extends BaseItem {
        public String text;

        public TypeTimeTextItem(String text) {
            // The fixed timestamp -100 puts this header before every row with a larger timestamp
            // after sorting.
            super(-100, TYPE_TIME_TYPE);
            this.text = text;
        }

        @Override
        public String toString() {
            return "" + timestamp + " TimeTypeText: " + text;
        }
    }

    public static class TitleTextItem extends BaseItem {
        public String text;

        public TitleTextItem(String text) {
            // The fixed timestamp -50 sorts the title after the header (-100) and before rows with
            // timestamps of -49 or more.
            super(-50, TYPE_TITLE);
            this.text = text;
        }

        @Override
        public String toString() {
            return "" + timestamp + " TitleTextItem: " + text;
        }
    }

    public static class ImageItem extends BaseItem {
        public String imagePath;

        public ImageItem(long ts, String imagePath) {
            super(ts, TYPE_IMAGE);
            this.imagePath = imagePath;
        }

        @Override
        public String toString() {
            return "" + timestamp + " ImageItem: " + imagePath;
        }
    }

    public static class CallEventItem extends BaseItem {
        public NoteItemMetaData.PhoneEventItem eventItem;

        public CallEventItem(long ts, NoteItemMetaData.PhoneEventItem eventItem) {
            super(ts, TYPE_CALL);
            this.eventItem = eventItem;
        }

        /**
         * Builds the display line for a phone event. The contact name is used when present,
         * otherwise the phone number, and it replaces the {0} placeholder in the localized string.
         */
        public String getText() {
            String receiver;
            if (!TextUtils.isEmpty(eventItem.name)) {
                receiver = eventItem.name;
            } else {
                receiver = eventItem.phoneNumber;
            }
            String text;
            // When the number equals this fixed literal, the answered or missed strings without a
            // receiver are used instead.
            if ("10000000".equals(eventItem.phoneNumber)) {
                if (eventItem.flagAccept) {
                    text = MyApplication.instance.getString(R.string.call_answered);
                } else {
                    text = MyApplication.instance.getString(R.string.call_missed);
                }
            } else {
                if (eventItem.flagAccept) {
                    text = MyApplication.instance.getString(R.string.call_answered_with);
                    text = text.replace("{0}", receiver);
                } else {
                    text = MyApplication.instance.getString(R.string.call_missed_with);
                    text = text.replace("{0}", receiver);
                }
            }
            return text;
        }

        @Override
        public String toString() {
            return "" + timestamp + " CallEventItem: " + getText();
        }
    }

    public static class SubtitleItem extends BaseItem {
        public int speakerId;
        public String text;
        public String translateText;

        public long startTime;
        public long endTime;

        /**
         * The sort key is passed separately from startTime; generate passes the subtitle's start
         * time for both.
         */
        public SubtitleItem(long timestamp, int speakerId, String text, long startTime, long endTime, String translateText) {
            super(timestamp, TYPE_SUBTITLE);
            this.speakerId = speakerId;
            this.text = text;
            this.translateText = translateText;
            this.startTime = startTime;
            this.endTime = endTime;
        }

        /**
         * Widens the subtitle's span by 200 ms on each side. With startTime 1000 and endTime 2000,
         * times from 800 to 2200 count as a hit.
         */
        public boolean hit(long time) {
            return time >= startTime - 200 && time <= endTime + 200;
        }

        @Override
        public String toString() {
            return "" + timestamp + " SubtitleItem " + speakerId + " " + text;
        }
    }

    public static class MyBaseViewHolder extends RecyclerView.ViewHolder {
        public MyBaseViewHolder(@NonNull View itemView) {
            super(itemView);
        }
    }

    public static class TypeTimeViewHolder extends MyBaseViewHolder {
        public TextView text;

        public TypeTimeViewHolder(@NonNull View itemView) {
            super(itemView);
            text = itemView.findViewById(R.id.text);
        }
    }

    public static class TitleViewHolder extends MyBaseViewHolder {
        public TextView text;
        public LinearLayout phoneContainer;
        public ImageView phoneImage;
        public TextView phoneText;
        /**
         * Besides the title, the title layout has a phone section; onBindViewHolder hides
         * phoneContainer.
         */
        public RecyclerView phoneRecyclerview;

        public TitleViewHolder(@NonNull View itemView) {
            super(itemView);
            text = itemView.findViewById(R.id.text);
            phoneContainer = itemView.findViewById(R.id.phone_container);
            phoneImage = itemView.findViewById(R.id.phone_item_image);
            phoneText = itemView.findViewById(R.id.phone_item_text);
            phoneRecyclerview = itemView.findViewById(R.id.phone_recyclerview);
        }
    }

    public static class ImageViewHolder extends MyBaseViewHolder {
        public ImageView image;

        public ImageViewHolder(@NonNull View itemView) {
            super(itemView);
            image = itemView.findViewById(R.id.image);
        }
    }

    public static class CallEventViewHolder extends MyBaseViewHolder {
        public TextView text;

        public CallEventViewHolder(@NonNull View itemView) {
            super(itemView);
            text = itemView.findViewById(R.id.text);
        }
    }

    public static class SubtitleViewHolder extends MyBaseViewHolder {
        public View container;

        public LinearLayout llContactInfo;
        public TextView idText;
        public TextView speakerText;
        public TextView contentText;

        public SubtitleViewHolder(@NonNull View itemView) {
            super(itemView);
            // The whole row is kept as container so a tap anywhere on it can seek, separately from
            // taps on the text.
            container = itemView;

            llContactInfo = itemView.findViewById(R.id.llContactInfo);
            idText = itemView.findViewById(R.id.idText);
            speakerText = itemView.findViewById(R.id.speakerText);
            contentText = itemView.findViewById(R.id.contentText);
        }
    }

    /**
     * Rows in timestamp order, replaced as a whole by refresh. Positions in this list are adapter
     * positions.
     */
    private ArrayList<BaseItem> list = new ArrayList<>();
    /**
     * Playback position in ms, set by updateTime and read by updateTextColor to pick the
     * highlighted subtitle.
     */
    private long currentTime = 0;

    public NoteDetailSubtitleAdapter(NoteDetailCenterListener listener) {
        this.listener = listener;
        // Speaker name colors, indexed by the same speakerId % 8 value that picks the badge
        // drawables.
        mColors = MyApplication.instance.getResources().getIntArray(R.array.m_colors);
    }

    private int mColors[];

    @NonNull
    @Override
    public MyBaseViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        // Inflates from the application context, not from the parent's context.
        LayoutInflater inflater = LayoutInflater.from(MyApplication.instance);
        if (viewType == TYPE_TIME_TYPE) {
            View itemView = inflater.inflate(R.layout.note_detail_subtitle_adapter_layout, parent, false);
            return new TypeTimeViewHolder(itemView);
        } else if (viewType == TYPE_TITLE) {
            View itemView = inflater.inflate(R.layout.item_view_2, parent, false);
            return new TitleViewHolder(itemView);
        } else if (viewType == TYPE_IMAGE) {
            View itemView = inflater.inflate(R.layout.item_view, parent, false);
            return new ImageViewHolder(itemView);
        } else {
            // Every view type except the first three, TYPE_CALL included, gets the subtitle layout
            // and a SubtitleViewHolder.
            View itemView = inflater.inflate(R.layout.note_detail_subtitle_adapter, parent, false);
            return new SubtitleViewHolder(itemView);
        }
    }

    @Override
    public void onViewAttachedToWindow(@NonNull MyBaseViewHolder holder) {
        super.onViewAttachedToWindow(holder);
        // Only subtitle rows are touched: their contentText is disabled and re-enabled each time
        // the row is attached to the window.
        if (holder instanceof SubtitleViewHolder) {
            SubtitleViewHolder h = (SubtitleViewHolder) holder;
            // Toggle the enabled state of the content text off and on again
            h.contentText.setEnabled(false);
            h.contentText.setEnabled(true);
        }
    }

    @Override
    public void onBindViewHolder(@NonNull MyBaseViewHolder holder, int position, @NonNull List<Object> payloads) {
        // Any non-empty payload comes from updateTime, which notifies only SubtitleItem positions,
        // so the casts below hold there. The partial bind refreshes only color and text and leaves
        // the speaker badge as it was.
        if (payloads.isEmpty()) {
            onBindViewHolder(holder, position);
        } else {
            SubtitleItem item = (SubtitleItem) list.get(position);
            SubtitleViewHolder vh = (SubtitleViewHolder) holder;
            updateTextColor(item, vh);
        }
    }

    @SuppressLint("ClickableViewAccessibility")
    @Override
    public void onBindViewHolder(@NonNull MyBaseViewHolder holder, int position) {
        // Dispatch goes by holder type first and then by item type. If the item does not match the
        // holder, the holder is left unbound.
        BaseItem item = list.get(position);

        if (holder instanceof TypeTimeViewHolder) {
            TypeTimeViewHolder vh = (TypeTimeViewHolder) holder;
            if (item instanceof TypeTimeTextItem) {
                TypeTimeTextItem tempItem = (TypeTimeTextItem) item;
                vh.text.setText(tempItem.text);
            }
            return;
        }
        if (holder instanceof TitleViewHolder) {
            TitleViewHolder vh = (TitleViewHolder) holder;
            if (item instanceof TitleTextItem) {
                TitleTextItem tempItem = (TitleTextItem) item;
                vh.text.setText(tempItem.text);

                vh.phoneContainer.setVisibility(View.GONE);
            }
            return;
        }
        if (holder instanceof ImageViewHolder) {
            ImageViewHolder vh = (ImageViewHolder) holder;
            if (item instanceof ImageItem) {
                ImageItem tempItem = (ImageItem) item;

                // Glide loads the file path asynchronously into the view.
                Glide.with(vh.image).load(tempItem.imagePath).into(vh.image);

                // Listeners are set again on every bind so they capture the item now shown in this
                // recycled view.
                vh.image.setOnClickListener(v -> onImageClick(this, tempItem, v));
                vh.image.setOnLongClickListener(v -> onImageLongClick(this, tempItem, vh, v));
                // The touch listener runs before the long-click fires, so handleImageLongClick
                // sees the coordinates of this touch.
                vh.image.setOnTouchListener((v, event) -> onRawTouch(this, v, event));
            }
            return;
        }
        if (holder instanceof SubtitleViewHolder) {
            SubtitleViewHolder vh = (SubtitleViewHolder) holder;
            if (item instanceof SubtitleItem) {
                SubtitleItem tempItem = (SubtitleItem) item;
                // Picks one of eight badge and background drawable pairs. For example, speakerId
                // 10 gives 2, which selects image_7 for the id badge and image_15 for the row
                // background.
                int num = tempItem.speakerId % 8;
                Timber.d("num: %s", num);
                switch (num) {
                    case 0: {
                        Drawable drawable = MyApplication.instance.getResources().getDrawable(R.drawable.note_detail_subtitle_adapter_image_4);
                        vh.idText.setBackground(drawable);
                        Drawable drawable2 = MyApplication.instance.getResources().getDrawable(R.drawable.note_detail_subtitle_adapter_image_12);
                        // Alpha 51 out of 255 draws the row background at about 20% opacity,
                        // behind the speaker info.
                        drawable2.setAlpha(51);
                        vh.llContactInfo.setBackground(drawable2);
                    }
                    break;
                    case 1: {
                        Drawable drawable = MyApplication.instance.getResources().getDrawable(R.drawable.note_detail_subtitle_adapter_image_8);
                        vh.idText.setBackground(drawable);
                        Drawable drawable2 = MyApplication.instance.getResources().getDrawable(R.drawable.note_detail_subtitle_adapter_image_16);
                        drawable2.setAlpha(51);
                        vh.llContactInfo.setBackground(drawable2);
                    }
                    break;
                    case 2: {
                        Drawable drawable = MyApplication.instance.getResources().getDrawable(R.drawable.note_detail_subtitle_adapter_image_7);
                        vh.idText.setBackground(drawable);
                        Drawable drawable2 = MyApplication.instance.getResources().getDrawable(R.drawable.note_detail_subtitle_adapter_image_15);
                        drawable2.setAlpha(51);
                        vh.llContactInfo.setBackground(drawable2);
                    }
                    break;
                    case 3: {
                        Drawable drawable = MyApplication.instance.getResources().getDrawable(R.drawable.note_detail_subtitle_adapter_image_3);
                        vh.idText.setBackground(drawable);
                        Drawable drawable2 = MyApplication.instance.getResources().getDrawable(R.drawable.note_detail_subtitle_adapter_image_11);
                        drawable2.setAlpha(51);
                        vh.llContactInfo.setBackground(drawable2);
                    }
                    break;
                    case 4: {
                        Drawable drawable = MyApplication.instance.getResources().getDrawable(R.drawable.note_detail_subtitle_adapter_image_2);
                        vh.idText.setBackground(drawable);
                        Drawable drawable2 = MyApplication.instance.getResources().getDrawable(R.drawable.note_detail_subtitle_adapter_image_10);
                        drawable2.setAlpha(51);
                        vh.llContactInfo.setBackground(drawable2);
                    }
                    break;
                    case 5: {
                        Drawable drawable = MyApplication.instance.getResources().getDrawable(R.drawable.note_detail_subtitle_adapter_image_6);
                        vh.idText.setBackground(drawable);
                        Drawable drawable2 = MyApplication.instance.getResources().getDrawable(R.drawable.note_detail_subtitle_adapter_image_14);
                        drawable2.setAlpha(51);
                        vh.llContactInfo.setBackground(drawable2);
                    }
                    break;
                    case 6: {
                        Drawable drawable = MyApplication.instance.getResources().getDrawable(R.drawable.note_detail_subtitle_adapter_image_5);
                        vh.idText.setBackground(drawable);
                        Drawable drawable2 = MyApplication.instance.getResources().getDrawable(R.drawable.note_detail_subtitle_adapter_image_13);
                        drawable2.setAlpha(51);
                        vh.llContactInfo.setBackground(drawable2);
                    }
                    break;
                    case 7: {
                        Drawable drawable = MyApplication.instance.getResources().getDrawable(R.drawable.note_detail_subtitle_adapter_image);
                        vh.idText.setBackground(drawable);
                        Drawable drawable2 = MyApplication.instance.getResources().getDrawable(R.drawable.note_detail_subtitle_adapter_image_9);
                        drawable2.setAlpha(51);
                        vh.llContactInfo.setBackground(drawable2);
                    }
                    break;
                }
                String str = String.valueOf(tempItem.speakerId);
                Timber.d("tempItem.speakerId: %s", tempItem.speakerId);
                vh.idText.setText(str);

                // The localized label has {0} replaced by the numeric speaker id, and its color
                // comes from mColors at the same index as the badge.
                String string = MyApplication.instance.getString(R.string.speaker_label);
                string = string.replace("{0}", String.valueOf(tempItem.speakerId));
                vh.speakerText.setTextColor(mColors[num]);
                vh.speakerText.setText(string);

                updateTextColor(tempItem, vh);

                // The text and the whole row both seek to the subtitle's timestamp, which equals
                // its start time.
                vh.contentText.setOnClickListener(v -> onSubtitleClick(this, tempItem, v));
                vh.container.setOnClickListener(v -> onSubtitleContainerClick(this, tempItem, v));
            }
            return;
        }
    }

    private void handleSubtitleClick(SubtitleItem item, View v) {
        Timber.d("Click Text: %s", item.text);
        // Seeks playback to the subtitle's timestamp, which generate sets to the subtitle's start
        // time.
        listener.onSeek(item.timestamp);
    }

    private void handleSubtitleContainerClick(SubtitleItem item, View v) {
        Timber.d("Click Text in Container: %s", item.text);
        listener.onSeek(item.timestamp);
    }

    private void handleImageClick(ImageItem item, View v) {
        ImageItem tempItem = item;

        String imagePath = tempItem.imagePath;
        // Finds the tapped image's position in the note's image list so the listener can open at
        // that image. A path that is not found (-1) falls back to the first image.
        int index = noteItem.imagePathList.indexOf(imagePath);
        if (index < 0) {
            index = 0;
        }
        listener.onImageClick(noteItem, index);
    }

    private int lastX = 0;
    private int lastY = 0;

    /**
     * Records the raw screen coordinates of every touch on an image. Returning false leaves the
     * event unconsumed, so click and long-click handling still run.
     */
    private boolean handleRawTouch(View v, MotionEvent event) {
        this.lastX = (int) event.getRawX();
        this.lastY = (int) event.getRawY();

        return false;
    }

    private boolean handleImageLongClick(ImageItem item, ImageViewHolder vh, View v) {
        // Passes the last recorded raw touch point so the listener can place its UI near the
        // finger. Returning true consumes the long-press, so no click follows.
        listener.onImageLongClick(item.imagePath, vh.image, lastX, lastY);
        return true;
    }

    /**
     * Takes the text between the last "_" and the last "." of the path and parses it as a long.
     * For example, "photo_5000.jpg" gives 5000. With no "_", parsing starts at index 0. A missing
     * dot or non-numeric text throws, and the method returns 0.
     */
    private static long parseTimestampFromImageFile(String name) {
        try {
            int off = name.lastIndexOf(".");
            name = name.substring(name.lastIndexOf("_") + 1, off);
            return Long.parseLong(name);
        } catch (Exception e) {
            return 0;
        }
    }

    /**
     * Assembles the unsorted rows in a fixed order (header, title, images, subtitles) and then
     * sorts them by timestamp. Because the sort is stable, rows with equal timestamps keep this
     * order.
     */
    public static ArrayList<BaseItem> generate(@NonNull LocalNoteItem noteItem) {
        long startTime = noteItem.getTimeStamp();
        ArrayList<BaseItem> list = new ArrayList<>();

        String timeTypeText = NoteItemAdapter.getTimeTypeText(noteItem);
        list.add(new TypeTimeTextItem(timeTypeText));

        {
            String title = noteItem.metaData.displayName;
            list.add(new TitleTextItem(title));
        }

        for (String path : noteItem.imagePathList) {
            long ts = parseTimestampFromImageFile(path);
            // Images are placed relative to the note start. With startTime 4000 and a file
            // timestamp of 5000, the image sorts at 1000. A failed parse gives 0, so the offset
            // becomes -startTime.
            long off = ts - startTime;
            list.add(new ImageItem(off, path));
        }

        {
            String path = noteItem.subtitlePath;
            Timber.d("item.subtitlePath", new Object[]{});

            Timber.d("item.subtitlePath:" + path);

            // Each loaded subtitle becomes one SubtitleItem whose sort key and start time are both
            // its start time.
            ArrayList<NoteSubtitleItem> siList = NoteSubtitleLoader.load(path);

            Timber.d("item.subtitlePath:" + siList.size());
            for (NoteSubtitleItem si : siList) {
                Timber.d("si.startTime：" + si.startTime
                        + " si.speakerId:" + si.speakerId
                        + " si.text:" + si.text
                        + " si.translateText:" + si.translateText);
                SubtitleItem subtitleItem = new SubtitleItem(
                        si.startTime,
                        si.speakerId,
                        si.text,
                        si.startTime,
                        si.endTime,
                        si.translateText);
                list.add(subtitleItem);
            }

            // Collections.sort is stable, so items with equal timestamps stay in the order they
            // were added above.
            Collections.sort(list);
            Timber.d("Dumping subtitle all list ==========");
            for (BaseItem item: list) {
                Timber.d("" + item);
            }
            Timber.d("==========");
        }

        return list;
    }

    @Override
    public int getItemCount() {
        return list.size();
    }

    @Override
    public int getItemViewType(int position) {
        BaseItem item = list.get(position);
        // Each row's view type comes straight from its item, which onCreateViewHolder uses to
        // choose the layout.
        return item.getViewType();
    }

    /**
     * Static forwarders called by the row lambdas; each delegates to the matching private handler
     * of the given adapter.
     */
    public static void onSubtitleClick(NoteDetailSubtitleAdapter adapter, SubtitleItem item, View v) {
        adapter.handleSubtitleClick(item, v);
    }

    public static void onSubtitleContainerClick(NoteDetailSubtitleAdapter adapter, SubtitleItem item, View v) {
        adapter.handleSubtitleContainerClick(item, v);
    }

    public static void onImageClick(NoteDetailSubtitleAdapter adapter, ImageItem item, View v) {
        adapter.handleImageClick(item, v);
    }

    public static boolean onImageLongClick(NoteDetailSubtitleAdapter adapter, ImageItem item, ImageViewHolder vh, View v) {
        return adapter.handleImageLongClick(item, vh, v);
    }

    public static boolean onRawTouch(NoteDetailSubtitleAdapter adapter, View view, MotionEvent event) {
        return adapter.handleRawTouch(view, event);
    }

    @SuppressLint("NotifyDataSetChanged")
    public void refresh(LocalNoteItem noteItem) {
        // The note is stored before the list is rebuilt and notified, so binds and image taps see
        // the note that the new rows came from.
        this.noteItem = noteItem;
        list = generate(noteItem);
        // Rebinds every row, since the whole list may have changed.
        notifyDataSetChanged();
    }

    private ArrayList<Integer> mArrayList = new ArrayList<>();

    @SuppressLint("NotifyDataSetChanged")
    public void updateTime(long timeInMs) {
        this.currentTime = timeInMs;

        int size = list.size();
        for (int i = 0; i < size; i++) {
            BaseItem item = list.get(i);
            if (item instanceof SubtitleItem) {
                notifyItemChanged(i, "Payload");
            }
        }
    }

    /**
     * 按当前播放时间设置文字颜色，并附加翻译文本
     */
    private void updateTextColor(SubtitleItem item, SubtitleViewHolder vh) {
        // A toLanguage of -1 means the translation is not appended below the text.
        boolean showTranslate = noteItem.metaData.toLanguage != -1;

        Context context = vh.container.getContext();

        String text = item.text;

        // A half-open interval with no margin. With startTime 1000 and endTime 2000, time 2000
        // already counts as a miss.
        boolean hit = item.startTime <= currentTime && currentTime < item.endTime;

        int color = Color.WHITE;
        if (!hit) {
            color = context.getColor(R.color.time_color);
        }
        vh.contentText.setTextColor(color);

        // The non-hit color is set again here; the same color was already applied above.
        if (!TextUtils.isEmpty(item.translateText)) {
            if (!hit) {
                vh.contentText.setTextColor(context.getColor(R.color.time_color));
            }

            if (showTranslate) {
                // The translation is appended after a blank line. For example, text "Hi" with
                // translation "Bonjour" becomes "Hi\n\nBonjour".
                text = text + "\n\n" + item.translateText;
            }

            // The span settings are built from the translation text and the row's current color
            // and applied to the whole displayed string.
            SpannableConfig config = new SpannableConfig(item.translateText, color, true, null, null);
            SpannableString spannableString = new SpannableString(text);
            SpannableUtils.applySpan(spannableString, config);

            vh.contentText.setText(spannableString);
        } else {
            vh.contentText.setText(text);
        }

        // A new selection callback is set on every bind. onCreateActionMode returns true so text
        // selection can start, and it tints the mode's custom view when one exists.
        // onPrepareActionMode returns false to report that nothing changed, and
        // onActionItemClicked returns false so item clicks are not handled here.
        vh.contentText.setCustomSelectionActionModeCallback(new ActionMode.Callback() {
            @Override
            public boolean onCreateActionMode(ActionMode mode, Menu menu) {
                View customView = mode.getCustomView();
                if (customView != null) {
                    customView.setBackgroundColor(context.getColor(R.color.note_detail_subtitle_adapter_color));
                }
                return true;
            }

            @Override
            public boolean onPrepareActionMode(ActionMode mode, Menu menu) {
                return false;
            }

            @Override
            public boolean onActionItemClicked(ActionMode mode, MenuItem item) {
                return false;
            }

            @Override
            public void onDestroyActionMode(ActionMode mode) {
            }
        });
    }
}
