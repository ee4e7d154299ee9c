package app.map.palette;

/**
 * Passed with each intent to context.dispatchIntent: PALETTE for palette changes and ROUTE for route updates.
 */
public enum LayerType {
    PALETTE,
    ROUTE;

    LayerType() {
    }
}
