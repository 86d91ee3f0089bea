package app.countdown;

import android.content.Context;
import android.content.Intent;

import cn.taltenex.mercury.remember.CountdownActivity;

/**
 * Opens the countdown list from the glasses home card.
 */
public final class CountdownLauncher {
    public static void start(Context context) {
        context.startActivity(new Intent(context, CountdownActivity.class));
    }
}
