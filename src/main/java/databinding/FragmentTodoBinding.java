package databinding;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.*;

import androidx.viewbinding.ViewBinding;
import app.misc.x5_2;

import cn.taltenex.mercury.R;

/**
 * View binding used by TodoFragment.
 */
public final class FragmentTodoBinding implements ViewBinding {
    public final View root;
    public final android.widget.TextView tvUnfinished;
    public final android.widget.TextView tvFinished;
    public final androidx.recyclerview.widget.RecyclerView recyclerView;
    public final com.scwang.smart.refresh.layout.SmartRefreshLayout smartRefreshLayout;
    public final View layoutEmpty;
    public final android.widget.TextView tvEmpty;
    public final View layoutBleDisconnected;

    private FragmentTodoBinding(View root, android.widget.TextView tvUnfinished, android.widget.TextView tvFinished, androidx.recyclerview.widget.RecyclerView recyclerView, com.scwang.smart.refresh.layout.SmartRefreshLayout smartRefreshLayout, View layoutEmpty, android.widget.TextView tvEmpty, View layoutBleDisconnected) {
        this.root = root;
        this.tvUnfinished = tvUnfinished;
        this.tvFinished = tvFinished;
        this.recyclerView = recyclerView;
        this.smartRefreshLayout = smartRefreshLayout;
        this.layoutEmpty = layoutEmpty;
        this.tvEmpty = tvEmpty;
        this.layoutBleDisconnected = layoutBleDisconnected;
    }

    @Override
    public View getRoot() {
        return root;
    }

    /**
     * Throws NullPointerException naming the first view that root lacks.
     */
    public static FragmentTodoBinding bind(View root) {
        int id;
        id = R.id.tv_unfinished;
        android.widget.TextView tvUnfinished = (android.widget.TextView) x5_2.a(id, root);
        if (tvUnfinished == null) {
            throw new NullPointerException("Missing required view with ID: ".concat(root.getResources().getResourceName(id)));
        }
        id = R.id.tv_finished;
        android.widget.TextView tvFinished = (android.widget.TextView) x5_2.a(id, root);
        if (tvFinished == null) {
            throw new NullPointerException("Missing required view with ID: ".concat(root.getResources().getResourceName(id)));
        }
        id = R.id.recycler_view;
        androidx.recyclerview.widget.RecyclerView recyclerView = (androidx.recyclerview.widget.RecyclerView) x5_2.a(id, root);
        if (recyclerView == null) {
            throw new NullPointerException("Missing required view with ID: ".concat(root.getResources().getResourceName(id)));
        }
        id = R.id.smart_refresh_layout;
        com.scwang.smart.refresh.layout.SmartRefreshLayout smartRefreshLayout = (com.scwang.smart.refresh.layout.SmartRefreshLayout) x5_2.a(id, root);
        if (smartRefreshLayout == null) {
            throw new NullPointerException("Missing required view with ID: ".concat(root.getResources().getResourceName(id)));
        }
        id = R.id.layout_empty;
        View layoutEmpty = x5_2.a(id, root);
        if (layoutEmpty == null) {
            throw new NullPointerException("Missing required view with ID: ".concat(root.getResources().getResourceName(id)));
        }
        id = R.id.tv_empty;
        android.widget.TextView tvEmpty = (android.widget.TextView) x5_2.a(id, root);
        if (tvEmpty == null) {
            throw new NullPointerException("Missing required view with ID: ".concat(root.getResources().getResourceName(id)));
        }
        id = R.id.layout_ble_disconnected;
        View layoutBleDisconnected = x5_2.a(id, root);
        if (layoutBleDisconnected == null) {
            throw new NullPointerException("Missing required view with ID: ".concat(root.getResources().getResourceName(id)));
        }
        return new FragmentTodoBinding(root, tvUnfinished, tvFinished, recyclerView, smartRefreshLayout, layoutEmpty, tvEmpty, layoutBleDisconnected);
    }
}
