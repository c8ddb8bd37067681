/*
 * Bundles a sub request with its matched user, a status object, a franchise and their ids, plus
 * three boolean flags, behind plain getters and setters. The object references and the ids are
 * stored separately, so setting subRequest does not update subRequestId, or the reverse; callers
 * must keep them in step.
 */
package com.lornerel.connect.common.valueobjects;

public class AssignedSubRequestVO extends BaseVO {

    private SubUserVO matchedUser;
    private SubRequestVO subRequest;
    private NexSubStatusVO nexSubStatusVO;
    private boolean activeSubRequest;
    /**
     * Both ids are boxed Longs that stay null until set, which lets callers tell an unset id from
     * any numeric value.
     */
    private Long subRequestId, subRequestMatchedId;
    /**
     * Both flags start false; nothing here ties allowToSetRemainder to subRequestRemainder, so any
     * combination of the two can be stored.
     */
    private boolean subRequestRemainder,allowToSetRemainder;
    private FranchiseVO franchiseVO;

    public boolean isActiveSubRequest() {
        return activeSubRequest;
    }

    public void setActiveSubRequest(boolean activeSubRequest) {
        this.activeSubRequest = activeSubRequest;
    }

    public SubRequestVO getSubRequest() {
        return subRequest;
    }

    /**
     * Stores the reference as given, so later changes to the passed object show through this one.
     */
    public void setSubRequest(SubRequestVO subRequest) {
        this.subRequest = subRequest;
    }

    public SubUserVO getMatchedUser() {
        return matchedUser;
    }

    public void setMatchedUser(SubUserVO matchedUser) {
        this.matchedUser = matchedUser;
    }

    public NexSubStatusVO getNexSubStatusVO() {
        return nexSubStatusVO;
    }

    public boolean isAllowToSetRemainder() {
        return allowToSetRemainder;
    }

    public void setAllowToSetRemainder(boolean allowToSetRemainder) {
        this.allowToSetRemainder = allowToSetRemainder;
    }

    public void setNexSubStatusVO(NexSubStatusVO nexSubStatusVO) {
        this.nexSubStatusVO = nexSubStatusVO;
    }

    public boolean isSubRequestRemainder() {
        return subRequestRemainder;
    }

    public void setSubRequestRemainder(boolean subRequestRemainder) {
        this.subRequestRemainder = subRequestRemainder;
    }

    public Long getSubRequestMatchedId() {
        return subRequestMatchedId;
    }

    public void setSubRequestMatchedId(Long subRequestMatchedId) {
        this.subRequestMatchedId = subRequestMatchedId;
    }

    public Long getSubRequestId() {
        return subRequestId;
    }

    public void setSubRequestId(Long subRequestId) {
        this.subRequestId = subRequestId;
    }

    public FranchiseVO getFranchiseVO() {
        return franchiseVO;
    }

    public void setFranchiseVO(FranchiseVO franchiseVO) {
        this.franchiseVO = franchiseVO;
    }
}
