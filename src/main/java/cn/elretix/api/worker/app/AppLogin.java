/*
 * Login GET to App/appLogin: each profile field becomes a query parameter, and the reply envelope
 * carries a WeiXin sign.
 */
package cn.elretix.api.worker.app;

import cn.elretix.api.bean.BaseResult;
import cn.elretix.api.bean.WeiXin;

import retrofit2.Call;
import retrofit2.http.GET;
import retrofit2.http.Query;

public interface AppLogin {
    /**
     * sex is a boxed Integer, so a null sex, like a null string, leaves that parameter out of the
     * request.
     */
    @GET("App/appLogin")
    Call<BaseResult<WeiXin>> getResult(@Query("openid") String openid, @Query("nickname") String nickname,
                                       @Query("sex") Integer sex, @Query("language") String language, @Query("city") String city,
                                       @Query("province") String province, @Query("country") String country, @Query("headimgurl") String headimgurl,
                                       @Query("unionid") String unionid);
}
