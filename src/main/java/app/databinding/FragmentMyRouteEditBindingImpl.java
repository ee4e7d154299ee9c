/*
 * Binds the route edit screen's views to a MyRouteEditViewModel. Title and memo are two-way bound
 * to the model's LiveData, the progress bar and title error follow boolean LiveData, and the
 * submit button's background comes from a themed drawable. A click on the button calls
 * onClickRegister. Each observed source sets one bit in mDirtyFlags when it changes.
 * executeBindings takes and clears those bits, rereads only the sources whose bits (or the
 * view-model or full-rebind bits) are set, pushes the values into the views, and finally rebinds
 * the included toolbar.
 */
package app.databinding;

import android.graphics.drawable.Drawable;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.Button;
import android.widget.ProgressBar;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.InverseBindingListener;
import androidx.databinding.ObservableField;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LifecycleOwner;
import androidx.lifecycle.LiveData;
import androidx.lifecycle.MutableLiveData;

import app.adapters.TextInputLayoutExtKt;
import app.databinding.ItemSpotDetailDiscountParkingParentSpotBindingImpl;
import callback.ClickListener;
import app.syvinex.SyviNexHelper;
import app.route.RouteGuideMessages;

import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textfield.TextInputLayout;
import com.sysazo.local.navitimedrive.BR;
import com.sysazo.local.navitimedrive.R;
import com.sysazo.local.navitimedrive.syvinex.SyviNexResource;
import com.sysazo.local.navitimedrive.presentation.lanrazo.myrouteedit.MyRouteEditViewModel;
import app.adapters.ViewExtensionsKt;
import androidx.databinding.adapters.TextViewBindingAdapter;

public final class FragmentMyRouteEditBindingImpl extends FragmentMyRouteEditBinding implements ClickListener.ClickHandler {

    @Nullable
    public static final IncludedLayouts sIncludes;
    @Nullable
    public static final SparseIntArray sViewsWithIds;

    static {
        // There are eight view slots in all; slot 0, the root, includes the toolbar layout, whose
        // binding lands in slot 6.
        sIncludes = new IncludedLayouts(8);
        sIncludes.setIncludes(0,
                new String[]{"toolbar"},
                new int[]{6},
                new int[]{R.layout.toolbar});
        // Only the memo text layout is found by view id, at slot 7; mapBindings fills the
        // remaining slots itself.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.my_route_edit_memo_text_layout, 7);
    }

    /**
     * Bits: 1 main button drawable, 2 toolbar, 4 memo, 8 title, 16 progress, 32 title error, 64
     * view model, 128 full rebind. Starting at -1 marks everything dirty until the first
     * executeBindings clears it.
     */
    public long mDirtyFlags = -1;
    @NonNull
    public final TextInputEditText titleEdit;
    @NonNull
    public final TextInputEditText memoEdit;
    @NonNull
    public final ProgressBar progressBar;

    /**
     * Created with source id 1 and routed back to onClick; it is attached to the submit button on
     * the first full bind.
     */
    public final ClickListener registerClickCallback;

    public FragmentMyRouteEditBindingImpl(final DataBindingComponent bindingComponent, final View root) {
        // mapBindings walks the inflated root and fills an eight-slot array in the positions set
        // up by sIncludes and sViewsWithIds.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 8, sIncludes, sViewsWithIds));
    }

    private FragmentMyRouteEditBindingImpl(final DataBindingComponent bindingComponent, final View root, final Object[] bindings) {
        // Slots 1, 4 and 6 become the inherited layout, button and toolbar fields, so the base
        // class holds them before the rest of this body runs.
        super(bindingComponent, root, (TextInputLayout) bindings[1], (Button) bindings[4], (ToolbarBinding) bindings[6]);
        // memo text layout is only looked up, not kept
        final TextInputLayout inputLayout = (TextInputLayout) bindings[7];
        ((ConstraintLayout) bindings[0]).setTag(null);
        // Each captured view's tag is reset to null; the root then stores this binding under the
        // dataBinding id so the binding can be looked up from its view.
        this.titleEdit = (TextInputEditText) bindings[2];
        this.titleEdit.setTag(null);
        this.memoEdit = (TextInputEditText) bindings[3];
        this.memoEdit.setTag(null);
        this.progressBar = (ProgressBar) bindings[5];
        this.progressBar.setTag(null);
        this.inputLayout.setTag(null);
        this.submitButton.setTag(null);
        // Registers the toolbar as a child binding so it takes part in this binding's rebinds.
        setContainedBinding(this.toolbarBinding);
        root.setTag(androidx.databinding.library.R.id.dataBinding, this);
        // This must exist before the first bind, because the full-rebind pass attaches it to the
        // submit button.
        this.registerClickCallback = new ClickListener(this, 1);
        // Sets only the full-rebind bit, which every mask in executeBindings contains, so the
        // first pass fills every view.
        invalidateAll();
    }

    @Override
    public final boolean hasPendingBindings() {
        // Work is pending if any local bit is set or the toolbar has pending work of its own; the
        // lock covers only the flag read.
        synchronized (this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        if (this.toolbarBinding.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public final void invalidateAll() {
        synchronized (this) {
            // Assigns rather than ORs: bit 128 alone is enough, because every mask tested in
            // executeBindings contains it.
            this.mDirtyFlags = 128L;
        }
        // The toolbar is invalidated too, since it keeps its own flags separately.
        this.toolbarBinding.invalidateAll();
        requestRebind();
    }

    @Override
    @SuppressWarnings("unchecked")
    public final boolean onFieldChange(final int localFieldId, final Object obj, final int fieldId) {
        // localFieldId is the slot passed to updateRegistration or updateLiveDataRegistration: 0
        // main button drawable, 2 memo, 3 title, 4 progress, 5 title error, and 1 maps to the
        // toolbar binding. A true result tells the base class to request a rebind.
        switch (localFieldId) {
            case 0:
                return onChangeColors((ObservableField<Drawable>) obj, fieldId);
            case 1:
                return onChangeToolbarBinding((ToolbarBinding) obj, fieldId);
            case 2:
                return onChangeViewModelMyRouteMemo((MutableLiveData<String>) obj, fieldId);
            case 3:
                return onChangeViewModelMyRouteTitle((MutableLiveData<String>) obj, fieldId);
            case 4:
                return onChangeViewModelShouldShowProgress((LiveData<Boolean>) obj, fieldId);
            case 5:
                return onChangeViewModelShouldShowTitleError((LiveData<Boolean>) obj, fieldId);
        }
        // Unknown slots report no change, so no rebind is requested.
        return false;
    }

    /**
     * The five handlers below share this shape: only a whole-object change (BR._all) ORs the
     * handler's bit and returns true; any specific property id is ignored and returns false.
     */
    private boolean onChangeColors(final ObservableField<Drawable> observable, final int fieldId) {
        switch (fieldId) {
            case BR._all: {
                synchronized (this) {
                    this.mDirtyFlags |= 1L;
                }
                return true;
            }
        }
        return false;
    }

    private boolean onChangeToolbarBinding(final ToolbarBinding observable, final int fieldId) {
        switch (fieldId) {
            case BR._all: {
                synchronized (this) {
                    this.mDirtyFlags |= 2L;
                }
                return true;
            }
        }
        return false;
    }

    private boolean onChangeViewModelMyRouteMemo(final MutableLiveData<String> observable, final int fieldId) {
        switch (fieldId) {
            case BR._all: {
                synchronized (this) {
                    this.mDirtyFlags |= 4L;
                }
                return true;
            }
        }
        return false;
    }

    private boolean onChangeViewModelMyRouteTitle(final MutableLiveData<String> observable, final int fieldId) {
        switch (fieldId) {
            case BR._all: {
                synchronized (this) {
                    this.mDirtyFlags |= 8L;
                }
                return true;
            }
        }
        return false;
    }

    private boolean onChangeViewModelShouldShowProgress(final LiveData<Boolean> observable, final int fieldId) {
        switch (fieldId) {
            case BR._all: {
                synchronized (this) {
                    this.mDirtyFlags |= 16L;
                }
                return true;
            }
        }
        return false;
    }

    private boolean onChangeViewModelShouldShowTitleError(final LiveData<Boolean> observable, final int fieldId) {
        switch (fieldId) {
            case BR._all: {
                synchronized (this) {
                    this.mDirtyFlags |= 32L;
                }
                return true;
            }
        }
        return false;
    }

    @Override
    public final void setLifecycleOwner(final LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        // Forwards the owner so the toolbar's LiveData observers follow the same lifecycle as this
        // screen.
        this.toolbarBinding.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    public final void setViewModel(@Nullable final MyRouteEditViewModel viewModel) {
        this.viewModel = viewModel;
        synchronized (this) {
            // Bit 64 is in every view-model-dependent mask (0xc4, 0xc8, 0xd0, 0xe0, 0xc0) but not
            // in 0x81. A new model therefore rereads all four LiveData and the toolbar model,
            // while the button background is left as it is.
            this.mDirtyFlags |= 64L;
        }
        notifyPropertyChanged(327);
        super.requestRebind();
    }

    @Override
    public final void onClick(final int sourceId, final View callbackArg_0) {
        // Reads the field once into a local so the null check and the call use the same model;
        // sourceId is not consulted.
        final MyRouteEditViewModel viewModel = this.viewModel;
        final boolean hasViewModel = viewModel != null;
        if (hasViewModel) {
            viewModel.onClickRegister();
        }
    }

    @Override
    public final void executeBindings() {
        long dirtyFlags;
        // Takes and clears the flags under the lock, so changes that arrive while the views are
        // updated set fresh bits and lead to a later pass instead of being lost.
        synchronized (this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        final MyRouteEditViewModel viewModel = this.viewModel;
        LiveData<String> viewModelMyRouteMemo = null;
        String viewModelMyRouteMemoValue = null;
        SyviNexResource.Colors.Common colorsCommon = null;
        Drawable submitButtonMainButton = null;
        LiveData<String> viewModelMyRouteTitle = null;
        String viewModelMyRouteTitleValue = null;

        LiveData<Boolean> viewModelShouldShowProgress = null;
        Boolean viewModelShouldShowProgressValue = null;
        LiveData<Boolean> viewModelShouldShowTitleError = null;
        String viewModelShouldShowTitleErrorInputLayoutResourcesGetStringMyRouteEditTitleEmp = null;

        int viewModelShouldShowTitleErrorTitleEditIntR_Style_TextInputLayoutErrorR_Styl = 0;
        // 0x81 means first bind or a drawable change. Example: a drawable change sets bit 1; 0x81
        // & 1 is nonzero, so the colors are fetched again and the background reset, while 0xfc & 1
        // is zero and no LiveData is reread.
        if ((dirtyFlags & 0x81L) != 0) {
            SyviNexResource.Colors syviNexColors = SyviNexHelper.getSyviNexColors(getRoot());
            colorsCommon = (syviNexColors != null) ? syviNexColors.getCommon() : null;
            ObservableField<Drawable> mainButton;
            if (colorsCommon != null) {
                mainButton = colorsCommon.getMainButton();
            } else {
                mainButton = null;
            }
            // Registering even a null source drops any earlier drawable observed under slot 0, so
            // an old drawable no longer triggers rebinds.
            updateRegistration(0, mainButton);
            if (mainButton != null) {
                submitButtonMainButton = mainButton.get();
            }
        }
        // 0xfc is the union of the four LiveData masks below, so this outer test skips the block
        // only when none of them applies.
        if ((dirtyFlags & 0xfcL) != 0) {
            if ((dirtyFlags & 0xc4L) != 0) {
                {
                    if (viewModel != null) {
                        viewModelMyRouteMemo = viewModel.getMyRouteMemo();
                    }
                    // Re-registers slot 2 against the current model's LiveData; with no model, the
                    // null registration stops observing the old one.
                    updateLiveDataRegistration(2, viewModelMyRouteMemo);

                    if (viewModelMyRouteMemo != null) {
                        viewModelMyRouteMemoValue = viewModelMyRouteMemo.getValue();
                    }
                }
            }
            if ((dirtyFlags & 0xc8L) != 0) {
                {
                    if (viewModel != null) {
                        viewModelMyRouteTitle = viewModel.getMyRouteTitle();
                    }
                    updateLiveDataRegistration(3, viewModelMyRouteTitle);

                    if (viewModelMyRouteTitle != null) {
                        viewModelMyRouteTitleValue = viewModelMyRouteTitle.getValue();
                    }
                }
            }
            if ((dirtyFlags & 0xd0L) != 0) {
                {
                    if (viewModel != null) {
                        viewModelShouldShowProgress = viewModel.getShouldShowProgress();
                    }
                    updateLiveDataRegistration(4, viewModelShouldShowProgress);

                    if (viewModelShouldShowProgress != null) {
                        viewModelShouldShowProgressValue = viewModelShouldShowProgress.getValue();
                    }
                }
            }
            if ((dirtyFlags & 0xe0L) != 0) {
                {
                    if (viewModel != null) {
                        viewModelShouldShowTitleError = viewModel.getShouldShowTitleError();
                    }
                    updateLiveDataRegistration(5, viewModelShouldShowTitleError);

                    // safeUnbox turns a missing or null value into false, so having no model or an
                    // unset LiveData means no error is shown.
                    boolean viewModelShouldShowTitleErrorGetValue = ViewDataBinding.safeUnbox(viewModelShouldShowTitleError != null ? viewModelShouldShowTitleError.getValue() : null);
                    if ((dirtyFlags & 0xe0L) != 0) {
                        if (viewModelShouldShowTitleErrorGetValue) {
                            dirtyFlags |= 512L;
                            dirtyFlags |= 2048L;
                        } else {
                            dirtyFlags |= 256L;
                            dirtyFlags |= 1024L;
                        }
                    }

                    // True selects the empty-title message and the TextInputLayoutError counter
                    // style; false passes null as the error and switches back to counterText.
                    viewModelShouldShowTitleErrorInputLayoutResourcesGetStringMyRouteEditTitleEmp = (viewModelShouldShowTitleErrorGetValue) ? this.inputLayout.getResources().getString(R.string.my_route_edit_title_empty_error_message) : null;
                    viewModelShouldShowTitleErrorTitleEditIntR_Style_TextInputLayoutErrorR_Styl = (viewModelShouldShowTitleErrorGetValue) ? R.style.TextInputLayoutError : R.style.counterText;
                }
            }
        }

        // Typing feeds back through titleCallback and memoCallback, which set the same LiveData
        // and mark bit 8 or 4. The setText that follows receives the text already shown, which
        // TextViewBindingAdapter.setText leaves in place when it is unchanged.
        if ((dirtyFlags & 0xc8L) != 0) {

            TextViewBindingAdapter.setText(this.titleEdit, viewModelMyRouteTitleValue);
        }
        // Text watchers, the click callback and the toolbar title depend on no observed value, so
        // they are attached only on a full rebind.
        if ((dirtyFlags & 0x80L) != 0) {

            TextViewBindingAdapter.setTextWatcher(this.titleEdit, null, null, null, titleCallback);
            TextViewBindingAdapter.setTextWatcher(this.memoEdit, null, null, null, memoCallback);
            this.submitButton.setOnClickListener(this.registerClickCallback);
            RouteGuideMessages.setTextFromResource(getRoot(), R.string.my_route_edit_title, this.toolbarBinding);
        }
        if ((dirtyFlags & 0xc4L) != 0) {

            TextViewBindingAdapter.setText(this.memoEdit, viewModelMyRouteMemoValue);
        }
        if ((dirtyFlags & 0xd0L) != 0) {

            ViewExtensionsKt.setVisibleIf(this.progressBar, viewModelShouldShowProgressValue);
        }
        if ((dirtyFlags & 0xe0L) != 0) {

            this.inputLayout.setCounterTextAppearance(viewModelShouldShowTitleErrorTitleEditIntR_Style_TextInputLayoutErrorR_Styl);
            TextInputLayoutExtKt.showError(this.inputLayout, viewModelShouldShowTitleErrorInputLayoutResourcesGetStringMyRouteEditTitleEmp);
        }
        if ((dirtyFlags & 0x81L) != 0) {

            this.submitButton.setBackground(submitButtonMainButton);
        }
        // 0xc0 passes the same view model to the toolbar whenever the model is replaced and on a
        // full rebind.
        if ((dirtyFlags & 0xc0L) != 0) {

            this.toolbarBinding.setToolbarViewModel(viewModel);
        }
        // Runs on every pass, even when no local bit was set, so the toolbar's own pending changes
        // are still applied.
        executeBindingsOn(this.toolbarBinding);
    }

    /**
     * Inverse listener for two-way binding: copies the title text into the model's title LiveData.
     * With no model or no LiveData, the edit is not stored.
     */
    public InverseBindingListener titleCallback = new InverseBindingListener() {
        @Override
        public void onChange() {
            String s = TextViewBindingAdapter.getTextString(titleEdit);

            MyRouteEditViewModel viewModel = FragmentMyRouteEditBindingImpl.this.viewModel;

            boolean viewModelNotNull = viewModel != null;
            if (viewModelNotNull) {
                MutableLiveData<String> myRouteTitle = viewModel.getMyRouteTitle();
                boolean myRouteTitleNotNull = myRouteTitle != null;
                if (myRouteTitleNotNull) {
                    myRouteTitle.setValue(s);
                }
            }
        }
    };


    /**
     * Works like titleCallback but for the memo: despite the local names, it writes to
     * getMyRouteMemo().
     */
    public InverseBindingListener memoCallback = new InverseBindingListener() {
        @Override
        public void onChange() {
            String s = TextViewBindingAdapter.getTextString(memoEdit);


            MyRouteEditViewModel viewModel = FragmentMyRouteEditBindingImpl.this.viewModel;

            boolean viewModelNotNull = viewModel != null;
            if (viewModelNotNull) {
                MutableLiveData<String> myRouteTitle = viewModel.getMyRouteMemo();
                boolean myRouteTitleNotNull = myRouteTitle != null;
                if (myRouteTitleNotNull) {
                    myRouteTitle.setValue(s);
                }
            }
        }
    };

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Only the viewModel variable is accepted; any other id returns false and changes nothing.
        if (BR.viewModel == variableId) {
            setViewModel((MyRouteEditViewModel) variable);
        }
        else {
            variableSet = false;
        }
        return variableSet;
    }
}
