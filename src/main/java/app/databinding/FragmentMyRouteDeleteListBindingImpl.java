/*
 * Binds the route delete list screen to a MyRouteDeleteListViewModel. The route list goes to the
 * RecyclerView, and the enable flag and a SyviNex main-button drawable style the delete button.
 * Loading status, error type and retry callback go to the included loading layout. Each LiveData
 * or observable field is watched under a slot id from 0 to 5; a change sets that slot's bit in
 * mDirtyFlags through onFieldChange and schedules executeBindings. Bit 0x40 marks a new view model
 * and 0x80 a full invalidation, and a tap on the delete button reaches onItemClick, which forwards
 * it to the model.
 */
package app.databinding;

import android.graphics.drawable.Drawable;
import android.view.View;
import android.widget.Button;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ObservableField;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LifecycleOwner;
import androidx.lifecycle.LiveData;
import androidx.recyclerview.widget.RecyclerView;

import app.syvinex.SyviNexHelper;
import app.listener2.ClickListener;
import app.route.RouteGuideMessages;

import com.sysazo.local.navitimedrive.R;
import com.sysazo.local.navitimedrive.data.SearchErrorType;
import com.sysazo.local.navitimedrive.data.SearchStatus;
import com.sysazo.local.navitimedrive.syvinex.SyviNexResource;
import com.sysazo.local.navitimedrive.presentation.lanrazo.myroutedeletelist.MyRouteDeleteListBindingAdapterExtKt;
import com.sysazo.local.navitimedrive.presentation.lanrazo.myroutedeletelist.MyRouteDeleteListViewModel;
import com.sysazo.local.navitimedrive.presentation.lanrazo.myroutedeletelist.model.DisplayDeleteMyRouteModel;

import java.util.List;

public final class FragmentMyRouteDeleteListBindingImpl extends FragmentMyRouteDeleteListBinding implements ClickListener.ClickCallback {

    /**
     * Slot 0 holds two included layouts, the toolbar in slot 3 and the loading layout in slot 4.
     */
    @Nullable
    public static final ViewDataBinding.IncludedLayouts sIncludes;
    /**
     * Binding of the included loading layout. It receives status, error type and the view model as
     * its retry callback.
     */
    @NonNull
    public final CommonLoadingLayoutBinding mboundView4;
    /**
     * This is the only click listener built here, so onItemClick does not switch on its id.
     */
    @Nullable
    public final ClickListener mCallback6;
    /**
     * Starts at -1 so everything is pending until the constructor's invalidateAll narrows it to
     * 0x80.
     */
    public long mDirtyFlags = -1L;

    static {
        ViewDataBinding.IncludedLayouts localIncludedLayouts = new ViewDataBinding.IncludedLayouts(5);
        sIncludes = localIncludedLayouts;
        localIncludedLayouts.setIncludes(0, new String[] {"toolbar", "common_loading_layout"},
            new int[] {3, 4}, new int[] {R.layout.toolbar, R.layout.common_loading_layout});
    }

    public FragmentMyRouteDeleteListBindingImpl(@Nullable DataBindingComponent bindingComponent,
            @NonNull View root) {
        // The null id map means all five slots are found by tags or includes.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, null));
    }

    private FragmentMyRouteDeleteListBindingImpl(DataBindingComponent bindingComponent,
            View root, Object[] bindings) {
        super(bindingComponent, root
            , (RecyclerView) bindings[1]
            , (Button) bindings[2]
            , (ToolbarBinding) bindings[3]
            );
        // Binding tags are cleared after mapping, and setRootTag then tags the root with this
        // binding so it can be looked up from the view.
        this.deleteButton.setTag(null);
        ((ConstraintLayout) bindings[0]).setTag(null);
        this.mboundView4 = (CommonLoadingLayoutBinding) bindings[4];
        setContainedBinding(this.mboundView4);
        this.recyclerView.setTag(null);
        setContainedBinding(this.toolbar);
        setRootTag(root);
        // listeners
        this.mCallback6 = new ClickListener(this, 1);
        // The first full pass sets the click listener and the toolbar title.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        // 0x80 is the full-rebind bit, and every mask in executeBindings includes it.
        synchronized(this) {
                mDirtyFlags = 0x80L;
        }
        toolbar.invalidateAll();
        mboundView4.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        if (toolbar.hasPendingBindings()) {
            return true;
        }
        if (mboundView4.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public void setViewModel(@Nullable MyRouteDeleteListViewModel ViewModel) {
        // Bit 0x40 is in the error, list, loading, enable and retry masks, so a new model re-reads
        // them all. The main-button drawable (mask 0x81) is not re-read.
        this.mViewModel = ViewModel;
        synchronized(this) {
            mDirtyFlags |= 0x40L;
        }
        notifyPropertyChanged(327);
        super.requestRebind();
    }

    @Override
    public void setLifecycleOwner(@Nullable LifecycleOwner lifecycleOwner) {
        // Forwarding the owner matters here: LiveData changes reach onFieldChange only while a
        // lifecycle owner is set.
        super.setLifecycleOwner(lifecycleOwner);
        toolbar.setLifecycleOwner(lifecycleOwner);
        mboundView4.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeMainButton((ObservableField<Drawable>) object, fieldId);
            case 1 :
                return onChangeViewModelSearchErrorType((LiveData<SearchErrorType>) object, fieldId);
            case 2 :
                return onChangeToolbar((ToolbarBinding) object, fieldId);
            case 3 :
                return onChangeViewModelMyRouteItemList((LiveData<List<DisplayDeleteMyRouteModel>>) object, fieldId);
            case 4 :
                return onChangeViewModelLoadingState((LiveData<SearchStatus>) object, fieldId);
            case 5 :
                return onChangeViewModelEnableDeleteButton((LiveData<Boolean>) object, fieldId);
        }
        return false;
    }
    // fieldId 0 means every property of the observed object changed
    private boolean onChangeMainButton(ObservableField<Drawable> MainButton, int fieldId) {
        // Any other field id returns false, so no rebind is requested.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelSearchErrorType(LiveData<SearchErrorType> ViewModelSearchErrorType, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeToolbar(ToolbarBinding Toolbar, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelMyRouteItemList(LiveData<List<DisplayDeleteMyRouteModel>> ViewModelMyRouteItemList, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelLoadingState(LiveData<SearchStatus> ViewModelLoadingState, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x10L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelEnableDeleteButton(LiveData<Boolean> ViewModelEnableDeleteButton, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x20L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        // Flags are taken and cleared under the lock, so changes during the pass schedule a new
        // one instead of being dropped.
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        ObservableField<Drawable> mainButton = null;
        Drawable ViewModelMainButton = null;
        LiveData<SearchErrorType> viewModelSearchErrorType = null;
        SearchErrorType viewModelSearchErrorTypeGetValue = null;
        MyRouteDeleteListViewModel viewModel = mViewModel;
        LiveData<List<DisplayDeleteMyRouteModel>> viewModelMyRouteItemList = null;
        List<DisplayDeleteMyRouteModel> viewModelMyRouteItemListGetValue = null;
        LiveData<SearchStatus> viewModelLoadingState = null;
        SearchStatus viewModelLoadingStateGetValue = null;
        LiveData<Boolean> viewModelEnableDeleteButton = null;
        SyviNexResource.Colors syviNexColors = null;
        SyviNexResource.Colors.Common syviNexColorsGetCommon = null;
        boolean viewModelEnableDeleteButtonGetValue = false;
        Boolean viewModelEnableDeleteButtonGetValueJavaLangBooleanFalse = null;

        // Each block fetches a LiveData from the model, re-registers its slot (a null drops the
        // old observer) and reads the current value. A missing model or LiveData leaves the value
        // null.
        if ((dirtyFlags & 0xc2L) != 0) {

                if (viewModel != null) {
                    // read viewModel.searchErrorType
                    viewModelSearchErrorType = viewModel.getSearchErrorType();
                }
            updateLiveDataRegistration(1, viewModelSearchErrorType);


            if (viewModelSearchErrorType != null) {
                // read viewModel.searchErrorType.getValue()
                viewModelSearchErrorTypeGetValue = viewModelSearchErrorType.getValue();
            }
        }
        // batch finished
        if ((dirtyFlags & 0xc8L) != 0) {

                if (viewModel != null) {
                    // read viewModel.myRouteItemList
                    viewModelMyRouteItemList = viewModel.getMyRouteItemList();
                }
            updateLiveDataRegistration(3, viewModelMyRouteItemList);


            if (viewModelMyRouteItemList != null) {
                // read viewModel.myRouteItemList.getValue()
                viewModelMyRouteItemListGetValue = viewModelMyRouteItemList.getValue();
            }
        }
        // Loading state is read on mask 0xd0: slot 4, a new model or a full rebind.
        if ((dirtyFlags & 0xd0L) != 0) {

                if (viewModel != null) {
                    // read viewModel.loadingState
                    viewModelLoadingState = viewModel.getLoadingState();
                }
            updateLiveDataRegistration(4, viewModelLoadingState);


            if (viewModelLoadingState != null) {
                // read viewModel.loadingState.getValue()
                viewModelLoadingStateGetValue = viewModelLoadingState.getValue();
            }
        }
        if ((dirtyFlags & 0xe0L) != 0) {

                if (viewModel != null) {
                    // read viewModel.enableDeleteButton
                    viewModelEnableDeleteButton = viewModel.getEnableDeleteButton();
                }
            updateLiveDataRegistration(5, viewModelEnableDeleteButton);


            // A null Boolean from a missing model, a missing LiveData or an unset value unboxes to
            // false, so the delete button stays disabled.
            if (viewModelEnableDeleteButton != null) {
                // read viewModel.enableDeleteButton.getValue()
                viewModelEnableDeleteButtonGetValueJavaLangBooleanFalse = viewModelEnableDeleteButton.getValue();
            }


            // read safeUnbox(viewModel.enableDeleteButton.getValue())
            viewModelEnableDeleteButtonGetValue = ViewDataBinding.safeUnbox(viewModelEnableDeleteButtonGetValueJavaLangBooleanFalse);
        }
        // batch finished
        if ((dirtyFlags & 0x81L) != 0) {

                // read SyviNexHelper.getSyviNexColors(getRoot)
                syviNexColors = SyviNexHelper.getSyviNexColors(getRoot());


            // The drawable comes from the root's SyviNex colours, not the view model, so it is
            // read only on full rebinds or when slot 0 fires.
            if (syviNexColors != null) {
                // read SyviNexHelper.getSyviNexColors(getRoot).getCommon()
                syviNexColorsGetCommon = syviNexColors.getCommon();
            }


            if (syviNexColorsGetCommon != null) {
                // read SyviNexHelper.getSyviNexColors(getRoot).getCommon().getMainButton()
                mainButton = syviNexColorsGetCommon.getMainButton();
            }
            updateRegistration(0, mainButton);


            if (mainButton != null) {
                // read SyviNexHelper.getSyviNexColors(getRoot).getCommon().getMainButton().get()
                ViewModelMainButton = mainButton.get();
            }
        }
        // batch finished
        if ((dirtyFlags & 0x81L) != 0) {

            // A null drawable from any missing step clears the button's background.
            this.deleteButton.setBackground(ViewModelMainButton);
        }
        if ((dirtyFlags & 0xe0L) != 0) {

            this.deleteButton.setEnabled(viewModelEnableDeleteButtonGetValue);
        }
        // The click listener and toolbar title are set once per full rebind. The title's string
        // resource is handed to RouteGuideMessages together with the root and the toolbar binding.
        if ((dirtyFlags & 0x80L) != 0) {

            this.deleteButton.setOnClickListener(mCallback6);
            RouteGuideMessages.setTextFromResource(getRoot(), R.string.my_route_delete_list_title, this.toolbar);
        }
        // The view model serves as both the loading layout's retry callback and the toolbar's
        // model.
        if ((dirtyFlags & 0xc0L) != 0) {

            this.mboundView4.setRetryCallback(viewModel);
            this.toolbar.setToolbarViewModel(viewModel);
        }
        if ((dirtyFlags & 0xc8L) != 0) {

            // The list helper gets both the items and the model. With no model, both arguments are
            // null.
            MyRouteDeleteListBindingAdapterExtKt.setDeleteMyRouteItemList(this.recyclerView, viewModelMyRouteItemListGetValue, viewModel);
        }
        if ((dirtyFlags & 0xd0L) != 0) {

            this.mboundView4.setStatus(viewModelLoadingStateGetValue);
        }
        if ((dirtyFlags & 0xc2L) != 0) {

            this.mboundView4.setErrorType(viewModelSearchErrorTypeGetValue);
        }
        // Included bindings run after receiving their new values, so they draw in this same pass.
        executeBindingsOn(toolbar);
        executeBindingsOn(mboundView4);
    }

    @Override
    public final void onItemClick(int sourceId , View callbackArg_0) {
        // localize variables for thread safety
        // viewModel
        MyRouteDeleteListViewModel viewModel = mViewModel;
        // viewModel != null
        boolean viewModelJavaLangObjectNull = false;



        // Does nothing while no view model is set.
        viewModelJavaLangObjectNull = (viewModel) != (null);
        if (viewModelJavaLangObjectNull) {


            viewModel.onClickDeleteButton();
        }
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        if (com.sysazo.local.navitimedrive.BR.viewModel == variableId) {
            setViewModel((MyRouteDeleteListViewModel) variable);
        }
        else {
            variableSet = false;
        }
        return variableSet;
    }
}
