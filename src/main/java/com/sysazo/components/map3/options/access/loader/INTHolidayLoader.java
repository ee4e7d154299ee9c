package com.sysazo.components.map3.options.access.loader;

import com.sysazo.components.map3.options.access.loader.common.value.holiday.request.NTHolidayMainRequestParam;
import com.sysazo.components.map3.options.access.loader.common.value.holiday.request.NTHolidayMainRequestResult;

/**
 * 祝休日のローダー.
 */
public interface INTHolidayLoader {
    /**
     * キャッシュ済みのデータを取得します.
     *
     * @return キャッシュが無いときは null
     */
    NTHolidayMainRequestResult getMainCacheData(NTHolidayMainRequestParam param);

    /**
     * データの取得を要求します.
     *
     * @return 要求を受け付けたら true
     */
    boolean addMainRequestQueue(NTHolidayMainRequestParam param);
}
