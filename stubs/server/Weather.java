/*
 * Stands in for the weather endpoints of the program's own web API server (the stand-in server of
 * this folder). It has no observations: it answers the climate normal at the asked point and
 * times. The observatory is the nearest city of the address table; each forecast is a clear sky
 * with no rain, its temperature from the latitude, the season and the hour; the rainfall answer
 * has no precipitation at any of the asked points.
 */
package server;

import server.StandInServer.Answer;
import server.StandInServer.Request;

import java.time.OffsetDateTime;
import java.time.ZoneOffset;
import java.time.format.DateTimeFormatter;
import java.time.format.DateTimeParseException;
import java.util.ArrayList;
import java.util.List;

final class Weather {

    private static final ZoneOffset JST = ZoneOffset.ofHours(9);
    private static final DateTimeFormatter RFC3339 = DateTimeFormatter.ofPattern("yyyy-MM-dd'T'HH:mm:ssXXX");

    private Weather() {
    }

    /** The normal temperature (°C) at a latitude (degrees) on a day of the year and an hour. */
    static double normalTemperature(double latDeg, int dayOfYear, int hour) {
        double annual = 31.0 - 0.45 * latDeg;
        double season = -(9.0 + 0.15 * (latDeg - 25.0)) * Math.cos(2 * Math.PI * (dayOfYear - 20) / 365.0);
        double day = -4.0 * Math.cos(2 * Math.PI * (hour - 3) / 24.0);
        return annual + season + day;
    }

    private static OffsetDateTime start(String text) {
        if (text != null && !text.isEmpty()) {
            try {
                return OffsetDateTime.parse(text, RFC3339);
            } catch (DateTimeParseException ignored) {
                try {
                    return java.time.LocalDate.parse(text).atStartOfDay().atOffset(JST);
                } catch (DateTimeParseException alsoIgnored) {
                    // the present
                }
            }
        }
        return OffsetDateTime.now(JST).withMinute(0).withSecond(0).withNano(0);
    }

    /** GET mocha/weather?coord=&forecast=daily|weekly&start-time=&term-hour= */
    static Answer forecast(Request r) {
        int[] point = Geo.parse(r.param("coord"));
        if (point == null) {
            return Answer.refused("400", "coord is not given");
        }
        boolean weekly = "weekly".equals(r.param("forecast"));
        OffsetDateTime t = start(r.param("start-time"));
        int count = weekly ? 7 : Math.max(1, Math.min(r.intParam("term-hour", 24), 72));
        double lat = Geo.degrees(point[0]);
        List<Object> forecasts = new ArrayList<>();
        for (int i = 0; i < count; i++) {
            OffsetDateTime at = weekly ? t.plusDays(i).withHour(12) : t.plusHours(i);
            double temp = normalTemperature(lat, at.getDayOfYear(), at.getHour());
            forecasts.add(Json.obj(
                    "date", RFC3339.format(at),
                    "code", "100",
                    "name", "晴れ",
                    "precipitation_percentage", "0",
                    "precipitation_amount", "0",
                    "precise_precipitation_amount", "0.0",
                    "temperature", String.format("%.1f", temp),
                    "highest_temperature", weekly ? String.format("%.1f", normalTemperature(lat, at.getDayOfYear(), 15)) : null,
                    "lowest_temperature", weekly ? String.format("%.1f", normalTemperature(lat, at.getDayOfYear(), 3)) : null,
                    "humidity", "60",
                    "wind_direction", "北",
                    "wind_speed", "2",
                    "pressure", "1013"));
        }
        Addresses.Place city = Addresses.nearestCity(point);
        return Answer.ok(Json.obj("items", Json.arr(Json.obj(
                "observatory", Json.obj("name", city.name, "coord", Geo.coord(city.point)),
                "coord", Geo.coord(point),
                "forecasts", forecasts))));
    }

    /** GET mocha/weather/rainfall?coords=[[lat,lon],...]&start-time=&term= */
    @SuppressWarnings("unchecked")
    static Answer rainfall(Request r) {
        Object parsed;
        try {
            parsed = Json.parse(r.param("coords"));
        } catch (RuntimeException e) {
            return Answer.refused("400", "coords are malformed");
        }
        if (!(parsed instanceof List)) {
            return Answer.refused("400", "coords are not given");
        }
        List<Object> items = new ArrayList<>();
        for (Object c : (List<Object>) parsed) {
            if (!(c instanceof List) || ((List<Object>) c).size() < 2) {
                continue;
            }
            List<Object> pair = (List<Object>) c;
            int[] point = Geo.parse(pair.get(0) + "," + pair.get(1));
            if (point != null) {
                items.add(Json.obj("coord", Geo.coord(point), "precipitations", Json.arr()));
            }
        }
        return Answer.ok(Json.obj("items", items));
    }
}
