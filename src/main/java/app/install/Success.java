/*
 * Carries a non-null payload as a successful result; equality, hash and text all defer to that
 * payload.
 */
package app.install;

import kotlin.jvm.internal.Intrinsics;

/**
 * Api success
 */
public final class Success extends ApiResult
{

  public final Object data;

  public Success(Object obj)
  {
    Intrinsics.checkNotNull(obj, "data");
    data = obj;
  }

  public final boolean equals(Object obj)
  {
    if (this == obj)
    {
      return true;
    }
    if (!(obj instanceof Success))
    {
      return false;
    }
    else
    {
      obj = (Success)obj;
      // Two successes match when their payloads are equal by the payload's own equals, for example
      // two equal lists from separate calls.
      return Intrinsics.areEqual(data, ((Success) (obj)).data);
    }
  }

  public final int hashCode()
  {
    return data.hashCode();
  }

  public final String toString()
  {
    StringBuilder stringbuilder = new StringBuilder("Success(data=");
    stringbuilder.append(data);
    stringbuilder.append(")");
    return stringbuilder.toString();
  }
}
