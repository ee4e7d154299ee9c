/*
 * Binds a RouteSpotItem's observable distance to a value text and a unit text. Setting the model,
 * a change of its distance or invalidateAll sets a bit in mDirtyFlags and requests a rebind.
 * executeBindings then reads the distance and registers it under local id 0, and onFieldChange
 * maps that id back to a dirty bit.
 */
package app.databinding2;

import android.view.View;
import android.widget.TextView;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ObservableField;
import androidx.databinding.ViewDataBinding;

import app.adapters.TextViewExtKt;
import app.navigation.display.RouteSpotItem;
import viewtags.BindingTags;

import com.sysazo.soldavio.view.navi.widget.RemainingDistanceView;

public final class WidgetRemainingDistanceViewBindingImpl extends WidgetRemainingDistanceViewBinding {
  /**
   * Bits: 0x1 is the model's distance, 0x2 the model variable, 0x4 invalidate all.
   */
  public long mDirtyFlags = -1L;

  public WidgetRemainingDistanceViewBindingImpl(DataBindingComponent bindingComponent, View root) {
    // Maps 3 slots: 0 is the root RemainingDistanceView, 1 the value text, 2 the unit text.
    this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 3, null, null));
  }

  private WidgetRemainingDistanceViewBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    super(bindingComponent, root, (TextView) bindings[1], (TextView) bindings[2]);
    ((RemainingDistanceView) bindings[0]).setTag(null);
    this.valueView.setTag(null);
    this.unitView.setTag(null);
    root.setTag(BindingTags.dataBinding, this);
    invalidateAll();
  }

  @Override
  public final void invalidateAll() {
    synchronized(this) {
            // Flag 0x4 falls within the 0x7 mask, so the next pass rewrites both texts.
            mDirtyFlags = 0x4L;
    }
    requestRebind();
  }

  @Override
  public final boolean hasPendingBindings() {
    synchronized(this) {
      return mDirtyFlags != 0;
    }
  }

  @Override
  public final void setModel(RouteSpotItem Model) {
    this.mModel = Model;
    synchronized(this) {
      this.mDirtyFlags |= 0x2L;
    }
    notifyPropertyChanged(327);
    super.requestRebind();
  }

  @SuppressWarnings("unchecked")
  @Override
  public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    switch (localFieldId) {
      case 0 :
        return onChangeModelDistance((ObservableField<Integer>) object, fieldId);
    }
    return false;
  }
  private boolean onChangeModelDistance(ObservableField<Integer> ModelDistance, int fieldId) {
    // 0 stands for a change of the whole observable
    if (fieldId == 0) {
      synchronized(this) {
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
      dirtyFlags = mDirtyFlags;
      mDirtyFlags = 0;
    }
    RouteSpotItem model = mModel;
    // model.distance.get()
    Integer modelDistanceGet = null;

    // Any of the three bits re-reads the distance, because all three feed the same two views.
    if ((dirtyFlags & 0x7L) != 0) {
      // model.distance
      ObservableField<Integer> modelDistance = model != null ? model.getDistance() : null;
      // Registers the distance under local id 0, so its changes reach onChangeModelDistance.
      updateRegistration(0, modelDistance);
      if (modelDistance != null) {
        modelDistanceGet = modelDistance.get();
      }
    }
    if ((dirtyFlags & 0x7L) != 0) {
      // With no model or no distance field, null is passed to both setters.
      TextViewExtKt.setDistanceValue(this.valueView, modelDistanceGet, false, true);
      TextViewExtKt.setDistanceUnit(this.unitView, modelDistanceGet);
    }
  }

    @Override
    public boolean setVariable(int variableId, Object variable)  {
        boolean variableSet = true;
        // Any other variable id returns false and leaves the model unchanged.
        if (com.sysazo.local.navitimedrive.BR.model == variableId) {
            setModel((RouteSpotItem) variable);
        }
        else {
            variableSet = false;
        }
        return variableSet;
    }
}
