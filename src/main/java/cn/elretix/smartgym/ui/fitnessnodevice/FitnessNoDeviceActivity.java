/*
 * Hosts the no-device training screen. It reads an item index and an "other" flag from the
 * launching intent and looks up that entry in either Yujia.get() or Yujia.getQita(). It passes the
 * entry's text and firstFrame, with the intent's "url" extra, to the viewer. The activity also
 * serves as the viewer's presenter: it schedules the viewer's delayed runnables and returns the
 * same URL for replay.
 */
package cn.elretix.smartgym.ui.fitnessnodevice;

import android.net.Uri;
import android.os.Bundle;
import android.os.Handler;
import android.support.annotation.Nullable;

import cn.elretix.smartgym.base.BaseMvpActivity;
import cn.elretix.smartgym.data.Yujia;

public class FitnessNoDeviceActivity extends BaseMvpActivity<FitnessNoDeviceView> implements IFitnessNoDeviceContract.IFitnessNoDevicePresenter {

    private Handler handler = new Handler();

    @Override
    protected FitnessNoDeviceView createViewer() {
        return new FitnessNoDeviceView();
    }

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // -1 is used only when no "id" extra is present, and it goes straight into get(id), so
        // callers must supply a valid index into the chosen list.
        int id = getIntent().getIntExtra("id", -1);
        if (!getIntent().getBooleanExtra("other", false)) {
            Yujia yujia = new Yujia();
            Yujia.Bean bean = yujia.get().get(id);
            getViewer().setTitle(bean.name, bean.gaikuo, bean.mubiao);
            getViewer().playVideo(bean.firstFrame, getIntent().getStringExtra("url"));
        } else {//其他训练
            Yujia yujia = new Yujia();
            Yujia.Bean bean = yujia.getQita().get(id);
            getViewer().setTitle(bean.name, bean.gaikuo, bean.mubiao);
            getViewer().playVideo(bean.firstFrame, getIntent().getStringExtra("url"));
        }
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        getViewer().releaseVideo();
    }

    @Override
    public void postMsg(Runnable runnable, int time) {
        // time is a delay in milliseconds; the view passes 1000 so that its elapsed-time label
        // refreshes once a second.
        handler.postDelayed(runnable, time);
    }

    @Override
    public Uri getUri() {
        // Reads the same "url" extra used for the first playback, so the completion handler
        // replays the same video.
        return Uri.parse(getIntent().getStringExtra("url"));
    }
}
