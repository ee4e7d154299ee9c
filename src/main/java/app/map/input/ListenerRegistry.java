/*
 * Exposes a static, publicly writable instance field for a shared registry.
 */
package app.map.input;

import java.util.HashSet;

public final class ListenerRegistry
{
    public static ListenerRegistry instance;

    public ListenerRegistry()
    {
        new HashSet<>();
    }
}
