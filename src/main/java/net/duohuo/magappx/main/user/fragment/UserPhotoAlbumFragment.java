package net.duohuo.magappx.main.user.fragment;

/** System tab 5: the user's photo album. */
public class UserPhotoAlbumFragment extends UserTabListFragment {
}
