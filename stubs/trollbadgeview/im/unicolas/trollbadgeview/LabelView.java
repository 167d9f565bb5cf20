/*
 * Stand-in for trollbadgeview's im.unicolas.trollbadgeview.LabelView: the label that each tab of
 * its TabLayout shows, whose word colour the app switches on selection.
 */
package im.unicolas.trollbadgeview;

import android.content.Context;
import android.util.AttributeSet;
import android.view.Gravity;
import android.widget.TextView;

public class LabelView extends TextView {

    public LabelView(Context context) {
        this(context, null);
    }

    public LabelView(Context context, AttributeSet attrs) {
        super(context, attrs);
        setGravity(Gravity.CENTER);
        setSingleLine(true);
    }

    public void setWordColor(int color) {
        setTextColor(color);
    }
}
