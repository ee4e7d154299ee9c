/*
 * Shows a button, a frame shown or hidden by loading state, a tinted progress bar, an included
 * date item and the toolbar, all driven by the view model and a shared color set. Six observable
 * slots feed onFieldChange, and each handler sets one bit in mDirtyFlags; setViewModel sets 0x40
 * and invalidateAll sets 0x80. executeBindings reads each value only when its mask matches,
 * re-registers the observable it came from, then pushes the values into the views. A change to one
 * observable therefore updates only the views that depend on it. Clicks reach onClick through two
 * listeners that call the view model.
 */
package app.databinding;

import android.graphics.drawable.Drawable;
import android.view.View;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.ProgressBar;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ObservableBoolean;
import androidx.databinding.ObservableField;
import androidx.databinding.ObservableInt;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LifecycleOwner;

import app.adapters.ProgressBarBindings;
import app.adapters.ViewExtensionsKt;
import callback.ClickListener;
import app.syvinex.SyviNexHelper;

import com.sysazo.local.navitimedrive.BR;
import com.sysazo.local.navitimedrive.R;
import com.sysazo.local.navitimedrive.data.SearchStatus;
import com.sysazo.local.navitimedrive.syvinex.SyviNexResource;
import com.sysazo.local.navitimedrive.presentation.mapselectspot.MapSelectSpotViewModel;
import com.sysazo.local.navitimedrive.presentation.mapselectspot.data.MapSelectSpotType;

import java.util.Date;

public final class FragmentMapSelectSpotBindingImpl extends FragmentMapSelectSpotBinding implements ClickListener.ClickHandler {

    /**
     * Six slots: bindings[0] is the root, 1 to 3 are the button, frame and progress bar, and 4 and
     * 5 are the toolbar and widget_contents_vics layouts included into the root.
     */
    public static final ViewDataBinding.IncludedLayouts sIncludes = new ViewDataBinding.IncludedLayouts(6);

    static {
        sIncludes.setIncludes(
                0,
                new String[]{"toolbar", "widget_contents_vics"},
                new int[]{4, 5},
                new int[]{R.layout.toolbar, R.layout.widget_contents_vics});
    }

    /**
     * Bits: 0x1 main button drawable, 0x2 toolbar, 0x4 vicsTime, 0x8 vicsTimeEnabled, 0x10 main
     * color, 0x20 searchStatus, 0x40 new view model, 0x80 full invalidate.
     */
    public long mDirtyFlags = -1L;
    /**
     * Binding of the included date item layout, which receives vicsTime, vicsTimeEnabled and a
     * click listener.
     */
    public final DateItemBinding mboundView5;
    public final Button mboundView2;
    public final FrameLayout mboundView3;
    public final ProgressBar mboundView4;
    public final ClickListener mCallback13;
    public final ClickListener mCallback14;

    public FragmentMapSelectSpotBindingImpl(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 6, sIncludes, null));
    }

    private FragmentMapSelectSpotBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root,
                (ToolbarBinding) bindings[4]
        );
        ((ConstraintLayout) bindings[0]).setTag(null);
        // Slot indexes and field names differ: mboundView5 is bindings[5], but mboundView2 to
        // mboundView4 are bindings[1] to bindings[3].
        this.mboundView5 = (DateItemBinding) bindings[5];
        setContainedBinding(this.mboundView5);
        this.mboundView2 = (Button) bindings[1];
        this.mboundView2.setTag(null);
        this.mboundView3 = (FrameLayout) bindings[2];
        this.mboundView3.setTag(null);
        this.mboundView4 = (ProgressBar) bindings[3];
        this.mboundView4.setTag(null);
        setContainedBinding(this.toolbarBinding);
        setRootTag(root);
        // listeners
        mCallback13 = new ClickListener(this, 1);
        mCallback14 = new ClickListener(this, 2);
        invalidateAll();
    }

    @Override
    public final boolean onFieldChange(final int localFieldId, final Object object,
                                       final int fieldId) {
        // The slot id tells which observable changed; each case casts object to the type that slot
        // holds.
        switch (localFieldId) {
            case 0: {
                return onChangePropMainButton((ObservableField<Drawable>) object, fieldId);
            }
            case 1: {
                return onChangePropToolbar((ToolbarBinding) object, fieldId);
            }
            case 2: {
                return onChangePropVicsTime((ObservableField<Date>) object, fieldId);
            }
            case 3: {
                return onChangePropVicsTimeEnabled((ObservableBoolean) object, fieldId);
            }
            case 4: {
                return onChangePropMainColor((ObservableInt) object, fieldId);
            }
            case 5: {
                return onChangePropSearchStatus((ObservableField<SearchStatus>) object, fieldId);
            }
        }
        return false;
    }

    // colors.common.mainButton
    private boolean onChangePropMainButton(final ObservableField<Drawable> MainButton,
                                           final int fieldId) {
        switch (fieldId) {
            // Only BR._all sets the bit; a change reported under any other field id returns false,
            // and the same rule holds in the five handlers below.
            case BR._all: {
                synchronized (this) {
                    mDirtyFlags |= 0x1L;
                }
                return true;
            }
        }
        return false;
    }

    // toolbarBinding
    private boolean onChangePropToolbar(final ToolbarBinding Toolbar, final int fieldId) {
        switch (fieldId) {
            case BR._all: {
                synchronized (this) {
                    mDirtyFlags |= 0x2L;
                }
                return true;
            }
        }
        return false;
    }

    // viewModel.vicsTime
    private boolean onChangePropVicsTime(final ObservableField<Date> VicsTime, final int fieldId) {
        switch (fieldId) {
            case BR._all: {
                synchronized (this) {
                    mDirtyFlags |= 0x4L;
                }
                return true;
            }
        }
        return false;
    }

    // viewModel.vicsTimeEnabled
    private boolean onChangePropVicsTimeEnabled(final ObservableBoolean VicsTimeEnabled,
                                                final int fieldId) {
        switch (fieldId) {
            case BR._all: {
                synchronized (this) {
                    mDirtyFlags |= 0x8L;
                }
                return true;
            }
        }
        return false;
    }

    // colors.common.mainColor
    private boolean onChangePropMainColor(final ObservableInt MainColor, final int fieldId) {
        switch (fieldId) {
            case BR._all: {
                synchronized (this) {
                    mDirtyFlags |= 0x10L;
                }
                return true;
            }
        }
        return false;
    }

    // viewModel.searchStatus
    private boolean onChangePropSearchStatus(final ObservableField<SearchStatus> SearchStatus,
                                             final int fieldId) {
        switch (fieldId) {
            case BR._all: {
                synchronized (this) {
                    mDirtyFlags |= 0x20L;
                }
                return true;
            }
        }
        return false;
    }

    @Override
    public final void setLifecycleOwner(LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        toolbarBinding.setLifecycleOwner(lifecycleOwner);
        mboundView5.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    public final void setViewModel(MapSelectSpotViewModel ViewModel) {
        this.viewModel = ViewModel;
        synchronized (this) {
            // Bit 0x40 is inside every view-model mask (0xc4, 0xc8, 0xe0, 0xc0), so a new model
            // re-reads all of its fields and re-registers their observers.
            mDirtyFlags |= 0x40L;
        }
        notifyPropertyChanged(327);
        super.requestRebind();
    }

    @Override
    public final void onClick(int sourceId, android.view.View view) {
        switch (sourceId) {
            case 2: {
                // viewModel
                MapSelectSpotViewModel viewModel = this.viewModel;
                // viewModel != null
                boolean viewModelJavaLangObjectNull = false;
                // viewModel != null
                viewModelJavaLangObjectNull = (viewModel) != (null);

                // A click with no view model set does nothing; the same check guards case 1.
                if (viewModelJavaLangObjectNull) {


                    viewModel.onClickSet();
                }
                break;
            }
            case 1: {
                // viewModel
                MapSelectSpotViewModel viewModel = this.viewModel;
                // viewModel != null
                boolean viewModelJavaLangObjectNull = false;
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
        long dirtyFlags = 0;
        synchronized (this) {
            // Taking and clearing the flags under the lock lets changes that arrive mid-pass mark
            // the next pass instead of being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        MapSelectSpotViewModel viewModel = this.viewModel;
        int mainColorGet = 0;
        Drawable mainButtonGet = null;
        // 0x91 joins the two color bits with the invalidate bit. The color set is looked up from
        // the root view once and shared by both color reads below.
        if ((dirtyFlags & 0x91L) != 0) {
            SyviNexResource.Colors colors = SyviNexHelper.getSyviNexColors(getRoot());
            SyviNexResource.Colors.Common common = null;
            // A missing color set or common group leaves mainButtonGet null and mainColorGet 0,
            // and these are still applied to the views.
            if (colors != null) {
                common = colors.getCommon();
            }
            if ((dirtyFlags & 0x81L) != 0) {
                ObservableField<Drawable> mainButton = null;
                if (common != null) {
                    mainButton = common.getMainButton();
                }
                // Re-points slot 0 at the current mainButton field, or clears it when null, so
                // later changes to that field arrive as onFieldChange case 0.
                updateRegistration(0, mainButton);
                if (mainButton != null) {
                    mainButtonGet = mainButton.get();
                }
            }
            if ((dirtyFlags & 0x90L) != 0) {
                ObservableInt mainColor = null;
                if (common != null) {
                    mainColor = common.getMainColor();
                }
                // Slot 4 follows mainColor the same way.
                updateRegistration(4, mainColor);
                if (mainColor != null) {
                    mainColorGet = mainColor.get();
                }
            }
        }

        Date viewModelVicsTimeGet = null;
        boolean viewModelVicsTimeEnabledGet = false;
        boolean searchStatusLoading = false;
        int viewModelTypeGetButtonNameResId = 0;
        String viewModelTypeNameString = null;
        // 0xec is the union of the view-model masks below; all are skipped when only a color or
        // toolbar bit is dirty.
        if ((dirtyFlags & 0xecL) != 0) {
            if ((dirtyFlags & 0xc4L) != 0) {
                // viewModel.vicsTime
                ObservableField<Date> viewModelVicsTime = null;
                if (viewModel != null) {
                    viewModelVicsTime = viewModel.getVicsTime();
                }
                updateRegistration(2, viewModelVicsTime);
                if (viewModelVicsTime != null) {
                    viewModelVicsTimeGet = viewModelVicsTime.get();
                }
            }
            if ((dirtyFlags & 0xc8L) != 0) {
                // viewModel.vicsTimeEnabled
                ObservableBoolean viewModelVicsTimeEnabled = null;
                if (viewModel != null) {
                    viewModelVicsTimeEnabled = viewModel.getVicsTimeEnabled();
                }
                updateRegistration(3, viewModelVicsTimeEnabled);
                if (viewModelVicsTimeEnabled != null) {
                    viewModelVicsTimeEnabledGet = viewModelVicsTimeEnabled.get();
                }
            }
            if ((dirtyFlags & 0xe0L) != 0) {
                // viewModel.searchStatus
                ObservableField<SearchStatus> viewModelSearchStatus = null;
                if (viewModel != null) {
                    viewModelSearchStatus = viewModel.getSearchStatus();
                }
                updateRegistration(5, viewModelSearchStatus);
                // True only when the status field exists and holds Loading; a null field or a null
                // value gives false.
                searchStatusLoading = (viewModelSearchStatus != null ? viewModelSearchStatus.get() : null) == SearchStatus.Loading;
            }
            // Type is read without an observer, so only a new view model or a full invalidate
            // refreshes the name and the button text.
            if ((dirtyFlags & 0xc0L) != 0) {
                // viewModel.type
                MapSelectSpotType viewModelType = null;
                if (viewModel != null) {
                    viewModelType = viewModel.getType();
                }
                int viewModelTypeGetNameResId = 0;
                if (viewModelType != null) {
                    viewModelTypeGetNameResId = viewModelType.getNameResId();
                    viewModelTypeGetButtonNameResId = viewModelType.getButtonNameResId();
                }
                viewModelTypeNameString = getRoot().getContext().getString(viewModelTypeGetNameResId);
            }
        }

        // Listeners are attached only on a full invalidate; onClick reads this.viewModel when
        // called, so a new model needs no re-attach.
        if ((dirtyFlags & 0x80L) != 0) {
            this.mboundView5.setClickListener(mCallback13);
            this.mboundView2.setOnClickListener(mCallback14);
        }
        if ((dirtyFlags & 0xc4L) != 0) {
            this.mboundView5.setDate(viewModelVicsTimeGet);
        }
        if ((dirtyFlags & 0xc8L) != 0) {
            this.mboundView5.setVisible(viewModelVicsTimeEnabledGet);
        }
        if ((dirtyFlags & 0x81L) != 0) {
            this.mboundView2.setBackground(mainButtonGet);
        }
        // Button text, toolbar title and toolbar view model depend only on the view model itself,
        // hence mask 0xc0.
        if ((dirtyFlags & 0xc0L) != 0) {
            this.mboundView2.setText(viewModelTypeGetButtonNameResId);
            this.toolbarBinding.setTitle(viewModelTypeNameString);
            this.toolbarBinding.setToolbarViewModel(viewModel);
        }
        if ((dirtyFlags & 0xe0L) != 0) {
            // Example: a searchStatus change sets 0x20, which matches 0xe0 both above and here, so
            // the loading flag is recomputed and passed to setVisibleIf for mboundView3.
            ViewExtensionsKt.setVisibleIf(this.mboundView3, searchStatusLoading);
        }
        if ((dirtyFlags & 0x90L) != 0) {
            // Tints the progress bar with mainColor, which is 0 when no color is available.
            ProgressBarBindings.setIndeterminateTint(this.mboundView4, mainColorGet);
        }
        // Included bindings run their own pending work on every pass, after this binding has
        // pushed the title, view model and date values into them.
        executeBindingsOn(toolbarBinding);
        executeBindingsOn(mboundView5);
    }

    @Override
    public final boolean hasPendingBindings() {
        // Pending if any own bit is set or either included binding still has work.
        synchronized (this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        if (toolbarBinding.hasPendingBindings()) {
            return true;
        }
        if (mboundView5.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public final void invalidateAll() {
        synchronized (this) {
            // Sets exactly 0x80, which every mask in executeBindings contains, so one pass
            // refreshes all views and re-registers the observed fields.
            mDirtyFlags = 0x80L;
        }
        toolbarBinding.invalidateAll();
        mboundView5.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean setVariable(int variableId, Object variable)  {
        boolean variableSet = true;
        // Only the viewModel id is accepted; other ids return false without touching the binding.
        if (BR.viewModel == variableId) {
            setViewModel((MapSelectSpotViewModel) variable);
        }
        else {
            variableSet = false;
        }
        return variableSet;
    }
}
