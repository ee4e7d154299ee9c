/*
 * Orders TrainRouteEntry objects by ascending line priority, so lower values come first, and
 * breaks ties by comparing their relline ids; TrainRouteLayer sorts with it before drawing.
 */
package map.trainroute;

import java.util.Comparator;

public final class TrainRouteComparator implements Comparator {

    @Override
    public final int compare(Object lhs, Object rhs) {

        TrainRouteEntry lhsEntry = (TrainRouteEntry) lhs;
        TrainRouteEntry rhsEntry = (TrainRouteEntry) rhs;
        int result = lhsEntry.lineInfo.getPriority() - rhsEntry.lineInfo.getPriority();
        if (result == 0) {
            result = lhsEntry.routeData.getRellineId().compareTo(rhsEntry.routeData.getRellineId());
        }
        return result;
    }

}
