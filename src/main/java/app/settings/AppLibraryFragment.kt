/*
 * Shows app categories from AppConfig.categoryList in a two-column grid and opens a search or
 * single-category screen on top of it. onCreateView looks up five required child views and throws,
 * naming the first absent one, if any is missing. It then either fills the grid at once or, when
 * no categories exist yet, starts loading them from AppConfig.appList and fills the grid from the
 * loader's callback. showFragment puts the chosen screen into the frameSearchView container, adds
 * it to the back stack and then calls setSearchVisible(false).
 */
package app.settings

import android.os.Bundle
import android.os.Parcelable
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.FrameLayout
import android.widget.LinearLayout
import android.widget.RelativeLayout
import android.widget.TextView

import databinding.SevenViewBinding
import androidx.fragment.app.Fragment
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.RecyclerView

import app.callbacks.AppsLoadCallback
import app.genre.AppLoader
import app.genre.GenreFetchTask
import app.lockscreen.AppConfig
import app.lockscreen.ScreenType
import app.ui.hiddenapps.MainClickListener
import adapters.CategoryAppsAdapter
import com.welrovan.iphonex.ios.lockscreen.R
import com.welrovan.iphonex.ios.lockscreen.appmodel.AppInfoModel
import com.welrovan.iphonex.ios.lockscreen.appmodel.CategoryAppModel
import androidx.viewbinding.ViewBindings

import java.util.ArrayList

class AppLibraryFragment : Fragment() {

    private lateinit var binding: SevenViewBinding

    companion object {
        const val DEFAULT_POSITION = 0
    }

    /**
     * Null until the first setupRecyclerView call. It lives on the fragment rather than the view,
     * so a recreated view is given the same adapter.
     */
    private var adapterCategoryApps: CategoryAppsAdapter? = null

    /**
     * Builds the two-column category grid. The adapter is created only on the first call; later
     * calls keep it, tell it to redraw and hand it to the list, which may be a new view.
     */
    fun setupRecyclerView() {

        // To set layout manager for recyclerView
        (binding.g as RecyclerView).layoutManager = GridLayoutManager(activity, 2)

        if (adapterCategoryApps == null) {
            adapterCategoryApps = CategoryAppsAdapter(
                requireActivity(),
                AppConfig.categoryList,
                AppLaunchHelper(this)
            )
        } else {
            adapterCategoryApps?.notifyDataSetChanged()
        }
        (binding.g as RecyclerView).adapter = adapterCategoryApps
    }

    /**
     * The two containers are switched as a pair, so exactly one is shown at a time. GONE also
     * frees the hidden one's layout space.
     */
    fun setSearchVisible(visible: Boolean) {
        if (visible) {
            (binding.d as LinearLayout).visibility = View.VISIBLE
            (binding.b as FrameLayout).visibility = View.GONE
        } else {
            (binding.d as LinearLayout).visibility = View.GONE
            (binding.b as FrameLayout).visibility = View.VISIBLE
        }
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        val view = inflater.inflate(R.layout.fragment_app_library, container, false)
        // Id of the first required child view that is missing
        var missingId = R.id.frameSearchView
        // Each lookup runs only after the previous view was found, and missingId is moved on just
        // before it. The exception at the end therefore names exactly the first view that is
        // absent.
        val frameSearchView = ViewBindings.findChildViewById(view, R.id.frameSearchView) as FrameLayout?
        if (frameSearchView != null) {
            missingId = R.id.loutAppLibrary
            val loutAppLibrary = ViewBindings.findChildViewById(view, R.id.loutAppLibrary) as LinearLayout?
            if (loutAppLibrary != null) {
                // The cast runs only after two lookups succeed. A root that is not a
                // RelativeLayout fails here with ClassCastException rather than the missing-view
                // exception.
                val root = view as RelativeLayout
                missingId = R.id.loutSearch
                val loutSearch = ViewBindings.findChildViewById(view, R.id.loutSearch) as LinearLayout?
                if (loutSearch != null) {
                    missingId = R.id.rvAppLibrary
                    val rvAppLibrary = ViewBindings.findChildViewById(view, R.id.rvAppLibrary) as RecyclerView?
                    if (rvAppLibrary != null) {
                        missingId = R.id.txtCategoryName
                        val txtCategoryName = ViewBindings.findChildViewById(view, R.id.txtCategoryName) as TextView?
                        if (txtCategoryName != null) {
                            binding = SevenViewBinding(
                                root,
                                frameSearchView,
                                loutAppLibrary,
                                root,
                                loutSearch,
                                rvAppLibrary,
                                txtCategoryName
                            )
                            val bIsPremiumUnLocked = AppConfig.isPremiumUnlocked

                            (binding.f as LinearLayout).setOnClickListener(MainClickListener(this, 9))

                            // Categories already in memory fill the grid now. Otherwise the grid
                            // has no adapter until the loader's callback runs.
                            if (AppConfig.categoryList.size > 0) {
                                setupRecyclerView()
                            } else {
                                val appsLoader = AppLoader(requireActivity(),
                                    object : AppsLoadCallback {
                                        override fun onAppsLoaded(list: ArrayList<AppInfoModel>) {
                                            // runOnUiThread keeps the view work on the main
                                            // thread, whatever thread delivers the callback.
                                            // requireActivity throws if the fragment has been
                                            // detached by then.
                                            requireActivity().runOnUiThread {
                                                setupRecyclerView()
                                            }
                                        }
                                    })
                                val pendingApps = AppConfig.appList
                                // With no apps in AppConfig.appList nothing is loaded, so this
                                // view's grid stays without an adapter.
                                if (pendingApps.size > 0) {
                                    appsLoader.syncUp(pendingApps)
                                    val genreFetchTask = GenreFetchTask(
                                        appsLoader.activity, pendingApps,
                                        object : AppsLoadCallback {
                                            override fun onAppsLoaded(list: ArrayList<AppInfoModel>) {
                                                // The genre results are handed back to the same
                                                // loader that synced the apps.
                                                appsLoader.onGenresLoaded(list)
                                            }
                                        })
                                    genreFetchTask.execute()
                                }

                            }
                            return binding.a as RelativeLayout
                        }
                    }
                }
            }
        }
        // Reached only when one of the lookups above returned null.
        throw NullPointerException(
            "Missing required view with ID: " + view.resources.getResourceName(missingId)
        )
    }

    fun showFragment(screenType: ScreenType?, category: CategoryAppModel?) {

        var fragment: Fragment? = null
        var bundle: Bundle? = null

        // A null or unhandled screen type leaves fragment null, so the rest of the method does
        // nothing.
        when (screenType) {
            ScreenType.SEARCH_APPS -> {
                fragment = AppSearchFragment()
            }

            ScreenType.VIEW_APP_CATEGORY -> {
                fragment = AppCategoryFragment()

                bundle = Bundle()
                bundle.putString("CATEGORY_LIST_NAME", category?.categoryName)
                // The cast needs category and its appList to be non-null and an ArrayList.
                // Otherwise it throws before any transaction starts.
                bundle.putParcelableArrayList(
                    "CATEGORY_WISE_APP_LIST",
                    category?.appList as ArrayList<out Parcelable?>
                )
            }

            else -> {}
        }

        fragment?.let { target ->
            if (bundle != null) {
                target.arguments = bundle
            }
            // When the fragment has no activity, nothing is committed and the visibility stays as
            // it was.
            activity?.let {
                val transaction = requireActivity().supportFragmentManager.beginTransaction()
                transaction.addToBackStack(target::class.java.simpleName)
                    .replace(R.id.frameSearchView, target)
                    .commit()

                // Runs the commit at once, so the new screen is in place before the containers are
                // switched.
                requireActivity().supportFragmentManager.executePendingTransactions()
                setSearchVisible(false)
            }
        }
    }

}
