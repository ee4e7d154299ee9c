package app.guidance3;

/**
 * The view model behind the navigation map that the guide-list open button switches to guide
 * mode.
 */
public interface MapViewHolder {
}
