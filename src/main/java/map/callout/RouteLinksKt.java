/*
 * Helpers that flatten route results into lists and build a string key for a route link.
 */
package map.callout;

import com.sysazo.components.routesearch.route.NTNvRouteLink;
import com.sysazo.components.routesearch.route.NTNvRouteResult;
import com.sysazo.components.routesearch.route.NTNvSubRoute;

import java.util.List;

import kotlin.collections.CollectionsKt;
import kotlin.collections.IntIterator;
import kotlin.ranges.RangesKt;

public final class RouteLinksKt {

    // Collects the non-null links of a sub route in order
    public static final List _access$links(NTNvSubRoute route) {
        List list = CollectionsKt.createListBuilder();
        // Walks indices 0 to getLinkCount()-1 and drops null links, so the list can be shorter
        // than the count.
        IntIterator iterator = RangesKt.until(0, route.getLinkCount()).iterator();
        while (iterator.hasNext()) {
            NTNvRouteLink link = route.getLink(iterator.nextInt());
            if (link != null) {
                list.add(link);
            }
        }
        return CollectionsKt.build(list);
    }

    /**
     * Joins meshId and the link id with an underscore, so meshId 5 and link id 12 give "5_12".
     */
    public static final String _access$name(NTNvRouteLink link) {
        return link.meshId + "_" + link.getLinkId();
    }

    // Collects the non-null sub routes of the result's route in order
    public static final List _access$subRoutes(NTNvRouteResult result) {
        List list = CollectionsKt.createListBuilder();
        // Same pattern as the links helper, except that getTheRoute() is called again on each step
        // rather than held.
        IntIterator iterator = RangesKt.until(0, result.getTheRoute().getSubRouteCount()).iterator();
        while (iterator.hasNext()) {
            int index = iterator.nextInt();
            NTNvSubRoute route = result.getTheRoute().getSubRoute(index);
            if (route != null) {
                list.add(route);
            }
        }
        return CollectionsKt.build(list);
    }
}
