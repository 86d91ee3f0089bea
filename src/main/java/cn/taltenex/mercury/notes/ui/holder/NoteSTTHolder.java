/*
 * Drives a note's speech-to-text panel: the user picks a source language and, if the translate
 * switch is on, a translation pair; the panel then shows upload, transform, failure and success
 * states. The constructor copies the note's saved language and toLanguage into lastIndex and
 * translationLastIndex, hands this holder to the click and switch listeners, and fills two lookup
 * maps. Static methods forward those listeners' calls to private instance methods, which update
 * the shared state: lastIndex, translationLastIndex, the current pair list, its adapter and
 * translationItem. switchMainView hides every panel in viewMap and shows one, so only one state is
 * visible at a time. Callers read the final choice through getSelectedLanguage and
 * getTranslationLanguage.
 */
package cn.taltenex.mercury.notes.ui.holder;

import app.list.adapter.DualActionClickListener;

import app.glasses.settings.SettingsCheckListener;

import app.relay.GlassesSettingsBinding;

import android.text.Html;
import android.text.SpannableStringBuilder;
import android.text.Spanned;
import android.text.TextUtils;
import android.view.View;
import android.widget.CompoundButton;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.appcompat.widget.SwitchCompat;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import cn.taltenex.mercury.MyApplication;
import cn.taltenex.mercury.notes.analytics.AnalyticsRecordEventHelper;
import cn.taltenex.mercury.notes.analytics.RecordTypeString;
import cn.taltenex.mercury.notes.ui.adapter.NoteSelectTranslationAdapter;
import cn.taltenex.mercury.notes.ui.dataItems.TranslationItem;
import cn.taltenex.mercury.record.R;
import cn.taltenex.mercury.record.data.NoteState;
import cn.taltenex.mercury.record.data.note.LocalNoteItem;
import cn.taltenex.mercury.record.data.note.NoteItemMetaData;
import cn.taltenex.mercury.record.util.EstimatedTimeUtil;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.Map;

import app.glasses.layout.FrameContentBinding;

public class NoteSTTHolder {

    /**
     * Callbacks fired from doOptionClick, one per button; onSelectClickOK runs only after the
     * click analytics event is logged.
     */
    public interface STTUIListener {
        void onSelectClickOK();
        //转写上传
        void onUploadClickCancel();
        void onUploadFailureClickRetry();
        void onTransformClickCancel();
        void onTransformFailureClickRetry();
        void onCancelRetry();
    }

    /**
     * initMainView maps each of these nine states to its own panel; switchMainView makes exactly
     * one of them visible.
     */
    public enum ViewState {
        SELECT,
        UPLOAD,
        UPLOAD_FAIL,
        TRANSFORM,
        TRANSFORM_FAIL,
        TRANSFORM_SUCCESS,
        TRANSLATION, REWRITE, SELECT_SUMMARY
    }

    /**
     * Source language index. The values the pair list handles are 0, 1, 2, 4, 5 and 6. A saved -1
     * is turned into 0 by the constructor, and it is overwritten by selectIndex and by confirming
     * a pair in the translation list.
     */
    private int lastIndex = -1;

    /**
     * Target index: -1 means no translation (switch off or nothing saved). After the summary
     * panel, and after the footer clicks, it holds 0 or 1 for original versus target rather than a
     * language index.
     */
    private int translationLastIndex = -1;

    private final FrameContentBinding binding;

    private final STTUIListener listener;

    /**
     * Built by initMainView before anything else in the constructor, because switchMainView
     * iterates it.
     */
    Map<ViewState, View> viewMap;

    private LocalNoteItem mNoteItem;

    /**
     * Created lazily by updateSelectTranslationLanguage on the first call with an index other than
     * -1. Code that reads it, such as the confirm branch in doOptionClick, needs that call to have
     * happened first.
     */
    NoteSelectTranslationAdapter mNoteSelectTranslationAdapter = null;
    ArrayList<TranslationItem> mListTranslationItem = null;
    //key是原来的语种
    HashMap<Integer, Integer> mLanguageStr = new HashMap<>();
    /**
     * Maps a source language index to a default target index, filled by initLanguageTranslate.
     */
    HashMap<Integer, Integer> mTranslate = new HashMap<>();
    /**
     * The pair currently shown on the select panel. It survives between calls, and
     * initRecycleViewAndShiftText keeps it only while its source still equals lastIndex.
     */
    TranslationItem translationItem = null;


    /**
     * The note's metaData must be non-null, because it is read straight away. initMainView runs
     * first so viewMap exists before any listener can switch panels.
     */
    public NoteSTTHolder(FrameContentBinding binding, STTUIListener listener, LocalNoteItem mNoteItem) {
        this.binding = binding;
        this.listener = listener;
        this.mNoteItem = mNoteItem;

        initMainView();

        NoteItemMetaData metaData = mNoteItem.metaData;

        // A saved source of -1 means none was chosen, so it defaults to 0, which the pair list
        // treats as its cn entries.
        lastIndex = metaData.language;
        if (lastIndex == -1) {
            lastIndex = 0;
        }

        // Copied unchanged, so a saved -1 keeps translation off until the switch is turned on.
        translationLastIndex = metaData.toLanguage;

        // The numbers 0 to 5 are the indices handed to each option's listener. selectIndex uses
        // separate language indices; for example, ydOption is highlighted for 6 and moutanOption
        // for 2.
        GlassesSettingsBinding banner = binding.banner;
        ((TextView) banner.moutanOption).setOnClickListener(new NoteSttClickListener(this, 0));
        ((TextView) banner.cnOption).setOnClickListener(new NoteSttClickListener(this, 1));
        ((TextView) banner.jpOption).setOnClickListener(new NoteSttClickListener(this, 2));
        ((TextView) banner.krOption).setOnClickListener(new NoteSttClickListener(this, 3));
        ((TextView) banner.enOption).setOnClickListener(new NoteSttClickListener(this, 4));
        ((TextView) banner.ydOption).setOnClickListener(new NoteSttClickListener(this, 5));

        // One shared listener serves every button below. It receives the same binding, note and
        // callbacks that doOptionClick later gets back, and doOptionClick tells the buttons apart
        // by view identity.
        DualActionClickListener clickListener = new DualActionClickListener(this, binding, mNoteItem, listener, 2);
        ((TextView) banner.okButton).setOnClickListener(clickListener);
        ((TextView) binding.secondaryAction.cancelButton).setOnClickListener(clickListener);
        ((TextView) binding.tertiaryAction.bodyView).setOnClickListener(clickListener);
        ((TextView) binding.tertiaryAction.leadingView).setOnClickListener(clickListener);
        ((TextView) binding.toolbar.cancelButton).setOnClickListener(clickListener);
        ((TextView) binding.drawer.retryButton).setOnClickListener(clickListener);
        ((ConstraintLayout) banner.translateToLayout).setOnClickListener(clickListener);

        ((ImageView) binding.primaryAction.leadingView).setOnClickListener(clickListener);
        ((TextView) binding.primaryAction.trailingView).setOnClickListener(clickListener);
        ((TextView) binding.header.cancelButton).setOnClickListener(clickListener);
        ((ConstraintLayout) binding.footer.originalLanguageLayout).setOnClickListener(clickListener);
        ((ConstraintLayout) binding.footer.targetLanguageLayout).setOnClickListener(clickListener);

        ((SwitchCompat) banner.translateSwitch).setOnCheckedChangeListener(new SettingsCheckListener(this,6));

        // Both maps are filled after the listeners are wired; nothing in the constructor reads
        // them.
        initLanguageStr();
        initLanguageTranslate();

    }

    /**
     * These static bridges let the listener classes reach the holder's private handlers and
     * binding.
     */
    public static void handleTranslateSwitch(NoteSTTHolder holder, CompoundButton button, boolean isChecked) {
        holder.applyTranslateSwitch(button, isChecked);
    }

    public static void handleOptionClick(NoteSTTHolder holder, FrameContentBinding binding, LocalNoteItem mNoteItem, STTUIListener listener, View view) {
        holder.doOptionClick(binding, mNoteItem, listener, view);
    }

    public static void onSelectIndex1(NoteSTTHolder holder, View view) {
        holder.onIndex1Clicked(view);
    }

    public static void onSelectIndex4(NoteSTTHolder holder, View view) {
    holder.onIndex4Clicked(view);
    }

    public static void onSelectIndex5(NoteSTTHolder holder, View view) {
      holder.onIndex5Clicked(view);
    }

    public static void onSelectIndex0(NoteSTTHolder holder, View view) {
        holder.onIndex0Clicked(view);
    }

    public static void onSelectIndex6(NoteSTTHolder holder, View view) {
        holder.onIndex6Clicked(view);
    }

    /**
     * Builds the pair list for the current lastIndex. Sources 0, 1, 4 and 5 get six targets each,
     * and sources 6 and 2 get seven. Any other index, such as 3, gives an empty list, so callers
     * that read element 0 need lastIndex to be one of these six values.
     */
    private ArrayList<TranslationItem> getTranslationItemList() {
        ArrayList<TranslationItem> list = new ArrayList<>();
        String cn = MyApplication.instance.getString(R.string.note_stt_cn);
        String en = MyApplication.instance.getString(R.string.note_stt_en);
        String jpn = MyApplication.instance.getString(R.string.note_stt_jp);
        String kr = MyApplication.instance.getString(R.string.note_stt_kr);
        String yd = MyApplication.instance.getString(R.string.note_stt_yd);
        String moutan = MyApplication.instance.getString(R.string.note_stt_moutan);
        String german = MyApplication.instance.getString(R.string.note_stt_german);
        String french = MyApplication.instance.getString(R.string.note_stt_french);
        String russian = MyApplication.instance.getString(R.string.note_stt_russian);

        // Example: with lastIndex 0 the first pair is cn to jpn (target 1). With lastIndex 5 it is
        // en to german (target 7), so for those sources that pair becomes the default.
        if (lastIndex == 0) {
            list.add(new TranslationItem(cn, 0, jpn, 1));
            list.add(new TranslationItem(cn, 0, kr, 4));
            list.add(new TranslationItem(cn, 0, en, 5));

            list.add(new TranslationItem(cn, 0, german, 7));
            list.add(new TranslationItem(cn, 0, french, 8));
            list.add(new TranslationItem(cn, 0, russian, 9));
        } else if (lastIndex == 1) {

            list.add(new TranslationItem(jpn, 1, kr, 4));
            list.add(new TranslationItem(jpn, 1, cn, 0));
            list.add(new TranslationItem(jpn, 1, en, 5));

            list.add(new TranslationItem(jpn, 1, german, 7));
            list.add(new TranslationItem(jpn, 1, french, 8));
            list.add(new TranslationItem(jpn, 1, russian, 9));

        } else if (lastIndex == 4) {
            list.add(new TranslationItem(kr, 4, en, 5));
            list.add(new TranslationItem(kr, 4, jpn, 1));
            list.add(new TranslationItem(kr, 4, cn, 0));
            list.add(new TranslationItem(kr, 4, german, 7));
            list.add(new TranslationItem(kr, 4, french, 8));
            list.add(new TranslationItem(kr, 4, russian, 9));

        } else if (lastIndex == 5) {
            list.add(new TranslationItem(en, 5, german, 7));
            list.add(new TranslationItem(en, 5, jpn, 1));
            list.add(new TranslationItem(en, 5, kr, 4));
            list.add(new TranslationItem(en, 5, cn, 0));

            list.add(new TranslationItem(en, 5, french, 8));
            list.add(new TranslationItem(en, 5, russian, 9));

        } else if (lastIndex == 6) {
            list.add(new TranslationItem(yd, 6, cn, 0));
            list.add(new TranslationItem(yd, 6, jpn, 1));
            list.add(new TranslationItem(yd, 6, kr, 4));


            list.add(new TranslationItem(yd, 6, en, 5));
            list.add(new TranslationItem(yd, 6, german, 7));
            list.add(new TranslationItem(yd, 6, french, 8));
            list.add(new TranslationItem(yd, 6, russian, 9));

        } else if (lastIndex == 2) {
            list.add(new TranslationItem(moutan, 2, cn, 0));
            list.add(new TranslationItem(moutan, 2, jpn, 1));
            list.add(new TranslationItem(moutan, 2, kr, 4));
            list.add(new TranslationItem(moutan, 2, en, 5));

            list.add(new TranslationItem(moutan, 2, german, 7));
            list.add(new TranslationItem(moutan, 2, french, 8));
            list.add(new TranslationItem(moutan, 2, russian, 9));

        }

        return list;
    }

    public static void onSelectIndex2(NoteSTTHolder holder, View view) {
        holder.onIndex2Clicked(view);

    }

    /**
     * Gives the listener classes the binding that doOptionClick compares clicked views against.
     */
    public static FrameContentBinding getBinding(NoteSTTHolder holder) {
        return holder.binding;
    }

    /**
     * Maps every language index, including 3, which has no option in the pair list, to its display
     * string resource.
     */
    private void initLanguageStr() {
        mLanguageStr.put(0, R.string.note_stt_cn);
        mLanguageStr.put(1, R.string.note_stt_jp);
        mLanguageStr.put(3, R.string.note_stt_special);
        mLanguageStr.put(4, R.string.note_stt_kr);
        mLanguageStr.put(5, R.string.note_stt_en);
        mLanguageStr.put(6, R.string.note_stt_yd);
        mLanguageStr.put(7, R.string.note_stt_german);
        mLanguageStr.put(8, R.string.note_stt_french);
        mLanguageStr.put(9, R.string.note_stt_russian);
        mLanguageStr.put(2, R.string.note_stt_moutan);

    }

    /**
     * Each source's default target; for example, source 5 maps to 7 and source 2 maps to 0.
     */
    private void initLanguageTranslate() {
        mTranslate.put(0, 1);//CN    JP
        mTranslate.put(1, 4);//JP    KR
        mTranslate.put(4, 5);//KR    EN
        mTranslate.put(5, 7);//EN    DE
        mTranslate.put(6, 0);//自方言 CH
        mTranslate.put(7, 8);//de-fr
        mTranslate.put(8, 9);//fr-ru
        mTranslate.put(9, 0);//ru-cn
        mTranslate.put(2, 0);//牡丹 cn

    }

    /**
     * The anonymous HashMap subclass fills all nine ViewState entries at creation. The casts fix
     * each panel's layout type.
     */
    private void initMainView() {
        viewMap = new HashMap<ViewState, View>() {{
            put(ViewState.SELECT, (ConstraintLayout) binding.banner.selectLayout);
            put(ViewState.UPLOAD, (FrameLayout) binding.secondaryAction.uploadLayout);
            put(ViewState.UPLOAD_FAIL, (FrameLayout) binding.tertiaryAction.trailingView);
            put(ViewState.TRANSFORM, (FrameLayout) binding.toolbar.transformLayout);
            put(ViewState.TRANSFORM_FAIL, (FrameLayout) binding.drawer.failLayout);
            put(ViewState.TRANSFORM_SUCCESS, (FrameLayout) binding.progress.successLayout);

            put(ViewState.TRANSLATION, (ConstraintLayout) binding.primaryAction.panelLayout);
            put(ViewState.REWRITE, (ConstraintLayout) binding.header.rewriteLayout);


            put(ViewState.SELECT_SUMMARY, (ConstraintLayout) binding.footer.summaryLayout);
        }};
    }
    /**
     * Picks the pair to show once the switch is on. If the source differs from the note's saved
     * language, the first pair is used; for example, saved 0 with picked 5 gives en to german and
     * target 7. If the source is unchanged and a target was saved, the matching pair is selected;
     * for example, saved 1 with target 0 matches index 1, jpn to cn.
     * updateSelectTranslationLanguage also creates the adapter here if needed.
     */
    private void initRecycleViewAndShiftText() {
        mListTranslationItem = getTranslationItemList();
        if (lastIndex != mNoteItem.metaData.language) {
            translationItem = mListTranslationItem.get(0);
            updateSelectTranslationLanguage(0);
            translationLastIndex = translationItem.getToLanguageIndex();
        } else if (mNoteItem.metaData.toLanguage != -1) {
            for (int i = 0; i <mListTranslationItem.size() ; i++) {
                if (mListTranslationItem.get(i).getToLanguageIndex() == mNoteItem.metaData.toLanguage) {
                    updateSelectTranslationLanguage(i);
                    mNoteSelectTranslationAdapter.setSelectTranslationLanguage(i);
                    translationItem = mListTranslationItem.get(i);
                    translationLastIndex = translationItem.getToLanguageIndex();
                    break;
                }
            }
        }
        // This is reached when the source matches but toLanguage is -1, or when no item had the
        // saved target. translationItem may also still hold an earlier pick, in which case it is
        // kept if it belongs to the current source.
        if (translationItem == null || translationItem.getFromLanguageIndex() != lastIndex) {
            // Falls back to the first pair; mListTranslationItem must be non-empty here.
            translationItem = mListTranslationItem.get(0);
            updateSelectTranslationLanguage(0);
        }
        // Final assignment, so the target always comes from the pair that is actually shown.
        translationLastIndex = translationItem.getToLanguageIndex();

        // Shows the pair's labels and switches the confirm button to its translate wording.
        showShiftLanguage(translationItem);
        shiftBtnText(true);
    }

    /**
     * Clears all six highlights so that selectIndex leaves only one option selected.
     */
    private void initTextColorLanguage() {
        ((TextView) binding.banner.moutanOption).setSelected(false);
        ((TextView) binding.banner.cnOption).setSelected(false);
        ((TextView) binding.banner.jpOption).setSelected(false);
        ((TextView) binding.banner.krOption).setSelected(false);
        ((TextView) binding.banner.enOption).setSelected(false);
        ((TextView) binding.banner.ydOption).setSelected(false);

    }

    /**
     * Each private handler maps a listener entry to a fixed language index; the view is not
     * consulted.
     */
    private void onIndex2Clicked(View view) {
        selectIndex(2);
    }

    private void onIndex0Clicked(View view) {
        selectIndex(0);
    }

    private void onIndex1Clicked(View view) {
        selectIndex(1);
    }

    private void onIndex4Clicked(View view) {
        selectIndex(4);
    }

    private void onIndex5Clicked(View view) {
        selectIndex(5);
    }

    private void onIndex6Clicked(View view) {
        selectIndex(6);
    }

    /**
     * Compares the clicked view by identity against each known button, and the first match wins.
     * Whatever matched, selectToLanguage(view) runs afterwards, and it acts only for the two
     * footer layouts.
     */
    private void doOptionClick(FrameContentBinding binding, LocalNoteItem mNoteItem, STTUIListener listener, View view) {
        GlassesSettingsBinding banner = binding.banner;
        // The analytics action depends on the note: with a subtitle it is a re-transcription;
        // otherwise the translate switch decides between plain and translated submission.
        if (view == banner.okButton) {
            String actionValue;
            if (mNoteItem.hasSubtitle()) {//二次转写上传
                actionValue = "rewrite_transcribe";
            } else {
            final boolean checked = ((SwitchCompat) binding.banner.translateSwitch).isChecked();
            if (!checked) {//未开启实时翻译
                actionValue = "submit_transcribe";
            } else {//开启实时翻译
                actionValue = "submit_transcribe_translate";
            }
            }
            // The event is logged before the callback, so it is recorded even if the callback
            // changes the panel.
            final String recordTypeStr = RecordTypeString.INSTANCE.getRecordTypeStr(mNoteItem.metaData.type);
            AnalyticsRecordEventHelper.INSTANCE.logClickEvent(actionValue, recordTypeStr);
            listener.onSelectClickOK();
        } else if (view == binding.secondaryAction.cancelButton) {
            listener.onUploadClickCancel();
        } else if (view == binding.tertiaryAction.bodyView) {
            listener.onUploadFailureClickRetry();
        } else if (view == binding.toolbar.cancelButton) {
            listener.onTransformClickCancel();
        } else if (view == binding.drawer.retryButton) {
            listener.onTransformFailureClickRetry();
        } else if (view == banner.translateToLayout) {//展示设置界面
            showTranslationUI();
        } else if (view == binding.primaryAction.trailingView || view == binding.primaryAction.leadingView) {
            // Reads the adapter's selected row and looks up that row in the current pair list. The
            // source index is overwritten too, so confirming a pair can change lastIndex.
            final int selectTranslationLanguage = mNoteSelectTranslationAdapter.getSelectTranslationLanguage();
            TranslationItem translationItem = mListTranslationItem.get(selectTranslationLanguage);
            translationLastIndex = translationItem.getToLanguageIndex();
            lastIndex = translationItem.getFromLanguageIndex();
            showSelectUI(translationItem);
        } else if (view == binding.header.cancelButton) {
            // Cancel returns to the select panel and keeps the current source, switch and target.
            switchMainView(ViewState.SELECT);
            ((TextView) binding.banner.okButton).setAlpha(1f);
            ((TextView) binding.banner.okButton).setEnabled(true);
        } else if (view == binding.tertiaryAction.leadingView) {
            ((FrameLayout) binding.tertiaryAction.trailingView).setVisibility(View.GONE);
            // The upload-failure panel is hidden before the callback runs.
            listener.onCancelRetry();
        } else if (view == binding.footer.originalLanguageLayout) {//目标语言原语言
            // Here 0 and 1 stand for original versus target language on the summary panel, not
            // language indices. selectToLanguage then sets the same values and updates the check
            // marks.
            translationLastIndex = 0;
        } else if (view == binding.footer.targetLanguageLayout) {//目标语言目标语言
            translationLastIndex = 1;
        }
        // Runs for every click; for buttons other than the footer layouts it changes nothing.
        selectToLanguage(view);
    }

    /**
     * Turning the switch on rebuilds the pair list and labels; turning it off resets the target to
     * -1. Either way the confirm button wording follows the switch.
     */
    private void applyTranslateSwitch(CompoundButton compoundButton, boolean isSwitch) {
        showTranslateAudioTo(isSwitch);
        if (isSwitch) {
            initRecycleViewAndShiftText();
        } else {
            translationLastIndex = -1;
        }
        shiftBtnText(isSwitch);
    }

    /**
     * Hides all six source options; resetSelect pairs this with disabling confirm.
     */
    private void resetAllImages() {
        ((TextView) binding.banner.moutanOption).setVisibility(View.GONE);
        ((TextView) binding.banner.cnOption).setVisibility(View.GONE);
        ((TextView) binding.banner.jpOption).setVisibility(View.GONE);
        ((TextView) binding.banner.krOption).setVisibility(View.GONE);
        ((TextView) binding.banner.enOption).setVisibility(View.GONE);
        ((TextView) binding.banner.ydOption).setVisibility(View.GONE);
    }

    /**
     * Leaves confirm dimmed to 0.4 and disabled until selectIndex re-enables it.
     */
    private void resetSelect() {

        resetAllImages();
        //禁用确认按钮
        ((TextView) binding.banner.okButton).setAlpha(0.4f);
        ((TextView) binding.banner.okButton).setEnabled(false);
    }

    /**
     * Keeps exactly one of the two check images visible, matching the 0 or 1 stored in
     * translationLastIndex.
     */
    private void selectToLanguage(View view) {
        if (view == binding.footer.targetLanguageLayout) {
            translationLastIndex = 1;
            ((ImageView) binding.footer.originalCheckImage).setVisibility(View.GONE);
            ((ImageView) binding.footer.targetCheckImage).setVisibility(View.VISIBLE);
        } else if (view == binding.footer.originalLanguageLayout) {
            translationLastIndex = 0;
            ((ImageView) binding.footer.originalCheckImage).setVisibility(View.VISIBLE);
            ((ImageView) binding.footer.targetCheckImage).setVisibility(View.GONE);
        }
    }

    /**
     * 更改按钮的文字
     */
    private void shiftBtnText(boolean b) {

        // true shows the translate wording, false the transcribe wording.
        if (b){
            ((TextView) binding.banner.okButton).setText(R.string.note_stt_translate);
        }else {
            ((TextView) binding.banner.okButton).setText(R.string.note_stt_transcribe);
        }

    }


    /**
     * Makes all six source options visible again; it undoes resetAllImages.
     */
    private void showAllLanguage() {
        ((TextView) binding.banner.moutanOption).setVisibility(View.VISIBLE);
        ((TextView) binding.banner.cnOption).setVisibility(View.VISIBLE);
        ((TextView) binding.banner.jpOption).setVisibility(View.VISIBLE);
        ((TextView) binding.banner.krOption).setVisibility(View.VISIBLE);
        ((TextView) binding.banner.enOption).setVisibility(View.VISIBLE);
        ((TextView) binding.banner.ydOption).setVisibility(View.VISIBLE);
    }


    /**
     * The switch starts on only when the chosen source equals the saved source and a saved target
     * exists. For example, saved 1 with target 0 and chosen 1 gives on, while chosen 4 gives off.
     * setChecked notifies the switch's change listener when the state actually changes.
     */
    private void showOrHideCheckBoxByRules() {
        final int toLanguage = mNoteItem.metaData.toLanguage;
        if (lastIndex == mNoteItem.metaData.language && toLanguage != -1) {//当前设定的语言和最早一样，
            showTranslateAudioTo(true);
            ((SwitchCompat)binding.banner.translateSwitch).setChecked(true);
        } else {
            showTranslateAudioTo(false);
            ((SwitchCompat)binding.banner.translateSwitch).setChecked(false);
        }
    }

    /**
     * Copies the pair's source and target labels into the select panel.
     */
    private void showShiftLanguage(TranslationItem translationItem) {
        ((TextView) binding.banner.originalLanguageText).setText(translationItem.getFromLanguage());
        ((TextView) binding.banner.shiftToLanguageText).setText(translationItem.getToLanguage());
    }

    /**
     * 是否显示翻译
     */
    private void showTranslateAudioTo(boolean show) {
        ((ConstraintLayout) binding.banner.translateToLayout).setVisibility(show ? View.VISIBLE : View.GONE);
    }

    /**
     * Hides every mapped panel, then shows the requested one. Null entries are skipped, so a
     * missing view leaves nothing shown for that state instead of throwing.
     */
    private void switchMainView(ViewState state) {
        for (View view : viewMap.values()) {
            if (view != null) {
                view.setVisibility(View.GONE);
            }
        }
        View view = viewMap.get(state);
        if (view != null) {
            view.setVisibility(View.VISIBLE);
        }
    }

    /**
     * 翻译界面更新列表
     */
    private void updateSelectTranslationLanguage(int selectIndex) {
        // -1 means leave the adapter alone; it returns before creating or refreshing anything.
        if (selectIndex == -1) return;
        // The first call creates the adapter over the current list; later calls pass it the newly
        // built list.
        if (mNoteSelectTranslationAdapter == null) {
            mNoteSelectTranslationAdapter = new NoteSelectTranslationAdapter(mListTranslationItem);
        } else {
            mNoteSelectTranslationAdapter.updateList(mListTranslationItem);
        }
        mNoteSelectTranslationAdapter.setSelectTranslationLanguage(selectIndex);
    }

    /**
     * The source language index, never -1 after construction.
     */
    public int getSelectedLanguage() {
        return lastIndex;
    }

    /**
     * -1 when translation is off, otherwise a language index, or 0 or 1 after the summary panel.
     */
    public int getTranslationLanguage() {
        return translationLastIndex;
    }

    /**
     * lastIndex is set first because showOrHideCheckBoxByRules and initRecycleViewAndShiftText
     * both read it. Any pick re-enables confirm. An index with no matching option, such as 3,
     * highlights nothing.
     */
    public void selectIndex(int index) {
        lastIndex = index;
        initTextColorLanguage();
        ((TextView) binding.banner.okButton).setAlpha(1f);
        ((TextView) binding.banner.okButton).setEnabled(true);
        if (index == 2) {
            ((TextView) binding.banner.moutanOption).setSelected(true);
        } else if (index == 0) {
            ((TextView) binding.banner.cnOption).setSelected(true);
        } else if (index == 1) {
            ((TextView) binding.banner.jpOption).setSelected(true);
        } else if (index == 4) {
            ((TextView) binding.banner.krOption).setSelected(true);
        } else if (index == 5) {
            ((TextView) binding.banner.enOption).setSelected(true);
        } else if (index == 6) {
            ((TextView) binding.banner.ydOption).setSelected(true);
        }


        showOrHideCheckBoxByRules();
        // The pair list is rebuilt only while the switch is on, after the rule above may have
        // changed it.
        if (((SwitchCompat)binding.banner.translateSwitch).isChecked()) {//如果开启，则字变化
            initRecycleViewAndShiftText();
        }

    }

    /**
     * 显示转写界面
     */
    public void showRewriteUI() {
        // Shows only the rewrite panel; its cancel button later returns to the select panel.
        switchMainView(ViewState.REWRITE);
    }

    /**
     * @param translationItem 取消传null，直接选择传TranslationItem
     */
    public void showSelectUI(TranslationItem translationItem) {
        // With a pair, only the labels are updated. With null, selectIndex(lastIndex) re-derives
        // the highlight, switch state and pair.
        switchMainView(ViewState.SELECT);

        //启用确认按钮
        ((TextView) binding.banner.okButton).setAlpha(1f);
        ((TextView) binding.banner.okButton).setEnabled(true);
        if (translationItem!=null) {
            showShiftLanguage(translationItem);
        }else {
            selectIndex(lastIndex);
        }
    }

    /**
     * TextUtils.isEmpty is true for null as well as "", so both clear the message.
     */
    public void showTransformFailureUI(String msg) {
        switchMainView(ViewState.TRANSFORM_FAIL);
        if (TextUtils.isEmpty(msg)) {
            ((TextView) binding.drawer.messageText).setText("");
        } else {
            ((TextView) binding.drawer.messageText).setText(msg);
        }

    }

    /**
     * The flag picks between the two completion messages; a null Boolean would throw when unboxed.
     */
    public void showTransformSuccessUI(Boolean success) {
        switchMainView(ViewState.TRANSFORM_SUCCESS);
        if (success) {
            ((TextView) binding.progress.messageText).setText(R.string.note_tips_transfer_complete);
        } else {
            ((TextView) binding.progress.messageText).setText(R.string.note_tips_transfer_success);
        }
    }

    /**
     * The titles follow the state's toLanguage: any value other than -1 picks the
     * transcribe-and-translate texts.
     */
    public void showTransformUI(NoteState state) {
        switchMainView(ViewState.TRANSFORM);

        boolean translate = state.toLanguage != -1;
        if (translate) {
            String toTitle = MyApplication.instance.getString(R.string.note_tips_transfer_and_translate_title);
            binding.toolbar.titleText.setText(toTitle);
            binding.toolbar.contentText.setText(R.string.note_tips_transfer_and_translate_text);
        } else {
            String toTitle = MyApplication.instance.getString(R.string.note_tips_transfer_toast);
            binding.toolbar.titleText.setText(toTitle);
            binding.toolbar.contentText.setText(R.string.note_tips_transfer_text);
        }

        final NoteItemMetaData metaData = mNoteItem.metaData;
        // The note's duration divided by 1000 as a float is passed to the estimator, which returns
        // the value shown below.
        final int estimatedTimeMinutes = EstimatedTimeUtil.INSTANCE.getConvertTextTime(metaData.duration / 1000f);
        String convertTextPrefix = MyApplication.instance.getString(R.string.note_tips_transfer_minute_prompt);
        //显示耗时部分
        String source = convertTextPrefix;
        SpannableStringBuilder si = new SpannableStringBuilder();
        // Built on every call but used only when the estimate is 60 or more; for example, 150
        // shows the minute prompt with 2 (integer division).
        String minutePart = source.replace("{0}", String.valueOf(estimatedTimeMinutes / 60));

        // Below 60 the raw value goes into the second prompt; for example, 45 shows 45.
        if (estimatedTimeMinutes < 60) {//如果显示分钟是0，就显示秒
            String convertTextSeconds = MyApplication.instance.getString(R.string.note_tips_transfer_second_prompt);
            source = convertTextSeconds.replace("{0}", String.valueOf(estimatedTimeMinutes));
            si.append(source);
        } else {
            si.append(minutePart);
        }

        // The prompt strings are parsed as legacy HTML, so markup in the resource is rendered as
        // styled text.
        Spanned text = Html.fromHtml(si.toString(), Html.FROM_HTML_MODE_LEGACY);
        ((TextView) binding.toolbar.timeText).setText(text);
    }

    /**
     * Rebuilds the pair list for the current source. Passing -1 makes
     * updateSelectTranslationLanguage return at once, so the RecyclerView gets whatever adapter an
     * earlier call left.
     */
    public void showTranslationUI() {
        switchMainView(ViewState.TRANSLATION);
        mListTranslationItem = getTranslationItemList();
        updateSelectTranslationLanguage(-1);


        ((RecyclerView) binding.primaryAction.bodyView).setLayoutManager(new LinearLayoutManager(MyApplication.instance));
        ((RecyclerView) binding.primaryAction.bodyView).setAdapter(mNoteSelectTranslationAdapter);
    }

    /**
     * Only the upload-failure panel is shown; its buttons are wired in the constructor.
     */
    public void showUploadFailureUI() {
        switchMainView(ViewState.UPLOAD_FAIL);
    }

    /**
     * The same estimate is used as in showTransformUI, with a threshold of 60 or more for the
     * minute prompt; for example, 120 gives 2, and 30 gives the second prompt with 30. transform
     * picks the re-transcription upload prompt.
     */
    public void showUploadUI(boolean transform) {
        switchMainView(ViewState.UPLOAD);
        final int estimatedTimeMinutes = EstimatedTimeUtil.INSTANCE.getConvertTextTime(mNoteItem.metaData.duration / 1000f);
        String timePrefix = MyApplication.instance.getString(R.string.note_tips_upload_second_prompt);
        String source = timePrefix;
        SpannableStringBuilder si = new SpannableStringBuilder();
        String secondPart = source.replace("{0}", String.valueOf(estimatedTimeMinutes));
        if (estimatedTimeMinutes >= 60) {//如果显示分钟是0，就显示秒
            String minute = MyApplication.instance.getString(R.string.note_tips_upload_minute_prompt);
            String minutePart = minute.replace("{0}", String.valueOf(estimatedTimeMinutes / 60));
            si.append(minutePart);
        } else {
            si.append(secondPart);
        }
        Spanned text = Html.fromHtml(si.toString(), Html.FROM_HTML_MODE_LEGACY);
        ((TextView) binding.secondaryAction.timeText).setText(text);
        if (!transform) {
            ((TextView) binding.secondaryAction.promptText).setText(MyApplication.instance.getString(R.string.note_tips_upload_prompt));
        } else {
            ((TextView) binding.secondaryAction.promptText).setText(MyApplication.instance.getString(R.string.note_tips_rewrite_upload_prompt));
        }
    }

    /**
     * 选择总结语言界面
     */
    public void showselectTSummaryranslationContainerUI() {
        // Defaults the summary choice to 0, the original-language option; the check images are
        // left as they were.
        switchMainView(ViewState.SELECT_SUMMARY);
        translationLastIndex = 0;
    }


}
