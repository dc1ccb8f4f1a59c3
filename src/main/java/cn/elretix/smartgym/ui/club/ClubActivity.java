/*
 * Lists clubs in two tabs, the user's own clubs and friends' clubs, inside one RecyclerView. Both
 * tabs share clubBeanList, which the CommonAdapter reads by reference. The presenter returns
 * results through setMyClubBeans or setFriendClubBeans, and each refills that list with only the
 * clubs whose group equals TypeUtil.PAOBUJI. currentType is set when a tab is selected, and it
 * decides which list onStart reloads, what the bottom button does, and whether a tapped club opens
 * with the owner flag. The presenter is created and the views are bound before initView runs.
 */
package cn.elretix.smartgym.ui.club;

import android.app.Activity;
import android.graphics.Rect;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.design.widget.TabLayout;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import cn.elretix.api.bean.ClubBean;
import cn.elretix.device.util.TypeUtil;
import cn.elretix.smartgym.ActivityManager;
import cn.elretix.smartgym.R;
import cn.elretix.smartgym.ui.club.adapter.JoinAdapter;
import cn.elretix.smartgym.ui.club.adapter.MyAdapter;
import cn.elretix.smartgym.ui.club.contract.ClubContract;
import cn.elretix.smartgym.ui.club.presenter.ClubPresenter;
import cn.elretix.utils.log.ToastUtil;

import com.zhy.adapter.recyclerview.CommonAdapter;
import com.zhy.adapter.recyclerview.base.ViewHolder;

import java.util.ArrayList;
import java.util.List;

/**
 * 展示所有会所列表
 */
public class ClubActivity extends Activity implements ClubContract.View, TabLayout.OnTabSelectedListener {

    @BindView(R.id.tab_club)
    TabLayout tabClub;
    @BindView(R.id.back_iv)
    LinearLayout backIv;
    @BindView(R.id.create_btn)
    Button createBtn;
    @BindView(R.id.club_rv)
    RecyclerView clubRv;

    /**
     * The adapter holds this same clubBeanList object, so the list is always refilled in place and
     * never replaced.
     */
    private CommonAdapter<ClubBean> adapter;
    private JoinAdapter joinAdapter;
    private MyAdapter myAdapter;
    private ClubContract.Presenter presenter;
    /**
     * These are the underline views inside each custom tab. onTabSelected shows one and
     * onTabUnselected hides it.
     */
    private View lineFriend, lineMy;

    private List<ClubBean> clubBeanList = new ArrayList<>();
    
    /**
     * Starts on the own-clubs tab, which matches the tab selected in initTabLayout.
     */
    private int currentType = ClubContract.TYPE_MY_CLUB;

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_club);
        presenter = new ClubPresenter(this);
        // Binding must come before initView, because initView uses tabClub and clubRv.
        ButterKnife.bind(this);
        initView();
    }

    private void initView() {
        initTabLayout();
        initRecyclerView();
    }

    /**
     * On the own-clubs tab, a club can be created only while fewer than 10 clubs are listed. For
     * example, 9 listed calls createNewClub, while 10 shows the limit toast. The count is taken
     * from the filtered list. On the friends tab, the second else belongs to the outer if, so the
     * button joins a club instead.
     */
    @OnClick(R.id.create_btn)
    void create() {
        if (currentType == ClubContract.TYPE_MY_CLUB)
            if (clubBeanList.size()<10){
                presenter.createNewClub();
            }else {
                ToastUtil.toastLong(this,"最多创建10个会所");
            }
        else
            presenter.joinClub();

    }

    private void initRecyclerView() {
        clubRv.setLayoutManager(new LinearLayoutManager(this));
        clubRv.addItemDecoration(new RecyclerView.ItemDecoration() {
            @Override
            public void getItemOffsets(Rect outRect, View view, RecyclerView parent, RecyclerView.State state) {
                // Every item, including the first, gets a top gap of dimen20 pixels.
                outRect.top = getResources().getDimensionPixelSize(R.dimen.dimen20);
            }
        });
        adapter = new CommonAdapter<ClubBean>(this, R.layout.item_club_new, clubBeanList) {
            @Override
            protected void convert(ViewHolder holder, final ClubBean clubBean, int position) {
                holder.setText(R.id.tv_club_name,clubBean.name);
                // Shows the paobuji label followed by the member count. For example, num 12 gives
                // the label plus "(12人)".
                holder.setText(R.id.tv_club_people_num,getString(R.string.paobuji)+"("+String.valueOf(clubBean.num)+"人)");
                holder.setOnClickListener(R.id.rl_item_club, new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        // currentType is read when the row is tapped, so the owner flag follows
                        // whichever tab is showing at that moment.
                        ActivityManager.showClubChat(ClubActivity.this, clubBean, currentType==ClubContract.TYPE_MY_CLUB);
                    }
                });
            }
        };
        clubRv.setAdapter(adapter);
    }

    private void initTabLayout() {
        View myClub = LayoutInflater.from(this).inflate(R.layout.item_club_tab, tabClub, false);
        TextView myClubName = (TextView) myClub.findViewById(R.id.tab_name);
        lineMy = myClub.findViewById(R.id.line);
        myClubName.setText(getResources().getString(R.string.my_club));

        View friendClub = LayoutInflater.from(this).inflate(R.layout.item_club_tab, tabClub, false);
        TextView friendClubName = (TextView) friendClub.findViewById(R.id.tab_name);
        lineFriend = friendClub.findViewById(R.id.line);
        friendClubName.setText(getResources().getString(R.string.friend_club));

        // Each tab carries an Integer tag holding its type. onTabSelected and onTabUnselected
        // unbox this tag to tell the two tabs apart.
        tabClub.addTab(tabClub.newTab().setCustomView(myClub).setTag(ClubContract.TYPE_MY_CLUB));
        tabClub.addTab(tabClub.newTab().setCustomView(friendClub).setTag(ClubContract.TYPE_FRIEND_CLUB));
        // The listener is attached only after both tabs are added, so the selection made while
        // adding them does not reach it.
        tabClub.addOnTabSelectedListener(this);
        // TabLayout already selected the first added tab, so this select() counts as a reselect,
        // which onTabReselected ignores. For that reason the underline is shown by hand here, and
        // the first load comes from onStart.
        tabClub.getTabAt(0).select();
        lineMy.setVisibility(View.VISIBLE);
    }

    @Override
    protected void onStart() {
        super.onStart();
        // On every start, cached data is dropped and the current tab's list is fetched again, so
        // coming back to this screen shows fresh clubs.
        presenter.clearCacheData();
        presenter.getClubBeans(currentType);
    }

    @Override
    protected void onResume() {
        super.onResume();
    }

    @Override
    public void setMyClubBeans(List<ClubBean> myClubBeans) {
        // Refills the shared list in place with only PAOBUJI clubs. An empty input, or one where
        // every club is filtered out, leaves the list empty.
        clubBeanList.clear();
        for (ClubBean clubBean : myClubBeans) {
            if (clubBean.group == TypeUtil.PAOBUJI) {
                clubBeanList.add(clubBean);
            }
        }
        adapter.notifyDataSetChanged();
    }

    @Override
    public void setFriendClubBeans(List<ClubBean> friendClubBeans) {
        // Uses the same filtering as setMyClubBeans. Because both methods clear the shared list,
        // whichever result arrives last decides what is shown.
        clubBeanList.clear();
        for (ClubBean clubBean : friendClubBeans) {
            if (clubBean.group == TypeUtil.PAOBUJI) {
                clubBeanList.add(clubBean);
            }
        }
        adapter.notifyDataSetChanged();
    }

    @Override
    public void onTabSelected(TabLayout.Tab tab) {
        // Besides loading the tab's clubs, this updates currentType, so create() and row taps
        // follow the newly selected tab.
        if ((int) tab.getTag() == ClubContract.TYPE_MY_CLUB) {
            lineMy.setVisibility(View.VISIBLE);
            presenter.getClubBeans(ClubContract.TYPE_MY_CLUB);
            createBtn.setText("创建新会所");
            currentType = ClubContract.TYPE_MY_CLUB;
        } else {
            lineFriend.setVisibility(View.VISIBLE);
            presenter.getClubBeans(ClubContract.TYPE_FRIEND_CLUB);
            createBtn.setText("加入好友会所");
            currentType = ClubContract.TYPE_FRIEND_CLUB;
        }
    }

    @Override
    public void onTabUnselected(TabLayout.Tab tab) {
        // Hides the underline of the tab losing selection, so only the selected tab shows one.
        if ((int) tab.getTag() == ClubContract.TYPE_MY_CLUB) {
            lineMy.setVisibility(View.GONE);
        } else {
            lineFriend.setVisibility(View.GONE);
        }
    }

    @Override
    public void onTabReselected(TabLayout.Tab tab) {

    }

    @OnClick(R.id.back_iv)
    void back() {
        finish();
    }
}
