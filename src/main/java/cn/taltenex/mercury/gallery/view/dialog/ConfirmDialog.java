/*
 * A plain Android dialog with a title, content text, and cancel and confirm buttons. Its texts and
 * click listeners are supplied through setters. The setters only store values. onCreate inflates
 * the layout, then initView copies any non-null text into the views, and initEvent wires each
 * button to its listener. Texts are applied only in onCreate, so they must be set before the
 * dialog is first shown to appear.
 */
package cn.taltenex.mercury.gallery.view.dialog;

import android.app.Dialog;
import android.content.Context;
import android.os.Bundle;
import android.view.View;
import android.widget.TextView;

import cn.taltenex.mercury.gallery.R;

public class ConfirmDialog extends Dialog {

    private String mContentText;

    private String mTitleText;

    private String mCancelText;

    private String mConfirmText;

    private TextView mCancelBtn, mConfirmBtn;

    private onNoOnclickListener noOnclickListener;

    private onYesOnclickListener yesOnclickListener;

    /**
     * When true, the confirm button is hidden and only cancel remains. It is fixed at construction
     * and read once in initView.
     */
    private boolean mExitTransfer;

    public interface onYesOnclickListener {
        void onYesClick();
    }

    public interface onNoOnclickListener {
        void onNoClick();
    }

    public void setYesOnclickListener(onYesOnclickListener onYesOnclickListener) {
        this.yesOnclickListener = onYesOnclickListener;
    }

    public void setNoOnclickListener(onNoOnclickListener onNoOnclickListener) {
        this.noOnclickListener = onNoOnclickListener;
    }

    public ConfirmDialog(Context context, boolean exitTransfer) {
        super(context, android.R.style.Theme_Translucent_NoTitleBar);//使用全透明的背景样式
        this.mExitTransfer = exitTransfer;
    }

    /**
     * Takes a String, so it overloads Dialog.setTitle rather than replacing it. It only stores the
     * text, which appears when onCreate runs.
     */
    public void setTitle(String title) {
        this.mTitleText = title;
    }

    public void setCancelText(String cancel) {
        this.mCancelText = cancel;
    }

    public void setConfirmText(String confirm) {
        this.mConfirmText = confirm;
    }

    public void setContent(String content) {
        this.mContentText = content;
    }

    /**
     * Listeners are read at click time, so they may be set before or after showing. Neither click
     * dismisses the dialog; closing it is left to the listener.
     */
    private void initEvent() {
        mConfirmBtn.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (yesOnclickListener != null) {
                    yesOnclickListener.onYesClick();
                }
            }
        });
        mCancelBtn.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Marks the cancel button as pressed before notifying the listener.
                mCancelBtn.setPressed(true);
                if (noOnclickListener != null) {
                    noOnclickListener.onNoClick();
                }
            }
        });
    }

    private void initView() {
        TextView tvTitle = findViewById(R.id.delete_dialog_title);
        TextView tvContent = findViewById(R.id.delete_dialog_content);
        mConfirmBtn = findViewById(R.id.dialog_confirm);
        mCancelBtn = findViewById(R.id.delete_dialog_cancel);
        if (mExitTransfer) {
            mConfirmBtn.setVisibility(View.GONE);
        } else {
            mConfirmBtn.setVisibility(View.VISIBLE);
            // A null text leaves whatever the layout defines. The same rule holds for title,
            // content and cancel below.
            if (mConfirmText != null) {
                mConfirmBtn.setText(mConfirmText);
            }
        }
        if (mTitleText != null) {
            tvTitle.setText(mTitleText);
        }
        if (mContentText != null) {
            tvContent.setText(mContentText);
        }
        if (mCancelText != null) {
            mCancelBtn.setText(mCancelText);
        }
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.dialog_confirm);//设置主体view
        // Touches outside the window do not cancel the dialog, so the user has to choose a button.
        this.setCanceledOnTouchOutside(false);
        // initView must run before initEvent because it looks up the buttons that initEvent
        // attaches listeners to. In the reverse order those fields would still be null.
        initView();//初始化界面控件
        initEvent();//初始化界面控件的事件
    }

} // end ConfirmDialog
