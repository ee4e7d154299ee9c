/*
 * Binds a GuideListItem to a landscape guide list row and to two included child bindings,
 * re-reading only the observables whose changes were recorded. Change callbacks and setViewModel
 * set bits in dirtyFlags under the object lock and request a rebind. executeBindings takes and
 * clears those bits, reads each value group whose mask matches, and registers the observables it
 * read so later changes come back through onFieldChange. It then writes only the views guarded by
 * the same masks. The direction text is chosen in two steps: the selected state sets one of two
 * extra bits, and only the unselected bit makes the label be read.
 */
package app.databinding2;

import android.graphics.drawable.ColorDrawable;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ObservableBoolean;
import androidx.databinding.ObservableField;
import androidx.databinding.ObservableInt;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LifecycleOwner;

import com.sysazo.local.navitimedrive.R;
import app.gasprice.res.StringIds;
import app.guidance3.GuideListItem;
import app.guidance3.SapaViewModel;
import app.guidance3.TrafficInfoModel;
import app.adapters.ImageViewBindings;
import app.adapters.TextViewExtKt;
import app.adapters.ViewExtensionsKt;
import viewtags.BindingTags;
import androidx.core.content.ContextCompat;
import text.TextBindingAdapter;

/**
 * Bit 0x1000 means a full refresh and 0x800 a new view model; both appear in every per-view mask
 * in executeBindings, so either one refreshes every view.
 */
public final class RowGuideListHighwayItemBindingLandImpl extends RowGuideListHighwayItemBinding {

    /**
     * Slot 0 includes the traffic-info layout at binding index 8 and slot 3 includes the sapa
     * facility layout at index 9; the 11 matches the array size passed to mapBindings.
     */
    public static final IncludedLayouts includes = new IncludedLayouts(11);

    /**
     * Maps views found by id rather than by binding tag to their binding index; guide_info goes to
     * index 10, which no field here keeps.
     */
    public static final SparseIntArray viewIds;

    /**
     * Starts with every bit set until the constructor's invalidateAll narrows it to 0x1000. Bits
     * 0x1 to 0x400 mark single observables by registration slot, 0x800 a new view model, 0x1000 a
     * full refresh, and 0x2000 or 0x4000 are set only inside executeBindings from the selected
     * state.
     */
    public long dirtyFlags = -1L;

    // views
    public final WidgetSapaFacilityBinding sapaFacility;

    /**
     * Shows the yen-formatted value from getSortOrder and is visible only while getEnabled is
     * true.
     */
    public final TextView priceText;

    /**
     * Shows either the out string or the label in the direction format, depending on the selected
     * state, and is visible only while getExpanded is true.
     */
    public final TextView directionText;

    static {
        // Index 8 must agree with the TrafficInfoBinding cast in the constructor and index 9 with
        // the WidgetSapaFacilityBinding cast.
        includes.setIncludes(0, new String[]{"widget_guide_point_traffic_info"}, new int[]{8},
                new int[]{R.layout.widget_guide_point_traffic_info});
        includes.setIncludes(3, new String[]{"widget_sapa_facility"}, new int[]{9},
                new int[]{R.layout.widget_sapa_facility});
        viewIds = new SparseIntArray();
        viewIds.put(R.id.guide_info, 10);
    }

    public RowGuideListHighwayItemBindingLandImpl(DataBindingComponent bindingComponent, View root) {
        // mapBindings walks the view tree once and fills an 11-slot array by binding index,
        // including the child bindings of the two included layouts.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 11, includes, viewIds));
    }

    private RowGuideListHighwayItemBindingLandImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The order of these casts must follow the base constructor's parameter order; indices 4,
        // 5 and 9 are kept by this class instead.
        super(bindingComponent, root
                , (ImageView) bindings[1]
                , (TextView) bindings[7]
                , (ConstraintLayout) bindings[0]
                , (ConstraintLayout) bindings[3]
                , (TextView) bindings[2]
                , (TextView) bindings[6]
                , (TrafficInfoBinding) bindings[8]
        );
        // Clears the per-view tags that mapBindings used to find each view by index.
        this.iconView.setTag(null);
        this.titleView.setTag(null);
        this.leftLayout.setTag(null);
        this.rightLayout.setTag(null);
        this.valueView.setTag(null);
        this.sapaFacility = (WidgetSapaFacilityBinding) bindings[9];
        // The child is registered only when the include was found in this layout.
        if (this.sapaFacility != null) {
            setContainedBinding(this.sapaFacility);
        }
        this.priceText = (TextView) bindings[4];
        this.priceText.setTag(null);
        this.directionText = (TextView) bindings[5];
        this.directionText.setTag(null);
        this.unitView.setTag(null);
        ViewDataBinding binding = this.includedView;
        if (binding != null) {
            setContainedBinding(binding);
        }
        // Lets later lookups on the root view find this binding instance.
        root.setTag(BindingTags.dataBinding, this);
        // Marks everything dirty and schedules the first bind so the views get filled from the
        // view model.
        invalidateAll();
    }

    @Override
    public final void executeBindings() {
        long dirtyFlags;
        // Takes and clears the flags in one locked step, so a change arriving while views are
        // written sets fresh bits for the next pass instead of being lost.
        synchronized (this) {
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0L;
        }
        GuideListItem viewModel = this.mViewModel;
        String outText = null;
        TrafficInfoModel viewModelOrdinaryItemState;
        View.OnClickListener viewModelClickListener;
        SapaViewModel viewModelHighwayItemState;
        boolean viewModelSelectedGet;
        int foregroundColor;
        Integer viewModelDistanceGet;
        Integer viewModelImageResIdGet;
        String viewModelTitleGet;
        String priceString;
        boolean imageVisible;
        Integer viewModelIconResIdGet;
        boolean viewModelExpandedGet;
        boolean viewModelEnabledGet;
        // 0x1ffe covers every bit except 0x1 from the included traffic binding, which drives no
        // step here since the child is executed below regardless. Example: a title change alone
        // sets 0x200, so only the 0x1a00 group rereads and only valueView is written; the other
        // locals take defaults that are never applied because their setters use the same masks.
        if ((dirtyFlags & 0x1ffeL) != 0L) {
            // The click listener and both child states are fetched only on a new view model or
            // full refresh; with a null view model all three are passed on as null.
            if ((dirtyFlags & 0x1800L) != 0L && viewModel != null) {
                viewModelOrdinaryItemState = viewModel.getOrdinaryItemState();
                viewModelClickListener = viewModel.getClickListener();
                viewModelHighwayItemState = viewModel.getHighwayItemState();
            } else {
                viewModelOrdinaryItemState = null;
                viewModelHighwayItemState = null;
                viewModelClickListener = null;
            }
            // The mask includes the label bit 0x100, so a label change also reruns this branch and
            // can set 0x2000 to reformat the label.
            long selectedFlags = dirtyFlags & 0x1902L;
            if (selectedFlags != 0L) {
                ObservableBoolean viewModelSelected;
                if (viewModel != null) {
                    viewModelSelected = viewModel.getSelected();
                } else {
                    viewModelSelected = null;
                }
                // Registers the observable in slot 1 so its later changes arrive as onFieldChange
                // with local id 1; passing null drops that slot's registration.
                updateRegistration(1, viewModelSelected);
                if (viewModelSelected != null) {
                    viewModelSelectedGet = viewModelSelected.get();
                } else {
                    viewModelSelectedGet = false;
                }
                // Exactly one derived bit is set per pass: 0x4000 when selected, 0x2000 when not;
                // only 0x2000 makes the label be read further down.
                if (selectedFlags != 0L) {
                    // the direction text depends on the selected state
                    if (viewModelSelectedGet) {
                        dirtyFlags |= 0x4000L;
                    } else {
                        dirtyFlags |= 0x2000L;
                    }
                }
            } else {
                viewModelSelectedGet = false;
            }
            if ((dirtyFlags & 0x1804L) != 0L) {
                ObservableField viewModelIconResId;
                if (viewModel != null) {
                    viewModelIconResId = viewModel.getIconResId();
                } else {
                    viewModelIconResId = null;
                }
                updateRegistration(2, viewModelIconResId);
                if (viewModelIconResId != null) {
                    viewModelIconResIdGet = (Integer) viewModelIconResId.get();
                } else {
                    viewModelIconResIdGet = null;
                }
            } else {
                viewModelIconResIdGet = null;
            }
            if ((dirtyFlags & 0x1808L) != 0L) {
                ObservableInt viewModelBackgroundColor;
                if (viewModel != null) {
                    viewModelBackgroundColor = viewModel.getBackgroundColor();
                } else {
                    viewModelBackgroundColor = null;
                }
                updateRegistration(3, viewModelBackgroundColor);
                // A missing observable passes 0, which skips the colour lookup. Any other value is
                // resolved as a colour through the root's context.
                int colorResId = viewModelBackgroundColor != null ? viewModelBackgroundColor.get() : 0;
                foregroundColor = colorResId != 0 ? ContextCompat.getColor(this.getRoot().getContext(), colorResId) : 0;
            } else {
                foregroundColor = 0;
            }
            if ((dirtyFlags & 0x1810L) != 0L) {
                ObservableField viewModelDistance;
                if (viewModel != null) {
                    viewModelDistance = viewModel.getDistance();
                } else {
                    viewModelDistance = null;
                }
                updateRegistration(4, viewModelDistance);
                if (viewModelDistance != null) {
                    viewModelDistanceGet = (Integer) viewModelDistance.get();
                } else {
                    viewModelDistanceGet = null;
                }
            } else {
                viewModelDistanceGet = null;
            }
            if ((dirtyFlags & 0x1820L) != 0L) {
                ObservableField viewModelPrice;
                if (viewModel != null) {
                    viewModelPrice = viewModel.getSortOrder();
                } else {
                    viewModelPrice = null;
                }
                updateRegistration(5, viewModelPrice);
                Integer viewModelPriceGet = viewModelPrice != null ? (Integer) viewModelPrice.get() : null;
                // The value from getSortOrder is the format argument of the yen string; for
                // example a value of 500 is passed as 500 into that resource.
                priceString = this.priceText.getResources().getString(StringIds.yen, viewModelPriceGet);
            } else {
                priceString = null;
            }
            if ((dirtyFlags & 0x1840L) != 0L) {
                ObservableBoolean viewModelExpanded;
                if (viewModel != null) {
                    viewModelExpanded = viewModel.getExpanded();
                } else {
                    viewModelExpanded = null;
                }
                updateRegistration(6, viewModelExpanded);
                if (viewModelExpanded != null) {
                    viewModelExpandedGet = viewModelExpanded.get();
                } else {
                    viewModelExpandedGet = false;
                }
            } else {
                viewModelExpandedGet = false;
            }
            if ((dirtyFlags & 0x1880L) != 0L) {
                ObservableField viewModelImageResId;
                if (viewModel != null) {
                    viewModelImageResId = viewModel.getTextColorResId();
                } else {
                    viewModelImageResId = null;
                }
                updateRegistration(7, viewModelImageResId);
                if (viewModelImageResId != null) {
                    viewModelImageResIdGet = (Integer) viewModelImageResId.get();
                } else {
                    viewModelImageResIdGet = null;
                }
                // The icon is shown only when getTextColorResId yields a non-null id: null hides
                // it, any integer shows it.
                if (viewModelImageResIdGet != null) {
                    imageVisible = true;
                } else {
                    imageVisible = false;
                }
            } else {
                viewModelImageResIdGet = null;
                imageVisible = false;
            }
            if ((dirtyFlags & 0x1a00L) != 0L) {
                ObservableField viewModelTitle;
                if (viewModel != null) {
                    viewModelTitle = viewModel.getTitle();
                } else {
                    viewModelTitle = null;
                }
                updateRegistration(9, viewModelTitle);
                if (viewModelTitle != null) {
                    viewModelTitleGet = (String) viewModelTitle.get();
                } else {
                    viewModelTitleGet = null;
                }
            } else {
                viewModelTitleGet = null;
            }
            // The enabled state controls only the visibility of priceText.
            if ((dirtyFlags & 0x1c00L) != 0L) {
                ObservableBoolean viewModelEnabled;
                if (viewModel != null) {
                    viewModelEnabled = viewModel.getEnabled();
                } else {
                    viewModelEnabled = null;
                }
                updateRegistration(10, viewModelEnabled);
                if (viewModelEnabled != null) {
                    viewModelEnabledGet = viewModelEnabled.get();
                } else {
                    viewModelEnabledGet = false;
                }
            } else {
                viewModelEnabledGet = false;
            }
        } else {
            priceString = null;
            viewModelTitleGet = null;
            viewModelOrdinaryItemState = null;
            viewModelDistanceGet = null;
            viewModelImageResIdGet = null;
            viewModelIconResIdGet = null;
            viewModelHighwayItemState = null;
            viewModelClickListener = null;
            foregroundColor = 0;
            viewModelEnabledGet = false;
            viewModelSelectedGet = false;
            viewModelExpandedGet = false;
            imageVisible = false;
        }
        String directionString;
        // Reached only in passes where the selected state was read as false; the label is
        // registered in slot 8 and placed into the direction format string.
        if ((dirtyFlags & 0x2000L) != 0L) {
            ObservableField viewModelLabel;
            if (viewModel != null) {
                viewModelLabel = viewModel.getLabel();
            } else {
                viewModelLabel = null;
            }
            updateRegistration(8, viewModelLabel);
            String viewModelLabelGet = viewModelLabel != null ? (String) viewModelLabel.get() : null;
            directionString = this.directionText.getResources().getString(StringIds.navi_parts_direction, viewModelLabelGet);
        } else {
            directionString = null;
        }
        // Same mask as selectedFlags, so the direction text is written exactly in passes that
        // decided a derived bit. Example: selected true leaves 0x2000 clear, so directionString is
        // still null here and the out string replaces it; selected false keeps the formatted
        // label.
        long directionFlags = dirtyFlags & 0x1902L;
        if (directionFlags != 0L) {
            if (viewModelSelectedGet) {
                outText = this.directionText.getResources().getString(StringIds.navi_parts_out);
                directionString = outText;
            }
        } else {
            // With the mask missed, directionString is never written to a view, so this null has
            // no effect.
            directionString = outText;
        }
        if ((0x1880L & dirtyFlags) != 0L) {
            // The id from getTextColorResId is used as the image resource of iconView.
            ImageViewBindings.setImageRes(this.iconView, viewModelImageResIdGet);
            ViewExtensionsKt.setVisibleIf(this.iconView, imageVisible);
        }
        if ((0x1810L & dirtyFlags) != 0L) {
            // The value from getDistance is written into titleView, with both boolean options
            // passed as false.
            TextViewExtKt.setDistanceValue(this.titleView, viewModelDistanceGet, false, false);
        }
        // View.setForeground exists only from API 23, so older devices skip this; a colour of 0
        // gives a fully transparent drawable.
        if ((dirtyFlags & 0x1808L) != 0L && android.os.Build.VERSION.SDK_INT >= 23) {
            this.leftLayout.setForeground(new ColorDrawable(foregroundColor));
        }
        if ((0x1800L & dirtyFlags) != 0L) {
            // These three writes share the 0x1800 mask with the fetch at the top, so they only
            // change when the view model is replaced or everything is refreshed.
            this.leftLayout.setOnClickListener(viewModelClickListener);
            this.sapaFacility.setViewModel(viewModelHighwayItemState);
            this.includedView.setViewModel(viewModelOrdinaryItemState);
        }
        if ((dirtyFlags & 0x1a00L) != 0L) {
            TextBindingAdapter.setText(this.valueView, viewModelTitleGet);
        }
        if ((dirtyFlags & 0x1820L) != 0L) {
            TextBindingAdapter.setText(this.priceText, priceString);
        }
        if ((dirtyFlags & 0x1c00L) != 0L) {
            ViewExtensionsKt.setVisibleIf(this.priceText, viewModelEnabledGet);
        }
        if (directionFlags != 0L) {
            TextBindingAdapter.setText(this.directionText, directionString);
        }
        if ((dirtyFlags & 0x1840L) != 0L) {
            ViewExtensionsKt.setVisibleIf(this.directionText, viewModelExpandedGet);
        }
        if ((dirtyFlags & 0x1804L) != 0L) {
            // The value from getIconResId is passed to setDistanceUnit on unitView.
            TextViewExtKt.setDistanceUnit(this.unitView, viewModelIconResIdGet);
        }
        // Children run after this binding so they pick up the view models set on them earlier in
        // the same pass.
        executeBindingsOn(includedView);
        executeBindingsOn(sapaFacility);
    }

    @Override
    public final boolean hasPendingBindings() {
        // Only this binding's flags are read under the lock; each child answers for its own state.
        synchronized (this) {
            if (dirtyFlags != 0L) {
                return true;
            }
        }
        if (includedView.hasPendingBindings()) {
            return true;
        }
        if (sapaFacility.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public final void invalidateAll() {
        synchronized (this) {
            // Assigns rather than ORs: 0x1000 is in every mask, so the bits it overwrites are
            // covered by the full refresh.
            dirtyFlags = 0x1000L;
        }
        // Children are invalidated too so the full refresh reaches the included layouts.
        includedView.invalidateAll();
        sapaFacility.invalidateAll();
        requestRebind();
    }

    @Override
    public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId is the slot number given to updateRegistration; ids outside 0 to 10 are
        // ignored.
        switch (localFieldId) {
            case 0:
                return onChangeIncludedView((TrafficInfoBinding) object, fieldId);
            case 1:
                return onChangeViewModelSelected((ObservableBoolean) object, fieldId);
            case 2:
                return onChangeViewModelIconResId((ObservableField) object, fieldId);
            case 3:
                return onChangeViewModelBackgroundColor((ObservableInt) object, fieldId);
            case 4:
                return onChangeViewModelDistance((ObservableField) object, fieldId);
            case 5:
                return onChangeViewModelPrice((ObservableField) object, fieldId);
            case 6:
                return onChangeViewModelExpanded((ObservableBoolean) object, fieldId);
            case 7:
                return onChangeViewModelImageResId((ObservableField) object, fieldId);
            case 8:
                return onChangeViewModelLabel((ObservableField) object, fieldId);
            case 9:
                return onChangeViewModelTitle((ObservableField) object, fieldId);
            case 10:
                return onChangeViewModelEnabled((ObservableBoolean) object, fieldId);
            default:
                return false;
        }
    }

    // field id 0 stands for a change of the whole object
    private boolean onChangeIncludedView(TrafficInfoBinding includedView, int fieldId) {
        // Only whole-object changes count; returning true tells the base binding that a rebind is
        // needed.
        if (fieldId == 0) {
            synchronized (this) {
                dirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    private boolean onChangeViewModelSelected(ObservableBoolean viewModelSelected, int fieldId) {
        // Each handler below follows this pattern: fieldId 0 sets that slot's bit under the lock
        // and returns true, any other fieldId is ignored and returns false.
        if (fieldId == 0) {
            synchronized (this) {
                dirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }

    private boolean onChangeViewModelIconResId(ObservableField viewModelIconResId, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                dirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }

    private boolean onChangeViewModelBackgroundColor(ObservableInt viewModelBackgroundColor, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                dirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }

    private boolean onChangeViewModelDistance(ObservableField viewModelDistance, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                dirtyFlags |= 0x10L;
            }
            return true;
        }
        return false;
    }

    private boolean onChangeViewModelPrice(ObservableField viewModelPrice, int fieldId) {
        // This slot holds the observable from getSortOrder, registered in executeBindings.
        if (fieldId == 0) {
            synchronized (this) {
                dirtyFlags |= 0x20L;
            }
            return true;
        }
        return false;
    }

    private boolean onChangeViewModelExpanded(ObservableBoolean viewModelExpanded, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                dirtyFlags |= 0x40L;
            }
            return true;
        }
        return false;
    }

    private boolean onChangeViewModelImageResId(ObservableField viewModelImageResId, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                dirtyFlags |= 0x80L;
            }
            return true;
        }
        return false;
    }

    private boolean onChangeViewModelLabel(ObservableField viewModelLabel, int fieldId) {
        // Bit 0x100 is part of the selected mask, so a label change reruns the selected check
        // before the label is reformatted.
        if (fieldId == 0) {
            synchronized (this) {
                dirtyFlags |= 0x100L;
            }
            return true;
        }
        return false;
    }

    private boolean onChangeViewModelTitle(ObservableField viewModelTitle, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                dirtyFlags |= 0x200L;
            }
            return true;
        }
        return false;
    }

    private boolean onChangeViewModelEnabled(ObservableBoolean viewModelEnabled, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                dirtyFlags |= 0x400L;
            }
            return true;
        }
        return false;
    }

    @Override
    public final void setLifecycleOwner(LifecycleOwner lifecycleOwner) {
        // Both children get the same owner so they observe with the same lifecycle as this
        // binding.
        super.setLifecycleOwner(lifecycleOwner);
        this.includedView.setLifecycleOwner(lifecycleOwner);
        this.sapaFacility.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    public final void setViewModel(GuideListItem viewModel) {
        // The field is set before the bit and the rebind request so the next executeBindings reads
        // the new model.
        this.mViewModel = viewModel;
        synchronized (this) {
            dirtyFlags |= 0x800L;
        }
        notifyPropertyChanged(327);
        requestRebind();
    }

    @Override
    public boolean setVariable(int variableId, Object variable)  {
        boolean variableSet = true;
        // Only the viewModel variable is known here; any other id returns false and leaves the
        // state unchanged.
        if (com.sysazo.local.navitimedrive.BR.viewModel == variableId) {
            setViewModel((GuideListItem) variable);
        }
        else {
            variableSet = false;
        }
        return variableSet;
    }
}
