/*
 * Shows a cancellable dialog with two swipeable tabs, one ranking gift givers and one listing chat
 * room members, both drawn with the same row layout. Callers pass data in through setGiftRankData
 * and setAudienceData, which refill the lists the page adapters are built on. The starting tab is
 * chosen with setCurrentPosition, which must be called before the view is built. Each page's list
 * view and adapter are created only when the pager instantiates that page, so data set earlier
 * waits in the list fields until then.
 */
package com.prilelio.live.mvp.fragment;

import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.core.content.ContextCompat;

import aom.ju.ss.R;

import cn.droidlover.xdroidmvp.imageloader.GlideLoader;
import cn.droidlover.xdroidmvp.imageloader.ILoader;
import cn.droidlover.xdroidmvp.router.Router;

import com.prilelio.im.activity.UserInfoActivity;
import com.prilelio.im.adapter.BaseNormalRecyclerViewAdapter;
import com.prilelio.im.base.BaseDialogFragment;
import com.prilelio.im.widget.BaseRecyclerView;
import com.prilelio.im.widget.VH;
import com.prilelio.live.mvp.entity.LiveRankingBean;
import com.netease.nimlib.sdk.chatroom.model.ChatRoomMember;

import im.unicolas.trollbadgeview.LimitPagerView;
import im.unicolas.trollbadgeview.PagerAdapter;
import im.unicolas.trollbadgeview.tablayout.TabLayout;

import java.util.ArrayList;
import java.util.List;

public class LiveGiftRankDialog extends BaseDialogFragment {

    private BaseRecyclerView rvGiftRank;
    private BaseNormalRecyclerViewAdapter<LiveRankingBean> giftRankAdapter;
    /**
     * Backing list for the ranking page. It is only cleared and refilled, never reassigned, so the
     * adapter built from it in instantiateItem keeps the same list object.
     */
    private List<LiveRankingBean> giftRankData = new ArrayList<>();
    
    private BaseRecyclerView rvAudience;
    private BaseNormalRecyclerViewAdapter<ChatRoomMember> audienceAdapter;
    /**
     * Backing list for the audience page, filled by setAudienceData in the same clear-and-refill
     * way.
     */
    private List<ChatRoomMember> audienceData = new ArrayList<>();
    TabLayout mTagLayout;
    LimitPagerView mViewPager;
    /**
     * Tab selected when the view is built: 0 is the ranking page and any other index the audience
     * page. Defaults to 0.
     */
    private int openPosition;
    PagerAdapter pagerAdapter;
    /**
     * Receives follow taps from ranking rows; while it is null those taps do nothing.
     */
    private FollowOnClickListener mFollowOnClickListener;

    @Override
    protected void initDialogView(VH vh) {

        mTagLayout = vh.getView(R.id.tab_layout);
        mViewPager = vh.getView(R.id.view_pager);

        mTagLayout.setSelectedTabIndicatorColor(ContextCompat.getColor(vh.itemView.getContext(), R.color.bg_ae));
        mTagLayout.setIndicatorWidth(45);
        mTagLayout.setSelectedTabIndicatorHeight(5);

        // Fixed two-page adapter: position 0 is the gift ranking and every other position is the
        // audience list, and the titles follow the same split.
        pagerAdapter = new PagerAdapter() {
            @Override
            public int getCount() { return 2; }

            @Override
            public boolean isViewFromObject(View view, Object o) {
                // instantiateItem returns the page view itself as the key, so identity comparison
                // is enough.
                return view==o;
            }

            @Override
            public CharSequence getPageTitle(int position) {
                return position==0?"打赏榜单":"观众人数";
            }

            @Override
            public Object instantiateItem(ViewGroup container, int position) {
                if(position==0){


                    // Each instantiation builds a new list view and adapter and overwrites the
                    // fields, so setGiftRankData notifies whichever adapter was created last.
                    rvGiftRank = new BaseRecyclerView(getContext());
                    rvGiftRank.setLayoutParams(new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT,ViewGroup.LayoutParams.MATCH_PARENT));
                    giftRankAdapter = new BaseNormalRecyclerViewAdapter<LiveRankingBean>(getContext(), giftRankData) {
                        @Override
                        protected int getLayoutRes() {
                            return R.layout.item_live_gift_rank_head2;
                        }

                        @Override
                        protected void bind(VH vh, int position, LiveRankingBean item) {
                            ImageView headerView = vh.getView(R.id.iv_header);
                            ILoader.Options options = ILoader.Options.defaultOptions();
                            options.loadErrorResId = R.mipmap.qun;
                            // Loads the avatar with corner radius 200 and shows the qun image if
                            // loading fails.
                            new GlideLoader().loadCorner(item.getHeadimgurl(), headerView, 200, options);

                            // Rank numbers are one-based, so the item at position 0 shows 1.
                            vh.setText(R.id.tv_number, String.valueOf(position + 1));
                            vh.setText(R.id.tv_name, item.getUsername());


                            vh.setVisible(R.id.tv_follow, true);
                            // Only is_attention equal to 1 selects the first label; any other
                            // value selects the second.
                            if(item.getIs_attention() == 1){
                                vh.setText(R.id.tv_follow,"已关注");

                            }else{
                                vh.setText(R.id.tv_follow,"关注");

                            }
                            vh.setOnClickListener(R.id.tv_follow, new View.OnClickListener() {
                                @Override
                                public void onClick(View v) {
                                    if (mFollowOnClickListener != null) {
                                        // The second argument is 1 when the item's is_attention is
                                        // not 1 and 0 when it is; the uid is passed as a string.
                                        if(item.getIs_attention() != 1){
                                            mFollowOnClickListener.onFollow(""+item.getUid(),1);
                                        }else{
                                            mFollowOnClickListener.onFollow(""+item.getUid(),0);

                                        }
                                    }
                                }
                            });
                            // the top three ranks get a highlighted header frame
                            switch (position) {
                                case 0:
                                    vh.setVisible(R.id.v_header_back, true);
                                    vh.setVisible(R.id.v_header_top, true);
                                    vh.setBackgroundRes(R.id.v_header_back, R.drawable.f_circle);
                                    vh.setBackgroundRes(R.id.v_header_top, R.mipmap.hunssehugg);
                                    break;
                                case 1:
                                    vh.setVisible(R.id.v_header_back, true);
                                    vh.setVisible(R.id.v_header_top, true);
                                    vh.setBackgroundRes(R.id.v_header_back, R.drawable.s_circle);
                                    vh.setBackgroundRes(R.id.v_header_top, R.mipmap.huisehugg);
                                    break;
                                case 2:
                                    vh.setVisible(R.id.v_header_back, true);
                                    vh.setVisible(R.id.v_header_top, true);
                                    vh.setBackgroundRes(R.id.v_header_back, R.drawable.t_circle);
                                    vh.setBackgroundRes(R.id.v_header_top, R.mipmap.tonghugg);
                                    break;
                                // Rows past the third hide both frame views, so a reused row that
                                // last showed a top-three frame does not keep it.
                                default:
                                    vh.setVisible(R.id.v_header_back, false);
                                    vh.setVisible(R.id.v_header_top, false);
                                    break;
                            }
                        }
                    };
                    rvGiftRank.setAdapter(giftRankAdapter);
                    container.addView(rvGiftRank);
                    return rvGiftRank;
                } else{

                    rvAudience = new BaseRecyclerView(getContext());
                    rvAudience.setLayoutParams(new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT,ViewGroup.LayoutParams.MATCH_PARENT));
                    audienceAdapter = new BaseNormalRecyclerViewAdapter<ChatRoomMember>(getContext(), audienceData) {
                        @Override
                        protected int getLayoutRes() {
                            return R.layout.item_live_gift_rank_head2;
                        }

                        @Override
                        protected void bind(VH vh, int position, ChatRoomMember item) {
                            ImageView headerView = vh.getView(R.id.iv_header);
                            ILoader.Options options = ILoader.Options.defaultOptions();
                            options.loadErrorResId = R.mipmap.qun;
                            new GlideLoader().loadCorner(item.getAvatar(), headerView, 200, options);

                            vh.setText(R.id.tv_number, String.valueOf(position + 1));
                            vh.setText(R.id.tv_name, item.getNick());
                            // Dismisses the dialog before opening the profile, passing the
                            // member's account as a string under yx_id.
                            vh.itemView.setOnClickListener(v -> {
                                dismiss();
                                Router.newIntent(mActivity)
                                        .to(UserInfoActivity.class)
                                        .putString("yx_id",String.valueOf(item.getAccount()))
                                        .launch();
                            });
                        }
                    };
                    rvAudience.setAdapter(audienceAdapter);
                    container.addView(rvAudience);
                    return rvAudience;
                }
            }

            @Override
            public void destroyItem(ViewGroup container, int position, Object object) {
                // Counterpart of addView in instantiateItem. If the pager needs the page again,
                // its list view and adapter are rebuilt from the same backing list.
                container.removeView((View)object);
            }
        };

        mViewPager.setAdapter(pagerAdapter);
        mTagLayout.setupWithViewPager(mViewPager);

        // openPosition is read only here, so setCurrentPosition takes effect only if called before
        // the dialog view is built.
        mViewPager.setCurrentItem(openPosition,true);

    }

    public void setGiftRankData(List<LiveRankingBean> data) {
        // A null list is ignored and leaves the current rows in place; an empty list clears them.
        if (data == null) return;
        this.giftRankData.clear();
        this.giftRankData.addAll(data);
        // The adapter is null until the ranking page has been instantiated. The refilled list is
        // then used when that page builds its adapter.
        if (this.giftRankAdapter != null) {
            this.giftRankAdapter.notifyDataSetChanged();
        }
    }

    public void setAudienceData(List<ChatRoomMember> chatRoomMembers){
        if (chatRoomMembers == null) return;
        this.audienceData.clear();
        this.audienceData.addAll(chatRoomMembers);
        // Works the same way for the audience page: members set before the page exists are shown
        // once it is instantiated.
        if (this.audienceAdapter != null) {
            this.audienceAdapter.notifyDataSetChanged();
        }
    }

    public void setCurrentPosition(int openPosition){
        this.openPosition = openPosition;
    }

    /**
     * Returns this so the call can be chained after construction.
     */
    public LiveGiftRankDialog setFollowOnClickListener(FollowOnClickListener onClickListener) {
        this.mFollowOnClickListener = onClickListener;
        return this;
    }
    @Override
    protected int dialogLayoutRes() {
        return R.layout.dialog_live_gift_rank;
    }

    @Override
    protected boolean isCanCancel() {
        return true;
    }


    /**
     * Callback for follow taps. yxId is the ranking item's uid as a string, and joinState is 1
     * when that item's is_attention is not 1 and 0 when it is.
     */
    public interface FollowOnClickListener{
        void onFollow(String yxId,int joinState);
    }
}
