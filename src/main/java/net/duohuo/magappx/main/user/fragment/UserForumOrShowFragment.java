package net.duohuo.magappx.main.user.fragment;

/** System tabs 3 and 4: the user's forum threads or shows, as the tab's link lists them. */
public class UserForumOrShowFragment extends UserTabListFragment {
}
