package app.map.types;

/**
 * Kind of tropical cyclone; NONE when the class id is unknown.
 */
public enum TyphoonClass {
    NONE,
    TYPHOON,
    TROPICAL_DEPRESSION,
    HURRICANE,
    EXTRA_TROPICAL_CYCLONE;
}
