/*
 * Fills a highway guide list row from a GuideListItem, watching ten of its observable fields so
 * each can refresh only its own views. Each observable slot, setViewModel and invalidateAll raise
 * their own dirty bit. executeBindings snapshots the mask, rereads and re-registers only the
 * fields whose masks match, then writes views under the same masks. The included traffic info and
 * facility bindings get their models from the item and are run at the end of each pass.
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

public final class RowGuideListHighwayItemBindingImpl extends RowGuideListHighwayItemBinding {
    public static final ViewDataBinding.IncludedLayouts sIncludes;
    public static final SparseIntArray sViewsWithIds;
    public final TextView mDirectionText;
    public final WidgetSapaFacilityBinding mSapaFacility;
    /**
     * Bits 0x1 to 0x400 follow local observable slots 0 to 10, 0x800 is the view model and 0x1000
     * is full invalidation. 0x2000 and 0x4000 are only added to the local copy during a pass to
     * choose the direction text.
     */
    public long mDirtyFlags;
    public final TextView mYenText;

    public RowGuideListHighwayItemBindingImpl(DataBindingComponent bindingComponent, View root) {
        // Eleven mapped views; the constructor casts each slot back to its view or included
        // binding by index.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 11, sIncludes, sViewsWithIds));
    }

    private RowGuideListHighwayItemBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Slot 0 is the left layout and slot 3 the right layout. Slots 8 and 9 hold the two
        // included bindings, and the remaining slots are plain views.
        super(bindingComponent, root, (ImageView)bindings[1], (TextView)bindings[7], (ConstraintLayout)bindings[0], (ConstraintLayout)bindings[3], (TextView)bindings[2], (TextView)bindings[6], (TrafficInfoBinding)bindings[8]);
        mDirtyFlags = -1L;
        iconView.setTag(null);
        titleView.setTag(null);
        leftLayout.setTag(null);
        rightLayout.setTag(null);
        valueView.setTag(null);
        mSapaFacility = (WidgetSapaFacilityBinding)bindings[9];
        // Links the facility binding as a child so its rebind requests go through this binding.
        setContainedBinding(mSapaFacility);

        mYenText = (TextView)bindings[4];
        mYenText.setTag(null);
        mDirectionText = (TextView)bindings[5];
        mDirectionText.setTag(null);
        unitView.setTag(null);
        setContainedBinding(includedView);

        // Lets DataBindingUtil.getBinding find this binding from the root view.
        root.setTag(BindingTags.dataBinding, this);
        // Replaces the all-ones start value with 0x1000 and schedules a first pass that writes
        // every view.
        invalidateAll();
    }

    @Override
    public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Slot n maps to bit 1 << n, set only when fieldId is 0, the whole-value change the
        // observable types report. For example, the distance field sits in slot 4, so its change
        // raises 0x10 and returns true, which lets the base class request a rebind. Any other
        // fieldId returns false, and nothing is scheduled.
        boolean result = true;
        switch (localFieldId) {
            case 0:
                if (fieldId == 0) {
                    synchronized(this) {
                        mDirtyFlags |= 1L;
                    }
                } else {
                    result = false;
                }
                return result;
            case 1:
                if (fieldId == 0) {
                    synchronized(this) {
                        mDirtyFlags |= 2L;
                    }
                } else {
                    result = false;
                }
                return result;
            case 2:
                if (fieldId == 0) {
                    synchronized(this) {
                        mDirtyFlags |= 4L;
                    }
                } else {
                    result = false;
                }
                return result;
            case 3:
                if (fieldId == 0) {
                    synchronized(this) {
                        mDirtyFlags |= 8L;
                    }
                } else {
                    result = false;
                }
                return result;
            case 4:
                if (fieldId == 0) {
                    synchronized(this) {
                        mDirtyFlags |= 0x10L;
                    }
                } else {
                    result = false;
                }
                return result;
            case 5:
                if (fieldId == 0) {
                    synchronized(this) {
                        mDirtyFlags |= 0x20L;
                    }
                } else {
                    result = false;
                }
                return result;
            case 6:
                if (fieldId == 0) {
                    synchronized(this) {
                        mDirtyFlags |= 0x40L;
                    }
                } else {
                    result = false;
                }
                return result;
            case 7:
                if (fieldId == 0) {
                    synchronized(this) {
                        mDirtyFlags |= 0x80L;
                    }
                } else {
                    result = false;
                }
                return result;
            case 8:
                if (fieldId == 0) {
                    synchronized(this) {
                        mDirtyFlags |= 0x100L;
                    }
                } else {
                    result = false;
                }
                return result;
            case 9:
                if (fieldId == 0) {
                    synchronized(this) {
                        mDirtyFlags |= 0x200L;
                    }
                } else {
                    result = false;
                }
                return result;
            case 10:
                if (fieldId == 0) {
                    synchronized(this) {
                        mDirtyFlags |= 0x400L;
                    }
                } else {
                    result = false;
                }
                return result;
            default:
                return false;
        }
    }

    @Override
    public final void setLifecycleOwner(LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        // Both included bindings follow the same lifecycle owner as the row.
        includedView.setLifecycleOwner(lifecycleOwner);
        mSapaFacility.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    public final void setViewModel(GuideListItem viewModel) {
        this.mViewModel = viewModel;
        synchronized(this) {
            // 0x800 is part of every field mask in executeBindings, so a new item rereads and
            // re-registers all of its fields.
            mDirtyFlags |= 2048L;
        }

        notifyPropertyChanged(327);
        super.requestRebind();
    }

    @Override
    public final void executeBindings() {
        long dirtyFlags;
        // Snapshot and clear under the lock, so a change reported while views are written keeps
        // its bit for the next pass.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0L;
        }

        GuideListItem viewModel = this.mViewModel;
        String outText = null;
        TrafficInfoModel trafficInfo;
        View.OnClickListener onClickListener;
        SapaViewModel sapaFacility;
        boolean isOut;
        int foregroundColor;
        Integer number;
        Integer iconResId;
        String name;
        String priceText;
        boolean hasIcon;
        Integer unit;
        boolean directionVisible;
        boolean priceVisible;
        // 0x1ffe covers every bit from 0x2 to 0x1000. When none is set, all locals take empty
        // defaults and no view of this row is written.
        if ((dirtyFlags & 0x1ffeL) != 0L) {
            // Item-level values come only with a new item or full invalidation. With no item, all
            // three become null, which clears the listener and both child models below.
            if ((dirtyFlags & 0x1800L) != 0L && viewModel != null) {
                trafficInfo = viewModel.getOrdinaryItemState();
                onClickListener = viewModel.getClickListener();
                sapaFacility = viewModel.getHighwayItemState();
            } else {
                trafficInfo = null;
                sapaFacility = null;
                onClickListener = null;
            }
            // The selection is reread when it changes (0x2), when the label changes (0x100), with
            // a new item or with full invalidation.
            long isOutDirty = dirtyFlags & 0x1902L;
            if (isOutDirty != 0L) {
                ObservableBoolean isOutField;
                if (viewModel != null) {
                    isOutField = viewModel.getSelected();
                } else {
                    isOutField = null;
                }
                // updateRegistration ties the field to its slot, so later changes come back
                // through onFieldChange. Passing null stops watching the previous item's field,
                // and the other slots below follow the same pattern.
                updateRegistration(1, isOutField);
                if (isOutField != null) {
                    isOut = isOutField.get();
                } else {
                    isOut = false;
                }
                // 0x4000: exit text is shown, 0x2000: direction text has to be built
                if (isOutDirty != 0L) {
                    if (isOut) {
                        dirtyFlags |= 0x4000L;
                    } else {
                        dirtyFlags |= 0x2000L;
                    }
                }
            } else {
                isOut = false;
            }
            if ((dirtyFlags & 0x1804L) != 0L) {
                ObservableField unitField;
                if (viewModel != null) {
                    unitField = viewModel.getIconResId();
                } else {
                    unitField = null;
                }
                updateRegistration(2, unitField);
                if (unitField != null) {
                    // The value read from getIconResId is used as the distance unit for unitView
                    // at the end of the pass.
                    unit = (Integer) unitField.get();
                } else {
                    unit = null;
                }
            } else {
                unit = null;
            }
            if ((dirtyFlags & 0x1808L) != 0L) {
                ObservableInt colorField;
                if (viewModel != null) {
                    colorField = viewModel.getBackgroundColor();
                } else {
                    colorField = null;
                }
                updateRegistration(3, colorField);
                // A missing field gives a resource id of 0, which skips the colour lookup.
                int colorResId = colorField != null ? colorField.get() : 0;
                // The resolved colour, or 0, later becomes the left layout's foreground.
                foregroundColor = colorResId != 0 ? ContextCompat.getColor(getRoot().getContext(), colorResId) : 0;
            } else {
                foregroundColor = 0;
            }
            if ((dirtyFlags & 0x1810L) != 0L) {
                ObservableField numberField;
                if (viewModel != null) {
                    numberField = viewModel.getDistance();
                } else {
                    numberField = null;
                }
                updateRegistration(4, numberField);
                if (numberField != null) {
                    number = (Integer) numberField.get();
                } else {
                    number = null;
                }
            } else {
                number = null;
            }
            if ((dirtyFlags & 0x1820L) != 0L) {
                ObservableField priceField;
                if (viewModel != null) {
                    priceField = viewModel.getSortOrder();
                } else {
                    priceField = null;
                }
                updateRegistration(5, priceField);
                // The price is formatted into the yen string even when the field or its value is
                // null.
                Integer price = priceField != null ? (Integer) priceField.get() : null;
                priceText = mYenText.getResources().getString(StringIds.yen, price);
            } else {
                priceText = null;
            }
            if ((dirtyFlags & 0x1840L) != 0L) {
                ObservableBoolean directionVisibleField;
                if (viewModel != null) {
                    directionVisibleField = viewModel.getExpanded();
                } else {
                    directionVisibleField = null;
                }
                updateRegistration(6, directionVisibleField);
                if (directionVisibleField != null) {
                    directionVisible = directionVisibleField.get();
                } else {
                    directionVisible = false;
                }
            } else {
                directionVisible = false;
            }
            if ((dirtyFlags & 0x1880L) != 0L) {
                ObservableField iconField;
                if (viewModel != null) {
                    iconField = viewModel.getTextColorResId();
                } else {
                    iconField = null;
                }
                updateRegistration(7, iconField);
                if (iconField != null) {
                    iconResId = (Integer) iconField.get();
                } else {
                    iconResId = null;
                }
                // The icon view is shown only when getTextColorResId gives a non-null value, which
                // also serves as the image resource.
                if (iconResId != null) {
                    hasIcon = true;
                } else {
                    hasIcon = false;
                }
            } else {
                iconResId = null;
                hasIcon = false;
            }
            // Slot 8 is not read here; the label is read only when a direction text has to be
            // built.
            if ((dirtyFlags & 0x1a00L) != 0L) {
                ObservableField nameField;
                if (viewModel != null) {
                    nameField = viewModel.getTitle();
                } else {
                    nameField = null;
                }
                updateRegistration(9, nameField);
                if (nameField != null) {
                    name = (String) nameField.get();
                } else {
                    name = null;
                }
            } else {
                name = null;
            }
            if ((dirtyFlags & 0x1c00L) != 0L) {
                ObservableBoolean priceVisibleField;
                if (viewModel != null) {
                    priceVisibleField = viewModel.getEnabled();
                } else {
                    priceVisibleField = null;
                }
                updateRegistration(10, priceVisibleField);
                if (priceVisibleField != null) {
                    priceVisible = priceVisibleField.get();
                } else {
                    priceVisible = false;
                }
            } else {
                priceVisible = false;
            }
        } else {
            // Every view write below is guarded by the same mask that chose its value, so these
            // defaults never reach a view.
            priceText = null;
            name = null;
            trafficInfo = null;
            number = null;
            iconResId = null;
            unit = null;
            sapaFacility = null;
            onClickListener = null;
            foregroundColor = 0;
            priceVisible = false;
            isOut = false;
            directionVisible = false;
            hasIcon = false;
        }
        String directionText;
        // 0x2000 is set above only when the selection was reread and is false. The label is then
        // watched through slot 8 and formatted into the direction string.
        if ((dirtyFlags & 0x2000L) != 0L) {
            ObservableField directionField;
            if (viewModel != null) {
                directionField = viewModel.getLabel();
            } else {
                directionField = null;
            }
            updateRegistration(8, directionField);
            String direction = directionField != null ? (String) directionField.get() : null;
            directionText = mDirectionText.getResources().getString(StringIds.navi_parts_direction, direction);
        } else {
            directionText = null;
        }
        // For example, if the selection turns true, dirty is 0x2 and 0x4000 is added. 0x2000 is
        // absent, so the direction block was skipped and the exit string becomes the text. If the
        // selection is false, 0x2000 is added instead, and the formatted direction text is kept.
        long isOutDirty = dirtyFlags & 0x1902L;
        if (isOutDirty != 0L) {
            if (isOut) {
                outText = mDirectionText.getResources().getString(StringIds.navi_parts_out);
                directionText = outText;
            }
        } else {
            // Without a selection pass the text stays null, but it is not written either, because
            // the write below needs the same bits.
            directionText = outText;
        }
        if ((dirtyFlags & 0x1880L) != 0L) {
            ImageViewBindings.setImageRes(iconView, iconResId);
            ViewExtensionsKt.setVisibleIf(iconView, hasIcon);
        }
        if ((dirtyFlags & 0x1810L) != 0L) {
            // The getDistance value is shown in titleView as a distance value.
            TextViewExtKt.setDistanceValue(titleView, number, false, false);
        }
        // View.setForeground exists only from API 23, so older devices keep their foreground. A
        // zero colour gives a fully transparent drawable.
        if ((dirtyFlags & 0x1808L) != 0L && getBuildSdkInt() >= 23) {
            leftLayout.setForeground(new ColorDrawable(foregroundColor));
        }
        if ((dirtyFlags & 0x1800L) != 0L) {
            // The click handler goes on the left layout, and the included bindings receive their
            // models here before being run at the end.
            leftLayout.setOnClickListener(onClickListener);
            mSapaFacility.setViewModel(sapaFacility);
            includedView.setViewModel(trafficInfo);
        }
        if ((dirtyFlags & 0x1a00L) != 0L) {
            // The getTitle value goes into valueView.
            TextBindingAdapter.setText(valueView, name);
        }
        if ((dirtyFlags & 0x1820L) != 0L) {
            TextBindingAdapter.setText(mYenText, priceText);
        }
        if ((dirtyFlags & 0x1c00L) != 0L) {
            // getEnabled decides whether the yen price text is visible.
            ViewExtensionsKt.setVisibleIf(mYenText, priceVisible);
        }
        if (isOutDirty != 0L) {
            TextBindingAdapter.setText(mDirectionText, directionText);
        }
        if ((dirtyFlags & 0x1840L) != 0L) {
            // getExpanded decides whether the direction text view is visible, independently of the
            // text written above.
            ViewExtensionsKt.setVisibleIf(mDirectionText, directionVisible);
        }
        if ((dirtyFlags & 0x1804L) != 0L) {
            TextViewExtKt.setDistanceUnit(unitView, unit);
        }
        // Runs the included bindings after their models were set above, so they show this pass's
        // data.
        executeBindingsOn(includedView);
        executeBindingsOn(mSapaFacility);
    }

    @Override
    public final boolean hasPendingBindings() {
        // Pending work can sit in this row or in either included binding.
        synchronized(this) {
            if (mDirtyFlags != 0L) {
                return true;
            }
        }
        if (includedView.hasPendingBindings()) {
            return true;
        }
        if (mSapaFacility.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public final void invalidateAll() {
        synchronized(this) {
            // 0x1000 is in every field mask of executeBindings, so one pass rewrites all views,
            // and the included bindings are invalidated as well.
            mDirtyFlags = 4096L;
        }

        includedView.invalidateAll();
        mSapaFacility.invalidateAll();
        requestRebind();
    }

    static {
        sIncludes = new ViewDataBinding.IncludedLayouts(11);
        // The traffic info layout is included under view 0 and filled into slot 8. The facility
        // layout sits under view 3 and goes to slot 9.
        sIncludes.setIncludes(0, new String[]{"widget_guide_point_traffic_info"}, new int[]{8}, new int[]{R.layout.widget_guide_point_traffic_info});
        sIncludes.setIncludes(3, new String[]{"widget_sapa_facility"}, new int[]{9}, new int[]{R.layout.widget_sapa_facility});
        sViewsWithIds = new SparseIntArray();
        // The guide info view is only located by its id, into slot 10.
        sViewsWithIds.put(R.id.guide_info, 10);
    }

    @Override
    public boolean setVariable(int variableId, Object variable)  {
        boolean variableSet = true;
        // Only the view model id is accepted; any other id returns false.
        if (com.sysazo.local.navitimedrive.BR.viewModel == variableId) {
            setViewModel((GuideListItem) variable);
        }
        else {
            variableSet = false;
        }
        return variableSet;
    }
}
