/*
 * Binds a MyFolderSelectDialogViewModel and a shared main color onto the folder select dialog.
 * setViewModel sets bit 2, a change in the observed main color sets bit 1 through onFieldChange,
 * and invalidateAll sets bit 4. executeBindings clears the flags and redoes only what each bit
 * covers: the adapter and title on 2 or 4, the button text color on 1 or 4, and the click
 * listeners on 4. The two ClickListener instances send taps back to onClick by id, which calls the
 * view model's cancel or ok handler.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ObservableInt;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.sysazo.local.navitimedrive.R;
import com.sysazo.local.navitimedrive.syvinex.SyviNexResource;
import com.sysazo.local.navitimedrive.presentation.lanrazo.selectfolderdialog.MyFolderMoveDialogAdapter;
import com.sysazo.local.navitimedrive.presentation.lanrazo.selectfolderdialog.MyFolderSelectDialogViewModel;
import app.adapters.RecyclerViewExtensions;
import app.adapters.TextViewExtKt;
import callback.ClickListener;
import app.syvinex.SyviNexHelper;
import viewtags.BindingTags;

public final class DialogMyFolderSelectBindingImpl extends DialogMyFolderSelectBinding implements ClickListener.ClickHandler {

    /**
     * Views with no binding expression are found by their id: the footer divider goes to slot 6
     * and the bottom layout to slot 7.
     */
    public static final SparseIntArray SPARSE_VIEW_IDS;
    public final TextView cancelButton;
    public final TextView okButton;
    public final ClickListener cancelClickListener;
    public final ClickListener okClickListener;
    public long dirtyFlags = -1L;

    static {
        SPARSE_VIEW_IDS = new SparseIntArray();
        SPARSE_VIEW_IDS.put(R.id.dialog_my_folder_select_footer_divider, 6);
        SPARSE_VIEW_IDS.put(R.id.dialog_my_folder_select_bottom_layout, 7);
    }

    public DialogMyFolderSelectBindingImpl(DataBindingComponent component, View view) {
        // Eight slots: 0 to 5 are tagged views and 6 to 7 come from the id table. There are no
        // includes.
        this(component, view, ViewDataBinding.mapBindings(component, view, 8, null, SPARSE_VIEW_IDS));
    }

    private DialogMyFolderSelectBindingImpl(DataBindingComponent component, View view, Object[] objects) {
        // The divider in slot 6, the list in slot 3 and the title in slot 2 are passed on to the
        // base fields.
        super(component, view, (View) objects[6], (RecyclerView) objects[3], (TextView) objects[2]);
        LinearLayout linearlayout = (LinearLayout) objects[7];
        this.folderList.setTag(null);
        this.title.setTag(null);
        ((ConstraintLayout) objects[0]).setTag(null);
        ((ConstraintLayout) objects[1]).setTag(null);
        this.cancelButton = (TextView) objects[4];
        this.cancelButton.setTag(null);
        this.okButton = (TextView) objects[5];
        this.okButton.setTag(null);
        view.setTag(BindingTags.dataBinding, this);
        // Ids 1 and 2 are the cases that onClick switches on.
        this.cancelClickListener = new ClickListener(this, 1);
        this.okClickListener = new ClickListener(this, 2);
        // Sets bit 4, so the first pass binds the listeners, colors, adapter and title.
        invalidateAll();
    }

    @Override
    public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0:
                // Local field 0 is the ObservableInt that executeBindings registers with
                // updateRegistration(0, ...).
                return onChangeViewModelTintColor((ObservableInt) object, fieldId);
            default:
                return false;
        }
    }

    // A field id of 0 means that every property of the observable changed.
    private boolean onChangeViewModelTintColor(ObservableInt ObservableInt, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                // Bit 1 makes the next pass reapply the text color. Returning true tells
                // ViewDataBinding to request a rebind.
                this.dirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    @Override
    public final void setViewModel(MyFolderSelectDialogViewModel MyFolderSelectDialogViewModel) {
        this.viewModel = MyFolderSelectDialogViewModel;
        synchronized (this) {
            this.dirtyFlags |= 0x2L;
        }
        // Observers are told that the variable changed. requestRebind schedules executeBindings.
        notifyPropertyChanged(327);
        requestRebind();
    }

    @Override
    public final void onClick(int localFieldId, View view) {
        MyFolderSelectDialogViewModel ViewModel;
        boolean hasViewModel;
        switch (localFieldId) {
            case 1:
                ViewModel = this.viewModel;
                hasViewModel = ViewModel != null;
                // A tap before any view model is set does nothing.
                if (hasViewModel) {
                    ViewModel.onClickCancel();
                }
                break;
            case 2:
                ViewModel = this.viewModel;
                hasViewModel = ViewModel != null;
                if (hasViewModel) {
                    // The OK handler receives the view model's own title resource id.
                    ViewModel.onClickOk(ViewModel.getTitleResId());
                }
                break;
        }
    }

    @Override
    public final void executeBindings() {
        long dirtyFlags;
        synchronized (this) {
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0;
        }
        MyFolderSelectDialogViewModel viewModel = this.viewModel;
        SyviNexResource.Colors colors;
        SyviNexResource.Colors.Common common;
        ObservableInt ObservableInt = null;
        MyFolderMoveDialogAdapter MyFolderMoveDialogAdapter = null;
        int tintColor = 0;
        Integer titleResId = null;

        // Mask 7 means any of the three bits is set.
        if ((dirtyFlags & 0x7L) != 0) {
            // The button texts use the dress-up main color.
            if ((dirtyFlags & 0x5L) != 0) {
                colors = SyviNexHelper.getSyviNexColors(getRoot());
                common = colors != null ? colors.getCommon() : null;
                ObservableInt = common != null ? common.getMainColor() : null;
                // updateRegistration moves the observer to the current ObservableInt, or drops it
                // when the value is null. Later changes to the color therefore reach
                // onFieldChange.
                updateRegistration(0, ObservableInt);
                // When colors, common or the main color is missing, the tint falls back to 0.
                tintColor = ObservableInt != null ? ObservableInt.get() : 0;
            }
            if ((dirtyFlags & 0x6L) != 0) {
                // A null view model gives a null adapter and a null title.
                MyFolderMoveDialogAdapter = viewModel != null ? viewModel.getAdapter() : null;
                titleResId = viewModel != null ? viewModel.getTitleResId() : null;
            }
        }
        if ((dirtyFlags & 0x6L) != 0) {
            RecyclerViewExtensions.setAdapterSafely(this.folderList, MyFolderMoveDialogAdapter);
            Integer textResId = titleResId;
            TextView title = this.title;
            TextViewExtKt.setTextRes(title, textResId);
        }
        if ((dirtyFlags & 0x4L) != 0) {
            // The listeners are fixed objects, so they are attached only on a full refresh.
            this.cancelButton.setOnClickListener(this.cancelClickListener);
            this.okButton.setOnClickListener(this.okClickListener);
        }
        if ((dirtyFlags & 0x5L) != 0) {
            // For example, a main color change gives flags of 1, and 1 & 5 is not 0. The text
            // color is reapplied without touching the adapter or title.
            this.cancelButton.setTextColor(tintColor);
            this.okButton.setTextColor(tintColor);
        }
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized (this) {
            // There are no included bindings, so only this binding's own flags count.
            if (dirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public final void invalidateAll() {
        synchronized (this) {
            // Replaces the flags with 4, which covers every section checked in executeBindings.
            this.dirtyFlags = 0x4L;
        }
        requestRebind();
    }

    @Override
    public boolean setVariable(int variableId, Object variable)  {
        boolean variableSet = true;
        // Only the viewModel variable is accepted. Any other id returns false.
        if (com.sysazo.local.navitimedrive.BR.viewModel == variableId) {
            setViewModel((MyFolderSelectDialogViewModel) variable);
        }
        else {
            variableSet = false;
        }
        return variableSet;
    }
}
