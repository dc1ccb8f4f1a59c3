/*
 * Renders the join screen. It binds the widgets, turns back, search and join taps into calls on
 * the owning ClubAddActivity, and shows or hides the single search-result card.
 */
package cn.elretix.smartgym.ui.clubadd;

import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import cn.elretix.api.bean.ClubInfoBean;
import cn.elretix.smartgym.R;
import cn.elretix.smartgym.base.BaseView;
import cn.elretix.smartgym.data.Shebeiliebiao;

import com.bumptech.glide.Glide;

public class ClubAddView extends BaseView<ClubAddActivity> implements IClubAddContract.IClubAddView {

    @BindView(R.id.name_et)
    EditText name_et;

    @BindView(R.id.club_ll)
    LinearLayout club_ll;

    @BindView(R.id.icon_iv)
    ImageView icon_iv;

    @BindView(R.id.name_tv)
    TextView name_tv;

    @BindView(R.id.id_tv)
    TextView id_tv;

    @BindView(R.id.count_tv)
    TextView count_tv;

    @Override
    protected int getLayoutId() {
        return R.layout.activity_clubadd;
    }

    @Override
    protected void initView() {
        super.initView();
    }


    @OnClick(R.id.back_iv)
    void back_iv() {
        getPresenter().finish();
    }

    @OnClick(R.id.search_tv)
    void search_tv() {
        // Sends the field text as typed, including an empty string.
        getPresenter().searchClub(name_et.getText().toString());
    }

    @OnClick(R.id.join_tv)
    void join_tv() {
        getPresenter().joinClub();
    }

    @Override
    public void updateResult(ClubInfoBean bean, Shebeiliebiao.Bean shebei) {
        // INVISIBLE rather than GONE keeps the card's space in the layout when no club was found.
        if (bean != null) {
            club_ll.setVisibility(View.VISIBLE);
            name_tv.setText(bean.name);
            // For example, num 12 shows as "12人".
            count_tv.setText(String.valueOf(bean.num) + "人");
            // The icon is the same bundled drawable for every club.
            Glide.with(icon_iv.getContext()).load(R.drawable.bind_running_machine).into(icon_iv);
            // id_tv shows the device entry's name, so a found club needs a non-null shebei.
            id_tv.setText(shebei.name);
        } else {
            club_ll.setVisibility(View.INVISIBLE);
        }
    }
}
