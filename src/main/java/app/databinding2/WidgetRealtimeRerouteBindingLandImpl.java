/*
 * Binds one RealtimeCynoFenViewModel to the landscape reroute suggestion panel: elapsed, last and
 * total distance, progress, which choice autoZoom marks, and whether the panel slides in. Seven
 * observable fields of the model sit in local slots 0 to 6. Each change handler and setReroute
 * only set a bit in dirtyFlags under the lock. executeBindings takes and clears the bits in one
 * locked step, then re-reads and re-registers only the fields whose masks match. Clicks on
 * suggestBackground and suggestDivider come back through onItemClick, which calls setActive on the
 * model.
 */
package app.databinding2;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ProgressBar;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.sysazo.local.navitimedrive.R;
import app.guidance3.RealtimeCynoFenViewModel;
import androidx.core.content.ContextCompat;

import com.sysazo.soldavio.view.navi.widget.RealtimeRerouteSuggestView;

/**
 * Binds the realtime reroute suggestion panel to a RealtimeCynoFenViewModel. It also serves as
 * the click callback for two listeners, which are told apart by source id.
 */
public final class WidgetRealtimeRerouteBindingLandImpl extends WidgetRealtimeRerouteBinding implements app.longpress.ItemClickListener.ItemClickCallback {
    

    
    /**
     * Gives the view ids that carry no binding expression fixed slots 12 to 19 in the 20-slot
     * array from mapBindings.
     */
    public static final SparseIntArray SUGGEST_VIEW_IDS = new SparseIntArray();
    static {

        SUGGEST_VIEW_IDS.put(R.id.suggest_new_route_layout, 12);

        SUGGEST_VIEW_IDS.put(R.id.suggest_new_route_header, 13);

        SUGGEST_VIEW_IDS.put(R.id.suggest_new_route_message_layout, 14);

        SUGGEST_VIEW_IDS.put(R.id.suggest_new_route_message_diff_distance, 15);

        SUGGEST_VIEW_IDS.put(R.id.suggest_new_route_message_diff_cost, 16);

        SUGGEST_VIEW_IDS.put(R.id.suggest_new_route_message_diff_time, 17);

        SUGGEST_VIEW_IDS.put(R.id.suggest_new_route_map_base, 18);

        SUGGEST_VIEW_IDS.put(R.id.suggest_new_route_map, 19);
    }
    
    
    /**
     * This initializer runs before the constructor body, whose invalidateAll call then leaves only
     * the full-rebind bit 0x100.
     */
    public long dirtyFlags = -1;
    
    public WidgetRealtimeRerouteBindingLandImpl(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 20, null, SUGGEST_VIEW_IDS));
    }

    private WidgetRealtimeRerouteBindingLandImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Slots 0 to 11 come from tagged views, and this call fixes which slot each inherited
        // field receives.
        super(bindingComponent, root, (View) bindings[5], (View) bindings[8], (FrameLayout) bindings[19],
                (FrameLayout) bindings[18], (View) bindings[14], (ProgressBar) bindings[11],
                (RealtimeRerouteSuggestView) bindings[0]);
        this.suggestTitle = (android.widget.TextView) bindings[1];
        this.suggestTitle.setTag(null);

        this.suggestContinueText = (android.widget.TextView) bindings[10];
        this.suggestContinueText.setTag(null);

        this.suggestDistanceText = (android.widget.TextView) bindings[2];
        this.suggestDistanceText.setTag(null);

        this.suggestCostText = (android.widget.TextView) bindings[3];
        this.suggestCostText.setTag(null);

        this.suggestTimeText = (android.widget.TextView) bindings[4];
        this.suggestTimeText.setTag(null);

        this.suggestBackground.setTag(null);

        this.suggestDivider.setTag(null);

        this.suggestLineIcon = (android.widget.ImageView) bindings[6];
        this.suggestLineIcon.setTag(null);

        this.suggestChangeText = (android.widget.TextView) bindings[7];
        this.suggestChangeText.setTag(null);

        this.suggestLineIconAlt = (android.widget.ImageView) bindings[9];
        this.suggestLineIconAlt.setTag(null);

        this.suggestProgress.setTag(null);

        this.suggestView.setTag(null);

        // Stores this binding on the root view under the data binding library's tag id, so the
        // framework can find it from the view.
        root.setTag(androidx.databinding.library.R.id.dataBinding, this);


        // Source ids 1 and 2 come back to onItemClick and tell the two clickable views apart.
        this.onContinueClick = new app.longpress.ItemClickListener(this, 1);

        this.onChangeClick = new app.longpress.ItemClickListener(this, 2);

        invalidateAll();
    }
    
    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x100 alone matches every mask in executeBindings, so all views are refreshed.
                dirtyFlags = 0x100L;
        }
        requestRebind();
    }
    
    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // There are no included bindings, so any set bit is the only pending work.
            if (dirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }
    
    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Slot order matches the updateRegistration calls in executeBindings: 0 progress, 1
        // lastDistance, 2 enabled, 3 elapsed, 4 totalDistance, 5 autoZoom, 6 started. Each handler
        // sets bit 1 << slot.
        switch (localFieldId) {
            case 0 :
                return onChangeReroutePROGRESS((androidx.databinding.ObservableInt) object, fieldId);
            case 1 :
                return onChangeRerouteLastDistance((androidx.databinding.ObservableInt) object, fieldId);
            case 2 :
                return onChangeRerouteEnabled((androidx.databinding.ObservableBoolean) object, fieldId);
            case 3 :
                return onChangeRerouteElapsed((androidx.databinding.ObservableInt) object, fieldId);
            case 4 :
                return onChangeRerouteTotalDistance((androidx.databinding.ObservableInt) object, fieldId);
            case 5 :
                return onChangeRerouteAutoZoom((androidx.databinding.ObservableBoolean) object, fieldId);
            case 6 :
                return onChangeRerouteStarted((androidx.databinding.ObservableBoolean) object, fieldId);
        }
        return false;
    }
    // field id 0 stands for a change of all properties
    private boolean onChangeReroutePROGRESS(androidx.databinding.ObservableInt reroutePROGRESS, int fieldId) {
        // Any fieldId other than 0 returns false, so no rebind is requested for it.
        if (fieldId != 0) {
            return false;
        }
        synchronized(this) {
                dirtyFlags |= 0x1L;
        }
        return true;
    }
    private boolean onChangeRerouteLastDistance(androidx.databinding.ObservableInt rerouteLastDistance, int fieldId) {
        if (fieldId != 0) {
            return false;
        }
        synchronized(this) {
                dirtyFlags |= 0x2L;
        }
        return true;
    }
    private boolean onChangeRerouteEnabled(androidx.databinding.ObservableBoolean rerouteEnabled, int fieldId) {
        if (fieldId != 0) {
            return false;
        }
        synchronized(this) {
                dirtyFlags |= 0x4L;
        }
        return true;
    }
    private boolean onChangeRerouteElapsed(androidx.databinding.ObservableInt rerouteElapsed, int fieldId) {
        if (fieldId != 0) {
            return false;
        }
        synchronized(this) {
                dirtyFlags |= 0x8L;
        }
        return true;
    }
    private boolean onChangeRerouteTotalDistance(androidx.databinding.ObservableInt rerouteTotalDistance, int fieldId) {
        if (fieldId != 0) {
            return false;
        }
        synchronized(this) {
                dirtyFlags |= 0x10L;
        }
        return true;
    }
    private boolean onChangeRerouteAutoZoom(androidx.databinding.ObservableBoolean rerouteAutoZoom, int fieldId) {
        if (fieldId != 0) {
            return false;
        }
        synchronized(this) {
                dirtyFlags |= 0x20L;
        }
        return true;
    }
    private boolean onChangeRerouteStarted(androidx.databinding.ObservableBoolean rerouteStarted, int fieldId) {
        if (fieldId != 0) {
            return false;
        }
        synchronized(this) {
                dirtyFlags |= 0x40L;
        }
        return true;
    }
    
    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Bits are read and cleared under one lock, so a change during this pass sets fresh
            // bits and triggers another pass instead of being lost.
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0;
        }
        // These defaults remain when the model or a field is null: 0 for numbers, false for flags,
        // and null for captions and icons.
        java.lang.String rerouteSuggestMessageContinueCaption = null;
        int reroutePROGRESS = 0;
        boolean started = false;
        int rerouteLastDistance = 0;
        int rerouteElapsed = 0;
        boolean rerouteAutoZoom = false;
        int rerouteTotalDistance = 0;
        androidx.databinding.ObservableInt reroutePROGRESS1 = null;
        androidx.databinding.ObservableInt rerouteElapsed1 = null;
        android.graphics.drawable.Drawable rerouteSuggestIcon = null;
        java.lang.String rerouteSuggestMessageChangeCaption = null;
        boolean rerouteEnabled = false;
        androidx.databinding.ObservableInt rerouteLastDistance1 = null;
        androidx.databinding.ObservableInt rerouteTotalDistance1 = null;
        android.graphics.drawable.Drawable rerouteSuggestIconAlt = null;
        androidx.databinding.ObservableBoolean rerouteEnabled1 = null;
        androidx.databinding.ObservableBoolean rerouteStarted = null;
        boolean visibleIf = false;
        androidx.databinding.ObservableBoolean rerouteAutoZoom1 = null;
        int animShow = 0;
        int animHide = 0;
        // Read once into a local, so the whole pass uses one model even if setReroute runs
        // meanwhile.
        RealtimeCynoFenViewModel rerouteItem = this.rerouteItem;

        // 0x1ff covers bits 0 to 8. Each mask below joins one field bit with 0x80 (new model) and
        // 0x100 (full rebind), for example 0x181 for progress. A field is therefore read again on
        // either of those or on its own change.
        if ((dirtyFlags & 0x1ffL) != 0) {


            if ((dirtyFlags & 0x181L) != 0) {

                if (rerouteItem != null) {
                    // read rerouteItem.PROGRESS
                    reroutePROGRESS1 = rerouteItem.getProgress();
                }
                // Moves the slot 0 listener to the current model's field. A null model unregisters
                // it, and progress stays 0.
                updateRegistration(0, reroutePROGRESS1);


                if (reroutePROGRESS1 != null) {
                    // read rerouteItem.PROGRESS.get()
                    reroutePROGRESS = reroutePROGRESS1.get();
                }
            }
            if ((dirtyFlags & 0x182L) != 0) {

                    if (rerouteItem != null) {
                        // read rerouteItem.lastDistance
                        rerouteLastDistance1 = rerouteItem.getLastDistance();
                    }
                updateRegistration(1, rerouteLastDistance1);


                    if (rerouteLastDistance1 != null) {
                        // read rerouteItem.lastDistance.get()
                        rerouteLastDistance = rerouteLastDistance1.get();
                    }
            }
            // 0x1c4 also includes the started bit 0x40, so a change to started recomputes enabled
            // and the panel's visibility.
            if ((dirtyFlags & 0x1c4L) != 0) {

                    if (rerouteItem != null) {
                        // read rerouteItem.enabled
                        rerouteEnabled1 = rerouteItem.getEnabled();
                    }
                updateRegistration(2, rerouteEnabled1);


                    if (rerouteEnabled1 != null) {
                        // read rerouteItem.enabled.get()
                        rerouteEnabled = rerouteEnabled1.get();
                    }
                if((dirtyFlags & 0x1c4L) != 0) {
                    // Bit 0x1000 marks the enabled case and is what lets the started field be read
                    // further down.
                    if(rerouteEnabled) {
                            dirtyFlags |= 0x1000L;
                    }
                    else {
                            dirtyFlags |= 0x800L;
                    }
                }
                    // The slide-from-right animations are chosen whenever this block runs;
                    // otherwise both stay 0 for this pass.
                    animShow = R.anim.show_from_right_medium;
                    animHide = R.anim.hide_to_right_medium;
            }
            // The elapsed value is shown in suggestTitle through setDiffPlus.
            if ((dirtyFlags & 0x188L) != 0) {

                    if (rerouteItem != null) {
                        // read rerouteItem.elapsed
                        rerouteElapsed1 = rerouteItem.getElapsed();
                    }
                updateRegistration(3, rerouteElapsed1);


                    if (rerouteElapsed1 != null) {
                        // read rerouteItem.elapsed.get()
                        rerouteElapsed = rerouteElapsed1.get();
                    }
            }
            // totalDistance drives two views further down.
            if ((dirtyFlags & 0x190L) != 0) {

                    if (rerouteItem != null) {
                        // read rerouteItem.totalDistance
                        rerouteTotalDistance1 = rerouteItem.getTotalDistance();
                    }
                updateRegistration(4, rerouteTotalDistance1);


                    if (rerouteTotalDistance1 != null) {
                        // read rerouteItem.totalDistance.get()
                        rerouteTotalDistance = rerouteTotalDistance1.get();
                    }
            }
            // One autoZoom read selects both icons and both captions, so the two rows always show
            // opposite choices.
            if ((dirtyFlags & 0x1a0L) != 0) {

                    if (rerouteItem != null) {
                        // read rerouteItem.autoZoom
                        rerouteAutoZoom1 = rerouteItem.getAutoZoom();
                    }
                updateRegistration(5, rerouteAutoZoom1);


                    if (rerouteAutoZoom1 != null) {
                        // read rerouteItem.autoZoom.get()
                        rerouteAutoZoom = rerouteAutoZoom1.get();
                    }
                if((dirtyFlags & 0x1a0L) != 0) {
                    if(rerouteAutoZoom) {
                            dirtyFlags |= 0x400L;
                            dirtyFlags |= 0x4000L;
                            dirtyFlags |= 0x10000L;
                            dirtyFlags |= 0x40000L;
                    }
                    else {
                            dirtyFlags |= 0x200L;
                            dirtyFlags |= 0x2000L;
                            dirtyFlags |= 0x8000L;
                            dirtyFlags |= 0x20000L;
                    }
                }
                // Example: with autoZoom true, suggestLineIcon shows line_change and
                // suggestChangeText the change string, while suggestLineIconAlt shows
                // line_continue and suggestContinueText the continue string. With autoZoom false
                // every pair is swapped.
                rerouteSuggestIcon = rerouteAutoZoom ? ContextCompat.getDrawable(suggestLineIcon.getContext(), R.drawable.suggest_new_route_line_change) : ContextCompat.getDrawable(suggestLineIcon.getContext(), R.drawable.suggest_new_route_line_continue);
                rerouteSuggestIconAlt = rerouteAutoZoom ? ContextCompat.getDrawable(suggestLineIconAlt.getContext(), R.drawable.suggest_new_route_line_continue) : ContextCompat.getDrawable(suggestLineIconAlt.getContext(), R.drawable.suggest_new_route_line_change);
                rerouteSuggestMessageContinueCaption = rerouteAutoZoom ? suggestContinueText.getResources().getString(app.gasprice.res.StringIds.suggest_new_route_continue) : suggestContinueText.getResources().getString(app.gasprice.res.StringIds.suggest_new_route_change);
                rerouteSuggestMessageChangeCaption = rerouteAutoZoom ? suggestChangeText.getResources().getString(app.gasprice.res.StringIds.suggest_new_route_change) : suggestChangeText.getResources().getString(app.gasprice.res.StringIds.suggest_new_route_continue);
            }
        }

        // Reached only when enabled is true. The started field is then read from slot 6, so it is
        // registered only in that case.
        if ((dirtyFlags & 0x1000L) != 0) {

                if (rerouteItem != null) {
                    // read rerouteItem.started
                    rerouteStarted = rerouteItem.getStarted();
                }
                updateRegistration(6, rerouteStarted);

                if(rerouteStarted != null) {
                    // read rerouteStarted.get()
                    started = rerouteStarted.get();
                }
                // The panel may show only while started is false.
                visibleIf = !started;
        }
        // Example: enabled true and started false give visibleIf true. Enabled false, or a pass
        // without any 0x1c4 bit, forces it to false.
        if (((dirtyFlags & 0x1c4L) == 0) || !rerouteEnabled) {
            visibleIf = false;
        }
        // Each text view below is written only when its field's mask matched, so unchanged views
        // are not touched.
        if ((dirtyFlags & 0x188L) != 0) {

            app.adapters.TextViewExtKt.setDiffPlus(this.suggestTitle, rerouteElapsed);
        }
        if ((dirtyFlags & 0x1a0L) != 0) {

            text.TextBindingAdapter.setText(this.suggestContinueText, rerouteSuggestMessageContinueCaption);
            this.suggestLineIcon.setImageDrawable(rerouteSuggestIcon);
            text.TextBindingAdapter.setText(this.suggestChangeText, rerouteSuggestMessageChangeCaption);
            this.suggestLineIconAlt.setImageDrawable(rerouteSuggestIconAlt);
        }
        if ((dirtyFlags & 0x182L) != 0) {

            // lastDistance is shown in suggestDistanceText as a signed difference through
            // setDiffPlus.
            app.adapters.TextViewExtKt.setDiffPlus(this.suggestDistanceText, rerouteLastDistance);
        }
        if ((dirtyFlags & 0x190L) != 0) {

            // The total distance drives both suggestCostText, as a meter difference, and the unit
            // shown in suggestTimeText.
            app.adapters.TextViewExtKt.setDiffMeter(this.suggestCostText, rerouteTotalDistance, false);
            app.adapters.TextViewExtKt.setDistanceUnit(this.suggestTimeText, rerouteTotalDistance);
        }
        // Click listeners are attached only on a full rebind, because they are created once in the
        // constructor.
        if ((dirtyFlags & 0x100L) != 0) {

            this.suggestBackground.setOnClickListener(this.onContinueClick);
            this.suggestDivider.setOnClickListener(this.onChangeClick);
        }
        if ((dirtyFlags & 0x181L) != 0) {

            // Progress is written on a full rebind, a new model or a progress change.
            this.suggestProgress.setProgress(reroutePROGRESS);
        }
        if ((dirtyFlags & 0x1c4L) != 0) {

            // Runs only when a visibility input changed, so other updates do not restart the slide
            // animation.
            app.adapters.ViewExtensionsKt.animateVisibilityHidden(this.suggestView, animShow, animHide, visibleIf);
        }
    }
    @Override
    public final void onItemClick(int sourceId , android.view.View callbackArg_0) {
        // Example: with autoZoom true, source 1 calls setActive(true) and source 2 calls
        // setActive(false). A null model or a null autoZoom field makes the click do nothing.
        if (sourceId == 1) {
            // localize variables for thread safety
            // rerouteItem
            RealtimeCynoFenViewModel rerouteItem = this.rerouteItem;
            // rerouteItem != null
            boolean rerouteItemJavaLangObjectNull = false;

            // rerouteItem.autoZoom
            androidx.databinding.ObservableBoolean rerouteAutoZoom = null;
            // rerouteItem.autoZoom != null
            boolean rerouteAutoZoomJavaLangObjectNull = false;



            rerouteItemJavaLangObjectNull = (rerouteItem) != (null);
            if (rerouteItemJavaLangObjectNull) {


                rerouteAutoZoom = rerouteItem.getAutoZoom();
                rerouteAutoZoomJavaLangObjectNull = (rerouteAutoZoom) != (null);
                if (rerouteAutoZoomJavaLangObjectNull) {


                    // The continue source passes the marked choice unchanged.
                    rerouteItem.setActive(rerouteAutoZoom.get());
                }
            }
        } else if (sourceId == 2) {
            // localize variables for thread safety
            // rerouteItem
            RealtimeCynoFenViewModel rerouteItem = this.rerouteItem;
            // rerouteItem != null
            boolean rerouteItemJavaLangObjectNull = false;

            // rerouteItem.autoZoom
            androidx.databinding.ObservableBoolean rerouteAutoZoom = null;
            // rerouteItem.autoZoom != null
            boolean rerouteAutoZoomJavaLangObjectNull = false;



            rerouteItemJavaLangObjectNull = (rerouteItem) != (null);
            if (rerouteItemJavaLangObjectNull) {


                rerouteAutoZoom = rerouteItem.getAutoZoom();
                rerouteAutoZoomJavaLangObjectNull = (rerouteAutoZoom) != (null);
                if (rerouteAutoZoomJavaLangObjectNull) {


                    // The change source passes the opposite of the marked choice.
                    rerouteItem.setActive(!(rerouteAutoZoom.get()));
                }
            }
        }
    }
    
    /**
     * Each of these is set once in the constructor, from binding slots 1, 10, 2, 3, 4, 6, 7 and 9
     * in order, and written only from executeBindings.
     */
    public final android.widget.TextView suggestTitle;
    public final android.widget.TextView suggestContinueText;
    public final android.widget.TextView suggestDistanceText;
    public final android.widget.TextView suggestCostText;
    public final android.widget.TextView suggestTimeText;
    public final android.widget.ImageView suggestLineIcon;
    public final android.widget.TextView suggestChangeText;
    public final android.widget.ImageView suggestLineIconAlt;
    /**
     * Created once with source ids 1 and 2, and attached to their views on full rebinds.
     */
    public final app.longpress.ItemClickListener onContinueClick;
    public final app.longpress.ItemClickListener onChangeClick;
        @Override
        public void setReroute(RealtimeCynoFenViewModel reroute) {
            this.rerouteItem = reroute;
            synchronized(this) {
                // 0x80 is in every field mask of executeBindings, so a new model refreshes all
                // views and moves every registration to its fields.
                dirtyFlags |= 0x80L;
            }
            notifyPropertyChanged(327);
            super.requestRebind();
        }

    @Override
    public boolean setVariable(int variableId, Object variable)  {
        boolean variableSet = true;
        // Any other id leaves the binding unchanged and is reported with false.
        if (com.sysazo.local.navitimedrive.BR.reroute == variableId) {
            setReroute((RealtimeCynoFenViewModel) variable);
        }
        else {
            variableSet = false;
        }
        return variableSet;
    }
}
