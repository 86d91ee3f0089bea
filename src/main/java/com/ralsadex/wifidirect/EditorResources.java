/*
 * Non-instantiable holder class with no members beyond its private constructor.
 */
package com.ralsadex.wifidirect;

public final class EditorResources {
    private EditorResources() {}
}
