package app.guidance.weather;

/**
 * Declaration order sets each constant's ordinal(), so reordering changes those values.
 */
public enum GuideMode {
    Normal,
    FollowRoad,
    GuideRoad,
    GuidePause;

    /** The mode's code: its place in the order above, counted from 1 (GuideRoad is 3). */
    public int getCode() {
        return ordinal() + 1;
    }
}
