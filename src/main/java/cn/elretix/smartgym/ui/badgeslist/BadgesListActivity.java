/*
 * Shows a grid of badges from BadgeListGetter and marks those already earned. The adapter is built
 * and attached at once, with sportDayNum still 0. The myBadge request then supplies highest_days
 * and counts the badges whose dayNum does not exceed it. It refreshes the adapter and passes that
 * count to BadgesListView.
 */
package cn.elretix.smartgym.ui.badgeslist;

import android.os.Bundle;
import android.support.annotation.Nullable;

import cn.elretix.api.API;
import cn.elretix.api.bean.BaseResult;
import cn.elretix.api.bean.MyBadgeBean;
import cn.elretix.smartgym.R;
import cn.elretix.smartgym.base.BaseMvpActivity;
import cn.elretix.smartgym.data.BadgeListGetter;

import com.zhy.adapter.recyclerview.CommonAdapter;
import com.zhy.adapter.recyclerview.base.ViewHolder;

import java.util.List;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

public class BadgesListActivity extends BaseMvpActivity<BadgesListView> {

    /**
     * The same list instance backs the adapter and the earned-count loop, so both see the same
     * badges.
     */
    private List<BadgeListGetter.Badge> badgeList;
    private CommonAdapter<BadgeListGetter.Badge> adapter;
    /**
     * highest_days from the server; 0 until the response arrives, and it decides finished versus
     * unfinished images.
     */
    private int sportDayNum;

    @Override
    protected BadgesListView createViewer() {
        return new BadgesListView();
    }

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        BadgeListGetter badgeListGetter = new BadgeListGetter();
        badgeList = badgeListGetter.getData();
        adapter = new CommonAdapter<BadgeListGetter.Badge>(this, R.layout.item_badgeslist, badgeList) {
            @Override
            protected void convert(ViewHolder viewHolder, BadgeListGetter.Badge item, int position) {
                    // Example: with sportDayNum 7, a badge with dayNum 7 shows finishImgResId and
                    // one with dayNum 10 shows unfinishImgResId.
                    if (item.dayNum<=sportDayNum){
                        viewHolder.setImageResource(R.id.iv_badge,item.finishImgResId);
                    }  else  {
                        viewHolder.setImageResource(R.id.iv_badge,item.unfinishImgResId);
                    }
                viewHolder.setText(R.id.day_tv,"连续"+item.dayNum+"天");
            }
        };
        getViewer().setAdapter(adapter);

        API.get().myBadge().enqueue(new Callback<BaseResult<MyBadgeBean>>() {
            @Override
            public void onResponse(Call<BaseResult<MyBadgeBean>> call, Response<BaseResult<MyBadgeBean>> response) {
                BaseResult<MyBadgeBean> body = response.body();
                // An error status carries no body: handled as a failure.
                if (body == null) {
                    return;
                }
                MyBadgeBean bean = body.msg;
                int myBadgeNum  = 0;
                for (BadgeListGetter.Badge item:badgeList){
                    // Same rule as convert, so the count matches the finished images: highest_days
                    // 7 with dayNums 3, 7 and 10 gives 2.
                    if (item.dayNum<=bean.highest_days) {
                        myBadgeNum++;
                    }
                }
                // Stored before notifyDataSetChanged so that the rebinding convert calls see the
                // new value.
                sportDayNum = bean.highest_days;
                adapter.notifyDataSetChanged();
                getViewer().setMyBadges(myBadgeNum);
            }

            // On failure (or an empty body) nothing is updated; badges stay unfinished and no count is set.
            @Override
            public void onFailure(Call<BaseResult<MyBadgeBean>> call, Throwable t) {

            }
        });
    }
}
