/*
 * Acts as the presenter for the club member list screen: it reads the signed-in WeChat user saved
 * under "wx" and the club passed as JSON in the "info" intent extra, gives the club's members to a
 * PeopleAdapter, and pushes the adapter and title into ClubMembersManagerView. A delete tap in the
 * adapter opens the view's confirm dialog, which calls back into deletePeople, and the share
 * button calls shareClub. Both later calls read the info and bean fields, so they depend on
 * onCreate having run first.
 */
package cn.elretix.smartgym.ui.clubmembersmanager;

import android.os.Bundle;
import android.support.annotation.Nullable;
import android.text.TextUtils;
import android.view.View;
import android.widget.AdapterView;

import cn.elretix.api.API;
import cn.elretix.api.bean.BaseResult;
import cn.elretix.api.bean.ClubInfoBean;
import cn.elretix.smartgym.R;
import cn.elretix.smartgym.SmartGymApplication;
import cn.elretix.smartgym.base.BaseMvpActivity;
import cn.elretix.smartgym.ui.clubmembersmanager.adapter.PeopleAdapter;
import cn.elretix.smartgym.weixin.WXUserInfo;
import cn.elretix.smartgym.weixin.WeiXinModel;
import cn.elretix.utils.file.SaveUtil;
import cn.elretix.utils.log.ToastUtil;

import com.google.gson.Gson;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

public class ClubMembersManagerActivity extends BaseMvpActivity<ClubMembersManagerView> implements
        IClubMembersManagerContract.IClubMembersManagerPresenter {
    private PeopleAdapter adapter;
    /**
     * Club parsed from the intent, which supplies the member list, owner flag, name, member count
     * and key used by the other methods.
     */
    private ClubInfoBean bean;
    /**
     * Stays null when nothing is saved under "wx"; shareClub then sends an empty avatar value.
     */
    private WXUserInfo info;

    @Override
    protected ClubMembersManagerView createViewer() {
        return new ClubMembersManagerView();
    }

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        String json = SaveUtil.getString(getContext(), "wx");
        if (!TextUtils.isEmpty(json)) {
            info = new Gson().fromJson(json, WXUserInfo.class);
        }
        json = getIntent().getStringExtra("info");
        bean = new Gson().fromJson(json, ClubInfoBean.class);

        // bean.member is handed to the adapter rather than rebuilt, so the adapter's rows and
        // deletePeople index the same list.
        adapter = new PeopleAdapter(bean.member, info, bean.owner);
        adapter.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {
            @Override
            public void onItemSelected(AdapterView<?> adapterView, View view, int position, long id) {
                // The row position is passed on unchanged; deletePeople converts it back into a
                // member index.
                getViewer().showConfirmDialog(position);
            }

            @Override
            public void onNothingSelected(AdapterView<?> adapterView) {

            }
        });
        getViewer().setAdapter(adapter);
        // The title reads as name followed by count in parentheses, for example a club "Gym" with
        // num 12 shows "Gym(12)".
        getViewer().setTitle(bean.name + "(" + bean.num + ")");
    }

    @Override
    public void shareClub() {
        // The share link carries the user's avatar URL, or nothing when no user is saved, and the
        // club name as query parameters.
        String url = "http://share.example/capacity/share/index.html?headUrlN=" + (info == null ? "" : info.headimgurl) + "&chamberName=" + bean.name;
        WeiXinModel.getInstance(this).shareWeb(R.mipmap.logo_app, url,
                getContext().getResources().getString(R.string.app_name), "");
    }

    /**
     * Rows are listed in reverse, so with 5 members row 0 maps to member index 4 and row 4 to
     * index 0. Only the server request is sent; the local list and adapter are left unchanged.
     */
    @Override
    public void deletePeople(int position) {
        // the list is shown newest first, so map the row back to the member index
        API.get().clubDelOther(bean.key, String.valueOf(bean.member.get(bean.member.size() - position - 1).id))
                .enqueue(new Callback<BaseResult<String>>() {
                    @Override
                    public void onResponse(Call<BaseResult<String>> call, Response<BaseResult<String>> response) {
                        // A toast appears only for a non-2xx HTTP status; the BaseResult body is
                        // not inspected.
                        if (!response.isSuccessful()) {
                            // The application context is used because the confirm dialog finishes
                            // this activity right after requesting the delete, so the reply
                            // arrives after it is closing.
                            ToastUtil.toastLong(SmartGymApplication.get(), "删除失败" + response.message());
                        }
                    }

                    @Override
                    public void onFailure(Call<BaseResult<String>> call, Throwable t) {
                        ToastUtil.toastLong(SmartGymApplication.get(), "删除失败");
                    }
                });
    }
}
