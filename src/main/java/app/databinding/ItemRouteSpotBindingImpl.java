/*
 * Binds a RouteSpotViewModel and a set of route-point colours to the views of one row, keeping one
 * bit per input in mDirtyFlags so that a rebind touches only what changed. Changes arrive three
 * ways: setViewModel sets 0x400, invalidateAll sets 0x800, and each registered observable reaches
 * onFieldChange, where slot n sets bit 1 << n. executeBindings snapshots and clears the bits,
 * reads the dirty values, re-registers listeners on what it read and runs only the setters whose
 * masks match. Taps on the row and on the first icon come back through onClick by source id and go
 * to the current view model.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ObservableBoolean;
import androidx.databinding.ObservableField;
import androidx.databinding.ObservableInt;

import app.adapters.ImageViewBindings;
import app.adapters.TextViewExtKt;
import adapters.ViewBindingAdapters;
import app.adapters.ViewExtensionsKt;
import callback.ClickListener;
import app.syvinex.SyviNexHelper;

import com.sysazo.local.navitimedrive.R;
import com.sysazo.local.navitimedrive.syvinex.SyviNexResource;
import com.sysazo.local.navitimedrive.presentation.routesearch.top.adapter.RouteSpotViewModel;

public final class ItemRouteSpotBindingImpl extends ItemRouteSpotBinding implements ClickListener.ClickHandler {

    /**
     * Maps the two guideline view ids to binding slots 6 and 7 so that mapBindings can place them
     * by id.
     */
    public static final SparseIntArray sViewsWithIds = new SparseIntArray();
    /**
     * Starts with every bit set, and the constructor's invalidateAll then narrows it to 0x800.
     * Bits 0x1 to 0x200 follow observable slots 0 to 9, 0x400 marks the view model and 0x800 marks
     * a full rebind.
     */
    public long mDirtyFlags = -1L;
    public final ConstraintLayout contentLayout;
    public final ConstraintLayout optionLayout;
    public final TextView hintText;
    /**
     * Source id 1 is attached to contentLayout and source id 2 to firstIcon; both clicks come back
     * through onClick with that id.
     */
    public final ClickListener clickCallback;
    public final ClickListener deleteClickCallback;

    static {
        sViewsWithIds.put(R.id.start_guideline, 6);
        sViewsWithIds.put(R.id.end_guideline, 7);
    }

    public ItemRouteSpotBindingImpl(DataBindingComponent bindingComponent, View root) {
        // mapBindings walks the inflated tree and fills an array of 8 slots: the six bound views
        // plus the two guidelines.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 8, null, sViewsWithIds));
    }
    private ItemRouteSpotBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Slots 4, 1 and 5 become firstIcon, secondIcon and thirdIcon, and their order must match
        // the base constructor's parameters.
        super(bindingComponent, root
            , (ImageView) bindings[4]
            , (ImageView) bindings[1]
            , (ImageView) bindings[5]
            );
        // Casting the guideline slots throws ClassCastException if those ids point at other view
        // types; nothing else reads these locals.
        Guideline endGuideline = (Guideline) bindings[7];
        Guideline startGuideline = (Guideline) bindings[6];
        // Clears the tag each bound view carried from the layout once its slot is resolved.
        this.firstIcon.setTag(null);
        this.contentLayout = (ConstraintLayout) bindings[0];
        this.contentLayout.setTag(null);
        this.optionLayout = (ConstraintLayout) bindings[2];
        this.optionLayout.setTag(null);
        this.hintText = (TextView) bindings[3];
        this.hintText.setTag(null);
        this.secondIcon.setTag(null);
        this.thirdIcon.setTag(null);
        // Storing this binding under the dataBinding tag lets DataBindingUtil.getBinding on the
        // root return it later.
        root.setTag(androidx.databinding.library.R.id.dataBinding, this);
        // listeners
        clickCallback = new ClickListener(this, 1);
        deleteClickCallback = new ClickListener(this, 2);
        // Schedules the first full bind, and until it runs hasPendingBindings reports true.
        invalidateAll();
    }

    /**
     * Overwrites the bits instead of ORing them. 0x800 is part of every mask executeBindings
     * tests, so this single bit reruns every read and every setter.
     */
    @Override
    public final void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x800L;
        }
        requestRebind();
    }

    /**
     * True while any bit is set, including a bit set by a change that arrived after the last pass
     * took its snapshot.
     */
    @Override
    public final boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public final void setViewModel(RouteSpotViewModel ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            // 0x400 is part of the view-model masks 0xd15, 0xc01, 0xc04, 0xc10 and 0xd00 but not
            // of the colour masks, so swapping the view model rereads its four observables and
            // leaves the colours alone.
            mDirtyFlags |= 0x400L;
        }
        // Tells property-change listeners on this binding about the variable before the rebind is
        // requested.
        notifyPropertyChanged(327);
        super.requestRebind();
    }

    /**
     * Called by the base class when a registered observable changes, where localFieldId is the
     * slot given to updateRegistration. A true return makes the base class schedule a rebind, and
     * slots outside 0 to 9 return false.
     */
    @Override
    public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeViewModelHint((ObservableInt) object, fieldId);
            case 1 :
                return onChangeResolverSyviNexColorsGetRouteGetRoutePointGetFrameSolid((ObservableInt) object, fieldId);
            case 2 :
                return onChangeViewModelImageResource((ObservableInt) object, fieldId);
            case 3 :
                return onChangeResolverSyviNexColorsGetRouteGetRoutePointGetHintColor((ObservableInt) object, fieldId);
            case 4 :
                return onChangeViewModelDeleteButtonVisibility((ObservableBoolean) object, fieldId);
            case 5 :
                return onChangeResolverSyviNexColorsGetRouteGetRoutePointGetDragIconColor((ObservableInt) object, fieldId);
            case 6 :
                return onChangeResolverSyviNexColorsGetRouteGetRoutePointGetFrameStroke((ObservableInt) object, fieldId);
            case 7 :
                return onChangeResolverSyviNexColorsGetRouteGetRoutePointGetTextColor((ObservableInt) object, fieldId);
            case 8 :
                return onChangeViewModelName((ObservableField) object, fieldId);
            case 9 :
                return onChangeResolverSyviNexColorsGetRouteGetRoutePointGetDeleteIconColor((ObservableInt) object, fieldId);
        }
        return false;
    }
    private boolean onChangeViewModelHint(ObservableInt ViewModelHint, int fieldId) {
        // Only a whole-value change (field id 0, the id the observable field classes report on
        // set) marks the bit; any other id is ignored and schedules nothing.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    /**
     * Slot 1 holds the route point's frame fill colour. Its bit 0x2 belongs to mask 0x842, which
     * also redraws with the frame stroke.
     */
    private boolean onChangeResolverSyviNexColorsGetRouteGetRoutePointGetFrameSolid(ObservableInt ResolverSyviNexColorsGetRouteGetRoutePointGetFrameSolid, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelImageResource(ObservableInt ViewModelImageResource, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeResolverSyviNexColorsGetRouteGetRoutePointGetHintColor(ObservableInt ResolverSyviNexColorsGetRouteGetRoutePointGetHintColor, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }
    /**
     * Slot 4's bit 0x10 feeds mask 0xc10, which recomputes firstIcon's visibility.
     */
    private boolean onChangeViewModelDeleteButtonVisibility(ObservableBoolean ViewModelDeleteButtonVisibility, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x10L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeResolverSyviNexColorsGetRouteGetRoutePointGetDragIconColor(ObservableInt ResolverSyviNexColorsGetRouteGetRoutePointGetDragIconColor, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x20L;
            }
            return true;
        }
        return false;
    }
    /**
     * Slot 6 shares mask 0x842 with slot 1, so a change to either colour redraws the optionLayout
     * background with both.
     */
    private boolean onChangeResolverSyviNexColorsGetRouteGetRoutePointGetFrameStroke(ObservableInt ResolverSyviNexColorsGetRouteGetRoutePointGetFrameStroke, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x40L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeResolverSyviNexColorsGetRouteGetRoutePointGetTextColor(ObservableInt ResolverSyviNexColorsGetRouteGetRoutePointGetTextColor, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x80L;
            }
            return true;
        }
        return false;
    }
    /**
     * Slot 8's bit 0x100 feeds mask 0xd00, which sets hintText's text.
     */
    private boolean onChangeViewModelName(ObservableField ViewModelName, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x100L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeResolverSyviNexColorsGetRouteGetRoutePointGetDeleteIconColor(ObservableInt ResolverSyviNexColorsGetRouteGetRoutePointGetDeleteIconColor, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x200L;
            }
            return true;
        }
        return false;
    }

    /**
     * Runs one pass over the dirty inputs. Each group reads its values only if its mask matches
     * the snapshot, and each setter at the end is guarded by the same mask as its read.
     */
    @Override
    public final void executeBindings() {
        long dirtyFlags = 0;
        // Taking and zeroing the bits under the lock means that a change landing mid-pass sets a
        // fresh bit and triggers another pass instead of being lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // The view model is read once, so the whole pass works on one instance even if
        // setViewModel runs meanwhile.
        RouteSpotViewModel viewModel = mViewModel;
        int frameSolidColor;
        int frameStrokeColor;
        int hintColorValue;
        int dragIconColorValue;
        int textColorValue;
        int deleteIconColorValue;

        // dress-up colors of the route point
        if ((dirtyFlags & 0xaeaL) != 0) {
                // Mask 0xaea joins every colour bit (0x2, 0x8, 0x20, 0x40, 0x80, 0x200) with
                // 0x800. Any null link in the chain of colours, route and route point leaves every
                // later observable null.
                SyviNexResource.Colors resolverSyviNexColorsGetSyviNexColors = SyviNexHelper.getSyviNexColors(getRoot());
                SyviNexResource.Colors.Route resolverSyviNexColorsGetRoute = (resolverSyviNexColorsGetSyviNexColors != null) ? resolverSyviNexColorsGetSyviNexColors.getRoute() : null;
                SyviNexResource.Colors.Route.RoutePoint resolverSyviNexColorsGetRouteGetRoutePoint = (resolverSyviNexColorsGetRoute != null) ? resolverSyviNexColorsGetRoute.getRoutePoint() : null;

            // Example: a frame-stroke change sets 0x40, and 0x40 & 0x842 is non-zero, so both
            // frame colours are reread here while the other colour groups are skipped.
            if ((dirtyFlags & 0x842L) != 0) {
                    ObservableInt resolverSyviNexColorsGetRouteGetRoutePointGetFrameSolid;
                    ObservableInt resolverSyviNexColorsGetRouteGetRoutePointGetFrameStroke;
                    if (resolverSyviNexColorsGetRouteGetRoutePoint != null) {
                        resolverSyviNexColorsGetRouteGetRoutePointGetFrameSolid = resolverSyviNexColorsGetRouteGetRoutePoint.getFrameSolid();
                        resolverSyviNexColorsGetRouteGetRoutePointGetFrameStroke = resolverSyviNexColorsGetRouteGetRoutePoint.getFrameStroke();
                    } else {
                        resolverSyviNexColorsGetRouteGetRoutePointGetFrameSolid = null;
                        resolverSyviNexColorsGetRouteGetRoutePointGetFrameStroke = null;
                    }
                    // Re-registering moves each slot's listener to the observable just read, or
                    // drops it when that observable is null, so later changes to the current
                    // object reach onFieldChange.
                    updateRegistration(1, resolverSyviNexColorsGetRouteGetRoutePointGetFrameSolid);
                    updateRegistration(6, resolverSyviNexColorsGetRouteGetRoutePointGetFrameStroke);

                    // A missing colour becomes 0, which Android reads as fully transparent.
                    frameSolidColor = resolverSyviNexColorsGetRouteGetRoutePointGetFrameSolid != null ? resolverSyviNexColorsGetRouteGetRoutePointGetFrameSolid.get() : 0;
                    if (resolverSyviNexColorsGetRouteGetRoutePointGetFrameStroke != null) {
                        frameStrokeColor = resolverSyviNexColorsGetRouteGetRoutePointGetFrameStroke.get();
                    } else {
                        frameStrokeColor = 0;
                    }
            } else {
                // Zeros set on skipped branches are never applied, because each setter below tests
                // the same mask as this read.
                frameSolidColor = 0;
                frameStrokeColor = 0;
            }
            if ((dirtyFlags & 0x808L) != 0) {
                ObservableInt resolverSyviNexColorsGetRouteGetRoutePointGetHintColor;
                if (resolverSyviNexColorsGetRouteGetRoutePoint != null) {
                    resolverSyviNexColorsGetRouteGetRoutePointGetHintColor = resolverSyviNexColorsGetRouteGetRoutePoint.getHintColor();
                } else {
                    resolverSyviNexColorsGetRouteGetRoutePointGetHintColor = null;
                }
                updateRegistration(3, resolverSyviNexColorsGetRouteGetRoutePointGetHintColor);

                    if (resolverSyviNexColorsGetRouteGetRoutePointGetHintColor != null) {
                        hintColorValue = resolverSyviNexColorsGetRouteGetRoutePointGetHintColor.get();
                    } else {
                        hintColorValue = 0;
                    }
            } else {
                hintColorValue = 0;
            }
            if ((dirtyFlags & 0x820L) != 0) {
                ObservableInt resolverSyviNexColorsGetRouteGetRoutePointGetDragIconColor;
                if (resolverSyviNexColorsGetRouteGetRoutePoint != null) {
                    resolverSyviNexColorsGetRouteGetRoutePointGetDragIconColor = resolverSyviNexColorsGetRouteGetRoutePoint.getDragIconColor();
                } else {
                    resolverSyviNexColorsGetRouteGetRoutePointGetDragIconColor = null;
                }
                updateRegistration(5, resolverSyviNexColorsGetRouteGetRoutePointGetDragIconColor);

                    if (resolverSyviNexColorsGetRouteGetRoutePointGetDragIconColor != null) {
                        dragIconColorValue = resolverSyviNexColorsGetRouteGetRoutePointGetDragIconColor.get();
                    } else {
                        dragIconColorValue = 0;
                    }
            } else {
                dragIconColorValue = 0;
            }
            if ((dirtyFlags & 0x880L) != 0) {
                ObservableInt resolverSyviNexColorsGetRouteGetRoutePointGetTextColor;
                if (resolverSyviNexColorsGetRouteGetRoutePoint != null) {
                    resolverSyviNexColorsGetRouteGetRoutePointGetTextColor = resolverSyviNexColorsGetRouteGetRoutePoint.getTextColor();
                } else {
                    resolverSyviNexColorsGetRouteGetRoutePointGetTextColor = null;
                }
                updateRegistration(7, resolverSyviNexColorsGetRouteGetRoutePointGetTextColor);

                    if (resolverSyviNexColorsGetRouteGetRoutePointGetTextColor != null) {
                        textColorValue = resolverSyviNexColorsGetRouteGetRoutePointGetTextColor.get();
                    } else {
                        textColorValue = 0;
                    }
            } else {
                textColorValue = 0;
            }
            // 0xa00 is the delete-icon bit 0x200 plus 0x800, and its value tints firstIcon.
            if ((dirtyFlags & 0xa00L) != 0) {
                ObservableInt resolverSyviNexColorsGetRouteGetRoutePointGetDeleteIconColor;
                if (resolverSyviNexColorsGetRouteGetRoutePoint != null) {
                    resolverSyviNexColorsGetRouteGetRoutePointGetDeleteIconColor = resolverSyviNexColorsGetRouteGetRoutePoint.getDeleteIconColor();
                } else {
                    resolverSyviNexColorsGetRouteGetRoutePointGetDeleteIconColor = null;
                }
                updateRegistration(9, resolverSyviNexColorsGetRouteGetRoutePointGetDeleteIconColor);

                    if (resolverSyviNexColorsGetRouteGetRoutePointGetDeleteIconColor != null) {
                        deleteIconColorValue = resolverSyviNexColorsGetRouteGetRoutePointGetDeleteIconColor.get();
                    } else {
                        deleteIconColorValue = 0;
                    }
            } else {
                deleteIconColorValue = 0;
            }
        } else {
            deleteIconColorValue = 0;
            frameSolidColor = 0;
            frameStrokeColor = 0;
            hintColorValue = 0;
            dragIconColorValue = 0;
            textColorValue = 0;
        }
        int hintResource;
        int imageResourceValue;
        int deleteButtonVisibilityValue;
        String viewModelName;
        // values read from the view model
        if ((dirtyFlags & 0xd15L) != 0) {
                // The outer mask 0xd15 joins the view-model bits 0x1, 0x4, 0x10 and 0x100 with
                // 0x400 and 0x800. With a null view model every observable here is unregistered,
                // and its value falls back to 0, GONE or null.
                if ((dirtyFlags & 0xc01L) != 0) {
                        ObservableInt viewModelHint;
                        if (viewModel != null) {
                            // read viewModel.hint
                            viewModelHint = viewModel.getHint();
                        } else {
                            viewModelHint = null;
                        }
                        // Preset to 0 so that a null observable leaves the hint resource at 0.
                        hintResource = 0;
                        updateRegistration(0, viewModelHint);

                        if (viewModelHint != null) {
                            hintResource = viewModelHint.get();
                        }
                } else {
                    hintResource = 0;
                }
                if ((dirtyFlags & 0xc04L) != 0) {
                        ObservableInt viewModelImageResource;
                        if (viewModel != null) {
                            // read viewModel.imageResource
                            viewModelImageResource = viewModel.getImageResource();
                        } else {
                            viewModelImageResource = null;
                        }
                        updateRegistration(2, viewModelImageResource);

                        if (viewModelImageResource != null) {
                            imageResourceValue = viewModelImageResource.get();
                        } else {
                            imageResourceValue = 0;
                        }
                } else {
                    imageResourceValue = 0;
                }
                // Holds the 0xc10 test in one value; it is tested again inside the branch.
                long visibilityFlags = dirtyFlags & 0xc10L;
                if (visibilityFlags != 0) {
                        ObservableBoolean viewModelDeleteButtonVisibility1;
                        if (viewModel != null) {
                            // read viewModel.deleteButtonVisibility
                            viewModelDeleteButtonVisibility1 = viewModel.getDeleteButtonVisibility();
                        } else {
                            viewModelDeleteButtonVisibility1 = null;
                        }
                        updateRegistration(4, viewModelDeleteButtonVisibility1);

                        boolean viewModelDeleteButtonVisibility;
                        if (viewModelDeleteButtonVisibility1 != null) {
                            viewModelDeleteButtonVisibility = viewModelDeleteButtonVisibility1.get();
                        } else {
                            viewModelDeleteButtonVisibility = false;
                        }
                    // Sets 0x2000 when visible and 0x1000 when hidden. The bit goes into the local
                    // copy only, and no mask tested later in this method includes it.
                    if(visibilityFlags != 0) {
                        if(viewModelDeleteButtonVisibility) {
                                dirtyFlags |= 0x2000L;
                        }
                        else {
                                dirtyFlags |= 0x1000L;
                        }
                    }

                        // read viewModel.deleteButtonVisibility ? View.VISIBLE : View.GONE
                        if (!viewModelDeleteButtonVisibility) {
                            // Example: false, or a null observable, gives View.GONE, so firstIcon
                            // takes no space; true gives View.VISIBLE.
                            deleteButtonVisibilityValue = View.GONE;
                        } else {
                            deleteButtonVisibilityValue = View.VISIBLE;
                        }
                } else {
                    deleteButtonVisibilityValue = 0;
                }
                if ((dirtyFlags & 0xd00L) != 0) {
                        ObservableField<String> viewModelName1;
                        if (viewModel != null) {
                            // read viewModel.name
                            viewModelName1 = viewModel.getName();
                        } else {
                            viewModelName1 = null;
                        }
                        updateRegistration(8, viewModelName1);

                        // A null observable and a null stored string both leave viewModelName
                        // null, which clears the text.
                        if (viewModelName1 != null) {
                            viewModelName = viewModelName1.get();
                        } else {
                            viewModelName = null;
                        }
                } else {
                    viewModelName = null;
                }
        } else {
            deleteButtonVisibilityValue = 0;
            hintResource = 0;
            imageResourceValue = 0;
            viewModelName = null;
        }
        // Listeners are attached only on a full rebind. The callbacks read mViewModel at click
        // time, so a new view model needs no re-attachment.
        if ((dirtyFlags & 0x800L) != 0) {
            this.firstIcon.setOnClickListener(deleteClickCallback);
            ViewBindingAdapters.setClickListener(this.contentLayout, clickCallback);
        }
        if ((dirtyFlags & 0xc10L) != 0) {
            // firstIcon carries the delete callback, this visibility and the delete-icon tint.
            this.firstIcon.setVisibility(deleteButtonVisibilityValue);
        }
        if ((dirtyFlags & 0xa00L) != 0) {
            ImageViewBindings.setImageTint(this.firstIcon, deleteIconColorValue);
        }
        if ((dirtyFlags & 0x842L) != 0) {
            // The background takes the stroke first, then the fill, then a corner radius from the
            // free_word_border_round dimension, which getDimension returns in pixels.
            ViewExtensionsKt.setRippleBackground(this.optionLayout, frameStrokeColor, frameSolidColor, this.optionLayout.getResources().getDimension(R.dimen.free_word_border_round));
        }
        if ((dirtyFlags & 0xc01L) != 0) {
            // hintText carries both a hint resource and the name text, so the hint shows only
            // while the name is empty.
            TextViewExtKt.setHintRes(this.hintText, hintResource);
        }
        if ((dirtyFlags & 0xd00L) != 0) {
            // TextViewBindingAdapter.setText compares with the current text before setting it.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.hintText, viewModelName);
        }
        if ((dirtyFlags & 0x880L) != 0) {
            this.hintText.setTextColor(textColorValue);
        }
        if ((dirtyFlags & 0x808L) != 0) {
            this.hintText.setHintTextColor(hintColorValue);
        }
        if ((dirtyFlags & 0xc04L) != 0) {
            // secondIcon shows the view model's image resource, while thirdIcon only takes the
            // drag-icon tint.
            ImageViewBindings.setImageRes(this.secondIcon, imageResourceValue);
        }
        if ((dirtyFlags & 0x820L) != 0) {
            ImageViewBindings.setImageTint(this.thirdIcon, dragIconColorValue);
        }
    }

    /**
     * Source ids match the ClickListener instances built in the constructor: 1 for contentLayout,
     * calling onClick, and 2 for firstIcon, calling onClickDeleteButton. With no view model set,
     * either tap does nothing.
     */
    @Override
    public final void onClick(int sourceId, View view) {
        switch(sourceId) {
            case 1: {
                boolean viewModelJavaLangObjectNull = false;
                RouteSpotViewModel viewModel = mViewModel;

                viewModelJavaLangObjectNull = (viewModel) != (null);
                if (viewModelJavaLangObjectNull) {
                    viewModel.onClick();
                }
                break;
            }
            case 2: {
                boolean viewModelJavaLangObjectNull = false;
                RouteSpotViewModel viewModel = mViewModel;

                viewModelJavaLangObjectNull = (viewModel) != (null);
                if (viewModelJavaLangObjectNull) {
                    viewModel.onClickDeleteButton();
                }
                break;
            }
        }
    }

    /**
     * Accepts only the viewModel variable id, and any other id returns false so the caller knows
     * nothing was set. A non-null value of another type throws ClassCastException.
     */
    @Override
    public boolean setVariable(int variableId, Object variable)  {
        boolean variableSet = true;
        if (com.sysazo.local.navitimedrive.BR.viewModel == variableId) {
            setViewModel((RouteSpotViewModel) variable);
        }
        else {
            variableSet = false;
        }
        return variableSet;
    }
}
