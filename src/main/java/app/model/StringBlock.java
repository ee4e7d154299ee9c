/*
 * Block subtype carrying one string value, which the constructor sets and which stays mutable.
 */
package app.model;

public final class StringBlock extends Block {
  public String value;

  public StringBlock(String value) {
    this.value = value;
  }
}
