package app.util3

import com.sysazo.components.routesearch.route.NTGuideSummary

/**
 * Sorts streets by importance ([NTGuideSummary.StreetInfo.getOrder]), most important first.
 */
class StreetInfoPriorityComparator : Comparator<NTGuideSummary.StreetInfo> {
    override fun compare(o1: NTGuideSummary.StreetInfo, o2: NTGuideSummary.StreetInfo): Int =
        o1.order.compareTo(o2.order)
}
