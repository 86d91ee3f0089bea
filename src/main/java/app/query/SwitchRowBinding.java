package app.query;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.*;

import androidx.viewbinding.ViewBinding;
import app.misc.x5_2;

import cn.taltenex.mercury.R;

/**
 * View binding used by AISummaryFragment, AppDatabase, AppDatabase_Impl, AutoLockSwitchCollector and others.
 */
public final class SwitchRowBinding implements ViewBinding {
    public final int kind;
    public final View root;
    public final View dispatcher;
    /** The database a DAO holder reads through (AppDatabase_Impl); views leave it null. */
    public final Object database;
    public final Object second;
    public final Object third;
    public final Object first;
    public final View switchView;
    public final View switchWidget;
    public final View titleText;
    public final View titleView;
    public final View toggle;
    public final View description;
    public final View actionButton;
    public final View closeIcon;
    public final app.content.ContentBinding content;
    public final View title;
    public final Object statement;
    public final View binding;
    public final View appearance;
    public final View batchAdapter;
    public final View normalIcon;
    public final View activeIcon;
    public final View icon;
    public final app.views.EmptyStateBinding stateView;
    public final View refreshLayout;
    public final View recyclerView;

    public SwitchRowBinding(android.widget.LinearLayout p0, android.widget.LinearLayout p1, androidx.recyclerview.widget.RecyclerView p2, android.widget.TextView p3, int p4) {
        this.kind = p4;
        this.root = (View) p0;
        this.dispatcher = null;
        this.database = null;
        this.second = p2;
        this.third = p3;
        this.first = p1;
        this.switchView = null;
        this.switchWidget = null;
        this.titleText = null;
        this.titleView = null;
        this.toggle = null;
        this.description = null;
        this.actionButton = null;
        this.closeIcon = null;
        this.content = null;
        this.title = null;
        this.statement = null;
        this.binding = null;
        this.appearance = null;
        this.batchAdapter = null;
        this.normalIcon = null;
        this.activeIcon = null;
        this.icon = null;
        this.stateView = null;
        this.refreshLayout = null;
        this.recyclerView = null;
    }

    public SwitchRowBinding(android.widget.LinearLayout p0, androidx.appcompat.widget.AppCompatButton p1, android.widget.TextView p2, android.widget.TextView p3, int p4) {
        this.kind = p4;
        this.root = (View) p0;
        this.dispatcher = null;
        this.database = null;
        this.second = p2;
        this.third = p3;
        this.first = p1;
        this.switchView = null;
        this.switchWidget = null;
        this.titleText = null;
        this.titleView = null;
        this.toggle = null;
        this.description = null;
        this.actionButton = null;
        this.closeIcon = null;
        this.content = null;
        this.title = null;
        this.statement = null;
        this.binding = null;
        this.appearance = null;
        this.batchAdapter = null;
        this.normalIcon = null;
        this.activeIcon = null;
        this.icon = null;
        this.stateView = null;
        this.refreshLayout = null;
        this.recyclerView = null;
    }

    public SwitchRowBinding(androidx.constraintlayout.widget.ConstraintLayout p0, app.query.SwitchRowBinding p1, app.common.ContentBinding p2, android.widget.TextView p3, int p4) {
        this.kind = p4;
        this.root = (View) p0;
        this.dispatcher = null;
        this.database = null;
        this.second = p2;
        this.third = p3;
        this.first = p1;
        this.switchView = null;
        this.switchWidget = null;
        this.titleText = null;
        this.titleView = null;
        this.toggle = null;
        this.description = null;
        this.actionButton = null;
        this.closeIcon = null;
        this.content = null;
        this.title = null;
        this.statement = null;
        this.binding = null;
        this.appearance = null;
        this.batchAdapter = null;
        this.normalIcon = null;
        this.activeIcon = null;
        this.icon = null;
        this.stateView = null;
        this.refreshLayout = null;
        this.recyclerView = null;
    }

    public SwitchRowBinding(android.widget.LinearLayout p0, androidx.appcompat.widget.AppCompatButton p1, app.content.ContentBinding p2, android.widget.ImageView p3, int p4) {
        // Kind 14 (KuGou WelcomeFragment): the action button, the content block and the close icon.
        this.kind = p4;
        this.root = (View) p0;
        this.dispatcher = null;
        this.database = null;
        this.second = null;
        this.third = null;
        this.first = null;
        this.switchView = null;
        this.switchWidget = null;
        this.titleText = null;
        this.titleView = null;
        this.toggle = null;
        this.description = null;
        this.actionButton = p1;
        this.closeIcon = p3;
        this.content = p2;
        this.title = null;
        this.statement = null;
        this.binding = null;
        this.appearance = null;
        this.batchAdapter = null;
        this.normalIcon = null;
        this.activeIcon = null;
        this.icon = null;
        this.stateView = null;
        this.refreshLayout = null;
        this.recyclerView = null;
    }

    public SwitchRowBinding(android.widget.LinearLayout p0, rows.EntryRowBinding p1, rows.EntryRowBinding p2, Object p3, int p4) {
        this.kind = p4;
        this.root = (View) p0;
        this.dispatcher = null;
        this.database = null;
        this.second = p2;
        this.third = p3;
        this.first = p1;
        this.switchView = null;
        this.switchWidget = null;
        this.titleText = null;
        this.titleView = null;
        this.toggle = null;
        this.description = null;
        this.actionButton = null;
        this.closeIcon = null;
        this.content = null;
        this.title = null;
        this.statement = null;
        this.binding = null;
        this.appearance = null;
        this.batchAdapter = null;
        this.normalIcon = null;
        this.activeIcon = null;
        this.icon = null;
        this.stateView = null;
        this.refreshLayout = null;
        this.recyclerView = null;
    }

    public SwitchRowBinding(android.view.View p0) {
        this.kind = -1;
        this.root = p0;
        this.dispatcher = null;
        this.database = null;
        this.second = null;
        this.third = null;
        this.first = null;
        this.switchView = null;
        this.switchWidget = null;
        this.titleText = null;
        this.titleView = null;
        this.toggle = null;
        this.description = null;
        this.actionButton = null;
        this.closeIcon = null;
        this.content = null;
        this.title = null;
        this.statement = null;
        this.binding = null;
        this.appearance = null;
        this.batchAdapter = null;
        this.normalIcon = null;
        this.activeIcon = null;
        this.icon = null;
        this.stateView = null;
        this.refreshLayout = null;
        this.recyclerView = null;
    }

    /** Buttons of the AI summary page's bottom bar; null in the other bindings. */
    public View copyButton;
    public View editButton;
    public View regenerateButton;

    /**
     * The AI summary page's bottom bar (kind 17): copy, edit and regenerate buttons.
     */
    public SwitchRowBinding(android.widget.FrameLayout p0, android.widget.LinearLayout p1, android.widget.LinearLayout p2, android.widget.LinearLayout p3, int p4) {
        this.kind = p4;
        this.root = (View) p0;
        this.dispatcher = null;
        this.database = null;
        this.second = null;
        this.third = null;
        this.first = null;
        this.switchView = null;
        this.switchWidget = null;
        this.titleText = null;
        this.titleView = null;
        this.toggle = null;
        this.description = null;
        this.actionButton = null;
        this.closeIcon = null;
        this.content = null;
        this.title = null;
        this.statement = null;
        this.binding = null;
        this.appearance = null;
        this.batchAdapter = null;
        this.normalIcon = null;
        this.activeIcon = null;
        this.icon = null;
        this.stateView = null;
        this.refreshLayout = null;
        this.recyclerView = null;
        this.copyButton = p1;
        this.editButton = p2;
        this.regenerateButton = p3;
    }

    /** The file history DAO of AppDatabase: holds the database it queries. */
    public SwitchRowBinding(androidx.room.RoomDatabase p0) {
        this.kind = -2;
        this.root = null;
        this.dispatcher = null;
        this.database = p0;
        this.second = null;
        this.third = null;
        this.first = null;
        this.switchView = null;
        this.switchWidget = null;
        this.titleText = null;
        this.titleView = null;
        this.toggle = null;
        this.description = null;
        this.actionButton = null;
        this.closeIcon = null;
        this.content = null;
        this.title = null;
        this.statement = null;
        this.binding = null;
        this.appearance = null;
        this.batchAdapter = null;
        this.normalIcon = null;
        this.activeIcon = null;
        this.icon = null;
        this.stateView = null;
        this.refreshLayout = null;
        this.recyclerView = null;
    }

    public SwitchRowBinding(android.widget.FrameLayout p0, app.views.EmptyStateBinding p1, androidx.recyclerview.widget.RecyclerView p2, android.view.View p3, int p4) {
        this.kind = p4;
        this.root = (View) p0;
        this.dispatcher = null;
        this.database = null;
        this.second = null;
        this.third = null;
        this.first = null;
        this.switchView = null;
        this.switchWidget = null;
        this.titleText = null;
        this.titleView = null;
        this.toggle = null;
        this.description = null;
        this.actionButton = null;
        this.closeIcon = null;
        this.content = null;
        this.title = null;
        this.statement = null;
        this.binding = null;
        this.appearance = null;
        this.batchAdapter = null;
        this.normalIcon = null;
        this.activeIcon = null;
        this.icon = null;
        this.stateView = p1;
        this.refreshLayout = p3;
        this.recyclerView = p2;
    }

    private SwitchRowBinding(View root, View dispatcher, View database, View second, View third, View first, View switchView, View switchWidget, View titleText, View titleView, View toggle, View description, View actionButton, View closeIcon, app.content.ContentBinding content, View title, View statement, View binding, View appearance, View batchAdapter, View normalIcon, View activeIcon, View icon, View stateView, View refreshLayout) {
        this.kind = -1;
        this.root = root;
        this.dispatcher = dispatcher;
        this.database = database;
        this.second = second;
        this.third = third;
        this.first = first;
        this.switchView = switchView;
        this.switchWidget = switchWidget;
        this.titleText = titleText;
        this.titleView = titleView;
        this.toggle = toggle;
        this.description = description;
        this.actionButton = actionButton;
        this.closeIcon = closeIcon;
        this.content = content;
        this.title = title;
        this.statement = statement;
        this.binding = binding;
        this.appearance = appearance;
        this.batchAdapter = batchAdapter;
        this.normalIcon = normalIcon;
        this.activeIcon = activeIcon;
        this.icon = icon;
        this.stateView = null;
        this.refreshLayout = refreshLayout;
        this.recyclerView = null;
    }

    @Override
    public View getRoot() {
        return root;
    }

    /**
     * Throws NullPointerException naming the first view that root lacks.
     */
    public static SwitchRowBinding bind(View root) {
        int id;
        // A switch row (a title and its switch, as the settings pages include it, with an icon where the page shows one) has only those views; its
        // readers take the title as titleView, titleText (KuGouProfileFragment) or title (app.mars.settings.GlassesSettingsFragment)
        // and the switch as switchView, switchWidget (app.glasses.settings.GlassesSettingsFragment) or toggle; NotificationFragment
        // writes its text as description; SettingsHostFragment takes the switch as second and the title as third.
        View rowSwitch = x5_2.a(R.id.switch_view, root);
        View rowTitle = x5_2.a(R.id.title_view, root);
        if (rowSwitch != null && rowTitle != null) {
            return new SwitchRowBinding(root, null, null, rowSwitch, rowTitle, null, rowSwitch, rowSwitch, rowTitle, rowTitle, rowSwitch, rowTitle, null, null, null, rowTitle, null, null, null, null, null, null, x5_2.a(R.id.icon, root), null, null);
        }
        // The touch panel's tool bar has only its mode icons (normal, active) and its close icon.
        View normalIcon0 = x5_2.a(R.id.normal_icon, root);
        View activeIcon0 = x5_2.a(R.id.active_icon, root);
        View closeIcon0 = x5_2.a(R.id.close_icon, root);
        if (normalIcon0 != null && activeIcon0 != null && closeIcon0 != null) {
            return new SwitchRowBinding(root, null, null, null, null, null, null, null, null, null, null, null, null, closeIcon0, null, null, null, null, null, null, normalIcon0, activeIcon0, null, null, null);
        }
        id = R.id.dispatcher;
        View dispatcher = x5_2.a(id, root);
        if (dispatcher == null) {
            throw new NullPointerException("Missing required view with ID: ".concat(root.getResources().getResourceName(id)));
        }
        id = R.id.database;
        View database = x5_2.a(id, root);
        if (database == null) {
            throw new NullPointerException("Missing required view with ID: ".concat(root.getResources().getResourceName(id)));
        }
        id = R.id.second;
        View second = x5_2.a(id, root);
        if (second == null) {
            throw new NullPointerException("Missing required view with ID: ".concat(root.getResources().getResourceName(id)));
        }
        id = R.id.third;
        View third = x5_2.a(id, root);
        if (third == null) {
            throw new NullPointerException("Missing required view with ID: ".concat(root.getResources().getResourceName(id)));
        }
        id = R.id.first;
        View first = x5_2.a(id, root);
        if (first == null) {
            throw new NullPointerException("Missing required view with ID: ".concat(root.getResources().getResourceName(id)));
        }
        id = R.id.switch_view;
        View switchView = x5_2.a(id, root);
        if (switchView == null) {
            throw new NullPointerException("Missing required view with ID: ".concat(root.getResources().getResourceName(id)));
        }
        id = R.id.switch_widget;
        View switchWidget = x5_2.a(id, root);
        if (switchWidget == null) {
            throw new NullPointerException("Missing required view with ID: ".concat(root.getResources().getResourceName(id)));
        }
        id = R.id.title_text;
        View titleText = x5_2.a(id, root);
        if (titleText == null) {
            throw new NullPointerException("Missing required view with ID: ".concat(root.getResources().getResourceName(id)));
        }
        id = R.id.title_view;
        View titleView = x5_2.a(id, root);
        if (titleView == null) {
            throw new NullPointerException("Missing required view with ID: ".concat(root.getResources().getResourceName(id)));
        }
        id = R.id.toggle;
        View toggle = x5_2.a(id, root);
        if (toggle == null) {
            throw new NullPointerException("Missing required view with ID: ".concat(root.getResources().getResourceName(id)));
        }
        id = R.id.description;
        View description = x5_2.a(id, root);
        if (description == null) {
            throw new NullPointerException("Missing required view with ID: ".concat(root.getResources().getResourceName(id)));
        }
        id = R.id.action_button;
        View actionButton = x5_2.a(id, root);
        if (actionButton == null) {
            throw new NullPointerException("Missing required view with ID: ".concat(root.getResources().getResourceName(id)));
        }
        id = R.id.close_icon;
        View closeIcon = x5_2.a(id, root);
        if (closeIcon == null) {
            throw new NullPointerException("Missing required view with ID: ".concat(root.getResources().getResourceName(id)));
        }
        id = R.id.content;
        View contentView = x5_2.a(id, root);
        if (contentView == null) {
            throw new NullPointerException("Missing required view with ID: ".concat(root.getResources().getResourceName(id)));
        }
        app.content.ContentBinding content = app.content.ContentBinding.bind(contentView);
        id = R.id.title;
        View title = x5_2.a(id, root);
        if (title == null) {
            throw new NullPointerException("Missing required view with ID: ".concat(root.getResources().getResourceName(id)));
        }
        id = R.id.statement;
        View statement = x5_2.a(id, root);
        if (statement == null) {
            throw new NullPointerException("Missing required view with ID: ".concat(root.getResources().getResourceName(id)));
        }
        id = R.id.binding;
        View binding = x5_2.a(id, root);
        if (binding == null) {
            throw new NullPointerException("Missing required view with ID: ".concat(root.getResources().getResourceName(id)));
        }
        id = R.id.appearance;
        View appearance = x5_2.a(id, root);
        if (appearance == null) {
            throw new NullPointerException("Missing required view with ID: ".concat(root.getResources().getResourceName(id)));
        }
        id = R.id.batch_adapter;
        View batchAdapter = x5_2.a(id, root);
        if (batchAdapter == null) {
            throw new NullPointerException("Missing required view with ID: ".concat(root.getResources().getResourceName(id)));
        }
        id = R.id.normal_icon;
        View normalIcon = x5_2.a(id, root);
        if (normalIcon == null) {
            throw new NullPointerException("Missing required view with ID: ".concat(root.getResources().getResourceName(id)));
        }
        id = R.id.active_icon;
        View activeIcon = x5_2.a(id, root);
        if (activeIcon == null) {
            throw new NullPointerException("Missing required view with ID: ".concat(root.getResources().getResourceName(id)));
        }
        id = R.id.icon;
        View icon = x5_2.a(id, root);
        if (icon == null) {
            throw new NullPointerException("Missing required view with ID: ".concat(root.getResources().getResourceName(id)));
        }
        id = R.id.state_view;
        View stateView = x5_2.a(id, root);
        if (stateView == null) {
            throw new NullPointerException("Missing required view with ID: ".concat(root.getResources().getResourceName(id)));
        }
        id = R.id.refresh_layout;
        View refreshLayout = x5_2.a(id, root);
        if (refreshLayout == null) {
            throw new NullPointerException("Missing required view with ID: ".concat(root.getResources().getResourceName(id)));
        }
        return new SwitchRowBinding(root, dispatcher, database, second, third, first, switchView, switchWidget, titleText, titleView, toggle, description, actionButton, closeIcon, content, title, statement, binding, appearance, batchAdapter, normalIcon, activeIcon, icon, stateView, refreshLayout);
    }
}
