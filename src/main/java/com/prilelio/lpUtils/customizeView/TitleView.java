/*
 * Builds a title bar by inflating R.layout.app_title into this ConstraintLayout and keeping its
 * image and text children in fields. When the view comes from XML, initAttrs reads TitleView
 * styleable attributes by index to set text colors, background colors, icons, texts and the top
 * padding. Most getters switch their child to VISIBLE before returning it, so fetching a view to
 * change its text also shows it. Clicking the back image calls onBackPressed on the hosting
 * activity.
 */
package com.prilelio.lpUtils.customizeView;

import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.Color;
import android.graphics.drawable.Drawable;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.content.ContextCompat;

import aom.ju.ss.R;

import com.prilelio.lpUtils.utils.TopBar;

public class TitleView extends ConstraintLayout {
    private AppCompatImageView back;
    private AppCompatImageView r_img;
    private AppCompatImageView r_img_two;
    private TextView back_name;
    private TextView title;
    private TextView l_title;
    private TextView r_title;
    private TextView r_title_two;
    private TextView r_title_three;
    private View line;
    private View root_view;

    /**
     * Unlike the other getters, this returns the view without changing its visibility.
     */
    public TextView getR_title_three() {
        return r_title_three;
    }

    /**
     * Shows r_img as a side effect, so a caller that only wants to read its state will also reveal
     * it.
     */
    public AppCompatImageView getR_img() {
        r_img.setVisibility(View.VISIBLE);
        return r_img;
    }

    /**
     * Replaces the field only: the passed view is not added to this layout, and later calls on
     * this class act on whatever is stored here.
     */
    public void setR_img(AppCompatImageView r_img) {
        this.r_img = r_img;
    }

    public AppCompatImageView getR_img_two() {
        r_img_two.setVisibility(View.VISIBLE);
        return r_img_two;
    }

    public void setR_img_two(AppCompatImageView r_img_two) {
        this.r_img_two = r_img_two;
    }

    public AppCompatImageView getBack() {
        back.setVisibility(View.VISIBLE);
        return back;
    }

    public void setBack(AppCompatImageView back) {
        this.back = back;
    }

    public TextView getL_title() {
        l_title.setVisibility(View.VISIBLE);
        return l_title;
    }

    public void setL_title(TextView l_title) {
        this.l_title = l_title;
    }

    public TextView getTitle() {
        title.setVisibility(View.VISIBLE);
        return title;
    }

    public void setTitle(TextView title) {
        this.title = title;
    }

    public TextView getR_title() {
        r_title.setVisibility(View.VISIBLE);
        return r_title;
    }

    public void setR_title(TextView r_title) {
        this.r_title = r_title;
    }

    public TextView getBack_name() {
        back_name.setVisibility(View.VISIBLE);
        return back_name;
    }

    public void setBack_name(TextView back_name) {
        this.back_name = back_name;
    }

    /**
     * Showing the divider here overrides the false default of index 6 in initAttrs.
     */
    public View getLine() {
        line.setVisibility(View.VISIBLE);
        return line;
    }

    public void setLine(View line) {
        this.line = line;
    }

    public View getRoot_view() {
        root_view.setVisibility(View.VISIBLE);
        return root_view;
    }

    public void setRoot_view(View root_view) {
        this.root_view = root_view;
    }

    /**
     * Used when the view is created from code, so initAttrs never runs and colors, texts,
     * visibility and padding stay as app_title defines them.
     */
    public TitleView(Context context) {
        super(context);
        initView(context);
    }

    public TitleView(Context context, AttributeSet attrs) {
        // initView must run before initAttrs, because initAttrs writes to the child fields that
        // initView fills.
        super(context, attrs);
        initView(context);
        initAttrs(context, attrs);
    }

    public TitleView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        initView(context);
        initAttrs(context, attrs);
    }

    private void initView(Context context) {
        // Passing this with true attaches app_title's views as children, which the findViewById
        // calls below depend on.
        LayoutInflater.from(context).inflate(R.layout.app_title, this, true);
        r_img = findViewById(R.id.r_img);
        r_img_two = findViewById(R.id.r_img_two);
        back = findViewById(R.id.back);
        back_name = findViewById(R.id.back_name);
        l_title = findViewById(R.id.l_title);
        title = findViewById(R.id.tv_title);
        r_title = findViewById(R.id.r_title);
        r_title_two = findViewById(R.id.r_title_two);
        r_title_three = findViewById(R.id.r_title_three);
        line = findViewById(R.id.line);
        root_view = findViewById(R.id.root_view);
        // If the context is not an AppCompatActivity, the cast throws ClassCastException, which is
        // caught, so the click does nothing.
        back.setOnClickListener((v) -> {
            try {
                ((AppCompatActivity) getContext()).onBackPressed();
            } catch (Exception e) {
            }
        });
    }

    private void initAttrs(Context context, AttributeSet attrs) {
        // attributes are read by their index in the TitleView styleable
        TypedArray ta = context.obtainStyledAttributes(attrs, com.prilelio.im.R.styleable.TitleView);
        Drawable r_img_icon, r_img_two_icon, back_icon;
        String title_name, ltitle_name, rtitle_name, rtitle_name_two, rtitle_name_three, backname;
        // Each index must match the attribute order in com.prilelio.im.R.styleable.TitleView; for
        // example index 3 supplies the back icon and 8 and 15 the two right images.
        back_icon = ta.getDrawable(3);
        r_img_icon = ta.getDrawable(8);
        r_img_two_icon = ta.getDrawable(15);
        title_name = ta.getString(17);
        ltitle_name = ta.getString(4);
        rtitle_name = ta.getString(11);
        rtitle_name_two = ta.getString(10);
        rtitle_name_three = ta.getString(9);

        backname = ta.getString(0);
        // Each text color falls back to R.color.black when unset; the divider falls back to
        // #505050 (index 7) and the background to R.color.white (index 16).
        int title_name_color = ta.getColor(18, ContextCompat.getColor(getContext(), R.color.black));
        int ltitle_name_color = ta.getColor(5, ContextCompat.getColor(getContext(), R.color.black));
        int rtitle_name_color = ta.getColor(12, ContextCompat.getColor(getContext(), R.color.black));
        int backName_color = ta.getColor(1, ContextCompat.getColor(getContext(), R.color.black));
        int line_color = ta.getColor(7, Color.parseColor("#505050"));
        int root_color = ta.getColor(16, ContextCompat.getColor(getContext(), R.color.white));
        int rtitle_name_two_color = ta.getColor(14, ContextCompat.getColor(getContext(), R.color.black));
        int rtitle_name_three_color = ta.getColor(13, ContextCompat.getColor(getContext(), R.color.black));
        // A failure while setting the root background is swallowed, so the text and divider colors
        // below are still applied.
        try {
            root_view.setBackgroundColor(root_color);
        } catch (Exception e) {
        }
        title.setTextColor(title_name_color);

        l_title.setTextColor(ltitle_name_color);

        r_title.setTextColor(rtitle_name_color);
        back_name.setTextColor(backName_color);
        r_title_two.setTextColor(rtitle_name_two_color);

        r_title_three.setTextColor(rtitle_name_three_color);
        line.setBackgroundColor(line_color);
        // The divider keeps its layout visibility unless index 6 is true; the default is false.
        boolean isShowLine = ta.getBoolean(6, false);
        // An icon is applied only when its view starts GONE in the layout: if app_title declares
        // back as VISIBLE, back_icon is ignored and the layout's own image stays.
        if (back_icon != null) {
            if (back.getVisibility() == GONE) {
                back.setVisibility(VISIBLE);
                back.setImageDrawable(back_icon);
            }
        }
        if (r_img_icon != null) {
            if (r_img.getVisibility() == GONE) {
                r_img.setVisibility(VISIBLE);
                r_img.setImageDrawable(r_img_icon);
            }
        }
        if (r_img_two_icon != null) {
            if (r_img_two.getVisibility() == GONE) {
                r_img_two.setVisibility(VISIBLE);
                r_img_two.setImageDrawable(r_img_two_icon);
            }
        }
        // TextUtils.isEmpty treats null and "" alike, so an unset or empty attribute leaves the
        // view untouched; as with the icons, text is set only when the view starts GONE.
        if (!TextUtils.isEmpty(title_name)) {
            if (title.getVisibility() == GONE) {
                title.setVisibility(VISIBLE);
                title.setText(title_name);
            }
        }
        if (!TextUtils.isEmpty(ltitle_name)) {
            if (l_title.getVisibility() == GONE) {
                l_title.setVisibility(VISIBLE);
                l_title.setText(ltitle_name);
            }
        }
        if (!TextUtils.isEmpty(rtitle_name)) {
            if (r_title.getVisibility() == GONE) {
                r_title.setVisibility(VISIBLE);
                r_title.setText(rtitle_name);
            }
        }
        if (!TextUtils.isEmpty(rtitle_name_two)) {
            if (r_title_two.getVisibility() == GONE) {
                r_title_two.setVisibility(VISIBLE);
                r_title_two.setText(rtitle_name_two);
            }
        }
        if (!TextUtils.isEmpty(rtitle_name_three)) {
            if (r_title_three.getVisibility() == GONE) {
                r_title_three.setVisibility(VISIBLE);
                r_title_three.setText(rtitle_name_three);
            }
        }
        if (!TextUtils.isEmpty(backname)) {
            if (back_name.getVisibility() == GONE) {
                back_name.setVisibility(VISIBLE);
                back_name.setText(backname);
            }
        }
        if (isShowLine) {
            if (line.getVisibility() == GONE) {
                line.setVisibility(VISIBLE);
            }
        }

        // Index 2 defaults to true, giving top padding equal to
        // TopBar.getStatusBarHeight(context); when false the top padding is 0, and left, right and
        // bottom padding are always overwritten with 0.
        root_view.setPadding(0,
                ta.getBoolean(2, true) ? TopBar.getStatusBarHeight(context) : 0,
                0,
                0);
        // Recycling comes last because the getBoolean(2, true) read above would throw on a
        // recycled TypedArray.
        ta.recycle();
    }

    /**
     * rec must be a color resource id, not a color value, since it is looked up through
     * getResources().
     */
    public void setbackground(int rec) {
        root_view.setBackgroundColor(getResources().getColor(rec));
    }

    /**
     * Overloads setTitle(TextView): this version takes a string resource id and shows the centre
     * title.
     */
    public void setTitle(int rec) {
        title.setVisibility(View.VISIBLE);
        title.setText(getResources().getString(rec));
    }

    public void setlTitle(int rec) {
        l_title.setVisibility(View.VISIBLE);
        l_title.setText(getResources().getString(rec));
    }

    public TextView getR_title_two() {
        r_title_two.setVisibility(View.VISIBLE);
        return r_title_two;
    }

    /**
     * id is a drawable resource id, and the image is shown even if the layout hides it.
     */
    public void setRImgTwoIcon(int id) {
        r_img_two.setVisibility(View.VISIBLE);
        r_img_two.setImageResource(id);
    }

    /**
     * Behaves like getR_img_two; both reveal r_img_two before returning it.
     */
    public AppCompatImageView getRImgTwoView() {
        r_img_two.setVisibility(View.VISIBLE);
        return r_img_two;
    }

    public AppCompatImageView getBackImg() {
        back.setVisibility(View.VISIBLE);
        return back;
    }

    /**
     * Same as getBack_name, including the switch to VISIBLE.
     */
    public TextView getBackName() {
        back_name.setVisibility(View.VISIBLE);
        return back_name;
    }
}
