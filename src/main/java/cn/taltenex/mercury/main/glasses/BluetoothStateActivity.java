/*
 * Shows Bluetooth link details for the glasses on eight text views under a toolbar with a fixed
 * title. onCreate binds the views, stopping with an exception that names the first missing view.
 * It sends a Bluetooth state request through GlassesDebugCommands and then collects that object's
 * Bluetooth state flow with a BluetoothStateUpdater. The collection is tied to this activity's
 * lifecycle scope, so it runs only while the activity exists.
 */
package cn.taltenex.mercury.main.glasses;

import app.dispatch.ClickHandler;

import app.device.flow.CollectJob;
import app.device.flow.FlowBuilders;
import kotlinx.coroutines.flow.Flow;

import app.glasses.BluetoothStateUpdater;

import app.binding.ContentBinding;

import app.relay.RelayController;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.lifecycle.LifecycleOwnerKt;

import cn.taltenex.mercury.R;
import cn.taltenex.mercury.connectivity.util.GlassesDebugCommands;

import com.google.android.material.appbar.MaterialToolbar;

import app.dialog4.BaseActivity;

import app.misc.WindowUtils;
import app.misc.ViewFinder;

public final class BluetoothStateActivity extends BaseActivity {

    public static final int defaultValue = 0;

    public ContentBinding binding;
    public   RelayController toolBarBinding;

    @Override
    public final void onCreate(Bundle savedInstanceState) {

        super.onCreate(savedInstanceState);
        View view = LayoutInflater.from(this).inflate(R.layout.bluetooth_state_activity, null, false);
        // missingId moves ahead of each lookup, so the exception below names the first text view
        // the layout lacks; for example, a layout without fifth_text reports fifth_text even if
        // later views are also missing.
        int missingId = R.id.bluetooth_state_activity_first_text;
        TextView firstText = (TextView) ViewFinder.findChildViewById(R.id.bluetooth_state_activity_first_text, view);
        if (firstText != null) {
            missingId = R.id.bluetooth_state_activity_second_text;
            TextView secondText = (TextView) ViewFinder.findChildViewById(R.id.bluetooth_state_activity_second_text, view);
            if (secondText != null) {
                missingId = R.id.third_text;
                TextView thirdText = (TextView) ViewFinder.findChildViewById(R.id.third_text, view);
                if (thirdText != null) {
                    missingId = R.id.fourth_text;
                    TextView fourthText = (TextView) ViewFinder.findChildViewById(R.id.fourth_text, view);
                    if (fourthText != null) {
                        missingId = R.id.fifth_text;
                        TextView fifthText = (TextView) ViewFinder.findChildViewById(R.id.fifth_text, view);
                        if (fifthText != null) {
                            missingId = R.id.sixth_text;
                            TextView sixthText = (TextView) ViewFinder.findChildViewById(R.id.sixth_text, view);
                            if (sixthText != null) {
                                missingId = R.id.seventh_text;
                                TextView seventhText = (TextView) ViewFinder.findChildViewById(R.id.seventh_text, view);
                                if (seventhText != null) {
                                    missingId = R.id.eighth_text;
                                    TextView eighthText = (TextView) ViewFinder.findChildViewById(R.id.eighth_text, view);
                                    if (eighthText != null) {
                                        // The layout root must be a ConstraintLayout, or this cast
                                        // throws.
                                        ConstraintLayout root = (ConstraintLayout) view;
                                        this.binding = new ContentBinding(root, firstText, secondText, thirdText,
                                                fourthText, fifthText, sixthText, seventhText, eighthText, 2);
                                        // The toolbar views are looked up from the inflated root
                                        // before setContentView, so the layout itself has to
                                        // include them.
                                        this.toolBarBinding = RelayController.bindToolbar(root);
                                        int color = getResources().getColor(R.color.app_bg_color_dark1);
                                        ((MaterialToolbar) this.toolBarBinding.store).setBackgroundColor(color);
                                        ((MaterialToolbar) this.toolBarBinding.store).setElevation(0.0f);

                                        // The content view is set only after every lookup has
                                        // succeeded, so a failed lookup never shows a half-bound
                                        // screen.
                                        setContentView(((ConstraintLayout) this.binding.root));

                                        WindowUtils.setupWindow(this, false);
                                        ((TextView) this.toolBarBinding.state).setVisibility(View.INVISIBLE);

                                        // The same toolbar object is used as a plain Toolbar to
                                        // set the title and the navigation listener.
                                        Toolbar toolbar = (MaterialToolbar) this.toolBarBinding.store;

                                        toolbar.setTitle("蓝牙链接");
                                        toolbar.setNavigationOnClickListener(new ClickHandler(this, 2));

                                        GlassesDebugCommands commands = GlassesDebugCommands.INSTANCE;
                                        // The request is sent before the collector starts; the
                                        // flow is then used to deliver the state to the screen.
                                        commands.sendReqBluetoothCmd();

                                        Flow callbackFlow = commands.observeBluetoothState();

                                        // launchIn on lifecycleScope cancels the collection when
                                        // the activity is destroyed, so the updater stops
                                        // receiving values after that point.
                                        FlowBuilders.launchIn(new CollectJob(7, callbackFlow,
                                                new BluetoothStateUpdater(this, null)),
                                                LifecycleOwnerKt.getLifecycleScope(this));
                                        return;
                                    }
                                }
                            }
                        }
                    }
                }
            }
        }
        // Reached only when a lookup returned null; getResourceName gives the "package:id/name" of
        // that view.
        String message = "Missing required view with ID: ".concat(view.getResources().getResourceName(missingId));
        throw new NullPointerException(message);
    }
}
