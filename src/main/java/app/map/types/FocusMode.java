package app.map.types;

/**
 * Three focus modes, one tied to the map center and two to touch.
 */
public enum FocusMode {
    MAP_CENTER,
    TOUCH_FOCUS,
    TOUCH_FOCUS_CENTERFING
}
