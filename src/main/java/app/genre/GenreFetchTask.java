package app.genre;

import android.app.Activity;
import android.os.AsyncTask;
import android.text.TextUtils;

import com.welrovan.iphonex.ios.lockscreen.extentions.AppUtils;
import com.welrovan.iphonex.ios.lockscreen.R;
import com.welrovan.iphonex.ios.lockscreen.appmodel.AppInfoModel;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

import app.callbacks.AppsLoadCallback;
import app.lockscreen.AppConfig;

import kotlin.jvm.internal.Intrinsics;

import org.jsoup.Jsoup;
import org.jsoup.nodes.Element;

/**
 * Background task that looks up one genre per app in apps and writes the results into
 * AppConfig.appList on the UI thread.
 */
public final class GenreFetchTask extends AsyncTask {

    public final Activity activity;
    public final List apps;
    public final AppsLoadCallback listener;

    public GenreFetchTask(Activity activity, ArrayList<AppInfoModel> apps, AppsLoadCallback listener) {
        this.activity = activity;
        this.apps = apps;
        this.listener = listener;
    }

    // Turns the part of a store link after "category/" into capitalised words.
    public static String extractGenre(String link) {
        // The added 9 is the length of "category/", so the text starts just after it. For example,
        // ".../category/GAME_ACTION" leaves "GAME_ACTION".
        String substring = link.substring(link.indexOf("category/") + 9, link.length());
        String[] delimiters = {"[_.,\\s]+"};
        String delimiter = delimiters[0];
        // The delimiter is a pattern, so "GAME_ACTION" splits into "GAME" and "ACTION".
        String[] parts = substring.split(delimiter);
        int length = parts.length;
        for (int i = 0; i < length; i++) {
            // Each part must be non-empty, because substring(0, 1) throws on an empty part.
            // fetchGenre turns that throw into "error".
            String substring2 = parts[i].substring(0, 1);
            String first = substring2.toUpperCase();
            String substring3 = parts[i].substring(1);
            String rest = substring3.toLowerCase();
            // Only the first letter of each part stays upper case, so "aCTION" becomes "Action".
            parts[i] = first.concat(rest);
        }
        String join = TextUtils.join(" ", parts);
        return join;
    }

    /**
     * Returns "error" when AppUtils.isNetworkConnected(activity) is false or when any step throws. Otherwise it returns
     * the genre text from the fetched page.
     */
    public final String fetchGenre(String url) {
        if (AppUtils.isNetworkConnected(this.activity)) {
            try {
                Iterator it = Jsoup.connect(url).get().select("a[itemprop=genre]").iterator();
                // If no genre link has an absolute href, link stays empty and extractGenre
                // receives "".
                String link = "";
                // Use the first genre link that carries an absolute href.
                while (it.hasNext()) {
                    Element node = (Element) it.next();
                    if (node.hasAttr("abs:href")) {
                        link = node.attr("abs:href");
                        break;
                    }
                }
                return extractGenre(link);
            } catch (Exception e) {
                // Any failure falls through to the error result.
            }
        }
        return "error";
    }

    @Override // android.os.AsyncTask
    public final Object doInBackground(Object[] objArr) {
        Object[] errors = objArr;
        ArrayList genres = new ArrayList();
        try {
            int size = this.apps.size();
            for (int i = 0; i < size; i++) {
                // Results are added one per app in list order, so index i lines up with
                // apps.get(i).
                genres.add(fetchGenre(this.activity.getString(R.string.store_base_url) + "/store/apps/details?id=" + ((AppInfoModel) this.apps.get(i)).packageName + "&hl=en"));
            }
            return genres;
        } catch (Exception e) {
            e.printStackTrace();
            // A failure part way through returns only the genres gathered so far, so the list can
            // be shorter than apps.
            return genres;
        }
    }

    @Override // android.os.AsyncTask
    public final void onPostExecute(Object genres) {
        List result = (List) genres;
        boolean hasApps = false;
        super.onPostExecute(result);
        ArrayList savedApps = AppConfig.appList;
        if (savedApps != null && savedApps.size() > 0) {
            hasApps = true;
        }
        if (hasApps) {
            try {
                int size = result.size();
                // Results are matched to appList by index, not to apps. If the saved
                // list is shorter, get(i) throws and the catch below handles it.
                for (int i = 0; i < size; i++) {
                    // An "error" result leaves the existing category of that entry unchanged.
                    if (!Intrinsics.areEqual(result.get(i), "error")) {
                        ArrayList appConfig = AppConfig.appList;
                        if ((appConfig.get(i)) != null) {
                            AppInfoModel item = (AppInfoModel) appConfig.get(i);
                            item.category = (String) result.get(i);
                        }
                    }
                }
            } catch (Exception e) {
                e.printStackTrace();
            }
            // The listener is still notified after the update loop throws, but only when saved
            // apps exist.
            ArrayList appConfig2 = AppConfig.appList;
            this.listener.onAppsLoaded(appConfig2);
        }
    }

    @Override // android.os.AsyncTask
    public final void onPreExecute() {
        super.onPreExecute();
    }
}
