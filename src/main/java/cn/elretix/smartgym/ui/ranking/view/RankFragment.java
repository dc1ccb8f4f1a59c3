/*
 * Shows a day or month ranking, with the user's own entry above a list, acting as the view half of
 * RankPresenter. onCreateView creates the presenter with this fragment, registers for EventBus,
 * binds views, sets up the list and pull-to-refresh, and then asks the presenter to check login.
 * Taps on the tabs, the praise row and the login row, plus refresh and load-more gestures, go to
 * the presenter, which answers through the IRankView callbacks. A LoginEvent reloads the day
 * ranking. onDestroyView unbinds views and unregisters, so late callbacks must check getView()
 * before touching views.
 */
package cn.elretix.smartgym.ui.ranking.view;

import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.v4.app.Fragment;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;
import butterknife.Unbinder;

import cn.elretix.api.bean.MyInfoBean;
import cn.elretix.api.bean.RankingBean;
import cn.elretix.smartgym.R;
import cn.elretix.smartgym.constants.Constans;
import cn.elretix.smartgym.events.LoginEvent;
import cn.elretix.smartgym.ui.ranking.adapter.RankingAdapter;
import cn.elretix.smartgym.ui.ranking.presenter.RankPresenter;
import cn.elretix.smartgym.utils.ImageLoader;
import cn.elretix.utils.log.ToastUtil;

import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnRefreshLoadmoreListener;

import java.util.ArrayList;
import java.util.List;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

public class RankFragment extends Fragment implements IRankView {
    @BindView(R.id.login_tv)
    LinearLayout loginLayout;
    @BindView(R.id.error_ll)
    LinearLayout errorLayout;
    @BindView(R.id.day_tv)
    TextView dayTv;
    @BindView(R.id.day_v)
    View dayV;
    @BindView(R.id.month_tv)
    TextView monthTv;
    @BindView(R.id.month_v)
    View monthV;
    @BindView(R.id.number_tv)
    TextView numberTv;
    @BindView(R.id.head_iv)
    ImageView headIv;
    @BindView(R.id.name_tv)
    TextView nameTv;
    @BindView(R.id.calorie_tv)
    TextView calorieTv;
    @BindView(R.id.paise_iv)
    ImageView paiseIv;
    @BindView(R.id.paise_tv)
    TextView paiseTv;
    @BindView(R.id.ranking_rv)
    RecyclerView rankingRv;
    @BindView(R.id.refresh_layout)
    SmartRefreshLayout refreshLayout;
    /**
     * Returned by ButterKnife.bind in onCreateView and released in onDestroyView, which nulls
     * every bound view field.
     */
    Unbinder unbinder;
    private RankingAdapter rankingAdapter;

    /**
     * This is only the adapter's initial list. freshRankList's parameter shadows this name, so new
     * data goes straight to setData and this field is never reassigned.
     */
    private List<RankingBean> rankingBeanList = new ArrayList<>();
    private RankPresenter rankPresenter;
    /** Whether the user has praised their own entry today, as the paise icon shows. */
    private boolean praised;


    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_ranking,container,false);
        rankPresenter = new RankPresenter(this);
        // Paired with the unregister in onDestroyView, so each created view registers once and
        // loginEvent only fires while views are bound.
        EventBus.getDefault().register(this);
        // Binding must come before initView, which uses rankingRv and refreshLayout. checkIsLogin
        // runs last so any callback it causes finds the views and adapter ready.
        unbinder = ButterKnife.bind(this, view);
        initView();
        rankPresenter.checkIsLogin();
        return view;
    }

    @Override
    public void onResume() {
        super.onResume();

    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        unbinder.unbind();
        EventBus.getDefault().unregister(this);
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
    }

    private void initView(){
        rankingRv.setLayoutManager(new LinearLayoutManager(getContext(), LinearLayoutManager.VERTICAL, false));
        rankingAdapter = new RankingAdapter(rankingBeanList);
        rankingRv.setAdapter(rankingAdapter);

        // Both gestures only forward to the presenter; the spinner either one starts is stopped in
        // hideRefresh.
        refreshLayout.setOnRefreshLoadmoreListener(new OnRefreshLoadmoreListener() {
            @Override
            public void onLoadmore(RefreshLayout refreshlayout) {
                rankPresenter.loadMore();
            }

            @Override
            public void onRefresh(RefreshLayout refreshlayout) {
                rankPresenter.refreshData();
            }
        });
    }

    @OnClick(R.id.day_ll)
    void changeDayRank(){
        // This does not move the tab highlight itself; only selectDayRank and selectMonthRank
        // change it.
        rankPresenter.getRank(1,Constans.RANK_TYPE_DAY,true);

    }

    @OnClick(R.id.month_ll)
    void changeMonthRank(){
        rankPresenter.getRank(1,Constans.RANK_TYPE_MONTH,true);

    }

    @Override
    public void selectDayRank(){
        // Clearing both tabs first leaves exactly one of them highlighted.
        resetDayAndMonth();
        dayTv.setTextColor(getResources().getColor(R.color.hometitle));
        dayV.setVisibility(View.VISIBLE);
    }

    @Override
    public void selectMonthRank(){
        resetDayAndMonth();
        monthTv.setTextColor(getResources().getColor(R.color.hometitle));
        monthV.setVisibility(View.VISIBLE);
    }

    @OnClick(R.id.paise_ll)
    void praiseSelf(){
        rankPresenter.praiseSelf();

    }

    @OnClick(R.id.login_tv)
    void login(){
        rankPresenter.login();
    }

    /**
     * Delivered on the main thread, so it may touch views; a login reloads the day ranking exactly
     * as tapping the day tab does.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void loginEvent(LoginEvent event){
        changeDayRank();
    }

    @Override
    public void praiseSelfSuccess(){
        // praiseUpdate toggles: a second praise takes the first back.
        if (praised) {
            canclePraiseSelfSuccess();
            return;
        }
        praised = true;
        // The counter text is parsed and rewritten, e.g. "5" becomes "6"; text that is not an
        // integer makes Integer.valueOf throw NumberFormatException.
        paiseTv.setText(String.valueOf(Integer.valueOf(paiseTv.getText().toString()) + 1));
        paiseIv.setImageResource(R.drawable.zan);
    }

    @Override
    public void canclePraiseSelfSuccess(){
        praised = false;
        // Reverses praiseSelfSuccess: "6" goes back to "5", and the icon returns to the unpraised
        // image.
        paiseTv.setText(String.valueOf(Integer.valueOf(paiseTv.getText().toString()) - 1));
        paiseIv.setImageResource(R.drawable.zanno);
    }

    @Override
    public void freshMyInfo(MyInfoBean myInfoBean, boolean isMonth){
        // Presenter answers can arrive after onDestroyView, when the bound fields are null.
        if (getView() == null) {
            return;
        }
        loginLayout.setVisibility(View.GONE);
        errorLayout.setVisibility(View.GONE);
        ImageLoader.showRoundToIv(myInfoBean.headurl,headIv);
        nameTv.setText(myInfoBean.nickname);
        // Any nonzero is_praise counts as praised. Keeping the flag in step with the icon lets the
        // next praiseSelfSuccess choose correctly between adding a praise and taking it back.
        praised = myInfoBean.is_praise != 0;
        paiseIv.setImageResource(myInfoBean.is_praise==0?R.drawable.zanno:R.drawable.zan);
        // isMonth picks the month or the day figures for praise count, calories and rank alike,
        // e.g. false shows day_praise, day_cal and my_rank_day.
        paiseTv.setText(String.valueOf(isMonth?myInfoBean.month_praise:myInfoBean.day_praise));
        calorieTv.setText(String.valueOf(isMonth?myInfoBean.month_cal:myInfoBean.day_cal));
        numberTv.setText(String.valueOf(isMonth?myInfoBean.my_rank_month:myInfoBean.my_rank_day));

    }

    @Override
    public void freshRankList(List<RankingBean> rankingBeanList){
        rankingAdapter.setData(rankingBeanList);
    }

    @Override
    public void showNotLogin(){
        // Both layouts are shown together here and hidden together by loginSuccess and
        // freshMyInfo.
        loginLayout.setVisibility(View.VISIBLE);
        errorLayout.setVisibility(View.VISIBLE);
    }

    @Override
    public void loginSuccess(){
        loginLayout.setVisibility(View.GONE);
        errorLayout.setVisibility(View.GONE);
    }

    @Override
    public void hideRefresh(){
        // Skipped once the fragment has no view, since presenter callbacks can arrive after its
        // views are unbound. Both the refresh and the load-more spinners are stopped, whichever one
        // started.
        if (getView() != null){
            refreshLayout.finishRefresh();
            refreshLayout.finishLoadmore();
        }

    }

    @Override
    public void loadFailue(){

    }

    @Override
    public void noMore(){
        ToastUtil.toastLong(getActivity(), "没有更多了");
    }

    private void resetDayAndMonth(){
        // INVISIBLE rather than GONE keeps each underline's space, so switching tabs does not
        // shift the layout.
        dayTv.setTextColor(getResources().getColor(R.color.rankingfalse));
        monthTv.setTextColor(getResources().getColor(R.color.rankingfalse));
        dayV.setVisibility(View.INVISIBLE);
        monthV.setVisibility(View.INVISIBLE);
    }
}
