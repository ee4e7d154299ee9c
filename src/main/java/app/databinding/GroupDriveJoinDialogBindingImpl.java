/*
 * Binds the group-join dialog: an EditText kept in two-way sync with the view model's invite code,
 * one main color applied to two text views, and three clickable views routed to view model calls.
 * dirtyFlags bits record what changed, and executeBindings consumes them: 1 for the invite code, 2
 * for the main color, 4 for a new view model and 8 for a full rebind. Edits in the EditText flow
 * back through inviteCodeListener into the same ObservableField that executeBindings reads, so
 * typed text and text set by the view model share one value.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.InverseBindingListener;
import androidx.databinding.ObservableField;
import androidx.databinding.ObservableInt;
import androidx.databinding.ViewDataBinding;

import app.databinding.ItemSpotDetailDiscountParkingParentSpotBindingImpl;
import app.syvinex.SyviNexHelper;
import app.listener2.ClickListener;

import com.sysazo.local.navitimedrive.R;
import com.sysazo.local.navitimedrive.syvinex.SyviNexResource;
import com.sysazo.local.navitimedrive.presentation.groupdrive.dialog.join.GroupDriveJoinDialogViewModel;
import androidx.databinding.adapters.TextViewBindingAdapter;

public final class GroupDriveJoinDialogBindingImpl extends GroupDriveJoinDialogBinding implements ClickListener.ClickCallback {

    public static final SparseIntArray viewIdsMap = new SparseIntArray();
    /**
     * Starts with every bit set; the constructor's invalidateAll narrows it to 8.
     */
    public long dirtyFlags = -1;

    public final FrameLayout joinButtonContainer;
    public final ImageView closeButton;
    public final TextView explanationText;
    public final ClickListener closeListener;
    public final ClickListener joinListener;
    public final ClickListener clickListener;
    // Writes the edited text back into the view model's invite code
    public InverseBindingListener inviteCodeListener = new InverseBindingListener() {
        @Override
        public final void onChange() {
            // Runs after each text change once executeBindings has attached the watcher, and the
            // text is dropped while no view model or field exists. Setting the field fires
            // onChangeInviteCode and a rebind that writes the same string back.
            // TextViewBindingAdapter.setText leaves an equal text untouched, so the round trip
            // ends there.
            String text = TextViewBindingAdapter.getTextString(GroupDriveJoinDialogBindingImpl.this.inputText);
            GroupDriveJoinDialogViewModel joinViewModel = GroupDriveJoinDialogBindingImpl.this.viewModel;
            if (joinViewModel != null) {
                ObservableField<String> inviteCode = joinViewModel.getInviteCode();
                if (inviteCode != null) {
                    inviteCode.set(text);
                }
            }
        }
    };

    static {
        viewIdsMap.put(R.id.group_drive_join_dialog_title, 5);
        viewIdsMap.put(R.id.group_drive_join_dialog_explanation, 6);
    }

    public GroupDriveJoinDialogBindingImpl(DataBindingComponent dataBindingComponent, View view) {
        // The seven slots hold the tagged views in 0 to 4 and the views from viewIdsMap in 5 and
        // 6.
        this(dataBindingComponent, view, ViewDataBinding.mapBindings(dataBindingComponent, view, 7, (IncludedLayouts) null, viewIdsMap));
    }

    private GroupDriveJoinDialogBindingImpl(DataBindingComponent dataBindingComponent, View view, Object[] objArr) {
        super(dataBindingComponent, view, (EditText) objArr[3], (TextView) objArr[2]);
        TextView textView = (TextView) objArr[6];
        TextView textView2 = (TextView) objArr[5];
        this.inputText.setTag(null);
        this.label.setTag(null);
        this.joinButtonContainer = (FrameLayout) objArr[0];
        this.joinButtonContainer.setTag(null);
        this.closeButton = (ImageView) objArr[1];
        this.closeButton.setTag(null);
        this.explanationText = (TextView) objArr[4];
        this.explanationText.setTag(null);
        view.setTag(androidx.databinding.library.R.id.dataBinding, this);
        // Source ids for onItemClick: closeListener is 2 (closeButton), joinListener is 1
        // (joinButtonContainer) and clickListener is 3 (explanationText).
        this.closeListener = new ClickListener(this, 2);
        this.joinListener = new ClickListener(this, 1);
        this.clickListener = new ClickListener(this, 3);
        invalidateAll();
    }

    @Override
    public final void setViewModel(GroupDriveJoinDialogViewModel groupDriveJoinDialogViewModel) {
        this.viewModel = groupDriveJoinDialogViewModel;
        synchronized (this) {
            // Bit 4 passes only the invite-code mask 13, so the new model's code is read and its
            // field registered while colors and listeners stay as they are.
            this.dirtyFlags |= 4;
        }
        notifyPropertyChanged(327);
        requestRebind();
    }

    @Override
    public final void executeBindings() {
        long j;
        synchronized (this) {
            j = this.dirtyFlags;
            this.dirtyFlags = 0;
        }
        GroupDriveJoinDialogViewModel groupDriveJoinDialogViewModel = this.viewModel;
        // Mask 10 is bit 2 (main color set) or bit 8 (full rebind). The color goes to label and
        // explanationText, and a null anywhere in the chain gives 0.
        long j1 = j & 10;
        String str = null;
        int mainColorValue;
        if (j1 != 0) {
            SyviNexResource.Colors syviNexColors = SyviNexHelper.getSyviNexColors(this.getRoot());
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
            // Registering under id 1 makes a set() on this color come back as onFieldChange id 1
            // and bit 2.
            updateRegistration(1, mainColor);
            if (mainColor != null) {
                mainColorValue = mainColor.get();
            } else {
                mainColorValue = 0;
            }
        } else {
            mainColorValue = 0;
        }
        // Mask 13 is bit 1 (invite code set), bit 4 (new view model) or bit 8. For example, typing
        // sets bit 1: 1 & 13 = 1 and 1 & 10 = 0, so only the EditText is refreshed.
        long j2 = j & 13;
        if (j2 != 0) {
            ObservableField<String> inviteCode;
            if (groupDriveJoinDialogViewModel != null) {
                inviteCode = groupDriveJoinDialogViewModel.getInviteCode();
            } else {
                inviteCode = null;
            }
            updateRegistration(0, inviteCode);
            if (inviteCode != null) {
                str = inviteCode.get();
            }
        }
        if (j2 != 0) {
            TextViewBindingAdapter.setText(this.inputText, str);
        }
        if ((8 & j) != 0) {
            // Only on a full rebind, the inverse listener is hooked in as the after-change
            // callback and the three click listeners are attached.
            TextViewBindingAdapter.setTextWatcher(this.inputText, null, null, null, this.inviteCodeListener);
            this.joinButtonContainer.setOnClickListener(this.joinListener);
            this.closeButton.setOnClickListener(this.closeListener);
            this.explanationText.setOnClickListener(this.clickListener);
        }
        if (j1 != 0) {
            this.label.setTextColor(mainColorValue);
            this.explanationText.setTextColor(mainColorValue);
        }
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized (this) {
            if (this.dirtyFlags != 0) {
                return true;
            }
            return false;
        }
    }

    @Override
    public final void invalidateAll() {
        synchronized (this) {
            // Assigning 8 replaces pending bits, because 8 alone already passes masks 10 and 13
            // and the listener check.
            this.dirtyFlags = 8;
        }
        requestRebind();
    }

    /**
     * Local id 0 is the invite code field and id 1 the main color, as registered in
     * executeBindings; other ids return false.
     */
    @Override
    public final boolean onFieldChange(int i, Object obj, int i2) {
        if (i == 0) {
            return onChangeInviteCode((ObservableField) obj, i2);
        }
        if (i != 1) {
            return false;
        }
        return onChangeMainColor((ObservableInt) obj, i2);
    }

    private boolean onChangeInviteCode(ObservableField<String> observableField, int i) {
        if (i != 0) {
            return false;
        }
        synchronized (this) {
            this.dirtyFlags |= 1;
        }
        return true;
    }

    private boolean onChangeMainColor(ObservableInt observableInt, int i) {
        if (i != 0) {
            return false;
        }
        synchronized (this) {
            this.dirtyFlags |= 2;
        }
        return true;
    }

    /**
     * Ids 1 and 2 both call onClickClose and id 3 calls onClickJoin, each only while a view model
     * is set.
     */
    @Override
    public final void onItemClick(int i, View view) {
        GroupDriveJoinDialogViewModel groupDriveJoinDialogViewModel;
        if (i == 1) {
            GroupDriveJoinDialogViewModel groupDriveJoinDialogViewModel2 = this.viewModel;
            if (groupDriveJoinDialogViewModel2 != null) {
                groupDriveJoinDialogViewModel2.onClickClose();
            }
        } else if (i != 2) {
            if (i == 3 && (groupDriveJoinDialogViewModel = this.viewModel) != null) {
                groupDriveJoinDialogViewModel.onClickJoin();
            }
        } else if ((groupDriveJoinDialogViewModel = this.viewModel) != null) {
            groupDriveJoinDialogViewModel.onClickClose();
        }
    }

    /**
     * Accepts only the viewModel id and returns false for any other.
     */
    @Override
    public boolean setVariable(int variableId, Object variable)  {
        boolean variableSet = true;
        if (com.sysazo.local.navitimedrive.BR.viewModel == variableId) {
            setViewModel((GroupDriveJoinDialogViewModel) variable);
        }
        else {
            variableSet = false;
        }
        return variableSet;
    }
}
