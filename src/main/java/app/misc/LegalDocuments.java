/*
 * Names the locale-specific privacy policy and user agreement assets, and opens
 * ImageViewerActivity on a list of image URLs. Both names append the current locale's language tag
 * with hyphens changed to underscores, so a tag of en-US gives privacy_policy_en_US and
 * user_agreement_en_US.
 */
package app.misc;

import android.content.Context;
import android.content.Intent;

import cn.taltenex.mercury.remember.activity.ImageViewerActivity;

import java.util.ArrayList;
import java.util.List;

import app.core.AppContext;
import app.text.StringContainsUtils;
import kotlin.jvm.internal.Intrinsics;

public abstract class LegalDocuments {

    public static String privacyPolicyAssetName() {
        String tag = AppContext.locale().toLanguageTag();
        Intrinsics.checkNotNullExpressionValue(tag, "toLanguageTag(...)");
        return "privacy_policy_".concat(StringContainsUtils.replace(tag, "-", "_"));
    }

    public static String userAgreementAssetName() {
        String tag = AppContext.locale().toLanguageTag();
        Intrinsics.checkNotNullExpressionValue(tag, "toLanguageTag(...)");
        return "user_agreement_".concat(StringContainsUtils.replace(tag, "-", "_"));
    }

    public static void openImageViewer(Context context, List list) {
        Intent intent = new Intent(context, ImageViewerActivity.class);
        // The list is copied into an ArrayList because this extra takes only that type, and the
        // copy keeps later changes to the caller's list out of the intent.
        intent.putStringArrayListExtra("extra_image_urls", new ArrayList(list));
        // The viewer is always opened at the first image, index 0.
        intent.putExtra("extra_current_index", 0);
        context.startActivity(intent);
    }
}
