package app.install;

/*
 * Base class of the install states, each with a value and a label resource id
 */
public abstract class InstallStatus {
  /**
   * The subclasses use codes 1 through 7, one code per status.
   */
  public final int value;
  public final int labelResId;

  public InstallStatus(final int value, final int labelResId) {
    super();
    this.value = value;
    this.labelResId = labelResId;
  }
}
