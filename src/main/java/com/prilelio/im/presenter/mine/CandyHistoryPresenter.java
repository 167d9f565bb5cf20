/*
 * Loads one page of credit history and flattens the server's year-grouped result into a single
 * list of month entries for the view. Each month entry's title is rewritten to include its year
 * before it is added. The view therefore gets ready-made labels and no year grouping.
 */
package com.prilelio.im.presenter.mine;

import cn.droidlover.xdroidmvp.mvp.XPresent;

import com.prilelio.im.entity.BaseArrayResult;
import com.prilelio.im.entity.CandyBean;
import com.prilelio.im.net.API;
import com.prilelio.im.net.ApiResponse;
import com.prilelio.im.net.TokenManager;
import com.prilelio.im.net.request.BaseService;
import com.prilelio.im.view.mine.CandyHistoryView;

import java.util.ArrayList;
import java.util.List;

public class CandyHistoryPresenter extends XPresent<CandyHistoryView> {


    public void getList(int page){

        TokenManager.request("apicloud/Comrenew/get_credits", (signCode, signTime) -> {

            API.assembleComponent(API.prepare(BaseService.class).getCandyHistory(signCode, signTime,page), new ApiResponse<BaseArrayResult<CandyBean>>() {
                @Override
                protected void onSuccess(BaseArrayResult<CandyBean> bean) {
                       if (bean!=null&&bean.data!=null){

                           List<CandyBean.MonthBean> datas = new ArrayList<>();
                           for (CandyBean bean1 : bean.data) {

                               // Years whose month list is null add nothing to the flattened list.
                               if (bean1.getMonth()!=null){

                                   for (CandyBean.MonthBean monthBean : bean1.getMonth()) {
                                       // Changes the returned bean in place: a year "Y" with month
                                       // title "M" becomes "Y年M月".
                                       monthBean.setTitle(bean1.getYear()+"年"+monthBean.getTitle()+"月");
                                       datas.add(monthBean);

                                   }

                               }

                           }

                           // setData is called even when the flattened list is empty; only a null
                           // body or null data skips it.
                           getV().setData(datas);

                    }



                }
            });
        });

    }

}
