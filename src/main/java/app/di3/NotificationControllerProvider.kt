package app.di3

import app.campaign.OffPeekCampaignTracker
import app.pref.AppPreferences

/**
 * Returns an OffPeekCampaignTracker built from AppPreferences.
 */
object NotificationControllerProvider : (rv.r_2) -> OffPeekCampaignTracker {
    override fun invoke(r: rv.r_2): OffPeekCampaignTracker {
        return OffPeekCampaignTracker(r.b().a(
            ov.l0_2.a(AppPreferencesTypeReference().superType), null) as AppPreferences)
    }
}
