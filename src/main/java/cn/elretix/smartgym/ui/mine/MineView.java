/*
 * Renders the fragment_mine layout for MineFragment. Every row click and the avatar click are
 * forwarded to a presenter method, and the two setters switch between the logged-in panel and the
 * login button and fill in the profile. The @BindView fields are assigned by MineView_ViewBinding,
 * which also wires the @OnClick methods.
 */
package cn.elretix.smartgym.ui.mine;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import cn.elretix.api.bean.MyInfoBean;
import cn.elretix.smartgym.R;
import cn.elretix.smartgym.base.BaseView;
import cn.elretix.smartgym.data.Xunliandengji;
import cn.elretix.utils.img.GlideCircleTransform;

import com.bumptech.glide.Glide;

public class MineView extends BaseView<MineFragment> implements IMineContract.IMineView {


    @BindView(R.id.head_iv)
    ImageView headIv;
    @BindView(R.id.name_tv)
    TextView name_tv;
    @BindView(R.id.level_tv)
    TextView level_tv;
    @BindView(R.id.info_ll)
    RelativeLayout info_ll;
    @BindView(R.id.login_tv)
    LinearLayout login_tv;

    @Override
    protected int getLayoutId() {
        return R.layout.fragment_mine;
    }

    /**
     * The click handlers only delegate; both person_ll and the avatar lead to goPersonInfo, so
     * both follow the same login check.
     */
    @OnClick({R.id.person_ll})
    void person_ll() {
        getPresenter().goPersonInfo();
    }

    @OnClick({R.id.mydevice_ll})
    void mydevice_ll() {
        getPresenter().goMyDevices();
    }

    @OnClick({R.id.badges_ll})
    void badges_ll() {
        getPresenter().goMyBadgesList();
    }

    @OnClick({R.id.level_ll})
    void level_ll() {
        getPresenter().goTrainLevel();
    }

    @OnClick({R.id.day_ll})
    void day_ll() {
        getPresenter().goDayPlay();
    }

    @OnClick({R.id.diary_ll})
    void diary_ll() {
        getPresenter().goDiary();
    }

    @OnClick({R.id.login_tv})
    void login_tv() {
        getPresenter().login();
    }

    @OnClick({R.id.head_iv})
    void personInfo() {
        getPresenter().goPersonInfo();
    }

    /**
     * Glide.with(getPresenter()) ties the avatar load to the fragment's lifecycle, and
     * GlideCircleTransform crops the image before it goes into headIv.
     */
    @Override
    public void setMyInfo(MyInfoBean bean) {
        Glide.with(getPresenter()).load(bean.headurl).transform(new GlideCircleTransform(getContext())).into(headIv);
        name_tv.setText(bean.nickname);

        Xunliandengji xldj = new Xunliandengji();

        // train_level is a string parsed with Integer.valueOf, and the result is the key for
        // looking up an entry in xldj.get(); that entry's name goes into level_tv.
        Xunliandengji.Bean level = xldj.get().get(Integer.valueOf(bean.train_level));
        level_tv.setText(level.name);
    }

    /**
     * Exactly one of the two panels is visible after each call: info_ll when logged in, login_tv
     * otherwise.
     */
    @Override
    public void setLogin(boolean isLogin) {
        if (isLogin) {
            info_ll.setVisibility(View.VISIBLE);
            login_tv.setVisibility(View.GONE);
        } else {
            info_ll.setVisibility(View.GONE);
            login_tv.setVisibility(View.VISIBLE);
        }
    }
}
