/*
 * Holds an error result made of a non-null body and an integer code, with value equality over both
 * fields, so errors with equal bodies and codes compare and hash alike.
 */
package app.install;

import kotlin.jvm.internal.Intrinsics;

/**
 * Api error
 */
public final class ApiError extends ApiResult
{
  public final Object body;
  public final int code;

  public ApiError(Object body, int code)
  {
    Intrinsics.checkNotNull(body, "body");
    this.body = body;
    this.code = code;
  }

  public final boolean equals(Object o)
  {
    if (this == o)
    {
      return true;
    }
    if (!(o instanceof ApiError))
    {
      return false;
    }
    else
    {
      ApiError apierror = (ApiError)o;
      return Intrinsics.areEqual(body, apierror.body) && code == apierror.code;
    }
  }

  public final int hashCode()
  {
    // The body hash times 31 plus the code; for example, a body hash of 2 and code 404 give 62 +
    // 404 = 466.
    return Integer.hashCode(code) + body.hashCode() * 31;
  }

  public final String toString()
  {
    StringBuilder stringbuilder = new StringBuilder("ApiError(body=");
    stringbuilder.append(body);
    stringbuilder.append(", code=");
    stringbuilder.append(code);
    stringbuilder.append(")");
    return stringbuilder.toString();
  }
}
