package app.install;

/**
 * Result of a backend call: {@link Success}, {@link ApiError} or {@link Failure}.
 * The factories let callers write ApiResult.Success(data) and the like; they make the same classes.
 */
public abstract class ApiResult
{

  public static Success Success(Object data)
  {
    return new Success(data);
  }

  public static Failure Failure(Exception exception)
  {
    return new Failure(exception);
  }

  public static ApiError ApiError(Object body, int code)
  {
    return new ApiError(body, code);
  }
}
