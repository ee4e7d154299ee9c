/*
 * Holds one acceleration reading with three fixed axes and a mutable timestamp; copy and clone
 * both return a field-by-field copy made by Object.clone.
 */
package app.sensor;

public final class MotionSample implements Cloneable {
  public final float accelX;
  public final float accelY;
  public final float accelZ;
  public long timestamp;

  public MotionSample(float accelX, float accelY, float accelZ, long timestamp) {
    this.accelX = accelX;
    this.accelY = accelY;
    this.accelZ = accelZ;
    this.timestamp = timestamp;
  }

  public final MotionSample copy() {
    try {
      // Because the class implements Cloneable, super.clone does not throw here, so the catch
      // branch that returns null is not reached.
      return (MotionSample) super.clone();
    } catch (CloneNotSupportedException e) {
      e.printStackTrace();
      return null;
    }
  }

  @Override
  public Object clone() {
    try {
      return (MotionSample) super.clone();
    } catch (CloneNotSupportedException e) {
      e.printStackTrace();
      return null;
    }
  }
}
