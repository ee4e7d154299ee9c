/*
 * Kodein type token whose captured generic argument is OffPeekCampaignTracker.
 */
package com.sysazo.local.navitimedrive.activity.root

import app.campaign.OffPeekCampaignTracker
import org.kodein.di.TypeToken
import org.kodein.di.TypeReference

class OffPeekCampaignTrackerHolder : TypeReference<OffPeekCampaignTracker>()
