/*
 * Income-detail screen with two pages in a LimitPagerView: maker income (page 0) and estimated
 * commission income (page 1). The two TextViews act as tabs. Tapping one restyles both and
 * switches the pager, and swiping fires onPageSelected, which applies the same styling. The
 * starting page comes from the "index" extra of the launching Intent. The BalanceView callbacks
 * are all empty here.
 */
package com.prilelio.im.activity;

import android.graphics.Typeface;
import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;

import butterknife.BindView;

import com.gyf.immersionbar.ImmersionBar;
import com.prilelio.im.BaseActivity;
import com.prilelio.im.R;
import com.prilelio.im.entity.BalanceBillDetailBean;
import com.prilelio.im.entity.BankEntity;
import com.prilelio.im.entity.JubiBean;
import com.prilelio.im.entity.UserInfoEntity;
import com.prilelio.im.fragment.EstimateIncomeFragment;
import com.prilelio.im.fragment.StartUpIncomeFragment;
import com.prilelio.im.presenter.BalancePresenter;
import com.prilelio.im.view.BalanceView;
import com.prilelio.live.mvp.fragment.FragmentPagerAdapter;
import com.prilelio.mall.entity.OrderData;

import im.unicolas.trollbadgeview.LimitPagerView;

import java.util.ArrayList;
import java.util.List;

/**
 * 收益明细
 */
public class InComeListActivity extends BaseActivity<BalancePresenter> implements BalanceView {
	/**
	 * Bound by InComeListActivity_ViewBinding.
	 */
	@BindView(R.id.iv_back)
	ImageView iv_back;
    @BindView(aom.ju.ss.R.id.v_status_bar)
    View vStatusBar;

	/**
	 * Looked up in initView by id, not bound, and set up in initViewPager.
	 */
	private LimitPagerView mViewPager;
	/**
	 * Kept index-aligned with titles: entry 0 is StartUpIncomeFragment, entry 1 is
	 * EstimateIncomeFragment.
	 */
	private List<Fragment> fragments;
	private List<String> titles;
	private MyPagerAdapter pagerAdapter;

	@BindView(R.id.tv_income)
	TextView tv_income;

	@BindView(R.id.tv_estimate_income)
	TextView tv_estimate_income;


	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		ImmersionBar.with(this)
				.titleBar(vStatusBar)
				.init();

		setToolBarTitle("");
	}

	@Override
	public BalancePresenter newP() {
		return new BalancePresenter();
	}
	@Override
	protected void initView() {
		super.initView();

		iv_back.setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View v) {
				finish();
			}
		});

		// initViewPager needs mViewPager and the bound tab views, so it has to run after this
		// lookup.
		mViewPager = findViewById(aom.ju.ss.R.id.view_pager);
		initViewPager();


		tv_income.setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View v) {
				// Selected tab style: tc29 colour, bold text, shape44/47 background. Unselected is
				// white, normal text, shape45/46. This block is repeated in onPageSelected, so
				// both copies must be changed together.
				tv_income.setTextColor(getResources().getColor(R.color.tc29));
				tv_income.setBackgroundResource(R.drawable.tn_button_shape44);
				tv_income.setTypeface(Typeface.defaultFromStyle(Typeface.BOLD));

				tv_estimate_income.setTextColor(getResources().getColor(R.color.white));
				tv_estimate_income.setBackgroundResource(R.drawable.tn_button_shape45);
				tv_estimate_income.setTypeface(Typeface.defaultFromStyle(Typeface.NORMAL));

				// Page 0 is the maker-income fragment.
				mViewPager.setCurrentItem(0);
			}
		});

		tv_estimate_income.setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View v) {
				tv_income.setTextColor(getResources().getColor(R.color.white));
				tv_income.setBackgroundResource(R.drawable.tn_button_shape46);
				tv_income.setTypeface(Typeface.defaultFromStyle(Typeface.NORMAL));

				tv_estimate_income.setTextColor(getResources().getColor(R.color.tc29));
				tv_estimate_income.setBackgroundResource(R.drawable.tn_button_shape47);
				tv_estimate_income.setTypeface(Typeface.defaultFromStyle(Typeface.BOLD));

				// Page 1 is the estimated-income fragment.
				mViewPager.setCurrentItem(1);
			}
		});
	}

	/**
	 * Rebuilds both lists on every call and reuses the adapter after the first call, refreshing it
	 * with notifyDataSetChanged.
	 */
	public void initViewPager() {
		// getExtras() must not be null, so the Intent has to carry extras. If the "index" key is
		// missing, getInt gives 0 and the first page opens.
		int index = getIntent().getExtras().getInt("index");
		if (titles == null) {
			titles = new ArrayList<>();
		} else {
			titles.clear();
		}
		if (fragments == null) {
			fragments = new ArrayList<>();
		} else {
			fragments.clear();
		}

		titles.add("创客收益");
		fragments.add(StartUpIncomeFragment.newInstance("0"));
		titles.add("佣金预估收入");

		fragments.add(EstimateIncomeFragment.newInstance("1"));
		if (pagerAdapter == null) {
			pagerAdapter = new MyPagerAdapter(getSupportFragmentManager());
			mViewPager.setAdapter(pagerAdapter);
		} else {
			pagerAdapter.notifyDataSetChanged();
		}
		// This runs before the page-change listener below is added, so the first selection does
		// not go through onPageSelected.
		mViewPager.setCurrentItem(index);


		mViewPager.addOnPageChangeListener(new LimitPagerView.OnPageChangeListener() {
			@Override
			public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {

			}

			@Override
			public void onPageSelected(int position) {
				// Only positions 0 and 1 exist, matching the two fragments added above.
				if(position==0){
					tv_income.setTextColor(getResources().getColor(R.color.tc29));
					tv_income.setBackgroundResource(R.drawable.tn_button_shape44);
					tv_income.setTypeface(Typeface.defaultFromStyle(Typeface.BOLD));

					tv_estimate_income.setTextColor(getResources().getColor(R.color.white));
					tv_estimate_income.setBackgroundResource(R.drawable.tn_button_shape45);
					tv_estimate_income.setTypeface(Typeface.defaultFromStyle(Typeface.NORMAL));

				}else if(position==1){
					tv_income.setTextColor(getResources().getColor(R.color.white));
					tv_income.setBackgroundResource(R.drawable.tn_button_shape46);
					tv_income.setTypeface(Typeface.defaultFromStyle(Typeface.NORMAL));

					tv_estimate_income.setTextColor(getResources().getColor(R.color.tc29));
					tv_estimate_income.setBackgroundResource(R.drawable.tn_button_shape47);
					tv_estimate_income.setTypeface(Typeface.defaultFromStyle(Typeface.BOLD));

				}
			}

			@Override
			public void onPageScrollStateChanged(int state) {

			}
		});

	}


	/**
	 * Reads titles and fragments from the enclosing activity, so they must be filled before the
	 * adapter is queried.
	 */
	class MyPagerAdapter extends FragmentPagerAdapter {

		MyPagerAdapter(FragmentManager fm) {
			super(fm);
		}

		@Override
		public CharSequence getPageTitle(int position) {
			return titles.get(position);
		}

		@Override
		public int getItemPosition(Object object) {
			// Reporting POSITION_NONE marks every page as changed whenever notifyDataSetChanged
			// runs.
			return POSITION_NONE;
		}

		@Override
		public int getCount() {
			return fragments.size();
		}

		@Override
		public long getItemId(int position) {
			// The id comes from the fragment instance, so fragments created by a rebuild get new
			// ids.
			return fragments.get(position).hashCode();
		}

		@Override
		public Fragment getItem(int position) {
			return fragments.get(position);
		}
	}


	@Override
	protected int bgColor() {
		return R.drawable.tn_button_shape9;
	}

	@Override
	public int getLayoutId() {
		return R.layout.layout_income_list;
	}

	@Override
	public void initData(Bundle savedInstanceState) {

	}

	@Override
	protected boolean onBindEvent() {
		return true;
	}


	/**
	 * BalanceView callbacks this screen does not use; each is a no-op.
	 */
	@Override
	public void onPay(int type, Boolean b) {

	}

	@Override
	public void setBalanceTradesDetail(BalanceBillDetailBean data) {

	}

	@Override
	public void onGetUserInfo(UserInfoEntity.Entity data) {

	}

	@Override
	public void setJubiTradesData(List<JubiBean> data) {

	}

	@Override
	public void getBank(BankEntity.Entity entity) {

	}

	@Override
	public void onWithdrawSuccess() {


	}

	@Override
	public void getOrders(List<OrderData> dataList) {

	}

}
