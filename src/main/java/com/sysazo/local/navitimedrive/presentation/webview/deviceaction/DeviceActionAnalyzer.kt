package com.sysazo.local.navitimedrive.presentation.webview.deviceaction

import android.content.Intent
import android.net.Uri
import android.text.TextUtils
import app.callbacks2.StartUpViewModel
import app.util3.toCoord
import com.sysazo.components.common.location.NTGeoLocation
import com.sysazo.components.common.location.NTLocationUtil
import com.sysazo.local.navitimedrive.data.Coord
import com.sysazo.local.navitimedrive.data.category.CategoryTopType
import com.sysazo.local.navitimedrive.data.deviceaction.DeviceTag
import com.sysazo.local.navitimedrive.data.deviceaction.DeviceTagNativeContentsPageType
import com.sysazo.local.navitimedrive.data.deviceaction.DeviceTagParameter
import com.sysazo.local.navitimedrive.data.deviceaction.IntentActionTag
import com.sysazo.local.navitimedrive.presentation.webview.deviceaction.actionitem.BackScreenDeviceActionItem
import com.sysazo.local.navitimedrive.presentation.webview.deviceaction.actionitem.BackToTopDeviceActionItem
import com.sysazo.local.navitimedrive.presentation.webview.deviceaction.actionitem.BillingDeviceActionItem
import com.sysazo.local.navitimedrive.presentation.webview.deviceaction.actionitem.ChangeBeginnerModeDeviceActionItem
import com.sysazo.local.navitimedrive.presentation.webview.deviceaction.actionitem.ChatGuideOnDeviceActionItem
import com.sysazo.local.navitimedrive.presentation.webview.deviceaction.actionitem.CloseOpeningPanelDeviceActionItem
import com.sysazo.local.navitimedrive.presentation.webview.deviceaction.actionitem.DeviceActionItem
import com.sysazo.local.navitimedrive.presentation.webview.deviceaction.actionitem.SyviNexStoreDeviceActionItem
import com.sysazo.local.navitimedrive.presentation.webview.deviceaction.actionitem.DriveCourseDeviceActionItem
import com.sysazo.local.navitimedrive.presentation.webview.deviceaction.actionitem.DriveRouteDeviceActionItem
import com.sysazo.local.navitimedrive.presentation.webview.deviceaction.actionitem.InAppReviewDeviceActionItem
import com.sysazo.local.navitimedrive.presentation.webview.deviceaction.actionitem.OffPeekCampaignEntryDeviceActionItem
import com.sysazo.local.navitimedrive.presentation.webview.deviceaction.actionitem.OpenBrowserDeviceActionItem
import com.sysazo.local.navitimedrive.presentation.webview.deviceaction.actionitem.OpenNavigationSettingDeviceActionItem
import com.sysazo.local.navitimedrive.presentation.webview.deviceaction.actionitem.OpenUserLocationMarkerStoreDeviceActionItem
import com.sysazo.local.navitimedrive.presentation.webview.deviceaction.actionitem.RallyEntryDeviceActionItem
import com.sysazo.local.navitimedrive.presentation.webview.deviceaction.actionitem.RouteMyHomeDeviceActionItem
import com.sysazo.local.navitimedrive.presentation.webview.deviceaction.actionitem.SelectUserLocationDeviceActionItem
import com.sysazo.local.navitimedrive.presentation.webview.deviceaction.actionitem.ShowMapDeviceActionItem
import com.sysazo.local.navitimedrive.presentation.webview.deviceaction.actionitem.UserLocationDownloadDeviceActionItem
import com.sysazo.local.navitimedrive.presentation.webview.deviceaction.actionitem.WebViewDeviceActionItem
import com.sysazo.local.navitimedrive.presentation.webview.deviceaction.actionitem.intentactionitem.FreeWordSearchIntentDeviceActionItem
import com.sysazo.local.navitimedrive.presentation.webview.deviceaction.actionitem.intentactionitem.FromDriveLicenseAppDeviceActionItem
import com.sysazo.local.navitimedrive.presentation.webview.deviceaction.actionitem.intentactionitem.PointIntentDeviceActionItem
import com.sysazo.local.navitimedrive.presentation.webview.deviceaction.actionitem.intentactionitem.RouteResultIntentDeviceActionItem
import com.sysazo.local.navitimedrive.presentation.webview.deviceaction.actionitem.nativecontentsactionitem.CategoryResultDeviceActionItem
import com.sysazo.local.navitimedrive.presentation.webview.deviceaction.actionitem.nativecontentsactionitem.FreeWordResultDeviceActionItem
import com.sysazo.local.navitimedrive.presentation.webview.deviceaction.actionitem.nativecontentsactionitem.GroupDriveDetailDeviceActionItem
import com.sysazo.local.navitimedrive.presentation.webview.deviceaction.actionitem.nativecontentsactionitem.GroupDriveInviteJoinDeviceActionItem
import com.sysazo.local.navitimedrive.presentation.webview.deviceaction.actionitem.nativecontentsactionitem.InquiryDeviceActionItem
import com.sysazo.local.navitimedrive.presentation.webview.deviceaction.actionitem.nativecontentsactionitem.MemberPageDeviceActionItem
import com.sysazo.local.navitimedrive.presentation.webview.deviceaction.actionitem.nativecontentsactionitem.MyFolderDeviceActionItem
import com.sysazo.local.navitimedrive.presentation.webview.deviceaction.actionitem.nativecontentsactionitem.MyPageDeviceActionItem
import com.sysazo.local.navitimedrive.presentation.webview.deviceaction.actionitem.nativecontentsactionitem.NewsPageDeviceActionItem
import com.sysazo.local.navitimedrive.presentation.webview.deviceaction.actionitem.nativecontentsactionitem.OpenOffPeekCampaignPageDeviceActionItem
import com.sysazo.local.navitimedrive.presentation.webview.deviceaction.actionitem.nativecontentsactionitem.OpinionDetailDeviceActionItem
import com.sysazo.local.navitimedrive.presentation.webview.deviceaction.actionitem.nativecontentsactionitem.OpinionDeviceActionItem
import com.sysazo.local.navitimedrive.presentation.webview.deviceaction.actionitem.nativecontentsactionitem.RouteSearchTopDeviceActionItem
import com.sysazo.local.navitimedrive.presentation.webview.deviceaction.actionitem.nativecontentsactionitem.ShareFromGMapDeviceActionItem
import com.sysazo.local.navitimedrive.presentation.webview.deviceaction.actionitem.nativecontentsactionitem.SpotDetailDeviceActionItem
import com.sysazo.local.navitimedrive.presentation.webview.deviceaction.actionitem.nativecontentsactionitem.TrafficMapDeviceActionItem
import com.sysazo.local.navitimedrive.presentation.webview.deviceaction.actionitem.nativecontentsactionitem.TravelRallyDetailActionItem
import com.sysazo.local.navitimedrive.presentation.webview.deviceaction.actionitem.nativecontentsactionitem.TravelTopActionItem
import com.sysazo.local.navitimedrive.presentation.webview.deviceaction.actionitem.nativecontentsactionitem.VehicleRegisterInfoDeviceActionItem
import com.sysazo.local.navitimedrive.presentation.webview.deviceaction.actionitem.nativecontentsactionitem.VehicleRegisterTopDeviceActionItem
import com.sysazo.local.navitimedrive.presentation.webview.deviceaction.actionitem.nativecontentsactionitem.VoiceSettingDeviceActionItem

/**
 * Holds no state; every entry point lives in the companion object, so callers use
 * DeviceActionAnalyzer.createDeviceActionItem without an instance.
 */
class DeviceActionAnalyzer {
    companion object {
        /**
         * Normalizes the URL, dispatches on its DeviceTag and falls back to IntentActionTag
         * matching. startFlow only changes the outcome for the TRAFFIC and MY_FOLDER
         * native-contents pages. startUpViewModel is handed to the few items that take it and may
         * be null.
         */
        fun createDeviceActionItem(
            url: String,
            startFlow: Boolean = false,
            startUpViewModel: StartUpViewModel? = null
        ): DeviceActionItem? {
            val convertedUrl = url
                .replace("launchnavitime://navitimedrive://", "")
                .replace("launchnavitime://navitimedrive/", "")
                .removePrefix("app/")
            var uri = Uri.parse(
                if (!convertedUrl.startsWith(DEVICE_TAG)) {
                    DEVICE_TAG + convertedUrl
                } else {
                    convertedUrl
                }.replace("device:", "device://")
            )

            // The authority may be null for some inputs; any value DeviceTag does not know lands
            // in the else branch, which leads to the fallback below.
            val deviceActionItem = when (DeviceTag.findByTag(uri.authority)) {
                DeviceTag.NATIVE_CONTENTS -> {
                    // The native-contents page choice is delegated, and it may return null when
                    // the page is unknown, which also leads to the IntentActionTag fallback.
                    createNativeContentsActionItem(uri, startFlow)
                }
                DeviceTag.NEW_WEB_VIEW -> {
                    WebViewDeviceActionItem(uri)
                }
                // Both tag spellings produce the same back-to-top item.
                DeviceTag.BACK_TO_TOP, DeviceTag.BACK_TOP -> {
                    BackToTopDeviceActionItem()
                }
                DeviceTag.OPEN_BROWSER -> {
                    // The view model is whatever the caller passed and is null when the default is
                    // used.
                    OpenBrowserDeviceActionItem(rootActivityViewModel = startUpViewModel, actionUri = uri)
                }
                DeviceTag.BILLING -> {
                    BillingDeviceActionItem(actionUri = uri)
                }
                DeviceTag.CHAT_GUIDE_ON -> {
                    ChatGuideOnDeviceActionItem()
                }
                DeviceTag.DRESS_UP_STORE -> {
                    SyviNexStoreDeviceActionItem()
                }
                DeviceTag.RALLY_ENTRY -> {
                    RallyEntryDeviceActionItem()
                }
                DeviceTag.GROUP_DRIVE_INVITE_JOIN -> {
                    GroupDriveInviteJoinDeviceActionItem(actionUri = uri)
                }
                DeviceTag.CHANGE_BEGINNER_MODE -> {
                    ChangeBeginnerModeDeviceActionItem()
                }
                DeviceTag.SHOW_MAP -> {
                    ShowMapDeviceActionItem(actionUri = uri)
                }
                DeviceTag.BACK_SCREEN -> {
                    BackScreenDeviceActionItem()
                }
                DeviceTag.ROUTE_MY_HOME -> {
                    RouteMyHomeDeviceActionItem()
                }
                DeviceTag.IN_APP_REVIEW -> {
                    InAppReviewDeviceActionItem()
                }
                DeviceTag.DOWNLOAD_USER_LOCATION_ICON -> {
                    UserLocationDownloadDeviceActionItem(actionUri = uri)
                }
                DeviceTag.SELECT_USER_LOCATION_ICON -> {
                    SelectUserLocationDeviceActionItem(actionUri = uri)
                }
                DeviceTag.OPEN_USER_LOCATION_MARKER_STORE -> {
                    OpenUserLocationMarkerStoreDeviceActionItem()
                }
                DeviceTag.CLOSE_OPENING_PANEL -> {
                    // Receives the possibly null view model unchanged.
                    CloseOpeningPanelDeviceActionItem(startUpViewModel)
                }
                DeviceTag.OPEN_NAVIGATION_SETTING -> {
                    OpenNavigationSettingDeviceActionItem()
                }
                DeviceTag.FROM_DRIVE_LICENSE_APP -> {
                    FromDriveLicenseAppDeviceActionItem(startUpViewModel, uri)
                }
                DeviceTag.SET_HEADER_VALUES -> {
                    // The SET_HEADER_VALUES tag maps to the off-peak campaign entry item, which
                    // gets both the view model and the full URI.
                    OffPeekCampaignEntryDeviceActionItem(startUpViewModel, uri)
                }
                DeviceTag.OPEN_OFF_PEEK_PAGE -> {
                    OpenOffPeekCampaignPageDeviceActionItem(uri)
                }
                else -> {
                    // A null here is not final, because the elvis below retries the same URI as an
                    // intent-style tag.
                    null
                }
            }

            // The fallback runs whenever the DeviceTag branch produced null, including an
            // unrecognized native-contents page or a VOICE_CONTROL request whose kind is not the
            // setting value.
            return deviceActionItem ?: createIntentActionItem(uri = uri)
        }

        /**
         * 他アプリから取得した情報をタップした場合は「IntentFilter」で取得
         */
        fun createDeviceActionItem(
            intent: Intent,
            rootActivityViewModel: StartUpViewModel,
        ): DeviceActionItem? {
            // An "opinion_id" extra overwrites the Intent's data with a native-contents
            // opinion-detail URL, so the dataString branch below handles it. This changes the
            // caller's Intent object. Any exception while reading the extra is swallowed, so the
            // remaining checks still run.
            try {
                intent.getStringExtra("opinion_id")?.let {
                    val url = "device:nativecontents?page=opiniondetail&opinion_id=$it"
                    intent.data = Uri.parse(url)
                }
            } catch (e: Exception) {}

            // When the Intent carries data, this branch always returns, and the share, clip and
            // push checks below run only for Intents without data.
            intent.dataString?.let { url ->
                return when {
                    // This is a substring test, so "geo:" anywhere in the data string selects the
                    // geo parser over the device-URL parser.
                    url.contains(GEO_TAG) -> {
                        createGeoActionItem(url = url)
                    }
                    else -> {
                        // startFlow keeps its default of false on this path, so TRAFFIC and
                        // MY_FOLDER resolve to the member page item.
                        createDeviceActionItem(url, startUpViewModel = rootActivityViewModel)
                    }
                }
            }

            // Google Map
            val subject = intent.getStringExtra(Intent.EXTRA_SUBJECT) ?: intent.getStringExtra(Intent.EXTRA_TITLE)
            // The subject comes from EXTRA_SUBJECT, or from EXTRA_TITLE when that is absent. Both
            // a subject and text starting with the short-link host are required.
            val text = intent.getStringExtra(Intent.EXTRA_TEXT)
            if (subject != null && text != null && text.startsWith(SHARE_FORM_GOOGLE)) {
                return ShareFromGMapDeviceActionItem(subject = subject, shortUrl = text)
            }

            // Only the first clip item is read. Once any clip item exists the method returns here,
            // even when that item's text is null and the result is null, so push extras are not
            // consulted.
            val clipData = intent.clipData
            if (clipData != null && clipData.itemCount > 0) {
                val clipDataString = clipData.getItemAt(0).text?.toString()
                return createClipDataFreeWordActionItem(clipDataString)
            }

            // The newer push format stores a complete device URL under one key and runs it through
            // the string overload.
            intent.getStringExtra(FCM_PUSH_KEY)?.let {
                return createDeviceActionItem(it)
            }

            // In the legacy push format, the flag must equal the string "true". TextUtils.equals
            // treats a missing extra as unequal, so no null check is needed.
            if (TextUtils.equals(intent.getStringExtra(FCM_PUSH_KEY_OLD), true.toString())) {
                val url = intent.getStringExtra(FCM_URL_KEY_OLD)
                // A missing legacy URL leaves this branch with no result, and execution reaches
                // the final return null.
                if (url == null) {
                    null
                } else {
                    // Parses the new-web-view tag and adds the push URL as its URL query
                    // parameter, with appendQueryParameter encoding it. The result is passed back
                    // through the string overload, so it goes through the same prefix
                    // normalization and DeviceTag dispatch.
                    var uri = try {
                        Uri.parse(DeviceTag.NEW_WEB_VIEW.tag)
                    } catch (e: Exception) {
                        return null
                    }
                    uri = uri ?: return null
                    val command = uri
                        .buildUpon()
                        .appendQueryParameter(DeviceTagParameter.URL.parameter, url)
                        .toString()
                    return createDeviceActionItem(command)
                }
            }
            // No recognized source was found in the Intent.
            return null
        }

        /**
         * Chooses an item from the "page" query parameter. A missing parameter or an unknown page
         * type gives null, which sends the caller to its IntentActionTag fallback.
         */
        private fun createNativeContentsActionItem(
            uri: Uri,
            startFlow: Boolean,
        ): DeviceActionItem? {
            return when (DeviceTagNativeContentsPageType.findByType(uri.getQueryParameter(DeviceTagParameter.PAGE.parameter))) {
                DeviceTagNativeContentsPageType.TOP_MENU -> {
                    // The top-menu page reuses the show-map item with the same URI.
                    ShowMapDeviceActionItem(actionUri = uri)
                }
                DeviceTagNativeContentsPageType.SPOT_DETAIL -> {
                    SpotDetailDeviceActionItem(actionUri = uri)
                }
                DeviceTagNativeContentsPageType.ROUTE_RESULT -> {
                    DriveRouteDeviceActionItem(actionUri = uri)
                }
                DeviceTagNativeContentsPageType.DRIVE_COURSE_ROUTE_SEARCH -> {
                    DriveCourseDeviceActionItem(actionUri = uri)
                }
                DeviceTagNativeContentsPageType.MEMBER -> {
                    MemberPageDeviceActionItem(actionUri = uri)
                }
                DeviceTagNativeContentsPageType.ROUTE_SEARCH_TOP -> {
                    RouteSearchTopDeviceActionItem()
                }
                DeviceTagNativeContentsPageType.TRAFFIC -> {
                    // Only a start-flow launch opens the traffic map directly; otherwise the same
                    // URI goes to the member page item.
                    if (startFlow) {
                        TrafficMapDeviceActionItem()
                    } else {
                        MemberPageDeviceActionItem(actionUri = uri)
                    }
                }
                DeviceTagNativeContentsPageType.OPINION -> {
                    OpinionDeviceActionItem()
                }
                DeviceTagNativeContentsPageType.MY_PAGE -> {
                    MyPageDeviceActionItem()
                }
                DeviceTagNativeContentsPageType.MY_FOLDER -> {
                    // Follows the same start-flow rule as TRAFFIC, falling back to the member page
                    // item when startFlow is false.
                    if (startFlow) {
                        MyFolderDeviceActionItem()
                    } else {
                        MemberPageDeviceActionItem(actionUri = uri)
                    }
                }
                // The gas and parking pages take a fixed category and do not receive the URI, so
                // their query parameters are ignored.
                DeviceTagNativeContentsPageType.AROUND_GAS_STATION -> {
                    CategoryResultDeviceActionItem(categoryTopType = CategoryTopType.GAS)
                }
                DeviceTagNativeContentsPageType.AROUND_PARKING -> {
                    CategoryResultDeviceActionItem(categoryTopType = CategoryTopType.PARKING)
                }
                DeviceTagNativeContentsPageType.FREE_WORD -> {
                    FreeWordResultDeviceActionItem(actionUri = uri)
                }
                DeviceTagNativeContentsPageType.NEWS_PAGE -> {
                    NewsPageDeviceActionItem()
                }
                DeviceTagNativeContentsPageType.GROUP_DRIVE_DETAIL -> {
                    GroupDriveDetailDeviceActionItem()
                }
                DeviceTagNativeContentsPageType.TRAVEL_TOP -> {
                    TravelTopActionItem(actionUri = uri)
                }
                DeviceTagNativeContentsPageType.TRAVEL_RALLY_DETAIL -> {
                    TravelRallyDetailActionItem(actionUri = uri)
                }
                DeviceTagNativeContentsPageType.SUPPORT_MAIL -> {
                    InquiryDeviceActionItem()
                }
                DeviceTagNativeContentsPageType.VEHICLE_REGISTER_TOP -> {
                    VehicleRegisterTopDeviceActionItem()
                }
                DeviceTagNativeContentsPageType.VEHICLE_REGISTER_INFO -> {
                    VehicleRegisterInfoDeviceActionItem()
                }
                DeviceTagNativeContentsPageType.VOICE_CONTROL -> {
                    // A voice-control URL yields an item only when its kind parameter equals the
                    // SETTING parameter string. Any other kind returns null and reaches the intent
                    // fallback.
                    val voiceTagKind = uri.getQueryParameter(DeviceTagParameter.KIND.parameter)
                    if (voiceTagKind == DeviceTagParameter.SETTING.parameter) {
                        VoiceSettingDeviceActionItem()
                    } else {
                        null
                    }
                }
                DeviceTagNativeContentsPageType.OPINION_DETAIL -> {
                    OpinionDetailDeviceActionItem(uri)
                }
                else -> {
                    null
                }
            }
        }

        /**
         * Matches the concatenation of authority and path against IntentActionTag. A null
         * authority or path counts as empty, so authority "a" with path "/b" is looked up as
         * "a/b".
         */
        private fun createIntentActionItem(uri: Uri): DeviceActionItem? {
            val tagName = uri.authority ?: ""
            val path = uri.path ?: ""
            return when (IntentActionTag.findByPath(tagName + path)) {
                IntentActionTag.FREEWORD_SEARCH -> {
                    FreeWordSearchIntentDeviceActionItem(actionUri = uri)
                }
                IntentActionTag.POINT_INTENT -> {
                    PointIntentDeviceActionItem(actionUri = uri)
                }
                IntentActionTag.WEBVIEW -> {
                    WebViewDeviceActionItem(actionUri = uri)
                }
                IntentActionTag.BROWSER -> {
                    // Unlike the DeviceTag path, this browser item is always built without a view
                    // model.
                    OpenBrowserDeviceActionItem(rootActivityViewModel = null, actionUri = uri )
                }
                IntentActionTag.ROUTE_RESULT, IntentActionTag.ROUTE_MAP -> {
                    RouteResultIntentDeviceActionItem(actionUri = uri)
                }
                IntentActionTag.ACTION -> {
                    // ACTION URLs carry another action in their URL parameter. A missing or empty
                    // value gives null. One leading slash is dropped, so "/nativecontents?page=p"
                    // becomes "nativecontents?page=p", and the result goes back through the string
                    // overload.
                    var action = uri.getQueryParameter(DeviceTagParameter.URL.parameter) ?: return null
                    action = action.ifEmpty { null } ?: return null
                    action = if (action.startsWith("/")) action.substring(1) else action
                    createDeviceActionItem(action)
                }
                else -> {
                    null
                }
            }
        }

        private fun createGeoActionItem(url: String): DeviceActionItem? {
            val uri = Uri.parse(url.replace(GEO_TAG, "geo://")) ?: return null
            val query = uri.getQueryParameter(QUERY_KEY) ?: return null
            // The unescaped dots match any character. A query such as "35.5,139.5(Spot)" matches
            // and splits into the coordinate "35.5,139.5" and the name "Spot".
            return if (Regex("\\d{2}.\\d+,\\d{3}.\\d+\\(.*\\)").matches(query)) {
                // The regex already requires both brackets, so hasBracket is the query itself
                // here. The name runs from after the first "(" up to the last character, which the
                // regex forces to be ")".
                val hasBracket =
                    if (query.contains("(") && query.contains(")")) query else null
                val spotName = try {
                    hasBracket?.substring(query.indexOf("(") + 1, query.length - 1)
                } catch (e: StringIndexOutOfBoundsException) {
                    null
                }
                // The coordinate text is everything before the first "(". An unparsable number
                // returns null for the whole geo item.
                val coord =
                    createCoord(query.substring(0, query.indexOf("("))) ?: return null
                SpotDetailDeviceActionItem(spotName = spotName, coord = coord)
            } else if (Regex("\\d{2}.\\d+,\\d{3}.\\d+").matches(query)) {
                val coord = createCoord(query) ?: return null
                SpotDetailDeviceActionItem(spotName = null, coord = coord)
            } else {
                // Any other query, such as a place name or address, becomes a free-word search for
                // the raw text.
                val spotName = query
                FreeWordResultDeviceActionItem(spotName)
            }
        }

        private fun createCoord(text: String): Coord? {
            val splitText = text.split(",")
            val splitDoubleText = splitText.map { it.toDoubleOrNull() ?: return null }
            val latitude = splitDoubleText[0]
            val longitude = splitDoubleText[1]
            // Passes the pair through NTLocationUtil.changedLocationTokyo and converts the result
            // with toCoord before returning.
            val coord = NTLocationUtil.changedLocationTokyo(
                NTGeoLocation(latitude, longitude),
            ).toCoord()
            return coord
        }

        /**
         * Builds a free-word search from clipboard text and returns null only when the text is
         * null.
         */
        private fun createClipDataFreeWordActionItem(clipDataString: String?): FreeWordResultDeviceActionItem? {
            return clipDataString?.let {
                val freeWord = clipDataString
                    .split("\n")
                    .filterNot { it.startsWith("http") }
                    .joinToString(" ")
                return FreeWordResultDeviceActionItem(word = freeWord)
            }
        }

        private const val GEO_TAG = "geo:"
        private const val QUERY_KEY = "q"
        /**
         * The legacy push flag key; its value is compared with the string "true".
         */
        private const val FCM_PUSH_KEY_OLD = "isFirebase"
        private const val FCM_URL_KEY_OLD = "url"
        /**
         * The newer push key, whose value is a complete device URL.
         */
        private const val FCM_PUSH_KEY = "firebaseUrl"
        private const val DEVICE_TAG = "device:"
        /**
         * A shared text must start with this host to count as a Google Maps share.
         */
        private const val SHARE_FORM_GOOGLE = "https://maps.app.goo.gl"
    }
}
