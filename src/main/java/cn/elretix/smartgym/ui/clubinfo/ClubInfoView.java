/*
 * Forms the view half of the club detail screen. It lays out members in a four-column grid and
 * fills the labels with the info the activity pushes in. It passes taps on to the presenter.
 * Leaving and renaming each first open a dialog, and the confirm button calls the presenter, which
 * sends the request. The club name label changes only when the presenter calls updateMemberName
 * after success.
 */
package cn.elretix.smartgym.ui.clubinfo;

import android.app.Dialog;
import android.support.v7.widget.GridLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import cn.elretix.api.bean.ClubInfoBean;
import cn.elretix.smartgym.R;
import cn.elretix.smartgym.base.BaseView;
import cn.elretix.smartgym.ui.clubinfo.adapter.PeopleAdapter;

public class ClubInfoView extends BaseView<ClubInfoActivity> implements IClubInfoContract.IClubInfoView {
    @BindView(R.id.people_rv)
    RecyclerView people_rv;
    @BindView(R.id.name_tv)
    TextView name_tv;
    @BindView(R.id.group_tv)
    TextView group_tv;
    @BindView(R.id.ab_tv)
    TextView ab_tv;
    @BindView(R.id.delete_btn)
    Button delete_btn;
    @BindView(R.id.member_tv)
    TextView memberTv;

    @Override
    protected int getLayoutId() {
        return R.layout.activity_clubinfo;
    }

    @Override
    protected void initView() {
        super.initView();
        // Members are shown four per row.
        GridLayoutManager glm=new GridLayoutManager(getContext(),4);
        people_rv.setLayoutManager(glm);
    }

    private void showConfirmDialog(){
        Dialog dialog = new Dialog(getContext(), R.style.CustomDialog);
        View view = View.inflate(getContext(), R.layout.dialog_message, null);
        TextView message_tv = view.findViewById(R.id.message_tv);
        message_tv.setText("确认要退出会所么?");
        view.findViewById(R.id.cancel_tv).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dialog.dismiss();
            }
        });
        view.findViewById(R.id.confirm_tv).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // delete() only enqueues the request; its successful reply sets result 100 and
                // finishes the screen, so that the result reaches the caller.
                getPresenter().delete();
                dialog.dismiss();
            }
        });
        dialog.setContentView(view);
        // Only the two buttons can close this dialog; back and outside taps are ignored.
        dialog.setCancelable(false);
        dialog.show();
    }

    @Override
    public void setAdapter(PeopleAdapter adapter) {
        people_rv.setAdapter(adapter);
    }

    @Override
    public void setInfo(ClubInfoBean bean, String group) {
        // With num 12 the label reads as the club_member string followed by "(12)".
        String member = getContext().getResources().getString(R.string.club_member) + "(" + bean.num + ")";
        memberTv.setText(member);
        name_tv.setText(bean.name);
        group_tv.setText(group);
        ab_tv.setText(bean._abstract);
        if (!getPresenter().isown()) { // 创建者才能删除，否则只能退出
            // Only the label changes; a non-owner's button still runs the same delete() request.
            delete_btn.setText("退出");
        }
    }

    /**********************点击事件************************/
    @OnClick(R.id.back_iv)
    void back_iv() {
        // finish() here closes the activity without setting a result.
        getPresenter().finish();
    }

    @OnClick(R.id.member_ll)
    void member_ll() {
        getPresenter().goMember();
    }

    @OnClick(R.id.club_name_ll)
    void clubName(){
        changeName();
    }

    /**
     * Edits the club name, prefilled from name_tv, as the chat screen's details tab does.
     */
    private void changeName(){
        final Dialog dialog = new Dialog(getContext(), R.style.CustomDialog);
        View view = View.inflate(getContext(), R.layout.dialog_edit, null);
        final EditText content_et = view.findViewById(R.id.content_et);
        TextView confirm_tv = view.findViewById(R.id.confirm_tv);
        confirm_tv.setText("保存");
        // The field starts with the name currently shown, so saving without edits sends the same
        // name.
        content_et.setText(name_tv.getText().toString());
        view.findViewById(R.id.cancel_tv).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dialog.dismiss();
            }
        });
        confirm_tv.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The text is passed exactly as typed, including empty or blank input, and the
                // label changes only when the reply succeeds.
                getPresenter().updateClubName(content_et.getText().toString());
                // The dialog closes at once, before the server answers.
                dialog.dismiss();
            }
        });
        dialog.setContentView(view);
        // Unlike the leave dialog, this one stays cancelable by back or outside taps.
        dialog.show();
    }

    @Override
    public void updateMemberName(String name) {
        // Sets the club name label; the activity calls it after a rename succeeds.
        name_tv.setText(name);
    }

    @OnClick(R.id.delete_btn)
    void delete_btn() {
        // Tapping the button only opens the confirmation dialog; the request is sent from its
        // confirm button.
        showConfirmDialog();
    }
}
