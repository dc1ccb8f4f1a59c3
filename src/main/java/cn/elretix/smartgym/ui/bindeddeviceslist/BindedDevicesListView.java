/*
 * The bound-device list screen: a SwipeMenuListView whose rows slide open to show modify and
 * delete actions. Modify opens an edit dialog whose confirmed text goes to uploadDevice. Delete
 * opens a confirmation dialog that calls deleteDevice. The presenter turns the error layout on or
 * off through updateError, and the back icon closes the screen.
 */
package cn.elretix.smartgym.ui.bindeddeviceslist;

import android.app.Dialog;
import android.graphics.Color;
import android.view.View;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import cn.elretix.smartgym.R;
import cn.elretix.smartgym.base.BaseView;
import cn.elretix.smartgym.ui.bindeddeviceslist.adapter.BindedDevicesListAdapter;

import com.baoyz.swipemenulistview.SwipeMenu;
import com.baoyz.swipemenulistview.SwipeMenuCreator;
import com.baoyz.swipemenulistview.SwipeMenuItem;
import com.baoyz.swipemenulistview.SwipeMenuListView;

public class BindedDevicesListView extends BaseView<BindedDevicesListActivity> implements IBindedDevicesListContract.IBindedDevicesListView {
    @BindView(R.id.error_ll)
    LinearLayout error_ll;
    @BindView(R.id.devices_smlv)
    SwipeMenuListView devices_smlv;

    @Override
    protected int getLayoutId() {
        return R.layout.activity_bindeddeviceslist;
    }

    @Override
    protected void initView() {
        super.initView();
        // The order in which items are added sets their index in onMenuItemClick: modify is 0 and
        // delete is 1. Reordering them here means updating that switch as well.
        SwipeMenuCreator creator = new SwipeMenuCreator() {
            @Override
            public void create(SwipeMenu menu) {
                // create "modify" item
                SwipeMenuItem openItem = new SwipeMenuItem(getContext());
                openItem.setBackground(R.drawable.motifybg);
                // getDimensionPixelSize returns pixels, so width and title size follow the dimen
                // resources per screen density.
                openItem.setWidth(getContext().getResources().getDimensionPixelSize(R.dimen.dimen112));
                openItem.setTitle(getContext().getResources().getString(R.string.motify));
                openItem.setTitleSize(getContext().getResources().getDimensionPixelSize(R.dimen.dimen12));
                openItem.setTitleColor(Color.WHITE);
                menu.addMenuItem(openItem);

                // create "delete" item
                SwipeMenuItem deleteItem = new SwipeMenuItem(getContext());
                deleteItem.setBackground(R.drawable.deletebg);
                deleteItem.setWidth(getContext().getResources().getDimensionPixelSize(R.dimen.dimen112));
                deleteItem.setTitle(getContext().getResources().getString(R.string.delete));
                deleteItem.setTitleSize(getContext().getResources().getDimensionPixelSize(R.dimen.dimen12));
                deleteItem.setTitleColor(Color.WHITE);
                menu.addMenuItem(deleteItem);
            }
        };
        // set creator
        devices_smlv.setMenuCreator(creator);
        devices_smlv.setOnMenuItemClickListener(new SwipeMenuListView.OnMenuItemClickListener() {
            @Override
            public boolean onMenuItemClick(final int position, SwipeMenu menu, int index) {
                // index is the menu item's position as added by the creator above, not the row.
                switch (index) {
                    //修改
                    case 0:
                        // A new dialog and view are built on each click, so no earlier text
                        // carries over.
                        final Dialog dialog_edit = new Dialog(getContext(), R.style.CustomDialog);
                        View view_edit = View.inflate(getContext(), R.layout.dialog_edit, null);

                        final EditText content_et = (EditText) view_edit.findViewById(R.id.content_et);
                        view_edit.findViewById(R.id.cancel_tv).setOnClickListener(new View.OnClickListener() {
                            @Override
                            public void onClick(View view) {
                                dialog_edit.dismiss();
                            }
                        });
                        view_edit.findViewById(R.id.confirm_tv).setOnClickListener(new View.OnClickListener() {
                            @Override
                            public void onClick(View view) {
                                String content = content_et.getText().toString();
                                // The text is sent unchecked, since uploadDevice itself ignores an
                                // empty name. position is the row captured when the menu was
                                // opened.
                                getPresenter().uploadDevice(position, content);
                                dialog_edit.dismiss();
                            }
                        });
                        dialog_edit.setContentView(view_edit);
                        dialog_edit.show();
                        break;
                    //删除
                    case 1:
                        showConfirmDialog(position);
                        break;
                }
                // Returning false lets the swipe menu close after the item is handled.
                return false;
            }
        });
    }

    @Override
    public void setListAdapter(BindedDevicesListAdapter adapter) {
        devices_smlv.setAdapter(adapter);
    }
    @Override
    public void updateError(boolean isError) {
        if (isError) {
            error_ll.setVisibility(View.VISIBLE);
        }else {
            // INVISIBLE hides the error layout but keeps its space in the layout, unlike GONE.
            error_ll.setVisibility(View.INVISIBLE);
        }
    }

    @OnClick(R.id.back_iv)
    void back_iv() {
        getPresenter().finish();
    }

    /**
     * Cancel only dismisses the dialog, so no delete request is sent.
     */
    private void showConfirmDialog(final int position) {
        final Dialog dialog = new Dialog(getContext(), R.style.CustomDialog);
        View view = View.inflate(getContext(), R.layout.dialog_message, null);
        ((TextView) view.findViewById(R.id.message_tv)).setText("确认删除?");
        view.findViewById(R.id.cancel_tv).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                dialog.dismiss();
            }
        });
        view.findViewById(R.id.confirm_tv).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // The list refreshes later, when the presenter's delete request gets a response
                // and getDevices runs.
                getPresenter().deleteDevice(position);
                dialog.dismiss();
            }
        });
        dialog.setContentView(view);
        dialog.show();
    }
}
