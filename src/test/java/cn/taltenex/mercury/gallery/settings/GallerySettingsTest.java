package cn.taltenex.mercury.gallery.settings;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotEquals;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.content.res.ColorStateList;
import android.content.res.Resources;
import android.os.Looper;

import androidx.appcompat.widget.SwitchCompat;
import androidx.core.content.res.ColorStateListInflaterCompat;

import cn.taltenex.mercury.AppStartTest;
import cn.taltenex.mercury.TestAndroidKeyStore;
import cn.taltenex.mercury.gallery.R;
import cn.taltenex.mercury.gallery.utils.ShareUtils;

import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.Implementation;
import org.robolectric.annotation.Implements;
import org.xmlpull.v1.XmlPullParser;

/**
 * H9: on the gallery settings screen (SettingsActivity, opened from the gallery tab), flipping the watermark and
 * remove-location switches stores both preferences where saving and sharing read them (ShareUtils), and the
 * screen shows the stored values when opened again.
 */
@RunWith(RobolectricTestRunner.class)
@Config(shadows = {AppStartTest.ShadowMMKV.class, GallerySettingsTest.ShadowColorStateListInflaterCompat.class})
public class GallerySettingsTest {

    @BeforeClass
    public static void keyStore() {
        TestAndroidKeyStore.install();
    }

    @Test
    public void switchesAreStoredAndShownAgain() {
        Application app = RuntimeEnvironment.getApplication();
        SettingsActivity screen = Robolectric.buildActivity(SettingsActivity.class).setup().get();
        SwitchCompat watermark = screen.findViewById(R.id.switch_watermark);
        SwitchCompat removeLocation = screen.findViewById(R.id.switch_remove_location);
        boolean watermarkBefore = watermark.isChecked();
        boolean removeLocationBefore = removeLocation.isChecked();
        assertEquals(watermarkBefore, ShareUtils.needWatermark(app));
        assertEquals(removeLocationBefore, ShareUtils.needRemoveLocation(app));

        watermark.performClick();
        removeLocation.performClick();
        shadowOf(Looper.getMainLooper()).idle();
        assertNotEquals(watermarkBefore, ShareUtils.needWatermark(app));
        assertNotEquals(removeLocationBefore, ShareUtils.needRemoveLocation(app));

        SettingsActivity reopened = Robolectric.buildActivity(SettingsActivity.class).setup().get();
        assertEquals(!watermarkBefore, ((SwitchCompat) reopened.findViewById(R.id.switch_watermark)).isChecked());
        assertEquals(!removeLocationBefore, ((SwitchCompat) reopened.findViewById(R.id.switch_remove_location)).isChecked());

        // Put the screen back as it was, since ShareUtils keeps the remove-location choice in memory.
        ((SwitchCompat) reopened.findViewById(R.id.switch_watermark)).performClick();
        ((SwitchCompat) reopened.findViewById(R.id.switch_remove_location)).performClick();
    }

    /**
     * The build's aapt does not know android:lStar, so androidx.core's R lacks ColorStateListItem_android_lStar,
     * which the library's selector inflater reads (for the switches' colours); the platform's inflater reads the same XML.
     */
    @Implements(ColorStateListInflaterCompat.class)
    public static class ShadowColorStateListInflaterCompat {
        @Implementation
        protected static ColorStateList createFromXml(Resources r, XmlPullParser parser, Resources.Theme theme)
                throws Exception {
            return ColorStateList.createFromXml(r, parser, theme);
        }
    }
}
