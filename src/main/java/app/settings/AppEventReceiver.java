/*
 * Relays two kinds of broadcast to an app list fragment. The actionType fixed at construction
 * decides whether each received intent refreshes the badges or removes a package from the list, so
 * a separate instance is registered for each kind.
 */
package app.settings;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;

import kotlin.jvm.internal.Intrinsics;

public final class AppEventReceiver extends BroadcastReceiver {
   /**
    * Fixed for the life of the receiver; onReceive reads it on every broadcast and never changes
    * it.
    */
   public final int actionType;
   public final AppListFragment host;

   public AppEventReceiver(final AppListFragment host, final int actionType) {
      this.actionType = actionType;
      this.host = host;
   }

   @Override
   public final void onReceive(final Context context, final Intent intent) {
      int type = this.actionType;
      AppListFragment fragment = this.host;
      // 0: notification event, otherwise: package removed
      switch(type) {
         case 0:
            Intrinsics.checkNotNullParameter(context, "context");
            Intrinsics.checkNotNullParameter(intent, "intent");
            boolean notificationEvent = false;
            // A missing Bundle and a Bundle without the key both leave notificationEvent false, so
            // badges refresh only when the extra is present and true.
            if (intent.getExtras() != null) {
               Bundle extras = intent.getExtras();
               Intrinsics.checkNotNull(extras);
               if (extras.containsKey("APP_NOTIFICATION_EVENT")) {
                  notificationEvent = intent.getBooleanExtra("APP_NOTIFICATION_EVENT", false);
               }
            }

            if (notificationEvent) {
               fragment.updateBadges();
            }
            break;
         default:
            Intrinsics.checkNotNullParameter(context, "context");
            Intrinsics.checkNotNullParameter(intent, "intent");
            intent.getAction();
            // getStringExtra gives null when the extra is absent, and that null is passed to
            // removeApp unchanged.
            AppListFragment.removeApp(fragment, intent.getStringExtra("APP_REMOVED_PACKAGE_NAME"));
      }

   }
}
