/*
 * Maps traffic status codes for three slots to drawable resource ids, kept in one observable field
 * per slot for data binding.
 */
package app.guidance3;

import com.sysazo.components.routesearch.guidance.NTGpInfo;

import java.util.List;

import kotlin.collections.CollectionsKt;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

import androidx.databinding.ObservableField;

import com.sysazo.local.navitimedrive.R;

/**
 * 渋滞情報
 */
public final class TrafficInfoModel {
    @NotNull
    public final List<ObservableField<Integer>> trafficStatusFields;

    /**
     * Null info resets every slot to the smooth drawable. Otherwise slot i reads
     * getTrafficStatus(i), with i running from 0 to 2.
     */
    public final void updateTrafficStatus(@Nullable NTGpInfo.NTTrafficInfo trafficInfo) {
        Integer res;
        if (trafficInfo == null) {
            for (ObservableField<Integer> field : trafficStatusFields) {
                field.set(R.drawable.navi_traffic_smooth);
            }
            return;
        }
        int index = 0;
        for (Object element : trafficStatusFields) {
            int nextIndex = index + 1;
            // True only after int overflow, which three slots cannot reach.
            if (index < 0) {
                CollectionsKt.throwIndexOverflow();
            }
            ObservableField<Integer> field = (ObservableField<Integer>) element;
            // Codes 0 and 1 both map to the smooth drawable, and any code without a case yields
            // null.
            switch (trafficInfo.getTrafficStatus(index)) {
                case 2:
                    res = R.drawable.navi_traffic_crowded;
                    break;
                case 3:
                    res = R.drawable.navi_traffic_congest;
                    break;
                case 15:
                    res = R.drawable.navi_traffic_prohibit;
                    break;
                case 4:
                    res = R.drawable.navi_traffic_regulate;
                    break;
                case 1:
                    res = R.drawable.navi_traffic_smooth;
                    break;
                case 0:
                    res = R.drawable.navi_traffic_smooth;
                    break;
                default:
                    res = null;
                    break;
            }
            // 先頭は常に表示、それ以外は未知の状態なら非表示
            if (index == 0) {
                // For example, codes 7, 3 and 9 give smooth, congest and null. Only slot 0
                // replaces an unknown code with smooth.
                field.set((res == null) ? R.drawable.navi_traffic_smooth : res);
            } else {
                field.set(res);
            }
            index = nextIndex;
        }
    }

    /**
     * Slot 0 starts with the smooth drawable and the other two start empty. The list holds exactly
     * three fields.
     */
    public TrafficInfoModel() {
        trafficStatusFields = CollectionsKt.listOf(new ObservableField[]{
                new ObservableField(R.drawable.navi_traffic_smooth),
                new ObservableField(),
                new ObservableField()
        });
    }
}
