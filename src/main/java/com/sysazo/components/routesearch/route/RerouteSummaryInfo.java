/*
 * Extracts two things from a guide summary's reroute data: a comparison result for the distance,
 * time and toll differences, and the list of voice phrases. A null guide summary or missing
 * reroute parts leave compareResult null and voicePhrases empty.
 */
package com.sysazo.components.routesearch.route;

import android.text.TextUtils;

import androidx.appcompat.widget.FactorAndDatumCodes;
import androidx.fragment.app.ReasonAndDeviceTypeCodes;

import com.sysazo.components.routesearch.guidance.NTTtsPhraseData;

import app.callbacks5.IntEnumOrdinals;

import java.util.Collections;
import java.util.List;

public final class RerouteSummaryInfo {
    public NTRouteCompareResult compareResult;
    public List<NTTtsPhraseData> voicePhrases;

    public RerouteSummaryInfo(NTGuideSummary guideSummary) {
        // Stays null unless the summary, its reroute and its difference are all present.
        NTRouteCompareResult compareResult = null;
        if (guideSummary != null) {
            if (guideSummary.getReroute() != null) {
                if (guideSummary.getReroute().getDifference() != null) {
                    // Any reported difference is recorded as CHANGED; the values are taken as
                    // given, with no check on their sign or size.
                    NTRouteCompareResult.CompareType compareType = NTRouteCompareResult.CompareType.CHANGED;
                    int distance = guideSummary.getReroute().getDifference().getDistance();
                    int time = guideSummary.getReroute().getDifference().getTime();
                    int tolls = guideSummary.getReroute().getDifference().getTolls();
                    // Both priority slots are set to Integer.MIN_VALUE rather than read from the
                    // summary.
                    NTRouteCompareResult.Priority priority = new NTRouteCompareResult.Priority(Integer.MIN_VALUE, Integer.MIN_VALUE);
                    compareResult = new NTRouteCompareResult(compareType, distance, time, tolls, priority);
                }
            }
        }
        this.compareResult = compareResult;

        if (guideSummary != null) {
            if (guideSummary.getReroute() != null) {
                if (guideSummary.getReroute().getChangeReason() != null) {
                    String reason = guideSummary.getReroute().getChangeReason().getReason();
                    for (int category : IntEnumOrdinals.values(3)) {
                        if (TextUtils.equals(reason, ReasonAndDeviceTypeCodes.reasonText(category))) {
                            break;
                        }
                    }
                }
            }
        }

        if (guideSummary != null) {
            if (guideSummary.getReroute() != null) {
                if (guideSummary.getReroute().getChangeReason() != null) {
                    String factor = guideSummary.getReroute().getChangeReason().getFactor();
                    for (int category : IntEnumOrdinals.values(3)) {
                        if (TextUtils.equals(factor, FactorAndDatumCodes.factorText(category))) {
                            break;
                        }
                    }
                }
            }
        }

        // Falls back to an immutable empty list, so adding to voicePhrases fails when no voice
        // data was present.
        voicePhrases = (guideSummary != null && guideSummary.getReroute() != null && guideSummary.getReroute().getVoice() != null)
                ? guideSummary.getReroute().getVoice().getPhraseDataList() : Collections.<NTTtsPhraseData>emptyList();
    }
}
