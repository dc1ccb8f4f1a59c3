/*
 * Contract for the challenge list screen: the view only accepts an adapter, and the presenter
 * declares no methods.
 */
package cn.elretix.smartgym.ui.challengelist;

import cn.elretix.smartgym.ui.challengelist.adapter.ChallengeListAdapter;

public interface IChallengeListContract {
    interface IChellengeListView {
        void setAdapter(ChallengeListAdapter adapter);
    }

    interface IChallengeListPresenter {
    }
}
