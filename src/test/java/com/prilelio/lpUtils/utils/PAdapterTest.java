/*
 * Unit test of PAdapter with a header view, run under Robolectric on a plain Application. It binds
 * the header and every row by hand and records which positions the binder callback receives.
 */
package com.prilelio.lpUtils.utils;

import static org.junit.Assert.assertEquals;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

@RunWith(RobolectricTestRunner.class)
@Config(application = android.app.Application.class)
public class PAdapterTest {

    /**
     * The shipping-template screen puts a header above its four area rows: the rows still get
     * their own indices 0..3, so each edits its own bucket.
     */
    @Test
    public void headerSitsAboveTheRowsWithoutShiftingTheirIndices() {
        List<String> buckets = Arrays.asList("特惠", "常规", "偏远", "不配送");
        List<Integer> bound = new ArrayList<>();
        // Each time the callback runs, it records the position it was given, so bound lists
        // exactly the row indices the adapter passed on.
        PAdapter adapter = new PAdapter(buckets, 0, (binding, position) -> bound.add(position));
        View header = new View(RuntimeEnvironment.getApplication());
        adapter.setHeaderView(header);

        // Four buckets plus the header make five items.
        assertEquals(5, adapter.getItemCount());
        // For the header's view type, the holder wraps the header view itself, so no parent is
        // needed here.
        ListHolder headerHolder = adapter.onCreateViewHolder(null, adapter.getItemViewType(0));
        assertEquals(header, headerHolder.itemView);
        // Binding the header adds nothing to bound, since only rows reach the callback.
        adapter.onBindViewHolder(headerHolder, 0);
        for (int position = 1; position < adapter.getItemCount(); position++) {
            View row = new View(RuntimeEnvironment.getApplication());
            // Each row gets the RecyclerView LayoutParams that a row laid out in a RecyclerView
            // would carry.
            row.setLayoutParams(new RecyclerView.LayoutParams(-1, -2));
            adapter.onBindViewHolder(new ListHolder(row), position);
        }
        // Adapter positions 1 to 4 reach the callback as 0 to 3, one less than each position.
        assertEquals(Arrays.asList(0, 1, 2, 3), bound);
    }
}
