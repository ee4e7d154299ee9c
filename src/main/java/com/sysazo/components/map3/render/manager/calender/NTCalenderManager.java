/*
 * Loads holiday data once and hands it to the map's holiday layer. init looks up that layer and
 * must run before updateCamera. On every camera update, the cache is checked for a window from
 * eleven months before to eleven months after today. A cache miss queues a request, and the next
 * update tries again. A hit is stored so later updates skip the lookup, its dated entries are
 * copied into the layer, and the manager is invalidated. The lifecycle overrides only delegate to
 * the parent.
 */
package com.sysazo.components.map3.render.manager.calender;

import com.sysazo.components.map3.options.access.loader.INTHolidayLoader;
import com.sysazo.components.map3.options.access.loader.common.value.holiday.NTHolidayMainInfo;
import com.sysazo.components.map3.options.access.loader.common.value.holiday.parse.NTHolidayParseData;
import com.sysazo.components.map3.options.access.loader.common.value.holiday.request.NTHolidayMainRequestParam;
import com.sysazo.components.map3.options.access.loader.common.value.holiday.request.NTHolidayMainRequestResult;
import com.sysazo.components.map3.render.NTMapGLContext;
import com.sysazo.components.map3.render.manager.NTAbstractGLManager;
import com.sysazo.components.map3.render.manager.calender.type.NTHolidayData;

import java.util.ArrayList;
import java.util.Calendar;
import java.util.Date;
import java.util.List;

import app.map.palette.HolidayLayer;

import app.map.layer2.MapRenderer;
import app.map.draw.RenderContext;

public class NTCalenderManager extends NTAbstractGLManager{

    /**
     * 祝休日の取得期間 .
     */
    private static final int DATE_MONTH_AGO = -11;
    private static final int DATE_MONTH_LATER = 11;
    /**
     * 祝休日ローダ.
     */
    private final INTHolidayLoader mHolidayLoader;
    /** 祝休日情報. */
    private List<NTHolidayData> mHolidayList;
    private NTHolidayMainInfo mHolidayMainInfo;
    private HolidayLayer mCalenderHandler;

    public NTCalenderManager(final NTMapGLContext glContext, final INTHolidayLoader holidayLoader) {
        super(glContext);
        mHolidayLoader = holidayLoader;
        mHolidayList = new ArrayList<>();
        mHolidayMainInfo = null;
    }
    @Override
    public void init() {
        // The layer is taken from the shared context by its key; fetchHolidayIfNeeded locks on it,
        // so it must be set first.
        mCalenderHandler = (HolidayLayer) mMapGLContext.layers.get(NTMapGLContext.holidayLayerKey);
    }

    @Override
    public synchronized void updateCamera(
            final RenderContext ctx,
            final MapRenderer cameraContext
    ) {
        // 祝休日Mainデータを取得
        fetchHolidayIfNeeded();
    }

    /**
     * 祝休日情報を取得.
     */
    private void fetchHolidayIfNeeded() {
        // 取得済みであればそのまま返す
        if (mHolidayMainInfo != null) return;
        // Mainデータを全取得
        final NTHolidayMainRequestParam param = new NTHolidayMainRequestParam(getDiffMonthDate(DATE_MONTH_AGO), getDiffMonthDate(DATE_MONTH_LATER));
        // Reads only cached data; on a miss, the same request object built from the window is
        // queued.
        final NTHolidayMainRequestResult mainResult = mHolidayLoader.getMainCacheData(param);
        if (mainResult != null) {
            // 取得済み祝休日リストクリア
            mHolidayList.clear();

            // Once set, this field stops all further fetching, even if no entry yields a holiday.
            mHolidayMainInfo = mainResult.getMainInfo();
            for (NTHolidayParseData holidayData : mHolidayMainInfo.getHolidayList()) {
                final Date holidayDate = holidayData.getDate();
                if (holidayDate == null) {
                    continue;
                }
                NTHolidayData.Builder builder = NTHolidayData.builder(holidayDate, holidayData.getHolidayName());
                mHolidayList.add(builder.build());
            }
            // When no dated entry was found, the layer keeps its previous list and enabled state,
            // but invalidate below still runs.
            if (!mHolidayList.isEmpty()) {
                // 描画側の祝休日リストを差し替えて更新済みにする
                synchronized (mCalenderHandler) {
                    mCalenderHandler.holidays.clear();
                    mCalenderHandler.holidays.addAll(mHolidayList);
                    mCalenderHandler.enabled = true;
                }
            }
            invalidate();
        } else {
            mHolidayLoader.addMainRequestQueue(param);
        }
    }

    private Date getDiffMonthDate(final int diffMonth) {
        Calendar now = Calendar.getInstance();
        Calendar copy = Calendar.getInstance();
        copy.clear();
        // Clearing first and then setting only year, month and day gives the start of today, with
        // every time field zero.
        copy.set(now.get(Calendar.YEAR), now.get(Calendar.MONTH), now.get(Calendar.DATE));
        // Calendar adds whole months and clamps the day, so a 31st moved into a 30-day month
        // becomes the 30th.
        copy.add(Calendar.MONTH, diffMonth);
        return copy.getTime();
    }

    @Override
    public synchronized void onDestroy() {
        super.onDestroy();
    }

    @Override
    public void onPause() {
        super.onPause();
    }

    @Override
    public void onStop() {
        super.onStop();
    }
    @Override
    public void onUnload() {
        super.onUnload();
    }
}
