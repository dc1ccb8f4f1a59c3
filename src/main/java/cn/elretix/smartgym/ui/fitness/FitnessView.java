package cn.elretix.smartgym.ui.fitness;

import android.graphics.Rect;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.View;

import butterknife.BindView;

import cn.elretix.device.util.TypeUtil;
import cn.elretix.smartgym.R;
import cn.elretix.smartgym.SmartGymApplication;
import cn.elretix.smartgym.base.BaseView;
import cn.elretix.smartgym.data.FitnessItemGetter;
import cn.elretix.utils.log.ToastUtil;

import com.zhy.adapter.recyclerview.CommonAdapter;
import com.zhy.adapter.recyclerview.base.ViewHolder;

/**
 * Builds the fitness screen's list. initView gives the RecyclerView a vertical
 * LinearLayoutManager, a top gap on each item, and a CommonAdapter over the items from
 * FitnessItemGetter, with each row showing an image, title and introduction. A tap on a row first
 * checks that the application's smart manager exists and has a TypeUtil.PAOBUJI device connected.
 * It then calls the presenter method chosen by the row's position; without the device it shows a
 * long toast instead. The item order returned by FitnessItemGetter therefore decides which screen
 * each row opens.
 */
public class FitnessView extends BaseView<FitnessFragment> implements IFitnessContract.IFitnessView {

    @BindView(R.id.recycler_view_item_list)
    RecyclerView recyclerViewFitnessList;

    @Override
    protected int getLayoutId() {
        return R.layout.fragment_fitness;
    }

    @Override
    protected void initView() {
        recyclerViewFitnessList.setLayoutManager(new LinearLayoutManager(getContext()));
        recyclerViewFitnessList.addItemDecoration(new RecyclerView.ItemDecoration() {
            @Override
            public void getItemOffsets(Rect outRect, View view, RecyclerView parent, RecyclerView.State state) {
                // getItemOffsets runs for every item, including the first, so the list also starts
                // with a dimen20 gap above its top row.
                outRect.top = getContext().getResources().getDimensionPixelSize(R.dimen.dimen20);
            }
        });

        // A new FitnessItemGetter is asked for the list once, when the view is set up; rows are
        // fixed after that.
        recyclerViewFitnessList.setAdapter(new CommonAdapter<FitnessItemGetter.FitnessItemBean>(getContext(), R.layout.item_fitness_item, new FitnessItemGetter().getFitnessItemList()) {
            @Override
            protected void convert(ViewHolder holder, FitnessItemGetter.FitnessItemBean fitnessItemBean, final int position) {
                holder.setImageResource(R.id.iv_item_img, fitnessItemBean.imgResId);
                holder.setText(R.id.tv_title, fitnessItemBean.title);
                holder.setText(R.id.tv_introduce, fitnessItemBean.introduce);
                holder.setOnClickListener(R.id.item_fitness, new View.OnClickListener() {
                    @Override
                    public void onClick(View view) {
                        // Device type 2 must be connected before any fitness item can be opened
                        if (SmartGymApplication.get().getSmartManager() != null&&
                                SmartGymApplication.get().getSmartManager().getConnectedDevice(TypeUtil.PAOBUJI) != null) {
                            // The switch maps positions by the list's fixed order: 0 fitness, 1
                            // travel, 2 challenge, 3 club. Any later position does nothing.
                            switch (position) {
                                case 0:
                                    getPresenter().goFitness();
                                    break;
                                case 1:
                                    getPresenter().goTravel();
                                    break;
                                case 2:
                                    getPresenter().goChallenge();
                                    break;
                                case 3:
                                    getPresenter().goClub();
                                    break;
                            }
                        } else {
                            // The toast uses the application context, so it does not depend on
                            // this view's context.
                            ToastUtil.toastLong(SmartGymApplication.get(), "当前无设备连接");
                        }
                    }
                });
            }
        });
    }
}
