// Stand-in for the maker's library: shows plain alert dialogs.
package net.duohuo.core.dialog;

import android.app.AlertDialog;
import android.content.Context;
import android.content.DialogInterface;
import android.text.TextUtils;

public class IDialog {

    /** An empty cancelText leaves out the negative button. */
    public AlertDialog showDialog(Context context, String title, String message, String cancelText,
                                  String okText, final DialogCallBack callBack) {
        DialogInterface.OnClickListener listener = new DialogInterface.OnClickListener() {
            @Override
            public void onClick(DialogInterface dialog, int which) {
                if (callBack != null) {
                    callBack.onClick(which);
                }
            }
        };
        AlertDialog.Builder builder = new AlertDialog.Builder(context)
                .setTitle(title)
                .setMessage(message)
                .setPositiveButton(okText, listener);
        if (!TextUtils.isEmpty(cancelText)) {
            builder.setNegativeButton(cancelText, listener);
        }
        AlertDialog dialog = builder.create();
        dialog.show();
        return dialog;
    }
}
