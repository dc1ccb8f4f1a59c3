/*
 * Hosts the challenge screen; it only creates ChallengeView, which handles the layout, list and
 * clicks.
 */
package cn.elretix.smartgym.ui.challenge;

import cn.elretix.smartgym.base.BaseMvpActivity;

public class ChallengeActivity extends BaseMvpActivity<ChallengeView> {
    @Override
    protected ChallengeView createViewer() {
        return new ChallengeView();
    }
}
