package app.map.scale;

import java.util.Comparator;

/**
 * Orders items from the largest step to the smallest.
 */
public final class ScaleBarComparator implements Comparator<ScaleBarItem> {
    @Override
    public final int compare(ScaleBarItem a, ScaleBarItem b) {
        // Equal base values return 0, and Collections.sort is stable, so equal steps keep their
        // insertion order.
        return a.step.toBaseValue() > b.step.toBaseValue() ? -1 : (a.step.toBaseValue() < b.step.toBaseValue() ? 1 : 0);
    }
}
