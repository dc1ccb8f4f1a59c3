/*
 * Builds the challenge list screen on top of BaseView, with the activity as its presenter.
 * initView sets up a vertical list with spacing above each item, and the activity passes in the
 * adapter through setAdapter. The back button finishes the activity, and the share button sends a
 * web share through WeiXinModel.
 */
package cn.elretix.smartgym.ui.challengelist;

import android.graphics.Rect;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.View;

import butterknife.BindView;
import butterknife.OnClick;

import cn.elretix.smartgym.R;
import cn.elretix.smartgym.base.BaseView;
import cn.elretix.smartgym.ui.challengelist.adapter.ChallengeListAdapter;
import cn.elretix.smartgym.ui.home.HomeView;
import cn.elretix.smartgym.weixin.WeiXinModel;

public class ChallengeListView extends BaseView<ChallengeListActivity> implements IChallengeListContract.IChellengeListView {
    @BindView(R.id.challenge_rv)
    RecyclerView challenge_rv;

    @Override
    protected int getLayoutId() {
        return R.layout.activity_challengelist;
    }

    @Override
    protected void initView() {
        super.initView();
        // The layout manager is set before any adapter arrives, so the list is ready to lay out
        // items as soon as setAdapter is called.
        LinearLayoutManager llm = new LinearLayoutManager(getContext(), LinearLayoutManager.VERTICAL, false);
        challenge_rv.setLayoutManager(llm);
        challenge_rv.addItemDecoration(new RecyclerView.ItemDecoration() {
            @Override
            public void getItemOffsets(Rect outRect, View view, RecyclerView parent, RecyclerView.State state) {
                // Every item gets this top offset, the first one included, and the dimension is
                // read again on each layout pass.
                outRect.top = getContext().getResources().getDimensionPixelSize(R.dimen.dimen6);
            }
        });
    }

    @Override
    public void setAdapter(ChallengeListAdapter adapter) {
        challenge_rv.setAdapter(adapter);
    }

    @OnClick(R.id.back_iv)
    void back_iv() {
        getPresenter().finish();
    }

    @OnClick(R.id.share_iv)
    void share_iv() {
        // The activity serves as context for WeiXinModel; the share uses the app logo,
        // HomeView.URL, the app name and an empty fourth string.
        WeiXinModel.getInstance(getPresenter()).shareWeb(R.mipmap.logo_app, HomeView.URL, getResources().getString(R.string.app_name), "");
    }
}
