package app.map.layer2;

/**
 * The colour host of the renderer's DayNightColor: gives it the renderer whose sky layer and
 * controller it updates.
 */
public final class SpotHistoryRepositoryType implements DayNightColor.ColorHost {
    public final MapRenderer2 renderer;

    public SpotHistoryRepositoryType(MapRenderer2 renderer) {
        this.renderer = renderer;
    }
}
