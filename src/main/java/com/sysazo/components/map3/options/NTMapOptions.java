/*
 * Holds map display settings: the constructor fills in defaults and setters adjust them before the
 * map reads them back. Most accessors store or return the field as is, with no validation, copying
 * or range checks, so arrays, lists, maps and PointF instances are shared with the caller. Two
 * getters compute a fallback instead. The center location falls back to a fixed WGS84 point,
 * converted when the datum settings hold the Tokyo datum. The valid-range list falls back to a
 * single built-in box when it is unset or empty. Paired setters write the zoom table with its
 * index and the palette type with its color scheme.
 */
package com.sysazo.components.map3.options;

import android.graphics.PointF;
import android.graphics.Typeface;

import app.geo.DatumHolder;
import app.geo.MillisecondBounds;

import com.sysazo.components.common.location.NTDatum;
import com.sysazo.components.common.location.NTGeoLocation;
import com.sysazo.components.common.location.NTLocationUtil;
import com.sysazo.components.map3.options.access.NTMapAccess;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;

import app.map.sky.Segment;

import app.map.types.AreaType;
import app.map.types.ColorScheme;
import app.map.types.FocusMode;
import app.map.types.MapViewType;
import app.map.types.PaletteType;
import app.map.types.PaletteRefreshStyle;
import app.map.types.ScreenAlignment;
import app.map.types.SnowCoverDepth;
import app.map.types.TrackingMode;

/**
 * マップの表示に関するオプションを設定するクラスです.<br>
 * 指定しない項目に関しては、デフォルト設定となります.
 */
public class NTMapOptions {

    // ズームのデフォルトインデックス.
    private static final float DEFAULT_ZOOM_INDEX = 15.0f;

    // 傾きのデフォルト値
    private static final float DEFAULT_TILT = 0.0f;

    // 傾きの最大デフォルト値
    private static final float DEFAULT_MAX_TILT = 45.0f;

    // 方位のデフォルト値
    private static final float DEFAULT_DIRECTION = 0.0f;

    /**
     * 未定義のID
     */
    public static final int UNDEFINE_ID = -1;

    /**
     * デフォルトの描画間隔
     */
    public static final int DEFAULT_FRAME_RATE = 60;

    /**
     * デフォルトのセンター位置(WGS84)
     */
    public static final NTGeoLocation TOKYO_DATUM_WGS84 = new NTGeoLocation(35.681283, 139.766092);

    /**
     * 座標有効範囲の最小値
     */
    private static final NTGeoLocation MIN_LOCATION_RANGE = new NTGeoLocation(20.0, 122.0);

    /**
     * 座標有効範囲の最大値
     */
    private static final NTGeoLocation MAX_LOCATION_RANGE = new NTGeoLocation(46.0, 154.0);

    // ----- 指定しない項目に関してはデフォルト値となる項目 -----.
    private float[] mAdjustableDashIntervals = new float[]{ 1.0f };

    /**
     * Set once by the constructor and never replaced; its default datum seeds mDatumSettings, so a
     * null access fails right in the constructor.
     */
    private NTMapAccess mAccess;

    private FocusMode mDoubleTaCenterPoint;

    /**
     * Changed only together with the palette type through setPaletteTypeMode; starts as
     * ColorScheme.DAY.
     */
    private ColorScheme mDayNightMode;

    private ScreenAlignment mScaleGravity;

    /**
     * Stored by reference, both the default PointF(0, 0) and any instance passed in, so changing
     * the object a caller holds changes this setting.
     */
    private PointF mScaleOffset;

    private TrackingMode mTrackingMode;

    /**
     * Stays null until setCustomPalette is called; the constructor gives it no default.
     */
    private String mPaletteName;

    private Typeface mExternalCharTypeface;

    /**
     * getCenterLocation compares this holder's datum with NTDatum.TOKYO to decide whether to
     * convert the default center.
     */
    private DatumHolder mDatumSettings;

    private Segment mSkyCondition;

    private FocusMode mMultiTouchCenterPoint;

    /**
     * Both offsets are plain ints kept without range checks; they start at 0 and are written
     * together by setCenterOffsetRatio.
     */
    private int mCenterOffsetRatioX;

    private int mCenterOffsetRatioY;

    /**
     * UNDEFINE_ID (-1) marks that no layout was chosen; mBlankTileResId uses the same marker for
     * no blank-tile resource.
     */
    private int mMapLayoutId;

    /**
     * Holds whatever setFrameRate receives; the constructor starts it at DEFAULT_FRAME_RATE, 60.
     */
    private int mFrameRate;

    private int mBlankTileResId;

    /**
     * Starts as an empty list but can become null through setLocationRangeList; both
     * getLocationRangeList and setLocationRange handle that.
     */
    private List<MillisecondBounds> mLocationRangeList;

    private AreaType mMapDrawPriority;

    private PaletteRefreshStyle mPaletteRefreshStyle;

    private MapViewType mMapViewType;

    private PaletteType mPaletteType;

    /**
     * No default: null until setSnowCoverResources is called.
     */
    private Map<SnowCoverDepth, Integer> mSnowCoverResources;

    // ----- 明示的に設定すれば値が変わる項目 -----.
    private NTGeoLocation mCenterLocation;

    private boolean mIsCustomizedRouteVisible;

    private boolean mIsMapLocalMode;

    private boolean mIsAnnotationLocalMode;

    /**
     * The building, indoor, road and rainfall-detail flags get no constructor assignment, so they
     * keep Java's default false until set.
     */
    private boolean mIsBuildingVisible;

    private boolean mIsIndoorVisible;

    private boolean mIsMediaOverlay;

    private boolean mIsRoadVisible;

    private boolean mTouchTiltEnable;

    private boolean mEnableWorldwideMap;

    private boolean mIsClearScrollOffset;

    private boolean mIsBackGroundDraw;

    private boolean mIsClearCache;

    private boolean mIsScaleVisible;

    private boolean mTouchEnable;

    private boolean mTouchDirectionEnabled;

    private boolean mMultiTouchScrollEnabled;

    private boolean mMultiTouchFlingEnabled;

    private boolean mLongPressScrollEnabled;

    private boolean mRainfallIsDetail;

    /**
     * Null until setZoomTable is called; setZoomIndex alone never creates or changes the table.
     */
    private float[] mZoomTable;

    private float mZoomIndex;

    private float mTilt;

    private float mMaxTilt;

    private float mDirection;

    private float mPaletteResolutionScale;

    /**
     * マップオプションを初期化するクラスです.
     *
     * @param access マップアクセス要求に対するクラス
     */
    public NTMapOptions(NTMapAccess access) {
        // The access is kept for getAccess and queried at once for its default datum, which
        // becomes the initial datum holder.
        mAccess = access;

        // デフォルト設定値
        mFrameRate = DEFAULT_FRAME_RATE;
        // Fields missing from this list, such as the center location, palette name, typeface and
        // zoom table, stay null. getCenterLocation substitutes its own fallback for the null
        // center.
        mMapViewType = MapViewType.SURFACE;
        mDatumSettings = new DatumHolder(access.getDefaultDatum());
        mMapLayoutId = UNDEFINE_ID;
        mLocationRangeList = new ArrayList<>();
        mIsMediaOverlay = false;
        mBlankTileResId = UNDEFINE_ID;
        mMapDrawPriority = AreaType.DEFAULT;
        mIsMapLocalMode = false;
        mIsAnnotationLocalMode = false;
        mTrackingMode = TrackingMode.NONE;
        mPaletteResolutionScale = 1.0F;
        mPaletteType = PaletteType.NORMAL;
        mDayNightMode = ColorScheme.DAY;
        mPaletteRefreshStyle = PaletteRefreshStyle.ALL_CLEAR;
        mEnableWorldwideMap = false;
        mIsClearScrollOffset = false;
        mIsBackGroundDraw = false;
        mIsClearCache = false;
        mCenterOffsetRatioX = 0;
        mCenterOffsetRatioY = 0;
        mIsScaleVisible = true;
        mScaleGravity = ScreenAlignment.BOTTOM_RIGHT;
        // A new PointF per instance, so two options objects never share the default offset object.
        mScaleOffset = new PointF(0, 0);
        mZoomIndex = DEFAULT_ZOOM_INDEX;
        mDirection = DEFAULT_DIRECTION;
        mTilt = DEFAULT_TILT;
        mMaxTilt = DEFAULT_MAX_TILT;
        mTouchEnable = true;
        mTouchDirectionEnabled = true;
        mTouchTiltEnable = true;
        mMultiTouchScrollEnabled = true;
        mMultiTouchFlingEnabled = true;
        mLongPressScrollEnabled = false;
        mDoubleTaCenterPoint = FocusMode.TOUCH_FOCUS;
        mMultiTouchCenterPoint = FocusMode.TOUCH_FOCUS;
        // A new Segment per instance; getSkyCondition hands back this same object.
        mSkyCondition = new Segment();
    }

    /**
     * 現在指定しているベース測地系を取得します.
     * {@link com.sysazo.components.common.location.NTDatum}
     *
     * @return ベース測地系
     * @deprecated get default request base datum
     */
    @Deprecated
    public NTDatum getBaseDatum() {
        // Reads the datum from whichever holder is current, whether it came from the constructor,
        // setBaseDatum or setDatumSettings.
        return mDatumSettings.datum;
    }

    /**
     * ベース測地系を設定します.
     *
     * @param datum ベース測地系
     * @deprecated use {@link #setDatumSettings(DatumHolder)}
     */
    @Deprecated
    public void setBaseDatum(NTDatum datum) {
        // Replaces the whole holder object with a new one instead of updating the holder already
        // stored.
        mDatumSettings = new DatumHolder(datum);
    }

    /**
     * センター位置を取得します.<br>
     * {@link com.sysazo.components.map3.options.NTMapOptions#setCenterLocation(
     * NTGeoLocation)}
     * で現在設定されているセンター位置を取得します.
     *
     * @return センター位置
     */
    public NTGeoLocation getCenterLocation() {
        // An explicitly set center is returned regardless of the datum.
        if (null != mCenterLocation) {
            return mCenterLocation;
        }

        // The fallback point is defined in WGS84. When the holder's datum is NTDatum.TOKYO it is
        // converted with NTLocationUtil.changedLocationTokyo so the result matches that datum.
        // Otherwise the static constant itself is returned.
        if (mDatumSettings.datum == NTDatum.TOKYO) {
            return NTLocationUtil.changedLocationTokyo(TOKYO_DATUM_WGS84);
        } else {
            return TOKYO_DATUM_WGS84;
        }
    }

    /**
     * 座標有効範囲のリストを取得します.<br>
     * 未設定または空の場合はデフォルトの範囲を返します.
     *
     * @return 座標有効範囲のリスト
     */
    public List<MillisecondBounds> getLocationRangeList() {
        // Null and empty are treated alike: after setLocationRangeList(new ArrayList<>()) a caller
        // gets the default box, not an empty list. A non-empty list is returned by reference.
        if (mLocationRangeList != null && mLocationRangeList.size() != 0) {
            return mLocationRangeList;
        }
        // The fallback list is built fresh on each call, so editing it changes nothing stored
        // here; its one MillisecondBounds spans MIN_LOCATION_RANGE to MAX_LOCATION_RANGE.
        ArrayList<MillisecondBounds> list = new ArrayList<>();
        list.add(new MillisecondBounds(MIN_LOCATION_RANGE, MAX_LOCATION_RANGE));
        return list;
    }

    /**
     * マップのセンターのオフセット比率を設定します.
     *
     * @param ratioX X方向のオフセット値
     * @param ratioY Y方向のオフセット値
     */
    public void setCenterOffsetRatio(int ratioX, int ratioY) {
        // Both ratios are replaced at once; there are separate getters for X and Y but no separate
        // setters.
        mCenterOffsetRatioX = ratioX;
        mCenterOffsetRatioY = ratioY;
    }

    /**
     * マップアクセスに対するクラスを取得します.
     *
     * @return マップアクセスに対するクラス
     */
    public NTMapAccess getAccess() {
        return mAccess;
    }

    /**
     * 調整可能な点線間隔を取得します。
     *
     * @return 間隔
     */
    public float[] getAdjustableDashIntervals() {
        // Returns the stored array itself, initially a one-element array holding 1.0f.
        return mAdjustableDashIntervals;
    }

    /**
     * Annotationのローカルモードを取得します.
     *
     * @return 有効を示すtrue、無効を示すfalse
     */
    public boolean getAnnotationLocalMode() {
        return mIsAnnotationLocalMode;
    }

    /**
     * ベースレイヤで使用する白地図画像のリソースIDを取得します.
     *
     * @return 白地図画像のリソースID
     */
    public int getBlankTileResId() {
        return mBlankTileResId;
    }

    /**
     * カスタムパレット名を取得します
     */
    public String getCustomPaletteName() {
        return mPaletteName;
    }

    /**
     * マップに設定しているデフォルトの測地系情報を取得します.
     *
     * @return マップに設定されたデータム情報
     */
    public DatumHolder getDatumSettings() {
        return mDatumSettings;
    }

    /**
     * 昼夜モードの設定を取得します.<br>
     * デフォルトは「昼」.
     *
     * @return 昼夜モードの設定を示す列挙型
     */
    public ColorScheme getDayNightMode() {
        return mDayNightMode;
    }

    /**
     * 地図向きの指定値を取得します.
     *
     * @return 地図の向き(0～360[degree])
     * @see NTMapOptions#setDirection(float)
     */
    public float getDirection() {
        return mDirection;
    }

    /**
     * マップ上で画面をダブルタップしたときのカメラの動作を取得します.
     * <p><strong>注釈:</strong>{@link app.map.types.FocusMode} で設定します.
     *
     * @return カメラの動作
     */
    public FocusMode getDoubleTapCenterPoint() {
        return mDoubleTaCenterPoint;
    }

    /**
     * 特殊文字のTypefaceを取得します
     */
    public Typeface getExternalCharTypeface() {
        return mExternalCharTypeface;
    }

    /**
     * 描画間隔を取得します.
     *
     * @return 描画間隔
     */
    public int getFrameRate() {
        return mFrameRate;
    }

    /**
     * マップ描画の優先順位を取得します.
     *
     * @return マップ描画の優先順位を示す列挙型
     */
    public AreaType getMapDrawPriority() {
        return mMapDrawPriority;
    }

    /**
     * マップのレイアウトの指定IDを取得します.
     *
     * @return マップレイアウトID
     */
    public int getMapLayoutId() {
        return mMapLayoutId;
    }

    /**
     * マップのローカルモードを取得します.<br>デフォルト値はfalse.
     *
     * @return 有効の場合にtrue、無効の場合にfalse
     */
    public boolean getMapLocalMode() {
        return mIsMapLocalMode;
    }

    /**
     * 初期化時に指定されたマップの種類を取得します.
     *
     * @return マップ種類
     */
    public MapViewType getMapViewType() {
        return mMapViewType;
    }

    /**
     * 最大傾き角を取得します.<br>
     * 指定値がなければ45deg.
     *
     * @return 傾きの角度(0～)
     */
    public float getMaxTilt() {
        return mMaxTilt;
    }

    /**
     * タッチの中心点を取得します
     */
    public FocusMode getMultiTouchCenterPoint() {
        return mMultiTouchCenterPoint;
    }

    /**
     * マップのセンターのX方向のオフセットを比率で取得します.
     *
     * @return X方向のオフセット値
     */
    public int getOffsetRatioX() {
        return mCenterOffsetRatioX;
    }

    /**
     * マップのセンターのY方向のオフセットを比率で取得します.
     *
     * @return Y 方向のオフセット値
     */
    public int getOffsetRatioY() {
        return mCenterOffsetRatioY;
    }

    /**
     * マップの取得型を取得します.
     *
     * @return 取得型を示す列挙型
     */
    public PaletteRefreshStyle getPaletteRefreshStyle() {
        return mPaletteRefreshStyle;
    }

    /**
     * マップの解像度を取得します.<br>
     * デフォルトは1.0f.
     *
     * @return マップの拡大倍率
     */
    public float getPaletteResolutionScale() {
        return mPaletteResolutionScale;
    }

    /**
     * マップの種類を取得します.
     *
     * @return マップ種類
     */
    public PaletteType getPaletteType() {
        return mPaletteType;
    }

    /**
     * スケールの表示位置を取得します.<br>
     * デフォルト指定は BOTTOM_RIGHT.
     *
     * @return スケールの表示位置
     */
    public ScreenAlignment getScaleGravity() {
        return mScaleGravity;
    }

    /**
     * スケールの表示位置オフセットを取得します.<br>
     * デフォルト指定は new PointF(0,0).
     *
     * @return スケールの表示位置オフセット
     */
    public PointF getScaleOffset() {
        // Returns the stored PointF itself, so changing its x or y changes this setting.
        return mScaleOffset;
    }

    /**
     * 空の条件を取得します.
     *
     * @return 空モード
     */
    public Segment getSkyCondition() {
        return mSkyCondition;
    }

    /**
     * ユーザー定義の雪用リソースを取得します.
     *
     * @return 独自の雪用リソース
     */
    public Map<SnowCoverDepth, Integer> getSnowCoverResources() {
        return mSnowCoverResources;
    }

    /**
     * マップの傾き角を取得します
     *
     * @return 傾き角(deg)
     * @see NTMapOptions#setTilt(float)
     */
    public float getTilt() {
        return mTilt;
    }

    /**
     * 現在位置追従モードの設定を取得します.
     *
     * @return 追従モード
     */
    public TrackingMode getTrackingMode() {
        return mTrackingMode;
    }

    /**
     * ズームの指定インデックスを取得します.
     *
     * @return ズームインデックス番号(0から順に拡大)
     * @see NTMapOptions#setZoomIndex(float)
     */
    public float getZoomIndex() {
        return mZoomIndex;
    }

    /**
     * ズームTableを取得します
     */
    public float[] getZoomTable() {
        // Null when setZoomTable was never called.
        return mZoomTable;
    }

    /**
     * 地図の背景描画モードを取得します.
     *
     * @return 有効の場合にtrue、無効の場合にfalse
     */
    public boolean isBackGroundDraw() {
        return mIsBackGroundDraw;
    }

    /**
     * 建物の表示モードを取得します.
     *
     * @return 有効の場合にtrue、無効の場合にfalse
     */
    public boolean isBuildingVisible() {
        return mIsBuildingVisible;
    }

    /**
     * キャッシュのクリア設定を取得します
     */
    public boolean isClearCache() {
        return mIsClearCache;
    }

    /**
     * 表示位置のクリア設定を取得します
     */
    public boolean isClearScrollOffset() {
        return mIsClearScrollOffset;
    }

    /**
     * マップの世界対応動作を取得します.<br>
     * 世界対応モードはデフォルトでは無効です.
     *
     * @return true : 世界対応モード有効, false : 世界対応モード無効
     */
    public boolean isEnableWorldwideMap() {
        return mEnableWorldwideMap;
    }

    /**
     * マップのインドア表示設定を取得します.
     */
    public boolean isIndoorVisible() {
        return mIsIndoorVisible;
    }

    /**
     * ロングタッチのScroll動作を取得します.<br>
     * デフォルトは無効.
     *
     * @return ScrollのON/OFF状態
     */
    public boolean isLongPressScrollEnabled() {
        return mLongPressScrollEnabled;
    }

    /**
     * マップの透過状態を取得します.
     *
     * @return 透過する場合は true, 透過しない場合は false
     */
    public boolean isMediaOverlay() {
        return mIsMediaOverlay;
    }

    /**
     * マルチタッチFlingの動作設定を取得します.
     *
     * @return Flingの有効/無効状態
     */
    public boolean isMultiTouchFlingEnabled() {
        return mMultiTouchFlingEnabled;
    }

    /**
     * タッチスクロールが有効かどうかを取得します.
     *
     * @return タッチスクロールの有効/無効状態.
     */
    public boolean isMultiTouchScrollEnabled() {
        return mMultiTouchScrollEnabled;
    }

    /**
     * 道路の表示モードを取得します.
     *
     * @return 有効の場合にtrue、無効の場合にfalse
     */
    public boolean isRoadVisible() {
        return mIsRoadVisible;
    }

    /**
     * スケールの表示状態を取得します.
     *
     * @return スケールの表示状態
     * @see NTMapOptions#setScaleVisible(boolean)
     */
    public boolean isScaleVisible() {
        return mIsScaleVisible;
    }

    /**
     * マップの向き変更タッチの設定を返します.<br>
     * デフォルトは有効.
     *
     * @return マップの向き変更タッチの設定
     */
    public boolean isTouchDirectionEnabled() {
        return mTouchDirectionEnabled;
    }

    /**
     * マップのタッチ動作の設定を返します.<br>
     * デフォルトは有効.
     *
     * @return マップのタッチ動作の設定
     */
    public boolean isTouchEnabled() {
        return mTouchEnable;
    }

    /**
     * マップのピッチによる傾きのタッチの設定を返します.<br>
     * デフォルトは有効.
     *
     * @return マップのピッチによる傾きのタッチの設定
     */
    public boolean isTouchTiltEnabled() {
        return mTouchTiltEnable;
    }

    /**
     * 降水レーダーで使用するリソースの設定を取得します.
     */
    public boolean rainfallIsDetail() {
        return mRainfallIsDetail;
    }

    /**
     * 調整可能な点線の間隔を指定します。<br>
     * nullを無視します。<br>
     *
     * @param adjustableDashIntervals 間隔
     */
    public void setAdjustableDashIntervals(float[] adjustableDashIntervals) {
        // A null argument leaves the earlier intervals in place, so the getter never returns null.
        if (adjustableDashIntervals == null) return;
        mAdjustableDashIntervals = adjustableDashIntervals;
    }

    /**
     * Annotationのローカルモードの有効/無効を設定します.<br>
     * デフォルトは無効.
     *
     * @param isAnnotationLocalMode 有効の場合にtrue、無効の場合にfalse
     */
    public void setAnnotationLocalMode(boolean isAnnotationLocalMode) {
        mIsAnnotationLocalMode = isAnnotationLocalMode;
    }

    /**
     * ベースレイヤで使用する白地図画像のリソースIDを設定します.
     *
     * @param blankTileResId 白地図画像のリソースID
     */
    public void setBlankTileResId(int blankTileResId) {
        mBlankTileResId = blankTileResId;
    }

    /**
     * 建物の表示モードを設定します.
     *
     * @param visible 有効の場合にtrue、無効の場合にfalse
     */
    public void setBuildingVisible(boolean visible) {
        mIsBuildingVisible = visible;
    }

    /**
     * センター位置を設定します.<br>
     * {@link com.sysazo.components.map3.options.NTMapOptions#getCenterLocation()}
     * で現在設定されているセンター位置を取得します.
     *
     * @param centerLocation 設定センター位置
     */
    public void setCenterLocation(NTGeoLocation centerLocation) {
        // Passing null brings back the datum-dependent default in getCenterLocation.
        mCenterLocation = centerLocation;
    }

    /**
     * 指定のパレットを使用して表示を行います
     */
    public void setCustomPalette(String paletteName) {
        mPaletteName = paletteName;
    }

    /**
     * 基準測地系を設定します.
     *
     * @param datum データム設定
     */
    public void setDatumSettings(DatumHolder datum) {
        // Stores the holder as given; getCenterLocation and getBaseDatum read the datum from
        // whichever holder is current.
        mDatumSettings = datum;
    }

    /**
     * 地図向きの指定値を設定します.<br>
     * 地図の回転角は東西南北の北が0°とした時計回りとなります.<br>
     * デフォルトは0.0fです.
     *
     * @param degree 地図の向き(0～360[degree])
     */
    public void setDirection(float degree) {
        mDirection = degree;
    }

    /**
     * マップ上で画面をダブルタップしたときのカメラの動作を設定します.<br>
     * デフォルト指定は FocusMode.TOUCH_FOCUS.
     *
     * @param doubleTaCenterPoint カメラの動作
     * @see app.map.types.FocusMode
     */
    public void setDoubleTapCenterPoint(FocusMode doubleTaCenterPoint) {
        mDoubleTaCenterPoint = doubleTaCenterPoint;
    }

    /**
     * マップの世界対応動作のモードを変更します.
     *
     * @param enable true : 有効化, false : 無効化
     */
    public void setEnableWorldwideMap(boolean enable) {
        mEnableWorldwideMap = enable;
    }

    /**
     * 特殊文字のフォントを指定します.
     */
    public void setExternalCharTypeface(Typeface typeface) {
        mExternalCharTypeface = typeface;
    }

    /**
     * 描画の間隔時間を設定します.
     *
     * @param msec 描画の間隔時間
     */
    public void setFrameRate(int msec) {
        // The value is stored as passed, with no conversion or bounds check.
        mFrameRate = msec;
    }

    /**
     * マップのインドア表示設定を指定します.
     *
     * @param indoorVisible 有効の場合にtrue、無効の場合にfalse
     */
    public void setIndoorVisible(boolean indoorVisible) {
        mIsIndoorVisible = indoorVisible;
    }

    /**
     * 地図の背景描画モードを設定します.
     *
     * @param isBackGroundDraw 地図の背景描画モードを指定
     */
    public void setIsBackGroundDraw(boolean isBackGroundDraw) {
        mIsBackGroundDraw = isBackGroundDraw;
    }

    /**
     * キャッシュのクリア設定を指定します
     *
     * @param isClearCache キャッシュのクリアモードを指定
     */
    public void setIsClearCache(boolean isClearCache) {
        mIsClearCache = isClearCache;
    }

    /**
     * 表示位置のクリア設定を指定します
     *
     * @param isClearScrollOffset 表示位置のクリアモードを指定
     */
    public void setIsClearScrollOffset(boolean isClearScrollOffset) {
        mIsClearScrollOffset = isClearScrollOffset;
    }

    /**
     * 座標有効範囲を設定します.
     */
    public void setLocationRange(MillisecondBounds bounds) {
        // Recreates a list when setLocationRangeList left the field null.
        if (mLocationRangeList == null) {
            mLocationRangeList = new ArrayList<>();
        }
        // Clearing first makes the given bounds the only range: a list of three ranges becomes
        // this one alone. Because setLocationRangeList keeps the caller's list by reference,
        // clearing here also empties that caller's list.
        mLocationRangeList.clear();
        mLocationRangeList.add(bounds);
    }

    /**
     * 座標有効範囲を設定します
     */
    public void setLocationRangeList(List<MillisecondBounds> boundsList) {
        // Keeps the caller's list itself, not a copy; null or empty makes getLocationRangeList
        // fall back to the default box.
        mLocationRangeList = boundsList;
    }

    /**
     * ロングタッチのScroll設定を変更します.<br>
     * デフォルトは無効.
     *
     * @param enabled ScrollのON/OFF設定
     */
    public void setLongPressScrollEnabled(boolean enabled) {
        mLongPressScrollEnabled = enabled;
    }

    /**
     * マップのレイアウトを任意IDから設定します.
     *
     * @param mapLayoutId マップレイアウトID
     */
    public void setMapLayoutId(int mapLayoutId) {
        mMapLayoutId = mapLayoutId;
    }

    /**
     * マップのローカルモードの有効/無効を設定します.
     *
     * @param isLocalMode 有効の場合にtrue、無効の場合にfalse
     */
    public void setMapLocalMode(boolean isLocalMode) {
        mIsMapLocalMode = isLocalMode;
    }

    /**
     * マップの種類を設定します<br>
     * デフォルトはSurfaceを使用します.
     *
     * @param viewType マップ種類
     */
    public void setMapViewType(MapViewType viewType) {
        mMapViewType = viewType;
    }

    /**
     * ピッチの最大値を設定します.
     *
     * @param maxTilt ピッチの値(0～)
     */
    public void setMaxTilt(float maxTilt) {
        mMaxTilt = maxTilt;
    }

    /**
     * タッチの中心点を設定します
     *
     * @param multiTouchCenterPoint タッチの中心点を指定
     */
    public void setMultiTouchCenterPoint(FocusMode multiTouchCenterPoint) {
        mMultiTouchCenterPoint = multiTouchCenterPoint;
    }

    /**
     * マップの透過状態を変更します.
     *
     * @param isMediaOverlay 透過する場合は true, 透過しない場合は false
     */
    public void setMediaOverlay(boolean isMediaOverlay) {
        mIsMediaOverlay = isMediaOverlay;
    }

    /**
     * Fling動作の有効状態を指定します.
     *
     * @param enabled Fling動作の有効/無効設定
     */
    public void setMultiTouchFlingEnabled(boolean enabled) {
        mMultiTouchFlingEnabled = enabled;
    }

    /**
     * 2本指での同時タッチでのスクロールの有効状態を指定します.<br>
     * デフォルトは有効.
     *
     * @param enabled 2本指での同時タッチでのスクロールの有効/無効設定
     */
    public void setMultiTouchScrollEnabled(boolean enabled) {
        mMultiTouchScrollEnabled = enabled;
    }

    /**
     * マップの取得型を指定します
     *
     * @param styles 取得型を指定
     */
    public void setPaletteRefreshStyle(PaletteRefreshStyle styles) {
        mPaletteRefreshStyle = styles;
    }

    /**
     * マップの解像度を設定します.<br>
     * デフォルトは1.0f.
     *
     * @param scale マップの拡大倍率
     */
    public void setPaletteResolutionScale(float scale) {
        // No range check; the default 1.0f stays until replaced.
        mPaletteResolutionScale = scale;
    }

    /**
     * 降水レーダーで使用するリソースを切り替えます
     */
    public void setRainfallIsDetail(boolean isDetail) {
        mRainfallIsDetail = isDetail;
    }

    /**
     * 道路の表示モードを指定します.
     *
     * @param roadVisible 有効の場合にtrue、無効の場合にfalse
     */
    public void setRoadVisible(boolean roadVisible) {
        mIsRoadVisible = roadVisible;
    }

    /**
     * スケールの表示位置を設定します.<br>
     * デフォルト指定は BOTTOM_RIGHT.
     *
     * @param scaleGravity スケールの表示位置
     */
    public void setScaleGravity(ScreenAlignment scaleGravity) {
        mScaleGravity = scaleGravity;
    }

    /**
     * スケールの表示位置を調整します.<br>
     *
     * @param scaleOffset スケールの表示位置
     */
    public void setScaleOffset(PointF scaleOffset) {
        // Stores the caller's PointF by reference and accepts null.
        mScaleOffset = scaleOffset;
    }

    /**
     * スケールの表示を制御します.<br>
     * デフォルト指定は true.
     *
     * @param scaleVisible スケールの表示状態
     * @see NTMapOptions#isScaleVisible()
     */
    public void setScaleVisible(boolean scaleVisible) {
        mIsScaleVisible = scaleVisible;
    }

    /**
     * 空の条件を設定します.
     *
     * @param skyCondition 空モード
     */
    public void setSkyCondition(Segment skyCondition) {
        // Stored as given; only the constructor supplies a non-null Segment of its own.
        mSkyCondition = skyCondition;
    }

    /**
     * ユーザー定義の雪用リソースを設定します.
     *
     * @param snowCoverResources 独自の雪用リソース
     */
    public void setSnowCoverResources(Map<SnowCoverDepth, Integer> snowCoverResources) {
        // The map is kept by reference, so later edits by the caller show up through
        // getSnowCoverResources.
        mSnowCoverResources = snowCoverResources;
    }

    /**
     * マップの傾き角を設定します.<br>
     *
     * @param degree 傾き(度 degree)
     * @see NTMapOptions#getTilt()
     */
    public void setTilt(float degree) {
        // Stored without clamping; nothing here keeps the tilt within mMaxTilt or the direction
        // within 0 to 360.
        mTilt = degree;
    }

    /**
     * マップの向き変更タッチを有効にするかを設定します.<br>
     * デフォルトは有効.
     *
     * @param enabled マップの向き変更タッチの設定
     */
    public void setTouchDirectionEnabled(boolean enabled) {
        mTouchDirectionEnabled = enabled;
    }

    /**
     * マップのタッチ動作の無効化を設定します.<br>
     * デフォルトは有効.
     *
     * @param enabled マップのタッチ動作の設定
     */
    public void setTouchEnabled(boolean enabled) {
        mTouchEnable = enabled;
    }

    /**
     * マップのピッチによる傾きのタッチを有効にするかを設定します.<br>
     * デフォルトは有効.
     *
     * @param enabled マップのピッチによる傾きのタッチの設定
     */
    public void setTouchTiltEnabled(boolean enabled) {
        mTouchTiltEnable = enabled;
    }

    /**
     * 現在位置追従モードを指定します.<br>
     * デフォルトでは追従を無効化します.
     *
     * @param trackingMode 追従モード
     */
    public void setTrackingMode(TrackingMode trackingMode) {
        mTrackingMode = trackingMode;
    }

    /**
     * ズームの指定インデックスを設定します.
     *
     * @param zoomIndex ズームインデックス(0から順に拡大)
     * @see NTMapOptions#getZoomIndex()
     */
    public void setZoomIndex(float zoomIndex) {
        // Changes only the index; a table set earlier through setZoomTable stays.
        mZoomIndex = zoomIndex;
    }

    /**
     * Sets the table and the index in one call; setZoomTable(t, 3f) stores t and makes
     * getZoomIndex return 3.0.
     */
    public void setZoomTable(float[] table, float zoomIndex) {
        mZoomTable = table;
        mZoomIndex = zoomIndex;
    }

    /**
     * The only way to change the color scheme returned by getDayNightMode. Type and scheme are
     * always written together, so a caller changing one must pass the current value of the other.
     */
    public void setPaletteTypeMode(PaletteType type, ColorScheme colorScheme) {
        mPaletteType = type;
        mDayNightMode = colorScheme;
    }

}
