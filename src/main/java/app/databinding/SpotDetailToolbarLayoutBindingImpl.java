/*
 * Binds the spot detail toolbar. The back button and the image both call the view model's
 * onClickBack, a long press on the name calls onLongClickCopySpotNameText, and the toolbar
 * layout's visibility goes through animateVisibility from an observable flag. The name shown is
 * the LanraZo name when present, else the Spot name, else the spot_detail_no_name_spot string.
 * Observable changes and setViewModel set bits in mDirtyFlags and request a rebind, and
 * executeBindings takes and clears those bits to update only the affected views.
 */
package app.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ObservableBoolean;
import androidx.databinding.ObservableField;
import androidx.databinding.ViewDataBinding;

import adapters.ClickBindingAdapter;
import text.TextBindingAdapter;
import callback.ClickListener;
import callback.LongClickListener;
import com.sysazo.local.navitimedrive.R;
import com.sysazo.local.navitimedrive.data.Spot;
import com.sysazo.local.navitimedrive.data.my.LanraZo;
import com.sysazo.local.navitimedrive.presentation.spotdetail.SpotDetailViewModel;
import app.adapters.ViewExtensionsKt;

/**
 * Acts as its own click and long-click handler, and each listener below carries an id that comes
 * back to onClick or onLongClick.
 */
public final class SpotDetailToolbarLayoutBindingImpl extends SpotDetailToolbarLayoutBinding implements LongClickListener.Listener, ClickListener.ClickHandler {

    /**
     * Bits are 1 spot field, 2 LanraZo field, 4 toolbar visibility, 8 view model and 16 full
     * invalidation. Bits 32/64 and 128/256 exist only in executeBindings' local copy. The initial
     * -1 becomes 16 when the constructor calls invalidateAll.
     */
    public long mDirtyFlags = -1L;
    public final android.widget.ImageView backButton;
    public final android.widget.TextView nameText;
    public final androidx.constraintlayout.widget.ConstraintLayout toolbarLayout;
    public final LongClickListener nameLongClickListener;
    public final ClickListener backClickListener;
    public final ClickListener imageClickListener;

    public SpotDetailToolbarLayoutBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View view) {
        // Collects the five tagged views into an array indexed by binding position, with no
        // includes or id-only views.
        this(bindingComponent, view, ViewDataBinding.mapBindings(bindingComponent, view, 5, null, null));
    }

    private SpotDetailToolbarLayoutBindingImpl(DataBindingComponent bindingComponent, View view, Object[] bindings) {
        super(bindingComponent, view, (ImageView) bindings[3]);
        ((androidx.constraintlayout.widget.ConstraintLayout) bindings[0]).setTag((Object) null);
        this.backButton = (android.widget.ImageView) bindings[1];
        this.backButton.setTag((Object) null);
        this.toolbarLayout = (androidx.constraintlayout.widget.ConstraintLayout) bindings[2];
        this.toolbarLayout.setTag((Object) null);
        this.nameText = (android.widget.TextView) bindings[4];
        this.nameText.setTag((Object) null);
        this.image.setTag((Object) null);
        // Tags the root with this binding so the library can find the existing binding for the
        // view.
        view.setTag(R.id.dataBinding, this);
        // Ids 1 and 2 are the click ids checked in onClick, and id 3 goes to onLongClick, which
        // ignores the id.
        this.nameLongClickListener = new LongClickListener(this, 3);
        this.backClickListener = new ClickListener(this, 1);
        this.imageClickListener = new ClickListener(this, 2);
        invalidateAll();
    }

    @Override
    public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Slot numbers match the updateRegistration calls in executeBindings: 0 is the spot, 1 is
        // LanraZo and 2 is toolbar visibility.
        switch (localFieldId) {
            case 0:
                return onChangeViewModelSpot((ObservableField) object, fieldId);
            case 1:
                return onChangeViewModelLanraZo((ObservableField) object, fieldId);
            case 2:
                return onChangeViewModelToolbarVisible((ObservableBoolean) object, fieldId);
            default:
                return false;
        }
    }

    private boolean onChangeViewModelSpot(ObservableField<Spot> observableField, int fieldId) {
        // Only a whole-object change (field id 0) marks the field dirty, and other field ids are
        // reported as not handled.
        if (fieldId != 0) {
            return false;
        }
        synchronized (this) {
            this.mDirtyFlags |= 1;
        }
        return true;
    }

    private boolean onChangeViewModelLanraZo(ObservableField<LanraZo> observableField, int fieldId) {
        if (fieldId != 0) {
            return false;
        }
        synchronized (this) {
            this.mDirtyFlags |= 2;
        }
        return true;
    }

    private boolean onChangeViewModelToolbarVisible(ObservableBoolean observableBoolean, int fieldId) {
        if (fieldId != 0) {
            return false;
        }
        synchronized (this) {
            this.mDirtyFlags |= 4;
        }
        return true;
    }

    @Override
    public final void setViewModel(SpotDetailViewModel spotDetailViewModel) {
        this.viewModel = spotDetailViewModel;
        synchronized (this) {
            // Bit 8 is in both the 28 and 27 masks, so a new view model re-reads visibility and
            // name, but listeners are not reattached.
            this.mDirtyFlags |= 8;
        }
        notifyPropertyChanged(327);
        super.requestRebind();
    }

    @Override
    public final void onClick(int id, android.view.View view) {
        // Ids 1 (back button) and 2 (image) do the same thing, and with a null view model the
        // click does nothing.
        if (id != 1) {
            if (id == 2) {
                SpotDetailViewModel spotDetailViewModel = this.viewModel;
                if (spotDetailViewModel != null) {
                    spotDetailViewModel.onClickBack();
                }
            }
        } else {
            SpotDetailViewModel spotDetailViewModel2 = this.viewModel;
            if (spotDetailViewModel2 != null) {
                spotDetailViewModel2.onClickBack();
            }
        }
    }

    @Override
    public final boolean onLongClick(int id, android.view.View view) {
        SpotDetailViewModel spotDetailViewModel = this.viewModel;
        // Without a view model the long press is not consumed.
        return spotDetailViewModel != null ? spotDetailViewModel.onLongClickCopySpotNameText() : false;
    }

    @Override
    public final void executeBindings() {
        long dirtyFlags;
        synchronized (this) {
            // Flags are copied and cleared under the lock, so a change that arrives while views
            // are being updated sets fresh bits and causes another pass.
            dirtyFlags = this.mDirtyFlags;
            this.mDirtyFlags = 0;
        }
        SpotDetailViewModel spotDetailViewModel = this.viewModel;
        boolean noName = true;
        String noNameText = null;
        int showAnim;
        int hideAnim;
        boolean isToolbarVisible;
        ObservableField lanraZoField;
        LanraZo lanraZo;
        String lanraZoName;
        boolean lanraZoNameMissing;
        lanraZoBlock:
        {
            // 31 = 1|2|4|8|16, which is any input bit. With none set, every value keeps its
            // default and no view is touched.
            if ((dirtyFlags & 31L) != 0L) {
                // 28 = 4|8|16, so visibility and the show and hide values are re-read only for a
                // visibility change, a new view model or a full invalidation.
                if ((dirtyFlags & 28L) != 0L) {
                    ObservableBoolean toolbarVisible;
                    if (spotDetailViewModel != null) {
                        showAnim = spotDetailViewModel.getShowAnim();
                        toolbarVisible = spotDetailViewModel.getToolbarVisible();
                        hideAnim = spotDetailViewModel.getHideAnim();
                    } else {
                        toolbarVisible = null;
                        showAnim = 0;
                        hideAnim = 0;
                    }
                    // Moves slot 2 onto the current toolbarVisible observable, or clears it when
                    // that is null, so later toggles reach onFieldChange.
                    updateRegistration(2, toolbarVisible);
                    isToolbarVisible = toolbarVisible != null ? toolbarVisible.get() : false;
                } else {
                    showAnim = 0;
                    isToolbarVisible = false;
                    hideAnim = 0;
                }
                // 27 = 1|2|8|16, so the name is re-derived for a spot or LanraZo change, a new
                // view model or a full invalidation.
                if ((dirtyFlags & 27L) != 0L) {
                    if (spotDetailViewModel != null) {
                        lanraZoField = spotDetailViewModel.getLanraZo();
                    } else {
                        lanraZoField = null;
                    }
                    updateRegistration(1, lanraZoField);
                    if (lanraZoField != null) {
                        lanraZo = (LanraZo) lanraZoField.get();
                    } else {
                        lanraZo = null;
                    }
                    if (lanraZo != null) {
                        lanraZoName = lanraZo.getName();
                    } else {
                        lanraZoName = null;
                    }
                    lanraZoNameMissing = lanraZoName == null;
                    // 155 contains all of 27, so this holds here. It records whether the spot name
                    // is needed (64) or the LanraZo name is used (32).
                    if ((dirtyFlags & 155L) != 0L) {
                        if (lanraZoNameMissing) {
                            dirtyFlags |= 64L;
                        } else {
                            dirtyFlags |= 32L;
                        }
                    }
                    // Leaving the labelled block skips the resets below, and those resets give the
                    // LanraZo variables defined values when the name inputs did not change.
                    break lanraZoBlock;
                }
            } else {
                showAnim = 0;
                isToolbarVisible = false;
                hideAnim = 0;
            }
            lanraZo = null;
            lanraZoName = null;
            lanraZoField = null;
            lanraZoNameMissing = false;
        }
        String spotName;
        // 96 = 32|64, and those bits are set only by the name branch above, so this runs only
        // while the name is being re-derived.
        if ((dirtyFlags & 96L) != 0L) {
            // The plain spot name is only needed when the saved spot has no name
            if ((dirtyFlags & 64L) != 0L) {
                ObservableField spotField;
                if (spotDetailViewModel != null) {
                    spotField = spotDetailViewModel.getSpot();
                } else {
                    spotField = null;
                }
                // Registers slot 0 so that a later change to the spot field rebinds the name.
                updateRegistration(0, spotField);
                Spot spot;
                if (spotField != null) {
                    spot = (Spot) spotField.get();
                } else {
                    spot = null;
                }
                if (spot != null) {
                    spotName = spot.getName();
                } else {
                    spotName = null;
                }
            } else {
                spotName = null;
            }
            // Re-reads the LanraZo name. With a null view model, the field read by the first block
            // is kept.
            if ((dirtyFlags & 32L) != 0L) {
                if (spotDetailViewModel != null) {
                    lanraZoField = spotDetailViewModel.getLanraZo();
                }
                updateRegistration(1, lanraZoField);
                if (lanraZoField != null) {
                    lanraZo = (LanraZo) lanraZoField.get();
                }
                if (lanraZo != null) {
                    lanraZoName = lanraZo.getName();
                }
            }
        } else {
            spotName = null;
        }
        // Example: a LanraZo named "Home" gives "Home" and bit 128. An unnamed LanraZo with spot
        // name "Station" gives "Station". If both names are null, noName stays true and bit 256 is
        // set.
        long nameFlags = dirtyFlags & 27L;
        if (nameFlags != 0L) {
            if (!lanraZoNameMissing) {
                spotName = lanraZoName;
            }
            if (spotName != null) {
                noName = false;
            }
            if (nameFlags != 0L) {
                dirtyFlags |= noName ? 256L : 128L;
            }
        } else {
            noName = false;
            spotName = null;
        }
        long textFlags = dirtyFlags & 27L;
        if (textFlags != 0L) {
            if (noName) {
                // Falls back to the placeholder resource when neither source has a name.
                noNameText = this.nameText.getResources().getString(R.string.spot_detail_no_name_spot);
                spotName = noNameText;
            }
        } else {
            spotName = noNameText;
        }
        // Bit 16 is set only by invalidateAll, so listeners are attached on the first bind and
        // after a full invalidation, not on view model changes.
        if ((dirtyFlags & 16L) != 0L) {
            this.backButton.setOnClickListener(this.backClickListener);
            ClickBindingAdapter.setOnLongClickListener(this.nameText, this.nameLongClickListener);
            this.image.setOnClickListener(this.imageClickListener);
        }
        if ((dirtyFlags & 28L) != 0L) {
            // A null view model passes false with zero show and hide values.
            ViewExtensionsKt.animateVisibility(this.toolbarLayout, showAnim, hideAnim, isToolbarVisible, true);
        }
        if (textFlags != 0L) {
            TextBindingAdapter.setText(this.nameText, spotName);
        }
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized (this) {
            if (this.mDirtyFlags != 0) {
                return true;
            }
            return false;
        }
    }

    @Override
    public final void invalidateAll() {
        synchronized (this) {
            // Assigns rather than ORs, yet 16 lies in the 31, 28 and 27 masks, so every view is
            // rebound and listeners are reattached.
            this.mDirtyFlags = 16;
        }
        super.requestRebind();
    }

    @Override
    public boolean setVariable(int variableId, Object variable)  {
        boolean variableSet = true;
        if (com.sysazo.local.navitimedrive.BR.viewModel == variableId) {
            setViewModel((SpotDetailViewModel) variable);
        }
        else {
            variableSet = false;
        }
        return variableSet;
    }
}
