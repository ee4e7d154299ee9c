package app.map.types;

/**
 * 都市圏を表す列挙値です。
 */
public enum AreaType {
  /**
   * デフォルトを表します。
   */
  DEFAULT,
  /**
   * 都市圏を表します。
   */
  TOWN
}
