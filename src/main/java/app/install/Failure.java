/*
 * Wraps an exception raised during execution as a result; equality, hash and text all defer to
 * that exception.
 */
package app.install;

import kotlin.jvm.internal.Intrinsics;

/**
 * Exception during execution
 */
public final class Failure extends ApiResult
{
  public final Exception exception;

  public Failure(Exception exception)
  {
    // Null is rejected under the name "e", matching the toString key rather than the field name.
    Intrinsics.checkNotNull(exception, "e");
    this.exception = exception;
  }

  public final boolean equals(Object obj)
  {
    if (this == obj)
    {
      return true;
    }
    if (!(obj instanceof Failure))
    {
      return false;
    }
    else
    {
      obj = (Failure)obj;
      // Throwable does not override equals, so unless the exception class does, two failures match
      // only when they share one exception object.
      return Intrinsics.areEqual(exception, ((Failure) (obj)).exception);
    }
  }

  public final int hashCode()
  {
    return exception.hashCode();
  }

  public final String toString()
  {
    StringBuilder stringbuilder = new StringBuilder("Failure(e=");
    stringbuilder.append(exception);
    stringbuilder.append(")");
    return stringbuilder.toString();
  }
}
