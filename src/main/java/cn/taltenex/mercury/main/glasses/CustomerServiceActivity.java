/*
 * Shows a customer-service screen made of a full-screen FrameLayout with three icons. onCreate
 * binds the icons (throwing with the ID of the first missing one) and starts a QrCodeUrlFetcher
 * coroutine on the default dispatcher. It then gives the root, the second icon and the first icon
 * their own CustomerServiceClickHandler, told apart by an index from 0 to 2.
 */
package cn.taltenex.mercury.main.glasses;

import app.camera.ViewGroupBinding;

import app.glasses.CustomerServiceClickHandler;
import app.glasses.QrCodeUrlFetcher;

import app.scheduling.DefaultDispatcher;

import android.os.Bundle;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;

import cn.taltenex.mercury.R;

import app.dialog4.BaseActivity;

import app.misc.ViewClicks;
import app.misc.ViewFinder;

import app.coroutines.CoroutineLauncher;

public final class CustomerServiceActivity extends BaseActivity {

    public ViewGroupBinding binding;
    public String qrCodeNew;

    @Override
    public final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        View view = getLayoutInflater().inflate(R.layout.activity_customer_service, null, false);
        // Each lookup first records its ID in missingId, so the exception names the first icon
        // that could not be found.
        int missingId = R.id.customer_service_activity_first_icon;
        ImageView firstIcon = (ImageView) ViewFinder.findChildViewById(R.id.customer_service_activity_first_icon, view);
        if (firstIcon != null) {
            missingId = R.id.customer_service_activity_second_icon;
            ImageView secondIcon = (ImageView) ViewFinder.findChildViewById(R.id.customer_service_activity_second_icon, view);
            if (secondIcon != null) {
                missingId = R.id.quick_settings_activity_third_icon;
                ImageView thirdIcon = (ImageView) ViewFinder.findChildViewById(R.id.quick_settings_activity_third_icon, view);
                if (thirdIcon != null) {
                    FrameLayout layout = (FrameLayout) view;
                    // The root layout is passed twice, as the binding's root and again as its last
                    // view argument.
                    this.binding = new ViewGroupBinding(layout, firstIcon, secondIcon, thirdIcon, layout, 17);
                    setContentView(layout);
                    // The fetch is started before the click handlers are attached and runs on the
                    // default dispatcher, off the main thread.
                    CoroutineLauncher.launch(CoroutineLauncher.newScope(), DefaultDispatcher.INSTANCE, null,
                            new QrCodeUrlFetcher(this, null), 2);
                    FrameLayout root = (FrameLayout) this.binding.root;
                    // Handler indices 0, 1 and 2 go to the root, the second icon and the first
                    // icon; the third icon gets no click handler here.
                    ViewClicks.setOnClick(root, new CustomerServiceClickHandler(this, 0));
                    ViewClicks.setOnClick(this.binding.secondIcon, new CustomerServiceClickHandler(this, 1));
                    ViewClicks.setOnClick(this.binding.firstIcon, new CustomerServiceClickHandler(this, 2));
                    return;
                }
            }
        }
        // getResourceName turns the recorded ID into its "package:id/name" form for the message.
        String resourceName = view.getResources().getResourceName(missingId);
        throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
    }

}
