/*
 * Binds a RoadNameViewModel's nextRoadName observable to a label TextView. Bit 1 marks a change of
 * that observable, 2 a new model and 4 a full invalidation. The mask 0x7 covers all three, so
 * every pass reads the name again and sets the text. setVariable routes the data variable id to
 * bindGuidePointModel.
 */
package app.databinding2;

import android.view.View;
import android.widget.TextView;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ObservableField;
import androidx.databinding.ViewDataBinding;

import androidx.databinding.adapters.TextViewBindingAdapter;
import app.guidance3.RoadNameViewModel;
import viewtags.BindingTags;

import com.sysazo.soldavio.view.navi.widget.StreetNameView;

public final class WidgetFollowNaviCurrentStreetNameBindingImpl extends WidgetFollowNaviCurrentStreetNameBinding {
  public long mDirtyFlags = -1L;

  public WidgetFollowNaviCurrentStreetNameBindingImpl(DataBindingComponent bindingComponent, View root) {
    // Two views are mapped: index 0 is the StreetNameView root and index 1 is the label.
    this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 2, null, null));
  }

  private WidgetFollowNaviCurrentStreetNameBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    super(bindingComponent, root, (TextView) bindings[1]);
    ((StreetNameView) bindings[0]).setTag(null);
    this.labelView.setTag(null);
    root.setTag(BindingTags.dataBinding, this);
    invalidateAll();
  }

  @Override
  public final void invalidateAll() {
    synchronized(this) {
            // This is assigned rather than OR-ed, and 0x4 alone makes the next pass rebind the
            // text.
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
  public final void bindGuidePointModel(RoadNameViewModel data) {
    this.mGuidePointModel = data;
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
        return onChangeViewModelNextRoadName((ObservableField<String>) object, fieldId);
    }
    return false;
  }
  private boolean onChangeViewModelNextRoadName(ObservableField<String> ViewModelNextRoadName, int fieldId) {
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
      // Clearing the flags under the lock lets changes made during this pass set new bits for the
      // next pass.
      mDirtyFlags = 0;
    }
    RoadNameViewModel data = mGuidePointModel;
    // data.nextRoadName.get()
    String viewModelNextRoadNameGet = null;

    if ((dirtyFlags & 0x7L) != 0) {
      // data.nextRoadName
      ObservableField<String> viewModelNextRoadName = data != null ? data.getNextRoadName() : null;
      // Re-registering slot 0 on each pass follows the current model's observable, and registering
      // null stops listening when no model is bound.
      updateRegistration(0, viewModelNextRoadName);
      if (viewModelNextRoadName != null) {
        viewModelNextRoadNameGet = viewModelNextRoadName.get();
      }
    }
    if ((dirtyFlags & 0x7L) != 0) {
      // A null model, observable or value puts null text on the label.
      TextViewBindingAdapter.setText(this.labelView, viewModelNextRoadNameGet);
    }
  }

    @Override
    public boolean setVariable(int variableId, Object variable)  {
        boolean variableSet = true;
        // Other variable ids are rejected with false.
        if (com.sysazo.local.navitimedrive.BR.data == variableId) {
            bindGuidePointModel((RoadNameViewModel) variable);
        }
        else {
            variableSet = false;
        }
        return variableSet;
    }
}
