/*
 * Holds car route search settings with defaults and copies them from another instance. copyFrom
 * copies the numeric limits, mode and enabled flag, and clones the car spec only when at least one
 * dimension is set. For search options it keeps only whether they exist, creating a fresh
 * RouteSearchOption rather than copying their contents.
 */
package route;

import com.sysazo.components.routesearch.search.NTCarSection;
import com.sysazo.components.routesearch.search.FollowRoadSearchMode;
import com.sysazo.components.routesearch.search.RouteSearchOption;

public final class CarSearchOptions {
    public int maxSearchCount = 15;
    public int maxDistance = 300;
    public int minDistance = 100;
    public int minInterval = 5;
    public FollowRoadSearchMode searchMode = FollowRoadSearchMode.STANDARD;
    public NTCarSection.CarSpec carSectionOptions;
    public boolean enabled = true;
    public RouteSearchOption searchOptions;

    public CarSearchOptions() {
    }

    public CarSearchOptions(CarSearchOptions other) {
        this.copyFrom(other);
    }

    /**
     * other must not be null, since it is dereferenced at once.
     */
    public final void copyFrom(CarSearchOptions other) {
        this.maxSearchCount = other.maxSearchCount;
        this.maxDistance = other.maxDistance;
        this.minDistance = other.minDistance;
        this.minInterval = other.minInterval;
        this.searchMode = other.searchMode;
        NTCarSection.CarSpec source = other.carSectionOptions;
        NTCarSection.CarSpec copy = null;
        if (source != null) {
            NTCarSection.CarSpec candidate = new NTCarSection.CarSpec(source);
            // Section options are only kept when at least one value is set.
            if (candidate.height > -1 || candidate.grossWeight > -1 || candidate.width > -1 || candidate.carryingCapacity > -1
                    || candidate.length > -1 || candidate.otherSpec > -1) {
                // A spec with height 3 and every other field at -1 is kept. One with all six
                // fields at -1 leaves carSectionOptions null.
                copy = new NTCarSection.CarSpec(candidate);
            }
        }
        this.carSectionOptions = copy;
        // Only the presence of search options carries over, and the new instance holds none of the
        // source's settings.
        this.searchOptions = ((other.searchOptions != null) ?
            new RouteSearchOption() : null);
        this.enabled = other.enabled;
    }
}
