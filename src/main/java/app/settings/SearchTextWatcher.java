/*
 * Delays the app search until typing pauses. For each edit, onTextChanged cancels the timer the
 * adapter is holding, and afterTextChanged puts a fresh Timer in the adapter's searchTimer field
 * that runs a SearchTask after 500 ms. Android calls onTextChanged before afterTextChanged for
 * every edit, so a search is only cancelled after it has been scheduled. afterTextChanged also
 * switches the fast-scroll index bar and the section header decoration: both show while the query
 * is empty and are hidden for any other query.
 */
package app.settings;

import android.text.Editable;
import android.text.TextWatcher;

import in.myinnos.alphabetsindexfastscrollrecycler.IndexFastScrollRecyclerView;

import java.util.Timer;

import adapters.SearchAdapter;
import adapters.SearchTask;
import app.search.decor.SectionHeaderDecoration;
import databinding.AppSearchBinding;
import kotlin.jvm.internal.Intrinsics;

public final class SearchTextWatcher implements TextWatcher {
   public final AppSearchFragment owner;

   public SearchTextWatcher(final AppSearchFragment owner) {
      this.owner = owner;
   }

   @Override
   public final void afterTextChanged(final Editable s) {
      Intrinsics.checkNotNullParameter(s, "s");
      AppSearchFragment fragment = this.owner;
      // With no apps loaded the method does nothing: no search is scheduled and neither the index
      // bar nor the decoration changes.
      if (fragment.apps.size() != 0) {
         SearchAdapter adapter = fragment.adapter;
         if (adapter != null) {
            String keyword = s.toString();
            Intrinsics.checkNotNullParameter(keyword, "searchKeyword");
            try {
               // Runs the search after a short pause in typing
               adapter.searchTimer = new Timer();
               adapter.setFastScrollVisible(false);
               Timer timer = adapter.searchTimer;
               if (timer != null) {
                  timer.schedule(new SearchTask(keyword, adapter), 500L);
               }
            } catch (Exception e) {
               // An exception while scheduling is only printed, so the text field keeps working
               // and that edit just triggers no search.
               e.printStackTrace();
            }
         }

         // The empty case shows the index bar and adds the decoration back; every other query
         // hides the bar and removes the decoration.
         if (com.welrovan.iphonex.ios.lockscreen.extentions.AppUtils.isEmpty(s.toString())) {
            AppSearchBinding binding = fragment.binding;
            // binding behaves like a late-initialised property, so reading it before it is set
            // throws UninitializedPropertyAccessException.
            if (binding == null) {
               Intrinsics.throwUninitializedPropertyAccessException("binding");
               throw null;
            }

            ((IndexFastScrollRecyclerView)binding.recycler).setIndexBarVisibility(true);
            SectionHeaderDecoration decoration = fragment.itemDecoration;
            if (decoration != null) {
               AppSearchBinding currentBinding = fragment.binding;
               if (currentBinding == null) {
                  Intrinsics.throwUninitializedPropertyAccessException("binding");
                  throw null;
               }

               ((IndexFastScrollRecyclerView)currentBinding.recycler).addItemDecoration(decoration);
            }
         } else {
            AppSearchBinding binding = fragment.binding;
            if (binding == null) {
               Intrinsics.throwUninitializedPropertyAccessException("binding");
               throw null;
            }

            ((IndexFastScrollRecyclerView)binding.recycler).setIndexBarVisibility(false);
            SectionHeaderDecoration decoration = fragment.itemDecoration;
            if (decoration != null) {
               AppSearchBinding currentBinding = fragment.binding;
               if (currentBinding == null) {
                  Intrinsics.throwUninitializedPropertyAccessException("binding");
                  throw null;
               }

               ((IndexFastScrollRecyclerView)currentBinding.recycler).removeItemDecoration(decoration);
            }
         }
      }

   }

   @Override
   public final void beforeTextChanged(final CharSequence s, final int start, final int count, final int after) {
      Intrinsics.checkNotNullParameter(s, "s");
   }

   @Override
   public final void onTextChanged(final CharSequence s, final int start, final int before, final int count) {
      Intrinsics.checkNotNullParameter(s, "s");
      // A null adapter or null timer means no search is pending, so nothing is cancelled.
      SearchAdapter adapter = this.owner.adapter;
      if (adapter != null && adapter != null) {
         Timer timer = adapter.searchTimer;
         if (timer != null) {
            timer.cancel();
         }
      }

   }
}
