/*
 * Applied to startup information, it pushes that data into the owning StartUpViewModel in a fixed
 * order: opening panel, startup content, group-drive dialog, navi-state observation, mileage
 * analytics and finally the geofence. Member information comes from the constructor, and startup
 * information comes from each call.
 */
package app.callbacks2

import analytics2.AnalyticsTracker
import analyticsevent.AnalyticsEvent
import analyticsevent.AnalyticsEventType
import com.sysazo.local.navitimedrive.data.account.MemberInformation
import com.sysazo.local.navitimedrive.data.startupinfo.StartupInformation

class StartupInfoHandler(
    private val owner: StartUpViewModel,
    private val memberInformation: MemberInformation
) : (StartupInformation) -> Unit {

    override fun invoke(startupInformation: StartupInformation) {
        owner.openingPanel =
            owner.initializeUseCase.getEnableOpeningPanelInfo(
                startupInformation.campaignInformation?.openingPanelList
            )

        // An empty list leaves startUpShowContentList and the screen untouched. A non-empty list
        // replaces the stored contents and shows the first entry, so first() cannot fail here.
        owner.initializeUseCase.getStartUpContentTypeList()
            .takeIf { it.isNotEmpty() }
            ?.let { contentList ->
                owner.startUpShowContentList.apply {
                    clear()
                    addAll(contentList)
                }
                owner.showStartUpContent(owner.startUpShowContentList.first())
            }

        // The dialog needs a key that is non-null and non-empty, and a non-null view; otherwise
        // nothing is shown.
        startupInformation.groupDriveInfo?.apiKey?.takeIf { it.isNotEmpty() }?.let { apiKey ->
            owner.view?.showMessageDialog(apiKey)
        }

        owner.detourRouteAdUseCase.startObserveNaviStateIfNeeds()

        memberInformation.mileageInformation?.let { mileageInfo ->
            AnalyticsTracker.logEvent("nt_mileage_update",
                AnalyticsEvent().apply {
                    // A null mileagePoint logs the text "null" here, while the user property below
                    // records "0".
                    addParam("points", mileageInfo.mileagePoint.toString())
                })

            if (mileageInfo.mileageMember == true) {
                AnalyticsTracker.logEvent("nt_mileage_register",
                    AnalyticsEvent().apply {
                        addParam("completed", "true")
                    })
            }

            AnalyticsTracker.setUserProperty(
                AnalyticsEventType.MILEAGE_REGISTERED,
                (mileageInfo.mileageMember ?: false).toString()
            )
            AnalyticsTracker.setUserProperty(
                AnalyticsEventType.MILEAGE_POINTS,
                (mileageInfo.mileagePoint ?: 0).toString()
            )
        }

        owner.view?.showGeofence(startupInformation.okazakiInfo)
    }
}
