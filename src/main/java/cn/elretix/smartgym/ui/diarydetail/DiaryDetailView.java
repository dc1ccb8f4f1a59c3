/*
 * Fills the diary detail layout from one DiaryBean and routes the back and share buttons through
 * the owning activity, which is also what WeiXinModel receives when sharing.
 */
package cn.elretix.smartgym.ui.diarydetail;

import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import cn.elretix.api.bean.DiaryBean;
import cn.elretix.smartgym.R;
import cn.elretix.smartgym.base.BaseView;
import cn.elretix.smartgym.ui.home.HomeView;
import cn.elretix.smartgym.weixin.WeiXinModel;

public class DiaryDetailView extends BaseView<DiaryDetailActivity> implements IDiaryDetailContract.IDiaryDetailView {
    @BindView(R.id.city_tv)
    TextView city_tv;
    @BindView(R.id.no_tv)
    TextView no_tv;
    @BindView(R.id.content_tv)
    TextView content_tv;
    @BindView(R.id.weather_iv)
    ImageView weather_iv;

    @Override
    protected int getLayoutId() {
        return R.layout.activity_diarydetail;
    }

    @OnClick(R.id.back_iv)
    void back_iv() {
        getPresenter().finish();
    }

    @OnClick(R.id.share_iv)
    void share_iv() {
        WeiXinModel.getInstance(getPresenter()).shareWeb(R.mipmap.logo_app,
                HomeView.URL, getResources().getString(R.string.app_name), "");
    }

    @Override
    public void setDiary(DiaryBean diary, int no) {
        city_tv.setText(diary.city + "  " + diary.creat_time);
        // The number comes from the caller, not from the bean, so it reflects wherever the entry
        // was opened from.
        no_tv.setText("No." + no);
        content_tv.setText(diary.content);
        // Only these three exact weather labels set an icon; any other value matches no case and
        // leaves the image background as the layout defined it.
        switch (diary.weather) {
            case "晴天":
                weather_iv.setBackgroundResource(R.drawable.qing);
                break;
            case "雨天":
                weather_iv.setBackgroundResource(R.drawable.yu);
                break;
            case "阴天":
                weather_iv.setBackgroundResource(R.drawable.yintian);
                break;
        }
    }
}
