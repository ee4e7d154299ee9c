/*
 * Binds the route spot result view model to a close button, a pager, a loading frame and an
 * included date widget for the VICS time. Observable changes and setViewModel each set a bit in
 * mDirtyFlags and request a rebind. executeBindings later takes and clears those bits under the
 * lock and updates only the views whose masks overlap them. Clicks come back through onClick with
 * an id and go to the view model when one is set. The included date binding receives invalidation,
 * lifecycle owner and pending-binding checks from this binding.
 */
package app.databinding;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageButton;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ObservableBoolean;
import androidx.databinding.ObservableField;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LifecycleOwner;
import androidx.viewpager2.widget.ViewPager2;

import app.adapters.ViewPagerSetupKt;
import callback.ClickListener;

import com.sysazo.local.navitimedrive.R;
import com.sysazo.local.navitimedrive.data.SearchStatus;
import com.sysazo.local.navitimedrive.presentation.routespotresult.RouteSpotResultAdapter;
import com.sysazo.local.navitimedrive.presentation.routespotresult.RouteSpotResultViewModel;

import java.util.Date;
import app.adapters.ViewExtensionsKt;

public final class FragmentRouteSpotResultBindingImpl extends FragmentRouteSpotResultBinding implements ClickListener.ClickHandler {

    /**
     * One include is declared: the view at index 0 holds widget_contents_vics, whose binding lands
     * in slot 4 of the five-slot bindings array.
     */
    public static final ViewDataBinding.IncludedLayouts sIncludes;

    static {
        sIncludes = new ViewDataBinding.IncludedLayouts(5);
        sIncludes.setIncludes(0, new String[]{"widget_contents_vics"}, new int[]{4}, new int[]{R.layout.widget_contents_vics});
    }

    /**
     * The included date binding has its own dirty state, so invalidateAll, hasPendingBindings,
     * setLifecycleOwner and executeBindings all call through to it.
     */
    public final DateItemBinding mboundView4;
    public final ImageButton mboundView1;
    public final FrameLayout mboundView3;

    /**
     * Both listeners are built once in the constructor, and the same instances are attached on the
     * initial bind.
     */
    public final ClickListener mVicsTimeCallback;
    public final ClickListener mCloseCallback;

    /* flag mapping
        flag 0 (0x1L): viewModel.vicsTime
        flag 1 (0x2L): viewModel.vicsTimeEnabled
        flag 2 (0x4L): viewModel.searchStatus
        flag 3 (0x8L): viewModel
        flag 4 (0x10L): initial binding
    flag mapping end*/
    public long mDirtyFlags = 0xffffffffffffffffL;

    public FragmentRouteSpotResultBindingImpl(DataBindingComponent component, View root) {
        // mapBindings walks the root and fills five entries: 0 the root layout, 1 the close
        // button, 2 the pager, 3 the loading frame and 4 the included date binding.
        this(component, root, mapBindings(component, root, 5, sIncludes, null));
    }

    private FragmentRouteSpotResultBindingImpl(DataBindingComponent component, View root, Object[] bindings) {
        // The pager is passed to the base constructor, which stores it in the final pager field
        // used below.
        super(component, root, (ViewPager2) bindings[2]
        );
        ConstraintLayout rootLayout = (ConstraintLayout) bindings[0];
        // Clearing the tags removes the markers mapBindings used to locate these views.
        rootLayout.setTag(null);
        this.mboundView4 = (DateItemBinding) bindings[4];
        setContainedBinding(this.mboundView4);
        this.mboundView1 = (ImageButton) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView3 = (FrameLayout) bindings[3];
        this.mboundView3.setTag(null);
        this.pager.setTag(null);
        // With the root tagged with this instance, DataBindingUtil.getBinding on the root returns
        // it.
        root.setTag(R.id.dataBinding, this);

        // Id 2 is the case onClick handles as the VICS time click; id 1 is the close click.
        mVicsTimeCallback = new ClickListener(this, 2);
        mCloseCallback = new ClickListener(this, 1);
        // Leaves only the initial bit 0x10 set. Every mask in executeBindings includes 0x10, so
        // the first pass attaches listeners and reads every value.
        invalidateAll();
    }

    @Override
    public final void invalidateAll() {
        synchronized (this) {
            // This is an assignment, not an OR. Other pending bits are dropped because 0x10 alone
            // makes every branch run.
            mDirtyFlags = 0x10L;
        }
        mboundView4.invalidateAll();
        requestRebind();
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized (this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        // The included binding keeps its own flags, so its pending work also counts as pending
        // here.
        if (mboundView4.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public final void setViewModel(RouteSpotResultViewModel ViewModel) {
        this.viewModel = ViewModel;
        synchronized (this) {
            // Bit 0x8 is in masks 0x18, 0x19, 0x1a and 0x1c. A new view model therefore re-reads
            // the adapter, time, enabled flag and status.
            mDirtyFlags |= 0x8L;
        }
        // Tells property-change listeners, using id 327, that this binding's variable changed.
        notifyPropertyChanged(327);
        super.requestRebind();
    }

    @Override
    public final void setLifecycleOwner(LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        // Forwarded so that the included date binding observes with the same lifecycle owner.
        this.mboundView4.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId is the slot given to updateRegistration in executeBindings: 0 vicsTime, 1
        // vicsTimeEnabled, 2 searchStatus. Returning true asks for a rebind.
        switch (localFieldId) {
            case 0:
                return onChangeViewModelVicsTime((ObservableField<Date>) object, fieldId);
            case 1:
                return onChangeViewModelVicsTimeEnabled((ObservableBoolean) object, fieldId);
            case 2:
                return onChangeViewModelSearchStatus((ObservableField<SearchStatus>) object, fieldId);
        }
        return false;
    }

    private boolean onChangeViewModelVicsTime(ObservableField<Date> ViewModelVicsTime, int fieldId) {
        // Only fieldId 0, the whole-value change that ObservableField and ObservableBoolean report
        // when set, marks the bit. Any other id returns false and changes nothing.
        if (fieldId == 0) {
            synchronized (this) {
                mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    private boolean onChangeViewModelVicsTimeEnabled(ObservableBoolean ViewModelVicsTimeEnabled, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }

    private boolean onChangeViewModelSearchStatus(ObservableField<SearchStatus> ViewModelSearchStatus, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }

    @Override
    public final void onClick(int sourceId, View view) {
        // viewModel != null
        boolean viewModelJavaLangObjectNull = false;
        // viewModel
        RouteSpotResultViewModel viewModel = this.viewModel;
        switch (sourceId) {
            case 1: {
                // viewModel != null
                viewModelJavaLangObjectNull = (viewModel) != (null);
                if (viewModelJavaLangObjectNull) {
                    viewModel.onClickClose();
                }
                break;
            }
            case 2: {
                // viewModel != null
                viewModelJavaLangObjectNull = (viewModel) != (null);
                if (viewModelJavaLangObjectNull) {
                    viewModel.onClickVicsTime();
                }
                break;
            }
        }
    }

    @Override
    public final void executeBindings() {
        // Copying and zeroing under the lock means a change arriving during this pass sets a fresh
        // bit for the next pass instead of being lost.
        long dirtyFlags = 0;
        synchronized (this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        Date viewModelVicsTimeGet = null;
        ObservableField<Date> viewModelVicsTime = null;
        RouteSpotResultAdapter viewModelAdapter = null;
        ObservableBoolean viewModelVicsTimeEnabled = null;
        RouteSpotResultViewModel viewModel = this.viewModel;
        SearchStatus viewModelSearchStatusGet = null;
        boolean viewModelSearchStatusGetLoading = false;
        ObservableField<SearchStatus> viewModelSearchStatus = null;
        boolean viewModelVicsTimeEnabledGet = false;

        // 0x1f covers all five bits. If none are set, no view model value is read at all.
        if ((dirtyFlags & 0x1fL) != 0) {

            // The adapter is not observable, so it is re-read only on the initial bind (0x10) or
            // for a new view model (0x8).
            if (((dirtyFlags & 0x18L) != 0)) {
                if (viewModel != null) {
                    // read viewModel.adapter
                    viewModelAdapter = viewModel.getAdapter();
                }
            }
            if (((dirtyFlags & 0x19L) != 0)) {
                if (viewModel != null) {
                    // read viewModel.vicsTime
                    viewModelVicsTime = viewModel.getVicsTime();
                }

                // Ties slot 0 to the current vicsTime observable so its later changes reach
                // onFieldChange case 0. With no view model, null is registered and slot 0 watches
                // nothing.
                updateRegistration(0, viewModelVicsTime);

                if (viewModelVicsTime != null) {
                    // read viewModel.vicsTime.get()
                    viewModelVicsTimeGet = viewModelVicsTime.get();
                }
            }
            if (((dirtyFlags & 0x1aL) != 0)) {
                if (viewModel != null) {
                    // read viewModel.vicsTimeEnabled
                    viewModelVicsTimeEnabled = viewModel.getVicsTimeEnabled();
                }

                updateRegistration(1, viewModelVicsTimeEnabled);

                // With no view model or observable, the flag stays false and the date widget is
                // set invisible.
                if (viewModelVicsTimeEnabled != null) {
                    // read viewModel.vicsTimeEnabled.get()
                    viewModelVicsTimeEnabledGet = viewModelVicsTimeEnabled.get();
                }
            }
            // The frame shows only when the status is exactly SearchStatus.Loading. A null status
            // or any other value hides it.
            if (((dirtyFlags & 0x1cL) != 0)) {
                if (viewModel != null) {
                    // read viewModel.searchStatus
                    viewModelSearchStatus = viewModel.getSearchStatus();
                }

                updateRegistration(2, viewModelSearchStatus);

                if (viewModelSearchStatus != null) {
                    // read viewModel.searchStatus.get()
                    viewModelSearchStatusGet = viewModelSearchStatus.get();
                }

                // read viewModel.searchStatus.get() == SearchStatus.Loading
                viewModelSearchStatusGetLoading = (viewModelSearchStatusGet) == (SearchStatus.Loading);
            }
        }
        // Click listeners and the pager's page transformer are attached only on the initial bind,
        // never on later passes.
        if ((dirtyFlags & 0x10L) != 0) {
            this.mboundView4.setClickListener(mVicsTimeCallback);
            this.mboundView1.setOnClickListener(mCloseCallback);
            ViewPagerSetupKt.setupPageTransformer(this.pager);
        }
        // Example: a change to vicsTime alone sets 0x1. 0x1 & 0x19 is non-zero, so the date is
        // updated, while 0x1a, 0x1c and 0x18 give zero and those views keep their state.
        if ((dirtyFlags & 0x19L) != 0) {
            this.mboundView4.setDate(viewModelVicsTimeGet);
        }
        if ((dirtyFlags & 0x1aL) != 0) {
            this.mboundView4.setVisible(viewModelVicsTimeEnabledGet);
        }
        if ((dirtyFlags & 0x1cL) != 0) {
            ViewExtensionsKt.setVisibleIf(this.mboundView3, viewModelSearchStatusGetLoading);
        }
        if ((dirtyFlags & 0x18L) != 0) {
            // When the view model is null, the adapter stays null and the pager is left without
            // one.
            this.pager.setAdapter(viewModelAdapter);
        }
        // Runs the included binding's pending updates now, after its date, visibility and click
        // listener were set above.
        executeBindingsOn(mboundView4);
    }

    @Override
    public boolean setVariable(int variableId, Object variable)  {
        boolean variableSet = true;
        // Only the viewModel variable id is accepted. Any other id stores nothing and returns
        // false.
        if (com.sysazo.local.navitimedrive.BR.viewModel == variableId) {
            setViewModel((RouteSpotResultViewModel) variable);
        }
        else {
            variableSet = false;
        }
        return variableSet;
    }
}
