/*
 * Holds route-search start-up values: switches, a 30-second timeout, a list of search items that
 * each pair a type with a count, a search mode, search conditions and a set of traffic source
 * types. The copy constructor gives the copy its own list and its own enum set, but shares the
 * conditions object with the source. The traffic-info accessor pair reads and writes sourceTypes
 * directly.
 */
package settings;

import com.sysazo.libra.setting.AbsLibraStarterSetting;
import java.io.Serializable;
import java.util.ArrayList;
import java.util.EnumSet;
import routing.SearchCondition;
import routing.SearchConditionList;

/**
 * 経路探索の起動時設定値.
 */
public class LocaleSettings extends AbsLibraStarterSetting {
    public boolean routeRequestEnabled = true;
    /** 探索のタイムアウト（秒） */
    public int timeoutSeconds = 30;
    public boolean guidanceEnabled = true;
    public boolean soundEnabled = true;
    public boolean vibrateEnabled;
    /** 探索項目 */
    public ArrayList<SearchItem> searchItems = new ArrayList<>();
    /** 探索モード (1: オンライン優先) */
    public int searchMode;
    /** 探索条件 */
    public SearchCondition conditions = new SearchConditionList();
    /** 案内終了後も経路を保持するか */
    public boolean keepAlive = true;
    /** キャッシュを使うか */
    public boolean useCache;
    /** 先読みするか */
    public boolean preload;
    /** 探索に使う交通情報の種類 */
    public EnumSet<SourceType> sourceTypes = EnumSet.noneOf(SourceType.class);

    public LocaleSettings() {
    }

    /** 探索に使う交通情報の種類 ({@link #sourceTypes}). */
    public EnumSet<SourceType> getTrafficInfo() {
        return sourceTypes;
    }

    /** 探索に使う交通情報の種類を設定します ({@link #sourceTypes}). */
    public void setTrafficInfo(EnumSet<SourceType> trafficInfo) {
        // Stores the caller's set itself, not a copy, so later changes the caller makes to that
        // set show up here.
        sourceTypes = trafficInfo;
    }

    /**
     * 設定値を複製します.
     */
    public LocaleSettings(LocaleSettings setting) {
        super(setting);
        routeRequestEnabled = setting.routeRequestEnabled;
        timeoutSeconds = setting.timeoutSeconds;
        guidanceEnabled = setting.guidanceEnabled;
        soundEnabled = setting.soundEnabled;
        vibrateEnabled = setting.vibrateEnabled;
        // A new list, so adding or removing items on the copy leaves the source's list alone. The
        // SearchItem objects themselves are shared, but their fields are final, so neither side
        // can change them.
        searchItems = new ArrayList<>(setting.searchItems);
        searchMode = setting.searchMode;
        // The copy holds the same conditions object as the source, so a change made through one
        // setting shows up in the other.
        conditions = setting.conditions;
        keepAlive = setting.keepAlive;
        useCache = setting.useCache;
        preload = setting.preload;
        // EnumSet.copyOf on an EnumSet also works when the set is empty; it throws if the source's
        // sourceTypes is null.
        sourceTypes = EnumSet.copyOf(setting.sourceTypes);
    }

    /**
     * 交通情報の種類: VICS と プローブ、それぞれ現況と予測.
     */
    public enum SourceType {
        VICS_REAL,
        PROBE_REAL,
        VICS_PREDICTION,
        PROBE_PREDICTION
    }

    /**
     * 探索項目と件数.
     */
    public static class SearchItem implements Serializable {
        public final int type;
        public final int count;

        public SearchItem(int type, int count) {
            this.type = type;
            this.count = count;
        }
    }
}
