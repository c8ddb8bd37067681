/*
 * Shows a list of staff requests (SubRequestVO) as cards in a RecyclerView and turns taps on those
 * cards into EventBus events or the launch of a detail activity. The host passes in the request
 * list, a page key and a parallel list of per-row menu actions. The update and add methods replace
 * or extend that state but never notify the RecyclerView, so callers must call a notify method
 * afterwards. onBindViewHolder first resets the optional parts of a card, then fills in dates,
 * times, counts, rates and staff pictures, and last applies colours and visibility for the
 * request's status; renderStaffImageRow draws the staff picture row. Binding the last row posts a
 * PaginationEvent, and addSubRequests appends the next page to the same backing list.
 */
package com.lornerel.connect.view.presenter;

import android.content.Context;
import android.content.Intent;
import android.graphics.Color;
import android.graphics.PorterDuff;
import android.graphics.drawable.GradientDrawable;
import android.os.Handler;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.lornerel.connect.R;
import com.lornerel.connect.common.constants.LorneRelConnectTextConstants;
import com.lornerel.connect.common.valueobjects.AgeGroupVO;
import com.lornerel.connect.common.valueobjects.JobMenuActionsVO;
import com.lornerel.connect.common.valueobjects.MatchedStaffStatusGroupVO;
import com.lornerel.connect.common.valueobjects.NexSubStatusVO;
import com.lornerel.connect.common.valueobjects.PositionVO;
import com.lornerel.connect.common.valueobjects.SubRequestMatchedVO;
import com.lornerel.connect.common.valueobjects.SubRequestVO;
import com.lornerel.connect.common.valueobjects.SubUserVO;
import com.lornerel.connect.utility.LorneRelConnectDateUtility;
import com.lornerel.connect.utility.LorneRelConnectSharedPreferenceManager;
import com.lornerel.connect.utility.LorneRelConnectUtility;
import com.lornerel.connect.view.activities.LorneRelDirectorStaffRequestDetailViewActivity;
import com.lornerel.connect.view.components.CommonTextHeavy;
import com.lornerel.connect.view.components.CommonTextMedium;
import com.lornerel.connect.view.components.CommonTextRoman;
import com.lornerel.connect.view.event.AddNewStaffSelectionDialogEvent;
import com.lornerel.connect.view.event.AutoUpgradeCancelEvent;
import com.lornerel.connect.view.event.OpenEditStaffNeedCountDialog;
import com.lornerel.connect.view.event.PaginationEvent;
import com.lornerel.connect.view.event.ShowBottomSheetMenuEvent;
import com.lornerel.connect.view.event.SignInSignOutPinRequestEvent;
import com.lornerel.connect.view.event.SignInSignOutTimesEvent;
import com.squareup.picasso.MemoryPolicy;
import com.squareup.picasso.NetworkPolicy;
import com.squareup.picasso.Picasso;

import de.hdodenhof.circleimageview.CircleImageView;

import java.util.ArrayList;
import java.util.List;

import org.greenrobot.eventbus.EventBus;

/**
 * Creates one SubWeekViewHolder per card, and every row value is read from lstSubRequest at the
 * holder's current adapter position.
 */
public class LorneRelDirectorStaffRequestedListAdapter extends RecyclerView.Adapter<LorneRelDirectorStaffRequestedListAdapter.SubWeekViewHolder> {
    /**
     * Holds the menu actions for each row, in the same order as lstSubRequest. The menu-dot tap
     * reads the entry at the row's adapter position, so both lists must have the same order and
     * length.
     */
    private List<List<JobMenuActionsVO>> jobMenuItems;
    /**
     * Key of the page that hosts the list. It is compared with the OPEN and OPEN_ACCEPTED keys to
     * pick the header text, and it is sent in events and intents so receivers can tell which page
     * a tap came from.
     */
    private String fromFragmentPage;
    /**
     * Scratch object shared by the cancel and PIN tap handlers; each tap replaces it with a new
     * object that carries only the request id.
     */
    private SubRequestVO subRequestVO;
    /**
     * Used to look up strings and colours and to start the detail activity; the update methods
     * that take a context replace it.
     */
    private Context context;
    /**
     * Number of milliseconds a card stays disabled after a tap that opens the detail screen, so a
     * quick second tap cannot open it twice.
     */
    private static int TIME_OUT = 1000;
    /**
     * Rows behind the cards, and getItemCount returns its size. Some setters keep the caller's
     * list reference, so changes the caller makes to that list appear on the next bind.
     */
    private ArrayList<SubRequestVO> lstSubRequest;
    /**
     * Rebuilt on each staff-section tap that opens the multiple-staff dialog, and holds the list
     * sent in that event.
     */
    private ArrayList<MatchedStaffStatusGroupVO> constructedMatchedStaffStatusGroupVOS;
    /**
     * Optional staff override set by updateStaffName. While it is non-null, every NEW row that
     * allows adding staff shows the first entry of this list in its assigned-user section, in
     * place of what renderStaffImageRow drew.
     */
    ArrayList<SubUserVO> changeStaffDetails = null;

    /**
     * Keeps the given rows and menu items by reference without copying them; nothing is drawn
     * until the RecyclerView asks for bindings.
     */
    public LorneRelDirectorStaffRequestedListAdapter(Context context, ArrayList<SubRequestVO> lstSubRequest, String fromFragmentPage, List<List<JobMenuActionsVO>> jobMenuItems) {
        this.context = context;
        this.lstSubRequest = lstSubRequest;
        this.fromFragmentPage = fromFragmentPage;
        this.jobMenuItems = jobMenuItems;
    }


    /**
     * Replaces the rows (by reference) and the context, and does not notify the RecyclerView.
     */
    public void updateSubRequestedList(Context context, ArrayList<SubRequestVO> value) {
        this.context = context;
        this.lstSubRequest = value;

    }


    /**
     * Appends a page of rows to the list the adapter holds now, which may be a list the caller
     * passed in earlier, and updates the page key. The caller must notify the RecyclerView of the
     * inserted range.
     */
    public void addSubRequests(ArrayList<SubRequestVO> lstSubRequest, String fromFragmentPage) {
        this.lstSubRequest.addAll(lstSubRequest);
        this.fromFragmentPage = fromFragmentPage;

    }

    /**
     * Sets the shared override shown on NEW rows that allow adding staff, and null turns it off.
     * Binding reads index 0, so a non-null list needs at least one entry.
     */
    public void updateStaffName(ArrayList<SubUserVO> changeStaffDetails) {
        this.changeStaffDetails = changeStaffDetails;
    }

    /**
     * Replaces the per-row menu actions, which must stay in step with the row list.
     */
    public void updateJobItems(List<List<JobMenuActionsVO>> jobItems) {
        this.jobMenuItems = jobItems;
    }


    /**
     * Copies the rows into a new list, unlike the other setters, so later changes to the caller's
     * list do not reach the adapter.
     */
    public void updateSubRequests(ArrayList<SubRequestVO> lstSubRequest) {
        this.lstSubRequest = new ArrayList<>();
        this.lstSubRequest.addAll(lstSubRequest);
    }

    /**
     * Returns the live backing list, not a copy, so changes to it affect the cards.
     */
    public ArrayList<SubRequestVO> getAdapterList() {
        return lstSubRequest;
    }

    public List<List<JobMenuActionsVO>> getJobMenuItemsList() {
        return jobMenuItems;
    }

    /**
     * Has the same effect as updateSubRequestedList: it replaces the rows by reference and the
     * context, and does not notify.
     */
    public void updateEditedSubRequestedList(Context context, ArrayList<SubRequestVO> lstSubRequest) {
        this.context = context;
        this.lstSubRequest = lstSubRequest;
    }

    @NonNull
    @Override
    public SubWeekViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        // Inflates the card without attaching it to the parent, because the RecyclerView attaches
        // it itself.
        View vi = LayoutInflater.from(parent.getContext()).inflate(R.layout.director_new_staff_card_view, parent, false);
        return new SubWeekViewHolder(vi);
    }

    /**
     * Fills one card. Every value is read through holder.getAdapterPosition(), and the click
     * listeners call it again when tapped, so a tap acts on the row's current position. Many views
     * are set to GONE first and shown only when a condition holds, so a card keeps no state from
     * an earlier bind. The status block near the end runs after the general rate and button logic
     * and can override what they set.
     */
    @Override
    public void onBindViewHolder(@NonNull final SubWeekViewHolder holder, final int position) {
        // Hides the reminder view and the upgrade status layout on every bind, and nothing later
        // in this method shows either of them.
        holder.remainderView.setVisibility(View.GONE);
        holder.upgrade_status_button_layout.setVisibility(View.GONE);
        lstSubRequest.get(holder.getAdapterPosition()).getRequestedUser();
        // Reads the age group, status and position once into locals, which the checks below reuse.
        AgeGroupVO ageGroupVO = lstSubRequest.get(holder.getAdapterPosition()).getAgeGroupVO();
        lstSubRequest.get(holder.getAdapterPosition()).getEceUnitVO();
        NexSubStatusVO nexSubStatusVO = lstSubRequest.get(holder.getAdapterPosition()).getNexSubStatusVO();
        PositionVO positionVO = lstSubRequest.get(holder.getAdapterPosition()).getPositionVO();
        // Turns the counts into text by concatenating with an empty string, so a count of 3
        // becomes "3".
        holder.invitedCountView.setText(lstSubRequest.get(holder.getAdapterPosition()).getInvitedStaffCount() + "");
        holder.acceptedCountView.setText(lstSubRequest.get(holder.getAdapterPosition()).getAcceptedStaffCount() + "");

        lstSubRequest.get(holder.getAdapterPosition()).getLstMatchedSubRequest();
        //Date Section
        holder.subRequestDateDay.setText(LorneRelConnectDateUtility.getDateInString(lstSubRequest.get(holder.getAdapterPosition()).getSubRequestDate()));
        // Takes the day and the month from the same request date; the date utility splits them
        // into two labels.
        holder.subRequestDateMonth.setText(LorneRelConnectDateUtility.getMonthInString(lstSubRequest.get(holder.getAdapterPosition()).getSubRequestDate()));

        // Hides the warning hint and badge by default and shows them together only when the
        // request flags a staff-required alert.
        holder.staffRemainHintLayout.setVisibility(View.GONE);
        holder.requiredCountWarningBadge.setVisibility(View.GONE);
        if (lstSubRequest.get(holder.getAdapterPosition()).isShowStaffRequiredAlert()) {
            holder.staffRemainHintLayout.setVisibility(View.VISIBLE);
            holder.requiredCountWarningBadge.setVisibility(View.VISIBLE);
        }

        //StartTime Section
        if (lstSubRequest.get(holder.getAdapterPosition()).getSubRequestStartTime() != null) {
            // Shows the times as the strings supplied; when a time is null, the label keeps the
            // text it already had.
            holder.subRequestStartTime.setText(lstSubRequest.get(holder.getAdapterPosition()).getSubRequestStartTime());
        }
        //EndTime Section
        if (lstSubRequest.get(holder.getAdapterPosition()).getSubRequestEndTime() != null) {
            holder.subRequestEndTime.setText(lstSubRequest.get(holder.getAdapterPosition()).getSubRequestEndTime());
        }


        //Total Hours Section
        if (lstSubRequest.get(holder.getAdapterPosition()).getRequestTotalHours() != null) {
            // Adds an " Hrs" suffix to the total hours, so "04:30" shows as "04:30 Hrs".
            holder.requestTotalHours.setText(lstSubRequest.get(holder.getAdapterPosition()).getRequestTotalHours() + " Hrs");
        }

        // Sets a provisional rate: the status checks further down may replace it with a computed
        // range, "TBD", "N/A" or "00.00".
        if (lstSubRequest.get(holder.getAdapterPosition()).getRequestEstimatedRate() != null) {
            holder.requestEstimatedRate.setText(lstSubRequest.get(holder.getAdapterPosition()).getRequestEstimatedRate());
        }
        // Hides the hours row when the total is exactly "00:00", shows it with exactly one
        // accepted staff member and hides it with more than one. With an empty staff list no
        // branch matches, so the row keeps its previous visibility.
        if ("00:00".equals(lstSubRequest.get(holder.getAdapterPosition()).getRequestTotalHours())) {
            holder.requestTotal_hours_layout.setVisibility(View.GONE);
        } else if (lstSubRequest.get(holder.getAdapterPosition()).getOpenAcceptedStaffList().size() == 1) {
            holder.requestTotal_hours_layout.setVisibility(View.VISIBLE);
        } else if (lstSubRequest.get(holder.getAdapterPosition()).getOpenAcceptedStaffList().size() > 1) {
            holder.requestTotal_hours_layout.setVisibility(View.GONE);
        }


        // Handles the miles row the same way as the hours row, with the check on a displayed
        // distance of exactly zero.
        if (lstSubRequest.get(holder.getAdapterPosition()).getDisplaySubRequestMiles() == 0.00) {
            holder.subRequest_miles_layout.setVisibility(View.GONE);
        } else if (lstSubRequest.get(holder.getAdapterPosition()).getOpenAcceptedStaffList().size() == 1) {
            holder.subRequest_miles_layout.setVisibility(View.VISIBLE);
        } else if (lstSubRequest.get(holder.getAdapterPosition()).getOpenAcceptedStaffList().size() > 1) {
            holder.subRequest_miles_layout.setVisibility(View.GONE);
        }

        if (lstSubRequest.get(holder.getAdapterPosition()).isCancelledJob()) {
            holder.canceled_job_imageview.setVisibility(View.GONE);
        }

        // Shows the sign-in/out times only for a single accepted staff member whose request has an
        // attendance record; each time row appears only when its time is non-null.
        holder.signin_out_time_layout.setVisibility(View.GONE);
        if (lstSubRequest.get(holder.getAdapterPosition()).getOpenAcceptedStaffList() != null && lstSubRequest.get(holder.getAdapterPosition()).getOpenAcceptedStaffList().size() == 1) {
            if (lstSubRequest.get(holder.getAdapterPosition()).getOpenAcceptedStaffList().get(0).getSubRequest().getSubAttendanceVO() != null) {
                holder.signin_out_time_layout.setVisibility(View.VISIBLE);
                if (lstSubRequest.get(holder.getAdapterPosition()).getOpenAcceptedStaffList().get(0).getSubRequest().getSubAttendanceVO().getSubAttendanceSignInTime() != null) {
                    holder.signin_time_layout.setVisibility(View.VISIBLE);
                    holder.signin_time.setText(lstSubRequest.get(holder.getAdapterPosition()).getOpenAcceptedStaffList().get(0).getSubRequest().getSubAttendanceVO().getSubAttendanceSignInTime());
                } else {
                    holder.signin_time_layout.setVisibility(View.GONE);
                }

                if (lstSubRequest.get(holder.getAdapterPosition()).getOpenAcceptedStaffList().get(0).getSubRequest().getSubAttendanceVO().getSubAttendanceSignOutTime() != null) {
                    holder.signout_time_layout.setVisibility(View.VISIBLE);
                    holder.signout_time.setText(lstSubRequest.get(holder.getAdapterPosition()).getOpenAcceptedStaffList().get(0).getSubRequest().getSubAttendanceVO().getSubAttendanceSignOutTime());
                } else {
                    holder.signout_time_layout.setVisibility(View.GONE);
                }

                // Makes the info marker INVISIBLE rather than GONE when there is at most one
                // attendance record, so it still takes up its space in the layout.
                if (lstSubRequest.get(holder.getAdapterPosition()).getOpenAcceptedStaffList().get(0).getSubRequest().getLstSubAttendance().size() > 1) {
                    holder.sub_attendance_info.setVisibility(View.VISIBLE);
                } else {
                    holder.sub_attendance_info.setVisibility(View.INVISIBLE);
                }
            }
        }

        // Repeats the same checks when tapped and posts the times event only when there is more
        // than one attendance record; with a single record the tap does nothing.
        holder.signin_out_time_layout.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                if (lstSubRequest.get(holder.getAdapterPosition()).getOpenAcceptedStaffList() != null && lstSubRequest.get(holder.getAdapterPosition()).getOpenAcceptedStaffList().size() == 1) {
                    if (lstSubRequest.get(holder.getAdapterPosition()).getOpenAcceptedStaffList().get(0).getSubRequest().getSubAttendanceVO() != null) {
                        if (lstSubRequest.get(holder.getAdapterPosition()).getOpenAcceptedStaffList().get(0).getSubRequest().getLstSubAttendance().size() > 1) {
                            EventBus.getDefault().post(new SignInSignOutTimesEvent(lstSubRequest, holder.getAdapterPosition()));
                        }
                    }
                }
            }
        });

        // Shows the status display name whenever a status object with a non-null key exists; the
        // status block further down sets its colour.
        holder.subStatusText.setVisibility(View.GONE);
        if (nexSubStatusVO != null && nexSubStatusVO.getNexSubStatus() != null) {
            holder.subStatusText.setVisibility(View.VISIBLE);
            holder.subStatusText.setText(nexSubStatusVO.getNexSubStatusDisplayName());
        }

        // Sets the franchise, age group and position names only when they are present, and the
        // position falls back to the literal "Staff".
        if (lstSubRequest.get(holder.getAdapterPosition()).getFranchiseVO() != null && lstSubRequest.get(holder.getAdapterPosition()).getFranchiseVO().getFranchiseName() != null) {
            holder.franchiseName.setText(lstSubRequest.get(holder.getAdapterPosition()).getFranchiseVO().getFranchiseName());
        }

        if (ageGroupVO != null && ageGroupVO.getAgeGroupDisplayName() != null) {
            holder.ageGroupDisplayName.setText(ageGroupVO.getAgeGroupDisplayName());
        }
        if (positionVO != null && positionVO.getPositionDisplayName() != null) {
            holder.positionDisplayName.setText(positionVO.getPositionDisplayName());
        } else {
            holder.positionDisplayName.setText("Staff");
        }


        // Always shows the needed count. The edit icon and the tap action both depend on
        // isAllowToChangeNumberOfStaff, and the tap reads that flag again.
        holder.staffNeedEditIcon.setVisibility(View.GONE);
        holder.staffNeededCount.setText("" + lstSubRequest.get(holder.getAdapterPosition()).getNumberOfStaff());
        if (lstSubRequest.get(holder.getAdapterPosition()).isAllowToChangeNumberOfStaff()) {
            holder.staffNeedEditIcon.setVisibility(View.VISIBLE);
        }

        holder.staffNeedLayout.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Posts the edit-count dialog event with the current count, the request id, the
                // adapter position and the page key, which together identify the row.
                if (lstSubRequest.get(holder.getAdapterPosition()).isAllowToChangeNumberOfStaff()) {
                    EventBus.getDefault().post(
                            new OpenEditStaffNeedCountDialog(true, lstSubRequest.get(holder.getAdapterPosition()).getNumberOfStaff(),
                                    lstSubRequest.get(holder.getAdapterPosition()).getSubRequestId(), holder.getAdapterPosition(), fromFragmentPage));
                }
            }
        });
        //Staff Info
        if (lstSubRequest.get(holder.getAdapterPosition()).getOpenAcceptedStaffList() != null) {
            // Draws the staff picture row only when the staff list exists; a null list hides the
            // staff section and the separator instead.
            renderStaffImageRow(holder, position);

            // Applies the health-screening line only to a single accepted staff member, and only
            // for statuses in the accepted, confirmed or pending-confirmation family.
            holder.mStaffStatus.setVisibility(View.GONE);
            if (lstSubRequest.get(holder.getAdapterPosition()).getOpenAcceptedStaffList() != null && lstSubRequest.get(holder.getAdapterPosition()).getOpenAcceptedStaffList().size() == 1) {
                if (nexSubStatusVO.getNexSubStatus().equals(LorneRelConnectTextConstants.ACCEPTED.getKey()) || nexSubStatusVO.getNexSubStatus().equals(LorneRelConnectTextConstants.PENDING_CONFIRMATION.getKey()) || nexSubStatusVO.getNexSubStatus().equals(LorneRelConnectTextConstants.CONFIRMED.getKey()) || nexSubStatusVO.getNexSubStatus().equals(LorneRelConnectTextConstants.PENDING_ATTENDANCE_CONFIRMATION.getKey()) || nexSubStatusVO.getNexSubStatus().equals(LorneRelConnectTextConstants.PARTIALLY_PENDING_ATTENDANCE_CONFIRMATION.getKey()) || nexSubStatusVO.getNexSubStatus().equals(LorneRelConnectTextConstants.PARTIALLY_ACCEPTED.getKey()) || nexSubStatusVO.getNexSubStatus().equals(LorneRelConnectTextConstants.PARTIALLY_CONFIRMED.getKey())) {
                    // Gives the same result in the first two branches: whenever the staff member
                    // has a health issue, the symptoms text appears in the first colour, whether
                    // or not screening applies. If screening applies and there is no issue, the
                    // pending text appears in the second colour; if neither flag is set, the line
                    // is hidden.
                    if (lstSubRequest.get(holder.getAdapterPosition()).getOpenAcceptedStaffList().get(0).getSubRequest().isDailyHealthScreeningApplicable() && lstSubRequest.get(holder.getAdapterPosition()).getOpenAcceptedStaffList().get(0).getSubRequest().isStaffHasHealthIssue()) {
                        holder.mStaffStatus.setVisibility(View.VISIBLE);
                        holder.mStaffStatus.setTextColor(Color.parseColor("#CF000F"));
                        holder.mStaffStatus.setText(context.getString(R.string.health_screen_symptoms_found_txt));
                    } else if (lstSubRequest.get(holder.getAdapterPosition()).getOpenAcceptedStaffList().get(0).getSubRequest().isStaffHasHealthIssue()) {
                        holder.mStaffStatus.setVisibility(View.VISIBLE);
                        holder.mStaffStatus.setTextColor(Color.parseColor("#CF000F"));
                        holder.mStaffStatus.setText(context.getString(R.string.health_screen_symptoms_found_txt));
                    } else if (lstSubRequest.get(holder.getAdapterPosition()).getOpenAcceptedStaffList().get(0).getSubRequest().isDailyHealthScreeningApplicable()) {
                        holder.mStaffStatus.setVisibility(View.VISIBLE);
                        holder.mStaffStatus.setTextColor(Color.parseColor("#DE821D"));
                        holder.mStaffStatus.setText(context.getString(R.string.health_screen_pending_txt));
                    } else {
                        holder.mStaffStatus.setVisibility(View.GONE);
                    }
                }
            }
        } else {
            holder.StaffViewListSection.setVisibility(View.GONE);
            holder.viewSeparator.setVisibility(View.GONE);
        }

        // Loads the requester photo while skipping both Picasso's memory cache and its network
        // cache, and shows an animated placeholder while it loads; an empty URL uses the static
        // placeholder image.
        if (!LorneRelConnectUtility.isEmpty(lstSubRequest.get(holder.getAdapterPosition()).getRequestedUser().getCompanyUserUrl())) {
            Picasso.get()
                    .load(lstSubRequest.get(holder.getAdapterPosition()).getRequestedUser().getCompanyUserUrl())
                    .networkPolicy(NetworkPolicy.NO_CACHE)
                    .memoryPolicy(MemoryPolicy.NO_CACHE)
                    .placeholder(R.drawable.progress_animation)
                    .centerInside()
                    .fit().into(holder.mTeamProfileImage);
        } else {
            holder.mTeamProfileImage.setImageResource(R.mipmap.profile_pic_placeholder);
        }

        // Joins the requester's first and last names with one space; the created date is the
        // preformatted string from the request.
        holder.mTeamProfileName.setText(lstSubRequest.get(holder.getAdapterPosition()).getRequestedUser().getCompanyUserFirstName() + " " + lstSubRequest.get(holder.getAdapterPosition()).getRequestedUser().getCompanyUserLastName());
        holder.mTeamCreatedDate.setText(lstSubRequest.get(holder.getAdapterPosition()).getCreateAtString());
        GradientDrawable drawable = new GradientDrawable();
        GradientDrawable strokeWidth = new GradientDrawable();
        drawable.setCornerRadius(20);
        strokeWidth.setCornerRadius(5);
        // Overrides the rate for NEW requests. With a staff list the supplied rate is kept;
        // without one, the min/max range is formatted by splitAndCompactDecimalValue. For example,
        // min 8 and max 8 give "08.00", min 8 and max 12.5 give "08.00 - 12.50", and both 0 give
        // "TBD".
        if (nexSubStatusVO.getNexSubStatus().equals(LorneRelConnectTextConstants.NEW.getKey())) {
            if (lstSubRequest.get(holder.getAdapterPosition()).getOpenAcceptedStaffList() != null) {
                if (lstSubRequest.get(holder.getAdapterPosition()).getRequestEstimatedRate() != null) {
                    holder.requestEstimatedRate.setText(lstSubRequest.get(holder.getAdapterPosition()).getRequestEstimatedRate());
                }
            } else {
                if (lstSubRequest.get(holder.getAdapterPosition()).getSubRequestMinEstimatedRate() > 0.00 || lstSubRequest.get(holder.getAdapterPosition()).getSubRequestMaxEstimatedRate() > 0.00) {
                    if (lstSubRequest.get(holder.getAdapterPosition()).getSubRequestMinEstimatedRate() == lstSubRequest.get(holder.getAdapterPosition()).getSubRequestMaxEstimatedRate()) {
                        holder.requestEstimatedRate.setText(splitAndCompactDecimalValue(lstSubRequest.get(holder.getAdapterPosition()).getSubRequestMinEstimatedRate()));
                    } else {
                        holder.requestEstimatedRate.setText(splitAndCompactDecimalValue(lstSubRequest.get(holder.getAdapterPosition()).getSubRequestMinEstimatedRate()) + " - " + splitAndCompactDecimalValue(lstSubRequest.get(holder.getAdapterPosition()).getSubRequestMaxEstimatedRate()));
                    }
                } else {
                    holder.requestEstimatedRate.setText("TBD");
                }
            }
        } else if (nexSubStatusVO.getNexSubStatus().equals(LorneRelConnectTextConstants.EXPIRED.getKey()) && (lstSubRequest.get(holder.getAdapterPosition()).getRequestEstimatedRate() == null || lstSubRequest.get(holder.getAdapterPosition()).getRequestEstimatedRate().equals("00.00"))) {
            // Shows "N/A" for expired requests that have no rate or a rate of exactly "00.00".
            holder.requestEstimatedRate.setText("N/A");
        }
        // Shows the rate on cancelled or deleted requests only when a user was assigned; otherwise
        // the rate reads "00.00".
        if (nexSubStatusVO.getNexSubStatus().equals(LorneRelConnectTextConstants.CANCELLED.getKey()) || nexSubStatusVO.getNexSubStatus().equals(LorneRelConnectTextConstants.DELETED.getKey())) {
            if (lstSubRequest.get(holder.getAdapterPosition()).getAssignedUser() != null) {
                if (lstSubRequest.get(holder.getAdapterPosition()).getRequestEstimatedRate() != null) {
                    holder.requestEstimatedRate.setText(lstSubRequest.get(holder.getAdapterPosition()).getRequestEstimatedRate());
                }
            } else {
                holder.requestEstimatedRate.setText("00.00");
            }
        }

        // Shows the miles from the double value, so 3.5 appears as "3.5 Miles".
        holder.subRequestMiles.setText(lstSubRequest.get(holder.getAdapterPosition()).getDisplaySubRequestMiles() + " Miles");
        // Hides the action rows here; only the checks that follow or the NEW status branch show
        // them again.
        holder.view_separation_upgrade.setVisibility(View.GONE);
        holder.upgrade_cancel_button_layout.setVisibility(View.GONE);
        holder.signin_out_pin_layout.setVisibility(View.GONE);

        // Sets the add/change-staff button's visibility straight from isAllowAddStaff.
        if (lstSubRequest.get(holder.getAdapterPosition()).isAllowAddStaff()) {
            holder.addOrChangeStaffButtonClick.setVisibility(View.VISIBLE);
            holder.upgrade_status_button_layout.setVisibility(View.GONE);
        } else {
            holder.addOrChangeStaffButtonClick.setVisibility(View.GONE);
        }
        lstSubRequest.get(holder.getAdapterPosition()).isAllowToCancel();
        // Shows the PIN sign-in/out row only when all of these hold: a franchise is set, signing
        // in or out is allowed, the franchise's attendance type equals the PIN_NUMBER key, and a
        // user is assigned. If any of them fails, the row stays hidden.
        if (lstSubRequest.get(holder.getAdapterPosition()).getFranchiseVO() != null) {
            if (lstSubRequest.get(holder.getAdapterPosition()).isAllowToSignIn() || lstSubRequest.get(holder.getAdapterPosition()).isAllowToSignOut()) {
                if (lstSubRequest.get(holder.getAdapterPosition()).getFranchiseVO().getAttendanceSignInOrOutType().equals(LorneRelConnectTextConstants.PIN_NUMBER.getKey())) {
                    if (lstSubRequest.get(holder.getAdapterPosition()).getAssignedUser() != null) {
                        holder.signin_out_pin_layout.setVisibility(View.VISIBLE);

                        // Sets the icon to the sign-in image when either permission holds.
                        if (lstSubRequest.get(holder.getAdapterPosition()).isAllowToSignIn()) {
                            holder.signin_out_imageview.setImageResource(R.mipmap.sign_in);
                        }
                        if (lstSubRequest.get(holder.getAdapterPosition()).isAllowToSignOut()) {
                            holder.signin_out_imageview.setImageResource(R.mipmap.sign_in);
                        }
                    }
                } else {
                    holder.signin_out_pin_layout.setVisibility(View.GONE);
                }
            } else {
                holder.signin_out_pin_layout.setVisibility(View.GONE);
            }
        } else {
            holder.signin_out_pin_layout.setVisibility(View.GONE);
        }
        // Shows the accepted counter by default; the OPEN_ACCEPTED page and the EXPIRED and
        // COMPLETED statuses hide it.
        holder.acceptedLayoutView.setVisibility(View.VISIBLE);
        // Picks the header text from the page. OPEN uses the REQUESTED message with the staff
        // count, for example "(2)" for two staff; OPEN_ACCEPTED uses the ACCEPTED message; any
        // other non-empty page hides the menu dots. An empty page key changes nothing here.
        if (!LorneRelConnectUtility.isEmpty(fromFragmentPage)) {
            if (fromFragmentPage.equals(LorneRelConnectTextConstants.OPEN.getKey())) {
                holder.requestedText.setText(LorneRelConnectTextConstants.REQUESTED.getMessage() + " " + "(" + lstSubRequest.get(holder.getAdapterPosition()).getOpenAcceptedStaffList().size() + ")");
            } else if (fromFragmentPage.equals(LorneRelConnectTextConstants.OPEN_ACCEPTED.getKey())) {
                holder.acceptedLayoutView.setVisibility(View.GONE);
                holder.requestedText.setText(LorneRelConnectTextConstants.ACCEPTED.getMessage() + " " + "(" + lstSubRequest.get(holder.getAdapterPosition()).getOpenAcceptedStaffList().size() + ")");
            } else {
                holder.menuDotsView.setVisibility(View.GONE);
            }
        }

        // Applies status-specific styling: each branch sets the label colour and tints the side
        // strip's background with the same colour using SRC_ATOP, and several branches also hide
        // the payment, upgrade and sign-in/out rows. A status that matches no branch keeps the
        // general settings made above.
        if (nexSubStatusVO.getNexSubStatus().equals(LorneRelConnectTextConstants.NEW.getKey())) {
            // For NEW, relabels the cancel button with the delete-job string and hides the sub
            // info, separator, payment and sign-in/out time rows.
            holder.cancel_status_button.setText(context.getResources().getString(R.string.delete_job));
            holder.subStatusText.setText(nexSubStatusVO.getNexSubStatusDisplayName());
            holder.subStatusText.setTextColor(context.getResources().getColor(R.color.status_blue));
            holder.layoutSideStrip.getBackground().setColorFilter(context.getResources().getColor(R.color.status_blue), PorterDuff.Mode.SRC_ATOP);
            holder.subInfoViewLayout.setVisibility(View.GONE);
            holder.viewSeparator.setVisibility(View.GONE);
            holder.signin_time_layout.setVisibility(View.GONE);
            holder.signout_time_layout.setVisibility(View.GONE);
            holder.payableForAcceptSub_layout.setVisibility(View.GONE);
            // Shows the upgrade/cancel row only when both cancelling and adding staff are allowed.
            // When cancelling is not allowed, the cancel button layout is hidden; otherwise it
            // keeps its current visibility.
            if (lstSubRequest.get(holder.getAdapterPosition()).isAllowToCancel()) {
                if (lstSubRequest.get(holder.getAdapterPosition()).isAllowAddStaff()) {
                    holder.upgrade_cancel_button_layout.setVisibility(View.VISIBLE);
                }
            } else {
                holder.cancel_status_button_layout.setVisibility(View.GONE);
            }
            // When changeStaffDetails is set, the first entry's name, position and photo replace
            // what the staff row showed, and the staff section, assigned-user area and header are
            // forced visible.
            if (lstSubRequest.get(holder.getAdapterPosition()).isAllowAddStaff()) {
                if (changeStaffDetails != null) {
                    holder.StaffViewListSection.setVisibility(View.VISIBLE);
                    holder.assignedUserSection.setVisibility(View.VISIBLE);
                    holder.requestedText.setVisibility(View.VISIBLE);
                    String firstName = "", fullName = "";
                    // Builds the name as the first name alone when the last name is empty, and as
                    // first name, space, last name otherwise, so an empty first name with a last
                    // name starts with a space.
                    if (!LorneRelConnectUtility.isEmpty(changeStaffDetails.get(0).getSubUserFirstName())) {
                        firstName = changeStaffDetails.get(0).getSubUserFirstName();
                    }
                    if (!LorneRelConnectUtility.isEmpty(changeStaffDetails.get(0).getSubUserLastName())) {
                        fullName = firstName + " " + changeStaffDetails.get(0).getSubUserLastName();
                    } else {
                        fullName = firstName;
                    }

                    holder.assignedUserName.setText(fullName);
                    holder.assignedUserPosition.setText(changeStaffDetails.get(0).getPositionVO().getPositionDisplayName());
                    if (!LorneRelConnectUtility.isEmpty(changeStaffDetails.get(0).getSubUserUrl())) {
                        Picasso.get()
                                .load(changeStaffDetails.get(0).getSubUserUrl())
                                .networkPolicy(NetworkPolicy.NO_CACHE)
                                .memoryPolicy(MemoryPolicy.NO_CACHE)
                                .placeholder(R.drawable.progress_animation)
                                .centerInside()
                                .fit().into(holder.staffPicture);
                    } else {
                        holder.staffPicture.setImageResource(R.mipmap.profile_pic_placeholder);
                    }
                }
            }
        } else if (nexSubStatusVO.getNexSubStatus().equals(LorneRelConnectTextConstants.ACCEPTED.getKey())) {
            // For ACCEPTED, uses different colours for the label and the strip (a red label and a
            // theme-coloured strip) and hides the sign-in/out time rows.
            holder.cancel_status_button.setText(context.getResources().getString(R.string.delete_job));
            holder.subStatusText.setText(nexSubStatusVO.getNexSubStatusDisplayName());
            holder.layoutSideStrip.getBackground().setColorFilter(context.getResources().getColor(R.color.lornerel_theme), PorterDuff.Mode.SRC_ATOP);
            holder.subStatusText.setTextColor(context.getResources().getColor(R.color.red));
            holder.signin_time_layout.setVisibility(View.GONE);
            holder.signout_time_layout.setVisibility(View.GONE);
        } else if (nexSubStatusVO.getNexSubStatus().equals(LorneRelConnectTextConstants.CONFIRMED.getKey())) {
            holder.subStatusText.setText(nexSubStatusVO.getNexSubStatusDisplayName());
            holder.layoutSideStrip.getBackground().setColorFilter(context.getResources().getColor(R.color.lornerel_theme), PorterDuff.Mode.SRC_ATOP);
            holder.subStatusText.setTextColor(context.getResources().getColor(R.color.lornerel_theme));
        } else if (nexSubStatusVO.getNexSubStatus().equals(LorneRelConnectTextConstants.DECLINED.getKey())) {
            holder.subStatusText.setText(nexSubStatusVO.getNexSubStatusDisplayName());
            holder.subStatusText.setTextColor(context.getResources().getColor(R.color.status_red));
            holder.payableForAcceptSub_layout.setVisibility(View.GONE);
            holder.view_separation_upgrade.setVisibility(View.GONE);
            holder.upgrade_cancel_button_layout.setVisibility(View.GONE);
            holder.signin_time_layout.setVisibility(View.GONE);
            holder.signout_time_layout.setVisibility(View.GONE);
            holder.layoutSideStrip.getBackground().setColorFilter(context.getResources().getColor(R.color.status_red), PorterDuff.Mode.SRC_ATOP);
        } else if (nexSubStatusVO.getNexSubStatus().equals(LorneRelConnectTextConstants.PENDING_CONFIRMATION.getKey())) {
            holder.subStatusText.setText(nexSubStatusVO.getNexSubStatusDisplayName());
            holder.subStatusText.setTextColor(context.getResources().getColor(R.color.status_orange));
            lstSubRequest.get(holder.getAdapterPosition()).isAllowToCancel();
            holder.layoutSideStrip.getBackground().setColorFilter(context.getResources().getColor(R.color.status_orange), PorterDuff.Mode.SRC_ATOP);
        } else if (nexSubStatusVO.getNexSubStatus().equals(LorneRelConnectTextConstants.PENDING_PAYMENT.getKey())) {
            holder.subStatusText.setText(nexSubStatusVO.getNexSubStatusDisplayName());
            holder.subStatusText.setTextColor(context.getResources().getColor(R.color.status_red));
            holder.payableForAcceptSub_layout.setVisibility(View.GONE);
            holder.view_separation_upgrade.setVisibility(View.GONE);
            holder.upgrade_cancel_button_layout.setVisibility(View.GONE);
            holder.layoutSideStrip.getBackground().setColorFilter(context.getResources().getColor(R.color.status_red), PorterDuff.Mode.SRC_ATOP);
        } else if (nexSubStatusVO.getNexSubStatus().equals(LorneRelConnectTextConstants.PAID.getKey())) {
            holder.subStatusText.setText(nexSubStatusVO.getNexSubStatusDisplayName());
            holder.subStatusText.setTextColor(context.getResources().getColor(R.color.status_violet));
            holder.payableForAcceptSub_layout.setVisibility(View.GONE);
            holder.view_separation_upgrade.setVisibility(View.GONE);
            holder.upgrade_cancel_button_layout.setVisibility(View.GONE);
            holder.layoutSideStrip.getBackground().setColorFilter(context.getResources().getColor(R.color.status_violet), PorterDuff.Mode.SRC_ATOP);
        } else if (nexSubStatusVO.getNexSubStatus().equals(LorneRelConnectTextConstants.CANCELLED.getKey())
                || nexSubStatusVO.getNexSubStatus().equals(LorneRelConnectTextConstants.DELETED.getKey())) {
            // Resets the header on cancelled or deleted rows to the REQUESTED message with the
            // staff count, whatever the page is.
            holder.requestedText.setText(LorneRelConnectTextConstants.REQUESTED.getMessage() + " " + "(" + lstSubRequest.get(holder.getAdapterPosition()).getOpenAcceptedStaffList().size() + ")");
            holder.subStatusText.setText(nexSubStatusVO.getNexSubStatusDisplayName());

            holder.view_separation_upgrade.setVisibility(View.GONE);
            holder.upgrade_cancel_button_layout.setVisibility(View.GONE);
            holder.signin_time_layout.setVisibility(View.GONE);
            holder.signout_time_layout.setVisibility(View.GONE);
            holder.subStatusText.setTextColor(context.getResources().getColor(R.color.status_red));
            holder.layoutSideStrip.getBackground().setColorFilter(context.getResources().getColor(R.color.status_red), PorterDuff.Mode.SRC_ATOP);
        } else if (nexSubStatusVO.getNexSubStatus().equals(LorneRelConnectTextConstants.EXPIRED.getKey())) {
            // For EXPIRED, hides the accepted counter and uses the REQUESTED header; COMPLETED
            // below does the same with the ACCEPTED header.
            holder.acceptedLayoutView.setVisibility(View.GONE);
            holder.requestedText.setText(LorneRelConnectTextConstants.REQUESTED.getMessage() + " " + "(" + lstSubRequest.get(holder.getAdapterPosition()).getOpenAcceptedStaffList().size() + ")");
            holder.subStatusText.setText(nexSubStatusVO.getNexSubStatusDisplayName());
            holder.subStatusText.setTextColor(context.getResources().getColor(R.color.gray6e));
            holder.payableForAcceptSub_layout.setVisibility(View.GONE);
            holder.view_separation_upgrade.setVisibility(View.GONE);
            holder.upgrade_cancel_button_layout.setVisibility(View.GONE);
            holder.signin_time_layout.setVisibility(View.GONE);
            holder.signout_time_layout.setVisibility(View.GONE);
            holder.layoutSideStrip.getBackground().setColorFilter(context.getResources().getColor(R.color.gray6e), PorterDuff.Mode.SRC_ATOP);

        } else if (nexSubStatusVO.getNexSubStatus().equals(LorneRelConnectTextConstants.COMPLETED.getKey())) {
            holder.acceptedLayoutView.setVisibility(View.GONE);
            holder.requestedText.setText(LorneRelConnectTextConstants.ACCEPTED.getMessage() + " " + "(" + lstSubRequest.get(holder.getAdapterPosition()).getOpenAcceptedStaffList().size() + ")");
            holder.subStatusText.setText(nexSubStatusVO.getNexSubStatusDisplayName());
            holder.subStatusText.setTextColor(context.getResources().getColor(R.color.status_violet));
            holder.payableForAcceptSub_layout.setVisibility(View.GONE);
            holder.view_separation_upgrade.setVisibility(View.GONE);
            holder.upgrade_cancel_button_layout.setVisibility(View.GONE);
            holder.layoutSideStrip.getBackground().setColorFilter(context.getResources().getColor(R.color.status_violet), PorterDuff.Mode.SRC_ATOP);
        } else if (nexSubStatusVO.getNexSubStatus().equals(LorneRelConnectTextConstants.SIGNED_IN.getKey())) {
            holder.subStatusText.setText(nexSubStatusVO.getNexSubStatusDisplayName());
            holder.subStatusText.setTextColor(context.getResources().getColor(R.color.sign_in_clr));
            holder.payableForAcceptSub_layout.setVisibility(View.GONE);
            holder.view_separation_upgrade.setVisibility(View.GONE);
            holder.upgrade_cancel_button_layout.setVisibility(View.GONE);
            holder.layoutSideStrip.getBackground().setColorFilter(context.getResources().getColor(R.color.sign_in_clr), PorterDuff.Mode.SRC_ATOP);
        } else if (nexSubStatusVO.getNexSubStatus().equals(LorneRelConnectTextConstants.SIGNED_OUT.getKey())) {
            holder.subStatusText.setText(nexSubStatusVO.getNexSubStatusDisplayName());
            holder.subStatusText.setTextColor(context.getResources().getColor(R.color.sign_out_clr));
            holder.payableForAcceptSub_layout.setVisibility(View.GONE);
            holder.view_separation_upgrade.setVisibility(View.GONE);
            holder.upgrade_cancel_button_layout.setVisibility(View.GONE);
            holder.layoutSideStrip.getBackground().setColorFilter(context.getResources().getColor(R.color.sign_out_clr), PorterDuff.Mode.SRC_ATOP);
        } else if (nexSubStatusVO.getNexSubStatus().equals(LorneRelConnectTextConstants.PARTIALLY_ACCEPTED.getKey())) {
            // Relabels the cancel button as delete job for partially accepted rows; the two
            // pending-attendance-confirmation statuses below do the same.
            holder.cancel_status_button.setText(context.getResources().getString(R.string.delete_job));
            holder.layoutSideStrip.getBackground().setColorFilter(context.getResources().getColor(R.color.status_green_request), PorterDuff.Mode.SRC_ATOP);
            holder.subStatusText.setText(nexSubStatusVO.getNexSubStatusDisplayName());
            holder.subStatusText.setTextColor(context.getResources().getColor(R.color.status_green_request));
        } else if (nexSubStatusVO.getNexSubStatus().equals(LorneRelConnectTextConstants.PARTIALLY_CONFIRMED.getKey())) {
            holder.layoutSideStrip.getBackground().setColorFilter(context.getResources().getColor(R.color.status_green_request), PorterDuff.Mode.SRC_ATOP);
            holder.subStatusText.setText(nexSubStatusVO.getNexSubStatusDisplayName());
            holder.subStatusText.setTextColor(context.getResources().getColor(R.color.status_green_request));
        } else if (nexSubStatusVO.getNexSubStatus().equals(LorneRelConnectTextConstants.PARTIALLY_SIGNED_IN.getKey())) {
            holder.layoutSideStrip.getBackground().setColorFilter(context.getResources().getColor(R.color.sign_in_clr), PorterDuff.Mode.SRC_ATOP);
            holder.subStatusText.setText(nexSubStatusVO.getNexSubStatusDisplayName());
            holder.subStatusText.setTextColor(context.getResources().getColor(R.color.sign_in_clr));
        } else if (nexSubStatusVO.getNexSubStatus().equals(LorneRelConnectTextConstants.PARTIALLY_SIGNED_OUT.getKey())) {
            holder.layoutSideStrip.getBackground().setColorFilter(context.getResources().getColor(R.color.sign_out_clr), PorterDuff.Mode.SRC_ATOP);
            holder.subStatusText.setText(nexSubStatusVO.getNexSubStatusDisplayName());
            holder.subStatusText.setTextColor(context.getResources().getColor(R.color.sign_out_clr));
        } else if (nexSubStatusVO.getNexSubStatus().equals(LorneRelConnectTextConstants.PARTIALLY_COMPLETED.getKey())) {
            holder.layoutSideStrip.getBackground().setColorFilter(context.getResources().getColor(R.color.status_violet), PorterDuff.Mode.SRC_ATOP);
            holder.subStatusText.setText(nexSubStatusVO.getNexSubStatusDisplayName());
            holder.subStatusText.setTextColor(context.getResources().getColor(R.color.status_violet));
        } else if (nexSubStatusVO.getNexSubStatus().equals(LorneRelConnectTextConstants.PENDING_ATTENDANCE_CONFIRMATION.getKey())) {
            holder.cancel_status_button.setText(context.getResources().getString(R.string.delete_job));
            holder.layoutSideStrip.getBackground().setColorFilter(context.getResources().getColor(R.color.sign_in_clr), PorterDuff.Mode.SRC_ATOP);
            holder.subStatusText.setText(nexSubStatusVO.getNexSubStatusDisplayName());
            holder.subStatusText.setTextColor(context.getResources().getColor(R.color.sign_in_clr));
        } else if (nexSubStatusVO.getNexSubStatus().equals(LorneRelConnectTextConstants.PARTIALLY_PENDING_ATTENDANCE_CONFIRMATION.getKey())) {
            holder.cancel_status_button.setText(context.getResources().getString(R.string.delete_job));
            holder.layoutSideStrip.getBackground().setColorFilter(context.getResources().getColor(R.color.pending_attendance_confirmation), PorterDuff.Mode.SRC_ATOP);
            holder.subStatusText.setText(nexSubStatusVO.getNexSubStatusDisplayName());
            holder.subStatusText.setTextColor(context.getResources().getColor(R.color.pending_attendance_confirmation));
        }

        // Posts a pagination request when the last row is bound. This happens on every bind of
        // that row, rebinds included, so the same page end can produce more than one event.
        if (position == getItemCount() - 1) {
            EventBus.getDefault().post(new PaginationEvent());
        }
        // Clears the listeners that are set only under conditions, so a reused holder cannot keep
        // one from an earlier bind; subInfoViewLayout gets a new listener only when there is more
        // than one attendance record.
        holder.upgrade_cancel_button_layout.setOnClickListener(null);
        holder.cancel_status_button_layout.setOnClickListener(null);
        holder.signin_out_pin_layout.setOnClickListener(null);
        holder.subInfoViewLayout.setOnClickListener(null);
        //Action onClick listeners
        holder.subRequestedView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Disables the card before starting the activity, and initTimer enables it again
                // TIME_OUT milliseconds later, which blocks rapid repeat taps.
                holder.subRequestedView.setClickable(false);
                holder.subRequestedView.setEnabled(false);
                initTimer();
                Intent intent = new Intent(context, LorneRelDirectorStaffRequestDetailViewActivity.class);
                // Turns the id into a string and parses it back, so the extra is always a long;
                // position and jobListPosition both carry the current adapter position.
                intent.putExtra("subRequestID", Long.parseLong(String.valueOf(lstSubRequest.get(holder.getAdapterPosition()).getSubRequestId())));
                intent.putExtra("isFromAdapterPage", true);
                intent.putExtra("position", holder.getAdapterPosition());
                // Adds isFromNew only for the ACCEPTED, CONFIRMED and NEW statuses; for any other
                // status the extra is absent.
                if (lstSubRequest.get(holder.getAdapterPosition()).getNexSubStatusVO().getNexSubStatus().equals(LorneRelConnectTextConstants.ACCEPTED.getKey()) || lstSubRequest.get(holder.getAdapterPosition()).getNexSubStatusVO().getNexSubStatus().equals(LorneRelConnectTextConstants.CONFIRMED.getKey()) || lstSubRequest.get(holder.getAdapterPosition()).getNexSubStatusVO().getNexSubStatus().equals(LorneRelConnectTextConstants.NEW.getKey())) {
                    intent.putExtra("isFromNew", true);
                }
                intent.putExtra("fromFragmentPage", fromFragmentPage);
                intent.putExtra("jobStatus", lstSubRequest.get(holder.getAdapterPosition()).getNexSubStatusVO().getNexSubStatus());
                // Reads the current user's id from shared preferences under USER_ID when tapped.
                intent.putExtra("userId", LorneRelConnectSharedPreferenceManager.getInstance().getSharedPreferences().getLong("USER_ID"));
                intent.putExtra("jobListPosition", holder.getAdapterPosition());
                context.startActivity(intent);

            }

            private void initTimer() {
                // Creates the Handler without a looper argument, so it binds to the current
                // thread's looper; this runs on the UI thread, so the re-enable also runs there.
                new Handler().postDelayed(new Runnable() {
                    @Override
                    public void run() {
                        holder.subRequestedView.setClickable(true);
                        holder.subRequestedView.setEnabled(true);
                    }
                }, TIME_OUT);
            }
        });

        holder.cancel_status_button_layout.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Sends, on cancel, a new request object that carries only the id, together with
                // false, the position and the full list.
                subRequestVO = new SubRequestVO();
                subRequestVO.setSubRequestId(lstSubRequest.get(holder.getAdapterPosition()).getSubRequestId());
                EventBus.getDefault().post(new AutoUpgradeCancelEvent(subRequestVO, false, holder.getAdapterPosition(), lstSubRequest));
            }
        });
        holder.signin_out_pin_layout.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Sends, on a PIN tap, an id-only request object and whether signing in is allowed
                // at the moment of the tap.
                subRequestVO = new SubRequestVO();
                subRequestVO.setSubRequestId(lstSubRequest.get(holder.getAdapterPosition()).getSubRequestId());
                EventBus.getDefault().post(new SignInSignOutPinRequestEvent(subRequestVO, lstSubRequest.get(holder.getAdapterPosition()).isAllowToSignIn()));
            }
        });
        // Makes the attendance detail clickable only when there is more than one record; otherwise
        // its listener stays cleared from above.
        if (lstSubRequest.get(holder.getAdapterPosition()).getLstSubAttendance().size() > 1) {
            holder.subInfoViewLayout.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    EventBus.getDefault().post(new SignInSignOutTimesEvent(lstSubRequest, holder.getAdapterPosition()));
                }
            });
        }
        holder.addOrChangeStaffButtonClick.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {

                // Writes the shared-staff permission to preferences before posting the event, so
                // it is already stored when the event is dispatched.
                LorneRelConnectSharedPreferenceManager.getInstance().getSharedPreferences().storeBoolean("OTHER_SHARED_STAFF", lstSubRequest.get(holder.getAdapterPosition()).isAllowOtherSharedStaff());
                EventBus.getDefault().post(
                        new AddNewStaffSelectionDialogEvent(lstSubRequest.get(holder.getAdapterPosition()).getSubRequestId(),
                                holder.getAdapterPosition(), fromFragmentPage)
                );
            }
        });

        holder.StaffViewListSection.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Opens the multiple-staff dialog when there is more than one staff entry or any
                // status group; otherwise the tap acts like a tap on the card and opens the detail
                // screen.
                if ((lstSubRequest.get(holder.getAdapterPosition()).getOpenAcceptedStaffList() != null && lstSubRequest.get(holder.getAdapterPosition()).getOpenAcceptedStaffList().size() > 1)
                        || (lstSubRequest.get(holder.getAdapterPosition()).getMatchedStaffStatusGroupVOS() != null && lstSubRequest.get(holder.getAdapterPosition()).getMatchedStaffStatusGroupVOS().size() > 0)) {
                    // For each status group that has a status, adds a summary group (header text,
                    // matched ids and the remove-all flag) first, and then the original group with
                    // the chat flag copied from the request. A group without a status is added
                    // only as itself. For example, groups [A with status, B without] give [summary
                    // of A, A, B].
                    constructedMatchedStaffStatusGroupVOS = new ArrayList<>();
                    if (lstSubRequest.get(holder.getAdapterPosition()).getMatchedStaffStatusGroupVOS() != null && lstSubRequest.get(holder.getAdapterPosition()).getMatchedStaffStatusGroupVOS().size() > 0) {
                        for (MatchedStaffStatusGroupVO statusGroupVO : lstSubRequest.get(holder.getAdapterPosition()).getMatchedStaffStatusGroupVOS()) {
                            if (statusGroupVO.getNexSubStatusVO() != null) {
                                ArrayList<Long> subRequestMatchedIds = new ArrayList<>();
                                MatchedStaffStatusGroupVO groupVO = new MatchedStaffStatusGroupVO();
                                // Shows the NEW display name under the PENDING message in the
                                // summary header.
                                if (statusGroupVO.getNexSubStatusVO().getNexSubStatusDisplayName().equals(LorneRelConnectTextConstants.NEW.getMessage())) {
                                    groupVO.setStatusHeader(LorneRelConnectTextConstants.PENDING.getMessage());
                                } else {
                                    groupVO.setStatusHeader(statusGroupVO.getNexSubStatusVO().getNexSubStatusDisplayName());
                                }
                                // Collects the id of every matched user; the loop reads the
                                // group's matched-user list directly, so that list must not be
                                // null.
                                for (SubRequestMatchedVO matchedVO : statusGroupVO.getMatchedUserVOS()) {
                                    subRequestMatchedIds.add(matchedVO.getSubRequestMatchedId());
                                }
                                groupVO.setStatusBasedStaffIds(subRequestMatchedIds);
                                groupVO.setAllowRemoveAllStaff(statusGroupVO.isAllowRemoveAllStaff());
                                constructedMatchedStaffStatusGroupVOS.add(groupVO);
                            }
                            statusGroupVO.setAllowChatService(lstSubRequest.get(holder.getAdapterPosition()).isAllowChatService());
                            constructedMatchedStaffStatusGroupVOS.add(statusGroupVO);
                        }
                    }
                    // Sends the dialog event with the built list, the page key, the request id and
                    // the position.
                    EventBus.getDefault().post(new MultipleStaffViewDialogEvent(constructedMatchedStaffStatusGroupVOS, fromFragmentPage, lstSubRequest.get(holder.getAdapterPosition()).getSubRequestId(), holder.getAdapterPosition()));
                } else {
                    // Disables the card, not the staff section, for TIME_OUT milliseconds.
                    holder.subRequestedView.setClickable(false);
                    holder.subRequestedView.setEnabled(false);
                    initTimer();
                    Intent intent = new Intent(context, LorneRelDirectorStaffRequestDetailViewActivity.class);
                    intent.putExtra("subRequestID", Long.parseLong(String.valueOf(lstSubRequest.get(holder.getAdapterPosition()).getSubRequestId())));
                    intent.putExtra("isFromAdapterPage", true);
                    intent.putExtra("position", holder.getAdapterPosition());
                    if (lstSubRequest.get(holder.getAdapterPosition()).getNexSubStatusVO().getNexSubStatus().equals(LorneRelConnectTextConstants.ACCEPTED.getKey()) || lstSubRequest.get(holder.getAdapterPosition()).getNexSubStatusVO().getNexSubStatus().equals(LorneRelConnectTextConstants.CONFIRMED.getKey()) || lstSubRequest.get(holder.getAdapterPosition()).getNexSubStatusVO().getNexSubStatus().equals(LorneRelConnectTextConstants.NEW.getKey())) {
                        intent.putExtra("isFromNew", true);
                    }
                    intent.putExtra("jobStatus", lstSubRequest.get(holder.getAdapterPosition()).getNexSubStatusVO().getNexSubStatus());
                    intent.putExtra("fromFragmentPage", fromFragmentPage);
                    intent.putExtra("userId", LorneRelConnectSharedPreferenceManager.getInstance().getSharedPreferences().getLong("USER_ID"));
                    intent.putExtra("jobListPosition", holder.getAdapterPosition());
                    context.startActivity(intent);
                }
            }

            private void initTimer() {
                new Handler().postDelayed(new Runnable() {
                    @Override
                    public void run() {
                        holder.subRequestedView.setClickable(true);
                        holder.subRequestedView.setEnabled(true);
                    }
                }, TIME_OUT);
            }
        });
        holder.menuDotsView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Opens the menu with the actions at the same index as the row, plus the row, its
                // position, the page key and the full list.
                EventBus.getDefault().post(new ShowBottomSheetMenuEvent(jobMenuItems.get(holder.getAdapterPosition()),
                        lstSubRequest.get(holder.getAdapterPosition()), holder.getAdapterPosition(), fromFragmentPage, lstSubRequest));
            }
        });
    }

    /**
     * Holds one card's views. ButterKnife injects its fields from the card layout in the
     * constructor, so each field must match its annotated id. The fields are not private because
     * ButterKnife's generated binder assigns them directly.
     */
    public class SubWeekViewHolder extends RecyclerView.ViewHolder {
        @BindView(R.id.team_profile_pic)
        CircleImageView mTeamProfileImage;

        @BindView(R.id.team_name)
        CommonTextMedium mTeamProfileName;

        @BindView(R.id.canceled_new_imageview)
        ImageView canceled_job_imageview;

        @BindView(R.id.franchise_Name)
        CommonTextHeavy franchiseName;

        @BindView(R.id.ageGroupDisplay_name)
        CommonTextHeavy ageGroupDisplayName;

        @BindView(R.id.positionDisplay_name)
        CommonTextHeavy positionDisplayName;

        @BindView(R.id.staff_pic)
        CircleImageView staffPicture;

        @BindView(R.id.subname)
        CommonTextMedium staffName;

        @BindView(R.id.sub_position)
        CommonTextMedium staffPosition;

        @BindView(R.id.subRequest_Date_Day)
        CommonTextHeavy subRequestDateDay;

        @BindView(R.id.subRequest_Date_Month)
        CommonTextMedium subRequestDateMonth;

        @BindView(R.id.subRequest_StartTime)
        CommonTextRoman subRequestStartTime;
        @BindView(R.id.subRequest_EndTime)
        CommonTextRoman subRequestEndTime;
        @BindView(R.id.staff_remain_hint_layout)
        RelativeLayout staffRemainHintLayout;

        @BindView(R.id.staff_needed_count)
        CommonTextMedium staffNeededCount;

        @BindView(R.id.staff_need_edit_icon)
        ImageView staffNeedEditIcon;

        @BindView(R.id.staff_need_layout)
        LinearLayoutCompat staffNeedLayout;

        @BindView(R.id.subRequest_miles_layout)
        LinearLayoutCompat subRequest_miles_layout;
        @BindView(R.id.requestTotal_hours_layout)
        LinearLayoutCompat requestTotal_hours_layout;

        @BindView(R.id.subRequest_miles)
        CommonTextMedium subRequestMiles;

        @BindView(R.id.signin_time_layout)
        LinearLayoutCompat signin_time_layout;
        @BindView(R.id.signin_time)
        CommonTextMedium signin_time;
        @BindView(R.id.signout_time_layout)
        LinearLayoutCompat signout_time_layout;
        @BindView(R.id.signout_time)
        CommonTextMedium signout_time;

        @BindView(R.id.accepted_count_view)
        CommonTextMedium acceptedCountView;

        @BindView(R.id.accepted_layout_view)
        LinearLayoutCompat acceptedLayoutView;

        @BindView(R.id.invited_count_view)
        CommonTextMedium invitedCountView;

        @BindView(R.id.invited_layout_view)
        LinearLayoutCompat invitedLayoutView;

        @BindView(R.id.view_separation)
        View viewSeparator;

        @BindView(R.id.view_separation_upgrade)
        View view_separation_upgrade;

        @BindView(R.id.menu_view)
        ImageView menuDotsView;

        @BindView(R.id.sub_request_view)
        LinearLayoutCompat subRequestedView;

        @BindView(R.id.require_count_warning_badge)
        ImageView requiredCountWarningBadge;

        @BindView(R.id.remainder_view)
        ImageView remainderView;

        @BindView(R.id.upgrade_status_button)
        CommonTextMedium upgradeStatusButton;

        @BindView(R.id.cancel_status_button)
        CommonTextMedium cancel_status_button;

        @BindView(R.id.cancel_status_button_layout)
        LinearLayoutCompat cancel_status_button_layout;

        @BindView(R.id.upgrade_cancel_button_layout)
        LinearLayoutCompat upgrade_cancel_button_layout;

        @BindView(R.id.upgrade_imageview)
        ImageView upgrade_imageview;

        @BindView(R.id.upgrade_status_button_layout)
        LinearLayoutCompat upgrade_status_button_layout;

        @BindView(R.id.signin_out_pin_layout)
        LinearLayoutCompat signin_out_pin_layout;
        @BindView(R.id.signin_out_time_layout)
        LinearLayoutCompat signin_out_time_layout;

        @BindView(R.id.signin_out_imageview)
        ImageView signin_out_imageview;

        @BindView(R.id.req_text)
        CommonTextMedium requestedText;
        @BindView(R.id.subreq_paidstatus)
        CommonTextHeavy subStatusText;
        @BindView(R.id.layoutSide_Strip)
        LinearLayoutCompat layoutSideStrip;

        @BindView(R.id.team_created_date)
        CommonTextMedium mTeamCreatedDate;

        /**
         * Staff section container: tapping it opens the multiple-staff dialog or the detail
         * screen.
         */
        @BindView(R.id.change_staff_layput)
        LinearLayoutCompat StaffViewListSection;
        @BindView(R.id.assignedusersection)
        LinearLayoutCompat assignedUserSection;

        @BindView(R.id.multiple_staff_requested_view)
        LinearLayoutCompat multipleStaffRequestLayout;

        @BindView(R.id.no_staff_available_view)
        CommonTextMedium noStaffAvailableView;

        @BindView(R.id.single_staff_layout_view)
        LinearLayoutCompat singeleStaffLayoutView;

        @BindView(R.id.view_multiple_staff)
        CommonTextMedium viewMultipleStaff;

        @BindView(R.id.assignedusername)
        CommonTextHeavy assignedUserName;
        @BindView(R.id.assigneduserPosition)
        CommonTextMedium assignedUserPosition;
        @BindView(R.id.change_staff_btn_layout)
        LinearLayoutCompat addOrChangeStaffButtonClick;

        @BindView(R.id.requestEstimated_rate)
        CommonTextHeavy requestEstimatedRate;
        @BindView(R.id.multiple_image_count_layout)
        RelativeLayout multipleImageCountLayout;
        @BindView(R.id.multiple_image_count)
        CommonTextMedium multipleStaffImageCount;
        /**
         * Three fixed avatar slots for rows with several staff; renderStaffImageRow fills up to
         * three of them and shows an "n+" counter for the rest.
         */
        @BindView(R.id.staffOneImage)
        CircleImageView staffOneImage;
        @BindView(R.id.staffTwoImage)
        CircleImageView staffTwoImage;
        @BindView(R.id.staffThreeImage)
        CircleImageView staffThreeImage;
        @BindView(R.id.staff_status)
        CommonTextMedium mStaffStatus;
        @BindView(R.id.staff_profile_pic)
        CircleImageView staffProfilePic;

        @BindView(R.id.sub_info_view)
        LinearLayoutCompat subInfoViewLayout;
        @BindView(R.id.payableForAcceptSub_layout)
        LinearLayoutCompat payableForAcceptSub_layout;
        @BindView(R.id.requestTotal_hours)
        CommonTextMedium requestTotalHours;
        @BindView(R.id.sub_attendance_info)
        LinearLayoutCompat sub_attendance_info;


        public SubWeekViewHolder(View view) {
            super(view);
            // Binding must run here before any field is used, or the fields stay null.
            ButterKnife.bind(this, view);
        }
    }

    /**
     * Returns the size of the backing list; an empty list shows no cards and never triggers
     * pagination.
     */
    @Override
    public int getItemCount() {
        return lstSubRequest.size();
    }

    /**
     * Returns the position as the view type, so every row is its own type: a holder is reused only
     * for the same position, and a new one is inflated for each position that has none in the
     * pool.
     */
    @Override
    public int getItemViewType(int position) {
        return position;
    }

    /**
     * Draws the staff part of a card from the open/accepted staff list. It hides four optional
     * views first and then chooses one of three layouts: a single staff member with name, position
     * and photo; avatar slots for two or more staff; or the no-staff message for an empty list.
     */
    private void renderStaffImageRow(SubWeekViewHolder holder, int position) {
        holder.viewMultipleStaff.setVisibility(View.GONE);
        holder.noStaffAvailableView.setVisibility(View.GONE);
        holder.multipleImageCountLayout.setVisibility(View.GONE);
        holder.multipleStaffRequestLayout.setVisibility(View.GONE);
        // Shows the "view multiple" link whenever any status group exists, whatever the staff
        // count.
        if (lstSubRequest.get(holder.getAdapterPosition()).getMatchedStaffStatusGroupVOS() != null
                && lstSubRequest.get(holder.getAdapterPosition()).getMatchedStaffStatusGroupVOS().size() > 0) {
            holder.viewMultipleStaff.setVisibility(View.VISIBLE);
        }

        if (lstSubRequest.get(holder.getAdapterPosition()).getOpenAcceptedStaffList() != null
                && lstSubRequest.get(holder.getAdapterPosition()).getOpenAcceptedStaffList().size() > 0) {
            holder.StaffViewListSection.setVisibility(View.VISIBLE);
            holder.viewSeparator.setVisibility(View.GONE);
            holder.requestedText.setVisibility(View.GONE);
            // For a single staff member, reads the matched user's position object directly, so
            // that object must be present. This photo load skips only the network cache, while the
            // others also skip the memory cache.
            if (lstSubRequest.get(holder.getAdapterPosition()).getOpenAcceptedStaffList().size() == 1) {
                holder.requestedText.setVisibility(View.VISIBLE);
                holder.assignedUserSection.setVisibility(View.VISIBLE);
                holder.multipleStaffRequestLayout.setVisibility(View.GONE);
                String firstName = "", fullName = "";
                if (!LorneRelConnectUtility.isEmpty(lstSubRequest.get(holder.getAdapterPosition()).getOpenAcceptedStaffList().get(0).getMatchedUser().getSubUserFirstName())) {
                    firstName = lstSubRequest.get(holder.getAdapterPosition()).getOpenAcceptedStaffList().get(0).getMatchedUser().getSubUserFirstName();
                }
                if (!LorneRelConnectUtility.isEmpty(lstSubRequest.get(holder.getAdapterPosition()).getOpenAcceptedStaffList().get(0).getMatchedUser().getSubUserLastName())) {
                    fullName = firstName + " " + lstSubRequest.get(holder.getAdapterPosition()).getOpenAcceptedStaffList().get(0).getMatchedUser().getSubUserLastName();
                } else {
                    fullName = firstName;
                }
                holder.assignedUserName.setText(fullName);
                holder.assignedUserPosition.setText(lstSubRequest.get(holder.getAdapterPosition()).getOpenAcceptedStaffList().get(0).getMatchedUser().getPositionVO().getPositionDisplayName());
                if (!LorneRelConnectUtility.isEmpty(lstSubRequest.get(holder.getAdapterPosition()).getOpenAcceptedStaffList().get(0).getMatchedUser().getSubUserUrl())) {
                    Picasso.get()
                            .load(lstSubRequest.get(holder.getAdapterPosition()).getOpenAcceptedStaffList().get(0).getMatchedUser().getSubUserUrl())
                            .networkPolicy(NetworkPolicy.NO_CACHE)
                            .placeholder(R.drawable.progress_animation)
                            .centerInside()
                            .fit().into(holder.staffPicture);
                } else {
                    holder.staffPicture.setImageResource(R.mipmap.profile_pic_placeholder);
                }
            } else if (lstSubRequest.get(holder.getAdapterPosition()).getOpenAcceptedStaffList().size() > 0) {
                holder.assignedUserSection.setVisibility(View.GONE);
                holder.multipleStaffRequestLayout.setVisibility(View.VISIBLE);
                holder.requestedText.setVisibility(View.VISIBLE);
                // With three or more staff, shows all three slots, fills them and shows the count
                // of the rest: 5 staff give "2+", while exactly 3 leave the counter hidden.
                if (lstSubRequest.get(holder.getAdapterPosition()).getOpenAcceptedStaffList().size() > 2) {
                    holder.staffOneImage.setVisibility(View.VISIBLE);
                    holder.staffTwoImage.setVisibility(View.VISIBLE);
                    holder.staffThreeImage.setVisibility(View.VISIBLE);
                    holder.multipleImageCountLayout.setVisibility(View.GONE);
                    //remaining users count with +
                    if (lstSubRequest.get(holder.getAdapterPosition()).getOpenAcceptedStaffList().size() > 3) {
                        String multipleStaffCount = (lstSubRequest.get(holder.getAdapterPosition()).getOpenAcceptedStaffList().size() - 3) + "+";
                        holder.multipleStaffImageCount.setText(multipleStaffCount);
                        holder.multipleImageCountLayout.setVisibility(View.VISIBLE);
                    }

                    //1st Staff Picture
                    if (!LorneRelConnectUtility.isEmpty(lstSubRequest.get(holder.getAdapterPosition()).getOpenAcceptedStaffList().get(0).getMatchedUser().getSubUserUrl())) {
                        Picasso.get()
                                .load(lstSubRequest.get(holder.getAdapterPosition()).getOpenAcceptedStaffList().get(0).getMatchedUser().getSubUserUrl())
                                .networkPolicy(NetworkPolicy.NO_CACHE)
                                .memoryPolicy(MemoryPolicy.NO_CACHE)
                                .placeholder(R.drawable.progress_animation)
                                .centerInside()
                                .fit().into(holder.staffOneImage);
                    } else {
                        holder.staffOneImage.setImageResource(R.mipmap.profile_pic_placeholder);
                    }

                    //2nd Staff Picture
                    if (!LorneRelConnectUtility.isEmpty(lstSubRequest.get(holder.getAdapterPosition()).getOpenAcceptedStaffList().get(1).getMatchedUser().getSubUserUrl())) {
                        Picasso.get()
                                .load(lstSubRequest.get(holder.getAdapterPosition()).getOpenAcceptedStaffList().get(1).getMatchedUser().getSubUserUrl())
                                .networkPolicy(NetworkPolicy.NO_CACHE)
                                .memoryPolicy(MemoryPolicy.NO_CACHE)
                                .placeholder(R.drawable.progress_animation)
                                .centerInside()
                                .fit().into(holder.staffTwoImage);
                    } else {
                        holder.staffTwoImage.setImageResource(R.mipmap.profile_pic_placeholder);
                    }

                    //3rd Staff Picture
                    if (!LorneRelConnectUtility.isEmpty(lstSubRequest.get(holder.getAdapterPosition()).getOpenAcceptedStaffList().get(2).getMatchedUser().getSubUserUrl())) {
                        Picasso.get()
                                .load(lstSubRequest.get(holder.getAdapterPosition()).getOpenAcceptedStaffList().get(2).getMatchedUser().getSubUserUrl())
                                .networkPolicy(NetworkPolicy.NO_CACHE)
                                .memoryPolicy(MemoryPolicy.NO_CACHE)
                                .placeholder(R.drawable.progress_animation)
                                .centerInside()
                                .fit().into(holder.staffThreeImage);
                    } else {
                        holder.staffThreeImage.setImageResource(R.mipmap.profile_pic_placeholder);
                    }
                }
                //If list has only two users
                if (lstSubRequest.get(holder.getAdapterPosition()).getOpenAcceptedStaffList().size() == 2) {
                    holder.staffOneImage.setVisibility(View.VISIBLE);
                    holder.staffTwoImage.setVisibility(View.VISIBLE);
                    holder.staffThreeImage.setVisibility(View.GONE);
                    //1st Staff Picture
                    if (!LorneRelConnectUtility.isEmpty(lstSubRequest.get(holder.getAdapterPosition()).getOpenAcceptedStaffList().get(0).getMatchedUser().getSubUserUrl())) {
                        Picasso.get()
                                .load(lstSubRequest.get(holder.getAdapterPosition()).getOpenAcceptedStaffList().get(0).getMatchedUser().getSubUserUrl())
                                .networkPolicy(NetworkPolicy.NO_CACHE)
                                .memoryPolicy(MemoryPolicy.NO_CACHE)
                                .placeholder(R.drawable.progress_animation)
                                .centerInside()
                                .fit().into(holder.staffOneImage);
                    } else {
                        holder.staffOneImage.setImageResource(R.mipmap.profile_pic_placeholder);
                    }

                    //2nd Staff Picture
                    if (!LorneRelConnectUtility.isEmpty(lstSubRequest.get(holder.getAdapterPosition()).getOpenAcceptedStaffList().get(1).getMatchedUser().getSubUserUrl())) {
                        Picasso.get()
                                .load(lstSubRequest.get(holder.getAdapterPosition()).getOpenAcceptedStaffList().get(1).getMatchedUser().getSubUserUrl())
                                .networkPolicy(NetworkPolicy.NO_CACHE)
                                .memoryPolicy(MemoryPolicy.NO_CACHE)
                                .placeholder(R.drawable.progress_animation)
                                .centerInside()
                                .fit().into(holder.staffTwoImage);
                    } else {
                        holder.staffTwoImage.setImageResource(R.mipmap.profile_pic_placeholder);
                    }
                }
            }
        } else {
            // Still shows the section for an empty list, so the no-staff message is visible.
            holder.StaffViewListSection.setVisibility(View.VISIBLE);
            holder.assignedUserSection.setVisibility(View.GONE);
            holder.noStaffAvailableView.setVisibility(View.VISIBLE);
        }
    }

    /**
     * Formats a rate with two decimals. Values below 10 are zero-padded to width 5, so 7.5 gives
     * "07.50" and 0 gives "00.00"; values of 10 or more use plain two decimals, so 12.345 gives
     * "12.35" with half-up rounding. Negative values take the first branch: -3 gives "-3.00",
     * which is already 5 wide. String.format uses the default locale, so the decimal separator may
     * be a comma.
     */
    public static String splitAndCompactDecimalValue(double value) {
        String displayValue;
        if (value < 10) {
            displayValue = String.format("%05.2f", value);
        } else {
            displayValue = String.format("%.2f", value);
        }
        return displayValue;
    }

}
