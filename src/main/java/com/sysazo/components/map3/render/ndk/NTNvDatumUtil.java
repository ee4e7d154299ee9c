/*
 * Maps a datum to one of the two integers the drawing engine uses, and converts Tokyo-datum
 * locations to WGS84 through NTLocationUtil, either in place or into a new object.
 */
package com.sysazo.components.map3.render.ndk;

import com.sysazo.components.common.location.NTDatum;
import com.sysazo.components.common.location.NTGeoLocation;
import com.sysazo.components.common.location.NTLocationUtil;

/**
 * 描画エンジンでの測地系の扱い.
 */
public final class NTNvDatumUtil {

    /** 描画エンジンの測地系の値: 日本測地系 */
    public static final int NV_DATUM_TOKYO = 0;
    /** 描画エンジンの測地系の値: 世界測地系 */
    public static final int NV_DATUM_WGS84 = 1;

    private NTNvDatumUtil() {
    }

    /**
     * 測地系を描画エンジンの値にします. null は日本測地系として扱います。
     */
    public static int getNvDatumType(NTDatum datum) {
        // Only WGS84 gives NV_DATUM_WGS84; any other datum, not just null, falls through to
        // NV_DATUM_TOKYO.
        return datum == NTDatum.WGS84 ? NV_DATUM_WGS84 : NV_DATUM_TOKYO;
    }

    /**
     * 日本測地系の座標を世界測地系にします.
     *
     * @param location 日本測地系の座標
     * @param overwrite true のとき引数を書き換えて返し、false のとき新しい座標を返します
     */
    public static NTGeoLocation toWgs84(NTGeoLocation location, boolean overwrite) {
        // A null location gives null whichever way overwrite is set.
        if (location == null) {
            return null;
        }
        if (overwrite) {
            NTLocationUtil.transLocationWGS(location);
            return location;
        }
        return NTLocationUtil.changedLocationWGS(location);
    }
}
