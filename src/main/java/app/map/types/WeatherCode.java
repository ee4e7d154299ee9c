/*
 * Weather symbols coded 0 for NONE, then 1 to 13 in steps of 3.
 */
package app.map.types;

/**
 * 天気記号を表す列挙値です。
 */
public enum WeatherCode {
  /**
   * 定義なしを表します。
   */
  NONE(0),
  /**
   * 晴れを表します。
   */
  SUNNY(1),
  /**
   * 曇りを表します。
   */
  CLOUDY(4),
  /**
   * 雨を表します。
   */
  RAINY(7),
  /**
   * 雨か雪を表します。
   */
  RAINY_OR_SNOWY(10),
  /**
   * 雪を表します。
   */
  SNOWY(13);
  /**
   * Not the ordinal: CLOUDY is ordinal 2 but has code 4.
   */
  public int code;


  WeatherCode(int code) {
    this.code = code;
  }
}
