/*
 * Fetches the club search result asynchronously through the API's Retrofit call and hands it to
 * the registered ClubListener. setClubListener must be called before getClubBeans, because both
 * callbacks call the listener directly.
 */
package cn.elretix.smartgym.ui.club.model;

import cn.elretix.api.API;
import cn.elretix.api.bean.BaseResult;
import cn.elretix.api.bean.ClubSearchBean;
import cn.elretix.smartgym.ui.club.contract.ClubContract;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

public class ClubModel implements ClubContract.Model {
    private ClubContract.ClubListener clubListener;

    @Override
    public void setClubListener(ClubContract.ClubListener clubListener) {
        this.clubListener = clubListener;
    }

    @Override
    public void getClubBeans() {
        API.get().clubSearch().enqueue(new Callback<BaseResult<ClubSearchBean>>() {
            @Override
            public void onResponse(Call<BaseResult<ClubSearchBean>> call, Response<BaseResult<ClubSearchBean>> response) {
                // A missing body or a null msg produces no callback, so the listener hears neither
                // success nor failure in that case.
                BaseResult<ClubSearchBean> result = response.body();
                if (result != null) {
                    if (result.msg != null) {
                        clubListener.getClubSuccess(result.msg);
                    }
                }
            }

            // Only transport failures reach here; an error status arrives in onResponse with a
            // null body.
            @Override
            public void onFailure(Call<BaseResult<ClubSearchBean>> call, Throwable t) {
                //拉取会所信息失败
                clubListener.getFailue();
            }
        });
    }
}
