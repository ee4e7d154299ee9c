/*
 * Block subtype that adds nothing to the inherited left and right parts.
 */
package app.model;

public final class EmptyBlock extends Block {
}
