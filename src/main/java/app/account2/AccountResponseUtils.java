/*
 * Decides whether an account NetworkResponse counts as success: only a Success whose body has no
 * error code, or one that we.g_2.y accepts, passes. The two token-expiry codes are only logged,
 * and every other case gives false.
 */
package app.account2;

import cn.taltenex.mercury.account.model.AccountResponse;
import cn.taltenex.mercury.network.NetworkResponse;

import kotlin.jvm.internal.Intrinsics;

public abstract class AccountResponseUtils
{
	public static final boolean isSuccessful(NetworkResponse networkResponse)
	{
		String errorCode;
		Intrinsics.checkNotNullParameter(networkResponse, "<this>");
		if(networkResponse instanceof NetworkResponse.Success)
		{
			errorCode = ((AccountResponse)((NetworkResponse.Success)networkResponse).getBody()).getErrorCode();
			// A null error code means the body reported no error.
			if(errorCode == null || we.g_2.y(errorCode))
			{
				return true;
			}
			else if("RefreshTokenExpire".equals(errorCode))
			{
				zf.d_2.a.b("Expired refresh token, need to sign in..");
			}
			else if("TokenExpire".equals(errorCode))
			{
				zf.d_2.a.m("Expired token, need to refresh the token..");
			}
		}
		return false;
	}

	public static final boolean isValidResponse(NetworkResponse networkResponse)
	{
		return isSuccessful(networkResponse);
	}
}
