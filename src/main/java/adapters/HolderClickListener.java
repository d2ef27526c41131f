/*
 * Forwards a click to the row container of an AppItemViewHolder by calling performClick on it, so
 * a tap elsewhere in the row runs whatever listener the container has. Both type branches do the
 * same thing, so the type value does not change the behaviour.
 */
package adapters;

import android.view.View;

import kotlin.jvm.internal.Intrinsics;

public final class HolderClickListener implements View.OnClickListener {
    public final int type;
    public final AppItemViewHolder holder;

    public HolderClickListener(AppItemViewHolder holder, int type) {
        this.type = type;
        this.holder = holder;
    }

    @Override
    public final void onClick(View view) {
        switch (type) {
            case 0:
                AppItemViewHolder holder = this.holder;
                Intrinsics.checkNotNullParameter(holder, "$holder");
                holder.mainLayout.performClick();
                return;
            default:
                AppItemViewHolder holder2 = this.holder;
                Intrinsics.checkNotNullParameter(holder2, "$holder");
                holder2.mainLayout.performClick();
                return;
        }
    }
}
