/*
 * Binds a MapTimeMenuViewModel to a time label and a VicsTimeView. Setting the model, or a change
 * in one of its three observables, sets a dirty bit and requests a rebind. executeBindings then
 * swaps the flags out under the lock and re-registers and reads only the observables whose bits
 * are set. It formats the label through bindDateText and sets the view's visibility. Clicks on the
 * view reach onItemClick through the ItemClickListener created in the constructor, and onItemClick
 * calls resetMapOrientation on the model's soldaVio.
 */
package app.databinding2;

import android.view.View;
import android.widget.TextView;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ObservableBoolean;
import androidx.databinding.ObservableField;
import androidx.databinding.ViewDataBinding;

import app.adapters.ViewExtensionsKt;
import app.longpress.ItemClickListener;
import app.map.data.MapTimeMenuViewModel;
import app.map.data.TextViewBindingKt;
import app.navi.callback.MapNavigationView;
import viewtags.BindingTags;

import com.sysazo.soldavio.view.map.widget.VicsTimeView;

import java.util.Date;

public final class WidgetVicsTimeViewBindingImpl extends WidgetVicsTimeViewBinding implements ItemClickListener.ItemClickCallback {
  /**
   * Bits are 0x1 visible, 0x2 selectedDate, 0x4 mapPartsEnabled, 0x8 model and 0x10 full rebind.
   * The constructor's invalidateAll replaces the initial all-ones value with 0x10.
   */
  public long mDirtyFlags = -1L;
  public final ItemClickListener mclickListener;

  public WidgetVicsTimeViewBindingImpl(DataBindingComponent bindingComponent, View root) {
    this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 2, null, null));
  }

  private WidgetVicsTimeViewBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    super(bindingComponent, root, (TextView) bindings[1], (VicsTimeView) bindings[0]);
    this.timeLabel.setTag(null);
    this.vicsTimeView.setTag(null);
    root.setTag(BindingTags.dataBinding, this);
    // Created before invalidateAll so the listener exists when the 0x10 pass attaches it to the
    // view.
    this.mclickListener = new ItemClickListener(this, 1);
    invalidateAll();
  }

  @Override
  public final void invalidateAll() {
    synchronized(this) {
            mDirtyFlags = 0x10L;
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
  public final void setVicsModel(MapTimeMenuViewModel VicsModel) {
    // The field is written before the flag is set, so the rebind reads the new model.
    this.mVicsModel = VicsModel;
    synchronized(this) {
      this.mDirtyFlags |= 0x8L;
    }
    notifyPropertyChanged(327);
    super.requestRebind();
  }

  @SuppressWarnings("unchecked")
  @Override
  public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    switch (localFieldId) {
      case 0 :
        return onChangeViewModelVisible((ObservableBoolean) object, fieldId);
      case 1 :
        return onChangeViewModelSelectedDate((ObservableField<Date>) object, fieldId);
      case 2 :
        return onChangeViewModelMapPartsEnabled((ObservableField<Boolean>) object, fieldId);
    }
    return false;
  }
  private boolean onChangeViewModelVisible(ObservableBoolean ViewModelVisible, int fieldId) {
    // 0 stands for a change of the whole observable
    if (fieldId == 0) {
      synchronized(this) {
          mDirtyFlags |= 0x1L;
        }
      return true;
    }
    return false;
  }
  private boolean onChangeViewModelSelectedDate(ObservableField<Date> ViewModelSelectedDate, int fieldId) {
    if (fieldId == 0) {
      synchronized(this) {
          mDirtyFlags |= 0x2L;
        }
      return true;
    }
    return false;
  }
  private boolean onChangeViewModelMapPartsEnabled(ObservableField<Boolean> ViewModelMapPartsEnabled, int fieldId) {
    if (fieldId == 0) {
      synchronized(this) {
          mDirtyFlags |= 0x4L;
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
    MapTimeMenuViewModel vicsModel = mVicsModel;
    // vicsModel.selectedDate.get()
    Date viewModelSelectedDateGet = null;
    // vicsModel.visible.get()
    boolean viewModelVisibleGet;
    // vicsModel.mapPartsEnabled.get()
    boolean viewModelMapPartsEnabledGet;

    // 0x1f covers every bit. With no bit set, all values fall back to false and no view is
    // touched, because each later check needs a bit.
    if ((dirtyFlags & 0x1fL) != 0) {
      // Visibility depends on the visible observable, the model and a full rebind (0x19). Example:
      // a change of only visible (0x1) passes here but fails 0x1e, so the label is left alone
      // while visibility is reapplied.
      if ((dirtyFlags & 0x19L) != 0) {
        ObservableBoolean viewModelVisible = vicsModel != null ? vicsModel.getVisible() : null;
        updateRegistration(0, viewModelVisible);
        viewModelVisibleGet = viewModelVisible != null ? viewModelVisible.get() : false;
      } else {
        viewModelVisibleGet = false;
      }
      // The label needs both the date and mapPartsEnabled, so a change in either (0x2 or 0x4)
      // re-reads both.
      if ((dirtyFlags & 0x1eL) != 0) {
        ObservableField<Date> viewModelSelectedDate;
        ObservableField<Boolean> viewModelMapPartsEnabled;
        if (vicsModel != null) {
          viewModelSelectedDate = vicsModel.getSelectedDate();
          viewModelMapPartsEnabled = vicsModel.getMapPartsEnabled();
        } else {
          viewModelMapPartsEnabled = null;
          viewModelSelectedDate = null;
        }
        updateRegistration(1, viewModelSelectedDate);
        updateRegistration(2, viewModelMapPartsEnabled);
        viewModelSelectedDateGet = viewModelSelectedDate != null ? viewModelSelectedDate.get() : null;
        // safeUnbox turns a null Boolean into false.
        viewModelMapPartsEnabledGet = ViewDataBinding.safeUnbox(
            viewModelMapPartsEnabled != null ? viewModelMapPartsEnabled.get() : (Boolean) null);
      } else {
        viewModelMapPartsEnabledGet = false;
      }
    } else {
      viewModelMapPartsEnabledGet = false;
      viewModelVisibleGet = false;
    }
    if ((dirtyFlags & 0x1eL) != 0) {
      TextViewBindingKt.bindDateText(this.timeLabel, viewModelSelectedDateGet, viewModelMapPartsEnabledGet, false);
    }
    // Only a full rebind attaches the click listener; later model changes keep the same one.
    if ((dirtyFlags & 0x10L) != 0) {
      this.vicsTimeView.setOnClickListener(mclickListener);
    }
    if ((dirtyFlags & 0x19L) != 0) {
      ViewExtensionsKt.setVisibleIf(this.vicsTimeView, viewModelVisibleGet);
    }
  }

  /**
   * Does nothing when either the model or its soldaVio is null.
   */
  @Override
  public final void onItemClick(int position, View v) {
    // Handles Event : vicsModel.soldaVio.resetMapOrientation
    MapTimeMenuViewModel vicsModel = mVicsModel;

    // The model is read at click time, so a model set later is used without attaching the listener
    // again. The position is not checked because this binding creates only one ItemClickListener.
    if (vicsModel != null) {
      MapNavigationView soldaVio = vicsModel.getSoldaVio();

      if (soldaVio != null) {
        soldaVio.resetMapOrientation();
      }
    }
  }

    @Override
    public boolean setVariable(int variableId, Object variable)  {
        boolean variableSet = true;
        // Any other id returns false, telling the caller that this binding has no such variable.
        if (com.sysazo.local.navitimedrive.BR.vicsModel == variableId) {
            setVicsModel((MapTimeMenuViewModel) variable);
        }
        else {
            variableSet = false;
        }
        return variableSet;
    }
}
