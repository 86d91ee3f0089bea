package app.camera;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.*;

import androidx.viewbinding.ViewBinding;
import app.misc.x5_2;

import cn.taltenex.mercury.R;

/**
 * View binding used by AiFragment.
 */
public final class AiFragmentBinding implements ViewBinding {
    public final View root;
    public final View binding;
    public final android.widget.ImageView ivRayai;
    public final android.widget.TextView tvCard;
    public final View ivRayaiLoading;
    public final View ivRememberRedDot;
    public final View clSettings;
    public final View clAddQuestion;
    public final View clDeviceInfo;
    public final View clRemember;
    public final View clAccount;
    public final View messageIcon;
    /** The AI tab's memo preview rows (three groups, their texts and the empty text). */
    public View groupMemo1;
    public View groupMemo2;
    public View groupMemo3;
    public View tvMemo1;
    public View tvMemo2;
    public View tvMemo3;
    public View tvEmpty;
    /** The AI tab's panels: the whole page (rootLayout), the not-connected status and the content. */
    public View rootLayout;
    public View statusLayout;
    public View contentLayout;

    private AiFragmentBinding(View root, View binding, android.widget.ImageView ivRayai, android.widget.TextView tvCard, View ivRayaiLoading, View ivRememberRedDot, View clSettings, View clAddQuestion, View clDeviceInfo, View clRemember, View clAccount, View messageIcon) {
        this.root = root;
        this.binding = binding;
        this.ivRayai = ivRayai;
        this.tvCard = tvCard;
        this.ivRayaiLoading = ivRayaiLoading;
        this.ivRememberRedDot = ivRememberRedDot;
        this.clSettings = clSettings;
        this.clAddQuestion = clAddQuestion;
        this.clDeviceInfo = clDeviceInfo;
        this.clRemember = clRemember;
        this.clAccount = clAccount;
        this.messageIcon = messageIcon;
    }

    @Override
    public View getRoot() {
        return root;
    }

    public static AiFragmentBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    public static AiFragmentBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        View root = inflater.inflate(R.layout.app_camera_ai_fragment_binding, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    /**
     * Throws NullPointerException naming the first view that root lacks.
     */
    public static AiFragmentBinding bind(View root) {
        int id;
        id = R.id.binding;
        View binding = x5_2.a(id, root);
        if (binding == null) {
            throw new NullPointerException("Missing required view with ID: ".concat(root.getResources().getResourceName(id)));
        }
        id = R.id.iv_rayai;
        android.widget.ImageView ivRayai = (android.widget.ImageView) x5_2.a(id, root);
        if (ivRayai == null) {
            throw new NullPointerException("Missing required view with ID: ".concat(root.getResources().getResourceName(id)));
        }
        id = R.id.tv_card;
        android.widget.TextView tvCard = (android.widget.TextView) x5_2.a(id, root);
        if (tvCard == null) {
            throw new NullPointerException("Missing required view with ID: ".concat(root.getResources().getResourceName(id)));
        }
        id = R.id.iv_rayai_loading;
        View ivRayaiLoading = x5_2.a(id, root);
        if (ivRayaiLoading == null) {
            throw new NullPointerException("Missing required view with ID: ".concat(root.getResources().getResourceName(id)));
        }
        id = R.id.iv_remember_red_dot;
        View ivRememberRedDot = x5_2.a(id, root);
        if (ivRememberRedDot == null) {
            throw new NullPointerException("Missing required view with ID: ".concat(root.getResources().getResourceName(id)));
        }
        id = R.id.cl_settings;
        View clSettings = x5_2.a(id, root);
        if (clSettings == null) {
            throw new NullPointerException("Missing required view with ID: ".concat(root.getResources().getResourceName(id)));
        }
        id = R.id.cl_add_question;
        View clAddQuestion = x5_2.a(id, root);
        if (clAddQuestion == null) {
            throw new NullPointerException("Missing required view with ID: ".concat(root.getResources().getResourceName(id)));
        }
        id = R.id.cl_device_info;
        View clDeviceInfo = x5_2.a(id, root);
        if (clDeviceInfo == null) {
            throw new NullPointerException("Missing required view with ID: ".concat(root.getResources().getResourceName(id)));
        }
        id = R.id.cl_remember;
        View clRemember = x5_2.a(id, root);
        if (clRemember == null) {
            throw new NullPointerException("Missing required view with ID: ".concat(root.getResources().getResourceName(id)));
        }
        id = R.id.cl_account;
        View clAccount = x5_2.a(id, root);
        if (clAccount == null) {
            throw new NullPointerException("Missing required view with ID: ".concat(root.getResources().getResourceName(id)));
        }
        id = R.id.message_icon;
        View messageIcon = x5_2.a(id, root);
        if (messageIcon == null) {
            throw new NullPointerException("Missing required view with ID: ".concat(root.getResources().getResourceName(id)));
        }
        AiFragmentBinding result = new AiFragmentBinding(root, binding, ivRayai, tvCard, ivRayaiLoading, ivRememberRedDot, clSettings, clAddQuestion, clDeviceInfo, clRemember, clAccount, messageIcon);
        result.groupMemo1 = x5_2.a(R.id.group_memo1, root);
        result.groupMemo2 = x5_2.a(R.id.group_memo2, root);
        result.groupMemo3 = x5_2.a(R.id.group_memo3, root);
        result.tvMemo1 = x5_2.a(R.id.tv_memo1, root);
        result.tvMemo2 = x5_2.a(R.id.tv_memo2, root);
        result.tvMemo3 = x5_2.a(R.id.tv_memo3, root);
        result.tvEmpty = x5_2.a(R.id.tv_empty, root);
        result.rootLayout = x5_2.a(R.id.ai_root_layout, root);
        result.statusLayout = x5_2.a(R.id.ai_status_layout, root);
        result.contentLayout = x5_2.a(R.id.ai_content_layout, root);
        return result;
    }
}
