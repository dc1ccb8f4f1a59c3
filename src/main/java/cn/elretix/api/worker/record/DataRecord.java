/*
 * Retrofit endpoint that fetches one page of DataRecordBean data from GET Record/dataRecord,
 * wrapped in BaseResult.
 */
package cn.elretix.api.worker.record;

import cn.elretix.api.bean.BaseResult;
import cn.elretix.api.bean.DataRecordBean;

import retrofit2.Call;
import retrofit2.http.GET;
import retrofit2.http.Query;

/**
 * 运动记录表
 */

public interface DataRecord {

    @GET("Record/dataRecord")
    Call<BaseResult<DataRecordBean>> getResult(@Query("page") int page);

}
