package app.route.overlay;

public final class NullRouteOverlay extends RouteOverlay {

	protected NullRouteOverlay() {
		// Builds the overlay with no context and no route.
		super(null, null);
	}

	@Override
	public final void setHost(OverlayHost host) {
		this.host = host;
	}

}
