/*
 * Holds the views of one screen as final fields. These include radio buttons, two seek bars, six
 * section layouts with matching images and labels, PAG animation views, progress widgets and a
 * FotaManager. The single constructor stores its arguments without checks. Its parameter order
 * differs from the field declaration order, so callers must pass views in the constructor's order.
 * getRoot returns the top ConstraintLayout.
 */
package app.glasses.layout;

import app.camera.FotaManager;

import android.view.View;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.SeekBar;
import android.widget.TextView;

import androidx.compose.ui.platform.ComposeView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.widget.NestedScrollView;

import cn.taltenex.mercury.main.glasses.InterceptConstraintLayout;
import cn.taltenex.mercury.main.mars.view.CircleGlassesProgressBar;
import cn.taltenex.mercury.widget.ShortcutLayout;

import com.google.android.material.progressindicator.CircularProgressIndicator;

import org.libpag.PAGView;

import androidx.viewbinding.ViewBinding;

public final class SettingsBinding implements ViewBinding 
{
    public final ConstraintLayout root;
	public final ConstraintLayout panelLayout;
	public final LinearLayout leftColumn;
	public final LinearLayout rightColumn;
    public final RadioButton radioOn;
    public final RadioGroup radioGroup;
    public final RadioButton radioOff;
	public final View dividerView;
	public final View spacerView;
	public final TextView titleView;
	public final LinearLayout actionRow;
    public final androidx.core.widget.NestedScrollView scrollView;
    public final SeekBar seekOne;
    public final SeekBar seekTwo;
    public final ShortcutLayout shortcutPanel;
	public final TextView labelOne;
	public final TextView labelTwo;
	public final TextView labelThree;
	public final TextView labelFour;
	public final TextView labelFive;
	public final TextView labelSix;
	public final ConstraintLayout sectionOne;
	public final ConstraintLayout sectionTwo;
	public final ConstraintLayout sectionThree;
	public final ConstraintLayout sectionFour;
	public final ConstraintLayout sectionFive;
	public final ConstraintLayout sectionSix;
	public final ImageView iconView;
	public final ImageView imageOne;
	public final ImageView imageTwo;
	public final ImageView imageThree;
	public final ImageView imageFour;
	public final ImageView imageFive;
	public final ImageView imageSix;
	public final InterceptConstraintLayout interceptLayout;
	public final CircleGlassesProgressBar progressBar;
	public final ImageButton prevButton;
	public final ImageButton nextButton;
	/**
	 * A FotaManager holder rather than a view, passed in whole by the caller.
	 */
	public final FotaManager bindingState;
	public final PAGView pagOne;
	public final PAGView pagTwo;
	public final CircularProgressIndicator spinner;
 
    /**
     * Parameters come in layout groups rather than field order; the notes below map the less
     * obvious ones.
     */
    public SettingsBinding(
		ConstraintLayout cl, 
		RadioButton type2Binding, 
		RadioGroup rg, 
		RadioButton rb, 
		ConstraintLayout cl2,
		ConstraintLayout cl3, 
		ConstraintLayout cl4, 
		ConstraintLayout cl5, 
		ConstraintLayout cl6,
		ConstraintLayout cl7, 
		ComposeView cv, 
		ComposeView cv2, 
		InterceptConstraintLayout icl, 
		CircleGlassesProgressBar cgpb,
		ImageButton ib, 
		ImageButton ib2,
		FotaManager fm, 
		ImageView iv2, 
		ImageView iv3, 
		ImageView iv4, 
		ImageView iv5,
		ImageView iv6, 
		ImageView iv7, 
		ConstraintLayout cl8, 
		LinearLayout ll, 
		LinearLayout ll2, 
		View v, 
		View v2, 
		TextView tv,
		PAGView pagv, 
		PAGView pagv2, 
		CircularProgressIndicator cpi, 
		LinearLayout ll3, 
		NestedScrollView nsv, 
		SeekBar sb, 
		SeekBar sb2, 
		ShortcutLayout sl, 
		TextView tv3,
		TextView tv4, 
		TextView tv5, 
		TextView tv6, 
		TextView tv7, 
		TextView tv8, 
		ImageView iv8) 
	{
        this.root = cl;
        // type2Binding becomes radioOn, and rb, given after the RadioGroup, becomes radioOff.
        this.radioOn = type2Binding;
        this.radioGroup = rg;
        this.radioOff = rb;
        // cl2 to cl7 fill sectionOne to sectionSix in order; cl8, passed much later, becomes
        // panelLayout.
        this.sectionOne = cl2;
        this.sectionTwo = cl3;
        this.sectionThree = cl4;
        this.sectionFour = cl5;
        this.sectionFive = cl6;
        this.sectionSix = cl7;
		// The intercept layout, the glasses progress bar and the two image buttons follow the
		// sections, with ib as prevButton and ib2 as nextButton.
		this.interceptLayout = icl;
		this.progressBar = cgpb;
		this.prevButton = ib;
		this.nextButton = ib2;
		this.bindingState = fm;
		// iv2 to iv7 fill imageOne to imageSix; iv8, the last parameter, becomes iconView.
		this.imageOne = iv2;
		this.imageTwo = iv3;
		this.imageThree = iv4;
		this.imageFour = iv5;
		this.imageFive = iv6;
		this.imageSix = iv7;
		this.panelLayout = cl8;
		// ll and ll2 are the two columns; ll3, passed after the spinner, becomes actionRow.
		this.leftColumn = ll;
		this.rightColumn = ll2;
		this.dividerView = v;
		this.spacerView = v2;
		// tv, given between the spacer views and the PAG views, is titleView; tv3 to tv8 fill
		// labelOne to labelSix.
		this.titleView = tv;
		this.pagOne = pagv;
		this.pagTwo = pagv2;
		this.spinner = cpi;
		this.actionRow = ll3;
		this.scrollView = nsv;
		// sb and sb2 become seekOne and seekTwo; the NestedScrollView passed just before them is
		// scrollView.
		this.seekOne = sb;
		this.seekTwo = sb2;
		this.shortcutPanel = sl;
		this.labelOne = tv3;
		this.labelTwo = tv4;
		this.labelThree = tv5;
		this.labelFour = tv6;
		this.labelFive = tv7;
		this.labelSix = tv8;
		this.iconView = iv8;
	}

    /**
     * Returns the first constructor argument.
     */
    @Override
    public final View getRoot() {
        return root;
    }
}
