/*
 * Base for labels that carry one int resource id, fixed at construction.
 */
package app.account.tasks;

public abstract class ResourceId {

    public final int resourceId;

    public ResourceId(int resId) {
        this.resourceId = resId;
    }
}
