/*
 * Gives typed access to the data settings screen's views: four check boxes, the included toolbar
 * and the bound SettingDataViewModel. The generated subclass wires them to the model, and inflate
 * builds the layout and returns that subclass.
 */
package app.databinding;

import android.view.View;
import android.widget.CheckBox;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.sysazo.local.navitimedrive.presentation.setting.data.SettingDataViewModel;

public abstract class FragmentSettingDataBinding extends ViewDataBinding {

    public static final int defaultIndex = 0;

    @NonNull
    public final CheckBox checkBox1;
    @NonNull
    public final CheckBox checkBox2;
    @NonNull
    public final CheckBox checkBox3;
    @NonNull
    public final CheckBox checkBox4;
    @NonNull
    public final ToolbarBinding toolbar;
    public SettingDataViewModel viewModel;


    public FragmentSettingDataBinding(Object _bindingComponent, View _root,
            CheckBox checkBox1, CheckBox checkBox2, CheckBox checkBox3, CheckBox checkBox4,
            ToolbarBinding toolbar) {
        // The 6 is the number of observable slots the subclass may register, matching the slots 0
        // to 5 it handles in onFieldChange.
        super(_bindingComponent, _root, 6);
        this.checkBox1 = checkBox1;
        this.checkBox2 = checkBox2;
        this.checkBox3 = checkBox3;
        this.checkBox4 = checkBox4;
        this.toolbar = toolbar;
    }

    /**
     * The implementation stores the model and schedules a rebind rather than updating views right
     * away.
     */
    public abstract void setViewModel(@Nullable SettingDataViewModel viewModel);

    /**
     * Inflates fragment_setting_data and gives its binding. The layout's tag picks the binding class.
     */
    public static FragmentSettingDataBinding inflate(android.view.LayoutInflater inflater, android.view.ViewGroup root, boolean attachToRoot) {
        return androidx.databinding.DataBindingUtil.inflate(inflater, com.sysazo.local.navitimedrive.R.layout.fragment_setting_data, root, attachToRoot);
    }
}
