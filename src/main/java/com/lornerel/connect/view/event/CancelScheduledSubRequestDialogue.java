/*
 * Holds a sub request matched id, two flags naming the view the request came from, and a list
 * size. All four come from the constructor and can be replaced by setters.
 */
package com.lornerel.connect.view.event;

public class CancelScheduledSubRequestDialogue {
    private Long subRequestMatchedId;
    /**
     * Not exclusive with isFromMarkAsUnAvailableView; the constructor accepts both flags true or
     * both false.
     */
    private boolean isFromCancelAllView;
    private boolean isFromMarkAsUnAvailableView;
    /**
     * An int stored as given, not computed from any list held here, so it stays fixed if the list
     * it describes changes.
     */
    private int listSize;

    public CancelScheduledSubRequestDialogue(Long subRequestMatchedId, boolean isFromCancelAllView,
                                             boolean isFromMarkAsUnAvailableView, int listSize) {
        this.subRequestMatchedId = subRequestMatchedId;
        this.isFromCancelAllView = isFromCancelAllView;
        this.isFromMarkAsUnAvailableView = isFromMarkAsUnAvailableView;
        this.listSize = listSize;
    }

    public int getListSize() {
        return listSize;
    }

    public void setListSize(int listSize) {
        this.listSize = listSize;
    }

    public Long getSubRequestMatchedId() {
        return subRequestMatchedId;
    }

    public void setSubRequestMatchedId(Long subRequestMatchedId) {
        this.subRequestMatchedId = subRequestMatchedId;
    }

    public boolean isFromCancelAllView() {
        return isFromCancelAllView;
    }

    public void setFromCancelAllView(boolean fromCancelAllView) {
        isFromCancelAllView = fromCancelAllView;
    }

    public boolean isFromMarkAsUnAvailableView() {
        return isFromMarkAsUnAvailableView;
    }

    public void setFromMarkAsUnAvailableView(boolean fromMarkAsUnAvailableView) {
        isFromMarkAsUnAvailableView = fromMarkAsUnAvailableView;
    }
}
