/*
 * Declares the binding for the my-location settings screen. It holds a title text, a check box, a
 * summary text and the included toolbar binding, plus the view model that the concrete subclass
 * reads. Callers get instances from inflate, where the data binding library picks the concrete
 * class from the layout's tag.
 */
package app.databinding;

import android.view.View;
import android.widget.CheckBox;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

import com.sysazo.local.navitimedrive.presentation.setting.map.mylocation.SettingMapMyLocationViewModel;

public abstract class FragmentSettingMapMyLocationBinding extends ViewDataBinding {

    public static final int DEFAULT_VALUE;

    /**
     * Layout param テキスト
     */
    public final TextView titleText;

    /**
     * Layout param チェックボックス
     */
    public final CheckBox checkBox;

    /**
     * Layout param 説明
     */
    public final TextView summaryText;

    /**
     * Layout param Toolbar binding
     */
    public final ToolbarBinding toolbar;

    /**
     * ViewModel
     */
    public SettingMapMyLocationViewModel viewModel;

    static {
        DEFAULT_VALUE = 0;
    }

    /**
     * The views arrive already found; the subclass picks each one out of its mapped array by
     * index.
     */
    public FragmentSettingMapMyLocationBinding(Object bindingComponent, View root_,
                                          TextView titleText
                                        , CheckBox checkBox
                                        , TextView summaryText
                                        , ToolbarBinding toolbarBinding) {
        // The 5 reserves observed-field slots 0 to 4, which the subclass fills with the toolbar
        // and with four view model or colour observables.
        super(bindingComponent, root_, 5);
        this.titleText = titleText;
        this.checkBox = checkBox;
        this.summaryText = summaryText;
        this.toolbar = toolbarBinding;
    }

    /**
     * Set viewModel
     */
    public abstract void setViewModel(SettingMapMyLocationViewModel viewModel);

    /**
     * Inflates fragment_setting_map_my_location and gives its binding. The layout's tag picks the binding class.
     */
    public static FragmentSettingMapMyLocationBinding inflate(android.view.LayoutInflater inflater, android.view.ViewGroup root, boolean attachToRoot) {
        return androidx.databinding.DataBindingUtil.inflate(inflater, com.sysazo.local.navitimedrive.R.layout.fragment_setting_map_my_location, root, attachToRoot);
    }
}
