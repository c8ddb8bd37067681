/*
 * Shows a list of LorneRelAppsVO entries as cards with an icon, a name and a description, and
 * opens an app's store page when its card is tapped. RecyclerView calls onCreateViewHolder to
 * inflate a row, and the row's ViewHolder binds its views through ButterKnife. RecyclerView then
 * calls onBindViewHolder to fill that row from the list entry at the position. getItemCount
 * reports the size of the same list, so every position passed in is a valid index.
 */
package com.lornerel.connect.view.presenter;

import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.cardview.widget.CardView;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.lornerel.connect.R;
import com.lornerel.connect.common.valueobjects.LorneRelAppsVO;
import com.lornerel.connect.view.components.CommonTextHeavy;
import com.lornerel.connect.view.components.CommonTextMedium;

import java.util.ArrayList;

public class LorneRelAppsListAdapter extends RecyclerView.Adapter<LorneRelAppsListAdapter.ViewHolder> {

    /**
     * Needed only to start the store activity from a card click.
     */
    private Context context;
    private ArrayList<LorneRelAppsVO> lorneRelAppsVOArrayList;

    public LorneRelAppsListAdapter(Context context , ArrayList<LorneRelAppsVO> lorneRelAppsVOArrayList ) {

        this.context = context;
        this.lorneRelAppsVOArrayList = lorneRelAppsVOArrayList;

    }

    @Override
    public LorneRelAppsListAdapter.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.apps_list_view_row,
                parent,false);
        return new ViewHolder(view);
    }

    @Override
    public void onBindViewHolder(final ViewHolder holder, final int position) {
        // getAppIcon must return a drawable resource id, because the value goes straight to
        // setImageResource.
        holder.appIconView.setImageResource(lorneRelAppsVOArrayList.get(position).getAppIcon());
        holder.appName.setText(lorneRelAppsVOArrayList.get(position).getAppName());
        holder.appDescription.setText(lorneRelAppsVOArrayList.get(position).getAppDescription());
        holder.appCardView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Reads the entry at the holder's adapter position when the click happens, not the
                // position captured at bind time. It then appends that entry's package name to the
                // store details address as the id query value.
                Intent intent = new Intent(Intent.ACTION_VIEW, Uri.parse("https://play.google.com/store/apps/details?id=" + lorneRelAppsVOArrayList.get(holder.getAdapterPosition()).getAppPackageName()));
                // NEW_TASK lets startActivity succeed even when context is not an Activity, for
                // example an application context.
                intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                context.startActivity(intent);
            }
        });
    }

    @Override
    public int getItemCount() {
        return lorneRelAppsVOArrayList.size();
    }

    public class ViewHolder extends RecyclerView.ViewHolder {

        @BindView(R.id.app_icon_view) ImageView appIconView;
        @BindView(R.id.app_name) CommonTextHeavy appName;
        @BindView(R.id.app_description) CommonTextMedium appDescription;
        @BindView(R.id.app_card_view_row) CardView appCardView;

        public ViewHolder(View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
        }
    }

}
