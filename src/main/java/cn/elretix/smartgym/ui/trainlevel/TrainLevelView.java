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

/**
 * Shows the current level's icon and name, the progress inside that level, and the full list of
 * levels below.
 */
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
        // train_level is used directly as a position in the Xunliandengji list, so level 0 is the
        // first entry.
        int level = bean.train_level;
        Xunliandengji xldj = new Xunliandengji();
        ArrayList<Xunliandengji.Bean> list = xldj.get();
        Xunliandengji.Bean cur = list.get(level);

        {//头像等级
            Glide.with(getContext())
                    .load(cur.icon)
                    .into(icon_iv);

            name_tv.setText(cur.name);
        }

        // Integer division drops any partial minute, e.g. 7500 gives 125.
        int min = bean.train_time / 60;//总共多少min

        // Subtracting the counts of all lower levels leaves the minutes earned inside the current
        // one, e.g. counts 60 and 100, level 2, 250 minutes total gives 90.
        for (int i =0;i<bean.train_level;i++){//前面完成的级别
            min-= list.get(i).count;//剩下的分钟
        }


        // The bar spans the current level's count, and the label below shows that same target.
        progress_pb.setMax(cur.count);
        progress_pb.setProgress(min);


        cal_tv.setText(cur.count + "min");
    }
}
