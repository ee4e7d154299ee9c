/*
 * Binds the traffic text map screen's layout to a TrafficTextMapViewModel through the Android data
 * binding library. Setters and observable callbacks only set bits in a dirty-flag mask and request
 * a rebind. executeBindings later takes and clears that mask, reads only the view model values
 * whose bits are set, and pushes them to the pager, a loading frame and an included date widget.
 * Click listeners created here forward the close button and the included widget's clicks to the
 * view model by a numeric source id. The included widget is a child binding, so invalidation, the
 * lifecycle owner and pending-binding checks are passed on to it.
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

import app.adapters.ViewExtensionsKt;
import app.adapters.ViewPagerSetupKt;
import callback.ClickListener;
import viewtags.BindingTags;

import com.sysazo.local.navitimedrive.data.SearchStatus;
import com.sysazo.local.navitimedrive.presentation.traffictext.map.TrafficTextMapAdapter;
import com.sysazo.local.navitimedrive.presentation.traffictext.map.TrafficTextMapViewModel;

import java.util.Date;

public final class FragmentTrafficTextMapBindingImpl extends FragmentTrafficTextMapBinding implements ClickListener.ClickHandler {
  /**
   * Describes one include in the root layout at index 0: widget_contents_vics, whose binding lands
   * in slot 4 of the five-slot array that mapBindings fills.
   */
  public static final ViewDataBinding.IncludedLayouts sIncludes;

  public final DateItemBinding includedWidget;

  public final ImageButton mboundView1;

  public final FrameLayout mboundView3;

  public final ClickListener mCallback1;

  public final ClickListener mCallback2;

  // Dirty bits: 0x1 vicsTime, 0x2 vicsTimeEnabled, 0x4 searchStatus, 0x8 view model, 0x10 full rebind.
  public long mDirtyFlags = -1L;

  static {
    sIncludes = new ViewDataBinding.IncludedLayouts(5);
    sIncludes.setIncludes(0, new String[] {"widget_contents_vics"}, new int[] {4}, new int[] {com.sysazo.local.navitimedrive.R.layout.widget_contents_vics});
  }

  public FragmentTrafficTextMapBindingImpl(DataBindingComponent bindingComponent, View root) {
    this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 5, sIncludes, null));
  }

  private FragmentTrafficTextMapBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    super(bindingComponent, root, (ViewPager2) bindings[2]);
    ((ConstraintLayout) bindings[0]).setTag(null);
    this.includedWidget = (DateItemBinding) bindings[4];
    // Marks the include as a child of this binding, which the library uses to route the child's
    // rebind requests through this one.
    setContainedBinding(this.includedWidget);
    this.mboundView1 = (ImageButton) bindings[1];
    this.mboundView1.setTag(null);
    this.mboundView3 = (FrameLayout) bindings[3];
    this.mboundView3.setTag(null);
    this.pager.setTag(null);
    // Stores this binding on the root view under BindingTags.dataBinding so it can be looked up
    // from the view.
    root.setTag(BindingTags.dataBinding, this);
    // Each listener carries its own id, so a single onClick method can serve both views.
    this.mCallback1 = new ClickListener(this, 1);
    this.mCallback2 = new ClickListener(this, 2);
    // Starts with a full rebind, so the first executeBindings also wires the click listeners and
    // the page transformer, which only happens under bit 0x10.
    invalidateAll();
  }

  @Override
  public final boolean hasPendingBindings() {
    synchronized(this) {
      if (mDirtyFlags != 0) {
        return true;
      }
    }
    // Pending work in the included widget counts too, so a caller waiting for all bindings also
    // waits for the include.
    if (includedWidget.hasPendingBindings()) {
      return true;
    }
    return false;
  }

  @Override
  public final void invalidateAll() {
    synchronized(this) {
      // Assigns the full-rebind bit instead of ORing it in; every mask tested in executeBindings
      // contains 0x10, so this one bit makes all views refresh.
      mDirtyFlags = 16L;
    }
    includedWidget.invalidateAll();
    requestRebind();
  }

  @Override
  public final void setLifecycleOwner(LifecycleOwner lifecycleOwner) {
    super.setLifecycleOwner(lifecycleOwner);
    includedWidget.setLifecycleOwner(lifecycleOwner);
  }

  @Override
  public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    // Local field ids match the updateRegistration slots in executeBindings: 0 is vicsTime, 1 is
    // vicsTimeEnabled and 2 is searchStatus. Any other id is not handled and returns false.
    switch (localFieldId) {
      case 0 :
        return onChangeViewModelVicsTime((ObservableField<Date>) object, fieldId);
      case 1 :
        return onChangeViewModelVicsTimeEnabled((ObservableBoolean) object, fieldId);
      case 2 :
        return onChangeViewModelSearchStatus((ObservableField<SearchStatus>) object, fieldId);
    }
    return false;
  }
  private boolean onChangeViewModelVicsTime(ObservableField<Date> ViewModelVicsTime, int fieldId) {
    // Only field id 0, which an observable reports when its whole value changes, marks the bit;
    // other ids leave the flags alone and return false.
    if (fieldId == 0) {
      synchronized(this) {
        mDirtyFlags |= 0x1L;
      }
      return true;
    }
    return false;
  }
  private boolean onChangeViewModelVicsTimeEnabled(ObservableBoolean ViewModelVicsTimeEnabled, int fieldId) {
    if (fieldId == 0) {
      synchronized(this) {
        mDirtyFlags |= 0x2L;
      }
      return true;
    }
    return false;
  }
  private boolean onChangeViewModelSearchStatus(ObservableField<SearchStatus> ViewModelSearchStatus, int fieldId) {
    if (fieldId == 0) {
      synchronized(this) {
        mDirtyFlags |= 0x4L;
      }
      return true;
    }
    return false;
  }

  @Override
  public final void setViewModel(TrafficTextMapViewModel ViewModel) {
    this.viewModel = ViewModel;
    synchronized(this) {
      // Bit 0x8 is part of every per-value mask, so a new view model causes all of its observables
      // to be read and registered again.
      mDirtyFlags |= 0x8L;
    }
    notifyPropertyChanged(327);
    super.requestRebind();
  }

  @Override
  public final void executeBindings() {
    long dirtyFlags = 0;
    synchronized(this) {
      // Copying and clearing the flags under the lock means a change that arrives during binding
      // sets fresh bits and triggers another pass instead of being lost.
      dirtyFlags = mDirtyFlags;
      mDirtyFlags = 0;
    }
    boolean viewModelVicsTimeEnabledGet = false;
    SearchStatus SearchStatusLoading = null;
    TrafficTextMapAdapter viewModelAdapter = null;
    Date viewModelVicsTimeGet = null;
    boolean SearchStatusLoadingRun = false;
    ObservableField<Date> viewModelVicsTime = null;
    ObservableBoolean viewModelVicsTimeEnabled = null;
    ObservableField<SearchStatus> viewModelSearchStatus = null;
    TrafficTextMapViewModel ViewModel = viewModel;

    if ((dirtyFlags & 0x1fL) != 0) {
        // Example: after setViewModel the flags are 0x8, and 0x8 & 0x18 is nonzero, so the adapter
        // is read. A vicsTime change alone (0x1) skips this block and leaves the pager's adapter
        // untouched.
        if (((dirtyFlags & 0x18L) != 0) && (ViewModel != null)) {
          // read ViewModel.adapter
          viewModelAdapter = ViewModel.getAdapter();
        }
        if ((dirtyFlags & 0x19L) != 0) {
            if (ViewModel != null) {
              // read ViewModel.vicsTime
              viewModelVicsTime = ViewModel.getVicsTime();
            }
            // Registers slot 0 against the current vicsTime field, so later changes to it come
            // back through onFieldChange as bit 0x1.
            updateRegistration(0, viewModelVicsTime);

            if (viewModelVicsTime != null) {
              // read ViewModel.vicsTime.get()
              viewModelVicsTimeGet = viewModelVicsTime.get();
            }
        }
        if ((dirtyFlags & 0x1aL) != 0) {
            if (ViewModel != null) {
              // read ViewModel.vicsTimeEnabled
              viewModelVicsTimeEnabled = ViewModel.getVicsTimeEnabled();
            }
            updateRegistration(1, viewModelVicsTimeEnabled);

            if (viewModelVicsTimeEnabled != null) {
              // read ViewModel.vicsTimeEnabled.get()
              viewModelVicsTimeEnabledGet = viewModelVicsTimeEnabled.get();
            }
        }
        // Mask 0x1c covers a status change (0x4), a new view model or a full rebind. A null status
        // field or a null value leaves SearchStatusLoadingRun false.
        if ((dirtyFlags & 0x1cL) != 0) {
            if (ViewModel != null) {
              // read ViewModel.searchStatus
              viewModelSearchStatus = ViewModel.getSearchStatus();
            }
            updateRegistration(2, viewModelSearchStatus);

            if (viewModelSearchStatus != null) {
              // read ViewModel.searchStatus.get()
              SearchStatusLoading = viewModelSearchStatus.get();
            }

            // read (ViewModel.searchStatus.get()) == (SearchStatus.Loading)
            SearchStatusLoadingRun = (((SearchStatusLoading) == (SearchStatus.Loading)));
        }
    }
    // Runs only on a full rebind, so the listeners and the page transformer are set after
    // invalidateAll and not again when only the view model changes.
    if ((dirtyFlags & 0x10L) != 0) {
      this.includedWidget.setClickListener(mCallback2);
      this.mboundView1.setOnClickListener(mCallback1);
      ViewPagerSetupKt.setupPageTransformer(this.pager);
    }
    if ((dirtyFlags & 0x19L) != 0) {
      // Passes null when there is no view model or no time value.
      this.includedWidget.setDate(viewModelVicsTimeGet);
    }
    if ((dirtyFlags & 0x1aL) != 0) {
      this.includedWidget.setVisible(viewModelVicsTimeEnabledGet);
    }
    if ((dirtyFlags & 0x1cL) != 0) {
      ViewExtensionsKt.setVisibleIf(this.mboundView3, SearchStatusLoadingRun);
    }
    if ((dirtyFlags & 0x18L) != 0) {
      this.pager.setAdapter(viewModelAdapter);
    }
    // Applies the include's own pending changes, such as the date and visibility set above, in the
    // same pass.
    executeBindingsOn(includedWidget);
  }
  @Override
  public final void onClick(int sourceId , View callbackArg_0) {
    // sourceId comes from the ClickListener that fired: 1 for the close button and 2 for the
    // included widget. Other ids do nothing.
    switch(sourceId) {
      case 1: {
        boolean viewModelJavaLangObjectNull = false;
        TrafficTextMapViewModel viewModel = this.viewModel;

        viewModelJavaLangObjectNull = (viewModel) != (null);
        // Without a view model, the click is dropped.
        if (viewModelJavaLangObjectNull) {
          viewModel.onClickClose();
        }
        break;
      }
      case 2: {
        boolean viewModelJavaLangObjectNull = false;
        TrafficTextMapViewModel viewModel = this.viewModel;

        viewModelJavaLangObjectNull = (viewModel) != (null);
        if (viewModelJavaLangObjectNull) {
          viewModel.onClickVicsTime();
        }
        break;
      }
    }
  }

    @Override
    public boolean setVariable(int variableId, Object variable)  {
        boolean variableSet = true;
        // Returns false for any variable id other than viewModel, so the caller can tell that this
        // layout has no such variable.
        if (com.sysazo.local.navitimedrive.BR.viewModel == variableId) {
            setViewModel((TrafficTextMapViewModel) variable);
        }
        else {
            variableSet = false;
        }
        return variableSet;
    }
}
