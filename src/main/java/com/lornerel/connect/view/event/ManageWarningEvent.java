/*
 * Pairs a message string with a SubRequestVO. Both come from the constructor and either can be
 * replaced on its own through its setter.
 */
package com.lornerel.connect.view.event;

import com.lornerel.connect.common.valueobjects.SubRequestVO;

public class ManageWarningEvent {
    /**
     * Stored without any null or empty check, so the getter returns exactly what was passed in.
     */
    private String message;
    private SubRequestVO subRequestVO;

    public ManageWarningEvent(String message, SubRequestVO subRequestVO) {
        this.message = message;
        this.subRequestVO = subRequestVO;
    }

    public SubRequestVO getSubRequestVO() {
        return subRequestVO;
    }

    public void setSubRequestVO(SubRequestVO subRequestVO) {
        this.subRequestVO = subRequestVO;
    }

    public String getMessage() {
        return message;
    }

    public void setMessage(String message) {
        this.message = message;
    }
}
