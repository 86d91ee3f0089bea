/*
 * Runnable wrapper that lets an AudioWaveformGenerator be handed to a thread or executor, picking
 * one of two static entry points by a step fixed at construction.
 */
package cn.taltenex.mercury.notes.util;

import androidx.annotation.NonNull;

public final class GeneratorTask implements Runnable {

    public final int step;

    public final AudioWaveformGenerator generator;

    public GeneratorTask(@NonNull AudioWaveformGenerator audioWaveformGenerator, int i) {
        this.step = i;
        this.generator = audioWaveformGenerator;
    }

    @Override
    public final void run() {
        int i = this.step;
        AudioWaveformGenerator audioWaveformGenerator = this.generator;
        // Step 0 runs the primary task, and every other value, negatives included, goes to the
        // secondary task.
        switch (i) {
            case 0:
                AudioWaveformGenerator.runPrimaryTask(audioWaveformGenerator);
                return;
            default:
                AudioWaveformGenerator.runSecondaryTask(audioWaveformGenerator);
                return;
        }
    }

}
