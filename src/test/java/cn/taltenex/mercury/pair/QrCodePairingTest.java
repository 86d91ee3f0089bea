package cn.taltenex.mercury.pair;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;

import android.content.SharedPreferences;
import android.widget.TextView;
import cn.taltenex.mercury.AppStartTest;
import cn.taltenex.mercury.PagTestRunner;
import cn.taltenex.mercury.ScreenViews;
import cn.taltenex.mercury.TestAndroidKeyStore;
import cn.taltenex.mercury.connectivity.ConnectivityStore;
import cn.taltenex.mercury.main.MainShellTabsTest;
import java.lang.reflect.Field;
import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.annotation.Config;
import standin.glasses.GlassesStandIn;

/**
 * C1 (Mercury series): from the Glasses tab's "connect now", the user picks the Mercury card (Acme X2) on the pair
 * screen; the screen shows the QR code step with a short random pair code, and that pair code is stored in the
 * connectivity store for the pairing that follows.
 */
@RunWith(PagTestRunner.class)
@Config(shadows = {AppStartTest.ShadowMMKV.class, MainShellTabsTest.ShadowColorStateListInflaterCompat.class})
public class QrCodePairingTest {

    @BeforeClass
    public static void keyStore() {
        TestAndroidKeyStore.install();
    }

    @Test
    public void theMercuryCardShowsAStoredPairCode() throws Exception {
        // The preferences ConnectivityStore keeps its pairing values in (it has no getter for the pair code).
        Field prefs = ConnectivityStore.class.getDeclaredField("mSharedPreferences$delegate");
        prefs.setAccessible(true);
        SharedPreferences store = (SharedPreferences) ((kotlin.Lazy<?>) prefs.get(ConnectivityStore.INSTANCE)).getValue();
        try (PairScreen pair = new PairScreen(new GlassesStandIn())) {
            pair.tap("Acme X2");
            ScreenViews.waitFor(() -> store.getString("random_pair_code", null) != null, "a pair code is stored");
            String pairCode = store.getString("random_pair_code", null);

            assertEquals(4, pairCode.length());
            TextView shown = ScreenViews.text(pair.root(), pairCode);
            assertNotNull("the QR code step shows the pair code", shown);
        } finally {
            store.edit().remove("random_pair_code").commit();
        }
    }
}
