/*
 * Ordering weights for map requests: a higher weight sits nearer the queue head, and FORCE always
 * goes first.
 */
package map.request;

public enum RequestPriority {
    FORCE(Integer.MAX_VALUE),
    MAX(100),
    HIGH(10),
    NORMAL(0),
    LOW(-10),
    MIN(-100);

    public final int weight;

    RequestPriority(int weight) {
        this.weight = weight;
    }
}
