/*
 * Parameterless GET My/myTrainLevel that returns avatar, nickname, level and time in a
 * TrainLevelBean.
 */
package cn.elretix.api.worker.my;

import cn.elretix.api.bean.BaseResult;
import cn.elretix.api.bean.TrainLevelBean;

import retrofit2.Call;
import retrofit2.http.GET;

public interface MyTrainLevel {
    @GET("My/myTrainLevel")
    Call<BaseResult<TrainLevelBean>> getResult();
}
