/*
 * Binds a GuideListItem to the row's views and to two included layouts, lane info and traffic
 * info. setViewModel, invalidateAll and the onFieldChange handlers record pending work as bits in
 * dirtyFlags. executeBindings takes and clears those bits under the lock and rereads only the
 * model properties behind set bits. It then re-registers the observable fields it read, pushes the
 * values to the views, and last runs the included bindings' own pending work. Lifecycle owner,
 * invalidation and pending checks are forwarded to both included bindings.
 */
package app.databinding2;

import android.graphics.drawable.ColorDrawable;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.content.ContextCompat;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ObservableField;
import androidx.databinding.ObservableInt;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;
import androidx.databinding.library.R;
import androidx.lifecycle.LifecycleOwner;

import app.adapters.ImageViewBindings;
import app.adapters.TextViewExtKt;
import app.adapters.ViewExtensionsKt;
import app.guidance3.EmptyGuidance;
import app.guidance3.GuideListItem;
import app.guidance3.TrafficInfoModel;

public final class RowGuideListOrdinaryItemBindingImpl extends RowGuideListOrdinaryItemBinding {
  /**
   * The view in slot 0 (layoutTop) contains the traffic info include, which is bound into slot 6.
   * The view in slot 1 (layoutBottom) contains lane info, bound into slot 7. The 8 passed here and
   * to mapBindings is the slot count.
   */
  public static final ViewDataBinding.IncludedLayouts includedLayouts;

  static {
    includedLayouts =
        new ViewDataBinding.IncludedLayouts(8);
    includedLayouts.setIncludes(0, new String[] {"widget_guide_point_traffic_info"}, new int[] {6}, new int[] {R.layout.widget_guide_point_traffic_info});
    includedLayouts.setIncludes(1, new String[] {"widget_lane_info"}, new int[] {7}, new int[] {R.layout.widget_lane_info});
  }

  /**
   * Bits: 0x1 traffic binding, 0x2 iconResId, 0x4 backgroundColor, 0x8 distance, 0x10
   * textColorResId, 0x20 lane binding, 0x40 title, 0x80 model replaced, 0x100 full invalidation.
   * The field starts as all ones and is reset to 0x100 by the constructor's invalidateAll.
   */
  public long dirtyFlags = -1L;

  public RowGuideListOrdinaryItemBindingImpl(DataBindingComponent bindingComponent, View root) {
      this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 8, includedLayouts, null));
  }
  /**
   * Slot order follows the layout: 0 layoutTop, 1 layoutBottom, 2 imageView2, 3 textView2, 4
   * textView3, 5 textView1, 6 and 7 the included bindings. imageView1 has no view here and stays
   * null.
   */
  private RowGuideListOrdinaryItemBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
      super(bindingComponent, root, null
      , (TextView) bindings[5]
      , (ConstraintLayout) bindings[0]
      , (ConstraintLayout) bindings[1]
      , (TextView) bindings[3]
      , (WidgetLaneInfoBinding) bindings[7]
      , (ImageView) bindings[2]
      , (TextView) bindings[4]
      , (TrafficInfoBinding) bindings[6]
      );
    // mapBindings located these views by their binding tags, and the tags are cleared once the
    // references are held.
    this.textView1.setTag(null);
    this.layoutTop.setTag(null);
    this.layoutBottom.setTag(null);
    this.textView2.setTag(null);
    // Registers the included binding as contained, so its rebind requests go through this binding.
    setContainedBinding(this.includedView1);
    this.imageView2.setTag(null);
    this.textView3.setTag(null);
    setContainedBinding(this.includedView2);
    // Lets DataBindingUtil.getBinding(root) return this binding.
    root.setTag(R.id.dataBinding, this);
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
      // Assigns rather than ORs. 0x100 lies inside every mask tested in executeBindings, so the
      // next pass redoes every read and setter. This bit alone triggers the lane widget's
      // setClickState and setResetState.
      this.dirtyFlags = 0x100L;
    }
    includedView2.invalidateAll();
    includedView1.invalidateAll();
    requestRebind();
  }

  @Override
  public void setLifecycleOwner(LifecycleOwner lifecycleOwner) {
    super.setLifecycleOwner(lifecycleOwner);
    includedView2.setLifecycleOwner(lifecycleOwner);
    includedView1.setLifecycleOwner(lifecycleOwner);
  }

  @Override
  public boolean hasPendingBindings() {
    synchronized(this) {
      if (dirtyFlags != 0) {
        return true;
      }
    }
    if (includedView2.hasPendingBindings()) {
        return true;
    }
    if (includedView1.hasPendingBindings()) {
        return true;
    }
    return false;
  }

  @Override
  public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    // Ids 1, 2, 3, 4 and 6 are the slots under which executeBindings registers model fields, and 0
    // and 5 stand for the traffic and lane bindings. A true return tells the library a bit was set
    // and a rebind is due.
    switch (localFieldId) {
      case 0 :
        return onChangeIncludeView2Trafficinfomodel((TrafficInfoBinding) object, fieldId);
      case 1 :
        return onChangeViewModelDisplayIconResid((ObservableField<Integer>) object, fieldId);
      case 2 :
        return onChangeViewModelDisplayBackgroundcolor((ObservableInt) object, fieldId);
      case 3 :
        return onChangeViewModelDisplayDistance((ObservableField<Integer>) object, fieldId);
      case 4 :
        return onChangeViewModelDisplayTextcolorresid((ObservableField<Integer>) object, fieldId);
      case 5 :
        return onChangeIncludeViewBinding((WidgetLaneInfoBinding) object, fieldId);
      case 6 :
        return onChangeViewModelDisplayTitle((ObservableField<java.lang.String>) object, fieldId);
    }
    return false;
  }
  // A field id of 0 means that every property of the observable changed.
  private boolean onChangeIncludeView2Trafficinfomodel(TrafficInfoBinding includeView2Trafficinfomodel, int fieldId) {
    if (fieldId == 0) {
      synchronized(this) {
          dirtyFlags |= 0x1L;
      }
      return true;
    }
    return false;
  }
  /**
   * Bit 0x2 reruns the iconResId read and, through mask 0x182, the duration text on textView3.
   */
  private boolean onChangeViewModelDisplayIconResid(ObservableField<Integer> viewModelDisplayIconResid, int fieldId) {
    if (fieldId == 0) {
      synchronized(this) {
          dirtyFlags |= 0x2L;
      }
      return true;
    }
    return false;
  }
  private boolean onChangeViewModelDisplayBackgroundcolor(ObservableInt viewModelDisplayBackgroundcolor, int fieldId) {
    if (fieldId == 0) {
      synchronized(this) {
          dirtyFlags |= 0x4L;
      }
      return true;
    }
    return false;
  }
  private boolean onChangeViewModelDisplayDistance(ObservableField<Integer> viewModelDisplayDistance, int fieldId) {
    if (fieldId == 0) {
      synchronized(this) {
          dirtyFlags |= 0x8L;
      }
      return true;
    }
    return false;
  }
  /**
   * Bit 0x10 reruns the textColorResId read and, through mask 0x190, both the image and the
   * visibility flag of imageView2.
   */
  private boolean onChangeViewModelDisplayTextcolorresid(ObservableField<Integer> viewModelDisplayTextcolorresid, int fieldId) {
    if (fieldId == 0) {
      synchronized(this) {
          dirtyFlags |= 0x10L;
      }
      return true;
    }
    return false;
  }
  private boolean onChangeIncludeViewBinding(WidgetLaneInfoBinding includeViewBinding, int fieldId) {
    if (fieldId == 0) {
      synchronized(this) {
          dirtyFlags |= 0x20L;
      }
      return true;
    }
    return false;
  }
  private boolean onChangeViewModelDisplayTitle(ObservableField<java.lang.String> viewModelDisplayTitle, int fieldId) {
    if (fieldId == 0) {
      synchronized(this) {
          dirtyFlags |= 0x40L;
      }
      return true;
    }
    return false;
  }

  @Override
  public void setViewModel(GuideListItem ViewModel) {
    this.viewModel = ViewModel;
    synchronized(this) {
      // Every read mask includes 0x80, so a new model, null included, rereads all properties and
      // re-registers each observed field.
      dirtyFlags |= 0x80L;
    }
    // 327 is the same property id that WidgetDistrictNameViewBindingImpl.setViewModel notifies.
    notifyPropertyChanged(327);
    super.requestRebind();
  }

  @Override
  public void executeBindings() {
    // Flags are copied and cleared under the lock, so a change arriving mid-pass sets fresh bits
    // for the next pass instead of being lost.
    long dirtyFlags = 0;
    synchronized(this) {
      dirtyFlags = this.dirtyFlags;
      this.dirtyFlags = 0;
    }
    java.lang.Integer viewModelDisplayDistance = null;
    GuideListItem viewModel = this.viewModel;
    java.lang.Integer viewModelDisplayIconResid = null;
    int colorPrimary = 0;
    boolean viewModelDisplayTextcolorresidAsBoo = false;
    android.view.View.OnClickListener viewModelDisplayOnClick = null;
    EmptyGuidance viewModelExtraState = null;
    java.lang.Integer viewModelDisplayTextcolorresid = null;
    java.lang.String viewModelDisplayTitle = null;
    TrafficInfoModel viewModelDisplay = null;

    // 0x1de covers bits 0x2 to 0x100 except 0x20. A change reported only by an included binding
    // (0x1 or 0x20) reads nothing from the model.
    if ((dirtyFlags & 0x1deL) != 0) {


        // These getters are not observed, so they are reread only when the model is replaced or
        // everything is invalidated.
        if ((dirtyFlags & 0x180L) != 0) {

                if (viewModel != null) {
                    // read viewModel.ordinaryItemState
                    viewModelDisplay = viewModel.getOrdinaryItemState();
                    // read viewModel.clickListener
                    viewModelDisplayOnClick = viewModel.getClickListener();
                    // read viewModel.extraState
                    viewModelExtraState = viewModel.getExtraState();
                }
        }
        if ((dirtyFlags & 0x182L) != 0) {
                ObservableField<Integer> viewModelIconResid = null;

                if (viewModel != null) {
                    // read viewModel.iconResId
                    viewModelIconResid = viewModel.getIconResId();
                }
                // Moves slot 1's listener to the field just read. A null field, as with no model,
                // drops the registration.
                updateRegistration(1, viewModelIconResid);


                if (viewModelIconResid != null) {
                    viewModelDisplayIconResid = viewModelIconResid.get();
                }
        }
        if ((dirtyFlags & 0x184L) != 0) {
                ObservableInt viewModelDisplayBackgroundcolor = null;
                int viewModelDisplayBackgroundcolorH = 0;

                if (viewModel != null) {
                    // read viewModel.backgroundColor
                    viewModelDisplayBackgroundcolor = viewModel.getBackgroundColor();
                }
                updateRegistration(2, viewModelDisplayBackgroundcolor);


                if (viewModelDisplayBackgroundcolor != null) {
                    viewModelDisplayBackgroundcolorH = viewModelDisplayBackgroundcolor.get();
                }


                // the background colour is a resource id resolved against the root's context
                if (viewModelDisplayBackgroundcolorH != 0) {
                    // Runs only for a nonzero id. Otherwise colorPrimary stays 0, and the
                    // foreground becomes a fully transparent ColorDrawable(0), as when there is no
                    // model.
                    colorPrimary = ContextCompat.getColor(getRoot().getContext(), viewModelDisplayBackgroundcolorH);
                }
        }
        if ((dirtyFlags & 0x188L) != 0) {
                ObservableField<Integer> viewModelDistance = null;

                if (viewModel != null) {
                    // read viewModel.distance
                    viewModelDistance = viewModel.getDistance();
                }
                updateRegistration(3, viewModelDistance);


                if (viewModelDistance != null) {
                    viewModelDisplayDistance = viewModelDistance.get();
                }
        }
        if ((dirtyFlags & 0x190L) != 0) {
                ObservableField<Integer> viewModelTextColorResId = null;

                if (viewModel != null) {
                    // read viewModel.textColorResId
                    viewModelTextColorResId = viewModel.getTextColorResId();
                }
                updateRegistration(4, viewModelTextColorResId);


                // The flag later passed to setVisibleIf is true only for a non-null value, so with
                // no model or field it is false.
                if (viewModelTextColorResId != null) {
                    viewModelDisplayTextcolorresid = viewModelTextColorResId.get();
                }


                // read viewModel.textColorResId != null
                viewModelDisplayTextcolorresidAsBoo = viewModelDisplayTextcolorresid != null;
        }
        if ((dirtyFlags & 0x1c0L) != 0) {
                ObservableField<java.lang.String> viewModelTitle = null;

                if (viewModel != null) {
                    // read viewModel.title
                    viewModelTitle = viewModel.getTitle();
                }
                updateRegistration(6, viewModelTitle);


                if (viewModelTitle != null) {
                    viewModelDisplayTitle = viewModelTitle.get();
                }
        }
    }
    // Each view is updated only when a bit feeding it is set. Values stay null, false or 0 when
    // the model is absent.
    if ((dirtyFlags & 0x188L) != 0) {

        TextViewExtKt.setDistanceValue(this.textView1, viewModelDisplayDistance, false, false);
    }
    if ((dirtyFlags & 0x184L) != 0) {

        // View.setForeground exists from API 23, so below that the colour is not applied.
        if(getBuildSdkInt() >= 23) {
            this.layoutTop.setForeground(new ColorDrawable(colorPrimary));
        }
    }
    if ((dirtyFlags & 0x180L) != 0) {

        this.layoutTop.setOnClickListener(viewModelDisplayOnClick);
        this.includedView1.setClickHandler(viewModelExtraState);
        // The traffic model handed over here is applied by executeBindingsOn at the end of this
        // same pass.
        this.includedView2.setViewModel(viewModelDisplay);
    }
    if ((dirtyFlags & 0x1c0L) != 0) {

        TextViewBindingAdapter.setText(this.textView2, viewModelDisplayTitle);
    }
    // Only a full invalidation reaches this block, because model and field changes never set
    // 0x100.
    if ((dirtyFlags & 0x100L) != 0) {

        this.includedView1.setClickState();
        this.includedView1.setResetState();
    }
    if ((dirtyFlags & 0x190L) != 0) {

        ImageViewBindings.setImageRes(this.imageView2, viewModelDisplayTextcolorresid);
        ViewExtensionsKt.setVisibleIf(this.imageView2, viewModelDisplayTextcolorresidAsBoo);
    }
    if ((dirtyFlags & 0x182L) != 0) {

        // textView3's duration comes from the iconResId value.
        TextViewExtKt.setHourMinuteDuration(this.textView3, viewModelDisplayIconResid);
    }
    // Included bindings run after this binding's setters, so the click handler and model just
    // passed to them take effect in this pass.
    executeBindingsOn(this.includedView2);
    executeBindingsOn(this.includedView1);
  }

    @Override
    public boolean setVariable(int variableId, Object variable)  {
        boolean variableSet = true;
        // Any other variable id returns false and leaves the binding unchanged.
        if (com.sysazo.local.navitimedrive.BR.viewModel == variableId) {
            setViewModel((GuideListItem) variable);
        }
        else {
            variableSet = false;
        }
        return variableSet;
    }
}
