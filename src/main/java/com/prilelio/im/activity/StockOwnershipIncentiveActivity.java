/*
 * Shows an agreement text stored in the app's assets. onCreate binds the annotated views and sets
 * up the status bar and the toolbar title. initData fills the title view and puts the full
 * contents of stock_ownership_incentive.txt into tvText through readAssetsTxt.
 */
package com.prilelio.im.activity;

import android.content.Context;
import android.os.Bundle;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;

import aom.ju.ss.R;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.gyf.immersionbar.ImmersionBar;
import com.prilelio.im.BaseActivity;
import com.prilelio.im.presenter.mine.CollectionPresenter;

import java.io.BufferedReader;
import java.io.IOException;
import java.io.InputStream;
import java.io.InputStreamReader;

public class StockOwnershipIncentiveActivity extends BaseActivity{
    @BindView(com.prilelio.im.R.id.title)
    TextView title;
    @BindView(R.id.right_btn)
    TextView rightBtn;
    @BindView(R.id.toolbar)
    Toolbar toolbar;
    @BindView(R.id.v_status_bar)
    View vStatusBar;
    @BindView(com.prilelio.im.R.id.toolbar_parent)
    LinearLayout toolbarParent;
    @BindView(com.prilelio.im.R.id.tv_title)
    TextView tvTitle;
    @BindView(com.prilelio.im.R.id.tv_text)
    TextView tvText;

    @Override
    protected boolean onBindEvent() {
        return true;
    }

    @Override
    protected int bgColor() {
        // bgColor returns a drawable resource here rather than a color.
        return com.prilelio.im.R.drawable.tn_button_shape9;
    }


    @Override
    public int getLayoutId() {
        return com.prilelio.im.R.layout.activity_stock_ownership_incentive;
    }

    @Override
    public CollectionPresenter newP() {
        return new CollectionPresenter();
    }

    @Override
    public void initData(Bundle savedInstanceState) {
        tvTitle.setText("期权股奖励合作协议书");
        tvText.setText(readAssetsTxt(this, "stock_ownership_incentive"));
    }
    /**
     * State for getTxt. text is a field, so each call appends to what earlier calls gathered.
     */
    private InputStream is = null;
    private BufferedReader br = null;
    private String text = "";

    /**
     * Reads the file line by line with the platform default charset. readLine drops line endings,
     * so a newline is added back before each line is appended. A failure is printed, and whatever
     * was read so far is still shown.
     */
    private void getTxt() {

        try {

            // 读取assets下的txt文件
            is = getAssets().open("stock_ownership_incentive.txt");
            br = new BufferedReader(new InputStreamReader(is));
            String line = "";
            while ((line = br.readLine()) != null) {
                // 每读取一行txt之后在后面加一个换行，否则读取出来的txt文件无法进行换行
                line += "\n";
                text += line;
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
        tvText.setText(text);
    }
    /**
     * Appends ".txt" to the name, reads the byte count that available() reports in one read, and
     * decodes the bytes as UTF-8. An IOException, such as from a missing file, returns a fixed
     * error message instead, so it never reaches the caller.
     */
    public static String readAssetsTxt(Context context, String fileName){
        try {
            //Return an AssetManager instance for your application's package
            InputStream is = context.getAssets().open(fileName+".txt");
            //获取文件的字节数
            int size = is.available();

            //创建byte数组
            byte[] buffer = new byte[size];
            //将文件中的字节数据读入到数组中
            is.read(buffer);
            is.close();
            return  new String(buffer,"utf-8");
        } catch (IOException e) {
            e.printStackTrace();
        }
        return "读取错误，请检查文件名";
    }
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The @BindView lookups need the layout in place, so binding happens after super.onCreate.
        ButterKnife.bind(this);
        ImmersionBar.with(this).titleBar(vStatusBar).init();
        setToolBarTitle("股权激励");
    }
}
