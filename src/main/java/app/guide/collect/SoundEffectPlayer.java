/*
 * Plays one sound effect on the shared player in SoundPlayerHolder. Each run increments playCount,
 * stops and resets the player through SoundPlayerStopper and creates the MediaPlayer on first use.
 * It then registers prepared, error and completion listeners, points the player at a raw resource
 * of the app package, prepares it synchronously and starts it. create ignores its argument, so the
 * CoroutineScope passed to invoke is not kept.
 */
package app.guide.collect;

import android.content.Context;
import android.media.MediaPlayer;
import android.net.Uri;

import kotlin.coroutines.Continuation;

import kotlin.coroutines.intrinsics.CoroutineSingletons;

import kotlin.coroutines.jvm.internal.SuspendLambda;

import kotlin.jvm.functions.Function2;

import app.misc2.N2_2;

import kotlinx.coroutines.CoroutineScope;

import kotlin.Unit;

import zf.b_2;
import zf.d_2;

public final class SoundEffectPlayer extends SuspendLambda implements Function2<Object, Object, Object> {

    public SoundEffectPlayer(int arity, Continuation continuation) {
        super(arity, continuation);
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        return ((SoundEffectPlayer) create((CoroutineScope) obj, (Continuation) obj2)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Continuation create(Object obj, Continuation continuation) {
        return new SoundEffectPlayer(2, continuation);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        Object suspended = CoroutineSingletons.COROUTINE_SUSPENDED;
        N2_2.throwOnFailure(obj);
        // playCount is incremented before anything else, so the third run tags its final message
        // with [3]; the listeners read the field only when they fire.
        SoundPlayerHolder.playCount += 1L;
        // Stop and reset the shared player on this thread before it is set up again.
        new SoundPlayerStopper(2, null).invokeSuspend(Unit.INSTANCE);
        if (SoundPlayerHolder.mediaPlayer == null) {
            SoundPlayerHolder.mediaPlayer = new MediaPlayer();
        }
        MediaPlayer mediaPlayer = SoundPlayerHolder.mediaPlayer;
        if (mediaPlayer != null) {
            // The mode 1 listener set inside the try block replaces this one, because a
            // MediaPlayer holds a single completion listener.
            mediaPlayer.setOnCompletionListener(new MediaCompletionListener(mediaPlayer, 0));
        }
        MediaPlayer mediaPlayer2 = SoundPlayerHolder.mediaPlayer;
        if (mediaPlayer2 != null) {
            try {
                mediaPlayer2.setOnPreparedListener(new MediaPreparedListener());
                mediaPlayer2.setOnErrorListener(new MediaErrorListener());
                mediaPlayer2.setOnCompletionListener(new MediaCompletionListener(mediaPlayer2, 1));
                Context context = SoundPlayerHolder.appContext;
                // The sound effect is a raw resource of this package, addressed by its id
                mediaPlayer2.setDataSource(context, Uri.parse("android.resource://" + context.getPackageName() + "/2131951628"));
                // prepare() blocks until the source is ready; a failure while setting the source,
                // preparing or starting is caught below and skips playback for this run.
                mediaPlayer2.prepare();
                mediaPlayer2.start();
                b_2 logger = d_2.a;
                StringBuilder sb = new StringBuilder("[");
                sb.append(SoundPlayerHolder.playCount);
                sb.append("]Play sound effect finally:resID=2131951628");
                logger.a(sb.toString());
            } catch (Exception e) {
                d_2.a.k(e);
            }
        }
        return Unit.INSTANCE;
    }
}
