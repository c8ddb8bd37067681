/*
 * Feeds an ExpandableListView from a list of header items and a map from each header to its child
 * items, where children are looked up by the header object at a given group position. getGroupView
 * and getChildView inflate a row only when no recycled view is passed in. Each then binds the
 * adapter's own four view fields to that row and fills them at once, so those fields refer to
 * whichever row was bound last. Group ids and child ids are plain positions.
 */
package com.lornerel.connect.view.presenter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseExpandableListAdapter;
import android.widget.ImageView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.lornerel.connect.R;
import com.lornerel.connect.common.valueobjects.ExpandableMenuModal;
import com.lornerel.connect.view.components.CommonTextMedium;

import java.util.HashMap;
import java.util.List;

/**
 * Hamburger menu list items.
 */
public class ExpandableListAdapter extends BaseExpandableListAdapter{

    private Context context;
    @BindView(R.id.submenu)
    CommonTextMedium mMenuTitle;
    @BindView(R.id.iconimage)
    ImageView mMenuIcon;
    @BindView(R.id.img_arrow)
    ImageView mMenuSubIcon;
    @BindView(R.id.total_message_count_view)
    CommonTextMedium totalMessageCountView;

    /**
     * The order of this list sets the group order, and its elements are also the keys into
     * listDataChild, so a header missing from the map has no children.
     */
    private List<ExpandableMenuModal> listDataHeader;
    private HashMap<ExpandableMenuModal, List<ExpandableMenuModal>> listDataChild;

    public ExpandableListAdapter(Context context, List<ExpandableMenuModal> listDataHeader,
                                 HashMap<ExpandableMenuModal, List<ExpandableMenuModal>> listChildData) {
        this.context = context;
        this.listDataHeader = listDataHeader;
        this.listDataChild = listChildData;
    }

    @Override
    public ExpandableMenuModal getChild(int groupPosition, int childPosititon) {
        // Finds the header at groupPosition and uses it as the key into the child map; for group 1
        // and child 0 it returns the first child listed under the second header.
        return this.listDataChild.get(this.listDataHeader.get(groupPosition))
                .get(childPosititon);
    }

    @Override
    public long getChildId(int groupPosition, int childPosition) {
        return childPosition;
    }

    @Override
    public View getChildView(int groupPosition, final int childPosition,
                             boolean isLastChild, View convertView, ViewGroup parent) {

        if (convertView == null) {
            LayoutInflater infalInflater = (LayoutInflater) this.context
                    .getSystemService(Context.LAYOUT_INFLATER_SERVICE);
            convertView = infalInflater.inflate(R.layout.listheaderchild, null);
        }

        // Repoints mMenuTitle and mMenuIcon at this row; the lookups are optional, so a view id
        // absent from the child layout just leaves its field null.
        ButterKnife.bind(this,convertView);
        mMenuTitle.setText(getChild(groupPosition,childPosition).getMenuName());
        mMenuIcon.setImageResource(getChild(groupPosition,childPosition).getIcon());
        // A left padding of 50 pixels indents the child icon; it is set on every bind because the
        // view may be a recycled one.
        mMenuIcon.setPadding(50,0,0,0);
        return convertView;
    }
    @Override
    public int getChildrenCount(int groupPosition) {
        // A header with no entry in the map counts as zero children rather than failing.
        return this.listDataChild.get(this.listDataHeader.get(groupPosition)) == null ? 0
                : this.listDataChild.get(this.listDataHeader.get(groupPosition)).size();
    }
    @Override
    public ExpandableMenuModal getGroup(int groupPosition) {
        return this.listDataHeader.get(groupPosition);
    }
    @Override
    public int getGroupCount() {
        return this.listDataHeader.size();
    }
    @Override
    public long getGroupId(int groupPosition) {
        return groupPosition;
    }
    @Override
    public View getGroupView(int groupPosition, boolean isExpanded,
                             View convertView, ViewGroup parent) {
        if (convertView == null) {
            LayoutInflater infalInflater = (LayoutInflater) this.context
                    .getSystemService(Context.LAYOUT_INFLATER_SERVICE);
            convertView = infalInflater.inflate(R.layout.listheader, null);
        }

        ButterKnife.bind(this,convertView);

        // The count badge is hidden for the message menu entry and shown for every other header.
        if(getGroup(groupPosition).isMessageMenu()) {
            totalMessageCountView.setVisibility(View.GONE);
        } else {
            totalMessageCountView.setVisibility(View.VISIBLE);
        }
        mMenuTitle.setText(getGroup(groupPosition).getMenuName());
        mMenuIcon.setImageResource(getGroup(groupPosition).getIcon());
        // The arrow is hidden first and shown again only for headers flagged as having children,
        // so a recycled row never keeps the arrow of another header.
        mMenuSubIcon.setVisibility(View.GONE);
        if(getGroup(groupPosition).isHasChildren()) {
            mMenuSubIcon.setVisibility(View.VISIBLE);
        }

        // Up arrow while expanded, down arrow while collapsed; the image is set even when the
        // arrow is hidden.
        if (isExpanded){
            mMenuSubIcon.setImageResource(R.mipmap.up_arrow);
        }else{
            mMenuSubIcon.setImageResource(R.mipmap.down_arrow);
        }
        return convertView;
    }
    @Override
    public boolean hasStableIds() {
        // Ids are positions, so they change when the lists change and are not stable.
        return false;
    }
    @Override
    public boolean isChildSelectable(int groupPosition, int childPosition) {
        return true;
    }

}
