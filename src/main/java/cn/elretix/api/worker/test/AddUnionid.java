package cn.elretix.api.worker.test;

import retrofit2.http.GET;
import retrofit2.http.Query;

public interface AddUnionid {

    /**
     * Test endpoint that takes one string in the "test" query parameter.
     */
    @GET("Test/addUnionid")
    void getResult(@Query("test") String test);

}
