package cn.taltenex.mercury.pair;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.bluetooth.BluetoothAdapter;
import android.os.Looper;
import app.di.AppComponentImpl;
import app.di.ViewModelComponentImpl;
import cn.taltenex.mercury.AppStartTest;
import cn.taltenex.mercury.MyApplication;
import cn.taltenex.mercury.TestAndroidKeyStore;
import cn.taltenex.mercury.connectivity.ConnectivityStore;
import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;

/**
 * C1 (Mercury series): choosing the Mercury series on the pair screen (PairViewModel.startMercuryPairing, built by the
 * app's DI with its pair state machine) shows a QR code carrying a short random pair code, and that pair code is stored
 * in the connectivity store for the pairing that follows.
 */
@RunWith(RobolectricTestRunner.class)
@Config(shadows = AppStartTest.ShadowMMKV.class)
public class QrCodePairingTest {

    @BeforeClass
    public static void keyStore() {
        TestAndroidKeyStore.install();
    }

    @Test
    public void theMercurySeriesShowsAStoredPairCodeAsQrCode() throws Exception {
        AppComponentImpl component = (AppComponentImpl) ((MyApplication) RuntimeEnvironment.getApplication()).generatedComponent();
        shadowOf(BluetoothAdapter.getDefaultAdapter()).setEnabled(true);
        PairViewModel pair = (PairViewModel) new ViewModelComponentImpl(component, null, null).pairViewModelProvider.get();

        pair.startMercuryPairing();
        for (int i = 0; i < 600 && !(pair.getUiState().getValue() instanceof QrCode); i++) {
            shadowOf(Looper.getMainLooper()).idle();
            Thread.sleep(50);
        }
        PairState shown = pair.getUiState().getValue();
        // Leaving the screen ends the pairing (the machine and the temporary BLE server are app-wide).
        pair.cancelPairing();
        shadowOf(Looper.getMainLooper()).idle();

        assertTrue(String.valueOf(shown), shown instanceof QrCode);
        String pairCode = ((QrCode) shown).pairCode;
        assertEquals(4, pairCode.length());
        // The preferences ConnectivityStore keeps its pairing values in (it has no getter for the pair code).
        java.lang.reflect.Field prefs = ConnectivityStore.class.getDeclaredField("mSharedPreferences$delegate");
        prefs.setAccessible(true);
        android.content.SharedPreferences store = (android.content.SharedPreferences) ((kotlin.Lazy<?>) prefs.get(ConnectivityStore.INSTANCE)).getValue();
        assertEquals(pairCode, store.getString("random_pair_code", null));
        store.edit().remove("random_pair_code").commit();
    }
}
