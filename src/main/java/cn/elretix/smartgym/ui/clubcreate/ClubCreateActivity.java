/*
 * Screen that creates a club. It supplies ClubCreateView as its viewer and acts as that view's
 * presenter. It sends the two entered strings to clubAdd asynchronously and reports the outcome
 * with a toast.
 */
package cn.elretix.smartgym.ui.clubcreate;

import android.os.Bundle;
import android.support.annotation.Nullable;

import cn.elretix.api.API;
import cn.elretix.api.bean.BaseResult;
import cn.elretix.smartgym.base.BaseMvpActivity;
import cn.elretix.smartgym.ui.clubcreate.adapter.DevicesAdapter;
import cn.elretix.utils.log.ToastUtil;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

public class ClubCreateActivity extends BaseMvpActivity<ClubCreateView> implements IClubCreateContract.IClubCreatePresenter {

    private DevicesAdapter adapter;

    @Override
    protected ClubCreateView createViewer() {
        return new ClubCreateView();
    }

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
    }


    @Override
    public void addClub(String name, String schame) {
        API.get().clubAdd(name, "2", schame).enqueue(new Callback<BaseResult<String>>() {
            @Override
            public void onResponse(Call<BaseResult<String>> call, Response<BaseResult<String>> response) {
                // An empty body counts as failure. Code 1 is success and closes the screen, and
                // any other code shows the name-taken message.
                if (response.body() == null) {
                    ToastUtil.toastLong(getContext(), "创建失败,请重试");
                } else if (response.body().code == 1) {
                    ToastUtil.toastLong(getContext(), "创建成功");
                    finish();
                } else {
                    ToastUtil.toastLong(getContext(), "该名称已被占用，请换一个名称重试");
                }

            }

            @Override
            public void onFailure(Call<BaseResult<String>> call, Throwable t) {
                // Network or conversion errors end up here and show the same retry message as an
                // empty body.
                ToastUtil.toastLong(getContext(), "创建失败,请重试");
            }
        });
    }
}
