/*
 * View layer for the no-device exercise list: it names its layout, binds the list and title
 * through annotated fields, gives the list a vertical layout and exposes the setters the activity
 * calls. Back and share clicks are passed to the owning activity returned by getPresenter().
 */
package cn.elretix.smartgym.ui.fitnesstrainernodevice;

import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import cn.elretix.smartgym.R;
import cn.elretix.smartgym.base.BaseView;
import cn.elretix.smartgym.ui.fitnesstrainernodevice.adapter.FitnessTrainerNoDeviceAdapter;
import cn.elretix.smartgym.ui.home.HomeView;
import cn.elretix.smartgym.weixin.WeiXinModel;

public class FitnessTrainerNoDeviceView extends BaseView<FitnessTrainerNoDeviceActivity> implements IFitnessTrainerNoDeviceContract
        .IFitnessTrainerNoDeviceView {
    @BindView(R.id.video_rv)
    RecyclerView video_rv;
    @BindView(R.id.title_tv)
    TextView title_tv;

    @Override
    protected int getLayoutId() {
        return R.layout.activity_fitnesstrainernodevice;
    }

    @Override
    protected void initView() {
        super.initView();
        // RecyclerView lays out no rows without a layout manager; this one stacks rows top to
        // bottom, not reversed.
        LinearLayoutManager llm = new LinearLayoutManager(getContext(), LinearLayoutManager.VERTICAL, false);
        video_rv.setLayoutManager(llm);
    }

    @Override
    public void setAdapter(FitnessTrainerNoDeviceAdapter adapter) {
        video_rv.setAdapter(adapter);
    }

    @Override
    public void setTitle(String title) {
        title_tv.setText(title);
    }

    @OnClick(R.id.back_iv)
    void back_iv() {
        // Closing the owning activity is what leaves this screen.
        getPresenter().finish();
    }

    @OnClick(R.id.share_iv)
    void share_iv() {
        // Shares a web page built from the app logo, the URL constant from the home view and the
        // app name, with an empty string as the last argument.
        WeiXinModel.getInstance(getPresenter()).shareWeb(R.mipmap.logo_app, HomeView.URL, getResources().getString(R.string.app_name),"");
    }
}
