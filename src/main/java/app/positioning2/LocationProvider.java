/*
 * Location source choices; StateCommand passes one with a flag to ParamCheckAction.
 */
package app.positioning2;

public enum LocationProvider {
    GPS,
    FUSED;
}
