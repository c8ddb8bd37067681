/*
 * Bundles a sub-request with two live views, a RelativeLayout and an AlertDialog, so the receiver
 * can act on them directly. All three are stored by reference without checks, so the dialog and
 * layout are the same objects the sender holds. Holding the event also keeps them reachable.
 */
package com.lornerel.connect.view.event;

import android.app.AlertDialog;
import android.widget.RelativeLayout;

import com.lornerel.connect.common.valueobjects.SubRequestVO;

public class SendUserChatMessageEvent {

    private SubRequestVO subRequestVO;
    private RelativeLayout chatDialogLoader;
    private AlertDialog chatSendMessageDialog;

    public SendUserChatMessageEvent(SubRequestVO subRequestVO, RelativeLayout chatDialogLoader, AlertDialog chatSendMessageDialog) {
        this.subRequestVO = subRequestVO;
        this.chatDialogLoader = chatDialogLoader;
        this.chatSendMessageDialog = chatSendMessageDialog;
    }

    public SubRequestVO getSubRequestVO() {
        return subRequestVO;
    }

    public void setSubRequestVO(SubRequestVO subRequestVO) {
        this.subRequestVO = subRequestVO;
    }

    public RelativeLayout getChatDialogLoader() {
        return chatDialogLoader;
    }

    public void setChatDialogLoader(RelativeLayout chatDialogLoader) {
        this.chatDialogLoader = chatDialogLoader;
    }

    public AlertDialog getChatSendMessageDialog() {
        return chatSendMessageDialog;
    }

    public void setChatSendMessageDialog(AlertDialog chatSendMessageDialog) {
        this.chatSendMessageDialog = chatSendMessageDialog;
    }
}
