/*
 * Page indicator drawn as a row of pageSize background dots, with a selected icon that slides
 * along them as a ViewPager scrolls. setViewPager reads the page count, builds the selected icon,
 * fixes the gap between dots and installs a scroll listener that moves indicatorX and redraws. Dot
 * spacing is a factor of the dot width: onDraw places dot i at i × width × indicatorSpacing, and
 * setViewPager sizes the view to match. The spacing and icon setters should run before
 * setViewPager, since the gap and icon width are computed there.
 */
package com.prilelio.lpUtils.customizeView;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.drawable.Drawable;
import android.os.Build;
import android.util.AttributeSet;
import android.view.View;

import androidx.viewpager.widget.ViewPager;

import aom.ju.ss.R;

import com.prilelio.lpUtils.utils.LogUtils;
import com.prilelio.lpUtils.utils.ThreadUtils;

/**
 * description 自定义 指示器 用于viewpager.indicator
 */
public class MyIndicator extends View {

    /**
     * Multiplier of the dot width giving the distance between dot starts; 1 places dots edge to
     * edge, 1.5 leaves half a dot of gap.
     */
    private float indicatorSpacing = 1;

    public void setIndicatorSpacing(float indicatorSpacing) {
        this.indicatorSpacing = indicatorSpacing;
        invalidate();
    }

    private Bitmap bitmap;
    private int pageOffset;
    private int stepWidth;

    /**
     * 默认背景
     */
    private int defbg = R.drawable.ic_indicator;

    /**
     * 初始图标
     */
    private int defIcon = R.drawable.ic_indicator;

    /**
     * 选中图标
     */
    private Bitmap selectedBitmap;

    public void setDefbg(int defbg) {
        this.defbg = defbg;
        bitmap = getBitmap(defbg);
        invalidate();
    }

    public void setDefIcon(int defIcon) {
        this.defIcon = defIcon;
        selectedBitmap = getBitmap(defIcon);
        invalidate();
    }

    public MyIndicator(Context context) {
        super(context);
        initView();
    }

    public MyIndicator(Context context, AttributeSet attrs) {
        super(context, attrs);
        initView();
    }

    public MyIndicator(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        initView();
    }
    int indicatorWidth = 0;


    private void initView() {

        // The default background dot is recoloured with R.color.ff64, while setDefbg loads its
        // bitmap without recolouring.
        if (bitmap == null) bitmap = getBitmap(defbg, R.color.ff64);

    }

    /**
     * 将矢量图转换成指定颜色
     *
     * @param vectorDrawableId 图标
     * @param corId            想要的颜色
     */
    private Bitmap getBitmap(int vectorDrawableId, int corId) {
        // The recolouring loop is submitted to ThreadUtils.get() and this method returns the
        // bitmap without waiting for it; each non-transparent pixel is overwritten with the
        // colour.
        Bitmap bitmap = getBitmap(vectorDrawableId);
        ThreadUtils.get().execute(() -> {
            for (int x = 0; x < bitmap.getWidth(); x++) {
                for (int y = 0; y < bitmap.getHeight(); y++) {
                    if (bitmap.getPixel(x, y) != Color.TRANSPARENT) {
                        bitmap.setPixel(x, y, getResources().getColor(corId));
                    }
                }
            }
        });
        return bitmap;

    }

    private Bitmap getBitmap(int vectorDrawableId) {
        Bitmap bitmap;
        // Above API 21 the drawable is rendered onto a canvas at its intrinsic size; older
        // versions decode the resource and copy it to a mutable ARGB_8888 bitmap so setPixel can
        // change it.
        if (Build.VERSION.SDK_INT > Build.VERSION_CODES.LOLLIPOP) {
            Drawable vectorDrawable = getContext().getDrawable(vectorDrawableId);
            bitmap = Bitmap.createBitmap(vectorDrawable.getIntrinsicWidth(),
                    vectorDrawable.getIntrinsicHeight(), Bitmap.Config.ARGB_8888);
            Canvas canvas = new Canvas(bitmap);
            vectorDrawable.setBounds(0, 0, canvas.getWidth(), canvas.getHeight());
            vectorDrawable.draw(canvas);
        } else {
            bitmap = BitmapFactory.decodeResource(getContext().getResources(), vectorDrawableId).copy(Bitmap.Config.ARGB_8888, true);
        }
        return bitmap;

    }


    public void setPageSize(int pageSize) {
        this.pageSize = pageSize;
    }

    int pageSize = 1;//默认一页
    float space = -999;//条目之间间距
    float lastValue = 0;
    int wantedWidth = -1, wantedHeight;//setViewPager算出的尺寸, -1 表示还没算


    public void setViewPager(ViewPager viewPager) {
        if (viewPager == null) return;
        // Reads the adapter count, so the pager needs its adapter set first; this replaces any
        // setPageSize value.
        pageSize = viewPager.getAdapter().getCount();
        selectedBitmap = getBitmap(defIcon);
        indicatorWidth = selectedBitmap.getWidth();
        // -999 marks the gap as not yet set, so it is derived only on the first call; e.g. a 20 px
        // dot with spacing 1.5 gives 10 px.
        if (space == -999) {
            space = bitmap.getWidth() * (indicatorSpacing-1);
        }
        viewPager.addOnPageChangeListener(new ViewPager.OnPageChangeListener() {

            @Override
            public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {
                // E.g. dot and icon 20 px, space 10, stepWidth 30: position 1 at offset 0.5 gives
                // 20 + 10 + 15 = 45. indicatorX changes only when the offset differs from the
                // previous callback.
                pageOffset = (int) space * position;
                if (lastValue > positionOffset) {
                    indicatorX = indicatorWidth * position + pageOffset + stepWidth * positionOffset;
                } else if (lastValue < positionOffset) {
                    indicatorX = indicatorWidth * position + pageOffset + stepWidth * positionOffset;
                }
                lastValue = positionOffset;
                invalidate();
            }

            @Override
            public void onPageSelected(int position) {
            }

            @Override
            public void onPageScrollStateChanged(int state) {
                // stepWidth stays zero until the first scroll-state change, so until then
                // onPageScrolled ignores the offset within a page.
                stepWidth = (int) space + indicatorWidth;
            }
        });
        invalidate();
        // E.g. 4 pages, 20 px dot, spacing 1.5: 80 + 30 = 110 px wide, which ends where onDraw's
        // last dot, placed at 90 px, ends.
        int dotsWidth = bitmap.getWidth() * pageSize;
        int gapsWidth = (int) (bitmap.getWidth()* (indicatorSpacing-1) * (pageSize - 1));

        LogUtils.e("2222222222pageSize--"+pageSize+"---bitmap.getWidth()"+bitmap.getWidth()+"dianL + jianjuL"+(dotsWidth+gapsWidth));
        setMeasuredDimension(dotsWidth+gapsWidth, bitmap.getHeight());
        wantedWidth = dotsWidth+gapsWidth; wantedHeight = bitmap.getHeight();
        requestLayout();
    }


    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        super.onMeasure(widthMeasureSpec, heightMeasureSpec);
        // Once setViewPager has run, its size replaces the one the layout asked for.
        if (wantedWidth != -1) setMeasuredDimension(wantedWidth, wantedHeight);
    }

    private float indicatorX = 0;//选中图标X点坐标


    @Override
    protected void onDraw(Canvas canvas) {
        for (int i = 0; i < pageSize; i++) {
            // The background bitmap is drawn for every page, and the selected icon is drawn on top
            // afterwards.
            canvas.drawBitmap(bitmap, i * (bitmap.getWidth() * indicatorSpacing), 0, null);
        }

        if (selectedBitmap != null) {
            canvas.drawBitmap(selectedBitmap, indicatorX, 0, null);
        }
    }


}
