/*
 * Acts as the presenter of the profile screen. On creation it asks the server for the current
 * user's info and passes the result to its PersonInfoView. On save it sends the edited values
 * back. Both requests run through enqueue, so their callbacks arrive after onCreate or saveInfo
 * has returned.
 */
package cn.elretix.smartgym.ui.personinfo;

import android.os.Bundle;
import android.support.annotation.Nullable;

import cn.elretix.api.API;
import cn.elretix.api.bean.BaseResult;
import cn.elretix.api.bean.MyInfoBean;
import cn.elretix.smartgym.base.BaseMvpActivity;
import cn.elretix.utils.log.ToastUtil;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

public class PersonInfoActivity extends BaseMvpActivity<PersonInfoView> implements IPersonInfoContract.IPersonInfoPresenter {

    @Override
    protected PersonInfoView createViewer() {
        return new PersonInfoView();
    }

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        API.get().myInfo().enqueue(new Callback<BaseResult<MyInfoBean>>() {
            @Override
            public void onResponse(Call<BaseResult<MyInfoBean>> call, Response<BaseResult<MyInfoBean>> response) {
                BaseResult<MyInfoBean> reslut = response.body();
                // error responses carry no body
                if (reslut == null) return;
                // The profile data travels in the result's msg field.
                MyInfoBean myInfoBean = reslut.msg;
                getViewer().setMyInfo(myInfoBean);
            }

            // A failed request leaves the fields as the layout first showed them.
            @Override
            public void onFailure(Call<BaseResult<MyInfoBean>> call, Throwable t) {

            }
        });
    }

    @Override
    public void saveInfo(int age, float height, float weight, String _abstract) {
        API.get().myInfoUpdate(age, height, weight, _abstract).enqueue(new Callback<BaseResult<String>>() {
            @Override
            public void onResponse(Call<BaseResult<String>> call, Response<BaseResult<String>> response) {
                // Only a body whose code is 1 counts as saved; a missing body or any other code
                // shows the failure toast.
                if (response.body() != null && response.body().code == 1) {
                    ToastUtil.toastShort(getContext(), "保存成功");
                } else {
                    ToastUtil.toastShort(getContext(), "保存失败");
                }
            }

            @Override
            public void onFailure(Call<BaseResult<String>> call, Throwable t) {
                // Network errors show the same toast as a rejected save.
                ToastUtil.toastShort(getContext(), "保存失败");
            }
        });
        // The screen closes as soon as the request is queued, without waiting for the server's
        // reply, which a toast then reports.
        finish();
    }
}
