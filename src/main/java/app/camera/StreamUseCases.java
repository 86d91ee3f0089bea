/*
 * Decides which camera stream use cases apply to a given flag value, and writes a chosen use case
 * into a camera config. withStreamUseCase sets the stream use case option on a builder.
 * isCombinationSupported answers from two lookup tables. The static block fills those tables on
 * API 33 and above only. needsRotationCorrection reads two config options to decide whether an
 * image-capture stream needs rotation correction.
 */
package app.camera;

import android.os.Build;

import java.util.HashMap;
import java.util.HashSet;
import java.util.Iterator;
import java.util.List;
import java.util.Set;

import config.ConfigWrapper;

public abstract class StreamUseCases {

    /**
     * The option is declared with Long.TYPE, which is why values read back through it are cast to
     * Long before comparison.
     */
    public static final androidx.camera.core.impl.c_2 streamUseCaseOption =
            new androidx.camera.core.impl.c_2("camera2.streamSpec.streamUseCase", Long.TYPE, null);

    /**
     * Keys are boxed Long flags and values are Sets of use cases. Lookups pass a primitive long,
     * which autoboxes to Long, so keys stored as Integer would never match.
     */
    public static final HashMap useCaseSupportByFlag = new HashMap();
    /**
     * Same key scheme as useCaseSupportByFlag, but each Set here is the exact group of use cases
     * that may share one stream under that flag.
     */
    public static final HashMap sharingCompatibleUseCases = new HashMap();

    public static ConfigWrapper withStreamUseCase(
            ConfigWrapper builder, long value) {
        // When the builder already holds exactly this value, the method returns null instead of a
        // new wrapper, so callers must treat null as "nothing to change".
        if (builder.hasOption(streamUseCaseOption)
                && ((Long) builder.getOption(streamUseCaseOption)).longValue() == value) {
            return null;
        }

        // The option is written into the mutable config built from the builder, and that config is
        // what gets wrapped and returned.
        androidx.camera.core.impl.M_2 mutableConfig = androidx.camera.core.impl.M_2.d(builder);
        mutableConfig.h(streamUseCaseOption, value);
        return new ConfigWrapper(mutableConfig, 5);
    }

    public static boolean isCombinationSupported(
            androidx.camera.core.impl.j0_2 useCase, long flag, List useCases) {

        // Below API 33 every query is false, and the tables are empty there anyway because the
        // static block fills them only on 33 and above.
        if (Build.VERSION.SDK_INT < Build.VERSION_CODES.TIRAMISU) {
            return false;
        }

        // For STREAM_SHARING the single use case is ignored. Instead the list must match the
        // flag's allowed set. For example, with flag 3, [PREVIEW, VIDEO_CAPTURE] returns true,
        // while [PREVIEW] fails the size check.
        if (useCase == androidx.camera.core.impl.j0_2.STREAM_SHARING) {
            if (!sharingCompatibleUseCases.containsKey(flag)) {
                return false;
            }

            Set allowedUseCases = (Set) sharingCompatibleUseCases.get(flag);
            // The size check plus the per-element membership loop together stand in for set
            // equality against the allowed group.
            if (useCases.size() != allowedUseCases.size()) {
                return false;
            }

            Iterator it = useCases.iterator();
            while (it.hasNext()) {
                if (!allowedUseCases.contains(it.next())) {
                    return false;
                }
            }
            return true;
        }

        // An unknown flag is unsupported rather than an error.
        if (!useCaseSupportByFlag.containsKey(flag)) {
            return false;
        }

        // For example, flag 1 with IMAGE_ANALYSIS is true, and flag 2 with PREVIEW is false.
        return ((Set) useCaseSupportByFlag.get(flag)).contains(useCase);
    }

    public static boolean needsRotationCorrection(
            androidx.camera.core.impl.S_2 config, androidx.camera.core.impl.j0_2 captureType) {

        // An explicit true for this option turns correction off before anything else is read, and
        // its default when absent is false.
        boolean disabled = (Boolean) config.p(androidx.camera.core.impl.h0_2.J0, Boolean.FALSE);
        if (disabled) {
            return false;
        }

        // Without the second option there is no value to test, so no correction applies.
        if (!config.c(androidx.camera.core.impl.F.b)) {
            return false;
        }

        int val =
                (Integer) config.l(androidx.camera.core.impl.F.b);
        boolean needs = false;

        // Only IMAGE_CAPTURE can yield true, and only when the read value equals 2. Every other
        // capture type falls to default and returns false.
        switch (captureType) {
            case IMAGE_CAPTURE:
                if (val == 2) {
                    needs = true;
                }
                break;
            default:
                break;
        }

        return needs;
    }

    static {
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
            // PREVIEW only
            Set demonstrationOnly =
                    new HashSet();
            demonstrationOnly.add(androidx.camera.core.impl.j0_2.PREVIEW);
            useCaseSupportByFlag.put(4L, demonstrationOnly);

            // PREVIEW and IMAGE_ANALYSIS
            Set previewAndAnalysis =
                    new HashSet();
            previewAndAnalysis.add(androidx.camera.core.impl.j0_2.PREVIEW);
            previewAndAnalysis.add(androidx.camera.core.impl.j0_2.IMAGE_ANALYSIS);
            useCaseSupportByFlag.put(1L, previewAndAnalysis);

            // IMAGE_CAPTURE only
            Set captureOnly =
                    new HashSet();
            captureOnly.add(androidx.camera.core.impl.j0_2.IMAGE_CAPTURE);
            useCaseSupportByFlag.put(2L, captureOnly);

            // VIDEO_CAPTURE only
            Set videoOnly =
                    new HashSet();
            videoOnly.add(androidx.camera.core.impl.j0_2.VIDEO_CAPTURE);
            useCaseSupportByFlag.put(3L, videoOnly);

            // PREVIEW + IMAGE_CAPTURE + VIDEO_CAPTURE
            Set previewCaptureVideo =
                    new HashSet();
            previewCaptureVideo.add(androidx.camera.core.impl.j0_2.PREVIEW);
            previewCaptureVideo.add(androidx.camera.core.impl.j0_2.IMAGE_CAPTURE);
            previewCaptureVideo.add(androidx.camera.core.impl.j0_2.VIDEO_CAPTURE);
            sharingCompatibleUseCases.put(4L, previewCaptureVideo);

            // PREVIEW + VIDEO_CAPTURE
            Set previewVideo =
                    new HashSet();
            previewVideo.add(androidx.camera.core.impl.j0_2.PREVIEW);
            previewVideo.add(androidx.camera.core.impl.j0_2.VIDEO_CAPTURE);
            sharingCompatibleUseCases.put(3L, previewVideo);
        }
    }
}
