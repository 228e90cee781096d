/*
 * Forwards each tap on a grid cell to the activity's adapter through changeSelection, passing the
 * tapped view and its position.
 */
package com.jalbevik.globle.gallery.lock.collage;

import android.view.View;
import android.widget.AdapterView;

final class GridItemClickListener implements AdapterView.OnItemClickListener {
    final CustomGalleryActivity activity;

    GridItemClickListener(CustomGalleryActivity cga) {
        activity = cga;
    }

    public final void onItemClick(AdapterView parent, View view, int position, long id) {
        activity.adapter.changeSelection(view, position);
    }
}
