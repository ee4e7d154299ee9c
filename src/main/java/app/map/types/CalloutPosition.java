package app.map.types;

/**
 * Where a callout stands against its marker. BalloonOverlay maps ordinal() to an alignment
 * (left of: right edge, right of: left edge, above: bottom, below: top, over: centre), so keep this order.
 */
public enum CalloutPosition {
    LEFT_OF,
    RIGHT_OF,
    ABOVE,
    BELOW,
    OVER;
}
