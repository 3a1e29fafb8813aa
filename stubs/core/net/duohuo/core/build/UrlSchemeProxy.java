// Stand-in for the maker's library: builders for the app's own pages. go() starts an ACTION_VIEW
// Intent on magappx://<page>?<params>; the pages themselves are not part of this source.
package net.duohuo.core.build;

import android.app.Activity;
import android.content.ActivityNotFoundException;
import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.util.Log;

import java.util.LinkedHashMap;
import java.util.Map;

public class UrlSchemeProxy {

    public static UserList fanslist(Context context) {
        return new UserList(context, "fanslist");
    }

    public static UserList followlist(Context context) {
        return new UserList(context, "followlist");
    }

    public static Page my_visitors(Context context) {
        return new Page(context, "my_visitors");
    }

    public static GroupChatCreate groupChatCreate(Context context) {
        return new GroupChatCreate(context);
    }

    public static class Page {
        private final Context context;
        private final String page;
        private final Map<String, String> params = new LinkedHashMap<>();

        private Page(Context context, String page) {
            this.context = context;
            this.page = page;
        }

        public void go() {
            Uri.Builder builder = new Uri.Builder().scheme("magappx").authority(page);
            for (Map.Entry<String, String> entry : params.entrySet()) {
                builder.appendQueryParameter(entry.getKey(), entry.getValue());
            }
            Intent intent = new Intent(Intent.ACTION_VIEW, builder.build());
            if (!(context instanceof Activity)) {
                intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
            }
            try {
                context.startActivity(intent);
            } catch (ActivityNotFoundException e) {
                Log.w("UrlSchemeProxy", "no page for " + intent.getData());
            }
        }
    }

    public static class UserList extends Page {
        private UserList(Context context, String page) {
            super(context, page);
        }

        public UserList user_id(String userId) {
            ((Page) this).params.put("user_id", userId);
            return this;
        }
    }

    public static class GroupChatCreate extends Page {
        private GroupChatCreate(Context context) {
            super(context, "groupChatCreate");
        }

        public GroupChatCreate createMax(String createMax) {
            ((Page) this).params.put("createMax", createMax);
            return this;
        }

        public GroupChatCreate groupsCount(String groupsCount) {
            ((Page) this).params.put("groupsCount", groupsCount);
            return this;
        }
    }
}
