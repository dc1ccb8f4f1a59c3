package cn.elretix.smartgym.ui.confirmdevice;

import android.os.Handler;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import cn.elretix.smartgym.R;
import cn.elretix.smartgym.base.BaseView;

import com.bumptech.glide.Glide;

/**
 * Connecting screen view. It shows the device icon and an animated row of dots.
 */
public class ConfirmDeviceView extends BaseView<ConfirmDeviceActivity> implements IConfirmDeviceContract.IConfirmDeviceView {
    @BindView(R.id.connect_iv)
    ImageView connect_iv;
    @BindView(R.id.wait_tv)
    TextView wait_tv;
    private Handler handler = new Handler();

    @Override
    protected int getLayoutId() {
        return R.layout.activity_confirmdevice;
    }

    @Override
    protected void initView() {
        super.initView();
        // Runs once a second and reposts itself until the screen is destroyed. It adds a dot until
        // the text reaches five characters, then starts again at one, so "·" grows to "·····" and
        // wraps.
        handler.post(new Runnable() {
            @Override
            public void run() {
                if (wait_tv.getText().toString().length() < 5)
                    wait_tv.setText(wait_tv.getText().toString() + "·");
                else
                    wait_tv.setText("·");
                if (!getPresenter().isDestroyed()) handler.postDelayed(this, 1000);
            }
        });
    }

    @Override
    public void updateIcon(String url) {
        Glide.with(getContext()).load(url).into(connect_iv);
    }

    @OnClick(R.id.back_iv)
    void back_iv() {
        // Back closes the hosting activity.
        getPresenter().finish();
    }
}
