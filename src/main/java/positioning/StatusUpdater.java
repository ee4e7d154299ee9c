package positioning;

import java.util.Map;

/**
 * Records a provider's new status in a holder's status map, replacing the one of the same kind.
 */
public final class StatusUpdater {

    private StatusUpdater() {
    }

    public static void update(Map<ProviderKind, ProviderStatus> status, ProviderStatus newStatus) {
        status.put(newStatus.kind, newStatus);
    }
}
