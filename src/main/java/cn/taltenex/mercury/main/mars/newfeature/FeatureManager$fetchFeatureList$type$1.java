/*
 * Gson type token describing a List of Feature, used for JSON parsing.
 */
package cn.taltenex.mercury.main.mars.newfeature;

import com.google.gson.reflect.TypeToken;

import java.util.List;

public final class FeatureManager$fetchFeatureList$type$1 extends TypeToken<List<? extends Feature>> {
}
