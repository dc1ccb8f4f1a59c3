/*
 * Declares empty presenter and view contracts for the challenge screen; neither requires any
 * method.
 */
package cn.elretix.smartgym.ui.challenge;

public interface IChallengeContract {
    interface IChallengePresenter {
    }

    interface IChallengeView {
    }
}
