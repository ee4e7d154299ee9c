/*
 * GAS_STATION and CONVINIENT_STORE are the only two shop types.
 */
package app.search;

public enum ShopType {
    GAS_STATION,
    CONVINIENT_STORE
}
