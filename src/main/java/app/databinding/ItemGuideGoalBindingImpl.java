/*
 * Binds a Goal item and the theme's main color to a goal row. It shows the goal's name and date,
 * picks an icon by whether the goal is a train stop, and draws a frame and the time text in the
 * main color. It uses the same dirty-bit scheme as the other guide bindings: 1 for a main-color
 * change, 2 for a new goal and 4 for a full refresh, tested with masks 5 and 6. executeBindings
 * reads and clears the bits under the lock, so only the affected views are updated.
 */
package app.databinding;

import android.graphics.drawable.Drawable;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ObservableInt;
import androidx.databinding.ViewDataBinding;

import app.syvinex.SyviNexHelper;
import androidx.appcompat.content.res.AppCompatResources;
import androidx.databinding.adapters.TextViewBindingAdapter;
import viewtags.BindingTags;

import com.sysazo.local.navitimedrive.R;
import com.sysazo.local.navitimedrive.syvinex.SyviNexResource;
import com.sysazo.local.navitimedrive.presentation.map.showmap.ShowMapViewModelKt;
import com.sysazo.local.navitimedrive.presentation.routesearch.result.detail.RouteSummaryGuideItemViewModel;

import java.util.Date;
import app.adapters.TextViewExtKt;
import app.adapters.ViewExtensionsKt;

public final class ItemGuideGoalBindingImpl extends ItemGuideGoalBinding {
    /**
     * Replaced with 4 by invalidateAll in the constructor.
     */
    public long dirtyFlags = -1;
    /**
     * The view in slot 5, kept only in this class, which receives the main color.
     */
    public final TextView timeText;
    public static final SparseIntArray VIEWS_WITH_IDS;

    static {
        VIEWS_WITH_IDS = new SparseIntArray();
        // contents_area and show_compare_button_icon take slots 6 and 7; only their ids are
        // mapped.
        VIEWS_WITH_IDS.put(R.id.contents_area, 6);
        VIEWS_WITH_IDS.put(R.id.show_compare_button_icon, 7);
    }

    public ItemGuideGoalBindingImpl(DataBindingComponent bindingComponent, View root) {
        // Eight slots: the root, guideText, iconView, nameText, container, timeText and the two
        // views mapped by id.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 8, null, VIEWS_WITH_IDS));
    }

    private ItemGuideGoalBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Slot 3 becomes nameText, 2 iconView, 4 container and 1 guideText, matching the base
        // constructor's parameter order.
        super(bindingComponent, root, (TextView) bindings[3], (ImageView) bindings[2], (ConstraintLayout) bindings[4], (AppCompatTextView) bindings[1]);
        this.nameText.setTag(null);
        this.iconView.setTag(null);
        ((ConstraintLayout) bindings[0]).setTag(null);
        // timeText is final here, so it must be assigned in this constructor, before invalidateAll
        // queues the first bind.
        this.timeText = (TextView) bindings[5];
        this.timeText.setTag(null);
        this.container.setTag(null);
        this.guideText.setTag(null);
        // Attaches this binding to the root view under the tag key from BindingTags.
        root.setTag(BindingTags.dataBinding, this);
        invalidateAll();
    }

    @Override
    public final void invalidateAll() {
        synchronized (this) {
            // The value 4 passes both masks, so the first pass sets the color, the frame and all
            // the goal fields.
            this.dirtyFlags = 4;
        }
        this.requestRebind();
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized (this) {
            if (this.dirtyFlags != 0) {
                return true;
            }
            return false;
        }
    }

    @Override
    public final void setGoal(RouteSummaryGuideItemViewModel.Goal goal) {
        this.goal = goal;
        synchronized (this) {
            this.dirtyFlags |= 2;
        }
        notifyPropertyChanged(327);
        super.requestRebind();
    }

    @Override
    public final void executeBindings() {
        long flags;
        synchronized (this) {
            flags = this.dirtyFlags;
            this.dirtyFlags = 0;
        }
        boolean train = false;
        final RouteSummaryGuideItemViewModel.Goal currentGoal = this.goal;
        Date date = null;
        Drawable icon = null;
        String name = null;
        int mainColorValue = 0;
        // Mask 5 covers a main-color change or a full refresh.
        if ((flags & 5) != 0) {
            SyviNexResource.Colors colors = SyviNexHelper.getSyviNexColors(this.getRoot());
            SyviNexResource.Colors.Common common = null;
            if (colors != null) {
                common = colors.getCommon();
            }
            ObservableInt mainColor = null;
            if (common != null) {
                mainColor = common.getMainColor();
            }
            // Re-registering slot 0 on each color pass means later changes to this ObservableInt,
            // and only this one, call onFieldChange.
            this.updateRegistration(0, mainColor);
            if (mainColor != null) {
                mainColorValue = mainColor.get();
            }
        }
        // Mask 6 covers a new goal or a full refresh. A null goal leaves name and date null and
        // train false.
        if ((flags & 6) != 0) {
            if (currentGoal != null) {
                date = currentGoal.getDate();
                train = currentGoal.isTrain();
                name = currentGoal.getName();
            }
            if ((flags & 6) != 0) {
                flags = train ? flags | 16 : flags | 8;
            }
            // A train stop gets the station icon, and anything else, including a null goal, gets
            // the goal icon. The drawable is resolved from the icon view's own context.
            icon = AppCompatResources.getDrawable(this.iconView.getContext(), (train ? R.drawable.route_station : R.drawable.route_goal));
        }
        if ((flags & 6) != 0) {
            TextViewBindingAdapter.setText(this.nameText, name);
            this.iconView.setImageDrawable(icon);
            // container is visible only for a train stop, so a plain goal hides it.
            ViewExtensionsKt.setVisibleIf(this.container, train);
            TextViewExtKt.setFormattedDate(this.guideText, date, false);
        }
        if ((flags & 5) != 0) {
            this.timeText.setTextColor(mainColorValue);
            // Draws the frame of container in the main color, using the stroke width, white
            // background and corner radius from resources. This runs even while container is
            // hidden.
            ShowMapViewModelKt.setFrame(this.container, mainColorValue, this.container.getResources().getDimension(R.dimen.route_result_summary_parking_button_stroke_width), ViewDataBinding.getColorFromResource(this.container, R.color.btn_background_white), this.container.getResources().getDimension(R.dimen.route_result_summary_parking_button_radius));
        }
    }

    @Override
    public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Slot 0, the main color, is the only observed field; any other slot reports no change.
        switch (localFieldId) {
            default: {
                return false;
            }
            case 0: {
                ObservableInt mainColor = (ObservableInt) object;
                // fieldId 0 is a whole-value change. It sets bit 1 and returns true so the base
                // class requests a rebind.
                if (fieldId == 0) {
                    synchronized (this) {
                        this.dirtyFlags |= 1;
                    }
                    return true;
                }
                return false;
            }
        }
    }

    @Override
    public boolean setVariable(int variableId, Object variable)  {
        boolean variableSet = true;
        // Accepts only the goal id; any other id returns false.
        if (com.sysazo.local.navitimedrive.BR.goal == variableId) {
            setGoal((RouteSummaryGuideItemViewModel.Goal) variable);
        }
        else {
            variableSet = false;
        }
        return variableSet;
    }
}
