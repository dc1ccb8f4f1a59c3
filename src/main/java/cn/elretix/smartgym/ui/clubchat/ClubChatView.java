/*
 * Runs the club chat screen, which has three tabs (chat, ranking and club details), and passes
 * each user action to the presenter from getPresenter(). The text of active_tv also stores the
 * activity state: activiteStart switches it between "发起活动" and "结束活动", and back_iv and active_tv
 * read it back to decide whether to exit, confirm, start or stop. The presenter sends data in
 * through the IClubChatView methods, such as list adapters, club info and the agree count for
 * ending an activity. This class holds the reusable vote dialog, the device control dialog and the
 * current toast. initView gives each of the three lists its layout manager and starts with the
 * chat header selected.
 */
package cn.elretix.smartgym.ui.clubchat;

import android.app.Activity;
import android.app.Dialog;
import android.content.Context;
import android.support.v7.widget.GridLayoutManager;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.inputmethod.InputMethodManager;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;
import android.widget.Toast;

import butterknife.BindView;
import butterknife.OnClick;

import cn.elretix.api.bean.ChartBean;
import cn.elretix.api.bean.ClubInfoBean;
import cn.elretix.smartgym.R;
import cn.elretix.smartgym.base.BaseView;
import cn.elretix.smartgym.dialog.ControlDialog;
import cn.elretix.smartgym.ui.clubchat.adapter.ActiviteRankingAdapter;
import cn.elretix.smartgym.ui.clubchat.adapter.ChartAdapter;
import cn.elretix.smartgym.ui.clubinfo.adapter.PeopleAdapter;
import cn.elretix.smartgym.widget.view.CustomTabView;
import cn.elretix.utils.log.ToastUtil;

/**
 * getContext, getPresenter and getResources are not defined here; they are reached through
 * BaseView.
 */
public class ClubChatView extends BaseView<ClubChatActivity> implements IClubChatContract.IClubChatView{


    /**
     * The three tab headers. Only one is ever selected, because each tab handler clears all three
     * before it selects its own.
     */
    @BindView(R.id.tab_view_chart) CustomTabView tabViewChart;

    @BindView(R.id.tab_view_rank) CustomTabView tabViewRank;

    @BindView(R.id.tab_view_detail) CustomTabView tabViewDetail;

    @BindView(R.id.layout_detail) LinearLayout layoutDetail;

    @BindView(R.id.people_rv) RecyclerView peopleRv;

    /**
     * The message input row, visible only while the chat tab is shown.
     */
    @BindView(R.id.edit_ll) LinearLayout edit_ll;

    @BindView(R.id.name_tv) TextView nameTv;
    @BindView(R.id.group_tv) TextView groupTv;
    @BindView(R.id.ab_tv) TextView abTv;
    @BindView(R.id.title_tv) TextView title_tv;

    @BindView(R.id.message_et) EditText message_et;

    @BindView(R.id.chart_rv) RecyclerView chart_rv;

    @BindView(R.id.ranking_rv) RecyclerView ranking_rv;

    /**
     * Its label is the only record here of whether an activity is running; back_iv, active_tv and
     * getActiviteText all read it.
     */
    @BindView(R.id.active_tv) TextView active_tv;


    /**
     * Tapping it opens the device control dialog; hideControlView takes it out of the layout.
     */
    @BindView(R.id.control_ll) View control_ll;

    @BindView(R.id.member_tv) TextView memberTv;

    /**
     * Created on the first tap of control_ll while connected and reused after that, so it keeps
     * the device type read at that first tap.
     */
    private ControlDialog controlDialog;


    /**
     * The last custom toast shown. It is kept so the next message can cancel it before it times
     * out.
     */
    private Toast toast;

    boolean finishOK = true;

    @Override
    protected int getLayoutId() {
        return R.layout.activity_clubchat;
    }

    @Override
    protected void initView() {
        super.initView();
        // Each RecyclerView needs its own LayoutManager instance, because one cannot be attached
        // to two lists.
        LinearLayoutManager llm = new LinearLayoutManager(getContext(), LinearLayoutManager.VERTICAL, false);
        chart_rv.setLayoutManager(llm);

        LinearLayoutManager llm1 = new LinearLayoutManager(getContext(), LinearLayoutManager.VERTICAL, false);
        ranking_rv.setLayoutManager(llm1);

        // Members are laid out four to a row.
        GridLayoutManager glm = new GridLayoutManager(getContext(), 4);
        peopleRv.setLayoutManager(glm);

        tabViewRank.setTabName("排行");
        tabViewChart.setTabName("聊天");
        tabViewDetail.setTabName("会所详情");
        // Only the chat header is marked here and showChart is not called, so the panels keep the
        // visibility they were inflated with.
        tabViewChart.select();
    }

    @OnClick(R.id.back_iv)
    void back_iv () {
        // An activity is running when the label reads "结束活动". In that case leaving goes through
        // showExitDialog; otherwise the presenter finishes at once.
        if(active_tv.getText().toString().equals("结束活动")) {
            showExitDialog();
        } else {
            getPresenter().finish();
        }
    }

    @OnClick(R.id.delete_btn)
    void deleteAndExit() {
        // Nothing is deleted until the user confirms in showConfirmDialog.
        showConfirmDialog();
    }

    @OnClick(R.id.member_ll)
    void goMember() {
        getPresenter().goMember();
    }

    @OnClick(R.id.share_iv)
    void share_iv() {
        getPresenter().shareClub();
    }

    @OnClick(R.id.tab_view_chart)
    void showChart() {
        // Each tab handler sets all three headers and all four panels, so the result does not
        // depend on which tab was shown before.
        cleatAllSelect();
        tabViewChart.select();
        chart_rv.setVisibility(View.VISIBLE);
        ranking_rv.setVisibility(View.GONE);
        edit_ll.setVisibility(View.VISIBLE);
        layoutDetail.setVisibility(View.GONE);
    }
    @OnClick(R.id.tab_view_rank)
    void showRank() {
        // The keyboard is hidden here and in showDetail because the input row is hidden; showChart
        // leaves the keyboard alone.
        hideInput();
        cleatAllSelect();
        tabViewRank.select();
        chart_rv.setVisibility(View.GONE);
        ranking_rv.setVisibility(View.VISIBLE);
        edit_ll.setVisibility(View.GONE);
        layoutDetail.setVisibility(View.GONE);
    }
    @OnClick(R.id.tab_view_detail)
    void showDetail() {
        hideInput();
        cleatAllSelect();
        tabViewDetail.select();
        chart_rv.setVisibility(View.GONE);
        ranking_rv.setVisibility(View.GONE);
        edit_ll.setVisibility(View.GONE);
        layoutDetail.setVisibility(View.VISIBLE);
    }

    @OnClick(R.id.active_tv)
    void active_tv() {
        // The label decides the action. A new activity starts only when isClubDevice() allows
        // it; any other label means stop.
        if(active_tv.getText().toString().equals("发起活动")) {
            if (getPresenter().isClubDevice()) {
                getPresenter().activite(true);
            } else {
                ToastUtil.toastShort(getContext(), "请连接对应设备");
            }
        } else {
            getPresenter().activite(false);
        }
    }

    private void cleatAllSelect() {
        tabViewChart.clearSelect();
        tabViewDetail.clearSelect();
        tabViewRank.clearSelect();
    }

    @Override
    public void setTitle(String name) {
        title_tv.setText(name);
    }

    @Override
    public void setAdapter(ChartAdapter adapter) {
        chart_rv.setAdapter(adapter);
    }

    @Override
    public void setPeopleAdapter(PeopleAdapter adapter) {
        peopleRv.setAdapter(adapter);
    }

    @Override
    public void setRankingAdapter(ActiviteRankingAdapter adapter) {
        ranking_rv.setAdapter(adapter);
    }

    @Override
    public void setClubInfo(ClubInfoBean clubInfo) {
        // Example: with num 12 the label is the club_member string followed by "(12)".
        String clubMember = getResources().getString(R.string.club_member) + "(" + clubInfo.num + ")";
        memberTv.setText(clubMember);
        nameTv.setText(clubInfo.name);
        // The group label is fixed text and is not taken from clubInfo.
        groupTv.setText("跑步机组");
        abTv.setText(clubInfo._abstract);
    }

    @Override
    public void scrollChartView(int position) {
        chart_rv.scrollToPosition(position);
    }

    @Override
    public void activiteStart(boolean isStart) {
        // Starting sets the end label and background and jumps to the ranking tab. Stopping
        // restores the start label and background and stays on the current tab.
        if(isStart) {
            active_tv.setText("结束活动");
            active_tv.setBackgroundResource(R.drawable.bg_end_active);
            showRank();
        }else {
            finishOK = false;
            active_tv.setText("发起活动");
            active_tv.setBackgroundResource(R.drawable.bg_reset);
        }
    }

    /**
     * The vote dialog for ending an activity, kept so repeated updateDialog calls refresh its
     * count instead of opening a second dialog. It is null whenever no vote dialog is open.
     */
    private Dialog dialog;
    private TextView message_tv;


    @Override
    public void updateDialog(ChartBean chartBean, boolean isShow) {
        // The first call with isShow builds and shows the dialog; later calls only rewrite the
        // count. For example, agree 3 gives text ending in "已有3人同意".
        if(isShow) {
            if(dialog == null) {
                dialog = new Dialog(getContext(), R.style.CustomDialog);
                View view = View.inflate(getContext(), R.layout.dialog_message, null);
                message_tv = (TextView) view.findViewById(R.id.message_tv);
                message_tv.setText("请求结束活动,已有" + chartBean.agree + "人同意");
                TextView cancel_tv = (TextView) view.findViewById(R.id.cancel_tv);
                cancel_tv.setText("不同意");
                // Either button sends the answer to the presenter, then clears the field so the
                // next vote request builds a new dialog.
                cancel_tv.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        getPresenter().agreeStopActivite(false);
                        dialog.dismiss();
                        dialog = null;
                    }
                });
                TextView confirm_tv = (TextView) view.findViewById(R.id.confirm_tv);
                confirm_tv.setText("同意");
                confirm_tv.setOnClickListener(new View.OnClickListener() {

                    @Override
                    public void onClick(View v) {
                        getPresenter().agreeStopActivite(true);
                        dialog.dismiss();
                        dialog = null;
                    }
                });
                dialog.setContentView(view);
                // The dialog cannot be cancelled, so the member must answer with one of the two
                // buttons.
                dialog.setCancelable(false);
                dialog.show();
            } else {
                message_tv.setText("请求结束活动,已有" + chartBean.agree + "人同意");
            }
        } else {
            // When isShow is false, an open vote dialog is closed; if none is open, nothing
            // happens.
            if(dialog != null){
                dialog.dismiss();
                dialog = null;
            }

        }
    }

    @Override
    public void hideControlView() {
        control_ll.setVisibility(View.GONE);
    }

    @Override
    public void toast(String str) {
        // A toast still on screen is cancelled first, so messages replace each other instead of
        // queuing. A null or "0" message only cancels.
        if(toast != null) {
            toast.cancel();
        }
        if(str != null && (!str.equals("0"))) {
            if(toast != null) {
                toast.cancel();
            }
            // A new toast is built each time with the custom layout and centred on the screen.
            toast = new Toast(getContext());
            View view = LayoutInflater.from(getContext()).inflate(R.layout.layout_toast, null);
            TextView tv = (TextView) view.findViewById(R.id.toast_tv);
            tv.setText(str);
            toast.setView(view);
            toast.setDuration(Toast.LENGTH_SHORT);// 设置显示时间
            toast.setGravity(Gravity.CENTER, 0, 0);// 设置显示位置
            toast.show();
        }
    }

    @Override
    public String getActiviteText() {
        return active_tv.getText().toString();
    }

    @Override
    public void showConfirmDialog() {
        // A new dialog is built on each call. Back and outside touches cannot dismiss it, and only
        // the confirm button calls deleteAndExit.
        final Dialog dialog = new Dialog(getContext(), R.style.CustomDialog);
        View view = View.inflate(getContext(), R.layout.dialog_message, null);
        TextView message_tv = (TextView) view.findViewById(R.id.message_tv);
        message_tv.setText("确认要退出会所么?");
        TextView cancel_tv = (TextView) view.findViewById(R.id.cancel_tv);
        cancel_tv.setOnClickListener(new View.OnClickListener() {

            @Override
            public void onClick(View v) {
                dialog.dismiss();
            }
        });
        TextView confirm_tv = (TextView) view.findViewById(R.id.confirm_tv);
        confirm_tv.setOnClickListener(new View.OnClickListener() {

            @Override
            public void onClick(View v) {
                getPresenter().deleteAndExit();
                dialog.dismiss();
            }
        });
        dialog.setContentView(view);
        dialog.setCancelable(false);
        dialog.show();
    }

    @Override
    public void showExitDialog() {
        // Unlike showConfirmDialog, this dialog can be cancelled. Cancel reports a refusal to the
        // presenter; confirm reports agreement and then finishes the screen, in that order.
        final Dialog dialog = new Dialog(getContext(), R.style.CustomDialog);
        View view = View.inflate(getContext(), R.layout.dialog_message, null);
        message_tv = (TextView) view.findViewById(R.id.message_tv);
        message_tv.setText("活动还未结束，退出会所您将不能再参与本次活动，是否确认退出？");
        TextView cancel_tv = (TextView) view.findViewById(R.id.cancel_tv);
        cancel_tv.setText("取消");
        cancel_tv.setOnClickListener(new View.OnClickListener() {

            @Override
            public void onClick(View v) {
                getPresenter().agreeStopActivite(false);
                dialog.dismiss();
            }
        });
        TextView confirm_tv = (TextView) view.findViewById(R.id.confirm_tv);
        confirm_tv.setText("确认");
        confirm_tv.setOnClickListener(new View.OnClickListener() {

            @Override
            public void onClick(View v) {
                getPresenter().agreeStopActivite(true);
                dialog.dismiss();
                getPresenter().finish();
            }
        });
        dialog.setContentView(view);
        dialog.show();
    }

    /**
     * Opens a dialog prefilled with tv's current text. Saving passes the edited text to
     * updateClubName but does not change tv; the shown name changes only when updateMemberName is
     * called.
     */
    private void showDialog(TextView tv) {
        final Dialog dialog = new Dialog(getContext(), R.style.CustomDialog);
        final View view = View.inflate(getContext(), R.layout.dialog_edit, null);
        final EditText content_et = (EditText) view.findViewById(R.id.content_et);
        TextView confirm_tv = (TextView) view.findViewById(R.id.confirm_tv);
        confirm_tv.setText("保存");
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
                getPresenter().updateClubName(content);
                dialog.dismiss();
            }
        });
        dialog.setContentView(view);
        dialog.show();
    }

    @Override
    public void hideInput() {
        // Hides the soft keyboard from the focused view. The cast needs getContext to be an
        // Activity, and nothing happens when no view has focus.
        InputMethodManager imm = (InputMethodManager) getContext().getSystemService(Context.INPUT_METHOD_SERVICE);
        if (imm != null) {
            View view = ((Activity)getContext()).getCurrentFocus();
            if (view != null) {
                imm.hideSoftInputFromWindow(view.getWindowToken(), InputMethodManager.HIDE_NOT_ALWAYS);
            }
        }
    }

    @Override
    public void updateMemberName(String name) {
        nameTv.setText(name);
        title_tv.setText(name);
    }

    @OnClick(R.id.send_tv)
    void send_tv() {
        // The input is cleared as soon as the text is handed over, whatever the send result; empty
        // text is passed on unchanged.
        getPresenter().sendMessage(message_et.getText().toString());
        message_et.setText("");
    }


    @OnClick(R.id.control_ll)
    public void control_ll() {
        // Nothing happens unless the presenter reports a connection. After that, each tap toggles
        // the one dialog between shown and hidden.
        if(getPresenter().isConnect()) {
            if(controlDialog == null){
                controlDialog = new ControlDialog(getContext(), getPresenter().getDeviceType());
                controlDialog.show();
            }else if(controlDialog.isShowing()){
                controlDialog.dismiss();
            } else {
                controlDialog.show();
            }
        }
    }

    @OnClick(R.id.club_name_ll)
    void updateNameDialog() {
        // Edits the club name shown in nameTv.
        showDialog(nameTv);
    }

}
