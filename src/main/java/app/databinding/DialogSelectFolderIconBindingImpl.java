/*
 * Binds a folder color picker, six radio buttons in a radio group inside a scroll view, to a
 * DialogSelectFolderIconViewModel. The view model's observable list of booleans, indexed by
 * MyFolderColor ordinals, decides each button's tint. A checked color takes the theme main color
 * found from the root view; an unchecked one takes the radio_button_disable color. List changes,
 * color changes and setViewModel set bits in dirtyFlags, and executeBindings turns them into
 * per-color checked bits and then updates the tints. The radio group's listener reports to this
 * binding as its IndexCallback, and onIndexChanged passes the position on to the view model.
 */
package app.databinding;

import android.content.res.ColorStateList;
import android.view.View;
import android.widget.RadioGroup;
import android.widget.ScrollView;

import androidx.appcompat.widget.AppCompatRadioButton;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ObservableInt;
import androidx.databinding.ObservableList;
import androidx.databinding.ViewDataBinding;

import app.listener2.RadioCheckListener;
import com.sysazo.local.navitimedrive.R;
import com.sysazo.local.navitimedrive.data.MyFolderColor;
import com.sysazo.local.navitimedrive.syvinex.SyviNexResource;
import com.sysazo.local.navitimedrive.presentation.lanrazo.editfolder.DialogSelectFolderIconViewModel;
import app.syvinex.SyviNexHelper;

public final class DialogSelectFolderIconBindingImpl extends DialogSelectFolderIconBinding implements RadioCheckListener.IndexCallback {

    // bit set of bindings that still have to be executed
    public long dirtyFlags = -1L;
    /**
     * Created with this binding as its IndexCallback and id 1; executeBindings installs it on the
     * radio group on a full rebind.
     */
    public final RadioCheckListener listener;

    public DialogSelectFolderIconBindingImpl(DataBindingComponent bindingComponent, View root) {
        // No id map is passed, so all eight slots are views carrying tags: the scroll view, the
        // radio group and the six buttons.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 8, null, null));
    }

    private DialogSelectFolderIconBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, (AppCompatRadioButton) bindings[4], (AppCompatRadioButton) bindings[7], (AppCompatRadioButton) bindings[5], (RadioGroup) bindings[1], (AppCompatRadioButton) bindings[2], (AppCompatRadioButton) bindings[6], (AppCompatRadioButton) bindings[3], (ScrollView) bindings[0]);

        allRadioButton.setTag(null);
        todayRadioButton.setTag(null);
        weekRadioButton.setTag(null);
        radioGroup.setTag(null);
        radioButton3.setTag(null);
        radioButton4.setTag(null);
        radioButton5.setTag(null);
        scrollView.setTag(null);

        root.setTag(androidx.databinding.library.R.id.dataBinding, this);

        listener = new RadioCheckListener(this, 1);

        // Sets the mask to 8, which lies inside 0xf, so the first pass computes every tint and
        // installs the listener.
        invalidateAll();
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized (this) {
            if (dirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public final void invalidateAll() {
        synchronized (this) {
            dirtyFlags = 8;
        }
        requestRebind();
    }

    @SuppressWarnings("unchecked")
    @Override
    public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Local ids match the updateRegistration slots in executeBindings: 0 is the isChecked list
        // and 1 the main color. Only fieldId 0 counts as a change.
        switch (localFieldId) {
            case 0: {
                return onChangeViewModelIsChecked((ObservableList<Boolean>) object, fieldId);
            }
            case 1: {
                return onChangeDarkTokensMainColorMainColor((ObservableInt) object, fieldId);
            }
        }
        return false;
    }

    private boolean onChangeViewModelIsChecked(ObservableList<Boolean> ViewModelIsChecked, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                dirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    private boolean onChangeDarkTokensMainColorMainColor(ObservableInt DarkTokensMainColorMainColor, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                dirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }

    @Override
    public final void setViewModel(DialogSelectFolderIconViewModel ViewModel) {
        this.viewModel = ViewModel;
        synchronized (this) {
            // Notifies listeners and requests a rebind; bit 4 re-reads the list from the new model
            // and re-registers it.
            dirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(327);
        requestRebind();
    }

    @Override
    public final void onIndexChanged(int position) {
        // The position goes straight to checkChanged; with no view model the change is dropped.
        DialogSelectFolderIconViewModel viewModel = this.viewModel;
        boolean viewModelLambda0 = false;
        if (viewModel != null) {
            viewModelLambda0 = true;
        }
        if (viewModelLambda0) {
            viewModel.checkChanged(position);
        }
    }

    @Override
    public final void executeBindings() {
        long dirtyFlags;
        synchronized (this) {
            dirtyFlags = this.dirtyFlags;
            // Copying and clearing under the lock keeps bits set during this pass for the next
            // one.
            this.dirtyFlags = 0;
        }

        DialogSelectFolderIconViewModel viewModel = this.viewModel;

        int allRadioButtonTint = 0;
        boolean grayChecked;
        boolean blueChecked;
        boolean greenChecked;
        boolean orangeChecked;
        boolean purpleChecked;
        boolean redChecked;

        // Any of list, color, view model or full-rebind bits means every button's checked state is
        // read again, including after a color-only change.
        if ((dirtyFlags & 0xfL) != 0) {

            // Ordinals are used as indexes into isChecked, so the list order must follow
            // MyFolderColor's declaration order.
            final int FOLDERCOLORGRAY = MyFolderColor.GRAY.ordinal();
            final int FOLDERCOLORGREEN = MyFolderColor.GREEN.ordinal();
            final int FOLDERCOLORPURPLE = MyFolderColor.PURPLE.ordinal();
            final int FOLDERCOLORRED = MyFolderColor.RED.ordinal();
            final int FOLDERCOLORORANGE = MyFolderColor.ORANGE.ordinal();
            final int FOLDERCOLORBLUE = MyFolderColor.BLUE.ordinal();

            // A null view model gives a null list, which leaves every color unchecked.
            ObservableList<Boolean> isChecked = viewModel != null ? viewModel.isChecked() : null;

            // Registers slot 0 on the current list, so its later changes come back through
            // onFieldChange.
            updateRegistration(0, isChecked);

            Boolean isCheckedGetValueFOLDERCOLORGRAY;
            Boolean isCheckedGetValueFOLDERCOLORBLUE;
            Boolean isCheckedGetValueFOLDERCOLORGREEN;
            Boolean isCheckedGetValueFOLDERCOLORORANGE;
            Boolean isCheckedGetValueFOLDERCOLORPURPLE;
            Boolean isCheckedGetValueFOLDERCOLORRED;

            // getFromList yields null for an index outside the list, so a list shorter than an
            // ordinal counts that color as unchecked.
            if (isChecked != null) {
                //read viewModel.isChecked().get(FOLDERCOLORGRAY)
                isCheckedGetValueFOLDERCOLORGRAY = ViewDataBinding.getFromList(isChecked, FOLDERCOLORGRAY);
                //read viewModel.isChecked().get(FOLDERCOLORBLUE)
                isCheckedGetValueFOLDERCOLORBLUE = ViewDataBinding.getFromList(isChecked, FOLDERCOLORBLUE);
                //read viewModel.isChecked().get(FOLDERCOLORGREEN)
                isCheckedGetValueFOLDERCOLORGREEN = ViewDataBinding.getFromList(isChecked, FOLDERCOLORGREEN);
                //read viewModel.isChecked().get(FOLDERCOLORORANGE)
                isCheckedGetValueFOLDERCOLORORANGE = ViewDataBinding.getFromList(isChecked, FOLDERCOLORORANGE);
                //read viewModel.isChecked().get(FOLDERCOLORPURPLE)
                isCheckedGetValueFOLDERCOLORPURPLE = ViewDataBinding.getFromList(isChecked, FOLDERCOLORPURPLE);
                //read viewModel.isChecked().get(FOLDERCOLORRED)
                isCheckedGetValueFOLDERCOLORRED = ViewDataBinding.getFromList(isChecked, FOLDERCOLORRED);
            } else {
                isCheckedGetValueFOLDERCOLORRED = null;
                isCheckedGetValueFOLDERCOLORBLUE = null;
                isCheckedGetValueFOLDERCOLORGRAY = null;
                isCheckedGetValueFOLDERCOLORGREEN = null;
                isCheckedGetValueFOLDERCOLORPURPLE = null;
                isCheckedGetValueFOLDERCOLORORANGE = null;
            }

            // safeUnbox turns null into false.
            grayChecked = ViewDataBinding.safeUnbox(isCheckedGetValueFOLDERCOLORGRAY);
            blueChecked = ViewDataBinding.safeUnbox(isCheckedGetValueFOLDERCOLORBLUE);
            greenChecked = ViewDataBinding.safeUnbox(isCheckedGetValueFOLDERCOLORGREEN);
            orangeChecked = ViewDataBinding.safeUnbox(isCheckedGetValueFOLDERCOLORORANGE);
            purpleChecked = ViewDataBinding.safeUnbox(isCheckedGetValueFOLDERCOLORPURPLE);
            redChecked = ViewDataBinding.safeUnbox(isCheckedGetValueFOLDERCOLORRED);

            // Each color sets one of two bits: gray 0x20/0x10, orange 0x80/0x40, red 0x200/0x100,
            // blue 0x800/0x400, green 0x2000/0x1000, purple 0x8000/0x4000, where the higher bit
            // means checked. Example: after setViewModel with only gray true, the mask gains 0x20,
            // 0x40, 0x100, 0x400, 0x1000 and 0x4000.
            if ((dirtyFlags & 0xfL) != 0) {
                if (grayChecked) {
                    dirtyFlags |= 0x20L;
                } else {
                    dirtyFlags |= 0x10L;
                }
            }

            if ((dirtyFlags & 0xfL) != 0) {
                if (blueChecked) {
                    dirtyFlags |= 0x800L;
                } else {
                    dirtyFlags |= 0x400L;
                }
            }

            if ((dirtyFlags & 0xfL) != 0) {
                if (greenChecked) {
                    dirtyFlags |= 0x2000L;
                } else {
                    dirtyFlags |= 0x1000L;
                }
            }

            if ((dirtyFlags & 0xfL) != 0) {
                if (orangeChecked) {
                    dirtyFlags |= 0x80L;
                } else {
                    dirtyFlags |= 0x40L;
                }
            }

            if ((dirtyFlags & 0xfL) != 0) {
                if (purpleChecked) {
                    dirtyFlags |= 0x8000L;
                } else {
                    dirtyFlags |= 0x4000L;
                }
            }

            if ((dirtyFlags & 0xfL) != 0) {
                if (redChecked) {
                    dirtyFlags |= 0x200L;
                } else {
                    dirtyFlags |= 0x100L;
                }
            }
        } else {
            // Nothing relevant changed, so no tint is computed or applied below.
            redChecked = false;
            grayChecked = false;
            greenChecked = false;
            purpleChecked = false;
            blueChecked = false;
            orangeChecked = false;
        }

        // Also stays 0 when the lookup from root view through colors and common to main color
        // meets a null.
        int darkTokensMainColorMainColorValue = 0;
        // the main color is only needed when at least one button is checked
        if ((dirtyFlags & 0xaaa0L) != 0) {

            SyviNexResource.Colors syviNexColors = SyviNexHelper.getSyviNexColors(getRoot());
            SyviNexResource.Colors.Common syviNexColorsCommon = null;
            if (syviNexColors != null) {
                syviNexColorsCommon = syviNexColors.getCommon();
            }

            ObservableInt mainColor = null;
            if (syviNexColorsCommon != null) {
                mainColor = syviNexColorsCommon.getMainColor();
            }

            // Registers slot 1 on the main color, so a theme color change sets bit 2 and refreshes
            // the tints.
            updateRegistration(1, mainColor);

            if (mainColor != null) {
                darkTokensMainColorMainColorValue = mainColor.get();
            }
        }

        int todayRadioButtonTint;
        int radioButton3Tint;
        int radioButton5Tint;
        int weekRadioButtonTint;
        int radioButton4Tint;
        // Pairs each button with one color: todayRadioButton gray, radioButton3 orange,
        // radioButton5 red, allRadioButton blue, weekRadioButton green, radioButton4 purple.
        // Continuing the gray example, todayRadioButton gets the main color and the other five get
        // radio_button_disable.
        if ((dirtyFlags & 0xfL) != 0) {
            todayRadioButtonTint = grayChecked ? darkTokensMainColorMainColorValue : ViewDataBinding.getColorFromResource(this.todayRadioButton, R.color.radio_button_disable);
            radioButton3Tint = orangeChecked ? darkTokensMainColorMainColorValue : ViewDataBinding.getColorFromResource(this.radioButton3, R.color.radio_button_disable);
            radioButton5Tint = redChecked ? darkTokensMainColorMainColorValue : ViewDataBinding.getColorFromResource(this.radioButton5, R.color.radio_button_disable);
            allRadioButtonTint = blueChecked ? darkTokensMainColorMainColorValue : ViewDataBinding.getColorFromResource(this.allRadioButton, R.color.radio_button_disable);
            weekRadioButtonTint = greenChecked ? darkTokensMainColorMainColorValue : ViewDataBinding.getColorFromResource(this.weekRadioButton, R.color.radio_button_disable);
            radioButton4Tint = purpleChecked ? darkTokensMainColorMainColorValue : ViewDataBinding.getColorFromResource(this.radioButton4, R.color.radio_button_disable);
        } else {
            todayRadioButtonTint = 0;
            radioButton4Tint = 0;
            radioButton5Tint = 0;
            radioButton3Tint = 0;
            weekRadioButtonTint = 0;
        }

        if ((dirtyFlags & 0xfL) != 0) {
            // setButtonTintList needs API level 21, so on older devices the tints are left
            // unchanged.
            if (android.os.Build.VERSION.SDK_INT >= 21) {
                this.allRadioButton.setButtonTintList(ColorStateList.valueOf(allRadioButtonTint));
                this.todayRadioButton.setButtonTintList(ColorStateList.valueOf(todayRadioButtonTint));
                this.weekRadioButton.setButtonTintList(ColorStateList.valueOf(weekRadioButtonTint));
                this.radioButton3.setButtonTintList(ColorStateList.valueOf(radioButton3Tint));
                this.radioButton4.setButtonTintList(ColorStateList.valueOf(radioButton4Tint));
                this.radioButton5.setButtonTintList(ColorStateList.valueOf(radioButton5Tint));
            }
        }

        if ((dirtyFlags & 0x8L) != 0) {
            // Runs only on a full rebind, because listener is final and never needs replacing.
            this.radioGroup.setOnCheckedChangeListener(listener);
        }
    }

    @Override
    public boolean setVariable(int variableId, Object variable)  {
        boolean variableSet = true;
        // Only the viewModel variable is accepted; any other id returns false.
        if (com.sysazo.local.navitimedrive.BR.viewModel == variableId) {
            setViewModel((DialogSelectFolderIconViewModel) variable);
        }
        else {
            variableSet = false;
        }
        return variableSet;
    }
}
