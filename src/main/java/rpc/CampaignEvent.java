package rpc;

import java.util.List;

/**
 * One fetch of campaigns: its entries, each of which says whether it is a test campaign.
 */
public interface CampaignEvent {
    List<? extends Entry> getEntries();

    interface Entry {
        boolean isTest();
    }
}
