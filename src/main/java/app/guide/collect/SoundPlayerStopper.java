/*
 * Stops the shared MediaPlayer in SoundPlayerHolder, clears its completion listener and resets it;
 * SoundEffectPlayer calls invokeSuspend directly before each play. Each step reads the static
 * field again and skips when it is null, so a call made before any player exists only passes its
 * message.
 */
package app.guide.collect;

import android.media.MediaPlayer;

import kotlin.coroutines.Continuation;

import kotlin.coroutines.intrinsics.CoroutineSingletons;

import kotlin.coroutines.jvm.internal.SuspendLambda;

import kotlin.jvm.functions.Function2;

import app.misc2.N2_2;

import kotlinx.coroutines.CoroutineScope;

import kotlin.Unit;

import zf.d_2;

public final class SoundPlayerStopper extends SuspendLambda implements Function2<Object, Object, Object> {

    public SoundPlayerStopper(int arity, Continuation continuation) {
        super(arity, continuation);
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        return ((SoundPlayerStopper) create((CoroutineScope) obj, (Continuation) obj2)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Continuation create(Object obj, Continuation continuation) {
        return new SoundPlayerStopper(2, continuation);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        Object obj2 = CoroutineSingletons.COROUTINE_SUSPENDED;
        N2_2.throwOnFailure(obj);
        d_2.a.a("stopPlayer");
        MediaPlayer mediaPlayer = SoundPlayerHolder.mediaPlayer;
        if (mediaPlayer != null) {
            mediaPlayer.stop();
        }
        MediaPlayer mediaPlayer2 = SoundPlayerHolder.mediaPlayer;
        if (mediaPlayer2 != null) {
            mediaPlayer2.setOnCompletionListener(null);
        }
        MediaPlayer mediaPlayer3 = SoundPlayerHolder.mediaPlayer;
        if (mediaPlayer3 != null) {
            // reset() returns the player to the idle state, which setDataSource in
            // SoundEffectPlayer requires.
            mediaPlayer3.reset();
        }
        return Unit.INSTANCE;
    }
}
