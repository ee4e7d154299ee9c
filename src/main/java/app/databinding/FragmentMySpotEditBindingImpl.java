/*
 * Implements the spot edit binding. Observable fields of the view model are registered by slot,
 * and each change sets a bit in mDirtyFlags and requests a rebind. executeBindings then pushes
 * into the views only the values whose bits are set. Typed text flows back through four
 * InverseBindingListener objects into the matching observable fields, and folder and save clicks
 * arrive through onItemClick. The included toolbar and folder bindings get the same view model and
 * lifecycle owner and are rebound at the end of each pass.
 */
package app.databinding;

import android.view.View;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.InverseBindingListener;
import androidx.databinding.ObservableBoolean;
import androidx.databinding.ObservableField;
import androidx.databinding.ObservableInt;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LifecycleOwner;

import com.google.android.material.textfield.TextInputEditText;
import com.sysazo.local.navitimedrive.R;
import com.sysazo.local.navitimedrive.data.SearchStatus;
import com.sysazo.local.navitimedrive.data.my.LanraZo;
import com.sysazo.local.navitimedrive.syvinex.SyviNexResource;
import com.sysazo.local.navitimedrive.presentation.lanrazo.editspot.LanraZoEditViewModel;

import app.adapters.ProgressBarBindings;
import app.adapters.ViewExtensionsKt;
import app.syvinex.SyviNexHelper;
import app.listener2.ClickListener;
import app.route.RouteGuideMessages;
import androidx.databinding.adapters.TextViewBindingAdapter;

/**
 * Binds the my-spot edit screen to LanraZoEditViewModel. The four text inputs are two-way, and
 * folder and register clicks are forwarded to the view model.
 */
public final class FragmentMySpotEditBindingImpl extends FragmentMySpotEditBinding implements ClickListener.ClickCallback {
    public static final IncludedLayouts sIncludes;
    /**
     * These four listeners carry edits the other way: each reads its input's text and writes it
     * into the matching view model field. They are attached only once, during the full bind in
     * executeBindings.
     */
    public InverseBindingListener addressTextWatcher;
    public InverseBindingListener nameTextWatcher;
    public InverseBindingListener noteTextWatcher;
    public InverseBindingListener phoneTextWatcher;
    /**
     * Starts at -1, so every bit is set until the constructor's invalidateAll narrows it to the
     * full-bind bit 0x200. Every read and write holds this object's lock, because onFieldChange
     * and setViewModel set bits that executeBindings reads and clears.
     */
    public long mDirtyFlags = -1L;
    public final ClickListener folderCallback;
    public final ClickListener registerCallback;
    public final TextView nameText;
    public final MySpotEditFolderBinding folderLayout;
    public final FrameLayout loadingFrame;
    public final ProgressBar progressBar;

    static {
        // There are 12 binding slots. The toolbar layout is included under the view in slot 0 and
        // its binding is stored in slot 10; the folder layout is included under slot 3 and stored
        // in slot 11.
        sIncludes = new IncludedLayouts(12);
        sIncludes.setIncludes(0, new String[]{"toolbar"}, new int[]{10}, new int[]{R.layout.toolbar});
        sIncludes.setIncludes(3, new String[]{"my_spot_edit_folder"}, new int[]{11}, new int[]{R.layout.my_spot_edit_folder});
    }

    public FragmentMySpotEditBindingImpl(DataBindingComponent bindingComponent, View root) {
        // mapBindings walks the inflated view tree and returns the 12 slots, which the private
        // constructor then casts by index.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 12, sIncludes, null));
    }

    private FragmentMySpotEditBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Slots passed up, in order: 5 name, 2 address, 6 phone, 4 memo, 7 save button, 10 toolbar
        // binding. If a slot index changes in the layout, it must change here too.
        super(bindingComponent, root, (TextInputEditText) bindings[5], (TextInputEditText) bindings[2], (TextInputEditText) bindings[6], (TextInputEditText) bindings[4], (Button) bindings[7], (ToolbarBinding) bindings[10]);
        this.addressTextWatcher = new InverseBindingListener() {
            @Override
            public final void onChange() {
                // getTextString returns the view's current text. When the view model or its field
                // is null, the typed text is not stored anywhere.
                String viewModelEditAddress = TextViewBindingAdapter.getTextString(addressInput);
                LanraZoEditViewModel viewModel = FragmentMySpotEditBindingImpl.this.viewModel;
                boolean viewModelNonNull1 = viewModel != null;
                if (viewModelNonNull1) {
                    ObservableField<String> viewModelEditAddressObservable = viewModel.getEditAddress();
                    boolean viewModelNonNull = viewModelEditAddressObservable != null;
                    if (viewModelNonNull) {
                        // Setting the field fires onFieldChange for slot 4, which marks bit 0x10
                        // and rebinds. The setText on addressInput that follows leaves the view
                        // unchanged when the text already matches, so the echo does not loop.
                        viewModelEditAddressObservable.set(viewModelEditAddress);
                    }
                }
            }
        };
        this.nameTextWatcher = new InverseBindingListener() {
            @Override
            public final void onChange() {
                String viewModelEditName = TextViewBindingAdapter.getTextString(nameInput);
                LanraZoEditViewModel viewModel = FragmentMySpotEditBindingImpl.this.viewModel;
                boolean viewModelNonNull1 = viewModel != null;
                if (viewModelNonNull1) {
                    ObservableField<String> viewModelEditNameObservable = viewModel.getEditName();
                    boolean viewModelNonNull = viewModelEditNameObservable != null;
                    if (viewModelNonNull) {
                        viewModelEditNameObservable.set(viewModelEditName);
                    }
                }
            }
        };
        this.noteTextWatcher = new InverseBindingListener() {
            @Override
            public final void onChange() {
                String viewModelEditNote = TextViewBindingAdapter.getTextString(memoInput);
                LanraZoEditViewModel viewModel = FragmentMySpotEditBindingImpl.this.viewModel;
                boolean viewModelNonNull1 = viewModel != null;
                if (viewModelNonNull1) {
                    ObservableField<String> viewModelEditNoteObservable = viewModel.getEditNote();
                    boolean viewModelNonNull = viewModelEditNoteObservable != null;
                    if (viewModelNonNull) {
                        viewModelEditNoteObservable.set(viewModelEditNote);
                    }
                }
            }
        };
        this.phoneTextWatcher = new InverseBindingListener() {
            @Override
            public final void onChange() {
                String viewModelEditPhone = TextViewBindingAdapter.getTextString(phoneInput);
                LanraZoEditViewModel viewModel = FragmentMySpotEditBindingImpl.this.viewModel;
                boolean viewModelNonNull1 = viewModel != null;
                if (viewModelNonNull1) {
                    ObservableField<String> viewModelEditPhoneObservable = viewModel.getEditPhone();
                    boolean viewModelNonNull = viewModelEditPhoneObservable != null;
                    if (viewModelNonNull) {
                        viewModelEditPhoneObservable.set(viewModelEditPhone);
                    }
                }
            }
        };

        ((ConstraintLayout) bindings[0]).setTag(null);
        // These views have no field in the base class, so they are kept here. setTag(null) clears
        // the tag that mapBindings used to find each view.
        this.nameText = (TextView) bindings[1];
        this.nameText.setTag(null);
        ((LinearLayout) bindings[3]).setTag(null);
        this.folderLayout = (MySpotEditFolderBinding) bindings[11];
        // Registers the included folder binding as a child of this binding.
        if (this.folderLayout != null) {
            setContainedBinding(this.folderLayout);
        }
        this.loadingFrame = (FrameLayout) bindings[8];
        this.loadingFrame.setTag(null);
        this.progressBar = (ProgressBar) bindings[9];
        this.progressBar.setTag(null);
        this.addressInput.setTag(null);
        this.nameInput.setTag(null);
        this.memoInput.setTag(null);
        this.phoneInput.setTag(null);
        this.saveButton.setTag(null);
        ViewDataBinding binding = this.toolbarBinding;
        if (binding != null) {
            setContainedBinding(binding);
        }
        // Stores this binding on the root view so DataBindingUtil.getBinding on the root can
        // return it.
        root.setTag(androidx.databinding.library.R.id.dataBinding, this);
        // The ids passed here, 2 for register and 1 for folder, are the cases onItemClick switches
        // on.
        this.registerCallback = new ClickListener(this, 2);
        this.folderCallback = new ClickListener(this, 1);
        // Marks a full bind (bit 0x200) and schedules the first executeBindings, which attaches
        // the listeners and fills every view.
        this.invalidateAll();
    }

    @Override
    public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return this.onChangeToolbarBinding((ToolbarBinding) object, fieldId);
            case 1 :
                return this.onChangeViewModelEditNote((ObservableField<String>) object, fieldId);
            case 2 :
                return this.onChangeViewModelIsRegisterButtonEnabled((ObservableBoolean) object, fieldId);
            case 3 :
                return this.onChangeViewModelEditName((ObservableField<String>) object, fieldId);
            case 4 :
                return this.onChangeViewModelEditAddress((ObservableField<String>) object, fieldId);
            case 5 :
                return this.onChangeViewModelEditPhone((ObservableField<String>) object, fieldId);
            case 6 :
                return this.onChangeMainColor((ObservableInt) object, fieldId);
            case 7 :
                return this.onChangeViewModelSearchStatus((ObservableField<SearchStatus>) object, fieldId);
        }
        // An unknown slot returns false, so nothing is rebound.
        return false;
    }

    /**
     * Each onChange method maps its slot n to the dirty bit 1 << n, from 0x1 for the toolbar up to
     * 0x80 for the search status. Any fieldId other than 0 is ignored and returns false.
     */
    private boolean onChangeToolbarBinding(ToolbarBinding toolbarBinding, int fieldId) {
        switch (fieldId) {
            case 0 :
                synchronized (this) {
                    this.mDirtyFlags |= 1;
                }
                return true;
        }
        return false;
    }

    private boolean onChangeViewModelEditNote(ObservableField<String> editNote, int fieldId) {
        switch (fieldId) {
            case 0 :
                synchronized (this) {
                    this.mDirtyFlags |= 2;
                }
                return true;
        }
        return false;
    }

    private boolean onChangeViewModelIsRegisterButtonEnabled(ObservableBoolean registerButtonEnabled, int fieldId) {
        switch (fieldId) {
            case 0 :
                synchronized (this) {
                    this.mDirtyFlags |= 4;
                }
                return true;
        }
        return false;
    }

    private boolean onChangeViewModelEditName(ObservableField<String> editName, int fieldId) {
        switch (fieldId) {
            case 0 :
                synchronized (this) {
                    this.mDirtyFlags |= 8;
                }
                return true;
        }
        return false;
    }

    private boolean onChangeViewModelEditAddress(ObservableField<String> editAddress, int fieldId) {
        switch (fieldId) {
            case 0 :
                synchronized (this) {
                    this.mDirtyFlags |= 16;
                }
                return true;
        }
        return false;
    }

    private boolean onChangeViewModelEditPhone(ObservableField<String> editPhone, int fieldId) {
        switch (fieldId) {
            case 0 :
                synchronized (this) {
                    this.mDirtyFlags |= 32;
                }
                return true;
        }
        return false;
    }

    private boolean onChangeMainColor(ObservableInt mainColor, int fieldId) {
        switch (fieldId) {
            case 0 :
                synchronized (this) {
                    this.mDirtyFlags |= 64;
                }
                return true;
        }
        return false;
    }

    private boolean onChangeViewModelSearchStatus(ObservableField<SearchStatus> searchStatus, int fieldId) {
        switch (fieldId) {
            case 0 :
                synchronized (this) {
                    this.mDirtyFlags |= 128;
                }
                return true;
        }
        return false;
    }

    @Override
    public final void setLifecycleOwner(LifecycleOwner owner) {
        // Forwards the owner to both included bindings so they observe with the same lifecycle as
        // this one.
        super.setLifecycleOwner(owner);
        this.toolbarBinding.setLifecycleOwner(owner);
        this.folderLayout.setLifecycleOwner(owner);
    }

    @Override
    public final void setViewModel(LanraZoEditViewModel viewModel) {
        // The field is written before the bit is set and the rebind is requested, so the scheduled
        // pass reads the new model. Bit 0x100 makes executeBindings re-read every value derived
        // from the view model and re-register each observable.
        this.viewModel = viewModel;
        synchronized (this) {
            this.mDirtyFlags |= 256;
        }
        this.notifyPropertyChanged(327);
        this.requestRebind();
    }

    @Override
    public final void onItemClick(int callbackId, View view) {
        int viewModelNonNullInt;
        switch (callbackId) {
            case 1 : {
                // With a null view model the click does nothing. The field is read at click time,
                // so a model set after the listeners were attached is still used.
                LanraZoEditViewModel viewModel = this.viewModel;
                viewModelNonNullInt = (viewModel != null ? 1 : 0);
                if (viewModelNonNullInt != 0) {
                    // viewModel.onClickFolder()
                    viewModel.onClickFolder();
                }
                break;
            }
            case 2 : {
                LanraZoEditViewModel viewModel = this.viewModel;
                viewModelNonNullInt = (viewModel != null ? 1 : 0);
                if (viewModelNonNullInt != 0) {
                    // viewModel.onClickRegister()
                    viewModel.onClickRegister();
                }
                break;
            }
        }
    }

    @Override
    public final void executeBindings() {
        long dirtyFlags;
        // Flags are taken and cleared under the lock. A change that arrives during this pass sets
        // a fresh bit and gets its own pass instead of being lost.
        synchronized (this) {
            dirtyFlags = this.mDirtyFlags;
            this.mDirtyFlags = 0L;
        }
        // Bits 0x1-0x80 mark observed fields, 0x100 a new view model, 0x200 the first full bind.
        LanraZoEditViewModel viewModel = this.viewModel;
        // Mask 0x240 is the main color bit or the full bind. The color comes from the root view,
        // not the view model, so a new view model does not reload it. A null anywhere in the chain
        // gives a tint of 0.
        long mainColorFlags = dirtyFlags & 0x240L;
        int mainColorValue;
        if (mainColorFlags != 0L) {
            SyviNexResource.Colors colors = SyviNexHelper.getSyviNexColors(this.getRoot());
            SyviNexResource.Colors.Common common = colors != null ? colors.getCommon() : null;
            ObservableInt mainColor = common != null ? common.getMainColor() : null;
            // Moves slot 6's observer to the current ObservableInt; passing null just drops the
            // observation.
            this.updateRegistration(6, mainColor);
            mainColorValue = mainColor != null ? mainColor.get() : 0;
        } else {
            mainColorValue = 0;
        }
        String editNoteValue;
        boolean registerButtonEnabledValue;
        String editNameValue;
        String editAddressValue;
        String lanraZoName;
        String editPhoneValue;
        boolean loading;
        // 0x3be is every bit derived from the view model plus 0x100 and 0x200; it leaves out only
        // 0x1 and 0x40. Each value inside is read only when its own bit, 0x100 or 0x200 is set;
        // otherwise it defaults to null or false. The matching setter below is skipped by the same
        // mask, so a default never reaches a view.
        if ((dirtyFlags & 0x3beL) != 0L) {
            if ((dirtyFlags & 0x302L) != 0L) {
                ObservableField<String> editNote = viewModel != null ? viewModel.getEditNote() : null;
                // updateRegistration moves the observer from the previous model's field to this
                // one, so a replaced model no longer marks this binding dirty.
                this.updateRegistration(1, editNote);
                editNoteValue = editNote != null ? editNote.get() : null;
            } else {
                editNoteValue = null;
            }
            if ((dirtyFlags & 0x304L) != 0L) {
                ObservableBoolean registerButtonEnabled = viewModel != null ? viewModel.isRegisterButtonEnabled() : null;
                this.updateRegistration(2, registerButtonEnabled);
                registerButtonEnabledValue = registerButtonEnabled != null ? registerButtonEnabled.get() : false;
            } else {
                registerButtonEnabledValue = false;
            }
            if ((dirtyFlags & 0x308L) != 0L) {
                ObservableField<String> editName = viewModel != null ? viewModel.getEditName() : null;
                this.updateRegistration(3, editName);
                editNameValue = editName != null ? editName.get() : null;
            } else {
                editNameValue = null;
            }
            if ((dirtyFlags & 0x310L) != 0L) {
                ObservableField<String> editAddress = viewModel != null ? viewModel.getEditAddress() : null;
                this.updateRegistration(4, editAddress);
                editAddressValue = editAddress != null ? editAddress.get() : null;
            } else {
                editAddressValue = null;
            }
            // The spot name is read only on a new view model or a full bind and is not observed. A
            // later change to it shows only after setViewModel or invalidateAll.
            if ((dirtyFlags & 0x300L) != 0L) {
                LanraZo lanraZo = viewModel != null ? viewModel.getLanraZo() : null;
                lanraZoName = lanraZo != null ? lanraZo.getName() : null;
            } else {
                lanraZoName = null;
            }
            if ((dirtyFlags & 0x320L) != 0L) {
                ObservableField<String> editPhone = viewModel != null ? viewModel.getEditPhone() : null;
                this.updateRegistration(5, editPhone);
                editPhoneValue = editPhone != null ? editPhone.get() : null;
            } else {
                editPhoneValue = null;
            }
            if ((dirtyFlags & 0x380L) != 0L) {
                ObservableField<SearchStatus> searchStatus = viewModel != null ? viewModel.getSearchStatus() : null;
                this.updateRegistration(7, searchStatus);
                // Only the Loading state shows the overlay. A null view model, null field or null
                // value gives false.
                loading = (searchStatus != null ? searchStatus.get() : null) == SearchStatus.Loading;
            } else {
                loading = false;
            }
        } else {
            registerButtonEnabledValue = false;
            editNameValue = null;
            loading = false;
            lanraZoName = null;
            editNoteValue = null;
            editAddressValue = null;
            editPhoneValue = null;
        }

        // On a new view model or a full bind, the label shows the spot name and both included
        // bindings receive the model, which may be null. They bind it when executeBindingsOn runs
        // at the end of this pass.
        if ((dirtyFlags & 0x300L) != 0L) {
            TextViewBindingAdapter.setText(this.nameText, lanraZoName);
            this.folderLayout.setViewModel(viewModel);
            this.toolbarBinding.setToolbarViewModel(viewModel);
        }

        // Runs only on a full bind. The watchers and click callbacks stay attached across view
        // model changes because they read this.viewModel when fired.
        if ((dirtyFlags & 0x200L) != 0L) {
            this.folderLayout.getRoot().setOnClickListener(folderCallback);
            TextViewBindingAdapter.setTextWatcher(this.addressInput, null, null, null, addressTextWatcher);
            TextViewBindingAdapter.setTextWatcher(this.nameInput, null, null, null, nameTextWatcher);
            TextViewBindingAdapter.setTextWatcher(this.memoInput, null, null, null, noteTextWatcher);
            TextViewBindingAdapter.setTextWatcher(this.phoneInput, null, null, null, phoneTextWatcher);
            this.saveButton.setOnClickListener(registerCallback);
            ToolbarBinding toolbar = this.toolbarBinding;
            // Passes the edit title resource along with the toolbar binding, only on the full
            // bind.
            RouteGuideMessages.setTextFromResource(this.getRoot(), R.string.my_spot_edit_title, toolbar);
        }

        if ((dirtyFlags & 0x380L) != 0L) {
            ViewExtensionsKt.setVisibleIf(this.loadingFrame, loading);
        }

        if (mainColorFlags != 0L) {
            ProgressBarBindings.setIndeterminateTint(this.progressBar, mainColorValue);
        }

        // A null field or null view model pushes null text here, which clears the input.
        if ((dirtyFlags & 0x310L) != 0L) {
            TextViewBindingAdapter.setText(this.addressInput, editAddressValue);
        }

        if ((dirtyFlags & 0x308L) != 0L) {
            TextViewBindingAdapter.setText(this.nameInput, editNameValue);
        }

        if ((dirtyFlags & 0x302L) != 0L) {
            TextViewBindingAdapter.setText(this.memoInput, editNoteValue);
        }

        if ((dirtyFlags & 0x320L) != 0L) {
            TextViewBindingAdapter.setText(this.phoneInput, editPhoneValue);
        }

        if ((dirtyFlags & 0x304L) != 0L) {
            // The save button follows isRegisterButtonEnabled, and it is disabled when there is no
            // view model.
            this.saveButton.setEnabled(registerButtonEnabledValue);
        }

        // The included bindings run last so they bind the view model handed to them earlier in
        // this same pass.
        executeBindingsOn(this.toolbarBinding);
        executeBindingsOn(this.folderLayout);
    }

    @Override
    public final boolean hasPendingBindings() {
        // Pending if this binding still has dirty bits or either included binding has work left.
        synchronized (this) {
            if (this.mDirtyFlags != 0) {
                return true;
            }
        }
        if (this.toolbarBinding.hasPendingBindings()) {
            return true;
        }
        if (this.folderLayout.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public final void invalidateAll() {
        synchronized (this) {
            // Assigned rather than OR-ed, because every mask in executeBindings includes 0x200.
            // The full-bind bit alone therefore refreshes all views, whatever bits were set
            // before.
            this.mDirtyFlags = 512;
        }
        this.toolbarBinding.invalidateAll();
        this.folderLayout.invalidateAll();
        this.requestRebind();
    }

    @Override
    public boolean setVariable(int variableId, Object variable)  {
        boolean variableSet = true;
        // Only the view model variable is accepted; returning false tells the caller the id is not
        // a variable of this binding.
        if (com.sysazo.local.navitimedrive.BR.viewModel == variableId) {
            setViewModel((LanraZoEditViewModel) variable);
        }
        else {
            variableSet = false;
        }
        return variableSet;
    }
}
