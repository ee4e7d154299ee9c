package app.util3

import com.sysazo.components.routesearch.route.NTGuideSummary

/**
 * Sorts streets in the order the route passes them ([NTGuideSummary.StreetInfo.getAccurateOrder]).
 */
class StreetInfoOrderComparator : Comparator<NTGuideSummary.StreetInfo> {
    override fun compare(o1: NTGuideSummary.StreetInfo, o2: NTGuideSummary.StreetInfo): Int =
        o1.accurateOrder.compareTo(o2.accurateOrder)
}
