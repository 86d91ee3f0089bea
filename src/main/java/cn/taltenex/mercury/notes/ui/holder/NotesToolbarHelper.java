package cn.taltenex.mercury.notes.ui.holder;

import android.view.View;

import app.glasses.layout.FlowBridge;
import app.list.adapter.MultiActionClickListener;

import cn.taltenex.mercury.MyApplication;
import cn.taltenex.mercury.R;

import timber.log.Timber;

public class NotesToolbarHelper {

    /**
     * These are the states toNewState acts on. Any other value is stored in currentState without
     * changing the UI.
     */
    public static final int STATE_TODO = 2, STATE_VOICE_SELECT = 1, STATE_VOICE_NORMAL = 0;

    /**
     * Static, so the value is shared by every helper instance and kept until resetModes.
     */
    public static boolean sortOrderLatest = true;
    /**
     * Set true on entering STATE_VOICE_SELECT and false on STATE_VOICE_NORMAL. STATE_TODO leaves
     * it unchanged.
     */
    public static boolean selectMode;

    public final FlowBridge binding;
    /**
     * -1 matches no state, so the first toNewState call with 0, 1 or 2 always applies its layout.
     * The constructor does not set this field.
     */
    public int currentState = -1;
    public NotesToolbarHelper(FlowBridge binding, ToolbarListener listener, int defaultState) {
        this.binding = binding;
        this.listener = listener;
        // A single listener instance is attached to every toolbar button set up below.
        MultiActionClickListener clickListener = new MultiActionClickListener(binding, listener, 11);
        binding.backButton.setOnClickListener(clickListener);
        binding.sortButton.setOnClickListener(clickListener);
        binding.multipleButton.setOnClickListener(clickListener);
        if (defaultState == 0) {
            binding.voiceTab.setOnClickListener(clickListener);
            binding.todoTab.setVisibility(View.GONE);
            binding.voiceTab.setVisibility(View.VISIBLE);
            binding.sortButton.setVisibility(View.VISIBLE);
            binding.multipleButton.setVisibility(View.VISIBLE);
        } else {
            binding.todoTab.setOnClickListener(clickListener);
            binding.voiceTab.setVisibility(View.GONE);
            binding.todoTab.setVisibility(View.VISIBLE);
            binding.sortButton.setVisibility(View.GONE);
            binding.multipleButton.setVisibility(View.GONE);
        }
        binding.selectAllButton.setOnClickListener(clickListener);
        binding.finishButton.setOnClickListener(clickListener);
    }

    private final ToolbarListener listener;



    /**
     * Restores both static flags to latest-first sorting and no selection. Instance state such as
     * currentState is not touched.
     */
    public static void resetModes() {
        sortOrderLatest = true;
        selectMode = false;
    }

    public interface ToolbarListener {


        void onClickTabVoice();
        void onClickTabTodo();
        void onClickBack();
        void onClickSort();
        void onClickMultiple();
        void onClickSelectAll();
        void onClickFinish();
    }

    /**
     * Takes the binding and listener as arguments, so it can be called without a helper instance.
     */
    public static void onToolbarClick(FlowBridge binding, ToolbarListener listener, View view) {
        handleToolbarClick(binding, listener, view);
    }


    private static void handleToolbarClick(
            FlowBridge binding,
            ToolbarListener listener,
            View view) {
        // Views are matched by reference. A view that belongs to none of these binding fields
        // triggers no callback.
        if (view == binding.backButton) {
            listener.onClickBack();
        } else if (view == binding.sortButton) {
            listener.onClickSort();
        } else if (view == binding.multipleButton) {
            listener.onClickMultiple();
        } else if (view == binding.voiceTab) {
            listener.onClickTabVoice();
        } else if (view == binding.todoTab) {
            listener.onClickTabTodo();
        } else if (view == binding.selectAllButton) {
            listener.onClickSelectAll();
        } else if (view == binding.finishButton) {
            listener.onClickFinish();
        }
    }


    /**
     * Hides sort and multiple-select and recolours both tabs. It also hides the selection bar in
     * case it was showing.
     */
    private void showTodoUI() {
        binding.normalBar.setVisibility(View.VISIBLE);
        binding.selectBar.setVisibility(View.GONE);
        binding.sortButton.setVisibility(View.GONE);
        binding.multipleButton.setVisibility(View.GONE);
        binding.voiceTab.setTextColor(MyApplication.instance.getColor(R.color.voice_tab));
        binding.todoTab.setTextColor(MyApplication.instance.getColor(R.color.white));
    }

    private void showVoiceNormal() {
        binding.normalBar.setVisibility(View.VISIBLE);
        binding.selectBar.setVisibility(View.GONE);
        binding.sortButton.setVisibility(View.VISIBLE);
        binding.multipleButton.setVisibility(View.VISIBLE);
        binding.voiceTab.setTextColor(MyApplication.instance.getColor(R.color.notes_toolbar_helper_voice_tab));
        binding.todoTab.setTextColor(MyApplication.instance.getColor(R.color.todo_tab));
    }

    /**
     * Only swaps the two bars. Sort and multiple-select visibility stay as the previous state left
     * them.
     */
    private void showVoiceSelect() {
        binding.normalBar.setVisibility(View.GONE);
        binding.selectBar.setVisibility(View.VISIBLE);
    }

    /**
     * True only in STATE_VOICE_SELECT.
     */
    public boolean canGoBack() {
        return currentState == STATE_VOICE_SELECT;
    }

    public boolean isInTabTodo() {
        return currentState == STATE_TODO;
    }

    public boolean isInTabVoice() {
        return currentState == STATE_VOICE_NORMAL;
    }

    public void toNewState(int state) {
        // A request for the current state is logged and skipped, so neither the UI nor selectMode
        // is applied again.
        if (state == currentState) {
            Timber.d("same state, ignore");
            return;
        }
        currentState = state;
        if (state == STATE_VOICE_NORMAL) {
            showVoiceNormal();
            selectMode = false;
        } else if (state == STATE_VOICE_SELECT) {
            showVoiceSelect();
            selectMode = true;
        } else if (state == STATE_TODO) {
            showTodoUI();
        }
    }

    /**
     * When isAll is true the button shows the deselect-all text, otherwise the select-all text.
     */
    public void updateSelectTitle(String text, boolean isAll) {
        binding.selectTitle.setText(text);
        String no = MyApplication.instance.getString(R.string.notes_select_all);
        String yes = MyApplication.instance.getString(R.string.notes_deselect_all);
        binding.selectAllButton.setText(isAll ? yes : no);
    }
}
