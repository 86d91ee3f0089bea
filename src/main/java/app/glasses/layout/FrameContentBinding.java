package app.glasses.layout;

import app.camera.FotaManager;
import app.camera.GuideBinding;
import app.relay.BrightnessBinding;
import app.relay.GlassesSettingsBinding;

import android.view.View;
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

	@Override
	public final View getRoot() {
		return root;
	}
}
