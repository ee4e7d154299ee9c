package com.sysazo.local.navitimedrive;

import android.util.SparseArray;
import android.util.SparseIntArray;
import androidx.databinding.DataBinderMapper;
import java.util.ArrayList;
import java.util.List;
import android.view.View;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.DataBindingComponent;
import app.databinding.CategoryGasFilterLayoutBindingImpl;
import app.databinding.DialogEventTrafficBindingImpl;
import app.databinding.DialogParkAndRideAddParkingBindingImpl;
import app.databinding.FragmentCategoryResultBindingImpl;
import app.databinding.FragmentDriveLogPermissionRequiredBindingImpl;
import app.databinding.DialogVersionPopupInductionBindingImpl;
import app.databinding.FragmentCategoryResultBindingLandImpl;
import app.databinding.FragmentMyCarNumberPlateConfirmBindingImpl;
import app.databinding.FragmentMySpotSelectBindingImpl;
import app.databinding.CategoryOthersFilterLayoutBindingImpl;
import app.databinding.DialogFixdSizeWebViewBindingImpl;
import app.databinding.DialogParkAndRideRouteSummaryBindingImpl;
import app.databinding.FragmentDriveLogWebViewBindingImpl;
import app.databinding.DialogFixdSizeWebViewBindingLandImpl;
import app.databinding.DialogParkAndRideRouteSummaryBindingLandImpl;
import app.databinding.DialogWebViewBindingImpl;
import app.databinding.FragmentCategoryResultFilterBindingImpl;
import databinding.FragmentMyCarNumberPlateDetectBindingImpl;
import databinding.AddressAutocompleteBindingImpl;
import app.databinding.CategoryParkingFilterLayoutBindingImpl;
import app.databinding.FragmentDriveRecorderDetailBindingImpl;
import app.databinding.DialogItemNumberPlateDetectCommonBindingImpl;
import app.databinding.DialogQuestionnaireBindingImpl;
import app.databinding.DiscountParkingListToolbarLayoutBindingImpl;
import app.databinding.FragmentCategoryTopBindingImpl;
import app.databinding.FragmentMyCarQrDetectLightBindingImpl;
import app.databinding.CategoryResultShowShadeParkingMapButtonBindingImpl;
import app.databinding.FragmentDriveRecorderExportDeletePagerBindingImpl;
import app.databinding.DialogLiveCameraDetailBindingImpl;
import app.databinding.DialogSelectFolderIconBindingImpl;
import app.databinding.DiscountParkingSwitchOffBindingImpl;
import app.databinding.FragmentCitySearchBindingImpl;
import app.databinding.FragmentMyFolderBindingImpl;
import app.databinding.AndroidAutoLaneImageBindingImpl;
import app.databinding.ChangeIcButtonBindingImpl;
import app.databinding.DialogLiveCameraDetailBindingLandImpl;
import app.databinding.FragmentDriveRecorderMenuBindingImpl;
import app.databinding.ColorItemBinding;
import app.databinding.DialogSelectRegisterCarInfoBindingImpl;
import app.databinding.DiscountParkingSwitchOnBindingImpl;
import app.databinding.FragmentDebugMenuBindingImpl;
import app.databinding.FragmentMyFolderEditBindingImpl;
import app.databinding.AndroidAutoRowGuideListItemBindingImpl;
import app.databinding.DialogMapDefinedRegulationBindingImpl;
import app.databinding.FragmentDriveRecorderPagerBindingImpl;
import app.databinding.ChildFragmentMyRouteBindingImpl;
import app.databinding.DialogSelectRegisterCarInfoListItemBindingImpl;
import app.databinding.EtcDiscountFareListFragmentBindingImpl;
import app.databinding.FragmentDeleteHistoryBindingImpl;
import app.databinding.FragmentMyFolderListBindingImpl;
import app.databinding.AndroidAutoSpeedLimitBindingImpl;
import app.databinding.DialogMapOrbisBindingImpl;
import app.databinding.FragmentLiveCameraAreaBindingImpl;
import app.databinding.CommonLoadingLayoutBindingImpl;
import app.databinding.DialogSettingRouteConditionBindingImpl;
import app.databinding.FragmentAboutThisAppBindingImpl;
import app.databinding.FragmentDiscountParkingListBindingImpl;
import app.databinding.FragmentMyRouteDeleteListBindingImpl;
import app.databinding.AndroidAutoStreetNameBindingImpl;
import app.databinding.DialogMapPoliceTrapBindingImpl;
import app.databinding.FragmentDiscountParkingListBindingLandImpl;
import app.databinding.FragmentLiveCameraSpotDetailBindingImpl;
import app.databinding.DefaultSectionBindingImpl;
import app.databinding.DialogSpecialCouponBindingImpl;
import app.databinding.FragmentAddressLowerBindingImpl;
import app.databinding.FragmentLiveCameraSpotDetailBindingLandImpl;
import app.databinding.FragmentMyRouteEditBindingImpl;
import app.databinding.AndroidAutoVicsTimeBindingImpl;
import app.databinding.DialogMapSapaDetailBindingImpl;
import app.databinding.FragmentSyvinexDetailBindingImpl;
import app.databinding.DialogAgreementCustomViewBindingImpl;
import app.databinding.DialogSpotDetailImageBindingImpl;
import app.databinding.FragmentAddressSearchTopBindingImpl;
import app.databinding.FragmentLiveCameraSpotListBindingImpl;
import app.databinding.FragmentMyRouteEditListBindingImpl;
import app.databinding.AutocompleteBindingImpl;
import app.databinding.DialogMapTrafficCongestionBindingImpl;
import app.databinding.FragmentSyvinexEditBindingImpl;
import app.databinding.DialogCarSpecInputPromoteBindingImpl;
import app.databinding.DialogUnavailableEtcBindingImpl;
import app.databinding.FragmentAppLicenseBindingImpl;
import app.databinding.FragmentLiveCameraSpotMapBindingImpl;
import app.databinding.FragmentMyRouteWithToolbarBindingImpl;
import app.databinding.BeginnerAppealBindingImpl;
import app.databinding.DialogMapTrafficRegulationBindingImpl;
import app.databinding.FragmentAppLicenseBindingLandImpl;
import app.databinding.FragmentSyvinexManageBindingImpl;
import app.databinding.DialogCheckInSuccessBindingImpl;
import app.databinding.DialogUserNameInputBindingImpl;
import app.databinding.FragmentMapNaviReportBindingImpl;
import app.databinding.FragmentMySpotBindingImpl;
import app.databinding.BottomActionButtonBindingImpl;
import app.databinding.DialogMyFolderSelectBindingImpl;
import app.databinding.FragmentCategoryConditionBindingImpl;
import app.databinding.FragmentSyvinexStoreTopBindingImpl;
import app.databinding.DialogDateTimePickerBindingImpl;
import app.databinding.DialogVehicleRegisterConditionBindingImpl;
import app.databinding.FragmentMapSelectSpotBindingImpl;
import app.databinding.FragmentMySpotEditBindingImpl;
import app.databinding.CardItemSpotSearchBindingImpl;
import app.databinding.DialogDateTimePickerBindingLandImpl;
import app.databinding.DialogMySpotMenuBindingImpl;
import app.databinding.FragmentCategoryFreewordFilterBindingImpl;
import app.databinding.FragmentSyvinexThumbnailBindingImpl;
import app.databinding.CardItemSpotSearchBindingLandImpl;
import app.databinding.DialogVersionPopupBindingImpl;
import app.databinding.FragmentMyAreaBindingImpl;
import app.databinding.FragmentMySpotSearchBindingImpl;
import app.databinding.FragmentOpeningPanelBindingImpl;
import databinding.FragmentOpeningPanelBindingLandImpl;
import app.databinding.FragmentOpinionBindingImpl;
import app.databinding.FragmentOpinionWebViewBindingImpl;
import app.databinding.FragmentPageQuestionnaireCheeringBindingImpl;
import app.databinding.FragmentPageQuestionnaireCompletedBindingImpl;
import app.databinding.FragmentPageQuestionnaireOpinionBindingImpl;
import app.databinding.FragmentPageQuestionnaireReviewBindingImpl;
import app.databinding.FragmentParkAndRideBindingImpl;
import app.databinding.FragmentParkAndRideBindingLandImpl;
import app.databinding.FragmentParkAndRideCompareBindingImpl;
import app.databinding.FragmentParkingAroundGoalResultBindingImpl;
import app.databinding.FragmentPhoneNumberResultBindingImpl;
import app.databinding.FragmentPhoneNumberTopBindingImpl;
import databinding.FragmentPrefectureSearchBindingImpl;
import app.databinding.FragmentRouteCustomizeResultBindingImpl;
import app.databinding.FragmentRouteCustomizeTopBindingImpl;
import app.databinding.FragmentRouteCustomizeTopBindingLandImpl;
import app.databinding.FragmentRouteOpinionWebViewBindingImpl;
import app.databinding.FragmentRouteResultBindingImpl;
import app.databinding.FragmentRouteResultBindingLandImpl;
import app.databinding.FragmentRouteResultMenuBindingImpl;
import app.databinding.FragmentRouteResultSplitBillBindingImpl;
import app.databinding.FragmentRouteSearchTopBindingImpl;
import app.databinding.FragmentRouteSearchTopBindingLandImpl;
import databinding.FragmentRouteSimulationBindingImpl;
import app.databinding.FragmentRouteSpotResultBindingImpl;
import app.databinding.FragmentSelectParkingAroundGoalBindingImpl;
import app.databinding.FragmentSelectParkingAroundGoalBindingLandImpl;
import databinding.FragmentSettingAndroidAutoBindingImpl;
import app.databinding.FragmentSettingApplicationBindingImpl;
import app.databinding.FragmentSettingChargeDivisionBindingImpl;
import app.databinding.FragmentSettingDataBindingImpl;
import app.databinding.FragmentSettingDriveRecorderBindingImpl;
import app.databinding.FragmentSettingGuidanceBindingImpl;
import app.databinding.FragmentSettingMapBindingImpl;
import app.databinding.FragmentSettingMapIconBindingImpl;
import app.databinding.FragmentSettingMapIconDetailBindingImpl;
import app.databinding.FragmentSettingMapMyLocationBindingImpl;
import app.databinding.FragmentSettingMySpotMapIconDetailBindingImpl;
import app.databinding.FragmentSettingNavigationBindingImpl;
import app.databinding.FragmentSettingRegulationDivisionBindingImpl;
import app.databinding.FragmentSettingRemoteControlBindingImpl;
import app.databinding.FragmentSettingRouteConditionBindingImpl;
import app.databinding.FragmentSettingRoutePriorityBindingImpl;
import app.databinding.FragmentSettingTopBindingImpl;
import app.databinding.FragmentSettingVelocityBindingImpl;
import app.databinding.FragmentSettingVoiceControlBindingImpl;
import app.databinding.FragmentShadeMapBindingImpl;
import app.databinding.FragmentShadeMapBindingLandImpl;
import app.databinding.FragmentShowMapBindingImpl;
import app.databinding.FragmentShowMapBindingLandImpl;
import app.databinding.FragmentSpotDetailBindingImpl;
import app.databinding.FragmentSpotDetailBindingLandImpl;
import app.databinding.FragmentSubCategoryBindingImpl;
import app.databinding.FragmentTenantListBindingImpl;
import app.databinding.FragmentTrafficMapBindingImpl;
import app.databinding.FragmentTrafficTextHighwayBindingImpl;
import app.databinding.FragmentTrafficTextMapBindingImpl;
import app.databinding.ItemAreaCurrentAroundListBindingImpl;
import app.databinding.ItemCategoryBindingImpl;
import app.databinding.ItemAddressBindingImpl;
import app.databinding.ItemAddressIndexBindingImpl;
import app.databinding.ItemAreaSelectSectionBindingImpl;
import app.databinding.GroupDriveGroupCreatedDialogBindingImpl;
import app.databinding.ItemAddressSearchSideIndexBindingImpl;
import app.databinding.GroupDriveDetailFragmentBindingImpl;
import app.databinding.FreeWordResultFragmentBindingImpl;
import app.databinding.FreeWordSpotFilterLayoutBindingImpl;
import app.databinding.FreeWordResultAddressFragmentBindingImpl;
import app.databinding.FreeWordResultIntersectionFragmentBindingImpl;
import app.databinding.FreeWordResultSpotFragmentBindingImpl;
import app.databinding.FreeWordResultStationFragmentBindingImpl;
import app.databinding.FreeWordTopFragmentBindingImpl;
import app.databinding.FromLicenseAppPanelBindingImpl;
import app.databinding.FromLicenseAppPanelBindingLandImpl;
import app.databinding.GroupDriveEditFragmentBindingImpl;
import app.databinding.GroupDriveJoinDialogBindingImpl;
import app.databinding.GroupDriveShowMapFragmentBindingImpl;
import app.databinding.GroupDriveTopFragmentBindingImpl;
import app.databinding.HelpTopFragmentBindingImpl;
import app.databinding.ItemCategoryFreewordFilterCategoryBindingImpl;
import app.databinding.ItemAreaSelectedPositionAroundListBindingImpl;
import app.databinding.ItemAroundReserveParkingBindingImpl;
import app.databinding.ItemAreaNationalListBindingImpl;
import app.databinding.ItemAddressLowerNameBindingImpl;
import app.databinding.ItemAddressNameBindingImpl;
import app.databinding.ItemAroundParkingBindingImpl;
import app.databinding.ItemAroundParkingBindingLandImpl;
import app.databinding.ItemBottomSpotResultLayoutBindingImpl;
import app.databinding.ItemBottomSpotResultLayoutBindingLandImpl;
import app.databinding.ItemAddressLowerTagBindingImpl;
import app.databinding.FragmentTrafficTextOrdinaryBindingImpl;
import app.databinding.ItemBottomTrafficTextLayoutBindingLandImpl;
import app.databinding.FragmentTrafficTextRoadBindingImpl;
import app.databinding.ItemBottomTrafficTextLayoutBindingImpl;
import app.databinding.FragmentTrafficTextTopBindingImpl;
import app.databinding.FragmentTravelWebViewBindingImpl;
import app.databinding.ItemAccountInfoBindingImpl;
import app.databinding.FragmentUserLocationSettingBindingImpl;
import app.databinding.FragmentUserLocationStoreBindingImpl;
import app.databinding.FragmentVehicleRegisterChargeDivisionBindingImpl;
import app.databinding.FragmentVehicleRegisterEditTopBindingImpl;
import app.databinding.FragmentVehicleRegisterInfoBindingImpl;
import app.databinding.FragmentVehicleRegisterInfoMenuBindingImpl;
import app.databinding.FragmentVehicleRegisterMakerListBindingImpl;
import app.databinding.FragmentVehicleRegisterSpecListBindingImpl;
import app.databinding.FragmentVehicleRegisterTopBindingImpl;
import app.databinding.FragmentVehicleRegisterTypeListBindingImpl;
import app.databinding.FragmentVehicleRegisterWordFilterBindingImpl;
import app.databinding.FragmentVoiceControlBindingImpl;
import app.databinding.FragmentWebViewBindingImpl;
import app.databinding.FragmentWholeRouteMapBindingImpl;
import app.databinding.ItemMapMenuAroundSpotSearchBindingImpl;
import app.databinding.ItemCategoryFreewordFilterNothingCategoryBindingImpl;
import app.databinding.ItemCategoryResultFilterConditionBindingImpl;
import app.databinding.ItemCategoryResultFilterDetailBindingImpl;
import app.databinding.ItemDeleteHistoryBindingImpl;
import app.databinding.ItemMapMenuNaviControllBindingImpl;
import app.databinding.ItemCitySelectListBindingImpl;
import app.databinding.ItemCityAllSelectListBindingImpl;
import app.databinding.ItemCategoryResultFilterHeaderBindingImpl;
import app.databinding.ItemListIndexBindingImpl;
import app.databinding.ItemConstructionBindingImpl;
import app.databinding.ItemDriveRecorderBottomSpaceBindingImpl;
import app.databinding.ItemDriveRecorderExportDeleteAllBindingImpl;
import app.databinding.ItemDriveRecorderExportDeleteListBindingImpl;
import app.databinding.LayoutDriveRecorderListBindingImpl;
import app.databinding.ItemDriveRecorderListBindingImpl;
import app.databinding.ItemMapMenuSectionTitleBindingImpl;
import app.databinding.ItemGroupDriveDetailMemberBindingImpl;
import app.databinding.ItemGroupDriveSectionTitleBindingImpl;
import app.databinding.ItemCategoryTopBindingImpl;
import app.databinding.ItemIconListBindingImpl;
import app.databinding.ItemMapMenuAroundAreaBindingImpl;
import app.databinding.ItemMapMenuNaviModeBindingImpl;
import app.databinding.ItemMapMenuMapModeBindingImpl;
import app.databinding.ItemMapMenuShortcutIconsBindingImpl;
import app.databinding.ItemMapMenuTrafficInductionBindingImpl;
import app.databinding.ItemMapMenuTrafficSampleBindingImpl;
import app.databinding.ItemGuideParkingBindingImpl;
import app.databinding.ItemGuideStartBindingImpl;
import app.databinding.ItemGuideGoalBindingImpl;
import app.databinding.ItemGuideLinkBindingImpl;
import app.databinding.ItemGuideNodeBindingImpl;
import app.databinding.ItemGuideIcBindingImpl;
import app.databinding.ItemGuideStationBindingImpl;
import app.databinding.ItemGuideTotalGoalBindingImpl;
import app.databinding.ItemGuideTrainMoveBindingImpl;
import app.databinding.ItemGuideCarMoveBindingImpl;
import app.databinding.ItemGuideViaBindingImpl;
import app.databinding.ItemCategoryFreewordFilterSectionBindingImpl;
import app.databinding.ItemCitySectionListBindingImpl;
import app.databinding.ItemMapMenuFreeWordBoxBindingImpl;
import app.databinding.ItemExactCoordsListBindingImpl;
import app.databinding.ItemMapMenuCatergoySpotSearchBindingImpl;
import app.databinding.ItemMapMenuTextStateBindingImpl;
import app.databinding.TimeScaleBinding;
import app.databinding.ItemGuideTotalAppPromoteBindingImpl;
import app.databinding.ItemMapMenuTrafficBindingImpl;
import app.databinding.ItemMapMenuTrafficInfoBindingImpl;
import app.databinding.ItemGuideWalkMoveBindingImpl;
import app.databinding.ItemMapMenuWeatherBindingImpl;
import app.databinding.ItemMapMenuMapAddInformationBindingImpl;
import app.databinding.RouteSummaryBinding;
import app.databinding.ItemMySpotHeaderBindingImpl;
import app.databinding.ItemRouteDetailSummaryBindingLandImpl;
import app.databinding.ItemSapaFacilityBindingImpl;
import app.databinding.ItemSpotDetailDiscountParkingBindingImpl;
import app.databinding.ItemMySpotQuickGoBindingImpl;
import app.databinding.ItemRouteFareSummaryBindingImpl;
import app.databinding.ItemSectionBindingImpl;
import app.databinding.ItemSpotDetailDiscountParkingParentSpotBindingImpl;
import app.databinding.ItemMapProviderBindingImpl;
import app.databinding.ItemMySpotSelectBindingImpl;
import app.databinding.ItemRouteFuelBindingImpl;
import app.databinding.ItemSectionListBindingImpl;
import app.databinding.ItemSpotDetailGasStandHeaderBindingImpl;
import app.databinding.ItemMenuBindingImpl;
import app.databinding.ItemMySpotSelectHeaderBindingImpl;
import app.databinding.ItemRouteInserterBindingImpl;
import app.databinding.ItemSelectParkingAroundGoalSummaryBindingImpl;
import app.databinding.ItemMenuListBindingImpl;
import app.databinding.ItemRouteInserterBindingLandImpl;
import app.databinding.ItemMySpotSpotBindingImpl;
import app.databinding.ItemSelectedThisAddressBindingImpl;
import app.databinding.ItemMyFolderListCardBindingImpl;
import app.databinding.ItemRouteOpinionContentBindingImpl;
import app.databinding.ItemMyFolderListCardBindingLandImpl;
import app.databinding.ItemOpinionBindingImpl;
import app.databinding.ItemSettingTextCheckBoxBindingImpl;
import app.databinding.ItemRouteResultAroundReserveParkingBindingImpl;
import app.databinding.ItemMyFolderListLayoutBindingImpl;
import app.databinding.ItemOpinionDummyBindingImpl;
import app.databinding.ItemSettingTextToggleBindingImpl;
import app.databinding.ItemRouteResultParkAndRideClosedBindingImpl;
import app.databinding.ItemMyFolderListSpaceBindingImpl;
import app.databinding.ItemParkAndRideRouteDetailSummaryBindingImpl;
import app.databinding.ItemSimpleOneLineBindingImpl;
import app.databinding.ItemRouteResultParkAndRideSummaryBindingImpl;
import app.databinding.ItemMyFolderSelectDialogBindingImpl;
import app.databinding.ItemParkAndRideRouteSummaryBindingImpl;
import app.databinding.ItemRouteResultParkAndRideSummaryBindingLandImpl;
import app.databinding.ItemSimpleOneLineWithIconBindingImpl;
import app.databinding.ItemParkAndRideRouteSummaryBindingLandImpl;
import app.databinding.ItemMyRouteBindingImpl;
import app.databinding.ItemRouteSpotBindingImpl;
import app.databinding.ItemSimpleOneLineWithSubTitleBindingImpl;
import app.databinding.ItemParkAndRideRouteSummaryClosedBindingImpl;
import app.databinding.ItemRouteSpotBindingLandImpl;
import app.databinding.ItemMyRouteDummyBindingImpl;
import app.databinding.ItemSpotAdBindingImpl;
import app.databinding.ItemPrefectureListBindingImpl;
import app.databinding.ItemRouteSummaryBindingImpl;
import app.databinding.ItemMySpotFolderBindingImpl;
import app.databinding.ItemRouteSummaryBindingLandImpl;
import app.databinding.ItemSpotBindingImpl;
import app.databinding.ItemRouteDetailHeaderBindingImpl;
import app.databinding.ItemMySpotFreeWordBindingImpl;
import app.databinding.ItemRouteSummaryClosedBindingImpl;
import app.databinding.ItemSpotDefaultSectionBindingImpl;
import app.databinding.ItemTrafficIconDialogBindingImpl;
import app.databinding.ItemSpotDetailTicketBindingImpl;
import app.databinding.ItemVehicleRegisterInfoBindingImpl;
import app.databinding.LayoutAroundParkingViewPagerBindingImpl;
import app.databinding.ItemTrafficMapTextInfoBindingImpl;
import app.databinding.ItemSpotHistoryBindingImpl;
import app.databinding.TrafficInfoBinding2;
import app.databinding.ItemVehicleRegisterInfoCardBindingImpl;
import app.databinding.LayoutBottomMenuBindingImpl;
import app.databinding.ItemSpotHistoryInductionBindingImpl;
import app.databinding.ItemTrafficTextAreaBindingImpl;
import app.databinding.ItemVehicleRegisterInfoHeaderBindingImpl;
import app.databinding.ItemSpotDetailGasStandPriceBindingImpl;
import app.databinding.ItemSpotHistorySampleBindingImpl;
import app.databinding.ItemTrafficTextAreaTitleBindingImpl;
import app.databinding.ItemVehicleRegisterInfoListIconBindingImpl;
import app.databinding.ItemSpotDetailGasStandVerticalTextBindingImpl;
import app.databinding.ItemSpotNoHistoryBindingImpl;
import app.databinding.ItemTrafficTextRoadInfoBindingImpl;
import app.databinding.ItemVehicleRegisterInfoTopCarInfoBindingImpl;
import app.databinding.ItemSpotDetailImageDialogImageBindingImpl;
import app.databinding.ItemSpotSearchBindingImpl;
import app.databinding.ItemVehicleRegisterChargeDivisionBindingImpl;
import app.databinding.ItemVehicleRegisterInfoTopDetailInfoBindingImpl;
import app.databinding.ItemSpotSearchBindingLandImpl;
import app.databinding.ItemSpotDetailImageThumbnailBindingImpl;
import app.databinding.ItemVehicleRegisterConditionBindingImpl;
import app.databinding.ItemVehicleRegisterInfoTopRouteRelatedInfoBindingImpl;
import app.databinding.ItemSpotSearchGasPriceBindingImpl;
import app.databinding.ItemSpotDetailLiveCameraBindingImpl;
import app.databinding.ItemVehicleRegisterEditCardBindingImpl;
import app.databinding.ItemVehicleRegisterRecommendScanBindingImpl;
import app.databinding.ItemSpotSearchListBindingImpl;
import app.databinding.ItemSpotDetailSapaFacilityIconBindingImpl;
import app.databinding.ItemVehicleRegisterEditTopCarInfoBindingImpl;
import app.databinding.ItemVehicleRegisterSearchBoxBindingImpl;
import app.databinding.ItemSpotTextSectionBindingImpl;
import app.databinding.ItemSpotDetailSapaTagLayoutBindingImpl;
import app.databinding.ItemVehicleRegisterEditTopDetailInfoBindingImpl;
import app.databinding.ItemVehicleRegisterSpecBindingImpl;
import app.databinding.ItemTextCheckBoxBindingImpl;
import app.databinding.ItemSpotDetailSubActionButtonBindingImpl;
import app.databinding.ItemVehicleRegisterEditTopGrayTitleLayoutBindingImpl;
import app.databinding.ItemVehicleRegisterStrokeLayoutBindingImpl;
import app.databinding.ItemTextListBindingImpl;
import app.databinding.ItemSpotDetailTagLayoutBindingImpl;
import app.databinding.ItemVehicleRegisterEditTopInfoBindingImpl;
import app.databinding.ItemVehicleRegisterTextInputLayoutBindingImpl;
import app.databinding.ItemTicketInfoBindingImpl;
import app.databinding.ItemSpotDetailTextBindingImpl;
import app.databinding.ItemVehicleRegisterEditTopRouteRelatedInfoBindingImpl;
import app.databinding.ItemWordBindingImpl;
import app.databinding.LayoutUnavailableEtcBindingImpl;
import app.databinding.MyPageDoubleLineItemBindingImpl;
import app.databinding.NavigationSummaryBindingImpl;
import app.databinding.LayoutEtcDiscountFareListHeaderBindingImpl;
import app.databinding.ListIndexBindingImpl;
import app.databinding.MyPageThreeLineItemBindingImpl;
import app.databinding.SyviNexColorBinding;
import app.databinding.LayoutConstructionBindingImpl;
import app.databinding.LayoutEtcDiscountFareListItemBindingImpl;
import app.databinding.MyPageFragmentBindingImpl;
import app.databinding.MyPageHeaderItemBindingImpl;
import app.databinding.LayoutEventTrafficBannerBindingImpl;
import app.databinding.ListItemIntersectionSearchBindingImpl;
import app.databinding.ListItemSpotSearchBindingImpl;
import app.databinding.LayoutDetourRouteAdBindingImpl;
import app.databinding.MyPageSectionItemBindingImpl;
import app.databinding.LayoutLiveCameraAreaListBindingImpl;
import app.databinding.ListItemSpotSearchMoreLoadingBindingImpl;
import app.databinding.LayoutSyvinexEditListItemBindingImpl;
import app.databinding.MyPageSingleLineItemBindingImpl;
import app.databinding.LayoutLiveCameraSpotListHeaderBindingImpl;
import app.databinding.ListItemStationSearchBindingImpl;
import app.databinding.LayoutSyvinexListFabSpaceBindingImpl;
import app.databinding.LayoutLiveCameraSpotListItemBindingImpl;
import app.databinding.MainActionButtonBindingImpl;
import app.databinding.LayoutSyvinexManageListBasicBindingImpl;
import app.databinding.MyRouteAlertItemBindingImpl;
import app.databinding.LayoutSettingGarageItemBindingImpl;
import app.databinding.MapMenuFragmentBindingImpl;
import app.databinding.LayoutSyvinexManageListItemBindingImpl;
import app.databinding.MapMenuFragmentBindingLandImpl;
import app.databinding.MyRouteDeleteListItemBindingImpl;
import app.databinding.LayoutSideMenuBindingImpl;
import app.databinding.LayoutSyvinexStoreTopBannerBindingImpl;
import app.databinding.MemberInductionBottomSheetLayoutBindingImpl;
import app.databinding.MyRouteListItemBindingImpl;
import app.databinding.LayoutSyvinexStoreTopBannerBindingLandImpl;
import app.databinding.LayoutTenantListHeaderBindingImpl;
import app.databinding.MemberInductionCommonLayoutBindingImpl;
import app.databinding.MyRouteListLayoutBindingImpl;
import app.databinding.LayoutSyvinexStoreTopItemBindingImpl;
import app.databinding.LayoutTenantListItemBindingImpl;
import app.databinding.MemberInductionCommonLayoutBindingLandImpl;
import app.databinding.MyRouteListTextWithIconItemBindingImpl;
import app.databinding.LayoutSyvinexThumbnailBindingImpl;
import app.databinding.LayoutTrafficTextDetailListBindingImpl;
import app.databinding.MileageInfoBindingImpl;
import app.databinding.LayoutDriveRecorderExportDeleteBindingImpl;
import app.databinding.MyLocationMenuDialogBinding;
import app.databinding.MyRouteMenuDialogBindingImpl;
import app.databinding.LayoutTrafficTextTopListBindingImpl;
import app.databinding.MyLocationMenuDialogBindingImpl;
import app.databinding.MyLocationMenuDialogBindingLandImpl;
import app.databinding.MySpotEditFolderBindingImpl;
import app.databinding.RouteCompareRouteSummaryBindingImpl;
import app.databinding.RouteCompareRouteSummaryBindingLandImpl;
import app.databinding.SpotDetailMainInfoLayoutBindingImpl;
import app.databinding.SpotDetailMainInfoLayoutBindingLandImpl;
import app.databinding.TabRouteSummaryBindingImpl;
import app.databinding.TrafficMapTileViewBindingImpl;
import app.databinding.RouteCustomizeRouteSummaryBindingImpl;
import app.databinding.ToolbarBindingImpl;
import app.databinding.ToolbarSyvinexBindingImpl;
import app.databinding.TrafficSapaDetailBindingImpl;
import app.databinding.OpeningPanelAspectRatioLayoutBindingImpl;
import app.databinding.RouteSearchDialogDateTimePickerBindingImpl;
import app.databinding.SpotDetailMySpotMemoLayoutBindingImpl;
import app.databinding.ToolbarFreeWordBindingImpl;
import app.databinding.OpeningPanelAspectRatioLayoutBindingLandImpl;
import app.databinding.RouteSearchDialogDateTimePickerBindingLandImpl;
import app.databinding.SpotDetailParkingDiscountInfoLayoutBindingImpl;
import app.databinding.OpeningPanelFullscreenLayoutBindingImpl;
import app.databinding.ShadeParkingStatusBannerBindingImpl;
import app.databinding.SpotDetailReserveLinkLayoutBindingImpl;
import app.databinding.OpeningPanelFullscreenLayoutBindingLandImpl;
import app.databinding.SpotDetailAroundLiveCameraLayoutBindingImpl;
import app.databinding.OtherAppealBindingImpl;
import app.databinding.SpotDetailSapaFacilitiesLayoutBindingImpl;
import app.databinding.ToolbarParkAndRideTransparentBindingImpl;
import app.databinding.OtherTopFragmentBindingImpl;
import app.databinding.SpotDetailDiscountParkingListLayoutBindingImpl;
import app.databinding.SpotDetailStartIconWithEndIconLayoutBindingImpl;
import app.databinding.ToolbarParkAndRideWhiteBindingImpl;
import app.databinding.ToolbarParkAndRideCompareBindingImpl;
import app.databinding.SpotDetailDiscountParkingParentSpotListLayoutBindingImpl;
import app.databinding.PagerRouteDetailBindingImpl;
import app.databinding.SpotDetailTenantListLayoutBindingImpl;
import app.databinding.ToolbarRouteResultTransparentBindingImpl;
import app.databinding.SpotDetailDividerBindingImpl;
import app.databinding.PhoneNumberTopButtonBindingImpl;
import app.databinding.SpotDetailTicketLayoutBindingImpl;
import app.databinding.ToolbarRouteResultWhiteBindingImpl;
import app.databinding.SpotDetailEparkLayoutBindingImpl;
import app.databinding.SpotDetailMileageLayoutBindingImpl;
import app.databinding.QuickGoBtnBindingImpl;
import app.databinding.SpotDetailToolbarLayoutBindingImpl;
import app.databinding.ToolbarWordFilterBindingImpl;
import app.databinding.RouteCompareDifferenceOriginalRouteBindingImpl;
import app.databinding.SpotDetailEventLayoutBindingImpl;
import app.databinding.SpotDetailGasStandInfoLayoutBindingImpl;
import app.databinding.TabParkAndRideRouteBinding;
import app.databinding.RouteCompareFragmentBindingImpl;
import app.databinding.SpotDetailInformationLayoutBindingImpl;
import app.databinding.RouteCompareFragmentBindingLandImpl;
import app.databinding.SpotDetailWeatherInfoLayoutBindingImpl;
import app.databinding.TabParkAndRideRouteBindingImpl;
import app.databinding.TabRouteSummaryAddPriorityBindingImpl;
import app.databinding.TotalAppPromotePopupBindingImpl;
import app.databinding.TrafficMapPartsViewBindingLandImpl;
import app.databinding.TrafficMapPartsViewBindingImpl;
import app.databinding.TrafficMapTextInfoViewBindingImpl;
import app.databinding.TrafficSapaDetailFacilitiesInfoItemBindingImpl;
import java.util.HashMap;
import app.databinding.WidgetAroundReserveParkingLayoutBindingImpl;
import app.databinding.WidgetIconTextButtonBindingImpl;
import app.databinding.WidgetShadeSliderViewBindingImpl;
import app.databinding.WidgetBottomSheetHandleBindingImpl;
import app.databinding.WidgetIconTextCheckBindingImpl;
import app.databinding.WidgetShadeSliderViewBindingLandImpl;
import app.databinding.WidgetCarRegisterSpecInputPromoteBalloonBindingImpl;
import app.databinding.WidgetMapShortcutIconBindingImpl;
import app.databinding.WidgetSimpleLinearRecyclerViewBindingImpl;
import app.databinding.WidgetCircleIconTextButtonBindingImpl;
import app.databinding.WidgetMapShortcutIconRecorderBindingImpl;
import app.databinding.WidgetTimeTextViewBindingImpl;
import app.databinding.WidgetCircleIconTextSwitchButtonBindingImpl;
import app.databinding.WidgetParkAndRideBottomSheetBindingImpl;
import app.databinding.WidgetTopNotificationBarBindingImpl;
import app.databinding.TrafficSapaDetailParkingInfoItemBindingImpl;
import app.databinding.WidgetParkAndRideBottomSheetBindingLandImpl;
import app.databinding.WidgetContentsVicsBindingImpl;
import app.databinding.WidgetTopReviewBarBindingImpl;
import app.databinding.TrafficSapaDetailSapaFacilityImageBindingImpl;
import app.databinding.WidgetParkAndRideBottomSheetClosedBindingImpl;
import app.databinding.WidgetContentsVicsSquareBindingImpl;
import app.databinding.WidgetUnitTextViewBindingImpl;
import app.databinding.TrafficSapaDetailSpotInfoItemBindingImpl;
import app.databinding.WidgetParkAndRideDetailViewBindingImpl;
import app.databinding.WidgetCurrentAddressToastBindingImpl;
import app.databinding.WidgetWebViewLayoutBindingImpl;
import app.databinding.TrafficSapaInfoBindingImpl;
import app.databinding.WidgetProhibitActionInDrivingViewBindingImpl;
import app.databinding.MyRouteListTextWithIconItemBinding;
import app.databinding.WidgetSyvinexDetailImageBindingImpl;
import app.databinding.WidgetProhibitActionInDrivingViewBindingLandImpl;
import app.databinding.TrafficSapaInfoDetailFragmentBindingImpl;
import app.databinding.WidgetDriveRecorderPreviewBindingImpl;
import app.databinding.WidgetRouteCompareRouteSummaryContentBindingImpl;
import app.databinding.TrafficSapaSummaryBindingImpl;
import app.databinding.WidgetDriveRecorderRecControllerLandscapeBindingImpl;
import app.databinding.WidgetRouteDetailViewBindingImpl;
import app.databinding.UserInfoBindingImpl;
import app.databinding.WidgetDriveRecorderRecControllerPortraitBindingImpl;
import app.databinding.WidgetRouteResultBottomSheetBindingImpl;
import app.databinding.VehicleRegisterBindingImpl;
import app.databinding.WidgetRouteResultBottomSheetBindingLandImpl;
import app.databinding.WidgetFreeWordBoxLayoutBindingImpl;
import app.databinding.WidgetAppZoomControllerViewBindingImpl;
import app.databinding.WidgetRouteResultBottomSheetClosedBindingImpl;
import app.syvinex.LoaderDialogHelpers;

/**
 * Lookup table from this module's layout resource ids to small internal indices, plus the list of
 * other modules' mappers (collectDependencies) that cover the layouts this table does not. The
 * table has exactly 491 entries, each with an index from 1 to 491 and no gaps or repeats.
 */
public class DataBinderMapperImpl extends DataBinderMapper {


    /**
     * The initial capacity of 491 equals the number of put calls in the static block, so filling
     * the table never has to grow the backing arrays. If layouts are added and the number is not
     * raised, the code still works; SparseIntArray just grows itself. The field is public static
     * and shared by every instance of this mapper.
     */
    public static final SparseIntArray layoutIds = new SparseIntArray(491);

    // Maps each layout resource id to this module's internal layout index.
    static {
        // Indices start at 1, not 0. SparseIntArray.get(key) returns 0 for a key that is not
        // present, so 0 has to stay free to mean "this layout is not handled by this module".
        // Giving a real layout index 0 would make it look the same as a missing layout.
        layoutIds.put(R.layout.activity_root, 1);
        layoutIds.put(R.layout.address_autocomplete, 2);
        layoutIds.put(R.layout.android_auto_compass, 3);
        layoutIds.put(R.layout.android_auto_lane_image, 4);
        layoutIds.put(R.layout.android_auto_row_guide_list_item, 5);
        layoutIds.put(R.layout.android_auto_speed_limit, 6);
        layoutIds.put(R.layout.android_auto_street_name, 7);
        layoutIds.put(R.layout.android_auto_vics_time, 8);
        layoutIds.put(R.layout.autocomplete, 9);
        layoutIds.put(R.layout.beginner_appeal, 10);
        layoutIds.put(R.layout.bottom_action_button, 11);
        layoutIds.put(R.layout.card_item_spot_search, 12);
        layoutIds.put(R.layout.category_gas_filter_layout, 13);
        layoutIds.put(R.layout.category_others_filter_layout, 14);
        layoutIds.put(R.layout.category_parking_filter_layout, 15);
        layoutIds.put(R.layout.category_result_show_shade_parking_map_button, 16);
        layoutIds.put(R.layout.change_ic_button, 17);
        layoutIds.put(R.layout.child_fragment_my_route, 18);
        layoutIds.put(R.layout.common_loading_layout, 19);
        layoutIds.put(R.layout.default_section, 20);
        layoutIds.put(R.layout.dialog_agreement_custom_view, 21);
        layoutIds.put(R.layout.dialog_car_spec_input_promote, 22);
        layoutIds.put(R.layout.dialog_check_in_success, 23);
        layoutIds.put(R.layout.dialog_date_time_picker, 24);
        layoutIds.put(R.layout.dialog_event_traffic, 25);
        layoutIds.put(R.layout.dialog_fixd_size_web_view, 26);
        layoutIds.put(R.layout.dialog_item_number_plate_detect_common, 27);
        layoutIds.put(R.layout.dialog_live_camera_detail, 28);
        layoutIds.put(R.layout.dialog_map_defined_regulation, 29);
        layoutIds.put(R.layout.dialog_map_orbis, 30);
        layoutIds.put(R.layout.dialog_map_police_trap, 31);
        layoutIds.put(R.layout.dialog_map_sapa_detail, 32);
        layoutIds.put(R.layout.dialog_map_traffic_congestion, 33);
        layoutIds.put(R.layout.dialog_map_traffic_regulation, 34);
        layoutIds.put(R.layout.dialog_my_folder_select, 35);
        layoutIds.put(R.layout.dialog_my_spot_menu, 36);
        layoutIds.put(R.layout.dialog_park_and_ride_add_parking, 37);
        layoutIds.put(R.layout.dialog_park_and_ride_route_summary, 38);
        layoutIds.put(R.layout.dialog_questionnaire, 39);
        layoutIds.put(R.layout.dialog_select_folder_icon, 40);
        layoutIds.put(R.layout.dialog_select_register_car_info, 41);
        layoutIds.put(R.layout.dialog_select_register_car_info_list_item, 42);
        layoutIds.put(R.layout.dialog_setting_route_condition, 43);
        layoutIds.put(R.layout.dialog_special_coupon, 44);
        layoutIds.put(R.layout.dialog_spot_detail_image, 45);
        layoutIds.put(R.layout.dialog_unavailable_etc, 46);
        layoutIds.put(R.layout.dialog_user_name_input, 47);
        layoutIds.put(R.layout.dialog_vehicle_register_condition, 48);
        layoutIds.put(R.layout.dialog_version_popup, 49);
        layoutIds.put(R.layout.dialog_version_popup_induction, 50);
        layoutIds.put(R.layout.dialog_web_view, 51);
        layoutIds.put(R.layout.discount_parking_list_toolbar_layout, 52);
        layoutIds.put(R.layout.discount_parking_switch_off, 53);
        layoutIds.put(R.layout.discount_parking_switch_on, 54);
        layoutIds.put(R.layout.etc_discount_fare_list_fragment, 55);
        layoutIds.put(R.layout.fragment_about_this_app, 56);
        layoutIds.put(R.layout.fragment_address_lower, 57);
        layoutIds.put(R.layout.fragment_address_search_top, 58);
        layoutIds.put(R.layout.fragment_app_license, 59);
        layoutIds.put(R.layout.fragment_category_condition, 60);
        layoutIds.put(R.layout.fragment_category_freeword_filter, 61);
        layoutIds.put(R.layout.fragment_category_result, 62);
        layoutIds.put(R.layout.fragment_category_result_filter, 63);
        layoutIds.put(R.layout.fragment_category_top, 64);
        layoutIds.put(R.layout.fragment_city_search, 65);
        layoutIds.put(R.layout.fragment_debug_menu, 66);
        layoutIds.put(R.layout.fragment_delete_history, 67);
        layoutIds.put(R.layout.fragment_discount_parking_list, 68);
        layoutIds.put(R.layout.fragment_syvinex_detail, 69);
        layoutIds.put(R.layout.fragment_syvinex_edit, 70);
        layoutIds.put(R.layout.fragment_syvinex_manage, 71);
        layoutIds.put(R.layout.fragment_syvinex_store_top, 72);
        layoutIds.put(R.layout.fragment_syvinex_thumbnail, 73);
        layoutIds.put(R.layout.fragment_drive_log_permission_required, 74);
        layoutIds.put(R.layout.fragment_drive_log_web_view, 75);
        layoutIds.put(R.layout.fragment_drive_recorder_detail, 76);
        layoutIds.put(R.layout.fragment_drive_recorder_export_delete_pager, 77);
        layoutIds.put(R.layout.fragment_drive_recorder_menu, 78);
        layoutIds.put(R.layout.fragment_drive_recorder_pager, 79);
        layoutIds.put(R.layout.fragment_live_camera_area, 80);
        layoutIds.put(R.layout.fragment_live_camera_spot_detail, 81);
        layoutIds.put(R.layout.fragment_live_camera_spot_list, 82);
        layoutIds.put(R.layout.fragment_live_camera_spot_map, 83);
        layoutIds.put(R.layout.fragment_map_navi_report, 84);
        layoutIds.put(R.layout.fragment_map_select_spot, 85);
        layoutIds.put(R.layout.fragment_my_area, 86);
        layoutIds.put(R.layout.fragment_my_car_number_plate_confirm, 87);
        layoutIds.put(R.layout.fragment_my_car_number_plate_detect, 88);
        layoutIds.put(R.layout.fragment_my_car_qr_detect_light, 89);
        layoutIds.put(R.layout.fragment_my_folder, 90);
        layoutIds.put(R.layout.fragment_my_folder_edit, 91);
        layoutIds.put(R.layout.fragment_my_folder_list, 92);
        layoutIds.put(R.layout.fragment_my_route_delete_list, 93);
        layoutIds.put(R.layout.fragment_my_route_edit, 94);
        layoutIds.put(R.layout.fragment_my_route_edit_list, 95);
        layoutIds.put(R.layout.fragment_my_route_with_toolbar, 96);
        layoutIds.put(R.layout.fragment_my_spot, 97);
        layoutIds.put(R.layout.fragment_my_spot_edit, 98);
        layoutIds.put(R.layout.fragment_my_spot_search, 99);
        layoutIds.put(R.layout.fragment_my_spot_select, 100);
        layoutIds.put(R.layout.fragment_opening_panel, 101);
        layoutIds.put(R.layout.fragment_opinion, 102);
        layoutIds.put(R.layout.fragment_opinion_web_view, 103);
        layoutIds.put(R.layout.fragment_page_questionnaire_cheering, 104);
        layoutIds.put(R.layout.fragment_page_questionnaire_completed, 105);
        layoutIds.put(R.layout.fragment_page_questionnaire_opinion, 106);
        layoutIds.put(R.layout.fragment_page_questionnaire_review, 107);
        layoutIds.put(R.layout.fragment_park_and_ride, 108);
        layoutIds.put(R.layout.fragment_park_and_ride_compare, 109);
        layoutIds.put(R.layout.fragment_parking_around_goal_result, 110);
        layoutIds.put(R.layout.fragment_phone_number_result, 111);
        layoutIds.put(R.layout.fragment_phone_number_top, 112);
        layoutIds.put(R.layout.fragment_prefecture_search, 113);
        layoutIds.put(R.layout.fragment_route_customize_result, 114);
        layoutIds.put(R.layout.fragment_route_customize_top, 115);
        layoutIds.put(R.layout.fragment_route_opinion_web_view, 116);
        layoutIds.put(R.layout.fragment_route_result, 117);
        layoutIds.put(R.layout.fragment_route_result_menu, 118);
        layoutIds.put(R.layout.fragment_route_result_split_bill, 119);
        layoutIds.put(R.layout.fragment_route_search_top, 120);
        layoutIds.put(R.layout.fragment_route_simulation, 121);
        layoutIds.put(R.layout.fragment_route_spot_result, 122);
        layoutIds.put(R.layout.fragment_select_parking_around_goal, 123);
        layoutIds.put(R.layout.fragment_setting_android_auto, 124);
        layoutIds.put(R.layout.fragment_setting_application, 125);
        layoutIds.put(R.layout.fragment_setting_charge_division, 126);
        layoutIds.put(R.layout.fragment_setting_data, 127);
        layoutIds.put(R.layout.fragment_setting_drive_recorder, 128);
        layoutIds.put(R.layout.fragment_setting_guidance, 129);
        layoutIds.put(R.layout.fragment_setting_map, 130);
        layoutIds.put(R.layout.fragment_setting_map_icon, 131);
        layoutIds.put(R.layout.fragment_setting_map_icon_detail, 132);
        layoutIds.put(R.layout.fragment_setting_map_my_location, 133);
        layoutIds.put(R.layout.fragment_setting_my_spot_map_icon_detail, 134);
        layoutIds.put(R.layout.fragment_setting_navigation, 135);
        layoutIds.put(R.layout.fragment_setting_regulation_division, 136);
        layoutIds.put(R.layout.fragment_setting_remote_control, 137);
        layoutIds.put(R.layout.fragment_setting_route_condition, 138);
        layoutIds.put(R.layout.fragment_setting_route_priority, 139);
        layoutIds.put(R.layout.fragment_setting_top, 140);
        layoutIds.put(R.layout.fragment_setting_velocity, 141);
        layoutIds.put(R.layout.fragment_setting_voice_control, 142);
        layoutIds.put(R.layout.fragment_shade_map, 143);
        layoutIds.put(R.layout.fragment_show_map, 144);
        layoutIds.put(R.layout.fragment_spot_detail, 145);
        layoutIds.put(R.layout.fragment_sub_category, 146);
        layoutIds.put(R.layout.fragment_tenant_list, 147);
        layoutIds.put(R.layout.fragment_traffic_map, 148);
        layoutIds.put(R.layout.fragment_traffic_text_highway, 149);
        layoutIds.put(R.layout.fragment_traffic_text_map, 150);
        layoutIds.put(R.layout.fragment_traffic_text_ordinary, 151);
        layoutIds.put(R.layout.fragment_traffic_text_road, 152);
        layoutIds.put(R.layout.fragment_traffic_text_top, 153);
        layoutIds.put(R.layout.fragment_travel_web_view, 154);
        layoutIds.put(R.layout.fragment_user_location_setting, 155);
        layoutIds.put(R.layout.fragment_user_location_store, 156);
        layoutIds.put(R.layout.fragment_vehicle_register_charge_division, 157);
        layoutIds.put(R.layout.fragment_vehicle_register_edit_top, 158);
        layoutIds.put(R.layout.fragment_vehicle_register_info, 159);
        layoutIds.put(R.layout.fragment_vehicle_register_info_menu, 160);
        layoutIds.put(R.layout.fragment_vehicle_register_maker_list, 161);
        layoutIds.put(R.layout.fragment_vehicle_register_spec_list, 162);
        layoutIds.put(R.layout.fragment_vehicle_register_top, 163);
        layoutIds.put(R.layout.fragment_vehicle_register_type_list, 164);
        layoutIds.put(R.layout.fragment_vehicle_register_word_filter, 165);
        layoutIds.put(R.layout.fragment_voice_control, 166);
        layoutIds.put(R.layout.fragment_web_view, 167);
        layoutIds.put(R.layout.fragment_whole_route_map, 168);
        layoutIds.put(R.layout.free_word_result_address_fragment, 169);
        layoutIds.put(R.layout.free_word_result_fragment, 170);
        layoutIds.put(R.layout.free_word_result_intersection_fragment, 171);
        layoutIds.put(R.layout.free_word_result_spot_fragment, 172);
        layoutIds.put(R.layout.free_word_result_station_fragment, 173);
        layoutIds.put(R.layout.free_word_spot_filter_layout, 174);
        layoutIds.put(R.layout.free_word_top_fragment, 175);
        layoutIds.put(R.layout.from_license_app_panel, 176);
        layoutIds.put(R.layout.group_drive_detail_fragment, 177);
        layoutIds.put(R.layout.group_drive_edit_fragment, 178);
        layoutIds.put(R.layout.group_drive_group_created_dialog, 179);
        layoutIds.put(R.layout.group_drive_join_dialog, 180);
        layoutIds.put(R.layout.group_drive_show_map_fragment, 181);
        layoutIds.put(R.layout.group_drive_top_fragment, 182);
        layoutIds.put(R.layout.help_top_fragment, 183);
        layoutIds.put(R.layout.item_account_info, 184);
        layoutIds.put(R.layout.item_address, 185);
        layoutIds.put(R.layout.item_address_index, 186);
        layoutIds.put(R.layout.item_address_lower_name, 187);
        layoutIds.put(R.layout.item_address_lower_tag, 188);
        layoutIds.put(R.layout.item_address_name, 189);
        layoutIds.put(R.layout.item_address_search_side_index, 190);
        layoutIds.put(R.layout.item_area_current_around_list, 191);
        layoutIds.put(R.layout.item_area_national_list, 192);
        layoutIds.put(R.layout.item_area_select_section, 193);
        layoutIds.put(R.layout.item_area_selected_position_around_list, 194);
        layoutIds.put(R.layout.item_around_parking, 195);
        layoutIds.put(R.layout.item_around_reserve_parking, 196);
        layoutIds.put(R.layout.item_bottom_spot_result_layout, 197);
        layoutIds.put(R.layout.item_bottom_traffic_text_layout, 198);
        layoutIds.put(R.layout.item_category, 199);
        layoutIds.put(R.layout.item_category_freeword_filter_category, 200);
        layoutIds.put(R.layout.item_category_freeword_filter_nothing_category, 201);
        layoutIds.put(R.layout.item_category_freeword_filter_section, 202);
        layoutIds.put(R.layout.item_category_result_filter_condition, 203);
        layoutIds.put(R.layout.item_category_result_filter_detail, 204);
        layoutIds.put(R.layout.item_category_result_filter_header, 205);
        layoutIds.put(R.layout.item_category_top, 206);
        layoutIds.put(R.layout.item_city_all_select_list, 207);
        layoutIds.put(R.layout.item_city_section_list, 208);
        layoutIds.put(R.layout.item_city_select_list, 209);
        layoutIds.put(R.layout.item_construction, 210);
        layoutIds.put(R.layout.item_delete_history, 211);
        layoutIds.put(R.layout.item_drive_recorder_bottom_space, 212);
        layoutIds.put(R.layout.item_drive_recorder_export_delete_all, 213);
        layoutIds.put(R.layout.item_drive_recorder_export_delete_list, 214);
        layoutIds.put(R.layout.item_drive_recorder_list, 215);
        layoutIds.put(R.layout.item_exact_coords_list, 216);
        layoutIds.put(R.layout.item_group_drive_detail_member, 217);
        layoutIds.put(R.layout.item_group_drive_section_title, 218);
        layoutIds.put(R.layout.item_guide_car_move, 219);
        layoutIds.put(R.layout.item_guide_goal, 220);
        layoutIds.put(R.layout.item_guide_ic, 221);
        layoutIds.put(R.layout.item_guide_link, 222);
        layoutIds.put(R.layout.item_guide_node, 223);
        layoutIds.put(R.layout.item_guide_parking, 224);
        layoutIds.put(R.layout.item_guide_start, 225);
        layoutIds.put(R.layout.item_guide_station, 226);
        layoutIds.put(R.layout.item_guide_total_app_promote, 227);
        layoutIds.put(R.layout.item_guide_total_goal, 228);
        layoutIds.put(R.layout.item_guide_train_move, 229);
        layoutIds.put(R.layout.item_guide_via, 230);
        layoutIds.put(R.layout.item_guide_walk_move, 231);
        layoutIds.put(R.layout.item_icon_list, 232);
        layoutIds.put(R.layout.item_list_index, 233);
        layoutIds.put(R.layout.item_live_camera_seekbar_scale, 234);
        layoutIds.put(R.layout.item_map_menu_around_area, 235);
        layoutIds.put(R.layout.item_map_menu_around_spot_search, 236);
        // The layout name is spelled exactly as the resource is named. Changing the spelling here
        // without renaming the resource will not compile, because R.layout has no other field for
        // it.
        layoutIds.put(R.layout.item_map_menu_catergoy_spot_search, 237);
        layoutIds.put(R.layout.item_map_menu_free_word_box, 238);
        layoutIds.put(R.layout.item_map_menu_map_add_information, 239);
        layoutIds.put(R.layout.item_map_menu_map_mode, 240);
        layoutIds.put(R.layout.item_map_menu_navi_controll, 241);
        layoutIds.put(R.layout.item_map_menu_navi_mode, 242);
        layoutIds.put(R.layout.item_map_menu_section_title, 243);
        layoutIds.put(R.layout.item_map_menu_shortcut_icons, 244);
        layoutIds.put(R.layout.item_map_menu_text_state, 245);
        layoutIds.put(R.layout.item_map_menu_traffic, 246);
        layoutIds.put(R.layout.item_map_menu_traffic_induction, 247);
        layoutIds.put(R.layout.item_map_menu_traffic_info, 248);
        layoutIds.put(R.layout.item_map_menu_traffic_sample, 249);
        layoutIds.put(R.layout.item_map_menu_weather, 250);
        layoutIds.put(R.layout.item_map_provider, 251);
        layoutIds.put(R.layout.item_menu, 252);
        layoutIds.put(R.layout.item_menu_list, 253);
        layoutIds.put(R.layout.item_my_folder_list_card, 254);
        layoutIds.put(R.layout.item_my_folder_list_layout, 255);
        layoutIds.put(R.layout.item_my_folder_list_space, 256);
        layoutIds.put(R.layout.item_my_folder_select_dialog, 257);
        layoutIds.put(R.layout.item_my_route, 258);
        layoutIds.put(R.layout.item_my_route_dummy, 259);
        layoutIds.put(R.layout.item_my_spot_folder, 260);
        layoutIds.put(R.layout.item_my_spot_free_word, 261);
        layoutIds.put(R.layout.item_my_spot_header, 262);
        layoutIds.put(R.layout.item_my_spot_quick_go, 263);
        layoutIds.put(R.layout.item_my_spot_select, 264);
        layoutIds.put(R.layout.item_my_spot_select_header, 265);
        layoutIds.put(R.layout.item_my_spot_spot, 266);
        layoutIds.put(R.layout.item_opinion, 267);
        layoutIds.put(R.layout.item_opinion_dummy, 268);
        layoutIds.put(R.layout.item_park_and_ride_route_detail_summary, 269);
        layoutIds.put(R.layout.item_park_and_ride_route_summary, 270);
        layoutIds.put(R.layout.item_park_and_ride_route_summary_closed, 271);
        layoutIds.put(R.layout.item_prefecture_list, 272);
        layoutIds.put(R.layout.item_route_detail_header, 273);
        layoutIds.put(R.layout.item_route_detail_summary, 274);
        layoutIds.put(R.layout.item_route_fare_summary, 275);
        layoutIds.put(R.layout.item_route_fuel, 276);
        layoutIds.put(R.layout.item_route_inserter, 277);
        layoutIds.put(R.layout.item_route_opinion_content, 278);
        layoutIds.put(R.layout.item_route_result_around_reserve_parking, 279);
        layoutIds.put(R.layout.item_route_result_park_and_ride_closed, 280);
        layoutIds.put(R.layout.item_route_result_park_and_ride_summary, 281);
        layoutIds.put(R.layout.item_route_spot, 282);
        layoutIds.put(R.layout.item_route_summary, 283);
        layoutIds.put(R.layout.item_route_summary_closed, 284);
        layoutIds.put(R.layout.item_sapa_facility, 285);
        layoutIds.put(R.layout.item_section, 286);
        layoutIds.put(R.layout.item_section_list, 287);
        layoutIds.put(R.layout.item_select_parking_around_goal_summary, 288);
        layoutIds.put(R.layout.item_selected_this_address, 289);
        layoutIds.put(R.layout.item_setting_text_check_box, 290);
        layoutIds.put(R.layout.item_setting_text_toggle, 291);
        layoutIds.put(R.layout.item_simple_one_line, 292);
        layoutIds.put(R.layout.item_simple_one_line_with_icon, 293);
        layoutIds.put(R.layout.item_simple_one_line_with_sub_title, 294);
        layoutIds.put(R.layout.item_spot, 295);
        layoutIds.put(R.layout.item_spot_ad, 296);
        layoutIds.put(R.layout.item_spot_default_section, 297);
        layoutIds.put(R.layout.item_spot_detail_discount_parking, 298);
        layoutIds.put(R.layout.item_spot_detail_discount_parking_parent_spot, 299);
        layoutIds.put(R.layout.item_spot_detail_gas_stand_header, 300);
        layoutIds.put(R.layout.item_spot_detail_gas_stand_price, 301);
        layoutIds.put(R.layout.item_spot_detail_gas_stand_vertical_text, 302);
        layoutIds.put(R.layout.item_spot_detail_image_dialog_image, 303);
        layoutIds.put(R.layout.item_spot_detail_image_thumbnail, 304);
        layoutIds.put(R.layout.item_spot_detail_live_camera, 305);
        layoutIds.put(R.layout.item_spot_detail_sapa_facility_icon, 306);
        layoutIds.put(R.layout.item_spot_detail_sapa_tag_layout, 307);
        layoutIds.put(R.layout.item_spot_detail_sub_action_button, 308);
        layoutIds.put(R.layout.item_spot_detail_tag_layout, 309);
        layoutIds.put(R.layout.item_spot_detail_text, 310);
        layoutIds.put(R.layout.item_spot_detail_ticket, 311);
        layoutIds.put(R.layout.item_spot_history, 312);
        layoutIds.put(R.layout.item_spot_history_induction, 313);
        layoutIds.put(R.layout.item_spot_history_sample, 314);
        layoutIds.put(R.layout.item_spot_no_history, 315);
        layoutIds.put(R.layout.item_spot_search, 316);
        layoutIds.put(R.layout.item_spot_search_gas_price, 317);
        layoutIds.put(R.layout.item_spot_search_list, 318);
        layoutIds.put(R.layout.item_spot_text_section, 319);
        layoutIds.put(R.layout.item_text_check_box, 320);
        layoutIds.put(R.layout.item_text_list, 321);
        layoutIds.put(R.layout.item_ticket_info, 322);
        layoutIds.put(R.layout.item_traffic_icon_dialog, 323);
        layoutIds.put(R.layout.item_traffic_map_text_info, 324);
        layoutIds.put(R.layout.item_traffic_text_area, 325);
        layoutIds.put(R.layout.item_traffic_text_area_title, 326);
        layoutIds.put(R.layout.item_traffic_text_road_info, 327);
        layoutIds.put(R.layout.item_vehicle_register_charge_division, 328);
        layoutIds.put(R.layout.item_vehicle_register_condition, 329);
        layoutIds.put(R.layout.item_vehicle_register_edit_card, 330);
        layoutIds.put(R.layout.item_vehicle_register_edit_top_car_info, 331);
        layoutIds.put(R.layout.item_vehicle_register_edit_top_detail_info, 332);
        layoutIds.put(R.layout.item_vehicle_register_edit_top_gray_title_layout, 333);
        layoutIds.put(R.layout.item_vehicle_register_edit_top_info, 334);
        layoutIds.put(R.layout.item_vehicle_register_edit_top_route_related_info, 335);
        layoutIds.put(R.layout.item_vehicle_register_info, 336);
        layoutIds.put(R.layout.item_vehicle_register_info_card, 337);
        layoutIds.put(R.layout.item_vehicle_register_info_header, 338);
        layoutIds.put(R.layout.item_vehicle_register_info_list_icon, 339);
        layoutIds.put(R.layout.item_vehicle_register_info_top_car_info, 340);
        layoutIds.put(R.layout.item_vehicle_register_info_top_detail_info, 341);
        layoutIds.put(R.layout.item_vehicle_register_info_top_route_related_info, 342);
        layoutIds.put(R.layout.item_vehicle_register_recommend_scan, 343);
        layoutIds.put(R.layout.item_vehicle_register_search_box, 344);
        layoutIds.put(R.layout.item_vehicle_register_spec, 345);
        layoutIds.put(R.layout.item_vehicle_register_stroke_layout, 346);
        layoutIds.put(R.layout.item_vehicle_register_text_input_layout, 347);
        layoutIds.put(R.layout.item_word, 348);
        layoutIds.put(R.layout.layout_around_parking_view_pager, 349);
        layoutIds.put(R.layout.layout_bottom_menu, 350);
        layoutIds.put(R.layout.layout_construction, 351);
        layoutIds.put(R.layout.layout_detour_route_ad, 352);
        layoutIds.put(R.layout.layout_syvinex_edit_list_item, 353);
        layoutIds.put(R.layout.layout_syvinex_list_fab_space, 354);
        layoutIds.put(R.layout.layout_syvinex_manage_list_basic, 355);
        layoutIds.put(R.layout.layout_syvinex_manage_list_item, 356);
        layoutIds.put(R.layout.layout_syvinex_store_top_banner, 357);
        layoutIds.put(R.layout.layout_syvinex_store_top_item, 358);
        layoutIds.put(R.layout.layout_syvinex_thumbnail, 359);
        layoutIds.put(R.layout.layout_drive_recorder_export_delete, 360);
        layoutIds.put(R.layout.layout_drive_recorder_list, 361);
        layoutIds.put(R.layout.layout_etc_discount_fare_list_header, 362);
        layoutIds.put(R.layout.layout_etc_discount_fare_list_item, 363);
        layoutIds.put(R.layout.layout_event_traffic_banner, 364);
        layoutIds.put(R.layout.layout_live_camera_area_list, 365);
        layoutIds.put(R.layout.layout_live_camera_spot_list_header, 366);
        layoutIds.put(R.layout.layout_live_camera_spot_list_item, 367);
        layoutIds.put(R.layout.layout_setting_garage_item, 368);
        layoutIds.put(R.layout.layout_side_menu, 369);
        layoutIds.put(R.layout.layout_tenant_list_header, 370);
        layoutIds.put(R.layout.layout_tenant_list_item, 371);
        layoutIds.put(R.layout.layout_traffic_text_detail_list, 372);
        layoutIds.put(R.layout.layout_traffic_text_top_list, 373);
        layoutIds.put(R.layout.layout_unavailable_etc, 374);
        layoutIds.put(R.layout.list_index, 375);
        layoutIds.put(R.layout.list_item_intersection_search, 376);
        layoutIds.put(R.layout.list_item_spot_search, 377);
        layoutIds.put(R.layout.list_item_spot_search_more_loading, 378);
        layoutIds.put(R.layout.list_item_station_search, 379);
        layoutIds.put(R.layout.main_action_button, 380);
        layoutIds.put(R.layout.map_menu_fragment, 381);
        layoutIds.put(R.layout.member_induction_bottom_sheet_layout, 382);
        layoutIds.put(R.layout.member_induction_common_layout, 383);
        layoutIds.put(R.layout.mileage_info, 384);
        layoutIds.put(R.layout.my_location_menu_dialog, 385);
        layoutIds.put(R.layout.my_page_double_line_item, 386);
        layoutIds.put(R.layout.my_page_fragment, 387);
        layoutIds.put(R.layout.my_page_header_item, 388);
        layoutIds.put(R.layout.my_page_section_item, 389);
        layoutIds.put(R.layout.my_page_single_line_item, 390);
        layoutIds.put(R.layout.my_page_three_line_item, 391);
        layoutIds.put(R.layout.my_route_alert_item, 392);
        layoutIds.put(R.layout.my_route_delete_list_item, 393);
        layoutIds.put(R.layout.my_route_list_item, 394);
        layoutIds.put(R.layout.my_route_list_layout, 395);
        layoutIds.put(R.layout.my_route_list_text_with_icon_item, 396);
        layoutIds.put(R.layout.my_route_menu_dialog, 397);
        layoutIds.put(R.layout.my_spot_edit_folder, 398);
        layoutIds.put(R.layout.navigation_summary, 399);
        layoutIds.put(R.layout.sysazo_id_info, 400);
        layoutIds.put(R.layout.opening_panel_aspect_ratio_layout, 401);
        layoutIds.put(R.layout.opening_panel_fullscreen_layout, 402);
        layoutIds.put(R.layout.other_appeal, 403);
        layoutIds.put(R.layout.other_top_fragment, 404);
        layoutIds.put(R.layout.pager_route_detail, 405);
        layoutIds.put(R.layout.phone_number_top_button, 406);
        layoutIds.put(R.layout.quick_go_btn, 407);
        layoutIds.put(R.layout.route_compare_difference_original_route, 408);
        layoutIds.put(R.layout.route_compare_fragment, 409);
        layoutIds.put(R.layout.route_compare_route_summary, 410);
        layoutIds.put(R.layout.route_customize_route_summary, 411);
        layoutIds.put(R.layout.route_search_dialog_date_time_picker, 412);
        layoutIds.put(R.layout.shade_parking_status_banner, 413);
        layoutIds.put(R.layout.spot_detail_around_live_camera_layout, 414);
        layoutIds.put(R.layout.spot_detail_discount_parking_list_layout, 415);
        layoutIds.put(R.layout.spot_detail_discount_parking_parent_spot_list_layout, 416);
        layoutIds.put(R.layout.spot_detail_divider, 417);
        layoutIds.put(R.layout.spot_detail_epark_layout, 418);
        layoutIds.put(R.layout.spot_detail_event_layout, 419);
        layoutIds.put(R.layout.spot_detail_gas_stand_info_layout, 420);
        layoutIds.put(R.layout.spot_detail_information_layout, 421);
        layoutIds.put(R.layout.spot_detail_main_info_layout, 422);
        layoutIds.put(R.layout.spot_detail_mileage_layout, 423);
        layoutIds.put(R.layout.spot_detail_my_spot_memo_layout, 424);
        layoutIds.put(R.layout.spot_detail_parking_discount_info_layout, 425);
        layoutIds.put(R.layout.spot_detail_reserve_link_layout, 426);
        layoutIds.put(R.layout.spot_detail_sapa_facilities_layout, 427);
        layoutIds.put(R.layout.spot_detail_start_icon_with_end_icon_layout, 428);
        layoutIds.put(R.layout.spot_detail_tenant_list_layout, 429);
        layoutIds.put(R.layout.spot_detail_ticket_layout, 430);
        layoutIds.put(R.layout.spot_detail_toolbar_layout, 431);
        layoutIds.put(R.layout.spot_detail_weather_info_layout, 432);
        layoutIds.put(R.layout.tab_park_and_ride_route, 433);
        layoutIds.put(R.layout.tab_route_summary, 434);
        layoutIds.put(R.layout.tab_route_summary_add_priority, 435);
        layoutIds.put(R.layout.toolbar, 436);
        layoutIds.put(R.layout.toolbar_syvinex, 437);
        layoutIds.put(R.layout.toolbar_free_word, 438);
        layoutIds.put(R.layout.toolbar_park_and_ride_compare, 439);
        layoutIds.put(R.layout.toolbar_park_and_ride_transparent, 440);
        layoutIds.put(R.layout.toolbar_park_and_ride_white, 441);
        layoutIds.put(R.layout.toolbar_route_result_transparent, 442);
        layoutIds.put(R.layout.toolbar_route_result_white, 443);
        layoutIds.put(R.layout.toolbar_word_filter, 444);
        layoutIds.put(R.layout.total_app_promote_popup, 445);
        layoutIds.put(R.layout.traffic_map_parts_view, 446);
        layoutIds.put(R.layout.traffic_map_text_info_view, 447);
        layoutIds.put(R.layout.traffic_map_tile_view, 448);
        layoutIds.put(R.layout.traffic_sapa_detail, 449);
        layoutIds.put(R.layout.traffic_sapa_detail_facilities_info_item, 450);
        layoutIds.put(R.layout.traffic_sapa_detail_parking_info_item, 451);
        layoutIds.put(R.layout.traffic_sapa_detail_sapa_facility_image, 452);
        layoutIds.put(R.layout.traffic_sapa_detail_spot_info_item, 453);
        layoutIds.put(R.layout.traffic_sapa_info, 454);
        layoutIds.put(R.layout.traffic_sapa_info_detail_fragment, 455);
        layoutIds.put(R.layout.traffic_sapa_summary, 456);
        layoutIds.put(R.layout.user_info, 457);
        layoutIds.put(R.layout.vehicle_register, 458);
        layoutIds.put(R.layout.widget_app_zoom_controller_view, 459);
        layoutIds.put(R.layout.widget_around_reserve_parking_layout, 460);
        layoutIds.put(R.layout.widget_bottom_sheet_handle, 461);
        layoutIds.put(R.layout.widget_car_register_spec_input_promote_balloon, 462);
        layoutIds.put(R.layout.widget_circle_icon_text_button, 463);
        layoutIds.put(R.layout.widget_circle_icon_text_switch_button, 464);
        layoutIds.put(R.layout.widget_contents_vics, 465);
        layoutIds.put(R.layout.widget_contents_vics_square, 466);
        layoutIds.put(R.layout.widget_current_address_toast, 467);
        layoutIds.put(R.layout.widget_syvinex_detail_image, 468);
        layoutIds.put(R.layout.widget_drive_recorder_preview, 469);
        layoutIds.put(R.layout.widget_drive_recorder_rec_controller_landscape, 470);
        layoutIds.put(R.layout.widget_drive_recorder_rec_controller_portrait, 471);
        layoutIds.put(R.layout.widget_free_word_box_layout, 472);
        layoutIds.put(R.layout.widget_icon_text_button, 473);
        layoutIds.put(R.layout.widget_icon_text_check, 474);
        layoutIds.put(R.layout.widget_map_shortcut_icon, 475);
        layoutIds.put(R.layout.widget_map_shortcut_icon_recorder, 476);
        layoutIds.put(R.layout.widget_park_and_ride_bottom_sheet, 477);
        layoutIds.put(R.layout.widget_park_and_ride_bottom_sheet_closed, 478);
        layoutIds.put(R.layout.widget_park_and_ride_detail_view, 479);
        layoutIds.put(R.layout.widget_prohibit_action_in_driving_view, 480);
        layoutIds.put(R.layout.widget_route_compare_route_summary_content, 481);
        layoutIds.put(R.layout.widget_route_detail_view, 482);
        layoutIds.put(R.layout.widget_route_result_bottom_sheet, 483);
        layoutIds.put(R.layout.widget_route_result_bottom_sheet_closed, 484);
        layoutIds.put(R.layout.widget_shade_slider_view, 485);
        layoutIds.put(R.layout.widget_simple_linear_recycler_view, 486);
        layoutIds.put(R.layout.widget_time_text_view, 487);
        layoutIds.put(R.layout.widget_top_notification_bar, 488);
        layoutIds.put(R.layout.widget_top_review_bar, 489);
        layoutIds.put(R.layout.widget_unit_text_view, 490);
        // This is the last entry: index 491 equals both the entry count and the capacity above. A
        // new layout added at the end would take 492. A layout inserted in alphabetical order
        // would shift every later index by one, so every place that relies on a given number has
        // to change with it. No two layouts may share an index.
        layoutIds.put(R.layout.widget_web_view_layout, 491);
    }

    /**
     * Returns mappers for the other modules, so that layouts and binding ids defined outside this
     * module can also be resolved. A module with binding layouts that is not listed here has no
     * mapper reachable through this method.
     */
    @Override
    public final List<DataBinderMapper> collectDependencies() {
        // Capacity 11 matches the number of add calls below. A new list and new mapper instances
        // are built on every call, so the caller owns the returned list and changing it does not
        // affect later calls.
        ArrayList<DataBinderMapper> result = new ArrayList<DataBinderMapper>(11);
        // This is the mapper from the androidx.databinding base adapters library. It is listed
        // together with the module mappers so that its binding ids are part of the same set.
        result.add(new androidx.databinding.library.baseAdapters.DataBinderMapperImpl());
        result.add(new com.sysazo.barcodereader.DataBinderMapperImpl());
        result.add(new com.sysazo.common.DataBinderMapperImpl());
        result.add(new com.sysazo.customwidget.tileimagemap.DataBinderMapperImpl());
        result.add(new com.sysazo.data.DataBinderMapperImpl());
        result.add(new com.sysazo.evvoto.DataBinderMapperImpl());
        result.add(new com.sysazo.map.DataBinderMapperImpl());
        result.add(new com.sysazo.navi.DataBinderMapperImpl());
        result.add(new com.sysazo.soldavio.DataBinderMapperImpl());
        result.add(new com.sysazo.realtimereroutemap.DataBinderMapperImpl());
        // This mapper comes from a third-party package rather than from this app's own modules.
        // Removing that dependency from the build means removing this line too, or the class will
        // not compile.
        result.add(new com.zalritia.databinding.DataBinderMapperImpl());
        return result;
    }

    /**
     * The only routing key is layoutIds. A layout that is absent from it, or that is given a local id
     * outside 1..500, is never bound by this class, even when a matching case exists below.
     */


    /**
     * Resolves a binding for a view inflated from layoutId. The steps are: map the layout id to a
     * local id, require a tag for known layouts, then pick the binding class from the exact tag
     * string. Group 0 and group 1 are built inline, and later groups go to helper methods. For a
     * known layout, a bad tag throws rather than returning null.
     */
    @Override
    public final ViewDataBinding getDataBinder(DataBindingComponent component, View view, int layoutId) {
        // SparseIntArray.get returns 0 for a key that was never put. Any layout id not in the
        // table therefore reads as local id 0, which the next check treats as "not handled by this
        // mapper".
        int localId = layoutIds.get(layoutId);
        // Only positive local ids are dispatched. A result of 0 (unknown layout) or a negative
        // value skips the tag check entirely and returns null. So a view with no tag is not an
        // error when its layout is unknown here.
        if(localId > 0) {
            // The tag is compared only by String.equals against literals below. A tag of any other
            // type, or a String with a different suffix or folder prefix, never matches and ends
            // in that case's IllegalArgumentException.
            Object tag = view.getTag();
            // The tag is what picks the concrete binding for a known layout, so a missing tag
            // cannot be resolved. It fails before any group dispatch, with a RuntimeException
            // rather than the IllegalArgumentException used for a tag that is present but does not
            // match.
            if(tag == null) {
                throw new RuntimeException("view must have a tag");
            }
            // Local layout ids are dispatched in groups of 50
            switch((localId - 1) / 50) {
                case 0: {
                    // Inside a group the full local id is switched on, not the group offset. Case
                    // labels here are therefore 1..50, and in group 1 they are 51..100.
                    switch(localId) {
                        case 1: {
                            // Tags are matched exactly, including the folder prefix and the "_0"
                            // suffix. A tag naming the same layout with any other prefix or suffix
                            // throws below.
                            if("layout/activity_root_0".equals(tag)) {
                                return new app.databinding.ActivityRootBindingImpl(component, view);
                            }
                            // The message includes the received tag, converted by string
                            // concatenation. Because tag was checked for null earlier, the message
                            // never shows a null tag.
                            throw new IllegalArgumentException("The tag for activity_root is invalid. Received: " + tag);
                        }
                        case 2: {
                            if("layout/address_autocomplete_0".equals(tag)) {
                                return new AddressAutocompleteBindingImpl(component, view);
                            }
                            throw new IllegalArgumentException("The tag for address_autocomplete is invalid. Received: " + tag);
                        }
                        case 3: {
                            if("layout/android_auto_compass_0".equals(tag)) {
                                return new app.databinding.AndroidAutoCompassBindingImpl(component, view);
                            }
                            throw new IllegalArgumentException("The tag for android_auto_compass is invalid. Received: " + tag);
                        }
                        case 4: {
                            if("layout/android_auto_lane_image_0".equals(tag)) {
                                return new app.databinding.AndroidAutoLaneImageBindingImpl(component, view);
                            }
                            throw new IllegalArgumentException("The tag for android_auto_lane_image is invalid. Received: " + tag);
                        }
                        case 5: {
                            if("layout/android_auto_row_guide_list_item_0".equals(tag)) {
                                return new app.databinding.AndroidAutoRowGuideListItemBindingImpl(component, view);
                            }
                            throw new IllegalArgumentException("The tag for android_auto_row_guide_list_item is invalid. Received: " + tag);
                        }
                        case 6: {
                            if("layout/android_auto_speed_limit_0".equals(tag)) {
                                return new app.databinding.AndroidAutoSpeedLimitBindingImpl(component, view);
                            }
                            throw new IllegalArgumentException("The tag for android_auto_speed_limit is invalid. Received: " + tag);
                        }
                        case 7: {
                            if("layout/android_auto_street_name_0".equals(tag)) {
                                return new app.databinding.AndroidAutoStreetNameBindingImpl(component, view);
                            }
                            throw new IllegalArgumentException("The tag for android_auto_street_name is invalid. Received: " + tag);
                        }
                        case 8: {
                            if("layout/android_auto_vics_time_0".equals(tag)) {
                                return new app.databinding.AndroidAutoVicsTimeBindingImpl(component, view);
                            }
                            throw new IllegalArgumentException("The tag for android_auto_vics_time is invalid. Received: " + tag);
                        }
                        case 9: {
                            if("layout/autocomplete_0".equals(tag)) {
                                return new AutocompleteBindingImpl(component, view);
                            }
                            throw new IllegalArgumentException("The tag for autocomplete is invalid. Received: " + tag);
                        }
                        case 10: {
                            if("layout/beginner_appeal_0".equals(tag)) {
                                return new BeginnerAppealBindingImpl(component, view);
                            }
                            throw new IllegalArgumentException("The tag for beginner_appeal is invalid. Received: " + tag);
                        }
                        case 11: {
                            if("layout/bottom_action_button_0".equals(tag)) {
                                return new BottomActionButtonBindingImpl(component, view);
                            }
                            throw new IllegalArgumentException("The tag for bottom_action_button is invalid. Received: " + tag);
                        }
                        case 12: {
                            if("layout/card_item_spot_search_0".equals(tag)) {
                                return new CardItemSpotSearchBindingImpl(component, view);
                            }
                            // This layout accepts two tags, the default folder and the layout-land
                            // folder, and each builds a different binding class. The two strings
                            // are distinct, so a tag matches at most one branch and the order of
                            // the checks does not change the result. Callers get only a
                            // ViewDataBinding and must not assume either concrete class.
                            if("layout-land/card_item_spot_search_0".equals(tag)) {
                                return new CardItemSpotSearchBindingLandImpl(component, view);
                            }
                            throw new IllegalArgumentException("The tag for card_item_spot_search is invalid. Received: " + tag);
                        }
                        case 13: {
                            if("layout/category_gas_filter_layout_0".equals(tag)) {
                                return new CategoryGasFilterLayoutBindingImpl(component, view);
                            }
                            throw new IllegalArgumentException("The tag for category_gas_filter_layout is invalid. Received: " + tag);
                        }
                        case 14: {
                            if("layout/category_others_filter_layout_0".equals(tag)) {
                                return new CategoryOthersFilterLayoutBindingImpl(component, view);
                            }
                            throw new IllegalArgumentException("The tag for category_others_filter_layout is invalid. Received: " + tag);
                        }
                        case 15: {
                            if("layout/category_parking_filter_layout_0".equals(tag)) {
                                return new CategoryParkingFilterLayoutBindingImpl(component, view);
                            }
                            throw new IllegalArgumentException("The tag for category_parking_filter_layout is invalid. Received: " + tag);
                        }
                        case 16: {
                            if("layout/category_result_show_shade_parking_map_button_0".equals(tag)) {
                                return new CategoryResultShowShadeParkingMapButtonBindingImpl(component, view);
                            }
                            throw new IllegalArgumentException("The tag for category_result_show_shade_parking_map_button is invalid. Received: " + tag);
                        }
                        case 17: {
                            // The land tag is checked first here, but since the two strings
                            // differ, swapping the checks would not change which class is built.
                            if("layout-land/change_ic_button_0".equals(tag)) {
                                return new ColorItemBinding(component, view);
                            }
                            if("layout/change_ic_button_0".equals(tag)) {
                                return new ChangeIcButtonBindingImpl(component, view);
                            }
                            throw new IllegalArgumentException("The tag for change_ic_button is invalid. Received: " + tag);
                        }
                        case 18: {
                            if("layout/child_fragment_my_route_0".equals(tag)) {
                                return new ChildFragmentMyRouteBindingImpl(component, view);
                            }
                            throw new IllegalArgumentException("The tag for child_fragment_my_route is invalid. Received: " + tag);
                        }
                        case 19: {
                            if("layout/common_loading_layout_0".equals(tag)) {
                                return new CommonLoadingLayoutBindingImpl(component, view);
                            }
                            throw new IllegalArgumentException("The tag for common_loading_layout is invalid. Received: " + tag);
                        }
                        case 20: {
                            if("layout/default_section_0".equals(tag)) {
                                return new DefaultSectionBindingImpl(component, view);
                            }
                            throw new IllegalArgumentException("The tag for default_section is invalid. Received: " + tag);
                        }
                        case 21: {
                            if("layout/dialog_agreement_custom_view_0".equals(tag)) {
                                return new DialogAgreementCustomViewBindingImpl(component, view);
                            }
                            throw new IllegalArgumentException("The tag for dialog_agreement_custom_view is invalid. Received: " + tag);
                        }
                        case 22: {
                            if("layout/dialog_car_spec_input_promote_0".equals(tag)) {
                                return new DialogCarSpecInputPromoteBindingImpl(component, view);
                            }
                            throw new IllegalArgumentException("The tag for dialog_car_spec_input_promote is invalid. Received: " + tag);
                        }
                        case 23: {
                            if("layout/dialog_check_in_success_0".equals(tag)) {
                                return new DialogCheckInSuccessBindingImpl(component, view);
                            }
                            throw new IllegalArgumentException("The tag for dialog_check_in_success is invalid. Received: " + tag);
                        }
                        case 24: {
                            // Landscape and default tags for the date-time picker build separate
                            // binding classes. Any other tag for this layout id throws.
                            if("layout-land/dialog_date_time_picker_0".equals(tag)) {
                                return new DialogDateTimePickerBindingLandImpl(component, view);
                            }
                            if("layout/dialog_date_time_picker_0".equals(tag)) {
                                return new DialogDateTimePickerBindingImpl(component, view);
                            }
                            throw new IllegalArgumentException("The tag for dialog_date_time_picker is invalid. Received: " + tag);
                        }
                        case 25: {
                            if("layout/dialog_event_traffic_0".equals(tag)) {
                                return new DialogEventTrafficBindingImpl(component, view);
                            }
                            throw new IllegalArgumentException("The tag for dialog_event_traffic is invalid. Received: " + tag);
                        }
                        case 26: {
                            // Both the land and default tags are accepted for this layout id. Each
                            // returns its own binding class, built from the same component and
                            // view.
                            if("layout-land/dialog_fixd_size_web_view_0".equals(tag)) {
                                return new DialogFixdSizeWebViewBindingLandImpl(component, view);
                            }
                            if("layout/dialog_fixd_size_web_view_0".equals(tag)) {
                                return new DialogFixdSizeWebViewBindingImpl(component, view);
                            }
                            throw new IllegalArgumentException("The tag for dialog_fixd_size_web_view is invalid. Received: " + tag);
                        }
                        case 27: {
                            if("layout/dialog_item_number_plate_detect_common_0".equals(tag)) {
                                return new DialogItemNumberPlateDetectCommonBindingImpl(component, view);
                            }
                            throw new IllegalArgumentException("The tag for dialog_item_number_plate_detect_common is invalid. Received: " + tag);
                        }
                        case 28: {
                            // The land variant builds a different binding class from the default
                            // one, so code holding the result must handle both types.
                            if("layout-land/dialog_live_camera_detail_0".equals(tag)) {
                                return new DialogLiveCameraDetailBindingLandImpl(component, view);
                            }
                            if("layout/dialog_live_camera_detail_0".equals(tag)) {
                                return new DialogLiveCameraDetailBindingImpl(component, view);
                            }
                            throw new IllegalArgumentException("The tag for dialog_live_camera_detail is invalid. Received: " + tag);
                        }
                        case 29: {
                            if("layout/dialog_map_defined_regulation_0".equals(tag)) {
                                return new DialogMapDefinedRegulationBindingImpl(component, view);
                            }
                            throw new IllegalArgumentException("The tag for dialog_map_defined_regulation is invalid. Received: " + tag);
                        }
                        case 30: {
                            if("layout/dialog_map_orbis_0".equals(tag)) {
                                return new DialogMapOrbisBindingImpl(component, view);
                            }
                            throw new IllegalArgumentException("The tag for dialog_map_orbis is invalid. Received: " + tag);
                        }
                        case 31: {
                            if("layout/dialog_map_police_trap_0".equals(tag)) {
                                return new DialogMapPoliceTrapBindingImpl(component, view);
                            }
                            throw new IllegalArgumentException("The tag for dialog_map_police_trap is invalid. Received: " + tag);
                        }
                        case 32: {
                            if("layout/dialog_map_sapa_detail_0".equals(tag)) {
                                return new DialogMapSapaDetailBindingImpl(component, view);
                            }
                            throw new IllegalArgumentException("The tag for dialog_map_sapa_detail is invalid. Received: " + tag);
                        }
                        case 33: {
                            if("layout/dialog_map_traffic_congestion_0".equals(tag)) {
                                return new DialogMapTrafficCongestionBindingImpl(component, view);
                            }
                            throw new IllegalArgumentException("The tag for dialog_map_traffic_congestion is invalid. Received: " + tag);
                        }
                        case 34: {
                            if("layout/dialog_map_traffic_regulation_0".equals(tag)) {
                                return new DialogMapTrafficRegulationBindingImpl(component, view);
                            }
                            throw new IllegalArgumentException("The tag for dialog_map_traffic_regulation is invalid. Received: " + tag);
                        }
                        case 35: {
                            if("layout/dialog_my_folder_select_0".equals(tag)) {
                                return new DialogMyFolderSelectBindingImpl(component, view);
                            }
                            throw new IllegalArgumentException("The tag for dialog_my_folder_select is invalid. Received: " + tag);
                        }
                        case 36: {
                            if("layout/dialog_my_spot_menu_0".equals(tag)) {
                                return new DialogMySpotMenuBindingImpl(component, view);
                            }
                            throw new IllegalArgumentException("The tag for dialog_my_spot_menu is invalid. Received: " + tag);
                        }
                        case 37: {
                            if("layout/dialog_park_and_ride_add_parking_0".equals(tag)) {
                                return new DialogParkAndRideAddParkingBindingImpl(component, view);
                            }
                            throw new IllegalArgumentException("The tag for dialog_park_and_ride_add_parking is invalid. Received: " + tag);
                        }
                        case 38: {
                            // The two route-summary tags map to two distinct binding classes. A
                            // tag from neither folder throws.
                            if("layout-land/dialog_park_and_ride_route_summary_0".equals(tag)) {
                                return new DialogParkAndRideRouteSummaryBindingLandImpl(component, view);
                            }
                            if("layout/dialog_park_and_ride_route_summary_0".equals(tag)) {
                                return new DialogParkAndRideRouteSummaryBindingImpl(component, view);
                            }
                            throw new IllegalArgumentException("The tag for dialog_park_and_ride_route_summary is invalid. Received: " + tag);
                        }
                        case 39: {
                            if("layout/dialog_questionnaire_0".equals(tag)) {
                                return new DialogQuestionnaireBindingImpl(component, view);
                            }
                            throw new IllegalArgumentException("The tag for dialog_questionnaire is invalid. Received: " + tag);
                        }
                        case 40: {
                            if("layout/dialog_select_folder_icon_0".equals(tag)) {
                                return new DialogSelectFolderIconBindingImpl(component, view);
                            }
                            throw new IllegalArgumentException("The tag for dialog_select_folder_icon is invalid. Received: " + tag);
                        }
                        case 41: {
                            if("layout/dialog_select_register_car_info_0".equals(tag)) {
                                return new DialogSelectRegisterCarInfoBindingImpl(component, view);
                            }
                            throw new IllegalArgumentException("The tag for dialog_select_register_car_info is invalid. Received: " + tag);
                        }
                        case 42: {
                            if("layout/dialog_select_register_car_info_list_item_0".equals(tag)) {
                                return new DialogSelectRegisterCarInfoListItemBindingImpl(component, view);
                            }
                            throw new IllegalArgumentException("The tag for dialog_select_register_car_info_list_item is invalid. Received: " + tag);
                        }
                        case 43: {
                            if("layout/dialog_setting_route_condition_0".equals(tag)) {
                                return new DialogSettingRouteConditionBindingImpl(component, view);
                            }
                            throw new IllegalArgumentException("The tag for dialog_setting_route_condition is invalid. Received: " + tag);
                        }
                        case 44: {
                            if("layout/dialog_special_coupon_0".equals(tag)) {
                                return new DialogSpecialCouponBindingImpl(component, view);
                            }
                            throw new IllegalArgumentException("The tag for dialog_special_coupon is invalid. Received: " + tag);
                        }
                        case 45: {
                            if("layout/dialog_spot_detail_image_0".equals(tag)) {
                                return new DialogSpotDetailImageBindingImpl(component, view);
                            }
                            throw new IllegalArgumentException("The tag for dialog_spot_detail_image is invalid. Received: " + tag);
                        }
                        case 46: {
                            if("layout/dialog_unavailable_etc_0".equals(tag)) {
                                return new DialogUnavailableEtcBindingImpl(component, view);
                            }
                            throw new IllegalArgumentException("The tag for dialog_unavailable_etc is invalid. Received: " + tag);
                        }
                        case 47: {
                            if("layout/dialog_user_name_input_0".equals(tag)) {
                                return new DialogUserNameInputBindingImpl(component, view);
                            }
                            throw new IllegalArgumentException("The tag for dialog_user_name_input is invalid. Received: " + tag);
                        }
                        case 48: {
                            if("layout/dialog_vehicle_register_condition_0".equals(tag)) {
                                return new DialogVehicleRegisterConditionBindingImpl(component, view);
                            }
                            throw new IllegalArgumentException("The tag for dialog_vehicle_register_condition is invalid. Received: " + tag);
                        }
                        case 49: {
                            if("layout/dialog_version_popup_0".equals(tag)) {
                                return new DialogVersionPopupBindingImpl(component, view);
                            }
                            throw new IllegalArgumentException("The tag for dialog_version_popup is invalid. Received: " + tag);
                        }
                        case 50: {
                            if("layout/dialog_version_popup_induction_0".equals(tag)) {
                                return new DialogVersionPopupInductionBindingImpl(component, view);
                            }
                            throw new IllegalArgumentException("The tag for dialog_version_popup_induction is invalid. Received: " + tag);
                        }
                    }
                    // Every inner case above either returns a binding or throws, so this break is
                    // reached only by a group-0 id (1..50) that has no case of its own. Control
                    // then falls out of both switches to the final return null.
                    break;
                }
                // Group 1 handles local ids 51..100, for example (51 - 1) / 50 = 1 and (100 - 1) /
                // 50 = 1. Its inner cases follow the same pattern as group 0: return on an exact
                // tag match, throw otherwise.
                case 1: {
                    switch(localId) {
                        case 51: {
                            if("layout/dialog_web_view_0".equals(tag)) {
                                return new DialogWebViewBindingImpl(component, view);
                            }
                            throw new IllegalArgumentException("The tag for dialog_web_view is invalid. Received: " + tag);
                        }
                        case 52: {
                            if("layout/discount_parking_list_toolbar_layout_0".equals(tag)) {
                                return new DiscountParkingListToolbarLayoutBindingImpl(component, view);
                            }
                            throw new IllegalArgumentException("The tag for discount_parking_list_toolbar_layout is invalid. Received: " + tag);
                        }
                        case 53: {
                            if("layout/discount_parking_switch_off_0".equals(tag)) {
                                return new DiscountParkingSwitchOffBindingImpl(component, view);
                            }
                            throw new IllegalArgumentException("The tag for discount_parking_switch_off is invalid. Received: " + tag);
                        }
                        case 54: {
                            if("layout/discount_parking_switch_on_0".equals(tag)) {
                                return new DiscountParkingSwitchOnBindingImpl(component, view);
                            }
                            throw new IllegalArgumentException("The tag for discount_parking_switch_on is invalid. Received: " + tag);
                        }
                        case 55: {
                            if("layout/etc_discount_fare_list_fragment_0".equals(tag)) {
                                return new EtcDiscountFareListFragmentBindingImpl(component, view);
                            }
                            throw new IllegalArgumentException("The tag for etc_discount_fare_list_fragment is invalid. Received: " + tag);
                        }
                        case 56: {
                            if("layout/fragment_about_this_app_0".equals(tag)) {
                                return new FragmentAboutThisAppBindingImpl(component, view);
                            }
                            throw new IllegalArgumentException("The tag for fragment_about_this_app is invalid. Received: " + tag);
                        }
                        case 57: {
                            if("layout/fragment_address_lower_0".equals(tag)) {
                                return new FragmentAddressLowerBindingImpl(component, view);
                            }
                            throw new IllegalArgumentException("The tag for fragment_address_lower is invalid. Received: " + tag);
                        }
                        case 58: {
                            if("layout/fragment_address_search_top_0".equals(tag)) {
                                return new FragmentAddressSearchTopBindingImpl(component, view);
                            }
                            throw new IllegalArgumentException("The tag for fragment_address_search_top is invalid. Received: " + tag);
                        }
                        case 59: {
                            if("layout/fragment_app_license_0".equals(tag)) {
                                return new FragmentAppLicenseBindingImpl(component, view);
                            }
                            // Here the default tag is tested before the land tag. Because the
                            // matches are exact, that order has no effect on which class is
                            // returned.
                            if("layout-land/fragment_app_license_0".equals(tag)) {
                                return new FragmentAppLicenseBindingLandImpl(component, view);
                            }
                            throw new IllegalArgumentException("The tag for fragment_app_license is invalid. Received: " + tag);
                        }
                        case 60: {
                            if("layout/fragment_category_condition_0".equals(tag)) {
                                return new FragmentCategoryConditionBindingImpl(component, view);
                            }
                            throw new IllegalArgumentException("The tag for fragment_category_condition is invalid. Received: " + tag);
                        }
                        case 61: {
                            if("layout/fragment_category_freeword_filter_0".equals(tag)) {
                                return new FragmentCategoryFreewordFilterBindingImpl(component, view);
                            }
                            throw new IllegalArgumentException("The tag for fragment_category_freeword_filter is invalid. Received: " + tag);
                        }
                        case 62: {
                            // The land tag builds FragmentCategoryResultBindingLandImpl and the default tag builds
                            // FragmentCategoryResultBindingImpl.
                            if("layout-land/fragment_category_result_0".equals(tag)) {
                                return new FragmentCategoryResultBindingLandImpl(component, view);
                            }
                            if("layout/fragment_category_result_0".equals(tag)) {
                                return new FragmentCategoryResultBindingImpl(component, view);
                            }
                            throw new IllegalArgumentException("The tag for fragment_category_result is invalid. Received: " + tag);
                        }
                        case 63: {
                            if("layout/fragment_category_result_filter_0".equals(tag)) {
                                return new FragmentCategoryResultFilterBindingImpl(component, view);
                            }
                            throw new IllegalArgumentException("The tag for fragment_category_result_filter is invalid. Received: " + tag);
                        }
                        case 64: {
                            if("layout/fragment_category_top_0".equals(tag)) {
                                return new FragmentCategoryTopBindingImpl(component, view);
                            }
                            throw new IllegalArgumentException("The tag for fragment_category_top is invalid. Received: " + tag);
                        }
                        case 65: {
                            if("layout/fragment_city_search_0".equals(tag)) {
                                return new FragmentCitySearchBindingImpl(component, view);
                            }
                            throw new IllegalArgumentException("The tag for fragment_city_search is invalid. Received: " + tag);
                        }
                        case 66: {
                            if("layout/fragment_debug_menu_0".equals(tag)) {
                                return new FragmentDebugMenuBindingImpl(component, view);
                            }
                            throw new IllegalArgumentException("The tag for fragment_debug_menu is invalid. Received: " + tag);
                        }
                        case 67: {
                            if("layout/fragment_delete_history_0".equals(tag)) {
                                return new FragmentDeleteHistoryBindingImpl(component, view);
                            }
                            throw new IllegalArgumentException("The tag for fragment_delete_history is invalid. Received: " + tag);
                        }
                        case 68: {
                            if("layout/fragment_discount_parking_list_0".equals(tag)) {
                                return new FragmentDiscountParkingListBindingImpl(component, view);
                            }
                            // The default and land tags for the discount parking list build
                            // different numbered binding classes.
                            if("layout-land/fragment_discount_parking_list_0".equals(tag)) {
                                return new FragmentDiscountParkingListBindingLandImpl(component, view);
                            }
                            throw new IllegalArgumentException("The tag for fragment_discount_parking_list is invalid. Received: " + tag);
                        }
                        case 69: {
                            if("layout/fragment_syvinex_detail_0".equals(tag)) {
                                return new FragmentSyvinexDetailBindingImpl(component, view);
                            }
                            throw new IllegalArgumentException("The tag for fragment_syvinex_detail is invalid. Received: " + tag);
                        }
                        case 70: {
                            if("layout/fragment_syvinex_edit_0".equals(tag)) {
                                return new FragmentSyvinexEditBindingImpl(component, view);
                            }
                            throw new IllegalArgumentException("The tag for fragment_syvinex_edit is invalid. Received: " + tag);
                        }
                        case 71: {
                            if("layout/fragment_syvinex_manage_0".equals(tag)) {
                                return new FragmentSyvinexManageBindingImpl(component, view);
                            }
                            throw new IllegalArgumentException("The tag for fragment_syvinex_manage is invalid. Received: " + tag);
                        }
                        case 72: {
                            if("layout/fragment_syvinex_store_top_0".equals(tag)) {
                                return new FragmentSyvinexStoreTopBindingImpl(component, view);
                            }
                            throw new IllegalArgumentException("The tag for fragment_syvinex_store_top is invalid. Received: " + tag);
                        }
                        case 73: {
                            if("layout/fragment_syvinex_thumbnail_0".equals(tag)) {
                                return new FragmentSyvinexThumbnailBindingImpl(component, view);
                            }
                            throw new IllegalArgumentException("The tag for fragment_syvinex_thumbnail is invalid. Received: " + tag);
                        }
                        case 74: {
                            if("layout/fragment_drive_log_permission_required_0".equals(tag)) {
                                return new FragmentDriveLogPermissionRequiredBindingImpl(component, view);
                            }
                            throw new IllegalArgumentException("The tag for fragment_drive_log_permission_required is invalid. Received: " + tag);
                        }
                        case 75: {
                            if("layout/fragment_drive_log_web_view_0".equals(tag)) {
                                return new FragmentDriveLogWebViewBindingImpl(component, view);
                            }
                            throw new IllegalArgumentException("The tag for fragment_drive_log_web_view is invalid. Received: " + tag);
                        }
                        case 76: {
                            if("layout/fragment_drive_recorder_detail_0".equals(tag)) {
                                return new FragmentDriveRecorderDetailBindingImpl(component, view);
                            }
                            throw new IllegalArgumentException("The tag for fragment_drive_recorder_detail is invalid. Received: " + tag);
                        }
                        case 77: {
                            if("layout/fragment_drive_recorder_export_delete_pager_0".equals(tag)) {
                                return new FragmentDriveRecorderExportDeletePagerBindingImpl(component, view);
                            }
                            throw new IllegalArgumentException("The tag for fragment_drive_recorder_export_delete_pager is invalid. Received: " + tag);
                        }
                        case 78: {
                            if("layout/fragment_drive_recorder_menu_0".equals(tag)) {
                                return new FragmentDriveRecorderMenuBindingImpl(component, view);
                            }
                            throw new IllegalArgumentException("The tag for fragment_drive_recorder_menu is invalid. Received: " + tag);
                        }
                        case 79: {
                            if("layout/fragment_drive_recorder_pager_0".equals(tag)) {
                                return new FragmentDriveRecorderPagerBindingImpl(component, view);
                            }
                            throw new IllegalArgumentException("The tag for fragment_drive_recorder_pager is invalid. Received: " + tag);
                        }
                        case 80: {
                            if("layout/fragment_live_camera_area_0".equals(tag)) {
                                return new FragmentLiveCameraAreaBindingImpl(component, view);
                            }
                            throw new IllegalArgumentException("The tag for fragment_live_camera_area is invalid. Received: " + tag);
                        }
                        case 81: {
                            // The land and default tags for the live camera spot detail each build
                            // their own class. A tag with neither prefix throws.
                            if("layout-land/fragment_live_camera_spot_detail_0".equals(tag)) {
                                return new FragmentLiveCameraSpotDetailBindingLandImpl(component, view);
                            }
                            if("layout/fragment_live_camera_spot_detail_0".equals(tag)) {
                                return new FragmentLiveCameraSpotDetailBindingImpl(component, view);
                            }
                            throw new IllegalArgumentException("The tag for fragment_live_camera_spot_detail is invalid. Received: " + tag);
                        }
                        case 82: {
                            if("layout/fragment_live_camera_spot_list_0".equals(tag)) {
                                return new FragmentLiveCameraSpotListBindingImpl(component, view);
                            }
                            throw new IllegalArgumentException("The tag for fragment_live_camera_spot_list is invalid. Received: " + tag);
                        }
                        case 83: {
                            if("layout/fragment_live_camera_spot_map_0".equals(tag)) {
                                return new FragmentLiveCameraSpotMapBindingImpl(component, view);
                            }
                            throw new IllegalArgumentException("The tag for fragment_live_camera_spot_map is invalid. Received: " + tag);
                        }
                        case 84: {
                            if("layout/fragment_map_navi_report_0".equals(tag)) {
                                return new FragmentMapNaviReportBindingImpl(component, view);
                            }
                            throw new IllegalArgumentException("The tag for fragment_map_navi_report is invalid. Received: " + tag);
                        }
                        case 85: {
                            if("layout/fragment_map_select_spot_0".equals(tag)) {
                                return new FragmentMapSelectSpotBindingImpl(component, view);
                            }
                            throw new IllegalArgumentException("The tag for fragment_map_select_spot is invalid. Received: " + tag);
                        }
                        case 86: {
                            if("layout/fragment_my_area_0".equals(tag)) {
                                return new FragmentMyAreaBindingImpl(component, view);
                            }
                            throw new IllegalArgumentException("The tag for fragment_my_area is invalid. Received: " + tag);
                        }
                        case 87: {
                            if("layout/fragment_my_car_number_plate_confirm_0".equals(tag)) {
                                return new FragmentMyCarNumberPlateConfirmBindingImpl(component, view);
                            }
                            throw new IllegalArgumentException("The tag for fragment_my_car_number_plate_confirm is invalid. Received: " + tag);
                        }
                        case 88: {
                            if("layout/fragment_my_car_number_plate_detect_0".equals(tag)) {
                                return new FragmentMyCarNumberPlateDetectBindingImpl(component, view);
                            }
                            throw new IllegalArgumentException("The tag for fragment_my_car_number_plate_detect is invalid. Received: " + tag);
                        }
                        case 89: {
                            if("layout/fragment_my_car_qr_detect_light_0".equals(tag)) {
                                return new FragmentMyCarQrDetectLightBindingImpl(component, view);
                            }
                            throw new IllegalArgumentException("The tag for fragment_my_car_qr_detect_light is invalid. Received: " + tag);
                        }
                        case 90: {
                            if("layout/fragment_my_folder_0".equals(tag)) {
                                return new FragmentMyFolderBindingImpl(component, view);
                            }
                            throw new IllegalArgumentException("The tag for fragment_my_folder is invalid. Received: " + tag);
                        }
                        case 91: {
                            if("layout/fragment_my_folder_edit_0".equals(tag)) {
                                return new FragmentMyFolderEditBindingImpl(component, view);
                            }
                            throw new IllegalArgumentException("The tag for fragment_my_folder_edit is invalid. Received: " + tag);
                        }
                        case 92: {
                            if("layout/fragment_my_folder_list_0".equals(tag)) {
                                return new FragmentMyFolderListBindingImpl(component, view);
                            }
                            throw new IllegalArgumentException("The tag for fragment_my_folder_list is invalid. Received: " + tag);
                        }
                        case 93: {
                            if("layout/fragment_my_route_delete_list_0".equals(tag)) {
                                return new FragmentMyRouteDeleteListBindingImpl(component, view);
                            }
                            throw new IllegalArgumentException("The tag for fragment_my_route_delete_list is invalid. Received: " + tag);
                        }
                        case 94: {
                            if("layout/fragment_my_route_edit_0".equals(tag)) {
                                return new FragmentMyRouteEditBindingImpl(component, view);
                            }
                            throw new IllegalArgumentException("The tag for fragment_my_route_edit is invalid. Received: " + tag);
                        }
                        case 95: {
                            if("layout/fragment_my_route_edit_list_0".equals(tag)) {
                                return new FragmentMyRouteEditListBindingImpl(component, view);
                            }
                            throw new IllegalArgumentException("The tag for fragment_my_route_edit_list is invalid. Received: " + tag);
                        }
                        case 96: {
                            if("layout/fragment_my_route_with_toolbar_0".equals(tag)) {
                                return new FragmentMyRouteWithToolbarBindingImpl(component, view);
                            }
                            throw new IllegalArgumentException("The tag for fragment_my_route_with_toolbar is invalid. Received: " + tag);
                        }
                        case 97: {
                            if("layout/fragment_my_spot_0".equals(tag)) {
                                return new FragmentMySpotBindingImpl(component, view);
                            }
                            throw new IllegalArgumentException("The tag for fragment_my_spot is invalid. Received: " + tag);
                        }
                        case 98: {
                            if("layout/fragment_my_spot_edit_0".equals(tag)) {
                                return new FragmentMySpotEditBindingImpl(component, view);
                            }
                            throw new IllegalArgumentException("The tag for fragment_my_spot_edit is invalid. Received: " + tag);
                        }
                        case 99: {
                            if("layout/fragment_my_spot_search_0".equals(tag)) {
                                return new FragmentMySpotSearchBindingImpl(component, view);
                            }
                            throw new IllegalArgumentException("The tag for fragment_my_spot_search is invalid. Received: " + tag);
                        }
                        case 100: {
                            if("layout/fragment_my_spot_select_0".equals(tag)) {
                                return new FragmentMySpotSelectBindingImpl(component, view);
                            }
                            throw new IllegalArgumentException("The tag for fragment_my_spot_select is invalid. Received: " + tag);
                        }
                    }
                    // As in group 0, every listed case returns or throws. Only an id in 51..100
                    // without a case gets here, and it ends in the null return below.
                    break;
                }
                // Groups 2 through 9 are not resolved inline. Each delegate receives only the
                // local ids of its own 50-wide band, plus the tag already checked for null. Group
                // 2 is ids 101..150, so its handler must accept exactly that range. Whatever the
                // delegate returns, including null, is returned unchanged.
                case 2: {
                    return this.createBinding(component, view, localId, tag);
                }
                // Group 3 covers local ids 151..200, for example (151 - 1) / 50 = 3 and (200 - 1)
                // / 50 = 3.
                case 3: {
                    return this.createLayoutBinding(component, view, localId, tag);
                }
                // Group 4 covers local ids 201..250.
                case 4: {
                    return this.getDataBinder2(component, view, localId, tag);
                }
                // Group 5 covers local ids 251..300.
                case 5: {
                    return this.getDataBinder3(component, view, localId, tag);
                }
                // Group 6 covers local ids 301..350.
                case 6: {
                    return this.getDataBinder4(component, view, localId, tag);
                }
                // Group 7 covers local ids 351..400.
                case 7: {
                    return this.getDataBinder5(component, view, localId, tag);
                }
                // Group 8 covers local ids 401..450. For example, 450 - 1 = 449, and 449 / 50 = 8.
                case 8: {
                    return this.getDataBinder6(component, view, localId, tag);
                }
                // Group 9 is the last band handled, ids 451..500. With integer division, any local
                // id above 500 yields 10 or more, has no case here and gets null.
                case 9: {
                    return this.createBinding2(component, view, localId, tag);
                }
            }
        }
        // Null is the result for every id this class does not route. That covers ids missing from
        // layoutIds, non-positive local ids, group numbers above 9 (local ids over 500, e.g. (501
        // - 1) / 50 = 10), and ids that fall through an inner switch. It tells the caller there is
        // no binding here rather than signalling a failure.
        return null;
    }

    /**
     * Resolves data binding layouts in two steps: a tag string becomes a layout id, and a layout id
     * plus the root view's tag becomes a concrete binding class. Tags follow the pattern
     * "layout/<name>_0", and a landscape variant of the same layout uses "layout-land/<name>_0".
     */



    /**
     * Checks that the first view carries a tag before any binding is chosen. The check is skipped
     * when the array is empty or when the lookup does not know the id.
     */
    @Override
    public final ViewDataBinding getDataBinder(DataBindingComponent component, View[] views, int layoutId) {
        // An unknown layoutId yields 0 here, not an exception.
        int localizedLayoutId = layoutIds.get(layoutId);
        // The length test keeps views[0] from throwing on an empty array. Both conditions must
        // hold before the tag is read.
        if(views.length != 0 && localizedLayoutId > 0) {
            final Object tag = views[0].getTag();
            // A registered layout whose first view has no tag cannot be matched to a binding
            // class. It fails here with RuntimeException instead of passing a null tag further on.
            if(tag == null) {
                throw new RuntimeException("view must have a tag");
            }
        }
        return null;
    }

    /**
     * Looks up the layout id for a tag such as "layout/fragment_setting_map_0". A null tag and a
     * tag missing from the table both return 0, so callers cannot tell them apart and must treat 0
     * as "no layout".
     */
    @Override
    public final int getLayoutId(String tag) {
        // A null tag is answered here without touching the table.
        if (tag == null) {
            return 0;
        }
        Integer tmpVal = LayoutNameIds.layoutPaths.get(tag);
        // The null test is needed because a missing entry comes back as a null Integer, and
        // unboxing that to int would throw NullPointerException.
        return tmpVal == null ? 0 : tmpVal;
    }

    // Creates the binding for the layouts with internal ids 101 to 150, picked by the view's tag.
    public final ViewDataBinding createBinding(DataBindingComponent component, View view, int localizedLayoutId, Object tag) {
        // Each case stands for one layout name. Ids outside 101 to 150 match no case and fall
        // through to the final return null.
        switch (localizedLayoutId) {
            case 101: {
                // Calling equals on the literal rather than on tag means a null tag just fails
                // every test and reaches the throw, with no NullPointerException. The land and
                // portrait strings differ, so at most one branch can match and the order of the
                // two checks does not change the result.
                if ("layout-land/fragment_opening_panel_0".equals(tag)) {
                    return new FragmentOpeningPanelBindingLandImpl(component, view);
                }
                if ("layout/fragment_opening_panel_0".equals(tag)) {
                    return new FragmentOpeningPanelBindingImpl(component, view);
                }
                // Any tag other than the two listed throws, including null or a tag that belongs
                // to a different layout. The message carries the received value so the mismatch
                // can be traced.
                throw new IllegalArgumentException("The tag for fragment_opening_panel is invalid. Received: " + tag);
            }
            case 102: {
                if ("layout/fragment_opinion_0".equals(tag)) {
                    return new FragmentOpinionBindingImpl(component, view);
                }
                throw new IllegalArgumentException("The tag for fragment_opinion is invalid. Received: " + tag);
            }
            case 103: {
                // Here the portrait check comes first. As above, the order does not matter because
                // each string is exact and distinct.
                if ("layout/fragment_opinion_web_view_0".equals(tag)) {
                    return new FragmentOpinionWebViewBindingImpl(component, view);
                }
                throw new IllegalArgumentException("The tag for fragment_opinion_web_view is invalid. Received: " + tag);
            }
            case 104: {
                if ("layout/fragment_page_questionnaire_cheering_0".equals(tag)) {
                    return new FragmentPageQuestionnaireCheeringBindingImpl(component, view);
                }
                throw new IllegalArgumentException("The tag for fragment_page_questionnaire_cheering is invalid. Received: " + tag);
            }
            case 105: {
                if ("layout/fragment_page_questionnaire_completed_0".equals(tag)) {
                    return new FragmentPageQuestionnaireCompletedBindingImpl(component, view);
                }
                throw new IllegalArgumentException("The tag for fragment_page_questionnaire_completed is invalid. Received: " + tag);
            }
            case 106: {
                if ("layout/fragment_page_questionnaire_opinion_0".equals(tag)) {
                    return new FragmentPageQuestionnaireOpinionBindingImpl(component, view);
                }
                throw new IllegalArgumentException("The tag for fragment_page_questionnaire_opinion is invalid. Received: " + tag);
            }
            case 107: {
                if ("layout/fragment_page_questionnaire_review_0".equals(tag)) {
                    return new FragmentPageQuestionnaireReviewBindingImpl(component, view);
                }
                throw new IllegalArgumentException("The tag for fragment_page_questionnaire_review is invalid. Received: " + tag);
            }
            case 108: {
                if ("layout-land/fragment_park_and_ride_0".equals(tag)) {
                    return new FragmentParkAndRideBindingLandImpl(component, view);
                }
                if ("layout/fragment_park_and_ride_0".equals(tag)) {
                    return new FragmentParkAndRideBindingImpl(component, view);
                }
                throw new IllegalArgumentException("The tag for fragment_park_and_ride is invalid. Received: " + tag);
            }
            case 109: {
                if ("layout/fragment_park_and_ride_compare_0".equals(tag)) {
                    return new FragmentParkAndRideCompareBindingImpl(component, view);
                }
                throw new IllegalArgumentException("The tag for fragment_park_and_ride_compare is invalid. Received: " + tag);
            }
            case 110: {
                if ("layout/fragment_parking_around_goal_result_0".equals(tag)) {
                    return new FragmentParkingAroundGoalResultBindingImpl(component, view);
                }
                throw new IllegalArgumentException("The tag for fragment_parking_around_goal_result is invalid. Received: " + tag);
            }
            case 111: {
                if ("layout/fragment_phone_number_result_0".equals(tag)) {
                    return new FragmentPhoneNumberResultBindingImpl(component, view);
                }
                throw new IllegalArgumentException("The tag for fragment_phone_number_result is invalid. Received: " + tag);
            }
            case 112: {
                if ("layout/fragment_phone_number_top_0".equals(tag)) {
                    return new FragmentPhoneNumberTopBindingImpl(component, view);
                }
                throw new IllegalArgumentException("The tag for fragment_phone_number_top is invalid. Received: " + tag);
            }
            case 113: {
                if ("layout/fragment_prefecture_search_0".equals(tag)) {
                    return new FragmentPrefectureSearchBindingImpl(component, view);
                }
                throw new IllegalArgumentException("The tag for fragment_prefecture_search is invalid. Received: " + tag);
            }
            case 114: {
                if ("layout/fragment_route_customize_result_0".equals(tag)) {
                    return new FragmentRouteCustomizeResultBindingImpl(component, view);
                }
                throw new IllegalArgumentException("The tag for fragment_route_customize_result is invalid. Received: " + tag);
            }
            case 115: {
                if ("layout/fragment_route_customize_top_0".equals(tag)) {
                    return new FragmentRouteCustomizeTopBindingImpl(component, view);
                }
                if ("layout-land/fragment_route_customize_top_0".equals(tag)) {
                    return new FragmentRouteCustomizeTopBindingLandImpl(component, view);
                }
                throw new IllegalArgumentException("The tag for fragment_route_customize_top is invalid. Received: " + tag);
            }
            case 116: {
                if ("layout/fragment_route_opinion_web_view_0".equals(tag)) {
                    return new FragmentRouteOpinionWebViewBindingImpl(component, view);
                }
                throw new IllegalArgumentException("The tag for fragment_route_opinion_web_view is invalid. Received: " + tag);
            }
            case 117: {
                if ("layout-land/fragment_route_result_0".equals(tag)) {
                    return new FragmentRouteResultBindingLandImpl(component, view);
                }
                if ("layout/fragment_route_result_0".equals(tag)) {
                    return new FragmentRouteResultBindingImpl(component, view);
                }
                throw new IllegalArgumentException("The tag for fragment_route_result is invalid. Received: " + tag);
            }
            case 118: {
                if ("layout/fragment_route_result_menu_0".equals(tag)) {
                    return new FragmentRouteResultMenuBindingImpl(component, view);
                }
                throw new IllegalArgumentException("The tag for fragment_route_result_menu is invalid. Received: " + tag);
            }
            case 119: {
                if ("layout/fragment_route_result_split_bill_0".equals(tag)) {
                    return new FragmentRouteResultSplitBillBindingImpl(component, view);
                }
                throw new IllegalArgumentException("The tag for fragment_route_result_split_bill is invalid. Received: " + tag);
            }
            case 120: {
                if ("layout-land/fragment_route_search_top_0".equals(tag)) {
                    return new FragmentRouteSearchTopBindingLandImpl(component, view);
                }
                if ("layout/fragment_route_search_top_0".equals(tag)) {
                    return new FragmentRouteSearchTopBindingImpl(component, view);
                }
                throw new IllegalArgumentException("The tag for fragment_route_search_top is invalid. Received: " + tag);
            }
            case 121: {
                if ("layout/fragment_route_simulation_0".equals(tag)) {
                    return new FragmentRouteSimulationBindingImpl(component, view);
                }
                throw new IllegalArgumentException("The tag for fragment_route_simulation is invalid. Received: " + tag);
            }
            case 122: {
                if ("layout/fragment_route_spot_result_0".equals(tag)) {
                    return new FragmentRouteSpotResultBindingImpl(component, view);
                }
                throw new IllegalArgumentException("The tag for fragment_route_spot_result is invalid. Received: " + tag);
            }
            case 123: {
                if ("layout-land/fragment_select_parking_around_goal_0".equals(tag)) {
                    return new FragmentSelectParkingAroundGoalBindingLandImpl(component, view);
                }
                if ("layout/fragment_select_parking_around_goal_0".equals(tag)) {
                    return new FragmentSelectParkingAroundGoalBindingImpl(component, view);
                }
                throw new IllegalArgumentException("The tag for fragment_select_parking_around_goal is invalid. Received: " + tag);
            }
            case 124: {
                if ("layout/fragment_setting_android_auto_0".equals(tag)) {
                    return new FragmentSettingAndroidAutoBindingImpl(component, view);
                }
                throw new IllegalArgumentException("The tag for fragment_setting_android_auto is invalid. Received: " + tag);
            }
            case 125: {
                if ("layout/fragment_setting_application_0".equals(tag)) {
                    return new FragmentSettingApplicationBindingImpl(component, view);
                }
                throw new IllegalArgumentException("The tag for fragment_setting_application is invalid. Received: " + tag);
            }
            case 126: {
                if ("layout/fragment_setting_charge_division_0".equals(tag)) {
                    return new FragmentSettingChargeDivisionBindingImpl(component, view);
                }
                throw new IllegalArgumentException("The tag for fragment_setting_charge_division is invalid. Received: " + tag);
            }
            case 127: {
                if ("layout/fragment_setting_data_0".equals(tag)) {
                    return new FragmentSettingDataBindingImpl(component, view);
                }
                throw new IllegalArgumentException("The tag for fragment_setting_data is invalid. Received: " + tag);
            }
            case 128: {
                if ("layout/fragment_setting_drive_recorder_0".equals(tag)) {
                    return new FragmentSettingDriveRecorderBindingImpl(component, view);
                }
                throw new IllegalArgumentException("The tag for fragment_setting_drive_recorder is invalid. Received: " + tag);
            }
            case 129: {
                if ("layout/fragment_setting_guidance_0".equals(tag)) {
                    return new FragmentSettingGuidanceBindingImpl(component, view);
                }
                throw new IllegalArgumentException("The tag for fragment_setting_guidance is invalid. Received: " + tag);
            }
            case 130: {
                if ("layout/fragment_setting_map_0".equals(tag)) {
                    return new FragmentSettingMapBindingImpl(component, view);
                }
                throw new IllegalArgumentException("The tag for fragment_setting_map is invalid. Received: " + tag);
            }
            case 131: {
                if ("layout/fragment_setting_map_icon_0".equals(tag)) {
                    return new FragmentSettingMapIconBindingImpl(component, view);
                }
                throw new IllegalArgumentException("The tag for fragment_setting_map_icon is invalid. Received: " + tag);
            }
            case 132: {
                if ("layout/fragment_setting_map_icon_detail_0".equals(tag)) {
                    return new FragmentSettingMapIconDetailBindingImpl(component, view);
                }
                throw new IllegalArgumentException("The tag for fragment_setting_map_icon_detail is invalid. Received: " + tag);
            }
            case 133: {
                if ("layout/fragment_setting_map_my_location_0".equals(tag)) {
                    return new FragmentSettingMapMyLocationBindingImpl(component, view);
                }
                throw new IllegalArgumentException("The tag for fragment_setting_map_my_location is invalid. Received: " + tag);
            }
            case 134: {
                if ("layout/fragment_setting_my_spot_map_icon_detail_0".equals(tag)) {
                    return new FragmentSettingMySpotMapIconDetailBindingImpl(component, view);
                }
                throw new IllegalArgumentException("The tag for fragment_setting_my_spot_map_icon_detail is invalid. Received: " + tag);
            }
            case 135: {
                if ("layout/fragment_setting_navigation_0".equals(tag)) {
                    return new FragmentSettingNavigationBindingImpl(component, view);
                }
                throw new IllegalArgumentException("The tag for fragment_setting_navigation is invalid. Received: " + tag);
            }
            case 136: {
                if ("layout/fragment_setting_regulation_division_0".equals(tag)) {
                    return new FragmentSettingRegulationDivisionBindingImpl(component, view);
                }
                throw new IllegalArgumentException("The tag for fragment_setting_regulation_division is invalid. Received: " + tag);
            }
            case 137: {
                if ("layout/fragment_setting_remote_control_0".equals(tag)) {
                    return new FragmentSettingRemoteControlBindingImpl(component, view);
                }
                throw new IllegalArgumentException("The tag for fragment_setting_remote_control is invalid. Received: " + tag);
            }
            case 138: {
                if ("layout/fragment_setting_route_condition_0".equals(tag)) {
                    return new FragmentSettingRouteConditionBindingImpl(component, view);
                }
                throw new IllegalArgumentException("The tag for fragment_setting_route_condition is invalid. Received: " + tag);
            }
            case 139: {
                if ("layout/fragment_setting_route_priority_0".equals(tag)) {
                    return new FragmentSettingRoutePriorityBindingImpl(component, view);
                }
                throw new IllegalArgumentException("The tag for fragment_setting_route_priority is invalid. Received: " + tag);
            }
            case 140: {
                if ("layout/fragment_setting_top_0".equals(tag)) {
                    return new FragmentSettingTopBindingImpl(component, view);
                }
                throw new IllegalArgumentException("The tag for fragment_setting_top is invalid. Received: " + tag);
            }
            case 141: {
                if ("layout/fragment_setting_velocity_0".equals(tag)) {
                    return new FragmentSettingVelocityBindingImpl(component, view);
                }
                throw new IllegalArgumentException("The tag for fragment_setting_velocity is invalid. Received: " + tag);
            }
            case 142: {
                if ("layout/fragment_setting_voice_control_0".equals(tag)) {
                    return new FragmentSettingVoiceControlBindingImpl(component, view);
                }
                throw new IllegalArgumentException("The tag for fragment_setting_voice_control is invalid. Received: " + tag);
            }
            case 143: {
                if ("layout/fragment_shade_map_0".equals(tag)) {
                    return new FragmentShadeMapBindingImpl(component, view);
                }
                if ("layout-land/fragment_shade_map_0".equals(tag)) {
                    return new FragmentShadeMapBindingLandImpl(component, view);
                }
                throw new IllegalArgumentException("The tag for fragment_shade_map is invalid. Received: " + tag);
            }
            case 144: {
                if ("layout/fragment_show_map_0".equals(tag)) {
                    return new FragmentShowMapBindingImpl(component, view);
                }
                if ("layout-land/fragment_show_map_0".equals(tag)) {
                    return new FragmentShowMapBindingLandImpl(component, view);
                }
                throw new IllegalArgumentException("The tag for fragment_show_map is invalid. Received: " + tag);
            }
            case 145: {
                if ("layout-land/fragment_spot_detail_0".equals(tag)) {
                    return new FragmentSpotDetailBindingLandImpl(component, view);
                }
                if ("layout/fragment_spot_detail_0".equals(tag)) {
                    return new FragmentSpotDetailBindingImpl(component, view);
                }
                throw new IllegalArgumentException("The tag for fragment_spot_detail is invalid. Received: " + tag);
            }
            case 146: {
                if ("layout/fragment_sub_category_0".equals(tag)) {
                    return new FragmentSubCategoryBindingImpl(component, view);
                }
                throw new IllegalArgumentException("The tag for fragment_sub_category is invalid. Received: " + tag);
            }
            case 147: {
                if ("layout/fragment_tenant_list_0".equals(tag)) {
                    return new FragmentTenantListBindingImpl(component, view);
                }
                throw new IllegalArgumentException("The tag for fragment_tenant_list is invalid. Received: " + tag);
            }
            case 148: {
                if ("layout/fragment_traffic_map_0".equals(tag)) {
                    return new FragmentTrafficMapBindingImpl(component, view);
                }
                throw new IllegalArgumentException("The tag for fragment_traffic_map is invalid. Received: " + tag);
            }
            case 149: {
                if ("layout/fragment_traffic_text_highway_0".equals(tag)) {
                    return new FragmentTrafficTextHighwayBindingImpl(component, view);
                }
                throw new IllegalArgumentException("The tag for fragment_traffic_text_highway is invalid. Received: " + tag);
            }
            // Last id in this range. A new layout placed after it needs both a new case here and
            // an id that resolves to that case.
            case 150: {
                if ("layout/fragment_traffic_text_map_0".equals(tag)) {
                    return new FragmentTrafficTextMapBindingImpl(component, view);
                }
                throw new IllegalArgumentException("The tag for fragment_traffic_text_map is invalid. Received: " + tag);
            }
        }
        // Reached only for an id with no case above. Callers receive null, not an exception, so
        // they must check the result.
        return null;
    }

    /**
     * Each id from 151 to 200 is bound to exactly one layout name. A binding class is never reused
     * between two ids, so adding a layout needs a new case with its own id, tag and class. Reusing an
     * existing number would shadow the layout already in that case.
     */


  /**
   * Turns an internal layout id (151 to 200) and the view's tag into the matching
   * view binding. Throws when the tag does not match the expected layout, and
   * returns null when the id is not handled here.
   */
  public final ViewDataBinding createLayoutBinding(DataBindingComponent component, View view, int layoutId, Object tag) {
    // Each case calls equals on the string literal, not on the tag. A null tag therefore fails
    // every test and ends in the IllegalArgumentException, never a NullPointerException. Every
    // case ends in a return or a throw, so no case falls through into the next one.
    switch(layoutId) {
      case 151: {
        // A tag must match character for character: the folder prefix, the layout name and the
        // "_0" suffix. For example, "layout/fragment_traffic_text_ordinary_1" and
        // "fragment_traffic_text_ordinary_0" both fall through to the throw. Renaming a layout
        // file means changing both its tag here and the name in its message.
        if ("layout/fragment_traffic_text_ordinary_0".equals(tag)) {
          return new FragmentTrafficTextOrdinaryBindingImpl(component, view);
        }
        // The message names the layout without the folder prefix or suffix and appends the tag
        // that was received. A mismatch caused by a landscape-only or renamed resource shows up in
        // the text.
        throw new IllegalArgumentException("The tag for fragment_traffic_text_ordinary is invalid. Received: " + tag);
      }
      case 152: {
        if ("layout/fragment_traffic_text_road_0".equals(tag)) {
          return new FragmentTrafficTextRoadBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_traffic_text_road is invalid. Received: " + tag);
      }
      case 153: {
        if ("layout/fragment_traffic_text_top_0".equals(tag)) {
          return new FragmentTrafficTextTopBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_traffic_text_top is invalid. Received: " + tag);
      }
      case 154: {
        if ("layout/fragment_travel_web_view_0".equals(tag)) {
          return new FragmentTravelWebViewBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_travel_web_view is invalid. Received: " + tag);
      }
      case 155: {
        if ("layout/fragment_user_location_setting_0".equals(tag)) {
          return new FragmentUserLocationSettingBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_user_location_setting is invalid. Received: " + tag);
      }
      case 156: {
        if ("layout/fragment_user_location_store_0".equals(tag)) {
          return new FragmentUserLocationStoreBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_user_location_store is invalid. Received: " + tag);
      }
      case 157: {
        if ("layout/fragment_vehicle_register_charge_division_0".equals(tag)) {
          return new FragmentVehicleRegisterChargeDivisionBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_vehicle_register_charge_division is invalid. Received: " + tag);
      }
      case 158: {
        if ("layout/fragment_vehicle_register_edit_top_0".equals(tag)) {
          return new FragmentVehicleRegisterEditTopBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_vehicle_register_edit_top is invalid. Received: " + tag);
      }
      case 159: {
        if ("layout/fragment_vehicle_register_info_0".equals(tag)) {
          return new FragmentVehicleRegisterInfoBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_vehicle_register_info is invalid. Received: " + tag);
      }
      case 160: {
        if ("layout/fragment_vehicle_register_info_menu_0".equals(tag)) {
          return new FragmentVehicleRegisterInfoMenuBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_vehicle_register_info_menu is invalid. Received: " + tag);
      }
      case 161: {
        if ("layout/fragment_vehicle_register_maker_list_0".equals(tag)) {
          return new FragmentVehicleRegisterMakerListBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_vehicle_register_maker_list is invalid. Received: " + tag);
      }
      case 162: {
        if ("layout/fragment_vehicle_register_spec_list_0".equals(tag)) {
          return new FragmentVehicleRegisterSpecListBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_vehicle_register_spec_list is invalid. Received: " + tag);
      }
      case 163: {
        if ("layout/fragment_vehicle_register_top_0".equals(tag)) {
          return new FragmentVehicleRegisterTopBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_vehicle_register_top is invalid. Received: " + tag);
      }
      case 164: {
        if ("layout/fragment_vehicle_register_type_list_0".equals(tag)) {
          return new FragmentVehicleRegisterTypeListBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_vehicle_register_type_list is invalid. Received: " + tag);
      }
      case 165: {
        if ("layout/fragment_vehicle_register_word_filter_0".equals(tag)) {
          // The tag names fragment_vehicle_register_info_menu while the class is
          // FragmentVehicleRegisterInfoMenuBindingImpl. The tag string, not the class name, decides the
          // match.
          return new FragmentVehicleRegisterWordFilterBindingImpl(component, view);
        }
        // The tag ends in "spec_list" while the class is FragmentVehicleRegisterSpecListBindingImpl. Matching
        // depends only on the tag text.
        throw new IllegalArgumentException("The tag for fragment_vehicle_register_word_filter is invalid. Received: " + tag);
      }
      case 166: {
        if ("layout/fragment_voice_control_0".equals(tag)) {
          return new FragmentVoiceControlBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_voice_control is invalid. Received: " + tag);
      }
      // The tag is free_word_result_fragment, distinct from the address, intersection, spot and
      // station result tags in cases 169 and 171 to 173. Each result layout needs its own id.
      case 167: {
        if ("layout/fragment_web_view_0".equals(tag)) {
          return new FragmentWebViewBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_web_view is invalid. Received: " + tag);
      }
      case 168: {
        // The tag starts with group_drive_detail while the class name starts with Fragment. The
        // tag alone selects this case.
        if ("layout/fragment_whole_route_map_0".equals(tag)) {
          return new FragmentWholeRouteMapBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_whole_route_map is invalid. Received: " + tag);
      }
      case 169: {
        if ("layout/free_word_result_address_fragment_0".equals(tag)) {
          // item_account_info binds to ItemAccountInfoBindingImpl, so the class name does not reveal which
          // layout it serves. Look up the tag when tracing a binding back to its resource.
          return new FreeWordResultAddressFragmentBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for free_word_result_address_fragment is invalid. Received: " + tag);
      }
      case 170: {
        if ("layout/free_word_result_fragment_0".equals(tag)) {
          // The class ItemAddressSearchSideIndexBindingImpl, unlike the others, ends in Impl. It is still only
          // built when the tag for item_address_search_side_index matches.
          return new FreeWordResultFragmentBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for free_word_result_fragment is invalid. Received: " + tag);
      }
      case 171: {
        if ("layout/free_word_result_intersection_fragment_0".equals(tag)) {
          return new FreeWordResultIntersectionFragmentBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for free_word_result_intersection_fragment is invalid. Received: " + tag);
      }
      case 172: {
        if ("layout/free_word_result_spot_fragment_0".equals(tag)) {
          return new FreeWordResultSpotFragmentBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for free_word_result_spot_fragment is invalid. Received: " + tag);
      }
      case 173: {
        if ("layout/free_word_result_station_fragment_0".equals(tag)) {
          return new FreeWordResultStationFragmentBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for free_word_result_station_fragment is invalid. Received: " + tag);
      }
      case 174: {
        if ("layout/free_word_spot_filter_layout_0".equals(tag)) {
          return new FreeWordSpotFilterLayoutBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for free_word_spot_filter_layout is invalid. Received: " + tag);
      }
      case 175: {
        if ("layout/free_word_top_fragment_0".equals(tag)) {
          return new FreeWordTopFragmentBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for free_word_top_fragment is invalid. Received: " + tag);
      }
      // This id is the first with two accepted tags. The "layout/" tag and the "layout-land/" tag,
      // the standard Android resource folder for landscape, give different binding classes for the
      // same layout name. A view inflated from the landscape file must get the landscape class.
      // Merging the two tests into one would bind the wrong class in one orientation.
      case 176: {
        if ("layout/from_license_app_panel_0".equals(tag)) {
          return new FromLicenseAppPanelBindingImpl(component, view);
        }
        // The landscape variant of from_license_app_panel gets its own binding class. Deleting
        // this test makes every landscape inflation of this panel throw below.
        if ("layout-land/from_license_app_panel_0".equals(tag)) {
          return new FromLicenseAppPanelBindingLandImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for from_license_app_panel is invalid. Received: " + tag);
      }
      case 177: {
        if ("layout/group_drive_detail_fragment_0".equals(tag)) {
          return new GroupDriveDetailFragmentBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for group_drive_detail_fragment is invalid. Received: " + tag);
      }
      case 178: {
        if ("layout/group_drive_edit_fragment_0".equals(tag)) {
          return new GroupDriveEditFragmentBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for group_drive_edit_fragment is invalid. Received: " + tag);
      }
      case 179: {
        if ("layout/group_drive_group_created_dialog_0".equals(tag)) {
          return new GroupDriveGroupCreatedDialogBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for group_drive_group_created_dialog is invalid. Received: " + tag);
      }
      case 180: {
        if ("layout/group_drive_join_dialog_0".equals(tag)) {
          return new GroupDriveJoinDialogBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for group_drive_join_dialog is invalid. Received: " + tag);
      }
      case 181: {
        if ("layout/group_drive_show_map_fragment_0".equals(tag)) {
          return new GroupDriveShowMapFragmentBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for group_drive_show_map_fragment is invalid. Received: " + tag);
      }
      case 182: {
        if ("layout/group_drive_top_fragment_0".equals(tag)) {
          return new GroupDriveTopFragmentBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for group_drive_top_fragment is invalid. Received: " + tag);
      }
      case 183: {
        if ("layout/help_top_fragment_0".equals(tag)) {
          return new HelpTopFragmentBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for help_top_fragment is invalid. Received: " + tag);
      }
      case 184: {
        if ("layout/item_account_info_0".equals(tag)) {
          return new ItemAccountInfoBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_account_info is invalid. Received: " + tag);
      }
      case 185: {
        if ("layout/item_address_0".equals(tag)) {
          return new ItemAddressBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_address is invalid. Received: " + tag);
      }
      case 186: {
        if ("layout/item_address_index_0".equals(tag)) {
          return new ItemAddressIndexBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_address_index is invalid. Received: " + tag);
      }
      case 187: {
        if ("layout/item_address_lower_name_0".equals(tag)) {
          return new ItemAddressLowerNameBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_address_lower_name is invalid. Received: " + tag);
      }
      case 188: {
        if ("layout/item_address_lower_tag_0".equals(tag)) {
          return new ItemAddressLowerTagBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_address_lower_tag is invalid. Received: " + tag);
      }
      case 189: {
        if ("layout/item_address_name_0".equals(tag)) {
          return new ItemAddressNameBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_address_name is invalid. Received: " + tag);
      }
      case 190: {
        if ("layout/item_address_search_side_index_0".equals(tag)) {
          return new ItemAddressSearchSideIndexBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_address_search_side_index is invalid. Received: " + tag);
      }
      case 191: {
        if ("layout/item_area_current_around_list_0".equals(tag)) {
          return new ItemAreaCurrentAroundListBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_area_current_around_list is invalid. Received: " + tag);
      }
      case 192: {
        if ("layout/item_area_national_list_0".equals(tag)) {
          return new ItemAreaNationalListBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_area_national_list is invalid. Received: " + tag);
      }
      case 193: {
        if ("layout/item_area_select_section_0".equals(tag)) {
          return new ItemAreaSelectSectionBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_area_select_section is invalid. Received: " + tag);
      }
      case 194: {
        if ("layout/item_area_selected_position_around_list_0".equals(tag)) {
          return new ItemAreaSelectedPositionAroundListBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_area_selected_position_around_list is invalid. Received: " + tag);
      }
      // As with 176, one id serves two resource folders. The default tag yields ItemAroundParkingBindingImpl and
      // the "layout-land/" tag yields ItemAroundParkingBindingLandImpl.
      case 195: {
        if ("layout/item_around_parking_0".equals(tag)) {
          return new ItemAroundParkingBindingImpl(component, view);
        }
        if ("layout-land/item_around_parking_0".equals(tag)) {
          return new ItemAroundParkingBindingLandImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_around_parking is invalid. Received: " + tag);
      }
      case 196: {
        if ("layout/item_around_reserve_parking_0".equals(tag)) {
          return new ItemAroundReserveParkingBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_around_reserve_parking is invalid. Received: " + tag);
      }
      // Here the landscape tag is tested before the default one, the reverse of cases 176 and 195.
      // The two strings differ, so at most one can match and the order does not change the result.
      case 197: {
        if ("layout-land/item_bottom_spot_result_layout_0".equals(tag)) {
          return new ItemBottomSpotResultLayoutBindingLandImpl(component, view);
        }
        if ("layout/item_bottom_spot_result_layout_0".equals(tag)) {
          return new ItemBottomSpotResultLayoutBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_bottom_spot_result_layout is invalid. Received: " + tag);
      }
      // The landscape tag is again checked first. The order is harmless because the two tags are
      // distinct strings.
      case 198: {
        if ("layout-land/item_bottom_traffic_text_layout_0".equals(tag)) {
          return new ItemBottomTrafficTextLayoutBindingLandImpl(component, view);
        }
        if ("layout/item_bottom_traffic_text_layout_0".equals(tag)) {
          return new ItemBottomTrafficTextLayoutBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_bottom_traffic_text_layout is invalid. Received: " + tag);
      }
      case 199: {
        if ("layout/item_category_0".equals(tag)) {
          return new ItemCategoryBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_category is invalid. Received: " + tag);
      }
      case 200: {
        if ("layout/item_category_freeword_filter_category_0".equals(tag)) {
          return new ItemCategoryFreewordFilterCategoryBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_category_freeword_filter_category is invalid. Received: " + tag);
      }
    }
    // Only ids below 151 or above 200 reach this line. They get null instead of an exception, so
    // an unknown id and a known id with a bad tag are told apart by the caller.
    return null;
  }

    /**
     * Maps a layout index and the root view's tag to the binding class for that layout. Binding class
     * names do not follow layout names, so each pairing below has to be changed together with the
     * layout it describes.
     */


  // Creates the binding for layout indices 201 to 250 once the view's tag matches the layout.
  public final ViewDataBinding getDataBinder2(DataBindingComponent component, View view, int layoutIndex, Object tag) {
    // Each case ties one index to one layout. The tag literal, the binding class and the layout
    // name in the error message all refer to that same layout, so moving a layout to another index
    // means moving the whole case.
    switch(layoutIndex) {
      case 201: {
        // The literal is the receiver of equals, so a null or non-String tag does not throw here.
        // It fails the match and reaches the IllegalArgumentException below. The "_0" suffix is
        // part of the expected tag, so a view whose tag carries any other suffix for this layout
        // is rejected.
        if ("layout/item_category_freeword_filter_nothing_category_0".equals(tag)) {
          // The view goes straight to the constructor together with the component. This method
          // checks only the tag, never the view itself.
          return new ItemCategoryFreewordFilterNothingCategoryBindingImpl(component, view);
        }
        // A known index with the wrong tag throws instead of returning null, so a view inflated
        // from another layout is reported rather than left unbound. The message names the layout
        // without the "layout/" prefix and "_0" suffix, and appends whatever tag was received,
        // including null.
        throw new IllegalArgumentException("The tag for item_category_freeword_filter_nothing_category is invalid. Received: " + tag);
      }
      case 202: {
        if ("layout/item_category_freeword_filter_section_0".equals(tag)) {
          // Indices 202 and 208 use two distinct classes, ItemCategoryFreewordFilterSectionBindingImpl and
          // ItemCitySectionListBindingImpl, as do 205 and 233 with ItemCategoryResultFilterHeaderBindingImpl and
          // ItemListIndexBindingImpl. Keep each class with its own layout even though the names look
          // interchangeable.
          return new ItemCategoryFreewordFilterSectionBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_category_freeword_filter_section is invalid. Received: " + tag);
      }
      case 203: {
        if ("layout/item_category_result_filter_condition_0".equals(tag)) {
          return new ItemCategoryResultFilterConditionBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_category_result_filter_condition is invalid. Received: " + tag);
      }
      case 204: {
        if ("layout/item_category_result_filter_detail_0".equals(tag)) {
          return new ItemCategoryResultFilterDetailBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_category_result_filter_detail is invalid. Received: " + tag);
      }
      case 205: {
        if ("layout/item_category_result_filter_header_0".equals(tag)) {
          return new ItemCategoryResultFilterHeaderBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_category_result_filter_header is invalid. Received: " + tag);
      }
      case 206: {
        if ("layout/item_category_top_0".equals(tag)) {
          return new ItemCategoryTopBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_category_top is invalid. Received: " + tag);
      }
      case 207: {
        if ("layout/item_city_all_select_list_0".equals(tag)) {
          return new ItemCityAllSelectListBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_city_all_select_list is invalid. Received: " + tag);
      }
      case 208: {
        if ("layout/item_city_section_list_0".equals(tag)) {
          return new ItemCitySectionListBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_city_section_list is invalid. Received: " + tag);
      }
      case 209: {
        if ("layout/item_city_select_list_0".equals(tag)) {
          return new ItemCitySelectListBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_city_select_list is invalid. Received: " + tag);
      }
      case 210: {
        if ("layout/item_construction_0".equals(tag)) {
          return new ItemConstructionBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_construction is invalid. Received: " + tag);
      }
      case 211: {
        if ("layout/item_delete_history_0".equals(tag)) {
          return new ItemDeleteHistoryBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_delete_history is invalid. Received: " + tag);
      }
      case 212: {
        if ("layout/item_drive_recorder_bottom_space_0".equals(tag)) {
          return new ItemDriveRecorderBottomSpaceBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_drive_recorder_bottom_space is invalid. Received: " + tag);
      }
      case 213: {
        if ("layout/item_drive_recorder_export_delete_all_0".equals(tag)) {
          return new ItemDriveRecorderExportDeleteAllBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_drive_recorder_export_delete_all is invalid. Received: " + tag);
      }
      case 214: {
        if ("layout/item_drive_recorder_export_delete_list_0".equals(tag)) {
          return new ItemDriveRecorderExportDeleteListBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_drive_recorder_export_delete_list is invalid. Received: " + tag);
      }
      case 215: {
        if ("layout/item_drive_recorder_list_0".equals(tag)) {
          return new ItemDriveRecorderListBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_drive_recorder_list is invalid. Received: " + tag);
      }
      case 216: {
        if ("layout/item_exact_coords_list_0".equals(tag)) {
          return new ItemExactCoordsListBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_exact_coords_list is invalid. Received: " + tag);
      }
      case 217: {
        if ("layout/item_group_drive_detail_member_0".equals(tag)) {
          return new ItemGroupDriveDetailMemberBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_group_drive_detail_member is invalid. Received: " + tag);
      }
      case 218: {
        if ("layout/item_group_drive_section_title_0".equals(tag)) {
          return new ItemGroupDriveSectionTitleBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_group_drive_section_title is invalid. Received: " + tag);
      }
      case 219: {
        if ("layout/item_guide_car_move_0".equals(tag)) {
          // In the guide item cases from 219 to 231, the numeric suffixes on the RouteSummaryGuide
          // classes do not follow the index order. Match a layout to its class by the case it sits
          // in, not by the suffix.
          return new ItemGuideCarMoveBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_guide_car_move is invalid. Received: " + tag);
      }
      case 220: {
        if ("layout/item_guide_goal_0".equals(tag)) {
          return new ItemGuideGoalBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_guide_goal is invalid. Received: " + tag);
      }
      case 221: {
        if ("layout/item_guide_ic_0".equals(tag)) {
          return new ItemGuideIcBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_guide_ic is invalid. Received: " + tag);
      }
      case 222: {
        if ("layout/item_guide_link_0".equals(tag)) {
          return new ItemGuideLinkBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_guide_link is invalid. Received: " + tag);
      }
      case 223: {
        if ("layout/item_guide_node_0".equals(tag)) {
          return new ItemGuideNodeBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_guide_node is invalid. Received: " + tag);
      }
      case 224: {
        if ("layout/item_guide_parking_0".equals(tag)) {
          return new ItemGuideParkingBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_guide_parking is invalid. Received: " + tag);
      }
      case 225: {
        if ("layout/item_guide_start_0".equals(tag)) {
          return new ItemGuideStartBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_guide_start is invalid. Received: " + tag);
      }
      case 226: {
        if ("layout/item_guide_station_0".equals(tag)) {
          return new ItemGuideStationBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_guide_station is invalid. Received: " + tag);
      }
      case 227: {
        if ("layout/item_guide_total_app_promote_0".equals(tag)) {
          return new ItemGuideTotalAppPromoteBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_guide_total_app_promote is invalid. Received: " + tag);
      }
      case 228: {
        if ("layout/item_guide_total_goal_0".equals(tag)) {
          return new ItemGuideTotalGoalBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_guide_total_goal is invalid. Received: " + tag);
      }
      case 229: {
        if ("layout/item_guide_train_move_0".equals(tag)) {
          return new ItemGuideTrainMoveBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_guide_train_move is invalid. Received: " + tag);
      }
      case 230: {
        if ("layout/item_guide_via_0".equals(tag)) {
          return new ItemGuideViaBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_guide_via is invalid. Received: " + tag);
      }
      case 231: {
        if ("layout/item_guide_walk_move_0".equals(tag)) {
          return new ItemGuideWalkMoveBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_guide_walk_move is invalid. Received: " + tag);
      }
      case 232: {
        if ("layout/item_icon_list_0".equals(tag)) {
          return new ItemIconListBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_icon_list is invalid. Received: " + tag);
      }
      case 233: {
        if ("layout/item_list_index_0".equals(tag)) {
          return new ItemListIndexBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_list_index is invalid. Received: " + tag);
      }
      case 234: {
        if ("layout/item_live_camera_seekbar_scale_0".equals(tag)) {
          return new TimeScaleBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for item_live_camera_seekbar_scale is invalid. Received: " + tag);
      }
      case 235: {
        if ("layout/item_map_menu_around_area_0".equals(tag)) {
          return new ItemMapMenuAroundAreaBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_map_menu_around_area is invalid. Received: " + tag);
      }
      case 236: {
        if ("layout/item_map_menu_around_spot_search_0".equals(tag)) {
          return new ItemMapMenuAroundSpotSearchBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_map_menu_around_spot_search is invalid. Received: " + tag);
      }
      case 237: {
        // The tag is compared character for character, so this spelling must stay exactly as the
        // layout file is named. The name in the message below has to change along with it.
        if ("layout/item_map_menu_catergoy_spot_search_0".equals(tag)) {
          return new ItemMapMenuCatergoySpotSearchBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_map_menu_catergoy_spot_search is invalid. Received: " + tag);
      }
      case 238: {
        if ("layout/item_map_menu_free_word_box_0".equals(tag)) {
          return new ItemMapMenuFreeWordBoxBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_map_menu_free_word_box is invalid. Received: " + tag);
      }
      case 239: {
        if ("layout/item_map_menu_map_add_information_0".equals(tag)) {
          return new ItemMapMenuMapAddInformationBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_map_menu_map_add_information is invalid. Received: " + tag);
      }
      case 240: {
        if ("layout/item_map_menu_map_mode_0".equals(tag)) {
          return new ItemMapMenuMapModeBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_map_menu_map_mode is invalid. Received: " + tag);
      }
      case 241: {
        if ("layout/item_map_menu_navi_controll_0".equals(tag)) {
          return new ItemMapMenuNaviControllBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_map_menu_navi_controll is invalid. Received: " + tag);
      }
      case 242: {
        if ("layout/item_map_menu_navi_mode_0".equals(tag)) {
          return new ItemMapMenuNaviModeBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_map_menu_navi_mode is invalid. Received: " + tag);
      }
      case 243: {
        if ("layout/item_map_menu_section_title_0".equals(tag)) {
          return new ItemMapMenuSectionTitleBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_map_menu_section_title is invalid. Received: " + tag);
      }
      case 244: {
        if ("layout/item_map_menu_shortcut_icons_0".equals(tag)) {
          return new ItemMapMenuShortcutIconsBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_map_menu_shortcut_icons is invalid. Received: " + tag);
      }
      case 245: {
        if ("layout/item_map_menu_text_state_0".equals(tag)) {
          return new ItemMapMenuTextStateBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_map_menu_text_state is invalid. Received: " + tag);
      }
      case 246: {
        if ("layout/item_map_menu_traffic_0".equals(tag)) {
          return new ItemMapMenuTrafficBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_map_menu_traffic is invalid. Received: " + tag);
      }
      case 247: {
        if ("layout/item_map_menu_traffic_induction_0".equals(tag)) {
          // This traffic layout is bound to a NaviFooter class rather than a traffic-named one,
          // and 249 likewise uses ItemMapMenuTrafficSampleBindingImpl. Renaming by pattern would break these
          // pairings.
          return new ItemMapMenuTrafficInductionBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_map_menu_traffic_induction is invalid. Received: " + tag);
      }
      case 248: {
        if ("layout/item_map_menu_traffic_info_0".equals(tag)) {
          return new ItemMapMenuTrafficInfoBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_map_menu_traffic_info is invalid. Received: " + tag);
      }
      case 249: {
        if ("layout/item_map_menu_traffic_sample_0".equals(tag)) {
          return new ItemMapMenuTrafficSampleBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_map_menu_traffic_sample is invalid. Received: " + tag);
      }
      case 250: {
        if ("layout/item_map_menu_weather_0".equals(tag)) {
          return new ItemMapMenuWeatherBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_map_menu_weather is invalid. Received: " + tag);
      }
      // Indices outside 201 to 250 return null without looking at the tag. A null result therefore
      // means only that this method does not handle the index, never that a tag was wrong. Only an
      // index in range with a mismatched tag raises an exception.
      default:
        return null;
    }
  }

    /**
     * Maps a layout id, plus the tag on the inflated view, to the ViewDataBinding class used for that
     * layout. This method covers ids 251 to 300 only. Binding class names often do not follow the
     * layout name: for example, item_my_route_dummy yields ItemMyRouteDummyBindingImpl and item_opinion_dummy
     * yields ItemOpinionDummyBindingImpl. The class for a given layout can only be found from its case here, not
     * guessed from the name.
     */


    // Creates the binding for layout ids 251 to 300 after checking the view's layout tag.
    public final ViewDataBinding getDataBinder3(DataBindingComponent component, View view, int layoutId, Object tag) {
        // Each case ties one numeric layout id to the one or two tag strings accepted for it. Ids
        // and tags must move together. If an id is renumbered without moving its tag checks, valid
        // views for that layout reach the wrong case, fail its tag test and throw.
        switch (layoutId) {
            case 251:
                // The tag must equal the whole string exactly, including the "layout/" folder
                // prefix and the "_0" suffix. A view from the same layout under another folder, or
                // with any other suffix, falls through to the throw. Renaming the layout means
                // updating this literal and the layout name in the error message, which is written
                // out separately in each case.
                if ("layout/item_map_provider_0".equals(tag)) {
                    return new ItemMapProviderBindingImpl(component, view);
                }
                // The received tag may be null or a non-string object. The check above is written
                // as literal.equals(tag), so a null tag fails the comparison and reaches this
                // throw rather than raising a NullPointerException in the test itself. Every case
                // follows the same shape, so each in-range id either returns a binding or throws;
                // none returns null.
                throw new IllegalArgumentException("The tag for item_map_provider is invalid. Received: " + tag);
            case 252:
                if ("layout/item_menu_0".equals(tag)) {
                    return new ItemMenuBindingImpl(component, view);
                }
                throw new IllegalArgumentException("The tag for item_menu is invalid. Received: " + tag);
            case 253:
                if ("layout/item_menu_list_0".equals(tag)) {
                    return new ItemMenuListBindingImpl(component, view);
                }
                throw new IllegalArgumentException("The tag for item_menu_list is invalid. Received: " + tag);
            case 254:
                if ("layout/item_my_folder_list_card_0".equals(tag)) {
                    return new ItemMyFolderListCardBindingImpl(component, view);
                }
                // Layout id 254 is shared by the default and the layout-land variant of the same
                // layout, and each variant gets its own binding class. The two tags are distinct
                // exact strings, so at most one test can match and their order does not change the
                // result. A further qualified variant needs its own test inside this case, before
                // the throw, or its views will be rejected as invalid.
                if ("layout-land/item_my_folder_list_card_0".equals(tag)) {
                    return new ItemMyFolderListCardBindingLandImpl(component, view);
                }
                throw new IllegalArgumentException("The tag for item_my_folder_list_card is invalid. Received: " + tag);
            case 255:
                if ("layout/item_my_folder_list_layout_0".equals(tag)) {
                    return new ItemMyFolderListLayoutBindingImpl(component, view);
                }
                throw new IllegalArgumentException("The tag for item_my_folder_list_layout is invalid. Received: " + tag);
            case 256:
                if ("layout/item_my_folder_list_space_0".equals(tag)) {
                    return new ItemMyFolderListSpaceBindingImpl(component, view);
                }
                throw new IllegalArgumentException("The tag for item_my_folder_list_space is invalid. Received: " + tag);
            case 257:
                if ("layout/item_my_folder_select_dialog_0".equals(tag)) {
                    return new ItemMyFolderSelectDialogBindingImpl(component, view);
                }
                throw new IllegalArgumentException("The tag for item_my_folder_select_dialog is invalid. Received: " + tag);
            case 258:
                if ("layout/item_my_route_0".equals(tag)) {
                    return new ItemMyRouteBindingImpl(component, view);
                }
                throw new IllegalArgumentException("The tag for item_my_route is invalid. Received: " + tag);
            case 259:
                if ("layout/item_my_route_dummy_0".equals(tag)) {
                    return new ItemMyRouteDummyBindingImpl(component, view);
                }
                throw new IllegalArgumentException("The tag for item_my_route_dummy is invalid. Received: " + tag);
            case 260:
                if ("layout/item_my_spot_folder_0".equals(tag)) {
                    return new ItemMySpotFolderBindingImpl(component, view);
                }
                throw new IllegalArgumentException("The tag for item_my_spot_folder is invalid. Received: " + tag);
            case 261:
                if ("layout/item_my_spot_free_word_0".equals(tag)) {
                    return new ItemMySpotFreeWordBindingImpl(component, view);
                }
                throw new IllegalArgumentException("The tag for item_my_spot_free_word is invalid. Received: " + tag);
            case 262:
                if ("layout/item_my_spot_header_0".equals(tag)) {
                    return new ItemMySpotHeaderBindingImpl(component, view);
                }
                throw new IllegalArgumentException("The tag for item_my_spot_header is invalid. Received: " + tag);
            case 263:
                if ("layout/item_my_spot_quick_go_0".equals(tag)) {
                    return new ItemMySpotQuickGoBindingImpl(component, view);
                }
                throw new IllegalArgumentException("The tag for item_my_spot_quick_go is invalid. Received: " + tag);
            case 264:
                if ("layout/item_my_spot_select_0".equals(tag)) {
                    return new ItemMySpotSelectBindingImpl(component, view);
                }
                throw new IllegalArgumentException("The tag for item_my_spot_select is invalid. Received: " + tag);
            case 265:
                if ("layout/item_my_spot_select_header_0".equals(tag)) {
                    return new ItemMySpotSelectHeaderBindingImpl(component, view);
                }
                throw new IllegalArgumentException("The tag for item_my_spot_select_header is invalid. Received: " + tag);
            case 266:
                if ("layout/item_my_spot_spot_0".equals(tag)) {
                    return new ItemMySpotSpotBindingImpl(component, view);
                }
                throw new IllegalArgumentException("The tag for item_my_spot_spot is invalid. Received: " + tag);
            case 267:
                if ("layout/item_opinion_0".equals(tag)) {
                    return new ItemOpinionBindingImpl(component, view);
                }
                throw new IllegalArgumentException("The tag for item_opinion is invalid. Received: " + tag);
            case 268:
                if ("layout/item_opinion_dummy_0".equals(tag)) {
                    return new ItemOpinionDummyBindingImpl(component, view);
                }
                throw new IllegalArgumentException("The tag for item_opinion_dummy is invalid. Received: " + tag);
            case 269:
                if ("layout/item_park_and_ride_route_detail_summary_0".equals(tag)) {
                    return new ItemParkAndRideRouteDetailSummaryBindingImpl(component, view);
                }
                throw new IllegalArgumentException("The tag for item_park_and_ride_route_detail_summary is invalid. Received: " + tag);
            case 270:
                if ("layout/item_park_and_ride_route_summary_0".equals(tag)) {
                    return new ItemParkAndRideRouteSummaryBindingImpl(component, view);
                }
                // In landscape this layout binds to ItemParkAndRideRouteSummaryBindingLandImpl, and otherwise
                // to ItemParkAndRideRouteSummaryBindingImpl. The concrete type returned for one
                // layout id therefore depends on which folder the view came from. Any code that
                // casts the result to a specific class must allow for both. The same holds for ids
                // 254, 274, 277, 281, 282 and 283.
                if ("layout-land/item_park_and_ride_route_summary_0".equals(tag)) {
                    return new ItemParkAndRideRouteSummaryBindingLandImpl(component, view);
                }
                throw new IllegalArgumentException("The tag for item_park_and_ride_route_summary is invalid. Received: " + tag);
            case 271:
                if ("layout/item_park_and_ride_route_summary_closed_0".equals(tag)) {
                    return new ItemParkAndRideRouteSummaryClosedBindingImpl(component, view);
                }
                throw new IllegalArgumentException("The tag for item_park_and_ride_route_summary_closed is invalid. Received: " + tag);
            case 272:
                if ("layout/item_prefecture_list_0".equals(tag)) {
                    return new ItemPrefectureListBindingImpl(component, view);
                }
                throw new IllegalArgumentException("The tag for item_prefecture_list is invalid. Received: " + tag);
            case 273:
                if ("layout/item_route_detail_header_0".equals(tag)) {
                    return new ItemRouteDetailHeaderBindingImpl(component, view);
                }
                throw new IllegalArgumentException("The tag for item_route_detail_header is invalid. Received: " + tag);
            case 274:
                if ("layout/item_route_detail_summary_0".equals(tag)) {
                    return new RouteSummaryBinding(component, view);
                }
                if ("layout-land/item_route_detail_summary_0".equals(tag)) {
                    return new ItemRouteDetailSummaryBindingLandImpl(component, view);
                }
                throw new IllegalArgumentException("The tag for item_route_detail_summary is invalid. Received: " + tag);
            case 275:
                if ("layout/item_route_fare_summary_0".equals(tag)) {
                    return new ItemRouteFareSummaryBindingImpl(component, view);
                }
                throw new IllegalArgumentException("The tag for item_route_fare_summary is invalid. Received: " + tag);
            case 276:
                if ("layout/item_route_fuel_0".equals(tag)) {
                    return new ItemRouteFuelBindingImpl(component, view);
                }
                throw new IllegalArgumentException("The tag for item_route_fuel is invalid. Received: " + tag);
            case 277:
                // The layout-land test comes first here, unlike in cases 254, 270 and 274. Because
                // both tags must match exactly and differ from each other, either order selects
                // the same binding. Reordering the tests in this case or in 281 to 283 changes
                // nothing.
                if ("layout-land/item_route_inserter_0".equals(tag)) {
                    return new ItemRouteInserterBindingLandImpl(component, view);
                }
                if ("layout/item_route_inserter_0".equals(tag)) {
                    return new ItemRouteInserterBindingImpl(component, view);
                }
                throw new IllegalArgumentException("The tag for item_route_inserter is invalid. Received: " + tag);
            case 278:
                if ("layout/item_route_opinion_content_0".equals(tag)) {
                    return new ItemRouteOpinionContentBindingImpl(component, view);
                }
                throw new IllegalArgumentException("The tag for item_route_opinion_content is invalid. Received: " + tag);
            case 279:
                if ("layout/item_route_result_around_reserve_parking_0".equals(tag)) {
                    return new ItemRouteResultAroundReserveParkingBindingImpl(component, view);
                }
                throw new IllegalArgumentException("The tag for item_route_result_around_reserve_parking is invalid. Received: " + tag);
            case 280:
                if ("layout/item_route_result_park_and_ride_closed_0".equals(tag)) {
                    return new ItemRouteResultParkAndRideClosedBindingImpl(component, view);
                }
                throw new IllegalArgumentException("The tag for item_route_result_park_and_ride_closed is invalid. Received: " + tag);
            case 281:
                if ("layout-land/item_route_result_park_and_ride_summary_0".equals(tag)) {
                    return new ItemRouteResultParkAndRideSummaryBindingLandImpl(component, view);
                }
                if ("layout/item_route_result_park_and_ride_summary_0".equals(tag)) {
                    return new ItemRouteResultParkAndRideSummaryBindingImpl(component, view);
                }
                throw new IllegalArgumentException("The tag for item_route_result_park_and_ride_summary is invalid. Received: " + tag);
            case 282:
                if ("layout-land/item_route_spot_0".equals(tag)) {
                    return new ItemRouteSpotBindingLandImpl(component, view);
                }
                if ("layout/item_route_spot_0".equals(tag)) {
                    return new ItemRouteSpotBindingImpl(component, view);
                }
                throw new IllegalArgumentException("The tag for item_route_spot is invalid. Received: " + tag);
            case 283:
                // Cases run in strictly rising id order, one id per layout, with no gaps from 251
                // to 300. A layout added in the middle of this range shifts every later id. Each
                // moved case must keep its own tag strings and binding class.
                if ("layout-land/item_route_summary_0".equals(tag)) {
                    return new ItemRouteSummaryBindingLandImpl(component, view);
                }
                if ("layout/item_route_summary_0".equals(tag)) {
                    return new ItemRouteSummaryBindingImpl(component, view);
                }
                throw new IllegalArgumentException("The tag for item_route_summary is invalid. Received: " + tag);
            case 284:
                if ("layout/item_route_summary_closed_0".equals(tag)) {
                    return new ItemRouteSummaryClosedBindingImpl(component, view);
                }
                throw new IllegalArgumentException("The tag for item_route_summary_closed is invalid. Received: " + tag);
            case 285:
                if ("layout/item_sapa_facility_0".equals(tag)) {
                    return new ItemSapaFacilityBindingImpl(component, view);
                }
                throw new IllegalArgumentException("The tag for item_sapa_facility is invalid. Received: " + tag);
            case 286:
                if ("layout/item_section_0".equals(tag)) {
                    return new ItemSectionBindingImpl(component, view);
                }
                throw new IllegalArgumentException("The tag for item_section is invalid. Received: " + tag);
            case 287:
                if ("layout/item_section_list_0".equals(tag)) {
                    return new ItemSectionListBindingImpl(component, view);
                }
                throw new IllegalArgumentException("The tag for item_section_list is invalid. Received: " + tag);
            case 288:
                if ("layout/item_select_parking_around_goal_summary_0".equals(tag)) {
                    return new ItemSelectParkingAroundGoalSummaryBindingImpl(component, view);
                }
                throw new IllegalArgumentException("The tag for item_select_parking_around_goal_summary is invalid. Received: " + tag);
            case 289:
                if ("layout/item_selected_this_address_0".equals(tag)) {
                    return new ItemSelectedThisAddressBindingImpl(component, view);
                }
                throw new IllegalArgumentException("The tag for item_selected_this_address is invalid. Received: " + tag);
            case 290:
                if ("layout/item_setting_text_check_box_0".equals(tag)) {
                    return new ItemSettingTextCheckBoxBindingImpl(component, view);
                }
                throw new IllegalArgumentException("The tag for item_setting_text_check_box is invalid. Received: " + tag);
            case 291:
                if ("layout/item_setting_text_toggle_0".equals(tag)) {
                    return new ItemSettingTextToggleBindingImpl(component, view);
                }
                throw new IllegalArgumentException("The tag for item_setting_text_toggle is invalid. Received: " + tag);
            case 292:
                // This is the top of the range handled by this method. Id 301 and above fall
                // through to the default branch and return null from here.
                if ("layout/item_simple_one_line_0".equals(tag)) {
                    return new ItemSimpleOneLineBindingImpl(component, view);
                }
                throw new IllegalArgumentException("The tag for item_simple_one_line is invalid. Received: " + tag);
            case 293:
                if ("layout/item_simple_one_line_with_icon_0".equals(tag)) {
                    return new ItemSimpleOneLineWithIconBindingImpl(component, view);
                }
                throw new IllegalArgumentException("The tag for item_simple_one_line_with_icon is invalid. Received: " + tag);
            case 294:
                if ("layout/item_simple_one_line_with_sub_title_0".equals(tag)) {
                    return new ItemSimpleOneLineWithSubTitleBindingImpl(component, view);
                }
                throw new IllegalArgumentException("The tag for item_simple_one_line_with_sub_title is invalid. Received: " + tag);
            case 295:
                if ("layout/item_spot_0".equals(tag)) {
                    return new ItemSpotBindingImpl(component, view);
                }
                throw new IllegalArgumentException("The tag for item_spot is invalid. Received: " + tag);
            case 296:
                if ("layout/item_spot_ad_0".equals(tag)) {
                    return new ItemSpotAdBindingImpl(component, view);
                }
                throw new IllegalArgumentException("The tag for item_spot_ad is invalid. Received: " + tag);
            case 297:
                if ("layout/item_spot_default_section_0".equals(tag)) {
                    return new ItemSpotDefaultSectionBindingImpl(component, view);
                }
                throw new IllegalArgumentException("The tag for item_spot_default_section is invalid. Received: " + tag);
            case 298:
                if ("layout/item_spot_detail_discount_parking_0".equals(tag)) {
                    return new ItemSpotDetailDiscountParkingBindingImpl(component, view);
                }
                throw new IllegalArgumentException("The tag for item_spot_detail_discount_parking is invalid. Received: " + tag);
            case 299:
                if ("layout/item_spot_detail_discount_parking_parent_spot_0".equals(tag)) {
                    return new ItemSpotDetailDiscountParkingParentSpotBindingImpl(component, view);
                }
                throw new IllegalArgumentException("The tag for item_spot_detail_discount_parking_parent_spot is invalid. Received: " + tag);
            case 300:
                if ("layout/item_spot_detail_gas_stand_header_0".equals(tag)) {
                    return new ItemSpotDetailGasStandHeaderBindingImpl(component, view);
                }
                throw new IllegalArgumentException("The tag for item_spot_detail_gas_stand_header is invalid. Received: " + tag);
            // Any layout id outside 251 to 300 gets null here instead of an exception. A null
            // result therefore means "no case in this method", while an id that is in range but
            // arrives with an unexpected tag always throws. Keep that difference when adding ids:
            // a new id with no case silently returns null rather than failing loudly.
            default:
                return null;
        }
    }

    /**
     * Maps layout ids 301 to 350 onto their binding classes. The method name is used as it stands.
     * Each id is paired with one or more exact tag strings, and a binding is built only when both the
     * id and the tag match.
     */

  /**
   * These ids must stay unique compile-time int constants, because they serve as switch case
   * labels. Two constants with the same value would not compile as separate cases. The ids run
   * without gaps from 301 to 350.
   */
  private static final int LAYOUT_ITEMSPOTDETAILGASSTANDPRICE = 301;

  private static final int LAYOUT_ITEMSPOTDETAILGASSTANDVERTICALTEXT = 302;

  private static final int LAYOUT_ITEMSPOTDETAILIMAGEDIALOGIMAGE = 303;

  private static final int LAYOUT_ITEMSPOTDETAILIMAGETHUMBNAIL = 304;

  private static final int LAYOUT_ITEMSPOTDETAILLIVECAMERA = 305;

  private static final int LAYOUT_ITEMSPOTDETAILSAPAFACILITYICON = 306;

  private static final int LAYOUT_ITEMSPOTDETAILSAPATAGLAYOUT = 307;

  private static final int LAYOUT_ITEMSPOTDETAILSUBACTIONBUTTON = 308;

  private static final int LAYOUT_ITEMSPOTDETAILTAGLAYOUT = 309;

  private static final int LAYOUT_ITEMSPOTDETAILTEXT = 310;

  private static final int LAYOUT_ITEMSPOTDETAILTICKET = 311;

  private static final int LAYOUT_ITEMSPOTHISTORY = 312;

  private static final int LAYOUT_ITEMSPOTHISTORYINDUCTION = 313;

  private static final int LAYOUT_ITEMSPOTHISTORYSAMPLE = 314;

  private static final int LAYOUT_ITEMSPOTNOHISTORY = 315;

  private static final int LAYOUT_ITEMSPOTSEARCH = 316;

  private static final int LAYOUT_ITEMSPOTSEARCHGASPRICE = 317;

  private static final int LAYOUT_ITEMSPOTSEARCHLIST = 318;

  private static final int LAYOUT_ITEMSPOTTEXTSECTION = 319;

  private static final int LAYOUT_ITEMTEXTCHECKBOX = 320;

  private static final int LAYOUT_ITEMTEXTLIST = 321;

  private static final int LAYOUT_ITEMTICKETINFO = 322;

  private static final int LAYOUT_ITEMTRAFFICICONDIALOG = 323;

  private static final int LAYOUT_ITEMTRAFFICMAPTEXTINFO = 324;

  private static final int LAYOUT_ITEMTRAFFICTEXTAREA = 325;

  private static final int LAYOUT_ITEMTRAFFICTEXTAREATITLE = 326;

  private static final int LAYOUT_ITEMTRAFFICTEXTROADINFO = 327;

  private static final int LAYOUT_ITEMVEHICLEREGISTERCHARGEDIVISION = 328;

  private static final int LAYOUT_ITEMVEHICLEREGISTERCONDITION = 329;

  private static final int LAYOUT_ITEMVEHICLEREGISTEREDITCARD = 330;

  private static final int LAYOUT_ITEMVEHICLEREGISTEREDITTOPCARINFO = 331;

  private static final int LAYOUT_ITEMVEHICLEREGISTEREDITTOPDETAILINFO = 332;

  private static final int LAYOUT_ITEMVEHICLEREGISTEREDITTOPGRAYTITLELAYOUT = 333;

  private static final int LAYOUT_ITEMVEHICLEREGISTEREDITTOPINFO = 334;

  private static final int LAYOUT_ITEMVEHICLEREGISTEREDITTOPROUTERELATEDINFO = 335;

  private static final int LAYOUT_ITEMVEHICLEREGISTERINFO = 336;

  private static final int LAYOUT_ITEMVEHICLEREGISTERINFOCARD = 337;

  private static final int LAYOUT_ITEMVEHICLEREGISTERINFOHEADER = 338;

  private static final int LAYOUT_ITEMVEHICLEREGISTERINFOLISTICON = 339;

  private static final int LAYOUT_ITEMVEHICLEREGISTERINFOTOPCARINFO = 340;

  private static final int LAYOUT_ITEMVEHICLEREGISTERINFOTOPDETAILINFO = 341;

  private static final int LAYOUT_ITEMVEHICLEREGISTERINFOTOPROUTERELATEDINFO = 342;

  private static final int LAYOUT_ITEMVEHICLEREGISTERRECOMMENDSCAN = 343;

  private static final int LAYOUT_ITEMVEHICLEREGISTERSEARCHBOX = 344;

  private static final int LAYOUT_ITEMVEHICLEREGISTERSPEC = 345;

  private static final int LAYOUT_ITEMVEHICLEREGISTERSTROKELAYOUT = 346;

  private static final int LAYOUT_ITEMVEHICLEREGISTERTEXTINPUTLAYOUT = 347;

  private static final int LAYOUT_ITEMWORD = 348;

  private static final int LAYOUT_LAYOUTAROUNDPARKINGVIEWPAGER = 349;

  /**
   * This is the highest id handled here. A new layout would take 351 and needs both a constant and
   * a case block, or it falls through to the null return. The switch refers to the constants by
   * name, so changing a value only requires editing the declaration in this file.
   */
  private static final int LAYOUT_LAYOUTBOTTOMMENU = 350;

  /**
   * Builds the binding for one inflated view. It needs both a layout id and the view's tag, and
   * both must agree. The id selects the case, and the tag must equal one of that case's strings
   * exactly. The result is a new binding object on every call. No instance is cached or reused.
   */
  public final ViewDataBinding getDataBinder4(DataBindingComponent bindingComponent, View v,
      int layoutId, Object tag) {
    // Each case is wrapped in its own braces and ends in a return or a throw, so control never
    // falls through into the next case.
    switch (layoutId) {
      case  LAYOUT_ITEMSPOTDETAILGASSTANDPRICE: {
        // The tag comparison is exact and case-sensitive. The "layout/" prefix and the "_0" suffix
        // are part of what must match. For example, "layout/item_spot_detail_gas_stand_price_0"
        // matches here, while "layout/item_spot_detail_gas_stand_price" or
        // "layout-land/item_spot_detail_gas_stand_price_0" would throw. The literal is the
        // receiver of equals, so a null tag cannot cause a NullPointerException at this point.
        if ("layout/item_spot_detail_gas_stand_price_0".equals(tag)) {
          return new ItemSpotDetailGasStandPriceBindingImpl(bindingComponent, v);
        }
        // A tag that does not match throws instead of returning null, so a known id with a wrong
        // tag fails loudly. A null tag also lands here, because calling equals on a literal with a
        // null argument returns false. The message carries the received tag so the offending view
        // can be found.
        throw new IllegalArgumentException("The tag for item_spot_detail_gas_stand_price is invalid. Received: " + tag);
      }
      case  LAYOUT_ITEMSPOTDETAILGASSTANDVERTICALTEXT: {
        if ("layout/item_spot_detail_gas_stand_vertical_text_0".equals(tag)) {
          return new ItemSpotDetailGasStandVerticalTextBindingImpl(bindingComponent, v);
        }
        throw new IllegalArgumentException("The tag for item_spot_detail_gas_stand_vertical_text is invalid. Received: " + tag);
      }
      case  LAYOUT_ITEMSPOTDETAILIMAGEDIALOGIMAGE: {
        if ("layout/item_spot_detail_image_dialog_image_0".equals(tag)) {
          return new ItemSpotDetailImageDialogImageBindingImpl(bindingComponent, v);
        }
        throw new IllegalArgumentException("The tag for item_spot_detail_image_dialog_image is invalid. Received: " + tag);
      }
      case  LAYOUT_ITEMSPOTDETAILIMAGETHUMBNAIL: {
        if ("layout/item_spot_detail_image_thumbnail_0".equals(tag)) {
          return new ItemSpotDetailImageThumbnailBindingImpl(bindingComponent, v);
        }
        throw new IllegalArgumentException("The tag for item_spot_detail_image_thumbnail is invalid. Received: " + tag);
      }
      case  LAYOUT_ITEMSPOTDETAILLIVECAMERA: {
        if ("layout/item_spot_detail_live_camera_0".equals(tag)) {
          return new ItemSpotDetailLiveCameraBindingImpl(bindingComponent, v);
        }
        throw new IllegalArgumentException("The tag for item_spot_detail_live_camera is invalid. Received: " + tag);
      }
      case  LAYOUT_ITEMSPOTDETAILSAPAFACILITYICON: {
        if ("layout/item_spot_detail_sapa_facility_icon_0".equals(tag)) {
          return new ItemSpotDetailSapaFacilityIconBindingImpl(bindingComponent, v);
        }
        throw new IllegalArgumentException("The tag for item_spot_detail_sapa_facility_icon is invalid. Received: " + tag);
      }
      case  LAYOUT_ITEMSPOTDETAILSAPATAGLAYOUT: {
        if ("layout/item_spot_detail_sapa_tag_layout_0".equals(tag)) {
          return new ItemSpotDetailSapaTagLayoutBindingImpl(bindingComponent, v);
        }
        throw new IllegalArgumentException("The tag for item_spot_detail_sapa_tag_layout is invalid. Received: " + tag);
      }
      case  LAYOUT_ITEMSPOTDETAILSUBACTIONBUTTON: {
        if ("layout/item_spot_detail_sub_action_button_0".equals(tag)) {
          return new ItemSpotDetailSubActionButtonBindingImpl(bindingComponent, v);
        }
        throw new IllegalArgumentException("The tag for item_spot_detail_sub_action_button is invalid. Received: " + tag);
      }
      case  LAYOUT_ITEMSPOTDETAILTAGLAYOUT: {
        if ("layout/item_spot_detail_tag_layout_0".equals(tag)) {
          return new ItemSpotDetailTagLayoutBindingImpl(bindingComponent, v);
        }
        throw new IllegalArgumentException("The tag for item_spot_detail_tag_layout is invalid. Received: " + tag);
      }
      case  LAYOUT_ITEMSPOTDETAILTEXT: {
        if ("layout/item_spot_detail_text_0".equals(tag)) {
          return new ItemSpotDetailTextBindingImpl(bindingComponent, v);
        }
        throw new IllegalArgumentException("The tag for item_spot_detail_text is invalid. Received: " + tag);
      }
      case  LAYOUT_ITEMSPOTDETAILTICKET: {
        if ("layout/item_spot_detail_ticket_0".equals(tag)) {
          return new ItemSpotDetailTicketBindingImpl(bindingComponent, v);
        }
        throw new IllegalArgumentException("The tag for item_spot_detail_ticket is invalid. Received: " + tag);
      }
      case  LAYOUT_ITEMSPOTHISTORY: {
        if ("layout/item_spot_history_0".equals(tag)) {
          return new ItemSpotHistoryBindingImpl(bindingComponent, v);
        }
        throw new IllegalArgumentException("The tag for item_spot_history is invalid. Received: " + tag);
      }
      case  LAYOUT_ITEMSPOTHISTORYINDUCTION: {
        if ("layout/item_spot_history_induction_0".equals(tag)) {
          return new ItemSpotHistoryInductionBindingImpl(bindingComponent, v);
        }
        throw new IllegalArgumentException("The tag for item_spot_history_induction is invalid. Received: " + tag);
      }
      case  LAYOUT_ITEMSPOTHISTORYSAMPLE: {
        if ("layout/item_spot_history_sample_0".equals(tag)) {
          return new ItemSpotHistorySampleBindingImpl(bindingComponent, v);
        }
        throw new IllegalArgumentException("The tag for item_spot_history_sample is invalid. Received: " + tag);
      }
      case  LAYOUT_ITEMSPOTNOHISTORY: {
        if ("layout/item_spot_no_history_0".equals(tag)) {
          return new ItemSpotNoHistoryBindingImpl(bindingComponent, v);
        }
        throw new IllegalArgumentException("The tag for item_spot_no_history is invalid. Received: " + tag);
      }
      // Item_spot_search is one of two layout ids here with more than one accepted tag. The tag
      // alone picks the binding class: a "layout-land/" tag builds ItemSpotSearchBindingLandImpl and
      // a "layout/" tag builds ItemSpotSearchBindingImpl. A caller that casts the result must expect
      // either type. A further variant needs its own tag test before the throw, or views inflated
      // from it will fail.
      case  LAYOUT_ITEMSPOTSEARCH: {
        if ("layout-land/item_spot_search_0".equals(tag)) {
          return new ItemSpotSearchBindingLandImpl(bindingComponent, v);
        }
        // This is the portrait variant of item_spot_search. It is reached only when the landscape
        // test above did not match. Both tests are exact matches, so a tag can satisfy at most one
        // of them.
        if ("layout/item_spot_search_0".equals(tag)) {
          return new ItemSpotSearchBindingImpl(bindingComponent, v);
        }
        throw new IllegalArgumentException("The tag for item_spot_search is invalid. Received: " + tag);
      }
      case  LAYOUT_ITEMSPOTSEARCHGASPRICE: {
        if ("layout/item_spot_search_gas_price_0".equals(tag)) {
          return new ItemSpotSearchGasPriceBindingImpl(bindingComponent, v);
        }
        throw new IllegalArgumentException("The tag for item_spot_search_gas_price is invalid. Received: " + tag);
      }
      case  LAYOUT_ITEMSPOTSEARCHLIST: {
        if ("layout/item_spot_search_list_0".equals(tag)) {
          return new ItemSpotSearchListBindingImpl(bindingComponent, v);
        }
        throw new IllegalArgumentException("The tag for item_spot_search_list is invalid. Received: " + tag);
      }
      case  LAYOUT_ITEMSPOTTEXTSECTION: {
        if ("layout/item_spot_text_section_0".equals(tag)) {
          return new ItemSpotTextSectionBindingImpl(bindingComponent, v);
        }
        throw new IllegalArgumentException("The tag for item_spot_text_section is invalid. Received: " + tag);
      }
      case  LAYOUT_ITEMTEXTCHECKBOX: {
        if ("layout/item_text_check_box_0".equals(tag)) {
          return new ItemTextCheckBoxBindingImpl(bindingComponent, v);
        }
        throw new IllegalArgumentException("The tag for item_text_check_box is invalid. Received: " + tag);
      }
      case  LAYOUT_ITEMTEXTLIST: {
        if ("layout/item_text_list_0".equals(tag)) {
          return new ItemTextListBindingImpl(bindingComponent, v);
        }
        throw new IllegalArgumentException("The tag for item_text_list is invalid. Received: " + tag);
      }
      case  LAYOUT_ITEMTICKETINFO: {
        if ("layout/item_ticket_info_0".equals(tag)) {
          return new ItemTicketInfoBindingImpl(bindingComponent, v);
        }
        throw new IllegalArgumentException("The tag for item_ticket_info is invalid. Received: " + tag);
      }
      case  LAYOUT_ITEMTRAFFICICONDIALOG: {
        if ("layout/item_traffic_icon_dialog_0".equals(tag)) {
          return new ItemTrafficIconDialogBindingImpl(bindingComponent, v);
        }
        throw new IllegalArgumentException("The tag for item_traffic_icon_dialog is invalid. Received: " + tag);
      }
      // This layout id also has two variants, but here the "layout/" tag is tested before the
      // "layout-land/" one. The order does not change the result, because each test is an exact
      // string match. It does mean the two variants are listed in the opposite order from
      // item_spot_search, so copy the pattern with care.
      case  LAYOUT_ITEMTRAFFICMAPTEXTINFO: {
        if ("layout/item_traffic_map_text_info_0".equals(tag)) {
          return new ItemTrafficMapTextInfoBindingImpl(bindingComponent, v);
        }
        // The landscape variant builds TrafficInfoBinding2, which is a different class from the
        // portrait ItemTrafficMapTextInfoBindingImpl. Code that casts the result must handle both types.
        if ("layout-land/item_traffic_map_text_info_0".equals(tag)) {
          return new TrafficInfoBinding2(bindingComponent, v);
        }
        throw new IllegalArgumentException("The tag for item_traffic_map_text_info is invalid. Received: " + tag);
      }
      case  LAYOUT_ITEMTRAFFICTEXTAREA: {
        if ("layout/item_traffic_text_area_0".equals(tag)) {
          return new ItemTrafficTextAreaBindingImpl(bindingComponent, v);
        }
        throw new IllegalArgumentException("The tag for item_traffic_text_area is invalid. Received: " + tag);
      }
      case  LAYOUT_ITEMTRAFFICTEXTAREATITLE: {
        if ("layout/item_traffic_text_area_title_0".equals(tag)) {
          return new ItemTrafficTextAreaTitleBindingImpl(bindingComponent, v);
        }
        throw new IllegalArgumentException("The tag for item_traffic_text_area_title is invalid. Received: " + tag);
      }
      case  LAYOUT_ITEMTRAFFICTEXTROADINFO: {
        if ("layout/item_traffic_text_road_info_0".equals(tag)) {
          return new ItemTrafficTextRoadInfoBindingImpl(bindingComponent, v);
        }
        throw new IllegalArgumentException("The tag for item_traffic_text_road_info is invalid. Received: " + tag);
      }
      case  LAYOUT_ITEMVEHICLEREGISTERCHARGEDIVISION: {
        if ("layout/item_vehicle_register_charge_division_0".equals(tag)) {
          return new ItemVehicleRegisterChargeDivisionBindingImpl(bindingComponent, v);
        }
        throw new IllegalArgumentException("The tag for item_vehicle_register_charge_division is invalid. Received: " + tag);
      }
      case  LAYOUT_ITEMVEHICLEREGISTERCONDITION: {
        if ("layout/item_vehicle_register_condition_0".equals(tag)) {
          return new ItemVehicleRegisterConditionBindingImpl(bindingComponent, v);
        }
        throw new IllegalArgumentException("The tag for item_vehicle_register_condition is invalid. Received: " + tag);
      }
      case  LAYOUT_ITEMVEHICLEREGISTEREDITCARD: {
        if ("layout/item_vehicle_register_edit_card_0".equals(tag)) {
          return new ItemVehicleRegisterEditCardBindingImpl(bindingComponent, v);
        }
        throw new IllegalArgumentException("The tag for item_vehicle_register_edit_card is invalid. Received: " + tag);
      }
      case  LAYOUT_ITEMVEHICLEREGISTEREDITTOPCARINFO: {
        if ("layout/item_vehicle_register_edit_top_car_info_0".equals(tag)) {
          return new ItemVehicleRegisterEditTopCarInfoBindingImpl(bindingComponent, v);
        }
        throw new IllegalArgumentException("The tag for item_vehicle_register_edit_top_car_info is invalid. Received: " + tag);
      }
      case  LAYOUT_ITEMVEHICLEREGISTEREDITTOPDETAILINFO: {
        if ("layout/item_vehicle_register_edit_top_detail_info_0".equals(tag)) {
          return new ItemVehicleRegisterEditTopDetailInfoBindingImpl(bindingComponent, v);
        }
        throw new IllegalArgumentException("The tag for item_vehicle_register_edit_top_detail_info is invalid. Received: " + tag);
      }
      case  LAYOUT_ITEMVEHICLEREGISTEREDITTOPGRAYTITLELAYOUT: {
        if ("layout/item_vehicle_register_edit_top_gray_title_layout_0".equals(tag)) {
          return new ItemVehicleRegisterEditTopGrayTitleLayoutBindingImpl(bindingComponent, v);
        }
        throw new IllegalArgumentException("The tag for item_vehicle_register_edit_top_gray_title_layout is invalid. Received: " + tag);
      }
      case  LAYOUT_ITEMVEHICLEREGISTEREDITTOPINFO: {
        if ("layout/item_vehicle_register_edit_top_info_0".equals(tag)) {
          return new ItemVehicleRegisterEditTopInfoBindingImpl(bindingComponent, v);
        }
        throw new IllegalArgumentException("The tag for item_vehicle_register_edit_top_info is invalid. Received: " + tag);
      }
      case  LAYOUT_ITEMVEHICLEREGISTEREDITTOPROUTERELATEDINFO: {
        if ("layout/item_vehicle_register_edit_top_route_related_info_0".equals(tag)) {
          return new ItemVehicleRegisterEditTopRouteRelatedInfoBindingImpl(bindingComponent, v);
        }
        throw new IllegalArgumentException("The tag for item_vehicle_register_edit_top_route_related_info is invalid. Received: " + tag);
      }
      case  LAYOUT_ITEMVEHICLEREGISTERINFO: {
        if ("layout/item_vehicle_register_info_0".equals(tag)) {
          return new ItemVehicleRegisterInfoBindingImpl(bindingComponent, v);
        }
        throw new IllegalArgumentException("The tag for item_vehicle_register_info is invalid. Received: " + tag);
      }
      case  LAYOUT_ITEMVEHICLEREGISTERINFOCARD: {
        if ("layout/item_vehicle_register_info_card_0".equals(tag)) {
          return new ItemVehicleRegisterInfoCardBindingImpl(bindingComponent, v);
        }
        throw new IllegalArgumentException("The tag for item_vehicle_register_info_card is invalid. Received: " + tag);
      }
      case  LAYOUT_ITEMVEHICLEREGISTERINFOHEADER: {
        if ("layout/item_vehicle_register_info_header_0".equals(tag)) {
          return new ItemVehicleRegisterInfoHeaderBindingImpl(bindingComponent, v);
        }
        throw new IllegalArgumentException("The tag for item_vehicle_register_info_header is invalid. Received: " + tag);
      }
      case  LAYOUT_ITEMVEHICLEREGISTERINFOLISTICON: {
        if ("layout/item_vehicle_register_info_list_icon_0".equals(tag)) {
          return new ItemVehicleRegisterInfoListIconBindingImpl(bindingComponent, v);
        }
        throw new IllegalArgumentException("The tag for item_vehicle_register_info_list_icon is invalid. Received: " + tag);
      }
      case  LAYOUT_ITEMVEHICLEREGISTERINFOTOPCARINFO: {
        if ("layout/item_vehicle_register_info_top_car_info_0".equals(tag)) {
          return new ItemVehicleRegisterInfoTopCarInfoBindingImpl(bindingComponent, v);
        }
        throw new IllegalArgumentException("The tag for item_vehicle_register_info_top_car_info is invalid. Received: " + tag);
      }
      case  LAYOUT_ITEMVEHICLEREGISTERINFOTOPDETAILINFO: {
        if ("layout/item_vehicle_register_info_top_detail_info_0".equals(tag)) {
          return new ItemVehicleRegisterInfoTopDetailInfoBindingImpl(bindingComponent, v);
        }
        throw new IllegalArgumentException("The tag for item_vehicle_register_info_top_detail_info is invalid. Received: " + tag);
      }
      case  LAYOUT_ITEMVEHICLEREGISTERINFOTOPROUTERELATEDINFO: {
        if ("layout/item_vehicle_register_info_top_route_related_info_0".equals(tag)) {
          return new ItemVehicleRegisterInfoTopRouteRelatedInfoBindingImpl(bindingComponent, v);
        }
        throw new IllegalArgumentException("The tag for item_vehicle_register_info_top_route_related_info is invalid. Received: " + tag);
      }
      case  LAYOUT_ITEMVEHICLEREGISTERRECOMMENDSCAN: {
        if ("layout/item_vehicle_register_recommend_scan_0".equals(tag)) {
          return new ItemVehicleRegisterRecommendScanBindingImpl(bindingComponent, v);
        }
        throw new IllegalArgumentException("The tag for item_vehicle_register_recommend_scan is invalid. Received: " + tag);
      }
      case  LAYOUT_ITEMVEHICLEREGISTERSEARCHBOX: {
        if ("layout/item_vehicle_register_search_box_0".equals(tag)) {
          return new ItemVehicleRegisterSearchBoxBindingImpl(bindingComponent, v);
        }
        throw new IllegalArgumentException("The tag for item_vehicle_register_search_box is invalid. Received: " + tag);
      }
      case  LAYOUT_ITEMVEHICLEREGISTERSPEC: {
        if ("layout/item_vehicle_register_spec_0".equals(tag)) {
          return new ItemVehicleRegisterSpecBindingImpl(bindingComponent, v);
        }
        throw new IllegalArgumentException("The tag for item_vehicle_register_spec is invalid. Received: " + tag);
      }
      case  LAYOUT_ITEMVEHICLEREGISTERSTROKELAYOUT: {
        if ("layout/item_vehicle_register_stroke_layout_0".equals(tag)) {
          return new ItemVehicleRegisterStrokeLayoutBindingImpl(bindingComponent, v);
        }
        throw new IllegalArgumentException("The tag for item_vehicle_register_stroke_layout is invalid. Received: " + tag);
      }
      case  LAYOUT_ITEMVEHICLEREGISTERTEXTINPUTLAYOUT: {
        if ("layout/item_vehicle_register_text_input_layout_0".equals(tag)) {
          return new ItemVehicleRegisterTextInputLayoutBindingImpl(bindingComponent, v);
        }
        throw new IllegalArgumentException("The tag for item_vehicle_register_text_input_layout is invalid. Received: " + tag);
      }
      // Only a single "layout/" tag is accepted for item_word. A landscape variant of this layout
      // would be rejected with the exception below until a matching test is added.
      case  LAYOUT_ITEMWORD: {
        if ("layout/item_word_0".equals(tag)) {
          return new ItemWordBindingImpl(bindingComponent, v);
        }
        throw new IllegalArgumentException("The tag for item_word is invalid. Received: " + tag);
      }
      case  LAYOUT_LAYOUTAROUNDPARKINGVIEWPAGER: {
        if ("layout/layout_around_parking_view_pager_0".equals(tag)) {
          return new LayoutAroundParkingViewPagerBindingImpl(bindingComponent, v);
        }
        throw new IllegalArgumentException("The tag for layout_around_parking_view_pager is invalid. Received: " + tag);
      }
      // This is the last case in the switch. As with every other single-tag case, a mismatched tag
      // throws rather than falling back to a default binding.
      case  LAYOUT_LAYOUTBOTTOMMENU: {
        if ("layout/layout_bottom_menu_0".equals(tag)) {
          return new LayoutBottomMenuBindingImpl(bindingComponent, v);
        }
        throw new IllegalArgumentException("The tag for layout_bottom_menu is invalid. Received: " + tag);
      }
    }
    // This is reached only when layoutId matches none of the cases. Every case block either
    // returns a binding or throws. So null here always means the id is outside the ids this method
    // handles, never a tag problem. Callers must check for null rather than expect an exception.
    return null;
  }

    /**
     * Maps a layout id, plus the tag found on the inflated root view, to the binding class for that
     * layout. Each id from 351 to 400 accepts one tag, or two where a landscape variant exists. Each
     * accepted tag always yields the same binding class.
     */


    // Creates the binding for the given layout id after checking that the view's tag matches the layout.
    public final ViewDataBinding getDataBinder5(DataBindingComponent component, View view, int i, Object tag) {
        // i selects the layout. Ids outside 351 to 400 reach default and get null, so a caller
        // must read null as "not handled here" and not as a bad tag.
        switch (i) {
            // Every single-variant case follows the same rule. The tag must equal
            // "layout/<name>_0" exactly, suffix and case included, or an IllegalArgumentException
            // naming the layout and the received tag is thrown. A view carrying another layout's
            // tag is rejected, not bound with a class that does not fit its views.
            case 351:
                // The literal is the receiver of equals, so a null tag compares false and ends in
                // the exception rather than a NullPointerException.
                if (!"layout/layout_construction_0".equals(tag)) {
                    throw new IllegalArgumentException("The tag for layout_construction is invalid. Received: " + tag);
                }
                return new LayoutConstructionBindingImpl(component, view);
            case 352:
                if (!"layout/layout_detour_route_ad_0".equals(tag)) {
                    throw new IllegalArgumentException("The tag for layout_detour_route_ad is invalid. Received: " + tag);
                }
                return new LayoutDetourRouteAdBindingImpl(component, view);
            case 353:
                if (!"layout/layout_syvinex_edit_list_item_0".equals(tag)) {
                    throw new IllegalArgumentException("The tag for layout_syvinex_edit_list_item is invalid. Received: " + tag);
                }
                return new LayoutSyvinexEditListItemBindingImpl(component, view);
            case 354:
                if (!"layout/layout_syvinex_list_fab_space_0".equals(tag)) {
                    throw new IllegalArgumentException("The tag for layout_syvinex_list_fab_space is invalid. Received: " + tag);
                }
                return new LayoutSyvinexListFabSpaceBindingImpl(component, view);
            case 355:
                if (!"layout/layout_syvinex_manage_list_basic_0".equals(tag)) {
                    throw new IllegalArgumentException("The tag for layout_syvinex_manage_list_basic is invalid. Received: " + tag);
                }
                return new LayoutSyvinexManageListBasicBindingImpl(component, view);
            case 356:
                if (!"layout/layout_syvinex_manage_list_item_0".equals(tag)) {
                    throw new IllegalArgumentException("The tag for layout_syvinex_manage_list_item is invalid. Received: " + tag);
                }
                return new LayoutSyvinexManageListItemBindingImpl(component, view);
            // Layout 357 has a landscape and a default variant, each with its own binding class.
            // The tags differ only in the "layout-land/" or "layout/" prefix, so both checks are
            // needed. Removing either one sends that orientation's views to the exception.
            case 357:
                // The landscape tag is tested first and returns early. For example,
                // "layout-land/layout_syvinex_store_top_banner_0" gives LayoutSyvinexStoreTopBannerBindingLandImpl.
                if ("layout-land/layout_syvinex_store_top_banner_0".equals(tag)) {
                    return new LayoutSyvinexStoreTopBannerBindingLandImpl(component, view);
                }
                // Only the default tag is left to accept here.
                // "layout/layout_syvinex_store_top_banner_0" gives LayoutSyvinexStoreTopBannerBindingImpl, and
                // any other value, null included, throws.
                if (!"layout/layout_syvinex_store_top_banner_0".equals(tag)) {
                    throw new IllegalArgumentException("The tag for layout_syvinex_store_top_banner is invalid. Received: " + tag);
                }
                return new LayoutSyvinexStoreTopBannerBindingImpl(component, view);
            case 358:
                if (!"layout/layout_syvinex_store_top_item_0".equals(tag)) {
                    throw new IllegalArgumentException("The tag for layout_syvinex_store_top_item is invalid. Received: " + tag);
                }
                return new LayoutSyvinexStoreTopItemBindingImpl(component, view);
            case 359:
                if (!"layout/layout_syvinex_thumbnail_0".equals(tag)) {
                    throw new IllegalArgumentException("The tag for layout_syvinex_thumbnail is invalid. Received: " + tag);
                }
                return new LayoutSyvinexThumbnailBindingImpl(component, view);
            case 360:
                if (!"layout/layout_drive_recorder_export_delete_0".equals(tag)) {
                    throw new IllegalArgumentException("The tag for layout_drive_recorder_export_delete is invalid. Received: " + tag);
                }
                return new LayoutDriveRecorderExportDeleteBindingImpl(component, view);
            case 361:
                if (!"layout/layout_drive_recorder_list_0".equals(tag)) {
                    throw new IllegalArgumentException("The tag for layout_drive_recorder_list is invalid. Received: " + tag);
                }
                return new LayoutDriveRecorderListBindingImpl(component, view);
            case 362:
                if (!"layout/layout_etc_discount_fare_list_header_0".equals(tag)) {
                    throw new IllegalArgumentException("The tag for layout_etc_discount_fare_list_header is invalid. Received: " + tag);
                }
                return new LayoutEtcDiscountFareListHeaderBindingImpl(component, view);
            case 363:
                if (!"layout/layout_etc_discount_fare_list_item_0".equals(tag)) {
                    throw new IllegalArgumentException("The tag for layout_etc_discount_fare_list_item is invalid. Received: " + tag);
                }
                return new LayoutEtcDiscountFareListItemBindingImpl(component, view);
            case 364:
                if (!"layout/layout_event_traffic_banner_0".equals(tag)) {
                    throw new IllegalArgumentException("The tag for layout_event_traffic_banner is invalid. Received: " + tag);
                }
                return new LayoutEventTrafficBannerBindingImpl(component, view);
            case 365:
                if (!"layout/layout_live_camera_area_list_0".equals(tag)) {
                    throw new IllegalArgumentException("The tag for layout_live_camera_area_list is invalid. Received: " + tag);
                }
                return new LayoutLiveCameraAreaListBindingImpl(component, view);
            case 366:
                if (!"layout/layout_live_camera_spot_list_header_0".equals(tag)) {
                    throw new IllegalArgumentException("The tag for layout_live_camera_spot_list_header is invalid. Received: " + tag);
                }
                return new LayoutLiveCameraSpotListHeaderBindingImpl(component, view);
            case 367:
                if (!"layout/layout_live_camera_spot_list_item_0".equals(tag)) {
                    throw new IllegalArgumentException("The tag for layout_live_camera_spot_list_item is invalid. Received: " + tag);
                }
                return new LayoutLiveCameraSpotListItemBindingImpl(component, view);
            case 368:
                if (!"layout/layout_setting_garage_item_0".equals(tag)) {
                    throw new IllegalArgumentException("The tag for layout_setting_garage_item is invalid. Received: " + tag);
                }
                return new LayoutSettingGarageItemBindingImpl(component, view);
            case 369:
                if (!"layout/layout_side_menu_0".equals(tag)) {
                    throw new IllegalArgumentException("The tag for layout_side_menu is invalid. Received: " + tag);
                }
                return new LayoutSideMenuBindingImpl(component, view);
            case 370:
                if (!"layout/layout_tenant_list_header_0".equals(tag)) {
                    throw new IllegalArgumentException("The tag for layout_tenant_list_header is invalid. Received: " + tag);
                }
                return new LayoutTenantListHeaderBindingImpl(component, view);
            case 371:
                if (!"layout/layout_tenant_list_item_0".equals(tag)) {
                    throw new IllegalArgumentException("The tag for layout_tenant_list_item is invalid. Received: " + tag);
                }
                return new LayoutTenantListItemBindingImpl(component, view);
            case 372:
                if (!"layout/layout_traffic_text_detail_list_0".equals(tag)) {
                    throw new IllegalArgumentException("The tag for layout_traffic_text_detail_list is invalid. Received: " + tag);
                }
                return new LayoutTrafficTextDetailListBindingImpl(component, view);
            case 373:
                if (!"layout/layout_traffic_text_top_list_0".equals(tag)) {
                    throw new IllegalArgumentException("The tag for layout_traffic_text_top_list is invalid. Received: " + tag);
                }
                return new LayoutTrafficTextTopListBindingImpl(component, view);
            case 374:
                if (!"layout/layout_unavailable_etc_0".equals(tag)) {
                    throw new IllegalArgumentException("The tag for layout_unavailable_etc is invalid. Received: " + tag);
                }
                return new LayoutUnavailableEtcBindingImpl(component, view);
            case 375:
                if (!"layout/list_index_0".equals(tag)) {
                    throw new IllegalArgumentException("The tag for list_index is invalid. Received: " + tag);
                }
                return new ListIndexBindingImpl(component, view);
            case 376:
                if (!"layout/list_item_intersection_search_0".equals(tag)) {
                    throw new IllegalArgumentException("The tag for list_item_intersection_search is invalid. Received: " + tag);
                }
                return new ListItemIntersectionSearchBindingImpl(component, view);
            case 377:
                if (!"layout/list_item_spot_search_0".equals(tag)) {
                    throw new IllegalArgumentException("The tag for list_item_spot_search is invalid. Received: " + tag);
                }
                return new ListItemSpotSearchBindingImpl(component, view);
            case 378:
                if (!"layout/list_item_spot_search_more_loading_0".equals(tag)) {
                    throw new IllegalArgumentException("The tag for list_item_spot_search_more_loading is invalid. Received: " + tag);
                }
                return new ListItemSpotSearchMoreLoadingBindingImpl(component, view);
            case 379:
                if (!"layout/list_item_station_search_0".equals(tag)) {
                    throw new IllegalArgumentException("The tag for list_item_station_search is invalid. Received: " + tag);
                }
                return new ListItemStationSearchBindingImpl(component, view);
            case 380:
                if (!"layout/main_action_button_0".equals(tag)) {
                    throw new IllegalArgumentException("The tag for main_action_button is invalid. Received: " + tag);
                }
                return new MainActionButtonBindingImpl(component, view);
            // Here the default tag is tested first and the landscape tag second, the reverse of
            // 357, 383 and 385. The two tags are distinct, so the order does not change the
            // result. What must hold is each tag's pairing with its class: default gives
            // MapMenuFragmentBindingImpl, landscape gives MapMenuFragmentBindingLandImpl.
            case 381:
                if ("layout/map_menu_fragment_0".equals(tag)) {
                    return new MapMenuFragmentBindingImpl(component, view);
                }
                // Landscape is the last accepted form for 381, so a tag matching neither variant
                // throws here.
                if (!"layout-land/map_menu_fragment_0".equals(tag)) {
                    throw new IllegalArgumentException("The tag for map_menu_fragment is invalid. Received: " + tag);
                }
                return new MapMenuFragmentBindingLandImpl(component, view);
            case 382:
                if (!"layout/member_induction_bottom_sheet_layout_0".equals(tag)) {
                    throw new IllegalArgumentException("The tag for member_induction_bottom_sheet_layout is invalid. Received: " + tag);
                }
                return new MemberInductionBottomSheetLayoutBindingImpl(component, view);
            // Same two-variant rule as 357. Landscape gives MemberInductionCommonLayoutBindingLandImpl, default
            // gives MemberInductionCommonLayoutBindingImpl, and any other tag throws.
            case 383:
                if ("layout-land/member_induction_common_layout_0".equals(tag)) {
                    return new MemberInductionCommonLayoutBindingLandImpl(component, view);
                }
                if (!"layout/member_induction_common_layout_0".equals(tag)) {
                    throw new IllegalArgumentException("The tag for member_induction_common_layout is invalid. Received: " + tag);
                }
                return new MemberInductionCommonLayoutBindingImpl(component, view);
            case 384:
                if (!"layout/mileage_info_0".equals(tag)) {
                    throw new IllegalArgumentException("The tag for mileage_info is invalid. Received: " + tag);
                }
                return new MileageInfoBindingImpl(component, view);
            // Same two-variant rule. Landscape gives MyLocationMenuDialogBindingLandImpl, default gives
            // MyLocationMenuDialogBindingImpl, and any other tag throws.
            case 385:
                if ("layout-land/my_location_menu_dialog_0".equals(tag)) {
                    return new MyLocationMenuDialogBindingLandImpl(component, view);
                }
                if (!"layout/my_location_menu_dialog_0".equals(tag)) {
                    throw new IllegalArgumentException("The tag for my_location_menu_dialog is invalid. Received: " + tag);
                }
                return new MyLocationMenuDialogBindingImpl(component, view);
            case 386:
                if (!"layout/my_page_double_line_item_0".equals(tag)) {
                    throw new IllegalArgumentException("The tag for my_page_double_line_item is invalid. Received: " + tag);
                }
                return new MyPageDoubleLineItemBindingImpl(component, view);
            case 387:
                if (!"layout/my_page_fragment_0".equals(tag)) {
                    throw new IllegalArgumentException("The tag for my_page_fragment is invalid. Received: " + tag);
                }
                return new MyPageFragmentBindingImpl(component, view);
            case 388:
                if (!"layout/my_page_header_item_0".equals(tag)) {
                    throw new IllegalArgumentException("The tag for my_page_header_item is invalid. Received: " + tag);
                }
                return new MyPageHeaderItemBindingImpl(component, view);
            case 389:
                if (!"layout/my_page_section_item_0".equals(tag)) {
                    throw new IllegalArgumentException("The tag for my_page_section_item is invalid. Received: " + tag);
                }
                return new MyPageSectionItemBindingImpl(component, view);
            case 390:
                if (!"layout/my_page_single_line_item_0".equals(tag)) {
                    throw new IllegalArgumentException("The tag for my_page_single_line_item is invalid. Received: " + tag);
                }
                return new MyPageSingleLineItemBindingImpl(component, view);
            case 391:
                if (!"layout/my_page_three_line_item_0".equals(tag)) {
                    throw new IllegalArgumentException("The tag for my_page_three_line_item is invalid. Received: " + tag);
                }
                return new MyPageThreeLineItemBindingImpl(component, view);
            case 392:
                if (!"layout/my_route_alert_item_0".equals(tag)) {
                    throw new IllegalArgumentException("The tag for my_route_alert_item is invalid. Received: " + tag);
                }
                return new MyRouteAlertItemBindingImpl(component, view);
            case 393:
                if (!"layout/my_route_delete_list_item_0".equals(tag)) {
                    throw new IllegalArgumentException("The tag for my_route_delete_list_item is invalid. Received: " + tag);
                }
                return new MyRouteDeleteListItemBindingImpl(component, view);
            case 394:
                if (!"layout/my_route_list_item_0".equals(tag)) {
                    throw new IllegalArgumentException("The tag for my_route_list_item is invalid. Received: " + tag);
                }
                return new MyRouteListItemBindingImpl(component, view);
            case 395:
                if (!"layout/my_route_list_layout_0".equals(tag)) {
                    throw new IllegalArgumentException("The tag for my_route_list_layout is invalid. Received: " + tag);
                }
                return new MyRouteListLayoutBindingImpl(component, view);
            case 396:
                if (!"layout/my_route_list_text_with_icon_item_0".equals(tag)) {
                    throw new IllegalArgumentException("The tag for my_route_list_text_with_icon_item is invalid. Received: " + tag);
                }
                return new MyRouteListTextWithIconItemBindingImpl(component, view);
            case 397:
                if (!"layout/my_route_menu_dialog_0".equals(tag)) {
                    throw new IllegalArgumentException("The tag for my_route_menu_dialog is invalid. Received: " + tag);
                }
                return new MyRouteMenuDialogBindingImpl(component, view);
            case 398:
                if (!"layout/my_spot_edit_folder_0".equals(tag)) {
                    throw new IllegalArgumentException("The tag for my_spot_edit_folder is invalid. Received: " + tag);
                }
                return new MySpotEditFolderBindingImpl(component, view);
            case 399:
                if (!"layout/navigation_summary_0".equals(tag)) {
                    throw new IllegalArgumentException("The tag for navigation_summary is invalid. Received: " + tag);
                }
                return new NavigationSummaryBindingImpl(component, view);
            case 400:
                if (!"layout/sysazo_id_info_0".equals(tag)) {
                    throw new IllegalArgumentException("The tag for sysazo_id_info is invalid. Received: " + tag);
                }
                return new SyviNexColorBinding(component, view);
            // Unknown ids return null without looking at the tag. No exception is raised for them,
            // unlike a wrong tag on a known id.
            default:
                return null;
        }
    }

    /**
     * Maps a layout id and the root view's tag to one binding class for one layout file. This part
     * covers ids 401 to 450; any other id reaches the null at the end of getDataBinder. A layout that
     * has copies in both "layout" and "layout-land" gets a separate binding class for each copy, so
     * one id can map to two classes.
     */


    // Creates the binding for layout ids 401 to 450, choosing the variant by the view's layout tag.
    public final ViewDataBinding getDataBinder6(DataBindingComponent component, View view, int arg, Object tag) {
        // Every case ends in a return or a throw, so no break is needed and control never falls
        // into the next label. A new case that could complete normally would run on into the
        // checks of the case below it.
        switch(arg) {
            // Each tag is compared with the string literal as the receiver, so a null tag never
            // causes a NullPointerException here. It matches nothing and reaches the
            // IllegalArgumentException instead.
            case 401:
                // The landscape and portrait tags differ only in their directory prefix and are
                // matched exactly, so the order of these two checks does not change the result.
                // Any other qualifier, such as
                // "layout-sw600dp/opening_panel_aspect_ratio_layout_0", matches neither and
                // throws.
                if("layout-land/opening_panel_aspect_ratio_layout_0".equals(tag)) {
                    return new OpeningPanelAspectRatioLayoutBindingLandImpl(component, view);
                }
                // The trailing "_0" is part of the expected text. A tag of
                // "layout/opening_panel_aspect_ratio_layout" without it does not match.
                if("layout/opening_panel_aspect_ratio_layout_0".equals(tag)) {
                    return new OpeningPanelAspectRatioLayoutBindingImpl(component, view);
                }
                // Reaching this line means the id is handled but its tag names no variant listed
                // above. The message carries the tag as received, including null, to show which
                // one arrived.
                throw new IllegalArgumentException("The tag for opening_panel_aspect_ratio_layout is invalid. Received: " + tag);
            case 402:
                if("layout-land/opening_panel_fullscreen_layout_0".equals(tag)) {
                    return new OpeningPanelFullscreenLayoutBindingLandImpl(component, view);
                }
                if("layout/opening_panel_fullscreen_layout_0".equals(tag)) {
                    return new OpeningPanelFullscreenLayoutBindingImpl(component, view);
                }
                throw new IllegalArgumentException("The tag for opening_panel_fullscreen_layout is invalid. Received: " + tag);
            case 403:
                // The binding class is chosen only by the tag string and not by any likeness
                // between class and layout names. Here other_appeal yields OtherAppealBindingImpl.
                // Keep each pairing exactly as written when editing.
                if("layout/other_appeal_0".equals(tag)) {
                    return new OtherAppealBindingImpl(component, view);
                }
                throw new IllegalArgumentException("The tag for other_appeal is invalid. Received: " + tag);
            case 404:
                // Cases with a single branch accept only the "layout/" tag. If a landscape copy of
                // this layout is added, it needs a matching "layout-land/..._0" branch with its
                // own binding class. Without that branch, inflating the copy throws.
                if("layout/other_top_fragment_0".equals(tag)) {
                    return new OtherTopFragmentBindingImpl(component, view);
                }
                throw new IllegalArgumentException("The tag for other_top_fragment is invalid. Received: " + tag);
            case 405:
                if("layout/pager_route_detail_0".equals(tag)) {
                    return new PagerRouteDetailBindingImpl(component, view);
                }
                throw new IllegalArgumentException("The tag for pager_route_detail is invalid. Received: " + tag);
            case 406:
                if("layout/phone_number_top_button_0".equals(tag)) {
                    return new PhoneNumberTopButtonBindingImpl(component, view);
                }
                throw new IllegalArgumentException("The tag for phone_number_top_button is invalid. Received: " + tag);
            case 407:
                if("layout/quick_go_btn_0".equals(tag)) {
                    return new QuickGoBtnBindingImpl(component, view);
                }
                throw new IllegalArgumentException("The tag for quick_go_btn is invalid. Received: " + tag);
            case 408:
                if("layout/route_compare_difference_original_route_0".equals(tag)) {
                    return new RouteCompareDifferenceOriginalRouteBindingImpl(component, view);
                }
                throw new IllegalArgumentException("The tag for route_compare_difference_original_route is invalid. Received: " + tag);
            case 409:
                // Here the portrait tag is tested before the landscape one, which is the reverse
                // of case 401. Because matching is exact, either order returns the same binding.
                if("layout/route_compare_fragment_0".equals(tag)) {
                    return new RouteCompareFragmentBindingImpl(component, view);
                }
                if("layout-land/route_compare_fragment_0".equals(tag)) {
                    return new RouteCompareFragmentBindingLandImpl(component, view);
                }
                throw new IllegalArgumentException("The tag for route_compare_fragment is invalid. Received: " + tag);
            case 410:
                if("layout/route_compare_route_summary_0".equals(tag)) {
                    return new RouteCompareRouteSummaryBindingImpl(component, view);
                }
                if("layout-land/route_compare_route_summary_0".equals(tag)) {
                    return new RouteCompareRouteSummaryBindingLandImpl(component, view);
                }
                throw new IllegalArgumentException("The tag for route_compare_route_summary is invalid. Received: " + tag);
            case 411:
                if("layout/route_customize_route_summary_0".equals(tag)) {
                    return new RouteCustomizeRouteSummaryBindingImpl(component, view);
                }
                throw new IllegalArgumentException("The tag for route_customize_route_summary is invalid. Received: " + tag);
            case 412:
                // Portrait and landscape produce unrelated binding classes here:
                // RouteSearchDialogDateTimePickerBindingImpl and RouteSearchDialogDateTimePickerBindingLandImpl. Code
                // that uses the result should rely on the common ViewDataBinding type or check the
                // concrete class, not assume one of them.
                if("layout/route_search_dialog_date_time_picker_0".equals(tag)) {
                    return new RouteSearchDialogDateTimePickerBindingImpl(component, view);
                }
                if("layout-land/route_search_dialog_date_time_picker_0".equals(tag)) {
                    return new RouteSearchDialogDateTimePickerBindingLandImpl(component, view);
                }
                throw new IllegalArgumentException("The tag for route_search_dialog_date_time_picker is invalid. Received: " + tag);
            case 413:
                if("layout/shade_parking_status_banner_0".equals(tag)) {
                    return new ShadeParkingStatusBannerBindingImpl(component, view);
                }
                throw new IllegalArgumentException("The tag for shade_parking_status_banner is invalid. Received: " + tag);
            case 414:
                if("layout/spot_detail_around_live_camera_layout_0".equals(tag)) {
                    return new SpotDetailAroundLiveCameraLayoutBindingImpl(component, view);
                }
                throw new IllegalArgumentException("The tag for spot_detail_around_live_camera_layout is invalid. Received: " + tag);
            case 415:
                if("layout/spot_detail_discount_parking_list_layout_0".equals(tag)) {
                    return new SpotDetailDiscountParkingListLayoutBindingImpl(component, view);
                }
                throw new IllegalArgumentException("The tag for spot_detail_discount_parking_list_layout is invalid. Received: " + tag);
            case 416:
                if("layout/spot_detail_discount_parking_parent_spot_list_layout_0".equals(tag)) {
                    return new SpotDetailDiscountParkingParentSpotListLayoutBindingImpl(component, view);
                }
                throw new IllegalArgumentException("The tag for spot_detail_discount_parking_parent_spot_list_layout is invalid. Received: " + tag);
            case 417:
                if("layout/spot_detail_divider_0".equals(tag)) {
                    return new SpotDetailDividerBindingImpl(component, view);
                }
                throw new IllegalArgumentException("The tag for spot_detail_divider is invalid. Received: " + tag);
            case 418:
                if("layout/spot_detail_epark_layout_0".equals(tag)) {
                    return new SpotDetailEparkLayoutBindingImpl(component, view);
                }
                throw new IllegalArgumentException("The tag for spot_detail_epark_layout is invalid. Received: " + tag);
            case 419:
                if("layout/spot_detail_event_layout_0".equals(tag)) {
                    return new SpotDetailEventLayoutBindingImpl(component, view);
                }
                throw new IllegalArgumentException("The tag for spot_detail_event_layout is invalid. Received: " + tag);
            case 420:
                if("layout/spot_detail_gas_stand_info_layout_0".equals(tag)) {
                    return new SpotDetailGasStandInfoLayoutBindingImpl(component, view);
                }
                throw new IllegalArgumentException("The tag for spot_detail_gas_stand_info_layout is invalid. Received: " + tag);
            case 421:
                if("layout/spot_detail_information_layout_0".equals(tag)) {
                    return new SpotDetailInformationLayoutBindingImpl(component, view);
                }
                throw new IllegalArgumentException("The tag for spot_detail_information_layout is invalid. Received: " + tag);
            case 422:
                if("layout/spot_detail_main_info_layout_0".equals(tag)) {
                    // The main info layout has separate portrait and landscape bindings,
                    // SpotDetailMainInfoLayoutBindingImpl and SpotDetailMainInfoLayoutBindingLandImpl. Both receive the same component
                    // and view, so only the tag decides which one is built.
                    return new SpotDetailMainInfoLayoutBindingImpl(component, view);
                }
                if("layout-land/spot_detail_main_info_layout_0".equals(tag)) {
                    return new SpotDetailMainInfoLayoutBindingLandImpl(component, view);
                }
                throw new IllegalArgumentException("The tag for spot_detail_main_info_layout is invalid. Received: " + tag);
            case 423:
                if("layout/spot_detail_mileage_layout_0".equals(tag)) {
                    return new SpotDetailMileageLayoutBindingImpl(component, view);
                }
                throw new IllegalArgumentException("The tag for spot_detail_mileage_layout is invalid. Received: " + tag);
            case 424:
                if("layout/spot_detail_my_spot_memo_layout_0".equals(tag)) {
                    return new SpotDetailMySpotMemoLayoutBindingImpl(component, view);
                }
                throw new IllegalArgumentException("The tag for spot_detail_my_spot_memo_layout is invalid. Received: " + tag);
            case 425:
                if("layout/spot_detail_parking_discount_info_layout_0".equals(tag)) {
                    return new SpotDetailParkingDiscountInfoLayoutBindingImpl(component, view);
                }
                throw new IllegalArgumentException("The tag for spot_detail_parking_discount_info_layout is invalid. Received: " + tag);
            case 426:
                if("layout/spot_detail_reserve_link_layout_0".equals(tag)) {
                    return new SpotDetailReserveLinkLayoutBindingImpl(component, view);
                }
                throw new IllegalArgumentException("The tag for spot_detail_reserve_link_layout is invalid. Received: " + tag);
            case 427:
                if("layout/spot_detail_sapa_facilities_layout_0".equals(tag)) {
                    return new SpotDetailSapaFacilitiesLayoutBindingImpl(component, view);
                }
                throw new IllegalArgumentException("The tag for spot_detail_sapa_facilities_layout is invalid. Received: " + tag);
            case 428:
                if("layout/spot_detail_start_icon_with_end_icon_layout_0".equals(tag)) {
                    return new SpotDetailStartIconWithEndIconLayoutBindingImpl(component, view);
                }
                throw new IllegalArgumentException("The tag for spot_detail_start_icon_with_end_icon_layout is invalid. Received: " + tag);
            case 429:
                if("layout/spot_detail_tenant_list_layout_0".equals(tag)) {
                    return new SpotDetailTenantListLayoutBindingImpl(component, view);
                }
                throw new IllegalArgumentException("The tag for spot_detail_tenant_list_layout is invalid. Received: " + tag);
            case 430:
                if("layout/spot_detail_ticket_layout_0".equals(tag)) {
                    return new SpotDetailTicketLayoutBindingImpl(component, view);
                }
                throw new IllegalArgumentException("The tag for spot_detail_ticket_layout is invalid. Received: " + tag);
            case 431:
                if("layout/spot_detail_toolbar_layout_0".equals(tag)) {
                    return new SpotDetailToolbarLayoutBindingImpl(component, view);
                }
                throw new IllegalArgumentException("The tag for spot_detail_toolbar_layout is invalid. Received: " + tag);
            case 432:
                if("layout/spot_detail_weather_info_layout_0".equals(tag)) {
                    return new SpotDetailWeatherInfoLayoutBindingImpl(component, view);
                }
                throw new IllegalArgumentException("The tag for spot_detail_weather_info_layout is invalid. Received: " + tag);
            case 433:
                if("layout/tab_park_and_ride_route_0".equals(tag)) {
                    return new TabParkAndRideRouteBindingImpl(component, view);
                }
                throw new IllegalArgumentException("The tag for tab_park_and_ride_route is invalid. Received: " + tag);
            case 434:
                if("layout/tab_route_summary_0".equals(tag)) {
                    return new TabRouteSummaryBindingImpl(component, view);
                }
                throw new IllegalArgumentException("The tag for tab_route_summary is invalid. Received: " + tag);
            case 435:
                if("layout/tab_route_summary_add_priority_0".equals(tag)) {
                    return new TabRouteSummaryAddPriorityBindingImpl(component, view);
                }
                throw new IllegalArgumentException("The tag for tab_route_summary_add_priority is invalid. Received: " + tag);
            case 436:
                if("layout/toolbar_0".equals(tag)) {
                    return new ToolbarBindingImpl(component, view);
                }
                throw new IllegalArgumentException("The tag for toolbar is invalid. Received: " + tag);
            case 437:
                if("layout/toolbar_syvinex_0".equals(tag)) {
                    return new ToolbarSyvinexBindingImpl(component, view);
                }
                throw new IllegalArgumentException("The tag for toolbar_syvinex is invalid. Received: " + tag);
            case 438:
                if("layout/toolbar_free_word_0".equals(tag)) {
                    return new ToolbarFreeWordBindingImpl(component, view);
                }
                throw new IllegalArgumentException("The tag for toolbar_free_word is invalid. Received: " + tag);
            case 439:
                if("layout/toolbar_park_and_ride_compare_0".equals(tag)) {
                    return new ToolbarParkAndRideCompareBindingImpl(component, view);
                }
                throw new IllegalArgumentException("The tag for toolbar_park_and_ride_compare is invalid. Received: " + tag);
            case 440:
                if("layout/toolbar_park_and_ride_transparent_0".equals(tag)) {
                    return new ToolbarParkAndRideTransparentBindingImpl(component, view);
                }
                throw new IllegalArgumentException("The tag for toolbar_park_and_ride_transparent is invalid. Received: " + tag);
            case 441:
                if("layout/toolbar_park_and_ride_white_0".equals(tag)) {
                    return new ToolbarParkAndRideWhiteBindingImpl(component, view);
                }
                throw new IllegalArgumentException("The tag for toolbar_park_and_ride_white is invalid. Received: " + tag);
            case 442:
                if("layout/toolbar_route_result_transparent_0".equals(tag)) {
                    return new ToolbarRouteResultTransparentBindingImpl(component, view);
                }
                throw new IllegalArgumentException("The tag for toolbar_route_result_transparent is invalid. Received: " + tag);
            case 443:
                if("layout/toolbar_route_result_white_0".equals(tag)) {
                    return new ToolbarRouteResultWhiteBindingImpl(component, view);
                }
                throw new IllegalArgumentException("The tag for toolbar_route_result_white is invalid. Received: " + tag);
            case 444:
                if("layout/toolbar_word_filter_0".equals(tag)) {
                    return new ToolbarWordFilterBindingImpl(component, view);
                }
                throw new IllegalArgumentException("The tag for toolbar_word_filter is invalid. Received: " + tag);
            case 445:
                if("layout/total_app_promote_popup_0".equals(tag)) {
                    return new TotalAppPromotePopupBindingImpl(component, view);
                }
                throw new IllegalArgumentException("The tag for total_app_promote_popup is invalid. Received: " + tag);
            case 446:
                // As in case 401, the landscape tag is checked first. Swapping the two checks
                // changes nothing, but dropping either one makes that orientation throw.
                if("layout-land/traffic_map_parts_view_0".equals(tag)) {
                    return new TrafficMapPartsViewBindingLandImpl(component, view);
                }
                if("layout/traffic_map_parts_view_0".equals(tag)) {
                    return new TrafficMapPartsViewBindingImpl(component, view);
                }
                throw new IllegalArgumentException("The tag for traffic_map_parts_view is invalid. Received: " + tag);
            case 447:
                if("layout/traffic_map_text_info_view_0".equals(tag)) {
                    return new TrafficMapTextInfoViewBindingImpl(component, view);
                }
                throw new IllegalArgumentException("The tag for traffic_map_text_info_view is invalid. Received: " + tag);
            case 448:
                if("layout/traffic_map_tile_view_0".equals(tag)) {
                    return new TrafficMapTileViewBindingImpl(component, view);
                }
                throw new IllegalArgumentException("The tag for traffic_map_tile_view is invalid. Received: " + tag);
            case 449:
                if("layout/traffic_sapa_detail_0".equals(tag)) {
                    return new TrafficSapaDetailBindingImpl(component, view);
                }
                throw new IllegalArgumentException("The tag for traffic_sapa_detail is invalid. Received: " + tag);
            case 450:
                if("layout/traffic_sapa_detail_facilities_info_item_0".equals(tag)) {
                    return new TrafficSapaDetailFacilitiesInfoItemBindingImpl(component, view);
                }
                throw new IllegalArgumentException("The tag for traffic_sapa_detail_facilities_info_item is invalid. Received: " + tag);
        }
        // An id outside 401 to 450 returns null instead of throwing. So an unhandled id shows up
        // as a null result, while an unhandled tag for a handled id shows up as an
        // IllegalArgumentException.
        return null;
    }

    /**
     * Maps layout ids and root view tags to the binding class that wraps each inflated layout.
     */



    // Builds the binding for layout ids 451 to 491 after checking the root view's tag.
    public final ViewDataBinding createBinding2(DataBindingComponent component, View view,
        int currentLayoutId, Object tag) {
      // Any id outside 451–491 skips every case and reaches the return null. Callers must read
      // null as "not handled here", not as an error.
      switch(currentLayoutId) {
      case  451:  {
        // The tag must equal the string exactly, including the "layout/" folder prefix and the
        // "_0" suffix. On a null tag, equals returns false, so a view without a tag reaches the
        // throw instead of causing a NullPointerException.
        if ("layout/traffic_sapa_detail_parking_info_item_0".equals(tag)) {
          return new TrafficSapaDetailParkingInfoItemBindingImpl(component, view);
        }
        // The received tag is concatenated into the message, so a null tag shows as "null". A view
        // whose tag names another layout always ends here and is never given a binding.
        throw new IllegalArgumentException("The tag for traffic_sapa_detail_parking_info_item is invalid. Received: " + tag);
      }
      case  452:  {
        if ("layout/traffic_sapa_detail_sapa_facility_image_0".equals(tag)) {
          return new TrafficSapaDetailSapaFacilityImageBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for traffic_sapa_detail_sapa_facility_image is invalid. Received: " + tag);
      }
      case  453:  {
        if ("layout/traffic_sapa_detail_spot_info_item_0".equals(tag)) {
          return new TrafficSapaDetailSpotInfoItemBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for traffic_sapa_detail_spot_info_item is invalid. Received: " + tag);
      }
      case  454:  {
        if ("layout/traffic_sapa_info_0".equals(tag)) {
          return new TrafficSapaInfoBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for traffic_sapa_info is invalid. Received: " + tag);
      }
      case  455:  {
        if ("layout/traffic_sapa_info_detail_fragment_0".equals(tag)) {
          return new TrafficSapaInfoDetailFragmentBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for traffic_sapa_info_detail_fragment is invalid. Received: " + tag);
      }
      case  456:  {
        if ("layout/traffic_sapa_summary_0".equals(tag)) {
          return new TrafficSapaSummaryBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for traffic_sapa_summary is invalid. Received: " + tag);
      }
      case  457:  {
        if ("layout/user_info_0".equals(tag)) {
          return new UserInfoBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for user_info is invalid. Received: " + tag);
      }
      case  458:  {
        if ("layout/vehicle_register_0".equals(tag)) {
          return new VehicleRegisterBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for vehicle_register is invalid. Received: " + tag);
      }
      case  459:  {
        if ("layout/widget_app_zoom_controller_view_0".equals(tag)) {
          return new WidgetAppZoomControllerViewBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for widget_app_zoom_controller_view is invalid. Received: " + tag);
      }
      case  460:  {
        if ("layout/widget_around_reserve_parking_layout_0".equals(tag)) {
          return new WidgetAroundReserveParkingLayoutBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for widget_around_reserve_parking_layout is invalid. Received: " + tag);
      }
      case  461:  {
        if ("layout/widget_bottom_sheet_handle_0".equals(tag)) {
          return new WidgetBottomSheetHandleBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for widget_bottom_sheet_handle is invalid. Received: " + tag);
      }
      case  462:  {
        if ("layout/widget_car_register_spec_input_promote_balloon_0".equals(tag)) {
          return new WidgetCarRegisterSpecInputPromoteBalloonBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for widget_car_register_spec_input_promote_balloon is invalid. Received: " + tag);
      }
      case  463:  {
        if ("layout/widget_circle_icon_text_button_0".equals(tag)) {
          return new WidgetCircleIconTextButtonBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for widget_circle_icon_text_button is invalid. Received: " + tag);
      }
      case  464:  {
        if ("layout/widget_circle_icon_text_switch_button_0".equals(tag)) {
          return new WidgetCircleIconTextSwitchButtonBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for widget_circle_icon_text_switch_button is invalid. Received: " + tag);
      }
      case  465:  {
        if ("layout/widget_contents_vics_0".equals(tag)) {
          return new WidgetContentsVicsBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for widget_contents_vics is invalid. Received: " + tag);
      }
      case  466:  {
        if ("layout/widget_contents_vics_square_0".equals(tag)) {
          return new WidgetContentsVicsSquareBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for widget_contents_vics_square is invalid. Received: " + tag);
      }
      case  467:  {
        if ("layout/widget_current_address_toast_0".equals(tag)) {
          return new WidgetCurrentAddressToastBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for widget_current_address_toast is invalid. Received: " + tag);
      }
      case  468:  {
        if ("layout/widget_syvinex_detail_image_0".equals(tag)) {
          return new WidgetSyvinexDetailImageBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for widget_syvinex_detail_image is invalid. Received: " + tag);
      }
      case  469:  {
        if ("layout/widget_drive_recorder_preview_0".equals(tag)) {
          return new WidgetDriveRecorderPreviewBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for widget_drive_recorder_preview is invalid. Received: " + tag);
      }
      case  470:  {
        if ("layout/widget_drive_recorder_rec_controller_landscape_0".equals(tag)) {
          return new WidgetDriveRecorderRecControllerLandscapeBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for widget_drive_recorder_rec_controller_landscape is invalid. Received: " + tag);
      }
      case  471:  {
        if ("layout/widget_drive_recorder_rec_controller_portrait_0".equals(tag)) {
          return new WidgetDriveRecorderRecControllerPortraitBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for widget_drive_recorder_rec_controller_portrait is invalid. Received: " + tag);
      }
      case  472:  {
        if ("layout/widget_free_word_box_layout_0".equals(tag)) {
          return new WidgetFreeWordBoxLayoutBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for widget_free_word_box_layout is invalid. Received: " + tag);
      }
      case  473:  {
        if ("layout/widget_icon_text_button_0".equals(tag)) {
          return new WidgetIconTextButtonBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for widget_icon_text_button is invalid. Received: " + tag);
      }
      case  474:  {
        if ("layout/widget_icon_text_check_0".equals(tag)) {
          return new WidgetIconTextCheckBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for widget_icon_text_check is invalid. Received: " + tag);
      }
      case  475:  {
        if ("layout/widget_map_shortcut_icon_0".equals(tag)) {
          return new WidgetMapShortcutIconBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for widget_map_shortcut_icon is invalid. Received: " + tag);
      }
      case  476:  {
        if ("layout/widget_map_shortcut_icon_recorder_0".equals(tag)) {
          return new WidgetMapShortcutIconRecorderBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for widget_map_shortcut_icon_recorder is invalid. Received: " + tag);
      }
      case  477:  {
        // Both tags for this id map to the same layout resource, but the landscape and default
        // roots get different binding classes. The tag decides which one is built, not the id. The
        // two strings differ, so at most one check matches and their order does not matter.
        if ("layout-land/widget_park_and_ride_bottom_sheet_0".equals(tag)) {
          return new WidgetParkAndRideBottomSheetBindingLandImpl(component, view);
        }
        if ("layout/widget_park_and_ride_bottom_sheet_0".equals(tag)) {
          return new WidgetParkAndRideBottomSheetBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for widget_park_and_ride_bottom_sheet is invalid. Received: " + tag);
      }
      case  478:  {
        if ("layout/widget_park_and_ride_bottom_sheet_closed_0".equals(tag)) {
          return new WidgetParkAndRideBottomSheetClosedBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for widget_park_and_ride_bottom_sheet_closed is invalid. Received: " + tag);
      }
      case  479:  {
        if ("layout/widget_park_and_ride_detail_view_0".equals(tag)) {
          return new WidgetParkAndRideDetailViewBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for widget_park_and_ride_detail_view is invalid. Received: " + tag);
      }
      case  480:  {
        if ("layout-land/widget_prohibit_action_in_driving_view_0".equals(tag)) {
          return new WidgetProhibitActionInDrivingViewBindingLandImpl(component, view);
        }
        if ("layout/widget_prohibit_action_in_driving_view_0".equals(tag)) {
          return new WidgetProhibitActionInDrivingViewBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for widget_prohibit_action_in_driving_view is invalid. Received: " + tag);
      }
      case  481:  {
        if ("layout/widget_route_compare_route_summary_content_0".equals(tag)) {
          return new WidgetRouteCompareRouteSummaryContentBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for widget_route_compare_route_summary_content is invalid. Received: " + tag);
      }
      case  482:  {
        if ("layout/widget_route_detail_view_0".equals(tag)) {
          return new WidgetRouteDetailViewBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for widget_route_detail_view is invalid. Received: " + tag);
      }
      case  483:  {
        if ("layout-land/widget_route_result_bottom_sheet_0".equals(tag)) {
          return new WidgetRouteResultBottomSheetBindingLandImpl(component, view);
        }
        if ("layout/widget_route_result_bottom_sheet_0".equals(tag)) {
          return new WidgetRouteResultBottomSheetBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for widget_route_result_bottom_sheet is invalid. Received: " + tag);
      }
      case  484:  {
        if ("layout/widget_route_result_bottom_sheet_closed_0".equals(tag)) {
          return new WidgetRouteResultBottomSheetClosedBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for widget_route_result_bottom_sheet_closed is invalid. Received: " + tag);
      }
      case  485:  {
        // Here the default tag is tested before the landscape one, the reverse of the other
        // two-variant cases. The result is the same because both tags can never match at once.
        if ("layout/widget_shade_slider_view_0".equals(tag)) {
          return new WidgetShadeSliderViewBindingImpl(component, view);
        }
        if ("layout-land/widget_shade_slider_view_0".equals(tag)) {
          return new WidgetShadeSliderViewBindingLandImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for widget_shade_slider_view is invalid. Received: " + tag);
      }
      case  486:  {
        if ("layout/widget_simple_linear_recycler_view_0".equals(tag)) {
          return new WidgetSimpleLinearRecyclerViewBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for widget_simple_linear_recycler_view is invalid. Received: " + tag);
      }
      case  487:  {
        if ("layout/widget_time_text_view_0".equals(tag)) {
          return new WidgetTimeTextViewBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for widget_time_text_view is invalid. Received: " + tag);
      }
      case  488:  {
        if ("layout/widget_top_notification_bar_0".equals(tag)) {
          return new WidgetTopNotificationBarBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for widget_top_notification_bar is invalid. Received: " + tag);
      }
      case  489:  {
        if ("layout/widget_top_review_bar_0".equals(tag)) {
          return new WidgetTopReviewBarBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for widget_top_review_bar is invalid. Received: " + tag);
      }
      case  490:  {
        if ("layout/widget_unit_text_view_0".equals(tag)) {
          return new WidgetUnitTextViewBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for widget_unit_text_view is invalid. Received: " + tag);
      }
      case  491:  {
        if ("layout/widget_web_view_layout_0".equals(tag)) {
          return new WidgetWebViewLayoutBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for widget_web_view_layout is invalid. Received: " + tag);
      }
    }
    // This is reached only when currentLayoutId matches no case, because every matched case either
    // returns a binding or throws.
    return null;
  }

  // Maps layout tags to their layout resource ids.

    /**
     * Binding mapper for this app module. It extends the androidx DataBinderMapper. The part here
     * holds the lookup tables used to resolve layouts by id or by path string. Both tables are static,
     * so every instance of the mapper shares one copy.
     */



    // Maps layout resource paths ("layout/<name>_0", "layout-land/<name>_0") to their layout ids.
    public static final class LayoutNameIds
    {
        /**
         * Initial capacity 538 is rounded up by HashMap to a 1024-bucket table. With the default
         * 0.75 load factor, that table resizes only after 768 entries. populate() makes 500 put
         * calls (one per layout path below), so filling it never triggers a rehash. The field is
         * final but the map is not: any code can put or remove entries, and nothing here guards
         * against that.
         */
        public static final java.util.HashMap<String, Integer> layoutPaths = new java.util.HashMap<java.lang.String, java.lang.Integer>(538);
        /**
         * Fills layoutPaths; the map stays empty until this runs. Before that, every get returns
         * null, and unboxing that null into an int throws a NullPointerException. Calling it again
         * is harmless: each put rewrites the same key with the same value, so the size stays 500.
         * HashMap is not thread-safe. This method must finish before any other thread reads the
         * map, or the reads and this call must share external synchronization.
         */
        public static void populate() {
            // Every value is a field of the app's R.layout class, so an entry only compiles if
            // that layout resource exists. Keys must match the path strings exactly, including the
            // directory prefix and the trailing "_0". A lookup with any other spelling or suffix
            // returns null. HashMap ignores insertion order, so the sorted listing has no runtime
            // effect. A repeated key would silently replace the earlier value rather than fail.
            layoutPaths.put("layout/activity_root_0", com.sysazo.local.navitimedrive.R.layout.activity_root);
            layoutPaths.put("layout/address_autocomplete_0", com.sysazo.local.navitimedrive.R.layout.address_autocomplete);
            layoutPaths.put("layout/android_auto_compass_0", com.sysazo.local.navitimedrive.R.layout.android_auto_compass);
            layoutPaths.put("layout/android_auto_lane_image_0", com.sysazo.local.navitimedrive.R.layout.android_auto_lane_image);
            layoutPaths.put("layout/android_auto_row_guide_list_item_0", com.sysazo.local.navitimedrive.R.layout.android_auto_row_guide_list_item);
            layoutPaths.put("layout/android_auto_speed_limit_0", com.sysazo.local.navitimedrive.R.layout.android_auto_speed_limit);
            layoutPaths.put("layout/android_auto_street_name_0", com.sysazo.local.navitimedrive.R.layout.android_auto_street_name);
            layoutPaths.put("layout/android_auto_vics_time_0", com.sysazo.local.navitimedrive.R.layout.android_auto_vics_time);
            layoutPaths.put("layout/autocomplete_0", com.sysazo.local.navitimedrive.R.layout.autocomplete);
            layoutPaths.put("layout/beginner_appeal_0", com.sysazo.local.navitimedrive.R.layout.beginner_appeal);
            layoutPaths.put("layout/bottom_action_button_0", com.sysazo.local.navitimedrive.R.layout.bottom_action_button);
            layoutPaths.put("layout/card_item_spot_search_0", com.sysazo.local.navitimedrive.R.layout.card_item_spot_search);
            // A "layout-land/" key and its "layout/" twin map to the same R.layout id. The
            // landscape file is a resource-qualifier variant of one layout, not a separate
            // resource. Android picks which file to inflate from the device configuration; this
            // table only needs both path strings to resolve to the one id. As a result, the 500
            // keys map to fewer distinct ids than there are keys.
            layoutPaths.put("layout-land/card_item_spot_search_0", com.sysazo.local.navitimedrive.R.layout.card_item_spot_search);
            layoutPaths.put("layout/category_gas_filter_layout_0", com.sysazo.local.navitimedrive.R.layout.category_gas_filter_layout);
            layoutPaths.put("layout/category_others_filter_layout_0", com.sysazo.local.navitimedrive.R.layout.category_others_filter_layout);
            layoutPaths.put("layout/category_parking_filter_layout_0", com.sysazo.local.navitimedrive.R.layout.category_parking_filter_layout);
            layoutPaths.put("layout/category_result_show_shade_parking_map_button_0", com.sysazo.local.navitimedrive.R.layout.category_result_show_shade_parking_map_button);
            layoutPaths.put("layout-land/change_ic_button_0", com.sysazo.local.navitimedrive.R.layout.change_ic_button);
            layoutPaths.put("layout/change_ic_button_0", com.sysazo.local.navitimedrive.R.layout.change_ic_button);
            layoutPaths.put("layout/child_fragment_my_route_0", com.sysazo.local.navitimedrive.R.layout.child_fragment_my_route);
            layoutPaths.put("layout/common_loading_layout_0", com.sysazo.local.navitimedrive.R.layout.common_loading_layout);
            layoutPaths.put("layout/default_section_0", com.sysazo.local.navitimedrive.R.layout.default_section);
            layoutPaths.put("layout/dialog_agreement_custom_view_0", com.sysazo.local.navitimedrive.R.layout.dialog_agreement_custom_view);
            layoutPaths.put("layout/dialog_car_spec_input_promote_0", com.sysazo.local.navitimedrive.R.layout.dialog_car_spec_input_promote);
            layoutPaths.put("layout/dialog_check_in_success_0", com.sysazo.local.navitimedrive.R.layout.dialog_check_in_success);
            layoutPaths.put("layout-land/dialog_date_time_picker_0", com.sysazo.local.navitimedrive.R.layout.dialog_date_time_picker);
            layoutPaths.put("layout/dialog_date_time_picker_0", com.sysazo.local.navitimedrive.R.layout.dialog_date_time_picker);
            layoutPaths.put("layout/dialog_event_traffic_0", com.sysazo.local.navitimedrive.R.layout.dialog_event_traffic);
            // The key text and the R.layout field name share the same spelling. Renaming the
            // layout file changes both, so the two must be updated together or the key no longer
            // matches.
            layoutPaths.put("layout-land/dialog_fixd_size_web_view_0", com.sysazo.local.navitimedrive.R.layout.dialog_fixd_size_web_view);
            layoutPaths.put("layout/dialog_fixd_size_web_view_0", com.sysazo.local.navitimedrive.R.layout.dialog_fixd_size_web_view);
            layoutPaths.put("layout/dialog_item_number_plate_detect_common_0", com.sysazo.local.navitimedrive.R.layout.dialog_item_number_plate_detect_common);
            layoutPaths.put("layout-land/dialog_live_camera_detail_0", com.sysazo.local.navitimedrive.R.layout.dialog_live_camera_detail);
            layoutPaths.put("layout/dialog_live_camera_detail_0", com.sysazo.local.navitimedrive.R.layout.dialog_live_camera_detail);
            layoutPaths.put("layout/dialog_map_defined_regulation_0", com.sysazo.local.navitimedrive.R.layout.dialog_map_defined_regulation);
            layoutPaths.put("layout/dialog_map_orbis_0", com.sysazo.local.navitimedrive.R.layout.dialog_map_orbis);
            layoutPaths.put("layout/dialog_map_police_trap_0", com.sysazo.local.navitimedrive.R.layout.dialog_map_police_trap);
            layoutPaths.put("layout/dialog_map_sapa_detail_0", com.sysazo.local.navitimedrive.R.layout.dialog_map_sapa_detail);
            layoutPaths.put("layout/dialog_map_traffic_congestion_0", com.sysazo.local.navitimedrive.R.layout.dialog_map_traffic_congestion);
            layoutPaths.put("layout/dialog_map_traffic_regulation_0", com.sysazo.local.navitimedrive.R.layout.dialog_map_traffic_regulation);
            layoutPaths.put("layout/dialog_my_folder_select_0", com.sysazo.local.navitimedrive.R.layout.dialog_my_folder_select);
            layoutPaths.put("layout/dialog_my_spot_menu_0", com.sysazo.local.navitimedrive.R.layout.dialog_my_spot_menu);
            layoutPaths.put("layout/dialog_park_and_ride_add_parking_0", com.sysazo.local.navitimedrive.R.layout.dialog_park_and_ride_add_parking);
            layoutPaths.put("layout-land/dialog_park_and_ride_route_summary_0", com.sysazo.local.navitimedrive.R.layout.dialog_park_and_ride_route_summary);
            layoutPaths.put("layout/dialog_park_and_ride_route_summary_0", com.sysazo.local.navitimedrive.R.layout.dialog_park_and_ride_route_summary);
            layoutPaths.put("layout/dialog_questionnaire_0", com.sysazo.local.navitimedrive.R.layout.dialog_questionnaire);
            layoutPaths.put("layout/dialog_select_folder_icon_0", com.sysazo.local.navitimedrive.R.layout.dialog_select_folder_icon);
            layoutPaths.put("layout/dialog_select_register_car_info_0", com.sysazo.local.navitimedrive.R.layout.dialog_select_register_car_info);
            layoutPaths.put("layout/dialog_select_register_car_info_list_item_0", com.sysazo.local.navitimedrive.R.layout.dialog_select_register_car_info_list_item);
            layoutPaths.put("layout/dialog_setting_route_condition_0", com.sysazo.local.navitimedrive.R.layout.dialog_setting_route_condition);
            layoutPaths.put("layout/dialog_special_coupon_0", com.sysazo.local.navitimedrive.R.layout.dialog_special_coupon);
            layoutPaths.put("layout/dialog_spot_detail_image_0", com.sysazo.local.navitimedrive.R.layout.dialog_spot_detail_image);
            layoutPaths.put("layout/dialog_unavailable_etc_0", com.sysazo.local.navitimedrive.R.layout.dialog_unavailable_etc);
            layoutPaths.put("layout/dialog_user_name_input_0", com.sysazo.local.navitimedrive.R.layout.dialog_user_name_input);
            layoutPaths.put("layout/dialog_vehicle_register_condition_0", com.sysazo.local.navitimedrive.R.layout.dialog_vehicle_register_condition);
            layoutPaths.put("layout/dialog_version_popup_0", com.sysazo.local.navitimedrive.R.layout.dialog_version_popup);
            layoutPaths.put("layout/dialog_version_popup_induction_0", com.sysazo.local.navitimedrive.R.layout.dialog_version_popup_induction);
            layoutPaths.put("layout/dialog_web_view_0", com.sysazo.local.navitimedrive.R.layout.dialog_web_view);
            layoutPaths.put("layout/discount_parking_list_toolbar_layout_0", com.sysazo.local.navitimedrive.R.layout.discount_parking_list_toolbar_layout);
            layoutPaths.put("layout/discount_parking_switch_off_0", com.sysazo.local.navitimedrive.R.layout.discount_parking_switch_off);
            layoutPaths.put("layout/discount_parking_switch_on_0", com.sysazo.local.navitimedrive.R.layout.discount_parking_switch_on);
            layoutPaths.put("layout/etc_discount_fare_list_fragment_0", com.sysazo.local.navitimedrive.R.layout.etc_discount_fare_list_fragment);
            layoutPaths.put("layout/fragment_about_this_app_0", com.sysazo.local.navitimedrive.R.layout.fragment_about_this_app);
            layoutPaths.put("layout/fragment_address_lower_0", com.sysazo.local.navitimedrive.R.layout.fragment_address_lower);
            layoutPaths.put("layout/fragment_address_search_top_0", com.sysazo.local.navitimedrive.R.layout.fragment_address_search_top);
            layoutPaths.put("layout/fragment_app_license_0", com.sysazo.local.navitimedrive.R.layout.fragment_app_license);
            layoutPaths.put("layout-land/fragment_app_license_0", com.sysazo.local.navitimedrive.R.layout.fragment_app_license);
            layoutPaths.put("layout/fragment_category_condition_0", com.sysazo.local.navitimedrive.R.layout.fragment_category_condition);
            layoutPaths.put("layout/fragment_category_freeword_filter_0", com.sysazo.local.navitimedrive.R.layout.fragment_category_freeword_filter);
            layoutPaths.put("layout-land/fragment_category_result_0", com.sysazo.local.navitimedrive.R.layout.fragment_category_result);
            layoutPaths.put("layout/fragment_category_result_0", com.sysazo.local.navitimedrive.R.layout.fragment_category_result);
            layoutPaths.put("layout/fragment_category_result_filter_0", com.sysazo.local.navitimedrive.R.layout.fragment_category_result_filter);
            layoutPaths.put("layout/fragment_category_top_0", com.sysazo.local.navitimedrive.R.layout.fragment_category_top);
            layoutPaths.put("layout/fragment_city_search_0", com.sysazo.local.navitimedrive.R.layout.fragment_city_search);
            layoutPaths.put("layout/fragment_debug_menu_0", com.sysazo.local.navitimedrive.R.layout.fragment_debug_menu);
            layoutPaths.put("layout/fragment_delete_history_0", com.sysazo.local.navitimedrive.R.layout.fragment_delete_history);
            layoutPaths.put("layout/fragment_discount_parking_list_0", com.sysazo.local.navitimedrive.R.layout.fragment_discount_parking_list);
            layoutPaths.put("layout-land/fragment_discount_parking_list_0", com.sysazo.local.navitimedrive.R.layout.fragment_discount_parking_list);
            layoutPaths.put("layout/fragment_syvinex_detail_0", com.sysazo.local.navitimedrive.R.layout.fragment_syvinex_detail);
            layoutPaths.put("layout/fragment_syvinex_edit_0", com.sysazo.local.navitimedrive.R.layout.fragment_syvinex_edit);
            layoutPaths.put("layout/fragment_syvinex_manage_0", com.sysazo.local.navitimedrive.R.layout.fragment_syvinex_manage);
            layoutPaths.put("layout/fragment_syvinex_store_top_0", com.sysazo.local.navitimedrive.R.layout.fragment_syvinex_store_top);
            layoutPaths.put("layout/fragment_syvinex_thumbnail_0", com.sysazo.local.navitimedrive.R.layout.fragment_syvinex_thumbnail);
            layoutPaths.put("layout/fragment_drive_log_permission_required_0", com.sysazo.local.navitimedrive.R.layout.fragment_drive_log_permission_required);
            layoutPaths.put("layout/fragment_drive_log_web_view_0", com.sysazo.local.navitimedrive.R.layout.fragment_drive_log_web_view);
            layoutPaths.put("layout/fragment_drive_recorder_detail_0", com.sysazo.local.navitimedrive.R.layout.fragment_drive_recorder_detail);
            layoutPaths.put("layout/fragment_drive_recorder_export_delete_pager_0", com.sysazo.local.navitimedrive.R.layout.fragment_drive_recorder_export_delete_pager);
            layoutPaths.put("layout/fragment_drive_recorder_menu_0", com.sysazo.local.navitimedrive.R.layout.fragment_drive_recorder_menu);
            layoutPaths.put("layout/fragment_drive_recorder_pager_0", com.sysazo.local.navitimedrive.R.layout.fragment_drive_recorder_pager);
            layoutPaths.put("layout/fragment_live_camera_area_0", com.sysazo.local.navitimedrive.R.layout.fragment_live_camera_area);
            layoutPaths.put("layout-land/fragment_live_camera_spot_detail_0", com.sysazo.local.navitimedrive.R.layout.fragment_live_camera_spot_detail);
            layoutPaths.put("layout/fragment_live_camera_spot_detail_0", com.sysazo.local.navitimedrive.R.layout.fragment_live_camera_spot_detail);
            layoutPaths.put("layout/fragment_live_camera_spot_list_0", com.sysazo.local.navitimedrive.R.layout.fragment_live_camera_spot_list);
            layoutPaths.put("layout/fragment_live_camera_spot_map_0", com.sysazo.local.navitimedrive.R.layout.fragment_live_camera_spot_map);
            layoutPaths.put("layout/fragment_map_navi_report_0", com.sysazo.local.navitimedrive.R.layout.fragment_map_navi_report);
            layoutPaths.put("layout/fragment_map_select_spot_0", com.sysazo.local.navitimedrive.R.layout.fragment_map_select_spot);
            layoutPaths.put("layout/fragment_my_area_0", com.sysazo.local.navitimedrive.R.layout.fragment_my_area);
            layoutPaths.put("layout/fragment_my_car_number_plate_confirm_0", com.sysazo.local.navitimedrive.R.layout.fragment_my_car_number_plate_confirm);
            layoutPaths.put("layout/fragment_my_car_number_plate_detect_0", com.sysazo.local.navitimedrive.R.layout.fragment_my_car_number_plate_detect);
            layoutPaths.put("layout/fragment_my_car_qr_detect_light_0", com.sysazo.local.navitimedrive.R.layout.fragment_my_car_qr_detect_light);
            layoutPaths.put("layout/fragment_my_folder_0", com.sysazo.local.navitimedrive.R.layout.fragment_my_folder);
            layoutPaths.put("layout/fragment_my_folder_edit_0", com.sysazo.local.navitimedrive.R.layout.fragment_my_folder_edit);
            layoutPaths.put("layout/fragment_my_folder_list_0", com.sysazo.local.navitimedrive.R.layout.fragment_my_folder_list);
            layoutPaths.put("layout/fragment_my_route_delete_list_0", com.sysazo.local.navitimedrive.R.layout.fragment_my_route_delete_list);
            layoutPaths.put("layout/fragment_my_route_edit_0", com.sysazo.local.navitimedrive.R.layout.fragment_my_route_edit);
            layoutPaths.put("layout/fragment_my_route_edit_list_0", com.sysazo.local.navitimedrive.R.layout.fragment_my_route_edit_list);
            layoutPaths.put("layout/fragment_my_route_with_toolbar_0", com.sysazo.local.navitimedrive.R.layout.fragment_my_route_with_toolbar);
            layoutPaths.put("layout/fragment_my_spot_0", com.sysazo.local.navitimedrive.R.layout.fragment_my_spot);
            layoutPaths.put("layout/fragment_my_spot_edit_0", com.sysazo.local.navitimedrive.R.layout.fragment_my_spot_edit);
            layoutPaths.put("layout/fragment_my_spot_search_0", com.sysazo.local.navitimedrive.R.layout.fragment_my_spot_search);
            layoutPaths.put("layout/fragment_my_spot_select_0", com.sysazo.local.navitimedrive.R.layout.fragment_my_spot_select);
            layoutPaths.put("layout-land/fragment_opening_panel_0", com.sysazo.local.navitimedrive.R.layout.fragment_opening_panel);
            layoutPaths.put("layout/fragment_opening_panel_0", com.sysazo.local.navitimedrive.R.layout.fragment_opening_panel);
            layoutPaths.put("layout/fragment_opinion_0", com.sysazo.local.navitimedrive.R.layout.fragment_opinion);
            layoutPaths.put("layout/fragment_opinion_web_view_0", com.sysazo.local.navitimedrive.R.layout.fragment_opinion_web_view);
            layoutPaths.put("layout/fragment_page_questionnaire_cheering_0", com.sysazo.local.navitimedrive.R.layout.fragment_page_questionnaire_cheering);
            layoutPaths.put("layout/fragment_page_questionnaire_completed_0", com.sysazo.local.navitimedrive.R.layout.fragment_page_questionnaire_completed);
            layoutPaths.put("layout/fragment_page_questionnaire_opinion_0", com.sysazo.local.navitimedrive.R.layout.fragment_page_questionnaire_opinion);
            layoutPaths.put("layout/fragment_page_questionnaire_review_0", com.sysazo.local.navitimedrive.R.layout.fragment_page_questionnaire_review);
            layoutPaths.put("layout-land/fragment_park_and_ride_0", com.sysazo.local.navitimedrive.R.layout.fragment_park_and_ride);
            layoutPaths.put("layout/fragment_park_and_ride_0", com.sysazo.local.navitimedrive.R.layout.fragment_park_and_ride);
            layoutPaths.put("layout/fragment_park_and_ride_compare_0", com.sysazo.local.navitimedrive.R.layout.fragment_park_and_ride_compare);
            layoutPaths.put("layout/fragment_parking_around_goal_result_0", com.sysazo.local.navitimedrive.R.layout.fragment_parking_around_goal_result);
            layoutPaths.put("layout/fragment_phone_number_result_0", com.sysazo.local.navitimedrive.R.layout.fragment_phone_number_result);
            layoutPaths.put("layout/fragment_phone_number_top_0", com.sysazo.local.navitimedrive.R.layout.fragment_phone_number_top);
            layoutPaths.put("layout/fragment_prefecture_search_0", com.sysazo.local.navitimedrive.R.layout.fragment_prefecture_search);
            layoutPaths.put("layout/fragment_route_customize_result_0", com.sysazo.local.navitimedrive.R.layout.fragment_route_customize_result);
            layoutPaths.put("layout/fragment_route_customize_top_0", com.sysazo.local.navitimedrive.R.layout.fragment_route_customize_top);
            layoutPaths.put("layout-land/fragment_route_customize_top_0", com.sysazo.local.navitimedrive.R.layout.fragment_route_customize_top);
            layoutPaths.put("layout/fragment_route_opinion_web_view_0", com.sysazo.local.navitimedrive.R.layout.fragment_route_opinion_web_view);
            layoutPaths.put("layout-land/fragment_route_result_0", com.sysazo.local.navitimedrive.R.layout.fragment_route_result);
            layoutPaths.put("layout/fragment_route_result_0", com.sysazo.local.navitimedrive.R.layout.fragment_route_result);
            layoutPaths.put("layout/fragment_route_result_menu_0", com.sysazo.local.navitimedrive.R.layout.fragment_route_result_menu);
            layoutPaths.put("layout/fragment_route_result_split_bill_0", com.sysazo.local.navitimedrive.R.layout.fragment_route_result_split_bill);
            layoutPaths.put("layout-land/fragment_route_search_top_0", com.sysazo.local.navitimedrive.R.layout.fragment_route_search_top);
            layoutPaths.put("layout/fragment_route_search_top_0", com.sysazo.local.navitimedrive.R.layout.fragment_route_search_top);
            layoutPaths.put("layout/fragment_route_simulation_0", com.sysazo.local.navitimedrive.R.layout.fragment_route_simulation);
            layoutPaths.put("layout/fragment_route_spot_result_0", com.sysazo.local.navitimedrive.R.layout.fragment_route_spot_result);
            layoutPaths.put("layout-land/fragment_select_parking_around_goal_0", com.sysazo.local.navitimedrive.R.layout.fragment_select_parking_around_goal);
            layoutPaths.put("layout/fragment_select_parking_around_goal_0", com.sysazo.local.navitimedrive.R.layout.fragment_select_parking_around_goal);
            layoutPaths.put("layout/fragment_setting_android_auto_0", com.sysazo.local.navitimedrive.R.layout.fragment_setting_android_auto);
            layoutPaths.put("layout/fragment_setting_application_0", com.sysazo.local.navitimedrive.R.layout.fragment_setting_application);
            layoutPaths.put("layout/fragment_setting_charge_division_0", com.sysazo.local.navitimedrive.R.layout.fragment_setting_charge_division);
            layoutPaths.put("layout/fragment_setting_data_0", com.sysazo.local.navitimedrive.R.layout.fragment_setting_data);
            layoutPaths.put("layout/fragment_setting_drive_recorder_0", com.sysazo.local.navitimedrive.R.layout.fragment_setting_drive_recorder);
            layoutPaths.put("layout/fragment_setting_guidance_0", com.sysazo.local.navitimedrive.R.layout.fragment_setting_guidance);
            layoutPaths.put("layout/fragment_setting_map_0", com.sysazo.local.navitimedrive.R.layout.fragment_setting_map);
            layoutPaths.put("layout/fragment_setting_map_icon_0", com.sysazo.local.navitimedrive.R.layout.fragment_setting_map_icon);
            layoutPaths.put("layout/fragment_setting_map_icon_detail_0", com.sysazo.local.navitimedrive.R.layout.fragment_setting_map_icon_detail);
            layoutPaths.put("layout/fragment_setting_map_my_location_0", com.sysazo.local.navitimedrive.R.layout.fragment_setting_map_my_location);
            layoutPaths.put("layout/fragment_setting_my_spot_map_icon_detail_0", com.sysazo.local.navitimedrive.R.layout.fragment_setting_my_spot_map_icon_detail);
            layoutPaths.put("layout/fragment_setting_navigation_0", com.sysazo.local.navitimedrive.R.layout.fragment_setting_navigation);
            layoutPaths.put("layout/fragment_setting_regulation_division_0", com.sysazo.local.navitimedrive.R.layout.fragment_setting_regulation_division);
            layoutPaths.put("layout/fragment_setting_remote_control_0", com.sysazo.local.navitimedrive.R.layout.fragment_setting_remote_control);
            layoutPaths.put("layout/fragment_setting_route_condition_0", com.sysazo.local.navitimedrive.R.layout.fragment_setting_route_condition);
            layoutPaths.put("layout/fragment_setting_route_priority_0", com.sysazo.local.navitimedrive.R.layout.fragment_setting_route_priority);
            layoutPaths.put("layout/fragment_setting_top_0", com.sysazo.local.navitimedrive.R.layout.fragment_setting_top);
            layoutPaths.put("layout/fragment_setting_velocity_0", com.sysazo.local.navitimedrive.R.layout.fragment_setting_velocity);
            layoutPaths.put("layout/fragment_setting_voice_control_0", com.sysazo.local.navitimedrive.R.layout.fragment_setting_voice_control);
            layoutPaths.put("layout/fragment_shade_map_0", com.sysazo.local.navitimedrive.R.layout.fragment_shade_map);
            layoutPaths.put("layout-land/fragment_shade_map_0", com.sysazo.local.navitimedrive.R.layout.fragment_shade_map);
            layoutPaths.put("layout/fragment_show_map_0", com.sysazo.local.navitimedrive.R.layout.fragment_show_map);
            layoutPaths.put("layout-land/fragment_show_map_0", com.sysazo.local.navitimedrive.R.layout.fragment_show_map);
            layoutPaths.put("layout-land/fragment_spot_detail_0", com.sysazo.local.navitimedrive.R.layout.fragment_spot_detail);
            layoutPaths.put("layout/fragment_spot_detail_0", com.sysazo.local.navitimedrive.R.layout.fragment_spot_detail);
            layoutPaths.put("layout/fragment_sub_category_0", com.sysazo.local.navitimedrive.R.layout.fragment_sub_category);
            layoutPaths.put("layout/fragment_tenant_list_0", com.sysazo.local.navitimedrive.R.layout.fragment_tenant_list);
            layoutPaths.put("layout/fragment_traffic_map_0", com.sysazo.local.navitimedrive.R.layout.fragment_traffic_map);
            layoutPaths.put("layout/fragment_traffic_text_highway_0", com.sysazo.local.navitimedrive.R.layout.fragment_traffic_text_highway);
            layoutPaths.put("layout/fragment_traffic_text_map_0", com.sysazo.local.navitimedrive.R.layout.fragment_traffic_text_map);
            layoutPaths.put("layout/fragment_traffic_text_ordinary_0", com.sysazo.local.navitimedrive.R.layout.fragment_traffic_text_ordinary);
            layoutPaths.put("layout/fragment_traffic_text_road_0", com.sysazo.local.navitimedrive.R.layout.fragment_traffic_text_road);
            layoutPaths.put("layout/fragment_traffic_text_top_0", com.sysazo.local.navitimedrive.R.layout.fragment_traffic_text_top);
            layoutPaths.put("layout/fragment_travel_web_view_0", com.sysazo.local.navitimedrive.R.layout.fragment_travel_web_view);
            layoutPaths.put("layout/fragment_user_location_setting_0", com.sysazo.local.navitimedrive.R.layout.fragment_user_location_setting);
            layoutPaths.put("layout/fragment_user_location_store_0", com.sysazo.local.navitimedrive.R.layout.fragment_user_location_store);
            layoutPaths.put("layout/fragment_vehicle_register_charge_division_0", com.sysazo.local.navitimedrive.R.layout.fragment_vehicle_register_charge_division);
            layoutPaths.put("layout/fragment_vehicle_register_edit_top_0", com.sysazo.local.navitimedrive.R.layout.fragment_vehicle_register_edit_top);
            layoutPaths.put("layout/fragment_vehicle_register_info_0", com.sysazo.local.navitimedrive.R.layout.fragment_vehicle_register_info);
            layoutPaths.put("layout/fragment_vehicle_register_info_menu_0", com.sysazo.local.navitimedrive.R.layout.fragment_vehicle_register_info_menu);
            layoutPaths.put("layout/fragment_vehicle_register_maker_list_0", com.sysazo.local.navitimedrive.R.layout.fragment_vehicle_register_maker_list);
            layoutPaths.put("layout/fragment_vehicle_register_spec_list_0", com.sysazo.local.navitimedrive.R.layout.fragment_vehicle_register_spec_list);
            layoutPaths.put("layout/fragment_vehicle_register_top_0", com.sysazo.local.navitimedrive.R.layout.fragment_vehicle_register_top);
            layoutPaths.put("layout/fragment_vehicle_register_type_list_0", com.sysazo.local.navitimedrive.R.layout.fragment_vehicle_register_type_list);
            layoutPaths.put("layout/fragment_vehicle_register_word_filter_0", com.sysazo.local.navitimedrive.R.layout.fragment_vehicle_register_word_filter);
            layoutPaths.put("layout/fragment_voice_control_0", com.sysazo.local.navitimedrive.R.layout.fragment_voice_control);
            layoutPaths.put("layout/fragment_web_view_0", com.sysazo.local.navitimedrive.R.layout.fragment_web_view);
            layoutPaths.put("layout/fragment_whole_route_map_0", com.sysazo.local.navitimedrive.R.layout.fragment_whole_route_map);
            layoutPaths.put("layout/free_word_result_address_fragment_0", com.sysazo.local.navitimedrive.R.layout.free_word_result_address_fragment);
            layoutPaths.put("layout/free_word_result_fragment_0", com.sysazo.local.navitimedrive.R.layout.free_word_result_fragment);
            layoutPaths.put("layout/free_word_result_intersection_fragment_0", com.sysazo.local.navitimedrive.R.layout.free_word_result_intersection_fragment);
            layoutPaths.put("layout/free_word_result_spot_fragment_0", com.sysazo.local.navitimedrive.R.layout.free_word_result_spot_fragment);
            layoutPaths.put("layout/free_word_result_station_fragment_0", com.sysazo.local.navitimedrive.R.layout.free_word_result_station_fragment);
            layoutPaths.put("layout/free_word_spot_filter_layout_0", com.sysazo.local.navitimedrive.R.layout.free_word_spot_filter_layout);
            layoutPaths.put("layout/free_word_top_fragment_0", com.sysazo.local.navitimedrive.R.layout.free_word_top_fragment);
            layoutPaths.put("layout/from_license_app_panel_0", com.sysazo.local.navitimedrive.R.layout.from_license_app_panel);
            layoutPaths.put("layout-land/from_license_app_panel_0", com.sysazo.local.navitimedrive.R.layout.from_license_app_panel);
            layoutPaths.put("layout/group_drive_detail_fragment_0", com.sysazo.local.navitimedrive.R.layout.group_drive_detail_fragment);
            layoutPaths.put("layout/group_drive_edit_fragment_0", com.sysazo.local.navitimedrive.R.layout.group_drive_edit_fragment);
            layoutPaths.put("layout/group_drive_group_created_dialog_0", com.sysazo.local.navitimedrive.R.layout.group_drive_group_created_dialog);
            layoutPaths.put("layout/group_drive_join_dialog_0", com.sysazo.local.navitimedrive.R.layout.group_drive_join_dialog);
            layoutPaths.put("layout/group_drive_show_map_fragment_0", com.sysazo.local.navitimedrive.R.layout.group_drive_show_map_fragment);
            layoutPaths.put("layout/group_drive_top_fragment_0", com.sysazo.local.navitimedrive.R.layout.group_drive_top_fragment);
            layoutPaths.put("layout/help_top_fragment_0", com.sysazo.local.navitimedrive.R.layout.help_top_fragment);
            layoutPaths.put("layout/item_account_info_0", com.sysazo.local.navitimedrive.R.layout.item_account_info);
            layoutPaths.put("layout/item_address_0", com.sysazo.local.navitimedrive.R.layout.item_address);
            layoutPaths.put("layout/item_address_index_0", com.sysazo.local.navitimedrive.R.layout.item_address_index);
            layoutPaths.put("layout/item_address_lower_name_0", com.sysazo.local.navitimedrive.R.layout.item_address_lower_name);
            layoutPaths.put("layout/item_address_lower_tag_0", com.sysazo.local.navitimedrive.R.layout.item_address_lower_tag);
            layoutPaths.put("layout/item_address_name_0", com.sysazo.local.navitimedrive.R.layout.item_address_name);
            layoutPaths.put("layout/item_address_search_side_index_0", com.sysazo.local.navitimedrive.R.layout.item_address_search_side_index);
            layoutPaths.put("layout/item_area_current_around_list_0", com.sysazo.local.navitimedrive.R.layout.item_area_current_around_list);
            layoutPaths.put("layout/item_area_national_list_0", com.sysazo.local.navitimedrive.R.layout.item_area_national_list);
            layoutPaths.put("layout/item_area_select_section_0", com.sysazo.local.navitimedrive.R.layout.item_area_select_section);
            layoutPaths.put("layout/item_area_selected_position_around_list_0", com.sysazo.local.navitimedrive.R.layout.item_area_selected_position_around_list);
            layoutPaths.put("layout/item_around_parking_0", com.sysazo.local.navitimedrive.R.layout.item_around_parking);
            layoutPaths.put("layout-land/item_around_parking_0", com.sysazo.local.navitimedrive.R.layout.item_around_parking);
            layoutPaths.put("layout/item_around_reserve_parking_0", com.sysazo.local.navitimedrive.R.layout.item_around_reserve_parking);
            layoutPaths.put("layout-land/item_bottom_spot_result_layout_0", com.sysazo.local.navitimedrive.R.layout.item_bottom_spot_result_layout);
            layoutPaths.put("layout/item_bottom_spot_result_layout_0", com.sysazo.local.navitimedrive.R.layout.item_bottom_spot_result_layout);
            layoutPaths.put("layout-land/item_bottom_traffic_text_layout_0", com.sysazo.local.navitimedrive.R.layout.item_bottom_traffic_text_layout);
            layoutPaths.put("layout/item_bottom_traffic_text_layout_0", com.sysazo.local.navitimedrive.R.layout.item_bottom_traffic_text_layout);
            layoutPaths.put("layout/item_category_0", com.sysazo.local.navitimedrive.R.layout.item_category);
            layoutPaths.put("layout/item_category_freeword_filter_category_0", com.sysazo.local.navitimedrive.R.layout.item_category_freeword_filter_category);
            layoutPaths.put("layout/item_category_freeword_filter_nothing_category_0", com.sysazo.local.navitimedrive.R.layout.item_category_freeword_filter_nothing_category);
            layoutPaths.put("layout/item_category_freeword_filter_section_0", com.sysazo.local.navitimedrive.R.layout.item_category_freeword_filter_section);
            layoutPaths.put("layout/item_category_result_filter_condition_0", com.sysazo.local.navitimedrive.R.layout.item_category_result_filter_condition);
            layoutPaths.put("layout/item_category_result_filter_detail_0", com.sysazo.local.navitimedrive.R.layout.item_category_result_filter_detail);
            layoutPaths.put("layout/item_category_result_filter_header_0", com.sysazo.local.navitimedrive.R.layout.item_category_result_filter_header);
            layoutPaths.put("layout/item_category_top_0", com.sysazo.local.navitimedrive.R.layout.item_category_top);
            layoutPaths.put("layout/item_city_all_select_list_0", com.sysazo.local.navitimedrive.R.layout.item_city_all_select_list);
            layoutPaths.put("layout/item_city_section_list_0", com.sysazo.local.navitimedrive.R.layout.item_city_section_list);
            layoutPaths.put("layout/item_city_select_list_0", com.sysazo.local.navitimedrive.R.layout.item_city_select_list);
            layoutPaths.put("layout/item_construction_0", com.sysazo.local.navitimedrive.R.layout.item_construction);
            layoutPaths.put("layout/item_delete_history_0", com.sysazo.local.navitimedrive.R.layout.item_delete_history);
            layoutPaths.put("layout/item_drive_recorder_bottom_space_0", com.sysazo.local.navitimedrive.R.layout.item_drive_recorder_bottom_space);
            layoutPaths.put("layout/item_drive_recorder_export_delete_all_0", com.sysazo.local.navitimedrive.R.layout.item_drive_recorder_export_delete_all);
            layoutPaths.put("layout/item_drive_recorder_export_delete_list_0", com.sysazo.local.navitimedrive.R.layout.item_drive_recorder_export_delete_list);
            layoutPaths.put("layout/item_drive_recorder_list_0", com.sysazo.local.navitimedrive.R.layout.item_drive_recorder_list);
            layoutPaths.put("layout/item_exact_coords_list_0", com.sysazo.local.navitimedrive.R.layout.item_exact_coords_list);
            layoutPaths.put("layout/item_group_drive_detail_member_0", com.sysazo.local.navitimedrive.R.layout.item_group_drive_detail_member);
            layoutPaths.put("layout/item_group_drive_section_title_0", com.sysazo.local.navitimedrive.R.layout.item_group_drive_section_title);
            layoutPaths.put("layout/item_guide_car_move_0", com.sysazo.local.navitimedrive.R.layout.item_guide_car_move);
            layoutPaths.put("layout/item_guide_goal_0", com.sysazo.local.navitimedrive.R.layout.item_guide_goal);
            layoutPaths.put("layout/item_guide_ic_0", com.sysazo.local.navitimedrive.R.layout.item_guide_ic);
            layoutPaths.put("layout/item_guide_link_0", com.sysazo.local.navitimedrive.R.layout.item_guide_link);
            layoutPaths.put("layout/item_guide_node_0", com.sysazo.local.navitimedrive.R.layout.item_guide_node);
            layoutPaths.put("layout/item_guide_parking_0", com.sysazo.local.navitimedrive.R.layout.item_guide_parking);
            layoutPaths.put("layout/item_guide_start_0", com.sysazo.local.navitimedrive.R.layout.item_guide_start);
            layoutPaths.put("layout/item_guide_station_0", com.sysazo.local.navitimedrive.R.layout.item_guide_station);
            layoutPaths.put("layout/item_guide_total_app_promote_0", com.sysazo.local.navitimedrive.R.layout.item_guide_total_app_promote);
            layoutPaths.put("layout/item_guide_total_goal_0", com.sysazo.local.navitimedrive.R.layout.item_guide_total_goal);
            layoutPaths.put("layout/item_guide_train_move_0", com.sysazo.local.navitimedrive.R.layout.item_guide_train_move);
            layoutPaths.put("layout/item_guide_via_0", com.sysazo.local.navitimedrive.R.layout.item_guide_via);
            layoutPaths.put("layout/item_guide_walk_move_0", com.sysazo.local.navitimedrive.R.layout.item_guide_walk_move);
            layoutPaths.put("layout/item_icon_list_0", com.sysazo.local.navitimedrive.R.layout.item_icon_list);
            layoutPaths.put("layout/item_list_index_0", com.sysazo.local.navitimedrive.R.layout.item_list_index);
            layoutPaths.put("layout/item_live_camera_seekbar_scale_0", com.sysazo.local.navitimedrive.R.layout.item_live_camera_seekbar_scale);
            layoutPaths.put("layout/item_map_menu_around_area_0", com.sysazo.local.navitimedrive.R.layout.item_map_menu_around_area);
            layoutPaths.put("layout/item_map_menu_around_spot_search_0", com.sysazo.local.navitimedrive.R.layout.item_map_menu_around_spot_search);
            // As with every entry, the string before "_0" must equal the R.layout field name
            // character for character. A lookup built from a different spelling of this name
            // returns null.
            layoutPaths.put("layout/item_map_menu_catergoy_spot_search_0", com.sysazo.local.navitimedrive.R.layout.item_map_menu_catergoy_spot_search);
            layoutPaths.put("layout/item_map_menu_free_word_box_0", com.sysazo.local.navitimedrive.R.layout.item_map_menu_free_word_box);
            layoutPaths.put("layout/item_map_menu_map_add_information_0", com.sysazo.local.navitimedrive.R.layout.item_map_menu_map_add_information);
            layoutPaths.put("layout/item_map_menu_map_mode_0", com.sysazo.local.navitimedrive.R.layout.item_map_menu_map_mode);
            layoutPaths.put("layout/item_map_menu_navi_controll_0", com.sysazo.local.navitimedrive.R.layout.item_map_menu_navi_controll);
            layoutPaths.put("layout/item_map_menu_navi_mode_0", com.sysazo.local.navitimedrive.R.layout.item_map_menu_navi_mode);
            layoutPaths.put("layout/item_map_menu_section_title_0", com.sysazo.local.navitimedrive.R.layout.item_map_menu_section_title);
            layoutPaths.put("layout/item_map_menu_shortcut_icons_0", com.sysazo.local.navitimedrive.R.layout.item_map_menu_shortcut_icons);
            layoutPaths.put("layout/item_map_menu_text_state_0", com.sysazo.local.navitimedrive.R.layout.item_map_menu_text_state);
            layoutPaths.put("layout/item_map_menu_traffic_0", com.sysazo.local.navitimedrive.R.layout.item_map_menu_traffic);
            layoutPaths.put("layout/item_map_menu_traffic_induction_0", com.sysazo.local.navitimedrive.R.layout.item_map_menu_traffic_induction);
            layoutPaths.put("layout/item_map_menu_traffic_info_0", com.sysazo.local.navitimedrive.R.layout.item_map_menu_traffic_info);
            layoutPaths.put("layout/item_map_menu_traffic_sample_0", com.sysazo.local.navitimedrive.R.layout.item_map_menu_traffic_sample);
            layoutPaths.put("layout/item_map_menu_weather_0", com.sysazo.local.navitimedrive.R.layout.item_map_menu_weather);
            layoutPaths.put("layout/item_map_provider_0", com.sysazo.local.navitimedrive.R.layout.item_map_provider);
            layoutPaths.put("layout/item_menu_0", com.sysazo.local.navitimedrive.R.layout.item_menu);
            layoutPaths.put("layout/item_menu_list_0", com.sysazo.local.navitimedrive.R.layout.item_menu_list);
            layoutPaths.put("layout/item_my_folder_list_card_0", com.sysazo.local.navitimedrive.R.layout.item_my_folder_list_card);
            layoutPaths.put("layout-land/item_my_folder_list_card_0", com.sysazo.local.navitimedrive.R.layout.item_my_folder_list_card);
            layoutPaths.put("layout/item_my_folder_list_layout_0", com.sysazo.local.navitimedrive.R.layout.item_my_folder_list_layout);
            layoutPaths.put("layout/item_my_folder_list_space_0", com.sysazo.local.navitimedrive.R.layout.item_my_folder_list_space);
            layoutPaths.put("layout/item_my_folder_select_dialog_0", com.sysazo.local.navitimedrive.R.layout.item_my_folder_select_dialog);
            layoutPaths.put("layout/item_my_route_0", com.sysazo.local.navitimedrive.R.layout.item_my_route);
            layoutPaths.put("layout/item_my_route_dummy_0", com.sysazo.local.navitimedrive.R.layout.item_my_route_dummy);
            layoutPaths.put("layout/item_my_spot_folder_0", com.sysazo.local.navitimedrive.R.layout.item_my_spot_folder);
            layoutPaths.put("layout/item_my_spot_free_word_0", com.sysazo.local.navitimedrive.R.layout.item_my_spot_free_word);
            layoutPaths.put("layout/item_my_spot_header_0", com.sysazo.local.navitimedrive.R.layout.item_my_spot_header);
            layoutPaths.put("layout/item_my_spot_quick_go_0", com.sysazo.local.navitimedrive.R.layout.item_my_spot_quick_go);
            layoutPaths.put("layout/item_my_spot_select_0", com.sysazo.local.navitimedrive.R.layout.item_my_spot_select);
            layoutPaths.put("layout/item_my_spot_select_header_0", com.sysazo.local.navitimedrive.R.layout.item_my_spot_select_header);
            layoutPaths.put("layout/item_my_spot_spot_0", com.sysazo.local.navitimedrive.R.layout.item_my_spot_spot);
            layoutPaths.put("layout/item_opinion_0", com.sysazo.local.navitimedrive.R.layout.item_opinion);
            layoutPaths.put("layout/item_opinion_dummy_0", com.sysazo.local.navitimedrive.R.layout.item_opinion_dummy);
            layoutPaths.put("layout/item_park_and_ride_route_detail_summary_0", com.sysazo.local.navitimedrive.R.layout.item_park_and_ride_route_detail_summary);
            layoutPaths.put("layout/item_park_and_ride_route_summary_0", com.sysazo.local.navitimedrive.R.layout.item_park_and_ride_route_summary);
            // Landscape twin added after its portrait entry. Placement within the method does not
            // matter, since each put is independent and the map holds no ordering.
            layoutPaths.put("layout-land/item_park_and_ride_route_summary_0", com.sysazo.local.navitimedrive.R.layout.item_park_and_ride_route_summary);
            layoutPaths.put("layout/item_park_and_ride_route_summary_closed_0", com.sysazo.local.navitimedrive.R.layout.item_park_and_ride_route_summary_closed);
            layoutPaths.put("layout/item_prefecture_list_0", com.sysazo.local.navitimedrive.R.layout.item_prefecture_list);
            layoutPaths.put("layout/item_route_detail_header_0", com.sysazo.local.navitimedrive.R.layout.item_route_detail_header);
            layoutPaths.put("layout/item_route_detail_summary_0", com.sysazo.local.navitimedrive.R.layout.item_route_detail_summary);
            layoutPaths.put("layout-land/item_route_detail_summary_0", com.sysazo.local.navitimedrive.R.layout.item_route_detail_summary);
            layoutPaths.put("layout/item_route_fare_summary_0", com.sysazo.local.navitimedrive.R.layout.item_route_fare_summary);
            layoutPaths.put("layout/item_route_fuel_0", com.sysazo.local.navitimedrive.R.layout.item_route_fuel);
            layoutPaths.put("layout-land/item_route_inserter_0", com.sysazo.local.navitimedrive.R.layout.item_route_inserter);
            layoutPaths.put("layout/item_route_inserter_0", com.sysazo.local.navitimedrive.R.layout.item_route_inserter);
            layoutPaths.put("layout/item_route_opinion_content_0", com.sysazo.local.navitimedrive.R.layout.item_route_opinion_content);
            layoutPaths.put("layout/item_route_result_around_reserve_parking_0", com.sysazo.local.navitimedrive.R.layout.item_route_result_around_reserve_parking);
            layoutPaths.put("layout/item_route_result_park_and_ride_closed_0", com.sysazo.local.navitimedrive.R.layout.item_route_result_park_and_ride_closed);
            layoutPaths.put("layout-land/item_route_result_park_and_ride_summary_0", com.sysazo.local.navitimedrive.R.layout.item_route_result_park_and_ride_summary);
            layoutPaths.put("layout/item_route_result_park_and_ride_summary_0", com.sysazo.local.navitimedrive.R.layout.item_route_result_park_and_ride_summary);
            layoutPaths.put("layout-land/item_route_spot_0", com.sysazo.local.navitimedrive.R.layout.item_route_spot);
            layoutPaths.put("layout/item_route_spot_0", com.sysazo.local.navitimedrive.R.layout.item_route_spot);
            layoutPaths.put("layout-land/item_route_summary_0", com.sysazo.local.navitimedrive.R.layout.item_route_summary);
            layoutPaths.put("layout/item_route_summary_0", com.sysazo.local.navitimedrive.R.layout.item_route_summary);
            layoutPaths.put("layout/item_route_summary_closed_0", com.sysazo.local.navitimedrive.R.layout.item_route_summary_closed);
            layoutPaths.put("layout/item_sapa_facility_0", com.sysazo.local.navitimedrive.R.layout.item_sapa_facility);
            layoutPaths.put("layout/item_section_0", com.sysazo.local.navitimedrive.R.layout.item_section);
            layoutPaths.put("layout/item_section_list_0", com.sysazo.local.navitimedrive.R.layout.item_section_list);
            layoutPaths.put("layout/item_select_parking_around_goal_summary_0", com.sysazo.local.navitimedrive.R.layout.item_select_parking_around_goal_summary);
            layoutPaths.put("layout/item_selected_this_address_0", com.sysazo.local.navitimedrive.R.layout.item_selected_this_address);
            layoutPaths.put("layout/item_setting_text_check_box_0", com.sysazo.local.navitimedrive.R.layout.item_setting_text_check_box);
            layoutPaths.put("layout/item_setting_text_toggle_0", com.sysazo.local.navitimedrive.R.layout.item_setting_text_toggle);
            layoutPaths.put("layout/item_simple_one_line_0", com.sysazo.local.navitimedrive.R.layout.item_simple_one_line);
            layoutPaths.put("layout/item_simple_one_line_with_icon_0", com.sysazo.local.navitimedrive.R.layout.item_simple_one_line_with_icon);
            layoutPaths.put("layout/item_simple_one_line_with_sub_title_0", com.sysazo.local.navitimedrive.R.layout.item_simple_one_line_with_sub_title);
            layoutPaths.put("layout/item_spot_0", com.sysazo.local.navitimedrive.R.layout.item_spot);
            layoutPaths.put("layout/item_spot_ad_0", com.sysazo.local.navitimedrive.R.layout.item_spot_ad);
            layoutPaths.put("layout/item_spot_default_section_0", com.sysazo.local.navitimedrive.R.layout.item_spot_default_section);
            layoutPaths.put("layout/item_spot_detail_discount_parking_0", com.sysazo.local.navitimedrive.R.layout.item_spot_detail_discount_parking);
            layoutPaths.put("layout/item_spot_detail_discount_parking_parent_spot_0", com.sysazo.local.navitimedrive.R.layout.item_spot_detail_discount_parking_parent_spot);
            layoutPaths.put("layout/item_spot_detail_gas_stand_header_0", com.sysazo.local.navitimedrive.R.layout.item_spot_detail_gas_stand_header);
            layoutPaths.put("layout/item_spot_detail_gas_stand_price_0", com.sysazo.local.navitimedrive.R.layout.item_spot_detail_gas_stand_price);
            layoutPaths.put("layout/item_spot_detail_gas_stand_vertical_text_0", com.sysazo.local.navitimedrive.R.layout.item_spot_detail_gas_stand_vertical_text);
            layoutPaths.put("layout/item_spot_detail_image_dialog_image_0", com.sysazo.local.navitimedrive.R.layout.item_spot_detail_image_dialog_image);
            layoutPaths.put("layout/item_spot_detail_image_thumbnail_0", com.sysazo.local.navitimedrive.R.layout.item_spot_detail_image_thumbnail);
            layoutPaths.put("layout/item_spot_detail_live_camera_0", com.sysazo.local.navitimedrive.R.layout.item_spot_detail_live_camera);
            layoutPaths.put("layout/item_spot_detail_sapa_facility_icon_0", com.sysazo.local.navitimedrive.R.layout.item_spot_detail_sapa_facility_icon);
            layoutPaths.put("layout/item_spot_detail_sapa_tag_layout_0", com.sysazo.local.navitimedrive.R.layout.item_spot_detail_sapa_tag_layout);
            layoutPaths.put("layout/item_spot_detail_sub_action_button_0", com.sysazo.local.navitimedrive.R.layout.item_spot_detail_sub_action_button);
            layoutPaths.put("layout/item_spot_detail_tag_layout_0", com.sysazo.local.navitimedrive.R.layout.item_spot_detail_tag_layout);
            layoutPaths.put("layout/item_spot_detail_text_0", com.sysazo.local.navitimedrive.R.layout.item_spot_detail_text);
            layoutPaths.put("layout/item_spot_detail_ticket_0", com.sysazo.local.navitimedrive.R.layout.item_spot_detail_ticket);
            layoutPaths.put("layout/item_spot_history_0", com.sysazo.local.navitimedrive.R.layout.item_spot_history);
            layoutPaths.put("layout/item_spot_history_induction_0", com.sysazo.local.navitimedrive.R.layout.item_spot_history_induction);
            layoutPaths.put("layout/item_spot_history_sample_0", com.sysazo.local.navitimedrive.R.layout.item_spot_history_sample);
            layoutPaths.put("layout/item_spot_no_history_0", com.sysazo.local.navitimedrive.R.layout.item_spot_no_history);
            layoutPaths.put("layout-land/item_spot_search_0", com.sysazo.local.navitimedrive.R.layout.item_spot_search);
            layoutPaths.put("layout/item_spot_search_0", com.sysazo.local.navitimedrive.R.layout.item_spot_search);
            layoutPaths.put("layout/item_spot_search_gas_price_0", com.sysazo.local.navitimedrive.R.layout.item_spot_search_gas_price);
            layoutPaths.put("layout/item_spot_search_list_0", com.sysazo.local.navitimedrive.R.layout.item_spot_search_list);
            layoutPaths.put("layout/item_spot_text_section_0", com.sysazo.local.navitimedrive.R.layout.item_spot_text_section);
            layoutPaths.put("layout/item_text_check_box_0", com.sysazo.local.navitimedrive.R.layout.item_text_check_box);
            layoutPaths.put("layout/item_text_list_0", com.sysazo.local.navitimedrive.R.layout.item_text_list);
            layoutPaths.put("layout/item_ticket_info_0", com.sysazo.local.navitimedrive.R.layout.item_ticket_info);
            layoutPaths.put("layout/item_traffic_icon_dialog_0", com.sysazo.local.navitimedrive.R.layout.item_traffic_icon_dialog);
            layoutPaths.put("layout/item_traffic_map_text_info_0", com.sysazo.local.navitimedrive.R.layout.item_traffic_map_text_info);
            layoutPaths.put("layout-land/item_traffic_map_text_info_0", com.sysazo.local.navitimedrive.R.layout.item_traffic_map_text_info);
            layoutPaths.put("layout/item_traffic_text_area_0", com.sysazo.local.navitimedrive.R.layout.item_traffic_text_area);
            layoutPaths.put("layout/item_traffic_text_area_title_0", com.sysazo.local.navitimedrive.R.layout.item_traffic_text_area_title);
            layoutPaths.put("layout/item_traffic_text_road_info_0", com.sysazo.local.navitimedrive.R.layout.item_traffic_text_road_info);
            layoutPaths.put("layout/item_vehicle_register_charge_division_0", com.sysazo.local.navitimedrive.R.layout.item_vehicle_register_charge_division);
            layoutPaths.put("layout/item_vehicle_register_condition_0", com.sysazo.local.navitimedrive.R.layout.item_vehicle_register_condition);
            layoutPaths.put("layout/item_vehicle_register_edit_card_0", com.sysazo.local.navitimedrive.R.layout.item_vehicle_register_edit_card);
            layoutPaths.put("layout/item_vehicle_register_edit_top_car_info_0", com.sysazo.local.navitimedrive.R.layout.item_vehicle_register_edit_top_car_info);
            layoutPaths.put("layout/item_vehicle_register_edit_top_detail_info_0", com.sysazo.local.navitimedrive.R.layout.item_vehicle_register_edit_top_detail_info);
            layoutPaths.put("layout/item_vehicle_register_edit_top_gray_title_layout_0", com.sysazo.local.navitimedrive.R.layout.item_vehicle_register_edit_top_gray_title_layout);
            layoutPaths.put("layout/item_vehicle_register_edit_top_info_0", com.sysazo.local.navitimedrive.R.layout.item_vehicle_register_edit_top_info);
            layoutPaths.put("layout/item_vehicle_register_edit_top_route_related_info_0", com.sysazo.local.navitimedrive.R.layout.item_vehicle_register_edit_top_route_related_info);
            layoutPaths.put("layout/item_vehicle_register_info_0", com.sysazo.local.navitimedrive.R.layout.item_vehicle_register_info);
            layoutPaths.put("layout/item_vehicle_register_info_card_0", com.sysazo.local.navitimedrive.R.layout.item_vehicle_register_info_card);
            layoutPaths.put("layout/item_vehicle_register_info_header_0", com.sysazo.local.navitimedrive.R.layout.item_vehicle_register_info_header);
            layoutPaths.put("layout/item_vehicle_register_info_list_icon_0", com.sysazo.local.navitimedrive.R.layout.item_vehicle_register_info_list_icon);
            layoutPaths.put("layout/item_vehicle_register_info_top_car_info_0", com.sysazo.local.navitimedrive.R.layout.item_vehicle_register_info_top_car_info);
            layoutPaths.put("layout/item_vehicle_register_info_top_detail_info_0", com.sysazo.local.navitimedrive.R.layout.item_vehicle_register_info_top_detail_info);
            layoutPaths.put("layout/item_vehicle_register_info_top_route_related_info_0", com.sysazo.local.navitimedrive.R.layout.item_vehicle_register_info_top_route_related_info);
            layoutPaths.put("layout/item_vehicle_register_recommend_scan_0", com.sysazo.local.navitimedrive.R.layout.item_vehicle_register_recommend_scan);
            layoutPaths.put("layout/item_vehicle_register_search_box_0", com.sysazo.local.navitimedrive.R.layout.item_vehicle_register_search_box);
            layoutPaths.put("layout/item_vehicle_register_spec_0", com.sysazo.local.navitimedrive.R.layout.item_vehicle_register_spec);
            layoutPaths.put("layout/item_vehicle_register_stroke_layout_0", com.sysazo.local.navitimedrive.R.layout.item_vehicle_register_stroke_layout);
            layoutPaths.put("layout/item_vehicle_register_text_input_layout_0", com.sysazo.local.navitimedrive.R.layout.item_vehicle_register_text_input_layout);
            layoutPaths.put("layout/item_word_0", com.sysazo.local.navitimedrive.R.layout.item_word);
            layoutPaths.put("layout/layout_around_parking_view_pager_0", com.sysazo.local.navitimedrive.R.layout.layout_around_parking_view_pager);
            layoutPaths.put("layout/layout_bottom_menu_0", com.sysazo.local.navitimedrive.R.layout.layout_bottom_menu);
            layoutPaths.put("layout/layout_construction_0", com.sysazo.local.navitimedrive.R.layout.layout_construction);
            layoutPaths.put("layout/layout_detour_route_ad_0", com.sysazo.local.navitimedrive.R.layout.layout_detour_route_ad);
            layoutPaths.put("layout/layout_syvinex_edit_list_item_0", com.sysazo.local.navitimedrive.R.layout.layout_syvinex_edit_list_item);
            layoutPaths.put("layout/layout_syvinex_list_fab_space_0", com.sysazo.local.navitimedrive.R.layout.layout_syvinex_list_fab_space);
            layoutPaths.put("layout/layout_syvinex_manage_list_basic_0", com.sysazo.local.navitimedrive.R.layout.layout_syvinex_manage_list_basic);
            layoutPaths.put("layout/layout_syvinex_manage_list_item_0", com.sysazo.local.navitimedrive.R.layout.layout_syvinex_manage_list_item);
            // Another landscape and portrait pair sharing one id. Removing either line makes only
            // that path unresolvable; the other still maps to the layout.
            layoutPaths.put("layout-land/layout_syvinex_store_top_banner_0", com.sysazo.local.navitimedrive.R.layout.layout_syvinex_store_top_banner);
            layoutPaths.put("layout/layout_syvinex_store_top_banner_0", com.sysazo.local.navitimedrive.R.layout.layout_syvinex_store_top_banner);
            layoutPaths.put("layout/layout_syvinex_store_top_item_0", com.sysazo.local.navitimedrive.R.layout.layout_syvinex_store_top_item);
            layoutPaths.put("layout/layout_syvinex_thumbnail_0", com.sysazo.local.navitimedrive.R.layout.layout_syvinex_thumbnail);
            layoutPaths.put("layout/layout_drive_recorder_export_delete_0", com.sysazo.local.navitimedrive.R.layout.layout_drive_recorder_export_delete);
            layoutPaths.put("layout/layout_drive_recorder_list_0", com.sysazo.local.navitimedrive.R.layout.layout_drive_recorder_list);
            layoutPaths.put("layout/layout_etc_discount_fare_list_header_0", com.sysazo.local.navitimedrive.R.layout.layout_etc_discount_fare_list_header);
            layoutPaths.put("layout/layout_etc_discount_fare_list_item_0", com.sysazo.local.navitimedrive.R.layout.layout_etc_discount_fare_list_item);
            layoutPaths.put("layout/layout_event_traffic_banner_0", com.sysazo.local.navitimedrive.R.layout.layout_event_traffic_banner);
            layoutPaths.put("layout/layout_live_camera_area_list_0", com.sysazo.local.navitimedrive.R.layout.layout_live_camera_area_list);
            layoutPaths.put("layout/layout_live_camera_spot_list_header_0", com.sysazo.local.navitimedrive.R.layout.layout_live_camera_spot_list_header);
            layoutPaths.put("layout/layout_live_camera_spot_list_item_0", com.sysazo.local.navitimedrive.R.layout.layout_live_camera_spot_list_item);
            layoutPaths.put("layout/layout_setting_garage_item_0", com.sysazo.local.navitimedrive.R.layout.layout_setting_garage_item);
            layoutPaths.put("layout/layout_side_menu_0", com.sysazo.local.navitimedrive.R.layout.layout_side_menu);
            layoutPaths.put("layout/layout_tenant_list_header_0", com.sysazo.local.navitimedrive.R.layout.layout_tenant_list_header);
            layoutPaths.put("layout/layout_tenant_list_item_0", com.sysazo.local.navitimedrive.R.layout.layout_tenant_list_item);
            layoutPaths.put("layout/layout_traffic_text_detail_list_0", com.sysazo.local.navitimedrive.R.layout.layout_traffic_text_detail_list);
            layoutPaths.put("layout/layout_traffic_text_top_list_0", com.sysazo.local.navitimedrive.R.layout.layout_traffic_text_top_list);
            layoutPaths.put("layout/layout_unavailable_etc_0", com.sysazo.local.navitimedrive.R.layout.layout_unavailable_etc);
            layoutPaths.put("layout/list_index_0", com.sysazo.local.navitimedrive.R.layout.list_index);
            layoutPaths.put("layout/list_item_intersection_search_0", com.sysazo.local.navitimedrive.R.layout.list_item_intersection_search);
            layoutPaths.put("layout/list_item_spot_search_0", com.sysazo.local.navitimedrive.R.layout.list_item_spot_search);
            layoutPaths.put("layout/list_item_spot_search_more_loading_0", com.sysazo.local.navitimedrive.R.layout.list_item_spot_search_more_loading);
            layoutPaths.put("layout/list_item_station_search_0", com.sysazo.local.navitimedrive.R.layout.list_item_station_search);
            layoutPaths.put("layout/main_action_button_0", com.sysazo.local.navitimedrive.R.layout.main_action_button);
            layoutPaths.put("layout/map_menu_fragment_0", com.sysazo.local.navitimedrive.R.layout.map_menu_fragment);
            layoutPaths.put("layout-land/map_menu_fragment_0", com.sysazo.local.navitimedrive.R.layout.map_menu_fragment);
            layoutPaths.put("layout/member_induction_bottom_sheet_layout_0", com.sysazo.local.navitimedrive.R.layout.member_induction_bottom_sheet_layout);
            layoutPaths.put("layout-land/member_induction_common_layout_0", com.sysazo.local.navitimedrive.R.layout.member_induction_common_layout);
            layoutPaths.put("layout/member_induction_common_layout_0", com.sysazo.local.navitimedrive.R.layout.member_induction_common_layout);
            layoutPaths.put("layout/mileage_info_0", com.sysazo.local.navitimedrive.R.layout.mileage_info);
            layoutPaths.put("layout-land/my_location_menu_dialog_0", com.sysazo.local.navitimedrive.R.layout.my_location_menu_dialog);
            layoutPaths.put("layout/my_location_menu_dialog_0", com.sysazo.local.navitimedrive.R.layout.my_location_menu_dialog);
            layoutPaths.put("layout/my_page_double_line_item_0", com.sysazo.local.navitimedrive.R.layout.my_page_double_line_item);
            layoutPaths.put("layout/my_page_fragment_0", com.sysazo.local.navitimedrive.R.layout.my_page_fragment);
            layoutPaths.put("layout/my_page_header_item_0", com.sysazo.local.navitimedrive.R.layout.my_page_header_item);
            layoutPaths.put("layout/my_page_section_item_0", com.sysazo.local.navitimedrive.R.layout.my_page_section_item);
            layoutPaths.put("layout/my_page_single_line_item_0", com.sysazo.local.navitimedrive.R.layout.my_page_single_line_item);
            layoutPaths.put("layout/my_page_three_line_item_0", com.sysazo.local.navitimedrive.R.layout.my_page_three_line_item);
            layoutPaths.put("layout/my_route_alert_item_0", com.sysazo.local.navitimedrive.R.layout.my_route_alert_item);
            layoutPaths.put("layout/my_route_delete_list_item_0", com.sysazo.local.navitimedrive.R.layout.my_route_delete_list_item);
            layoutPaths.put("layout/my_route_list_item_0", com.sysazo.local.navitimedrive.R.layout.my_route_list_item);
            layoutPaths.put("layout/my_route_list_layout_0", com.sysazo.local.navitimedrive.R.layout.my_route_list_layout);
            layoutPaths.put("layout/my_route_list_text_with_icon_item_0", com.sysazo.local.navitimedrive.R.layout.my_route_list_text_with_icon_item);
            layoutPaths.put("layout/my_route_menu_dialog_0", com.sysazo.local.navitimedrive.R.layout.my_route_menu_dialog);
            layoutPaths.put("layout/my_spot_edit_folder_0", com.sysazo.local.navitimedrive.R.layout.my_spot_edit_folder);
            layoutPaths.put("layout/navigation_summary_0", com.sysazo.local.navitimedrive.R.layout.navigation_summary);
            layoutPaths.put("layout/sysazo_id_info_0", com.sysazo.local.navitimedrive.R.layout.sysazo_id_info);
            layoutPaths.put("layout-land/opening_panel_aspect_ratio_layout_0", com.sysazo.local.navitimedrive.R.layout.opening_panel_aspect_ratio_layout);
            layoutPaths.put("layout/opening_panel_aspect_ratio_layout_0", com.sysazo.local.navitimedrive.R.layout.opening_panel_aspect_ratio_layout);
            layoutPaths.put("layout-land/opening_panel_fullscreen_layout_0", com.sysazo.local.navitimedrive.R.layout.opening_panel_fullscreen_layout);
            layoutPaths.put("layout/opening_panel_fullscreen_layout_0", com.sysazo.local.navitimedrive.R.layout.opening_panel_fullscreen_layout);
            layoutPaths.put("layout/other_appeal_0", com.sysazo.local.navitimedrive.R.layout.other_appeal);
            layoutPaths.put("layout/other_top_fragment_0", com.sysazo.local.navitimedrive.R.layout.other_top_fragment);
            layoutPaths.put("layout/pager_route_detail_0", com.sysazo.local.navitimedrive.R.layout.pager_route_detail);
            layoutPaths.put("layout/phone_number_top_button_0", com.sysazo.local.navitimedrive.R.layout.phone_number_top_button);
            layoutPaths.put("layout/quick_go_btn_0", com.sysazo.local.navitimedrive.R.layout.quick_go_btn);
            layoutPaths.put("layout/route_compare_difference_original_route_0", com.sysazo.local.navitimedrive.R.layout.route_compare_difference_original_route);
            layoutPaths.put("layout/route_compare_fragment_0", com.sysazo.local.navitimedrive.R.layout.route_compare_fragment);
            layoutPaths.put("layout-land/route_compare_fragment_0", com.sysazo.local.navitimedrive.R.layout.route_compare_fragment);
            layoutPaths.put("layout/route_compare_route_summary_0", com.sysazo.local.navitimedrive.R.layout.route_compare_route_summary);
            layoutPaths.put("layout-land/route_compare_route_summary_0", com.sysazo.local.navitimedrive.R.layout.route_compare_route_summary);
            layoutPaths.put("layout/route_customize_route_summary_0", com.sysazo.local.navitimedrive.R.layout.route_customize_route_summary);
            layoutPaths.put("layout/route_search_dialog_date_time_picker_0", com.sysazo.local.navitimedrive.R.layout.route_search_dialog_date_time_picker);
            layoutPaths.put("layout-land/route_search_dialog_date_time_picker_0", com.sysazo.local.navitimedrive.R.layout.route_search_dialog_date_time_picker);
            layoutPaths.put("layout/shade_parking_status_banner_0", com.sysazo.local.navitimedrive.R.layout.shade_parking_status_banner);
            layoutPaths.put("layout/spot_detail_around_live_camera_layout_0", com.sysazo.local.navitimedrive.R.layout.spot_detail_around_live_camera_layout);
            layoutPaths.put("layout/spot_detail_discount_parking_list_layout_0", com.sysazo.local.navitimedrive.R.layout.spot_detail_discount_parking_list_layout);
            layoutPaths.put("layout/spot_detail_discount_parking_parent_spot_list_layout_0", com.sysazo.local.navitimedrive.R.layout.spot_detail_discount_parking_parent_spot_list_layout);
            layoutPaths.put("layout/spot_detail_divider_0", com.sysazo.local.navitimedrive.R.layout.spot_detail_divider);
            layoutPaths.put("layout/spot_detail_epark_layout_0", com.sysazo.local.navitimedrive.R.layout.spot_detail_epark_layout);
            layoutPaths.put("layout/spot_detail_event_layout_0", com.sysazo.local.navitimedrive.R.layout.spot_detail_event_layout);
            layoutPaths.put("layout/spot_detail_gas_stand_info_layout_0", com.sysazo.local.navitimedrive.R.layout.spot_detail_gas_stand_info_layout);
            layoutPaths.put("layout/spot_detail_information_layout_0", com.sysazo.local.navitimedrive.R.layout.spot_detail_information_layout);
            layoutPaths.put("layout/spot_detail_main_info_layout_0", com.sysazo.local.navitimedrive.R.layout.spot_detail_main_info_layout);
            layoutPaths.put("layout-land/spot_detail_main_info_layout_0", com.sysazo.local.navitimedrive.R.layout.spot_detail_main_info_layout);
            layoutPaths.put("layout/spot_detail_mileage_layout_0", com.sysazo.local.navitimedrive.R.layout.spot_detail_mileage_layout);
            layoutPaths.put("layout/spot_detail_my_spot_memo_layout_0", com.sysazo.local.navitimedrive.R.layout.spot_detail_my_spot_memo_layout);
            layoutPaths.put("layout/spot_detail_parking_discount_info_layout_0", com.sysazo.local.navitimedrive.R.layout.spot_detail_parking_discount_info_layout);
            layoutPaths.put("layout/spot_detail_reserve_link_layout_0", com.sysazo.local.navitimedrive.R.layout.spot_detail_reserve_link_layout);
            layoutPaths.put("layout/spot_detail_sapa_facilities_layout_0", com.sysazo.local.navitimedrive.R.layout.spot_detail_sapa_facilities_layout);
            layoutPaths.put("layout/spot_detail_start_icon_with_end_icon_layout_0", com.sysazo.local.navitimedrive.R.layout.spot_detail_start_icon_with_end_icon_layout);
            layoutPaths.put("layout/spot_detail_tenant_list_layout_0", com.sysazo.local.navitimedrive.R.layout.spot_detail_tenant_list_layout);
            layoutPaths.put("layout/spot_detail_ticket_layout_0", com.sysazo.local.navitimedrive.R.layout.spot_detail_ticket_layout);
            layoutPaths.put("layout/spot_detail_toolbar_layout_0", com.sysazo.local.navitimedrive.R.layout.spot_detail_toolbar_layout);
            layoutPaths.put("layout/spot_detail_weather_info_layout_0", com.sysazo.local.navitimedrive.R.layout.spot_detail_weather_info_layout);
            layoutPaths.put("layout/tab_park_and_ride_route_0", com.sysazo.local.navitimedrive.R.layout.tab_park_and_ride_route);
            layoutPaths.put("layout/tab_route_summary_0", com.sysazo.local.navitimedrive.R.layout.tab_route_summary);
            layoutPaths.put("layout/tab_route_summary_add_priority_0", com.sysazo.local.navitimedrive.R.layout.tab_route_summary_add_priority);
            layoutPaths.put("layout/toolbar_0", com.sysazo.local.navitimedrive.R.layout.toolbar);
            layoutPaths.put("layout/toolbar_syvinex_0", com.sysazo.local.navitimedrive.R.layout.toolbar_syvinex);
            layoutPaths.put("layout/toolbar_free_word_0", com.sysazo.local.navitimedrive.R.layout.toolbar_free_word);
            layoutPaths.put("layout/toolbar_park_and_ride_compare_0", com.sysazo.local.navitimedrive.R.layout.toolbar_park_and_ride_compare);
            layoutPaths.put("layout/toolbar_park_and_ride_transparent_0", com.sysazo.local.navitimedrive.R.layout.toolbar_park_and_ride_transparent);
            layoutPaths.put("layout/toolbar_park_and_ride_white_0", com.sysazo.local.navitimedrive.R.layout.toolbar_park_and_ride_white);
            layoutPaths.put("layout/toolbar_route_result_transparent_0", com.sysazo.local.navitimedrive.R.layout.toolbar_route_result_transparent);
            layoutPaths.put("layout/toolbar_route_result_white_0", com.sysazo.local.navitimedrive.R.layout.toolbar_route_result_white);
            layoutPaths.put("layout/toolbar_word_filter_0", com.sysazo.local.navitimedrive.R.layout.toolbar_word_filter);
            layoutPaths.put("layout/total_app_promote_popup_0", com.sysazo.local.navitimedrive.R.layout.total_app_promote_popup);
            // Last landscape pair in the table. With this entry, the layout-land/ and layout/ keys
            // together account for all 500 puts. The HashMap still sits below its 768-entry resize
            // threshold.
            layoutPaths.put("layout-land/traffic_map_parts_view_0", com.sysazo.local.navitimedrive.R.layout.traffic_map_parts_view);
            layoutPaths.put("layout/traffic_map_parts_view_0", com.sysazo.local.navitimedrive.R.layout.traffic_map_parts_view);
            layoutPaths.put("layout/traffic_map_text_info_view_0", com.sysazo.local.navitimedrive.R.layout.traffic_map_text_info_view);
            layoutPaths.put("layout/traffic_map_tile_view_0", com.sysazo.local.navitimedrive.R.layout.traffic_map_tile_view);
            layoutPaths.put("layout/traffic_sapa_detail_0", com.sysazo.local.navitimedrive.R.layout.traffic_sapa_detail);
            layoutPaths.put("layout/traffic_sapa_detail_facilities_info_item_0", com.sysazo.local.navitimedrive.R.layout.traffic_sapa_detail_facilities_info_item);
            layoutPaths.put("layout/traffic_sapa_detail_parking_info_item_0", com.sysazo.local.navitimedrive.R.layout.traffic_sapa_detail_parking_info_item);
            layoutPaths.put("layout/traffic_sapa_detail_sapa_facility_image_0", com.sysazo.local.navitimedrive.R.layout.traffic_sapa_detail_sapa_facility_image);
            layoutPaths.put("layout/traffic_sapa_detail_spot_info_item_0", com.sysazo.local.navitimedrive.R.layout.traffic_sapa_detail_spot_info_item);
            layoutPaths.put("layout/traffic_sapa_info_0", com.sysazo.local.navitimedrive.R.layout.traffic_sapa_info);
            layoutPaths.put("layout/traffic_sapa_info_detail_fragment_0", com.sysazo.local.navitimedrive.R.layout.traffic_sapa_info_detail_fragment);
            layoutPaths.put("layout/traffic_sapa_summary_0", com.sysazo.local.navitimedrive.R.layout.traffic_sapa_summary);
            // Final put; the map now holds 500 keys. Adding more than 268 further entries would
            // push it past 768 and trigger one resize to a 2048-bucket table. That is correct but
            // slower on first fill. Raising the constructor argument avoids the resize.
            layoutPaths.put("layout/user_info_0", com.sysazo.local.navitimedrive.R.layout.user_info);
        }



    static {
      // populate runs before the puts below. If it stores any of these keys, the put
      // here replaces that value, because a HashMap keeps only the last value for each key.
      populate();
      // These keys must be the same strings that createBinding2 compares. Renaming a tag in one
      // place but not the other makes the lookup here and the check there disagree. The puts in
      // this block cover the tags tested for ids 458 through 491.
      layoutPaths.put("layout/vehicle_register_0", R.layout.vehicle_register);
      layoutPaths.put("layout/widget_app_zoom_controller_view_0", R.layout.widget_app_zoom_controller_view);
      layoutPaths.put("layout/widget_around_reserve_parking_layout_0", R.layout.widget_around_reserve_parking_layout);
      layoutPaths.put("layout/widget_bottom_sheet_handle_0", R.layout.widget_bottom_sheet_handle);
      // Each layout id here sits just before the tag with the same layout name, and layoutPaths is
      // the second argument, unlike put, which takes the tag first. Pairing an id with a
      // neighbouring tag would map that tag to another layout.
      LoaderDialogHelpers.putEntries(R.layout.widget_car_register_spec_input_promote_balloon, layoutPaths, "layout/widget_car_register_spec_input_promote_balloon_0", R.layout.widget_circle_icon_text_button, "layout/widget_circle_icon_text_button_0", R.layout.widget_circle_icon_text_switch_button, "layout/widget_circle_icon_text_switch_button_0", R.layout.widget_contents_vics, "layout/widget_contents_vics_0");
      LoaderDialogHelpers.putEntries(R.layout.widget_contents_vics_square, layoutPaths, "layout/widget_contents_vics_square_0", R.layout.widget_current_address_toast, "layout/widget_current_address_toast_0", R.layout.widget_syvinex_detail_image, "layout/widget_syvinex_detail_image_0", R.layout.widget_drive_recorder_preview, "layout/widget_drive_recorder_preview_0");
      LoaderDialogHelpers.putEntries(R.layout.widget_drive_recorder_rec_controller_landscape, layoutPaths, "layout/widget_drive_recorder_rec_controller_landscape_0", R.layout.widget_drive_recorder_rec_controller_portrait, "layout/widget_drive_recorder_rec_controller_portrait_0", R.layout.widget_free_word_box_layout, "layout/widget_free_word_box_layout_0", R.layout.widget_icon_text_button, "layout/widget_icon_text_button_0");
      layoutPaths.put("layout/widget_icon_text_check_0", R.layout.widget_icon_text_check);
      layoutPaths.put("layout/widget_map_shortcut_icon_0", R.layout.widget_map_shortcut_icon);
      layoutPaths.put("layout/widget_map_shortcut_icon_recorder_0", R.layout.widget_map_shortcut_icon_recorder);
      {
        // One boxed Integer is reused for both the landscape and default keys, so either tag
        // yields the same layout id. The two configurations differ only in the binding class that
        // createBinding2 builds.
        Integer tmpVar = R.layout.widget_park_and_ride_bottom_sheet;
        layoutPaths.put("layout-land/widget_park_and_ride_bottom_sheet_0", tmpVar);
        layoutPaths.put("layout/widget_park_and_ride_bottom_sheet_0", tmpVar);
      }
      layoutPaths.put("layout/widget_park_and_ride_bottom_sheet_closed_0", R.layout.widget_park_and_ride_bottom_sheet_closed);
      layoutPaths.put("layout/widget_park_and_ride_detail_view_0", R.layout.widget_park_and_ride_detail_view);
      {
        // This is the same shared-id pattern as above. Both driving-view tags resolve to one
        // layout id, while createBinding2 still tells them apart by tag.
        Integer tmpVar = R.layout.widget_prohibit_action_in_driving_view;
        layoutPaths.put("layout-land/widget_prohibit_action_in_driving_view_0", tmpVar);
        layoutPaths.put("layout/widget_prohibit_action_in_driving_view_0", tmpVar);
      }
      layoutPaths.put("layout/widget_route_compare_route_summary_content_0", R.layout.widget_route_compare_route_summary_content);
      layoutPaths.put("layout/widget_route_detail_view_0", R.layout.widget_route_detail_view);
      {
        Integer tmpVar = R.layout.widget_route_result_bottom_sheet;
        layoutPaths.put("layout-land/widget_route_result_bottom_sheet_0", tmpVar);
        layoutPaths.put("layout/widget_route_result_bottom_sheet_0", tmpVar);
      }
      layoutPaths.put("layout/widget_route_result_bottom_sheet_closed_0", R.layout.widget_route_result_bottom_sheet_closed);
      {
        Integer tmpVar = R.layout.widget_shade_slider_view;
        layoutPaths.put("layout/widget_shade_slider_view_0", tmpVar);
        layoutPaths.put("layout-land/widget_shade_slider_view_0", tmpVar);
      }
      layoutPaths.put("layout/widget_simple_linear_recycler_view_0", R.layout.widget_simple_linear_recycler_view);
      layoutPaths.put("layout/widget_time_text_view_0", R.layout.widget_time_text_view);
      // This covers the last four tags, ids 488 to 491 in createBinding2, again with each layout
      // id placed before its tag.
      LoaderDialogHelpers.putEntries(R.layout.widget_top_notification_bar, layoutPaths, "layout/widget_top_notification_bar_0", R.layout.widget_top_review_bar, "layout/widget_top_review_bar_0", R.layout.widget_unit_text_view, "layout/widget_unit_text_view_0", R.layout.widget_web_view_layout, "layout/widget_web_view_layout_0");
    }
    }

    // Names of the bindable property ids in BR, as the base class asks for them; an id not in BR
    // gives null.
    @Override
    public final String convertBrIdToString(int localId) {
        return InnerBrLookup.sKeys.get(localId);
    }

    private static class InnerBrLookup {
        static final SparseArray<String> sKeys = new SparseArray<String>(1);

        static {
            sKeys.put(BR._all, "_all");
        }
    }
}
