package com.lornerel.connect.view.event;

import com.lornerel.connect.common.valueobjects.SubRequestVO;

import java.util.ArrayList;

/**
 * Asks for the sign-in and sign-out times of the request at position in the list. The list is
 * stored by reference, not copied.
 */
public class SignInSignOutTimesEvent {
    private ArrayList<SubRequestVO> subRequestVO;
    private int position;

    public SignInSignOutTimesEvent(ArrayList<SubRequestVO> subRequestVO, int position) {
        this.subRequestVO = subRequestVO;
        this.position = position;
    }

    public ArrayList<SubRequestVO> getSubRequestVO() {
        return subRequestVO;
    }

    public int getPosition() {
        return position;
    }
}
