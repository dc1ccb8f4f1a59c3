/*
 * Shows a connected device's live workout values during a challenge, and the dialogs around it, as
 * the view half of a presenter contract whose presenter is ChallengeDeviceActivity. The presenter
 * pushes data in through updateView, updatePic, setTitle and updateUnion. Taps on back, share and
 * the control area go back out as presenter calls such as uploadData, startChallenge and finish.
 * The bound fields are filled by ChallengeDeviceView_ViewBinding and set to null again by its
 * unbind. The result dialog and the control dialog are kept in fields, so repeated calls reuse or
 * toggle them rather than stacking new windows.
 */
package cn.elretix.smartgym.ui.challengedevice;

import android.app.Dialog;
import android.util.Log;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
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

import com.bumptech.glide.Glide;

public class ChallengeDeviceView extends BaseView<ChallengeDeviceActivity> implements IChallengeDeviceContract.IChallengeDeviceView {
    @BindView(R.id.title_tv)
    TextView title_tv;
    @BindView(R.id.time_tv)
    TextView time_tv;
    @BindView(R.id.calorie_tv)
    TextView calorie_tv;
    @BindView(R.id.count_tv)
    TextView count_tv;
    @BindView(R.id.pic_iv)
    ImageView pic_iv;
    @BindView(R.id.union_tv)
    TextView union_tv;
    @BindView(R.id.control_ll)
    View control_ll;

    /**
     * Holds the last result dialog. showResultDialog checks it so that a call made while one is
     * still showing does nothing.
     */
    private Dialog dialog;
    /**
     * Created on the first control tap with the presenter's device type, then reused, so the
     * device type is read only once.
     */
    private ControlDialog controlDialog;

    @Override
    protected int getLayoutId() {
        return R.layout.activity_challengedevice;
    }

    @Override
    public void updateView(AppData event) {

        time_tv.setText(event.curTime);
        calorie_tv.setText(String.valueOf(event.curCalorie));

        // A HUACHUANJI device always shows distance in the count field. Other devices show the
        // first non-zero value in the order damp, slope, speed, distance, and fall back to count.
        if (TypeUtil.getDeviceType(event.address) == TypeUtil.HUACHUANJI) {
            count_tv.setText(String.valueOf(event.curDistance));
        } else {
            if (event.curDamp > 0) {
                count_tv.setText(String.valueOf(event.curDamp));
            } else if (event.curSlope > 0) {
                count_tv.setText(String.valueOf(event.curSlope));
            } else if (event.curSpeed > 0 && event.curCount == 0) {
                count_tv.setText(String.valueOf(event.curSpeed));
            } else if (event.curDistance > 0 && event.curCount == 0) {
                count_tv.setText(String.valueOf(event.curDistance));
            } else {
                count_tv.setText(String.valueOf(event.curCount));
            }
        }
    }


    @Override
    public void updatePic(String url) {
        Log.i("sodatest", "url***" + url);
        Glide.with(getContext()).load(url).into(pic_iv);
    }

    @Override
    public void setTitle(String title) {
        title_tv.setText(title);
    }

    @Override
    public void updateUnion(String text) {
        union_tv.setText(text);
    }

    @OnClick(R.id.back_iv)
    void back_iv() {
        // Back does not finish the screen directly; it asks for confirmation first.
        showConfirmDialog();
    }

    @OnClick(R.id.share_iv)
    void share_iv() {
        WeiXinModel.getInstance(getPresenter()).shareWeb(R.mipmap.logo_app, HomeView.URL, getContext().getResources().getString(R.string.app_name), "");
    }

    @Override
    public void showConfirmDialog() {
        // This dialog is local and not stored in a field, so every call inflates a fresh instance.
        final Dialog dialog = new Dialog(getContext(), R.style.CustomDialog);
        View view = View.inflate(getContext(), R.layout.dialog_message, null);
        TextView message_tv = (TextView) view.findViewById(R.id.message_tv);
        message_tv.setText("挑战未完成，是否退出挑战?");
        View cancel_tv = view.findViewById(R.id.cancel_tv);
        View confirm_tv = view.findViewById(R.id.confirm_tv);
        cancel_tv.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                dialog.dismiss();
            }
        });
        confirm_tv.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Upload runs first, then the dialog is dismissed before the activity finishes, so
                // the dialog's window is closed before its activity goes away.
                getPresenter().uploadData();
                dialog.dismiss();
                getPresenter().finish();
            }
        });
        dialog.setContentView(view);

        // Not cancelable, so the back key cannot close it; only the two buttons can.
        dialog.setCancelable(false);

        dialog.show();
    }

    @Override
    public void showResultDialog(final boolean isSuccess) {
        // A new dialog is built only when none exists or the previous one is no longer showing, so
        // repeated result checks do not stack dialogs.
        if (dialog == null || !dialog.isShowing()) {
            dialog = new Dialog(getContext(), R.style.CustomDialog);
            View view = View.inflate(getContext(), R.layout.dialog_challengemessage, null);
            TextView message_tv = (TextView) view.findViewById(R.id.message_tv);
            TextView cancel_tv = (TextView) view.findViewById(R.id.cancel_tv);
            TextView confirm_tv = (TextView) view.findViewById(R.id.confirm_tv);
            ImageView result_iv = (ImageView) view.findViewById(R.id.iv_challenge_result);
            // The left button restarts in both outcomes. Only the image, the message and the right
            // button's label depend on isSuccess.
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
                public void onClick(View view) {
                    // Retry restarts the challenge through the presenter and leaves this screen
                    // open.
                    getPresenter().startChallenge();
                    dialog.dismiss();
                }
            });
            confirm_tv.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    // In both outcomes the right button closes the dialog and then the screen.
                    dialog.dismiss();
                    getPresenter().finish();
                }
            });
            dialog.setContentView(view);

            dialog.setCancelable(false);

            dialog.show();
        }
    }

    @OnClick(R.id.control_ll)
    public void control_ll() {
        // The first tap creates and shows the dialog. Later taps toggle the same instance between
        // shown and dismissed.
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

    /**
     * The last custom toast is kept so that a new message cancels the old one instead of queuing
     * behind it.
     */
    private Toast toast;

    @Override
    public void toast(String str) {
        if (toast != null) {
            toast.cancel();
        }
        // A null message or the literal "0" only cancels the current toast and shows nothing new.
        if (str != null && !str.equals("0")) {
            toast = new Toast(getContext());
            View toastView = LayoutInflater.from(getContext()).inflate(R.layout.layout_toast, null);
            TextView tv = (TextView) toastView.findViewById(R.id.toast_tv);
            tv.setText(str);
            toast.setView(toastView);
            toast.setDuration(Toast.LENGTH_SHORT);
            toast.setGravity(Gravity.CENTER, 0, 0);
            toast.show();
        }
    }

    @Override
    public void controllLL() {
        // The presenter can toggle the control dialog from its side, but only when isSushenji is
        // true. For other devices the call does nothing.
        if (getPresenter().isSushenji()) {
            control_ll();
        }
    }

    @Override
    public void showController() {
        // Nothing in this class hides the control area again once it is shown.
        control_ll.setVisibility(View.VISIBLE);
    }
}
