/*
 * A single Function1 whose invoke switches on a branch number fixed at construction and uses the
 * argument plus up to three captured objects as one of many unrelated callbacks. Some branches
 * handle app actions: install clicks, language selection, barcode filtering with an optional frame
 * snapshot, account code verification and account navigation. Others serve UI work: drawing, focus
 * search, drag-and-drop hit tests, child placement, lazy lists and disposable effects. Every field
 * is final, so an instance always runs the same branch. Each branch casts its inputs without
 * checking them, and any throwable that escapes invoke is rethrown unchanged through
 * rethrowUnchecked.
 */
package app.apps;

import Be.W0_2;

import H.e0_2;

import Q0.T_2;

import Y.X_2;

import Z.t0_2;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Matrix;
import android.graphics.Rect;
import android.media.Image;
import android.renderscript.Allocation;
import android.renderscript.Element;
import android.renderscript.RenderScript;
import android.renderscript.ScriptIntrinsicYuvToRGB;
import android.renderscript.Type;
import android.view.DragEvent;
import android.view.View;

import androidx.camera.core.impl.U_2;
import androidx.lifecycle.f0_2;
import androidx.lifecycle.s0;
import androidx.recyclerview.widget.RecyclerView;

import app.account.ActivityAction;
import account.delete.CheckOriginBindNameJob;
import account.delete.DeleteState;
import account.login.coroutines.LoginRouteContent;
import account.login.coroutines.NavigateAction;
import account.security.ui.ActionReference;
import account.security.ui.LazyListContent;
import app.account.ui.RemoveHandle;
import account.verify.BindNameVerifier;
import account.verify.IdleScene;
import account.verify.NavigationOptionsAction;
import app.device.ui.DeviceItemContent;
import app.device.ui.DeviceListItems;
import app.feedback.ui.WifiListItemContent;
import app.feedback.ui.WifiSelectCallback;
import app.glasses.settings.DefaultHolder;
import app.glasses.settings.Language;
import app.glasses.settings.LanguageSettingsFragment;
import account.bind.PhoneCheckedState;
import account.bind.ValidatePhoneTask;
import app.install.AppInfo;
import app.install.AvailableStatus;
import app.install.InstallStatus;
import app.camera2.MultiLambda;
import app.lifecycle.ToastUtils;
import com.blankj.utilcode.util.LanguageUtils;
import app.manager.AppMarketManager;
import app.connectivity3.SettingsStore;
import app.zalvalix.ui.Debouncer;
import app.camera.StringHelper;

import c0.C0_2;
import c0.z0_2;

import cn.taltenex.mercury.account.AccountViewModel;
import cn.taltenex.mercury.account.security.password.PasswordViewModel;
import cn.taltenex.mercury.account.security.phone.PhoneNumberViewModel;
import cn.taltenex.mercury.account.security.settings.delete.DeleteAccountViewModel;
import cn.taltenex.mercury.connectivity.BleResponsePipeline;
import cn.taltenex.mercury.connectivity.SetLanguageResponse;
import cn.taltenex.mercury.main.glasses.settings.SettingsViewModel;

import app.ui.glasses.Q_2;
import app.ui.glasses.S_2;
import app.ui.glasses.V_2;

import h1.v0_2;
import h1.w0_2;

import app.ui.compose.F0_2;
import app.ui.compose.i0_2;

import java.io.ByteArrayOutputStream;
import java.nio.Buffer;
import java.nio.ByteBuffer;
import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;
import java.util.Locale;
import java.util.Map;
import java.util.concurrent.CancellationException;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;
import kotlin.jvm.internal.Ref;

import m0.D0_2;

import app.misc.B5_2;
import app.misc.G5_2;
import app.misc.J5_2;
import app.misc.Y4_2;
import app.misc.v6_2;
import app.misc.y5_2;
import app.misc.z5_2;
import cn.taltenex.mercury.R;

import x0.W_2;

import ye.a0_2;
import ye.k0_2;
import kotlin.math.MathKt;

public final class ActionLambda extends Lambda implements Function1 {
    // Selects which lambda body invoke() runs.
    public final int branch;
    /**
     * What each captured slot holds depends on the branch. For branch 6, slot 1 is the scanner,
     * slot 2 the image proxy that gives the frame size, and slot 3 the camera Image. A slot may be
     * null only where the branch tests it first, as the layer states in branch 9 do.
     */
    public final Object captured1;
    public final Object captured2;
    public final Object captured3;

    /**
     * Fixes the branch at 5, the focus-search filter. The start target goes into captured1 so it
     * can never match. The focus owner goes into captured2, and reaching its f node aborts the
     * search. The predicate goes into captured3 and is consulted for every other target.
     */
    public ActionLambda(O0.x_2 target, androidx.compose.ui.focus.b_2 focusOwner, Function1 onFound) {
        super(1);
        this.branch = 5;
        this.captured1 = target;
        this.captured2 = focusOwner;
        this.captured3 = (Lambda) onFound;
    }

    /**
     * General constructor. The branch must agree with the runtime types of the three captured
     * objects, because invoke casts them directly and a mismatch shows up only as a
     * ClassCastException when the callback fires.
     */
    public ActionLambda(Object captured1, Object captured2, Object captured3, int branch) {
        super(1);
        this.branch = branch;
        this.captured1 = captured1;
        this.captured2 = captured2;
        this.captured3 = captured3;
    }

    @Override
    public final Object invoke(Object p) {
        // Wrapping the whole switch lets every branch's failure, checked or not, pass through
        // Function1.invoke as the original throwable instead of a wrapper.
        try {
            // Any branch number outside 0 to 28 falls through to the default case, which draws the
            // text-field highlight and text.
            switch (this.branch) {
                // Click handler for an app list row. p is the clicked View, captured1 the row's
                // install status, captured2 its AppInfo and captured3 the adapter that supplies a
                // Context for messages.
                case 0: {
                    Intrinsics.checkNotNullParameter((View) p, "it");
                    // Only an AvailableStatus instance counts as available. Every other status,
                    // including null, takes the else path and hands the package name to
                    // processPackage.
                    boolean available = (InstallStatus) this.captured1 instanceof AvailableStatus;
                    AppInfo entity = (AppInfo) this.captured2;
                    String packageName = entity.packageName;
                    if (available) {
                        // An available app that supports the glasses gets its status set to
                        // AVAILABLE in the market manager. An unsupported one leaves all status
                        // unchanged and only shows the not-available toast.
                        if (entity.glassesSupported) {
                            AppMarketManager.INSTANCE.getClass();
                            AppMarketManager.setStatus(packageName, AvailableStatus.AVAILABLE);
                        } else {
                            // The adapter's context is read only in this path, so a row that never
                            // reaches the toast never touches captured3.
                            Context context = ((AppListAdapter) this.captured3).context;
                            String string = context.getString(R.string.app_not_available);
                            Intrinsics.checkNotNullExpressionValue(string, "getString(...)");
                            ToastUtils.showToast(context, string, null, 6);
                        }
                    } else {
                        AppMarketManager.INSTANCE.processPackage(packageName);
                    }
                    return Unit.INSTANCE;
                }
                // Draw callback that renders a hosted Android view holder into the Compose canvas.
                // p is the draw scope, and its canvas is unwrapped twice to reach the platform
                // canvas used below.
                case 1: {
                    Q0.q_2 platformCanvas = ((S0.c_2) ((S0.d_2) p).u()).p();
                    F1.i_2 holder = (F1.t_2) this.captured1;
                    // A holder whose view is GONE is skipped completely: it is not drawn and
                    // holder.u is not touched. VISIBLE and INVISIBLE views both go on.
                    if (((View) holder.getView()).getVisibility() != View.GONE) {
                        // holder.u is true only for the span of this block and is cleared again
                        // before the branch returns normally.
                        holder.u = true;
                        i1.t_2 composeView = ((h1.G_2) this.captured2).i;
                        // When captured2's i field is null, nothing is drawn, but u is still set
                        // and cleared.
                        if (composeView != null) {
                            // The platform Canvas is derived only once a compose view exists, so
                            // with no view there is no conversion.
                            Canvas canvas = Q0.c_2.a(platformCanvas);
                            composeView.getAndroidViewsHandler$ui_release().getClass();
                            ((F1.t_2) this.captured3).draw(canvas);
                        }
                        holder.u = false;
                    }
                    return Unit.INSTANCE;
                }
                // Disposable-effect body. It registers the entry captured3 under key captured2 in
                // the registry captured1 and returns an object that holds all three.
                case 2: {
                    x0.F scope = (x0.F) p;
                    G0.i_2 keyRegistry = (G0.i_2) this.captured1;
                    // Map b holds keys that are currently active. Finding the key there means two
                    // callers share one key in the same registry, so the branch fails with
                    // IllegalArgumentException before changing either map.
                    Map active = keyRegistry.b;
                    Object key = this.captured2;
                    if (active.containsKey(key)) {
                        String message = ("Key " + key + " was used multiple times ").toString();
                        throw new IllegalArgumentException(message);
                    }
                    // The key leaves map a before it enters b. After this step the key is absent
                    // from a and maps to the new entry in b, whatever a held before.
                    keyRegistry.a.remove(key);
                    Map activeEntries = keyRegistry.b;
                    G0.g_2 entry = (G0.g_2) this.captured3;
                    activeEntries.put(key, entry);
                    // The result carries the entry, the registry and the key with selector 0, so
                    // whatever uses it can later find the same key in the same registry.
                    return new G0.h_2(entry, keyRegistry, key, 0);
                }
                // Tap handler for the language list. p is the tapped position in the captured
                // list, captured2 the owning fragment and captured3 the RecyclerView showing the
                // list.
                case 3: {
                    // The index must lie inside data, or data.get throws IndexOutOfBoundsException
                    // before any state changes.
                    int index = ((Number) p).intValue();
                    ArrayList data = (ArrayList) this.captured1;
                    Language languageItem = (Language) data.get(index);
                    boolean selected = languageItem.selected;
                    String languageName = languageItem.languageName;
                    // Tapping the language that is already selected only logs its name. No list
                    // rebuild, BLE push, locale change or storage write happens.
                    if (selected) {
                        zf.d_2.a.a("Already selected ".concat(languageName));
                    } else {
                        LanguageSettingsFragment languageSettingsFragment = (LanguageSettingsFragment) this.captured2;
                        // The fragment's language field is updated before buildLanguageItems runs.
                        // The same data list is then cleared and refilled rather than replaced, so
                        // every holder of that list reference sees the new items.
                        languageSettingsFragment.language = languageName;
                        data.clear();
                        data.addAll(languageSettingsFragment.buildLanguageItems());
                        // A RecyclerView without an adapter simply skips the refresh. The language
                        // change below still goes ahead.
                        androidx.recyclerview.widget.RecyclerView.Adapter adapter = ((RecyclerView) this.captured3).getAdapter();
                        if (adapter != null) {
                            adapter.notifyDataSetChanged();
                        }
                        SettingsViewModel viewModel = (SettingsViewModel) languageSettingsFragment.viewModel.getValue();
                        String str = languageSettingsFragment.language;
                        // The locale is read from the rebuilt list at the tapped index. The
                        // rebuild must therefore return at least index + 1 items, with the tapped
                        // language still at that position, or the locale would come from another
                        // entry or get would throw.
                        Locale locale = ((Language) data.get(index)).locale;
                        Intrinsics.checkNotNullParameter(str, "language");
                        // The new language goes out three ways, in this order: pushed to the BLE
                        // response pipeline as a SetLanguageResponse, applied to the app locale,
                        // and stored as a language tag.
                        BleResponsePipeline.INSTANCE.push(new SetLanguageResponse(str));
                        LanguageUtils.applyLanguage(locale);
                        androidx.datastore.core.DataStore dataStore = SettingsStore.dataStore;
                        // toLanguageTag gives the IETF form that SettingsStore keeps. For example,
                        // a locale built from zh and CN produces "zh-CN".
                        String languageTag = locale.toLanguageTag();
                        Intrinsics.checkNotNullExpressionValue(languageTag, "toLanguageTag(...)");
                        SettingsStore.setLanguage(languageTag);
                        DefaultHolder defaultHolder = DefaultHolder.INSTANCE;
                        W0_2 generalStatusState = viewModel.generalStatusState;
                        generalStatusState.getClass();
                        // Last of all, the view model's general status state receives
                        // DefaultHolder through j with a null first argument.
                        generalStatusState.j(null, defaultHolder);
                    }
                    return Unit.INSTANCE;
                }
                // Visitor for a drag-and-drop hit test. The first node that is both registered
                // with the drag manager and hit at the drag event's position is stored in the
                // captured ObjectRef, and the walk stops there.
                case 4: {
                    w0_2 node = (w0_2) p;
                    M0.e_2 dropTarget = (M0.e_2) node;
                    // Only nodes in the manager's b collection are candidates. Others continue the
                    // traversal even if they lie under the pointer.
                    if (((java.util.Collection) ((i1.k0_2) ((i1.t_2) h1.f_2.u((M0.e_2) this.captured2)).getDragAndDropManager()).b).contains(dropTarget)) {
                        // captured3's b field supplies the DragEvent. Its x and y are packed by
                        // y5_2.a and tested against the node by Y4_2.a.
                        DragEvent dragEvent = (DragEvent) ((A4.k_2) this.captured3).b;
                        if (Y4_2.a(dropTarget, y5_2.a(dragEvent.getX(), dragEvent.getY()))) {
                            ((Ref.ObjectRef) this.captured1).element = node;
                            // Returning CancelTraversal stops the walk, so an earlier matching
                            // node in traversal order wins over any later one.
                            return v0_2.CancelTraversal;
                        }
                    }
                    // A node that is unregistered or not hit lets the walk go on, and the
                    // ObjectRef keeps whatever it held before.
                    return v0_2.ContinueTraversal;
                }
                // Focus-search filter. A candidate equal to the start target is rejected, reaching
                // the owner's f node throws IllegalStateException, and any other node is judged by
                // the captured predicate.
                case 5: {
                    O0.x_2 target = (O0.x_2) p;
                    boolean found;
                    // Intrinsics.areEqual uses equals and tolerates null, so a null start target
                    // rejects only null candidates.
                    if (Intrinsics.areEqual(target, (O0.x_2) this.captured1)) {
                        found = false;
                    } else {
                        // The root test comes after the start-target test, so when the start
                        // target itself equals f the result is false instead of an exception.
                        if (Intrinsics.areEqual(target, ((androidx.compose.ui.focus.b_2) this.captured2).f)) {
                            throw new IllegalStateException("Focus search landed at the root.");
                        }
                        // The predicate must return a Boolean; it is unboxed into found, so any
                        // other return type throws.
                        found = (Boolean) ((Function1) (Lambda) this.captured3).invoke(target);
                    }
                    return found;
                }
                // Barcode result handler. p is the list of detected barcodes, captured1 the
                // scanner, captured2 the image proxy that gives the frame size, and captured3 the
                // camera Image that is converted when a snapshot is requested.
                case 6: {
                    List barcodes = (List) p;
                    // In NO_DUPLICATES mode, a frame whose non-null raw values, passed through
                    // ae.n.N, equal the last stored list j is dropped entirely, so the same
                    // barcodes are not reported on every frame.
                    if (((Pc.j_2) this.captured1).n == Qc.c_2.NO_DUPLICATES) {
                        Intrinsics.checkNotNullExpressionValue(barcodes, "barcodes");
                        ArrayList rawValues = new ArrayList<>();
                        for (Ja.g_2 barcode : (Iterable<Ja.g_2>) barcodes) {
                            String rawValue = barcode.a.K();
                            if (rawValue != null) {
                                rawValues.add(rawValue);
                            }
                        }
                        // Barcodes whose K() returns null are left out of this comparison list,
                        // but they still pass to the filtering loop below.
                        List distinctValues = ae.n.N(rawValues);
                        // While j is still unset, equals against null is false and processing
                        // continues.
                        if (distinctValues.equals(((Pc.j_2) this.captured1).j)) {
                            return Unit.INSTANCE;
                        }
                        // An empty value list never overwrites j, so a frame without readable
                        // values does not reset duplicate suppression.
                        if (!distinctValues.isEmpty()) {
                            ((Pc.j_2) this.captured1).j = distinctValues;
                        }
                    }
                    // Each barcode that passes the optional scan window is converted through
                    // G5_2.b into results, keeping the detector's order.
                    ArrayList results = new ArrayList<>();
                    for (Ja.g_2 barcode : (List<Ja.g_2>) barcodes) {
                        List scanWindow = ((Pc.j_2) this.captured1).m;
                        // When scanner.m is set, it must hold at least four Numbers that give
                        // left, top, right and bottom as fractions of the frame. Width comes from
                        // the proxy's g and height from its f.
                        if (scanWindow != null) {
                            Intrinsics.checkNotNullExpressionValue(barcode, "barcode");
                            e0_2 imageProxy = (e0_2) this.captured2;
                            Rect boundingBox = barcode.b;
                            boolean inside;
                            // With a window in place, a barcode without a bounding box can never
                            // be inside it and is skipped.
                            if (boundingBox == null) {
                                inside = false;
                            } else {
                                int imageWidth = imageProxy.g;
                                int imageHeight = imageProxy.f;
                                float widthF = imageWidth;
                                // Each fraction is scaled and rounded to a pixel edge. For
                                // example, [0.25, 0.25, 0.75, 0.75] on a 640x480 frame gives
                                // Rect(160, 120, 480, 360).
                                int left = MathKt.roundToInt(((Number) scanWindow.get(0)).floatValue() * widthF);
                                float heightF = imageHeight;
                                int top = MathKt.roundToInt(((Number) scanWindow.get(1)).floatValue() * heightF);
                                int right = MathKt.roundToInt(((Number) scanWindow.get(2)).floatValue() * widthF);
                                int bottom = MathKt.roundToInt(((Number) scanWindow.get(3)).floatValue() * heightF);
                                // Rect.contains demands that the barcode box lie entirely within
                                // the window, so a box that crosses an edge is rejected. A window
                                // of zero area rejects everything.
                                inside = new Rect(left, top, right, bottom).contains(boundingBox);
                            }
                            // Barcodes outside the window are dropped silently and add nothing to
                            // results.
                            if (!inside) {
                                continue;
                            }
                            results.add(G5_2.b(barcode));
                            continue;
                        }
                        // Without a scan window, every barcode is kept in its original order.
                        Intrinsics.checkNotNullExpressionValue(barcode, "barcode");
                        results.add(G5_2.b(barcode));
                    }
                    // When no barcode survives filtering, the callback c is not called at all, and
                    // no bitmap is made.
                    if (!results.isEmpty()) {
                        Pc.j_2 scanner = (Pc.j_2) this.captured1;
                        // When scanner.p is set, the frame is turned into a rotated PNG and sent
                        // with the results and its size. Otherwise c gets the results followed by
                        // three nulls.
                        if (scanner.p) {
                            Image image = (Image) this.captured3;
                            // The bitmap has the Image's own width and height in ARGB_8888, which
                            // matches the RGBA_8888 output allocation filled below.
                            Bitmap bitmap = Bitmap.createBitmap(image.getWidth(), image.getHeight(), Bitmap.Config.ARGB_8888);
                            Context applicationContext = scanner.a.getApplicationContext();
                            Intrinsics.checkNotNullExpressionValue(applicationContext, "activity.applicationContext");
                            // A new converter is built for every snapshot from the application
                            // context, so the caches it holds in d, e, f and g last only for this
                            // one conversion.
                            xc.a_2 converter = new xc.a_2(applicationContext);
                            Intrinsics.checkNotNullExpressionValue(bitmap, "bitmap");
                            // Converts the YUV_420_888 image into the bitmap through RenderScript.
                            synchronized (converter) {
                                // Field d caches the packed YUV buffer. It is reused only while it
                                // is direct, writable and at least width*height*3/2 bytes;
                                // otherwise a fresh direct buffer of exactly that size replaces
                                // it.
                                ByteBuffer yuvBuffer = (ByteBuffer) converter.d;
                                int width = image.getWidth();
                                int height = image.getHeight();
                                Image.Plane plane = image.getPlanes()[0];
                                Intrinsics.checkNotNullExpressionValue(plane, "image.planes[0]");
                                ByteBuffer yPlane = plane.getBuffer();
                                Intrinsics.checkNotNullExpressionValue(yPlane, "plane.buffer");
                                int yStride = plane.getRowStride();
                                int yPixelStride = plane.getPixelStride();
                                // Chroma planes are half the frame in each dimension, so a 640x480
                                // frame has 320x240 chroma samples. Odd sizes round down.
                                int chromaWidth = width / 2;
                                int chromaHeight = height / 2;
                                Image.Plane plane2 = image.getPlanes()[1];
                                Intrinsics.checkNotNullExpressionValue(plane2, "image.planes[1]");
                                ByteBuffer uPlane = plane2.getBuffer();
                                Intrinsics.checkNotNullExpressionValue(uPlane, "plane.buffer");
                                int uStride = plane2.getRowStride();
                                int uPixelStride = plane2.getPixelStride();
                                Image.Plane plane3 = image.getPlanes()[2];
                                Intrinsics.checkNotNullExpressionValue(plane3, "image.planes[2]");
                                ByteBuffer vPlane = plane3.getBuffer();
                                Intrinsics.checkNotNullExpressionValue(vPlane, "plane.buffer");
                                int vStride = plane3.getRowStride();
                                int vPixelStride = plane3.getPixelStride();
                                // Y samples must be one byte apart. The U and V planes must share
                                // both pixel and row strides, and that shared pixel stride, 1 or
                                // 2, selects the layout used below.
                                if (yPixelStride != 1) {
                                    String message = ("Pixel stride for Y plane must be 1 but got " + yPixelStride
                                            + " instead.").toString();
                                    throw new IllegalArgumentException(message);
                                }
                                if (uPixelStride != vPixelStride || uStride != vStride) {
                                    String message = ("U and V planes must have the same pixel and row strides but got pixel="
                                            + uPixelStride + " row=" + uStride + " for U and pixel="
                                            + vPixelStride + " and row=" + vStride + " for V").toString();
                                    throw new IllegalArgumentException(message);
                                }
                                if (uPixelStride != 1 && uPixelStride != 2) {
                                    throw new IllegalArgumentException("Supported pixel strides for U and V planes are 1 and 2");
                                }
                                // The format code follows the chroma pixel stride, 35 for stride 1
                                // and 17 for stride 2. The same code is checked and set on the
                                // RenderScript input allocation below.
                                int yuvFormat = uPixelStride == 1 ? 35 : 17;
                                int capacity = image.getWidth();
                                // For example, 640x480 needs 460800 bytes: 307200 for Y and two
                                // chroma blocks of 76800.
                                int desiredCapacity = image.getHeight() * capacity * 3 / 2;
                                // Rebuilding also happens when the cached buffer is read-only or
                                // not direct, because later puts and RenderScript copies work on
                                // this buffer directly.
                                if (yuvBuffer == null || (yuvBuffer.capacity() < desiredCapacity || yuvBuffer.isReadOnly() || !yuvBuffer.isDirect())) {
                                    yuvBuffer = ByteBuffer.allocateDirect(desiredCapacity);
                                    Intrinsics.checkNotNullExpressionValue(yuvBuffer, "{\n            ByteBuffer.allocateDirect(size) }");
                                }
                                ((Buffer) yuvBuffer).rewind();
                                // yArea is the offset at which chroma data starts, and yArea +
                                // uvArea is the offset of the second chroma block in the planar
                                // layout.
                                int yArea = width * height;
                                int uvArea = chromaWidth * chromaHeight;
                                // When Y rows carry padding past width, each row is taken from
                                // offset row*yStride with length width through J5_2.a, dropping
                                // the padding. An unpadded plane is copied in one put.
                                if (yStride > width) {
                                    if (yPixelStride != 1) {
                                        throw new IllegalArgumentException("use removePaddingCompact with pixelStride == 1");
                                    }
                                    ((Buffer) yuvBuffer).position(0);
                                    // For example, with width 640 and yStride 704, row 3 starts at
                                    // source offset 2112 and lands at destination offset 1920.
                                    for (int row = 0; row < height; row++) {
                                        yuvBuffer.put(J5_2.a(yPlane, row * yStride, width));
                                    }
                                } else {
                                    ((Buffer) yuvBuffer).position(0);
                                    // This whole-plane put also advances the plane buffer's own
                                    // position.
                                    yuvBuffer.put(yPlane);
                                }
                                // The planar layout writes U starting at yArea and V starting at
                                // yArea + uvArea, each compacted row by row when padded.
                                if (yuvFormat == 35) {
                                    // Padding is judged by comparing the U row stride with
                                    // chromaWidth. V shares that stride, as checked above.
                                    if (uStride > chromaWidth) {
                                        if (uPixelStride != 1) {
                                            throw new IllegalArgumentException("use removePaddingCompact with pixelStride == 1");
                                        }
                                        ((Buffer) yuvBuffer).position(yArea);
                                        for (int row = 0; row < chromaHeight; row++) {
                                            yuvBuffer.put(J5_2.a(uPlane, row * uStride, chromaWidth));
                                        }
                                        // V follows immediately after the complete U block. For
                                        // 640x480 that offset is 307200 + 76800 = 384000.
                                        int vOffset = yArea + uvArea;
                                        if (vPixelStride != 1) {
                                            throw new IllegalArgumentException("use removePaddingCompact with pixelStride == 1");
                                        }
                                        ((Buffer) yuvBuffer).position(vOffset);
                                        for (int row = 0; row < chromaHeight; row++) {
                                            yuvBuffer.put(J5_2.a(vPlane, row * vStride, chromaWidth));
                                        }
                                    } else {
                                        ((Buffer) yuvBuffer).position(yArea);
                                        // Without padding, the whole U and V planes are put back
                                        // to back at their fixed offsets.
                                        yuvBuffer.put(uPlane);
                                        ((Buffer) yuvBuffer).position(yArea + uvArea);
                                        yuvBuffer.put(vPlane);
                                    }
                                } else {
                                    // The interleaved layout uses chroma rows of chromaWidth*2
                                    // bytes, because each sample pair occupies two bytes.
                                    int interleavedWidth = chromaWidth * 2;
                                    // Padding is detected when the shared row stride exceeds the
                                    // interleaved row width, such as 704 against 640.
                                    if (uStride > interleavedWidth) {
                                        if (uPixelStride != 2) {
                                            throw new IllegalArgumentException("use removePaddingNotCompact pixelStride == 2");
                                        }
                                        ((Buffer) yuvBuffer).position(yArea);
                                        // All rows but the last come from the V plane at
                                        // row*uStride. The last row is read from the U plane
                                        // starting one byte before lastRow*uStride.
                                        int lastRow = chromaHeight - 1;
                                        for (int row = 0; row < lastRow; row++) {
                                            yuvBuffer.put(J5_2.a(vPlane, row * uStride, interleavedWidth));
                                        }
                                        yuvBuffer.put(J5_2.a(uPlane, lastRow * uStride - 1, interleavedWidth));
                                    } else {
                                        ((Buffer) yuvBuffer).position(yArea);
                                        // Without padding, up to chromaHeight*vStride - 1 bytes of
                                        // V are copied. The whole plane is used when its capacity
                                        // is not larger than that.
                                        int limit = chromaHeight * vStride - 1;
                                        yuvBuffer.put(vPlane.capacity() > limit ? J5_2.a(vPlane, 0, limit) : vPlane);
                                        // The U plane's final byte is written at the packed
                                        // buffer's last index with an absolute put, which leaves
                                        // the buffer position unchanged.
                                        byte lastU = uPlane.get(uPlane.capacity() - 1);
                                        yuvBuffer.put(yuvBuffer.capacity() - 1, lastU);
                                    }
                                }
                                ((Buffer) yuvBuffer).rewind();
                                // The rewound buffer is cached back into d, so a later conversion
                                // on the same converter could reuse it.
                                converter.d = yuvBuffer;
                                Allocation allocation = (Allocation) converter.f;
                                boolean needCreate;
                                // The input allocation f, the RGBA output g and the byte array e
                                // are recreated when width, height, format code or buffer capacity
                                // differ from what f and e were built with. Otherwise they are
                                // reused.
                                if (allocation != null && allocation.getType().getX() == image.getWidth()) {
                                    Allocation allocation2 = (Allocation) converter.f;
                                    Intrinsics.checkNotNull(allocation2);
                                    if (allocation2.getType().getY() == image.getHeight()) {
                                        Allocation allocation3 = (Allocation) converter.f;
                                        Intrinsics.checkNotNull(allocation3);
                                        if (allocation3.getType().getYuv() == yuvFormat && ((byte[]) converter.e).length == yuvBuffer.capacity()) {
                                            needCreate = false;
                                        } else {
                                            needCreate = true;
                                        }
                                    } else {
                                        needCreate = true;
                                    }
                                } else {
                                    needCreate = true;
                                }
                                // Both allocations and the byte array are rebuilt together, so
                                // their sizes always match the current frame.
                                if (needCreate) {
                                    RenderScript renderScript = (RenderScript) converter.b;
                                    Element u8 = Element.U8(renderScript);
                                    Type.Builder typeBuilderYuv = new Type.Builder(renderScript, u8).setX(image.getWidth())
                                            .setY(image.getHeight()).setYuvFormat(yuvFormat);
                                    converter.f = Allocation.createTyped((RenderScript) converter.b, typeBuilderYuv.create(), 1);
                                    // The array e is sized to the buffer's capacity, and that size
                                    // is checked again on the next call on this converter.
                                    converter.e = new byte[yuvBuffer.capacity()];
                                    RenderScript renderScript2 = (RenderScript) converter.b;
                                    Element rgba = Element.RGBA_8888(renderScript2);
                                    Type.Builder typeBuilderRgb = new Type.Builder(renderScript2, rgba).setX(image.getWidth())
                                            .setY(image.getHeight());
                                    converter.g = Allocation.createTyped((RenderScript) converter.b, typeBuilderRgb.create(), 1);
                                }
                                // get fills e from the rewound buffer, starting at index 0, and
                                // needs capacity bytes to remain.
                                yuvBuffer.get((byte[]) converter.e);
                                Allocation allocation4 = (Allocation) converter.f;
                                Intrinsics.checkNotNull(allocation4);
                                allocation4.copyFrom((byte[]) converter.e);
                                Allocation allocation5 = (Allocation) converter.f;
                                Intrinsics.checkNotNull(allocation5);
                                // The intrinsic reads from f and writes RGBA pixels into g. Its
                                // input is set before forEach runs.
                                allocation5.copyFrom((byte[]) converter.e);
                                ((ScriptIntrinsicYuvToRGB) converter.c).setInput((Allocation) converter.f);
                                ((ScriptIntrinsicYuvToRGB) converter.c).forEach((Allocation) converter.g);
                                Allocation allocation6 = (Allocation) converter.g;
                                Intrinsics.checkNotNull(allocation6);
                                // copyTo needs a bitmap of the same size as g; the bitmap was
                                // created from the same image width and height.
                                allocation6.copyTo(bitmap);
                            }
                            // The rotation comes from the bound camera output's c(). When there is
                            // no camera or output, it defaults to 90 degrees.
                            T.b_2 camera = ((Pc.j_2) this.captured1).f;
                            float upSideUpDegrees;
                            U_2 output;
                            if (camera != null && (output = camera.c.p) != null) {
                                upSideUpDegrees = output.a.c();
                            } else {
                                upSideUpDegrees = 90.0F;
                            }
                            // postRotate turns the bitmap about the origin, and createBitmap then
                            // shifts the result into the new bounds.
                            Matrix m = new Matrix();
                            m.postRotate(upSideUpDegrees);
                            // A 90-degree turn swaps the sides, so a 640x480 frame becomes
                            // 480x640. The rotated dimensions are the ones reported.
                            Bitmap rotatedBitmap = Bitmap.createBitmap(bitmap, 0, 0, bitmap.getWidth(),
                                    bitmap.getHeight(), m, true);
                            Intrinsics.checkNotNullExpressionValue(rotatedBitmap, "createBitmap(bitmap, 0, \u2026map.height, matrix, true)");
                            ByteArrayOutputStream imageBytesPng = new ByteArrayOutputStream();
                            // PNG is lossless, so the quality argument of 100 does not change the
                            // encoded pixels.
                            rotatedBitmap.compress(Bitmap.CompressFormat.PNG, 100, imageBytesPng);
                            byte[] bytes = imageBytesPng.toByteArray();
                            int width2 = rotatedBitmap.getWidth();
                            int height2 = rotatedBitmap.getHeight();
                            // The rotated bitmap is recycled only after its bytes, width and
                            // height have been read, because its size cannot be queried once it is
                            // released.
                            rotatedBitmap.recycle();
                            ((Pc.j_2) this.captured1).c.invoke(results, bytes, width2, height2);
                        } else {
                            // Without a snapshot, the three image arguments are null and only the
                            // filtered results are delivered.
                            scanner.c.invoke(results, null, null, null);
                        }
                    }
                    return Unit.INSTANCE;
                }
                // Listener on an O0.v_2 state. When a() is true, captured1 becomes true and
                // captured2 false. captured3 always mirrors a(), so it goes false when a() is
                // false while the other two keep their values.
                case 7: {
                    O0.v_2 state = (O0.v_2) p;
                    Intrinsics.checkNotNullParameter(state, "it");
                    if (state.a()) {
                        ((W_2) this.captured1).setValue(Boolean.TRUE);
                        ((W_2) this.captured2).setValue(Boolean.FALSE);
                    }
                    ((W_2) this.captured3).setValue(Boolean.valueOf(state.a()));
                    return Unit.INSTANCE;
                }
                // Returns a G0.h_2 built from the captured list, key and entry. Unlike branch 2,
                // it changes no map and does not read its x0.F argument.
                case 8: {
                    x0.F scope = (x0.F) p;
                    Object key = this.captured2;
                    Y.l_2 entry = (Y.l_2) this.captured3;
                    H0.u_2 list = (H0.u_2) this.captured1;
                    return new G0.h_2(list, key, entry);
                }
                // Graphics-layer block. Alpha is applied through a, one scale value through both i
                // and m, and the origin through t. A null state falls back to 1.0 or T_2.b, so
                // with all states null the layer gets 1, 1, 1 and T_2.b.
                case 9: {
                    Q0.L_2 graphicsLayer = (Q0.L_2) p;
                    t0_2 alphaState = (t0_2) this.captured1;
                    // Each state is read once per call; the scale state is read twice, once for i
                    // and once for m.
                    graphicsLayer.a(alphaState != null ? ((Number) alphaState.getValue()).floatValue() : 1.0F);
                    t0_2 scaleState = (t0_2) this.captured2;
                    graphicsLayer.i(scaleState != null ? ((Number) scaleState.getValue()).floatValue() : 1.0F);
                    graphicsLayer.m(scaleState != null ? ((Number) scaleState.getValue()).floatValue() : 1.0F);
                    t0_2 originState = (t0_2) this.captured3;
                    graphicsLayer.t(originState != null ? ((T_2) originState.getValue()).a : T_2.b);
                    return Unit.INSTANCE;
                }
                // Maps an enum phase to an origin. Ordinal 1 returns captured1's packed value.
                // Ordinals 0 and 2 resolve to T_2.b. Any other ordinal throws De.E_2.
                case 10: {
                    Y.z_2 kind = (Y.z_2) p;
                    int ordinal = kind.ordinal();
                    T_2 origin;
                    switch (ordinal) {
                        case 1:
                            origin = (T_2) this.captured1;
                            break;
                        default: {
                            origin = null;
                            Y.O_2 transition = (Y.O_2) this.captured3;
                            switch (ordinal) {
                                case 0: {
                                    X_2 enter = transition.a;
                                    break;
                                }
                                case 2: {
                                    X_2 exit = transition.a;
                                    break;
                                }
                                // Reaching this default means the enum has a constant beyond
                                // ordinal 2 that this mapping does not cover.
                                default:
                                    throw new De.E_2(6);
                            }
                            break;
                        }
                    }
                    // A null origin, as in ordinals 0 and 2, falls back to T_2.b, so a T_2 is
                    // always returned.
                    long packedOrigin = origin != null ? origin.a : T_2.b;
                    return new T_2(packedOrigin);
                }
                // Disposable-effect body that appends the back-stack entry to entries right away.
                case 11: {
                    x0.F scope = (x0.F) p;
                    H0.u_2 entries = (H0.u_2) this.captured1;
                    androidx.navigation.NavBackStackEntry backStackEntry = (androidx.navigation.NavBackStackEntry) this.captured2;
                    entries.add(backStackEntry);
                    Y3.o navigator = (Y3.o) this.captured3;
                    // The returned object, with selector 2, holds the navigator, the entry and the
                    // list, so whatever uses it later can reach the same entry in that list.
                    return new G0.h_2(navigator, backStackEntry, entries, 2);
                }
                // Completion handler for a debounced job. It logs the type and the cause message;
                // the message becomes "null" when no cause is given.
                case 12: {
                    Throwable cause = (Throwable) p;
                    zf.b_2 logger = zf.d_2.a;
                    String causeMessage = cause != null ? cause.getMessage() : null;
                    StringBuilder sb = new StringBuilder("Job for type: ");
                    String type = (String) this.captured1;
                    logger.a(StringHelper.appendThreeAndGet(sb, type, " completed with cause: ", causeMessage));
                    Debouncer debouncer = (Debouncer) this.captured2;
                    // The map entry is removed only while it still points to this exact job,
                    // compared by reference. A newer job registered under the same type is
                    // therefore not removed when an older one finishes.
                    if (debouncer.pendingJobs.get(type) == (ye.D_2) this.captured3) {
                        debouncer.pendingJobs.remove(type);
                        logger.a("Removed job for type: ".concat(type));
                    }
                    return Unit.INSTANCE;
                }
                // Observer for a fragment's view-lifecycle owner. It attaches the navigator's
                // per-entry observer unless the owner is null or a pending op in navigator.g
                // matches this fragment's tag.
                case 13: {
                    androidx.lifecycle.LifecycleOwner owner = (androidx.lifecycle.LifecycleOwner) p;
                    Z3.l_2 navigator = (Z3.l_2) this.captured1;
                    ArrayList pendingOps = navigator.g;
                    boolean pendingPop = false;
                    androidx.fragment.app.Fragment fragment = (androidx.fragment.app.Fragment) this.captured2;
                    // The scan stops at the first op whose a equals the fragment's tag.
                    // Intrinsics.areEqual is used, so a null tag matches an op with a null a.
                    if (!pendingOps.isEmpty()) {
                        Iterator iterator = pendingOps.iterator();
                        while (iterator.hasNext()) {
                            if (Intrinsics.areEqual(((Zd.j_2) iterator.next()).a, fragment.getTag())) {
                                pendingPop = true;
                                break;
                            }
                        }
                    }
                    // A null owner means there is no view to observe, so nothing is attached.
                    if (owner != null && !pendingPop) {
                        androidx.lifecycle.Lifecycle lifecycle = fragment.getViewLifecycleOwner().getLifecycle();
                        // The observer is added only once the view lifecycle is at least CREATED.
                        // Below that state the call is skipped, and nothing is added later by this
                        // branch.
                        if (lifecycle.getCurrentState().isAtLeast(androidx.lifecycle.Lifecycle.State.CREATED)) {
                            androidx.navigation.NavBackStackEntry entry = (androidx.navigation.NavBackStackEntry) this.captured3;
                            // navigator.i builds the observer from the back-stack entry captured3,
                            // so each entry gets the observer that function returns for it.
                            lifecycle.addObserver((androidx.lifecycle.LifecycleObserver) navigator.i.invoke(entry));
                        }
                    }
                    return Unit.INSTANCE;
                }
                // Handles a password verification code. It hides the keyboard when a controller
                // exists, sets the captured3 flag to false and records verify type 2.
                case 14: {
                    String code = (String) p;
                    Intrinsics.checkNotNullParameter(code, "it");
                    F0_2 keyboardController = (F0_2) this.captured1;
                    if (keyboardController != null) {
                        ((i0_2) keyboardController).a();
                    }
                    ((W_2) this.captured3).setValue(Boolean.FALSE);
                    PasswordViewModel passwordViewModel = (PasswordViewModel) this.captured2;
                    // verifyType is set before the binding lookup, so it stays at 2 even when the
                    // lookup fails and the step resets.
                    Integer step = 2;
                    passwordViewModel.verifyType = step;
                    // Without a phone binding, the step state falls back to IdleScene and no
                    // verification starts.
                    if (passwordViewModel.findPhoneBindInfo() == null) {
                        zf.d_2.a.b("bindNamePhone is null");
                        IdleScene idleScene = IdleScene.INSTANCE;
                        kotlinx.coroutines.flow.MutableStateFlow uiState = passwordViewModel._stepState;
                        uiState.getClass();
                        uiState.setValue(idleScene);
                    } else {
                        // With a binding, BindNameVerifier runs with the code through ye.A_2.w on
                        // the scope obtained from f0_2.k.
                        ye.A_2.w(f0_2.k(passwordViewModel), null, null, new BindNameVerifier(passwordViewModel, code, null), 3);
                    }
                    return Unit.INSTANCE;
                }
                // Handles a phone-number verification code the same way as branch 14, but without
                // touching verifyType. A missing binding resets the step to PhoneCheckedState.
                case 15: {
                    String verificationCode = (String) p;
                    Intrinsics.checkNotNullParameter(verificationCode, "it");
                    F0_2 keyboardController = (F0_2) this.captured1;
                    if (keyboardController != null) {
                        ((i0_2) keyboardController).a();
                    }
                    ((W_2) this.captured3).setValue(Boolean.FALSE);
                    PhoneNumberViewModel phoneNumberViewModel = (PhoneNumberViewModel) this.captured2;
                    if (phoneNumberViewModel.findPhoneBindInfo() == null) {
                        zf.d_2.a.b("bindNamePhone is null");
                        PhoneCheckedState phoneCheckedState = PhoneCheckedState.INSTANCE;
                        kotlinx.coroutines.flow.MutableStateFlow uiState = phoneNumberViewModel._stepState;
                        uiState.getClass();
                        uiState.setValue(phoneCheckedState);
                    } else {
                        // ValidatePhoneTask receives the code only when a phone binding was found.
                        ye.A_2.w(f0_2.k(phoneNumberViewModel), null, null, new ValidatePhoneTask(phoneNumberViewModel, verificationCode, null), 3);
                    }
                    return Unit.INSTANCE;
                }
                // When the job ends, it removes the lifecycle observer. If the dispatcher reports
                // through a0 that dispatch is needed, the removal is posted through Y as an s0
                // task; otherwise it runs inline.
                case 16: {
                    Throwable cause = (Throwable) p;
                    kotlin.coroutines.EmptyCoroutineContext context = kotlin.coroutines.EmptyCoroutineContext.INSTANCE;
                    ye.t_2 dispatcher = (k0_2) this.captured1;
                    // EmptyCoroutineContext is passed both to the check and to the posting, so the
                    // decision rests only on the dispatcher itself.
                    boolean dispatchNeeded = dispatcher.a0(context);
                    androidx.lifecycle.t0_2 observer = (androidx.lifecycle.t0_2) this.captured3;
                    androidx.lifecycle.Lifecycle lifecycle = (androidx.lifecycle.Lifecycle) this.captured2;
                    if (dispatchNeeded) {
                        dispatcher.Y(context, new s0(lifecycle, observer, 0));
                    } else {
                        lifecycle.removeObserver(observer);
                    }
                    return Unit.INSTANCE;
                }
                // One step of a scroll animation. p is signed by scrollSession.p (+1 or -1),
                // dispatched through holderMeasure, and the amount consumed is compared with p.
                case 17: {
                    float velocity = ((Number) p).floatValue();
                    c0.l_2 scrollSession = (c0.l_2) this.captured1;
                    float sign;
                    if (scrollSession.p) {
                        sign = 1.0F;
                    } else {
                        sign = -1.0F;
                    }
                    // For example, p = 10 with p unset on the session sends -10.
                    float scrollCoercedVelocity = sign * velocity;
                    C0_2 scrollMeasure = scrollSession.o;
                    // The signed value goes through the scroll measure's g and d, then through
                    // holderMeasure with its h field. The consumed amount is converted back and
                    // multiplied by sign again, so it compares in p's own direction.
                    long delta = scrollMeasure.d(scrollMeasure.g(scrollCoercedVelocity));
                    C0_2 holderMeasure = ((z0_2) this.captured3).a;
                    float signedResult = scrollMeasure.<Float>f(scrollMeasure.d(C0_2.a(holderMeasure, holderMeasure.h, delta, 1))) * sign;
                    // If less is consumed than requested, the captured job is cancelled. For
                    // example, asking for 10 and consuming 4 cancels it, while consuming 10 lets
                    // the animation continue.
                    if (Math.abs(signedResult) < Math.abs(velocity)) {
                        String message = "Scroll animation cancelled because scroll was not consumed (" + signedResult + " < " + velocity + ")";
                        a0_2 job = (a0_2) this.captured2;
                        CancellationException exception = new CancellationException(message);
                        exception.initCause(null);
                        // The exception has a null cause, and its message reports both values for
                        // diagnosis.
                        job.b(exception);
                    }
                    return Unit.INSTANCE;
                }
                // Handles the verification code for account deletion. Like branches 14 and 15, it
                // hides the keyboard and clears the captured3 flag. A missing binding resets the
                // step to a new DeleteState.
                case 18: {
                    String code = (String) p;
                    Intrinsics.checkNotNullParameter(code, "it");
                    F0_2 keyboardController = (F0_2) this.captured1;
                    if (keyboardController != null) {
                        ((i0_2) keyboardController).a();
                    }
                    ((W_2) this.captured3).setValue(Boolean.FALSE);
                    DeleteAccountViewModel deleteAccountViewModel = (DeleteAccountViewModel) this.captured2;
                    if (deleteAccountViewModel.findPhoneBindInfo() == null) {
                        zf.d_2.a.b("bindNamePhone is null");
                        DeleteState deleteState = new DeleteState();
                        kotlinx.coroutines.flow.MutableStateFlow uiState = deleteAccountViewModel._stepState;
                        uiState.getClass();
                        uiState.setValue(deleteState);
                    } else {
                        // The code is stored on the view model only when a binding exists, right
                        // before CheckOriginBindNameJob is launched with it.
                        deleteAccountViewModel.verifyCode = code;
                        ye.A_2.w(f0_2.k(deleteAccountViewModel), null, null, new CheckOriginBindNameJob(deleteAccountViewModel, code, null), 3);
                    }
                    return Unit.INSTANCE;
                }
                // Builds the account navigation graph. A Profile destination goes on the host,
                // then a nested account_security_graph with main as its start route, holding
                // routes for binding a phone, setting a password, settings and deletion.
                case 19: {
                    W3.E_2 navHostBuilder = (W3.E_2) p;
                    Intrinsics.checkNotNullParameter(navHostBuilder, "$this$NavHost");
                    ActivityAction root = (ActivityAction) this.captured2;
                    AccountViewModel accountViewModel = (AccountViewModel) this.captured3;
                    W3.H_2 navController = (W3.H_2) this.captured1;
                    // The Profile content receives the account view model, the nav controller and
                    // the root action.
                    DeviceItemContent profileContent = new DeviceItemContent(accountViewModel, navController, root, 4);
                    p9.x_2.a(navHostBuilder, "Profile", null, new F0.c_2(profileContent, 1990496115, true), 254);
                    Intrinsics.checkNotNullParameter(navController, "navController");
                    W3.X_2 provider = navHostBuilder.f;
                    // The nested graph shares the host's navigator provider, so its routes resolve
                    // through the same navigators as the host.
                    W3.E_2 securityGraph = new W3.E_2(provider, "main", "account_security_graph");
                    LoginRouteContent mainContent = new LoginRouteContent(navController, root);
                    p9.x_2.a(securityGraph, "main", null, new F0.c_2(mainContent, 1750276515, true), 254);
                    // The bind-phone, set-password and settings routes each get their own
                    // popBackStack reference. They differ only in their last constructor argument,
                    // 0, 1 or 2.
                    ActionReference actionReference = new ActionReference(0, navController, W3.H_2.class, "popBackStack", "popBackStack()Z", 8, 0);
                    MultiLambda bindPhoneContent = new MultiLambda(actionReference, 3);
                    p9.x_2.a(securityGraph, "account_security_bind_phone", null, new F0.c_2(bindPhoneContent, 1399501140, true), 254);
                    ActionReference actionReference2 = new ActionReference(0, navController, W3.H_2.class, "popBackStack", "popBackStack()Z", 8, 1);
                    // Set password is the only route with an argument. existsPassword is declared
                    // nullable, and its route pattern carries it as a path segment.
                    List arguments = ae.o.f(v6_2.b(NavigationOptionsAction.nullableArgument, "existsPassword"));
                    MultiLambda setPasswordContent = new MultiLambda(actionReference2, 2);
                    p9.x_2.a(securityGraph, "account_security_set_password/{existsPassword}", arguments, new F0.c_2(setPasswordContent, -1113727634, true), 252);
                    ActionReference actionReference3 = new ActionReference(0, navController, W3.H_2.class, "popBackStack", "popBackStack()Z", 8, 2);
                    LoginRouteContent settingsContent = new LoginRouteContent(actionReference3, navController, 2);
                    p9.x_2.a(securityGraph, "account_security_settings", null, new F0.c_2(settingsContent, 96901699, true), 254);
                    // The delete route receives a NavigateAction on the controller instead of a
                    // popBackStack reference.
                    NavigateAction deleteAction = new NavigateAction(navController, 5);
                    MultiLambda deleteContent = new MultiLambda(deleteAction, 4);
                    p9.x_2.a(securityGraph, "account_security_settings_delete", null, new F0.c_2(deleteContent, -135107581, true), 254);
                    // The nested graph is added to the host only after all its routes are
                    // registered, through build().
                    navHostBuilder.addDestination(securityGraph.build());
                    return Unit.INSTANCE;
                }
                // LazyRow content. It registers items.size() entries, with keys from
                // LazyListContent and each item drawn by DeviceItemContent using captured2's
                // callback and captured3's state.
                case 20: {
                    g0.q_2 lazyRowScope = (g0.q_2) p;
                    Intrinsics.checkNotNullParameter(lazyRowScope, "$this$LazyRow");
                    List items = (List) this.captured1;
                    int size = items.size();
                    // The item count is read once, so the row shows the list as it is at the time
                    // of this call.
                    LazyListContent keyFactory = new LazyListContent(items, 3);
                    DeviceItemContent itemContent = new DeviceItemContent(items, (Function1) this.captured2, (W_2) this.captured3, 5);
                    F0.c_2 content = new F0.c_2(itemContent, -632812321, true);
                    ((g0.g_2) lazyRowScope).m(size, null, keyFactory, content);
                    return Unit.INSTANCE;
                }
                case 21: {
                    // Placement block for an offset node. The node's p flag chooses f over d as
                    // the placement call. Both receive the node's n and o offsets, converted to
                    // whole pixels by the density's A.
                    f1.W_2 placementScope = (f1.W_2) p;
                    app.ui.glasses.P_2 offsetNode = (app.ui.glasses.P_2) this.captured1;
                    boolean rtlAware = offsetNode.p;
                    C1.b_2 density = (f1.N_2) this.captured3;
                    f1.X_2 placeable = (f1.X_2) this.captured2;
                    if (rtlAware) {
                        f1.W_2.f(placementScope, placeable, density.A(offsetNode.n), density.A(offsetNode.o));
                    } else {
                        f1.W_2.d(placementScope, placeable, density.A(offsetNode.n), density.A(offsetNode.o));
                    }
                    return Unit.INSTANCE;
                }
                // Placement block whose offset is computed at layout time by the node's function
                // n, applied to the measure scope.
                case 22: {
                    f1.W_2 placementScope = (f1.W_2) p;
                    Q_2 offsetNode = (Q_2) this.captured1;
                    // The packed long holds x in its high 32 bits and y in its low 32 bits. For
                    // example, 0x0000000A00000014 places the child at x 10 and y 20.
                    long offset = ((C1.h_2) ((Function1) offsetNode.n).invoke((f1.N_2) this.captured2)).a;
                    boolean rtlAware = offsetNode.o;
                    f1.X_2 placeable = (f1.X_2) this.captured3;
                    // The node's o flag chooses g. Otherwise i is called with null and 12 as its
                    // last two arguments.
                    if (rtlAware) {
                        f1.W_2.g(placementScope, placeable, (int) (offset >> 32), (int) (offset & 0xffffffffL));
                    } else {
                        f1.W_2.i(placementScope, placeable, (int) (offset >> 32), (int) (offset & 0xffffffffL), null, 12);
                    }
                    return Unit.INSTANCE;
                }
                // Same shape as branch 21, for a padding node. Its r flag selects f or d, and its
                // n and o values are converted by A.
                case 23: {
                    f1.W_2 placementScope = (f1.W_2) p;
                    S_2 paddingNode = (S_2) this.captured1;
                    boolean rtlAware = paddingNode.r;
                    C1.b_2 density = (f1.N_2) this.captured3;
                    f1.X_2 placeable = (f1.X_2) this.captured2;
                    if (rtlAware) {
                        f1.W_2.f(placementScope, placeable, density.A(paddingNode.n), density.A(paddingNode.o));
                    } else {
                        f1.W_2.d(placementScope, placeable, density.A(paddingNode.n), density.A(paddingNode.o));
                    }
                    return Unit.INSTANCE;
                }
                // Places the captured1 placeable at a padding offset. x comes from paddingValues.a
                // for the current layout direction and y from d(), both rounded to pixels by A.
                case 24: {
                    f1.W_2 placementScope = (f1.W_2) p;
                    V_2 paddingNode = (V_2) this.captured3;
                    f0.T_2 paddingValues = paddingNode.n;
                    f1.N_2 measureScope = (f1.N_2) this.captured2;
                    int x = measureScope.A(paddingValues.a(measureScope.getLayoutDirection()));
                    int y = measureScope.A(paddingNode.n.d());
                    // Only the position is set here; no size adjustment happens in this block.
                    f1.W_2.d(placementScope, (f1.X_2) this.captured1, x, y);
                    return Unit.INSTANCE;
                }
                // LazyColumn content for the Wi-Fi list. It registers one entry per item, with
                // keys from DeviceListItems and rows from WifiListItemContent wired to the list
                // state and the selection callback.
                case 25: {
                    g0.q_2 lazyColumnScope = (g0.q_2) p;
                    Intrinsics.checkNotNullParameter(lazyColumnScope, "$this$LazyColumn");
                    ArrayList items = (ArrayList) this.captured1;
                    int size = items.size();
                    DeviceListItems keyFactory = new DeviceListItems(items, 6);
                    WifiSelectCallback callback = (WifiSelectCallback) this.captured3;
                    app.ui.input.CodecViewHolder listState = (app.ui.input.CodecViewHolder) this.captured2;
                    // The same items list is passed twice, so both of the constructor's list
                    // parameters refer to one list.
                    WifiListItemContent itemContent = new WifiListItemContent(items, items, listState, callback);
                    F0.c_2 content = new F0.c_2(itemContent, -1091073711, true);
                    ((g0.g_2) lazyColumnScope).m(size, null, keyFactory, content);
                    return Unit.INSTANCE;
                }
                // Disposable-effect body. It registers the callback on the dispatcher, tied to the
                // owner's lifecycle, and returns a RemoveHandle with selector 3 that holds the
                // callback.
                case 26: {
                    x0.F disposableEffect = (x0.F) p;
                    androidx.activity.OnBackPressedDispatcher dispatcher = (androidx.activity.OnBackPressedDispatcher) this.captured1;
                    androidx.lifecycle.LifecycleOwner owner = (androidx.lifecycle.LifecycleOwner) this.captured2;
                    h.b_2 callback = (h.b_2) this.captured3;
                    dispatcher.addCallback(owner, callback);
                    return new RemoveHandle(callback, 3);
                }
                // Same as branch 26 for an h.g_2 callback, returning a RemoveHandle with selector
                // 4.
                case 27: {
                    x0.F disposableEffect = (x0.F) p;
                    androidx.activity.OnBackPressedDispatcher dispatcher = (androidx.activity.OnBackPressedDispatcher) this.captured1;
                    androidx.lifecycle.LifecycleOwner owner = (androidx.lifecycle.LifecycleOwner) this.captured2;
                    h.g_2 callback = (h.g_2) this.captured3;
                    dispatcher.addCallback(owner, callback);
                    return new RemoveHandle(callback, 4);
                }
                // Text-field change handler. The whole new value is always stored in captured2,
                // and the text state always takes the new string.
                case 28: {
                    w1.z_2 state = (w1.z_2) p;
                    ((W_2) this.captured2).setValue(state);
                    W_2 textState = (W_2) this.captured3;
                    // Equality is checked before the text state is overwritten, because afterwards
                    // the old string would no longer be available to compare.
                    boolean unchanged = Intrinsics.areEqual((String) textState.getValue(), state.a.a);
                    q1.g_2 newValue = state.a;
                    textState.setValue(newValue.a);
                    // captured1 is notified only when the text string changes. A value such as
                    // "abc" replaced by "abc" with only other fields changed updates the states
                    // silently.
                    if (!unchanged) {
                        ((Function1) this.captured1).invoke(newValue.a);
                    }
                    return Unit.INSTANCE;
                }
                // Draws a text field. At most one highlight range is painted first, then the
                // paragraph itself, clipped when needed.
                default: {
                    S0.d_2 drawScope = (S0.d_2) p;
                    m0.Y_2 fieldState = (m0.Y_2) this.captured1;
                    D0_2 innerTextFieldResult = fieldState.d();
                    // When the inner text field has no layout result yet, nothing is drawn.
                    if (innerTextFieldResult != null) {
                        Q0.q_2 platformCanvas = drawScope.<S0.c_2>u().p();
                        // The x and y states hold packed ranges. A non-collapsed range in x takes
                        // priority, then one in y, then the range b of captured2.
                        long selection = ((q1.K_2) ((W_2) fieldState.x).getValue()).a;
                        long composition = ((q1.K_2) ((W_2) fieldState.y).getValue()).a;
                        long highlightColor = fieldState.w;
                        // For a non-collapsed range, both ends are mapped through the offset map's
                        // g, and nothing is painted when they coincide.
                        boolean collapsed = q1.K_2.b(selection);
                        w1.s_2 offsetMap = (w1.s_2) this.captured3;
                        q1.I_2 textLayoutResult = innerTextFieldResult.a;
                        q1.H_2 layoutInput = textLayoutResult.a;
                        Q2.o highlightPaint = (Q2.o) fieldState.v;
                        if (!collapsed) {
                            highlightPaint.l(highlightColor);
                            int start = offsetMap.g(q1.K_2.e(selection));
                            int end = offsetMap.g(q1.K_2.d(selection));
                            if (start != end) {
                                platformCanvas.a(textLayoutResult.j(start, end), highlightPaint);
                            }
                        } else if (!q1.K_2.b(composition)) {
                            // The composition range is painted in the text's own color, or in
                            // Q0.s_2.b when that color is unspecified.
                            long textColor = ((q1.L_2) layoutInput.b).b();
                            Q0.s_2 color = new Q0.s_2(textColor);
                            // 16 marks an unspecified color.
                            if (textColor == 16L) {
                                color = null;
                            }
                            long baseColor;
                            if (color != null) {
                                baseColor = color.a;
                            } else {
                                baseColor = Q0.s_2.b;
                            }
                            // The paint color is built from the base color with d(baseColor)
                            // scaled by 0.2. For example, 1.0 becomes 0.2 and 0.5 becomes 0.1.
                            highlightPaint.l(Q0.s_2.b(baseColor, Q0.s_2.d(baseColor) * 0.2F));
                            int start = offsetMap.g(q1.K_2.e(composition));
                            int end = offsetMap.g(q1.K_2.d(composition));
                            if (start != end) {
                                platformCanvas.a(textLayoutResult.j(start, end), highlightPaint);
                            }
                        } else {
                            // The captured value's range b is used only when both x and y are
                            // collapsed, and it is painted in the field's highlight color w.
                            w1.z_2 value = (w1.z_2) this.captured2;
                            if (!q1.K_2.b(value.b)) {
                                highlightPaint.l(highlightColor);
                                long range = value.b;
                                int start = offsetMap.g(q1.K_2.e(range));
                                int end = offsetMap.g(q1.K_2.d(range));
                                if (start != end) {
                                    platformCanvas.a(textLayoutResult.j(start, end), highlightPaint);
                                }
                            }
                        }
                        // size packs the layout width in its high 32 bits and its height in its
                        // low 32 bits. For example, a width of 200 against a paragraph.d of 240
                        // triggers clipping.
                        long size = textLayoutResult.c;
                        q1.n paragraph = textLayoutResult.b;
                        // Clip when the text overflows its layout and overflow is not visible.
                        boolean clip = ((int) (size >> 32) < paragraph.d || paragraph.c || (int) (size & 0xffffffffL) < paragraph.e)
                                && !o9.T_2.h(layoutInput.f, 3);
                        if (clip) {
                            // The clip bounds run from the origin to the layout size.
                            P0.d_2 bounds = z5_2.a(0L, B5_2.a((int) (size >> 32), (int) (size & 0xffffffffL)));
                            platformCanvas.i();
                            Q0.q_2.n(platformCanvas, bounds);
                        }
                        // Missing decoration, shadow and draw style fall back to B1.j_2.b,
                        // Q0.N_2.d and S0.g_2.a, so painting always receives non-null values.
                        q1.D_2 spanStyle = ((q1.L_2) layoutInput.b).a;
                        B1.j_2 decorationOrNull = spanStyle.m;
                        B1.n textForeground = spanStyle.a;
                        B1.j_2 decoration = decorationOrNull == null ? B1.j_2.b : decorationOrNull;
                        Q0.N_2 shadowOrNull = spanStyle.n;
                        Q0.N_2 shadow = shadowOrNull == null ? Q0.N_2.d : shadowOrNull;
                        S0.e_2 drawStyleOrNull = spanStyle.p;
                        S0.e_2 drawStyle = drawStyleOrNull == null ? S0.g_2.a : drawStyleOrNull;
                        try {
                            Q0.o brush = textForeground.a();
                            B1.l_2 unspecified = B1.l_2.a;
                            // A foreground with a brush paints through h with its alpha; otherwise
                            // g paints with its color. An unspecified foreground uses alpha 1 or
                            // the color Q0.s_2.b.
                            if (brush != null) {
                                q1.n.h(paragraph, platformCanvas, brush, textForeground != unspecified ? textForeground.getAlpha() : 1.0F, shadow, decoration, drawStyle);
                            } else {
                                q1.n.g(paragraph, platformCanvas, textForeground != unspecified ? textForeground.b() : Q0.s_2.b, shadow, decoration, drawStyle);
                            }
                        } finally {
                            // Because this sits in a finally block, the call to h that pairs with
                            // the earlier i on the canvas still runs when painting throws.
                            if (clip) {
                                platformCanvas.h();
                            }
                        }
                    }
                    return Unit.INSTANCE;
                }
            }
        } catch (Throwable th) {
            // The throwable passes through unchanged, so callers catch the same type and keep the
            // same stack trace that the branch produced.
            throw rethrowUnchecked(th);
        }
    }

    // Rethrows any throwable without declaring it.
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException rethrowUnchecked(Throwable thrown) throws T {
        // The cast to T is erased at run time, so the original throwable is thrown as it is. The
        // RuntimeException return type lets the caller write throw at the call site.
        throw (T) thrown;
    }
}
