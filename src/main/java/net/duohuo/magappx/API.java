/*
 * Holds the app's network addresses and event keys, plus two helpers that shape outgoing requests.
 * Most addresses are built by appending a path to basePre. The MemberMakeFriends group and most of
 * SpecialColumn instead start from domains read from the SiteConfig held by Ioc, and five Chat
 * addresses put the app_code string resource into a host name. fixUrl resolves server-relative
 * paths against the same basePre host, and getUserAgent builds a "|"-joined identification string
 * while also refreshing the static name1 and name2 fields. Each nested class is initialized on
 * first use, so any value it reads from Ioc is fixed at that moment.
 */
package net.duohuo.magappx;

import android.os.Build;
import android.text.TextUtils;

import com.ta.utdid2.device.UTDevice;

import net.duohuo.core.ioc.Ioc;
import net.duohuo.core.util.StrUtil;
import net.duohuo.magapp.R;

/**
 * Calling fixUrl or getUserAgent, or reading METT, name1 or name2, initializes API and so runs the
 * Ioc lookup for METT; Ioc must already hold a SiteConfig by then. Reading basePre alone does not
 * initialize API, because it is a compile-time constant. The nested classes have their own
 * initializers and run them separately, on their own first use.
 */
public class API {

	/**
	 * basePre ends in a slash, so a path appended to it is written without one, and fixUrl depends
	 * on that trailing slash because it strips exactly one character. As a final String set from a
	 * literal, it is a compile-time constant. It is inlined into the classes that read it, and so
	 * is every final field built from it by plain concatenation, so changing it means recompiling
	 * those readers too.
	 */
	public final static String basePre = "https://app.forum.example/";
	/**
	 * METT stores the reference that make_friends_domain held when API was initialized; if
	 * SiteConfig's field is later reassigned, METT keeps the old string. Because METT is not
	 * final, other code can overwrite it. MemberMakeFriends reads the same domain again on its
	 * own, at its own initialization.
	 */
	public static String METT = Ioc.get(SiteConfig.class).make_friends_domain;

	public static String fixUrl(String url) {
		// TextUtils.isEmpty returns true for null as well as "", which is why null needs no
		// separate check and why startsWith below is never reached with null.
		if (TextUtils.isEmpty(url)) {
			return "";
		}
		if (!url.startsWith("/")) {
			return url;
		}
		// host without the trailing slash, the path brings its own
		return basePre.substring(0, basePre.length() - 1) + url;
	}

	/**
	 * Assembles seven or eight positional fields into one "|"-joined string and, as a side effect,
	 * overwrites name1 and name2. The token decides the count: null, empty, or the four characters
	 * "null" all count as no token and give seven fields; any other value is appended as an
	 * eighth. Each call reads the resources and the device identifier afresh.
	 */
	public static String getUserAgent(String token) {
		boolean haveToken = false;
		// When the first operand is false, token is known to be non-null, so token.equals cannot
		// throw. Comparing with "null" treats a token that arrived as that literal text the same
		// as a missing one.
		if (!TextUtils.isEmpty(token) && !token.equals("null")){
			haveToken = true;
		}

		// The array size follows haveToken. For token "abc" there are 8 slots and the result ends
		// in "|abc"; for token "null" there are 7 and the result ends with the second digest.
		// Index 7 is written only inside the haveToken branch, which keeps that write within the
		// 8-slot array.
		String[] args = new String[haveToken ? 8 : 7];
		// The slots are positional: a receiver of a "|"-joined string can tell fields apart only
		// by index, so inserting or reordering a slot shifts every field after it.
		args[0] = "MAGAPPX";
		// Field 1 is the build_version string resource with a fixed suffix concatenated onto it on
		// the next line, so both parts travel as a single field, joined by the hyphen that starts
		// the suffix.
		args[1] = Ioc.getApplicationContext().getString(R.string.build_version);
		args[1] += "-5.9.1-110545";
		// Field 2 describes the device from android.os.Build: OS release, brand and model,
		// separated by single spaces. Nothing here escapes "|", so these values are joined into
		// the result as they are.
		args[2] = "Android" + " " + Build.VERSION.RELEASE + " " + Build.BRAND + " " + Build.MODEL;
		// Field 3, the app_code string resource, is also the first input to both digests below. In
		// the Chat group it becomes part of the chat host name.
		args[3] = Ioc.getApplicationContext().getString(R.string.app_code);
		// Field 4 is the device identifier from UTDevice.getUtdid, obtained through the
		// application context. It feeds both digests, so they change whenever this identifier
		// changes.
		args[4] = UTDevice.getUtdid(Ioc.getApplicationContext());
		// Field 5 runs StrUtil.md5 over app_code, the literal "magapp", the device identifier and
		// the app_sign_secret string resource, concatenated with no separator. The order is part
		// of the value: swapping any two parts changes the input text and so the digest.
		args[5] = StrUtil.md5(args[3] + "magapp" + args[4] + Ioc.getApplicationContext().getString(R.string.app_sign_secret));
		// Field 6 uses the same recipe as field 5 but ends with a fixed literal instead of the
		// resource, so the two digests differ only through that last part.
		args[6] = StrUtil.md5(args[3] + "magapp" + args[4] + "YOUR_SIGN_SALT");
		if (haveToken){
			args[7] = token;
		}
		// StrUtil.join places "|" between slots: 7 slots give 6 separators, 8 slots give 7.
		String userAgent = StrUtil.join(args, "|");

		// name1 and name2 are a second StrUtil.md5 pass over fields 5 and 6, so they depend on
		// app_code, the device identifier and the two trailing strings, but not on the token.
		name1 = StrUtil.md5(args[5]);
		name2 = StrUtil.md5(args[6]);
		return userAgent;
	}
	/**
	 * Static state filled only by getUserAgent. The fields are null until it has run once and are
	 * replaced on every call, so a reader sees whatever the most recent call computed. Both are
	 * public and non-final, so any class can also overwrite them.
	 */
	public static String name1;
	public static String name2;


	/**
	 * Endpoints for accounts, login, profiles, relations, cards and settings. Final fields built
	 * from basePre are compile-time constants inlined into their readers. Non-final ones such as
	 * activityRoleSetting are ordinary statics, assigned when User is first initialized;
	 * reassigning one at runtime changes the address for every later reader.
	 */
	public static class User {

		/**
		 * The login routes here share the v1 user controller prefix and carry no query string, so
		 * callers that add query parameters must start them with "?".
		 */
		public static final String login = API.basePre + "mag/user/v1/user/login";
		public static final String wxLogin = API.basePre + "mag/user/v1/user/wxLogin";
		public static final String qqLogin = API.basePre + "mag/user/v1/user/qqLogin";
		public static final String phone_login = API.basePre + "mag/user/v1/user/phoneLogin";
		public static final String phone_login_code = API.basePre + "mag/user/v1/user/phoneLoginCode";
		/**
		 * register points at the v3 controller while the login routes above use v1. The version
		 * segment lives inside each literal, so moving an endpoint to another version means
		 * editing its string.
		 */
		public static final String register = basePre + "mag/user/v3/user/register";
		public static final String cardView = basePre + "mag/user/v1/card/receiveCardView";
		/**
		 * fastLogin and fastLoginState end in "?device=", so the device value is concatenated
		 * straight on. Appending nothing sends an empty device parameter, and appending "&..."
		 * first leaves device empty.
		 */
		public static final String fastLogin = basePre + "plugin/user/user/deviceLogin?device=";
		public static final String fastLoginState = basePre + "plugin/user/user/checkDeviceStatus?device=";
		public static final String getAllInfo = API.basePre + "mag/user/v1/User/getUserInfo";



		public static String activityRoleSetting = basePre + "mag/user/v1/User/activityRoleSetting";
		public static String makeFriendArea = basePre + "/mag/index/v1/index/makeFriendArea"; //交友城市
		public static String setHomeVisible = basePre + "mag/user/v1/user/homePageSetting";
		public static String toTopAccount = basePre + "mag/user/v1/User/toTopAccount";

		public static String addChildrenAccount = basePre + "mag/user/v1/User/addChildAccount";  //添加子账号
		public static String delAccount = basePre + "mag/user/v1/User/delAccount";
		public static String listAccount = basePre + "mag/user/v1/User/listAccount";
		public static String userFuncManageList = basePre + "mag/user/v3/user/userFuncManageList";
		public static String userForumOrShowPage = basePre + "mag/user/v2/user/userForumOrShowPage";
		public static String userFeedsPage = basePre + "mag/user/v3/user/userFeedsPage";


		public static String fastUmengLogin = basePre + "mag/user/v1/user/quickLogin";  //一键登录
		public static final String mailCodeLogin = basePre + "mag/user/v1/User/mailCodeLogin"; //邮箱登录
		public static final String sendMailLoginCode = basePre + "mag/user/v1/User/sendMailLoginCode";
		/**
		 * score ends in "?user_id=", so the id is appended directly, e.g. user 42 gives
		 * "...mag/user/v1/user/scoreview?user_id=42".
		 */
		public static final String score = basePre + "mag/user/v1/user/scoreview?user_id=";
		/**
		 * getpiccode and piccode both end in "?time=". Appending a value that changes per request
		 * gives each request a distinct address, so a previously fetched image is not reused under
		 * the same URL.
		 */
		public static final String getpiccode = basePre + "captcha.html?time="; // 图形验证码
		public static final String piccode = basePre + "captcha?time="; // 图形验证码
		public static final String verifyPic = API.basePre + "mag/user/v1/User/verifyPicSecurityCode";

		public static final String userDynamic = API.basePre + "mag/user/v1/User/userActivityPage";// 动态
		public static final String friendActivityPage = API.basePre + "mag/user/v1/user/friendActivityPage";
		public static final String userDigestActivity = basePre + "mag/user/v2/User/userDigestActivity";// 精华动态
		public static final String userCollect = API.basePre + "mag/user/v1/User/userCollectList";// 收藏
		/**
		 * replyList already carries "?type=1", so further parameters must be joined with "&";
		 * appending a second "?" would put it inside the type value.
		 */
		public static final String replyList = API.basePre + "mag/user/v1/User/userReplyList?type=1";// 回复
		public static final String userTagDetailsPage = API.basePre + "mag/user/v1/user/userTagDetailsPage";
		public static final String myCert = API.basePre + "mag/user/v1/User/myCert";// 证书

		public static final String allCertAndClass = API.basePre + "mag/user/v1/User/getAllCertAndClass";//分类证书

		public static final String about = API.basePre + "mag/user/v1/user/about";// 关于我们
		public static final String cooperation = API.basePre + "mag/user/v1/user/business";// 合作方
		public static final String agreement = API.basePre + "mag/user/v1/user/userAgreement";// 服务协议
		public static final String levelDetail = API.basePre + "mag/user/v1/user/level";// 等级
		public static final String registerConfig = API.basePre + "mag/index/v1/index/registerConfig";
		public static final String checkChat = API.basePre + "mag/user/v1/User/checkChat";
		public static final String joinCircle = API.basePre + "mag/user/v1/user/userCircle";
		/**
		 * aboutusergroup ends in "?themecolor=" for a value concatenated by the caller. The field
		 * is non-final, so reassigning it changes the base for every later caller.
		 */
		public static String aboutusergroup = API.basePre + "mag/user/v1/user/aboutusergroup?themecolor=";
		public static final String userDetailInfo = API.basePre + "mag/user/v4/user/myInfo";
		public static final String joinTopic = API.basePre + "mag/user/v1/user/userShowTopic";
		public static final String fansRemove = API.basePre + "mag/user/v1/UserRelation/removeRelation";
		public static final String userPhotoAlbumPage = API.basePre + "mag/user/v2/User/userPhotoAlbumPage";// 相册列表
		public static final String fansAdd = API.basePre + "mag/user/v1/UserRelation/fansAdd";
		public static final String applyFriend = API.basePre + "mag/user/v1/UserRelation/applyFriend";// 申请加他好友
		public static final String registerPhoneCodeValidate = API.basePre + "mag/user/v1/user/registerPhoneCodeValidate";
		public static final String registerPhoneCode = API.basePre + "mag/user/v1/user/registerPhoneCode";
		public static final String registerMail = API.basePre + "mag/user/v1/User/registerMail";

		public static final String bindMail = API.basePre + "mag/user/v1/User/bindMail";
		public static final String bindMailCode = API.basePre + "mag/user/v1/User/bindMailCode";
		public static final String changePasswordMail = API.basePre + "mag/user/v1/User/changePasswordMail";
		public static final String changePswdMailCode = API.basePre + "mag/user/v1/User/changePswdMailCode";
		public static final String receiveCard = API.basePre + "mag/user/v1/Card/receiveCard";
		public static final String userContentList = API.basePre + "mag/user/v1/user/userContentList"; // 创作
		public static final String getTagsByMyHome = API.basePre + "mag/user/v1/user/getTagsByMyHome"; // 个人标签
		public static final String saveTagsByMyHome = API.basePre + "mag/user/v1/user/saveTagsByMyHome"; // 保存个人标签
		public static final String interestInPeopleList = API.basePre + "mag/user/v1/user/interestInPeopleList";
		/**
		 * User.setOrder and Collection.setOrder share a field name but point to different
		 * controllers, so a caller must qualify the field by its nested class.
		 */
		public static String usernameChange = API.basePre + "mag/user/v1/usernameChange/usernameChange";
		public static String setOrder = API.basePre + "mag/user/v1/usernameChange/setOrder";
		public static final String loginOut = API.basePre + "mag/user/v1/User/logout";
		public static final String loginByQQConnectCheck = API.basePre + "mag/user/v1/user/loginByQQConnectCheck";
		public static final String loginByQQConnectJump = API.basePre + "mag/user/v1/user/loginByQQConnectJump";
		public static final String changUserHead = API.basePre + "mag/user/v1/user/changUserHead";
		public static final String checkUserName = API.basePre + "mag/user/v2/User/checkUserName";
		public static final String newRegisterAndLastActive = API.basePre + "mag/user/v1/User/newRegisterAndLastActive";
		public static final String checkPhoneCode = API.basePre + "mag/user/v1/user/checkPhoneCode";
		public static final String changePassword = API.basePre + "mag/user/v1/user/changePassword";
		public static final String changePasswordPhoneCode = API.basePre + "mag/user/v1/User/changePswdPhoneCode";

		public static final String userActivityPage = basePre + "mag/user/v2/User/userActivityPage";
		public static final String couponPage = basePre + "mag/user/v1/Card/couponPage";
		public static final String merchantCardRecord = basePre + "mag/user/v1/Card/merchantCardList";
		public static final String vipCardPage = basePre + "mag/user/v1/Card/vipCardPage";
		public static final String userCardList = basePre + "mag/user/v1/Card/getUserCardList";
		public static final String bindPhone = basePre + "mag/user/v1/User/bindPhone";
		/**
		 * bindPhone2 targets the v2 controller and bindPhone the v1 one. Both exist side by side,
		 * so the caller picks the version by choosing the field.
		 */
		public static final String bindPhone2 = basePre + "mag/user/v2/user/bindPhone";
		public static final String bindPhoneCode = basePre + "mag/user/v1/User/bindPhoneCode";
		public static final String sendCard = basePre + "mag/user/v1/Card/cardGiveSend";
		public static final String notifySettingGet = basePre + "mag/user/v2/userNotify/notifySettingGet";
		public static final String notifySettingUpdate = basePre + "mag/user/v2/userNotify/notifySettingUpdate";
		public static final String bindQQ = basePre + "mag/user/v1/user/bindQQ";
		public static final String bindWx = basePre + "mag/user/v1/user/bindWx";
		public static String unbindWx = basePre + "/mag/user/v1/user/unbindWx";
		public static String unbindQQ = basePre + "/mag/user/v1/user/unbindQQ";
		public static final String setApplyChat = basePre + "mag/user/v1/user/privacyChatSetting";

		public static String addUserToBlack = basePre + "mag/user/v1/user/blackAdd";
		public static final String repairChatAndResToken = basePre + "mag/user/v1/User/repairChatAndResToken";

		public static String privacy = basePre + "mag/user/v1/user/privacy";
		public static String childAccountLogin = basePre + "mag/user/v1/User/childAccountLogin";

		//积分变现
		public static String applyWithdraw = basePre + "mag/user/v1/userWithdraw/applyWithdraw";
		public static String recallWithdraw = basePre + "mag/user/v1/userWithdraw/recallWithdraw";

		public static String dayReadFinish = basePre + "mag/user/v2/user/dayReadFinish";

		public static String memberCard = basePre + "mag/user/v1/user/memberCard";

		public static final String checkInviteCode = basePre + "mag/index/v2/index/checkInviteCode";

		public static String getCountryCode = basePre + "mag/user/v1/CountryCode/getCountryCode";

		/**
		 * getVestUserList holds the same address as Show.getVestUserList. The two fields are
		 * separate, so editing one leaves the other pointing at the old path.
		 */
		public static String getVestUserList = basePre + "mag/user/v1/AdminUser/getVestUserList";

		public static String userRemarkList = basePre + "mag/user/v1/user/userRemarkList";

		public static String saveUserRemarkName = basePre + "mag/user/v1/user/saveUserRemarkName";

		public static String removeSpecialRelation = basePre + "/mag/user/v1/userRelation/removeSpecialRelation";
		public static String specialRelationAdd = basePre + "/mag/user/v1/userRelation/specialRelationAdd";
		public static String userHeadPendant = basePre + "/mag/addon/v1/pendant/userHeadPendant";
		public static String getUsePrivacy = basePre + "mag/user/v3/user/getUsePrivacy";
		public static String getUserInfoV3 = basePre + "mag/user/v3/user/getUserInfo";

		public static String getUsernamePaySetting = basePre + "mag/user/v1/user/getUsernamePaySetting";

		public static final String checkPassword = basePre + "mag/user/v2/User/checkPassword";

		public static String privacyFindSet = basePre + "/mag/user/v1/user/privacyFindSet";

		public static String userPrivacySet = basePre + "mag/user/v3/user/userPrivacySet";

		public static String userCardInfo = basePre + "mag/user/v1/user/userCardInfo";

		public static String userReportView = basePre + "mag/user/v1/user/userReportView";

		public static final String vipUsedCardPage = basePre + "mag/user/v1/card/vipUsedCardPage";

		public static final String couponUsedPage = basePre + "mag/user/v1/card/couponUsedPage";

		public static final String getVideoPage = basePre + "mag/user/v2/user/getVideoPage";

		/**
		 * The field suffixes do not follow the path versions: userProfileList points at a v2
		 * action named userProfileListV2, and userProfileListv3 points at v4. Go by the string,
		 * not by the field name.
		 */
		public static final String userProfileList = basePre + "mag/user/v2/User/userProfileListV2";

		public static final String userProfileListv3 = basePre + "mag/user/v4/User/userProfileList";

		public static final String userListByClass = basePre + "mag/user/v1/User/getUserListByClass";

		public static final String userTopRecord = basePre + "mag/user/v2/User/userTopRecord";

		public static final String cancelUserTopRecord = basePre + "mag/user/v2/User/cancelUserTopRecord";

		/**
		 * changeUserBackPic points at the changeHeadpic action, and changUserHead above points at
		 * changUserHead; the field names alone do not show which path each uses.
		 */
		public static final String changeUserBackPic = basePre + "mag/user/v1/User/changeHeadpic";

		public static final String userProfileUpdate = basePre + "mag/user/v4/User/userProfileUpdate";

		public static final String updateUser = basePre + "mag/user/v4/User/updateUser";

		public static final String changeCurrentCert = basePre + "mag/user/v1/user/changeCurrentCert";

		public static final String myCenter = basePre + "mag/user/v1/user/myCenter";

		/**
		 * myHome points at the v4 userHome action, while myCenter above stays on v1.
		 */
		public static final String myHome = basePre + "mag/user/v4/user/userHome";

	}

	/**
	 * Endpoints for friends, blacklists, fans, notifications and chat groups. Five final fields
	 * near the end read the app_code resource through Ioc.getApplicationContext() while Chat is
	 * being initialized. They are therefore not compile-time constants, and the application
	 * context must be available from Ioc when Chat is first used.
	 */
	public static class Chat {
		public static final String myFriend = basePre + "mag/user/v1/UserRelation/listMyFriend";

		/**
		 * blackAdd and User.addUserToBlack are separate fields with paths that differ only in
		 * letter case. Editing one leaves the other unchanged.
		 */
		public static final String blackAdd = basePre + "mag/user/v1/User/blackAdd";
		public static final String blackDelete = basePre + "mag/user/v1/User/blackDelete";
		public static final String blackAlls = basePre + "mag/user/v1/User/blacks";
		public static final String fansList = basePre + "mag/user/v1/UserNotify/myFansList";

		public static final String followList = basePre + "mag/user/v1/UserNotify/MyFollowsList";
		public static final String userFansList = basePre + "mag/user/v3/user/userFansList";
		public static final String userFollowList = basePre + "mag/user/v3/user/userFollowList";
		public static final String nearByList = basePre + "mag/user/v1/UserNotify/userNearbyList";
		public static final String nearByDynamic = basePre + "mag/user/v1/User/userNearActivityPage";
		public static final String exitLocation = basePre + "mag/user/v1/UserNotify/clearLocation";
		public static final String letterMessage = basePre + "mag/user/v1/UserNotify/userMessageList";
		public static final String letterDelete = basePre + "mag/user/v1/UserNotify/userMessageDelUser";
		public static final String loadUsers = basePre + "mag/user/v1/User/LoadUsers";
		public static final String remindList = basePre + "mag/user/v1/UserNotify/remindList";

		public static final String visitor = basePre + "mag/user/v1/User/listUserVisitor";
		/**
		 * groupList and groupListV2 differ only in a "v2" suffix on the action name, and both
		 * remain in use as separate fields.
		 */
		public static final String groupList = basePre + "mag/easemob/ChatGroups/listJoinedChatGroups";
		public static final String groupListV2 = basePre + "mag/easemob/ChatGroups/listJoinedChatGroupsv2";
		public static final String groupDetail = basePre + "mag/easemob/ChatGroups/getChatGroupInfo";
		public static final String userOwnGroup = basePre + "mag/easemob/ChatGroups/userOwnGroup";
		public static String createGroup = basePre + "mag/easemob/ChatGroups/createChatGroup";
		public static String editOrCreateChatGroup = basePre + "mag/easemob/ChatGroups/editOrCreateChatGroup";
		public static String chatRoomList = basePre + "mag/easemob/ChatGroups/chatRoomSearch";
		public static String dismissGroups = basePre + "mag/easemob/ChatGroups/dismissGroups";
		public static String removeChatGroup = basePre + "mag/easemob/ChatGroups/removeChatGroup";
		public static final String removeGroupsManager = basePre + "mag/easemob/ChatGroups/removeGroupsManager";
		public static String removeGroupsUser = basePre + "mag/easemob/ChatGroups/removeGroupsUser";
		public static String applyChatGroup = basePre + "mag/easemob/ChatGroups/userApply";
		public static String checkCreateGroup = basePre + "mag/easemob/ChatGroups/checkInfo";
		/**
		 * checkUserApply has a "v2" segment between the module and the controller, unlike most
		 * group routes here, so it is versioned by path segment rather than by action suffix.
		 */
		public static String checkUserApply = basePre + "mag/easemob/v2/ChatGroups/checkUserApply";
		public static final String groupAnnouncementSend = basePre + "mag/easemob/ChatGroups/publicAnnouncement";
		/**
		 * groupMembers and groupBlackList point at actions ending in "v2" although their field
		 * names carry no version; rely on the string when matching them to server actions.
		 */
		public static final String groupMembers = basePre + "mag/easemob/ChatGroups/pageChatGroupUserv2";
		public static String quitGroups = basePre + "mag/easemob/ChatGroups/quitGroups";
		public static final String groupAvatar = basePre + "mag/easemob/ChatGroups/getChatGroupPic";
		public static final String addGroupsManager = basePre + "mag/easemob/ChatGroups/addGroupsManager";
		public static final String groupContent = basePre + "mag/easemob/ChatGroups/getChatGroupAnnouncement";
		public static final String groupBlackAdd = basePre + "mag/easemob/ChatGroups/addBlocksUser";
		public static final String groupBlackList = basePre + "mag/easemob/ChatGroups/listChatGroupBlocksUserv2";
		public static final String groupBlackRemove = basePre + "mag/easemob/ChatGroups/deleteBlocksUser";
		public static final String applyAgree = basePre + "mag/user/v1/UserRelation/applyAgree";
		public static final String delFriendApply = basePre + "mag/user/v1/UserRelation/delFriendApply";
		public static final String listFriend = basePre + "mag/user/v1/UserRelation/listFriendApply";
		public static final String pageApplyJoinMember = basePre + "mag/easemob/ChatGroups/pageApplyJoinMember";
		public static final String agreedApplyJoinMember = basePre + "mag/easemob/ChatGroups/agreedApplyJoinMember";
		public static final String deleteApplyJoinMember = basePre + "mag/easemob/ChatGroups/deleteApplyJoinMember";
		public static final String syncChatInfor = basePre + "mag/easemob/ChatGroups/updateUserInfo";
		public static String noDisturb = basePre + "mag/easemob/chatGroups/noDisturb";
		public static String noDisturbGroup = basePre + "mag/easemob/chatGroups/noDisturbGroup";
		public static final String getGroupsManagerInfo = basePre + "mag/easemob/ChatGroups/getGroupsManagerInfo";
		public static String getUserAliImConversationList = basePre + "mag/user/v1/userNotify/getUserAliImConversationList";
		public static String mineEmotionPackagePage = basePre + "/mag/user/v1/userEmotionPackage/mineEmotionPackagePage";
		public static String addEmotionPackage = basePre + "/mag/user/v1/userEmotionPackage/addEmotionPackage";
		public static String updateEmotionPackage = basePre + "/mag/user/v1/userEmotionPackage/updateEmotionPackage";

		/**
		 * updateGroupsAuditStatus is final and getGroupAudit is not. Only the latter can be
		 * redirected at runtime, even though both belong to the same audit setting.
		 */
		public static final String updateGroupsAuditStatus = basePre + "mag/easemob/ChatGroups/updateGroupsAuditStatus";
		public static String getGroupAudit = basePre + "mag/easemob/ChatGroups/getChatGroupAudit";

		public static final String userMsgList = basePre + "mag/user/v1/UserNotify/userMessageGroupList";
		public static final String userSearch = basePre + "mag/user/v1/User/userSearch";
		/**
		 * messageIndex and notifyList use the v3 notify controller, while historyNotifyList below
		 * reaches the older list through its own v3 oldNotifyList action.
		 */
		public static final String messageIndex = basePre + "mag/user/v3/UserNotify/userNotifyIndex";
		public static final String notifyList = basePre + "mag/user/v3/UserNotify/notifyList";
		public static final String searchIndex = basePre + "mag/user/v1/UserNotify/searchIndex";

		public static final String serviceChat = basePre + "mag/user/v1/UserNotify/cmsServiceChat";

		// 客服回话列表
		public static final String serviceChatPage = basePre + "mag/user/v1/UserNotify/cmsServiceChatPage";

		public static String getChatGroupInfo = basePre + "mag/easemob/v2/ChatGroups/chatGroupInfo";

		public static final String sendMsg = "http://" + Ioc.getApplicationContext().getString(R.string.app_code) + ".chat.cloud.example/msg/sendMsg";
		/**
		 * These four share sendMsg's host expression and differ only in the last path segment;
		 * changing the host means editing all five lines.
		 */
		public static final String unReadMsg = "http://" + Ioc.getApplicationContext().getString(R.string.app_code) + ".chat.cloud.example/msg/unReadMsg";
		public static final String groupMsgCount = "http://" + Ioc.getApplicationContext().getString(R.string.app_code) + ".chat.cloud.example/msg/groupMsgCount";
		public static final String groupMsg = "http://" + Ioc.getApplicationContext().getString(R.string.app_code) + ".chat.cloud.example/msg/groupMsg";
		public static final String msgHistory = "http://" + Ioc.getApplicationContext().getString(R.string.app_code) + ".chat.cloud.example/msg/msgHistory";


		/**
		 * sendMessage goes through basePre and is independent of the app_code-based sendMsg above,
		 * so each address follows its own host.
		 */
		public static final String sendMessage = basePre + "mag/user/v1/UserNotify/userMessageSendMsg";

		public static String historyNotifyList = basePre + "mag/user/v3/userNotify/oldNotifyList";
		public static String deleteNotify = basePre + "mag/user/v1/userNotify/delUserNotify";
		public static String deleteAllNotify = basePre + "mag/user/v1/userNotify/delAllUserNotify";
		public static String getChatKeyWords = basePre + "mag/index/v2/index/getChatKeyWords";

		/**
		 * communityHistory, assistantDetailInfo and customMenu sit under the operative module's
		 * assistant controller rather than the user notify controller used elsewhere in Chat.
		 */
		public static String communityHistory = basePre + "mag/operative/v1/assistant/listHistoryAssistantMsg";
		public static String assistantDetailInfo = basePre + "mag/operative/v1/assistant/assistantDetail";
		public static String customMenu = basePre + "mag/operative/v1/assistant/assistantMenu";

		public static String chatRecod = basePre + "/mag/user/v3/userNotify/pullMagPersonalChatRecode"; // 聊天消息

		/**
		 * assistant and oldassistant are parallel pulls on the same controller, differing only in
		 * the action name.
		 */
		public static final String assistant = basePre + "mag/operative/v1/assistant/pullAssistantMsg";// 官方助理消息
		public static final String oldassistant = basePre + "mag/operative/v1/assistant/pullOldAssistantMsg";// 官方助理旧消息
	}


	/**
	 * These addresses are built from basePre under the addon module, unlike MemberMakeFriends,
	 * whose addresses start from a domain configured in SiteConfig.
	 */
	public static class MakeFriends {

		public static String makeFriendsIndex = basePre + "mag/addon/v1/friend/index";
		public static String makeFriendsSaveLike = basePre + "mag/addon/v1/friend/saveLike";
		public static String makeFriendsPayHiPair = basePre + "mag/addon/v1/friend/payHiPair";
		public static String makeFriendsList = basePre + "mag/addon/v1/friend/getMatchingFriends";
		public static String makeFriendsHiUser = basePre + "mag/addon/v1/friend/getHiUser";

	}

	/**
	 * Fixed https addresses on an external host that do not use basePre, so changing basePre
	 * leaves them unchanged. All three are non-final and can be replaced at runtime.
	 */
	public static class YouZan {

		public static String initToken = "https://uic.youzan.com/sso/open/initToken";
		public static String loginYouZan = "https://uic.youzan.com/sso/open/login";
		public static String loginOutYouZan = "https://uic.youzan.com/sso/open/logout";
	}

	public static class MemberMakeFriends {
		public static String toEncounterOperation = Ioc.get(SiteConfig.class).make_friends_domain + "api/meet/v1/toEncounterOperation";
		public static String cardList = Ioc.get(SiteConfig.class).make_friends_domain + "api/meet/v1/cardList";
		public static String queryConditions = Ioc.get(SiteConfig.class).make_friends_domain + "api/meet/v1/queryConditions";
		public static String makeFriendInfo = Ioc.get(SiteConfig.class).make_friends_domain + "api/meet/v1/makeFriendInfo";//info信息
		public static String saveMakeFriendInfo = Ioc.get(SiteConfig.class).make_friends_domain + "api/meet/v1/saveMakeFriendInfo";
		public static String savePrivacySet = Ioc.get(SiteConfig.class).make_friends_domain + "api/meet/v1/savePrivacySet";
		public static String listLikeMe = Ioc.get(SiteConfig.class).make_friends_domain + "api/meet/v1/listLikeMe";
		public static String listMyLike = Ioc.get(SiteConfig.class).make_friends_domain + "api/meet/v1/listMyLike";
		public static String listMatching = Ioc.get(SiteConfig.class).make_friends_domain + "api/meet/v1/listMatching";
		public static String cancelLike = Ioc.get(SiteConfig.class).make_friends_domain + "api/meet/v1/cancelLike";
		public static String cancelMatching = Ioc.get(SiteConfig.class).make_friends_domain + "api/meet/v1/cancelMatching";

		/**
		 * makeFriendsHomepage is final but, because it calls Ioc, it is not a compile-time
		 * constant. It is fixed at class initialization like its neighbours but, unlike them,
		 * cannot be reassigned.
		 */
		public static final String makeFriendsHomepage = Ioc.get(SiteConfig.class).make_friends_domain + "api/meet/v1/makeFriendsHomepage";
		public static String makeFriendList = Ioc.get(SiteConfig.class).make_friends_domain + "api/meet/v1/makeFriendsList";
		public static String makeFriendsStyleList = Ioc.get(SiteConfig.class).make_friends_domain + "api/meet/v1/makeFriendsStyleList";
		public static String latelyOnline = Ioc.get(SiteConfig.class).make_friends_domain + "api/meet/v1/listLatelyOnline";

		/**
		 * meetPay uses the pay module under the same configured domain, so it moves together with
		 * the meet endpoints when that domain changes.
		 */
		public static String meetPay = Ioc.get(SiteConfig.class).make_friends_domain + "api/pay/v1/payForSee";


		public static String remindUserPerfectInfo = Ioc.get(SiteConfig.class).make_friends_domain + "api/meet/v1/remindUserPerfectInfo";
	}

	/**
	 * Content-list endpoints, all final, on basePre. Some duplicate addresses held in Common, so
	 * an address change has to be made in both places.
	 */
	public static class Info {
		public static final String infoShared = basePre + "mag/info/v1/info/infoShared"; // 新增分享成功回调

		/**
		 * list holds the same address as Common.rolling; both fields must be edited to move that
		 * endpoint.
		 */
		public static final String list = basePre + "mag/info/v3/info/infoListByCatId";

		/**
		 * channelInfo (v2) and channelInfoList (v1) call the same action on different controller
		 * versions of the channel module.
		 */
		public static final String channelInfo = basePre + "mag/info/v2/channel/infoListByCatId";

		public static final String channelInfoList = basePre + "mag/info/v1/channel/infoListByCatId";

		public static final String subjectInfoList = basePre + "mag/info/v1/Info/infoSubject";

		public static final String channelConfigById = basePre + "mag/info/v2/channel/channelConfigById";

		public static final String catInfo = basePre + "mag/info/v1/info/catInfo"; // 分类中的内容

		/**
		 * PicSlidePlace holds the same address as Common.ad.
		 */
		public static final String PicSlidePlace = basePre + "mag/operative/v1/ad/listNotEndByPlace";

		/**
		 * catNearActivityPage lives under the user module even though it is grouped with Info.
		 */
		public static final String catNearActivityPage = basePre + "mag/user/v1/User/catNearActivityPage";

		public static final String getInfoStyleType = basePre + "mag/info/v2/info/getInfoStyleType";
	}

	/**
	 * Every field here is non-final and is assigned when Video is first initialized. The group
	 * mixes the livevideo, voice, circle and lychat modules, all under basePre.
	 */
	public static class Video {
		/*******************
		 * 视频
		 ***********************/
		public static String smallVideoList = basePre + "mag/livevideo/v1/Video/smallVideoList";// 视频一期
		public static String videoHome = basePre + "mag/livevideo/v1/Video/videoHome";// 首页
		public static String videoDetail = basePre + "mag/livevideo/v1/Video/videoDetail";// 详情
		public static String videoSearch = basePre + "mag/livevideo/v1/Video/videoSearch";// 搜索
		public static String columnList = basePre + "mag/livevideo/v1/Video/columnList";
		public static String columnVideoList = basePre + "mag/livevideo/v1/Video/columnVideoList";// 视频推荐
		public static String playNumCount = basePre + "mag/livevideo/v1/Video/playNumCount";// 播放次数
		public static String applaudComment = basePre + "mag/livevideo/v1/Video/applaudComment";// 评论点赞
		public static String cancelApplaudComment = basePre + "mag/livevideo/v1/Video/cancelApplaudComment";// 取消评论点赞
		public static String deleteComment = basePre + "mag/livevideo/v1/Video/commentDelete";// 删除
		public static String contentAddApplaud = basePre + "mag/livevideo/v1/Video/contentAddApplaud";// 视频点赞
		public static String contentCancelApplaud = basePre + "mag/livevideo/v1/Video/contentCancelApplaud";// 取消视频点赞
		/**
		 * voiceList and videoDownloadCount point at the voice module's VoiceConfig controller
		 * rather than livevideo.
		 */
		public static String voiceList = basePre + "mag/voice/v1/VoiceConfig/voiceList";// 语音列表
		public static String albumList = basePre + "mag/livevideo/v1/Video/albumList";// 视频外面列表
		public static String albumDetail = basePre + "mag/livevideo/v1/Video/albumDetail";// 视频里面列表
		public static String videoReplyList = basePre + "mag/livevideo/v1/Video/videoReplyList";// 评论
		public static String showCommentv2 = basePre + "mag/livevideo/v1/Video/showCommentv2";// 评论 增加评论楼层
		public static String contentAddComment = basePre + "mag/livevideo/v1/Video/contentAddComment";// 添加评论
		public static String changeAnother = basePre + "mag/livevideo/v1/Video/changeAnother";// 上一首下一首
		public static String videoDownloadCount = basePre + "mag/voice/v1/VoiceConfig/updateDownLoadCount";// 下载次数
		/**
		 * videoDetail2 is the v2 counterpart of videoDetail; both remain as separate fields.
		 */
		public static String videoDetail2 = basePre + "mag/livevideo/v2/Video/videoDetail";// 详情

		public static String friendSmallVideoList = basePre + "mag/circle/v2/Show/friendSmallVideoList" ;// 关注
		public static String nearbySmallVideoList = basePre + "mag/circle/v2/Show/nearbySmallVideoList" ;// 附近
		public static String videoScreenRecordCheck = basePre + "mag/livevideo/v2/video/videoScreenRecordCheck" ;// 视频录屏上报

		public static String liveContentList = basePre + "mag/livevideo/v2/video/liveContentList";
		/**
		 * The last three addresses use the lychat path prefix instead of the mag module layout.
		 */
		public static String getRoomInfo = basePre + "lychat/api/room/getInfo" ;
		public static String sendToChannel = basePre + "lychat/api/chat/sendToChannel" ;
		public static String pageChannelMessage = basePre + "lychat/api/chat/pageChannelMessage" ;

	}


	/**
	 * Column-collection endpoints under the circle module's collect controller, a mix of final and
	 * reassignable fields.
	 */
	public static class Collection {
		public static final String collectContentPage = basePre + "mag/circle/v1/collect/collectContentPage";//专栏内容
		public static final String myCollectList = basePre + "mag/circle/v1/collect/myCollectList";//专栏列表
		public static final String collectDetail = basePre + "mag/circle/v1/collect/collectDetail";//专栏详情
		public static String mySubCollectList = basePre + "mag/circle/v1/collect/mySubCollectList"; //选择专栏
		/**
		 * selectCollection holds the same address as myCollectList. myCollectList is final and
		 * inlined, while selectCollection can be reassigned, so the two can diverge at runtime.
		 */
		public static String selectCollection = basePre + "mag/circle/v1/collect/myCollectList";//选择开始预览列表
		public static String addCollectContent = basePre + "mag/circle/v1/collect/addCollectContent";
		public static String createCollect = basePre + "mag/circle/v1/collect/createCollect";//创建专栏
		public static String userContentList = basePre + "mag/circle/v1/collect/userContentList";
		public static final String subscribe = basePre + "mag/circle/v1/collect/subscribe";//订阅
		public static String setCollectPrice = basePre + "mag/circle/v1/collect/setCollectPrice";
		public static String serialOrFinish = basePre + "mag/circle/v1/collect/serialOrFinish";
		public static String setOrder = basePre + "mag/circle/v1/collect/setOrder";// 排序
		public static String editCollect = basePre + "mag/circle/v1/collect/editCollect";
		public static String collectDelete = basePre + "mag/circle/v1/collect/collectDelete";
		public static String removeCollectContent = basePre + "/mag/circle/v1/collect/removeCollectContent";
		public static String getContentNextPage = basePre + "mag/circle/v1/collect/getContentNextPage";// 继续阅读
	}


	/**
	 * Picture-gallery endpoints on the pics controller of the info module.
	 */
	public static class Gallery {
		public static final String relatedPicList = basePre + "mag/info/v1/pics/relatedPicList";

		public static final String commentListv2 = basePre + "mag/info/v1/pics/showCommentv2";


		public static final String contentAddApplaud = basePre + "mag/info/v1/pics/contentAddApplaud";// 内容点赞
		public static String contentCancelApplaud = basePre + "mag/info/v1/pics/contentCancelApplaud";// 内容取消点赞
		public static String applaudComment = basePre + "mag/info/v1/pics/applaudComment";// 评论点赞
		public static String cancelApplaudComment = basePre + "mag/info/v1/pics/cancelApplaudComment";// 评论取消点赞
		public static String contentAddComment = basePre + "mag/info/v1/pics/contentAddComment";// 加评论
		/**
		 * replayList points at the replyList action; the field name differs from the path.
		 */
		public static String replayList = basePre + "mag/info/v1/pics/replyList";// 回复列表
		public static String deleteComment = basePre + "mag/info/v1/pics/commentDelete";// 评论删除
		public static String limitCommentHot = basePre + "mag/info/v1/pics/limitCommentHot";
		public static final String picsDetail = basePre + "mag/info/v1/pics/picsDetail";
		public static final String picColumn = basePre + "mag/info/v1/pics/columnDetail";
		public static final String albumList = basePre + "mag/info/v1/pics/albumList";
		public static final String albumDetail = basePre + "mag/info/v1/pics/albumDetail";


	}
	public static class SpecialColumn {
		public static String getColumnInfo = Ioc.get(SiteConfig.class).pay_column_domain + "api/v2/column/getColumnInfo";
		public static String pageContent = Ioc.get(SiteConfig.class).pay_column_domain + "api/content/v1/pageContent";
		public static String buyColumn = Ioc.get(SiteConfig.class).pay_column_domain + "api/column/v1/buyColumn";
		public static String buyContent = Ioc.get(SiteConfig.class).pay_column_domain + "api/content/v1/buyContent";
		public static String recharge = basePre + "mag/user/v1/virtualCurrency/budgetRecharge";
		public static String pageBuyColumn = Ioc.get(SiteConfig.class).pay_column_domain + "api/column/v1/pageBuyColumn";
		public static String pageBuyContent = Ioc.get(SiteConfig.class).pay_column_domain + "api/content/v1/pageBuyContent";
		public static String contentView = Ioc.get(SiteConfig.class).pay_column_domain + "api/content/v2/contentView";
		public static String replyList = Ioc.get(SiteConfig.class).pay_column_domain + "api/v1/comment/replyList";
		public static String commentList = Ioc.get(SiteConfig.class).pay_column_domain + "api/v1/comment/commentList";
		public static String applaud = Ioc.get(SiteConfig.class).pay_column_domain + "api/v1/applaud/applaud";
		public static String cancelApplaud = Ioc.get(SiteConfig.class).pay_column_domain + "api/v1/applaud/cancelApplaud";
		public static String commentReply = Ioc.get(SiteConfig.class).pay_column_domain + "api/v1/comment/commentReply";
		public static String commentDelete = Ioc.get(SiteConfig.class).pay_column_domain + "api/v1/comment/commentDelete";
		public static String redeemUrl = Ioc.get(SiteConfig.class).pay_column_domain + "api/redeem/redeemUrl";
		public static String categoryColumn = Ioc.get(SiteConfig.class).pay_column_domain + "api/column/v1/listPage";
		public static String videoContentView = Ioc.get(SiteConfig.class).pay_column_domain + "api/content/v2/videoContentView";
	}


	/**
	 * Shared endpoints for ads, tools, collecting, uploads, payment, gifts and red packets, all on
	 * basePre.
	 */
	public static class Common {

		/**
		 * ad holds the same address as Info.PicSlidePlace.
		 */
		public static final String ad = basePre + "mag/operative/v1/ad/listNotEndByPlace";

		public static final String tools = basePre + "mag/config/v1/Tools/toolsAllGet";

		public static final String defaultWebUrl = basePre + "mag/index/v1/index/defaultWap";

		public static final String defaulttools = basePre + "mag/config/v1/Tools/toolsDefaultGetFour";

		public static final String discernCodeWord = basePre + "mag/operative/v1/CodeWord/discernCodeWord";

		public static final String getCodeWord = basePre + "mag/operative/v1/CodeWord/getCodeWord";

		public static final String report = API.basePre + "mag/user/v1/User/userReport";

		public static final String collect = API.basePre + "mag/user/v1/User/userCollectAdd";// 收藏

		public static final String checkcollect = API.basePre + "mag/user/v1/User/isCollect";// 查詢收藏

		public static final String cancleCollect = API.basePre + "mag/user/v1/User/cancelCollect";// 取消收藏

		public static final String getUserAsset = basePre + "mag/user/v1/userAsset/getUserAsset";

		public static final String config = basePre + "mag/index/v2/index/config";

		public static final String token = basePre + "mag/cloud/cloud/getUnionToken";

		/**
		 * rolling holds the same address as Info.list.
		 */
		public static final String rolling = basePre + "mag/info/v3/info/infoListByCatId";

		public static final String ruiCken = basePre + "mag/index/v1/index/ruiCken";
		//qiniu
		public static final String qiniu_token = basePre + "core/attachment/attachment/getQiNiuToken";

		// pic
		public static final String qiniu_save = basePre + "core/attachment/attachment/uploadQiNiuPicNew";

		//audio
		public static final String qiniu_audio_save = basePre + "core/attachment/attachment/uploadQiNiuAudioNew";

		//video
		public static final String qiniu_video_save = basePre + "core/attachment/Attachment/uploadQiNiuVideoNew";

		//other
		public static final String qiniu_attachment_save = basePre + "core/attachment/attachment/uploadQiNiuAttach";


		//oss

		public static final String oss_token = basePre + "core/attachment/Attachment/getOssStsInfo";

		// pic
		public static final String oss_save = basePre + "core/attachment/attachment/uploadOssPicNew";

		//audio
		public static final String oss_audio_save = basePre + "core/attachment/attachment/uploadOssAudioNew";

		//video
		public static final String oss_video_save = basePre + "core/attachment/Attachment/uploadOssVideoNew";

		//other
		public static final String oss_attachment_save = basePre + "core/attachment/attachment/uploadOssAttach";

		/**
		 * successCallBack is under the user module's share controller, unlike shareCallBack at the
		 * end of this class, which targets the circle show controller.
		 */
		public static final String successCallBack = basePre + "mag/user/v1/share/successCallBack";

		public static final String giftAllAvailableList = basePre + "mag/operative/v1/Gift/giftAllAvailableList";

		public static final String userGivingGift = basePre + "mag/operative/v1/Gift/userGivingGift";

		public static final String signpopupIndex = basePre + "mag/sign/v1/sign/popupIndex";

		public static final String checkOrderPaySuccess = basePre + "core/pay/pay/checkOrderPaySuccess";

		public static final String getPhoneCode = basePre + "core/pay/pay/getPhoneCode";

		public static final String validatePhone = basePre + "core/pay/pay/validatePhoneCode";

		/**
		 * Field names differ from action names here: orderCreate points at payOrder and orderPay
		 * at walletPay.
		 */
		public static final String orderCreate = basePre + "core/pay/pay/payOrder";

		public static final String orderPay = basePre + "core/pay/pay/walletPay";

		public static final String getUserRedPacketCover = basePre + "mag/redpacketcover/v1/cover/getUserRedPacketCover";

		public static final String getCoverByCode = basePre + "mag/redpacketcover/v1/cover/getCoverByCode";

		public static final String checkForUpdate = basePre + "mag/index/v1/index/checkForUpdate";

		public static final String getIndexWeather = basePre + "mag/index/v1/Index/getIndexWeather";

		public static final String redPacketPage = API.basePre + "mag/operative/v1/redPacket/redpacket";
		/**
		 * getCloudAdIds and getCJCloudAdIds already carry "?type=2", so extra parameters must be
		 * joined with "&".
		 */
		public static final String getCloudAdIds = API.basePre + "mag/open/cloudAd/getCloudAdIds?type=2";
		public static final String getCJCloudAdIds = API.basePre + "mag/index/v1/cloudAd/getChuangJianAdIds?type=2";
		public static final String videoDownloadInfo = API.basePre + "mag/circle/v1/circle/loadVideoDownloadInfo";

		public static final String videoChuangjianCheck = API.basePre + "mag/index/v1/cloudAd/videoChuangjianCheck";

		/**
		 * readPackSend targets the v2 redPacket controller, while receiveRedPacket below stays on
		 * v1.
		 */
		public static final String readPackSend = API.basePre + "mag/operative/v2/redPacket/sendRedPacket";

		public static final String receiveRedPacket = API.basePre + "mag/operative/v1/redPacket/receiveRedPacket";

		public static final String replySendRedPacket = API.basePre + "mag/replyreward/v1/replyRedpacket/sendRedPacket";

		public static final String replyreceiveRedPacket = API.basePre + "/mag/replyreward/v1/replyRedpacket/receiveRedPacket";

		public static String page = API.basePre + "mag/index/v2/index/pages";

		public static String getLccload = API.basePre + "mag/config/v1/layoutConfig/getLccload";

		public static final String wapManage = API.basePre + "/mag/circle/v1/adminCircle/wapManage";

		/**
		 * grabRedPacket and openRedPacket use the circle module's redPacketShare controller.
		 * openRedPacket points at a receiveRedPacket action separate from the operative one in
		 * receiveRedPacket above.
		 */
		public static final String grabRedPacket = API.basePre + "mag/circle/v1/redPacketShare/grabRedPacket";

		public static String openRedPacket = API.basePre + "mag/circle/v1/redPacketShare/receiveRedPacket";

		/**
		 * checkPay and checkPaySuccess hit different modules, circle redPacketShare and operative
		 * RedPacket, despite the similar names.
		 */
		public static String checkPay = basePre + "mag/circle/v1/redPacketShare/checkPaySuccess";

		public static String checkPaySuccess = basePre + "mag/operative/v2/RedPacket/checkPaySuccess";

		public static String showForumRedPacket = API.basePre + "mag/circle/v1/redPacketShare/sendRedPacket";

		public static String shareCallBack = API.basePre + "mag/circle/v1/show/showShareCallback";




	}

	/**
	 * Endpoints for circle posts, topics, comments, publishing, roles and moderation, on basePre.
	 * Several names repeat those in Circle or Forum with different paths, so qualify each by its
	 * class.
	 */
	public static class Show {
		public static final String auditComment = API.basePre + "mag/circle/v1/show/auditComment"; // 审核
		public static final String auditContent = API.basePre + "mag/circle/v1/show/auditContent"; // 审核
		public static final String show_post = API.basePre + "mag/circle/v3/Show/contentAdd";
		public static final String show_info = API.basePre + "mag/circle/v1/show/circleView";
		/**
		 * circleSearch here points at topicSearch, a different address from Circle.circleSearch.
		 */
		public static final String circleSearch = API.basePre + "mag/circle/v1/Show/topicSearch"; // 搜索
		public static final String circleInfo = API.basePre + "mag/circle/v1/show/circleInfo";
		public static final String circleInfo2 = API.basePre + "mag/circle/v2/show/circleInfoV2";
		/**
		 * circleMember and showMember further down hold the same address.
		 */
		public static final String circleMember = API.basePre + "mag/circle/v1/show/circleUser";
		public static final String contentHot = API.basePre + "mag/circle/v1/show/contentHot";
		public static final String contentHot2 = API.basePre + "mag/circle/v1/show/contentHotv2";
		public static final String contentNew = API.basePre + "mag/circle/v1/show/contentNew";
		public static final String contentTextAdd = API.basePre + "mag/circle/v3/show/contentTextAddV2";
		public static final String contentPic = API.basePre + "mag/circle/v1/show/contentPic";// 照片
		public static final String contentUser = API.basePre + "mag/circle/v1/show/contentUser";
		public static final String contentFriend = API.basePre + "mag/circle/v2/show/contentFriend";// 朋友
		public static final String contentView = API.basePre + "mag/circle/v1/show/showView"; // 详情
		public static final String topicInfo = API.basePre + "mag/circle/v1/show/topicInfo";// 详情
		/**
		 * topicInfoV2 points at the topicInfov2 action under the v1 controller, not at a v2
		 * controller.
		 */
		public static final String topicInfoV2 = API.basePre + "mag/circle/v1/Show/topicInfov2";// 详情
		public static final String showDel = API.basePre + "mag/circle/v1/Show/showDel";// 删除
		public static final String addApplaud = API.basePre + "mag/circle/v1/show/contentAddApplaud";
		public static final String applaudComment = API.basePre + "mag/circle/v1/show/applaudComment";
		public static final String cancelApplaudComment = API.basePre + "mag/circle/v1/show/cancelApplaudComment"; // 取消评论点赞
		public static final String cancelAttention = API.basePre + "mag/circle/v1/show/circleCancleAttention"; // 取消关注
		public static final String cancelApplaud = API.basePre + "mag/circle/v1/show/contentCancelApplaud";
		public static final String circleAttention = API.basePre + "mag/circle/v1/show/circleAttention";
		public static final String recommendTopic = API.basePre + "mag/circle/v1/Show/topicRecommend";
		public static final String topicAnimateList = API.basePre + "mag/circle/v1/Show/pageTopicUserList";
		public static String circleConfig = API.basePre + "mag/circle/v1/show/getCircleCatConfig";
		public static String circleTypeClass = API.basePre + "mag/circle/v2/Show/getCircleClass";
		public static String showShared = API.basePre + "mag/circle/v2/show/showShared";
		public static String articlePublishPreview = API.basePre + "mag/circle/v1/show/articlePublishPreview";
		public static String getContentPrivacy = API.basePre + "mag/circle/v1/show/getContentPrivacy";
		public static String articlePublish = API.basePre + "mag/circle/v3/show/articlePublish";
		public static String articlePublishGet = API.basePre + "mag/circle/v1/show/articlePublishGet";
		public static String recommendTopicPage = API.basePre + "mag/circle/v1/show/topicRecommendPage"; //  分页
		public static String allTopicSearch = API.basePre + "mag/circle/v1/show/allTopicSearch"; // 发帖选择话题搜索
		public static String userTopic = API.basePre + "mag/circle/v1/show/userTopic"; // 发帖选择话题用户话题
		public static String editTextContent = API.basePre + "/mag/circle/v1/show/editTextContent";
		public static String myTopic = API.basePre + "mag/circle/v1/show/myTopic"; // 发帖选择话题用户话题（新）
		public static String allTopic = API.basePre + "mag/circle/v1/show/allTopic"; // 发帖选择话题全部话题

		public static String getVestList = API.basePre + "mag/user/v1/publicVest/getVestList"; // 小马甲
		/**
		 * Same address as User.getVestUserList, kept as a separate field.
		 */
		public static String getVestUserList = API.basePre + "mag/user/v1/AdminUser/getVestUserList"; // 小马甲搜索

		public static String dictRoleownRoleList = API.basePre + "/mag/user/v1/dictRole/ownRoleList"; // 鬼串门角色列表（新）
		public static String dictRoleroleList = API.basePre + "/mag/user/v1/dictRole/roleList"; // 鬼串门角色列表（新）
		public static String dictRolegroupList = API.basePre + "/mag/user/v1/dictRole/groupList";
		public static String dictRoleAvatarList = API.basePre + "/mag/user/v1/dictRole/avatarList";
		public static String dictRoleboxList = API.basePre + "/mag/user/v1/dictRole/boxList";
		public static String dictRolecreateRole = API.basePre + "/mag/user/v1/dictRole/createRole";
		public static String dictRoleeditRole = API.basePre + "/mag/user/v1/dictRole/editRole"; // 鬼串门角色编辑（新）
		public static String dictRoleremoveRole = API.basePre + "/mag/user/v1/dictRole/removeRole"; // 鬼串门角色删除（新）
		public static String batchCreateRole = API.basePre + "/mag/user/v1/dictRole/batchCreateRole";


		public static String previewDetail = API.basePre + "mag/circle/v1/show/previewDetail"; // 预览（新）


		public static String buyContent = API.basePre + "mag/circle/v1/show/buyContent";
		public static String buyAttach = API.basePre + "mag/circle/v1/show/buyAttach";
		public static String editContent = API.basePre + "mag/circle/v1/show/editContent";
		public static String editContentSelect = API.basePre + "mag/circle/v1/circle/editContentSelect";
		public static String attachDownload = API.basePre + "mag/circle/v1/show/attachDownload";
		public static String editContentDetail = API.basePre + "mag/circle/v1/show/editContentDetail";
		public static String editLongTextDetail = API.basePre + "mag/circle/v2/show/editLongTextDetail"; // 长文编辑接口
		/**
		 * editTextContentForSecondPost uses the v2 editTextContent action, while editTextContent
		 * above uses the v1 one.
		 */
		public static String editTextContentForSecondPost= API.basePre + "mag/circle/v2/show/editTextContent"; // 长文二次编辑接口

		public static final String showViewv3 = API.basePre + "mag/circle/v3/show/showView";

		public static String goldAssistanceWap = API.basePre + "mag/circle/v1/showTopicTask/goldAssistanceView";
		public static final String showMember = API.basePre + "mag/circle/v1/show/circleUser";


		public static final String allPraisePerson = API.basePre + "mag/circle/v1/show/applaudPage";// 新增点赞用户显示列表

		/**
		 * cancelTop and setTop go to the pc module's pcComment controller; videocancelTop and
		 * videosetTop below go to the circle comment controller.
		 */
		public static String cancelTop = basePre + "mag/pc/v1/pcComment/cancelTop";
		public static String setTop = basePre + "mag/pc/v1/pcComment/setTop";

		/**
		 * pcPosterArticle already carries "?mag_hide_more=1", so further parameters must be joined
		 * with "&".
		 */
		public static String pcPosterArticle = basePre + "posterArticle/scanQrcode?mag_hide_more=1";

		public static String videocancelTop = basePre + "mag/circle/v1/comment/cancelTop";
		public static String videosetTop = basePre + "mag/circle/v1/comment/setTop";

		public static String setDivinityComment = basePre + "mag/circle/v2/show/setDivinityComment";
		public static String cancelDivinityComment = basePre + "mag/circle/v2/show/cancelDivinityComment";

		public static String getRecommendGoods = basePre + "mag/index/v1/MagShop/getRecommendGoods";
		public static String goodsSearch = basePre + "mag/index/v2/MagShop/goodsSearch";

		public static final String replyScoreDetail = basePre + "mag/circle/v2/show/replyScoreDetail";



		public static final String contentTopicHot = API.basePre + "mag/circle/v1/show/contentTopicHot";

		public static String appContentTurnLink = basePre + "mag/circle/v1/showContentFeeds/appContentTurnLink";

		public static String myAuditContent = basePre + "mag/user/v1/User/myAuditContent"; //我的审核
		public static String myAuditedContent = basePre + "mag/user/v1/user/myAuditedContent"; //我参与的审核


		public static final String topicAll = API.basePre + "mag/circle/v1/show/topicPage";

		public static String search = API.basePre + "mag/circle/v1/show/topicContentSearch";

		public static String showContentAssistanceList = basePre + "mag/circle/v1/showTopicTask/showContentAssistanceList";

		public static String topicBaseAssist = basePre + "mag/circle/v1/showTopicTask/assistance";

		public static String showListVideo = API.basePre +  "mag/circle/v2/show/listVideo";

		public static String limitCommentHot = API.basePre + "mag/circle/v2/show/limitCommentHot";

		public static String showTopicTaskList = API.basePre + "mag/circle/v1/showTopicTask/showTopicTaskList";

		/*** 话题评论 **/
		public static final String commentList = API.basePre + "mag/circle/v1/show/showComment";
		/**
		 * commentListv2 and commentAdd use the v2 show controller, while the plain commentList
		 * above uses v1.
		 */
		public static final String commentListv2 = API.basePre + "mag/circle/v2/show/showCommentv2";
		public static final String commentAdd = API.basePre + "mag/circle/v2/show/contentAddComment";
		public static String commentDetail = API.basePre + "mag/circle/v2/show/showReplyList";
		public static final String contentTopicNew = API.basePre + "mag/circle/v1/show/contentTopicNew";
		public static final String contentTopicNewv2 = API.basePre + "mag/circle/v1/show/contentTopicNewv2";
		public static String contentTopicAssistanceHot = API.basePre + "mag/circle/v1/show/contentTopicAssistanceHot";
		public static final String contentNewv3 = API.basePre + "mag/circle/v1/show/contentNewv3";
		public static final String contentVideo = API.basePre + "mag/circle/v2/show/contentVideo";// 活动 视频
		public static final String deleteComment = API.basePre + "mag/circle/v1/Show/commentDelete";// 删除评论
		public static final String contentTopicApplaud = API.basePre + "mag/circle/v1/Show/contentTopicApplaud";// 内容点赞
		public static String getForwardTurn = API.basePre + "/mag/circle/v2/show/getForwardTurn";
	}

	/**
	 * Circle listing, search, attention and upload endpoints, mostly on basePre, plus a few fixed
	 * external addresses at the end.
	 */
	public static class Circle {
		public static final String circleRecommend = API.basePre + "mag/circle/v1/circle/circleRecommend"; // 进来就推荐的
		public static final String circleSearch = API.basePre + "mag/circle/v1/circle/circleSearch"; // 圈子搜索
		public static final String searchCircleInfo = API.basePre + "mag/circle/v1/Circle/seekCircle"; // 圈子搜索
		/**
		 * searchCircle holds the same address as circleNewList on the next line.
		 */
		public static final String searchCircle = API.basePre + "mag/circle/v1/circle/circleNewList";
		public static final String circleNewList = API.basePre + "mag/circle/v1/circle/circleNewList"; // 新圈子列表
		public static final String circleNormalList = API.basePre + "mag/circle/v1/circle/circleList"; // 圈子列表
		public static final String circleHotList = API.basePre + "mag/circle/v1/circle/circleHotList"; // 热门圈子列表
		public static final String circleClassifyList = API.basePre + "mag/circle/v1/circle/circleClassifyList"; // 分类圈子列表
		public static final String groupJoinedList = API.basePre + "mag/circle/v1/circle/myCircleList"; // 圈子列表
		public static final String index = API.basePre + "mag/circle/v1/circle/CircleIndex"; // 圈子首页
		public static final String circleGroup = API.basePre + "mag/circle/v1/circle/circleGroup"; // 圈子分类列表
		public static final String circleTree = API.basePre + "mag/circle/v1/Circle/circleTree"; // 子父圈子组织架构树
		public static final String localCircle = API.basePre + "mag/circle/v2/show/localCircle"; // 同省圈子列表
		public static final String userCircleList = API.basePre + "mag/circle/v1/circle/userCircleList"; // 用户个人中心圈子列表
		public static String allCircle = API.basePre + "mag/circle/v1/circle/allCircleList"; // 全部圈子
		public static final String uploadPicNew = API.basePre + "core/attachment/attachment/uploadPicNew";
		public static final String pageAllContent = API.basePre + "mag/circle/v1/circle/pageAllContent";
		public static final String contentNew = API.basePre + "mag/circle/v2/show/contentNew";
		/**
		 * contentUser is a literal on its own http host and is not built from basePre, so changing
		 * basePre leaves it unchanged.
		 */
		public static final String contentUser = "http://vendor.example/mag/circle/v1/show/contentUser";
		public static final String attentionForTopic = API.basePre + "mag/circle/v1/show/attentionForTopic";
		public static final String cancelAttentionForTopic = API.basePre + "mag/circle/v1/show/cancelAttentionForTopic";

		public static final String circleTreeGroup = API.basePre + "mag/circle/v2/circle/circleGroup"; // 子父圈子
		public static final String circleTreeListGroup = API.basePre + "mag/circle/v2/circle/circleListByGroup"; // 子父圈子

		public static final String picSet = API.basePre + "mag/circle/v1/circle/picSet"; // 圈图设置列表
		public static final String addVote = API.basePre + "mag/circle/v1/show/addVote";
		public static final String getVoteOptionUser = API.basePre + "mag/circle/v1/show/getOptionUser"; // 投票人列表
		public static final String listReadTaskRule = API.basePre + "mag/circle/v1/redPacketShare/listReadTaskRule"; // 阅读任务列表
		public static final String toTopMyCircle = API.basePre + "mag/circle/v1/circle/toTopMyCircle";
		public static final String uploadVoice = API.basePre + "core/attachment/attachment/uploadVoice";// 圈圈音频上传

		public static final String feedscatList = basePre + "mag/circle/v1/showContentFeeds/catList";

		public static final String showContentFeeds = basePre + "mag/circle/v1/showContentFeeds/page";

		public static final String newCardActivityPage = basePre + "mag/circle/v1/circle/newCardActivityPage";

		public  static final String userCommentPrivacy = basePre + "mag/circle/v1/show/userCommentPrivacy";

		/**** 以下是地理位置相关****/
		public static final String searchForGoogle = "https://maps.googleapis.com/maps/api/place/nearbysearch/json";
		/**
		 * Places search addresses on a fixed Google Maps host, independent of basePre. The
		 * constants hold no query string, so every request parameter must be appended by the
		 * caller, starting with "?".
		 */
		public static final String searchPositionForGoogle = "https://maps.googleapis.com/maps/api/place/textsearch/json";
	}

	/**
	 * Forum thread endpoints under the circle module's forum controller, all on basePre.
	 */
	public static class Forum {

		public static final String thread_list = API.basePre + "mag/circle/v2/forum/forumView"; // 帖子列表

		public static final String thread_post = API.basePre + "mag/circle/v1/Forum/threadAdd"; // 帖子

		/**
		 * thread_post_v2 points at threadAddV2 on the same v1 controller as thread_post, so the
		 * two differ only in the action name.
		 */
		public static final String thread_post_v2 = API.basePre + "mag/circle/v1/forum/threadAddV2"; // 帖子

		public static final String threadShared = API.basePre + "mag/circle/v1/forum/threadShared"; // 帖子

		public static final String thread_form_detail = API.basePre + "mag/circle/v1/forum/forumDetail";
		public static final String forumMember = API.basePre + "mag/circle/v1/forum/forumFansList"; // 会员
		public static final String replyAdd = API.basePre + "mag/circle/v1/Forum/replyAdd";
		public static final String contentAddApplaud = API.basePre + "mag/circle/v1/Forum/contentAddApplaud";// 内容点赞
		public static final String contentCancelApplaud = API.basePre + "mag/circle/v1/Forum/contentCancelApplaud";// 取消内容点赞
		public static final String listSortByFid = API.basePre + "mag/circle/v1/Forum/listSortByFid";// 根据fid获取论坛的分类
		public static final String threadAddColumnInfo = API.basePre + "mag/circle/v1/forum/threadAddColumnInfoV2";// 新增时获取栏目信息
		public static final String editContent = API.basePre + "mag/circle/v1/forum/editContent";// 编辑内容
		public static String forumConfig = API.basePre + "mag/circle/v2/forum/getCircleCatConfig";

		public static final String editThreadDetail = API.basePre + "mag/circle/v1/forum/editThreadDetail";// 编辑帖子详情

		public static final String forumClassified = API.basePre + "mag/circle/v1/forum/forumClassified";// 分类

		public static String threadTopList = API.basePre + "mag/circle/v2/forum/forumViewTopList";
		public static String threadMultiple = API.basePre + "mag/circle/v2/forum/forumViewV2";

		public static final String getUploadToken = API.basePre + "core/attachment/attachment/getUploadToken";// 云附件


	}


	/**
	 * Holds a single reassignable address, under the circle forum controller.
	 */
	public static class Download {

		public static String delAttachment = API.basePre + "mag/circle/v1/forum/delAttachment";
	}

	/**
	 * Punch-card endpoints, all final, on the circle module's PunchCard controller.
	 */
	public static class Clock {
		public static final String getTaskLists = basePre + "mag/circle/v1/PunchCard/getTaskList";// 任务打卡任务列表
		public static final String punchCard = basePre + "mag/circle/v1/PunchCard/addPunchCardRecord";// 打卡
		public static final String clockIncontentNew = basePre + "mag/circle/v1/PunchCard/contentNew";// 打卡内容列表
		public static final String clockIncontentHot = basePre + "mag/circle/v1/PunchCard/contentHot"; // 打卡内容列表-习惯列表

		public static final String clockIncontentList = basePre + "mag/circle/v1/PunchCard/contentView"; // 打卡内容详情
		public static final String clockInapplaudComment = basePre + "mag/circle/v1/PunchCard/applaudComment";// 评论点赞
		public static final String clockIncommentDel = basePre + "mag/circle/v1/PunchCard/commentDelete"; // 评论删除
		public static final String clockIncancelapplaudComment = basePre + "mag/circle/v1/PunchCard/cancelApplaudComment"; // 评论取消
		public static final String clockInshowComment = basePre + "mag/circle/v1/PunchCard/showComment"; // 评论列表
		public static final String contentDel = basePre + "mag/circle/v1/PunchCard/contentDel"; // 删除
		public static final String contentAdd = basePre + "mag/circle/v1/PunchCard/contentAdd"; // 添加内容
		public static final String clockInAddComment = basePre + "mag/circle/v1/PunchCard/contentAddComment"; // 添加评论
		public static final String clockInAddApplaud = basePre + "mag/circle/v1/PunchCard/contentAddApplaud"; // 点赞
		public static final String clockInCancelApplaud = basePre + "mag/circle/v1/PunchCard/contentCancelApplaud"; //取消点赞

		/**
		 * taskRank and habitRank are separate actions, taskRank and habitAllRank; clockRing reads
		 * circleInfo on the same controller.
		 */
		public static final String taskRank= basePre + "mag/circle/v1/PunchCard/taskRank";// 任务打卡日榜
		public static final String habitRank= basePre + "mag/circle/v1/PunchCard/habitAllRank";// 习惯打卡榜
		public static final String clockRing= basePre + "mag/circle/v1/PunchCard/circleInfo";// 打卡圈子详情
	}

	/**
	 * Merchant endpoints, all reassignable. Most use the user module's Merchant controller, but
	 * businessFans points at the circle controller.
	 */
	public static class Business {
		public static String businessHomePage = basePre + "mag/user/v1/Merchant/businessHome"; //首页
		public static String businessStore = basePre + "mag/user/v1/Merchant/businessShopsAddress"; //门店列表
		public static String businessAllBusiness = basePre + "mag/user/v1/Merchant/businessList"; //所有商户
		public static String businessCircle = basePre + "mag/user/v1/Merchant/businessCircleList"; // 圈子
		public static String merchantCircleHome = basePre + "mag/user/v1/Merchant/businessCircleHome"; // 圈子
		public static String businessPhoto = basePre + "mag/user/v1/Merchant/businessPhotoAlbum";
		public static String businessAllCoupon = basePre + "mag/user/v1/Merchant/couponList"; //所有优惠券
		public static String delManager = basePre + "mag/user/v1/Merchant/delManager";
		public static String addManager = basePre + "mag/user/v1/Merchant/addManager";
		public static String businessFans = basePre + "mag/circle/v1/circle/fansPage"; //粉丝列表
		public static String delBusinessFans = basePre + "mag/user/v1/Merchant/delCircleFans"; //移出粉丝
		public static String getAllClassification = basePre + "mag/user/v1/Merchant/getAllClassification"; // 获取商家所有分类
	}

	/**
	 * Find is declared without static, unlike its siblings, but its fields are compile-time
	 * constants, so API.Find.find_index can still be read without an API instance.
	 */
	public class Find {
		public static final String find_index = API.basePre + "mag/find/v1/find/cityLifeList";
		public static final String find_act_list = API.basePre + "mag/activity/v1/activity/activityList";
		public static final String find_act_all_list = API.basePre + "mag/activity/v1/activity/activityListAll";
	}

	/**
	 * People-finding and visitor endpoints, all reassignable, split between the findUser
	 * controller and the v3 User controller.
	 */
	public static class FindPeople {
		public static String findUserFilter = basePre + "mag/user/v1/findUser/findUserFilter";
		public static String loadPageConfig = basePre + "mag/user/v1/findUser/loadPageConfig";
		public static String findUserPage = basePre + "mag/user/v1/findUser/findUserPage";
		public static String setInvisitble = basePre + "mag/user/v3/User/setInvisitble";
		public static String myVisitor = basePre + "mag/user/v3/User/myVisitor";
		public static String setMyVisitorInvisible = basePre + "mag/user/v3/User/setMyVisitorInvisible";
		public static String myViewUser = basePre + "mag/user/v3/User/myViewUser";
		public static String exposeUser = basePre + "mag/user/v3/User/exposeUser";
	}

	/**
	 * xygCircleHome is on basePre, while xygNearByStore is a fixed address on an external host and
	 * does not follow basePre.
	 */
	public static class XinYueGou {
		public static String xygCircleHome = basePre + "mag/xyg/v1/xyg/xygCircleHome";
		public static String xygNearByStore = "https://vmall.shop.example/application/mallApi/majia/nearByStore.php";//新悦购附近门店

	}


	/**
	 * String keys, not addresses. Code matching on them compares the values, not the field names,
	 * so two fields with equal values could not be told apart. Several names differ from their
	 * values, e.g. ciccleTree is "circle_tree_change" and signOut is "sign_out".
	 */
	public static class Event {
		public static final String showInfo = "showInfo";
		public static final String addAccount = "addAccount";
		public static final String switchAccountNumber = "switchAccountNumber";
		public static final String loginSuccess = "loginSuccess";
		public static final String shareChat = "shareChat";

		public static final String show_post = "show_post";
		public static final String index_fragment_change = "index_fragment_change";
		public static final String index_page_change = "index_page_change";
		public static final String find_page_change = "find_page_change";

		public static final String send_card_success = "send_card_success";
		public static final String send_card_success_close = "send_card_success_close";
		public static final String login_main_index = "login_main_index";

		public static final String chat_login_sucess = "chat_login_sucess";
		/**
		 * Listeners must match on "circle_tree_change"; the field name's spelling plays no part in
		 * matching.
		 */
		public static final String ciccleTree = "circle_tree_change";


		/**
		 * The field name ends in a lowercase "h" but the value is all lowercase, so the name and
		 * the value cannot be derived from each other.
		 */
		public static final String

				RED_PACK_COVER_REFRESh = "red_pack_cover_refresh";//红包封面刷新

		public static final String refresh_dynamic_userhome = "refresh_dynamic_userhome";//刷新个人中心动态
		public static final String refresh_msg_count = "refresh_msg_count";//刷新消息数量
		public static final String commentReward = "commentReward";//评论奖励弹框
		public static final String threadPost = "threadPost";//发帖


		public static final String clockInSuccess = "clockInSuccess";
		public static final String clockInRemind = "clockInRemind";
		public static final String clockInContentDetail = "clockInContentDetail";


		public static final String loaction = "loaction";

		public static final String SEND_GIFT = "SEND_GIFT";
		public static final String payVerify = "payVerify";
		public static final String paySuccess = "paySuccess";

		public static final String nearPost = "near_post";
		public static final String circle_look_pic = "circle_look_pic";
		public static final String signOut = "sign_out";
		public static final String loactionsIndex = "loactionsIndex";
		public static final String loactionsRank = "loactionsRank";
		public static final String collect = "collect";

		public static final String user_tools_change = "user_tools_change";

		public static final String circle_join_change = "circle_join_change";

		public static final String FACH_ORDER_CHANGE = "FACH_ORDER_CHANGE";

		public static final String FACH_Add_CHANGE = "FACH_Add_CHANGE";

		public static final String setting_font = "setting_font";

		public static final String isMediaPlayer = "isMediaPlayer";

		public static final String finish = "finish";

		public static final String update_vote = "update_vote";

		/**
		 * These values are lowercase forms of the names, e.g. CLOSE_VoicePlayback_Service is
		 * "voiceplaybackservice", and they are matched by value.
		 */
		public static final String CLOSE_VoicePlayback_Service = "voiceplaybackservice";
		public static final String CLOSEAudioService = "audioservice";
		public static final String STARTAUDIOSERVICE = "startaudioservice";
		public static final String CLOSEFloatViewService = "closefloatviewservice";
		public static final String STARTFLOATVIEWSERVICE = "startfloatviewservice";

		public static final String comment_delete = "comment_delete";

		//登出
		public static final String loginOut = "loginOut";
		public static final String switchAcccount = "switchAcccount";
		public static final String FullScreen = "FullScreen";
		public static final String unFullScreen = "unFullScreen";

		public static final String youzanLoginSuccess = "youzanLoginSuccess";

		public static final String businessManagerChange = "businessManagerChange";
		public static final String add_group_manager = "add_group_manager";

		public static final String change_sign = "change_sign";
		public static final String change_pwd = "change_pwd";

		public static final String updateGroup = "updateGroup";
		public static final String dissolveGroup = "dissolveGroup";
		public static final String removeGroup = "removeGroup";

		public static final String FINDPEOPLE_FILTER = "FINDPEOPLE_FILTER";

		public static final String updateUI = "updateUI";

		//群公告更改
		public static final String announcementSend = "announcementSend";

		public static final String playMusic = "playMusic";
		public static final String pauseMusic = "pauseMusic";
		public static final String isInterceptBack = "isInterceptBack";

		public static final String applyAddGroup = "apply_add_group";

		public static final String redraw = "redraw";
		public static final String recordOk = "recordOk";

		public static final String remark_name_change = "remark_name_change";
		public static final String MEET_FILTER = "meet_filter";
		public static final String pic_captcha_success = "pic_captcha_success";

		public static final String clickAll = "clickAll";

		public static final String agreeOrdelApply = "agreeOrdelApply";

		//	阴影开关改变
		public static final String protect_eye_mode_change = "protect_eye_mode_change";

		public static final String common_web_destory = "common_web_destory";

		public static final String SELECT_TAG_COUNT = "select_tag_count";

		public static final String changeUserHead = "changeUserHead";


		public static final String chat_msg_come = "chat_msg_come";

		public static final String notification_next = "notification_next";

		//账号冲突
		public static final String chat_account_Conflict = "chat_account_Conflict";

		public static final String post_state_change = "post_state_change";

		/**
		 * deleteNotify is the only field in Event not declared final, so it is not inlined into
		 * readers and can be reassigned at runtime. Chat.deleteNotify, by contrast, is an address.
		 */
		public static String deleteNotify = "deleteNotify";
	}
}
