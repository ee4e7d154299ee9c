package app.map.layer2;

/**
 * The colour host of the renderer's DayNightColor: gives it the renderer whose sky layer and
 * controller it updates.
 */
public final class SpotHistoryRepositoryType implements DayNightColor.ColorHost {
    public final MapLayerRenderer renderer;

    public SpotHistoryRepositoryType(MapLayerRenderer renderer) {
        this.renderer = renderer;
    }
}
