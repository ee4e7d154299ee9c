/*
 * Builds an NTSensorData snapshot from the light sensor, the orientation tracker and the
 * accelerometer and gyroscope histories. It also picks the newest last-known location among GPS,
 * the fused provider and the provider's cached value. At construction the instance adds itself to
 * the registry's listener list, synchronizing on that list, when PositioningRegistry.instance
 * exists. Starting and stopping are forwarded to the listener field.
 */
package com.sysazo.components.positioning2.location;

import android.content.Context;
import android.hardware.Sensor;
import android.hardware.SensorManager;
import android.location.Location;

import com.google.android.gms.tasks.Task;
import com.google.android.gms.tasks.Tasks;

import provider.FusedLocationSource;
import provider.GpsLocationSource;
import provider.LocationProvider;
import provider.LocationProvider.LocationUpdateListener;
import app.gnss.LocationSample;
import provider.LocationSource;
import registry.PositioningRegistry;
import sensors.LightSensor;
import sensors.OrientationTracker;
import sensors.SensorHistory;

import java.util.List;
import java.util.concurrent.TimeUnit;

/**
 * センサーデータと最終位置を提供するクラス.
 */
public class SensorPositioningSource implements PositioningStateListener, LocationSource {

    /**
     * Shared listener whose callbacks do nothing.
     */
    public static final NoOpListener emptyListener = new NoOpListener();

    public final LocationProvider locationProvider;

    public final LightSensor accelerometerSource;

    public final OrientationTracker orientationSensor;

    /** 加速度センサーの補助クラス. */
    public final SensorHistory accelerationSampler;

    /** 角速度センサーの補助クラス. */
    public final SensorHistory gyroscopeSampler;

    /**
     * createSensorData compares this with the current time, and compass accuracy is only reported
     * while the gap is within 1100 ms.
     */
    public long lastSensorTime;

    public boolean running = false;

    /** センサーから受け取ったデータ. */
    public List<LocationSample> pendingLocations;

    public boolean headingAvailable = false;

    /**
     * Starts at -1, so no compass accuracy is reported until it is set above zero.
     */
    public int accuracy = -1;

    public SensorLocationListener listener;

    public SensorPositioningSource(Context context) {
        locationProvider = new LocationProvider(context);

        accelerometerSource = new LightSensor(context);
        orientationSensor = new OrientationTracker(context);
        accelerationSampler = new SensorHistory(context, Sensor.TYPE_ACCELEROMETER);
        gyroscopeSampler = new SensorHistory(context, Sensor.TYPE_GYROSCOPE);
        lastSensorTime = System.currentTimeMillis();

        PositioningRegistry registry = PositioningRegistry.instance;
        // When no registry instance exists, registration is skipped without error.
        if (registry != null) {
            synchronized (registry.listeners) {
                registry.listeners.add(this);
            }
        }
    }

    public final void startListening(LocationUpdateListener l, boolean highPowerMode) {
        listener.start(l, highPowerMode);
    }

    public final void stopListening() {
        listener.stop();
    }

    @Override
    public final boolean isRunning() {
        return running;
    }

    /**
     * センサデータを作成する.
     *
     * @return センサデータ
     */
    public final NTSensorData createSensorData() {
        NTSensorData.Builder builder = new NTSensorData.Builder();

        builder.lightLevel = accelerometerSource.lightLevel;

        OrientationTracker tracker = orientationSensor;
        computeAzimuth:
        {
            // The tracker's arrays are read and the rotation matrix is built under the tracker's
            // monitor. The posture and angle math after the block works on what was left in
            // rotationValues and rotationMatrix.
            synchronized (tracker) {
                boolean accelerometerEmpty = true;
                for (float value : tracker.accelerometerValues) {
                    if (value != 0.0F) {
                        accelerometerEmpty = false;
                        break;
                    }
                }
                // An all-zero accelerometer or magnetometer vector means there is no reading yet.
                // The labelled break skips the angle math, and the 32767 value still goes to
                // builder.angle.
                if (accelerometerEmpty) {
                    // センサー値が揃っていない場合は無効値とする
                    tracker.lastAzimuth = 32767.0F;
                    break computeAzimuth;
                }
                boolean magneticEmpty = true;
                for (float value : tracker.magneticValues) {
                    if (value != 0.0F) {
                        magneticEmpty = false;
                        break;
                    }
                }
                if (magneticEmpty) {
                    tracker.lastAzimuth = 32767.0F;
                    break computeAzimuth;
                }
                float[] gravity = tracker.rotationValues;
                float[] accelerometerValues = tracker.accelerometerValues;
                // The accelerometer vector is kept in rotationValues so that the posture checks
                // below use the same reading as the rotation matrix.
                gravity[0] = accelerometerValues[0];
                gravity[1] = accelerometerValues[1];
                gravity[2] = accelerometerValues[2];
                SensorManager.getRotationMatrix(tracker.rotationMatrix, null, accelerometerValues, tracker.magneticValues);
            }
            // 重力加速度の半分を閾値として端末の向きを判定する
            float[] gravity = tracker.rotationValues;
            OrientationTracker.DisplayRotation posture;
            // Axes are tested in the order z, y, x, and the first one past the threshold wins: (0,
            // 6, 5) gives DISPLAY_UP because z is checked first.
            if (gravity[2] >= 4.9F) {
                posture = OrientationTracker.DisplayRotation.DISPLAY_UP;
            } else if (gravity[2] <= -4.9F) {
                posture = OrientationTracker.DisplayRotation.DISPLAY_DOWN;
            } else if (gravity[1] >= 4.9F) {
                posture = OrientationTracker.DisplayRotation.PORTRAIT;
            } else if (gravity[1] <= -4.9F) {
                posture = OrientationTracker.DisplayRotation.PORTRAIT_REVERSE;
            } else if (gravity[0] >= 4.9F) {
                posture = OrientationTracker.DisplayRotation.LANDSCAPE;
            } else if (gravity[0] <= -4.9F) {
                posture = OrientationTracker.DisplayRotation.LANDSCAPE_REVERSE;
            } else {
                posture = OrientationTracker.DisplayRotation.UNKNOWN;
            }
            SensorManager.remapCoordinateSystem(tracker.rotationMatrix, posture.sensorRotation, posture.displayRotation, tracker.remappedMatrix);
            SensorManager.getOrientation(tracker.remappedMatrix, tracker.orientationAngles);
            // The surface rotation index 0 to 3 becomes 0, 90, 180 or 270 degrees for the
            // posture's adjustment.
            int displayRotation = tracker.windowManager.getDefaultDisplay().getRotation() * 90;
            // getOrientation gives radians; the factor converts the azimuth to degrees before the
            // posture offset is added.
            float azimuth = (float) (tracker.orientationAngles[0] * 57.29577951308232) + posture.adjustAngle(displayRotation);
            float normalized = azimuth % 360.0F;
            // Java's % keeps the sign, so negatives are shifted up: -30 stays -30 after % and then
            // becomes 330, while 370 becomes 10.
            tracker.lastAzimuth = azimuth < 0.0F ? normalized + 360.0F : normalized;
        }
        builder.angle = tracker.lastAzimuth;

        // 加速度は最大20件になるよう間引く
        SensorHistory.SensorSample[] accelerationSamples = accelerationSampler.drainSamples();
        // The step is the number of samples per kept entry, and it is at least 1. 50 samples give
        // a step of 2.5 and 20 entries, taken from indices 0, 2, 5, 7, 10 and so on. 12 samples
        // give a step of 1, and all 12 are kept. No samples give an empty set.
        float accelerationStep = accelerationSamples.length / 20.0F;
        float gyroscopeStep = 1.0F;
        if (accelerationStep < 1.0F) {
            accelerationStep = 1.0F;
        }
        int accelerationCount = (int) (accelerationSamples.length / accelerationStep);
        SensorHistory.SensorSample[] pickedSamples = new SensorHistory.SensorSample[accelerationCount];
        for (int index = 0; index < accelerationCount; index++) {
            int sourceIndex = (int) (index * accelerationStep);
            if (accelerationSamples.length <= sourceIndex) {
                break;
            }
            pickedSamples[index] = accelerationSamples[sourceIndex];
        }
        for (int index = 0; index < accelerationCount; index++) {
            SensorHistory.SensorSample sample = pickedSamples[index];
            builder.accelerometerDataSet.add(new NTSensorData.AxisDataSet(sample));
        }

        // 角速度は最大20件になるよう、間引いたサンプルを直前の代表サンプルに加算する
        SensorHistory.SensorSample[] gyroscopeSamples = gyroscopeSampler.drainSamples();
        // Unlike the accelerometer samples, skipped gyroscope samples are not dropped. Each one is
        // added, axis by axis, to the representative that starts its group.
        float gyroscopeRatio = gyroscopeSamples.length / 20.0F;
        if (gyroscopeRatio >= 1.0F) {
            gyroscopeStep = gyroscopeRatio;
        }
        int gyroscopeCount = (int) (gyroscopeSamples.length / gyroscopeStep);
        SensorHistory.SensorSample[] mergedSamples = new SensorHistory.SensorSample[gyroscopeCount];
        int mergedCount = 0;
        for (int index = 0; index < gyroscopeSamples.length; index++) {
            // A new representative starts once index reaches (int)(mergedCount * step). With 50
            // samples and a step of 2.5, representatives start at 0, 2, 5, 7, 10 and so on, so the
            // first sums samples 0 and 1 and the second sums samples 2 to 4.
            if (index < (int) (mergedCount * gyroscopeStep)) {
                SensorHistory.SensorSample target = mergedSamples[mergedCount - 1];
                SensorHistory.SensorSample source = gyroscopeSamples[index];
                // A sample with a different axis count is left out rather than merged.
                if (target.values.length == source.values.length) {
                    for (int axis = 0; axis < target.values.length; axis++) {
                        target.values[axis] += source.values[axis];
                    }
                }
            } else {
                // Once gyroscopeCount representatives exist, the loop stops at the next group
                // boundary and the remaining samples are ignored.
                if (gyroscopeCount <= mergedCount) {
                    break;
                }
                // The representative is a clone of the sample, and later samples of its group are
                // summed into the clone's values.
                mergedSamples[mergedCount] = gyroscopeSamples[index].clone();
                mergedCount++;
            }
        }
        for (int index = 0; index < gyroscopeCount; index++) {
            SensorHistory.SensorSample sample = mergedSamples[index];
            builder.gyroscopeDataSet.add(new NTSensorData.AxisDataSet(sample));
        }

        builder.magneticValues = orientationSensor.magneticValues;

        if (headingAvailable && accuracy > 0) {
            // The accuracy is kept only if the last sensor time is within 1100 ms of now;
            // otherwise Integer.MAX_VALUE is reported. Without a heading, or with an accuracy of 0
            // or less, compassAccuracy is not set.
            builder.compassAccuracy = System.currentTimeMillis() - lastSensorTime <= 1100.0F ? accuracy : Integer.MAX_VALUE;
        }
        return new NTSensorData(builder, null);
    }

    @Override
    public final Location getLastLocation() {
        LocationProvider provider = locationProvider;
        // The provider lock covers the lazy creation of the fused source and the read and write of
        // provider.lastLocation.
        provider.lock.lock();
        Location lastKnownLocation;
        try {
            GpsLocationSource gpsSource = provider.gpsSource;
            Location fusedLocation = null;
            if (gpsSource.isAvailable()) {
                lastKnownLocation = gpsSource.locationManager.getLastKnownLocation("gps");
            } else {
                lastKnownLocation = null;
            }
            // The fused source is created on first use and reused on later calls.
            if (provider.fusedEnabled && provider.fusedSource == null) {
                provider.fusedSource = new FusedLocationSource(provider.context);
            }
            if (provider.fusedEnabled) {
                FusedLocationSource fusedSource = provider.fusedSource;
                if (fusedSource.isAvailable()) {
                    Task<Location> task = fusedSource.client.getLastLocation();
                    try {
                        // Tasks.await blocks the calling thread for up to 1000 ms while it holds
                        // the provider lock. Any exception, including a timeout, leaves
                        // fusedLocation null.
                        fusedLocation = Tasks.await(task, 1000L, TimeUnit.MILLISECONDS);
                    } catch (Exception e) {
                        // 取得できない場合はFusedの位置を使わない
                    }
                }
            }
            // The newest fix by getTime wins, and a tie keeps the earlier candidate. GPS at 100,
            // fused at 200 and cached at 150 yield the fused fix. GPS and fused both at 100 keep
            // GPS. Each step also replaces a null candidate.
            if (lastKnownLocation == null
                    || fusedLocation != null && fusedLocation.getTime() > lastKnownLocation.getTime()) {
                lastKnownLocation = fusedLocation;
            }
            Location cachedLocation = provider.lastLocation;
            if (lastKnownLocation == null
                    || cachedLocation != null && cachedLocation.getTime() > lastKnownLocation.getTime()) {
                lastKnownLocation = cachedLocation;
            }
            // The winner becomes the cached location for the next call. It is null only when all
            // three sources gave nothing.
            provider.lastLocation = lastKnownLocation;
        } finally {
            provider.lock.unlock();
        }
        return lastKnownLocation;
    }

    public void onSensorLocation(long time, Location location, NTSensorData data) {
        throw null;
    }

    /** 何もしないダミーリスナー。 */
    static final class NoOpListener implements SensorLocationListener {

        @Override
        public void start(LocationUpdateListener l, boolean highPowerMode) {
        }

        @Override
        public void stop() {
        }

        @Override
        public void onLocation(long time, Location location, List<LocationSample> lastKnown, NTSensorData data) {
        }
    }
}
