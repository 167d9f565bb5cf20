/*
 * Checks that BaseRecyclerView, once given a header, puts a ProxyAdapter in front of the adapter.
 * The proxy adds one row on top but still reports item clicks with the data index. A plain adapter
 * of three strings is set, a header is added, and the view is measured and laid out at 480 by 800
 * so that view holders exist. A click on adapter position 2 must then name data item 1, and an
 * insert notified on the wrapped adapter must show in the proxy's count.
 */
package com.prilelio.im.widget;

import static org.junit.Assert.assertEquals;

import android.app.Activity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

/**
 * List screens read mData.get(position) in their item click: the position must be the data index even
 * with a header above the rows.
 */
@RunWith(RobolectricTestRunner.class)
@Config(application = android.app.Application.class)
public class BaseRecyclerViewTest {

    @Test
    public void itemClickReportsTheDataIndexBelowAHeader() {
        Activity activity = Robolectric.buildActivity(Activity.class).setup().get();
        BaseRecyclerView recycler = new BaseRecyclerView(activity);
        recycler.setLayoutManager(new LinearLayoutManager(activity));
        final List<String> data = new ArrayList<>(Arrays.asList("a", "b", "c"));
        recycler.setAdapter(new RecyclerView.Adapter<VH>() {
            @NonNull
            @Override
            public VH onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
                // Each row is a bare TextView, and VH takes the activity together with that view.
                return new VH(activity, new TextView(activity));
            }

            @Override
            public void onBindViewHolder(@NonNull VH holder, int position) {
                ((TextView) holder.itemView).setText(data.get(position));
            }

            @Override
            public int getItemCount() {
                return data.size();
            }
        });
        TextView header = new TextView(activity);
        header.setText("header");
        // The header is added after setAdapter; getAdapter then returns the ProxyAdapter, which
        // the cast further down relies on.
        recycler.addHeader(header);
        final String[] clicked = new String[1];
        // The listener indexes data directly, so a position that counted the header would pick the
        // next item, or run past the end on the last row.
        recycler.setOnItemClickListener((parent, view, position, id) -> clicked[0] = data.get(position));
        activity.setContentView(recycler);
        // Without measure and layout no rows are bound, and findViewHolderForAdapterPosition would
        // return null.
        recycler.measure(View.MeasureSpec.makeMeasureSpec(480, View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(800, View.MeasureSpec.EXACTLY));
        recycler.layout(0, 0, 480, 800);

        // Three data rows plus the header make four.
        assertEquals(4, recycler.getAdapter().getItemCount());
        // Adapter position 2 is b: the header sits at 0, a at 1 and b at 2, so the listener must
        // receive data index 1.
        recycler.findViewHolderForAdapterPosition(2).itemView.performClick();
        assertEquals("b", clicked[0]);

        data.add("d");
        ((BaseRecyclerView.ProxyAdapter) recycler.getAdapter()).getAdapter().notifyItemInserted(3);
        assertEquals(5, recycler.getAdapter().getItemCount());
    }
}
