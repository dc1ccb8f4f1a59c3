/*
 * Shows the profile fetched by PersonInfoActivity and lets the user edit it in place: clicking a
 * field opens a small dialog whose text is written back into that field on confirm. Nothing
 * reaches the server until the save button reads the current field texts, parses height and
 * weight, and hands them to the presenter with the stored age and the abstract. The abstract box
 * keeps a running character count beside it.
 */
package cn.elretix.smartgym.ui.personinfo;

import android.app.Dialog;
import android.text.Editable;
import android.text.InputType;
import android.text.TextWatcher;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import cn.elretix.api.bean.MyInfoBean;
import cn.elretix.smartgym.R;
import cn.elretix.smartgym.base.BaseView;
import cn.elretix.smartgym.ui.home.HomeView;
import cn.elretix.smartgym.weixin.WeiXinModel;
import cn.elretix.utils.img.GlideCircleTransform;
import cn.elretix.utils.log.ToastUtil;

import com.bumptech.glide.Glide;

public class PersonInfoView extends BaseView<PersonInfoActivity> implements IPersonInfoContract.IPersonInfoView {

    @BindView(R.id.head_iv)
    ImageView head_iv;
    @BindView(R.id.name_tv)
    TextView name_tv;
    @BindView(R.id.sex_tv)
    TextView sex_tv;
    @BindView(R.id.birthday_tv)
    TextView birthday_tv;
    @BindView(R.id.city_tv)
    TextView city_tv;
    @BindView(R.id.height_tv)
    TextView height_tv;
    @BindView(R.id.weight_tv)
    TextView weight_tv;
    /**
     * Editable box for the abstract; its length drives count_tv.
     */
    @BindView(R.id.schame_tv)
    EditText schame_tv;
    @BindView(R.id.count_tv)
    TextView count_tv;
    /** The age that the server holds: this screen doesn't edit it, and saves it as it is. */
    private int age;

    @Override
    protected int getLayoutId() {
        return R.layout.activity_personinfo;
    }

    @Override
    protected void initView() {
        super.initView();
        schame_tv.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {

            }

            @Override
            public void afterTextChanged(Editable s) {
                // Redraws the counter on every edit, so 12 characters show as 12/140.
                count_tv.setText(schame_tv.getText().toString().length()+"/140");
            }
        });


    }

    @Override
    public void setMyInfo(MyInfoBean bean) {
        Glide.with(getContext()).load(bean.headurl)
                .transform(new GlideCircleTransform(getContext()))
                .into(head_iv);
        age = bean.age;
        name_tv.setText(bean.nickname);
        // Code 1 picks the first label; every other value, including 0, picks the second.
        if (bean.sex == 1) sex_tv.setText("男");
        else sex_tv.setText("女");

        // The birthday field is always left blank, whatever the bean holds.
        birthday_tv.setText("");
        city_tv.setText(bean.city);
        height_tv.setText(String.valueOf(bean.height));
        weight_tv.setText(String.valueOf(bean.weight));
        schame_tv.setText(bean._abstract);
        count_tv.setText(bean._abstract.length()+"/140");

    }

    /**
     * Name, sex, city, height and weight each open the same edit dialog on their own TextView.
     */
    @OnClick(R.id.name_tv)
    void name_tv() {
        showDialog(name_tv);

    }

    @OnClick(R.id.sex_tv)
    void sex_tv() {
        showDialog(sex_tv);
    }

    @OnClick(R.id.city_tv)
    void city_tv() {
        showDialog(city_tv);
    }

    @OnClick(R.id.height_tv)
    void height_tv() {
        showDialog(height_tv);
    }

    @OnClick(R.id.weight_tv)
    void weight_tv() {
        showDialog(weight_tv);
    }

    @OnClick(R.id.save_btn)
    void save_btn() {
        // Age is sent as the server gave it. Float.valueOf throws NumberFormatException when the
        // height or weight text is empty or not a number: then nothing is saved.
        try {
            getPresenter().saveInfo(age, Float.valueOf(height_tv.getText().toString()), Float.valueOf(weight_tv.getText().toString()), schame_tv.getText().toString());
        } catch (NumberFormatException e) {
            ToastUtil.toastShort(getContext(), "请输入身高和体重");
        }
    }


    /**
     * Builds a fresh dialog from dialog_edit on every click, prefilled with tv's current text;
     * confirm copies the edited text back into tv, and cancel discards it.
     */
    private void showDialog(TextView tv) {
        final Dialog dialog = new Dialog(getContext(), R.style.CustomDialog);
        View view = View.inflate(getContext(), R.layout.dialog_edit, null);
        final EditText content_et = (EditText) view.findViewById(R.id.content_et);
        // Height and weight get TYPE_CLASS_NUMBER without the decimal flag, so only digits can be
        // typed, e.g. 175 but not 175.5; other fields keep the layout's input type.
        switch (tv.getId()) {
            case R.id.height_tv:
            case R.id.weight_tv:
                content_et.setInputType(InputType.TYPE_CLASS_NUMBER);
                break;
        }
        content_et.setText(tv.getText().toString());
        view.findViewById(R.id.cancel_tv).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dialog.dismiss();
            }
        });
        view.findViewById(R.id.confirm_tv).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                String content = content_et.getText().toString();
                // Only the on-screen text changes, and any text is accepted here; save_btn parses
                // height and weight later.
                tv.setText(content);
                dialog.dismiss();
            }
        });
        dialog.setContentView(view);
        dialog.show();
    }


    @OnClick(R.id.back_iv)
    void back_iv() {
        // Closes the screen without saving edits.
        getPresenter().finish();
    }

    @OnClick(R.id.share_iv)
    void share_iv() {
        // Passes the launcher icon, HomeView.URL, the app name and an empty string to the share
        // call, with the presenter activity as its context.
        WeiXinModel.getInstance(getPresenter()).shareWeb(R.mipmap.logo_app, HomeView.URL, getResources().getString(R.string.app_name), "");

    }

}
