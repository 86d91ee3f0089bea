package com.ralsadex.tst.styletransferlib;

import static org.junit.Assert.assertTrue;
import static org.junit.Assert.fail;

import java.util.Collections;

import org.junit.Test;

/** S6: style transfer runs in the native library, which is not shipped here; creating the inference context stops at loading it. */
public class MACEInferenceInterfaceTest {

    @Test
    public void inferenceContextNeedsTheNativeStyleTransferLibrary() {
        MACEInferenceInterface.Config config = new MACEInferenceInterface.Config(
                Collections.singletonList("style_0"), System.getProperty("java.io.tmpdir"), "model", false, 256, 256);
        try {
            new MACEInferenceInterface(config);
            fail("expected the native library to be missing");
        } catch (UnsatisfiedLinkError e) {
            assertTrue(e.getMessage().contains("native-lib-style-transfer"));
        }
    }
}
