/*
 * Holds a road's official and popular names; GuidancePoint substitutes an empty string for either
 * when absent.
 */
package location.provider;

/**
 * 道路名を示すクラス
 */
public final class RoadName {
    public final String officialName;
    public final String popularName;

    public RoadName(String officialName, String popularName) {
        this.officialName = officialName;
        this.popularName  = popularName;
    }
}
