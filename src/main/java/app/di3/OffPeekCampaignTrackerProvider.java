package app.di3;

import org.kodein.di.TypeReference;

import app.campaign.OffPeekCampaignTracker;

/**
 * Empty body; all behaviour is inherited from TypeReference with OffPeekCampaignTracker.
 */
public final class OffPeekCampaignTrackerProvider extends TypeReference<OffPeekCampaignTracker> {
}
