/*
 * Shows the ranking screen: a day/month tab pair, a login panel, the user's own row (avatar, name,
 * calories, praise count and rank) and a list of ranked entries. Taps on the tabs, the login panel
 * and the praise area are forwarded to the RankingFragment presenter. The presenter calls back
 * through the IRankingView methods to fill the list and the user's row, and to switch the login
 * panels.
 */
package cn.elretix.smartgym.ui.ranking;

import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import cn.elretix.api.bean.MyInfoBean;
import cn.elretix.smartgym.R;
import cn.elretix.smartgym.base.BaseView;
import cn.elretix.smartgym.ui.ranking.adapter.RankingAdapter;
import cn.elretix.utils.img.GlideCircleTransform;

import com.bumptech.glide.Glide;

public class RankingView extends BaseView<RankingFragment> implements IRankingContract.IRankingView {

    @BindView(R.id.day_tv)
    TextView day_tv;
    @BindView(R.id.day_v)
    View day_v;
    @BindView(R.id.month_tv)
    TextView month_tv;
    @BindView(R.id.month_v)
    View month_v;
    @BindView(R.id.login_tv)
    LinearLayout login_tv;
    @BindView(R.id.error_ll)
    LinearLayout error_ll;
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
    @BindView(R.id.number_tv)
    TextView numberTv;
    @BindView(R.id.paise_ll)
    LinearLayout paiseLl;

    @Override
    protected int getLayoutId() {
        return R.layout.fragment_ranking;
    }

    @Override
    protected void initView() {
        super.initView();
        // A vertical, non-reversed list; the adapter itself arrives later through setRankAdapter.
        LinearLayoutManager llm = new LinearLayoutManager(getContext(), LinearLayoutManager.VERTICAL, false);
        ranking_rv.setLayoutManager(llm);
    }

    @BindView(R.id.ranking_rv)
    RecyclerView ranking_rv;

    @OnClick(R.id.login_tv)
    void login_tv() {
        getPresenter().login();
    }

    @OnClick(R.id.paise_ll)
    void paise(){
        getPresenter().praise();
    }

    @Override
    public void setRankAdapter(RankingAdapter adapter) {
        ranking_rv.setAdapter(adapter);
    }

    @Override
    public void setMyInfo(MyInfoBean bean,boolean isMonth) {
        if (bean == null) {
            return;
        }
        // The avatar is loaded with the application context and cropped by GlideCircleTransform.
        Glide.with(getContext().getApplicationContext()).load(bean.headurl).transform(new GlideCircleTransform(getContext())).into(headIv);
        nameTv.setText(bean.nickname);
        // is_praise 0 shows the unpraised icon; any other value shows the praised one.
        paiseIv.setImageResource(bean.is_praise == 0 ? R.drawable.zanno : R.drawable.zan);
        // isMonth picks monthly or daily values for the praise count, calories and rank alike.
        paiseTv.setText(String.valueOf(isMonth?bean.month_praise:bean.day_praise));
        calorieTv.setText(String.valueOf(isMonth?bean.month_cal:bean.day_cal));
        numberTv.setText(isMonth?String.valueOf(bean.my_rank_month):String.valueOf(bean.my_rank_day));
    }

    @OnClick(R.id.day_ll)
    void day_ll() {
        // Both tabs are reset first, so only the tapped one ends up highlighted with its indicator
        // visible.
        resetDayAndMonth();
        day_tv.setTextColor(getResources().getColor(R.color.hometitle));
        day_v.setVisibility(View.VISIBLE);
        getPresenter().selectDay();
    }

    @OnClick(R.id.month_ll)
    void month_ll() {
        resetDayAndMonth();
        month_tv.setTextColor(getResources().getColor(R.color.hometitle));
        month_v.setVisibility(View.VISIBLE);
        getPresenter().selectMonth();
    }

    private void resetDayAndMonth() {
        // This color and the hidden indicator form the unselected tab style.
        day_tv.setTextColor(getResources().getColor(R.color.rankingfalse));
        month_tv.setTextColor(getResources().getColor(R.color.rankingfalse));
        day_v.setVisibility(View.INVISIBLE);
        month_v.setVisibility(View.INVISIBLE);
    }

    @Override
    public void setLogin(boolean isLogin) {
        // Logging in hides both panels; logging out shows both again.
        if (isLogin) {
            login_tv.setVisibility(View.GONE);
            error_ll.setVisibility(View.GONE);
        } else {
            login_tv.setVisibility(View.VISIBLE);
            error_ll.setVisibility(View.VISIBLE);
        }
    }

    @Override
    public void praiseSuccess(){
        paiseIv.setImageResource(R.drawable.zan);
        // Reads the shown count back as an integer, adds one and writes it, so "12" becomes "13"
        // without a new request.
        paiseTv.setText(String.valueOf(Integer.valueOf(String.valueOf(paiseTv.getText()))+1));
    }
}
