package com.sysazo.local.navitimedrive.activity.root

import app.campaign.OffPeekCampaignTracker
import app.di2.TypeToken

/**
 * Subclass that binds OffPeekCampaignTracker as the TypeToken type argument.
 */
class OffPeekCampaignTrackerHolder : TypeToken<OffPeekCampaignTracker>()
