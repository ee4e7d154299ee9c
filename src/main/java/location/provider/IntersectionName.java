/*
 * Pairs an intersection name with its numbering; GuidancePoint fills missing parts with empty
 * strings.
 */
package location.provider;

/**
 * 交差点を示すクラス
 */
public final class IntersectionName {
    public final String name;
    public final String numbering;

    public IntersectionName(String name, String numbering) {
        this.name      = name;
        this.numbering = numbering;
    }
}
