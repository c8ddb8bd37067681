/*
 * Describes a position with a nullable Long id, name, display name, description and a nested
 * ECEUnitVO, plus two int extras, a count and a colour. Every accessor just reads or replaces one
 * field.
 */
package com.lornerel.connect.common.valueobjects;

public class PositionVO extends BaseVO
{
    /**
     * The id is a boxed Long, so it can be null, which tells an unset id apart from 0. The int
     * fields below default to 0 instead.
     */
    private Long positionId;
    private String positionName;
    private String positionDisplayName;
    private String positionDescription;
    private ECEUnitVO eceUnitVO;
    /**
     * The total count is held alongside the position rather than computed here. Nothing keeps it
     * in step with any list, so whoever fills it decides its meaning.
     */
    private int totalCount;
    /**
     * The colour is stored as a plain int, with no range check, and is returned unchanged.
     */
    private int positionColor;

    public int getPositionColor() {
        return positionColor;
    }

    public void setPositionColor(int positionColor) {
        this.positionColor = positionColor;
    }

    public int getTotalCount() {
        return totalCount;
    }

    public void setTotalCount(int totalCount) {
        this.totalCount = totalCount;
    }

    public Long getPositionId()
    {
        return positionId;
    }

    public void setPositionId(Long positionId)
    {
        this.positionId = positionId;
    }

    public String getPositionName()
    {
        return positionName;
    }

    public void setPositionName(String positionName)
    {
        this.positionName = positionName;
    }

    public String getPositionDisplayName()
    {
        return positionDisplayName;
    }

    public void setPositionDisplayName(String positionDisplayName)
    {
        this.positionDisplayName = positionDisplayName;
    }

    public String getPositionDescription()
    {
        return positionDescription;
    }

    public void setPositionDescription(String positionDescription)
    {
        this.positionDescription = positionDescription;
    }

    public ECEUnitVO getEceUnitVO()
    {
        return eceUnitVO;
    }

    public void setEceUnitVO(ECEUnitVO eceUnitVO)
    {
        this.eceUnitVO = eceUnitVO;
    }
}
