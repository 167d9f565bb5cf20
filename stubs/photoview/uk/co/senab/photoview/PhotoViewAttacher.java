/*
 * Stand-in for PhotoView's uk.co.senab.photoview.PhotoViewAttacher: attached to an ImageView, it
 * tells a single tap on the shown picture, as fractions of the picture's width and height, apart
 * from a tap beside it. update() is called after the ImageView gets a new picture.
 */
package uk.co.senab.photoview;

import android.graphics.Matrix;
import android.graphics.RectF;
import android.graphics.drawable.Drawable;
import android.view.GestureDetector;
import android.view.MotionEvent;
import android.view.View;
import android.widget.ImageView;

public class PhotoViewAttacher {

    public interface OnPhotoTapListener {
        void onPhotoTap(View view, float x, float y);

        void onOutsidePhotoTap();
    }

    private final ImageView imageView;
    private OnPhotoTapListener photoTapListener;

    public PhotoViewAttacher(ImageView imageView) {
        this.imageView = imageView;
        GestureDetector detector = new GestureDetector(imageView.getContext(), new GestureDetector.SimpleOnGestureListener() {
            @Override
            public boolean onDown(MotionEvent e) {
                return true;
            }

            @Override
            public boolean onSingleTapConfirmed(MotionEvent e) {
                onTap(e.getX(), e.getY());
                return true;
            }
        });
        imageView.setOnTouchListener((v, event) -> detector.onTouchEvent(event));
    }

    public ImageView getImageView() {
        return imageView;
    }

    public void setOnPhotoTapListener(OnPhotoTapListener listener) {
        photoTapListener = listener;
    }

    /** Lays the ImageView out again for the picture it now holds. */
    public void update() {
        imageView.requestLayout();
        imageView.invalidate();
    }

    private void onTap(float x, float y) {
        if (photoTapListener == null) {
            return;
        }
        RectF shown = displayRect();
        if (shown != null && shown.contains(x, y)) {
            photoTapListener.onPhotoTap(imageView, (x - shown.left) / shown.width(), (y - shown.top) / shown.height());
        } else {
            photoTapListener.onOutsidePhotoTap();
        }
    }

    /** Where the picture is drawn inside the ImageView, or null without a picture. */
    private RectF displayRect() {
        Drawable d = imageView.getDrawable();
        if (d == null || d.getIntrinsicWidth() <= 0 || d.getIntrinsicHeight() <= 0) {
            return null;
        }
        RectF rect = new RectF(0, 0, d.getIntrinsicWidth(), d.getIntrinsicHeight());
        Matrix m = imageView.getImageMatrix();
        if (m != null) {
            m.mapRect(rect);
        }
        rect.offset(imageView.getPaddingLeft(), imageView.getPaddingTop());
        return rect;
    }
}
