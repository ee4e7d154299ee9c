package app.map.types;

/**
 * 交通情報・渋滞レベルを表す
 */
public enum CongestionLevel {
  /**
   * 渋滞なしを表す。
   */
  LEVEL_NONE(0),
  /**
   * レベル1を表す。
   */
  LEVEL_1(1),
  /**
   * レベル2を表す。
   */
  LEVEL_2(2),
  /**
   * レベル3を表す
   */
  LEVEL_3(3),
  /**
   * レベル4を表す
   */
  LEVEL_4(4);
  /**
   * このレベルの整数値
   */
  public int level;
  /**
   * 渋滞レベル定義の初期化を行う
   *
   * @param level レベル値
   */
  CongestionLevel(int level) {
    // level equals ordinal() for each entry, from 0 for LEVEL_NONE up to 4.
    this.level = level;
  }
}
