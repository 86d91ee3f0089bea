package response;

/**
 * The companion of cn.taltenex.mercury.remember.cloud.CommonResp (its Kotlin companion object);
 * nothing calls a member of it.
 */
public final class CommonRespCompanion {
}
