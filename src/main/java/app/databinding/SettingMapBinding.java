package app.databinding;

import android.view.View;
import android.widget.CheckBox;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

import com.sysazo.local.navitimedrive.presentation.setting.map.SettingMapViewModel;

/**
 * Base binding for the map settings screen, with eleven observable slots. The included toolbar is
 * exposed as its own ToolbarBinding.
 */
public abstract class SettingMapBinding extends ViewDataBinding {
    public static final int DEFAULT_VALUE;
    public final CheckBox checkBox;
    public final TextView eighthLabel;
    public final TextView fifthLabel;
    public final TextView firstLabel;
    public final TextView fourthLabel;
    public final TextView secondLabel;
    public final CheckBox secondCheckBox;
    public final TextView seventhLabel;
    public final TextView sixthLabel;
    public final ToolbarBinding toolbar;
    public final CheckBox thirdCheckBox;
    public final TextView thirdLabel;
    public SettingMapViewModel viewModel;

    static {
        DEFAULT_VALUE = 0;
    }

    /**
     * Arguments bind in this order: checkBox, the first to seventh labels, secondCheckBox,
     * toolbar, thirdCheckBox, eighthLabel. Neighbouring views share types, so a swapped argument
     * still compiles.
     */
    public SettingMapBinding(final Object o, final View view, final CheckBox checkBox, final TextView textView, final TextView textView2, final TextView textView3, final TextView textView4, final TextView textView5, final TextView textView6, final TextView textView7, final CheckBox secondCheckBox, final ToolbarBinding toolbarBinding, final CheckBox checkBox2, final TextView textView8) {
        super(o, view, 11);
        this.checkBox = checkBox;
        this.firstLabel = textView;
        this.secondLabel = textView2;
        this.thirdLabel = textView3;
        this.fourthLabel = textView4;
        this.fifthLabel = textView5;
        this.sixthLabel = textView6;
        this.seventhLabel = textView7;
        this.secondCheckBox = secondCheckBox;
        this.toolbar = toolbarBinding;
        this.thirdCheckBox = checkBox2;
        this.eighthLabel = textView8;
    }

    public abstract void setViewModel(final SettingMapViewModel p0);

    /**
     * Inflates fragment_setting_map and gives its binding. The layout's tag picks the binding class.
     */
    public static SettingMapBinding inflate(android.view.LayoutInflater inflater, android.view.ViewGroup root, boolean attachToRoot) {
        return androidx.databinding.DataBindingUtil.inflate(inflater, com.sysazo.local.navitimedrive.R.layout.fragment_setting_map, root, attachToRoot);
    }
}
