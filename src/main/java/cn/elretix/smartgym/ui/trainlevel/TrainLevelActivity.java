package cn.elretix.smartgym.ui.trainlevel;

import android.os.Bundle;
import android.support.annotation.Nullable;

import cn.elretix.api.API;
import cn.elretix.api.bean.BaseResult;
import cn.elretix.api.bean.TrainLevelBean;
import cn.elretix.smartgym.base.BaseMvpActivity;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

/**
 * The activity acts as presenter; it requests the user's level on creation and hands the result to
 * its view.
 */
public class TrainLevelActivity extends BaseMvpActivity<TrainLevelView> implements ITrainLevelContract.ITrainLevelPresenter {


    @Override
    protected TrainLevelView createViewer() {
        return new TrainLevelView();
    }

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        // The request runs asynchronously, and the view is updated only from onResponse using the
        // msg field of the result; an error status, without a body, leaves the view as it is.
        API.get().myTrainLevel()
                .enqueue(new Callback<BaseResult<TrainLevelBean>>() {
                    @Override
                    public void onResponse(Call<BaseResult<TrainLevelBean>> call, Response<BaseResult<TrainLevelBean>> response) {
                        BaseResult<TrainLevelBean> result=response.body();
                        if (result == null) {
                            return;
                        }
                        TrainLevelBean bean=result.msg;
                        getViewer().setMyTrainLevelInfo(bean);
                    }

                    @Override
                    public void onFailure(Call<BaseResult<TrainLevelBean>> call, Throwable t) {

                    }
                });
    }
}
