package app.di3;

import app.di2.g0_2;

import app.campaign.OffPeekCampaignTracker;

/**
 * Empty body; all behaviour is inherited from g0_2 with OffPeekCampaignTracker.
 */
public final class OffPeekCampaignTrackerProvider extends g0_2<OffPeekCampaignTracker> {
}
