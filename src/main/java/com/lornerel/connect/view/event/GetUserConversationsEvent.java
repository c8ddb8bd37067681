/*
 * Wraps one SubRequestVO as a typed object; the reference given is stored without checks and can
 * be swapped through setSubRequestVO.
 */
package com.lornerel.connect.view.event;

import com.lornerel.connect.common.valueobjects.SubRequestVO;

public class GetUserConversationsEvent {
    private SubRequestVO subRequestVO;

    public GetUserConversationsEvent(SubRequestVO subRequestVO){
        this.subRequestVO=subRequestVO;
    }

    public SubRequestVO getSubRequestVO() {
        return subRequestVO;
    }

    public void setSubRequestVO(SubRequestVO subRequestVO) {
        this.subRequestVO = subRequestVO;
    }
}
