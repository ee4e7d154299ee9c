/*
 * Defines a fixed set of popular travel spots, each holding a display name, a drawable resource id
 * and integer lat and lon values. The constructor sets these once, and the four getters only read
 * them back; the enum does no lookup or conversion. A blank line splits the constants into two
 * blocks.
 */
package com.sysazo.local.navitimedrive.data.travel.popularspot;

import com.sysazo.local.navitimedrive.R;

import org.jetbrains.annotations.NotNull;

public enum TravelPopularSpotType {

    /**
     * Spot names are written as Unicode escape sequences, so they are edited in escaped form; two
     * of the names contain a plain space.
     */
    PORT_TOWER(
            "\u30dd\u30fc\u30c8\u30bf\u30ef\u30fc",
            R.drawable.map_icon_popular_port_tower,
            128655944,
            507118574
    ),
    WHOSE_21("\u30a6\u30aa\u30c3\u30bb21", R.drawable.map_icon_popular_whose_21, 128655035, 507122780),
    INUBOSAKI_LIGHTHOUSE(
            "\u72ac\u5420\u57fc\u706f\u53f0",
            R.drawable.map_icon_popular_inubosaki_lighthouse,
            128536731,
            507138404
    ),
    BYOBUGAURA("\u5c5b\u98a8\u30f6\u6d66", R.drawable.map_icon_popular_byobugaura, 128557329, 506966936),
    DOLPHIN_AND_WHALE_WATCHING(
            "\u30a4\u30eb\u30ab\u30fb\u30af\u30b8\u30e9\u30a6\u30a9\u30c3\u30c1\u30f3\u30b0",
            R.drawable.map_icon_popular_dolphin_and_whale_watching,
            128533907,
            507036722
    ),
    /**
     * ASHIKAJIMA_BEACH, NAGASAKI_BEACH and CHOSHI_MARINA_BEACH all use
     * map_icon_popular_choshi_beach, so a resId does not identify a single spot.
     */
    ASHIKAJIMA_BEACH(
            "\u6d77\u9e7f\u5cf6\u6d77\u6c34\u6d74\u5834",
            R.drawable.map_icon_popular_choshi_beach,
            128596008,
            507138094
    ),
    NAGASAKI_BEACH(
            "\u9577\u5d0e\u6d77\u6c34\u6d74\u5834",
            R.drawable.map_icon_popular_choshi_beach,
            128499234,
            507119254
    ),
    CHOSHI_MARINA_BEACH(
            "\u929a\u5b50\u30de\u30ea\u30fc\u30ca\u6d77\u6c34\u6d74\u5834",
            R.drawable.map_icon_popular_choshi_beach,
            128534505,
            507031490
    ),
    CHOSHI_STATION("\u929a\u5b50\u99c5", R.drawable.map_icon_popular_choshi_station, 128614195, 506989806),
    KANNON_STATION("\u89b3\u97f3\u99c5", R.drawable.map_icon_popular_kannnon_station, 128612748, 507036545),
    INUBO_STATION("\u72ac\u5420\u99c5", R.drawable.map_icon_popular_inubo_station, 128530935, 507112270),
    TOKAWA_STATION("\u5916\u5ddd\u99c5", R.drawable.map_icon_popular_tokawa_station, 128505622, 507097377),

    /**
     * Start of the second block; its lon literals lie between about 490 and 493 million, while
     * those in the first block lie between about 506.9 and 507.2 million.
     */
    EIBOKAN("\u3048\u3044\u574a\u9928", R.drawable.map_icon_popular_eibokan, 129921030, 490696760),
    SUKI_JAM_KATSUYAMA_ACTIVITY(
            "\u30b9\u30ad\u30fc\u30b8\u30e3\u30e0\u52dd\u5c71",
            R.drawable.map_icon_popular_suki_jam,
            129850570,
            491611290
    ),
    MILK_KOBO_OKU_ECHIZEN(
            "\u30df\u30eb\u30af\u5de5\u623f\u5965\u8d8a\u524d",
            R.drawable.map_icon_popular_mik_kobo,
            129661430,
            491673690
    ),
    YUMEORE_KATSUYAMA(
            "\u3086\u3081\u304a\u30fc\u308c\u52dd\u5c71",
            R.drawable.map_icon_popular_yumeore_katsuyama,
            129811010,
            491422090
    ),
    EIHEIJI("\u6c38\u5e73\u5bfa", R.drawable.map_icon_popular_eiheiji, 129789290, 490889990),
    ECHIZEN_OHNOJO(
            "\u8d8a\u524d\u5927\u91ce\u57ce",
            R.drawable.map_icon_popular_echizen_ohnojo,
            129540500,
            491349750
    ),
    KUZURYU_KO("\u4e5d\u982d\u7adc\u6e56", R.drawable.map_icon_popular_kuzuryuko, 129147740, 492338360),
    YUI_STATION(
            "\u7d50\u30b9\u30c6\u30fc\u30b7\u30e7\u30f3",
            R.drawable.map_icon_popular_yui_station,
            129533848,
            491363560
    ),
    KASUGA_JINJA(
            "\u6625\u65e5\u795e\u793e \u826f\u7e01\u306e\u6728",
            R.drawable.map_icon_popular_kasuga_jinja,
            129517840,
            491390580
    ),
    KATSUYAMAJOH_MUSEUM(
            "\u52dd\u5c71\u57ce\u535a\u7269\u9928",
            R.drawable.map_icon_popular_katsuyamajoh_museum,
            129742510,
            491485000
    ),
    KATSUYAMAJOH(
            "\u8d8a\u524d\u5927\u4ecf",
            R.drawable.map_icon_popular_echizen_daibutsu,
            129781998,
            491479850
    ),
    /**
     * Shares map_icon_popular_kuzuryuko with KUZURYU_KO, a second case where two spots use one
     * drawable.
     */
    MICHINOEKI_KUZURYU(
            "\u9053\u306e\u99c5\u4e5d\u982d\u7adc",
            R.drawable.map_icon_popular_kuzuryuko,
            129243960,
            491991890
    ),
    TAMURAYA_BUKEYASHIKI(
            "\u6b66\u5bb6\u5c4b\u6577\u65e7\u7530\u6751\u5c4b",
            R.drawable.map_icon_popular_tamuraya,
            129545010,
            491362430
    ),
    FUKUI_DINOSAUR_MUSEUM(
            "\u798f\u4e95\u770c\u7acb\u6050\u7adc\u535a\u7269\u9928",
            R.drawable.map_icon_popular_fukui_dinosaur_museum,
            129887270,
            491434550
    ),
    HEISENJI("\u5e73\u6cc9\u5bfa", R.drawable.map_icon_popular_heisenji, 125712500, 492925110),
    OSHOZU(
            "\u540d\u6c34\u767e\u9078 \u5fa1\u6e05\u6c34\uff08\u304a\u3057\u3087\u3046\u305a\uff09",
            R.drawable.map_icon_popular_oshozu,
            129527014,
            491361660
    );

    @NotNull
    private final String spotName;

    /**
     * Drawable id from R.drawable; as noted above, it is not unique across constants.
     */
    private final int resId;

    /**
     * lat and lon keep the int literals exactly as given; the enum applies no scaling, range check
     * or conversion, so any unit handling happens in the code that reads them.
     */
    private final int lat;
    private final int lon;

    /**
     * Arguments arrive in the order name, drawable id, lat, lon; because all three numbers are
     * ints, passing lat and lon in swapped order still compiles without any error.
     */
    TravelPopularSpotType(String spotName, int resId, int lat, int lon) {
        this.spotName = spotName;
        this.resId = resId;
        this.lat = lat;
        this.lon = lon;
    }

    public final int getLat() {
        return lat;
    }

    public final int getLon() {
        return lon;
    }

    public final int getResId() {
        return resId;
    }

    @NotNull
    public final String getSpotName() {
        return spotName;
    }
}
