package positioning;

import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;

/**
 * The latest status of each location provider, by kind. A provider that has not reported yet has
 * no entry.
 */
public final class ProviderStatusHolder {
    public final Map<ProviderKind, ProviderStatus> status = new ConcurrentHashMap<>();
}
