/*
 * Holds the title and subtitle string ids and the autoSubmit flag for a verify-code screen, with
 * value equality over all three fields.
 */
package app.account.tasks;

import util.StringUtils;

public final class VerifyCodeUiConfig {
    public final boolean autoSubmit;
    public final int subTitleStrId;
    public final int titleStrId;

    public VerifyCodeUiConfig(int titleStrId, int subTitleStrId, boolean autoSubmit) {
        this.titleStrId = titleStrId;
        this.subTitleStrId = subTitleStrId;
        this.autoSubmit = autoSubmit;
    }

    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof VerifyCodeUiConfig)) {
            return false;
        }
        VerifyCodeUiConfig verifyCodeUiConfig = (VerifyCodeUiConfig) obj;
        // Two configs are equal only when both ids and autoSubmit match. Identity short-circuits
        // first, and any object that is not a VerifyCodeUiConfig, null included, is unequal.
        return this.titleStrId == verifyCodeUiConfig.titleStrId && this.subTitleStrId == verifyCodeUiConfig.subTitleStrId && this.autoSubmit == verifyCodeUiConfig.autoSubmit;
    }

    public final int hashCode() {
        // The hash starts from titleStrId times 31, folds in subTitleStrId through
        // StringUtils.combineHash, then adds the boolean's hash. It uses the same three fields as
        // equals, so equal configs hash alike.
        return Boolean.hashCode(this.autoSubmit) + StringUtils.combineHash(this.subTitleStrId, Integer.hashCode(this.titleStrId) * 31, 31);
    }

    public final String toString() {
        StringBuilder sb = new StringBuilder("VerifyCodeUiConfig(titleStrId=");
        sb.append(this.titleStrId);
        sb.append(", subTitleStrId=");
        sb.append(this.subTitleStrId);
        sb.append(", autoSubmit=");
        return StringUtils.appendAndClose(sb, this.autoSubmit, ')');
    }
}
