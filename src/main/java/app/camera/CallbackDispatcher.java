/*
 * Acts as one callback object for many unrelated listeners: it holds two captured values and an
 * integer tag, and each interface method casts those values to the types it needs. Methods shared
 * by several callers switch on the tag to pick a body; the others ignore it. The largest path,
 * onEventsFinished, gathers snapshots for a set of flagged event keys, updates the holder's entry
 * bucket, then derives and reports errors, track formats, network type and playback state in a
 * fixed order. invoke stages pending format updates on the same holder fields that
 * onEventsFinished later applies and clears. A caller must pair the captured values with the
 * method that will be called, or the casts throw ClassCastException.
 */
package app.camera;

import android.app.Activity;
import android.content.Context;
import android.content.res.Resources;
import android.graphics.Bitmap;
import android.graphics.Point;
import android.graphics.SurfaceTexture;
import android.graphics.drawable.Drawable;
import android.media.DeniedByServerException;
import android.media.MediaCodec;
import android.media.MediaDrm;
import android.media.MediaDrmResetException;
import android.media.NotProvisionedException;
import android.media.metrics.PlaybackMetrics;
import android.os.SystemClock;
import android.system.ErrnoException;
import android.system.OsConstants;
import android.util.Size;
import android.util.SparseArray;
import android.view.Surface;
import android.view.View;

import androidx.camera.core.impl.C_2;
import androidx.camera.core.impl.D_2;
import androidx.camera.core.impl.I_2;
import androidx.camera.core.impl.J_2;

import cn.taltenex.mercury.connectivity.GeneralStatusRepository;
import cn.taltenex.mercury.gallery.internal.MediaItemViewActivity;
import cn.taltenex.mercury.gallery.view.dialog.ConfirmDialog;
import cn.taltenex.mercury.gallery.x3.GalleryFragment;
import cn.taltenex.mercury.main.QuickSettingsActivity;
import cn.taltenex.mercury.main.glasses.GlassesFragment;
import cn.taltenex.mercury.main.glasses.X2GlassesFragment;
import cn.taltenex.mercury.remember.activity.ImageViewerActivity;
import cn.taltenex.mercury.widget.ShortcutLayout;
import cn.taltenex.mercury.widget.ShortcutLayoutNew;

import com.github.chrisbanes.photoview.PhotoView;
import com.ralsadex.ttvs.component.upload.client.UploadClientApi;
import com.ralsadex.ttvs.component.upload.client.UploadClientImpl;
import com.ralsadex.ttvs.tasks.TaskCompletionSource;
import com.ralsadex.ttvs.upload.api.IUploadCallBack;

import java.io.FileNotFoundException;
import java.io.IOException;
import java.net.SocketTimeoutException;
import java.net.UnknownHostException;
import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;
import java.util.Objects;
import java.util.UUID;
import java.util.concurrent.Executor;
import java.util.concurrent.atomic.AtomicReference;

import timber.log.Timber;
import app.misc.SpannableUtils;
import app.util.Unregistrable;
import app.state.StateCallback;
import app.state.StateListener2;
import app.expandable.ExpandStateListener;
import app.expandable.ExpandCallback;
import app.task.Task;
import app.task.TaskCompletion;
import app.core.Listener;
import app.core.Closeable2;
import app.core.Config;
import app.core.CameraInitializer;
import app.core.InitRunnable;
import app.core.CameraOwner;
import app.dispatch2.AndroidVersion;
import app.dispatch2.CheckedChangeListener;
import app.dispatch2.NetworkMonitor;
import app.dispatch2.PlaybackStateListener;
import app.dispatch2.ResultHandler;
import app.model.ModelListener;
import app.model.SizeRequest;
import app.model.Priority;
import app.model.Bounds;
import app.camera2.TextureCameraHandler;
import app.camera2.SurfaceProducer;
import app.render.Renderer;
import app.render.RenderTask;
import app.provider.ProviderHolder;
import app.thread.ThreadState;
import com.blankj.utilcode.util.ActivityUtils;
import app.runtime.LogPrinter;
import app.collect.TrackInfos;
import app.collect.ImmutableBuilder;
import app.collect.ImmutableUtils;
import app.collect.ElementIterator;
import app.executor.BackgroundExecutor;
import app.async.FutureResult;
import app.cache.DelegatingWrapper;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;
import kotlin.jvm.functions.Function0;
import app.lifecycle.ToastUtils;
import app.chatlog.ChatImageAdapter;
import app.chatlog.ChatImagePagerAdapter;
import app.media3.BitmapCache;
import app.relay.ButtonBinding;
import app.flutter.StateStore;
import app.flutter.StateHolder;
import app.flutter.ItemBucket;
import app.flutter.Entry;
import app.flutter.MetricsHelper;
import app.flutter.MetricsBuilders;
import app.flutter.StateSnapshot;
import app.player.FlagSet;
import app.player.PlayerContext;
import app.player.DrmInitData;
import app.player.TrackGroupHolder;
import app.player.DrmUuids;
import app.player.ErrorInfo;
import app.player.TrackSelectionState;
import app.player.Item;
import app.player.PeriodId;
import app.player.TrackGroupArray;
import app.player.ExtraException;
import app.preview.PreviewItem;
import app.preview.StringUtils;
import app.preview.PlaybackException;
import app.update.PendingUpdate;
import app.data.InvalidResponseException;
import app.data.NetworkException;
import app.data.HttpException;
import app.data.ConnectionException;
import app.data.FileDataSourceException;
import app.drm.DrmException;
import app.drm.MissingKeyException;
import app.drm.ProvisioningException;
import app.drm.PairHolder;
import app.codec.DecoderException;
import app.codec.AudioException;
import app.parser.ParseException;
import app.parser.InvalidStreamException;
import cn.taltenex.mercury.R;
import media.masking.MaskingListener;
import media.masking.MaskingEntry;
import media.masking.MediaPeriodId;
import editor.curves.AdjustCurvesFragment;
import photo.editor.control.ImageFilter;
import photo.editor.control.MasterImage;
import util.future.AsyncFunction;
import util.future.DelegatingFuture;
import util.future.Futures;
import util.future.FutureListener;
import util.future.ImmediateFuture;

import org.ralsadex.ttvs.common.api.ApiClient;
import org.ralsadex.ttvs.common.api.PendingTCLApiCall;
import com.blankj.utilcode.util.ConvertUtils;

/**
 * Only onCheckedChangeByUser, createTrackInfos, initialize, b and onDismissDrag read type; every
 * other method always uses the same casts.
 */
public final class CallbackDispatcher implements AsyncFunction, StateCallback, ExpandStateListener, Task, I_2, Listener, Unregistrable, PlaybackStateListener, ResultHandler, StateListener2, ConfirmDialog.onYesOnclickListener, ConfirmDialog.onNoOnclickListener, CheckedChangeListener, ModelListener, PendingTCLApiCall, ExpandCallback, com.github.chrisbanes.photoview.OnViewDragListener, io.reactivex.rxjava3.core.SingleOnSubscribe<Object>
{
	// Selects which callback body runs for the captured pair of objects.
	public final int type;
	/**
	 * Runtime type depends on the interface method invoked and, for switched methods, on type; it
	 * is never checked before the cast.
	 */
	public final Object first;
	/**
	 * Second captured value, cast in the same way as first; for subscribe it is a one-element
	 * array that is written during filtering.
	 */
	public final Object second;

	/**
	 * Stores both values and the tag unchecked, so a null or mismatched value only fails later
	 * when a method casts or dereferences it.
	 */
	public CallbackDispatcher(Object first, Object second, int type)
	{
		this.type = type;
		this.first = first;
		this.second = second;
	}

	/**
	 * Runs every filter in the fragment's view-model list, in order, over the processed bitmap
	 * from the shared MasterImage instance. It emits a result only when the final bitmap is
	 * usable; otherwise the emitter gets no signal from this method.
	 */
	@Override
	public void subscribe(io.reactivex.rxjava3.core.SingleEmitter callback)
	{
		AdjustCurvesFragment fragment = (AdjustCurvesFragment) this.first;
		// getClass() here and elsewhere in this class acts as a null check, throwing
		// NullPointerException before any work starts.
		fragment.getClass();
		Bitmap bitmap = MasterImage.instance.getProcessedBitmap();
		ArrayList filters = fragment.viewModel.filters;
		for (int i = 0; i < filters.size(); i++) {
			ImageFilter imageFilter = (ImageFilter) filters.get(i);
			((ImageFilter[]) this.second)[0] = imageFilter;
			// An unusable bitmap is not replaced, so once it becomes unusable every remaining
			// filter is skipped and each one logs a warning.
			if (!BitmapCache.isUsable(bitmap)) {
				Timber.w("AdjustableFilterFragment", "apply bitmap is invalid");
			} else {
				bitmap = imageFilter.apply(bitmap);
			}
		}
		if (BitmapCache.isUsable(bitmap)) {
			callback.onSuccess(bitmap);
		}
	}

	/**
	 * Processes one batch of event flags. It collects their snapshots, applies bucket changes per
	 * key, then, in order: period report, DRM type, rebuffer count, pending error, cleared and
	 * pending track formats, network type, derived playback state, and finally the key-1028 bucket
	 * reset. The ordering matters because later steps read fields, such as the track formats and
	 * sourceReady, that earlier steps set.
	 */
	@Override
	public void onEventsFinished(Object listener, FlagSet flagSet)
	{
		StateStore stateStore = (StateStore) this.first;
		PlayerContext player = (PlayerContext) this.second;
		StateHolder stateHolder = (StateHolder) listener;
		SparseArray snapshots = stateStore.snapshots;
		// The copy is sized to the flag count; a flagged key with no stored snapshot throws at the
		// getClass() null check below.
		SparseArray sparseArray = new SparseArray<>(flagSet.flags.size());
		for (int i = 0; i < flagSet.flags.size(); i++) {
			int keyAt = flagSet.keyAt(i);
			StateSnapshot snapshot = (StateSnapshot) snapshots.get(keyAt);
			snapshot.getClass();
			sparseArray.append(keyAt, snapshot);
		}
		stateHolder.getClass();
		// With no flags set nothing runs at all: no bucket change and no report of any kind.
		if (flagSet.flags.size() != 0) {
			for (int i = 0; i < flagSet.flags.size(); i++) {
				int keyAt = flagSet.keyAt(i);
				StateSnapshot snapshot = (StateSnapshot) sparseArray.get(keyAt);
				snapshot.getClass();
				// For key 0 the bucket's current period is replaced first, so isPeriodChanged
				// compares the previous period with the new one. An entry survives only when that
				// check is true and the entry does not match the snapshot; all other entries are
				// removed.
				if (keyAt == 0) {
					ItemBucket itemBucket = stateHolder.bucket;
					// All bucket mutations hold the bucket's monitor, so iteration and removal
					// cannot interleave with other synchronized users of the same bucket.
					synchronized (itemBucket) {
						itemBucket.owner.getClass();
						PeriodId previousPeriod = itemBucket.currentPeriod;
						itemBucket.currentPeriod = snapshot.primaryInfo;
						Iterator iterator = itemBucket.entries.values().iterator();
						while (iterator.hasNext()) {
							Entry entry = (Entry) iterator.next();
							if (entry.isPeriodChanged(previousPeriod, itemBucket.currentPeriod) && !entry.matches(snapshot)) {
								continue;
							}
							iterator.remove();
							if (entry.isActive) {
								// The active entry is detached before the owner is notified, so
								// the owner sees it already detached; inactive removed entries
								// produce no notification.
								if (entry.key.equals(itemBucket.activeId)) {
									itemBucket.detach(entry);
								}
								itemBucket.owner.notifyChange(snapshot, entry.key);
							}
						}
						itemBucket.update(snapshot);
					}
				} else if (keyAt == 11) {
					ItemBucket itemBucket = stateHolder.bucket;
					int sessionType = stateHolder.sessionType;
					synchronized (itemBucket) {
						itemBucket.owner.getClass();
						boolean automatic = sessionType == 0;
						Iterator iterator = itemBucket.entries.values().iterator();
						while (iterator.hasNext()) {
							Entry entry = (Entry) iterator.next();
							if (entry.matches(snapshot)) {
								iterator.remove();
								if (entry.isActive) {
									boolean isActiveEntry = entry.key.equals(itemBucket.activeId);
									if (automatic && isActiveEntry) {
										boolean finished = entry.finished;
									}
									if (isActiveEntry) {
										itemBucket.detach(entry);
									}
									itemBucket.owner.notifyChange(snapshot, entry.key);
								}
							}
						}
						itemBucket.update(snapshot);
					}
				} else {
					// Every other flagged key only inserts its snapshot into the bucket.
					stateHolder.bucket.insert(snapshot);
				}
			}
			// One timestamp is taken for the whole pass, so every report below uses the same value
			// minus startTimeMs as its time since creation.
			long elapsedRealtime = SystemClock.elapsedRealtime();
			if (flagSet.flags.get(0)) {
				StateSnapshot snapshot = (StateSnapshot) sparseArray.get(0);
				snapshot.getClass();
				// The period is reported only while a metrics builder exists; with no builder, key
				// 0 changes only the bucket.
				if (stateHolder.metricsBuilder != null) {
					stateHolder.reportPeriod(snapshot.primaryInfo, snapshot.primaryCallback);
				}
			}
			// With key 2 set, the selected tracks are scanned group by group. The first selected
			// format that carries DRM init data ends both loops through the labelled break, and if
			// there is none, no DRM type is set.
			if (flagSet.flags.get(2) && stateHolder.metricsBuilder != null) {
				ElementIterator iterator = ((PreviewItem) player).getTrackSelection().groups.listIterator(0);
				DrmInitData drmInitData;
				search:
				while (true) {
					if (!iterator.hasNext()) {
						drmInitData = null;
						break;
					}
					TrackGroupHolder trackGroupHolder = (TrackGroupHolder) iterator.next();
					for (int i = 0; i < trackGroupHolder.length; i++) {
						if (trackGroupHolder.selected[i]) {
							drmInitData = trackGroupHolder.trackGroup.formats[i].drmInitData;
							if (drmInitData != null) {
								break search;
							}
						}
					}
				}
				if (drmInitData != null) {
					PlaybackMetrics.Builder playbackMetricBuilder = (PlaybackMetrics.Builder) stateHolder.metricsBuilder;
					int i = 0;
					// Picks the DRM type of the first known scheme, or 1 when none matches.
					while (true) {
						int drmType;
						if (i < drmInitData.schemeCount) {
							UUID uuid = drmInitData.schemeData[i].uuid;
							if (uuid.equals(DrmUuids.WIDEVINE_UUID)) {
								drmType = 3;
							} else if (uuid.equals(DrmUuids.PLAYREADY_UUID)) {
								drmType = 2;
							} else {
								if (!uuid.equals(DrmUuids.CLEARKEY_UUID)) {
									i++;
									continue;
								}
								drmType = 6;
							}
						} else {
							drmType = 1;
						}
						// Example: schemes [unknown, PlayReady] skip index 0 and set type 2. A
						// list holding only unknown schemes runs past schemeCount and sets 1.
						MetricsHelper.setDrmType(playbackMetricBuilder, drmType);
						break;
					}
				}
			}
			// Key 1011 only increments the counter; nothing is reported for it here.
			if (flagSet.flags.get(1011)) {
				stateHolder.rebufferCount++;
			}
			// A pending error becomes an (error code, sub-code) pair, is reported once, and is
			// then cleared with dirty set, so the next pass does not report it again.
			PlaybackException playbackException = stateHolder.pendingError;
			if (playbackException != null) {
				boolean isTerminal = stateHolder.stateCode == 4;
				int errorType = playbackException.errorType;
				ErrorInfo errorInfo;
				// errorType 1001 maps to 20 whatever the cause. Every other path requires a
				// non-null cause, because getClass() throws when it is null.
				if (errorType == 1001) {
					errorInfo = new ErrorInfo(20, 0);
				} else {
					boolean isRendererError = playbackException.sourceType == 1;
					int errorGroup = playbackException.errorGroup;
					Throwable cause = playbackException.getCause();
					cause.getClass();
					// IOException causes are tested in order: InvalidResponseException gives 5
					// with the response code; NetworkException or ExtraException give 10 when
					// stateCode is 4, else 11; HTTP or connection failures go to the network
					// branch further down; everything else goes through the errorType 1002, DRM
					// and file checks.
					if (cause instanceof IOException) {
						if (cause instanceof InvalidResponseException) {
							errorInfo = new ErrorInfo(5, ((InvalidResponseException) cause).responseCode);
						} else if (!(cause instanceof NetworkException) && !(cause instanceof ExtraException)) {
							boolean isHttp = cause instanceof HttpException;
							if (!isHttp && !(cause instanceof ConnectionException)) {
								if (errorType == 1002) {
									errorInfo = new ErrorInfo(21, 0);
								} else if (cause instanceof DrmException) {
									Throwable cause2 = cause.getCause();
									cause2.getClass();
									if (cause2 instanceof MediaDrm.MediaDrmStateException) {
										// The diagnostic string is parsed to an int that serves as
										// the sub-code, and toErrorCode picks the main code. For
										// example, a value that maps to 6004 gives (25,
										// diagnosticCode), and any unlisted mapping gives 27.
										int diagnosticCode = AndroidVersion.parseDiagnosticInfo(((MediaDrm.MediaDrmStateException) cause2).getDiagnosticInfo());
										int code;
										switch (AndroidVersion.toErrorCode(diagnosticCode)) {
											case 6002:
												code = 24;
												break;
											case 6003:
												code = 28;
												break;
											case 6004:
												code = 25;
												break;
											case 6005:
												code = 26;
												break;
											default:
												code = 27;
												break;
										}
										errorInfo = new ErrorInfo(code, diagnosticCode);
									} else if (AndroidVersion.SDK_INT >= 23 && cause2 instanceof MediaDrmResetException) {
										errorInfo = new ErrorInfo(27, 0);
									} else if (cause2 instanceof NotProvisionedException) {
										errorInfo = new ErrorInfo(24, 0);
									} else if (cause2 instanceof DeniedByServerException) {
										errorInfo = new ErrorInfo(29, 0);
									} else if (cause2 instanceof MissingKeyException) {
										errorInfo = new ErrorInfo(23, 0);
									} else if (cause2 instanceof ProvisioningException) {
										errorInfo = new ErrorInfo(28, 0);
									} else {
										errorInfo = new ErrorInfo(30, 0);
									}
								} else if (cause instanceof FileDataSourceException && cause.getCause() instanceof FileNotFoundException) {
									Throwable cause3 = cause.getCause();
									cause3.getClass();
									Throwable cause4 = cause3.getCause();
									if (cause4 instanceof ErrnoException && ((ErrnoException) cause4).errno == OsConstants.EACCES) {
										errorInfo = new ErrorInfo(32, 0);
									} else {
										errorInfo = new ErrorInfo(31, 0);
									}
								} else {
									errorInfo = new ErrorInfo(9, 0);
								}
							} else if (NetworkMonitor.getInstance(stateHolder.playerId).getNetworkType() == 1) {
								errorInfo = new ErrorInfo(3, 0);
							} else {
								// The inner cause decides the code: an unknown host gives 6, a
								// socket timeout gives 7, an HttpException with status 1 gives 4,
								// and anything else gives 8.
								Throwable cause5 = cause.getCause();
								if (cause5 instanceof UnknownHostException) {
									errorInfo = new ErrorInfo(6, 0);
								} else if (cause5 instanceof SocketTimeoutException) {
									errorInfo = new ErrorInfo(7, 0);
								} else if (isHttp && ((HttpException) cause).status == 1) {
									errorInfo = new ErrorInfo(4, 0);
								} else {
									errorInfo = new ErrorInfo(8, 0);
								}
							}
						} else {
							errorInfo = new ErrorInfo(isTerminal ? 10 : 11, 0);
						}
					} else {
						// code starts at 24, so toErrorCode 6002 keeps 24 through its bare break,
						// while the other cases overwrite it.
						int code = 24;
						// Renderer errors are classified by errorGroup first: 0 or 1 give 35, 3
						// gives 15 and 2 gives 23. Other groups, and non-renderer errors, fall
						// through to the cause-type checks.
						if (isRendererError && (errorGroup == 0 || errorGroup == 1)) {
							errorInfo = new ErrorInfo(35, 0);
						} else if (isRendererError && errorGroup == 3) {
							errorInfo = new ErrorInfo(15, 0);
						} else if (isRendererError && errorGroup == 2) {
							errorInfo = new ErrorInfo(23, 0);
						} else if (cause instanceof ParseException) {
							int diagnosticCode = AndroidVersion.parseDiagnosticInfo(((ParseException) cause).code);
							errorInfo = new ErrorInfo(13, diagnosticCode);
						} else if (cause instanceof InvalidStreamException) {
							errorInfo = new ErrorInfo(14, ((InvalidStreamException) cause).streamCode);
						} else if (cause instanceof OutOfMemoryError) {
							// OutOfMemoryError shares main code 14 with InvalidStreamException but
							// always reports sub-code 0.
							errorInfo = new ErrorInfo(14, 0);
						} else if (cause instanceof DecoderException) {
							errorInfo = new ErrorInfo(17, ((DecoderException) cause).decoderCode);
						} else if (cause instanceof AudioException) {
							errorInfo = new ErrorInfo(18, ((AudioException) cause).audioCode);
						} else if (cause instanceof MediaCodec.CryptoException) {
							int errorCode = ((MediaCodec.CryptoException) cause).getErrorCode();
							switch (AndroidVersion.toErrorCode(errorCode)) {
								case 6002:
									break;
								case 6003:
									code = 28;
									break;
								case 6004:
									code = 25;
									break;
								case 6005:
									code = 26;
									break;
								default:
									code = 27;
									break;
							}
							errorInfo = new ErrorInfo(code, errorCode);
						} else {
							errorInfo = new ErrorInfo(22, 0);
						}
					}
				}
				// The report carries the original exception along with the derived codes and the
				// elapsed time since startTimeMs.
				stateHolder.reporter.reportPlaybackErrorEvent(MetricsBuilders.newPlaybackBuilder().setTimeSinceCreatedMillis(elapsedRealtime - stateHolder.startTimeMs)
						.setErrorCode(errorInfo.errorCode).setSubErrorCode(errorInfo.subErrorCode).setException(playbackException).build());
				stateHolder.dirty = true;
				stateHolder.pendingError = null;
			}
			// When at least one of video (2), audio (1) or text (3) is selected, each unselected
			// kind with a stored format is cleared and reported with a null format. If none is
			// selected, no format is cleared.
			if (flagSet.flags.get(2)) {
				TrackSelectionState trackSelection = ((PreviewItem) player).getTrackSelection();
				boolean videoSelected = trackSelection.isSelected(2);
				boolean audioSelected = trackSelection.isSelected(1);
				boolean textSelected = trackSelection.isSelected(3);
				if (videoSelected || audioSelected || textSelected) {
					if (!videoSelected) {
						Item item = stateHolder.videoFormat;
						int sdkInt = AndroidVersion.SDK_INT;
						if (!Objects.equals(item, null)) {
							int reason = stateHolder.videoFormat == null ? 1 : 0;
							stateHolder.videoFormat = null;
							// reportFormat takes its own type numbering: 1 for video, 0 for audio,
							// 2 for text, unlike the isSelected arguments above.
							stateHolder.reportFormat(1, elapsedRealtime, null, reason);
						}
					}
					if (!audioSelected) {
						Item item2 = stateHolder.audioFormat;
						int sdkInt = AndroidVersion.SDK_INT;
						if (!Objects.equals(item2, null)) {
							int reason = stateHolder.audioFormat == null ? 1 : 0;
							stateHolder.audioFormat = null;
							stateHolder.reportFormat(0, elapsedRealtime, null, reason);
						}
					}
					if (!textSelected) {
						Item item3 = stateHolder.textFormat;
						int sdkInt = AndroidVersion.SDK_INT;
						if (!Objects.equals(item3, null)) {
							int reason = stateHolder.textFormat == null ? 1 : 0;
							stateHolder.textFormat = null;
							stateHolder.reportFormat(2, elapsedRealtime, null, reason);
						}
					}
				}
			}
			// A pending video update is applied only when its format height is not -1. Otherwise
			// it stays pending for a later pass, whereas the audio and text updates below are
			// always consumed.
			if (stateHolder.isPending(stateHolder.pendingVideo)) {
				PendingUpdate pendingUpdate = stateHolder.pendingVideo;
				Item item4 = (Item) pendingUpdate.format;
				if (item4.height != -1) {
					int flag = pendingUpdate.flag;
					Item item5 = stateHolder.videoFormat;
					int sdkInt = AndroidVersion.SDK_INT;
					if (!Objects.equals(item5, item4)) {
						// Reason 1 replaces flag 0 only when there was no previous format. For
						// example, a first video format with flag 0 is reported with reason 1,
						// while a later change with flag 3 is reported with 3.
						int reason = stateHolder.videoFormat == null && flag == 0 ? 1 : flag;
						stateHolder.videoFormat = item4;
						stateHolder.reportFormat(1, elapsedRealtime, item4, reason);
					}
					// The update is cleared even when the format equals the stored one, so an
					// identical format produces no report and is not retried.
					stateHolder.pendingVideo = null;
				}
			}
			if (stateHolder.isPending(stateHolder.pendingAudio)) {
				PendingUpdate pendingUpdate2 = stateHolder.pendingAudio;
				Item item6 = (Item) pendingUpdate2.format;
				int flag = pendingUpdate2.flag;
				Item item7 = stateHolder.audioFormat;
				int sdkInt = AndroidVersion.SDK_INT;
				if (!Objects.equals(item7, item6)) {
					int reason = stateHolder.audioFormat == null && flag == 0 ? 1 : flag;
					stateHolder.audioFormat = item6;
					stateHolder.reportFormat(0, elapsedRealtime, item6, reason);
				}
				stateHolder.pendingAudio = null;
			}
			if (stateHolder.isPending(stateHolder.pendingText)) {
				PendingUpdate pendingUpdate3 = stateHolder.pendingText;
				Item item8 = (Item) pendingUpdate3.format;
				int flag = pendingUpdate3.flag;
				Item item9 = stateHolder.textFormat;
				int sdkInt = AndroidVersion.SDK_INT;
				if (!Objects.equals(item9, item8)) {
					int reason = stateHolder.textFormat == null && flag == 0 ? 1 : flag;
					stateHolder.textFormat = item8;
					stateHolder.reportFormat(2, elapsedRealtime, item8, reason);
				}
				stateHolder.pendingText = null;
			}
			int networkType;
			// The monitor's value is remapped. For example, 1 becomes 9, 7 becomes 3 and 0 stays
			// 0, while unlisted values such as 6 or 8 become 1.
			switch (NetworkMonitor.getInstance(stateHolder.playerId).getNetworkType()) {
				case 0:
					networkType = 0;
					break;
				case 1:
					networkType = 9;
					break;
				case 2:
					networkType = 2;
					break;
				case 3:
					networkType = 4;
					break;
				case 4:
					networkType = 5;
					break;
				case 5:
					networkType = 6;
					break;
				case 7:
					networkType = 3;
					break;
				case 9:
					networkType = 8;
					break;
				case 10:
					networkType = 7;
					break;
				default:
					networkType = 1;
					break;
			}
			// A network event is reported only when the mapped type differs from the last one
			// stored, so repeated passes on the same network stay silent.
			if (networkType != stateHolder.networkType) {
				stateHolder.networkType = networkType;
				stateHolder.reporter.reportNetworkEvent(MetricsBuilders.newNetworkBuilder().setNetworkType(networkType).setTimeSinceCreatedMillis(elapsedRealtime - stateHolder.startTimeMs)
						.build());
			}
			PreviewItem previewItem = (PreviewItem) player;
			// sourceReady survives only while the playback state is 2. buffering is cleared when
			// there is no current source and set when key 10 is flagged; otherwise both keep their
			// previous values.
			if (previewItem.getPlaybackState() != 2) {
				stateHolder.sourceReady = false;
			}
			previewItem.refreshState();
			if (previewItem.playbackInfo.currentSource == null) {
				stateHolder.buffering = false;
			} else if (flagSet.flags.get(10)) {
				stateHolder.buffering = true;
			}
			// States are tested by priority: sourceReady gives 5, buffering gives 13, playback
			// state 4 gives 11, and otherwise the base is 12 and is refined below.
			int playbackState = previewItem.getPlaybackState();
			int state;
			if (stateHolder.sourceReady) {
				state = 5;
			} else if (stateHolder.buffering) {
				state = 13;
			} else if (playbackState == 4) {
				state = 11;
			} else {
				state = 12;
				if (playbackState == 2) {
					// In playback state 2, a previous state of 0, 2 or 12 gives 2. Otherwise, no
					// pending buffers gives 7, a non-zero pending count gives 10, and 6 applies if
					// neither.
					int previousState = stateHolder.playbackState;
					if (previousState != 0 && previousState != 2 && previousState != 12) {
						if (!previewItem.hasPendingBuffers()) {
							state = 7;
						} else {
							// refreshState is called again before pendingCount is read, so the
							// count reflects the current playback info rather than the earlier
							// refresh.
							previewItem.refreshState();
							if (previewItem.playbackInfo.pendingCount != 0) {
								state = 10;
							} else {
								state = 6;
							}
						}
					} else {
						state = 2;
					}
				} else if (playbackState != 3) {
					// Playback states other than 2, 3 and 4 keep the previous state, except state
					// 1 with a non-zero previous state, which gives 12. For example, previous 7
					// becomes 12, while previous 0 stays 0.
					if (playbackState != 1 || stateHolder.playbackState == 0) {
						state = stateHolder.playbackState;
					}
				} else if (!previewItem.hasPendingBuffers()) {
					state = 4;
				} else {
					previewItem.refreshState();
					if (previewItem.playbackInfo.pendingCount != 0) {
						state = 9;
					} else {
						state = 3;
					}
				}
			}
			// The state is reported and dirty set only on a change, so the dirty flag from an
			// error report above is kept even when the state is unchanged.
			if (stateHolder.playbackState != state) {
				stateHolder.playbackState = state;
				stateHolder.dirty = true;
				stateHolder.reporter.reportPlaybackStateEvent(MetricsBuilders.newStateBuilder().setState(stateHolder.playbackState)
						.setTimeSinceCreatedMillis(elapsedRealtime - stateHolder.startTimeMs).build());
			}
			// Key 1028 clears the whole bucket. The active entry is detached first, and that entry
			// must exist in the map or getClass() throws; then every entry is removed, and active
			// ones are reported only when the bucket has an owner.
			if (flagSet.flags.get(1028)) {
				ItemBucket itemBucket2 = stateHolder.bucket;
				StateSnapshot snapshot2 = (StateSnapshot) sparseArray.get(1028);
				snapshot2.getClass();
				synchronized (itemBucket2) {
					String str = itemBucket2.activeId;
					if (str != null) {
						Entry entry2 = (Entry) itemBucket2.entries.get(str);
						entry2.getClass();
						itemBucket2.detach(entry2);
					}
					Iterator it3 = itemBucket2.entries.values().iterator();
					while (it3.hasNext()) {
						Entry entry3 = (Entry) it3.next();
						it3.remove();
						if (entry3.isActive) {
							StateHolder owner = itemBucket2.owner;
							if (owner != null) {
								owner.notifyChange(snapshot2, entry3.key);
							}
						}
					}
				}
			}
		}
	}

	/**
	 * Forwards one masking update to the listener, with the two values of the captured pair and
	 * the captured entry as the third argument.
	 */
	@Override
	public void accept(Object value)
	{
		MaskingListener maskingListener = (MaskingListener) value;
		PairHolder pairHolder = (PairHolder) this.first;
		maskingListener.onMaskingUpdated(pairHolder.first, pairHolder.second, (MaskingEntry) this.second);
	}

	/**
	 * Checks the gathered surfaces before combining them. A null gives a failed future built from
	 * the element of second at the index of the first null; an empty list fails with
	 * IllegalArgumentException; otherwise the list is combined with Futures.allAsList.
	 */
	@Override
	public FutureResult apply(Object input)
	{
		List list = (List) input;
		CaptureSessionBase session = (CaptureSessionBase) this.first;
		session.getClass();
		Timber.i("SyncCaptureSessionBase", "[" + session + "] getSurface...done");
		ImmediateFuture future;
		// The null test runs first, but an empty list holds no null, so the two failure cases
		// never overlap.
		if (list.contains(null))
		{
			int indexOf = list.indexOf(null);
			D_2 surface = (D_2) ((ArrayList) this.second).get(indexOf);
			C_2 closedException = new C_2("Surface closed", surface);
			future = new ImmediateFuture(closedException, 1);
		} else if (list.isEmpty())
		{
			IllegalArgumentException e = new IllegalArgumentException("Unable to open capture session without surfaces");
			future = new ImmediateFuture(e, 1);
		} else
		{
			future = Futures.allAsList(list);
		}
		return future;
	}

	/**
	 * The source argument is ignored. Type 6 passes first as a Closeable2 to second's b, and every
	 * other type passes it as a DelegatingWrapper.
	 */
	@Override
	public void b(J_2 source)
	{
		switch (this.type)
		{
			case 6:
			{
				Closeable2 closeable = (Closeable2) this.first;
				closeable.getClass();
				((I_2) this.second).b(closeable);
				return;
			}
			default:
			{
				DelegatingWrapper delegatingWrapper = (DelegatingWrapper) this.first;
				delegatingWrapper.getClass();
				((I_2) this.second).b(delegatingWrapper);
				return;
			}
		}
	}

	/**
	 * Each branch starts its own initialization and returns a descriptive label string at once;
	 * the captured completion is finished later by whatever receives it.
	 */
	@Override
	public Object initialize(TaskCompletion completion)
	{
		switch (this.type)
		{
			case 5:
			{
				CameraInitializer initializer = (CameraInitializer) this.first;
				Executor executor = initializer.executor;
				long elapsedRealtime = SystemClock.elapsedRealtime();
				// The start time is taken before the runnable is queued, so it includes any time
				// the runnable spends waiting on the initializer's executor.
				executor.execute(new InitRunnable(initializer, (Activity) this.second, executor, completion, elapsedRealtime));
				return "CameraX initInternal";
			}
			case 7:
			{
				Config config = (Config) this.first;
				config.getClass();
				((AtomicReference) this.second).set(completion);
				return "SurfaceRequest-surface-recreation(" + config.hashCode() + ")";
			}
			case 10:
			{
				Renderer renderer = (Renderer) this.first;
				renderer.getClass();
				renderer.post(new RenderTask(renderer, (CameraOwner) this.second, completion, 4), new RememberOwnerGroup(0));
				return "Init GlRenderer";
			}
			default:
			{
				ProviderHolder providerHolder = (ProviderHolder) this.first;
				CameraInitializer initializer = (CameraInitializer) this.second;
				// The whole chain is built while holding the provider's lock: a transform runs on
				// the background executor over an already-completed empty future, and a listener
				// then hands the outcome to the binding holding completion.
				synchronized (providerHolder.lock)
				{
					DelegatingFuture delegatingFuture = DelegatingFuture.wrap(ImmediateFuture.EMPTY_RESULT);
					FloatEditorState transform = new FloatEditorState(initializer, 29);
					Executor backgroundExecutor = SpannableUtils.getExecutor();
					delegatingFuture.getClass();
					DelegatingFuture transformAsync = Futures.transformAsync(delegatingFuture, transform, backgroundExecutor);
					ButtonBinding binding = new ButtonBinding(completion, initializer, 7);
					Executor backgroundExecutor2 = SpannableUtils.getExecutor();
					transformAsync.addListener(new FutureListener(transformAsync, binding, 0), backgroundExecutor2);
					return "ProcessCameraProvider-initializeCameraX";
				}
			}
		}
	}

	/**
	 * Types 2 and 3 handle two fragments with the same body, and the default handles the
	 * quick-settings activity. Only the fragment branches have a guard that shows a toast and
	 * skips the wifi toggle.
	 */
	@Override
	public void onCheckedChangeByUser(boolean z) {
		switch (this.type) {
			case 2:
			{
				GlassesFragment fragment = (GlassesFragment) this.first;
				Intrinsics.checkNotNullParameter(fragment, "this$0");
				ShortcutLayout shortcutLayout = (ShortcutLayout) this.second;
				Timber.d(StringUtils.format("shortcut wifi onCheckedChangeByUser --> isChecked=", z));
				// When the guard holds, only the toast is shown: wifi is not toggled and neither
				// the background nor the subtitle is updated.
				if (fragment.scrollListening && fragment.stepSize != 1) {
					Context requireContext = fragment.requireContext();
					Intrinsics.checkNotNullExpressionValue(requireContext, "requireContext(...)");
					ToastUtils.showToast(requireContext, R.string.glasses_connect_first, null, 6);
				} else {
					fragment.onShortcutClicked();
					// The wifi request is made before the view is updated, and the subtitle
					// follows the requested state, not a state read back from the repository.
					GeneralStatusRepository.INSTANCE.toggleWifi(z);
					Resources resources = fragment.getResources();
					ThreadLocal threadLocal = ThreadState.local;
					ShortcutLayout.Companion.setToggleBackground(shortcutLayout, resources.getDrawable(R.drawable.callback_dispatcher_image, null));
					if (z) {
						String string = fragment.getString(R.string.status_on);
						Intrinsics.checkNotNullExpressionValue(string, "getString(...)");
						shortcutLayout.setSubtitle(string);
					} else {
						String string = fragment.getString(R.string.status_off);
						Intrinsics.checkNotNullExpressionValue(string, "getString(...)");
						shortcutLayout.setSubtitle(string);
					}
				}
				return;
			}
			case 3:
			{
				X2GlassesFragment fragment = (X2GlassesFragment) this.first;
				Intrinsics.checkNotNullParameter(fragment, "this$0");
				ShortcutLayout shortcutLayout = (ShortcutLayout) this.second;
				Timber.d(StringUtils.format("shortcut wifi onCheckedChangeByUser --> isChecked=", z));
				if (fragment.firstResume && fragment.pageIndex != 1) {
					Context requireContext = fragment.requireContext();
					Intrinsics.checkNotNullExpressionValue(requireContext, "requireContext(...)");
					ToastUtils.showToast(requireContext, R.string.glasses_connect_first, null, 6);
				} else {
					fragment.onShortcutClicked();
					GeneralStatusRepository.INSTANCE.toggleWifi(z);
					Resources resources = fragment.getResources();
					ThreadLocal threadLocal = ThreadState.local;
					ShortcutLayout.Companion.setToggleBackground(shortcutLayout, resources.getDrawable(R.drawable.callback_dispatcher_image, null));
					if (z) {
						String string = fragment.getString(R.string.status_on);
						Intrinsics.checkNotNullExpressionValue(string, "getString(...)");
						shortcutLayout.setSubtitle(string);
					} else {
						String string = fragment.getString(R.string.status_off);
						Intrinsics.checkNotNullExpressionValue(string, "getString(...)");
						shortcutLayout.setSubtitle(string);
					}
				}
				return;
			}
			default:
			{
				int defaultType = QuickSettingsActivity.DEFAULT_TYPE;
				ShortcutLayoutNew layout = (ShortcutLayoutNew) this.first;
				QuickSettingsActivity activity = (QuickSettingsActivity) this.second;
				Intrinsics.checkNotNullParameter(activity, "this$0");
				Timber.d(StringUtils.format("shortcut wifi onCheckedChangeByUser --> isChecked=", z));
				// This branch has no connection guard and always toggles wifi.
				GeneralStatusRepository.INSTANCE.toggleWifi(z);
				Resources resources = activity.getResources();
				ThreadLocal threadLocal = ThreadState.local;
				Drawable drawable = resources.getDrawable(R.drawable.callback_dispatcher_image_2, null);
				int visibleFlag = ShortcutLayoutNew.VISIBLE_FLAG;
				View view = layout.getMToggleButton();
				// A missing toggle button throws UninitializedPropertyAccessException, and the
				// throw null is never reached. Both reads check separately because the getter is
				// called twice.
				if (view == null) {
					Intrinsics.throwUninitializedPropertyAccessException("mToggleButton");
					throw null;
				}
				view.setForeground(null);
				View view2 = layout.getMToggleButton();
				if (view2 == null) {
					Intrinsics.throwUninitializedPropertyAccessException("mToggleButton");
					throw null;
				}
				view2.setBackground(drawable);
				if (z) {
					String string = activity.getString(R.string.status_on);
					Intrinsics.checkNotNullExpressionValue(string, "getString(...)");
					layout.setSubtitle(string);
				} else {
					String string = activity.getString(R.string.status_off);
					Intrinsics.checkNotNullExpressionValue(string, "getString(...)");
					layout.setSubtitle(string);
				}
				return;
			}
		}
	}

	/**
	 * Type 19 builds Bounds entries, and every other type builds Priority entries with second as a
	 * String; both build one entry per format in the group, in index order.
	 */
	@Override
	public TrackInfos createTrackInfos(int i, TrackGroupArray trackGroupArray, int[] iArr)
	{
		switch (this.type)
		{
			case 19:
			{
				// The selection flags come from second's int array at the group index i, so that
				// array must be longer than i.
				int selectionFlags = ((int[]) this.second)[i];
				SizeRequest sizeRequest = (SizeRequest) this.first;
				int width = sizeRequest.width;
				int height;
				int maxPixels;
				// A pixel bound is computed only when both requested dimensions are set; if either
				// is Integer.MAX_VALUE, every format is within the limit.
				if (width != Integer.MAX_VALUE && (height = sizeRequest.height) != Integer.MAX_VALUE)
				{
					maxPixels = Integer.MAX_VALUE;
					for (int j = 0; j < trackGroupArray.length; j++)
					{
						Item format = trackGroupArray.formats[j];
						int formatWidth = format.width;
						if (formatWidth > 0)
						{
							int formatHeight = format.height;
							if (formatHeight > 0)
							{
								int viewportHeight;
								int viewportWidth;
								// With swapAxes on, the viewport is rotated when the format's
								// orientation differs from the request's. For example, a 720x1280
								// format against a 1920x1080 request is fitted to 1080 wide by
								// 1920 tall.
								if (sizeRequest.swapAxes && (formatWidth > formatHeight) != (width > height))
								{
									viewportHeight = width;
									viewportWidth = height;
								} else
								{
									viewportWidth = width;
									viewportHeight = height;
								}
								int scaledWidth = formatWidth * viewportHeight;
								int scaledHeight = formatHeight * viewportWidth;
								Point point;
								// Comparing the cross products decides which viewport side the
								// format fills. The other side is scaled by the format's aspect
								// ratio, giving the fitted size in point.
								if (scaledWidth >= scaledHeight)
								{
									point = new Point(viewportWidth, AndroidVersion.scaleDimension(scaledHeight, formatWidth));
								} else
								{
									point = new Point(AndroidVersion.scaleDimension(scaledWidth, formatHeight), viewportHeight);
								}
								int currentWidth = format.width;
								int pixels = currentWidth * formatHeight;
								// A format qualifies when each side is at least 98% of the fitted
								// size, truncated. For example, a fitted width of 1920 gives a
								// threshold of 1881. The smallest qualifying pixel count becomes
								// maxPixels.
								if (currentWidth >= (int) (point.x * 0.98F) && formatHeight >= (int) (point.y * 0.98F) && pixels < maxPixels)
								{
									maxPixels = pixels;
								}
							}
						}
					}
				} else
				{
					maxPixels = Integer.MAX_VALUE;
				}
				ImmutableBuilder immutableBuilder = ImmutableUtils.builder();
				for (int j = 0; j < trackGroupArray.length; j++)
				{
					int support = trackGroupArray.formats[j].getSupport();
					// With a bound, a format is within it only when getSupport() is not -1 and
					// does not exceed maxPixels; formats with zero or negative sides are never
					// counted toward the bound.
					boolean withinLimit = maxPixels == Integer.MAX_VALUE || support != -1 && support <= maxPixels;
					immutableBuilder.add(new Bounds(i, trackGroupArray, j, sizeRequest, iArr[j], selectionFlags, withinLimit));
				}
				return immutableBuilder.build();
			}
			default:
			{
				ImmutableBuilder immutableBuilder = ImmutableUtils.builder();
				for (int j = 0; j < trackGroupArray.length; j++)
				{
					immutableBuilder.add(new Priority(i, trackGroupArray, j, (SizeRequest) this.first, iArr[j], (String) this.second));
				}
				return immutableBuilder.build();
			}
		}
	}

	/**
	 * Hands the captured list and callback, together with the API client cast to the upload API,
	 * to the upload routine, which receives the completion source.
	 */
	@Override
	public void execute(ApiClient apiClient, TaskCompletionSource taskCompletionSource)
	{
		IUploadCallBack iUploadCallBack = (IUploadCallBack) this.second;
		UploadClientImpl.startUpload((List) this.first, iUploadCallBack, (UploadClientApi) apiClient, taskCompletionSource);
	}

	/**
	 * Does nothing when both preview surfaces are null; in that case the request is never given a
	 * surface by this method.
	 */
	@Override
	public void provideSurface(Config request)
	{
		TextureCameraHandler handler = (TextureCameraHandler) this.first;
		Intrinsics.checkNotNullParameter(handler, "this$0");
		Executor executor = (Executor) this.second;
		Intrinsics.checkNotNullParameter(request, "request");
		if (handler.previewSurfaceA == null && handler.previewSurfaceB == null) {
			return;
		}
		io.flutter.embedding.engine.renderer.k_2 entry = handler.textureEntry;
		// A null texture entry throws here, before the resolution is read.
		Intrinsics.checkNotNull(entry);
		SurfaceTexture surfaceTexture = entry.b.surfaceTexture();
		Intrinsics.checkNotNullExpressionValue(surfaceTexture, "textureEntry!!.surfaceTexture()");
		Size size = request.resolution;
		// The buffer size is set to the requested resolution before the Surface is created, so
		// frames from the camera match the requested size.
		surfaceTexture.setDefaultBufferSize(size.getWidth(), size.getHeight());
		request.provideTo(new Surface(surfaceTexture), executor, new SurfaceProducer());
	}

	/**
	 * A drag dismisses only when the photo is not zoomed in, the drag converted from dp to px
	 * exceeds 100, and the owner's flag is not yet set. For example, 51 dp on a 2.0 density gives
	 * about 102 px and passes.
	 */
	@Override
	public void onDismissDrag(float f) {
		switch (this.type) {
			case 1:
			{
				int defaultIndex = ImageViewerActivity.DEFAULT_INDEX;
				PhotoView view = (PhotoView) this.first;
				ImageViewerActivity activity = (ImageViewerActivity) this.second;
				Intrinsics.checkNotNullParameter(activity, "this$0");
				if (!(view.getScale() > 1.0F) && ConvertUtils.dp2px(f) > 100 && !activity.controlsVisible) {
					// The flag is set before finishing, so further drag events from the same
					// gesture do nothing.
					activity.controlsVisible = true;
					activity.finish();
				}
				return;
			}
			case 23:
			{
				PhotoView view = (PhotoView) this.first;
				ChatImageAdapter adapter = (ChatImageAdapter) this.second;
				Intrinsics.checkNotNullParameter(adapter, "this$0");
				if (!(view.getScale() > 1.0F) && ConvertUtils.dp2px(f) > 100 && !adapter.dragging) {
					adapter.dragging = true;
					// The dismiss callback is optional; with none set, only the flag changes.
					Lambda callback = adapter.dragDismissCallback;
					if (callback != null) {
						((Function0) callback).invoke();
					}
				}
				return;
			}
			default:
			{
				Object[] args = new Object[1];
				PhotoView view = (PhotoView) this.first;
				ChatImagePagerAdapter adapter = (ChatImagePagerAdapter) this.second;
				Intrinsics.checkNotNullParameter(adapter, "this$0");
				// Logs the drag distance, view height, converted pixels and scale on every drag
				// event, before the threshold test.
				args[0] = "dy==" + f + "==h=" + view.getHeight() + "--dp2px=" + ConvertUtils.dp2px(f) + "==scale=="
						+ view.getScale();
				LogPrinter.print(args);
				if (!(view.getScale() > 1.0F) && ConvertUtils.dp2px(f) > 100 && !adapter.dragging) {
					Timber.d("finish");
					adapter.dragging = true;
					// Finishes whatever activity is on top, which may not be the one hosting this
					// adapter; with no top activity, only the flag is set.
					Activity topActivity = ActivityUtils.getTopActivity();
					if (topActivity != null) {
						topActivity.finish();
					}
				}
				return;
			}
		}
	}

	/**
	 * Stages a pending format update keyed by the bucket's key for the snapshot's period. Nothing
	 * is staged when the snapshot has no media period id.
	 */
	@Override
	public void invoke(Object value) {
		StateHolder stateHolder = (StateHolder) value;
		stateHolder.getClass();
		StateSnapshot snapshot = (StateSnapshot) this.first;
		MediaPeriodId mediaPeriodId = snapshot.primaryCallback;
		if (mediaPeriodId != null)
		{
			MaskingEntry maskingEntry = (MaskingEntry) this.second;
			Item format = maskingEntry.format;
			format.getClass();
			mediaPeriodId.getClass();
			PeriodId periodId = snapshot.primaryInfo;
			String keyFor = stateHolder.bucket.keyFor(periodId, mediaPeriodId);
			PendingUpdate pendingUpdate = new PendingUpdate(format, maskingEntry.periodIndex, keyFor);
			int trackType = maskingEntry.trackType;
			// Track types 0 and 2 both reach the video slot, 1 goes to audio and 3 to text, and
			// any other type is dropped. A new update replaces any earlier one in its slot.
			if (trackType != 0)
			{
				if (trackType == 1)
				{
					stateHolder.pendingAudio = pendingUpdate;
					return;
				}
				if (trackType != 2)
				{
					if (trackType != 3)
					{
						return;
					}
					stateHolder.pendingText = pendingUpdate;
					return;
				}
			}
			stateHolder.pendingVideo = pendingUpdate;
		}
	}

	/**
	 * Passes the captured callback and dialog to the gallery's handler for the no button.
	 */
	@Override
	public void onNoClick() {
		ConfirmDialog confirmDialog = (ConfirmDialog) this.second;
		GalleryFragment.handleDialogNoClick((Function0) this.first, confirmDialog);
	}

	/**
	 * Passes the captured activity and dialog to the media viewer's handler for the yes button.
	 */
	@Override
	public void onYesClick() {
		ConfirmDialog confirmDialog = (ConfirmDialog) this.second;
		MediaItemViewActivity.handleDialogYesClick((MediaItemViewActivity) this.first, confirmDialog);
	}
}
