package adapters;

import android.os.Handler;
import android.os.Looper;

import com.welrovan.iphonex.ios.lockscreen.appmodel.AppInfoModel;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.TimerTask;

import kotlin.jvm.internal.Intrinsics;

// Filters the adapter's apps by label off the main thread, then posts back to it.
public final class SearchTask extends TimerTask {
    public static final int FLAG_NONE = 0;
    public final SearchAdapter adapter;
    public final String query;

    public SearchTask(String query, SearchAdapter searchAdapter) {
        this.query = query;
        this.adapter = searchAdapter;
    }

    @Override // java.util.TimerTask, java.lang.Runnable
    public final void run() {
        String query = this.query;
        boolean queryEmpty = com.welrovan.iphonex.ios.lockscreen.extentions.AppUtils.isEmpty(query);
        SearchAdapter searchAdapter = this.adapter;
        final ArrayList result;
        if (queryEmpty) {
            ArrayList allItems = searchAdapter.allItems;
            Intrinsics.checkNotNullParameter(allItems, "<set-?>");
            // An empty query restores the full list rather than filtering.
            result = allItems;
        } else {
            ArrayList matches = new ArrayList();
            // This filters the full list, so a shorter query brings back rows a longer one dropped.
            ArrayList allItems = searchAdapter.allItems;
            Iterator it = allItems.iterator();
            while (it.hasNext()) {
                AppInfoModel appInfoModel = (AppInfoModel) it.next();
                String label = appInfoModel.label;
                // A null label throws here and ends this run, leaving items unchanged.
                Intrinsics.checkNotNull(label);
                // Both sides are upper-cased with the default locale, so matching ignores case.
                String upperLabel = label.toUpperCase();
                Intrinsics.checkNotNullExpressionValue(upperLabel, "this as java.lang.String).toUpperCase()");
                String upperQuery = query.toUpperCase();
                Intrinsics.checkNotNullExpressionValue(upperQuery, "this as java.lang.String).toUpperCase()");
                if (strings.StringUtils.contains(upperLabel, upperQuery)) {
                    matches.add(appInfoModel);
                }
            }
            // A new list is assigned rather than the old one being changed in place.
            result = matches;
        }
        // RecyclerView's data must change on the main thread, with its notification, so the new
        // list is posted to the main looper.
        new Handler(Looper.getMainLooper()).post(() -> { searchAdapter.items = result; searchAdapter.notifyDataSetChanged(); searchAdapter.setFastScrollVisible(true); });
    }
}
