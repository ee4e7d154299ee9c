package valuesensor;

/**
 * A listener of ValueSensorTask: takes each new reading.
 */
public interface ValueSensorListener {
    void onValueChanged(float value);
}
