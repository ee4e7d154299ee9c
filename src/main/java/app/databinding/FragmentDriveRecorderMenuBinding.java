/*
 * Declares the binding base for the drive recorder menu layout. It holds four label TextViews and
 * the menu view model, leaves setViewModel to a subclass, and inflates the layout through
 * DataBindingUtil.
 */
package app.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

import com.sysazo.local.navitimedrive.presentation.evvoto.menu.EvvoToMenuViewModel;

public abstract class FragmentDriveRecorderMenuBinding extends ViewDataBinding {
    public final TextView firstLabel;
    public final TextView secondLabel;
    public final TextView thirdLabel;
    public final TextView fourthLabel;
    /**
     * Written by the subclass's setViewModel and read again at click time, so it may be null until
     * a model is set.
     */
    public EvvoToMenuViewModel viewModel;

    public FragmentDriveRecorderMenuBinding(Object dataBindingComponent, View root, TextView firstLabel, TextView secondLabel, TextView thirdLabel, TextView fourthLabel) {
        // The 1 passed up is the number of local observable slots; the subclass registers the main
        // color ObservableInt in slot 0.
        super(dataBindingComponent, root, 1);
        this.firstLabel = firstLabel;
        this.secondLabel = secondLabel;
        this.thirdLabel = thirdLabel;
        this.fourthLabel = fourthLabel;
    }

    public abstract void setViewModel(EvvoToMenuViewModel ViewModel);

    public static final int layoutId = 0;

    /**
     * Inflates fragment_drive_recorder_menu and gives its binding. The layout's tag picks the binding class.
     */
    public static FragmentDriveRecorderMenuBinding inflate(android.view.LayoutInflater inflater, android.view.ViewGroup root, boolean attachToRoot) {
        return androidx.databinding.DataBindingUtil.inflate(inflater, com.sysazo.local.navitimedrive.R.layout.fragment_drive_recorder_menu, root, attachToRoot);
    }
}
