/*
 * Maps a MotionEvent action code to its constant's name as a string, covering only down, up,
 * cancel, move and outside.
 */
package com.prilelio.im.widget.recylerview.util;

import android.view.MotionEvent;

public class TouchEventUtil {

    public static String getTouchAction(int id) {
        // This fallback is kept for any code not in the five cases; the id is passed unmasked, so
        // a code carrying pointer-index bits also lands here.
        String action = "Unknow:id=" + id;
        switch (id) {
            case MotionEvent.ACTION_DOWN:
                action = "ACTION_DOWN";
                break;
            case MotionEvent.ACTION_UP:
                action = "ACTION_UP";
                break;
            case MotionEvent.ACTION_CANCEL:
                action = "ACTION_CANCEL";
                break;
            case MotionEvent.ACTION_MOVE:
                action = "ACTION_MOVE";
                break;
            case MotionEvent.ACTION_OUTSIDE:
                action = "ACTION_OUTSIDE";
                break;
            default:
                break;
        }
        return action;
    }
}
