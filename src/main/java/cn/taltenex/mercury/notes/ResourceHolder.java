/*
 * Has no members, and its private constructor prevents any instance.
 */
package cn.taltenex.mercury.notes;

public final class ResourceHolder {
    private ResourceHolder() {
    }
}
