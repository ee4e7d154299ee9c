package app.databinding;

/**
 * Declares the binding base for the drive recorder pager layout. It holds the tab strip, the view
 * pager and an included toolbar binding, keeps a nullable pager view model, and leaves
 * setViewModel to the subclass.
 */
public abstract class FragmentDriveRecorderPagerBinding extends androidx.databinding.ViewDataBinding {
    public FragmentDriveRecorderPagerBinding(java.lang.Object _bindingComponent, android.view.View _root
        , com.google.android.material.tabs.TabLayout tabLayout
        , androidx.viewpager.widget.ViewPager viewPager
        , app.databinding.ToolbarBinding includedBinding
    ) {
        // The 3 is the number of local observable slots; the subclass's onFieldChange handles
        // slots 0, 1 and 2.
        super(_bindingComponent, _root, 3);
        this.tabLayout = tabLayout;
        this.viewPager = viewPager;
        this.includedBinding = includedBinding;
    }
    // views
    public final com.google.android.material.tabs.TabLayout tabLayout;
    public final androidx.viewpager.widget.ViewPager viewPager;
    /**
     * The subclass passes its view model, lifecycle owner and invalidation on to this included
     * binding.
     */
    @androidx.annotation.NonNull
    public final app.databinding.ToolbarBinding includedBinding;
    // variables
    @androidx.annotation.Nullable
    public com.sysazo.local.navitimedrive.presentation.evvoto.list.EvvoToPagerViewModel viewModel;

    public abstract void setViewModel(@androidx.annotation.Nullable com.sysazo.local.navitimedrive.presentation.evvoto.list.EvvoToPagerViewModel viewModel);
}
