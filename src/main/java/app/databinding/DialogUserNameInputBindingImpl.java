/*
 * Keeps the name edit field and the view model's user name in step in both directions, colours the
 * buttons and title from a colour set obtained by passing the root view to a helper, and forwards
 * button taps to the view model. Bits in mDirtyFlags: 1 means the user name changed, 2 the main
 * colour changed, 4 a new view model, 8 a full refresh. executeBindings snapshots the bits and
 * runs each block only for its mask. Typing feeds nameWatcher, which sets the observable user
 * name, and that change comes back through onFieldChange as bit 1.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.InverseBindingListener;
import androidx.databinding.ObservableField;
import androidx.databinding.ObservableInt;

import app.syvinex.SyviNexHelper;
import callback.ClickListener;
import callback.ClickListener.ClickHandler;

import com.google.android.material.textfield.TextInputEditText;
import com.sysazo.local.navitimedrive.R;
import com.sysazo.local.navitimedrive.syvinex.SyviNexResource;
import com.sysazo.local.navitimedrive.presentation.mypage.dialog.UserNameInputDialogViewModel;

public final class DialogUserNameInputBindingImpl extends DialogUserNameInputBinding implements ClickHandler {

    /**
     * Maps the title, explanation and edit ids, which carry no expressions, to slots 5 to 7 of the
     * eight-slot array. Slots 1 to 4 hold the negative button, name edit, positive button and
     * title text.
     */
    public static final SparseIntArray SPARSE_TEXTS = new SparseIntArray();
    // Writes the edited text back into the view model's user name
    public InverseBindingListener nameWatcher = new InverseBindingListener() {
        @Override
        public void onChange() {
            String textString = androidx.databinding.adapters.TextViewBindingAdapter.getTextString(DialogUserNameInputBindingImpl.this.nameEdit);
            UserNameInputDialogViewModel userNameInputDialogViewModel = DialogUserNameInputBindingImpl.this.viewModel;
            boolean z = false;
            // An edit made while there is no view model, or while its user name field is null, is
            // dropped.
            if (userNameInputDialogViewModel != null) {
                ObservableField<String> userName = userNameInputDialogViewModel.getUserName();
                if (userName != null) {
                    z = true;
                }
                if (z) {
                    userName.set(textString);
                }
            }
        }
    };
    public long mDirtyFlags = -1;
    public final ClickListener negativeListener;
    public final ClickListener positiveListener;

    static {
        SPARSE_TEXTS.put(R.id.user_name_input_dialog_title, 5);
        SPARSE_TEXTS.put(R.id.user_name_input_dialog_explanation, 6);
        SPARSE_TEXTS.put(R.id.user_name_input_dialog_name_edit, 7);
    }

    public DialogUserNameInputBindingImpl(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 8, (IncludedLayouts) null, SPARSE_TEXTS));
    }

    private DialogUserNameInputBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, (TextInputEditText) bindings[2], (TextView) bindings[1], (TextView) bindings[3], (TextView) bindings[4]);
        ((ConstraintLayout) bindings[0]).setTag((Object) null);
        this.nameEdit.setTag((Object) null);
        this.negativeButton.setTag((Object) null);
        this.positiveButton.setTag((Object) null);
        this.titleText.setTag((Object) null);
        root.setTag(androidx.databinding.library.R.id.dataBinding, this);
        // Ids 1 and 2 are the values onClick switches on: 1 for the negative button, 2 for the
        // positive button.
        this.negativeListener = new ClickListener(this, 1);
        this.positiveListener = new ClickListener(this, 2);
        invalidateAll();
    }

    /**
     * Slot 0 is the user name field and slot 1 the main colour, as registered in executeBindings.
     * Only field id 0, the whole-value change that set() reports, marks work.
     */
    @Override
    public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        if (localFieldId != 0) {
            if (localFieldId != 1) {
                return false;
            }
            if (fieldId != 0) {
                return false;
            }
            synchronized (this) {
                this.mDirtyFlags |= 2;
            }
            return true;
        }
        if (fieldId != 0) {
            return false;
        }
        synchronized (this) {
            this.mDirtyFlags |= 1;
        }
        return true;
    }

    @Override
    public final void setViewModel(UserNameInputDialogViewModel viewModel) {
        this.viewModel = viewModel;
        synchronized (this) {
            this.mDirtyFlags |= 4;
        }
        notifyPropertyChanged(327);
        super.requestRebind();
    }

    /**
     * A tap with no view model does nothing, and any id other than 1 or 2 is ignored.
     */
    @Override
    public final void onClick(int sourceId, View callbackArg_0) {
        if (sourceId != 1) {
            if (sourceId == 2) {
                UserNameInputDialogViewModel userNameInputDialogViewModel = this.viewModel;
                if (userNameInputDialogViewModel != null) {
                    userNameInputDialogViewModel.onClickPositive();
                }
            }
        } else {
            UserNameInputDialogViewModel userNameInputDialogViewModel2 = this.viewModel;
            if (userNameInputDialogViewModel2 != null) {
                userNameInputDialogViewModel2.onClickNegative();
            }
        }
    }

    @Override
    public final void executeBindings() {
        // Takes and clears the flags under the lock, so changes that arrive during the pass
        // schedule another pass.
        long j;
        synchronized (this) {
            j = this.mDirtyFlags;
            this.mDirtyFlags = 0;
        }
        UserNameInputDialogViewModel userNameInputDialogViewModel = this.viewModel;
        String str = null;
        int i;
        // Mask 10 covers a colour change or a full refresh. A new view model alone does not
        // recolour, because the colour comes from the root view rather than from the view model.
        if ((j & 10) != 0) {
            SyviNexResource.Colors syviNexColors = SyviNexHelper.getSyviNexColors(getRoot());
            SyviNexResource.Colors.Common common;
            if (syviNexColors != null) {
                common = syviNexColors.getCommon();
            } else {
                common = null;
            }
            ObservableInt observableInt2;
            if (common != null) {
                observableInt2 = common.getMainColor();
            } else {
                observableInt2 = null;
            }
            // Re-registers slot 1 on the current colour observable, so its set() calls lead back
            // to this method.
            updateRegistration(1, observableInt2);
            if (observableInt2 != null) {
                i = observableInt2.get();
            } else {
                // With no colour available the int stays 0, which is a fully transparent colour.
                i = 0;
            }
        } else {
            i = 0;
        }
        // Mask 13 covers a user name change, a new view model and a full refresh. Re-registering
        // slot 0 moves the observer when the view model's field object is a different one.
        if ((j & 13) != 0) {
            ObservableField<String> observableField;
            if (userNameInputDialogViewModel != null) {
                observableField = userNameInputDialogViewModel.getUserName();
            } else {
                observableField = null;
            }
            updateRegistration(0, observableField);
            if (observableField != null) {
                str = observableField.get();
            }
        }
        // When the echo from nameWatcher comes back as bit 1, TextViewBindingAdapter.setText skips
        // text that has not changed, so typing does not loop.
        if ((j & 13) != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.nameEdit, str);
        }
        // The watcher and click listeners are attached only on a full refresh; they read
        // this.viewModel when they fire.
        if ((j & 8) != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.nameEdit, null, null, null, this.nameWatcher);
            this.negativeButton.setOnClickListener(this.negativeListener);
            this.positiveButton.setOnClickListener(this.positiveListener);
        }
        if ((j & 10) != 0) {
            this.negativeButton.setTextColor(i);
            this.positiveButton.setTextColor(i);
            this.titleText.setTextColor(i);
        }
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized (this) {
            if (this.mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public final void invalidateAll() {
        synchronized (this) {
            this.mDirtyFlags = 8;
        }
        super.requestRebind();
    }

    @Override
    public boolean setVariable(int variableId, Object variable)  {
        boolean variableSet = true;
        if (com.sysazo.local.navitimedrive.BR.viewModel == variableId) {
            setViewModel((UserNameInputDialogViewModel) variable);
        }
        else {
            variableSet = false;
        }
        return variableSet;
    }
}
