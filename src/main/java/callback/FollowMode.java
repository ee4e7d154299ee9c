package callback;

/**
 * The log target of the positioning manager: while active, each positioning result is written to
 * value (the positioning log controller). logholder.PositioningLogHolder is the one the app makes.
 */
public class FollowMode {
    public final Object value;
    private volatile boolean active = true;

    public FollowMode(Object value) {
        this.value = value;
    }

    public boolean isActive() {
        return active;
    }

    public void setActive(boolean active) {
        this.active = active;
    }
}
