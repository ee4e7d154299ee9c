/*
 * Moves sensor locations onto a looper thread and turns each one into positioning updates.
 * sendLocation packs the location and a device-info string into a message with what set to 0.
 * handleMessage unpacks them, records the fix time on the owning NTPositioningManager and hands a
 * LocationTask to the current callback. It then takes one of three paths. When lastGeoLocation is
 * null, it builds a fake fix from drLocation. When the positioning state is 1, it feeds a direct
 * fake fix. Otherwise it drains the shared SampleBuffer and passes the formatted GPS, sensor and
 * cell rows to nvPositioning.
 */
package positioning.log;

import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.os.Message;

import app.positioning2.PositioningCallback;
import com.sysazo.components.common.location.NTGeoLocation;
import com.sysazo.components.common.location.NTLocationUtil;
import com.sysazo.components.positioning.location.LocationTask;
import com.sysazo.components.positioning.location.NTPositioningData;
import com.sysazo.components.positioning.location.NTPositioningManager;
import com.sysazo.components.sensor.gps.NTGPSData;
import com.sysazo.components.sensor.location.NTSensorLocation;
import app.util.NtLogger;
import app.sensor.MotionSample;
import sensor.TimedVector;

/**
 * Runs on the given looper; handleMessage casts this instance to
 * NTPositioningManager.PositioningHandler, so only that subclass can handle message 0.
 */
public class LocationHandler extends Handler {
	
	
	public final void sendLocation(NTSensorLocation location, String deviceInfo)
	{
		Bundle data = new Bundle();
		// The keys "location" and "csv" must match the ones read in handleMessage.
		data.putParcelable("location", location);
		data.putString("csv", deviceInfo);
		
		Message msg = obtainMessage();
		msg.what = 0;
		msg.setData(data);
		
		sendMessage(msg);
	}
	
	public LocationHandler(Looper looper)
	{
		super(looper);
	}
	
	
	@Override
	public final void handleMessage(Message msg)
	{
		super.handleMessage(msg);
		switch(msg.what)
		{ 
		case 0:
			NTSensorLocation location = (NTSensorLocation)msg.getData().getParcelable("location");
			String deviceInfo = msg.getData().getString("csv");
			
			final NTPositioningManager.PositioningHandler handler = (NTPositioningManager.PositioningHandler) this;
			final NTPositioningManager outer = handler.owner;
			// The time is recorded before any branching, so every handled message updates it.
			outer.lastLocationTime = location.time;
			final NTPositioningManager.ListenerHolder listenerHolder = outer.listenerHolder;
			final LocationTask task = new LocationTask(handler, location, deviceInfo);
			final PositioningCallback callback = listenerHolder.callback;
			// Without a callback the task is built but not delivered.
			if (callback != null) {
				task.deliver(callback);
			}
	        
			if (outer.lastGeoLocation == null)
			{
				// With no lastGeoLocation, a stationary fix is fed in, built from drLocation with
				// direction 0, map matching off and the stop flag set. If drLocation is also null,
				// nothing more happens.
				if (outer.drLocation != null)
                {
					NtLogger.verbose("PosMgr", "update createFakePositioningData(mInitLocation)");
                    final NTGeoLocation geoLocation = outer.drLocation;
                    final NTGPSData gpsData = new NTGPSData(geoLocation);
                    final NTPositioningData positioningData = NTPositioningManager.fromGpsData(gpsData);
                    positioningData.setDirection(0);
                    positioningData.setMapMatchEnabled(false);
                    positioningData.setStopFlg(true);
                    outer.handlePositioningData(positioningData);
                }
			} else
			{
		        // In state 1 the location is copied into a fresh NTGPSData and fed in directly,
		        // but only when NTLocationUtil accepts its coordinates.
		        if (1 == outer.getPositioningState()) {
		            if (NTLocationUtil.isEnableLocation(location.location)) {
		            	NtLogger.verbose("PosMgr", "update createFakePositioningData(gpsData)");
		                final NTGPSData gpsData = location instanceof NTGPSData
		                        ? new NTGPSData((NTGPSData) location) : new NTGPSData(location);
		                final NTPositioningData positioningData = NTPositioningManager.fromGpsData(gpsData);
		                outer.handlePositioningData(positioningData);
		            }
		        } else if (outer.nvPositioning != null)
		        {
		            SampleBuffer headingFilter = outer.headingFilter;
		            final long locationTime = location.time;
		            synchronized (headingFilter) {
		            // Anchors the buffer's clock to the fix time, so currentTime then returns the
		            // fix time plus the elapsed wall time. A missing time clears the offset, and
		            // currentTime falls back to wall-clock time.
		            if (locationTime != -1L && locationTime > 0)
		            {
		                headingFilter.offset = locationTime ;
		            } else
		            {
		                headingFilter.offset = 0L;
		            }
		            headingFilter.lastTick = System.currentTimeMillis();
		            }

		            final String[] gpsSamples = new String[SampleBuffer.GPS_SAMPLE_COUNT];
		            int gpsSampleCount = 0;

		            final String[] sensorSamples = new String[SampleBuffer.SENSOR_SAMPLE_COUNT];
		            int sensorSampleCount = 0;

		            headingFilter = outer.headingFilter;
		            // Copying and resetting happen under one lock, and addGpsSample takes the same
		            // monitor, so no sample can arrive between them and be cleared unread.
		            synchronized (headingFilter) {

		                // The walk starts at gpsIndex, the oldest slot, so rows come out oldest
		                // first. A slot with 1.0 in any axis is skipped as a placeholder.
		                int sampleIndex = headingFilter.gpsIndex;
		                for (int i = 0; i < SampleBuffer.GPS_SAMPLE_COUNT; i++) {
		                    if (sampleIndex >= SampleBuffer.GPS_SAMPLE_COUNT) {
		                        sampleIndex = 0;
		                    }
		                    TimedVector v = headingFilter.gpsSamples[sampleIndex];
		                    if (v.x != 1.0F
		                            && v.y != 1.0F
		                            && v.z != 1.0F) {
		                        gpsSamples[gpsSampleCount] = LocationFormatter.formatGps(v);
		                        gpsSampleCount++;
		                        sampleIndex++;
		                        continue;
		                    }
		                    sampleIndex++;
		                }

		                // 前回の値をクリアし、次回分を初期化します。
		                headingFilter.resetGpsSamples();
		            }

		            headingFilter = outer.headingFilter;
		            synchronized (headingFilter) {

		                // The same oldest-first walk runs over the motion samples and skips
		                // placeholder slots.
		                int sampleIndex = headingFilter.sensorIndex;
		                for (int i = 0; i < SampleBuffer.SENSOR_SAMPLE_COUNT; i++) {
		                    if (sampleIndex >= SampleBuffer.SENSOR_SAMPLE_COUNT) {
		                        sampleIndex = 0;
		                    }
		                    MotionSample v = headingFilter.sensorSamples[sampleIndex];
		                    if (v.accelX != 1.0F
		                            && v.accelY != 1.0F
		                            && v.accelZ != 1.0F) {
		                        sensorSamples[sensorSampleCount] = LocationFormatter.formatSensor(v);
		                        sensorSampleCount++;
		                        sampleIndex++;
		                        continue;
		                    }
		                    sampleIndex++;
		                }

		                // 前回の値をクリアし、次回分を初期化します。
		                headingFilter.resetSensorSamples();
		            }

		            final String[] cellInfos = new String[1];
		            int cellInfoCount = 0;
		            headingFilter = outer.headingFilter;
		            synchronized (headingFilter) {
		                // At most one cell row is produced. The count stays 0 when no cell reading
		                // is held.
		                cellInfos[0] = headingFilter.cellInfo == null ? null
		                        : LocationFormatter.formatCell(headingFilter.cellInfo);
		                if (cellInfos[0] != null) {
		                    cellInfoCount++;
		                }
		            }

		            headingFilter = outer.headingFilter;
		            synchronized (headingFilter) {
		                // The buffer's speed is appended straight onto the device-info string,
		                // with no separator.
		                deviceInfo += headingFilter.speed;
		            }

		            // The arrays are sized for full buffers, and only the first gpsSampleCount,
		            // sensorSampleCount and cellInfoCount entries are filled.
		            outer.nvPositioning.setGpsData(location, deviceInfo, gpsSamples, gpsSampleCount, sensorSamples,
		                    sensorSampleCount, cellInfos, cellInfoCount);
		        }
			}
			
			break;
		}
	}
}
