/*
 * Lists the billing request kinds and the string each one sends to the API.
 */
package app.billing;

import org.jetbrains.annotations.NotNull;

public enum PurchaseType {
    PURCHASE("PURCHASE"),
    RESTORE_FOR_PURCHASE("RESTORE_FOR_PURCHASE"),
    RESTORE("RESTORE_ONLY");

    /**
     * RESTORE sends "RESTORE_ONLY", which is not its constant name, so send apiValue and not
     * name().
     */
    @NotNull
    public final String apiValue;

    PurchaseType(String str) {
        this.apiValue = str;
    }
}
