/*
 * Runs the screen for a route challenge, showing a street panorama at the current position plus
 * live workout readings, and routing back, share and control taps to the presenter. The presenter
 * drives it through the contract: updatePosition moves the panorama, setData refreshes the
 * readings, and showResultDialog ends a run. Exiting through either dialog calls uploadData before
 * finish. The control dialog is created lazily and then reused. It only toggles while the control
 * area is visible, so hideController turns off later toggles.
 */
package cn.elretix.smartgym.ui.challengenavimap;

import android.app.Dialog;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;
import android.widget.Toast;

import butterknife.BindView;
import butterknife.OnClick;

import cn.elretix.device.data.AppData;
import cn.elretix.device.util.TypeUtil;
import cn.elretix.smartgym.R;
import cn.elretix.smartgym.base.BaseView;
import cn.elretix.smartgym.dialog.ControlDialog;
import cn.elretix.smartgym.ui.home.HomeView;
import cn.elretix.smartgym.weixin.WeiXinModel;
import cn.elretix.smartgym.widget.view.FormatTextView;

import com.baidu.lbsapi.panoramaview.PanoramaView;
import com.baidu.mapapi.model.LatLng;

public class ChallengeNaviMapView extends BaseView<ChallengeNaviMapActivity> implements IChallengeNaviMapContract.IChallengeNaviMapView {
    @BindView(R.id.title_tv)
    TextView titleTv;
    @BindView(R.id.distance_tv)
    TextView distance_tv;
    @BindView(R.id.time_tv)
    TextView time_tv;
    @BindView(R.id.speed_tv)
    FormatTextView speed_tv;
    @BindView(R.id.calorie_tv)
    TextView calorie_tv;
    @BindView(R.id.pulse_tv)
    TextView pulse_tv;
    @BindView(R.id.damp_tv)
    TextView damp_tv;
    @BindView(R.id.slope_tv)
    TextView slope_tv;
    @BindView(R.id.step_tv)
    TextView step_tv;
    @BindView(R.id.damp_ll)
    LinearLayout damp_ll;
    @BindView(R.id.slope_ll)
    LinearLayout slope_ll;
    @BindView(R.id.step_ll)
    LinearLayout step_ll;
    @BindView(R.id.map_iv)
    PanoramaView map_iv;
    private Toast toast;
    @BindView(R.id.control_ll)
    View control_ll;
    private ControlDialog controlDialog;
    private Dialog dialog;

    @Override
    protected int getLayoutId() {
        return R.layout.activity_challengenavimap;
    }

    @Override
    protected void initView() {   super.initView();
        // Middle image quality is set once here, before any updatePosition call loads a panorama.
        map_iv.setPanoramaImageLevel(PanoramaView.ImageDefinition.ImageDefinitionMiddle);
    }
    @OnClick(R.id.back_iv)
    void back_iv() {
        // Back never closes the screen directly; leaving only happens through the confirm button
        // of this dialog.
        showConfirmDialog();
    }

    @OnClick(R.id.share_iv)
    void share_iv() {
        WeiXinModel.getInstance(getPresenter()).shareWeb(R.mipmap.logo_app, HomeView.URL, getResources().getString(R.string.app_name), "");
    }

    @Override
    public void showResultDialog(boolean isSuccess) {
        // Skips the whole block while a result dialog is already on screen, so repeated calls do
        // not upload the data again or stack a second dialog. A dialog that has been dismissed is
        // replaced by a new one.
        if (dialog == null || !dialog.isShowing()) {
            // The upload happens as soon as the result is shown, before the user picks either
            // button.
            getPresenter().uploadData();
            dialog = new Dialog(getContext(), R.style.CustomDialog);
            View view = View.inflate(getContext(), R.layout.dialog_challengemessage, null);
            TextView message_tv = (TextView) view.findViewById(R.id.message_tv);
            TextView cancel_tv = (TextView) view.findViewById(R.id.cancel_tv);
            TextView confirm_tv = (TextView) view.findViewById(R.id.confirm_tv);
            ImageView result_iv=(ImageView)view.findViewById(R.id.iv_challenge_result);
            // Only the image, message and confirm label depend on isSuccess; the cancel label and
            // both listeners are the same for both outcomes.
            cancel_tv.setText("重新挑战");
            if (isSuccess) {
                result_iv.setBackgroundResource(R.drawable.challege_success);
                message_tv.setText("恭喜您，挑战成功");
                confirm_tv.setText("挑战下一关");
            } else {
                result_iv.setBackgroundResource(R.drawable.shibai);
                message_tv.setText("很遗憾，挑战失败");
                confirm_tv.setText("下次挑战");
            }
            cancel_tv.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // Cancel restarts the challenge on this same screen, so the dialog is only
                    // dismissed and the screen is not finished.
                    getPresenter().startChallenge();
                    dialog.dismiss();
                }
            });
            confirm_tv.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    dialog.dismiss();
                    getPresenter().finish();
                }
            });
            dialog.setContentView(view);
            // Not cancelable, so the user must pick one of the two buttons and cannot dismiss it
            // with back or an outside tap.
            dialog.setCancelable(false);
            dialog.show();
        }
    }

    @Override
    public void showConfirmDialog() {
        // A new dialog is built on every call, with no check for one already showing; this local
        // dialog is separate from the result dialog field.
        final Dialog dialog = new Dialog(getContext(), R.style.CustomDialog);
        View view = View.inflate(getContext(), R.layout.dialog_message, null);
        TextView message_tv = (TextView) view.findViewById(R.id.message_tv);
        message_tv.setText("挑战未完成，是否退出挑战?");
        view.findViewById(R.id.cancel_tv).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dialog.dismiss();
            }
        });
        view.findViewById(R.id.confirm_tv).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Data is uploaded before finish, so a run that is left early is still saved.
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
    public void updatePosition(LatLng position) {
        // Longitude is passed before latitude, matching the parameter order of setPanorama.
        map_iv.setPanorama(position.longitude, position.latitude);
    }

    @Override
    public void setTitle(String title) {
        titleTv.setText(title);
    }

    @Override
    public void toast(String text) {
        // Any earlier toast is cancelled first, even when the new text is then skipped, so a null
        // or "0" text clears the current toast.
        if (toast != null) {
            toast.cancel();
        }
        if (text != null && !text.equals("0")) {
            if (toast != null) {
                toast.cancel();
            }
            // Uses a custom layout centred on screen instead of the default toast view.
            toast = new Toast(getContext());
            View view = LayoutInflater.from(getContext()).inflate(R.layout.layout_toast, null);
            TextView tv = (TextView) view.findViewById(R.id.toast_tv);
            tv.setText(text);
            toast.setView(view);
            toast.setDuration(Toast.LENGTH_SHORT);
            toast.setGravity(Gravity.CENTER, 0, 0);
            toast.show();
        }
    }

    @Override
    public void hideController() {
        control_ll.setVisibility(View.GONE);
    }

    @Override
    public void controllLL() {
        // Only opens or closes the control dialog when the presenter reports that device type; for
        // other devices this call does nothing.
        if (getPresenter().isPaobuji()) {
            control_ll();
        }
    }

    @OnClick(R.id.control_ll)
    public void control_ll() {
        // Ignored once hideController has set the control area to GONE, so neither taps nor
        // controllLL can show the dialog after that.
        if (control_ll.getVisibility() == View.VISIBLE) {
            if (controlDialog == null) {
                // Built on the first toggle with the device type at that moment, then kept and
                // reused by every later toggle.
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


    @Override
    public void setData(AppData event) {
        distance_tv.setText("里程  " + event.curDistance);
        time_tv.setText("耗时  " + event.curTime);
        speed_tv.setFormatText(event.curSpeed);
        // Calories and pulse are rounded to whole numbers for display, e.g. 12.6 shows as 13.
        calorie_tv.setText(String.valueOf(Math.round(event.curCalorie)));
        pulse_tv.setText(String.valueOf(Math.round(event.curPulse)));
        // Each optional panel is only ever made visible here, never hidden again; which panels
        // appear depends on the device type decoded from event.address.
        if (TypeUtil.getDeviceType(event.address) == TypeUtil.DANCHE || TypeUtil.getDeviceType(event.address) == TypeUtil.JIANSHENCHE) {
            damp_ll.setVisibility(View.VISIBLE);
            damp_tv.setText(String.valueOf(event.curDamp));
        }
        // Slope and step count both appear only for the same device type.
        if (TypeUtil.getDeviceType(event.address) == TypeUtil.PAOBUJI) {
            slope_ll.setVisibility(View.VISIBLE);
            slope_tv.setText(String.valueOf(event.curSlope));
        }
        if (TypeUtil.getDeviceType(event.address) == TypeUtil.PAOBUJI) {
            step_ll.setVisibility(View.VISIBLE);
            step_tv.setText(String.valueOf(event.curCount));
        }
    }
}
