/*
 * Three kinds of weather info: weather, temperature and wind direction.
 */
package app.map.types;

public enum WeatherInfoType {
    WEATHER,
    TEMPERATURE,
    WIND_DIRECTION
}
