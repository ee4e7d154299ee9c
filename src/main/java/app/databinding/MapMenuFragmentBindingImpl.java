/*
 * Concrete binding for the map menu screen. Observable callbacks and setViewModel only set dirty
 * bits and request a rebind; executeBindings reads the bits once, pulls the view model observables
 * it needs, and updates the progress bar, list adapter and appeal web view. Appeal visibility
 * depends on three conditions read in stages: portrait, not navigating and a valid appeal. The
 * later observables are read and registered only when the earlier stages pass, using extra bits
 * above 0x40 that exist only within a single pass. The close image click goes through
 * ClickListener to onItemClick.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.ProgressBar;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ObservableBoolean;
import androidx.databinding.ObservableInt;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import app.adapters.ProgressBarBindings;
import app.adapters.ViewExtensionsKt;
import app.syvinex.SyviNexHelper;
import app.listener2.ClickListener;
import com.xwray.groupie.GroupAdapter;
import com.xwray.groupie.GroupieViewHolder;

import com.sysazo.local.navitimedrive.BR;
import com.sysazo.local.navitimedrive.R;
import com.sysazo.local.navitimedrive.syvinex.SyviNexResource;
import com.sysazo.local.navitimedrive.presentation.map.mapmenu.MapMenuViewModel;
import com.sysazo.local.navitimedrive.presentation.widget.AppealWebViewLayout;

public final class MapMenuFragmentBindingImpl extends MapMenuFragmentBinding implements ClickListener.ClickCallback {

  /**
   * Maps the bottom sheet's id to slot 5 of the bindings array, which becomes the container.
   */
  public static final SparseIntArray sViewsWithIds = new SparseIntArray();
  /**
   * Bits: 0x1 navigation, 0x2 loading, 0x4 valid appeal, 0x8 portrait, 0x10 main color, 0x20 view
   * model, 0x40 full rebind.
   */
  public long mDirtyFlags = -1L;
  public final ClickListener mClickHandler;

  static {
    sViewsWithIds.put(R.id.map_menu_bottom_sheet, 5);
  }

  public MapMenuFragmentBindingImpl(@NonNull final DataBindingComponent bindingComponent,
      @NonNull final View root) {
    // Six slots: 0 the root coordinator, 1 the close image, 2 the list, 3 the web view, 4 the
    // progress bar, 5 the bottom sheet.
    this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 6, null, sViewsWithIds));
  }
  private MapMenuFragmentBindingImpl(final DataBindingComponent bindingComponent, final View root,
      final Object[] bindings) {
    super(bindingComponent, root
        , (AppealWebViewLayout) bindings[3]
        , (ImageView) bindings[1]
        , (ProgressBar) bindings[4]
        , (ConstraintLayout) bindings[5]
        , (RecyclerView) bindings[2]
        );
    this.webView.setTag(null);
    this.imageView.setTag(null);
    this.progressBar.setTag(null);
    this.recyclerView.setTag(null);
    ((CoordinatorLayout) bindings[0]).setTag(null);
    root.setTag(androidx.databinding.library.R.id.dataBinding, this);
    // Source id 1 identifies the close image; onItemClick does not check it.
    this.mClickHandler = new ClickListener(this, 1);
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
        mDirtyFlags = 0x40L;
    }
    requestRebind();
  }

  @Override
  public boolean hasPendingBindings() {
    synchronized(this) {
      if (mDirtyFlags != 0) {
        return true;
      }
    }
    return false;
  }

  @Override
  @SuppressWarnings("unchecked")
  public boolean onFieldChange(final int localFieldId, final Object object, final int fieldId) {
    // Each local field id matches the updateRegistration slot used in executeBindings and sets its
    // own bit.
    switch (localFieldId) {
        case 0 :
            return onChangeViewModelIsDuringNavigation((ObservableBoolean) object, fieldId);
        case 1 :
            return onChangeViewModelIsLoading((ObservableBoolean) object, fieldId);
        case 2 :
            return onChangeViewModelIsValidAppeal((ObservableBoolean) object, fieldId);
        case 3 :
            return onChangeViewModelIsPortrait((ObservableBoolean) object, fieldId);
        case 4 :
            return onChangeSyvinexResourcesStateMapMain((ObservableInt) object, fieldId);
    }
    return false;
  }
  private boolean onChangeViewModelIsDuringNavigation(ObservableBoolean ViewModelIsDuringNavigation, int fieldId) {
    // Only whole-object changes (BR._all) mark the field dirty; other field ids return false and
    // cause no rebind.
    if (fieldId == BR._all) {
      synchronized(this) {
          mDirtyFlags |= 0x1L;
      }
      return true;
    }
    return false;
  }
  private boolean onChangeViewModelIsLoading(ObservableBoolean ViewModelIsLoading, int fieldId) {
    if (fieldId == BR._all) {
      synchronized(this) {
          mDirtyFlags |= 0x2L;
      }
      return true;
    }
    return false;
  }
  private boolean onChangeViewModelIsValidAppeal(ObservableBoolean ViewModelIsValidAppeal, int fieldId) {
    if (fieldId == BR._all) {
      synchronized(this) {
          mDirtyFlags |= 0x4L;
      }
      return true;
    }
    return false;
  }
  private boolean onChangeViewModelIsPortrait(ObservableBoolean ViewModelIsPortrait, int fieldId) {
    if (fieldId == BR._all) {
      synchronized(this) {
          mDirtyFlags |= 0x8L;
      }
      return true;
    }
    return false;
  }
  private boolean onChangeSyvinexResourcesStateMapMain(ObservableInt SyvinexResourcesStateMapMain, int fieldId) {
    if (fieldId == BR._all) {
      synchronized(this) {
          mDirtyFlags |= 0x10L;
      }
      return true;
    }
    return false;
  }

  @Override
  public void setViewModel(@Nullable final MapMenuViewModel ViewModel) {
    this.viewModel = ViewModel;
    synchronized(this) {
        mDirtyFlags |= 0x20L;
    }
    notifyPropertyChanged(327);
    super.requestRebind();
  }

  @Override
  public void executeBindings() {
    long dirtyFlags = 0;
    synchronized(this) {
        dirtyFlags = mDirtyFlags;
        // Flags are copied and cleared under the lock, so changes made during the pass start a new
        // one.
        mDirtyFlags = 0;
    }
    MapMenuViewModel viewModel = this.viewModel;
    boolean appealVisible = false;
    int mainColorValue;

    // Mask 0x50 means main color or full rebind; a missing color object leaves the tint at 0.
    if ((dirtyFlags & 0x50L) != 0) {
        SyviNexResource.Colors colors = SyviNexHelper.getSyviNexColors(getRoot());
        SyviNexResource.Colors.Common common = null;
        if (colors != null) {
            common = colors.getCommon();
        }
        ObservableInt syvinexResourcesStateMapMain = null;
        if (common != null) {
            syvinexResourcesStateMapMain = common.getMainColor();
        }
        updateRegistration(4, syvinexResourcesStateMapMain);
        if (syvinexResourcesStateMapMain != null) {
            mainColorValue = syvinexResourcesStateMapMain.get();
        } else {
            mainColorValue = 0;
        }
    } else {
        mainColorValue = 0;
    }

    boolean viewModelIsLoadingValue = false;
    boolean viewModelIsPortraitValue = false;
    int viewModelShowAppealAnim = 0;
    int viewModelHideAppealAnim = 0;
    GroupAdapter<GroupieViewHolder> viewModelAdapter = null;
    // Mask 0x6f covers any change except the main color.
    if ((dirtyFlags & 0x6fL) != 0) {
        // Mask 0x62 means loading, view model or full rebind.
        if ((dirtyFlags & 0x62L) != 0) {
            ObservableBoolean viewModelIsLoading = null;
            if (viewModel != null) {
                // read viewModel.isLoading
                viewModelIsLoading = viewModel.isLoading();
            }
            updateRegistration(1, viewModelIsLoading);
            if (viewModelIsLoading != null) {
                viewModelIsLoadingValue = viewModelIsLoading.get();
            }
        }
        // Mask 0x6d covers everything that can change the appeal's visibility: navigation, valid
        // appeal, portrait, view model and full rebind.
        if ((dirtyFlags & 0x6dL) != 0) {
            ObservableBoolean viewModelIsPortrait = null;
            if (viewModel != null) {
                viewModelShowAppealAnim = viewModel.getShowAppealAnim();
                viewModelHideAppealAnim = viewModel.getHideAppealAnim();
                // read viewModel.isPortrait
                viewModelIsPortrait = viewModel.isPortrait();
            }
            updateRegistration(3, viewModelIsPortrait);
            if (viewModelIsPortrait != null) {
                viewModelIsPortraitValue = viewModelIsPortrait.get();
            }
            // Pass-local bits: 0x100 means portrait, so the navigation flag must be read next;
            // 0x80 means landscape, where that flag is not needed.
            if (viewModelIsPortraitValue) {
                dirtyFlags |= 0x100L;
            }
            else {
                dirtyFlags |= 0x80L;
            }
        }
        // The adapter is re-read only when the view model itself changed or a full rebind is
        // running.
        if ((dirtyFlags & 0x60L) != 0 && viewModel != null) {
            // read viewModel.adapter
            viewModelAdapter = viewModel.getAdapter();
        }
    }

    boolean portraitOutsideNavigation = false;
    if ((dirtyFlags & 0x100L) != 0) {
        ObservableBoolean viewModelIsDuringNavigation = null;
        if (viewModel != null) {
            // read viewModel.isDuringNavigation
            viewModelIsDuringNavigation = viewModel.isDuringNavigation();
        }
        updateRegistration(0, viewModelIsDuringNavigation);
        // A null navigation observable counts as not navigating.
        portraitOutsideNavigation = !(viewModelIsDuringNavigation != null ? viewModelIsDuringNavigation.get() : false);
    }
    // Bit 0x400 marks portrait outside navigation, where the valid-appeal flag is read next; 0x200
    // marks the case where the appeal stays hidden.
    if ((dirtyFlags & 0x6dL) != 0) {
        if (!viewModelIsPortraitValue) {
            portraitOutsideNavigation = false;
        }
        if (portraitOutsideNavigation) {
            dirtyFlags |= 0x400L;
        }
        else {
            dirtyFlags |= 0x200L;
        }
    } else {
        portraitOutsideNavigation = false;
    }

    boolean viewModelIsValidAppealValue = false;
    if ((dirtyFlags & 0x400L) != 0) {
        ObservableBoolean viewModelIsValidAppeal = null;
        if (viewModel != null) {
            // read viewModel.isValidAppeal
            viewModelIsValidAppeal = viewModel.isValidAppeal();
        }
        updateRegistration(2, viewModelIsValidAppeal);
        if (viewModelIsValidAppeal != null) {
            viewModelIsValidAppealValue = viewModelIsValidAppeal.get();
        }
    }
    // the appeal is shown only in portrait, outside navigation, while it is valid
    if ((dirtyFlags & 0x6dL) != 0 && portraitOutsideNavigation) {
        // For example, in portrait, not navigating and with a valid appeal, the flags gain 0x100
        // and then 0x400 and the appeal is shown; in landscape neither the navigation nor the
        // valid-appeal observable is read, so appealVisible stays false.
        appealVisible = viewModelIsValidAppealValue;
    }
    // batch finished
    if ((dirtyFlags & 0x6dL) != 0) {
        // Animates the web view with the view model's show and hide animation values; both stay 0
        // when the view model is null.
        ViewExtensionsKt.animateVisibility(this.webView, viewModelShowAppealAnim, viewModelHideAppealAnim, appealVisible, true);
    }
    if ((dirtyFlags & 0x40L) != 0) {
        // The close listener is attached only on a full rebind, since mClickHandler is final.
        this.imageView.setOnClickListener(mClickHandler);
    }
    if ((dirtyFlags & 0x50L) != 0) {
        ProgressBarBindings.setIndeterminateTint(this.progressBar, mainColorValue);
    }
    if ((dirtyFlags & 0x62L) != 0) {
        // The progress bar is shown while loading; a null view model or observable counts as not
        // loading.
        ViewExtensionsKt.setVisibleIf(this.progressBar, viewModelIsLoadingValue);
    }
    if ((dirtyFlags & 0x60L) != 0) {
        // A null view model clears the list's adapter.
        this.recyclerView.setAdapter(viewModelAdapter);
    }
  }
  // callback impls
  @Override
  public final void onItemClick(int sourceId , View callbackArg_0) {
    // Reads the view model at click time; with none set, the click does nothing.
    MapMenuViewModel viewModel = this.viewModel;
    boolean viewModelJavaLangObjectNull = false;

    viewModelJavaLangObjectNull = (viewModel) != (null);
    if (viewModelJavaLangObjectNull) {
        viewModel.onClickCloseButton();
    }
  }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        if (BR.viewModel == variableId) {
            setViewModel((MapMenuViewModel) variable);
        }
        else {
            // Any other variable id is reported as not handled.
            variableSet = false;
        }
        return variableSet;
    }
}
