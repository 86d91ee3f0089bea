/*
 * Inflates the note_stt_activity layout and spreads its views over several nested holder objects,
 * each built around one container found by id. Most holders are constructed with their container
 * and null or -1 for the other arguments. Their individual view fields are then assigned from
 * lookups on the freshly inflated root. Only after that is the outer binding assembled, exposing
 * the root FrameLayout, a content FrameLayout and the holders as final fields.
 */
package app.glasses.layout;

import app.camera.FotaManager;
import app.camera.GuideBinding;
import app.relay.BrightnessBinding;
import app.relay.GlassesSettingsBinding;

import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import cn.taltenex.mercury.R;
import android.widget.FrameLayout;

import com.amap.api.col._3nl.p6_2;

import app.loading.LoadingBinding;
import androidx.viewbinding.ViewBinding;
import app.gesture.GestureRowBinding;

public final class FrameContentBinding implements ViewBinding 
{
	/**
	 * Top-level FrameLayout produced by inflate and returned by getRoot.
	 */
	public final FrameLayout root;
	public final BrightnessBinding header;
	public final FrameLayout content;
	public final GlassesSettingsBinding banner;
	public final LoadingBinding footer;
	public final GuideBinding toolbar;
	public final GestureRowBinding drawer;
	public final p6_2 progress;
	public final FotaManager primaryAction;
	public final FotaManager secondaryAction;
	public final FotaManager tertiaryAction;

	public FrameContentBinding(
		FrameLayout container,
		BrightnessBinding b,
		FrameLayout flContent,
		GlassesSettingsBinding b2,
		LoadingBinding b3,
		GuideBinding g,
		GestureRowBinding b4,
		p6_2 t,
		FotaManager btn2,
		FotaManager btn3,
		FotaManager btn4
	) {
		this.root = container;
		this.header = b;
		this.content = flContent;
		this.banner = b2;
		this.footer = b3;
		this.toolbar = g;
		this.drawer = b4;
		this.progress = t;
		this.primaryAction = btn2;
		this.secondaryAction = btn3;
		this.tertiaryAction = btn4;
	}

	/**
	 * Inflates note_stt_activity; the nested bindings get the panel views the note sheet reads.
	 */
	public static FrameContentBinding inflate(LayoutInflater inflater) {
		// Inflated without a parent and not attached, so the caller must add getRoot to a parent
		// itself. The layout's top view must be a FrameLayout for the cast.
		FrameLayout root = (FrameLayout) inflater.inflate(R.layout.note_stt_activity, null, false);
		// findViewById returns null for an absent id, so any holder field can end up null without
		// an error. This differs from the bind methods in this package, which throw.
		BrightnessBinding header = new BrightnessBinding((View) root.findViewById(R.id.note_stt_header));
		header.backButton = root.findViewById(R.id.note_stt_back_button);
		header.cancelButton = root.findViewById(R.id.note_stt_header_cancel);
		header.rewriteLayout = root.findViewById(R.id.note_stt_rewrite_layout);
		// The banner takes its container and twelve option views directly through its constructor;
		// only closeButton is assigned afterwards.
		GlassesSettingsBinding banner = new GlassesSettingsBinding((LinearLayout) root.findViewById(R.id.note_stt_banner),
				root.findViewById(R.id.note_stt_option_auto), root.findViewById(R.id.note_stt_option_zh),
				root.findViewById(R.id.note_stt_option_en), root.findViewById(R.id.note_stt_option_ja),
				root.findViewById(R.id.note_stt_option_ko), root.findViewById(R.id.note_stt_option_yue),
				root.findViewById(R.id.note_stt_ok_button), root.findViewById(R.id.note_stt_translate_to_layout),
				root.findViewById(R.id.note_stt_translate_switch), root.findViewById(R.id.note_stt_select_layout),
				root.findViewById(R.id.note_stt_original_language), root.findViewById(R.id.note_stt_shift_to_language));
		banner.closeButton = root.findViewById(R.id.note_stt_close_button);
		// Built from its container with seven nulls and -1, then filled field by field from the
		// same root.
		LoadingBinding footer = new LoadingBinding((ConstraintLayout) root.findViewById(R.id.note_stt_footer),
				null, null, null, null, null, null, null, -1);
		footer.icon = root.findViewById(R.id.note_stt_footer_icon);
		footer.originalLanguageLayout = root.findViewById(R.id.note_stt_original_language_layout);
		footer.originalCheckImage = root.findViewById(R.id.note_stt_original_check);
		footer.targetLanguageLayout = root.findViewById(R.id.note_stt_target_language_layout);
		footer.targetCheckImage = root.findViewById(R.id.note_stt_target_check);
		footer.summaryLayout = root.findViewById(R.id.note_stt_summary_layout);
		// The cast on the first null selects which GestureRowBinding constructor overload applies.
		GestureRowBinding drawer = new GestureRowBinding((ConstraintLayout) root.findViewById(R.id.note_stt_drawer),
				(androidx.appcompat.widget.AppCompatButton) null, null, null, null, null, -1);
		drawer.icon = root.findViewById(R.id.note_stt_drawer_icon);
		drawer.title = root.findViewById(R.id.note_stt_drawer_title);
		drawer.failLayout = root.findViewById(R.id.note_stt_fail_layout);
		drawer.messageText = root.findViewById(R.id.note_stt_fail_message);
		drawer.retryButton = root.findViewById(R.id.note_stt_retry_button);
		// The three FotaManager panels share one construction pattern: container, four nulls and
		// -1. Each then gets a different set of fields. primary gets its close view, primary
		// button, panel and leading, body and trailing views. secondary gets its container and
		// upload views. tertiary gets an icon plus leading, body and trailing views.
		FotaManager primary = new FotaManager((FrameLayout) root.findViewById(R.id.note_stt_primary), null, null, null, null, -1);
		primary.close = root.findViewById(R.id.note_stt_primary_close);
		primary.primary = root.findViewById(R.id.note_stt_primary_button);
		primary.panelLayout = root.findViewById(R.id.note_stt_primary_panel);
		primary.leadingView = root.findViewById(R.id.note_stt_primary_leading);
		primary.bodyView = root.findViewById(R.id.note_stt_primary_body);
		primary.trailingView = root.findViewById(R.id.note_stt_primary_trailing);
		FotaManager secondary = new FotaManager((FrameLayout) root.findViewById(R.id.note_stt_secondary), null, null, null, null, -1);
		secondary.container = root.findViewById(R.id.note_stt_secondary_container);
		secondary.uploadLayout = root.findViewById(R.id.note_stt_upload_layout);
		secondary.promptText = root.findViewById(R.id.note_stt_upload_prompt);
		secondary.timeText = root.findViewById(R.id.note_stt_upload_time);
		secondary.cancelButton = root.findViewById(R.id.note_stt_upload_cancel);
		FotaManager tertiary = new FotaManager((FrameLayout) root.findViewById(R.id.note_stt_tertiary), null, null, null, null, -1);
		tertiary.icon = root.findViewById(R.id.note_stt_tertiary_icon);
		tertiary.leadingView = root.findViewById(R.id.note_stt_tertiary_leading);
		tertiary.bodyView = root.findViewById(R.id.note_stt_tertiary_body);
		tertiary.trailingView = root.findViewById(R.id.note_stt_tertiary_trailing);
		// The transcription sheet: title and content (final in GuideBinding, so passed to its constructor), time, cancel.
		GuideBinding toolbar = new GuideBinding((ConstraintLayout) root.findViewById(R.id.note_stt_toolbar),
				(TextView) root.findViewById(R.id.note_stt_transform_content), (ImageView) null, (TextView) null,
				(TextView) root.findViewById(R.id.note_stt_transform_title), (TextView) null, (View) null, -1);
		// Time, cancel and the transform layout are assignable fields of GuideBinding, so they are
		// set after construction.
		toolbar.timeText = root.findViewById(R.id.note_stt_transform_time);
		toolbar.cancelButton = root.findViewById(R.id.note_stt_transform_cancel);
		toolbar.transformLayout = root.findViewById(R.id.note_stt_transform_layout);
		// The same progress view is passed twice to p6_2, along with null and 0. Its success
		// layout and message text are then looked up separately.
		View progressRoot = root.findViewById(R.id.note_stt_progress);
		p6_2 progress = new p6_2(progressRoot, progressRoot, null, 0);
		progress.successLayout = root.findViewById(R.id.note_stt_success_layout);
		progress.messageText = root.findViewById(R.id.note_stt_progress_message);
		// Assembled last, so every holder already has its views. The content FrameLayout is the
		// only child looked up here rather than earlier.
		return new FrameContentBinding(root, header, (FrameLayout) root.findViewById(R.id.note_stt_content), banner, footer,
				toolbar, drawer, progress, primary, secondary, tertiary);
	}

	@Override
	public final View getRoot() {
		return root;
	}
}
