/*
 * Binds the discount parking list layout that has two included layouts and no toolbar include to a
 * DiscountParkingListViewModel. Observables from the view model, and colors read from the root
 * view, are registered in twelve numbered slots. A change in slot n sets bit 1<<n in dirtyFlags
 * through onFieldChange, setViewModel sets 0x1000 and invalidateAll sets 0x2000. requestRebind
 * later runs executeBindings, which takes and clears the flags, reads only the values whose masks
 * are hit, writes them to views and then runs the included bindings. Clicks come back through
 * onClick, keyed by the id given to each ClickListener.
 */
package app.databinding;

import android.graphics.drawable.Drawable;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ObservableBoolean;
import androidx.databinding.ObservableField;
import androidx.databinding.ObservableInt;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LifecycleOwner;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager2.widget.ViewPager2;

import app.adapters.ImageViewBindings;
import app.adapters.ProgressBarBindings;
import app.adapters.ViewPagerSetupKt;
import app.adapters.ViewExtensionsKt;
import callback.ClickListener;

import com.google.android.material.floatingactionbutton.FloatingActionButton;
import com.sysazo.local.navitimedrive.R;
import com.sysazo.local.navitimedrive.syvinex.SyviNexResource;
import com.sysazo.local.navitimedrive.presentation.discountparkinglist.DiscountParkingAdapter;
import com.sysazo.local.navitimedrive.presentation.discountparkinglist.DiscountParkingListViewModel;
import com.sysazo.local.navitimedrive.presentation.widget.card.SpotSearchResultCardAdapter;

import java.util.Date;

import app.syvinex.SyviNexHelper;

/**
 * Each ClickListener made in the constructor carries an id from 1 to 6 that onClick maps to one
 * view model action. The listeners are attached to views when the 0x2000 bit is set, which
 * invalidateAll does.
 */
public final class FragmentDiscountParkingListBindingImpl
  extends FragmentDiscountParkingListBinding
  implements ClickListener.ClickHandler
{
  /**
   * Sixteen view slots, indices 0 to 15; the same count of 16 is passed to mapBindings in the
   * constructor.
   */
  public static final ViewDataBinding.IncludedLayouts sIncludes = new ViewDataBinding.IncludedLayouts(16);
  public static final SparseIntArray sViewsWithIds;
  /**
   * Bits 0 to 11 mirror observable slots, 0x1000 marks a new view model and 0x2000 a full rebind.
   * Bits 0x4000 to 0x20000 are set only on the local copy inside executeBindings, to record which
   * branch was taken. The initial all-ones value is replaced by the constructor's invalidateAll.
   */
  public long dirtyFlags = -1L;
  public final DateItemBinding widgetContentsVics;
  public final ImageView backButton;
  public final ClickListener backListener;
  public final ClickListener currentPositionFabListener;
  public final ImageView listIcon;
  public final FrameLayout searchingOverlay;
  public final LinearLayout showCardButton;
  public final ClickListener showCardListener;
  public final LinearLayout showListButton;
  public final ClickListener showListListener;
  public final ProgressBar progressBar;
  public final ImageView vicsIcon;
  public final ClickListener vicsTimeListener;
  public final ClickListener toggleListener;
  
  static {
    // The two included layouts hang off the root (slot 0) and land in slots 14 and 15. They are
    // cast below to DiscountParkingSwitchOnBinding and DateItemBinding.
    sIncludes.setIncludes(0,
      new String[] {"discount_parking_switch_on", "widget_contents_vics"},
      new int[] {14, 15},
      new int[] {R.layout.discount_parking_switch_on, R.layout.widget_contents_vics});
    
    // The thumb view has an id but no binding expression, so it gets slot 13 and reaches the base
    // class as overlayView.
    sViewsWithIds = new SparseIntArray();
    sViewsWithIds.put(R.id.discount_parking_list_thumb, 13);
  }
  
  /**
   * mapBindings walks the inflated tree and returns the 16-slot array that the private constructor
   * casts into fields.
   */
  public FragmentDiscountParkingListBindingImpl(DataBindingComponent bindingComponent, View root) {
    this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 16, sIncludes, sViewsWithIds));
  }
  
  private FragmentDiscountParkingListBindingImpl(DataBindingComponent bindingComponent, View root, Object[] views) {
    // 12 is the number of observable slots, matching cases 0 to 11 in onFieldChange. This layout
    // has no toolbar include, so emptyBinding is passed as null.
    super(bindingComponent, root, 12
        , (RecyclerView) views[8]
        , (ConstraintLayout) views[7]
        , (CoordinatorLayout) views[5]
        , (View) views[13]
        , (ViewPager2) views[4]
        , (DiscountParkingSwitchOnBinding) views[14]
        , (FloatingActionButton) views[6]
        , null
    );
    
    // Clearing each tag removes the marker that mapBindings used to find that view, so the tag is
    // free for other use.
    this.recyclerView.setTag(null);
    this.contentLayout.setTag(null);
    this.coordinatorLayout.setTag(null);
    this.pagerView.setTag(null);
    // setContainedBinding links the include to this binding, so it is refreshed through this
    // binding's passes with executeBindingsOn.
    if (this.loadingBinding != null) setContainedBinding(this.loadingBinding);
    this.fabButton.setTag(null);
    ((ConstraintLayout) views[0]).setTag(null);
    this.widgetContentsVics = (DateItemBinding) views[15];
    if (this.widgetContentsVics != null) setContainedBinding(this.widgetContentsVics);
    this.backButton = (ImageView) views[1];
    this.backButton.setTag(null);
    
    this.vicsIcon = (ImageView) views[10];
    this.vicsIcon.setTag(null);
    this.searchingOverlay = (FrameLayout) views[11];
    this.searchingOverlay.setTag(null);
    
    this.progressBar = (ProgressBar) views[12];
    this.progressBar.setTag(null);
    this.showListButton = (LinearLayout) views[2];
    this.showListButton.setTag(null);
    this.listIcon = (ImageView) views[3];
    this.listIcon.setTag(null);
    this.showCardButton = (LinearLayout) views[9];
    this.showCardButton.setTag(null);
    // Stores this binding on the root under the data binding tag id, so
    // DataBindingUtil.getBinding(root) returns it.
    root.setTag(androidx.databinding.library.R.id.dataBinding, this);
    // The second argument is the id onClick switches on: 1 toggle, 2 vics time, 3 back, 4 show
    // list, 5 current-position FAB, 6 show card.
    this.vicsTimeListener = new ClickListener(this, 2);
    this.currentPositionFabListener = new ClickListener(this, 5);
    this.backListener = new ClickListener(this, 3);
    this.showCardListener = new ClickListener(this, 6);
    this.showListListener = new ClickListener(this, 4);
    this.toggleListener = new ClickListener(this, 1);
    // Sets only 0x2000, which every mask that gates a view update includes, so the first pass
    // writes all views and attaches the listeners.
    invalidateAll();
  }
  
  @Override
  public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    // Called when a registered observable changes. Only fieldId 0, a change to the whole value,
    // marks the slot's bit. Any other field id or slot returns false, which tells the library no
    // rebind is needed.
    switch(localFieldId) {
      case 0:
        if (fieldId != 0) return false;
        synchronized(this) {
          this.dirtyFlags |= 0x1L;
        }
        return true;
      case 1:
        if (fieldId != 0) return false;
        synchronized(this) {
          this.dirtyFlags |= 0x2L;
        }
        return true;
      case 2:
        if (fieldId != 0) return false;
        synchronized(this) {
          this.dirtyFlags |= 0x4L;
        }
        return true;
      case 3:
        if (fieldId != 0) return false;
        synchronized(this) {
          this.dirtyFlags |= 0x8L;
        }
        return true;
      case 4:
        if (fieldId != 0) return false;
        synchronized(this) {
          this.dirtyFlags |= 0x10L;
        }
        return true;
      case 5:
        if (fieldId != 0) return false;
        synchronized(this) {
          this.dirtyFlags |= 0x20L;
        }
        return true;
      case 6:
        if (fieldId != 0) return false;
        synchronized(this) {
          this.dirtyFlags |= 0x40L;
        }
        return true;
      case 7:
        if (fieldId != 0) return false;
        synchronized(this) {
          this.dirtyFlags |= 0x80L;
        }
        return true;
      case 8:
        if (fieldId != 0) return false;
        synchronized(this) {
          this.dirtyFlags |= 0x100L;
        }
        return true;
      case 9:
        if (fieldId != 0) return false;
        synchronized(this) {
          this.dirtyFlags |= 0x200L;
        }
        return true;
      case 10:
        if (fieldId != 0) return false;
        synchronized(this) {
          this.dirtyFlags |= 0x400L;
        }
        return true;
      case 11:
        if (fieldId != 0) return false;
        synchronized(this) {
          this.dirtyFlags |= 0x800L;
        }
        return true;
      default:
        return false;
    }
  }
  
  @Override
  public final void setLifecycleOwner(LifecycleOwner lifecycleOwner) {
    super.setLifecycleOwner(lifecycleOwner);
    // The included bindings get the same owner as this one. Both are dereferenced without a check,
    // so they must be present.
    this.loadingBinding.setLifecycleOwner(lifecycleOwner);
    this.widgetContentsVics.setLifecycleOwner(lifecycleOwner);
  }
  
  @Override
  public final void setViewModel(DiscountParkingListViewModel viewModel) {
    
    this.mViewModel = viewModel;
    synchronized(this) {
      // 0x1000 is in every mask that reads the view model, but not in the color masks 0x2008,
      // 0x2880, 0x2080 and 0x2800, so colors are not read again.
      this.dirtyFlags |= 0x1000L;
    }
    notifyPropertyChanged(327);
    // Schedules executeBindings instead of running it, so several changes in a row are handled in
    // one pass.
    super.requestRebind();
  }
  
  @Override
  public final void onClick(int sourceId, View callbackArg_0) {
    DiscountParkingListViewModel viewModel;
    switch(sourceId) {
      case 1:
        viewModel = this.mViewModel;
        // A null view model makes every click a no-op, so clicks that arrive before setViewModel
        // are dropped.
        if ((viewModel == null ? 0 : 1) != 0) {
          viewModel.onClickDiscountParkingToggle();
        }
        break;
      case 2:
        viewModel = this.mViewModel;
        if ((viewModel == null ? 0 : 1) != 0) {
          viewModel.onClickVicsTime();
        }
        break;
      case 3:
        viewModel = this.mViewModel;
        if ((viewModel == null ? 0 : 1) != 0) {
          viewModel.onClickBack();
        }
        break;
      case 4:
        viewModel = this.mViewModel;
        if ((viewModel == null ? 0 : 1) != 0) {
          viewModel.onClickShowList();
        }
        break;
      case 5:
        viewModel = this.mViewModel;
        if ((viewModel == null ? 0 : 1) != 0) {
          viewModel.onClickCurrentPositionFab();
        }
        break;
      case 6:
        viewModel = this.mViewModel;
        if ((viewModel == null ? 0 : 1) != 0) {
          viewModel.onClickShowCard();
        }
        break;
      default:
        break;
    }
  }
  
  @Override
  public final void executeBindings() {
    long dirtyFlags;
    // Taking and clearing the flags in one locked step means a change that arrives while views are
    // being written sets fresh bits for the next pass instead of being lost.
    synchronized(this) {
      dirtyFlags = this.dirtyFlags;
      this.dirtyFlags = 0L;
    }
    // Read once, so the whole pass works with the same view model.
    DiscountParkingListViewModel viewModel = this.mViewModel;
    int showAnimFromBottom = 0;
    int vicsIconColor;
    // Slot 3 carries the main color used for the vics icon tint. A null at any step of the colors,
    // common, mainColor chain yields 0, which is still passed as the tint.
    if ((0x2008L & dirtyFlags) != 0L) {
      SyviNexResource.Colors colors = SyviNexHelper.getSyviNexColors(getRoot());
      SyviNexResource.Colors.Common common;
      if (colors != null) {
        common = colors.getCommon();
      } else {
        common = null;
      }
      ObservableInt mainColor;
      if (common != null) {
        mainColor = common.getMainColor();
      } else {
        mainColor = null;
      }
      // updateRegistration moves slot 3's listener to the current observable, or removes it when
      // null, so a later color change sets bit 0x8.
      updateRegistration(3, mainColor);
      if (mainColor != null) {
        vicsIconColor = mainColor.get();
      } else {
        vicsIconColor = 0;
      }
    } else {
      vicsIconColor = 0;
    }
    int listIconColor;
    Drawable fabDrawable;
    // The list icon and progress tint (slot 11) and the FAB drawable (slot 7) share one colors
    // lookup. The inner masks decide which of the two is actually read.
    if ((0x2880L & dirtyFlags) != 0L) {
      SyviNexResource.Colors colors = SyviNexHelper.getSyviNexColors(getRoot());
      if ((0x2800L & dirtyFlags) != 0L) {
        SyviNexResource.Colors.Common common;
        if (colors != null) {
          common = colors.getCommon();
        } else {
          common = null;
        }
        ObservableInt mainColor;
        if (common != null) {
          mainColor = common.getMainColor();
        } else {
          mainColor = null;
        }
        // The same main color is registered again under slot 11, so its changes mark 0x800 and
        // refresh the progress bar and list icon separately from the vics icon.
        updateRegistration(11, mainColor);
        if (mainColor != null) {
          listIconColor = mainColor.get();
        } else {
          listIconColor = 0;
        }
      } else {
        listIconColor = 0;
      }
      if ((dirtyFlags & 0x2080L) != 0L) {
        ObservableField<?> fab;
        if (colors != null) {
          fab = colors.getFab();
        } else {
          fab = null;
        }
        // A null colors object or fab field leaves the drawable null, and setImageDrawable(null)
        // then clears the FAB image.
        updateRegistration(7, fab);
        if (fab != null) {
          fabDrawable = (Drawable) fab.get();
        } else {
          fabDrawable = null;
        }
      } else {
        fabDrawable = null;
      }
    } else {
      listIconColor = 0;
      fabDrawable = null;
    }
    int hideAnimToBottom;
    boolean sheetExpandedValue;
    boolean searchingValue;
    SpotSearchResultCardAdapter cardAdapter;
    boolean cardModeValue;
    DiscountParkingAdapter listAdapter;
    boolean notCardMode;
    int showAnimFadeIn;
    ObservableBoolean cardMode;
    int pagerVisibility;
    int hideAnimFadeOut;
    boolean showCurrentPositionFab;
    Date vicsTime;
    boolean vicsTimeEnabled;
    // 0x3717 joins 0x3000 with every view-model slot bit read below. A color-only change skips
    // this whole block.
    if ((0x3717L & dirtyFlags) != 0L) {
      if ((dirtyFlags & 0x3001L) != 0L) {
        ObservableBoolean shouldShowCurrentPositionFab;
        if (viewModel != null) {
          shouldShowCurrentPositionFab = viewModel.getShouldShowCurrentPositionFab();
          // These animation values come from plain getters and are refreshed only when the FAB
          // group is dirty. Without a view model both are 0.
          hideAnimFadeOut = viewModel.getHideAnimFadeOut();
          showAnimFadeIn = viewModel.getShowAnimFadeIn();
        } else {
          shouldShowCurrentPositionFab = null;
          hideAnimFadeOut = 0;
          showAnimFadeIn = 0;
        }
        updateRegistration(0, shouldShowCurrentPositionFab);
        // A missing observable counts as false, so the FAB is hidden.
        showCurrentPositionFab = shouldShowCurrentPositionFab != null ? shouldShowCurrentPositionFab.get() : false;
      } else {
        showCurrentPositionFab = false;
        hideAnimFadeOut = 0;
        showAnimFadeIn = 0;
      }
      // 0x4 is the sheet-expanded slot and 0x100 the card-mode slot. The show-card button depends
      // on both, so either bit marks this group.
      long sheetFlags = dirtyFlags & 0x3104L;
      if (sheetFlags != 0L) {
        ObservableBoolean sheetExpanded;
        if (viewModel != null) {
          // Without a view model, showAnimFromBottom keeps its initial 0.
          showAnimFromBottom = viewModel.getShowAnimFromBottom();
          sheetExpanded = viewModel.isSheetExpanded();
          hideAnimToBottom = viewModel.getHideAnimToBottom();
        } else {
          sheetExpanded = null;
          hideAnimToBottom = 0;
        }
        updateRegistration(2, sheetExpanded);
        if (sheetExpanded != null) {
          sheetExpandedValue = sheetExpanded.get();
        } else {
          sheetExpandedValue = false;
        }
        if (sheetFlags != 0L) {
          // 0x8000 marks that the card mode must be read for the card button
          if (sheetExpandedValue) {
            dirtyFlags |= 0x8000L;
          } else {
            dirtyFlags |= 0x4000L;
          }
        }
      } else {
        sheetExpandedValue = false;
        showAnimFromBottom = 0;
        hideAnimToBottom = 0;
      }
      if ((dirtyFlags & 0x3002L) != 0L) {
        ObservableBoolean searching;
        if (viewModel != null) {
          searching = viewModel.isSearching();
        } else {
          searching = null;
        }
        updateRegistration(1, searching);
        if (searching != null) {
          searchingValue = searching.get();
        } else {
          searchingValue = false;
        }
      } else {
        searchingValue = false;
      }
      // Slot 4 registers isCardMode just for the pager, so a card-mode change marks 0x10 and
      // updates the pager's visibility.
      long pagerFlags = dirtyFlags & 0x3010L;
      if (pagerFlags != 0L) {
        ObservableBoolean pagerCardMode = viewModel != null ? viewModel.isCardMode() : null;
        // Starts as View.INVISIBLE (4) and becomes View.VISIBLE (0) only in card mode. For
        // example, isCardMode false gives 4 and true gives 0.
        pagerVisibility = 4;
        updateRegistration(4, pagerCardMode);
        boolean pagerCardModeValue;
        if (pagerCardMode != null) {
          pagerCardModeValue = pagerCardMode.get();
        } else {
          pagerCardModeValue = false;
        }
        if (pagerFlags != 0L) {
          // 131072 is 0x20000 and 65536 is 0x10000. One of them records which card-mode branch the
          // pager took.
          dirtyFlags |= pagerCardModeValue ? 131072L : 65536L;
        }
        if (pagerCardModeValue) {
          pagerVisibility = 0;
        }
      } else {
        pagerVisibility = 0;
      }
      // Adapters are fetched only for a new view model or a full rebind. Without a view model both
      // are null and are set that way on the views.
      if ((dirtyFlags & 0x3000L) != 0L && viewModel != null) {
        listAdapter = viewModel.getListAdapter();
        cardAdapter = viewModel.getCardAdapter();
      } else {
        listAdapter = null;
        cardAdapter = null;
      }
      // Slot 8 is the card-mode read for the list container and the show-list button. notCardMode
      // also feeds the show-card decision.
      if ((dirtyFlags & 0x3100L) != 0L) {
        if (viewModel != null) {
          cardMode = viewModel.isCardMode();
        } else {
          cardMode = null;
        }
        updateRegistration(8, cardMode);
        if (cardMode != null) {
          cardModeValue = cardMode.get();
        } else {
          cardModeValue = false;
        }
        notCardMode = !cardModeValue;
      } else {
        cardMode = null;
        cardModeValue = false;
        notCardMode = false;
      }
      // A missing view model or field gives a null date, which is still passed to setDate.
      if ((dirtyFlags & 0x3200L) != 0L) {
        ObservableField<?> vicsTimeField = viewModel != null ? viewModel.getVicsTime() : null;
        updateRegistration(9, vicsTimeField);
        if (vicsTimeField != null) {
          vicsTime = (Date) vicsTimeField.get();
        } else {
          vicsTime = null;
        }
      } else {
        vicsTime = null;
      }
      // Without a view model the flag is false, and false is passed to the vics widget's
      // setVisible.
      if ((dirtyFlags & 0x3400L) != 0L) {
        ObservableBoolean vicsTimeEnabledField;
        if (viewModel != null) {
          vicsTimeEnabledField = viewModel.getVicsTimeEnabled();
        } else {
          vicsTimeEnabledField = null;
        }
        updateRegistration(10, vicsTimeEnabledField);
        if (vicsTimeEnabledField != null) {
          vicsTimeEnabled = vicsTimeEnabledField.get();
        } else {
          vicsTimeEnabled = false;
        }
      } else {
        vicsTimeEnabled = false;
      }
    } else {
      // No view-model value is dirty. Each later view update that would use these defaults is
      // gated by a mask inside 0x3717, so none of them runs.
      vicsTimeEnabled = false;
      sheetExpandedValue = false;
      searchingValue = false;
      vicsTime = null;
      showCurrentPositionFab = false;
      cardAdapter = null;
      pagerVisibility = 0;
      hideAnimFadeOut = 0;
      hideAnimToBottom = 0;
      cardModeValue = false;
      listAdapter = null;
      showAnimFromBottom = 0;
      notCardMode = false;
      showAnimFadeIn = 0;
      cardMode = null;
    }
    // Set above when the sheet is expanded. Card mode is read again, so the show-card decision
    // uses a current value even when slot 8 was not dirty.
    if ((dirtyFlags & 0x8000L) != 0L) {
      // Without a view model this falls back to cardMode, which is then null too. Slot 8 is
      // unregistered and cardModeValue keeps its earlier value.
      ObservableBoolean sheetCardMode = viewModel != null ? viewModel.isCardMode() : cardMode;
      updateRegistration(8, sheetCardMode);
      if (sheetCardMode != null) {
        cardModeValue = sheetCardMode.get();
      }
      notCardMode = !cardModeValue;
    }
    long showCardFlags = dirtyFlags & 0x3104L;
    // && binds tighter than ?:, so the button shows only when its group is dirty, the sheet is
    // expanded and card mode is off. For example, expanded with card mode false gives true, while
    // card mode true or a collapsed sheet gives false.
    boolean showCardButtonVisible = showCardFlags != 0L && sheetExpandedValue ? notCardMode : false;
    if ((dirtyFlags & 0x3000L) != 0L) {
      this.recyclerView.setAdapter(listAdapter);
      this.pagerView.setAdapter(cardAdapter);
    }
    // The container and the show-list button get opposite flags, notCardMode and cardModeValue.
    if ((dirtyFlags & 0x3100L) != 0L) {
      ViewExtensionsKt.setVisibleIf(this.coordinatorLayout, notCardMode);
      ViewExtensionsKt.setVisibleIf(this.showListButton, cardModeValue);
    }
    if ((0x3010L & dirtyFlags) != 0L) {
      this.pagerView.setVisibility(pagerVisibility);
    }
    // Runs only on a full rebind: it sets the pager's page transformer and attaches each
    // ClickListener to its view.
    if ((0x2000L & dirtyFlags) != 0L) {
      ViewPagerSetupKt.setupPageTransformer(this.pagerView);
      this.loadingBinding.getRoot().setOnClickListener(this.toggleListener);
      this.fabButton.setOnClickListener(this.currentPositionFabListener);
      this.widgetContentsVics.setClickListener(this.vicsTimeListener);
      this.backButton.setOnClickListener(this.backListener);
      this.showListButton.setOnClickListener(this.showListListener);
      this.showCardButton.setOnClickListener(this.showCardListener);
    }
    if ((0x2080L & dirtyFlags) != 0L) {
      this.fabButton.setImageDrawable(fabDrawable);
    }
    // Passes the view model's fade-in and fade-out values together with the target visibility for
    // the current-position FAB.
    if ((dirtyFlags & 0x3001L) != 0L) {
      ViewExtensionsKt.animateVisibilityHidden(this.fabButton, showAnimFadeIn, hideAnimFadeOut, showCurrentPositionFab);
    }
    if ((0x3200L & dirtyFlags) != 0L) {
      this.widgetContentsVics.setDate(vicsTime);
    }
    if ((0x3400L & dirtyFlags) != 0L) {
      this.widgetContentsVics.setVisible(vicsTimeEnabled);
    }
    if ((0x2008L & dirtyFlags) != 0L) {
      ImageViewBindings.setImageTint(this.vicsIcon, vicsIconColor);
    }
    if ((dirtyFlags & 0x3002L) != 0L) {
      ViewExtensionsKt.setVisibleIf(this.searchingOverlay, searchingValue);
    }
    if ((dirtyFlags & 0x2800L) != 0L) {
      // One main color tints both the progress indicator and the list icon; it is 0 when it could
      // not be resolved.
      ProgressBarBindings.setIndeterminateTint(this.progressBar, listIconColor);
      ImageViewBindings.setImageTint(this.listIcon, listIconColor);
    }
    if (showCardFlags != 0L) {
      // Uses the from-bottom animation values and the visibility derived from sheet expansion and
      // card mode.
      ViewExtensionsKt.animateVisibilityHidden(this.showCardButton, showAnimFromBottom, hideAnimToBottom, showCardButtonVisible);
    }
    
    // The included bindings run after this one's views are written, so their own pending changes
    // are applied in the same pass.
    executeBindingsOn(this.loadingBinding);
    executeBindingsOn(this.widgetContentsVics);
  }
  
  @Override
  public final boolean hasPendingBindings() {
    // This binding's own flags are checked under the lock first. The included bindings are asked
    // only when nothing is pending here.
    synchronized(this) {
      if (this.dirtyFlags != 0L) {
        return true;
      }
    }
    if (this.loadingBinding.hasPendingBindings()) {
      return true;
    }
    if (this.widgetContentsVics.hasPendingBindings()) {
      return true;
    }
    return false;
  }
  
  @Override
  public final void invalidateAll() {
    synchronized(this) {
      // Assigned rather than ORed: earlier bits can be dropped because 0x2000 alone reruns every
      // view group.
      this.dirtyFlags = 8192L;
    }
    // The includes are invalidated too, so their executeBindingsOn calls in the next pass redo all
    // their views.
    this.loadingBinding.invalidateAll();
    this.widgetContentsVics.invalidateAll();
    requestRebind();
  }

    @Override
    public boolean setVariable(int variableId, Object variable)  {
        boolean variableSet = true;
        if (com.sysazo.local.navitimedrive.BR.viewModel == variableId) {
            setViewModel((DiscountParkingListViewModel) variable);
        }
        else {
            // Any id other than the viewModel BR id is rejected with false, so generic callers
            // know it was not applied.
            variableSet = false;
        }
        return variableSet;
    }
}
