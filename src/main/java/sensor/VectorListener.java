/*
 * Receiver for each TimedVector that VectorSource.run builds and hands to every registered
 * listener.
 */
package sensor;

public interface VectorListener {
    void onVector(TimedVector vector);
}
