/*
 * Declares the views, included bindings and four view models of the root activity layout, with
 * abstract setters that subclasses implement to store a model and schedule a rebind. The view and
 * included-binding fields are final and filled once by the constructor. The view model fields are
 * public and start null until a setter or a direct assignment fills them.
 */
package app.databinding;

import android.view.View;
import android.widget.FrameLayout;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

import app.callbacks2.StartUpViewModel;
import app.evvoto.EvvoToViewModel;
import com.sysazo.local.navitimedrive.presentation.topnotificationbar.TopNotificationBarViewModel;
import com.sysazo.local.navitimedrive.presentation.topreview.TopReviewBarViewModel;

public abstract class ActivityRootBinding extends ViewDataBinding {
    public final FrameLayout previewLayout;
    public final ConstraintLayout evvoToContainer;
    public final LayoutSideMenuBinding bottomMenuBinding;
    public final LayoutBottomMenuBinding iconImageBinding;
    public final FrameLayout notificationContainer;
    public final ConstraintLayout menuContainer;
    public final ConstraintLayout rootLayout;
    public final WidgetTopNotificationBarBinding topNotificationBarBinding;
    public final WidgetTopReviewBarBinding topReviewBarBinding;
    public StartUpViewModel bottomBarViewModel;
    public TopNotificationBarViewModel notificationViewModel;
    public TopReviewBarViewModel reviewViewModel;
    public EvvoToViewModel summaryViewModel;

    public abstract void resetBindings();

    public abstract void setBottomBarViewModel(StartUpViewModel startUpViewModel);

    public abstract void setNotificationViewModel(TopNotificationBarViewModel topNotificationBarViewModel);

    public abstract void setReviewViewModel(TopReviewBarViewModel topReviewBarViewModel);

    public abstract void setSummaryViewModel(EvvoToViewModel evvoToViewModel);

    /**
     * Arguments come in a different order from the fields. The LayoutBottomMenuBinding goes to
     * iconImageBinding and the LayoutSideMenuBinding goes to bottomMenuBinding, so callers must
     * match them by type, not by field name.
     */
    public ActivityRootBinding(Object obj, View view, LayoutBottomMenuBinding iconImageBinding, FrameLayout frameLayout, ConstraintLayout constraintLayout, FrameLayout frameLayout2, ConstraintLayout constraintLayout2, LayoutSideMenuBinding syviNexListBinding, WidgetTopNotificationBarBinding topNotificationBarBinding, WidgetTopReviewBarBinding topReviewBarBinding, ConstraintLayout constraintLayout3) {
        // Nine local field slots, matching the ids 0 to 8 that
        // ActivityRootBindingImpl.onFieldChange routes.
        super(obj, view, 9);
        this.iconImageBinding = iconImageBinding;
        this.notificationContainer = frameLayout;
        this.menuContainer = constraintLayout;
        this.previewLayout = frameLayout2;
        this.rootLayout = constraintLayout2;
        this.bottomMenuBinding = syviNexListBinding;
        this.topNotificationBarBinding = topNotificationBarBinding;
        this.topReviewBarBinding = topReviewBarBinding;
        this.evvoToContainer = constraintLayout3;
    }
}
