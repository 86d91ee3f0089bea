/*
 * Inflates note_ai_summary_activity and groups its views into holders for the empty, error,
 * progress and title states, alongside the header, body, list, loading bar and tabs. Each holder
 * is built around a container looked up on root, then has its remaining view fields assigned one
 * by one. The outer binding is constructed last, and two public aliases are filled afterwards. All
 * lookups use root.findViewById, so an absent id leaves the matching field null instead of
 * failing.
 */
package app.glasses.layout;

import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;

import app.camera.GuideBinding;
import cn.taltenex.mercury.R;

import com.amap.api.col._3nl.p6_2;
import com.google.android.material.tabs.TabLayout;

import androidx.viewbinding.ViewBinding;
import app.gesture.GestureRowBinding;

public final class TabListBinding implements ViewBinding 
{
    public final ConstraintLayout root;
    public final ConstraintLayout headerLayout;
    public final ConstraintLayout bodyLayout;
    public final GestureRowBinding pageHolder;
    public final GuideBinding emptyState;
    public final p6_2 progressView;
    public final ProgressBar loadingBar;
    public final RecyclerView listView;
    public final TabLayout tabLayout;
    public final ToolbarBinding tabState;
    /**
     * Non-final aliases that inflate sets to headerLayout and listView; the constructor leaves
     * them null.
     */
    public View appBarLayout;
    public RecyclerView rvAiSummary;

    public TabListBinding(ConstraintLayout cl, ConstraintLayout cl2, ConstraintLayout cl3, GestureRowBinding b, GuideBinding g, p6_2 t, ProgressBar p, RecyclerView rv, TabLayout t2, ToolbarBinding o) {
        this.root = cl;
        this.headerLayout = cl2;
        this.bodyLayout = cl3;
        this.pageHolder = b;
        this.emptyState = g;
        this.progressView = t;
        this.loadingBar = p;
        this.listView = rv;
        this.tabLayout = t2;
        this.tabState = o;
    }

    /**
     * Inflates note_ai_summary_activity; rvAiSummary is the list view and appBarLayout the header.
     */
    public static TabListBinding inflate(LayoutInflater inflater) {
        // Inflated with no parent and not attached, so the caller attaches getRoot. The top view
        // must be a ConstraintLayout for the cast.
        ConstraintLayout root = (ConstraintLayout) inflater.inflate(R.layout.note_ai_summary_activity, null, false);
        // Constructed with only its container; the other views are set field by field below.
        GuideBinding emptyState = new GuideBinding((ConstraintLayout) root.findViewById(R.id.note_ai_summary_empty),
                (TextView) null, (ImageView) null, null, null, null, (View) null, -1);
        emptyState.text = root.findViewById(R.id.note_ai_summary_start);
        // The holder drives the same start button as actionView.
        emptyState.actionView = emptyState.text;
        emptyState.titleView = root.findViewById(R.id.note_ai_summary_empty_title);
        emptyState.descView = root.findViewById(R.id.note_ai_summary_empty_desc);
        emptyState.hintView = root.findViewById(R.id.note_ai_summary_empty_hint);
        emptyState.tipsView = root.findViewById(R.id.note_ai_summary_empty_tips);
        emptyState.retranscribeView = root.findViewById(R.id.note_ai_summary_retranscribe);
        // The AppCompatButton cast on null chooses the GestureRowBinding constructor. The image,
        // title, description, retry and progress views are then set on it.
        GestureRowBinding pageHolder = new GestureRowBinding((ConstraintLayout) root.findViewById(R.id.note_ai_summary_error),
                (androidx.appcompat.widget.AppCompatButton) null, null, null, null, null, -1);
        pageHolder.imageView = root.findViewById(R.id.note_ai_summary_error_image);
        pageHolder.titleView = root.findViewById(R.id.note_ai_summary_error_title);
        pageHolder.descView = root.findViewById(R.id.note_ai_summary_error_desc);
        pageHolder.retryView = root.findViewById(R.id.note_ai_summary_error_retry);
        pageHolder.progressBar = root.findViewById(R.id.note_ai_summary_error_progress);
        View progressRoot = root.findViewById(R.id.note_ai_summary_progress);
        // The progress container is passed twice with null and 0, then its animation and title
        // views are set.
        p6_2 progressView = new p6_2(progressRoot, progressRoot, null, 0);
        progressView.animationView = root.findViewById(R.id.note_ai_summary_progress_animation);
        progressView.titleView = root.findViewById(R.id.note_ai_summary_progress_title);
        // bind receives only the title view. Its root is then reused as titleLayout. The back,
        // language and indicator views are looked up on the outer root, not inside the title view.
        ToolbarBinding tabState = ToolbarBinding.bind(root.findViewById(R.id.note_ai_summary_title));
        tabState.titleLayout = tabState.root;
        tabState.ibBack = root.findViewById(R.id.note_ai_summary_back);
        tabState.tvLanguage = root.findViewById(R.id.note_ai_summary_language);
        tabState.indicatorView = root.findViewById(R.id.note_ai_summary_indicator);
        TabListBinding binding = new TabListBinding(root, (ConstraintLayout) root.findViewById(R.id.note_ai_summary_header),
                (ConstraintLayout) root.findViewById(R.id.note_ai_summary_body), pageHolder, emptyState, progressView,
                (ProgressBar) root.findViewById(R.id.note_ai_summary_loading), (RecyclerView) root.findViewById(R.id.note_ai_summary_list),
                (TabLayout) root.findViewById(R.id.note_ai_summary_tabs), tabState);
        // Set after construction because the constructor has no parameters for them. They refer to
        // the same objects, so reassigning an alias later does not change headerLayout or
        // listView.
        binding.appBarLayout = binding.headerLayout;
        binding.rvAiSummary = binding.listView;
        return binding;
    }

	@Override
	public final View getRoot() {
		return root;
	}
}
