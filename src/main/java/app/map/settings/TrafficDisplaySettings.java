/*
 * A mutable holder for which traffic information appears: hidden categories and the accident and
 * regulation switches.
 */
package app.map.settings;

import java.util.List;

import kotlin.collections.CollectionsKt;

import org.jetbrains.annotations.NotNull;

public final class TrafficDisplaySettings {
    @NotNull
    public List<String> hiddenCategories;
    public boolean showAccidents;
    public boolean showRegulations;

    /**
     * A Kotlin empty list is read-only, so assign a new list instead of adding to this one.
     */
    public TrafficDisplaySettings() {
        this.hiddenCategories = CollectionsKt.emptyList();
    }
}
