package app.guidance3;

/**
 * Receives the events of the navigation information panel. Each has an empty default, so a
 * screen implements only the events its panel sends.
 */
public interface NavListener {
    /** The map-menu button was tapped. */
    default void onClickMapMenu() {
    }

    /** The map menu is asked to show. */
    default void onShowMapMenu() {
    }

    /** The car left the expressway (exit passed). */
    default void onExit() {
    }

    /** The cached guide image is to be loaded again. */
    default void resetGuideImageState() {
    }
}
