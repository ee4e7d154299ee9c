/*
 * Binds SettingLanraZoMapIconDetailViewModel to the my-spot map icon detail layout and sends the
 * toggle row's clicks and value back to the model. One long, mDirtyFlags, records what changed.
 * setViewModel, invalidateAll and the onFieldChange handlers set its bits under the object lock,
 * and executeBindings takes and clears them, then writes only the affected values into the toolbar
 * and toggle bindings. executeBindings also registers the model's isLanraZoNameChecked observable
 * in slot 2, so later changes to it come back through onFieldChange. The two included bindings are
 * invalidated, given the lifecycle owner and executed together with this one.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ObservableBoolean;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LifecycleOwner;
import androidx.recyclerview.widget.RecyclerView;

import callback.ClickListener;
import com.sysazo.local.navitimedrive.R;
import com.sysazo.local.navitimedrive.presentation.setting.mapicon.detail.SettingLanraZoMapIconDetailViewModel;
import app.route.RouteGuideMessages;

public final class FragmentSettingMySpotMapIconDetailBindingImpl extends FragmentSettingMySpotMapIconDetailBinding implements ClickListener.ClickHandler {

    public static final ViewDataBinding.IncludedLayouts sIncludes;
    public static final SparseIntArray sViewsWithIds;
    public final ClickListener mCallback1;
    /**
     * Holds the inverse listener installed by the last full refresh, so the next full refresh can
     * pass it as the old listener to be replaced.
     */
    public ViewDataBinding.PropertyChangedInverseListener mInverseBindingListenerChecked;
    /**
     * Starts with every bit set until the constructor's invalidateAll replaces it with 0x10. The
     * bits are 0x1 toolbar, 0x2 toggle row, 0x4 checked flag, 0x8 model set and 0x10 full refresh.
     */
    public long mDirtyFlags = -1L;

    static {
        sIncludes = new ViewDataBinding.IncludedLayouts(7);
        // Both includes sit under the root view at index 0. The toolbar fills slot 2 and
        // item_setting_text_toggle fills slot 3, the slots the constructor casts to ToolbarBinding
        // and ItemSettingTextToggleBinding.
        sIncludes.setIncludes(0, new String[]{"toolbar", "item_setting_text_toggle"}, new int[]{2, 3}, new int[]{R.layout.toolbar, R.layout.item_setting_text_toggle});
        sViewsWithIds = new SparseIntArray();
        // Plain id lookups: slot 1 becomes topDivider and slot 6 becomes mapIconList, while slots
        // 4 and 5 are only cast inside the constructor.
        sViewsWithIds.put(R.id.my_spot_name_divider, 1);
        sViewsWithIds.put(R.id.my_spot_detail_setting_title, 4);
        sViewsWithIds.put(R.id.my_spot_folder_section_title, 5);
        sViewsWithIds.put(R.id.recyclerView, 6);
    }

    public FragmentSettingMySpotMapIconDetailBindingImpl(DataBindingComponent bindingComponent, View root) {
        // mapBindings walks the inflated tree into a 7-entry array with indices 0 to 6, placed
        // according to sIncludes and sViewsWithIds.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds));
    }

    private FragmentSettingMySpotMapIconDetailBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root,
                (View) bindings[1],
                (ItemSettingTextToggleBinding) bindings[3],
                (RecyclerView) bindings[6],
                (ToolbarBinding) bindings[2]);
        TextView mboundView4 = (TextView) bindings[4];
        TextView mboundView5 = (TextView) bindings[5];
        ConstraintLayout mboundView0 = (ConstraintLayout) bindings[0];
        mboundView0.setTag(null);
        setContainedBinding(this.mapIconBinding);
        setContainedBinding(this.toolbarBinding);
        // Tags the root with this binding so DataBindingUtil can find the binding again from the
        // view.
        root.setTag(androidx.databinding.library.R.id.dataBinding, this);
        // The id 1 is stored in the listener, but onClick ignores it because this layout has a
        // single click target.
        this.mCallback1 = new ClickListener(this, 1);
        // Field initializers, nameCheckedCallback among them, have already run at this point, so
        // the first executeBindings can install that listener.
        invalidateAll();
    }

    @Override
    public final void invalidateAll() {
        synchronized (this) {
            // Assigns rather than ORs, because 0x10 alone hits every mask in executeBindings
            // (0x1c, 0x18 and 0x10). Any earlier bits would add nothing.
            mDirtyFlags = 0x10L;
        }
        toolbarBinding.invalidateAll();
        mapIconBinding.invalidateAll();
        requestRebind();
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized (this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        if (toolbarBinding.hasPendingBindings()) {
            return true;
        }
        if (mapIconBinding.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public final void setLifecycleOwner(LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        toolbarBinding.setLifecycleOwner(lifecycleOwner);
        mapIconBinding.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    public final void setViewModel(SettingLanraZoMapIconDetailViewModel ViewModel) {
        this.viewModel = ViewModel;
        synchronized (this) {
            mDirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(327);
        super.requestRebind();
    }

    @Override
    public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Cases 0 and 1 are the included bindings, and case 2 is the observable registered in
        // executeBindings. A true result tells the base class that a rebind is needed.
        switch (localFieldId) {
            case 0:
                return onChangeToolbarBinding((ToolbarBinding) object, fieldId);
            case 1:
                return onChangeMapIconBinding((ItemSettingTextToggleBinding) object, fieldId);
            case 2:
                return onChangeViewModelIsLanraZoNameChecked((ObservableBoolean) object, fieldId);
        }
        return false;
    }

    private boolean onChangeToolbarBinding(ToolbarBinding toolbarBinding, int fieldId) {
        // Only fieldId 0, a change of the whole object, marks this binding dirty. Changes to finer
        // property ids return false.
        if (fieldId == 0) {
            synchronized (this) {
                // executeBindings tests neither 0x1 nor 0x2 on its own. These bits keep
                // hasPendingBindings true until the next pass, and that pass always runs
                // executeBindingsOn for both includes.
                mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    private boolean onChangeMapIconBinding(ItemSettingTextToggleBinding mapIconBinding, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }

    private boolean onChangeViewModelIsLanraZoNameChecked(ObservableBoolean viewModelIsLanraZoNameChecked, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                // 0x4 falls inside the 0x1c mask, so the next pass rereads the flag and updates
                // the toggle row's enabled value.
                mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }

    @Override
    public final void executeBindings() {
        long dirtyFlags;
        synchronized (this) {
            // Copies and clears the bits under the lock. A change that arrives during the pass
            // then sets fresh bits for the next pass instead of being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        boolean viewModelIsLanraZoNameCheckedGet = false;
        ObservableBoolean viewModelIsLanraZoNameChecked = null;
        SettingLanraZoMapIconDetailViewModel viewModel = this.viewModel;

        // 0x1c is 0x4 | 0x8 | 0x10, meaning the flag changed, the model was replaced, or a full
        // refresh was requested. With a null model, slot 2 is re-registered with null and the
        // value falls back to false.
        if ((dirtyFlags & 0x1cL) != 0) {
            if (viewModel != null) {
                viewModelIsLanraZoNameChecked = viewModel.isLanraZoNameChecked();
            }
            updateRegistration(2, viewModelIsLanraZoNameChecked);
            if (viewModelIsLanraZoNameChecked != null) {
                viewModelIsLanraZoNameCheckedGet = viewModelIsLanraZoNameChecked.get();
            }
        }
        // Setup done only on a full refresh: the click listener, the inverse listener that writes
        // the row back to the model, the row title and the toolbar title, all from string
        // resources.
        if ((dirtyFlags & 0x10L) != 0) {
            this.mapIconBinding.setClickListener(mCallback1);
            // At this point mInverseBindingListenerChecked still holds the previous listener,
            // which is null on the first pass. It is updated only at the end of this method.
            ViewDataBinding.setBindingInverseListener(this.mapIconBinding, mInverseBindingListenerChecked, nameCheckedCallback);
            this.mapIconBinding.setTitle(getRoot().getResources().getString(R.string.setting_map_icon_my_spot_name));
            RouteGuideMessages.setTextFromResource(getRoot(), R.string.setting_map_icon_my_spot, this.toolbarBinding);
        }
        if ((dirtyFlags & 0x1cL) != 0) {
            // The model's flag drives the row's enabled value, and nameCheckedCallback reads that
            // same value back.
            this.mapIconBinding.setEnabled(viewModelIsLanraZoNameCheckedGet);
        }
        // 0x18 means a model was set or a full refresh was requested. The toolbar then receives
        // this screen's model, which may be null.
        if ((dirtyFlags & 0x18L) != 0) {
            this.toolbarBinding.setToolbarViewModel(viewModel);
        }
        if ((dirtyFlags & 0x10L) != 0) {
            mInverseBindingListenerChecked = nameCheckedCallback;
        }
        // The included bindings run their own pending work only after this binding has written its
        // values into them.
        executeBindingsOn(toolbarBinding);
        executeBindingsOn(mapIconBinding);
    }

    @Override
    public final void onClick(int _internalCallbackItemIndex, View _internalCallbackView) {
        // Copied to a local so a concurrent setViewModel cannot replace the model between the null
        // check and the call.
        SettingLanraZoMapIconDetailViewModel viewModel = this.viewModel;
        if (viewModel != null) {
            viewModel.onClickLanraZoNameSetting();
        }
    }

    // Writes the toggle's checked state back into the view model.
    public ViewDataBinding.PropertyChangedInverseListener nameCheckedCallback = new ViewDataBinding.PropertyChangedInverseListener(121) {

        // Stores the toggle binding's enabled value in isLanraZoNameChecked, and does nothing when
        // the model or its observable is null. If the value differs, the observable notifies slot
        // 2, and the next pass writes it back to the row.
        @Override
        public final void onChange() {
            Boolean localChecked = mapIconBinding.enabled;
            SettingLanraZoMapIconDetailViewModel viewModel = FragmentSettingMySpotMapIconDetailBindingImpl.this.viewModel;
            if (viewModel != null) {
                ObservableBoolean viewModelIsLanraZoNameChecked = viewModel.isLanraZoNameChecked();
                if (viewModelIsLanraZoNameChecked != null) {
                    viewModelIsLanraZoNameChecked.set(localChecked);
                }
            }
        }
    };

    @Override
    public boolean setVariable(int variableId, Object variable)  {
        // Returns true only for BR.viewModel. Any other id is ignored and reported as not set.
        boolean variableSet = true;
        if (com.sysazo.local.navitimedrive.BR.viewModel == variableId) {
            setViewModel((SettingLanraZoMapIconDetailViewModel) variable);
        }
        else {
            variableSet = false;
        }
        return variableSet;
    }
}
