/*
 * Acts as the presenter for the club detail screen. It parses the club from the "club" intent
 * extra as JSON, hands the view an adapter over a shared member list, and requests the club info.
 * When the reply arrives it stores the info, resolves the group name, pushes both to the view and
 * refills the member list. Leaving the club and renaming send requests keyed by the club key and
 * report back through a result code, a toast or the view.
 */
package cn.elretix.smartgym.ui.clubinfo;

import android.os.Bundle;
import android.support.annotation.Nullable;
import android.util.Log;

import cn.elretix.api.API;
import cn.elretix.api.bean.BaseResult;
import cn.elretix.api.bean.ClubBean;
import cn.elretix.api.bean.ClubInfoBean;
import cn.elretix.api.bean.ClubMemberBean;
import cn.elretix.smartgym.ActivityManager;
import cn.elretix.smartgym.SmartGymApplication;
import cn.elretix.smartgym.base.BaseMvpActivity;
import cn.elretix.smartgym.data.Shebeiliebiao;
import cn.elretix.smartgym.ui.clubinfo.adapter.PeopleAdapter;
import cn.elretix.utils.log.ToastUtil;

import com.google.gson.Gson;

import java.util.ArrayList;
import java.util.List;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

public class ClubInfoActivity extends BaseMvpActivity<ClubInfoView> implements IClubInfoContract.IClubInfoPresenter {
    /**
     * The adapter is built on this same list, so it is changed in place and never replaced.
     */
    private List<ClubMemberBean> list = new ArrayList<>();
    private PeopleAdapter adapter;
    private ClubBean bean;
    /**
     * Null until the club info reply arrives; goMember checks it before use.
     */
    private ClubInfoBean clubInfoBean;

    @Override
    protected ClubInfoView createViewer() {
        return new ClubInfoView();
    }

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        String json = getIntent().getStringExtra("club");
        // The "club" extra is required, because bean.key is read right after parsing.
        bean = new Gson().fromJson(json, ClubBean.class);
        adapter = new PeopleAdapter(list);
        getViewer().setAdapter(adapter);

        API.get().clubInfo(bean.key).enqueue(new Callback<BaseResult<ClubInfoBean>>() {
            @Override
            public void onResponse(Call<BaseResult<ClubInfoBean>> call, Response<BaseResult<ClubInfoBean>> response) {
                BaseResult<ClubInfoBean> result = response.body();
                // Retrofit gives no body on a non-2xx response; the screen then keeps its empty
                // labels and list.
                if (result == null) {
                    return;
                }
                clubInfoBean = result.msg;
                // The key is copied from the intent's club so that the member screen, which
                // receives clubInfoBean, has it.
                clubInfoBean.key = bean.key;

                // clubInfoBean.group is used as an index into the device list from getShebei(), so
                // it must fall inside that list; the bean's name plus a fixed suffix becomes the
                // label.
                Shebeiliebiao sblb = new Shebeiliebiao();
                // clubInfoBean.group 对应的群组名字
                String group = sblb.getShebei().get(clubInfoBean.group).name+"群组";
                getViewer().setInfo(clubInfoBean, group);

                // Clearing before adding keeps a repeated reply from duplicating members.
                list.clear();
                list.addAll(clubInfoBean.member);
                adapter.notifyDataSetChanged();
            }

            @Override
            public void onFailure(Call<BaseResult<ClubInfoBean>> call, Throwable t) {
                // A failed request is only logged, so the screen stays empty with no message to
                // the user.
                Log.i("sodatest", "onFailure***" + t.getMessage());
            }
        });
    }

    @Override
    public void delete() {
        // The request is keyed by the club key from the intent, so it works even before the info
        // reply arrives.
        API.get().clubDelMe(bean.key).enqueue(new Callback<BaseResult<String>>() {
            @Override
            public void onResponse(Call<BaseResult<String>> call, Response<BaseResult<String>> response) {
                // Result code 100 tells the caller the user left the club. It is sent only on a
                // successful response.
                if (response.isSuccessful()) {
                    setResult(100);
                    finish();
                } else {
                    ToastUtil.toastLong(SmartGymApplication.get(), "退出失败,请重试");
                }
            }

            @Override
            public void onFailure(Call<BaseResult<String>> call, Throwable t) {
                ToastUtil.toastLong(SmartGymApplication.get(), "退出失败,请重试");
            }
        });
    }

    @Override
    public void goMember() {
        // Before the info reply arrives, the tap does nothing.
        if (clubInfoBean != null) {
            ActivityManager.showClubMembersManager(getContext(), clubInfoBean);
        }
    }

    @Override
    public void updateClubName(final String name) {
        API.get().updateClubName(bean.key, name).enqueue(new Callback<BaseResult<String>>() {
            @Override
            public void onResponse(Call<BaseResult<String>> call, Response<BaseResult<String>> response) {
                // The stored name and the label change only after the server accepts the rename,
                // so both match the server.
                if (response.isSuccessful()) {
                    clubInfoBean.name = name;
                    getViewer().updateMemberName(name);
                } else {
                    ToastUtil.toastLong(SmartGymApplication.get(), "修改失败");
                }
            }

            @Override
            public void onFailure(Call<BaseResult<String>> call, Throwable t) {
                ToastUtil.toastLong(SmartGymApplication.get(), "修改失败");
            }
        });
    }

    @Override
    public boolean isown() {
        // Defaults to true when the extra is absent, so the caller counts as the owner and the
        // button keeps its delete label.
        return getIntent().getBooleanExtra("isown", true);
    }
}
