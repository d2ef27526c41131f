/*
 * Holds the home screen's views in final fields set once by the constructor. Five of them are
 * stored twice, under the layout-id name and under a second name, by chained assignment of the
 * same argument. Because both names refer to one object, a change made through either name shows
 * through the other. Two entries are nested binding objects rather than views.
 */
package databinding;

import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager2.widget.ViewPager2;

import com.rd.PageIndicatorView;
import com.welrovan.iphonex.ios.lockscreen.ui.custom.panelslidelayout.CustomPanelLayout;

/**
 * The views of activity_home_main. Kotlin reads them by their ids; the Java listeners read the
 * panel, the two frames, the page dots and the dock under the second names, which hold the same views.
 */
public final class HomeBinding {
    public final RelativeLayout root;
    public final FrameLayout controlCenterFrame;
    public final FrameLayout frameMainLayout;
    public final LinearLayout loutFrameLayout;
    public final LinearLayout loutHelpSwipe;
    /**
     * These two are binding objects for included layouts, not views, and give access to their own
     * fields.
     */
    public final StatusBarBinding loutMainStatusBar;
    public final SixViewBinding loutMainSwipeDown;
    public final RelativeLayout loutRoot;
    public final RelativeLayout loutSubRoot;
    public final RelativeLayout loutViewPager;
    public final ViewPager2 mainViewPager;
    public final FrameLayout notificationFrame;
    public final PageIndicatorView pageIndicatorView;
    public final RecyclerView rvDefaultDockAppList;
    public final CustomPanelLayout slidingPaneLayout;

    /**
     * Each of these aliases holds the very same object as its partner field above, assigned in the
     * constructor.
     */
    public final CustomPanelLayout panelLayout;
    public final FrameLayout controlCenterLayout;
    public final FrameLayout notificationLayout;
    public final PageIndicatorView pageIndicator;
    public final RecyclerView recyclerView;

    public HomeBinding(RelativeLayout root, FrameLayout controlCenterFrame, FrameLayout frameMainLayout,
            LinearLayout loutFrameLayout, LinearLayout loutHelpSwipe, StatusBarBinding loutMainStatusBar,
            SixViewBinding loutMainSwipeDown, RelativeLayout loutRoot, RelativeLayout loutSubRoot, RelativeLayout loutViewPager,
            ViewPager2 mainViewPager, FrameLayout notificationFrame, PageIndicatorView pageIndicatorView,
            RecyclerView rvDefaultDockAppList, CustomPanelLayout slidingPaneLayout) {
        this.root = root;
        // The chained assignment gives the alias and the field one reference. Each final alias
        // must be assigned this way, or the class does not compile.
        this.controlCenterFrame = controlCenterLayout = controlCenterFrame;
        this.frameMainLayout = frameMainLayout;
        this.loutFrameLayout = loutFrameLayout;
        this.loutHelpSwipe = loutHelpSwipe;
        this.loutMainStatusBar = loutMainStatusBar;
        this.loutMainSwipeDown = loutMainSwipeDown;
        this.loutRoot = loutRoot;
        this.loutSubRoot = loutSubRoot;
        this.loutViewPager = loutViewPager;
        this.mainViewPager = mainViewPager;
        // The same pattern follows for the notification frame, the page dots, the dock list and
        // the panel.
        this.notificationFrame = notificationLayout = notificationFrame;
        this.pageIndicatorView = pageIndicator = pageIndicatorView;
        this.rvDefaultDockAppList = recyclerView = rvDefaultDockAppList;
        this.slidingPaneLayout = panelLayout = slidingPaneLayout;
    }
}
