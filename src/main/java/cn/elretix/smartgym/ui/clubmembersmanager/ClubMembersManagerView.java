/*
 * Holds the member-list screen's widgets: it inflates activity_clubmembersmanager, gives the
 * RecyclerView a vertical list layout, and shows the adapter and title the activity hands it. Back
 * and share taps, plus the delete confirmation, are routed to the presenter activity through
 * getPresenter().
 */
package cn.elretix.smartgym.ui.clubmembersmanager;

import android.app.Dialog;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import cn.elretix.smartgym.R;
import cn.elretix.smartgym.base.BaseView;
import cn.elretix.smartgym.ui.clubmembersmanager.adapter.PeopleAdapter;

public class ClubMembersManagerView extends BaseView<ClubMembersManagerActivity> implements
        IClubMembersManagerContract.IClubMembersManagerView {
    @BindView(R.id.people_rv)
    RecyclerView people_rv;
    @BindView(R.id.title_tv)
    TextView title_tv;

    @Override
    protected int getLayoutId() {
        return R.layout.activity_clubmembersmanager;
    }

    @Override
    protected void initView() {
        super.initView();
        // Vertical and not reversed; the newest-first order comes from the adapter's reversed
        // indexing.
        LinearLayoutManager llm = new LinearLayoutManager(getContext(), LinearLayoutManager.VERTICAL, false);
        people_rv.setLayoutManager(llm);
    }

    @Override
    public void setAdapter(PeopleAdapter adapter) {
        people_rv.setAdapter(adapter);
    }

    @Override
    public void setTitle(String title) {
        title_tv.setText(title);
    }

    @OnClick(R.id.back_iv)
    void back_iv() {
        // Closes the screen through the presenter activity's finish.
        getPresenter().finish();
    }

    @OnClick(R.id.share_iv)
    void share_iv() {
        getPresenter().shareClub();
    }

    @Override
    public void showConfirmDialog(int position) {
        // A new dialog is built from dialog_message with the CustomDialog style on every call;
        // cancel only dismisses it.
        final Dialog dialog = new Dialog(getContext(), R.style.CustomDialog);
        View view = View.inflate(getContext(), R.layout.dialog_message, null);
        ((TextView) view.findViewById(R.id.message_tv)).setText("确认删除?");
        view.findViewById(R.id.cancel_tv).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dialog.dismiss();
            }
        });
        view.findViewById(R.id.confirm_tv).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Confirm sends the delete request, dismisses the dialog and then closes the whole
                // screen, so the list is never refreshed in place.
                getPresenter().deletePeople(position);
                dialog.dismiss();
                getPresenter().finish();
            }
        });
        dialog.setContentView(view);
        dialog.show();
    }
}
