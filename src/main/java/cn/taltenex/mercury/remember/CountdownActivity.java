package cn.taltenex.mercury.remember;

import android.Manifest;
import android.os.Build;
import android.os.Bundle;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.activity.result.ActivityResultLauncher;
import androidx.activity.result.contract.ActivityResultContracts;
import androidx.fragment.app.FragmentActivity;
import androidx.lifecycle.LifecycleOwnerKt;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import app.binding.ActivityCountdownBinding;
import app.camera.MultiCallback;
import app.countdown.CountdownAdapter;
import app.countdown.CountdownManager;
import app.countdown2.AppNotificationManager;
import app.dispatch.ClickHandler;
import app.dispatch.CountdownObserverKt;
import app.dispatch.LambdaDispatcher;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.EmptyCoroutineContext;
import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.CoroutineStart;

/**
 * 倒计时列表Activity: the countdowns running on the glasses, each with its remaining time and a
 * delete button. Opened from the glasses home card and from countdown notifications.
 */
public final class CountdownActivity extends FragmentActivity {
    /** Callers read it as the class's companion; it holds nothing. */
    public static CountdownActivity Companion;
    /** The countdown screen in front, or null. */
    public static CountdownActivity currentActivity;

    public ActivityCountdownBinding binding;
    public CountdownAdapter adapter;
    public CountdownManager countdownManager;
    public AppNotificationManager notificationManager;

    public final ActivityResultLauncher<String> permissionLauncher =
            registerForActivityResult(new ActivityResultContracts.RequestPermission(), new MultiCallback(this, 4));

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        FrameLayout root = new FrameLayout(this);
        TextView back = new TextView(this);
        back.setText("<");
        ImageView state = new ImageView(this);
        RecyclerView list = new RecyclerView(this);
        list.setLayoutManager(new LinearLayoutManager(this));
        root.addView(list, new FrameLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT));
        root.addView(state);
        root.addView(back, new FrameLayout.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT));
        binding = new ActivityCountdownBinding(root, back, state, list);
        setContentView(root);
        back.setOnClickListener(new ClickHandler(this, 0));

        adapter = new CountdownAdapter(new LambdaDispatcher(this, 0));
        list.setAdapter(adapter);
        countdownManager = CountdownManager.getInstance(this);
        countdownManager.activity = this;
        notificationManager = AppNotificationManager.getInstance(this);
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
            permissionLauncher.launch(Manifest.permission.POST_NOTIFICATIONS);
        } else {
            notificationManager.createChannel();
        }
        BuildersKt.launch(LifecycleOwnerKt.getLifecycleScope(this), EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT,
                (scope, continuation) -> CountdownObserverKt.observeCountdowns(this, (Continuation) continuation));
    }

    @Override
    public void onResume() {
        super.onResume();
        currentActivity = this;
        AppNotificationManager.Companion.setCurrentActivity(this);
    }

    @Override
    public void onPause() {
        if (currentActivity == this) {
            currentActivity = null;
        }
        super.onPause();
    }

    @Override
    public void onDestroy() {
        if (countdownManager != null && countdownManager.activity == this) {
            countdownManager.activity = null;
        }
        super.onDestroy();
    }
}
