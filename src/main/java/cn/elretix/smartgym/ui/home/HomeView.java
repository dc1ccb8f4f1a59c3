/*
 * Drives the home screen's five-tab bottom bar and toolbar around a ViewPager whose fragments the
 * presenter supplies through updateHomeFragment. A tab tap and a page swipe both end in a tab
 * handler. That handler moves the pager, greys all tabs through resetHomeTab, then highlights its
 * own tab and shows that tab's toolbar extras. The fitness tab also reads whether a
 * TypeUtil.PAOBUJI device is connected, and deviceConnected lets the presenter refresh that label
 * later.
 */
package cn.elretix.smartgym.ui.home;

import android.support.v4.app.Fragment;
import android.support.v4.view.ViewPager;
import android.support.v7.widget.Toolbar;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import cn.elretix.device.util.TypeUtil;
import cn.elretix.smartgym.R;
import cn.elretix.smartgym.SmartGymApplication;
import cn.elretix.smartgym.base.BaseView;
import cn.elretix.smartgym.ui.home.adapter.HomePageAdapter;
import cn.elretix.smartgym.weixin.WeiXinModel;

import java.util.List;

public class HomeView extends BaseView<HomeActivity> implements IHomeContract.IHomeView {

    @BindView(R.id.home_vp)
    ViewPager home_vp;
    @BindView(R.id.fitness_ll)
    LinearLayout fitness_ll;
    @BindView(R.id.shop_ll)
    LinearLayout shop_ll;
    @BindView(R.id.binddevice_ll)
    LinearLayout binddevice_ll;
    @BindView(R.id.ranking_ll)
    LinearLayout ranking_ll;
    @BindView(R.id.mine_ll)
    LinearLayout mine_ll;
    @BindView(R.id.fitness_iv)
    ImageView fitness_iv;
    @BindView(R.id.shop_iv)
    ImageView shop_iv;
    @BindView(R.id.binddevice_iv)
    ImageView binddevice_iv;
    @BindView(R.id.ranking_iv)
    ImageView ranking_iv;
    @BindView(R.id.mine_iv)
    ImageView mine_iv;
    @BindView(R.id.fitness_tv)
    TextView fitness_tv;
    @BindView(R.id.shop_tv)
    TextView shop_tv;
    @BindView(R.id.binddevice_tv)
    TextView binddevice_tv;
    @BindView(R.id.ranking_tv)
    TextView ranking_tv;
    @BindView(R.id.mine_tv)
    TextView mine_tv;
    @BindView(R.id.title_tv)
    TextView title_tv;
    @BindView(R.id.share_iv)
    ImageView share_iv;
    @BindView(R.id.setting_iv)
    ImageView setting_iv;
    @BindView(R.id.toolbar)
    Toolbar toolbar;
    @BindView(R.id.tv_connect)
    TextView tvConnect;

    /**
     * Page handed to shareWeb from the ranking tab's share icon; it is public, static and
     * non-final, so other code can change it.
     */
    public static String URL = "http://mp.weixin.qq.com/s/tqEoRKtaOmaGWDPUbFGNrQ";

    @Override
    protected int getLayoutId() {
        return R.layout.activity_home;
    }

    @Override
    protected void initView() {
        super.initView();
        resetHomeTab();
        // Starts on the fitness tab, setting its title, highlight and connection label.
        fitness_ll();
        // With a limit of 4, pages up to four away from the current one stay alive, so none of the
        // four pages mapped below is torn down on a tab switch.
        home_vp.setOffscreenPageLimit(4);//设置缓存数量
        home_vp.addOnPageChangeListener(new ViewPager.OnPageChangeListener() {
            @Override
            public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {
            }

            @Override
            public void onPageSelected(int position) {
                // Keeps the bar in step with swipes: 0 is fitness, 1 is bind device, 2 is ranking
                // and 3 is mine, and any other position changes nothing. The handler's
                // setCurrentItem asks for the page already shown, which ViewPager ignores, so this
                // listener isn't re-entered.
                switch (position) {
                    case 0:
                        fitness_ll();
                        break;
                    case 1:
                        binddevice_ll();
                        break;
                    case 2:
                        ranking_ll();
                        break;
                    case 3:
                        mine_ll();
                        break;

                }
            }

            @Override
            public void onPageScrollStateChanged(int state) {
            }
        });

    }

    @OnClick(R.id.fitness_ll)
    void fitness_ll() {
        title_tv.setText(R.string.fitness);
        home_vp.setCurrentItem(0);
        // Reset must come before the highlight below, since it greys every tab and hides
        // tvConnect, share and settings.
        resetHomeTab();
        //判断是否有设备连接
        tvConnect.setVisibility(View.VISIBLE);
        // The smart manager can be null, so it is checked before asking it for a connected device.
        if (SmartGymApplication.get().getSmartManager() != null && SmartGymApplication.get().getSmartManager().getConnectedDevice(TypeUtil.PAOBUJI) != null) {
            deviceConnected(true);
        } else {
            deviceConnected(false);
        }

        toolbar.setVisibility(View.VISIBLE);
        fitness_iv.setImageResource(R.drawable.jianshen_lv);
        fitness_tv.setTextColor(getResources().getColor(R.color.button));
    }

    @OnClick(R.id.shop_ll)
    void shop_ll() {
        title_tv.setText(R.string.shop);
        home_vp.setCurrentItem(1);
        resetHomeTab();
        shop_iv.setBackgroundResource(R.drawable.shangcheng);
        shop_tv.setTextColor(getResources().getColor(R.color.button));
        // Shop and ranking hide the toolbar and the others show it, so each handler sets
        // visibility itself rather than relying on reset.
        toolbar.setVisibility(View.GONE);
    }

    @OnClick(R.id.binddevice_ll)
    void binddevice_ll() {
        title_tv.setText(R.string.binddevice);
        home_vp.setCurrentItem(1);
        resetHomeTab();
        toolbar.setVisibility(View.VISIBLE);
        binddevice_iv.setImageResource(R.drawable.bangding_lv);
        binddevice_tv.setTextColor(getResources().getColor(R.color.button));
    }

    @OnClick(R.id.ranking_ll)
    void ranking_ll() {
        title_tv.setText(R.string.ranking);
        home_vp.setCurrentItem(2);
        resetHomeTab();
        toolbar.setVisibility(View.GONE);
        ranking_iv.setImageResource(R.drawable.paihangban_lv);
        ranking_tv.setTextColor(getResources().getColor(R.color.button));
        share_iv.setVisibility(View.VISIBLE);
    }

    @OnClick(R.id.mine_ll)
    void mine_ll() {
        title_tv.setText(R.string.mine);
        home_vp.setCurrentItem(3);
        resetHomeTab();
        toolbar.setVisibility(View.VISIBLE);
        mine_iv.setImageResource(R.drawable.wode_lv);
        mine_tv.setTextColor(getResources().getColor(R.color.button));
        setting_iv.setVisibility(View.VISIBLE);
    }


    /**
     * Sets the unselected look for the whole bar. Share and settings become INVISIBLE, keeping
     * their toolbar space, while tvConnect is GONE and is shown again only by fitness_ll.
     */
    private void resetHomeTab() {
        tvConnect.setVisibility(View.GONE);
        setting_iv.setVisibility(View.INVISIBLE);
        share_iv.setVisibility(View.INVISIBLE);
        fitness_iv.setImageResource(R.drawable.jianshen_hui);
        shop_iv.setImageResource(R.drawable.shangchengxian);
        binddevice_iv.setImageResource(R.drawable.bangding_hui);
        ranking_iv.setImageResource(R.drawable.paihangban_hui);
        mine_iv.setImageResource(R.drawable.wode_hui);

        fitness_tv.setTextColor(getResources().getColor(R.color.hometabfalse));
        shop_tv.setTextColor(getResources().getColor(R.color.hometabfalse));
        binddevice_tv.setTextColor(getResources().getColor(R.color.hometabfalse));
        ranking_tv.setTextColor(getResources().getColor(R.color.hometabfalse));
        mine_tv.setTextColor(getResources().getColor(R.color.hometabfalse));

    }

    @Override
    public void updateHomeFragment(List<Fragment> fragments) {
        // The list order fixes which fragment sits at each position that the tab handlers and
        // onPageSelected use.
        HomePageAdapter pageAdapter = new HomePageAdapter(getPresenter()
                .getSupportFragmentManager(),
                fragments);
        home_vp.setAdapter(pageAdapter);
    }

    @OnClick(R.id.setting_iv)
    void setting_iv() {
        getPresenter().goSetting();
    }


    @OnClick(R.id.share_iv)
    void share_iv() {
        // Shares URL with the app logo and with the app name as title, passing an empty last
        // argument.
        WeiXinModel.getInstance(getPresenter()).shareWeb(R.mipmap.logo_app, URL, getResources().getString(R.string.app_name), "");
    }


    @Override
    public void setPage(int page) {
        // Moving to a different page fires onPageSelected, which updates the tab bar as a swipe
        // would.
        home_vp.setCurrentItem(page);
    }

    @Override
    public void deviceConnected(boolean isConnected) {
        // Changes text and colour only; the label stays hidden unless the fitness tab made it
        // visible.
        if (isConnected) {
            tvConnect.setText(getResources().getString(R.string.connected));
            tvConnect.setTextColor(getResources().getColor(R.color.button));
        } else {
            tvConnect.setText(getResources().getString(R.string.no_connect));
            tvConnect.setTextColor(getResources().getColor(R.color.ready_text));
        }
    }
}
