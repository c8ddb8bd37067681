package com.lornerel.connect.jobs.director;

import android.app.Activity;
import android.app.Dialog;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;
import androidx.recyclerview.widget.RecyclerView;

import com.lornerel.connect.LorneRelAppTest;
import com.lornerel.connect.R;
import com.lornerel.connect.common.valueobjects.SubRequestVO;
import com.lornerel.connect.view.presenter.LorneRelDirectorStaffRequestedListAdapter;

import org.robolectric.shadows.ShadowDialog;

import java.util.List;

import static org.junit.Assert.assertNotNull;

/**
 * Steps shared by the director job tests: the director's login, finding and tapping what the
 * screens show, and another user's phone.
 */
abstract class DirectorJobs extends LorneRelAppTest {

    /** Logs in from the app's start as the director of centre 11; returns the dashboard. */
    Activity director() {
        return logIn(R.id.director_btn, "director", "Director@123", "2222");
    }

    /** The fragment shown in the request list's frame. */
    Fragment tab(Activity list) {
        return ((FragmentActivity) list).getSupportFragmentManager().findFragmentById(R.id.sub_request_frame_layout);
    }

    View root(Activity screen) {
        return screen.getWindow().getDecorView();
    }

    View root(Dialog dialog) {
        return dialog.getWindow().getDecorView();
    }

    /** The newest dialog still showing. */
    Dialog dialog() {
        return waitForDialog();
    }

    /** Waits until the list shows at least one row. */
    void waitForRows(View root, int recyclerId) {
        waitUntil("rows of " + app.getResources().getResourceEntryName(recyclerId), () -> rows(root, recyclerId) > 0);
    }

    boolean shown(View root, int id) {
        View view = root.findViewById(id);
        return view != null && view.isShown();
    }

    /** Taps the shown text (its nearest clickable view) inside root; rows of lists are laid out first. */
    void tap(View root, String text) {
        settle();
        View view = find(root, text);
        assertNotNull("no \"" + text + "\" shown", view);
        while (!view.isClickable() && view.getParent() instanceof View) {
            view = (View) view.getParent();
        }
        view.performClick();
        settle();
    }

    /** Taps the text in the newest dialog. */
    void tapInDialog(String text) {
        tap(root(dialog()), text);
    }

    /** The shown TextView with exactly this text, or null. */
    View find(View root, String text) {
        if (root instanceof RecyclerView) {
            RecyclerView list = (RecyclerView) root;
            for (int i = 0; list.getAdapter() != null && i < list.getAdapter().getItemCount(); i++) {
                list.scrollToPosition(i);
                settle();
                RecyclerView.ViewHolder holder = list.findViewHolderForAdapterPosition(i);
                View found = holder == null ? null : find(holder.itemView, text);
                if (found != null) {
                    return found;
                }
            }
            return null;
        }
        if (root instanceof TextView && root.isShown() && text.contentEquals(((TextView) root).getText())) {
            return root;
        }
        if (root instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) root).getChildCount(); i++) {
                View found = find(((ViewGroup) root).getChildAt(i), text);
                if (found != null) {
                    return found;
                }
            }
        }
        return null;
    }

    boolean showsText(View root, String text) {
        settle();
        return find(root, text) != null;
    }

    /** The position of the job in a list of job cards, or -1. */
    int index(View root, int recyclerId, long subRequestId) {
        RecyclerView list = root.findViewById(recyclerId);
        if (list == null || !(list.getAdapter() instanceof LorneRelDirectorStaffRequestedListAdapter)) {
            return -1;
        }
        List<SubRequestVO> jobs = ((LorneRelDirectorStaffRequestedListAdapter) list.getAdapter()).getAdapterList();
        for (int i = 0; i < jobs.size(); i++) {
            if (jobs.get(i).getSubRequestId() == subRequestId) {
                return i;
            }
        }
        return -1;
    }

    /** Waits for a dialog whose R.id.custom_description reads text, and returns it. */
    Dialog messageDialog(String text) {
        waitUntil("a dialog saying " + text, () -> {
            Dialog dialog = ShadowDialog.getLatestDialog();
            View description = dialog == null || !dialog.isShowing() ? null : dialog.findViewById(R.id.custom_description);
            return description instanceof TextView && text.contentEquals(((TextView) description).getText());
        });
        return ShadowDialog.getLatestDialog();
    }
}
