/*
 * Declares the fields and entry points shared by bindings of fragment_spot_detail. It holds final
 * references to the layout's views and included layout bindings, set once by the constructor from
 * a concrete subclass, and two mutable variables, viewModel and spotDetail, which the subclass's
 * setters assign. Callers usually get an instance through inflate. FragmentSpotDetailBindingImpl
 * is the subclass that fills these fields from its binding slots.
 */
package app.databinding;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.HorizontalScrollView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.widget.NestedScrollView;
import androidx.databinding.ViewDataBinding;

import widget.WidgetCommonBalloonBindingImpl;
import app.callbacks2.StartUpViewModel;

import com.google.android.material.floatingactionbutton.FloatingActionButton;
import com.sysazo.local.navitimedrive.presentation.spotdetail.SpotDetailViewModel;

public abstract class FragmentSpotDetailBinding extends ViewDataBinding {

    public static final int DEFAULT_VALUE;

    /**
     * Layout param ヘッダー
     */
    public final SpotDetailAroundLiveCameraLayoutBinding ntcvLiveCameraList;
    /**
     * Layout param フッター
     */
    public final WidgetAroundReserveParkingLayoutBinding ntcvReserveParkingInfo;
    /**
     * Layout param Title
     */
    public final DiscountParkingSwitchOffBinding discountParkingSwitch;

    /**
     * Holds a WidgetCommonBalloonBindingImpl, not a WebViewLayout.
     */
    public final WidgetCommonBalloonBindingImpl parkingSearchBalloon;

    /**
     * Layout param スポット詳細
     */
    public final SpotDetailTicketLayoutBinding ticketLayout;
    /**
     * Layout param スポット写真
     */
    public final SpotDetailToolbarLayoutBinding toolbarLayout;

    /**
     * FragmentSpotDetailBindingImpl passes null for this field, so through that class it is always
     * null.
     */
    public final FrameLayout spotDetailAdView;

    public final FloatingActionButton spotDetailFab;
    public final NestedScrollView spotDetailBottomSheet;
    public final ConstraintLayout exactCoordsLayout;

    /**
     * Layout param スクロールView
     */
    public final HorizontalScrollView exactCoordsScrollView;

    /**
     * ViewModel
     */
    public SpotDetailViewModel viewModel;
    /**
     * Assigned only through setSpotDetail. In FragmentSpotDetailBindingImpl it is read by the
     * click handler and never by executeBindings, while viewModel above is read by both.
     */
    public StartUpViewModel spotDetail;

    static {
        DEFAULT_VALUE = 0;
    }

    /**
     * localFieldCount is the number of observable slots the subclass uses.
     * FragmentSpotDetailBindingImpl passes 20, which matches its onFieldChange cases 0 to 19. Each
     * argument is stored as given, and the parameter order differs from the field declaration
     * order.
     */
    public FragmentSpotDetailBinding(Object bindingComponent, View root_, int localFieldCount,
                                  HorizontalScrollView exactCoordsScrollView,
                                  ConstraintLayout exactCoordsLayout,
                                  FloatingActionButton spotDetailFab,
                                  FrameLayout spotDetailAdView,
                                  SpotDetailAroundLiveCameraLayoutBinding ntcvLiveCameraList,
                                  WidgetAroundReserveParkingLayoutBinding ntcvReserveParkingInfo,
                                  NestedScrollView spotDetailBottomSheet,
                                  WidgetCommonBalloonBindingImpl parkingSearchBalloon,
                                  DiscountParkingSwitchOffBinding discountParkingSwitch,
                                  SpotDetailTicketLayoutBinding ticketLayout,
                                  SpotDetailToolbarLayoutBinding toolbarLayout) {
        super(bindingComponent, root_, localFieldCount);

        this.exactCoordsScrollView = exactCoordsScrollView;
        this.exactCoordsLayout = exactCoordsLayout;
        this.spotDetailFab = spotDetailFab;
        this.spotDetailAdView = spotDetailAdView;
        this.ntcvLiveCameraList = ntcvLiveCameraList;
        this.ntcvReserveParkingInfo = ntcvReserveParkingInfo;
        this.spotDetailBottomSheet = spotDetailBottomSheet;
        this.parkingSearchBalloon = parkingSearchBalloon;
        this.discountParkingSwitch = discountParkingSwitch;
        this.ticketLayout = ticketLayout;
        this.toolbarLayout = toolbarLayout;
    }

    /**
     * Set viewModel
     */
    public abstract void setViewModel(SpotDetailViewModel viewModel);

    /**
     * Implementations store the value, OR a dirty bit and request a rebind, in the same way as
     * setViewModel.
     */
    public abstract void setSpotDetail(StartUpViewModel spotDetail);

    /**
     * Inflates fragment_spot_detail and gives its binding. The layout's tag picks the binding class.
     */
    public static FragmentSpotDetailBinding inflate(android.view.LayoutInflater inflater, android.view.ViewGroup root, boolean attachToRoot) {
        // With attachToRoot false, root only supplies layout parameters and the new view is not
        // added to it, following LayoutInflater.
        return androidx.databinding.DataBindingUtil.inflate(inflater, com.sysazo.local.navitimedrive.R.layout.fragment_spot_detail, root, attachToRoot);
    }
}
