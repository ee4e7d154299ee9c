/*
 * Declares the typed view holder for the guidance settings screen: sixteen CheckBox fields, one
 * included toolbar binding and a view model slot, all set once by the constructor and read later
 * by the concrete binding. inflate hands the layout to DataBindingUtil, which builds that concrete
 * subclass, and setViewModel is left for the subclass to implement.
 */
package app.databinding;

import android.view.View;
import android.widget.CheckBox;

import androidx.databinding.ViewDataBinding;

import com.sysazo.local.navitimedrive.presentation.setting.guidance.SettingGuidanceViewModel;

public abstract class FragmentSettingGuidanceBinding extends ViewDataBinding {

    public static final int DEFAULT_VALUE;

    static {
        DEFAULT_VALUE = 0;
    }

    /**
     * Filled in alphabetical order of the setting keys the concrete binding reads, so checkBox1
     * shows ACCIDENT, checkBox7 NARROW_ATTENTION and checkBox16 WEATHER.
     */
    public final CheckBox checkBox1;
    public final CheckBox checkBox2;
    public final CheckBox checkBox3;
    public final CheckBox checkBox4;
    public final CheckBox checkBox5;
    public final CheckBox checkBox6;
    public final CheckBox checkBox7;
    public final CheckBox checkBox8;
    public final CheckBox checkBox9;
    public final CheckBox checkBox10;
    public final CheckBox checkBox11;
    public final CheckBox checkBox12;
    public final CheckBox checkBox13;
    /**
     * Binding of the included toolbar layout. It sits between checkBox13 and checkBox14 in the
     * parameter list, and the concrete constructor passes its arguments in that same order.
     */
    public final ToolbarBinding guidanceContainer;
    public final CheckBox checkBox14;
    public final CheckBox checkBox15;
    public final CheckBox checkBox16;

    public FragmentSettingGuidanceBinding(Object bindingComponent, View root, CheckBox checkBox1, CheckBox checkBox2, CheckBox checkBox3, CheckBox checkBox4, CheckBox checkBox5, CheckBox checkBox6, CheckBox checkBox7, CheckBox checkBox8, CheckBox checkBox9, CheckBox checkBox10, CheckBox checkBox11, CheckBox checkBox12, CheckBox checkBox13, ToolbarBinding guidanceContainer, CheckBox checkBox14, CheckBox checkBox15, CheckBox checkBox16) {
        // The 3 is the number of observable slots the concrete binding uses; its onFieldChange
        // handles local ids 0, 1 and 2.
        super(bindingComponent, root, 3);
        this.checkBox1 = checkBox1;
        this.checkBox2 = checkBox2;
        this.checkBox3 = checkBox3;
        this.checkBox4 = checkBox4;
        this.checkBox5 = checkBox5;
        this.checkBox6 = checkBox6;
        this.checkBox7 = checkBox7;
        this.checkBox8 = checkBox8;
        this.checkBox9 = checkBox9;
        this.checkBox10 = checkBox10;
        this.checkBox11 = checkBox11;
        this.checkBox12 = checkBox12;
        this.checkBox13 = checkBox13;
        this.guidanceContainer = guidanceContainer;
        this.checkBox14 = checkBox14;
        this.checkBox15 = checkBox15;
        this.checkBox16 = checkBox16;
    }

    /**
     * Last value given to setViewModel, possibly null; the concrete binding reads it on each
     * rebind and on each row tap.
     */
    public SettingGuidanceViewModel viewModel;

    public abstract void setViewModel(SettingGuidanceViewModel viewModel);

    /**
     * Inflates fragment_setting_guidance and gives its binding. The layout's tag picks the binding class.
     */
    public static FragmentSettingGuidanceBinding inflate(android.view.LayoutInflater inflater, android.view.ViewGroup root, boolean attachToRoot) {
        return androidx.databinding.DataBindingUtil.inflate(inflater, com.sysazo.local.navitimedrive.R.layout.fragment_setting_guidance, root, attachToRoot);
    }
}
