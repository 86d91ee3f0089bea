/*
 * Lists three official build variants, each carrying a dot-prefixed suffix that getAlias returns.
 */
package app.storage;

import org.jetbrains.annotations.NotNull;

public enum BuildVariant {

    OfficialProd(".official"),
    OfficialTest(".officialTest"),
    OfficialDev(".officialDev");

    @NotNull
    private final String alias;

    BuildVariant(String alias) {
        this.alias = alias;
    }

    public final String getAlias() {
        return this.alias;
    }
}
