/*
 * Builds an OffPeekCampaignTracker whose only dependency, an AppPreferences instance, comes from
 * the container.
 */
package app.di3

import app.campaign.OffPeekCampaignTracker
import app.pref.AppPreferences

object NotificationControllerProvider : (org.kodein.di.bindings.NoArgSimpleBindingKodein<*>) -> OffPeekCampaignTracker {
    override fun invoke(r: org.kodein.di.bindings.NoArgSimpleBindingKodein<*>): OffPeekCampaignTracker {
        // The value is resolved immediately with a null tag. The cast throws if the bound value is
        // not AppPreferences.
        return OffPeekCampaignTracker(r.dkodein.Instance(
            org.kodein.di.TT(AppPreferencesTypeReference().superType) as org.kodein.di.TypeToken<Any>, null) as AppPreferences)
    }
}
