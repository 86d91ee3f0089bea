/*
 * Declares the contract: rotate the video at inputPath into outputPath by an angle, and return
 * whether it worked.
 */
package cn.taltenex.mercury.gallery.process.video.rotate;

import org.jetbrains.annotations.NotNull;

public interface VideoRotateInterface {
    boolean rotate(@NotNull String inputPath, @NotNull String outputPath, int rotation);
}
