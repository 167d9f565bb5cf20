/*
 * Shows a personal practice certificate: the real name, issuing body, validity and certificate
 * number from a CertificateBean. The card number row appears only when a card number exists. The
 * close area dismisses the dialog.
 */
package com.prilelio.im.dailog;

import android.content.Context;
import android.view.View;
import android.widget.TextView;

import androidx.fragment.app.FragmentActivity;

import com.prilelio.im.R;
import com.prilelio.im.base.BaseDialogFragment;
import com.prilelio.im.entity.CertificateBean;
import com.prilelio.im.utils.ViewUtils;
import com.prilelio.im.widget.VH;

/**
 * Description:个人执业证书弹窗
 */
public class PersonCcieDialog extends BaseDialogFragment {

    Context context;
    CertificateBean mCertificateBean;

    public PersonCcieDialog() {
    }

    /**
     * certificateBean must be non-null: every field is read from it, and without it the dialog
     * closes.
     */
    public PersonCcieDialog(Context context, CertificateBean  certificateBean ) {
        this.context = context;
        mCertificateBean = certificateBean;
    }

    @Override
    public void show(FragmentActivity context) {
        super.show(context);
    }

    @Override
    protected void initDialogView(VH holder) {
        // Made anew by the system (the screen turned), the dialog has lost its certificate, so it
        // closes.
        if (mCertificateBean == null) {
            dismiss();
            return;
        }
        TextView tv_personal_credentials_name = holder.getView(R.id.tv_personal_credentials_name);
        TextView tv_personal_credentials_id = holder.getView(R.id.tv_personal_credentials_id);
        TextView tv_temp_id = holder.getView(R.id.tv_temp_id);
        TextView tv_personal_credentials_organization = holder.getView(R.id.tv_personal_credentials_organization);
        TextView tv_personal_credentials_date = holder.getView(R.id.tv_personal_credentials_date);
        TextView tv_personal_credentials_code = holder.getView(R.id.tv_personal_credentials_code);

        ViewUtils.setText(tv_personal_credentials_name, mCertificateBean.getRealName());
        ViewUtils.setText(tv_personal_credentials_organization, mCertificateBean.getIssuingBody());
        ViewUtils.setText(tv_personal_credentials_date, mCertificateBean.getValidityCertificate());
        ViewUtils.setText(tv_personal_credentials_code, mCertificateBean.getCertificateNumber());

        // A null card number hides both the label and the value with GONE, so the rows below close
        // up. An empty string is not null, so that row stays shown.
        if(mCertificateBean.getCardNo()!=null){
            ViewUtils.setText(tv_personal_credentials_id, mCertificateBean.getCardNo());
        }else {
            tv_temp_id.setVisibility(View.GONE);
            tv_personal_credentials_id.setVisibility(View.GONE);
        }
        // Clicks go to the ll_close container, so the whole area closes the dialog.
        holder.setOnClickListener(R.id.ll_close, v -> {
            dismiss();
        });
    }


    @Override
    protected int dialogLayoutRes() {
        return R.layout.dialog_person_ccie;
    }

}
