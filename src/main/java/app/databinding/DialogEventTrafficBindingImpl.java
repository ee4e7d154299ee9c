/*
 * Binds an EventTrafficDialogViewModel to the event traffic dialog views. Seven observable fields
 * of the model drive the chart, an image, a title and text views whose visibility follows whether
 * their value is non-null, and two click listeners route back to the model. Changes arrive through
 * onFieldChange or setModel, which set bits in dirtyFlags and request a rebind. executeBindings
 * then takes and clears those bits and updates only the views whose bits are set. Bits 0 to 6
 * match observable slots 0 to 6, bit 7 (128) marks a new model, and bit 8 (256), set only by
 * invalidateAll, also attaches the listeners and the scale type.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.content.res.AppCompatResources;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ObservableBoolean;
import androidx.databinding.ObservableField;
import androidx.databinding.ViewDataBinding;

import com.sysazo.local.navitimedrive.R;
import com.sysazo.local.navitimedrive.data.eventtraffic.EventTraffic;
import com.sysazo.local.navitimedrive.presentation.routesearch.result.eventcongestion.EventNameOutlineTextView;
import com.sysazo.local.navitimedrive.presentation.routesearch.result.eventcongestion.EventTrafficChart;
import com.sysazo.local.navitimedrive.presentation.routesearch.result.eventcongestion.EventTrafficChartKt;
import com.sysazo.local.navitimedrive.presentation.routesearch.result.eventcongestion.EventTrafficDialogViewModel;

import app.adapters.ImageViewBindings;
import app.adapters.ViewExtensionsKt;
import androidx.databinding.adapters.TextViewBindingAdapter;
import callback.ClickListener;
import callback.ClickListener.ClickHandler;
import viewtags.BindingTags;

public final class DialogEventTrafficBindingImpl extends DialogEventTrafficBinding implements ClickHandler {

    /**
     * Maps the layout ids of views that have ids but no bound expressions to slots 12 to 17 of the
     * array mapBindings fills; it is filled once in the static block.
     */
    @Nullable
    public static final SparseIntArray viewIds;

    @NonNull
    public final TextView countText;
    @NonNull
    public final TextView dateText;
    @NonNull
    public final TextView fireworkCountText;
    @NonNull
    public final TextView fireworkText;
    @NonNull
    public final TextView infoText;
    @NonNull
    public final TextView introText;

    /**
     * Listener with source id 2; executeBindings attaches it to countText, and onClick sends id 2
     * to onClickParkAndRideButton.
     */
    public final ClickListener closeListener;

    /**
     * Listener with source id 1; executeBindings attaches it to iconView, and onClick sends id 1
     * to onClickClose.
     */
    public final ClickListener parkAndRideListener;

    /**
     * Pending-change bits consumed by executeBindings; every read and write of them happens inside
     * synchronized (this).
     */
    public long dirtyFlags;

    public DialogEventTrafficBindingImpl(@NonNull DataBindingComponent component, @NonNull View root) {
        // 18 is the size of the view array mapBindings returns, indexed as the private constructor
        // below expects.
        this(component, root, ViewDataBinding.mapBindings(component, root, 18, null, viewIds));
    }

    private DialogEventTrafficBindingImpl(DataBindingComponent component, View root, Object[] views) {
        // Eighteen view slots: 0 is the root, 1..11 are views bound to model data, and 12..17 come
        // from viewIds.
        // The super arguments are the close button (9), chart (3), event image (1), park-and-ride
        // frame (10) and title (2).
        super(component, root, (ImageView) views[9], (EventTrafficChart) views[3], (ImageView) views[1], ((FrameLayout) views[10]), (EventNameOutlineTextView) views[2]);
        ImageView backgroundGradation = (ImageView) views[12];
        ConstraintLayout card = (ConstraintLayout) views[14];
        TextView cardTitle = (TextView) views[15];
        LinearLayout contents = (LinearLayout) views[17];
        FrameLayout parkAndRideFrame = (FrameLayout) views[10];
        LinearLayout todayLabel = (LinearLayout) views[16];
        TextView topText = (TextView) views[13];
        // -1 sets every bit, but invalidateAll at the end of the constructor replaces it with 256.
        this.dirtyFlags = -1L;
        // mapBindings has already located these views, so their tags are cleared here.
        this.iconView.setTag(null);
        this.trafficChart.setTag(null);
        this.arrowView.setTag(null);
        this.chartContainer.setTag(null);
        this.titleView.setTag(null);
        ((ConstraintLayout) views[0]).setTag(null);
        this.countText = (TextView) views[11];
        this.countText.setTag(null);
        this.infoText = (TextView) views[4];
        this.infoText.setTag(null);
        this.dateText = (TextView) views[5];
        this.dateText.setTag(null);
        this.fireworkText = (TextView) views[6];
        this.fireworkText.setTag(null);
        this.fireworkCountText = (TextView) views[7];
        this.fireworkCountText.setTag(null);
        this.introText = (TextView) views[8];
        this.introText.setTag(null);
        // Stores this binding on the root under the BindingTags.dataBinding key so it can be
        // looked up from the view.
        root.setTag(BindingTags.dataBinding, this);
        // The listeners are built before invalidateAll so they exist when the first
        // executeBindings attaches them.
        parkAndRideListener = new ClickListener(this, 1);
        closeListener = new ClickListener(this, 2);
        invalidateAll();
    }

    static {
        viewIds = new SparseIntArray();
        viewIds.put(R.id.event_traffic_background_gradation, 12);
        viewIds.put(R.id.event_traffic_top_text, 13);
        viewIds.put(R.id.event_traffic_card, 14);
        viewIds.put(R.id.event_traffic_card_title, 15);
        viewIds.put(R.id.event_traffic_today_label, 16);
        viewIds.put(R.id.event_traffic_contents, 17);
    }

    /**
     * Called when the observed object registered in slot fieldId (0 to 6, as passed to
     * updateRegistration) changes. Only a third argument of 0 marks it dirty, setting bit 1 <<
     * fieldId; for example, slot 3, the image URL, sets 8. Returning true tells the base class to
     * schedule a rebind, while unknown slots and other third arguments return false and change
     * nothing.
     */
    @Override
    public boolean onFieldChange(int fieldId, Object obj, int localFieldId) {
        ObservableField observable;
        ObservableBoolean observableBoolean;
        switch (fieldId) {
            case 0:
                observable = (ObservableField) obj;
                if (localFieldId != 0) {
                    return false;
                }
                synchronized (this) {
                    this.dirtyFlags |= 1;
                    return true;
                }
            case 1:
                observable = (ObservableField) obj;
                if (localFieldId != 0) {
                    return false;
                }
                synchronized (this) {
                    this.dirtyFlags |= 2;
                    return true;
                }
            case 2:
                observable = (ObservableField) obj;
                if (localFieldId != 0) {
                    return false;
                }
                synchronized (this) {
                    this.dirtyFlags |= 4;
                    return true;
                }
            case 3:
                observable = (ObservableField) obj;
                if (localFieldId != 0) {
                    return false;
                }
                synchronized (this) {
                    this.dirtyFlags |= 8;
                    return true;
                }
            case 4:
                observable = (ObservableField) obj;
                if (localFieldId != 0) {
                    return false;
                }
                synchronized (this) {
                    this.dirtyFlags |= 16;
                    return true;
                }
            case 5:
                // Slot 5 holds an ObservableBoolean, the park-and-ride flag, so it is cast
                // differently from the ObservableField slots.
                observableBoolean = (ObservableBoolean) obj;
                if (localFieldId != 0) {
                    return false;
                }
                synchronized (this) {
                    this.dirtyFlags |= 32;
                    return true;
                }
            case 6:
                observable = (ObservableField) obj;
                if (localFieldId != 0) {
                    return false;
                }
                synchronized (this) {
                    this.dirtyFlags |= 64;
                    return true;
                }
            default:
                return false;
        }
    }

    /**
     * Stores the model (null is allowed) and sets bit 128. That bit is in every per-field mask, so
     * the next pass re-reads and re-registers all seven observables of the new model, while the
     * one-time 256 work is not repeated.
     */
    @Override
    public void setModel(@Nullable EventTrafficDialogViewModel value) {
        this.model = value;
        synchronized (this) {
            this.dirtyFlags |= 128;
        }
        notifyPropertyChanged(327);
        requestRebind();
    }

    /**
     * Dispatches a click by listener id: 1 calls onClickClose and 2 calls onClickParkAndRideButton
     * on the current model. The model is read at click time, so a null model makes the click do
     * nothing, as does any other id.
     */
    @Override
    public void onClick(int sourceId, View view) {
        boolean hasModel;

        if (sourceId != 1) {
            if (sourceId == 2) {
                EventTrafficDialogViewModel viewModel = this.model;
                hasModel = viewModel != null ? true : false;
                if (hasModel) {
                    viewModel.onClickParkAndRideButton();
                }
            }
        } else {
            EventTrafficDialogViewModel viewModel = this.model;
            hasModel = viewModel != null ? true : false;
            if (hasModel) {
                viewModel.onClickClose();
            }
        }
    }

    @Override
    public void executeBindings() {
        long flags;
        EventTrafficDialogViewModel value;
        String numberOfFireworksValue;
        EventTraffic eventTrafficValue;
        String imageUrlValue;
        String dateTextValue;
        String titleValue;
        boolean hasParkAndRideValue;
        String introductionValue;
        boolean hasNumberOfFireworks;
        boolean hasIntroduction;
        boolean hasDateText;

        // Takes a snapshot and clears under the lock, so a change arriving while views are being
        // updated sets fresh bits and triggers another pass instead of being lost.
        synchronized (this) {
            flags = this.dirtyFlags;
            this.dirtyFlags = 0;
        }

        value = this.model;

        // 511 covers bits 0 to 8. Each mask below is one field bit plus 128 and 256, for example
        // 385 = 256 + 128 + 1, so a field is re-read when it changed itself, when the model was
        // replaced, or after invalidateAll.
        if ((flags & 511) != 0L) {
            long fireworksDirty = flags & 385;
            hasNumberOfFireworks = false;
            numberOfFireworksValue = null;
            if (fireworksDirty != 0L) {
                // updateRegistration moves slot 0 to the current field, so later changes to it
                // come back through onFieldChange, and a null field drops the old registration.
                ObservableField fireworksField = value != null ? value.getNumberOfFireworks() : null;
                updateRegistration(0, fireworksField);
                numberOfFireworksValue = fireworksField != null ? (String) fireworksField.get() : null;
                // Only null hides the fireworks views; an empty string still counts as present.
                hasNumberOfFireworks = numberOfFireworksValue != null;
            }

            hasIntroduction = false;
            introductionValue = null;
            long introductionDirty = flags & 386;
            if (introductionDirty != 0L) {
                ObservableField introductionField = value != null ? value.getIntroduction() : null;
                updateRegistration(1, introductionField);
                introductionValue = introductionField != null ? (String) introductionField.get() : null;
                hasIntroduction = introductionValue != null;
            }

            long eventTrafficDirty = flags & 388;
            eventTrafficValue = null;
            if (eventTrafficDirty != 0L) {
                ObservableField eventTrafficField = value != null ? value.getEventTrafficInfo() : null;
                updateRegistration(2, eventTrafficField);
                eventTrafficValue = eventTrafficField != null ? (EventTraffic) eventTrafficField.get() : null;
            }

            long imageUrlDirty = flags & 392;
            imageUrlValue = null;
            if (imageUrlDirty != 0L) {
                ObservableField imageUrlField = value != null ? value.getImageUrl() : null;
                updateRegistration(3, imageUrlField);
                imageUrlValue = imageUrlField != null ? (String) imageUrlField.get() : null;
            }

            long dateTextDirty = flags & 400;
            dateTextValue = null;
            hasDateText = false;
            if (dateTextDirty != 0L) {
                ObservableField dateTextField = value != null ? value.getDateText() : null;
                updateRegistration(4, dateTextField);
                dateTextValue = dateTextField != null ? (String) dateTextField.get() : null;
                hasDateText = dateTextValue != null;
            }

            long parkAndRideDirty = flags & 416;
            hasParkAndRideValue = false;
            if (parkAndRideDirty != 0L) {
                // A missing model or field gives false, which is then passed to setVisibleIf for
                // chartContainer.
                ObservableBoolean hasParkAndRide = value != null ? value.getHasParkAndRide() : null;
                updateRegistration(5, hasParkAndRide);
                hasParkAndRideValue = hasParkAndRide != null ? hasParkAndRide.get() : false;
            }

            long titleDirty = flags & 448;
            titleValue = null;
            if (titleDirty != 0L) {
                ObservableField titleField = value != null ? value.getTitle() : null;
                updateRegistration(6, titleField);
                titleValue = titleField != null ? (String) titleField.get() : null;
            }
        } else {
            introductionValue = null;
            numberOfFireworksValue = null;
            dateTextValue = null;
            hasParkAndRideValue = false;
            eventTrafficValue = null;
            imageUrlValue = null;
            hasIntroduction = false;
            hasNumberOfFireworks = false;
            hasDateText = false;
            titleValue = null;
        }

        // Bit 256 comes only from invalidateAll, so the listeners and the scale type are set once
        // per full invalidation, not on every model change.
        if ((flags & 256) != 0L) {
            this.iconView.setOnClickListener(this.parkAndRideListener);
            this.arrowView.setScaleType(ImageView.ScaleType.CENTER_CROP);
            this.countText.setOnClickListener(this.closeListener);
        }

        // This runs only when the value was fetched above, because both tests use the same mask
        // 388; the same pairing holds for every block below.
        if ((flags & 388) != 0L) {
            EventTrafficChartKt.setTrafficInfo(this.trafficChart, eventTrafficValue);
        }

        if ((flags & 392) != 0L) {
            // The same default drawable is passed for both drawable arguments, and a null URL,
            // including one from a null model, still goes through this call.
            ImageViewBindings.setImageUrlNoImage(this.arrowView, imageUrlValue, AppCompatResources.getDrawable(this.arrowView.getContext(), R.drawable.firework_event_default_image), AppCompatResources.getDrawable(this.arrowView.getContext(), R.drawable.firework_event_default_image));
        }

        if ((flags & 416) != 0L) {
            ViewExtensionsKt.setVisibleIf(this.chartContainer, hasParkAndRideValue);
        }

        if ((flags & 448) != 0L) {
            TextViewBindingAdapter.setText(this.titleView, titleValue);
        }

        if ((flags & 400) != 0L) {
            // infoText has no text binding; its visibility just follows whether the date text is
            // non-null.
            ViewExtensionsKt.setVisibleIf(this.infoText, hasDateText);
            TextViewBindingAdapter.setText(this.dateText, dateTextValue);
            ViewExtensionsKt.setVisibleIf(this.dateText, hasDateText);
        }

        // As a worked case, flags 1 from a fireworks change runs only this block and the first
        // fetch above.
        if ((flags & 385) != 0L) {
            ViewExtensionsKt.setVisibleIf(this.fireworkText, hasNumberOfFireworks);
            TextViewBindingAdapter.setText(this.fireworkCountText, numberOfFireworksValue);
            ViewExtensionsKt.setVisibleIf(this.fireworkCountText, hasNumberOfFireworks);
        }

        if ((flags & 386) != 0L) {
            TextViewBindingAdapter.setText(this.introText, introductionValue);
            ViewExtensionsKt.setVisibleIf(this.introText, hasIntroduction);
        }
    }

    /**
     * True while any dirty bit is set, for example between setModel and the next executeBindings.
     */
    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (this.dirtyFlags != 0L) {
                return true;
            }
            return false;
        }
    }

    /**
     * Assigns 256 rather than ORing it, so earlier bits are dropped. Because 256 is in every mask,
     * the next pass still rebinds every field and also reruns the one-time setup.
     */
    @Override
    public void invalidateAll() {
        synchronized (this) {
            this.dirtyFlags = 256L;
        }
        requestRebind();
    }

    /**
     * Accepts only the BR.model id and returns true for it. Other ids return false with no change,
     * and a value of the wrong type fails the cast.
     */
    @Override
    public boolean setVariable(int variableId, Object variable)  {
        boolean variableSet = true;
        if (com.sysazo.local.navitimedrive.BR.model == variableId) {
            setModel((EventTrafficDialogViewModel) variable);
        }
        else {
            variableSet = false;
        }
        return variableSet;
    }
}
