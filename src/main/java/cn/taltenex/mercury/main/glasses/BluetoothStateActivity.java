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
        View view = LayoutInflater.from(this).inflate(2131558438, null, false);
        int missingId = 2131363725;
        TextView firstText = (TextView) ViewFinder.findChildViewById(2131363725, view);
        if (firstText != null) {
            missingId = 2131363754;
            TextView secondText = (TextView) ViewFinder.findChildViewById(2131363754, view);
            if (secondText != null) {
                missingId = 2131363761;
                TextView thirdText = (TextView) ViewFinder.findChildViewById(2131363761, view);
                if (thirdText != null) {
                    missingId = 2131363762;
                    TextView fourthText = (TextView) ViewFinder.findChildViewById(2131363762, view);
                    if (fourthText != null) {
                        missingId = 2131363770;
                        TextView fifthText = (TextView) ViewFinder.findChildViewById(2131363770, view);
                        if (fifthText != null) {
                            missingId = 2131363771;
                            TextView sixthText = (TextView) ViewFinder.findChildViewById(2131363771, view);
                            if (sixthText != null) {
                                missingId = 2131363776;
                                TextView seventhText = (TextView) ViewFinder.findChildViewById(2131363776, view);
                                if (seventhText != null) {
                                    missingId = 2131363778;
                                    TextView eighthText = (TextView) ViewFinder.findChildViewById(2131363778, view);
                                    if (eighthText != null) {
                                        ConstraintLayout root = (ConstraintLayout) view;
                                        this.binding = new ContentBinding(root, firstText, secondText, thirdText,
                                                fourthText, fifthText, sixthText, seventhText, eighthText, 2);
                                        this.toolBarBinding = RelayController.bindToolbar(root);
                                        int color = getResources().getColor(R.color.app_bg_color_dark1);
                                        ((MaterialToolbar) this.toolBarBinding.store).setBackgroundColor(color);
                                        ((MaterialToolbar) this.toolBarBinding.store).setElevation(0.0f);

                                        setContentView(((ConstraintLayout) this.binding.root));

                                        WindowUtils.setupWindow(this, false);
                                        ((TextView) this.toolBarBinding.state).setVisibility(View.INVISIBLE);

                                        Toolbar toolbar = (MaterialToolbar) this.toolBarBinding.store;

                                        toolbar.setTitle("蓝牙链接");
                                        toolbar.setNavigationOnClickListener(new ClickHandler(this, 2));

                                        GlassesDebugCommands commands = GlassesDebugCommands.INSTANCE;
                                        commands.sendReqBluetoothCmd();

                                        Flow callbackFlow = commands.observeBluetoothState();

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
        String message = "Missing required view with ID: ".concat(view.getResources().getResourceName(missingId));
        throw new NullPointerException(message);
    }
}
