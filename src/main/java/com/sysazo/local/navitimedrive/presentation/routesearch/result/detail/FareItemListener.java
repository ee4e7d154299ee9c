/*
 * Receives clicks from fare items: one passes the RouteSplitBillData for splitting the bill, and
 * the other passes the RoadChargeInfo entries for the ETC discount fare list.
 */
package com.sysazo.local.navitimedrive.presentation.routesearch.result.detail;

import com.sysazo.local.navitimedrive.presentation.routesearch.result.etcdiscountfarelist.RoadChargeInfo;
import com.sysazo.local.navitimedrive.presentation.routesearch.result.splitbill.RouteSplitBillData;

import java.util.List;

import org.jetbrains.annotations.NotNull;

public interface FareItemListener {

    void onClickSplitBill(@NotNull RouteSplitBillData routeSplitBillData);

    void onClickEtcDiscountFareList(@NotNull List<RoadChargeInfo> roadChargeInfoList);
}
