/*
 * Shows numbered yes/no health questions in a RecyclerView and keeps each answer in the
 * HealthScreeningQuestionVO objects of the list it is given, so the caller's own list holds the
 * answers. onBindViewHolder draws the question text, the error message and the button colours from
 * each item's clicked and yes flags. It also uses the adapter-wide flags set by
 * UpdateFamilyHealthQuestionsAdapter. Each yes or no click writes the answer into the item, counts
 * the answered items and posts a HealthQuestionViewClickEvent on the default EventBus with the
 * list, the clicked position and that count.
 */
package com.lornerel.connect.view.presenter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.lornerel.connect.R;
import com.lornerel.connect.common.valueobjects.HealthScreeningQuestionVO;
import com.lornerel.connect.utility.LorneRelConnectUtility;
import com.lornerel.connect.view.components.CommonTextMedium;
import com.lornerel.connect.view.event.HealthQuestionViewClickEvent;

import java.util.ArrayList;

import org.greenrobot.eventbus.EventBus;

public class FamilyHealthQuestionsAdapter extends RecyclerView.Adapter<FamilyHealthQuestionsAdapter.FamilyHealthQuestionsAdapterViewHolder> {

    private Context context;
    /**
     * Shared with the caller by reference; the click handlers change its items in place.
     */
    ArrayList<HealthScreeningQuestionVO> healthScreeningQuestionList;
    /**
     * When true, binding marks every unanswered question with a visible error and sets its
     * errorViewNeeded flag.
     */
    private boolean isFromDoneAction;
    private boolean isValidationCheckNeeded;
    private boolean isEnableValidation;
    private int adapterPosition,subAdapterposition;

    /**
     * Swaps in a new list and new validation flags but does not notify the RecyclerView, so the
     * caller must request a rebind, for example with notifyDataSetChanged, before the flags take
     * effect on screen.
     */
    public void UpdateFamilyHealthQuestionsAdapter(ArrayList<HealthScreeningQuestionVO> healthFamilyScreeningQuestionList,
                                             boolean enableErrorMessageDisplay, boolean isValidationCheckNeeded, int adapterPosition) {
        this.healthScreeningQuestionList = healthFamilyScreeningQuestionList;
        this.isFromDoneAction = enableErrorMessageDisplay;
        this.isValidationCheckNeeded = isValidationCheckNeeded;
        this.adapterPosition = adapterPosition;
    }

    public FamilyHealthQuestionsAdapter(Context context, ArrayList<HealthScreeningQuestionVO> healthFamilyScreeningQuestionList) {
        this.context = context;
        this.healthScreeningQuestionList = healthFamilyScreeningQuestionList;
    }

    @Override
    public FamilyHealthQuestionsAdapterViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // Inflated with the parent and attachToRoot false, so the row gets the RecyclerView's
        // layout params while the RecyclerView itself does the attaching.
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.family_healthquestion_view, parent, false);
        return new FamilyHealthQuestionsAdapterViewHolder(view);
    }

    @Override
    public void onBindViewHolder(FamilyHealthQuestionsAdapterViewHolder holder, int position) {
        // Numbers the questions from one: position is added to 1 before the string concatenation,
        // so position 2 with question text Q gives "3. Q". When the utility reports the question
        // empty, the text is blank.
        holder.headerRadioText.setText((LorneRelConnectUtility.isEmpty(healthScreeningQuestionList.get(position).getQuestion()) ? "" : position + 1 + ". " + healthScreeningQuestionList.get(position).getQuestion()));
        if (isFromDoneAction) {
            // Unanswered items show the error and have errorViewNeeded set, while answered ones
            // hide it and clear the flag, so the list records which questions still need an
            // answer.
            if (!healthScreeningQuestionList.get(holder.getAdapterPosition()).isQuestionClicked()) {
                holder.buttonErrorMessage.setVisibility(View.VISIBLE);
                healthScreeningQuestionList.get(holder.getAdapterPosition()).setErrorViewNeeded(true);
            } else {
                holder.buttonErrorMessage.setVisibility(View.GONE);
                healthScreeningQuestionList.get(holder.getAdapterPosition()).setErrorViewNeeded(false);
            }
        }

        if (isValidationCheckNeeded) {
            // Net effect: the error is visible unless the question at this holder's position has
            // been answered.
            holder.buttonErrorMessage.setVisibility(View.VISIBLE);
            for (HealthScreeningQuestionVO viewModel : healthScreeningQuestionList) {
                if (healthScreeningQuestionList.get(holder.getAdapterPosition()).isQuestionClicked()) {
                    holder.buttonErrorMessage.setVisibility(View.GONE);
                }
            }
        }
        // All four colour and background values are set on every path because recycled holders
        // keep whatever the previous item set. The chosen answer gets white text on the gradient;
        // the other button and unanswered rows get grey text on the bordered background.
        if (healthScreeningQuestionList.get(holder.getAdapterPosition()).isQuestionClicked()) {
            if (healthScreeningQuestionList.get(holder.getAdapterPosition()).isYesRadioQuestionSelected()) {
                holder.yesActionRadioButton.setTextColor(context.getResources().getColor(R.color.white));
                holder.yesActionRadioButton.setBackground(context.getResources().getDrawable(R.drawable.onecolor_gradient_bg));
                holder.noActionRadioButton.setTextColor(context.getResources().getColor(R.color.text_grey));
                holder.noActionRadioButton.setBackground(context.getResources().getDrawable(R.drawable.no_button_border_color));
            } else {
                holder.yesActionRadioButton.setTextColor(context.getResources().getColor(R.color.text_grey));
                holder.yesActionRadioButton.setBackground(context.getResources().getDrawable(R.drawable.no_button_border_color));
                holder.noActionRadioButton.setTextColor(context.getResources().getColor(R.color.white));
                holder.noActionRadioButton.setBackground(context.getResources().getDrawable(R.drawable.onecolor_gradient_bg));
            }
        } else {
            holder.yesActionRadioButton.setTextColor(context.getResources().getColor(R.color.text_grey));
            holder.noActionRadioButton.setTextColor(context.getResources().getColor(R.color.text_grey));
            holder.yesActionRadioButton.setBackground(context.getResources().getDrawable(R.drawable.no_button_border_color));
            holder.noActionRadioButton.setBackground(context.getResources().getDrawable(R.drawable.no_button_border_color));
        }

        holder.yesActionRadioButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Mark the question as answered with yes
                healthScreeningQuestionList.get(holder.getAdapterPosition()).setQuestionClicked(true);
                healthScreeningQuestionList.get(holder.getAdapterPosition()).setYesRadioQuestionSelected(true);
                healthScreeningQuestionList.get(holder.getAdapterPosition()).setErrorViewNeeded(false);
                // The position is read at click time rather than captured at bind time, so the
                // event carries the item's current position.
                int adpterPosition = holder.getAdapterPosition();
                int clickedQuestionCount = 0;
                // Counts the answered items across the whole list; with five questions of which
                // three are answered after this click, the event carries 3.
                for (HealthScreeningQuestionVO viewModel : healthScreeningQuestionList) {
                    if (viewModel.isQuestionClicked()) {
                        clickedQuestionCount = clickedQuestionCount + 1;
                    }
                }
                EventBus.getDefault().post(new HealthQuestionViewClickEvent(healthScreeningQuestionList, adpterPosition, clickedQuestionCount));
            }
        });

        holder.noActionRadioButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Mark the question as answered with no
                healthScreeningQuestionList.get(holder.getAdapterPosition()).setQuestionClicked(true);
                healthScreeningQuestionList.get(holder.getAdapterPosition()).setYesRadioQuestionSelected(false);
                healthScreeningQuestionList.get(holder.getAdapterPosition()).setErrorViewNeeded(false);
                // Same steps as the yes handler except that the yes flag is cleared, so switching
                // an answer keeps the question counted once.
                int adapterPosition = holder.getAdapterPosition();
                int clickedNormalQuestionCount = 0;
                for (HealthScreeningQuestionVO viewModel : healthScreeningQuestionList) {
                    if (viewModel.isQuestionClicked()) {
                        clickedNormalQuestionCount = clickedNormalQuestionCount + 1;
                    }
                }
                EventBus.getDefault().post(new HealthQuestionViewClickEvent(healthScreeningQuestionList, adapterPosition, clickedNormalQuestionCount));
            }
        });
    }
    @Override
    public int getItemCount() {
        return healthScreeningQuestionList.size();
    }

    public class FamilyHealthQuestionsAdapterViewHolder extends RecyclerView.ViewHolder {

        @BindView(R.id.health_question_txt)
        CommonTextMedium headerRadioText;
        @BindView(R.id.yes_action_button)
        Button yesActionRadioButton;
        @BindView(R.id.no_action_button)
        Button noActionRadioButton;
        @BindView(R.id.buttonerrormessage)
        CommonTextMedium buttonErrorMessage;
        public FamilyHealthQuestionsAdapterViewHolder(View itemView) {
            super(itemView);
            // Binds the four fields once per holder, so onBindViewHolder can reuse them for every
            // item the holder shows.
            ButterKnife.bind(this, itemView);
        }

    }
}
