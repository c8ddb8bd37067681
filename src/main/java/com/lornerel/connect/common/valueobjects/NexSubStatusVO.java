/*
 * Carries one status entry with an id, an order number, a raw status string and a display name, on
 * top of whatever it inherits from UserVO.
 */
package com.lornerel.connect.common.valueobjects;

public class NexSubStatusVO extends UserVO{

    private long nexSubStatusId;
    /**
     * The order is a separate long from the id, so sorting by order does not depend on id values,
     * and both default to 0 until set.
     */
    private long nexSubStatusOrder;
    private String nexSubStatus;
    private String nexSubStatusDisplayName;

    public long getNexSubStatusId() {
        return nexSubStatusId;
    }

    public void setNexSubStatusId(long nexSubStatusId) {
        this.nexSubStatusId = nexSubStatusId;
    }

    public String getNexSubStatus() {
        return nexSubStatus;
    }

    public void setNexSubStatus(String nexSubStatus) {
        this.nexSubStatus = nexSubStatus;
    }

    public String getNexSubStatusDisplayName() {
        return nexSubStatusDisplayName;
    }

    public void setNexSubStatusDisplayName(String nexSubStatusDisplayName) {
        this.nexSubStatusDisplayName = nexSubStatusDisplayName;
    }

    public long getNexSubStatusOrder() {
        return nexSubStatusOrder;
    }

    public void setNexSubStatusOrder(long nexSubStatusOrder) {
        this.nexSubStatusOrder = nexSubStatusOrder;
    }
}
