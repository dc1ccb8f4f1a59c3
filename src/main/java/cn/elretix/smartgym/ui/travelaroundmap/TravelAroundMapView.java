/*
 * Renders the travel-around-map screen and exposes it through the contract, so the presenter can
 * push workout readouts, overlays, map status and station label text into a bound Baidu MapView.
 * User actions flow the other way. Station label taps go to handleStart or handleEnd, and the
 * diary dialog sends its text and a weather label to uploadDiary. The control area toggles one
 * lazily created ControlDialog. The host must forward map lifecycle through mapResume, mapPause
 * and mapDestroy.
 */
package cn.elretix.smartgym.ui.travelaroundmap;

import android.app.Dialog;
import android.text.Editable;
import android.text.TextWatcher;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.AdapterView;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.Spinner;
import android.widget.TextView;
import android.widget.Toast;

import butterknife.BindView;
import butterknife.OnClick;

import cn.elretix.api.API;
import cn.elretix.api.bean.BaseResult;
import cn.elretix.device.data.AppData;
import cn.elretix.device.util.TypeUtil;
import cn.elretix.smartgym.R;
import cn.elretix.smartgym.base.BaseView;
import cn.elretix.smartgym.dialog.ControlDialog;
import cn.elretix.smartgym.ui.home.HomeView;
import cn.elretix.smartgym.ui.travelaroundmap.adapter.WeatherAdapter;
import cn.elretix.smartgym.weixin.WeiXinModel;
import cn.elretix.smartgym.widget.view.FormatTextView;

import com.baidu.mapapi.map.BaiduMap;
import com.baidu.mapapi.map.MapStatusUpdate;
import com.baidu.mapapi.map.MapView;
import com.baidu.mapapi.map.MarkerOptions;
import com.baidu.mapapi.map.Overlay;
import com.baidu.mapapi.map.OverlayOptions;

import java.text.SimpleDateFormat;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

public class TravelAroundMapView extends BaseView<TravelAroundMapActivity> implements ITravelAroundMapContract.ITravelAroundMapView {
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
    @BindView(R.id.map_mv)
    MapView map_mv;
    @BindView(R.id.damp_ll)
    LinearLayout damp_ll;
    @BindView(R.id.slope_ll)
    LinearLayout slope_ll;
    @BindView(R.id.step_ll)
    LinearLayout step_ll;
    @BindView(R.id.start_et)
    TextView start_et;
    @BindView(R.id.end_et)
    TextView end_et;
    @BindView(R.id.distance_tv)
    TextView distance_tv;
    @BindView(R.id.data_ll)
    LinearLayout data_ll;
    @BindView(R.id.control_ll)
    View control_ll;
    @BindView(R.id.cur_zhan)
    View curZhan;
    @BindView(R.id.next_zhan)
    View nextZhan;
    /**
     * Created on the first tap of the control area and then reused, so later taps only show or
     * dismiss the same dialog. Its device type is fixed when it is created.
     */
    private ControlDialog controlDialog;
    /**
     * Holds the last toast shown, so the next message can cancel the one still on screen.
     */
    private Toast toast;

    @Override
    protected int getLayoutId() {
        return R.layout.activity_travelaroundmap;
    }

    @Override
    protected void initView() {
        super.initView();
        // Asks the presenter to handle the start label. Only on a true result does the
        // current-station bar take the button colour and the next-station bar turn grey; a refused
        // tap leaves both bars as they were.
        start_et.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (getPresenter().handleStart()) {
                    curZhan.setBackgroundColor(getContext().getResources().getColor(R.color.button));
                    nextZhan.setBackgroundColor(getContext().getResources().getColor(R.color.color_cccccc));
                }
            }
        });
        // Mirrors the start handler: a true result from handleEnd highlights the next-station bar
        // and greys the current one.
        end_et.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (getPresenter().handleEnd()) {
                    nextZhan.setBackgroundColor(getContext().getResources().getColor(R.color.button));
                    curZhan.setBackgroundColor(getContext().getResources().getColor(R.color.color_cccccc));

                }
            }
        });

    }


    /**
     * The back button does not close the screen directly; it opens the exit confirmation.
     */
    @OnClick(R.id.back_iv)
    void back_iv() {
        showConfirmDialog();
    }

    @Override
    public void setData(AppData event) {
        time_tv.setText(String.valueOf(event.curTime));
        speed_tv.setFormatText(event.curSpeed);
        calorie_tv.setText(String.valueOf(Math.round(event.curCalorie)));
        pulse_tv.setText(String.valueOf(Math.round(event.curPulse)));
        distance_tv.setText(String.valueOf(event.curDistance));

        // The device type comes from the reported address. DANCHE and JIANSHENCHE reveal the damp
        // row, and PAOBUJI reveals the slope row. These rows are only made visible here, never
        // hidden again, and the step row is not touched.
        if (TypeUtil.getDeviceType(event.address) == TypeUtil.DANCHE || TypeUtil.getDeviceType(event.address) == TypeUtil.JIANSHENCHE) {
            damp_ll.setVisibility(View.VISIBLE);
            damp_tv.setText(String.valueOf(event.curDamp));
        }
        if (TypeUtil.getDeviceType(event.address) == TypeUtil.PAOBUJI) {
            slope_ll.setVisibility(View.VISIBLE);
            slope_tv.setText(String.valueOf(event.curSlope));
        }

    }

    @Override
    public void toast(String text) {
        // Any visible toast is cancelled first, even when nothing new follows. A null text or the
        // text "0" therefore clears the current message without replacing it.
        if (toast != null) {
            toast.cancel();
        }
        if (text == null || text.equals("0")) {
            return;
        }
        if (toast != null) {
            toast.cancel();
        }
        // Builds a new Toast from the custom layout on every call, centred on screen for the short
        // duration.
        toast = new Toast(getContext());
        View view = LayoutInflater.from(getContext()).inflate(R.layout.layout_toast, null);
        TextView tv = (TextView) view.findViewById(R.id.toast_tv);
        tv.setText(text);
        toast.setView(view);
        toast.setDuration(Toast.LENGTH_SHORT);
        toast.setGravity(Gravity.CENTER, 0, 0);
        toast.show();

    }

    @Override
    public void hideController() {

        // Once the area is GONE, control_ll() ignores taps, so the control dialog can no longer be
        // toggled from it.
        control_ll.setVisibility(View.GONE);
    }

    @Override
    public void controllLL() {
        // Behaves like tapping the control area: it toggles the control dialog only while the area
        // is visible.
        control_ll();
    }
    @OnClick(R.id.music_ll)
    void music_ll() {
    }

    /**
     * Builds a fresh diary editor dialog on every tap. It holds today's date in yyyy-MM-dd form, a
     * weather spinner, a text field with a 140-character counter and an upload button.
     */
    @OnClick(R.id.diary_ll)
    void diary_ll() {
        final Dialog dialog = new Dialog(getContext(), R.style.CustomDialog);
        View view = View.inflate(getContext(), R.layout.dialog_diaryedit, null);
        TextView time_tv = (TextView) view.findViewById(R.id.time_tv);
        final TextView tvCount = (TextView) view.findViewById(R.id.count_tv);
        SimpleDateFormat date = new SimpleDateFormat("yyyy-MM-dd");
        time_tv.setText(date.format(System.currentTimeMillis()));
        final Spinner weather_spinner = (Spinner) view.findViewById(R.id.weather_spinner);
        final ImageView weather_iv = (ImageView) view.findViewById(R.id.weather_iv);
        weather_spinner.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {
            @Override
            public void onItemSelected(AdapterView<?> parent, View view, int position, long id) {
                // Spinner positions 0, 1 and 2 each select their own weather icon; any other
                // position leaves the icon unchanged.
                switch (position) {
                    case 0:
                        weather_iv.setBackgroundResource(R.drawable.qing);
                        break;
                    case 1:
                        weather_iv.setBackgroundResource(R.drawable.yintian);
                        break;
                    case 2:
                        weather_iv.setBackgroundResource(R.drawable.yu);
                        break;
                }
            }

            @Override
            public void onNothingSelected(AdapterView<?> parent) {

            }
        });
        final EditText content_et = (EditText) view.findViewById(R.id.content_et);
        // Tapping anywhere on the weather row opens the spinner's dropdown.
        view.findViewById(R.id.wearther_ll).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                weather_spinner.performClick();
            }
        });
        weather_spinner.setAdapter(new WeatherAdapter());

        final View upload_btn = view.findViewById(R.id.upload_btn);
        upload_btn.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Starts from the position-0 label, so a position outside 0–2 still uploads a
                // value. Positions 0–2 map in the same order as the icons above.
                String weather = "晴天";
                switch (weather_spinner.getSelectedItemPosition()) {
                    case 0:
                        weather = "晴天";
                        break;
                    case 1:
                        weather = "阴天";
                        break;
                    case 2:
                        weather = "雨天";
                        break;
                }
                // Hands the text and weather label to the presenter, then closes the dialog at
                // once without waiting for any result.
                getPresenter().uploadDiary(content_et.getText().toString(), weather);
                dialog.dismiss();

            }
        });

        content_et.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {

            }

            @Override
            public void afterTextChanged(Editable s) {
                // Keeps the counter and the button in step with the text. For example, 25
                // characters shows "25/140" and enables upload, while 0 or 141 characters disables
                // it and switches to the disabled background.
                tvCount.setText(content_et.getText().toString().length() + "/140");
                if (content_et.getText().toString().length() > 0 && content_et.getText().toString().length() <= 140) {
                    upload_btn.setEnabled(true);
                    upload_btn.setBackgroundResource(R.drawable.button);
                } else {
                    upload_btn.setEnabled(false);
                    upload_btn.setBackgroundResource(R.drawable.buttonfalse);
                }
            }
        });


        dialog.setContentView(view);

        dialog.show();
    }


    /**
     * Asks whether to clear the route. On confirm it enqueues travelReset with empty callbacks,
     * dismisses the dialog and asks the presenter to finish, without waiting for the request.
     */
    @OnClick(R.id.exit_ll)
    void exit_ll(){
        final Dialog dialog = new Dialog(getContext(), R.style.CustomDialog);
        View view = View.inflate(getContext(), R.layout.dialog_message, null);
        ((TextView) view.findViewById(R.id.message_tv)).setText("是否清空路线?");
        view.findViewById(R.id.cancel_tv).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dialog.dismiss();

            }
        });
        view.findViewById(R.id.confirm_tv).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                API.get().travelReset().enqueue(new Callback<BaseResult<String>>() {
                    @Override
                    public void onResponse(Call<BaseResult<String>> call, Response<BaseResult<String>> response) {

                    }

                    @Override
                    public void onFailure(Call<BaseResult<String>> call, Throwable t) {

                    }
                });
                dialog.dismiss();
                getPresenter().finish();
            }
        });
        dialog.setContentView(view);

        dialog.show();
    }

    @Override
    public void showConfirmDialog() {
        final Dialog dialog = new Dialog(getContext(), R.style.CustomDialog);
        View view = View.inflate(getContext(), R.layout.dialog_message, null);
        ((TextView) view.findViewById(R.id.message_tv)).setText("是否退出?");
        view.findViewById(R.id.cancel_tv).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dialog.dismiss();

            }
        });
        view.findViewById(R.id.confirm_tv).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

                dialog.dismiss();
                getPresenter().finish();
            }
        });
        dialog.setContentView(view);

        dialog.show();
    }

    /**
     * These three forward the host's lifecycle to the MapView, which the Baidu SDK needs in order
     * to render, pause and release the map.
     */
    @Override
    public void mapResume() {
        map_mv.onResume();
    }

    @Override
    public void mapPause() {
        map_mv.onPause();
    }

    @Override
    public void mapDestroy() {
        map_mv.onDestroy();
    }

    /**
     * Both overloads add to the MapView's BaiduMap and return the created Overlay, so the caller
     * can keep a handle to it.
     */
    @Override
    public Overlay addOverlay(MarkerOptions mo) {
        return map_mv.getMap().addOverlay(mo);
    }

    @Override
    public Overlay addOverlay(OverlayOptions oo) {
        return map_mv.getMap().addOverlay(oo);
    }

    @Override
    public void setMapStatus(MapStatusUpdate mMapStatusUpdate) {
        // Guarded because map_mv is null after the binding is unbound. The other map methods do
        // not check.
        if (map_mv != null) {
            map_mv.getMap().setMapStatus(mMapStatusUpdate);
        }
    }

    @Override
    public void setStartText(String text) {
        start_et.setText(text);
    }

    @Override
    public void setEndText(String text) {
        end_et.setText(text);
    }

    @Override
    public void setStartEnable(boolean b) {
        start_et.setEnabled(b);
    }

    @Override
    public void setEndEnable(boolean b) {
        end_et.setEnabled(b);

    }

    @Override
    public String getStartText() {
        // Reads back the label text, which the presenter sets through setStartText and setEndText.
        return start_et.getText().toString();
    }

    @Override
    public String getEndText() {
        return end_et.getText().toString();
    }

    @Override
    public void setMapClick(BaiduMap.OnMapClickListener onMapClickListener) {
        map_mv.getMap().setOnMapClickListener(onMapClickListener);
    }

    @OnClick(R.id.share_iv)
    void share_iv() {
        // Shares HomeView.URL with the app logo, the app name as title and an empty description.
        WeiXinModel.getInstance(getPresenter()).shareWeb(R.mipmap.logo_app, HomeView.URL, getResources().getString(R.string.app_name), "");
    }

    @OnClick(R.id.control_ll)
    public void control_ll() {
        // Acts only while the control area is visible. The first tap builds the dialog with the
        // presenter's device type and shows it; later taps toggle that same instance between shown
        // and dismissed.
        if (control_ll.getVisibility() == View.VISIBLE) {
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

}
