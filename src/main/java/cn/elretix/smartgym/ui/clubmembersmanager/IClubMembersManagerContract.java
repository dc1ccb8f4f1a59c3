/*
 * Declares the calls each side of the member-list screen makes on the other: the activity fills
 * the view with an adapter and title, and the view reports share and delete requests back to it.
 */
package cn.elretix.smartgym.ui.clubmembersmanager;

import cn.elretix.smartgym.ui.clubmembersmanager.adapter.PeopleAdapter;

public interface IClubMembersManagerContract {
    interface IClubMembersManagerView {
        void setAdapter(PeopleAdapter adapter);
        void setTitle(String title);
        void showConfirmDialog(final int position);
    }

    interface IClubMembersManagerPresenter {
        void shareClub();
        void deletePeople(final int position);
    }
}
