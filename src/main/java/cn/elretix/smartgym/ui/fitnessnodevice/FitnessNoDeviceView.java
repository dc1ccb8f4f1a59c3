/*
 * Builds the no-device training UI: title, scheme and target labels, an IjkVideoView with a cover
 * image, a seek bar measured in seconds, and labels for elapsed and total time. The activity,
 * acting as presenter, fills the labels through setTitle and sets the video source through
 * playVideo. Playback starts only when the user taps the player frame. A self-reposting runnable
 * refreshes the elapsed time every second, completion reloads and restarts the same URI, and
 * seek-bar changes move the player.
 */
package cn.elretix.smartgym.ui.fitnessnodevice;

import android.net.Uri;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.SeekBar;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import cn.elretix.device.util.StringUtil;
import cn.elretix.smartgym.R;
import cn.elretix.smartgym.base.BaseView;
import cn.elretix.smartgym.ui.home.HomeView;
import cn.elretix.smartgym.weixin.WeiXinModel;
import cn.elretix.smartgym.widget.media.IjkVideoView;

import com.bumptech.glide.Glide;

import tv.danmaku.ijk.media.player.IMediaPlayer;

public class FitnessNoDeviceView extends BaseView<FitnessNoDeviceActivity> implements IFitnessNoDeviceContract.IFitnessNoDeviceView {
    @BindView(R.id.title_tv)
    TextView title_tv;
    @BindView(R.id.schame_tv)
    TextView schame_tv;
    @BindView(R.id.target_tv)
    TextView target_tv;
    @BindView(R.id.player_ivv)
    IjkVideoView player_ivv;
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

    @Override
    protected int getLayoutId() {
        return R.layout.activity_fitnessnodevice;
    }

    @Override
    protected void initView() {
        super.initView();

        // The duration is known only once the stream is prepared. For example, 95000 ms becomes 95
        // seconds; that is shown through StringUtil.getTimeStr and used as the seek bar's maximum,
        // so each step of bar progress is one second.
        player_ivv.setOnPreparedListener(new IMediaPlayer.OnPreparedListener() {
            @Override
            public void onPrepared(IMediaPlayer iMediaPlayer) {
                String endtime = StringUtil.getTimeStr((int) (iMediaPlayer.getDuration() / 1000));
                timeend_tv.setText(endtime);
                player_sb.setMax((int) (iMediaPlayer.getDuration() / 1000));
            }
        });
        // Resetting the URI and starting again makes the video loop from the beginning instead of
        // stopping on its last frame.
        player_ivv.setOnCompletionListener(new IMediaPlayer.OnCompletionListener() {
            @Override
            public void onCompletion(IMediaPlayer iMediaPlayer) {
                player_ivv.setVideoURI(getPresenter().getUri());
                player_ivv.start();
            }
        });
        // This single call starts the once-a-second refresh, because runnable reposts itself each
        // time it runs.
        getPresenter().postMsg(runnable, 1000);
        player_sb.setOnSeekBarChangeListener(new SeekBar.OnSeekBarChangeListener() {
            @Override
            public void onProgressChanged(SeekBar seekBar, int progress, boolean fromUser) {
                // progress is in seconds, seekTo expects milliseconds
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
     * Shows the current position in whole seconds (61500 ms becomes 61), then schedules itself
     * again one second later through the presenter.
     */
    private Runnable runnable = new Runnable() {
        @Override
        public void run() {
            time_tv.setText(StringUtil.getTimeStr((int) (player_ivv.getCurrentPosition() / 1000)));
            getPresenter().postMsg(runnable, 1000);
        }
    };

    /**
     * Toggles playback. Pausing shows the paused background and the control bar. Playing hides the
     * cover image, clears the background, and hides the control bar while keeping its layout
     * space.
     */
    @OnClick(R.id.player_fl)
    void player_fl() {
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

    /*
    设置训练动作内容
     */
    @Override
    public void setTitle(String title, String schame, String target) {
        title_tv.setText(title);
        schame_tv.setText(schame);
        target_tv.setText(target);
    }

    /**
     * Loads the cover image with Glide and only sets the video source; playback waits for a tap on
     * the player frame.
     */
    @Override
    public void playVideo(String frame, String url) {
        Glide.with(getContext())
                .load(frame)
                .into(frame_iv);
        player_ivv.setVideoURI(Uri.parse(url));
    }

    @Override
    public void releaseVideo() {
        // Called from the activity's onDestroy to stop playback.
        player_ivv.stopPlayback();
    }


    @OnClick(R.id.back_iv)
    void back_iv() {
        // Closes the screen through the hosting activity.
        getPresenter().finish();
    }

    @OnClick(R.id.share_iv)
    void share_iv() {
        // Passes the app logo, HomeView.URL, the app name and an empty string to shareWeb, with
        // the activity as context.
        WeiXinModel.getInstance(getPresenter()).shareWeb(R.mipmap.logo_app, HomeView.URL, getResources().getString(R.string.app_name), "");
    }
}
