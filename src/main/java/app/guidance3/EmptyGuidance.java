/*
 * Lane info view model subclass that adds no fields, overrides or setup of its own.
 */
package app.guidance3;

public final class EmptyGuidance extends LaneInfoViewModel {
}
