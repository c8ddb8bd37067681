/*
 * Holds a generic id, name, count and color with plain accessors and no checks; it extends no
 * other class.
 */
package com.lornerel.connect.common.valueobjects;

public class CommonVO {
    /**
     * The numeric fields are a primitive long and ints, so each starts at 0 and an unset id cannot
     * be told apart from id 0.
     */
    private long commonId;
    private int commonCount;
    private String commonName;

    private int commonColor;

    public int getCommonCount() {
        return commonCount;
    }

    public void setCommonCount(int commonCount) {
        this.commonCount = commonCount;
    }

    public long getCommonId() {
        return commonId;
    }

    public void setCommonId(long commonId) {
        this.commonId = commonId;
    }

    public String getCommonName() {
        return commonName;
    }

    public void setCommonName(String commonName) {
        this.commonName = commonName;
    }

    public int getCommonColor() {
        return commonColor;
    }

    public void setCommonColor(int commonColor) {
        this.commonColor = commonColor;
    }
}
