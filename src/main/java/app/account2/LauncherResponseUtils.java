/*
 * Reads launcher responses, where a body error code of 1000 marks success. dataOrNull returns the
 * body's data only in that case, and isSuccess applies the same test as a boolean.
 */
package app.account2;

import De.E_2;

import cn.taltenex.mercury.account.model.LauncherResponse;
import cn.taltenex.mercury.network.NetworkResponse;

import kotlin.jvm.internal.Intrinsics;

import app.network2.UnknownErrorResponse;

public abstract class LauncherResponseUtils
{
	public static final Object dataOrNull(NetworkResponse networkResponse)
	{
		Object obj;
		obj = null;
		Intrinsics.checkNotNullParameter(networkResponse, "response");
		if(networkResponse instanceof NetworkResponse.Success)
		{
			NetworkResponse.Success success = (NetworkResponse.Success)networkResponse;
			// A Success with any other code, for example 1001, still returns null.
			if(((LauncherResponse)success.getBody()).getErrorCode() == 1000)
			{
				obj = ((LauncherResponse)success.getBody()).getData();
			}
		}
		else if(!(networkResponse instanceof NetworkResponse.ApiError))
		{
			if(!(networkResponse instanceof NetworkResponse.NetworkError))
			{
				if(!(networkResponse instanceof UnknownErrorResponse))
				{
					// Handled cases are Success, ApiError, NetworkError and UnknownErrorResponse.
					// The three error kinds fall through to null, and any other subtype ends here
					// with an exception.
					throw new E_2(6);
				}
			}
		}
		return obj;
	}

	public static final boolean isSuccess(NetworkResponse networkResponse)
	{
		Intrinsics.checkNotNullParameter(networkResponse, "<this>");
		boolean success = networkResponse instanceof NetworkResponse.Success && ((LauncherResponse)((NetworkResponse.Success)networkResponse).getBody()).getErrorCode() == 1000;
		return success;
	}

	public static final boolean isValidResponse(NetworkResponse networkResponse)
	{
		return isSuccess(networkResponse);
	}
}
