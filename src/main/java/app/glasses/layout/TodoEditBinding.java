package app.glasses.layout;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.*;

import androidx.viewbinding.ViewBinding;
import app.misc.x5_2;

import cn.taltenex.mercury.R;

/**
 * View binding used by TodoEditActivity.
 */
public final class TodoEditBinding implements ViewBinding {
    public final View root;
    public final View ivBack;
    public final android.widget.EditText etTodo;
    public final View tvSave;

    private TodoEditBinding(View root, View ivBack, android.widget.EditText etTodo, View tvSave) {
        this.root = root;
        this.ivBack = ivBack;
        this.etTodo = etTodo;
        this.tvSave = tvSave;
    }

    @Override
    public View getRoot() {
        return root;
    }

    public static TodoEditBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    public static TodoEditBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        View root = inflater.inflate(R.layout.app_glasses_layout_todo_edit_binding, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    /**
     * Throws NullPointerException naming the first view that root lacks.
     */
    public static TodoEditBinding bind(View root) {
        int id;
        id = R.id.iv_back;
        View ivBack = x5_2.a(id, root);
        if (ivBack == null) {
            throw new NullPointerException("Missing required view with ID: ".concat(root.getResources().getResourceName(id)));
        }
        id = R.id.et_todo;
        android.widget.EditText etTodo = (android.widget.EditText) x5_2.a(id, root);
        if (etTodo == null) {
            throw new NullPointerException("Missing required view with ID: ".concat(root.getResources().getResourceName(id)));
        }
        id = R.id.tv_save;
        View tvSave = x5_2.a(id, root);
        if (tvSave == null) {
            throw new NullPointerException("Missing required view with ID: ".concat(root.getResources().getResourceName(id)));
        }
        return new TodoEditBinding(root, ivBack, etTodo, tvSave);
    }
}
