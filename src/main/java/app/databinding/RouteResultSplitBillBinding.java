package app.databinding;

import android.view.View;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

import com.sysazo.local.navitimedrive.presentation.routesearch.result.splitbill.RouteResultSplitBillViewModel;

/**
 * Base of the split-bill binding: holds the view model and the edit and text views of the layout.
 */
public abstract class RouteResultSplitBillBinding extends ViewDataBinding {

    public RouteResultSplitBillViewModel viewModel;

    public final EditText firstEditText;

    public final TextView firstTextView;

    public final EditText secondEditText;

    public final EditText thirdEditText;

    public final TextView secondTextView;

    public final TextView thirdTextView;

    public final TextView fourthTextView;

    public final TextView fifthTextView;

    public final FrameLayout frameLayout;

    public final TextView sixthTextView;

    public final TextView seventhTextView;

    public final EditText fourthEditText;

    public RouteResultSplitBillBinding(Object obj, View view, EditText editText, TextView textView, EditText editText2, TextView textView2, TextView textView3, EditText editText3, EditText editText4, TextView textView4, TextView textView5, TextView textView6, TextView textView7, FrameLayout frameLayout) {
        // 14 is the observable slot count handed to ViewDataBinding.
        super(obj, view, 14);
        this.firstEditText = editText;
        this.firstTextView = textView;
        this.secondEditText = editText2;
        // The parameters interleave edit and text views, so fields are matched by name: the sixth
        // argument becomes thirdEditText, the seventh fourthEditText.
        this.thirdEditText = editText3;
        this.secondTextView = textView2;
        this.thirdTextView = textView3;
        this.fourthTextView = textView4;
        this.fifthTextView = textView5;
        this.frameLayout = frameLayout;
        this.sixthTextView = textView6;
        this.seventhTextView = textView7;
        this.fourthEditText = editText4;
    }

    public abstract void setViewModel(RouteResultSplitBillViewModel routeResultSplitBillViewModel);

    public RouteResultSplitBillViewModel getViewModel() {
        return viewModel;
    }
}
