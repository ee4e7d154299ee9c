package app.navigation.display;

/**
 * The view model behind the navigation map's controls (such as the guide-list close button);
 * the click handler switches its guidance mode.
 */
public interface NaviMapHost {
}
