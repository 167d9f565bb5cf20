/*
 * Stand-in for trollbadgeview's im.unicolas.trollbadgeview.tablayout.TabLayout: a scrolling row
 * of tabs, each a TabView showing a LabelView, with an indicator under the selected one. Bound to
 * a pager by setupWithViewPager: the tabs take the adapter's page titles, follow its page changes
 * and turn its pages when clicked; listeners hear selected, unselected and reselected tabs.
 * Written from the app's calls.
 */
package im.unicolas.trollbadgeview.tablayout;

import android.content.Context;
import android.database.DataSetObserver;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.util.AttributeSet;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.HorizontalScrollView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.viewpager.widget.PagerAdapter;
import androidx.viewpager.widget.ViewPager;

import java.util.ArrayList;
import java.util.List;

import im.unicolas.trollbadgeview.LabelView;

/**
 * Shows one equal-width tab per adapter page in a horizontal strip, rebuilding every tab from the
 * adapter's titles on each setupWithViewPager call and on each adapter data change, then selecting
 * the pager's current page. A click goes through selectTab, which tells listeners of the
 * unselected tab before the selected one, or only of a reselect when the tab is already chosen,
 * and then turns the pager; a page change selects its tab without turning the pager back. The
 * strip draws the indicator after its children, only while setIndicatorWidth holds a positive
 * width, which starts at zero.
 */
public class TabLayout extends HorizontalScrollView {

    public interface OnTabSelectedListener {
        void onTabSelected(Tab tab);

        void onTabUnselected(Tab tab);

        void onTabReselected(Tab tab);
    }

    /** One tab: its text is shown by the LabelView that is also its custom view. */
    public final class Tab {
        private final TabView view;
        private CharSequence text;

        Tab(CharSequence text) {
            view = new TabView(getContext(), this);
            setText(text);
        }

        public CharSequence getText() {
            return text;
        }

        public Tab setText(CharSequence text) {
            this.text = text;
            view.label.setText(text);
            return this;
        }

        public View getCustomView() {
            return view.label;
        }

        public TabView getTabView() {
            return view;
        }

        public int getPosition() {
            return tabs.indexOf(this);
        }

        public void select() {
            selectTab(this, true);
        }
    }

    public static class TabView extends FrameLayout {
        private final LabelView label;

        TabView(Context context, Tab tab) {
            super(context);
            label = new LabelView(context);
            int padH = Math.round(12 * context.getResources().getDisplayMetrics().density);
            // room below the word for the indicator, which the strip draws at its bottom
            label.setPadding(padH, padH / 2, padH, padH / 2);
            addView(label, new LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT,
                    android.view.Gravity.CENTER));
            setOnClickListener(v -> tab.select());
        }

        public TextView getTextView() {
            return label;
        }
    }

    private final List<Tab> tabs = new ArrayList<>();
    private final List<OnTabSelectedListener> listeners = new ArrayList<>();
    private final LinearLayout strip;
    private final Paint indicatorPaint = new Paint();
    private int indicatorHeight = 6;
    private int indicatorWidth;
    private Tab selected;
    private ViewPager pager;
    private PagerAdapter adapter;
    private final DataSetObserver adapterObserver = new DataSetObserver() {
        @Override
        public void onChanged() {
            populateFromAdapter();
        }
    };
    private final ViewPager.OnPageChangeListener pageListener = new ViewPager.SimpleOnPageChangeListener() {
        @Override
        public void onPageSelected(int position) {
            Tab tab = getTabAt(position);
            if (tab != null && tab != selected) {
                selectTab(tab, false);
            }
        }
    };

    public TabLayout(Context context) {
        this(context, null);
    }

    public TabLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
        setHorizontalScrollBarEnabled(false);
        setFillViewport(true);
        strip = new LinearLayout(context) {
            @Override
            protected void dispatchDraw(Canvas canvas) {
                super.dispatchDraw(canvas);
                drawIndicator(canvas);
            }
        };
        strip.setOrientation(LinearLayout.HORIZONTAL);
        strip.setWillNotDraw(false);
        addView(strip, new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT));
        indicatorPaint.setColor(0xFFAA3DF3);
    }

    private void drawIndicator(Canvas canvas) {
        if (selected == null || indicatorHeight <= 0) {
            return;
        }
        View v = selected.view;
        int width = indicatorWidth > 0 ? Math.min(indicatorWidth, v.getWidth()) : 0;
        if (width <= 0) {
            return;
        }
        int left = v.getLeft() + (v.getWidth() - width) / 2;
        canvas.drawRect(left, strip.getHeight() - indicatorHeight, left + width, strip.getHeight(), indicatorPaint);
    }

    public void setSelectedTabIndicatorColor(int color) {
        indicatorPaint.setColor(color);
        strip.invalidate();
    }

    public void setSelectedTabIndicatorHeight(int height) {
        indicatorHeight = height;
        strip.invalidate();
    }

    public void setIndicatorWidth(int width) {
        indicatorWidth = width;
        strip.invalidate();
    }

    public void addOnTabSelectedListener(OnTabSelectedListener listener) {
        if (!listeners.contains(listener)) {
            listeners.add(listener);
        }
    }

    public Tab getTabAt(int index) {
        return index >= 0 && index < tabs.size() ? tabs.get(index) : null;
    }

    public int getSelectedTabPosition() {
        return selected == null ? -1 : selected.getPosition();
    }

    public void setupWithViewPager(ViewPager viewPager) {
        if (pager != null) {
            pager.removeOnPageChangeListener(pageListener);
        }
        if (adapter != null) {
            adapter.unregisterDataSetObserver(adapterObserver);
        }
        pager = viewPager;
        adapter = viewPager == null ? null : viewPager.getAdapter();
        if (viewPager != null) {
            viewPager.addOnPageChangeListener(pageListener);
        }
        if (adapter != null) {
            adapter.registerDataSetObserver(adapterObserver);
        }
        populateFromAdapter();
    }

    private void populateFromAdapter() {
        tabs.clear();
        strip.removeAllViews();
        selected = null;
        if (adapter == null) {
            return;
        }
        for (int i = 0; i < adapter.getCount(); i++) {
            Tab tab = new Tab(adapter.getPageTitle(i));
            tabs.add(tab);
            strip.addView(tab.view, new LinearLayout.LayoutParams(0, LayoutParams.MATCH_PARENT, 1f));
        }
        Tab current = getTabAt(pager.getCurrentItem());
        if (current != null) {
            selectTab(current, false);
        }
    }

    void selectTab(Tab tab, boolean turnPage) {
        Tab old = selected;
        if (old == tab) {
            for (OnTabSelectedListener l : new ArrayList<>(listeners)) {
                l.onTabReselected(tab);
            }
            return;
        }
        selected = tab;
        if (old != null) {
            old.view.setSelected(false);
            for (OnTabSelectedListener l : new ArrayList<>(listeners)) {
                l.onTabUnselected(old);
            }
        }
        tab.view.setSelected(true);
        strip.invalidate();
        for (OnTabSelectedListener l : new ArrayList<>(listeners)) {
            l.onTabSelected(tab);
        }
        if (turnPage && pager != null && pager.getCurrentItem() != tab.getPosition()) {
            pager.setCurrentItem(tab.getPosition());
        }
    }
}
