/*
 * Declares the two sides of the club chat screen. IClubChatView holds the calls the presenter
 * makes to update the screen, and IClubChatPresenter holds the calls the view makes on user
 * actions. ClubChatView implements the view side and reaches the presenter through getPresenter.
 */
package cn.elretix.smartgym.ui.clubchat;

import cn.elretix.api.bean.ChartBean;
import cn.elretix.api.bean.ClubInfoBean;
import cn.elretix.smartgym.ui.clubchat.adapter.ActiviteRankingAdapter;
import cn.elretix.smartgym.ui.clubchat.adapter.ChartAdapter;
import cn.elretix.smartgym.ui.clubinfo.adapter.PeopleAdapter;

public interface IClubChatContract {

    interface IClubChatView {


        void setTitle(String name);

        void setAdapter(ChartAdapter adapter);

        void setPeopleAdapter(PeopleAdapter adapter);

        void setRankingAdapter(ActiviteRankingAdapter adapter);

        void setClubInfo(ClubInfoBean clubInfo);

        void scrollChartView(int position);

        void activiteStart(boolean isStart);

        void updateDialog(ChartBean bean, boolean isShow);

        void hideControlView();

        void toast(String str);

        /**
         * The running state is read back from the button label instead of being kept as a flag.
         */
        String getActiviteText();

        void showConfirmDialog();

        void showExitDialog();

        void hideInput();

        void updateMemberName(String name);
    }

    interface IClubChatPresenter {

        int getDeviceType();

        /**
         * true starts an activity and false stops one, as ClubChatView.active_tv calls it.
         */
        void activite(boolean isOpen);

        void deleteAndExit();

        /**
         * Carries the member's answer to a request to end the running activity.
         */
        void agreeStopActivite(boolean isConfirm);

        boolean isClubDevice();

        void goMember();

        boolean isConnect();

        void shareClub();

        void postMsg(Runnable r, int delay);

        void updateClubName(String name);

        void goInfo();

        void sendMessage(String msg);

        void getClubDetail();

    }

}
