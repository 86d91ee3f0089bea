/*
 * Finishes a slider drag on VoiceGuideFragment. It carries a slider index and final level, clears
 * that slider's tracking flag and writes the level through VolumeViewModel.applyVolume. create
 * ignores its first argument and copies type, owner and value into a new instance, which invoke
 * runs at once.
 */
package app.glasses.ui;

import kotlin.Unit;

public final class VolumeSetSuspendLambda extends fe.j_2 implements me.e_2<Object, Object, Object> {
    public final int type;
    public final VoiceGuideFragment owner;
    public final int value;

    public VolumeSetSuspendLambda(int i, VoiceGuideFragment voiceGuideFragment, int i2, kotlin.coroutines.Continuation continuation) {
        super(2, continuation);
        this.type = i;
        this.owner = voiceGuideFragment;
        this.value = i2;
    }

    @Override
    public final kotlin.coroutines.Continuation create(Object obj, kotlin.coroutines.Continuation continuation) {
        return new VolumeSetSuspendLambda(this.type, this.owner, this.value, continuation);
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        // The first argument must be a ye.x_2 or the cast throws, even though create never reads
        // it.
        return ((VolumeSetSuspendLambda) create((ye.x_2) obj, (kotlin.coroutines.Continuation) obj2)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        kotlin.coroutines.intrinsics.CoroutineSingletons coroutineSingletons = kotlin.coroutines.intrinsics.CoroutineSingletons.COROUTINE_SUSPENDED;
        app.misc2.N2_2.b(obj);
        int i = this.value;
        VoiceGuideFragment voiceGuideFragment = this.owner;
        // Ends the drag on the given slider and commits its final level
        switch (this.type) {
            // Index 0 sends key 3, 1 sends key 1 and 2 sends key 0, matching the keys showVolumes
            // reads for the first, second and third slider; any other index changes nothing.
            case 0:
                voiceGuideFragment.firstTracking = false;
                VoiceGuideFragment.viewModelOf(voiceGuideFragment);
                VolumeViewModel.applyVolume(3, i);
                break;
            case 1:
                voiceGuideFragment.secondTracking = false;
                VoiceGuideFragment.viewModelOf(voiceGuideFragment);
                VolumeViewModel.applyVolume(1, i);
                break;
            case 2:
                voiceGuideFragment.thirdTracking = false;
                VoiceGuideFragment.viewModelOf(voiceGuideFragment);
                VolumeViewModel.applyVolume(0, i);
                break;
        }
        return Unit.INSTANCE;
    }
}
