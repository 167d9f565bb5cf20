/*
 * Shows a letter-indexed list of areas loaded from the "apicloud/Community/getpro" endpoint and
 * returns the tapped area to the caller. initData starts the request through TokenManager. On
 * success the inner list of every group is flattened into one list and handed to the base class's
 * fillData and start. Rows show pro_name and are ordered by zm.
 */
package com.prilelio.im.activity;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;

import com.prilelio.im.R;
import com.prilelio.im.entity.AreaEntity;
import com.prilelio.im.entity.OriginAreaListEntity;
import com.prilelio.im.net.API;
import com.prilelio.im.net.ApiResponse;
import com.prilelio.im.net.TokenManager;
import com.prilelio.im.net.request.IMService;
import com.prilelio.im.presenter.IMPresenter;
import com.prilelio.im.widget.VH;

import java.util.ArrayList;
import java.util.List;

public class GetAreaListActivity extends IndexBarControllerActivity<AreaEntity,IMPresenter> {

    @Override
    protected void bindView(VH vh, int position, AreaEntity item) {
        vh.setText(R.id.area_name,item.pro_name);
    }

    @Override
    protected void clickItem(View view, int position, AreaEntity data) {
        super.clickItem(view, position, data);
        Intent intent = new Intent();
        Bundle bundle = new Bundle();
        bundle.putString("name",data.pro_name);
        // The result carries the area's name and integer id; RESULT_OK is set and the screen
        // closes.
        bundle.putInt("id",data.id);
        intent.putExtras(bundle);
        // The caller reads the "name" and "id" extras.
        setResult(RESULT_OK,intent);
        finish();
    }

    @Override
    protected int compareImpl(AreaEntity o1, AreaEntity o2) {
        // Plain String compareTo, so the order is case-sensitive ("Z" sorts before "a").
        return o1.zm.compareTo(o2.zm);
    }

    @Override
    protected int getItemLayoutRes() {
        return R.layout.item_area;
    }

    @Override
    public void initData(Bundle savedInstanceState) {
        super.initData(savedInstanceState);
        getArea();
    }

    @Override
    public int getLayoutId() {
        return R.layout.layout_area;
    }

    public void getArea(){
        // TokenManager.request hands two strings to the lambda, which forwards them unchanged to
        // IMService.getArea.
        TokenManager.request("apicloud/Community/getpro",
                (s, s1) -> API.assembleComponent(API.prepare(IMService.class).getArea(s, s1),
                        new ApiResponse<OriginAreaListEntity>() {
                            @Override
                            protected void onSuccess(OriginAreaListEntity t) {
                                List<AreaEntity> list = new ArrayList<>();
                                // When data is null, setData is not called; an empty data list
                                // still calls setData, with an empty list.
                                if (t.data != null){
                                    for (int i =0;i<t.data.size() ;i++) {
                                        list.addAll(t.data.get(i).list);
                                    }
                                    setData(list);
                                }

                            }
                        }), this);
    }

    /**
     * fillData runs before start, the same order GetFriendsListActivity uses.
     */
    final void setData(List<AreaEntity> city) {
        fillData(city);
        start(city);
    }

    @Override
    public IMPresenter newP() {
        // No presenter is created; getArea calls the API directly.
        return null;
    }
}
