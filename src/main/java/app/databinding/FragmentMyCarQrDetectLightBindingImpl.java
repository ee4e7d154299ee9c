/*
 * Binds the light QR-detect screen: it maps the inflated views into slots, watches eight
 * observables and pushes their values into the views, and routes three button clicks back to the
 * view model. Observable changes arrive in onFieldChange, which sets one bit in mDirtyFlags per
 * registration slot; setViewModel sets its own bit and invalidateAll sets the full-rebind bit.
 * executeBindings then takes and clears those bits under the object lock, re-reads only the
 * observables whose bits are set, re-registers them so later changes come back through
 * onFieldChange, and writes only to the views those bits guard. Until a view model is set, clicks
 * do nothing and every view-model flag reads as false.
 */
package app.databinding;

import android.content.Context;
import android.graphics.drawable.Drawable;
import android.util.SparseIntArray;
import android.view.View;

import androidx.appcompat.content.res.AppCompatResources;
import androidx.databinding.ObservableBoolean;
import androidx.databinding.ObservableField;
import androidx.databinding.ObservableInt;

import app.adapters.ProgressBarBindings;
import app.adapters.ViewExtensionsKt;
import app.syvinex.SyviNexHelper;
import app.listener2.ClickListener;

import com.sysazo.local.navitimedrive.data.vehiclemanager.QrMode;
import com.sysazo.local.navitimedrive.syvinex.SyviNexResource;
import com.sysazo.local.navitimedrive.presentation.mycarqr.MyCarQrDetectLightViewModel;

/**
 * Implements ClickCallback so the three ClickListener instances below can call back into
 * onItemClick.
 */
public final class FragmentMyCarQrDetectLightBindingImpl extends FragmentMyCarQrDetectLightBinding implements app.listener2.ClickListener.ClickCallback {

    /**
     * Maps view ids to binding slots 15 to 21 for mapBindings; of these, slots 19, 20, 17, 16 and
     * 15 go to the base constructor as overlayView, tabModes, leftView, rightView and
     * myCarQrDetectPreview.
     */
    public static final SparseIntArray sViewsWithIds = new SparseIntArray();
    static {
        sViewsWithIds.put(com.sysazo.local.navitimedrive.R.id.my_car_qr_detect_preview, 15);
        sViewsWithIds.put(com.sysazo.local.navitimedrive.R.id.my_car_qr_detect_header, 16);
        sViewsWithIds.put(com.sysazo.local.navitimedrive.R.id.my_car_qr_detect_footer, 17);
        sViewsWithIds.put(com.sysazo.local.navitimedrive.R.id.qr6_layout, 18);
        sViewsWithIds.put(com.sysazo.local.navitimedrive.R.id.indicator, 19);
        sViewsWithIds.put(com.sysazo.local.navitimedrive.R.id.mode_switch_tab, 20);
        sViewsWithIds.put(com.sysazo.local.navitimedrive.R.id.my_car_qr_detect_loading_message, 21);
    }
    // views
    public final android.widget.LinearLayout sixQrLayout;
    /**
     * These views come from binding slots 3 to 9, and executeBindings drives their visibility or
     * image from the QR read flags.
     */
    public final android.widget.ImageView qrCode6Status;
    public final android.widget.ImageView qrCode6Image;
    public final android.widget.ImageView sixQrIconFirst;
    public final android.widget.ImageView sixQrIconSecond;
    public final android.widget.ImageView sixQrIconThird;
    public final android.widget.ImageView qrCode2Status;
    public final android.widget.Button closeButton;
    // click listeners
    public final app.listener2.ClickListener mCallback2;
    public final app.listener2.ClickListener mCallback1;
    public final app.listener2.ClickListener mCallback3;
    /**
     * Taken from slot 13; its visibility follows the view model's loading flag.
     */
    public final androidx.constraintlayout.widget.ConstraintLayout contentLayout;

    public FragmentMyCarQrDetectLightBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root) {
        // mapBindings walks root and fills a 22-entry array, one entry per view found by tag or by
        // the id map above.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 22, null, sViewsWithIds));
    }
    private FragmentMyCarQrDetectLightBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Slot order follows the base constructor: backButton from slot 12, torchButton 11,
        // indicator 19, mode tab 20, footer 17, header 16, preview 15, progressBar 14, leftIcon 8,
        // rightIcon 10.
        super(bindingComponent, root
            , (android.widget.Button) bindings[12]
            , (android.widget.Button) bindings[11]
            , (android.view.View) bindings[19]
            , (com.google.android.material.tabs.TabLayout) bindings[20]
            , (android.view.View) bindings[17]
            , (android.view.View) bindings[16]
            , (androidx.camera.view.PreviewView) bindings[15]
            , (android.widget.ProgressBar) bindings[14]
            , (android.widget.ImageView) bindings[8]
            , (android.widget.ImageView) bindings[10]
            );
        // Clears the tag each view carried in the inflated layout; the base fields are set by now,
        // so they can be used directly.
        this.backButton.setTag(null);
        this.torchButton.setTag(null);
        ((androidx.constraintlayout.widget.ConstraintLayout) bindings[0]).setTag(null);
        this.closeButton = (android.widget.Button) bindings[1];
        this.closeButton.setTag(null);
        this.contentLayout = (androidx.constraintlayout.widget.ConstraintLayout) bindings[13];
        this.contentLayout.setTag(null);
        this.sixQrLayout = (android.widget.LinearLayout) bindings[2];
        this.sixQrLayout.setTag(null);
        this.qrCode6Status = (android.widget.ImageView) bindings[3];
        this.qrCode6Status.setTag(null);
        this.qrCode6Image = (android.widget.ImageView) bindings[4];
        this.qrCode6Image.setTag(null);
        this.sixQrIconFirst = (android.widget.ImageView) bindings[5];
        this.sixQrIconFirst.setTag(null);
        this.sixQrIconSecond = (android.widget.ImageView) bindings[6];
        this.sixQrIconSecond.setTag(null);
        this.sixQrIconThird = (android.widget.ImageView) bindings[7];
        this.sixQrIconThird.setTag(null);
        this.qrCode2Status = (android.widget.ImageView) bindings[9];
        this.qrCode2Status.setTag(null);
        this.progressBar.setTag(null);
        this.leftIcon.setTag(null);
        this.rightIcon.setTag(null);
        // Storing this binding under the data-binding tag on root lets DataBindingUtil find it
        // again from the view.
        root.setTag(androidx.databinding.library.R.id.dataBinding, this);
        // listeners
        mCallback2 = new app.listener2.ClickListener(this, 3);
        mCallback1 = new app.listener2.ClickListener(this, 1);
        mCallback3 = new app.listener2.ClickListener(this, 2);
        // mDirtyFlags starts as all ones from its initializer, which runs before this body;
        // invalidateAll narrows it to 0x200, which still matches every guard in executeBindings
        // because each mask includes that bit.
        invalidateAll();
    }

    @Override
    public final void invalidateAll() {
        synchronized(this) {
                // Assigning instead of OR-ing drops any single-field bits, which is harmless since
                // 0x200 alone makes every block recompute.
                mDirtyFlags = 0x200L;
        }
        requestRebind();
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized(this) {
            // Any surviving bit means work is pending; executeBindings resets the flags to zero,
            // after which this returns false until the next change.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public final void setViewModel(com.sysazo.local.navitimedrive.presentation.mycarqr.MyCarQrDetectLightViewModel ViewModel) {
        this.viewModel = ViewModel;
        synchronized(this) {
            // Bit 0x100 falls inside every view-model mask (0x301 to 0x340 and 0x37f) but not the
            // colour mask 0x280, so a new view model re-reads all seven view-model observables and
            // leaves the progress bar tint alone.
            mDirtyFlags |= 0x100L;
        }
        notifyPropertyChanged(327);
        super.requestRebind();
    }

    // only a change of the whole observable (field id 0) marks its bit dirty
    @Override
    public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId is the slot given to updateRegistration in executeBindings and selects bit
        // 1 << id; for example, a change to the current QR type, watched in slot 5, sets 0x20.
        // Returning true makes the base class schedule a rebind, and ids above 7 fall through to
        // false.
        switch (localFieldId) {
            case 0 :
                if (fieldId == 0) {
                    synchronized(this) {
                            mDirtyFlags |= 0x1L;
                    }
                    return true;
                }
                return false;
            case 1 :
                if (fieldId == 0) {
                    synchronized(this) {
                            mDirtyFlags |= 0x2L;
                    }
                    return true;
                }
                return false;
            case 2 :
                if (fieldId == 0) {
                    synchronized(this) {
                            mDirtyFlags |= 0x4L;
                    }
                    return true;
                }
                return false;
            case 3 :
                if (fieldId == 0) {
                    synchronized(this) {
                            mDirtyFlags |= 0x8L;
                    }
                    return true;
                }
                return false;
            case 4 :
                if (fieldId == 0) {
                    synchronized(this) {
                            mDirtyFlags |= 0x10L;
                    }
                    return true;
                }
                return false;
            case 5 :
                if (fieldId == 0) {
                    synchronized(this) {
                            mDirtyFlags |= 0x20L;
                    }
                    return true;
                }
                return false;
            case 6 :
                if (fieldId == 0) {
                    synchronized(this) {
                            mDirtyFlags |= 0x40L;
                    }
                    return true;
                }
                return false;
            case 7 :
                if (fieldId == 0) {
                    synchronized(this) {
                            mDirtyFlags |= 0x80L;
                    }
                    return true;
                }
                return false;
        }
        return false;
    }

    @Override
    public final void executeBindings() {
        long dirtyFlags;
        // The flags are copied and zeroed under the lock, so a change that arrives mid-pass sets a
        // fresh bit and leads to another pass rather than being lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0L;
        }
        MyCarQrDetectLightViewModel viewModel = this.viewModel;
        boolean viewModelIsLoadingGet = false;
        int syviNexResourceInnerMainColor;
        // 0x280 is the full-rebind bit plus slot 7; the main colour comes from SyviNexHelper
        // through the root view, not from the view model, and a null colors, common or mainColor
        // gives 0.
        if ((dirtyFlags & 0x280L) != 0L) {
            SyviNexResource.Colors syviNexResourceColors = SyviNexHelper.getSyviNexColors(getRoot());
            SyviNexResource.Colors.Common syviNexResourceCommon;
            if (syviNexResourceColors != null) {
                syviNexResourceCommon = syviNexResourceColors.getCommon();
            } else {
                syviNexResourceCommon = null;
            }
            ObservableInt syviNexResourceInnerMainColor1;
            if (syviNexResourceCommon != null) {
                syviNexResourceInnerMainColor1 = syviNexResourceCommon.getMainColor();
            } else {
                syviNexResourceInnerMainColor1 = null;
            }
            // Registering in slot 7, even with null, replaces whatever that slot watched before,
            // so only the current main-colour observable can set 0x80 later.
            updateRegistration(7, syviNexResourceInnerMainColor1);
            if (syviNexResourceInnerMainColor1 != null) {
                syviNexResourceInnerMainColor = syviNexResourceInnerMainColor1.get();
            } else {
                syviNexResourceInnerMainColor = 0;
            }
        } else {
            syviNexResourceInnerMainColor = 0;
        }
        Drawable qrCode6Drawable;
        int qrCode6Visibility;
        Drawable qrCode2Drawable;
        int qrCode2Visibility;
        Drawable flashDrawable;
        boolean viewModelIsFlashVisibleGet;
        boolean isSixQrMode;
        Drawable qrCode3Drawable;
        int qrCode3Visibility;
        // 0x37f covers bits 0x1 to 0x40, the view model and a full rebind, but not 0x80, so a
        // colour-only change skips every view-model read and writes none of the views below.
        if ((dirtyFlags & 0x37fL) != 0L) {
            if ((dirtyFlags & 0x301L) != 0L) {
                ObservableBoolean viewModelIsLoading = null;
                if (viewModel != null) {
                    viewModelIsLoading = viewModel.isLoading();
                }
                // With no view model this registers null in slot 0 and the loading flag stays
                // false.
                updateRegistration(0, viewModelIsLoading);
                if (viewModelIsLoading != null) {
                    viewModelIsLoadingGet = viewModelIsLoading.get();
                }
            }
            // Once the sixth-code flag is true, qrCode6Status becomes VISIBLE and qrCode6Image
            // shows the done drawable; while it is false, the status is INVISIBLE, which keeps its
            // layout space, and the plain code drawable is shown.
            long qrCode6Flags = dirtyFlags & 0x302L;
            if (qrCode6Flags != 0L) {
                ObservableBoolean viewModelIsReadQrCode6 = null;
                if (viewModel != null) {
                    viewModelIsReadQrCode6 = viewModel.isReadQrCode6();
                }
                updateRegistration(1, viewModelIsReadQrCode6);
                boolean viewModelIsReadQrCode6Get = false;
                if (viewModelIsReadQrCode6 != null) {
                    viewModelIsReadQrCode6Get = viewModelIsReadQrCode6.get();
                }
                if (qrCode6Flags != 0L) {
                    if (viewModelIsReadQrCode6Get) {
                        dirtyFlags |= 0x8000L;
                        dirtyFlags |= 0x200000L;
                    } else {
                        dirtyFlags |= 0x4000L;
                        dirtyFlags |= 0x100000L;
                    }
                }
                Context qrCode6Context = qrCode6Image.getContext();
                qrCode6Drawable = viewModelIsReadQrCode6Get
                        ? AppCompatResources.getDrawable(qrCode6Context, com.sysazo.local.navitimedrive.R.drawable.my_car_qr_detect_code_done)
                        : AppCompatResources.getDrawable(qrCode6Context, com.sysazo.local.navitimedrive.R.drawable.my_car_qr_detect_code);
                qrCode6Visibility = viewModelIsReadQrCode6Get ? View.VISIBLE : View.INVISIBLE;
            } else {
                qrCode6Drawable = null;
                qrCode6Visibility = 0;
            }
            // Same pattern for the second-code flag: rightIcon gets the done or plain drawable,
            // and qrCode2Status is its marker.
            long qrCode2Flags = dirtyFlags & 0x304L;
            if (qrCode2Flags != 0L) {
                ObservableBoolean viewModelIsReadQrCode2 = null;
                if (viewModel != null) {
                    viewModelIsReadQrCode2 = viewModel.isReadQrCode2();
                }
                updateRegistration(2, viewModelIsReadQrCode2);
                boolean viewModelIsReadQrCode2Get = false;
                if (viewModelIsReadQrCode2 != null) {
                    viewModelIsReadQrCode2Get = viewModelIsReadQrCode2.get();
                }
                if (qrCode2Flags != 0L) {
                    if (viewModelIsReadQrCode2Get) {
                        dirtyFlags |= 0x20000L;
                        dirtyFlags |= 0x80000L;
                    } else {
                        dirtyFlags |= 0x10000L;
                        dirtyFlags |= 0x40000L;
                    }
                }
                Context qrCode2Context = rightIcon.getContext();
                qrCode2Drawable = viewModelIsReadQrCode2Get
                        ? AppCompatResources.getDrawable(qrCode2Context, com.sysazo.local.navitimedrive.R.drawable.my_car_qr_detect_code_done)
                        : AppCompatResources.getDrawable(qrCode2Context, com.sysazo.local.navitimedrive.R.drawable.my_car_qr_detect_code);
                qrCode2Visibility = viewModelIsReadQrCode2Get ? View.VISIBLE : View.INVISIBLE;
            } else {
                qrCode2Visibility = 0;
                qrCode2Drawable = null;
            }
            // Flash on picks the flash-off selector and flash off picks the flash-on selector, and
            // the result becomes backButton's background; a missing view model counts as flash
            // off.
            long flashFlags = dirtyFlags & 0x308L;
            if (flashFlags != 0L) {
                ObservableBoolean viewModelIsFlash = null;
                if (viewModel != null) {
                    viewModelIsFlash = viewModel.isFlash();
                }
                updateRegistration(3, viewModelIsFlash);
                boolean viewModelIsFlashGet = false;
                if (viewModelIsFlash != null) {
                    viewModelIsFlashGet = viewModelIsFlash.get();
                }
                if (flashFlags != 0L) {
                    dirtyFlags |= viewModelIsFlashGet ? 0x800000L : 0x400000L;
                }
                Context flashContext;
                int flashDrawableId;
                if (viewModelIsFlashGet) {
                    flashContext = backButton.getContext();
                    flashDrawableId = com.sysazo.local.navitimedrive.R.drawable.my_car_qr_btn_flash_off_selector;
                } else {
                    flashContext = backButton.getContext();
                    flashDrawableId = com.sysazo.local.navitimedrive.R.drawable.my_car_qr_btn_flash_on_selector;
                }
                flashDrawable = AppCompatResources.getDrawable(flashContext, flashDrawableId);
            } else {
                flashDrawable = null;
            }
            // This flag is later passed to setVisibleIf for backButton, and it reads false without
            // a view model.
            if ((dirtyFlags & 0x310L) != 0L) {
                ObservableBoolean viewModelIsFlashVisible = null;
                if (viewModel != null) {
                    viewModelIsFlashVisible = viewModel.isFlashVisible();
                }
                updateRegistration(4, viewModelIsFlashVisible);
                if (viewModelIsFlashVisible != null) {
                    viewModelIsFlashVisibleGet = viewModelIsFlashVisible.get();
                } else {
                    viewModelIsFlashVisibleGet = false;
                }
            } else {
                viewModelIsFlashVisibleGet = false;
            }
            // isSixQrMode is true only for QrMode.SIX_QR; a missing field or a null value compares
            // unequal and gives false.
            if ((dirtyFlags & 0x320L) != 0L) {
                ObservableField<QrMode> viewModelCurrentQrType = null;
                if (viewModel != null) {
                    viewModelCurrentQrType = viewModel.getCurrentQrType();
                }
                updateRegistration(5, viewModelCurrentQrType);
                QrMode viewModelCurrentQrTypeGet = null;
                if (viewModelCurrentQrType != null) {
                    viewModelCurrentQrTypeGet = viewModelCurrentQrType.get();
                }
                isSixQrMode = viewModelCurrentQrTypeGet == QrMode.SIX_QR;
            } else {
                isSixQrMode = false;
            }
            // Third-code flag: leftIcon gets the done or plain drawable, and sixQrIconThird turns
            // VISIBLE or INVISIBLE with it.
            long qrCode3Flags = dirtyFlags & 0x340L;
            if (qrCode3Flags != 0L) {
                ObservableBoolean viewModelIsReadQrCode3 = null;
                if (viewModel != null) {
                    viewModelIsReadQrCode3 = viewModel.isReadQrCode3();
                }
                updateRegistration(6, viewModelIsReadQrCode3);
                boolean viewModelIsReadQrCode3Get = false;
                if (viewModelIsReadQrCode3 != null) {
                    viewModelIsReadQrCode3Get = viewModelIsReadQrCode3.get();
                }
                if (qrCode3Flags != 0L) {
                    if (viewModelIsReadQrCode3Get) {
                        dirtyFlags |= 0x800L;
                        dirtyFlags |= 0x2000L;
                    } else {
                        dirtyFlags |= 0x400L;
                        dirtyFlags |= 0x1000L;
                    }
                }
                qrCode3Drawable = AppCompatResources.getDrawable(leftIcon.getContext(),
                        viewModelIsReadQrCode3Get ? com.sysazo.local.navitimedrive.R.drawable.my_car_qr_detect_code_done
                        : com.sysazo.local.navitimedrive.R.drawable.my_car_qr_detect_code);
                qrCode3Visibility = viewModelIsReadQrCode3Get ? View.VISIBLE : View.INVISIBLE;
            } else {
                qrCode3Drawable = null;
                qrCode3Visibility = 0;
            }
        } else {
            // These defaults only satisfy Java's definite-assignment rule; with none of the 0x37f
            // bits set, no guard below reads them.
            qrCode3Drawable = null;
            qrCode6Visibility = 0;
            qrCode6Drawable = null;
            flashDrawable = null;
            viewModelIsFlashVisibleGet = false;
            viewModelIsLoadingGet = false;
            qrCode3Visibility = 0;
            qrCode2Drawable = null;
            qrCode2Visibility = 0;
            isSixQrMode = false;
        }
        // Each write is guarded by the same mask that computed its value, so a view is touched
        // only when its source changed or a full rebind is pending.
        if ((dirtyFlags & 0x308L) != 0L) {
            this.backButton.setBackground(flashDrawable);
        }
        if ((dirtyFlags & 0x200L) != 0L) {
            // Attached only on a full rebind: backButton gets source id 3 (onClickFlash),
            // torchButton id 2 (onClickHelp) and closeButton id 1 (onClickClose).
            this.backButton.setOnClickListener(mCallback2);
            this.torchButton.setOnClickListener(mCallback3);
            this.closeButton.setOnClickListener(mCallback1);
        }
        if ((dirtyFlags & 0x310L) != 0L) {
            ViewExtensionsKt.setVisibleIf(this.backButton, viewModelIsFlashVisibleGet);
        }
        if ((dirtyFlags & 0x301L) != 0L) {
            // contentLayout's visibility is passed the loading flag.
            ViewExtensionsKt.setVisibleIf(this.contentLayout, viewModelIsLoadingGet);
        }
        if ((dirtyFlags & 0x320L) != 0L) {
            // Only the layout and the first two icons follow the QR mode; sixQrIconThird's
            // visibility comes from the third-code flag under mask 0x340.
            ViewExtensionsKt.setVisibleIf(this.sixQrLayout, isSixQrMode);
            ViewExtensionsKt.setVisibleIf(this.sixQrIconFirst, isSixQrMode);
            ViewExtensionsKt.setVisibleIf(this.sixQrIconSecond, isSixQrMode);
        }
        if ((dirtyFlags & 0x302L) != 0L) {
            this.qrCode6Status.setVisibility(qrCode6Visibility);
            this.qrCode6Image.setImageDrawable(qrCode6Drawable);
        }
        if ((dirtyFlags & 0x340L) != 0L) {
            this.sixQrIconThird.setVisibility(qrCode3Visibility);
            this.leftIcon.setImageDrawable(qrCode3Drawable);
        }
        if ((dirtyFlags & 0x304L) != 0L) {
            this.qrCode2Status.setVisibility(qrCode2Visibility);
            this.rightIcon.setImageDrawable(qrCode2Drawable);
        }
        if ((dirtyFlags & 0x280L) != 0L) {
            // Gets 0 when no main colour could be read.
            ProgressBarBindings.setIndeterminateTint(this.progressBar, syviNexResourceInnerMainColor);
        }
    }

    @Override
    public final void onItemClick(int sourceId , android.view.View callbackArg_0) {
        com.sysazo.local.navitimedrive.presentation.mycarqr.MyCarQrDetectLightViewModel viewModel = this.viewModel;
        boolean viewModelJavaLangObjectNull = false;
        switch(sourceId) {
            case 2: {
                viewModelJavaLangObjectNull = (viewModel) != (null);
                if (viewModelJavaLangObjectNull) {
                    viewModel.onClickHelp();
                }
                break;
            }
            case 3: {
                viewModelJavaLangObjectNull = (viewModel) != (null);
                if (viewModelJavaLangObjectNull) {
                    viewModel.onClickFlash();
                }
                break;
            }
            case 1: {
                viewModelJavaLangObjectNull = (viewModel) != (null);
                if (viewModelJavaLangObjectNull) {
                    viewModel.onClickClose();
                }
                break;
            }
        }
    }
    // dirty flags: one bit per observed field (0x1 to 0x80), the view model (0x100) and a full rebind (0x200)
    public long mDirtyFlags = 0xffffffffffffffffL;

    @Override
    public boolean setVariable(int variableId, Object variable)  {
        // Only BR.viewModel is accepted and routed through setViewModel; any other id returns
        // false so the caller knows the variable doesn't belong to this layout, and a value of the
        // wrong type fails the cast with ClassCastException.
        boolean variableSet = true;
        if (com.sysazo.local.navitimedrive.BR.viewModel == variableId) {
            setViewModel((com.sysazo.local.navitimedrive.presentation.mycarqr.MyCarQrDetectLightViewModel) variable);
        }
        else {
            variableSet = false;
        }
        return variableSet;
    }
}
