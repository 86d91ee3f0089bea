/*
 * Routes touch events to one of seven behaviours chosen by kind, casting thisObj to the type that
 * behaviour needs, so a kind paired with the wrong owner throws ClassCastException on the first
 * touch. Two behaviours feed the owner's GestureDetector, then turn down, up and move events into
 * TouchResponse messages with codes 5, 6 and 7, scaled raw coordinates and an id from the owner,
 * and push them onto BleResponsePipeline.INSTANCE. The others track taps, track when scrolling
 * goes idle, or hand off to a static helper on the owner.
 */
package app.zalvalix.ui;

import android.os.Handler;
import android.view.GestureDetector;
import android.view.MotionEvent;
import android.view.View;

import cn.taltenex.mercury.connectivity.BleResponse;
import cn.taltenex.mercury.connectivity.BleResponsePipeline;
import cn.taltenex.mercury.connectivity.TouchResponse;
import cn.taltenex.mercury.gallery.internal.MediaItemViewActivity;
import cn.taltenex.mercury.main.TouchPanelActivity;
import cn.taltenex.mercury.notes.ui.adapter.NoteDetailSubtitleAdapter;
import cn.taltenex.mercury.notes.ui.adapter.NoteImageAdapter;
import cn.taltenex.mercury.zalvalix.ui.activity.RemoteControlActivity;

import app.tasks2.DispatchRunnable;
import ba.TouchGuard;
import app.history.ScrollTracker;
import timber.log.Timber;
import kotlin.jvm.internal.Intrinsics;

public final class ActivityTouchListener implements View.OnTouchListener {
    /**
     * Selects the branch in onTouch; values 0 to 5 have their own cases and every other value
     * takes the TouchPanelActivity branch.
     */
    public final int kind;
    public final Object thisObj;


    public ActivityTouchListener(Object obj, int dsc) {
        kind = dsc;
        thisObj = obj;
    }

    @Override
    public final boolean onTouch(View v, MotionEvent ev) {
        switch (kind) {
            case 0: {
                RemoteControlActivity self = (RemoteControlActivity) thisObj;
                GestureDetector gestureDetector = self.gestureDetector;
                // An unassigned GestureDetector throws UninitializedPropertyAccessException rather
                // than letting the event pass.
                if (gestureDetector == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("gestureDetector");
                    throw null;
                }
                gestureDetector.onTouchEvent(ev);
                // getAction() is not masked, so events carrying pointer-index bits match no case
                // and send nothing.
                switch (ev.getAction()) {
                    case MotionEvent.ACTION_DOWN:
                        BleResponsePipeline bleResponsePipeline = BleResponsePipeline.INSTANCE;
                        // Raw screen coordinates are scaled by 1.71, e.g. a touch at raw (100,
                        // 200) is sent as (171.0, 342.0); the fourth argument is always 0.
                        BleResponse touchResponse = new TouchResponse(5, ev.getRawX() * 1.71f, ev.getRawY() * 1.71f, 0.0f);
                        // getNextCounterValue is called once per message actually pushed, so move
                        // events skipped by the throttle use up no value.
                        touchResponse.setId(self.getNextCounterValue());
                        bleResponsePipeline.push(touchResponse);
                        break;
                    case MotionEvent.ACTION_UP:
                        BleResponsePipeline bleResponsePipeline2 = BleResponsePipeline.INSTANCE;
                        BleResponse touchResponse2 = new TouchResponse(6, ev.getRawX() * 1.71f, ev.getRawY() * 1.71f, 0.0f);
                        touchResponse2.setId(self.getNextCounterValue());
                        bleResponsePipeline2.push(touchResponse2);
                        break;
                    case MotionEvent.ACTION_MOVE:
                        long now = System.currentTimeMillis();
                        // move events are throttled to one every 30 ms
                        if (now - self.lastGestureTime >= 30) {
                            // lastGestureTime advances only when a move is sent, so gaps count
                            // from the last sent move: after a send at 0 ms, moves at 20 and 35 ms
                            // give one skip and one send, with 35 as the new reference.
                            self.lastGestureTime = now;
                            BleResponsePipeline bleResponsePipeline3 = BleResponsePipeline.INSTANCE;
                            BleResponse touchResponse3 = new TouchResponse(7, ev.getRawX() * 1.71f, ev.getRawY() * 1.71f, 0.0f);
                            touchResponse3.setId(self.getNextCounterValue());
                            bleResponsePipeline3.push(touchResponse3);
                        }

                }
                // Returns true whether or not anything was sent, so this branch consumes every
                // event.
                return true;
            }

            case 1: {
                TouchGuard tg = (TouchGuard) thisObj;
                if (ev.getAction() == MotionEvent.ACTION_UP) {
                    long elapsed = System.currentTimeMillis() - tg.lastTapTime;
                    // a tap more than 300 ms after the previous one is not a repeated tap
                    if (!(elapsed >= 0L && elapsed <= 300L)) {
                        tg.hasRecentTap = false;
                    }
                    tg.onTapUp();
                    // Flag and timestamp are set after onTapUp, so onTapUp always runs with the
                    // state left by the previous tap.
                    tg.hasRecentTap = true;
                    tg.lastTapTime = System.currentTimeMillis();
                }
                return false;
            }

            case 2:
            {
                ScrollTracker tracker = (ScrollTracker) thisObj;
                // Every action is recorded in lastAction, including those that trigger nothing
                // below.
                tracker.lastAction = ev.getAction();
                int action = ev.getAction();
                Handler handler = tracker.handler;
                DispatchRunnable idleTask = tracker.idleRunnable;
                long idleDelayMillis = tracker.idleDelay;
                // Raw values 1 and 3 are ACTION_UP and ACTION_CANCEL; both end the touch the same
                // way.
                if (action == 1) {
                    Timber.i("MotionEvent.ACTION_UP >>>");
                    tracker.touching = false;
                    // Removing the pending idle task before posting means a second up within
                    // idleDelay restarts the wait instead of queueing a second run.
                    handler.removeCallbacks(idleTask);
                    handler.postDelayed(idleTask, idleDelayMillis);
                } else if (action == 3) {
                    Timber.i("MotionEvent.ACTION_CANCEL >>>");
                    tracker.touching = false;
                    handler.removeCallbacks(idleTask);
                    handler.postDelayed(idleTask, idleDelayMillis);
                }
                return false;
            }

            case 3:
            {
                MediaItemViewActivity mediaItemViewActivity = (MediaItemViewActivity) thisObj;
                // Kinds 3, 4 and 5 return whatever their static helper returns, so the helper
                // decides whether the event is consumed.
                return MediaItemViewActivity.onActionBarBackTouch(mediaItemViewActivity, v, ev);
            }

            case 4:
            {
                NoteDetailSubtitleAdapter noteDetailSubtitleAdapter = (NoteDetailSubtitleAdapter) thisObj;
                return NoteDetailSubtitleAdapter.onRawTouch(noteDetailSubtitleAdapter, v, ev);
            }



            case 5:

            {
                NoteImageAdapter noteImageAdapter = (NoteImageAdapter) thisObj;
                return NoteImageAdapter.recordTouch(noteImageAdapter, v, ev);

            }

            default: {
                TouchPanelActivity this$0 = (TouchPanelActivity) thisObj;
                // When isActive is false nothing is sent and the GestureDetector is not fed, yet
                // the true returned below still consumes the event.
                if (this$0.isActive) {
                    GestureDetector gestureDetector = this$0.gestureDetector;
                    if (gestureDetector == null) {
                        Intrinsics.throwUninitializedPropertyAccessException("gestureDetector");
                        throw null;
                    }
                    gestureDetector.onTouchEvent(ev);
                    switch (ev.getAction()) {
                        case MotionEvent.ACTION_DOWN: {
                            BleResponsePipeline bleResponsePipeline = BleResponsePipeline.INSTANCE;
                            // This branch scales by 3.5 instead of 1.71, so raw (100, 200) becomes
                            // (350.0, 700.0).
                            BleResponse touchResponse = new TouchResponse(5, ev.getRawX() * 3.5f, ev.getRawY() * 3.5f, 0.0f);
                            touchResponse.setId(this$0.nextSequenceId());
                            bleResponsePipeline.push(touchResponse);
                            break;
                        }
                        case MotionEvent.ACTION_UP: {
                            BleResponsePipeline bleResponsePipeline2 = BleResponsePipeline.INSTANCE;
                            BleResponse touchResponse2 = new TouchResponse(6, ev.getRawX() * 3.5f, ev.getRawY() * 3.5f, 0.0f);
                            touchResponse2.setId(this$0.nextSequenceId());
                            bleResponsePipeline2.push(touchResponse2);
                            break;
                        }
                        case MotionEvent.ACTION_MOVE: {
                            long now = System.currentTimeMillis();
                            // move events are throttled to one every 30 ms
                            if (now - this$0.downTime >= 30) {
                                this$0.downTime = now;
                                BleResponsePipeline bleResponsePipeline3 = BleResponsePipeline.INSTANCE;
                                BleResponse touchResponse3 = new TouchResponse(7, ev.getRawX() * 3.5f, ev.getRawY() * 3.5f, 0.0f);
                                touchResponse3.setId(this$0.nextSequenceId());
                                bleResponsePipeline3.push(touchResponse3);
                            }
                            break;
                        }
                    }
                }
                return true;
            }
        }
    }
}
