/*
 * Keeps one to three route-condition values as a search option and copies them into a new list
 * when the option is copied.
 */
package app.routesearch;

import com.sysazo.components.routesearch.search.RouteCondition;

import java.util.ArrayList;
import java.util.List;

public final class RouteSectionOptions extends SearchOption {
    public final ArrayList<Integer> values = new ArrayList<>();

    public static RouteSectionOptions of(final int... sects) {
        // No values or more than three values give null, as does any value whose condition is not
        // a standard route. Four values, for example, return null.
        if (sects.length < 1 || 3 < sects.length) {
            return null;
        }
        final ArrayList<Integer> r = new ArrayList<>();
        for (final int v : sects) {
                        final RouteCondition condition = RouteCondition.fromValue(v);
                        if (!condition.isStandardRoute()) { return null; }
                        r.add(v);
        }
        return new RouteSectionOptions(r);
    }

    public RouteSectionOptions(List<Integer> sects) {
                this.values
                .addAll(sects);
    }

    public RouteSectionOptions(final RouteSectionOptions other) {
            super(other);
        this.values.addAll(other.values);
    }

    @Override
    public SearchOption copy() {
        return new RouteSectionOptions(this);
    }
}
