/*
 * Drives the Sapa info screen from TrafficMapSapaInfoViewModel and a theme colour. It shows
 * loading, error and no-data states, sets the tab list and bottom-sheet state, and forwards the
 * view model to the nested summary binding. Each watched observable sits in its own registration
 * slot, and changes reach onFieldChange, which sets one dirty bit per slot. executeBindings
 * snapshots the bits, re-reads and re-registers only the sources whose bit, the view-model bit
 * 0x40 or the full-refresh bit 0x80 is set, then writes the views. Finally it runs the nested
 * binding's pending work.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ObservableField;
import androidx.databinding.ObservableInt;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LifecycleOwner;

import app.adapters.BottomSheetBindings;
import app.adapters.ProgressBarBindings;
import app.adapters.ViewExtensionsKt;
import app.syvinex.SyviNexHelper;

import com.google.android.material.bottomsheet.BottomSheetBehavior;
import com.google.android.material.tabs.TabLayout;
import com.sysazo.local.navitimedrive.BR;
import com.sysazo.local.navitimedrive.R;
import com.sysazo.local.navitimedrive.data.SearchErrorType;
import com.sysazo.local.navitimedrive.data.SearchStatus;
import com.sysazo.local.navitimedrive.syvinex.SyviNexResource;
import com.sysazo.local.navitimedrive.presentation.BottomSheetViewPager;
import com.sysazo.local.navitimedrive.presentation.trafficmap.TrafficMapFragmentKt;
import com.sysazo.local.navitimedrive.presentation.trafficmap.sapa.TrafficMapSapaInfoViewModel;

import java.util.List;

public final class TrafficSapaInfoBindingImpl extends TrafficSapaInfoBinding {

  /**
   * Eleven binding slots. setIncludes puts the traffic_sapa_summary layout inside the view at slot
   * 2, with its binding in slot 9; that binding becomes bottomSheet.
   */
  public static final ViewDataBinding.IncludedLayouts sIncludes =
    new ViewDataBinding.IncludedLayouts(11);
  public static final SparseIntArray sViewsWithIds;
  static {
    sIncludes.setIncludes(2, 
      new String[] {"traffic_sapa_summary"},
      new int[] {9},
      new int[] {R.layout.traffic_sapa_summary});
    sViewsWithIds = new SparseIntArray();
    // The view pager has an id but no expression, so it is only looked up by id, into slot 10.
    sViewsWithIds.put(R.id.sapa_info_viewpager, 10);
  }

  /**
   * Bits: 0x1 bottomSheet, 0x2 tabList, 0x4 searchState, 0x8 errorType, 0x10 bottomSheetState,
   * 0x20 main colour, 0x40 viewModel, 0x80 full refresh. 0x100 and 0x200 are set only on the local
   * copy inside executeBindings.
   */
  public long mDirtyFlags = -1L;
  public final ConstraintLayout container1;
  public final ProgressBar progressBar;
  public final ConstraintLayout container2;

  public TrafficSapaInfoBindingImpl(@NonNull final DataBindingComponent bindingComponent,
      @NonNull final View root) {
    this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 11, sIncludes, sViewsWithIds));
  }
  private TrafficSapaInfoBindingImpl(final DataBindingComponent bindingComponent, final View root,
      final Object[] bindings) {
    // Slot order: 0 coordinator, 1 content, 2 constraint, 3 tabs, 4 to 6 the containers and
    // progress bar, 7 subtitle, 8 title, 9 included binding, 10 pager.
    super(bindingComponent, root
        , (TextView) bindings[8]
        , (TextView) bindings[7]
        , (CoordinatorLayout) bindings[0]
        , (LinearLayout) bindings[1]
        , (ConstraintLayout) bindings[2]
        , (TabLayout) bindings[3]
        , (BottomSheetViewPager) bindings[10]
        , (TrafficSapaSummaryBinding) bindings[9]
        );
    this.titleView.setTag(null);
    this.subtitleView.setTag(null);
    this.container1 = (ConstraintLayout) bindings[4];
    this.container1.setTag(null);
    this.progressBar = (ProgressBar) bindings[5];
    this.progressBar.setTag(null);
    this.container2 = (ConstraintLayout) bindings[6];
    this.container2.setTag(null);
    this.coordinatorLayout.setTag(null);
    this.contentLayout.setTag(null);
    this.constraintLayout.setTag(null);
    this.tabLayout.setTag(null);
    // Attaches the included binding to this one, so it is refreshed together with the parent.
    setContainedBinding(this.bottomSheet);
    root.setTag(androidx.databinding.library.R.id.dataBinding, this);
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
        mDirtyFlags = 0x80L;
    }
    // Invalidates the nested binding too, so a full refresh also rewrites the summary views.
    bottomSheet.invalidateAll();
    requestRebind();
  }

  @Override
  public boolean hasPendingBindings() {
    synchronized(this) {
      if (mDirtyFlags != 0) {
        return true;
      }
    }
    // The screen still counts as pending while only the nested summary has unbound changes.
    if (bottomSheet.hasPendingBindings()) {
        return true;
    }
    return false;
  }

  @Override
  @SuppressWarnings("unchecked")
  public boolean onFieldChange(final int localFieldId, final Object object, final int fieldId) {
    // Slot numbers match the updateRegistration calls in executeBindings. Each handler acts only
    // on BR._all: it sets its bit and returns true.
    switch (localFieldId) {
        case 0 :
            return onChangeContainedBottomSheet((TrafficSapaSummaryBinding) object, fieldId);
        case 1 :
            return onChangeViewModelTabList((ObservableField<List>) object, fieldId);
        case 2 :
            return onChangeViewModelSearchState((ObservableField<SearchStatus>) object, fieldId);
        case 3 :
            return onChangeViewModelErrorType((ObservableField<SearchErrorType>) object, fieldId);
        case 4 :
            return onChangeViewModelBottomSheetState((ObservableField<Integer>) object, fieldId);
        case 5 :
            return onChangeSyvinexResourcesStateMapMain((ObservableInt) object, fieldId);
    }
    return false;
  }
  private boolean onChangeContainedBottomSheet(TrafficSapaSummaryBinding ContainedBottomSheet, int fieldId) {
    if (fieldId == BR._all) {
      synchronized(this) {
          mDirtyFlags |= 0x1L;
      }
      return true;
    }
    return false;
  }
  private boolean onChangeViewModelTabList(ObservableField<List> ViewModelTabList, int fieldId) {
    if (fieldId == BR._all) {
      synchronized(this) {
          mDirtyFlags |= 0x2L;
      }
      return true;
    }
    return false;
  }
  private boolean onChangeViewModelSearchState(ObservableField<SearchStatus> ViewModelSearchState, int fieldId) {
    if (fieldId == BR._all) {
      synchronized(this) {
          mDirtyFlags |= 0x4L;
      }
      return true;
    }
    return false;
  }
  private boolean onChangeViewModelErrorType(ObservableField<SearchErrorType> ViewModelErrorType, int fieldId) {
    if (fieldId == BR._all) {
      synchronized(this) {
          mDirtyFlags |= 0x8L;
      }
      return true;
    }
    return false;
  }
  private boolean onChangeViewModelBottomSheetState(ObservableField<Integer> ViewModelBottomSheetState, int fieldId) {
    if (fieldId == BR._all) {
      synchronized(this) {
          mDirtyFlags |= 0x10L;
      }
      return true;
    }
    return false;
  }
  private boolean onChangeSyvinexResourcesStateMapMain(ObservableInt SyvinexResourcesStateMapMain, int fieldId) {
    if (fieldId == BR._all) {
      synchronized(this) {
          mDirtyFlags |= 0x20L;
      }
      return true;
    }
    return false;
  }

  @Override
  public void setLifecycleOwner(@Nullable LifecycleOwner lifecycleOwner) {
    super.setLifecycleOwner(lifecycleOwner);
    // Forwards the owner so the nested binding observes with the same lifecycle.
    this.bottomSheet.setLifecycleOwner(lifecycleOwner);
  }

  @Override
  public void setViewModel(@Nullable final TrafficMapSapaInfoViewModel ViewModel) {
    this.viewModel = ViewModel;
    synchronized(this) {
        // 0x40 is inside every view-model mask (0xc2, 0xc4, 0xc8, 0xd0, 0xc0), so a new view model
        // re-reads each of its fields.
        mDirtyFlags |= 0x40L;
    }
    notifyPropertyChanged(327);
    super.requestRebind();
  }

  @Override
  @SuppressWarnings("unchecked")
  public void executeBindings() {
    long dirtyFlags = 0;
    synchronized(this) {
        dirtyFlags = mDirtyFlags;
        mDirtyFlags = 0;
    }
    TrafficMapSapaInfoViewModel viewModel = this.viewModel;
    int syvinexResourcesStatePrimaryContained;

    // 0xa0 is 0x20 (colour changed) or 0x80 (full refresh). A new view model does not re-read the
    // colour, because it comes from SyviNexHelper using the root view.
    if ((dirtyFlags & 0xa0L) != 0) {
        SyviNexResource.Colors colors = SyviNexHelper.getSyviNexColors(getRoot());
        SyviNexResource.Colors.Common common = null;
        if (colors != null) {
            common = colors.getCommon();
        }
        ObservableInt syvinexResourcesStateMapMain = null;
        if (common != null) {
            syvinexResourcesStateMapMain = common.getMainColor();
        }
        // Re-registering slot 5 follows a changed colour object. When there is no colours, common
        // section or main colour, the slot is cleared and the tint falls back to 0.
        updateRegistration(5, syvinexResourcesStateMapMain);
        if (syvinexResourcesStateMapMain != null) {
            syvinexResourcesStatePrimaryContained = syvinexResourcesStateMapMain.get();
        } else {
            syvinexResourcesStatePrimaryContained = 0;
        }
    } else {
        syvinexResourcesStatePrimaryContained = 0;
    }

    List viewModelTabListGetValue = null;
    SearchStatus viewModelSearchStateGetValue = null;
    boolean viewModelSearchStateNotSuccess = false;
    boolean viewModelSearchStateNoData = false;
    boolean viewModelSearchStateLoading = false;
    int viewModelErrorTypeMessage = 0;
    int viewModelErrorTypeTitle = 0;
    Integer viewModelBottomSheetStateGetValue = null;
    BottomSheetBehavior.BottomSheetCallback viewModelBottomSheetCallBack = null;

    // 0xde is the union of 0x2, 0x4, 0x8, 0x10, 0x40 and 0x80: any change that needs a value from
    // the view model.
    if ((dirtyFlags & 0xdeL) != 0) {
        if ((dirtyFlags & 0xc2L) != 0) {
                ObservableField<?> viewModelTabList = null;
                if (viewModel != null) {
                    // read viewModel.tabList
                    viewModelTabList = viewModel.getTabList();
                }
                // Registering each field in its slot is what routes its later changes to
                // onFieldChange. A null field, from a null view model, unregisters the slot.
                updateRegistration(1, viewModelTabList);
                if (viewModelTabList != null) {
                    viewModelTabListGetValue = (List) viewModelTabList.get();
                }
        }
        if ((dirtyFlags & 0xc4L) != 0) {
                ObservableField<?> viewModelSearchState = null;
                if (viewModel != null) {
                    // read viewModel.searchState
                    viewModelSearchState = viewModel.getSearchState();
                }
                updateRegistration(2, viewModelSearchState);
                if (viewModelSearchState != null) {
                    viewModelSearchStateGetValue = (SearchStatus) viewModelSearchState.get();
                }
                // Example: Loading gives notSuccess true, loading true and noData false, so 0x100
                // is set. A null state counts as not Success.
                viewModelSearchStateNotSuccess = viewModelSearchStateGetValue != SearchStatus.Success;
                viewModelSearchStateNoData = viewModelSearchStateGetValue == SearchStatus.NoData;
                viewModelSearchStateLoading = viewModelSearchStateGetValue == SearchStatus.Loading;
                // The branch bits record on the local copy whether the state was NoData. Only
                // 0x100 is read later, to allow the Failed case.
                if(viewModelSearchStateNoData) {
                        dirtyFlags |= 0x200L;
                }
                else {
                        dirtyFlags |= 0x100L;
                }
        }
        if ((dirtyFlags & 0xc8L) != 0) {
                ObservableField<?> viewModelErrorType = null;
                if (viewModel != null) {
                    // read viewModel.errorType
                    viewModelErrorType = viewModel.getErrorType();
                }
                updateRegistration(3, viewModelErrorType);
                SearchErrorType viewModelErrorTypeGetValue = null;
                if (viewModelErrorType != null) {
                    viewModelErrorTypeGetValue = (SearchErrorType) viewModelErrorType.get();
                }
                // With no error type, both resource ids stay 0.
                if (viewModelErrorTypeGetValue != null) {
                    viewModelErrorTypeMessage = viewModelErrorTypeGetValue.getMessage();
                    viewModelErrorTypeTitle = viewModelErrorTypeGetValue.getTitle();
                }
        }
        if ((dirtyFlags & 0xd0L) != 0) {
                ObservableField<?> viewModelBottomSheetState = null;
                if (viewModel != null) {
                    // read viewModel.bottomSheetState
                    viewModelBottomSheetState = viewModel.getBottomSheetState();
                }
                updateRegistration(4, viewModelBottomSheetState);
                if (viewModelBottomSheetState != null) {
                    viewModelBottomSheetStateGetValue = (Integer) viewModelBottomSheetState.get();
                }
        }
        // 0xc0: the callback is read only for a new view model or a full refresh and is not
        // observed.
        if ((dirtyFlags & 0xc0L) != 0 && viewModel != null) {
                // read viewModel.bottomSheetCallBack
                viewModelBottomSheetCallBack = viewModel.getBottomSheetCallBack();
        }
    }

    // the error container is shown when the search failed or found nothing
    boolean viewModelSearchStateFailedOrNoData =
        (dirtyFlags & 0x100L) != 0 && viewModelSearchStateGetValue == SearchStatus.Failed;
    // The Failed case counts only when 0x100 was set this pass, meaning the state was re-read and
    // was not NoData. When the state was not re-read, the value is forced false, and container2 is
    // then left untouched. Example: Failed makes container1 and container2 visible and hides the
    // progress bar and subtitle.
    if ((dirtyFlags & 0xc4L) != 0) {
        if (viewModelSearchStateNoData) {
            viewModelSearchStateFailedOrNoData = true;
        }
    } else {
        viewModelSearchStateFailedOrNoData = false;
    }
    // batch finished
    if ((dirtyFlags & 0xc8L) != 0) {
        // Both are resource ids from the error type, passed to the int overload of setText.
        this.titleView.setText(viewModelErrorTypeTitle);
        this.subtitleView.setText(viewModelErrorTypeMessage);
    }
    if ((dirtyFlags & 0xc4L) != 0) {
        // The subtitle is shown only while Loading; container1 is shown for any non-Success state,
        // including null.
        ViewExtensionsKt.setVisibleIf(this.subtitleView, viewModelSearchStateLoading);
        ViewExtensionsKt.setVisibleIf(this.container1, viewModelSearchStateNotSuccess);
        ViewExtensionsKt.setVisibleIf(this.progressBar, viewModelSearchStateLoading);
        ViewExtensionsKt.setVisibleIf(this.container2, viewModelSearchStateFailedOrNoData);
    }
    if ((dirtyFlags & 0xa0L) != 0) {
        // The tint uses the main colour, or 0 when it was unavailable.
        ProgressBarBindings.setIndeterminateTint(this.progressBar, syvinexResourcesStatePrimaryContained);
    }
    if ((dirtyFlags & 0xc0L) != 0) {
        // Runs only for a new view model or a full refresh, adding the current callback and
        // handing the same view model to the summary binding.
        BottomSheetBindings.addBottomSheetCallback(this.contentLayout, viewModelBottomSheetCallBack);
        bottomSheet.setViewModel(viewModel);
    }
    if ((dirtyFlags & 0xd0L) != 0) {
        // The state may be null when the view model or its field is null.
        BottomSheetBindings.setBottomSheetState(this.contentLayout, viewModelBottomSheetStateGetValue);
    }
    if ((dirtyFlags & 0xc2L) != 0) {
        // A null list is passed on to setSapaDetailPageTab as is.
        TrafficMapFragmentKt.setSapaDetailPageTab(this.tabLayout, viewModelTabListGetValue);
    }

    // Runs after the view model is handed down, so the summary binds against the current one.
    androidx.databinding.ViewDataBinding.executeBindingsOn(bottomSheet);
  }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Returns false for any id other than BR.viewModel.
        if (BR.viewModel == variableId) {
            setViewModel((TrafficMapSapaInfoViewModel) variable);
        }
        else {
            variableSet = false;
        }
        return variableSet;
    }
}
