/*
 * Carries a FilterVO and a reset flag from the constructor; the SubRequestListVO is not a
 * constructor argument, so it stays null until setSubRequestListVO is called.
 */
package com.lornerel.connect.view.event;

import com.lornerel.connect.common.valueobjects.FilterVO;
import com.lornerel.connect.common.valueobjects.SubRequestListVO;

public class FilterApplyingEvent {
    private SubRequestListVO subRequestListVO;
    private FilterVO filterVO;
    /**
     * Set only through the constructor or setReset; its getter is isReset().
     */
    private boolean isReset;

    public FilterApplyingEvent(FilterVO filterVO,boolean isReset){
        this.filterVO = filterVO;
        this.isReset=isReset;
    }

    public boolean isReset() {
        return isReset;
    }

    public void setReset(boolean reset) {
        isReset = reset;
    }

    public FilterVO getFilterVO() {
        return filterVO;
    }

    public void setFilterVO(FilterVO filterVO) {
        this.filterVO = filterVO;
    }

    public SubRequestListVO getSubRequestListVO() {
        return subRequestListVO;
    }

    public void setSubRequestListVO(SubRequestListVO subRequestListVO) {
        this.subRequestListVO = subRequestListVO;
    }
}
