// Stand-in for the maker's library: the answer to a dialog shown by IDialog.
package net.duohuo.core.dialog;

public interface DialogCallBack {

    /** which: DialogInterface.BUTTON_POSITIVE or BUTTON_NEGATIVE. */
    void onClick(int which);
}
