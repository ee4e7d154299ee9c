package app.map.types;

/**
 * The 3D model a roadside tree is drawn with, by tree kind and state. The roadside tree layer is
 * given one model file for each of these (NTRoadsideTreeCondition.treeModelMap).
 */
public enum CommonLoadingLayoutBinding {
    /** An ordinary tree. */
    NORMAL,
    /** An ordinary tree, withered. */
    NORMAL_WITHERING,
    /** A planted shrub. */
    PLANT_NORMAL,
    /** A planted shrub, withered. */
    PLANT_NORMAL_WITHERING,
    /** A cherry tree in blossom. */
    CHERRY_BLOSSOM,
    /** A weeping cherry tree in blossom. */
    CHERRY_BLOSSOM_WEEPING,
    /** A tree with red autumn leaves. */
    AUTUMN_RED,
    /** A tree with yellow autumn leaves. */
    AUTUMN_YELLOW,
    /** A weeping tree with red autumn leaves. */
    AUTUMN_RED_WEEPING,
    /** A weeping tree with yellow autumn leaves. */
    AUTUMN_YELLOW_WEEPING
}
