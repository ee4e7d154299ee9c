/*
 * Wraps one district name; GuidancePoint always passes a non-null string.
 */
package location.provider;

/**
 * 地域名を示すクラス
 */
public final class DistrictName {
    public final String name;

    public DistrictName(String name) {
        this.name = name;
    }
}
