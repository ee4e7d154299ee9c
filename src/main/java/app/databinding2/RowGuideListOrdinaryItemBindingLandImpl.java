/*
 * Binds a GuideListItem to this row layout, whose icon view is imageView1, and to its included
 * lane info and traffic info bindings. setViewModel, invalidateAll and the field-change handlers
 * record work as bits in mDirtyFlags. executeBindings snapshots and clears them, rereads only the
 * model properties behind set bits and re-registers the observable fields it read. It then applies
 * the values to the views and finally runs both included bindings. Lifecycle owner, invalidation
 * and pending checks are forwarded to the included bindings.
 */
package app.databinding2;

import android.graphics.drawable.ColorDrawable;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ObservableField;
import androidx.databinding.ObservableInt;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LifecycleOwner;

import app.adapters.ImageViewBindings;
import app.adapters.TextViewExtKt;
import app.adapters.ViewExtensionsKt;
import viewtags.BindingTags;
import androidx.core.content.ContextCompat;
import app.guidance3.EmptyGuidance;
import app.guidance3.GuideListItem;
import app.guidance3.TrafficInfoModel;
import com.sysazo.local.navitimedrive.R;
import text.TextBindingAdapter;

public final class RowGuideListOrdinaryItemBindingLandImpl extends RowGuideListOrdinaryItemBinding {

    /**
     * Slot 0 (layoutTop) contains the traffic info include, mapped to slot 6, and slot 1
     * (layoutBottom) contains lane info, mapped to slot 7.
     */
    public static final ViewDataBinding.IncludedLayouts INCLUDES;
    /**
     * One bit per source: 0x1 traffic binding, 0x2 iconResId, 0x4 backgroundColor, 0x8 distance,
     * 0x10 textColorResId, 0x20 lane binding, 0x40 title, 0x80 new model, 0x100 (256) full
     * invalidation. It holds all ones until the constructor's invalidateAll runs.
     */
    public long mDirtyFlags = -1L;

    static {
        INCLUDES = new ViewDataBinding.IncludedLayouts(8);
        INCLUDES.setIncludes(
                0, new String[]{"widget_guide_point_traffic_info"}, new int[]{6}, new int[]{R.layout.widget_guide_point_traffic_info});
        INCLUDES.setIncludes(
                1, new String[]{"widget_lane_info"}, new int[]{7}, new int[]{R.layout.widget_lane_info});
    }

    public RowGuideListOrdinaryItemBindingLandImpl(DataBindingComponent bindingComponent, View root) {
        // 8 is the number of view slots, which covers the include targets 6 and 7.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 8, INCLUDES, null));
    }

    private RowGuideListOrdinaryItemBindingLandImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Slot order: 0 layoutTop, 1 layoutBottom, 2 imageView1, 3 textView2, 4 textView3, 5
        // textView1, 6 traffic info, 7 lane info. imageView2 gets null, so this class only touches
        // imageView1.
        super(bindingComponent, root
                , (ImageView) bindings[2]
                , (TextView) bindings[5]
                , (ConstraintLayout) bindings[0]
                , (ConstraintLayout) bindings[1]
                , (TextView) bindings[3]
                , (WidgetLaneInfoBinding) bindings[7]
                , null
                , (TextView) bindings[4]
                , (TrafficInfoBinding) bindings[6]
        );
        // The views were found through their binding tags, and the tags are cleared now that the
        // references are held.
        this.imageView1.setTag(null);
        this.textView1.setTag(null);
        this.layoutTop.setTag(null);
        this.layoutBottom.setTag(null);
        this.textView2.setTag(null);
        setContainedBinding(this.includedView1);
        this.textView3.setTag(null);
        setContainedBinding(this.includedView2);

        // Stores this binding on the root view under the BindingTags.dataBinding key.
        root.setTag(BindingTags.dataBinding, this);
        invalidateAll();
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized (this) {
            // Pending while this binding has unapplied bits or either included binding has pending
            // work.
            if (mDirtyFlags != 0) {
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
    public final void invalidateAll() {
        synchronized (this) {
            // 256 is 0x100, which every mask in executeBindings includes, so the next pass redoes
            // all reads and setters. Only this bit triggers the lane widget's click and reset
            // state calls.
            mDirtyFlags = 256;
        }
        includedView2.invalidateAll();
        includedView1.invalidateAll();
        requestRebind();
    }

    @Override
    public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Slots 1 to 4 and 6 are those under which executeBindings registers model fields, while 0
        // and 5 belong to the traffic and lane bindings. Returning true makes the library schedule
        // a rebind.
        switch (localFieldId) {
            case 0:
                return onChangeIncludedView2((TrafficInfoBinding) object, fieldId);
            case 1:
                return onChangeViewModelIconResId((ObservableField<Integer>) object, fieldId);
            case 2:
                return onChangeViewModelBackgroundColor((ObservableInt) object, fieldId);
            case 3:
                return onChangeViewModelDistance((ObservableField<Integer>) object, fieldId);
            case 4:
                return onChangeViewModelTextColorResId((ObservableField<Integer>) object, fieldId);
            case 5:
                return onChangeIncludedView1((WidgetLaneInfoBinding) object, fieldId);
            case 6:
                return onChangeViewModelTitle((ObservableField<String>) object, fieldId);
        }
        return false;
    }

    // field id 0 stands for a change of all properties
    private boolean onChangeIncludedView2(TrafficInfoBinding IncludedView2, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    /**
     * Bit 0x2 reruns the iconResId read and, through mask 0x182, the duration text on textView3.
     */
    private boolean onChangeViewModelIconResId(ObservableField<Integer> ViewModelIconResId, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }

    /**
     * Bit 0x4 reruns the colour lookup and layoutTop's foreground through mask 0x184.
     */
    private boolean onChangeViewModelBackgroundColor(ObservableInt ViewModelBackgroundColor, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }

    /**
     * Bit 0x8 reruns the distance read and textView1's distance text.
     */
    private boolean onChangeViewModelDistance(ObservableField<Integer> ViewModelDistance, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }

    /**
     * Bit 0x10 reruns the textColorResId read and imageView1's image and visibility flag.
     */
    private boolean onChangeViewModelTextColorResId(ObservableField<Integer> ViewModelTextColorResId, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                mDirtyFlags |= 0x10L;
            }
            return true;
        }
        return false;
    }

    private boolean onChangeIncludedView1(WidgetLaneInfoBinding IncludedView1, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                mDirtyFlags |= 0x20L;
            }
            return true;
        }
        return false;
    }

    /**
     * Bit 0x40 reruns the title read and textView2's text.
     */
    private boolean onChangeViewModelTitle(ObservableField<String> ViewModelTitle, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                mDirtyFlags |= 0x40L;
            }
            return true;
        }
        return false;
    }

    @Override
    public final void setLifecycleOwner(LifecycleOwner lifecycleOwner) {
        // The owner is passed on to both included bindings as well, so all three observe with the
        // same lifecycle.
        super.setLifecycleOwner(lifecycleOwner);
        includedView2.setLifecycleOwner(lifecycleOwner);
        includedView1.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    public final void setViewModel(@Nullable GuideListItem ViewModel) {
        this.viewModel = ViewModel;
        synchronized (this) {
            // 0x80 is in every read mask, so replacing the model, also with null, rereads every
            // property.
            mDirtyFlags |= 0x80L;
        }
        // Observers added to this binding with addOnPropertyChangedCallback hear of property 327
        // before the rebind is scheduled.
        notifyPropertyChanged(327);
        super.requestRebind();
    }

    @Override
    public final void executeBindings() {
        long dirtyFlags = 0;
        // Copying and clearing under the lock means a change that lands during the pass sets new
        // bits for the next pass.
        synchronized (this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // The model is read once into a local, so every block in this pass sees the same instance
        // even if setViewModel runs meanwhile.
        final GuideListItem ViewModel = viewModel;
        Integer viewModelTextColorResIdGetValue = null;
        EmptyGuidance viewModelExtraState = null;
        Integer viewModelDistanceGetValue = null;
        View.OnClickListener viewModelClickListener = null;
        boolean viewModelTextColorResIdJavaLangObjectNull = false;
        Integer viewModelIconResIdGetValue = null;
        String viewModelTitleGetValue = null;
        int viewModelBackgroundColorLayoutTopAndroidGraphicsDrawableDrawableContextColorsGetColorLayoutTopAndroidContextViewModelBackgroundColorValue = 0;
        TrafficInfoModel viewModelOrdinaryItemState = null;
        ObservableInt viewModelBackgroundColor = null;
        ObservableField<Integer> viewModelIconResId = null;
        ObservableField<Integer> viewModelDistance = null;
        ObservableField<Integer> viewModelTextColorResId = null;
        ObservableField<String> viewModelTitle = null;

        // 0x1de omits 0x1 and 0x20, so a change reported only by an included binding reads nothing
        // from the model.
        if ((dirtyFlags & 0x1deL) != 0) {

            // These getters are not observed, so they are reread only on a new model or a full
            // invalidation.
            if ((dirtyFlags & 0x180L) != 0) {

                    if (ViewModel != null) {
                        // read viewModel.ordinaryItemState
                        viewModelOrdinaryItemState = ViewModel.getOrdinaryItemState();
                        // read viewModel.clickListener
                        viewModelClickListener = ViewModel.getClickListener();
                        // read viewModel.extraState
                        viewModelExtraState = ViewModel.getExtraState();
                    }
            }
            if ((dirtyFlags & 0x182L) != 0) {

                    if (ViewModel != null) {
                        // read viewModel.iconResId
                        viewModelIconResId = ViewModel.getIconResId();
                    }
                    // Moves slot 1's listener to the field just read, and a null field drops the
                    // registration.
                    updateRegistration(1, viewModelIconResId);


                if (viewModelIconResId != null) {
                    // read viewModel.iconResId.get()
                    viewModelIconResIdGetValue = viewModelIconResId.get();
                }
            }
            if ((dirtyFlags & 0x184L) != 0) {

                    if (ViewModel != null) {
                        // read viewModel.backgroundColor
                        viewModelBackgroundColor = ViewModel.getBackgroundColor();
                    }
                    updateRegistration(2, viewModelBackgroundColor);


                // The int read here is resolved to a color through the root view's context. With
                // no model or field it is 0, and the lookup is skipped.
                if (viewModelBackgroundColor != null) {
                    // read viewModel.backgroundColor.get()
                    viewModelBackgroundColorLayoutTopAndroidGraphicsDrawableDrawableContextColorsGetColorLayoutTopAndroidContextViewModelBackgroundColorValue = viewModelBackgroundColor.get();
                }


                // read ContextCompat.getColor(root.context, viewModel.backgroundColor.get())
                viewModelBackgroundColorLayoutTopAndroidGraphicsDrawableDrawableContextColorsGetColorLayoutTopAndroidContextViewModelBackgroundColorValue = viewModelBackgroundColorLayoutTopAndroidGraphicsDrawableDrawableContextColorsGetColorLayoutTopAndroidContextViewModelBackgroundColorValue != 0 ? ContextCompat.getColor(getRoot().getContext(), viewModelBackgroundColorLayoutTopAndroidGraphicsDrawableDrawableContextColorsGetColorLayoutTopAndroidContextViewModelBackgroundColorValue) : 0;
            }
            // With no model the field and its value stay null, and that null is passed straight to
            // setDistanceValue.
            if ((dirtyFlags & 0x188L) != 0) {


                    if (ViewModel != null) {
                        // read viewModel.distance
                        viewModelDistance = ViewModel.getDistance();
                    }
                    updateRegistration(3, viewModelDistance);


                if (viewModelDistance != null) {
                    // read viewModel.distance.get()
                    viewModelDistanceGetValue = viewModelDistance.get();
                }
            }
            if ((dirtyFlags & 0x190L) != 0) {


                    if (ViewModel != null) {
                        // read viewModel.textColorResId
                        viewModelTextColorResId = ViewModel.getTextColorResId();
                    }
                    updateRegistration(4, viewModelTextColorResId);


                // The flag below is the null test of this value, so a missing model or field makes
                // it false.
                if (viewModelTextColorResId != null) {
                    // read viewModel.textColorResId.get()
                    viewModelTextColorResIdGetValue = viewModelTextColorResId.get();
                }


                // read (viewModel.textColorResId.get()) != (null)
                viewModelTextColorResIdJavaLangObjectNull = (viewModelTextColorResIdGetValue) != (null);
            }
            // title is re-registered in slot 6, and its value feeds textView2.
            if ((dirtyFlags & 0x1c0L) != 0) {


                    if (ViewModel != null) {
                        // read viewModel.title
                        viewModelTitle = ViewModel.getTitle();
                    }
                    updateRegistration(6, viewModelTitle);


                if (viewModelTitle != null) {
                    // read viewModel.title.get()
                    viewModelTitleGetValue = viewModelTitle.get();
                }
            }
        }
        // Each setter runs only when a bit feeding it is set. imageView1 takes the place that
        // imageView2 has in the other layout.
        if ((dirtyFlags & 0x190L) != 0) {

            ImageViewBindings.setImageRes(this.imageView1, viewModelTextColorResIdGetValue);
            ViewExtensionsKt.setVisibleIf(this.imageView1, viewModelTextColorResIdJavaLangObjectNull);
        }
        if ((dirtyFlags & 0x188L) != 0) {

            TextViewExtKt.setDistanceValue(this.textView1, viewModelDistanceGetValue, false, false);
        }
        if ((dirtyFlags & 0x184L) != 0) {

            // View.setForeground exists from API 23, so older devices get no foreground colour.
            if(ViewDataBinding.getBuildSdkInt() >= 23) {
                // A zero from the colour block gives ColorDrawable(0), which is fully transparent.
                this.layoutTop.setForeground(new ColorDrawable(viewModelBackgroundColorLayoutTopAndroidGraphicsDrawableDrawableContextColorsGetColorLayoutTopAndroidContextViewModelBackgroundColorValue));
            }
        }
        if ((dirtyFlags & 0x180L) != 0) {

            this.layoutTop.setOnClickListener(viewModelClickListener);
            this.includedView1.setClickHandler(viewModelExtraState);
            // The traffic model passed here is applied when executeBindingsOn(includedView2) runs
            // at the end of this pass.
            this.includedView2.setViewModel(viewModelOrdinaryItemState);
        }
        if ((dirtyFlags & 0x1c0L) != 0) {

            TextBindingAdapter.setText(this.textView2, viewModelTitleGetValue);
        }
        // Reached only on a full invalidation, since no change handler or setViewModel sets 0x100.
        if ((dirtyFlags & 0x100L) != 0) {

            this.includedView1.setClickState();
            this.includedView1.setResetState();
        }
        if ((dirtyFlags & 0x182L) != 0) {

            // textView3's duration comes from the iconResId value.
            TextViewExtKt.setHourMinuteDuration(this.textView3, viewModelIconResIdGetValue);
        }
        // Included bindings run last, so the click handler and model just handed to them are
        // applied in this same pass.
        executeBindingsOn(includedView2);
        executeBindingsOn(includedView1);
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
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
