/*
 * Shows a vertical list of trainer videos and opens the device training screen for a chosen URL.
 * onCreate inflates the layout, binds the views and creates a RunningMachinePresenter with this
 * activity as its view. Each onResume asks the presenter for item data. setAdapter and
 * gotoVideoSport are the callbacks through which results come back to the screen.
 */
package cn.elretix.smartgym.ui.fitnesstrainer;

import android.graphics.Rect;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.LinearLayout;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import cn.elretix.device.util.TypeUtil;
import cn.elretix.smartgym.ActivityManager;
import cn.elretix.smartgym.R;
import cn.elretix.smartgym.ui.fitnesstrainer.contract.IRunningMachineContract;
import cn.elretix.smartgym.ui.fitnesstrainer.presenter.RunningMachinePresenter;
import cn.elretix.utils.base.BaseActivity;

public class FitnessTrainerActivity extends BaseActivity implements IRunningMachineContract.RunView {
    private RunningMachinePresenter presenter;
    @BindView(R.id.back_iv)
    LinearLayout backIv;
    @BindView(R.id.video_rv)
    RecyclerView videoRv;

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_fitnesstrainer);
        // Binding must follow setContentView so that the layout's views exist when ButterKnife
        // looks them up.
        ButterKnife.bind(this);
        presenter = new RunningMachinePresenter(this);
    }

    @Override
    protected void onResume() {
        super.onResume();
        // Runs on every resume, including a return from the video screen, so the data is requested
        // again each time.
        presenter.getRunningItemDatas();
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
    }

    /**
     * Stacks items vertically and adds a bottom gap of R.dimen.dimen20 under every item before
     * attaching the adapter.
     */
    @Override
    public void setAdapter(RecyclerView.Adapter adapter) {
        videoRv.setLayoutManager(new LinearLayoutManager(this));
        videoRv.addItemDecoration(new RecyclerView.ItemDecoration() {
            @Override
            public void getItemOffsets(Rect outRect, View view, RecyclerView parent, RecyclerView.State state) {
                outRect.bottom = getResources().getDimensionPixelSize(R.dimen.dimen20);
            }
        });
        videoRv.setAdapter(adapter);
    }

    @Override
    public void gotoVideoSport(String videoUrl) {
        // Opens the device screen with the URL, type TypeUtil.PAOBUJI and an empty last argument.
        ActivityManager.showFitnessDevice(this, videoUrl, TypeUtil.PAOBUJI, "");
    }

    /**
     * Tapping the back_iv container closes this screen.
     */
    @OnClick(R.id.back_iv)
    void back() {
        finish();
    }
}
