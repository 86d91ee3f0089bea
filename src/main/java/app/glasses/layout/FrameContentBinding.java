package app.glasses.layout;

import app.camera.FotaManager;
import app.camera.GuideBinding;
import app.relay.BrightnessBinding;
import app.relay.GlassesSettingsBinding;

import android.view.LayoutInflater;
import android.view.View;
import android.widget.LinearLayout;
import androidx.constraintlayout.widget.ConstraintLayout;
import cn.taltenex.mercury.R;
import android.widget.FrameLayout;

import com.amap.api.col._3nl.p6_2;

import app.loading.LoadingBinding;
import androidx.viewbinding.ViewBinding;
import app.gesture.GestureRowBinding;

/**
 * Root is a FrameLayout rather than a ConstraintLayout. header, banner, footer, toolbar and drawer
 * are nested bindings.
 */
public final class FrameContentBinding implements ViewBinding 
{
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

	/**
	 * btn2, btn3 and btn4 become the primary, secondary and tertiary actions, in that order.
	 */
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
		FrameLayout root = (FrameLayout) inflater.inflate(R.layout.note_stt_activity, null, false);
		BrightnessBinding header = new BrightnessBinding(root.findViewById(R.id.note_stt_header));
		header.backButton = root.findViewById(R.id.note_stt_back_button);
		GlassesSettingsBinding banner = new GlassesSettingsBinding((LinearLayout) root.findViewById(R.id.note_stt_banner),
				null, (app.items.ContentBinding) null, null, null, null, null, null, null, null, null, null, null, null, null);
		banner.closeButton = root.findViewById(R.id.note_stt_close_button);
		LoadingBinding footer = new LoadingBinding((ConstraintLayout) root.findViewById(R.id.note_stt_footer),
				null, null, null, null, null, null, null, -1);
		footer.icon = root.findViewById(R.id.note_stt_footer_icon);
		GestureRowBinding drawer = new GestureRowBinding((ConstraintLayout) root.findViewById(R.id.note_stt_drawer),
				(androidx.appcompat.widget.AppCompatButton) null, null, null, null, null, -1);
		drawer.icon = root.findViewById(R.id.note_stt_drawer_icon);
		drawer.title = root.findViewById(R.id.note_stt_drawer_title);
		FotaManager primary = new FotaManager((FrameLayout) root.findViewById(R.id.note_stt_primary), null, null, null, null, -1);
		primary.close = root.findViewById(R.id.note_stt_primary_close);
		primary.primary = root.findViewById(R.id.note_stt_primary_button);
		FotaManager secondary = new FotaManager((FrameLayout) root.findViewById(R.id.note_stt_secondary), null, null, null, null, -1);
		secondary.container = root.findViewById(R.id.note_stt_secondary_container);
		FotaManager tertiary = new FotaManager((FrameLayout) root.findViewById(R.id.note_stt_tertiary), null, null, null, null, -1);
		tertiary.icon = root.findViewById(R.id.note_stt_tertiary_icon);
		return new FrameContentBinding(root, header, (FrameLayout) root.findViewById(R.id.note_stt_content), banner, footer,
				null, drawer, null, primary, secondary, tertiary);
	}

	@Override
	public final View getRoot() {
		return root;
	}
}
