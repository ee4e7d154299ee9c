/*
 * Binds the group-created dialog's views to its view model and to a shared main color, and turns
 * clicks on four views into view model calls. The constructor maps the inflated layout into an
 * array and keeps the views it updates. It builds four ClickListener objects that all report back
 * to onItemClick with ids 1 to 4, then marks everything dirty. Setting the view model, or a change
 * in a registered observable, sets a bit in mDirtyFlags and asks for a rebind. executeBindings
 * later reads and clears those bits and updates only the views whose inputs changed.
 */
package app.databinding;

import android.view.View;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ObservableField;
import androidx.databinding.ObservableInt;
import androidx.databinding.adapters.TextViewBindingAdapter;

import com.sysazo.local.navitimedrive.R;
import com.sysazo.local.navitimedrive.syvinex.SyviNexResource;
import com.sysazo.local.navitimedrive.presentation.groupdrive.dialog.create.GroupDriveGroupCreatedDialogViewModel;
import app.adapters.TextViewExtKt;
import app.syvinex.SyviNexHelper;
import app.listener2.ClickListener;

/**
 * Bits of mDirtyFlags: 0x1 is the observable under local id 0, 0x2 the invite code under id 1, 0x4
 * the observable under id 2, 0x8 a new view model and 0x10 a full rebind. mDirtyFlags starts with
 * every bit set, and the constructor narrows it to 0x10.
 */
public final class GroupDriveGroupCreatedDialogBindingImpl extends GroupDriveGroupCreatedDialogBinding implements ClickListener.ClickCallback {

    /**
     * Gives layout ids with no binding expression the array slots 5, 6 and 7. The constructor
     * passes slot 7 to the superclass and reads slots 5 and 6 only into locals.
     */
    public static final android.util.SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.group_drive_group_created_dialog_title, 5);
        sViewsWithIds.put(R.id.group_drive_group_created_dialog_explanation, 6);
        sViewsWithIds.put(R.id.group_drive_group_created_dialog_invite_code_border, 7);
    }
    // views
    @androidx.annotation.NonNull
    public final android.widget.FrameLayout mboundView0;
    @androidx.annotation.NonNull
    public final android.widget.ImageView mboundView1;
    @androidx.annotation.NonNull
    public final android.widget.TextView inviteCodeText;
    // click listeners
    @androidx.annotation.Nullable
    public final app.listener2.ClickListener mCallback3;
    @androidx.annotation.Nullable
    public final app.listener2.ClickListener mCallback4;
    @androidx.annotation.Nullable
    public final app.listener2.ClickListener mCallback1;
    @androidx.annotation.Nullable
    public final app.listener2.ClickListener mCallback2;

    public GroupDriveGroupCreatedDialogBindingImpl(@androidx.annotation.Nullable androidx.databinding.DataBindingComponent bindingComponent, @androidx.annotation.NonNull android.view.View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 8, null, sViewsWithIds));
    }
    private GroupDriveGroupCreatedDialogBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root
            , (android.widget.TextView) bindings[2]
            , (android.widget.TextView) bindings[3]
            , (android.view.View) bindings[7]
        );
        android.widget.TextView explanationText = (android.widget.TextView) bindings[6];
        android.widget.TextView dialogTitleText = (android.widget.TextView) bindings[5];
        this.titleText.setTag(null);
        this.messageText.setTag(null);
        this.mboundView0 = (android.widget.FrameLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (android.widget.ImageView) bindings[1];
        this.mboundView1.setTag(null);
        this.inviteCodeText = (android.widget.TextView) bindings[4];
        this.inviteCodeText.setTag(null);
        // Storing the binding on the root under the library's dataBinding id lets the binding be
        // found again from the view.
        root.setTag(androidx.databinding.library.R.id.dataBinding, this);
        // listeners
        mCallback3 = new app.listener2.ClickListener(this, 3);
        mCallback4 = new app.listener2.ClickListener(this, 4);
        mCallback1 = new app.listener2.ClickListener(this, 1);
        mCallback2 = new app.listener2.ClickListener(this, 2);
        invalidateAll();
    }

    @Override
    public final void invalidateAll() {
        synchronized(this) {
                // Assigning rather than OR-ing drops any pending bits, since 0x10 alone already
                // selects every branch of executeBindings: 0x10 & 0x11, 0x10 & 0x14 and 0x10 &
                // 0x1a are all nonzero.
                mDirtyFlags = 0x10L;
        }
        requestRebind();
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public final void setViewModel(@androidx.annotation.Nullable com.sysazo.local.navitimedrive.presentation.groupdrive.dialog.create.GroupDriveGroupCreatedDialogViewModel ViewModel) {
        this.viewModel = ViewModel;
        synchronized(this) {
            // Bit 0x8 reaches only the invite-code branch (0x8 & 0x1a is nonzero, while 0x8 & 0x11
            // and 0x8 & 0x14 are zero), so a new view model re-reads its invite code without
            // touching colors or listeners.
            mDirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(327);
        super.requestRebind();
    }

    @Override
    public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId is the id an observable got in updateRegistration inside executeBindings.
        // An id with no case returns false, meaning nothing is marked for a rebind.
        switch (localFieldId) {
            case 0 :
                return onChangeSyviNexAccentStrokeColor((androidx.databinding.ObservableInt) object, fieldId);
            case 1 :
                return onChangeViewModelInviteCode((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 2 :
                return onChangeDrawableTintColor((androidx.databinding.ObservableInt) object, fieldId);
        }
        return false;
    }
    private boolean onChangeSyviNexAccentStrokeColor(androidx.databinding.ObservableInt SyviNexAccentStrokeColor, int fieldId) {
        boolean variableWasSet;
        // A set() on these observables reports field id 0; any other id leaves the flags alone and
        // returns false.
        if (fieldId == 0) {
            synchronized (this) {
                mDirtyFlags |= 0x1L;
            }
            variableWasSet = true;
        }
        else {
            variableWasSet = false;
        }
        return variableWasSet;
    }
    private boolean onChangeViewModelInviteCode(androidx.databinding.ObservableField<java.lang.String> ViewModelInviteCode, int fieldId) {
        boolean variableWasSet;
        if (fieldId == 0) {
            synchronized (this) {
                mDirtyFlags |= 0x2L;
            }
            variableWasSet = true;
        }
        else {
            variableWasSet = false;
        }
        return variableWasSet;
    }
    private boolean onChangeDrawableTintColor(androidx.databinding.ObservableInt DrawableTintColor, int fieldId) {
        boolean variableWasSet;
        if (fieldId == 0) {
            synchronized (this) {
                mDirtyFlags |= 0x4L;
            }
            variableWasSet = true;
        }
        else {
            variableWasSet = false;
        }
        return variableWasSet;
    }

    @Override
    public final void executeBindings() {
        long dirtyFlags;
        synchronized(this) {
            // The flags are snapshotted and cleared under the lock, so a change that lands while
            // views are being updated sets a fresh bit for the next pass instead of being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        GroupDriveGroupCreatedDialogViewModel viewModel = this.viewModel;
        // This branch runs for bit 0x1 or a full rebind, and its color tints messageText at the
        // end. A null at any step of the color chain yields color 0.
        long tintColorDirty = 0x11L & dirtyFlags;
        int textColorValue = 0;
        java.lang.String viewModelInviteCodeGet = null;
        int tintColorValue;
        if (tintColorDirty != 0) {
            SyviNexResource.Colors syviNexColors = SyviNexHelper.getSyviNexColors(getRoot());
            SyviNexResource.Colors.Common common;
            if (syviNexColors != null) {
                common = syviNexColors.getCommon();
            } else {
                common = null;
            }
            ObservableInt mainColor;
            if (common != null) {
                mainColor = common.getMainColor();
            } else {
                mainColor = null;
            }
            // Registering under id 0 replaces whatever held that id before, so a later set() on
            // this color returns through onFieldChange as id 0 and bit 0x1. A null observable just
            // clears the registration.
            updateRegistration(0, mainColor);
            if (mainColor != null) {
                tintColorValue = mainColor.get();
            } else {
                tintColorValue = 0;
            }
        } else {
            tintColorValue = 0;
        }
        // This branch runs for bit 0x4 or a full rebind. It reads the same main color, registered
        // again under id 2, and uses it as the text color of titleText and inviteCodeText.
        long textColorDirty = 0x14L & dirtyFlags;
        if (textColorDirty != 0) {
            SyviNexResource.Colors syviNexColors = SyviNexHelper.getSyviNexColors(getRoot());
            SyviNexResource.Colors.Common common;
            if (syviNexColors != null) {
                common = syviNexColors.getCommon();
            } else {
                common = null;
            }
            ObservableInt mainColor;
            if (common != null) {
                mainColor = common.getMainColor();
            } else {
                mainColor = null;
            }
            updateRegistration(2, mainColor);
            if (mainColor != null) {
                textColorValue = mainColor.get();
            }
        }
        // Mask 0x1a covers the invite code's own change (0x2), a new view model (0x8) and a full
        // rebind (0x10). For example, a set() on the code gives 0x2, and 0x2 & 0x1a = 0x2, so only
        // this text is refreshed. With no view model or no field, null is written.
        long inviteCodeDirty = 0x1aL & dirtyFlags;
        if (inviteCodeDirty != 0) {
            ObservableField<String> viewModelInviteCode;
            if (viewModel != null) {
                viewModelInviteCode = viewModel.getInviteCode();
            } else {
                viewModelInviteCode = null;
            }
            updateRegistration(1, viewModelInviteCode);
            if (viewModelInviteCode != null) {
                viewModelInviteCodeGet = viewModelInviteCode.get();
            }
        }
        if (textColorDirty != 0) {
            this.titleText.setTextColor(textColorValue);
            this.inviteCodeText.setTextColor(textColorValue);
        }
        if (inviteCodeDirty != 0) {
            TextViewBindingAdapter.setText(this.messageText, viewModelInviteCodeGet);
        }
        // Listeners are attached only on a full rebind, because they are final fields that never
        // change after construction.
        if ((dirtyFlags & 0x10L) != 0) {
            this.messageText.setOnClickListener(this.mCallback3);
            this.mboundView0.setOnClickListener(this.mCallback1);
            this.mboundView1.setOnClickListener(this.mCallback2);
            this.inviteCodeText.setOnClickListener(this.mCallback4);
        }
        if (tintColorDirty != 0) {
            TextViewExtKt.setTintColor(this.messageText, tintColorValue);
        }
    }
    /**
     * Reads the view model at click time. Ids 1 and 2 both call onClickClose, 3 calls onClickCopy
     * and 4 calls onClickShare. While no view model is set, a click does nothing.
     */
    @Override
    public final void onItemClick(int sourceId, android.view.View callbackArg_0) {
        switch(sourceId) {
            case 1: {
                com.sysazo.local.navitimedrive.presentation.groupdrive.dialog.create.GroupDriveGroupCreatedDialogViewModel viewModel = this.viewModel;
                boolean viewModelNotNull1 = (viewModel) != (null);
                if (viewModelNotNull1) {
                    viewModel.onClickClose();
                }
                break;
            }
            case 2: {
                com.sysazo.local.navitimedrive.presentation.groupdrive.dialog.create.GroupDriveGroupCreatedDialogViewModel viewModel = this.viewModel;
                boolean viewModelNotNull = (viewModel) != (null);
                if (viewModelNotNull) {
                    viewModel.onClickClose();
                }
                break;
            }
            case 3: {
                com.sysazo.local.navitimedrive.presentation.groupdrive.dialog.create.GroupDriveGroupCreatedDialogViewModel viewModel = this.viewModel;
                boolean viewModelNotNull2 = (viewModel) != (null);
                if (viewModelNotNull2) {
                    viewModel.onClickCopy();
                }
                break;
            }
            case 4: {
                com.sysazo.local.navitimedrive.presentation.groupdrive.dialog.create.GroupDriveGroupCreatedDialogViewModel viewModel = this.viewModel;
                boolean viewModelNotNull3 = (viewModel) != (null);
                if (viewModelNotNull3) {
                    viewModel.onClickShare();
                }
                break;
            }
        }
    }
    // dirty flag
    public long mDirtyFlags = 0xffffffffffffffffL;

    /**
     * Takes only the viewModel variable id, casting the value. Any other id returns false so the
     * caller knows the variable was not accepted.
     */
    @Override
    public boolean setVariable(int variableId, Object variable)  {
        boolean variableSet = true;
        if (com.sysazo.local.navitimedrive.BR.viewModel == variableId) {
            setViewModel((com.sysazo.local.navitimedrive.presentation.groupdrive.dialog.create.GroupDriveGroupCreatedDialogViewModel) variable);
        }
        else {
            variableSet = false;
        }
        return variableSet;
    }
}
