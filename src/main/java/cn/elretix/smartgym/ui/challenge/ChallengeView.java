/*
 * Shows the challenge screen as a vertical list of device entries from ChallengeAdapter. The back
 * icon finishes the activity, and the share icon shares a web page through WeiXinModel.
 */
package cn.elretix.smartgym.ui.challenge;

import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;

import butterknife.BindView;
import butterknife.OnClick;

import cn.elretix.smartgym.R;
import cn.elretix.smartgym.base.BaseView;
import cn.elretix.smartgym.ui.challenge.adapter.ChallengeAdapter;
import cn.elretix.smartgym.ui.home.HomeView;
import cn.elretix.smartgym.weixin.WeiXinModel;

public class ChallengeView extends BaseView<ChallengeActivity> {
    @BindView(R.id.challenge_rv)
    RecyclerView challenge_rv;

    @Override
    protected int getLayoutId() {
        return R.layout.activity_challenge;
    }

    @Override
    protected void initView() {
        super.initView();
        LinearLayoutManager llm = new LinearLayoutManager(getContext(), LinearLayoutManager.VERTICAL, false);
        challenge_rv.setLayoutManager(llm);
        // A new adapter is built each time initView runs, and it reads its list in its
        // constructor.
        challenge_rv.setAdapter(new ChallengeAdapter());
    }

    @OnClick(R.id.back_iv)
    void back_iv() {
        getPresenter().finish();
    }

    @OnClick(R.id.share_iv)
    void share_iv() {
        // Shares HomeView.URL with the app logo, the app name string and an empty string, getting
        // WeiXinModel through the activity.
        WeiXinModel.getInstance(getPresenter()).shareWeb(R.mipmap.logo_app,HomeView.URL,getContext().getResources().getString(R.string.app_name),"");
    }
}
