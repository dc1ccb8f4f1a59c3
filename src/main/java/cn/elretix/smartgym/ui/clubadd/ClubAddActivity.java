/*
 * Acts as both the club-join screen and its presenter, and ClubAddView forwards search and join
 * taps here. searchClub queries club info by name and stores the result. It then looks up a device
 * entry from the Shebeiliebiao table by the club's group and passes both to the view. joinClub
 * then sends the stored club's name. The device table is loaded in onCreate, so searches rely on
 * that having run.
 */
package cn.elretix.smartgym.ui.clubadd;

import android.os.Bundle;
import android.support.annotation.Nullable;
import android.util.SparseArray;

import cn.elretix.api.API;
import cn.elretix.api.bean.BaseResult;
import cn.elretix.api.bean.ClubInfoBean;
import cn.elretix.smartgym.base.BaseMvpActivity;
import cn.elretix.smartgym.data.Shebeiliebiao;
import cn.elretix.utils.log.ToastUtil;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

public class ClubAddActivity extends BaseMvpActivity<ClubAddView> implements IClubAddContract.IClubAddPresenter {

    /**
     * Supplies the table read into sb, which maps an integer group key to its device entry.
     */
    private Shebeiliebiao sblb = new Shebeiliebiao();
    private SparseArray<Shebeiliebiao.Bean> sb;
    /**
     * Latest search result, or null after a search that found nothing; joinClub reads its name.
     */
    private ClubInfoBean clubInfoBean;

    @Override
    protected ClubAddView createViewer() {
        return new ClubAddView();
    }

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        sb = sblb.getShebei();
    }

    @Override
    public void searchClub(String name) {
        API.get().clubInfo(null, name).enqueue(new Callback<BaseResult<ClubInfoBean>>() {
            @Override
            public void onResponse(Call<BaseResult<ClubInfoBean>> call, Response<BaseResult<ClubInfoBean>> response) {
                BaseResult<ClubInfoBean> result = response.body();
                // No body (an error status) or no msg (no such club) shows the empty result.
                clubInfoBean = result == null ? null : result.msg;
                // The entry is null when no club was found, and SparseArray.get also yields null
                // for a group with no matching key.
                Shebeiliebiao.Bean shebei = clubInfoBean == null ? null : sb.get(Integer.valueOf(clubInfoBean.group));
                getViewer().updateResult(clubInfoBean, shebei);
            }

            // A network failure leaves clubInfoBean and the displayed result as they were.
            @Override
            public void onFailure(Call<BaseResult<ClubInfoBean>> call, Throwable t) {

            }
        });
    }

    /**
     * Joins by the name from the last search, so searchClub must have answered first. Only code
     * 1 shows the success toast and closes the screen; a refusal or a failure keeps it open.
     */
    @Override
    public void joinClub() {
        API.get().clubJoin(clubInfoBean.name).enqueue(new Callback<BaseResult<String>>() {
            @Override
            public void onResponse(Call<BaseResult<String>> call, Response<BaseResult<String>> response) {
                if (response.body() != null && response.body().code == 1) {
                    ToastUtil.toastShort(getContext(),"加入会所成功");
                    finish();
                } else {
                    ToastUtil.toastShort(getContext(),"加入失败,请重试");
                }
            }

            @Override
            public void onFailure(Call<BaseResult<String>> call, Throwable t) {
                ToastUtil.toastShort(getContext(),"加入失败,请重试");
            }
        });
    }
}
