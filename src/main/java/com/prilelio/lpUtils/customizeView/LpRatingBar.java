/*
 * A RatingBar fixed at five stars with a step of one, set in the two-argument constructor.
 */
package com.prilelio.lpUtils.customizeView;

import android.content.Context;
import android.util.AttributeSet;

import androidx.appcompat.widget.AppCompatRatingBar;

/**
 * A five-star rating in whole stars, reporting each change made by the user.
 */
public class LpRatingBar extends AppCompatRatingBar {

    public interface OnRatingChangeListener {
        void onRatingChange(float ratingCount);
    }

    public LpRatingBar(Context context) {
        this(context, null);
    }

    public LpRatingBar(Context context, AttributeSet attrs) {
        super(context, attrs);
        setNumStars(5);
        setStepSize(1f);
    }

    public void setOnRatingChangeListener(OnRatingChangeListener listener) {
        // Wraps the framework listener and drops changes where fromUser is false, so setRating
        // calls made in code are not reported. Setting a new listener replaces the previous one.
        setOnRatingBarChangeListener((ratingBar, rating, fromUser) -> {
            if (fromUser) {
                listener.onRatingChange(rating);
            }
        });
    }
}
