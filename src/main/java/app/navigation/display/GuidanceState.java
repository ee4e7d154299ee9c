/*
 * The three guidance display states that DisplayModeViewModel chooses between.
 */
package app.navigation.display;

public enum GuidanceState {
    NONE, THREE_D, BLUE_BOARD;
}
