/*
 * Each typed setter stores its value, marks one dirty bit under the object's lock and asks for a
 * rebind. executeBindings later takes and clears the bits, and updates only the view properties
 * whose bits are set. The constructor calls invalidateAll, so the first pass applies both the
 * listener and the visibility.
 */
package widget;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.sysazo.local.navitimedrive.data.tutorial.TutorialBalloonType;

import app.items.BalloonTapListener;

/**
 * Binding for widget_common_balloon: a tutorial balloon of one balloonType. It is shown while
 * visible is true, and a tap is passed to viewModel with the balloon's type.
 */
public class WidgetCommonBalloonBindingImpl extends ViewDataBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds = null;

    // The root, slot 0: the balloon.
    @NonNull
    private final FrameLayout mboundView0;

    @Nullable
    private TutorialBalloonType mBalloonType;
    @Nullable
    private Boolean mVisible;
    @Nullable
    private BalloonTapListener mViewModel;

    // 0x1 balloonType, 0x2 visible, 0x4 viewModel, 0x8 invalidateAll.
    private long mDirtyFlags = 0xffffffffffffffffL;

    /**
     * Maps the inflated layout into a one-slot array, and the private constructor takes the root
     * FrameLayout from slot 0.
     */
    public WidgetCommonBalloonBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 1, sIncludes, sViewsWithIds));
    }

    private WidgetCommonBalloonBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0);
        this.mboundView0 = (FrameLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        // Leaves only the invalidateAll bit (0x8), which both masks in executeBindings include.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
            mDirtyFlags = 0x8L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    /**
     * Accepts no variable by id and reports that with false, so values reach this binding only
     * through the typed setters.
     */
    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        return false;
    }

    public void setBalloonType(@Nullable TutorialBalloonType balloonType) {
        this.mBalloonType = balloonType;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        requestRebind();
    }

    public void setVisible(@Nullable Boolean visible) {
        this.mVisible = visible;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        requestRebind();
    }

    public void setViewModel(@Nullable BalloonTapListener viewModel) {
        this.mViewModel = viewModel;
        synchronized(this) {
            mDirtyFlags |= 0x4L;
        }
        requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags;
        // The bits are read and cleared together under the lock. A setter that runs during the
        // pass sets its bit again and requests a new rebind.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        final TutorialBalloonType balloonType = mBalloonType;
        final BalloonTapListener viewModel = mViewModel;
        Boolean visible = mVisible;
        // 0xd covers balloonType, viewModel and invalidateAll, because the listener captures both
        // values when it is bound. For example, setVisible(true) alone gives 0x2, and 0x2 & 0xd is
        // 0, so the listener stays as it was.
        if ((dirtyFlags & 0xdL) != 0) {
            // A tap tells the view model which balloon was tapped; with no view model there is no
            // listener.
            this.mboundView0.setOnClickListener(viewModel == null ? null : new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    viewModel.onTapBalloon(balloonType);
                }
            });
        }
        // 0xa covers visible and invalidateAll. safeUnbox turns a null visible into false, so an
        // unset value hides the balloon.
        if ((dirtyFlags & 0xaL) != 0) {
            this.mboundView0.setVisibility(safeUnbox(visible) ? View.VISIBLE : View.GONE);
        }
    }
}
