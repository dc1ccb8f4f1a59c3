/*
 * Renders the training-rank screen: a vertical list of every rank, the user's current rank icon
 * and name, and a progress bar toward the next rank. The owning activity calls setMyTrainLevelInfo
 * with the server's result, and the rank index in that result selects an entry of the table that
 * Xunliandengji builds. Back closes the activity, and share passes the app's home URL to the
 * WeiXin model.
 */
package cn.elretix.smartgym.ui.trainlevel;

import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import cn.elretix.api.bean.TrainLevelBean;
import cn.elretix.smartgym.R;
import cn.elretix.smartgym.base.BaseView;
import cn.elretix.smartgym.data.Xunliandengji;
import cn.elretix.smartgym.ui.home.HomeView;
import cn.elretix.smartgym.ui.trainlevel.adapter.TrainLevelAdapter;
import cn.elretix.smartgym.weixin.WeiXinModel;

import com.bumptech.glide.Glide;

import java.util.ArrayList;

public class TrainLevelView extends BaseView<TrainLevelActivity> implements ITrainLevelContract.ITrainLevelView {

    @BindView(R.id.level_rv)
    RecyclerView level_rv;
    @BindView(R.id.icon_iv)
    ImageView icon_iv;
    @BindView(R.id.name_tv)
    TextView name_tv;
    @BindView(R.id.progress_pb)
    ProgressBar progress_pb;
    @BindView(R.id.cal_tv)
    TextView cal_tv;

    @Override
    protected int getLayoutId() {
        return R.layout.activity_trainlevel;
    }

    @Override
    protected void initView() {
        super.initView();

        LinearLayoutManager llm = new LinearLayoutManager(getContext(), LinearLayoutManager.VERTICAL, false);
        level_rv.setLayoutManager(llm);
        // The adapter builds its own rank table, so the list is filled at once and needs no data
        // from the server.
        level_rv.setAdapter(new TrainLevelAdapter());
    }

    @OnClick(R.id.back_iv)
    void back_iv() {
        getPresenter().finish();
    }

    @OnClick(R.id.share_iv)
    void share_iv() {
        WeiXinModel.getInstance(getPresenter()).shareWeb(R.mipmap.logo_app,
                HomeView.URL,
                getResources().getString(R.string.app_name), "");
    }

    @Override
    public void setMyTrainLevelInfo(TrainLevelBean bean) {
        int level = bean.train_level;
        Xunliandengji xldj = new Xunliandengji();
        ArrayList<Xunliandengji.Bean> list = xldj.get();
        // train_level is used directly as a list index, so it must lie between 0 and the table
        // size minus one, or get throws IndexOutOfBoundsException.
        Xunliandengji.Bean cur = list.get(level);

        {//头像等级
            Glide.with(getContext())
                    .load(cur.icon)
                    .into(icon_iv);

            name_tv.setText(cur.name);
        }

        // train_time is in seconds and integer division drops the remainder, so 3659 seconds give
        // 60 minutes.
        int min = bean.train_time / 60;//总共多少min

        // The counts are cumulative ("累计训练60分钟"): the bar spans the minutes from the current
        // level's count to the next one's, e.g. 100 minutes at 中尉 (60) fill 40 of the 60 to
        // 上尉 (120), and the label below shows the next count. The last level is its own next.
        Xunliandengji.Bean next = list.get(Math.min(level + 1, list.size() - 1));
        progress_pb.setMax(next.count - cur.count);
        progress_pb.setProgress(min - cur.count);


        cal_tv.setText(next.count + "min");
    }
}
