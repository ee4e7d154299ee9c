/*
 * Gives an object a string id and a time in milliseconds.
 */
package app.positioning;

import org.jetbrains.annotations.NotNull;

public interface Timestamped {

    @NotNull
    String getId();

    long getTimeMillis();
}
