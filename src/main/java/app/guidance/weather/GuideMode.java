package app.guidance.weather;

/**
 * Declaration order sets each constant's ordinal(), so reordering changes those values.
 */
public enum GuideMode {
    Normal,
    FollowRoad,
    GuideRoad,
    GuidePause;
}
