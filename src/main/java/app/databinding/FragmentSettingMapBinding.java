/*
 * Declares the typed view holder for the map settings screen. Its fields hold the check boxes, the
 * value labels and the included toolbar binding, which a concrete subclass passes to the
 * constructor, plus the current SettingMapViewModel. The static inflate helper creates the layout
 * through DataBindingUtil and returns whatever binding that layout maps to. Callers then hand over
 * a model with setViewModel, and the subclass fills the views from it.
 */
package app.databinding;

import android.view.View;
import android.widget.CheckBox;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

import com.sysazo.local.navitimedrive.presentation.setting.map.SettingMapViewModel;

public abstract class FragmentSettingMapBinding extends ViewDataBinding {
    public static final int DEFAULT_VALUE;
    public final CheckBox checkBuildingVisible;
    public final TextView trafficRoadTypeSettingValue;
    public final TextView mapModeSettingValue;
    public final TextView gasPriceTypeSettingValue;
    public final TextView mapFontSizeSettingValue;
    public final TextView mapColorSettingValue;
    public final CheckBox checkSweptDraw;
    public final TextView mapZoomLevelSettingValue;
    public final TextView mapSpotIconSizeSettingValue;
    public final ToolbarBinding mapToolbar;
    public final CheckBox checkTrafficFine;
    public final TextView mapDirectionSettingValue;
    /**
     * Not final: the subclass's setViewModel stores the model here, and its click and binding code
     * read it from here, so it stays null until a model is set.
     */
    public SettingMapViewModel viewModel;

    static {
        DEFAULT_VALUE = 0;
    }

    /**
     * Each parameter lands in one field, but in a different order from the field declarations. The
     * assignments below fix the order callers must use: building box, gas price, map color,
     * direction, font size, mode, spot icon size, zoom level, swept draw box, toolbar, traffic
     * fine box, road type.
     */
    public FragmentSettingMapBinding(final Object o, final View view, final CheckBox checkBox, final TextView textView, final TextView textView2, final TextView textView3, final TextView textView4, final TextView textView5, final TextView textView6, final TextView textView7, final CheckBox secondCheckBox, final ToolbarBinding toolbarBinding, final CheckBox checkBox2, final TextView textView8) {
        // The 11 given to the base class is the number of observable slots; the subclass's
        // onFieldChange uses slot ids 0 through 10.
        super(o, view, 11);
        this.checkBuildingVisible = checkBox;
        this.gasPriceTypeSettingValue = textView;
        this.mapColorSettingValue = textView2;
        this.mapDirectionSettingValue = textView3;
        this.mapFontSizeSettingValue = textView4;
        this.mapModeSettingValue = textView5;
        this.mapSpotIconSizeSettingValue = textView6;
        this.mapZoomLevelSettingValue = textView7;
        this.checkSweptDraw = secondCheckBox;
        this.mapToolbar = toolbarBinding;
        this.checkTrafficFine = checkBox2;
        this.trafficRoadTypeSettingValue = textView8;
    }

    public abstract void setViewModel(final SettingMapViewModel p0);

    /**
     * Inflates fragment_setting_map and gives its binding. The layout's tag picks the binding class.
     */
    public static FragmentSettingMapBinding inflate(android.view.LayoutInflater inflater, android.view.ViewGroup root, boolean attachToRoot) {
        // When attachToRoot is true the new view is also added to root; with false, root only
        // supplies layout parameters and may be null.
        return androidx.databinding.DataBindingUtil.inflate(inflater, com.sysazo.local.navitimedrive.R.layout.fragment_setting_map, root, attachToRoot);
    }
}
