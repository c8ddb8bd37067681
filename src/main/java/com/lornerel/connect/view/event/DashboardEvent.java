/*
 * Holds a single SubRequestVO set at construction and replaceable through its setter; the type
 * itself tells a receiver which case the object belongs to.
 */
package com.lornerel.connect.view.event;

import com.lornerel.connect.common.valueobjects.SubRequestVO;

public class DashboardEvent {

    private SubRequestVO subRequestVO;

    public DashboardEvent(SubRequestVO subRequestVO){
        this.subRequestVO=subRequestVO;
    }

    public SubRequestVO getSubRequestVO() {
        return subRequestVO;
    }

    public void setSubRequestVO(SubRequestVO subRequestVO) {
        this.subRequestVO = subRequestVO;
    }
}
