/*
 * Shows a bottom-sheet action menu for one collected item and passes the chosen action to a
 * listener. BottomDialog inflates and shows the sheet, then wires each row. Mark, content and
 * delete each dismiss the dialog and hand the stored CollectionBean to the listener; cancel only
 * dismisses. The listener is read when a row is tapped, so it may be set before or after the sheet
 * is shown.
 */
package com.prilelio.im.widget;

import android.app.Dialog;
import android.content.Context;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.widget.FrameLayout;

import com.prilelio.im.R;
import com.prilelio.im.entity.CollectionBean;

public class CollectBottomDialog {

    private OnClickListener mOnClickListener;
    /**
     * Chooses which rows appear: 0 shows the edit-content row, and any other value hides it.
     */
    private int type;

    private CollectionBean mCollectionBean;
    private View view;


    public CollectBottomDialog(CollectionBean mCollectionBean,int type) {
        this.type = type;
        this.mCollectionBean = mCollectionBean;
    }

    public void BottomDialog(Context context) {
        final Dialog dialog = new Dialog(context, R.style.bottomDialogTheme);
        view = View.inflate(context, R.layout.bottom_dialog_collect, null);
        FrameLayout content = view.findViewById(R.id.ll_content);
        if(type == 0){
            content.setVisibility(View.VISIBLE);
        }else {
            // GONE rather than INVISIBLE, so the hidden row takes no space and receives no taps.
            content.setVisibility(View.GONE);
        }
        dialog.setContentView(view);
        Window window = dialog.getWindow();
        window.setGravity(Gravity.BOTTOM);
        window.setWindowAnimations(R.style.nim_aduiovideos_animStyle);
        window.setLayout(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
        dialog.show();


        // Listeners are attached after show(). Each one looks up its view on the dialog, which
        // holds the view passed to setContentView.
        dialog.findViewById(R.id.ll_mark).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The sheet is dismissed first, then the listener runs. With no listener set, the
                // tap only closes the sheet.
                dialog.dismiss();
                if (mOnClickListener != null) {
                    mOnClickListener.onEditMark(mCollectionBean);
                }
            }
        });
        dialog.findViewById(R.id.ll_content).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dialog.dismiss();
                if (mOnClickListener != null) {
                    mOnClickListener.onEditContent(mCollectionBean);
                }
            }
        });
        dialog.findViewById(R.id.ll_delete).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dialog.dismiss();
                if (mOnClickListener != null) {
                    mOnClickListener.onDelete(mCollectionBean);
                }
            }
        });

        dialog.findViewById(aom.ju.ss.R.id.tv_cancel).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dialog.dismiss();
            }
        });
    }

    public CollectBottomDialog setOnPublishClickListener(OnClickListener onClickListener) {
        mOnClickListener = onClickListener;
        return this;
    }

    public interface OnClickListener {
        void onEditMark(CollectionBean collectionBean);

        void onEditContent(CollectionBean collectionBean);

        void onDelete(CollectionBean collectionBean);
    }

}
