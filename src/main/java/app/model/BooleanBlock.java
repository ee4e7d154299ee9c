/*
 * BaseBlock subtype that adds one enabled flag, which starts as false.
 */
package app.model;

public final class BooleanBlock extends BaseBlock {
  public boolean enabled = false;
}
