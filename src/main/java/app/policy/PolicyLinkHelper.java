/*
 * Provides font-loading helpers, a lazily created shared preferences store, and launchers for the
 * in-app web view and the remote control screen. Fonts come from content URIs: each descriptor
 * array becomes a `FontFamily`, the first family is the primary and later ones are fallbacks, and
 * the requested style is taken from the closest-matching font in the primary family. The
 * legal-page methods read a version number from agreement preferences or a constant, and an
 * optional suffix from the device UUID. They pass both with a page tag to `openParameterizedUrl`,
 * which builds the query and starts `WebViewActivity`. The interface methods are small fixed
 * implementations, some of which do nothing.
 */
package app.policy;

import app.glasses.AgreementPrefs;

import app.text.TextLine;

import android.app.Application;
import android.content.ContentResolver;
import android.content.Context;
import android.content.Intent;
import android.graphics.Typeface;
import android.graphics.fonts.Font;
import android.graphics.fonts.FontFamily;
import android.graphics.fonts.FontStyle;
import android.os.ParcelFileDescriptor;
import android.os.SystemClock;
import android.util.Log;

import androidx.camera.core.impl.j_2;

import app.dialog4.MatchedGlassStore;
import app.imagecache.DigestBuffer;
import app.io.BindingConstants;
import app.io.MemorySource;
import app.io.RememberFragment2;
import app.io.SeekableSource;
import app.misc2.BundleUtils;

import cn.taltenex.mercury.R;
import cn.taltenex.mercury.main.glasses.WebViewActivity;
import cn.taltenex.mercury.zalvalix.ui.activity.RemoteControlActivity;

import app.flow.ErrorConsumer;
import app.flow.FlowSink;

import java.io.IOException;
import java.security.MessageDigest;
import java.security.NoSuchAlgorithmException;
import java.util.List;
import java.util.concurrent.ConcurrentHashMap;

import app.permission.ActivityUiRunnable;
import app.permission.PermissionChecker;

import kotlin.jvm.internal.Intrinsics;

import app.factory.ObjectFactory;

import app.state.RememberOwnerState;

import app.strings.StringContainsUtils;
import app.strings.StringExtensions;

import app.codec.CodecAdapter;
import app.codec.CodecSource;

import app.font.RememberOwnerGroup;
import com.blankj.utilcode.util.ActivityUtils;
import com.blankj.utilcode.util.Utils;

public final class PolicyLinkHelper implements ErrorConsumer, TextLine, ObjectFactory, FlowSink, PermissionChecker, BindingConstants, CodecAdapter, RememberOwnerState, CodecSource {
    /**
     * Besides the constructor switch, this is read only by `toString`.
     */
    public final int kind;

    public PolicyLinkHelper(int kind, boolean flag) {
        this.kind = kind;
    }

    public PolicyLinkHelper(j_2 cameraImpl) {
        this.kind = 12;
    }

    public PolicyLinkHelper(int kind) {
        this.kind = kind;
        switch (kind) {
            case 22:
                new app.pool.ObjectPool();
                app.pool.PoolEntry poolEntry = new app.pool.PoolEntry();
                poolEntry.first = app.pool.PoolDefaults.first;
                poolEntry.second = app.pool.PoolDefaults.second;
                poolEntry.count = 0;
                return;
            default:
                new ConcurrentHashMap();
                return;
        }
    }

    public static Font selectBestFont(FontFamily fontFamily, int style) {
        // Bit 1 of `style` selects weight 700 over 400, and bit 2 selects italic slant (1) over
        // upright (0); for example, style 3 gives `FontStyle(700, 1)`.
        FontStyle fontStyle = new FontStyle((style & 1) != 0 ? 700 : 400, (style & 2) == 0 ? 0 : 1);
        // The first font is the starting best match. A later font replaces it only when strictly
        // closer, so ties keep the earlier font.
        Font font = fontFamily.getFont(0);
        int styleDistance = styleDistance(fontStyle, font.getStyle());
        for (int i = 1; i < fontFamily.getSize(); i++) {
            Font font2 = fontFamily.getFont(i);
            int styleDistance2 = styleDistance(fontStyle, font2.getStyle());
            if (styleDistance2 < styleDistance) {
                font = font2;
                styleDistance = styleDistance2;
            }
        }
        return font;
    }

    public static String getSanitizedDeviceId() {
        // Dashes in the UUID become underscores before shortening; the result is used as the
        // suffix in legal-page URLs.
        String uuid = app.common.AppContext.getUuid().toString();
        Intrinsics.checkNotNullExpressionValue(uuid, "toString(...)");
        return StringExtensions.shorten(5, StringContainsUtils.replace(uuid, "-", "_"));
    }

    public static Application getApp2() {
        return (Application) WebViewActivity.lazyHelper.getValue();
    }

    /**
     * The first font that loads seeds the builder and later ones are added to it. The result is
     * null when the array is empty or no font could be opened.
     */
    public static FontFamily buildFontFamily(RememberOwnerGroup[] fonts, ContentResolver contentResolver) {
        FontFamily.Builder builder = null;
        for (RememberOwnerGroup fontInfo : fonts) {
            try {
                // Each URI is opened read-only; a null descriptor skips that entry.
                ParcelFileDescriptor openFileDescriptor = contentResolver.openFileDescriptor(fontInfo.uri, "r", null);
                if (openFileDescriptor == null) {
                    if (openFileDescriptor == null) {
                        continue;
                    }
                } else {
                    try {
                        Font.Builder builder2 = new Font.Builder(openFileDescriptor);
                        Font build = builder2.setWeight(fontInfo.weight).setSlant(fontInfo.italic ? 1 : 0).setTtcIndex(fontInfo.ttcIndex).build();
                        if (builder != null) {
                            builder.addFont(build);
                        } else {
                            builder = new FontFamily.Builder(build);
                        }
                    } catch (Throwable th) {
                        try {
                            openFileDescriptor.close();
                        } catch (Throwable closeError) {
                            th.addSuppressed(closeError);
                        }
                        throw th;
                    }
                }
                openFileDescriptor.close();
            } catch (IOException e) {
                Log.w("TypefaceCompatApi29Impl", "Font load failed", e);
            }
        }
        if (builder == null) {
            return null;
        }
        return builder.build();
    }

    /**
     * Double-checked lazy creation locked on `MatchedGlassStore.cache`. The second read inside the
     * lock stops two threads from each creating a store.
     */
    public static MatchedGlassStore getCommonPrefs() {
        PolicyLinkHelper policyLinkHelper = MatchedGlassStore.cache;
        MatchedGlassStore matchedGlassStore = MatchedGlassStore.instance;
        if (matchedGlassStore == null) {
            synchronized (policyLinkHelper) {
                matchedGlassStore = MatchedGlassStore.instance;
                if (matchedGlassStore == null) {
                    Application appContext = Utils.getApp();
                    Intrinsics.checkNotNullExpressionValue(appContext, "getApp(...)");
                    matchedGlassStore = new MatchedGlassStore(appContext, "CommonSp");
                    MatchedGlassStore.instance = matchedGlassStore;
                }
            }
        }
        return matchedGlassStore;
    }

    public static int styleDistance(FontStyle fontStyle, FontStyle fontStyle2) {
        // Weight gap in hundreds, rounded down, plus 2 for a slant mismatch. Wanting 700 italic, a
        // 700 upright font scores 0+2=2 and beats a 400 italic one at 3+0=3.
        return (Math.abs(fontStyle.getWeight() - fontStyle2.getWeight()) / 100) + (fontStyle.getSlant() == fontStyle2.getSlant() ? 0 : 2);
    }

    public static void launchWebView(PolicyLinkHelper policyLinkHelper, String url, String title) {
        // Throws a `NullPointerException` when the helper is null.
        policyLinkHelper.getClass();
        app.tuple.Pair2[] pair2Arr = new app.tuple.Pair2[3];
        pair2Arr[0] = new app.tuple.Pair2("url", url);
        pair2Arr[1] = new app.tuple.Pair2("title", title);
        // The cache flag is always false for pages opened this way.
        Boolean cache = Boolean.FALSE;
        pair2Arr[2] = new app.tuple.Pair2("cache", cache);
        ActivityUtils.startActivity(BundleUtils.toBundle(pair2Arr), WebViewActivity.class);
    }

    public static void openWebPage(String url, String title) {
        // The shared instance held by `WebViewActivity` serves as the helper.
        launchWebView(WebViewActivity.sharedOptions, url, title);
    }

    public static void openRemoteControl(Context context, String sourceTab, boolean isCountdown) {
        Intrinsics.checkNotNullParameter(context, "context");
        Intrinsics.checkNotNullParameter(sourceTab, "sourceTab");
        // `sourceTab` must be non-null (checked above); `isCountdown` is passed as a boolean
        // extra.
        Intent intent = new Intent(context, RemoteControlActivity.class);
        intent.putExtra("sourceTab", sourceTab);
        intent.putExtra("isCountdown", isCountdown);
        context.startActivity(intent);
    }

    /**
     * Each list element is an array of font descriptors; element 0 is the primary family. If the
     * primary family yields no fonts, the result is null, while later families that load nothing
     * are simply left out. Any exception, including an empty list, is logged and also gives null.
     */
    public Typeface createTypeface(Context context, List list, int style) {
        ContentResolver contentResolver = context.getContentResolver();
        try {
            FontFamily buildFontFamily = buildFontFamily((RememberOwnerGroup[]) list.get(0), contentResolver);
            if (buildFontFamily == null) {
                return null;
            }
            Typeface.CustomFallbackBuilder customFallbackBuilder = new Typeface.CustomFallbackBuilder(buildFontFamily);
            for (int i = 1; i < list.size(); i++) {
                FontFamily buildFontFamily2 = buildFontFamily((RememberOwnerGroup[]) list.get(i), contentResolver);
                if (buildFontFamily2 != null) {
                    customFallbackBuilder.addCustomFallback(buildFontFamily2);
                }
            }
            // The style comes from an actual font in the primary family, the one closest to the
            // requested bits, not from the bits directly.
            customFallbackBuilder.setStyle(selectBestFont(buildFontFamily, style).getStyle());
            Typeface build = customFallbackBuilder.build();
            return build;
        } catch (Exception e) {
            Log.w("TypefaceCompatApi29Impl", "Font load failed", e);
            return null;
        }
    }

    @Override
    public void accept(Object obj) {
        // The argument is cast to `Throwable`, so any other type fails here.
        app.logging.Log2.log(3, "FilterView", "onError: ", (Throwable) obj);
    }

    @Override
    public void clearList(Object obj) {
        ((List) obj).clear();
    }

    @Override
    public int checkPermission(Context context, String permission) {
        return ActivityUiRunnable.checkPermission(context, permission);
    }

    @Override
    public Object create() {
        try {
            // Each call wraps a new SHA-256 digest. Java platforms are required to provide
            // SHA-256, so the unchecked rethrow is not expected to fire.
            return new DigestBuffer(MessageDigest.getInstance("SHA-256"));
        } catch (NoSuchAlgorithmException e) {
            throw new RuntimeException(e);
        }
    }

    @Override
    public long elapsedRealtime() {
        return SystemClock.elapsedRealtime();
    }

    @Override
    public int processBytes(byte[] buffer, int offset, int length) {
        // Reports all `length` bytes as handled without reading the buffer.
        return length;
    }

    @Override
    public void finish() {
    }

    @Override
    public int checkPermissionWithFlag(Context context, String permission, boolean flag) {
        return ActivityUiRunnable.checkPermissionWithFlag(context, permission, flag);
    }

    @Override
    public RememberFragment2 createHasher(int id, int type) {
        // A `MemorySource` is returned whatever the id and type.
        return new MemorySource();
    }

    @Override
    public void onResult(SeekableSource seekableSource) {
    }

    @Override
    public Object createMap() {
        // Each call returns a separate map.
        return new ConcurrentHashMap();
    }

    @Override
    public void run() {
    }

    public void showPermissionGrant() {
        String sanitizedDeviceId = getSanitizedDeviceId();
        // Falls back to the built-in default when the key is absent; the number goes into the URL
        // as decimal text.
        String valueOf = String.valueOf(AgreementPrefs.getPrefs().getLong("permission_grant", 20241225));
        String string = getApp2().getString(R.string.mc_sdk_permission_grant_name);
        Intrinsics.checkNotNullExpressionValue(string, "getString(...)");
        openParameterizedUrl("permission_grant", sanitizedDeviceId, valueOf, string);
    }

    public void showPersonalInfo() {
        String valueOf = String.valueOf(AgreementPrefs.getPrefs().getLong("person_info", 20250708));
        String string = getApp2().getString(R.string.mc_personal_information);
        Intrinsics.checkNotNullExpressionValue(string, "getString(...)");
        // An empty suffix means no underscore part is added to `parentTag`.
        openParameterizedUrl("PersonalInformationCollected", "", valueOf, string);
    }

    @Override // java.lang.Object
    public String toString() {
        switch (this.kind) {
            // Only kind 25 has a custom name; all other kinds use the default object string.
            case 25:
                return "EmptyAction";
            default:
                return super.toString();
        }
    }

    public void showPrivacyPolicy() {
        String sanitizedDeviceId = getSanitizedDeviceId();
        // Privacy policy and user agreement share the same version value, the stored
        // user-agreement time.
        String valueOf = String.valueOf(AgreementPrefs.getUserAgreementTime());
        String string = getApp2().getString(R.string.mc_login_privacy_pol);
        Intrinsics.checkNotNullExpressionValue(string, "getString(...)");
        openParameterizedUrl("privacy_policy", sanitizedDeviceId, valueOf, string);
    }

    public void openParameterizedUrl(String parentTag, String suffix, String tag, String title) {
        // With parentTag `user_plan`, suffix `ab` and tag `7`, the query is
        // `parentTag=user_plan_ab&tag=7`. Values are appended as given, without encoding.
        String url = new StringBuilder("https://legal.example/xr-richtex/?parentTag=").append(parentTag).append(suffix.length() > 0 ? "_".concat(suffix) : "").append("&tag=").append(tag).toString();
        Intrinsics.checkNotNullExpressionValue(url, "toString(...)");
        // This instance serves as the helper, so it must not be null.
        launchWebView(this, url, title);
    }

    public void showThirdPartyInfo() {
        // Third-party info, like personal info, uses no device suffix.
        String valueOf = String.valueOf(AgreementPrefs.getPrefs().getLong("third_shared_info", 20250708));
        String string = getApp2().getString(R.string.mc_third_personal_emg);
        Intrinsics.checkNotNullExpressionValue(string, "getString(...)");
        openParameterizedUrl("mercury_third", "", valueOf, string);
    }

    public void showUserAgreement() {
        String sanitizedDeviceId = getSanitizedDeviceId();
        String valueOf = String.valueOf(AgreementPrefs.getUserAgreementTime());
        String string = getApp2().getString(R.string.mc_user_agreement_link);
        Intrinsics.checkNotNullExpressionValue(string, "getString(...)");
        openParameterizedUrl("user_agreement", sanitizedDeviceId, valueOf, string);
    }

    public void showUserPlan() {
        String sanitizedDeviceId = getSanitizedDeviceId();
        String string = getApp2().getString(R.string.mc_name_user_plan);
        Intrinsics.checkNotNullExpressionValue(string, "getString(...)");
        // The tag is a fixed constant here rather than a preference value.
        openParameterizedUrl("user_plan", sanitizedDeviceId, "20231225", string);
    }
}
