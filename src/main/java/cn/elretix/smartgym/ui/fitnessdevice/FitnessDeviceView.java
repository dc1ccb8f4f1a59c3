/*
 * Runs the device screen: it lists items in a two-column grid and plays a looping video with a
 * seek bar and elapsed and total time labels. Taps on the video, back, upload, share and
 * controller areas go to the presenter returned by getPresenter(). The presenter supplies the
 * replay URI, schedules the once-per-second time refresh, uploads data, finishes the screen and
 * gives the device type for the control dialog. It calls back through the IFitnessDeviceView
 * methods to set the title, adapter, video, toasts and controller visibility. playVideo has to set
 * a video URI before a tap can start playback, and onPrepared then sizes the seek bar in whole
 * seconds.
 */
package cn.elretix.smartgym.ui.fitnessdevice;

import android.app.Dialog;
import android.media.MediaPlayer;
import android.net.Uri;
import android.support.v7.widget.GridLayoutManager;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.SeekBar;
import android.widget.TextView;
import android.widget.Toast;
import android.widget.VideoView;

import butterknife.BindView;
import butterknife.OnClick;

import cn.elretix.device.util.StringUtil;
import cn.elretix.smartgym.R;
import cn.elretix.smartgym.base.BaseView;
import cn.elretix.smartgym.dialog.ControlDialog;
import cn.elretix.smartgym.ui.fitnessdevice.adapter.FitnessDeviceAdapter;
import cn.elretix.smartgym.ui.home.HomeView;
import cn.elretix.smartgym.weixin.WeiXinModel;

import com.bumptech.glide.Glide;

public class FitnessDeviceView extends BaseView<FitnessDeviceActivity> implements IFitnessDeviceContract.IFitnessDeviceView {

    @BindView(R.id.title_tv)
    TextView title_tv;
    @BindView(R.id.data_rv)
    RecyclerView data_rv;
    @BindView(R.id.player_ivv)
    VideoView player_ivv;
    @BindView(R.id.time_tv)
    TextView time_tv;
    @BindView(R.id.timeend_tv)
    TextView timeend_tv;
    @BindView(R.id.player_sb)
    SeekBar player_sb;
    @BindView(R.id.player_v)
    View player_v;
    @BindView(R.id.control_ll)
    LinearLayout control_ll;
    @BindView(R.id.frame_iv)
    ImageView frame_iv;
    @BindView(R.id.controller_ll)
    View controller_ll;

    @Override
    protected int getLayoutId() {
        return R.layout.activity_fitnessdevice;
    }

    @Override
    protected void initView() {
        super.initView();
        // Two columns, scrolling vertically and not reversed.
        GridLayoutManager glm = new GridLayoutManager(getContext(),2, LinearLayoutManager.VERTICAL,false);
        data_rv.setLayoutManager(glm);
        player_ivv.setOnPreparedListener(new MediaPlayer.OnPreparedListener() {
            @Override
            public void onPrepared(MediaPlayer mp) {
                // The duration is in milliseconds and integer division turns it into whole
                // seconds, so 95500 ms becomes 95. Both the end label and the seek bar maximum use
                // that truncated value.
                String endtime = StringUtil.getTimeStr(mp.getDuration() / 1000);
                timeend_tv.setText(endtime);
                player_sb.setMax(mp.getDuration() / 1000);
            }
        });
        player_ivv.setOnCompletionListener(new MediaPlayer.OnCompletionListener() {
            @Override
            public void onCompletion(MediaPlayer mediaPlayer) {
                // The URI is reloaded from the presenter and playback restarts, so the video loops
                // instead of stopping at the end.
                player_ivv.setVideoURI(getPresenter().getUri());
                player_ivv.start();
            }
        });

        // Starts the elapsed-time refresh, and the runnable then keeps rescheduling itself.
        getPresenter().postMsg(runnable, 1000);
        player_sb.setOnSeekBarChangeListener(new SeekBar.OnSeekBarChangeListener() {
            @Override
            public void onProgressChanged(SeekBar seekBar, int progress, boolean fromUser) {
                // the seek bar works in seconds, the player in milliseconds
                player_ivv.seekTo(progress * 1000);
            }

            @Override
            public void onStartTrackingTouch(SeekBar seekBar) {

            }

            @Override
            public void onStopTrackingTouch(SeekBar seekBar) {

            }
        });
    }

    /**
     * Each run writes the current position in whole seconds to time_tv and posts itself again 1000
     * ms later through the presenter. The label therefore keeps updating about once a second for
     * as long as the presenter keeps running posted tasks.
     */
    private Runnable runnable = new Runnable() {
        @Override
        public void run() {
            time_tv.setText(StringUtil.getTimeStr(player_ivv.getCurrentPosition() / 1000));
            getPresenter().postMsg(runnable, 1000);
        }
    };

    @OnClick(R.id.player_fl)
    void player_fl() {
        // Pausing shows the paused background and the control panel. Playing hides the still frame
        // loaded in playVideo, clears the background with resource 0 and makes the control panel
        // INVISIBLE, which keeps its layout space.
        if (player_ivv.isPlaying()) {
            player_ivv.pause();
            player_v.setBackgroundResource(R.drawable.ting);
            control_ll.setVisibility(View.VISIBLE);
        } else {
            frame_iv.setVisibility(View.GONE);
            player_ivv.start();
            player_v.setBackgroundResource(0);
            control_ll.setVisibility(View.INVISIBLE);
        }
    }

    /**
     * Holds the last toast shown, so a new message can cancel it before appearing.
     */
    private Toast toast;

    @Override
    public void toast(String s) {
        if (toast != null) {
            toast.cancel();
        }
        // A null or "0" message shows nothing, but any toast already on screen has been cancelled
        // by this point.
        if (s == null || s.equals("0")) {
            return;
        }
        if (toast != null) {
            toast.cancel();
        }
        toast = new Toast(getContext());
        View view = LayoutInflater.from(getContext()).inflate(R.layout.layout_toast, null);
        TextView tv = view.findViewById(R.id.toast_tv);
        tv.setText(s);
        toast.setView(view);
        toast.setDuration(Toast.LENGTH_SHORT);
        toast.setGravity(Gravity.CENTER, 0, 0);
        toast.show();
    }

    @Override
    public void controllLL() {
        // Runs the same handler as a tap on controller_ll, so the presenter can toggle the dialog.
        controller_ll();
    }

    @Override
    public void setTitle(String s) {
        title_tv.setText(s);
    }

    @Override
    public void setAdapter(FitnessDeviceAdapter adapter) {
        data_rv.setAdapter(adapter);
    }

    @OnClick(R.id.back_iv)
    void back_iv() {
        showConfirmDialog();
    }

    @Override
    public void showConfirmDialog() {
        // The dialog can't be dismissed with back, so the user must pick an answer. "否" finishes
        // without uploading, while "是" calls uploadData first and then finishes.
        final Dialog dialog = new Dialog(getContext(), R.style.CustomDialog);
        View view = View.inflate(getContext(), R.layout.dialog_message, null);
        ((TextView) view.findViewById(R.id.message_tv)).setText("尚未保存数据，是否保存?");
        TextView cancel_tv = view.findViewById(R.id.cancel_tv);
        cancel_tv.setText("否");
        cancel_tv.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                dialog.dismiss();
                getPresenter().finish();
            }
        });
        TextView confirm_tv = view.findViewById(R.id.confirm_tv);
        confirm_tv.setText("是");
        confirm_tv.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                getPresenter().uploadData();
                dialog.dismiss();
                getPresenter().finish();
            }
        });
        dialog.setContentView(view);
        dialog.setCancelable(false);
        dialog.show();
    }

    @Override
    public void playVideo(String frameURL, String url) {
        // The frame image stays visible over the video until the first tap starts playback and
        // hides it. The video is only loaded here, not started.
        Glide.with(getContext()).load(frameURL).into(frame_iv);
        player_ivv.setVideoURI(Uri.parse(url));
    }

    @OnClick(R.id.upload_btn)
    void upload_btn() {
        getPresenter().uploadData();
    }

    @OnClick(R.id.share_iv)
    void share_iv() {
        // Passes the presenter, the app logo, HomeView.URL, the app_name string and an empty
        // string to WeiXinModel's shareWeb.
        WeiXinModel.getInstance(getPresenter()).shareWeb(R.mipmap.logo_app, HomeView.URL, getResources().getString(R.string.app_name), "");
    }

    @Override
    public void releaseVideo() {
        player_ivv.stopPlayback();
    }

    @OnClick(R.id.controller_ll)
    public void controller_ll() {
        // Acts only once showController has made the area visible. The first tap creates the
        // dialog with the presenter's device type, and later taps reuse it, toggling between shown
        // and dismissed.
        if (controller_ll.getVisibility() == View.VISIBLE) {
            if (controlDialog == null) {
                controlDialog = new ControlDialog(getContext(), getPresenter().getDeviceType());
                controlDialog.show();
            } else {
                if (controlDialog.isShowing()) {
                    controlDialog.dismiss();
                } else {
                    controlDialog.show();
                }
            }
        }
    }
    /**
     * Created lazily on the first valid tap and kept for the life of this view.
     */
    private ControlDialog controlDialog;

    @Override
    public void showController() {
        controller_ll.setVisibility(View.VISIBLE);
    }
}
