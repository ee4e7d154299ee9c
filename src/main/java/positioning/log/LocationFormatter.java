/*
 * Formats positioning data as comma-separated text records for logging. Each sample record starts
 * with the date and time fields from formatTime, then a fixed code triple, then the values of a
 * GPS vector, motion sample, cell reading or heading. formatLocation writes one location row and
 * leaves a field blank where its value is absent. formatSatellites builds a block of twelve
 * satellite entries through formatSatellite, ordered and padded by its own rules.
 */
package positioning.log;

import android.text.TextUtils;

import cell.HeadingReading;
import com.sysazo.components.common.location.NTGeoLocation;
import com.sysazo.components.sensor.gps.NTGPSData;
import com.sysazo.components.sensor.location.NTSensorLocation;
import app.sensor.MotionSample;
import satellite.SatelliteInfo;
import sensor.TimedVector;

import java.math.BigDecimal;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.Collections;
import java.util.Comparator;
import java.util.List;

public final class LocationFormatter {

	/**
	 * Writes the time fields, then the code 0,1,3, then x, y and z. The result has no trailing
	 * comma.
	 */
	public static String formatGps(TimedVector v) {
        String result = "";
        result += formatTime(v.timestamp);
        result += "0,1,3";
        result += "," + v.x;
        result += "," + v.y;
        result += "," + v.z;
        return result;
    }

	public static String formatSensor(MotionSample v) {
        String result = "";
        result += formatTime(v.timestamp);
        result += "0,4,3";
        // BigDecimal.toPlainString avoids scientific notation, so a value of 1.0E-5 prints as
        // 0.000010.
        result += "," + BigDecimal.valueOf(v.accelX).toPlainString();
        result += "," + BigDecimal.valueOf(v.accelY).toPlainString();
        result += "," + BigDecimal.valueOf(v.accelZ).toPlainString();
        return result;
    }

	public static String formatCell(HeadingReading cell) {
        String result = "";
        result += formatTime(cell.timestamp);
        result += "0,7,1";
        result += "," + cell.describe();
        return result;
    }
    
    /**
     * Writes the used count, then the total count, then twelve five-field entries. Used satellites
     * come first, then unused ones, and each group is sorted by ascending SNR through
     * SignalComparator.
     */
    @SuppressWarnings("unchecked")
    public static String formatSatellites(List<SatelliteInfo> satList) {
        final StringBuilder buf = new StringBuilder();

        final int locateCount = satList.size();
        final List<SatelliteInfo> locateList = new ArrayList<SatelliteInfo>();
        for (SatelliteInfo sat : satList) {
            if (sat.used) {
                locateList.add(sat);
            }
        }
        if (locateList.size() > 0) {
            Collections.sort(locateList, new SignalComparator());
        }

        final int SATELLITE_COUNT = 12;

        // With an empty list both counts stay blank, so the block starts with just two commas.
        if (locateCount > 0) {
            buf.append(locateList.size());
        }
        buf.append(",");
        if (locateCount > 0) {
            buf.append(locateCount);
        }
        buf.append(",");
        if (locateCount > 0) {
            for (int i = 0; i < locateList.size(); i++) {
                final SatelliteInfo sat = locateList.get(i);
                // At most twelve used satellites are written.
                if (i == SATELLITE_COUNT) {
                    break;
                }
                buf.append(formatSatellite(sat));
            }
            // Unused satellites fill the remaining slots. They are taken from the start of their
            // ascending SNR order, and the list is cut to the number of slots still needed.
            if (locateList.size() < SATELLITE_COUNT) {

                List<SatelliteInfo> unlocateList;
                int need = SATELLITE_COUNT - locateList.size();
                if (need <= 0) {
                    unlocateList = Collections.emptyList();
                } else {
                    unlocateList = new ArrayList<SatelliteInfo>();
                    for (SatelliteInfo sat : satList) {
                        if (sat.used == false) {
                            unlocateList.add(sat);
                        }
                    }
                    if (unlocateList.size() > 0) {
                        Collections.sort(unlocateList, new SignalComparator());
                    }
                    if (unlocateList.size() > need) {
                        unlocateList = unlocateList.subList(0, need);
                    }
                }

                for (SatelliteInfo sat : unlocateList) {
                    buf.append(formatSatellite(sat));
                }
            }
        }
        // Pads the block to twelve entries. For example, 5 satellites with 3 used gives "3,5,"
        // followed by 3 used entries, 2 unused entries and 7 empty entries.
        if (locateCount < SATELLITE_COUNT) {

            int need = SATELLITE_COUNT - locateCount;
            for (int i = 0; i < need; i++) {
                buf.append(formatSatellite(null));
            }
        }
        return buf.toString();
    }
    
    /**
     * Writes prn, used flag, elevation, azimuth and snr, each followed by a comma. A null
     * satellite or a negative value leaves that field empty, so null yields five commas.
     */
    public static String formatSatellite(SatelliteInfo sat) {
        final StringBuilder buf = new StringBuilder();
        if (sat != null && sat.prn >= 0) {
            buf.append(sat.prn);
        }
        buf.append(",");
        if (sat != null) {
            buf.append(sat.used ? "1" : "0");
        }
        buf.append(",");
        if (sat != null && sat.elevation >= 0) {
            buf.append(sat.elevation);
        }
        buf.append(",");
        if (sat != null && sat.azimuth >= 0) {
            buf.append(sat.azimuth);
        }
        buf.append(",");
        if (sat != null && sat.snr >= 0) {
            buf.append(sat.snr);
        }
        buf.append(",");

        return buf.toString();
    }
    
    public static String formatLocation(NTSensorLocation location) {
        final StringBuilder buf = new StringBuilder();

        NTGPSData gpsData = null;
        if (location instanceof NTGPSData) {
            gpsData = (NTGPSData) location;
        }

        // A time of -1 becomes 0, which formatTime treats as the current time.
        long locationTime = location.time;
        if (locationTime == -1L) {
            locationTime = 0;
        }
        buf.append(formatTime(locationTime));
        // Provider code 1 means gps and 2 means network. The code stays blank for any other
        // provider, or when the location is not an NTGPSData.
        if (TextUtils.equals((gpsData == null ? null : gpsData.provider), "gps")) {
            buf.append(1);
        } else if (TextUtils.equals((gpsData == null ? null : gpsData.provider), "network")) {
            buf.append(2);
        }
        buf.append(",");

        NTGeoLocation geoLocation = location.location;
        // Latitude and longitude stay blank when the geo location reports no value.
        if (geoLocation.existValue()) {
            buf.append(geoLocation.getLatitude());
        }
        buf.append(",");
        if (geoLocation.existValue()) {
            buf.append(geoLocation.getLongitude());
        }
        buf.append(",");
        // Accuracy, altitude and vertical accuracy are written unless they equal the fixed
        // sentinel value.
        if (2.1474836E09F != location.accuracy) {
            buf.append(location.accuracy);
        }
        buf.append(",");
        if (2.1474836E09F != location.altitude) {
            buf.append(location.altitude);
        }
        buf.append(",");
        if (2.147483647E09 != location.verticalAccuracy) {
            buf.append(location.verticalAccuracy);
        }
        buf.append(",");
        // The second comma leaves one field that is always empty.
        buf.append(",");
        
        // Locations that are not NTGPSData get -1 for the GPS-only fields, and any negative value
        // is left blank.
        final float altAccu = gpsData == null ? -1.0F : gpsData.altitudeAccuracy;
        if (altAccu >= 0.0f) {
        	buf.append(altAccu);
        }
        buf.append(",");
        
        final float brgAccu = gpsData == null ? -1.0F : gpsData.bearingAccuracy;
        if (brgAccu >= 0.0f) {
        	buf.append(brgAccu);
        }
        buf.append(",");
        
        final float spdAccu = gpsData == null ? -1.0F : gpsData.speedAccuracy;
        if (spdAccu >= 0.0f) {
        	buf.append(spdAccu);
        }
        buf.append(",");
        final float speed = gpsData == null ? -1.0F : gpsData.speed;
        if (speed >= 0.0f) {
        	buf.append(speed);
        }
        buf.append(",");
        // Closes the speed field and leaves one trailing empty field.
        buf.append(",");

        return buf.toString();
    }
    
    /**
     * Zero or negative input uses the current time from Calendar.getInstance in the default time
     * zone. The month is shifted to the range 1 to 12. Each of the seven fields ends with a comma,
     * so callers can append their codes directly.
     */
    public static String formatTime(long unixTime) {
        Calendar cal = Calendar.getInstance();
        if (unixTime > 0) {
            cal.setTimeInMillis(unixTime);
        }

        StringBuilder buf = new StringBuilder();
        buf.append(cal.get(Calendar.YEAR));
        buf.append(",");
        buf.append(cal.get(Calendar.MONTH) + 1);
        buf.append(",");
        buf.append(cal.get(Calendar.DATE));
        buf.append(",");
        buf.append(cal.get(Calendar.HOUR_OF_DAY));
        buf.append(",");
        buf.append(cal.get(Calendar.MINUTE));
        buf.append(",");
        buf.append(cal.get(Calendar.SECOND));
        buf.append(",");
        buf.append(cal.get(Calendar.MILLISECOND));
        buf.append(",");
        return buf.toString();
    }
    
    public static String formatHeading(long timestamp, float heading) {
        String result = "";
        result += formatTime(timestamp);
        result += "0,6,1";
        result += "," + heading;
        return result;
    }
    
    /**
     * Orders satellites by ascending SNR. It uses the raw Comparator type, which is why
     * formatSatellites suppresses the unchecked warning.
     */
    public static final class SignalComparator implements Comparator {
        @Override
        public final int compare(Object o1, Object o2) {
            float diff = ((SatelliteInfo) o1).snr - ((SatelliteInfo) o2).snr;
            return diff > 0.0f ? 1 : diff == 0.0f ? 0 : -1;
        }
    }

}
