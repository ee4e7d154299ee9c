package app.positioning2;

/**
 * Keeps the LibraService given at construction; the reference never changes.
 */
public final class ProviderHolder implements NavigationControllerBase.NavigationListener {

    public final LibraService provider;

    public ProviderHolder(LibraService service) {
        this.provider = service;
    }
}
