/*
 * Fills a bottom-sheet list with one row per job menu action, showing its icon and name, and
 * reports taps through the default EventBus. Besides the menu list, the constructor takes the
 * job's SubRequestVO, that job's position, the source page name and the whole job list. None of
 * these are used for drawing; they are copied into every click event so that the receiver knows
 * which job the chosen action applies to.
 */
package com.lornerel.connect.view.presenter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.balysv.materialripple.MaterialRippleLayout;
import com.lornerel.connect.R;
import com.lornerel.connect.common.valueobjects.JobMenuActionsVO;
import com.lornerel.connect.common.valueobjects.SubRequestVO;
import com.lornerel.connect.view.components.CommonTextMedium;
import com.lornerel.connect.view.event.HandleJobMenuItemClickEvent;

import java.util.ArrayList;
import java.util.List;

import org.greenrobot.eventbus.EventBus;

public class JobBottomSheetMenuItemsAdapter extends RecyclerView.Adapter<JobBottomSheetMenuItemsAdapter.MenuItemsViewHolder> {
    private Context context;
    private List<JobMenuActionsVO> jobMenuActionsList;
    private SubRequestVO subRequestVO;
    /**
     * Position of the job in its own list, not of the menu row, so every row's event carries the
     * same value.
     */
    private int adapterPosition;
    private String fromFragmentPage;
    private ArrayList<SubRequestVO> lstSubRequest;

    public JobBottomSheetMenuItemsAdapter(Context context, List<JobMenuActionsVO> jobMenuActionsList, SubRequestVO subRequestVO, int adapterPosition, String fromFragmentPage, ArrayList<SubRequestVO> lstSubRequest) {
        this.context = context;
        this.jobMenuActionsList = jobMenuActionsList;
        this.subRequestVO = subRequestVO;
        this.adapterPosition = adapterPosition;
        this.fromFragmentPage = fromFragmentPage;
        this.lstSubRequest = lstSubRequest;
    }

    @Override
    public MenuItemsViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.job_menu_items_row, parent, false);
        return new MenuItemsViewHolder(view);
    }

    @Override
    public void onBindViewHolder(MenuItemsViewHolder holder, int position) {

        // Rows are recycled, so the separator is shown again first; otherwise a holder that last
        // held the final row would keep it hidden at its new position.
        holder.menuSeparator.setVisibility(View.VISIBLE);

        holder.menuIcon.setImageResource(jobMenuActionsList.get(holder.getAdapterPosition()).getMenuIcon());
        holder.menuName.setText(jobMenuActionsList.get(holder.getAdapterPosition()).getMenuName());

        holder.menuItemRowView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // will send event to parent
                EventBus.getDefault().post(new HandleJobMenuItemClickEvent(jobMenuActionsList.get(holder.getAdapterPosition()).getMenuName(), subRequestVO, adapterPosition, fromFragmentPage, lstSubRequest));
            }
        });

        // Only the last row hides its separator; with three actions, index 2 equals size 3 minus
        // 1.
        if (jobMenuActionsList.size() - 1 == holder.getAdapterPosition())
            holder.menuSeparator.setVisibility(View.GONE);
    }

    @Override
    public int getItemCount() {
        return jobMenuActionsList.size();
    }

    public class MenuItemsViewHolder extends RecyclerView.ViewHolder {
        @BindView(R.id.menu_icon)
        ImageView menuIcon;
        @BindView(R.id.menu_name)
        CommonTextMedium menuName;
        @BindView(R.id.separator)
        LinearLayoutCompat menuSeparator;
        @BindView(R.id.menu_item_row_view)
        MaterialRippleLayout menuItemRowView;

        public MenuItemsViewHolder(View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
        }
    }
}
