/*
 * A three-tab screen in which each tab shows one fragment inside R.id.fragment. Fragments are
 * added lazily: only the first is added at start, and each other one when its tab is first
 * selected. After that, selecting a tab only shows its fragment, and leaving a tab hides it. isAdd
 * records which fragments are already added, so none is added twice.
 */
package cn.elretix.smartgym.ui.datarecord;

import android.os.Bundle;
import android.support.design.widget.TabLayout;
import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentActivity;
import android.support.v7.widget.Toolbar;
import android.widget.LinearLayout;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import cn.elretix.smartgym.R;
import cn.elretix.smartgym.ui.datarecord.fragments.DataLineChartFragment;
import cn.elretix.smartgym.ui.datarecord.fragments.DataListFragment;
import cn.elretix.smartgym.ui.datarecord.fragments.DayPlanFragment;
import cn.elretix.smartgym.widget.view.CustomTabView;

/**
 * 数据记录界面
 */
public class DataRecordActivity extends FragmentActivity implements TabLayout.OnTabSelectedListener {
    @BindView(R.id.toolbar)
    Toolbar toolbar;
    @BindView(R.id.back_iv)
    LinearLayout backIv;
    @BindView(R.id.tab_club)
    TabLayout dataTab;
    private static String[] titles = {"日计划", "曲线图", "数据列表"};
    private DayPlanFragment dayPlanFragment = new DayPlanFragment();
    private DataLineChartFragment chartLineFragment = new DataLineChartFragment();
    private DataListFragment dataListFragment = new DataListFragment();
    /**
     * The order must match titles: tab i shows fragments[i].
     */
    private Fragment[] fragments = {dayPlanFragment, chartLineFragment, dataListFragment};
    private CustomTabView[] customTabViews = new CustomTabView[fragments.length];
    /**
     * Both arrays are sized from fragments.length, which is three.
     */
    private boolean[] isAdd = new boolean[customTabViews.length];

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_datarecord);
        ButterKnife.bind(this);
        initTabLayout();
    }

    private void initTabLayout() {
        for (int i = 0; i < titles.length; i++) {
            CustomTabView tabLabel = new CustomTabView(this);
            tabLabel.setTabName(titles[i]);
            customTabViews[i] = tabLabel;
            dataTab.addTab(dataTab.newTab().setCustomView(tabLabel).setTag(titles[i]));
        }
        // TabLayout auto-selects the first tab added. Re-selecting tab 0 then goes to the empty
        // onTabReselected, so its label and fragment are set up by hand below.
        dataTab.addOnTabSelectedListener(this);
        customTabViews[0].select();
        dataTab.getTabAt(0).select();
        getSupportFragmentManager().beginTransaction().add(R.id.fragment, fragments[0]).commitAllowingStateLoss();
        // Marks tab 0 so that a later return to it shows the fragment instead of adding it again.
        isAdd[0] = true;
    }

    @Override
    public void onTabSelected(TabLayout.Tab tab) {
        assert tab.getCustomView() != null;
        ((CustomTabView) tab.getCustomView()).select();
        // Hidden fragments stay added and keep their state, so showing one is enough.
        if (isAdd[tab.getPosition()])
            getSupportFragmentManager().beginTransaction().show(fragments[tab.getPosition()]).commitAllowingStateLoss();
        else {
            getSupportFragmentManager().beginTransaction().add(R.id.fragment, fragments[tab.getPosition()]).commitAllowingStateLoss();
            isAdd[tab.getPosition()] = true;
        }
    }

    @Override
    public void onTabUnselected(TabLayout.Tab tab) {
        assert tab.getCustomView() != null;
        ((CustomTabView) tab.getCustomView()).clearSelect();
        // Hiding keeps the fragment in the manager for the next show.
        getSupportFragmentManager().beginTransaction().hide(fragments[tab.getPosition()]).commitAllowingStateLoss();
    }

    @Override
    public void onTabReselected(TabLayout.Tab tab) {

    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
    }

    @OnClick(R.id.back_iv)
    void back() {
        finish();
    }
}
