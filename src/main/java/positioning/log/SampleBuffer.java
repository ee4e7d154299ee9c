/*
 * Holds fixed ring buffers of twenty GPS vectors and twenty motion samples, plus the latest cell
 * reading and speed, shared between producers and LocationHandler. Each stored sample is stamped
 * with currentTime, which runs from an offset that LocationHandler sets from fix times. Reset
 * fills every slot with a placeholder whose axes are 1.0, and readers treat such slots as empty.
 */
package positioning.log;

import cell.HeadingReading;
import java.util.Date;
import app.sensor.MotionSample;
import sensor.TimedVector;

public final class SampleBuffer {
    
	static final int GPS_SAMPLE_COUNT = 20;
    static final int SENSOR_SAMPLE_COUNT = 20;
    
    /**
     * The fix-time anchor. When it is 0, currentTime returns plain wall-clock time.
     */
    public long offset = 0;
    public long lastTick = 0;
    
    public HeadingReading cellInfo;
    public final TimedVector[] gpsSamples = new TimedVector[GPS_SAMPLE_COUNT];
    public int gpsIndex = 0;
    public final MotionSample[] sensorSamples = new MotionSample[SENSOR_SAMPLE_COUNT];
    public int sensorIndex = 0;
    public float speed = 1.1754944e-38F;
    public Date startDate;

	public SampleBuffer()
	{
        startDate = new Date(System.currentTimeMillis());
        
        resetGpsSamples();
        resetSensorSamples();
	}
	
	
	public final long currentTime()
    {
        long currentTime = System.currentTimeMillis();
        if (offset != 0) {
            // For example, offset 1000 set at lastTick 5000, with the clock now at 5300, gives
            // 1300.
            currentTime = (currentTime - lastTick) + offset;
        }
        return currentTime;
    }
    
    
	public final synchronized void resetGpsSamples() {
        final int sampleCount = GPS_SAMPLE_COUNT;

        for (int i = 0; i < sampleCount; i++) {
            addGpsSample(new TimedVector(1.0F, 1.0F, 1.0F, 0L));
        }
        gpsIndex = 0;
    }

	public final synchronized void resetSensorSamples() {
        final int sampleCount = SENSOR_SAMPLE_COUNT;

        for (int i = 0; i < sampleCount; i++) {
            addSensorSample(new MotionSample(1.0F, 1.0F, 1.0F, 0L));
        }
        sensorIndex = 0;
    }

	/**
	 * Stores value.copy() in the slot at gpsIndex and restamps it with currentTime. The index then
	 * wraps at twenty, so it always points at the oldest sample, which the next write overwrites.
	 */
	public final synchronized void addGpsSample(TimedVector value) {
        gpsSamples[gpsIndex] = value.copy();
        gpsSamples[gpsIndex].timestamp = currentTime();

        gpsIndex++;
        if (gpsIndex >= GPS_SAMPLE_COUNT) {
            gpsIndex = 0;
        }
    }

	public final synchronized void addSensorSample(MotionSample value) {
        sensorSamples[sensorIndex] = value.copy();
        sensorSamples[sensorIndex].timestamp = currentTime();
        sensorIndex++;
        if (sensorIndex >= SENSOR_SAMPLE_COUNT) {
            sensorIndex = 0;
        }
    }
	
}
