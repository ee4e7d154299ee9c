/*
 * Binds a DistrictNameGuidance view model and an integer to a single DistrictNameView, setting its
 * text, text size and line limit. Setters and observable callbacks only OR bits into dirtyFlags
 * and request a rebind. executeBindings then takes the collected bits and updates just the view
 * properties those bits reach. Bits 0x1, 0x2 and 0x4 track the textSize, showGuidePoint and
 * districtName observables, 0x8 and 0x10 the two variables, and 0x20 a full invalidation. Bits
 * 0x40 to 0x200 are added inside executeBindings to record which branch of the text expression was
 * taken.
 */
package app.databinding2;

import android.text.TextUtils;
import android.view.View;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ObservableBoolean;
import androidx.databinding.ObservableField;
import androidx.databinding.ObservableInt;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;
import androidx.databinding.library.R;

import app.adapters.TextViewExtKt;
import app.guidance3.DistrictNameGuidance;
import app.gasprice.res.StringIds;

import com.sysazo.soldavio.view.navi.widget.DistrictNameView;

public final class WidgetDistrictNameViewBindingImpl extends WidgetDistrictNameViewBinding {
  /**
   * The constructor's invalidateAll replaces this value with 0x20 before the first binding pass.
   */
  public long dirtyFlags = -1L;

  public WidgetDistrictNameViewBindingImpl(DataBindingComponent bindingComponent, View root) {
      // Only one view is mapped, and index 0 is the root, which is itself the DistrictNameView.
      super(bindingComponent, root, (DistrictNameView) ViewDataBinding.mapBindings(bindingComponent, root, 1, null, null)[0]);
    this.districtNameView.setTag(null);
    root.setTag(R.id.dataBinding, this);
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
      // This is assigned rather than OR-ed because 0x20 is inside every mask that executeBindings
      // checks, so it alone forces a full rebind.
      this.dirtyFlags = 0x20L;
    }
    super.requestRebind();
  }

  @Override
  public boolean hasPendingBindings() {
    synchronized(this) {
      if (dirtyFlags != 0) {
        return true;
      }
      return false;
    }
  }

  @Override
  public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    // The slot numbers match the updateRegistration calls in executeBindings: 0 is textSize, 1 is
    // showGuidePoint and 2 is districtName. A true return tells the library that a rebind is
    // needed.
    switch (localFieldId) {
      case 0 :
        return onChangeViewModelTextSize((ObservableInt) object, fieldId);
      case 1 :
        return onChangeViewModelIsGuidePoint((ObservableBoolean) object, fieldId);
      case 2 :
        return onChangeViewModelDistrictName((ObservableField<java.lang.String>) object, fieldId);
    }
    return false;
  }
  // A field id of 0 means that every property of the observable changed.
  private boolean onChangeViewModelTextSize(ObservableInt viewModelTextSize, int fieldId) {
    if (fieldId == 0) {
      synchronized(this) {
          dirtyFlags |= 0x1L;
      }
      return true;
    }
    return false;
  }
  private boolean onChangeViewModelIsGuidePoint(ObservableBoolean viewModelIsGuidePoint, int fieldId) {
    if (fieldId == 0) {
      synchronized(this) {
          dirtyFlags |= 0x2L;
      }
      return true;
    }
    return false;
  }
  private boolean onChangeViewModelDistrictName(ObservableField<java.lang.String> viewModelDistrictName, int fieldId) {
    if (fieldId == 0) {
      synchronized(this) {
          dirtyFlags |= 0x4L;
      }
      return true;
    }
    return false;
  }

  @Override
  public void setVisibility(java.lang.Integer Visibility) {
    // The field is written before the flag, so the next binding pass reads the new value.
    this.visibility = Visibility;
    synchronized(this) {
      dirtyFlags |= 0x8L;
    }
    notifyPropertyChanged(178);
    super.requestRebind();
  }

  @Override
  public void setViewModel(DistrictNameGuidance ViewModel) {
    this.viewModel = ViewModel;
    synchronized(this) {
      dirtyFlags |= 0x10L;
    }
    notifyPropertyChanged(327);
    super.requestRebind();
  }

  @Override
  public void executeBindings() {
    long dirtyFlags = 0;
    // Swapping the flags to zero under the lock means a change that arrives during this pass sets
    // fresh bits for another pass and is not lost.
    synchronized(this) {
      dirtyFlags = this.dirtyFlags;
      this.dirtyFlags = 0;
    }
    java.lang.Integer visibility = this.visibility;
    DistrictNameGuidance viewModel = this.viewModel;
    // the bound integer is used as the view's maximum line count
    int visibilityAsInt = (dirtyFlags & 0x28L) != 0 ? ViewDataBinding.safeUnbox(visibility) : 0;
    int viewModelTextSize = 0;
    boolean viewModelIsGuidePoint = false;
    boolean viewModelDistrictNameIsEmpty = false;
    java.lang.String viewModelDistrictName = null;

    // 0x37 covers every bit that requires textSize or showGuidePoint to be read again from the
    // view model.
    if ((dirtyFlags & 0x37L) != 0) {


        if ((dirtyFlags & 0x31L) != 0) {
                ObservableInt viewModelTextSizeObservable = null;

                if (viewModel != null) {
                    // read viewModel.textSize
                    viewModelTextSizeObservable = viewModel.textSize;
                }
                // Registering the current observable, or null, moves the slot's listener, so an
                // observable from a replaced view model no longer marks this binding dirty.
                updateRegistration(0, viewModelTextSizeObservable);


                if (viewModelTextSizeObservable != null) {
                    viewModelTextSize = viewModelTextSizeObservable.get();
                }
        }
        // A districtName change (0x4) also enters this branch, because showGuidePoint decides
        // whether the name is shown at all.
        if ((dirtyFlags & 0x36L) != 0) {
                ObservableBoolean viewModelIsGuidePointObservable = null;

                if (viewModel != null) {
                    // read viewModel.showGuidePoint
                    viewModelIsGuidePointObservable = viewModel.showGuidePoint;
                }
                updateRegistration(1, viewModelIsGuidePointObservable);


                if (viewModelIsGuidePointObservable != null) {
                    viewModelIsGuidePoint = viewModelIsGuidePointObservable.get();
                }
                // 0x200 selects the guide-point text and 0x100 the district text; only 0x100
                // causes districtName to be read below.
                if(viewModelIsGuidePoint) {
                        dirtyFlags |= 0x200L;
                }
                else {
                        dirtyFlags |= 0x100L;
                }
        }
    }
    // Example: districtName changes while showGuidePoint is true, so only 0x200 is added and the
    // name is neither read nor re-registered. With showGuidePoint false, 0x100 is added and the
    // name is read here.
    if ((dirtyFlags & 0x100L) != 0) {
            ObservableField<java.lang.String> viewModelDistrictNameObservable = null;

            if (viewModel != null) {
                // read viewModel.districtName
                viewModelDistrictNameObservable = viewModel.districtName;
            }
            updateRegistration(2, viewModelDistrictNameObservable);


            if (viewModelDistrictNameObservable != null) {
                viewModelDistrictName = viewModelDistrictNameObservable.get();
            }


            // TextUtils.isEmpty treats null and "" alike, so a missing view model, observable or
            // value all count as empty.
            viewModelDistrictNameIsEmpty = TextUtils.isEmpty(viewModelDistrictName);
            if(viewModelDistrictNameIsEmpty) {
                    dirtyFlags |= 0x80L;
            }
            else {
                    dirtyFlags |= 0x40L;
            }
    }
    // The district resource string serves as a format pattern with the name as its argument, and
    // it is built only when 0x40 marks the name as non-empty.
    java.lang.String viewDistrictString = (dirtyFlags & 0x40L) != 0
        ? java.lang.String.format(this.districtNameView.getResources().getString(StringIds.district), viewModelDistrictName)
        : null;
    java.lang.String viewModelDistrictNameIsEmptyViewDistrictString = null;
    if ((dirtyFlags & 0x100L) != 0) {
        // read TextUtils.isEmpty(viewModel.districtName) ? "" : String.format(district, viewModel.districtName)
        viewModelDistrictNameIsEmptyViewDistrictString = viewModelDistrictNameIsEmpty ? "" : viewDistrictString;
    }
    java.lang.String viewSoldaVioOutString = null;
    if ((dirtyFlags & 0x36L) != 0) {
        // read viewModel.isGuidePoint ? navi_parts_out : the district text
        viewSoldaVioOutString = viewModelIsGuidePoint ? this.districtNameView.getResources().getString(StringIds.navi_parts_out) : viewModelDistrictNameIsEmptyViewDistrictString;
    }
    if ((dirtyFlags & 0x28L) != 0) {

        // A null visibility gives 0 here, because safeUnbox maps a null Integer to 0.
        this.districtNameView.setMaxLines(visibilityAsInt);
    }
    if ((dirtyFlags & 0x36L) != 0) {

        TextViewBindingAdapter.setText(this.districtNameView, viewSoldaVioOutString);
    }
    if ((dirtyFlags & 0x31L) != 0) {

        // This receives 0 when the view model or its textSize observable is null.
        TextViewExtKt.setTextSizeRes(this.districtNameView, viewModelTextSize);
    }
  }

    @Override
    public boolean setVariable(int variableId, Object variable)  {
        boolean variableSet = true;
        // Any other variable id returns false, which tells the caller the variable is not part of
        // this layout.
        if (com.sysazo.local.navitimedrive.BR.visibility == variableId) {
            setVisibility((java.lang.Integer) variable);
        }
        else if (com.sysazo.local.navitimedrive.BR.viewModel == variableId) {
            setViewModel((DistrictNameGuidance) variable);
        }
        else {
            variableSet = false;
        }
        return variableSet;
    }
}
