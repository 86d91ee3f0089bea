package cn.taltenex.mercury.main.mars.fota;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.content.Intent;
import android.view.View;
import android.widget.TextView;
import cn.taltenex.mercury.R;
import cn.taltenex.mercury.ScreenViews;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;

/**
 * G2 (forced firmware-update prompt): ForceUpdateActivity, opened with the new firmware's svn and size, shows
 * "v&lt;svn&gt; | &lt;size&gt;", ignores the back key, and its update button opens the firmware update screen
 * (UpdateActivity, from_force_update) and closes the prompt. Opened here with its extras: no code of the first commit
 * starts ForceUpdateActivity.
 */
@RunWith(RobolectricTestRunner.class)
@Config(application = Application.class)
public class ForceUpdatePromptTest {

    @Test
    public void thePromptCannotBeDismissedAndLeadsToTheUpdateScreen() throws Exception {
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), ForceUpdateActivity.class)
                .putExtra("EXTRA_SVN", "2.0.0").putExtra("EXTRA_SIZE", "2048").putExtra("EXTRA_IS_FORCE", true);
        ForceUpdateActivity prompt = Robolectric.buildActivity(ForceUpdateActivity.class, intent).setup().get();

        assertEquals("v2.0.0 | 2.0 K", ((TextView) prompt.binding.tvRemainTime).getText().toString());
        assertEquals(View.GONE, prompt.binding.tvCancel.getVisibility());
        assertEquals(prompt.getString(R.string.force_update_now),
                ((TextView) prompt.binding.tvConfirm).getText().toString());
        prompt.onBackPressed();
        assertFalse(prompt.isFinishing());

        // Taps closer than half a second apart count as one (ViewClicks, also across tests): the user reads first.
        Thread.sleep(600);
        ScreenViews.tap(prompt.binding.tvConfirm);
        Intent opened = shadowOf(prompt).getNextStartedActivity();
        assertEquals(UpdateActivity.class.getName(), opened.getComponent().getClassName());
        assertEquals("from_force_update", opened.getStringExtra("from_type"));
        assertTrue(prompt.isFinishing());
    }
}
