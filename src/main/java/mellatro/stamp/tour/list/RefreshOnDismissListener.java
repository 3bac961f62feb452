/*
 * Reloads the stamp list when a dialog closes by starting a new StampListTask with the owner's
 * activity field, which is read at dismiss time rather than at construction.
 */
package mellatro.stamp.tour.list;

import android.content.DialogInterface;

class RefreshOnDismissListener implements DialogInterface.OnDismissListener {

    final StampListFragment owner;

    RefreshOnDismissListener(StampListFragment owner) {
        this.owner = owner;
    }

    @Override
    public void onDismiss(DialogInterface dialog) {
        new StampListTask(owner.activity).execute();
    }
}
