package com.lornerel.connect.view.presenter;

import android.content.Context;
import android.content.Intent;
import android.graphics.PorterDuff;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.lornerel.connect.R;
import com.lornerel.connect.common.constants.LorneRelConnectTextConstants;
import com.lornerel.connect.common.valueobjects.AssignedSubRequestVO;
import com.lornerel.connect.utility.LorneRelConnectDateUtility;
import com.lornerel.connect.utility.LorneRelConnectSharedPreferenceManager;
import com.lornerel.connect.utility.LorneRelConnectUtility;
import com.lornerel.connect.view.activities.ChatIndividualConversationMessageActivity;
import com.lornerel.connect.view.activities.LorneRelStaffRequestDetailsViewActivity;
import com.lornerel.connect.view.components.CommonTextHeavy;
import com.lornerel.connect.view.components.CommonTextMedium;
import com.lornerel.connect.view.components.CommonTextRoman;
import com.lornerel.connect.view.event.AcceptDeclineCancelSubRequestConfirmationDialogueEvent;
import com.lornerel.connect.view.event.PaginationEvent;
import com.lornerel.connect.view.event.ShowDialogEvent;
import com.squareup.picasso.MemoryPolicy;
import com.squareup.picasso.NetworkPolicy;
import com.squareup.picasso.Picasso;

import de.hdodenhof.circleimageview.CircleImageView;

import java.util.ArrayList;

import org.greenrobot.eventbus.EventBus;

public class DashboardAvailableJobsAdapter extends RecyclerView.Adapter<DashboardAvailableJobsAdapter.AvailableJobsViewHolder> 
{
    private Context context;
    private ArrayList<AssignedSubRequestVO> lstAvailableJobRequest;

    public DashboardAvailableJobsAdapter(Context context, ArrayList<AssignedSubRequestVO> lstAvailableJobRequest)
    {
        this.context = context;
        this.lstAvailableJobRequest = lstAvailableJobRequest;
    }

    public void addAvailableJobs(ArrayList<AssignedSubRequestVO> availableJobsList)
    {
        lstAvailableJobRequest.addAll(availableJobsList);
    }

    public void updateAvailableJobs(ArrayList<AssignedSubRequestVO> availableJobsList)
    {
        ArrayList<AssignedSubRequestVO> availableJobRequestList = new ArrayList<>();
        lstAvailableJobRequest.addAll(availableJobRequestList);
    }

    @Override
    public AvailableJobsViewHolder onCreateViewHolder(ViewGroup parent, int viewType) 
    {
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.staff_request_accept_decline_view, parent, false);
        return new DashboardAvailableJobsAdapter.AvailableJobsViewHolder(view);
    }

    @Override
    public void onBindViewHolder(AvailableJobsViewHolder holder, final int position)
    {
        holder.subRequestDate.setText(LorneRelConnectDateUtility.getDateInString(lstAvailableJobRequest.get(position).getSubRequest().getSubRequestDate()));
        holder.subRequestMonth.setText(LorneRelConnectDateUtility.getMonthInString(lstAvailableJobRequest.get(position).getSubRequest().getSubRequestDate()));

        holder.subRequestStartTime.setText(lstAvailableJobRequest.get(position).getSubRequest().getSubRequestStartTime());
        holder.subRequestEndTime.setText(lstAvailableJobRequest.get(position).getSubRequest().getSubRequestEndTime());
        holder.companyName.setText(lstAvailableJobRequest.get(position).getSubRequest().getFranchiseVO().getFranchiseName());
        holder.positionDisplayName.setText((lstAvailableJobRequest.get(position).getSubRequest().getPositionVO() !=null && lstAvailableJobRequest.get(position).getSubRequest().getPositionVO().getPositionDisplayName() !=null ? lstAvailableJobRequest.get(position).getSubRequest().getPositionVO().getPositionDisplayName() : "Staff"));

        holder.ageGroupDisplayName.setText(lstAvailableJobRequest.get(position).getSubRequest().getAgeGroupVO().getAgeGroupDisplayName());

        if(lstAvailableJobRequest.get(position).getSubRequest().isAllowChatService())
        {
            holder.chatConfigImageView.setVisibility(View.VISIBLE);
        }
        else
        {
            holder.chatConfigImageView.setVisibility(View.GONE);
        }

        if (!(LorneRelConnectUtility.isEmpty(String.valueOf(lstAvailableJobRequest.get(position).getSubRequest().getDisplaySubRequestMiles()))))
        {
            holder.subRequestMiles.setText(lstAvailableJobRequest.get(position).getSubRequest().getDisplaySubRequestMiles() + " Miles");
        }
        else
        {
            holder.subRequestMiles.setText("-");
        }

        if (!(LorneRelConnectUtility.isEmpty(lstAvailableJobRequest.get(position).getSubRequest().getRequestTotalHours())))
        {
            holder.requestTotalHours.setText(lstAvailableJobRequest.get(position).getSubRequest().getRequestTotalHours() + " Hrs");
        }
        else
        {
            holder.requestTotalHours.setText("-");
        }

        if (lstAvailableJobRequest.get(position).getSubRequest().getSubRequestHowManyHours() != 0)
        {
            holder.requestedHour.setText(String.valueOf(lstAvailableJobRequest.get(position).getSubRequest().getSubRequestHowManyHours()) + " Hrs");
        }
        else
        {
            holder.requestedHour.setText("");
        }

        if (lstAvailableJobRequest.get(position).getNexSubStatusVO() != null)
        {
            if (lstAvailableJobRequest.get(position).getNexSubStatusVO().getNexSubStatus().equals(LorneRelConnectTextConstants.NEW.getKey()))
            {
                holder.layoutSideStrip.getBackground().setColorFilter(context.getResources().getColor(R.color.status_blue), PorterDuff.Mode.SRC_ATOP);
            }
            else if (lstAvailableJobRequest.get(position).getNexSubStatusVO().getNexSubStatus().equals(LorneRelConnectTextConstants.ACCEPTED.getKey()))
            {
                holder.layoutSideStrip.getBackground().setColorFilter(context.getResources().getColor(R.color.status_green), PorterDuff.Mode.SRC_ATOP);
            }
            else if (lstAvailableJobRequest.get(position).getNexSubStatusVO().getNexSubStatus().equals(LorneRelConnectTextConstants.DECLINED.getKey()))
            {
                holder.layoutSideStrip.getBackground().setColorFilter(context.getResources().getColor(R.color.red), PorterDuff.Mode.SRC_ATOP);
            }
            else if (lstAvailableJobRequest.get(position).getNexSubStatusVO().getNexSubStatus().equals(LorneRelConnectTextConstants.COMPLETED.getKey()))
            {
                holder.layoutSideStrip.getBackground().setColorFilter(context.getResources().getColor(R.color.status_violet), PorterDuff.Mode.SRC_ATOP);
            }
            else if (lstAvailableJobRequest.get(position).getNexSubStatusVO().getNexSubStatus().equals(LorneRelConnectTextConstants.PENDING_PAYMENT.getKey()))
            {
                holder.layoutSideStrip.getBackground().setColorFilter(context.getResources().getColor(R.color.status_orange), PorterDuff.Mode.SRC_ATOP);
            }
            else if (lstAvailableJobRequest.get(position).getNexSubStatusVO().getNexSubStatus().equals(LorneRelConnectTextConstants.PENDING_CONFIRMATION.getKey()))
            {
                holder.layoutSideStrip.getBackground().setColorFilter(context.getResources().getColor(R.color.status_orange), PorterDuff.Mode.SRC_ATOP);
            }
            else if (lstAvailableJobRequest.get(position).getNexSubStatusVO().getNexSubStatus().equals(LorneRelConnectTextConstants.PAID.getKey()))
            {
                holder.layoutSideStrip.getBackground().setColorFilter(context.getResources().getColor(R.color.status_violet), PorterDuff.Mode.SRC_ATOP);
            }
            else if (lstAvailableJobRequest.get(position).getNexSubStatusVO().getNexSubStatus().equals(LorneRelConnectTextConstants.EXPIRED.getKey()))
            {
                holder.layoutSideStrip.getBackground().setColorFilter(context.getResources().getColor(R.color.cancel_button_grey), PorterDuff.Mode.SRC_ATOP);
            }
            else if (lstAvailableJobRequest.get(position).getNexSubStatusVO().getNexSubStatus().equals(LorneRelConnectTextConstants.NOT_AVAILABLE.getKey()))
            {
                holder.layoutSideStrip.getBackground().setColorFilter(context.getResources().getColor(R.color.cancel_button_grey), PorterDuff.Mode.SRC_ATOP);
            }
            else if (lstAvailableJobRequest.get(position).getNexSubStatusVO().getNexSubStatus().equals(LorneRelConnectTextConstants.CANCELLED.getKey()) || lstAvailableJobRequest.get(position).getNexSubStatusVO().getNexSubStatus().equals(LorneRelConnectTextConstants.DELETED.getKey()))
            {
                holder.layoutSideStrip.getBackground().setColorFilter(context.getResources().getColor(R.color.status_red), PorterDuff.Mode.SRC_ATOP);
            }
            else if (lstAvailableJobRequest.get(position).getNexSubStatusVO().getNexSubStatus().equals(LorneRelConnectTextConstants.CONFIRMED.getKey()))
            {
                holder.layoutSideStrip.getBackground().setColorFilter(context.getResources().getColor(R.color.status_green), PorterDuff.Mode.SRC_ATOP);
            }
            else if (lstAvailableJobRequest.get(position).getNexSubStatusVO().getNexSubStatus().equals(LorneRelConnectTextConstants.PENDING_ATTENDANCE_CONFIRMATION.getKey()))
            {
                holder.layoutSideStrip.getBackground().setColorFilter(context.getResources().getColor(R.color.status_green), PorterDuff.Mode.SRC_ATOP);
            }
        }

        if (!(LorneRelConnectUtility.isEmpty(lstAvailableJobRequest.get(position).getSubRequest().getRequestedUser().getCompanyUserUrl())))
        {
            Picasso.get().load(lstAvailableJobRequest.get(position).getSubRequest().getRequestedUser().getCompanyUserUrl()).networkPolicy(NetworkPolicy.NO_CACHE).memoryPolicy(MemoryPolicy.NO_CACHE).placeholder(R.drawable.progress_animation).centerInside().fit().into(holder.mTeamProfileImage);
        }
        else
        {
            Picasso.get().cancelRequest(holder.mTeamProfileImage);
            holder.mTeamProfileImage.setImageResource(R.mipmap.profile_pic_placeholder);
        }

        holder.mTeamProfileName.setText(lstAvailableJobRequest.get(position).getSubRequest().getRequestedUser().getCompanyUserFirstName() + " " + lstAvailableJobRequest.get(position).getSubRequest().getRequestedUser().getCompanyUserLastName());

        holder.mTeamCreatedDate.setText(lstAvailableJobRequest.get(position).getSubRequest().getCreateAtString());

        if (position == getItemCount() - 1)
        {
            EventBus.getDefault().post(new PaginationEvent());
        }

        holder.acceptBtnLayout.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v)
            {
                EventBus.getDefault().post(new AcceptDeclineCancelSubRequestConfirmationDialogueEvent(lstAvailableJobRequest, lstAvailableJobRequest.get(position).getSubRequestMatchedId(), LorneRelConnectTextConstants.ACCEPTED.getKey(), true, position, null));
            }
        });

        holder.declineBtnLayout.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v)
            {
                EventBus.getDefault().post(new AcceptDeclineCancelSubRequestConfirmationDialogueEvent(lstAvailableJobRequest, lstAvailableJobRequest.get(position).getSubRequestMatchedId(), LorneRelConnectTextConstants.DECLINED.getKey(), false, position, null));
            }
        });

        holder.availableJobsLayout.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                EventBus.getDefault().post(new ShowDialogEvent());
                Intent intent = new Intent(context, LorneRelStaffRequestDetailsViewActivity.class);
                intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                intent.putExtra("subRequestID", lstAvailableJobRequest.get(position).getSubRequest().getSubRequestId());
                context.startActivity(intent);
            }
        });

        holder.chatConfigImageView.setOnClickListener(v ->
        {
            Intent chatIndividualMessageIntent = new Intent(context, ChatIndividualConversationMessageActivity.class);
            chatIndividualMessageIntent.putExtra("toUserName", lstAvailableJobRequest.get(position).getSubRequest().getRequestedUser().getUsername());
            chatIndividualMessageIntent.putExtra("toUserFullName", lstAvailableJobRequest.get(position).getSubRequest().getRequestedUser().getUserFullName());
            chatIndividualMessageIntent.putExtra("fromUserName", lstAvailableJobRequest.get(position).getMatchedUser().getUsername());
            chatIndividualMessageIntent.putExtra("chatCompanyId", LorneRelConnectSharedPreferenceManager.getInstance().getSharedPreferences().getLong("COMPANY_ID"));
            chatIndividualMessageIntent.putExtra("chatFranchiseId", lstAvailableJobRequest.get(position).getSubRequest().getFranchiseVO().getFranchiseId());
            chatIndividualMessageIntent.putExtra("toUserImageUrl", lstAvailableJobRequest.get(holder.getAdapterPosition()).getSubRequest().getRequestedUser().getCompanyUserUrl());
            chatIndividualMessageIntent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
            context.startActivity(chatIndividualMessageIntent);
        });
    }

    @Override
    public int getItemCount()
    {
        return lstAvailableJobRequest.size();
    }

    public class AvailableJobsViewHolder extends RecyclerView.ViewHolder
    {
        @BindView(R.id.subRequest_Date_Day)
        CommonTextHeavy subRequestDate;

        @BindView(R.id.subRequest_Date_Month)
        CommonTextMedium subRequestMonth;

        @BindView(R.id.subRequest_StartTime)
        CommonTextRoman subRequestStartTime;

        @BindView(R.id.subRequest_EndTime)
        CommonTextRoman subRequestEndTime;

        @BindView(R.id.company_name)
        CommonTextHeavy companyName;

        @BindView(R.id.positionDisplay_name)
        CommonTextHeavy positionDisplayName;

        @BindView(R.id.ageGroupDisplay_name)
        CommonTextMedium ageGroupDisplayName;

        @BindView(R.id.requested_hour)
        CommonTextMedium requestedHour;

        @BindView(R.id.subRequest_miles)
        CommonTextMedium subRequestMiles;

        @BindView(R.id.requestTotal_hours)
        CommonTextMedium requestTotalHours;

        @BindView(R.id.layoutSide_Strip)
        LinearLayoutCompat layoutSideStrip;

        @BindView(R.id.accept_btn_layout)
        LinearLayoutCompat acceptBtnLayout;

        @BindView(R.id.decline_btn_layout)
        LinearLayoutCompat declineBtnLayout;

        @BindView(R.id.available_jobs_view)
        RelativeLayout availableJobsLayout;

        @BindView(R.id.upgrade_imageview)
        ImageView upgrade_imageview;

        @BindView(R.id.team_profile_pic)
        CircleImageView mTeamProfileImage;

        @BindView(R.id.team_name)
        CommonTextMedium mTeamProfileName;

        @BindView(R.id.team_created_date)
        CommonTextMedium mTeamCreatedDate;

        @BindView(R.id.chat_menu_config_view)
        AppCompatImageView chatConfigImageView;


        public AvailableJobsViewHolder(View itemView) 
        {
            super(itemView);
            ButterKnife.bind(this, itemView);
        }
    }
}
