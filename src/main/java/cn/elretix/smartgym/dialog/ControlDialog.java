/*
 * A dialog that remotely controls one connected fitness device and mirrors its live data. show
 * registers the dialog as the device's data listener and dismiss unregisters it. Each
 * onDataChanged callback switches the view between a running and a stopped look and refreshes the
 * numbers. Holding a +/- area loads the shared controlCmd in onTouch, then the handler steps,
 * clamps and sends it every 200 ms until release. The start button sends a start or stop command,
 * uploading a session record first when stopping, and closes the dialog.
 */
package cn.elretix.smartgym.dialog;

import android.app.Dialog;
import android.content.Context;
import android.graphics.Color;
import android.os.Handler;
import android.os.Message;
import android.support.annotation.NonNull;
import android.util.Log;
import android.view.MotionEvent;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import cn.elretix.api.API;
import cn.elretix.api.bean.BaseResult;
import cn.elretix.api.bean.MyDeviceBean;
import cn.elretix.device.SmartDevice;
import cn.elretix.device.data.AppData;
import cn.elretix.device.data.HardwareData;
import cn.elretix.device.handler.CmdHandler;
import cn.elretix.device.util.StringUtil;
import cn.elretix.device.util.TypeUtil;
import cn.elretix.smartgym.R;
import cn.elretix.smartgym.SmartGymApplication;
import cn.elretix.smartgym.widget.view.FormatTextView;
import cn.elretix.utils.file.SaveUtil;

import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;

import java.lang.reflect.Type;
import java.util.HashMap;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

public class ControlDialog extends Dialog implements View.OnClickListener, View
        .OnTouchListener,
        SmartDevice.SmartDeviceDataChangedListener {
    /**
     * Null when no device of the requested type is connected; show, dismiss and onClick check for
     * this, but the touch, step and data paths use it directly.
     */
    private SmartDevice mSmartDevice;
    private Button start_btn;
    private TextView slope_tv;
    private TextView speed1_tv;
    private View speed_ll;
    private View slope_ll;
    private TextView slope1_tv;

    public ControlDialog(@NonNull Context context, int type) {
        super(context, R.style.CustomDialog);
        init();
        // init runs first, so every view field is bound before the device is looked up and before
        // any listener can fire.
        mSmartDevice = SmartGymApplication.get().getSmartManager().getConnectedDevice(type);
    }

    /**
     * Three states: null means nothing has been drawn yet, so the first updateStatus call always
     * renders, whatever the speed.
     */
    private Boolean isRunning = null;

    private void init() {

        // The layout must be inflated before any findViewById call below, or each lookup would
        // return null.
        setContentView(R.layout.dialog_control);
        View speedadd_ll = findViewById(R.id.speedadd_ll);
        speedadd_ll.setOnClickListener(this);
        // Each +/- area gets both listeners: the touch listener starts the repeating steps on
        // press, and the click listener resends the last command when the press is released.
        speedadd_ll.setOnTouchListener(this);

        View speedsub_ll = findViewById(R.id.speedsub_ll);
        speedsub_ll.setOnClickListener(this);
        speedsub_ll.setOnTouchListener(this);

        View slopeadd_ll = findViewById(R.id.slopeadd_ll);

        slopeadd_ll.setOnClickListener(this);
        slopeadd_ll.setOnTouchListener(this);

        View slopesub_ll = findViewById(R.id.slopesub_ll);
        slopesub_ll.setOnClickListener(this);
        slopesub_ll.setOnTouchListener(this);

        start_btn = (Button) findViewById(R.id.start_btn);
        start_btn.setOnClickListener(this);

        slope_tv = (TextView) findViewById(R.id.slope_tv);
        speed_tv = (FormatTextView) findViewById(R.id.speed_tv);
        slope1_tv = (TextView) findViewById(R.id.slope1_tv);
        speed1_tv = (TextView) findViewById(R.id.speed1_tv);
        speed_ll = findViewById(R.id.speed_ll);
        slope_ll = findViewById(R.id.slope_ll);
        addicon1_iv = (ImageView) findViewById(R.id.addicon1_iv);
        subicon1_iv = (ImageView) findViewById(R.id.subicon1_iv);
        addicon2_iv = (ImageView) findViewById(R.id.addicon2_iv);
        subicon2_iv = (ImageView) findViewById(R.id.subicon2_iv);
    }

    @Override
    public void show() {
        super.show();
        if (mSmartDevice != null) {
            // Listening starts only after super.show, and dismiss removes it again, so callbacks
            // reach this dialog only while it is showing.
            mSmartDevice.addDataListener(this);
            AppData event = mSmartDevice.getAppData();
            if (event != null) {
                // Draws the initial state from the last known data; a device reporting curSpeed 0
                // opens in the stopped look.
                updateStatus(event.curSpeed>0);
            }

        }
    }

    private void updateStatus(boolean isRun){
        // Redraws only when the running flag actually changes, so frequent data callbacks at the
        // same state do not repaint every view.
        if (isRunning == null||isRunning!=isRun) {
            isRunning = isRun;
            AppData event = mSmartDevice.getAppData();

            // The device kind is worked out from the address; the slope row's label changes per
            // kind, and some kinds hide the speed row or the start button.
            if (TypeUtil.getDeviceType(event.address) == TypeUtil.DANCHE) {
                slope1_tv.setText("阻力");
                speed_ll.setVisibility(View.GONE);
                start_btn.setVisibility(View.GONE);
            } else if (TypeUtil.getDeviceType(event.address) == TypeUtil.PAOBUJI) {
                slope1_tv.setText("升降");
            } else if (TypeUtil.getDeviceType(event.address) == TypeUtil.SUSHENJI) {
                slope1_tv.setText("强度");
                speed_ll.setVisibility(View.GONE);
            }

            // Running look: dark text, live speed and slope values, the stop label on the start
            // button, and active +/- icons.
            if (isRun) {
                speed_tv.setTextColor(Color.parseColor("#1b212b"));
                slope_tv.setTextColor(Color.parseColor("#1b212b"));
                speed1_tv.setTextColor(Color.parseColor("#1b212b"));
                slope1_tv.setTextColor(Color.parseColor("#1b212b"));
                speed_tv.setFormatText(event.curSpeed);
                slope_tv.setText(String.valueOf(event.curSlope));
                start_btn.setText("停止设备");
                start_btn.setBackgroundResource(R.drawable.colorfd6f58_round35_shape);
                speed_ll.setBackgroundResource(R.drawable.colorcccccc_round8_shape);
                slope_ll.setBackgroundResource(R.drawable.colorcccccc_round8_shape);
                addicon1_iv.setBackgroundResource(R.drawable.jia);
                subicon1_iv.setBackgroundResource(R.drawable.jian);
                addicon2_iv.setBackgroundResource(R.drawable.jia);
                subicon2_iv.setBackgroundResource(R.drawable.jian);
            } else {
                speed_tv.setTextColor(Color.parseColor("#cccccc"));
                slope_tv.setTextColor(Color.parseColor("#cccccc"));
                speed1_tv.setTextColor(Color.parseColor("#cccccc"));
                slope1_tv.setTextColor(Color.parseColor("#cccccc"));
                // Stopped look: grey text and zeroed readouts. The button then shows the start
                // label, which onTouch and the update methods compare against, so +/- presses and
                // live text updates stay disabled.
                speed_tv.setFormatText(0f);

                slope_tv.setText("0");
                start_btn.setText("开启设备");
                start_btn.setBackgroundResource(R.drawable.color41ce47_round35_shape);
                speed_ll.setBackgroundResource(R.drawable.white_round8_shape);
                slope_ll.setBackgroundResource(R.drawable.white_round8_shape);
                addicon1_iv.setBackgroundResource(R.drawable.jiahui);
                subicon1_iv.setBackgroundResource(R.drawable.jianhui);
                addicon2_iv.setBackgroundResource(R.drawable.jiahui);
                subicon2_iv.setBackgroundResource(R.drawable.jianhui);
            }
        }

    }

    @Override
    public void dismiss() {
        super.dismiss();
        if (mSmartDevice != null) {
            // Stops further onDataChanged calls into a dialog that is no longer showing.
            mSmartDevice.removeDataListener(this);
        }
    }

    /**
     * The start button sends type 9 when running and type 8 otherwise, then closes the dialog.
     * Before the type 9 command, the session totals are uploaded. Any other view resends the
     * current controlCmd after a press is released.
     */
    @Override
    public void onClick(View v) {
        AppData event = mSmartDevice == null ? null : mSmartDevice.getAppData();
        // With no device or no data yet, every click is ignored.
        if (event != null)
            switch (v.getId()) {
                case R.id.start_btn:
                    // Unboxes isRunning, which show or onDataChanged will have set once the device
                    // has data.
                    if (isRunning) {
                        controlCmd.type = TypeUtil.STOP;
                        // The session record is queued before the stop command goes out, using the
                        // totals read at this moment.
                        uploadData(getContext());
                    } else {
                        controlCmd.type = TypeUtil.START;
                    }
                    mSmartDevice.controlDeviceNow(controlCmd);
                    dismiss();
                    break;
                default:
                    Log.i("sodatest", "speedadd_ll*2**" + controlCmd.value);
                    // Reached when a +/- area is released: onTouch returned false on ACTION_DOWN,
                    // so the view's own click fires and sends controlCmd once more at its last
                    // stepped value.
                    mSmartDevice.controlDevice(controlCmd);
                    break;
            }

    }

    /**
     * Steps controlCmd.value by one and clamps it to the device limit. Speed and type 9 stay within
     * 1..maxSpeed, type 1 within maxDamp and type 2 within maxSlope. The upper bound is checked
     * first on each path, so when a maximum is below the lower bound, the lower bound wins.
     */
    private void checkValue(int id) {
        if (mSmartDevice != null) {
            AppData event = mSmartDevice.getAppData();
            switch (id) {
                //速度减
                case R.id.speedsub_ll:
                    // Example: value 5, maxSpeed 12 gives 4; value 1 gives 0, which the floor
                    // raises back to 1.
                    controlCmd.value -= 1;
                    if (controlCmd.value > event.maxSpeed)
                        controlCmd.value = event.maxSpeed;
                    if (controlCmd.value < 1)
                        controlCmd.value = 1;
                    break;
                //速度加
                case R.id.speedadd_ll:
                    controlCmd.value += 1;
                    if (controlCmd.value > event.maxSpeed)
                        controlCmd.value = event.maxSpeed;
                    if (controlCmd.value < 1)
                        controlCmd.value = 1;
                    break;
                //坡度减
                case R.id.slopesub_ll:
                    // These decrement branches apply a floor of 0 and then the cap, so the slope
                    // row can reach 0 by stepping down. The increment branches below never go
                    // under 1: from 0, one + step gives 1.
                    if (TypeUtil.getDeviceType(event.address) == TypeUtil.DANCHE) {
                        controlCmd.value -= 1;
                        if (controlCmd.value < 0)
                            controlCmd.value = 0;
                        // The cap is cast to int, so a maximum such as 8.5 limits the value to 8.
                        if (controlCmd.value > event.maxDamp)
                            controlCmd.value = (int) event.maxDamp;
                    } else if (TypeUtil.getDeviceType(event.address) == TypeUtil.PAOBUJI) {
                        controlCmd.value -= 1;
                        if (controlCmd.value < 0)
                            controlCmd.value = 0;
                        if (controlCmd.value > event.maxSlope)
                            controlCmd.value = (int) event.maxSlope;

                    } else if (TypeUtil.getDeviceType(event.address) == TypeUtil.SUSHENJI) {
                        // For this kind the slope row drives speed, so the same 1..maxSpeed bounds
                        // as the speed row apply.
                        controlCmd.value -= 1;
                        if (controlCmd.value < 1)
                            controlCmd.value = 1;
                        if (controlCmd.value > event.maxSpeed)
                            controlCmd.value = event.maxSpeed;

                    }
                    break;
                //坡度加
                case R.id.slopeadd_ll:
                    if (TypeUtil.getDeviceType(event.address) == TypeUtil.DANCHE) {
                        controlCmd.value += 1;
                        if (controlCmd.value > event.maxDamp)
                            controlCmd.value = (int) event.maxDamp;
                        if (controlCmd.value < 1)
                            controlCmd.value = 1;
                    } else if (TypeUtil.getDeviceType(event.address) == TypeUtil.PAOBUJI) {
                        controlCmd.value += 1;
                        if (controlCmd.value > event.maxSlope)
                            controlCmd.value = (int) event.maxSlope;
                        if (controlCmd.value < 1)
                            controlCmd.value = 1;

                    } else if (TypeUtil.getDeviceType(event.address) == TypeUtil.SUSHENJI) {
                        controlCmd.value += 1;
                        if (controlCmd.value > event.maxSpeed)
                            controlCmd.value = event.maxSpeed;
                        if (controlCmd.value < 1)
                            controlCmd.value = 1;

                    }
                    break;
            }
        }

    }

    public void uploadData(Context context) {
        //获取最新数据
        AppData event = mSmartDevice.getAppData();
        if (event != null) {
            // The saved device table is a JSON map keyed by device address; each entry supplies
            // the server-side device id.
            String tabledata = SaveUtil.getString(context, "devices");
            Gson gson = new Gson();
            Type type = new TypeToken<HashMap<String, MyDeviceBean>>() {
            }.getType();
            HashMap<String, MyDeviceBean> map = gson.fromJson(tabledata, type);
            MyDeviceBean bean = null;
            // Without a saved table, or without an entry for this address, the record is sent with
            // device id "0".
            if (map != null)
                bean = map.get(event.address);
            // Nothing is sent for a user who is not logged in. The request is asynchronous and
            // both callbacks are empty, so success and failure are both ignored.
            if (SmartGymApplication.get().isLogin()) {
                API.get().recordAdd(bean == null ? "0" : bean.deviceID,
                        String.valueOf(StringUtil.getTime(event.curTime)), String.valueOf(event.curCalorie), String.valueOf(event.curDistance), String.valueOf(event.curCount)).enqueue(new Callback<BaseResult<String>>() {
                    @Override
                    public void onResponse(Call<BaseResult<String>> call, Response<BaseResult<String>> response) {

                    }

                    @Override
                    public void onFailure(Call<BaseResult<String>> call, Throwable t) {

                    }
                });
            }

        }


    }

    private ImageView addicon1_iv;

    private ImageView subicon1_iv;

    private ImageView addicon2_iv;

    private ImageView subicon2_iv;

    /**
     * Press handling for the four +/- areas. A press is taken only when no other button is held
     * and the start button reads "停止设备", which updateStatus sets once curSpeed is above zero. The
     * press loads controlCmd with the matching command type and the device's current value.
     */
    @Override
    public boolean onTouch(final View view, MotionEvent motionEvent) {
        if (motionEvent.getAction() == MotionEvent.ACTION_DOWN) {
            // curBtnId of 0 means no button is held, so a second finger on another area is
            // rejected while the first is down.
            if (curBtnId <= 0 && start_btn.getText().toString().equals("停止设备")) {
                // Locks the other areas until this press ends with ACTION_UP or ACTION_CANCEL.
                curBtnId = view.getId();
                AppData appData = mSmartDevice.getAppData();
                switch (view.getId()) {
                    case R.id.speedadd_ll:
                    case R.id.speedsub_ll:
                        controlCmd.type = TypeUtil.SPEED;
                        // Stepping starts from the device's current reading, not from the last
                        // value sent, so the first step is relative to live data.
                        controlCmd.value = appData.curSpeed;
                        break;
                    case R.id.slopeadd_ll:
                    case R.id.slopesub_ll:
                        // This path picks the kind with getType, while checkValue uses
                        // getDeviceType on the address; both must give the same kind, or the type
                        // set here and the bounds applied there will not match.
                        if (mSmartDevice.getType() == TypeUtil.DANCHE) {
                            controlCmd.type = TypeUtil.DAMP;
                            controlCmd.value = appData.curDamp;
                        } else if (mSmartDevice.getType() == TypeUtil.PAOBUJI) {
                            controlCmd.type = TypeUtil.SLOPE;
                            controlCmd.value = appData.curSlope;
                        } else if (mSmartDevice.getType() == TypeUtil.SUSHENJI) {
                            controlCmd.type = TypeUtil.SPEED;
                            controlCmd.value = appData.curSpeed;
                        }
                        break;
                }

                // The message id is the view id. handleMessage applies one step right away, then
                // reposts itself every OFFTIME ms until ACTION_UP or ACTION_CANCEL removes it.
                handler.sendEmptyMessage(view.getId());
            } else {
                // consume the touch while another button is held or the device is stopped
                return true;
            }
        } else if (motionEvent.getAction() == MotionEvent.ACTION_UP || motionEvent.getAction() == MotionEvent.ACTION_CANCEL) {
            // Releasing frees the lock and removes any pending repeat for this view id, which ends
            // the stepping loop.
            curBtnId = 0;
            handler.removeMessages(view.getId());
        }
        // Returning false lets the view run its own touch handling, which produces the click on
        // release.
        return false;

    }

    /**
     * Shared by onTouch, checkValue, the handler and onClick: onTouch sets the type and starting
     * value, and the others step and send it.
     */
    private CmdHandler.ControlCmd controlCmd = new CmdHandler.ControlCmd();
    private int curBtnId = 0;

    private static final int OFFTIME = 200;
    /**
     * Each message applies one clamped step to controlCmd and sends it. At 200 ms, holding a button
     * for one second sends about five steps plus the first one.
     */
    private Handler handler = new Handler() {
        @Override
        public void handleMessage(Message msg) {
            super.handleMessage(msg);
            // The view id passed as what picks which field checkValue steps and which message gets
            // reposted.
            checkValue(msg.what);
            Log.i("sodatest", "speedadd_ll*1**" + controlCmd.value);
            mSmartDevice.controlDevice(controlCmd);
            // The repost uses the same id that onTouch's removeMessages call clears; ids other
            // than the four areas are not reposted.
            switch (msg.what) {
                case R.id.speedsub_ll:
                    handler.sendEmptyMessageDelayed(R.id.speedsub_ll, OFFTIME);
                    break;
                case R.id.speedadd_ll:
                    handler.sendEmptyMessageDelayed(R.id.speedadd_ll, OFFTIME);
                    break;
                case R.id.slopesub_ll:
                    handler.sendEmptyMessageDelayed(R.id.slopesub_ll, OFFTIME);
                    break;
                case R.id.slopeadd_ll:
                    handler.sendEmptyMessageDelayed(R.id.slopeadd_ll, OFFTIME);
                    break;

            }
        }
    };
    private FormatTextView speed_tv;

    private void updateSlopeText(int text) {
        // Writes only while the button shows the stop label, and skips negative readings.
        if (start_btn.getText().toString().equals("停止设备") && text >= 0)
            slope_tv.setText(String.valueOf(text));
    }

    private void updateSpeedText(float value) {
        Log.i("sodatest", "updateSpeedText***" + value);
        // Gated on the stop label, so live speed is shown only in the running look, and the
        // stopped look keeps its zero.
        if (start_btn.getText().toString().equals("停止设备"))
            speed_tv.setFormatText(value);
    }

    @Override
    public void onDataChanged(AppData appData, HardwareData hardwareData) {
        Log.i("sodatest", "onDataChanged***" + appData.curSpeed);
       // updateStatus runs first so the button label already matches the new state when the gated
       // text updates below read it. On a change from stopped to running, the new speed is shown
       // in the same callback.
       updateStatus(appData.curSpeed>0);
        updateSpeedText(appData.curSpeed);
        if (mSmartDevice.getType() == TypeUtil.SUSHENJI) {
            // For this kind the slope row shows speed truncated to an int, so 3.7 is displayed as
            // 3.
            updateSlopeText((int) appData.curSpeed);
        } else if (mSmartDevice.getType() == TypeUtil.PAOBUJI) {
            updateSlopeText(appData.curSlope);
        } else if (mSmartDevice.getType() == TypeUtil.DANCHE) {
            updateSlopeText(appData.curDamp);
        }
    }
}
