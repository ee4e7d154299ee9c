/*
 * Binds the next-destination panel from its inflated root. The public constructor has mapBindings
 * resolve four slots, two of which hold included child bindings: the distance view at slot 3
 * inside the LinearLayout at slot 0, and the direction image at slot 2 inside the FrameLayout at
 * slot 1. A long bit mask, mDirtyFlags, records what needs rebinding. invalidateAll sets that mask
 * and requests a rebind. executeBindings then takes the mask under the lock, pushes fixed values
 * into the children and runs their own pending work. Invalidation, pending checks and the
 * lifecycle owner are all forwarded to both children.
 */
package app.databinding2;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.LinearLayout;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LifecycleOwner;

import app.adapters.ViewExtensionsKt;
import com.sysazo.local.navitimedrive.R;
import viewtags.BindingTags;

public final class LayoutNextDestinationInfoBindingImpl extends LayoutNextDestinationInfoBinding {
  /**
   * Four slots. The static block declares which host slot contains which include and at which slot
   * that include's binding is stored.
   */
  public static final ViewDataBinding.IncludedLayouts sIncludes = new ViewDataBinding.IncludedLayouts(4);
  static {
    sIncludes.setIncludes(0, 
        new String[] {"widget_guide_point_distance_view"},
        new int[] {3},
        new int[] {R.layout.widget_guide_point_distance_view});
    sIncludes.setIncludes(1, 
        new String[] {"widget_guide_point_direction_image_view"},
        new int[] {2},
        new int[] {R.layout.widget_guide_point_direction_image_view});
  }

  /**
   * Starts with every bit set. The constructor's invalidateAll then replaces this with 0x10.
   */
  public long mDirtyFlags = -1L;
  public final FrameLayout directionContainer;
  public final WidgetGuidePointDirectionImageViewBinding pointView;

  public LayoutNextDestinationInfoBindingImpl(DataBindingComponent bindingComponent, View root) {
    // Views are mapped once here, and the array is handed to the private constructor so every cast
    // reads the same result.
    this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 4, sIncludes, null));
  }

  private LayoutNextDestinationInfoBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    // The abstract parent takes slot 3 (the distance include) and slot 0 (the container) before
    // any field of this class is assigned.
    super(bindingComponent, root, (WidgetGuidePointDistanceViewBinding) bindings[3], (LinearLayout) bindings[0]);
    setContainedBinding(this.innerContent);
    this.directionContainer = (FrameLayout) bindings[1];
    // Clears the mapping tag once the view is captured in a field.
    this.directionContainer.setTag(null);
    this.pointView = (WidgetGuidePointDirectionImageViewBinding) bindings[2];
    setContainedBinding(this.pointView);
    this.container.setTag(null);
    // Tags the root with this binding so it can be looked up from the view.
    root.setTag(BindingTags.dataBinding, this);
    // Runs last, so both child fields it touches are already assigned.
    invalidateAll();
  }

  @Override
  public final void invalidateAll() {
    synchronized(this) {
            // Assigning rather than OR-ing drops older bits. 0x10 lies in every mask tested by
            // executeBindings, so the next pass runs all four updates.
            mDirtyFlags = 0x10L;
    }
    pointView.invalidateAll();
    innerContent.invalidateAll();
    requestRebind();
  }

  @Override
  public final boolean hasPendingBindings() {
    synchronized(this) {
      // Pending when this mask is non-zero or when either child still has work.
      if (mDirtyFlags != 0) {
        return true;
      }
    }
    if (pointView.hasPendingBindings() || innerContent.hasPendingBindings() ) {
        return true;
    }
    return false;
  }

  @Override
  public final void setLifecycleOwner(LifecycleOwner lifecycleOwner) {
    super.setLifecycleOwner(lifecycleOwner);
    pointView.setLifecycleOwner(lifecycleOwner);
    innerContent.setLifecycleOwner(lifecycleOwner);
  }

  @Override
  public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    // Only local id 0, the included distance binding, is handled. Any other id reports no change.
    switch (localFieldId) {
      case 0 :
        return onChangeContent((WidgetGuidePointDistanceViewBinding) object, fieldId);
    }
    return false;
  }
  private boolean onChangeContent(WidgetGuidePointDistanceViewBinding Content, int fieldId) {
    // 0 stands for a change of the whole included binding
    if (fieldId == 0) {
      synchronized(this) {
          // Bit 0x1 is in none of the masks 0x10, 0x12, 0x14 or 0x18, so this change only leads to
          // the children's own executeBindingsOn calls.
          mDirtyFlags |= 0x1L;
        }
      return true;
    }
    return false;
  }

  @Override
  public final void executeBindings() {
    long dirtyFlags = 0;
    synchronized(this) {
      // Snapshot and clear happen under the lock, so a change made while binding sets fresh bits
      // for the next pass instead of being lost.
      dirtyFlags = mDirtyFlags;
      mDirtyFlags = 0;
    }

    // Example: after invalidateAll, dirtyFlags is 0x10, and 0x10 & 0x12 = 0x10 is non-zero; the
    // same holds for 0x14 and 0x18, so every branch runs.
    if ((dirtyFlags & 0x12L) != 0) {
      this.innerContent.setGuidePointInfo(null);
    }
    if ((dirtyFlags & 0x10L) != 0) {
      this.pointView.setVisible(Boolean.TRUE);
    }
    if ((dirtyFlags & 0x18L) != 0) {
      this.pointView.setGuidePoint(null);
    }
    if ((dirtyFlags & 0x14L) != 0) {
      ViewExtensionsKt.setVisibleIf(this.container, null);
    }
    // Children run after their values are set here, so they apply them in this same pass.
    executeBindingsOn(pointView);
    executeBindingsOn(innerContent);
  }

    @Override
    public boolean setVariable(int variableId, Object variable)  {
        // Reports every variable id as set, without storing anything.
        boolean variableSet = true;
        return variableSet;
    }
}
