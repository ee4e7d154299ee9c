/*
 * Three-axis float sample whose coordinates are final and whose timestamp can be changed. copy and
 * clone both make a field-by-field copy through Object.clone, and return null after printing the
 * stack trace if cloning fails.
 */
package sensor;

public final class TimedVector implements Cloneable {

    public final float x;
    public final float y;
    public final float z;
    public long timestamp;

    public TimedVector(float x, float y, float z, long timestamp) {
        this.x = x;
        this.y = y;
        this.z = z;
        this.timestamp = timestamp;
    }

    public final TimedVector copy() {
        try {
            return (TimedVector) super.clone();
        } catch (CloneNotSupportedException e) {
            e.printStackTrace();
        }
        return null;
    }

    @Override
    public Object clone() {
        try {
            return super.clone();
        } catch (CloneNotSupportedException e) {
            e.printStackTrace();
        }
        return null;
    }
}
