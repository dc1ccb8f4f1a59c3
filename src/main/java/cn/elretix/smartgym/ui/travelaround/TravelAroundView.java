/*
 * Shows the device picked for travel-around mode and forwards taps to the presenter activity.
 * updateView, called from the activity's onCreate, hides the info text, enables the next button
 * and shows the device row. Next then asks the presenter to start travel, while back closes the
 * activity and share passes the app link to the WeiXin model.
 */
package cn.elretix.smartgym.ui.travelaround;

import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import cn.elretix.smartgym.R;
import cn.elretix.smartgym.base.BaseView;
import cn.elretix.smartgym.data.Shebeiliebiao;
import cn.elretix.smartgym.ui.home.HomeView;
import cn.elretix.smartgym.weixin.WeiXinModel;

import com.bumptech.glide.Glide;

public class TravelAroundView extends BaseView<TravelAroundActivity> implements ITravelAroundContract.ITravelAroundView {


    @BindView(R.id.info_tv)
    TextView info_tv;
    @BindView(R.id.next_btn)
    Button next_btn;
    @BindView(R.id.device_ll)
    LinearLayout device_ll;
    @BindView(R.id.icon_iv)
    ImageView icon_iv;
    @BindView(R.id.name_tv)
    TextView name_tv;


    @Override
    protected int getLayoutId() {
        return R.layout.activity_travelaround;
    }

    @OnClick(R.id.next_btn)
    void next_btn() {
        // startTravel decides whether to stop the device, open the map or refuse the type.
        getPresenter().startTravel();
    }

    @Override
    public void updateView(boolean isConnected, String name, String icon_url) {
        // The device type is the key of its Shebeiliebiao entry, so it must have one there; a
        // negative type or a disconnected state leaves the view unchanged.
        int type = getPresenter().getDeviceType();
        if (type < 0 || !isConnected) {
            return;
        }
        // Only this path swaps the visibility of the info text and the device row and gives the
        // next button its enabled background.
        info_tv.setVisibility(View.GONE);
        next_btn.setEnabled(true);
        next_btn.setBackgroundResource(R.drawable.button);
        device_ll.setVisibility(View.VISIBLE);


        // Name and icon are taken from the Shebeiliebiao entry of that type.
        Shebeiliebiao sblb = new Shebeiliebiao();
        Shebeiliebiao.Bean bean = sblb.getShebei().get(type);

        name_tv.setText(bean.name);

        Glide.with(icon_iv.getContext())
                .load(bean.icon)
                .into(icon_iv);
    }

    @OnClick(R.id.back_iv)
    void back_iv() {
        // finish closes the presenter activity, since the presenter is the activity itself.
        getPresenter().finish();
    }

    @OnClick(R.id.share_iv)
    void share_iv() {
        WeiXinModel.getInstance(getPresenter()).shareWeb(R.mipmap.logo_app,
                HomeView.URL,
                getResources().getString(R.string.app_name), "");
    }
}
