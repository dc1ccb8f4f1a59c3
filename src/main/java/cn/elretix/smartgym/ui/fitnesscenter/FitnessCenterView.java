/*
 * Shows the fitness center screen. initView runs the base setup first, then lays out a vertical
 * list backed by a FitnessCenterAdapter. The back icon finishes the hosting activity. The share
 * icon shares a web page through WeiXinModel, passing the app logo, HomeView.URL as the link, the
 * app name as the title and an empty description.
 */
package cn.elretix.smartgym.ui.fitnesscenter;

import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;

import butterknife.BindView;
import butterknife.OnClick;

import cn.elretix.smartgym.R;
import cn.elretix.smartgym.base.BaseView;
import cn.elretix.smartgym.ui.fitnesscenter.adapter.FitnessCenterAdapter;
import cn.elretix.smartgym.ui.home.HomeView;
import cn.elretix.smartgym.weixin.WeiXinModel;

public class FitnessCenterView extends BaseView<FitnessCenterActivity> implements IFitnessCenterContract.IFitnessCenterView {

    @BindView(R.id.device_rv)
    RecyclerView device_rv;

    @Override
    protected int getLayoutId() {
        return R.layout.activity_fitnesscenter;
    }

    @Override
    protected void initView() {
        super.initView();
        LinearLayoutManager llm = new LinearLayoutManager(getContext(),LinearLayoutManager.VERTICAL,false);
        device_rv.setLayoutManager(llm);
        device_rv.setAdapter(new FitnessCenterAdapter());
    }

    @OnClick(R.id.back_iv)
    void back_iv(){
        // The presenter is the hosting FitnessCenterActivity, so this closes the screen.
        getPresenter().finish();
    }


    @OnClick(R.id.share_iv)
    void share_iv(){
        // WeiXinModel is obtained with the activity as its argument, which is why sharing goes
        // through getPresenter().
        WeiXinModel.getInstance(getPresenter()).shareWeb(R.mipmap.logo_app, HomeView.URL, getResources().getString(R.string.app_name), "");
    }
}
