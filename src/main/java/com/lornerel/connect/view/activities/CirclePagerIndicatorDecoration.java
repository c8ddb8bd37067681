/*
 * Draws a row of dots under a horizontal RecyclerView, one per adapter item, with the first
 * visible item's dot drawn in the active colour. getItemOffsets reserves room under each item, and
 * onDrawOver paints inside that room. When built with a list of assigned sub-requests, every draw
 * pass also posts a HeaderScheduleChangeEvent carrying whether the first visible item's
 * sub-request is for the current day. The view must use a LinearLayoutManager, because onDrawOver
 * casts to it.
 */
package com.lornerel.connect.view.activities;

import android.content.res.Resources;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.Rect;
import android.view.View;
import android.view.animation.AccelerateDecelerateInterpolator;
import android.view.animation.Interpolator;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.lornerel.connect.R;
import com.lornerel.connect.common.valueobjects.AssignedSubRequestVO;
import com.lornerel.connect.view.event.HeaderScheduleChangeEvent;

import java.util.ArrayList;

import org.greenrobot.eventbus.EventBus;

@SuppressWarnings("ALL")
public class CirclePagerIndicatorDecoration extends RecyclerView.ItemDecoration {

    /**
     * Screen density is read once when the class loads, and every size below is a dp value times
     * it; at density 2 the height is 32px and the dot slot is 32px.
     */
    private static final float DP = Resources.getSystem().getDisplayMetrics().density;

    private final int mIndicatorHeight = (int) (DP * 16);
    private final float mIndicatorStrokeWidth = DP * 2;
    private final float mIndicatorItemLength = DP * 16;
    private final float mIndicatorItemPadding = DP * 2;
    private final Interpolator mInterpolator = new AccelerateDecelerateInterpolator();
    private final Paint mPaint = new Paint();
    /**
     * Both colours hold resource ids, turned into colour values through the stored Resources on
     * each draw.
     */
    private int colorActive = R.color.child_profile_notes_text;
    private int colorInactive = R.color.view_profile_bg;
    private int indicatorlength;
    private Resources resources;
    ArrayList<AssignedSubRequestVO> newUpcomingList = new ArrayList<AssignedSubRequestVO>();

    /**
     * Keeps the list that drives the header events; the paint settings are applied only in the
     * two-argument constructor.
     */
    public CirclePagerIndicatorDecoration(int indicatorlength, Resources res, ArrayList<AssignedSubRequestVO> upcomingList) {
        this.resources = res;
        this.indicatorlength = indicatorlength;
        this.newUpcomingList = upcomingList;
    }

    /**
     * With this constructor newUpcomingList stays the empty list set on the field, so onDrawOver
     * never posts header events.
     */
    public CirclePagerIndicatorDecoration(Resources res,int indicatorlength) {
        resources = res;
        this.indicatorlength = indicatorlength;
        mPaint.setStrokeCap(Paint.Cap.ROUND);
        mPaint.setStrokeWidth(mIndicatorStrokeWidth);
        mPaint.setStyle(Paint.Style.FILL);
        mPaint.setAntiAlias(true);
    }
    public Resources getResources() {
        return resources;
    }

    public void setResources(Resources resources) {
        this.resources = resources;
    }

    @Override
    public void onDrawOver(Canvas c, RecyclerView parent, RecyclerView.State state) {
        super.onDrawOver(c, parent, state);

        // The item count comes straight from the adapter, so an adapter must be attached before
        // the first draw.
        final int itemCount = parent.getAdapter().getItemCount();

        // center horizontally, calculate width and subtract half from center
        final float totalLength = mIndicatorItemLength * itemCount;
        // Worked example at density 2 with 3 items: lengths 96, gaps 2*4=8, total 104; in a 400px
        // wide view the row starts at (400-104)/2=148. With 1 item the gap count is 0, and
        // Math.max keeps an empty adapter from giving -1.
        final float paddingBetweenItems = Math.max(0, itemCount - 1) * mIndicatorItemPadding;
        final float indicatorTotalWidth = totalLength + paddingBetweenItems;
        final float indicatorStartX = (parent.getWidth() - indicatorTotalWidth) / 2F;

        // center vertically in the allotted space
        final float indicatorPosY = parent.getHeight() - mIndicatorHeight / 2F;

        drawInactiveIndicators(c, indicatorStartX, indicatorPosY, itemCount);

        // find active page (which should be highlighted)
        LinearLayoutManager layoutManager = (LinearLayoutManager) parent.getLayoutManager();
        // When nothing is visible, the inactive dots are already drawn but no highlight is drawn
        // and no event is posted.
        int activePosition = layoutManager.findFirstVisibleItemPosition();
        if (activePosition == RecyclerView.NO_POSITION) {
            return;
        }

        // Either branch posts the active item's isCurrentDay value, and this runs on every redraw,
        // including each frame of a scroll. activePosition is used as an index into this list.
        if (newUpcomingList != null && newUpcomingList.size() > 0 ){

                if (newUpcomingList.get(activePosition).getSubRequest().isCurrentDay()) {
                    EventBus.getDefault().post(new HeaderScheduleChangeEvent(newUpcomingList.get(activePosition).getSubRequest().isCurrentDay()));
                }
                else{
                    EventBus.getDefault().post(new HeaderScheduleChangeEvent(newUpcomingList.get(activePosition).getSubRequest().isCurrentDay()));
                }

        }

        // find offset of active page (if the user is scrolling)
        final View activeChild = layoutManager.findViewByPosition(activePosition);
        // The visible child's left edge and width feed the interpolated scroll progress passed to
        // drawHighlights.
        int left = activeChild.getLeft();
        int width = activeChild.getWidth();

        // on swipe the active item will be positioned from [-width, 0]
        // interpolate offset for smooth animation
        float progress = mInterpolator.getInterpolation(left * -1 / (float) width);

        // Drawn after the inactive row so the active dot paints over the inactive dot at the same
        // centre.
        drawHighlights(c, indicatorStartX, indicatorPosY, activePosition, progress, itemCount);
    }

    private void drawInactiveIndicators(Canvas c, float indicatorStartX, float indicatorPosY, int itemCount) {
        // Colour is set on the shared Paint before each pass, because both passes reuse the same
        // object.
        mPaint.setColor(getResources().getColor(colorInactive));

        // width of item indicator including padding
        final float itemWidth = mIndicatorItemLength + mIndicatorItemPadding;

        float start = indicatorStartX;
        // Slots are itemWidth apart (36px at density 2), each dot centred itemLength past its slot
        // start with radius itemWidth/6 (6px): centres 180, 216, 252 for the example above.
        for (int i = 0; i < itemCount; i++) {
            // draw a circle for every item
            c.drawCircle(start + mIndicatorItemLength, indicatorPosY, itemWidth/6, mPaint);
            start += itemWidth;
        }
    }

    private void drawHighlights(Canvas c, float indicatorStartX, float indicatorPosY,
                                int highlightPosition, float progress, int itemCount) {
        mPaint.setColor(getResources().getColor(colorActive));

        // draw a circle for the highlighted item
        final float itemWidth = mIndicatorItemLength + mIndicatorItemPadding;
        // For position 1 this gives 148+36=184, so the centre is 216, matching the second inactive
        // dot.
        final float highlightStart = indicatorStartX + itemWidth * highlightPosition;
        // The active dot sits where its inactive dot is drawn, whether the item is at rest or
        // scrolling.
        c.drawCircle(highlightStart + mIndicatorItemLength, indicatorPosY, itemWidth/6, mPaint);
    }

    @Override
    public void getItemOffsets(Rect outRect, View view, RecyclerView parent, RecyclerView.State state) {
        super.getItemOffsets(outRect, view, parent, state);
        // Every item gets mIndicatorHeight of bottom space, and the dots are drawn half that
        // height above the view's bottom edge.
        outRect.bottom = mIndicatorHeight;
    }
}
