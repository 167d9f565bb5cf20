/*
 * Builds a centered lottery result dialog for a voucher, coin or cash prize or for a miss,
 * choosing the image, background and message from prizeType and isWin. PrizeOffsetDialog must run
 * first to create the Dialog; showDialog and dismissDialog act on that Dialog and do nothing
 * before then. The close and confirm buttons both only dismiss.
 */
package com.prilelio.im.widget;

import android.app.Dialog;
import android.content.Context;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.prilelio.im.R;

/**
 * 抽奖，获得现金，会员币奖励对话框
 */

public class LotteryPrizeOffsetDialog {

    private View view;
    /**
     * Null until PrizeOffsetDialog runs; a second call replaces it, leaving the earlier Dialog out
     * of reach of showDialog and dismissDialog.
     */
    private Dialog dialog;
    private OnClickListener mOnClickListener;

    /**
     * Builds the dialog but does not show it; money is put into the message as given, with no
     * formatting.
     */
    public void PrizeOffsetDialog(final Context context, String money,int prizeType,boolean isWin) {
        dialog = new Dialog(context, R.style.bottomDialogTheme);
        view = View.inflate(context, R.layout.dialog_lottery_prize_offset, null);
        ImageView iv_no_win = view.findViewById(R.id.iv_no_win);
        LinearLayout ll_dialog_lottery = view.findViewById(R.id.ll_dialog_lottery);
        TextView tv_prize_offset_tip = view.findViewById(R.id.tv_prize_offset_tip);

        LinearLayout ll_prize_money = view.findViewById(R.id.ll_prize_money);
        TextView tv_prize_money = view.findViewById(R.id.tv_prize_money);
        if (isWin){
            ll_dialog_lottery.setBackgroundResource(R.mipmap.bg_dialog_lottery);

            //只有现金中奖显示“现金”，其余都在界面显示icon
            if (prizeType==1){
                ll_prize_money.setVisibility(View.GONE);
                iv_no_win.setVisibility(View.VISIBLE);
                iv_no_win.setImageResource(R.mipmap.ic_prize_offset);
                tv_prize_offset_tip.setText("您赢取了"+money+"元抵用金，进入钱包查看");
            }else if (prizeType==4){
                ll_prize_money.setVisibility(View.GONE);
                iv_no_win.setVisibility(View.VISIBLE);
                iv_no_win.setImageResource(R.mipmap.ic_prize_jubi);
                tv_prize_offset_tip.setText("您赢取了"+money+"聚币，进入钱包查看");
            }else if (prizeType==3){
                ll_prize_money.setVisibility(View.VISIBLE);
                iv_no_win.setVisibility(View.GONE);
                tv_prize_money.setText(money+"元\n现金");
                tv_prize_offset_tip.setText("您赢取了"+money+"元现金，进入钱包查看");
            }
        }else {
            // A miss ignores prizeType and money.
            ll_prize_money.setVisibility(View.GONE);
            iv_no_win.setVisibility(View.VISIBLE);
            iv_no_win.setImageResource(R.mipmap.ic_lottery_nowin);
            ll_dialog_lottery.setBackgroundResource(R.mipmap.bg_dialog_lottery_nowin);
            tv_prize_offset_tip.setText("留着点运气也不错！ ");
        }

        dialog.setContentView(view);
        Window window = dialog.getWindow();
        window.setGravity(Gravity.CENTER);
        window.setWindowAnimations(R.style.paidViewingAnimation);
        window.setLayout(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT);

        dialog.findViewById(R.id.btn_dialog_close).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dialog.dismiss();
            }
        });

        dialog.findViewById(R.id.btn_dialog_lottery_ok).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dialog.dismiss();
            }
        });

    }


    public void showDialog() {
        if (dialog != null) {
            dialog.show();
        }
    }

    public void dismissDialog() {
        // The isShowing check makes a call on a hidden or never-shown dialog do nothing.
        if (dialog != null && dialog.isShowing()) {
            dialog.dismiss();
        }
    }

    public LotteryPrizeOffsetDialog setOnClickListener(OnClickListener listener) {
        mOnClickListener = listener;
        return this;
    }

    public interface OnClickListener {
        void onRecharge();
    }
}
