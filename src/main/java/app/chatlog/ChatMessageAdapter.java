/*
 * Binds ChatBean rows into a list with four view types: user text, assistant text, assistant image
 * and footer. Each type is mapped to its own layout in a lazily built SparseIntArray. g reports an
 * item's type, j inflates the layout registered for that type, and d fills the inflated views.
 * That covers edit-mode checkboxes, avatars loaded with Glide, time labels, like and dislike
 * icons, and reminder or countdown cards. The time-label state (lastCreatedTime and timeCount) is
 * kept on the adapter and carried from one bind to the next, so labels depend on the order in
 * which user rows are bound. isEditMode is set from outside through setEditMode and read on every
 * bind.
 */
package app.chatlog;

import android.content.Context;
import android.graphics.Color;
import android.util.SparseIntArray;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatCheckBox;
import androidx.constraintlayout.widget.ConstraintLayout;

import app.camera.StringHelper;
import timber.log.Timber;
import app.misc.ViewClicks;
import app.prefs.PrefsStore;
import app.tracking.AnalyticsReporter;
import app.util.StringUtils;
import cn.taltenex.mercury.R;
import cn.taltenex.mercury.main.ai.chatlog.ChatBean;
import cn.taltenex.mercury.main.ai.chatlog.ChatParams;

import com.chad.library.adapter.base.viewholder.BaseViewHolder;

import de.hdodenhof.circleimageview.CircleImageView;

import kotlin.Lazy;
import kotlin.LazyKt;
import kotlin.LazyThreadSafetyMode;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

import java.util.ArrayList;
import java.util.Iterator;

public final class ChatMessageAdapter extends j8.e_2 implements n8.b_2 {
    /**
     * No-argument function that ChatItemClickForwarder runs when a reminder row or its time text
     * is clicked. The four-argument feedback constructor sets it to null.
     */
    public final Lambda callback;
    /**
     * Avatar image address for user and image rows. When it is null no load is started and the
     * CircleImageView is left as it is.
     */
    public final String avatarUrl;
    /**
     * Maps view type to layout resource id. It is created on first use with no locking
     * (LazyThreadSafetyMode.NONE), so it must only be touched from one thread.
     */
    public final Lazy layouts;
    /**
     * Creation time, in ms, of the last user row bound. 0 means none yet, and that forces the next
     * user row to show its time label.
     */
    public long lastCreatedTime;
    /**
     * Counts user rows since the last forced time label. A forced label resets it to 1, and the
     * increment that follows makes it 2.
     */
    public int timeCount;
    public boolean isEditMode;

    public ChatMessageAdapter(ArrayList arrayList, ChatIndexViewModel chatIndexViewModel, String str, Function0 function0) {
        super(arrayList, 0);
        Intrinsics.checkNotNullParameter(chatIndexViewModel, "viewModel");
        // The lazy is created here and the puts below read it, so the map is built and filled
        // inside the constructor.
        this.layouts = LazyKt.lazy(LazyThreadSafetyMode.NONE, j8.a_2.a);
        this.avatarUrl = str;
        this.callback = (Lambda) function0;
        ChatBean.Companion.getClass();
        ((SparseIntArray) this.layouts.getValue()).put(ChatBean.TYPE_USER, R.layout.chat_message_adapter_3);
        ((SparseIntArray) this.layouts.getValue()).put(ChatBean.TYPE_ASSISTANT_CONTENT, R.layout.chat_message_adapter_2);
        ((SparseIntArray) this.layouts.getValue()).put(ChatBean.TYPE_ASSISTANT_IMG, R.layout.chat_message_adapter_layout);
        ((SparseIntArray) this.layouts.getValue()).put(ChatBean.TYPE_FOOTER, R.layout.chat_message_adapter);
    }

    /**
     * The chat log fragment's form: its feedback lambda stays with the fragment (likes go through
     * child clicks), and reminder rows get no callback.
     */
    public ChatMessageAdapter(ArrayList arrayList, ChatIndexViewModel chatIndexViewModel, String str, kotlin.jvm.functions.Function3<ChatBean, Integer, Integer, kotlin.Unit> feedback) {
        this(arrayList, chatIndexViewModel, str, (Function0) null);
    }

    public final boolean getEditMode() {
        return this.isEditMode;
    }

    public final void setEditMode(boolean editMode) {
        this.isEditMode = editMode;
    }

    @Override
    public final void d(BaseViewHolder baseViewHolder, Object obj) {
        int i = 0;
        ChatBean chatBean = (ChatBean) obj;
        Intrinsics.checkNotNullParameter(baseViewHolder, "holder");
        Intrinsics.checkNotNullParameter(chatBean, "item");
        ChatBean.Companion.getClass();
        int i2 = ChatBean.TYPE_FOOTER;
        String str = this.avatarUrl;
        // Footer rows skip the selection UI entirely. Every other type gets its checkbox and
        // container set on each bind.
        if (chatBean.getItemType() != i2) {
            AppCompatCheckBox appCompatCheckBox = (AppCompatCheckBox) baseViewHolder.getView(R.id.app_compat_check_box);
            // Visibility follows isEditMode on each bind, so after setEditMode the rows only
            // change once they are redrawn.
            if (this.isEditMode) {
                appCompatCheckBox.setVisibility(View.VISIBLE);
            } else {
                appCompatCheckBox.setVisibility(View.GONE);
            }
            appCompatCheckBox.setChecked(chatBean.isSelected());
            // The checkbox only mirrors isSelected. Making it non-clickable stops a tap on it from
            // changing its own checked state.
            appCompatCheckBox.setClickable(false);
            View constraintLayout = (ConstraintLayout) baseViewHolder.getView(R.id.chat_message_adapter_view_2);
            if (chatBean.isSelected()) {
                constraintLayout.setBackgroundColor(Color.TRANSPARENT);
            } else {
                constraintLayout.setBackgroundColor(Color.TRANSPARENT);
            }
        }
        // Position 0 decides whether each type's top view is shown: view_9 for user rows, view_7
        // for image rows, view_8 for text rows.
        boolean isFirst = baseViewHolder.getLayoutPosition() == 0;
        if (chatBean.getItemType() == ChatBean.TYPE_USER) {
            ((TextView) baseViewHolder.getView(R.id.tv_user_chat_text)).setText(chatBean.getContent());
            CircleImageView circleImageView = (CircleImageView) baseViewHolder.getView(R.id.circle_image_view);
            if (str != null) {
                Context context = f();
                com.bumptech.glide.b_2.b(context).c(context).n(str).E(circleImageView);
            }
            TextView textView = (TextView) baseViewHolder.getView(R.id.chat_message_adapter_view_10);
            try {
                // getCreatedTime is unboxed here. A null time throws, the catch logs it, and the
                // label and both counters are left unchanged.
                long createdTime = chatBean.getCreatedTime().longValue();
                long previousTime = this.lastCreatedTime;
                // Within a day of the previous message the time is only shown on every fifth one
                if (previousTime != 0 && createdTime - previousTime < 86400000 && !chatBean.getShowTime()) {
                    // Example: a row forced to show its label leaves timeCount at 2. The next
                    // close rows see 2, 3 and 4 and hide their label; the one after sees 5 and
                    // shows it. A row with showTime true, or one a day or more after the previous
                    // row, shows its label and resets the count.
                    if (this.timeCount % 5 == 0) {
                        textView.setText(chatBean.getCreatedDate());
                        textView.setVisibility(View.VISIBLE);
                    } else {
                        textView.setVisibility(View.GONE);
                    }
                } else {
                    textView.setText(chatBean.getCreatedDate());
                    textView.setVisibility(View.VISIBLE);
                    this.timeCount = 1;
                }
                // Updated even when the label is hidden. The one-day gap is therefore measured
                // from the previous bound user row, not from the last labelled one.
                this.lastCreatedTime = createdTime;
                this.timeCount++;
            } catch (Exception e) {
                Timber.e(StringHelper.concatTwo("e==", e.getMessage()));
            }
            baseViewHolder.getView(R.id.chat_message_adapter_view_9).setVisibility(isFirst ? View.VISIBLE : View.GONE);
            return;
        }
        if (chatBean.getItemType() != ChatBean.TYPE_FOOTER) {
            if (chatBean.getItemType() == ChatBean.TYPE_ASSISTANT_IMG) {
                CircleImageView circleImageView2 = (CircleImageView) baseViewHolder.getView(R.id.circle_image_view);
                if (str != null) {
                    Context context2 = f();
                    com.bumptech.glide.b_2.b(context2).c(context2).n(str).E(circleImageView2);
                }
                // The "is_mars" preference picks which of two image views gets the picture. The
                // other view is not touched here.
                ImageView iconView = PrefsStore.getPrefs().getBoolean("is_mars", false) ? (ImageView) baseViewHolder.getView(R.id.icon_view) : (ImageView) baseViewHolder.getView(R.id.chat_message_adapter_icon_view);
                iconView.setVisibility(View.VISIBLE);
                // 16 dp converted to pixels, then truncated to an int. For example, a density of
                // 2.0 gives 32 px and 2.625 gives 42 px.
                float radius = 16 * f().getResources().getDisplayMetrics().density;
                int i3 = (int) radius;
                Context context3 = f();
                // The bean's content is passed to n as the image source, the same way the avatar
                // address is. U7.h_2 comes first, then the per-corner Vd.e_2 values: i3 for
                // top-right and both bottom corners, 2 for top-left. The view's current drawable
                // is passed to m.
                com.bumptech.glide.j_2 requestBuilder = com.bumptech.glide.b_2.b(context3).c(context3).n(chatBean.getContent())
                        .a(new d8.h_2().x(new U7.h_2(), new Vd.e_2(i3, Vd.d_2.TOP_RIGHT), new Vd.e_2(2, Vd.d_2.TOP_LEFT),
                                new Vd.e_2(i3, Vd.d_2.BOTTOM_LEFT), new Vd.e_2(i3, Vd.d_2.BOTTOM_RIGHT)))
                        .m(iconView.getDrawable());
                W7.b_2 options = new W7.b_2();
                options.a = new r7.b_2(21);
                requestBuilder.I(options).E(iconView);
                ((ConstraintLayout) baseViewHolder.getView(R.id.chat_message_adapter_view_4)).setVisibility(View.GONE);
                ((ConstraintLayout) baseViewHolder.getView(R.id.chat_message_adapter_view_3)).setVisibility(View.GONE);
                baseViewHolder.getView(R.id.chat_message_adapter_view_7).setVisibility(!isFirst ? View.GONE : View.VISIBLE);
                return;
            }
            if (chatBean.getItemType() == ChatBean.TYPE_ASSISTANT_CONTENT) {
                ((TextView) baseViewHolder.getView(R.id.tv_user_chat_text)).setText(chatBean.getContent());
                ImageView imageView = (ImageView) baseViewHolder.getView(R.id.likein2);
                ImageView imageView2 = (ImageView) baseViewHolder.getView(R.id.likein1);
                TextView textView2 = (TextView) baseViewHolder.getView(R.id.chat_message_adapter_view);
                View countdownLayout = (ConstraintLayout) baseViewHolder.getView(R.id.countdown_layout);
                View reminderLayout = (ConstraintLayout) baseViewHolder.getView(R.id.reminder_layout);
                TextView countdownText = (TextView) baseViewHolder.getView(R.id.countdown_text);
                TextView reminderContent = (TextView) baseViewHolder.getView(R.id.reminder_content);
                TextView reminderTime = (TextView) baseViewHolder.getView(R.id.reminder_time);
                textView2.setText(chatBean.getName());
                CharSequence name = chatBean.getName();
                // A null or empty name hides the name label rather than leaving an empty line.
                if (name == null || name.length() == 0) {
                    textView2.setVisibility(View.GONE);
                } else {
                    textView2.setVisibility(View.VISIBLE);
                }
                // Each icon reports exactly one of its two event names on every bind, like or
                // like_recall and dislike or dislike_recall. Binding an assistant text row
                // therefore always sends two chatlog_stay events.
                if (chatBean.getFeedbackType() == ChatBean.FEEDBACK_TYPE_POSITIVE) {
                    imageView.setImageResource(R.mipmap.chat_message_adapter_image_4);
                    Lazy lazy = AnalyticsReporter.lazyAnalytics;
                    AnalyticsReporter.reportChatlogEvent("chatlog_stay", 0L, "chatlogActivity_like");
                } else {
                    imageView.setImageResource(R.mipmap.chat_message_adapter_image_3);
                    Lazy lazy2 = AnalyticsReporter.lazyAnalytics;
                    AnalyticsReporter.reportChatlogEvent("chatlog_stay", 0L, "chatlogActivity_like_recall");
                }
                if (chatBean.getFeedbackType() == ChatBean.FEEDBACK_TYPE_NEGATIVE) {
                    imageView2.setImageResource(R.mipmap.chat_message_adapter_image_2);
                    Lazy lazy3 = AnalyticsReporter.lazyAnalytics;
                    AnalyticsReporter.reportChatlogEvent("chatlog_stay", 0L, "chatlogActivity_dislike");
                } else {
                    imageView2.setImageResource(R.mipmap.chat_message_adapter_image);
                    Lazy lazy4 = AnalyticsReporter.lazyAnalytics;
                    AnalyticsReporter.reportChatlogEvent("chatlog_stay", 0L, "chatlogActivity_dislike_recall");
                }
                baseViewHolder.getView(R.id.chat_message_adapter_view_8).setVisibility(isFirst ? View.VISIBLE : View.GONE);
                String cmType = chatBean.getCmType();
                // With no card type, or with null or empty params, both cards are hidden. This
                // also clears cards left visible on a reused holder.
                if (cmType == null || cmType.length() == 0 || chatBean.getCmParams() == null || chatBean.getCmParams().isEmpty()) {
                    reminderLayout.setVisibility(View.GONE);
                    countdownLayout.setVisibility(View.GONE);
                    return;
                }
                String cmType2 = chatBean.getCmType();
                // Only "countdown" and "reminder" are handled. Any other type leaves both cards
                // with the visibility they already had.
                if (Intrinsics.areEqual(cmType2, "countdown")) {
                    reminderLayout.setVisibility(View.GONE);
                    countdownLayout.setVisibility(View.VISIBLE);
                    // Countdown shows only the first param's value. The check above has already
                    // ensured the params are not empty.
                    countdownText.setText(chatBean.getCmParams().get(0).getValue());
                    return;
                }
                if (Intrinsics.areEqual(cmType2, "reminder")) {
                    reminderLayout.setVisibility(View.VISIBLE);
                    countdownLayout.setVisibility(View.GONE);
                    Iterator<ChatParams> it = chatBean.getCmParams().iterator();
                    // Params are read in list order. A later "content" overrides an earlier one.
                    // "date" values go through StringUtils.concat and "time" values through
                    // StringHelper.joinThree with a space, so their order in the list shapes the
                    // text.
                    String content = "";
                    String dateTime = "";
                    while (it.hasNext()) {
                        ChatParams next = it.next();
                        if (Intrinsics.areEqual(next.getName(), "content")) {
                            content = next.getValue();
                        }
                        if (Intrinsics.areEqual(next.getName(), "date")) {
                            dateTime = StringUtils.concat(dateTime, next.getValue());
                        }
                        if (Intrinsics.areEqual(next.getName(), "time")) {
                            dateTime = StringHelper.joinThree(dateTime, " ", next.getValue());
                        }
                    }
                    reminderContent.setText(content);
                    reminderTime.setText(dateTime);
                    View itemView = baseViewHolder.itemView;
                    Intrinsics.checkNotNullExpressionValue(itemView, "itemView");
                    // i is still 0 here, so the whole row forwards clicks with kind 0 and the time
                    // text with kind 1. Both end in the callback.
                    ViewClicks.setOnClick(itemView, new ChatItemClickForwarder(this, i));
                    ViewClicks.setOnClick(reminderTime, new ChatItemClickForwarder(this, 1));
                }
            }
        }
    }

    @Override
    public final int g(int i) {
        // The item type drives both the layout that j picks and the branch that d takes.
        return ((ChatBean) this.b.get(i)).getItemType();
    }

    @Override
    public final BaseViewHolder j(ViewGroup viewGroup, int i) {
        Intrinsics.checkNotNullParameter(viewGroup, "parent");
        // SparseIntArray.get returns 0 for a type that was never put, so 0 means no layout is
        // registered and an exception is thrown.
        int i2 = ((SparseIntArray) this.layouts.getValue()).get(i);
        if (i2 == 0) {
            throw new IllegalArgumentException(StringHelper.concatWithInt(i, "ViewType: ", " found layoutResId\uff0cplease use addItemType() first!").toString());
        }
        // With attachToRoot false the parent only supplies layout params; the RecyclerView
        // attaches the view itself.
        View viewInflate = LayoutInflater.from(viewGroup.getContext()).inflate(i2, viewGroup, false);
        Intrinsics.checkNotNullExpressionValue(viewInflate, "from(this.context).infla\u2026layoutResId, this, false)");
        return e(viewInflate);
    }
}
