/*
 * Shows the app version name on the settings screen and routes clicks. Back finishes the activity,
 * and the version row asks for an update check. Exit logs out by blanking the saved sign and wx
 * values and ending the process. Share sends a web link through WeiXinModel.
 */
package cn.elretix.smartgym.ui.setting;

import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import cn.elretix.smartgym.R;
import cn.elretix.smartgym.base.BaseView;
import cn.elretix.smartgym.ui.home.HomeView;
import cn.elretix.smartgym.weixin.WeiXinModel;
import cn.elretix.utils.android.AppInfoUtil;
import cn.elretix.utils.file.SaveUtil;

public class SettingView extends BaseView<SettingActivity> implements ISettingContract.ISettingView {

    @BindView(R.id.version_tv)
    TextView version_tv;

    @Override
    protected int getLayoutId() {
        return R.layout.activity_setting;
    }

    @Override
    protected void initView() {
        super.initView();
        // Filled once, when the view is set up.
        version_tv.setText(AppInfoUtil.getAppVersionName(getContext()));
    }

    @OnClick(R.id.back_iv)
    void back_iv() {
        getPresenter().finish();
    }

    @OnClick(R.id.version_ll)
    void version_ll() {
        getPresenter().checkVersion();
    }

    @OnClick(R.id.exit_btn)
    void exit_btn() {
        //退出登录
        SaveUtil.putString(getContext(), "sign", "");
        // Both values are saved before System.exit(0) ends the process.
        SaveUtil.putString(getContext(), "wx", "");
        // Exits the whole process rather than finishing only this activity.
        System.exit(0);
    }

    @OnClick(R.id.shareapp_ll)
    void shareapp_ll() {
        // Passes the app logo, HomeView.URL, the app name and an empty string.
        WeiXinModel.getInstance(getPresenter()).shareWeb(R.mipmap.logo_app, HomeView.URL, getResources().getString(R.string.app_name), "");
    }
}
