/*
 * Handles layout and input for the club creation screen. It binds the name field and the second
 * text field, and shows a live character count for the second field. Back and save clicks are
 * forwarded to the presenter activity.
 */
package cn.elretix.smartgym.ui.clubcreate;

import android.text.Editable;
import android.text.TextWatcher;
import android.widget.EditText;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import cn.elretix.smartgym.R;
import cn.elretix.smartgym.base.BaseView;

public class ClubCreateView extends BaseView<ClubCreateActivity> {
    @BindView(R.id.name_et)
    EditText name_et;
    @BindView(R.id.schame_et)
    EditText schame_et;
    @BindView(R.id.count_tv)
    TextView count_tv;

    @Override
    protected int getLayoutId() {
        return R.layout.activity_clubcreate;
    }

    @Override
    protected void initView() {
        super.initView();
        schame_et.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {

            }

            @Override
            public void afterTextChanged(Editable s) {
                // The counter shows the current length over 140; for example, 12 characters show
                // "12/140".
                count_tv.setText(schame_et.getText().toString().length() + "/140");
            }
        });
    }

    @OnClick(R.id.back_iv)
    void back_iv() {
        getPresenter().finish();
    }

    @OnClick(R.id.save_btn)
    void save_btn() {
        // Passes the raw text as entered, without trimming or checks.
        getPresenter().addClub(name_et.getText().toString(), schame_et.getText().toString());
    }
}
