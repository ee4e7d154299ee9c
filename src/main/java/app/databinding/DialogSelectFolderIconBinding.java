/*
 * Abstract Android data-binding base for a folder-icon selection dialog, holding final references
 * to six radio buttons, a radio group and a scroll view, plus a view-model field. The constructor
 * hands the root view to ViewDataBinding and fills the view references once, while the view model
 * stays null until something assigns it.
 */
package app.databinding;

import android.view.View;
import android.widget.RadioGroup;
import android.widget.ScrollView;

import androidx.appcompat.widget.AppCompatRadioButton;
import androidx.databinding.ViewDataBinding;

import com.sysazo.local.navitimedrive.presentation.lanrazo.editfolder.DialogSelectFolderIconViewModel;

public abstract class DialogSelectFolderIconBinding extends ViewDataBinding {

    public final AppCompatRadioButton allRadioButton;

    public final AppCompatRadioButton todayRadioButton;

    public final RadioGroup radioGroup;

    public final AppCompatRadioButton radioButton3;

    public final AppCompatRadioButton radioButton4;

    public final AppCompatRadioButton radioButton5;

    public final ScrollView scrollView;

    public final AppCompatRadioButton weekRadioButton;

    public DialogSelectFolderIconViewModel viewModel;
    public static final int NO_ID = 0;

    /**
     * Callers must pass views in this parameter order, where weekRadioButton comes third, before
     * radioGroup, unlike the field order above.
     */
    public DialogSelectFolderIconBinding(Object bindingComponent, View root, AppCompatRadioButton allRadioButton
            , AppCompatRadioButton todayRadioButton, AppCompatRadioButton weekRadioButton, RadioGroup radioGroup
            , AppCompatRadioButton radioButton3, AppCompatRadioButton radioButton4, AppCompatRadioButton radioButton5
            , ScrollView scrollView) {
        // The 2 is ViewDataBinding's count of local observable fields this binding tracks.
        super(bindingComponent, root, 2);
        this.allRadioButton = allRadioButton;
        this.todayRadioButton = todayRadioButton;
        this.weekRadioButton = weekRadioButton;
        this.radioGroup = radioGroup;
        this.radioButton3 = radioButton3;
        this.radioButton4 = radioButton4;
        this.radioButton5 = radioButton5;
        this.scrollView = scrollView;
    }

    /**
     * This base class never writes viewModel itself, so getViewModel reflects only what subclasses
     * assign.
     */
    public abstract void setViewModel(DialogSelectFolderIconViewModel viewModel);

    public DialogSelectFolderIconViewModel getViewModel() {
        return viewModel;
    }
}
