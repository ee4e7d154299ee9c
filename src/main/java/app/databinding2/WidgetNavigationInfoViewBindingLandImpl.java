/*
 * Binds six layout variables to a landscape navigation info panel: a root NavigationInfoView, a
 * label, an icon and four included child bindings. Each setter stores its variable, sets one bit
 * in mDirtyFlags and requests a rebind. The observables mode.nextRoadName and style.selectedSpot,
 * and the child bindings, set bits through onFieldChange. executeBindings takes and clears the
 * bits under the lock and re-registers the two observables. It then pushes values only into the
 * views whose bits are set, and finally runs each child's own pending bindings. The constructor
 * ends with invalidateAll, so the first pass binds every view.
 */
package app.databinding2;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ObservableField;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;
import androidx.lifecycle.LifecycleOwner;

import com.sysazo.local.navitimedrive.R;
import app.guidance3.NavListener;
import app.guidance3.RoadNameViewModel;
import app.guidance3.VelocityViewModel;
import app.map.data.EtaModel;
import app.navigation.display.RouteSpotItem;
import app.navigation.display.GoalViaListViewModel;
import com.sysazo.soldavio.view.navi.widget.NavigationInfoView;

public final class WidgetNavigationInfoViewBindingLandImpl extends WidgetNavigationInfoViewBinding {

  public static final ViewDataBinding.IncludedLayouts sIncludes;
  static {
    // The slot count of 7 must match the count passed to mapBindings; the four included layouts
    // sit under root slot 0 and fill slots 3 to 6.
    sIncludes = new ViewDataBinding.IncludedLayouts(7);
    sIncludes.setIncludes(0, 
      new String[] {"widget_arrival_time_view", "widget_remaining_distance_view", "widget_mini_velocity", "widget_during_navi_map_menu_button_view"},
      new int[] {3, 4, 5, 6},
      new int[] {R.layout.widget_arrival_time_view, R.layout.widget_remaining_distance_view, R.layout.widget_mini_velocity, R.layout.widget_during_navi_map_menu_button_view});
  }
  @NonNull
  public final NavigationInfoView mboundView0;

  public WidgetNavigationInfoViewBindingLandImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
    // mapBindings fills a 7-slot array: slot 0 is the root view, slots 1 and 2 are the label and
    // the icon, and slots 3 to 6 are the child bindings built from sIncludes.
    this(bindingComponent, root, mapBindings(bindingComponent, root, 7, sIncludes, null));
  }
  private WidgetNavigationInfoViewBindingLandImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    // The casts must agree with the slot numbers in sIncludes; a different slot order would throw
    // ClassCastException here.
    super(bindingComponent, root,
      (WidgetArrivalTimeViewBinding) bindings[3]
      , (WidgetRemainingDistanceViewBinding) bindings[4]
      , (ImageView) bindings[2]
      , (WidgetDuringNaviMapMenuButtonViewBinding) bindings[6]
      , (WidgetMiniVelocityBinding) bindings[5]
      , (TextView) bindings[1]
      );
    // Registering a child as contained links its rebind requests to this binding, so one pass
    // updates parent and children together.
    setContainedBinding(this.leftPanel);
    setContainedBinding(this.rightPanel);
    // Clearing the tag removes the layout tag that mapBindings used to find this view.
    this.icon.setTag(null);
    setContainedBinding(this.footer);
    this.mboundView0 = (NavigationInfoView) bindings[0];
    this.mboundView0.setTag(null);
    setContainedBinding(this.inner);
    this.label.setTag(null);
    // Tags the root view with this binding, so later lookups on the root return this same object.
    setRootTag(root);
    // The constructor ends here because every view and child binding must already be assigned
    // before the first rebind is requested.
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
        // 0x1000 is flag 12, and every mask tested in executeBindings (0x1120, 0x1801, 0x1040,
        // 0x1080, 0x1200, 0x1400) contains it, so the next pass runs every branch. Plain
        // assignment replaces any bits already pending.
        mDirtyFlags = 0x1000L;
    }
    // Children are invalidated as well, because executeBindingsOn only re-runs a child that has
    // pending work of its own.
    leftPanel.invalidateAll();
    rightPanel.invalidateAll();
    inner.invalidateAll();
    footer.invalidateAll();
    requestRebind();
  }

  @Override
  public boolean hasPendingBindings() {
    synchronized(this) {
        // Pending work is reported if this binding has bits set or if any of the four children
        // still has work.
        if (mDirtyFlags != 0) {
            return true;
        }
    }
    if (leftPanel.hasPendingBindings()) {
        return true;
    }
    if (rightPanel.hasPendingBindings()) {
        return true;
    }
    if (inner.hasPendingBindings()) {
        return true;
    }
    if (footer.hasPendingBindings()) {
        return true;
    }
    return false;
  }

  @Override
  public void setLifecycleOwner(@Nullable LifecycleOwner lifecycleOwner) {
    // The owner is passed on to each child so that any LiveData they observe follows the same
    // lifecycle.
    super.setLifecycleOwner(lifecycleOwner);
    leftPanel.setLifecycleOwner(lifecycleOwner);
    rightPanel.setLifecycleOwner(lifecycleOwner);
    inner.setLifecycleOwner(lifecycleOwner);
    footer.setLifecycleOwner(lifecycleOwner);
  }

  @Override
  public void setClickListener(@Nullable View.OnClickListener ClickListener) {
    // Each setter follows the same pattern with its own bit. For example, setting the click
    // listener ORs in 0x40, so the next pass runs the 0x1040 branch and hands the listener to all
    // four clickable views.
    this.mClickListener = ClickListener;
    synchronized(this) {
        mDirtyFlags |= 0x40L;
    }
    notifyPropertyChanged(313);
    super.requestRebind();
  }
  @Override
  public void setDetail(@Nullable EtaModel Detail) {
    this.mDetail = Detail;
    synchronized(this) {
        mDirtyFlags |= 0x80L;
    }
    notifyPropertyChanged(216);
    super.requestRebind();
  }
  @Override
  public void setStyle(@Nullable GoalViaListViewModel Style) {
    this.mStyle = Style;
    synchronized(this) {
        mDirtyFlags |= 0x100L;
    }
    notifyPropertyChanged(81);
    super.requestRebind();
  }
  @Override
  public void setItem(@Nullable NavListener Item) {
    this.mItem = Item;
    synchronized(this) {
        mDirtyFlags |= 0x200L;
    }
    notifyPropertyChanged(218);
    super.requestRebind();
  }
  @Override
  public void setState(@Nullable VelocityViewModel State) {
    this.mState = State;
    synchronized(this) {
        mDirtyFlags |= 0x400L;
    }
    notifyPropertyChanged(322);
    super.requestRebind();
  }
  @Override
  public void setMode(@Nullable RoadNameViewModel Mode) {
    this.mMode = Mode;
    synchronized(this) {
        mDirtyFlags |= 0x800L;
    }
    notifyPropertyChanged(277);
    super.requestRebind();
  }

  /**
   * localFieldId is the slot that was registered. Slots 0 and 5 are the observables registered in
   * executeBindings, and slots 1 to 4 are the child bindings. A true result tells the library that
   * a rebind is needed.
   */
  @Override
  @SuppressWarnings("unchecked")
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    switch (localFieldId) {
      case 0 :
        return onChangeModeNextRoadName((ObservableField<String>) object, fieldId);
      case 1 :
        return onChangeFooter((WidgetDuringNaviMapMenuButtonViewBinding) object, fieldId);
      case 2 :
        return onChangeLeftPanel((WidgetArrivalTimeViewBinding) object, fieldId);
      case 3 :
        return onChangeInner((WidgetMiniVelocityBinding) object, fieldId);
      case 4 :
        return onChangeRightPanel((WidgetRemainingDistanceViewBinding) object, fieldId);
      case 5 :
        return onChangeStyleSelectedSpot((ObservableField<RouteSpotItem>) object, fieldId);
    }
    return false;
  }
  private boolean onChangeModeNextRoadName(ObservableField<String> ModeNextRoadName, int fieldId) {
    // Only fieldId 0, a change to the whole value, marks the field dirty; any other id returns
    // false and causes no rebind.
    if (fieldId == 0) {
      synchronized(this) {
        // Bit 0x1 falls inside mask 0x1801, so the next pass re-reads the road name and sets the
        // label again.
        mDirtyFlags |= 0x1L;
      }
      return true;
    }
    return false;
  }
  private boolean onChangeFooter(WidgetDuringNaviMapMenuButtonViewBinding Footer, int fieldId) {
    if (fieldId == 0) {
      synchronized(this) {
        mDirtyFlags |= 0x2L;
      }
      return true;
    }
    return false;
  }
  private boolean onChangeLeftPanel(WidgetArrivalTimeViewBinding LeftPanel, int fieldId) {
    if (fieldId == 0) {
      synchronized(this) {
        mDirtyFlags |= 0x4L;
      }
      return true;
    }
    return false;
  }
  private boolean onChangeInner(WidgetMiniVelocityBinding Inner, int fieldId) {
    if (fieldId == 0) {
      synchronized(this) {
        mDirtyFlags |= 0x8L;
      }
      return true;
    }
    return false;
  }
  private boolean onChangeRightPanel(WidgetRemainingDistanceViewBinding RightPanel, int fieldId) {
    if (fieldId == 0) {
      synchronized(this) {
        mDirtyFlags |= 0x10L;
      }
      return true;
    }
    return false;
  }
  private boolean onChangeStyleSelectedSpot(ObservableField<RouteSpotItem> StyleSelectedSpot, int fieldId) {
    if (fieldId == 0) {
      synchronized(this) {
        // Bit 0x20 falls inside mask 0x1120, so the next pass re-reads the selected spot and
        // passes it to both side panels.
        mDirtyFlags |= 0x20L;
      }
      return true;
    }
    return false;
  }

  @Override
  protected void executeBindings() {
    // The bits are copied and cleared in one locked step. A change that arrives during binding
    // then sets fresh bits for a later pass instead of being lost.
    long dirtyFlags = 0;
    synchronized(this) {
      dirtyFlags = mDirtyFlags;
      mDirtyFlags = 0;
    }
    View.OnClickListener clickListener = mClickListener;
    EtaModel detail = mDetail;
    GoalViaListViewModel style = mStyle;
    NavListener item = mItem;
    VelocityViewModel state = mState;
    RoadNameViewModel mode = mMode;
    RouteSpotItem styleSelectedSpotGetValue = null;
    ObservableField<String> modeNextRoadName = null;
    ObservableField<RouteSpotItem> styleSelectedSpot = null;
    String modeNextRoadNameGetValue = null;

    // 0x1120 covers flags 5, 8 and 12: the selected spot changed, style was replaced, or a full
    // invalidation. Registration is renewed every time, so the listener follows the current
    // ObservableField; a null style leaves the field null and the spot value null.
    if ((dirtyFlags & 0x1120L) != 0) {
                if (style != null) {
                    // read style.selectedSpot
                    styleSelectedSpot = style.getSelectedSpot();
                }
        updateRegistration(5, styleSelectedSpot);
                if (styleSelectedSpot != null) {
                    // read style.selectedSpot.get()
                    styleSelectedSpotGetValue = styleSelectedSpot.get();
                }
    }
    // 0x1801 covers flags 0, 11 and 12: the road name changed, mode was replaced, or a full
    // invalidation.
    if ((dirtyFlags & 0x1801L) != 0) {
                if (mode != null) {
                    // read mode.nextRoadName
                    modeNextRoadName = mode.getNextRoadName();
                }
        updateRegistration(0, modeNextRoadName);
                if (modeNextRoadName != null) {
                    // read mode.nextRoadName.get()
                    modeNextRoadNameGetValue = modeNextRoadName.get();
                }
    }
    // 0x1040 covers flag 6 and the full flag. The same listener, possibly null, goes to the roots
    // of both panels, to the icon and to the inner view.
    if ((dirtyFlags & 0x1040L) != 0) {
        this.leftPanel.getRoot().setOnClickListener(clickListener);
        this.rightPanel.getRoot().setOnClickListener(clickListener);
        this.icon.setOnClickListener(clickListener);
        this.inner.getRoot().setOnClickListener(clickListener);
    }
    // Both panels receive the same RouteSpotItem, which is null when style or its selected spot is
    // missing.
    if ((dirtyFlags & 0x1120L) != 0) {
        this.leftPanel.setItem(styleSelectedSpotGetValue);
        this.rightPanel.setModel(styleSelectedSpotGetValue);
    }
    // The footer only receives detail when flag 7 or the full flag is set.
    if ((dirtyFlags & 0x1080L) != 0) {
        this.footer.setSingleField(detail);
    }
    if ((dirtyFlags & 0x1200L) != 0) {
        this.mboundView0.setListener(item);
    }
    if ((dirtyFlags & 0x1400L) != 0) {
        this.inner.setModel(state);
    }
    if ((dirtyFlags & 0x1801L) != 0) {
        TextViewBindingAdapter.setText(this.label, modeNextRoadNameGetValue);
    }

    // The children run after the values above are pushed into them, so new values reach their
    // views in this same pass.
    executeBindingsOn(leftPanel);
    executeBindingsOn(rightPanel);
    executeBindingsOn(inner);
    executeBindingsOn(footer);
  }
  /**
   * Starts with every bit set; the invalidateAll call in the constructor then replaces the value
   * with 0x1000.
   */
  public long mDirtyFlags = 0xffffffffffffffffL;
  /* flag mapping
      flag 0 (0x1L): mode.nextRoadName
      flag 1 (0x2L): footer
      flag 2 (0x4L): leftPanel
      flag 3 (0x8L): inner
      flag 4 (0x10L): rightPanel
      flag 5 (0x20L): style.selectedSpot
      flag 6 (0x40L): clickListener
      flag 7 (0x80L): detail
      flag 8 (0x100L): style
      flag 9 (0x200L): item
      flag 10 (0x400L): state
      flag 11 (0x800L): mode
      flag 12 (0x1000L): invalidate all
    flag mapping end*/

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // Dispatches on the generated BR id. An unknown id returns false and leaves every field as
        // it was, and a value of the wrong type throws ClassCastException in the cast.
        boolean variableSet = true;
        if (com.sysazo.local.navitimedrive.BR.clickListener == variableId) {
            setClickListener((View.OnClickListener) variable);
        }
        else if (com.sysazo.local.navitimedrive.BR.detail == variableId) {
            setDetail((EtaModel) variable);
        }
        else if (com.sysazo.local.navitimedrive.BR.style == variableId) {
            setStyle((GoalViaListViewModel) variable);
        }
        else if (com.sysazo.local.navitimedrive.BR.item == variableId) {
            setItem((NavListener) variable);
        }
        else if (com.sysazo.local.navitimedrive.BR.state == variableId) {
            setState((VelocityViewModel) variable);
        }
        else if (com.sysazo.local.navitimedrive.BR.mode == variableId) {
            setMode((RoadNameViewModel) variable);
        }
        else {
            variableSet = false;
        }
        return variableSet;
    }
}
