/*
 * Shows the people the signed-in user can chat with, grouped under section headers, and filters
 * them by name as the user types in a search box. On each resume it asks a service manager for the
 * user list, picking the director or the staff manager by an intent flag, and onEvent takes the
 * result from the event bus. onEvent stores the three raw lists in fields and builds a
 * header-then-content list for the adapter. Filtering reads those same stored lists, builds a
 * separate result list and swaps in an adapter over it. Which groups the filter shows depends on a
 * role stored in shared preferences, not on the intent flag.
 */
package com.lornerel.connect.view.activities;

import android.os.Bundle;
import android.util.Log;
import android.view.View;
import android.widget.SearchView;

import androidx.appcompat.widget.Toolbar;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.google.gson.Gson;
import com.lornerel.connect.R;
import com.lornerel.connect.common.constants.LorneRelConnectResponseConstants;
import com.lornerel.connect.common.valueobjects.ChatUserGroupVO;
import com.lornerel.connect.common.valueobjects.CompanyUserVO;
import com.lornerel.connect.common.valueobjects.SubRequestVO;
import com.lornerel.connect.common.valueobjects.SubUserVO;
import com.lornerel.connect.services.directorServices.LorneRelDirectorServiceManager;
import com.lornerel.connect.services.staffServices.LorneRelStaffServiceManager;
import com.lornerel.connect.utility.LorneRelConnectSharedPreferenceManager;
import com.lornerel.connect.view.components.CommonTextMedium;
import com.lornerel.connect.view.context.LorneRelConnectApplication;
import com.lornerel.connect.view.event.GetUserListForDirectorRoleEvent;
import com.lornerel.connect.view.event.SuccessFailureErrorEvent;
import com.lornerel.connect.view.presenter.ChatUserGroupListAdapter;

import de.hdodenhof.circleimageview.CircleImageView;

import java.util.ArrayList;
import java.util.Locale;

import javax.inject.Inject;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;

public class ChatUserListActivity extends EventedBasedAppCompatActivity implements SearchView.OnQueryTextListener {
    @BindView(R.id.app_toolbar_custom_title)
    Toolbar drawerToolbar;
    @BindView(R.id.toolbar_profile_icon)
    CircleImageView ProfileIcon;
    /**
     * Rows for the unfiltered list: each group adds a header entry followed by one entry holding
     * that group's whole user list. It is rebuilt from scratch on every response.
     */
    ArrayList<ChatUserGroupVO> chatUserGroupVOArrayList;
    /**
     * These three fields each hold one group's filter matches, one entry per matching user. They
     * stay null until the first non-empty query and are replaced on each later non-empty query in
     * their role's branch.
     */
    ArrayList<ChatUserGroupVO> centerStaffGroupListVO;
    ArrayList<ChatUserGroupVO> sharedStaffGroupListVO;
    ArrayList<ChatUserGroupVO> directorStaffGroupListVO;
    /**
     * Backing list for the filtered adapter; it is cleared at the start of every filter pass
     * instead of being reallocated.
     */
    ArrayList<ChatUserGroupVO> searchChatUserGroupVOArrayList = new ArrayList<>();
    @BindView(R.id.chat_user_recycler_view)
    RecyclerView chatUserRecyclerView;
    private ChatUserGroupListAdapter chatUserGroupListAdapter;
    @BindView(R.id.search_view)
    SearchView searchUserView;
    @BindView(R.id.no_user_available)
    CommonTextMedium noUserAvailable;
    /**
     * Decides which service manager onResume calls. It is read from the launching intent and is
     * false when the extra is absent.
     */
    private boolean isFromDirectorLogin = false;
    /**
     * Raw lists from the last successful response. They start empty, not null, so filterUserList
     * can call size() before any response arrives. Each is replaced only when a response carries a
     * non-empty list, so an empty list in a later response leaves the earlier one in place.
     */
    private ArrayList<SubUserVO> centerStaffList = new ArrayList<>();
    private ArrayList<SubUserVO> sharedStaffList = new ArrayList<>();
    private ArrayList<CompanyUserVO> directorList = new ArrayList<>();
    /**
     * Lower-cased form of the most recent search text.
     */
    String charText;
    @Inject
    LorneRelStaffServiceManager nexSubStaffServiceManager;
    @Inject
    LorneRelDirectorServiceManager lorneRelDirectorServiceManager;

    /**
     * Standard activity initialization hook
     *
     * @param savedInstanceState previously saved app state
     */
    @Override
    protected void onCreate(final Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.chat_user_list_activity);
        // Binding must follow setContentView, because the lookups search the layout that was just
        // set; drawerToolbar and the other bound fields are null until this call.
        ButterKnife.bind(this);
        // getSupportActionBar() returns the toolbar's action bar only after the toolbar is
        // installed here, and the two calls below rely on that.
        setSupportActionBar(drawerToolbar);
        getSupportActionBar().setDisplayHomeAsUpEnabled(true);
        getSupportActionBar().setDisplayShowTitleEnabled(false);
        ProfileIcon.setVisibility(View.GONE);
        searchUserView.setOnQueryTextListener(this);
        // Injection fills the two service manager fields that onResume uses; onCreate always runs
        // before onResume.
        LorneRelConnectApplication.get(this)
                .applicationComponent(this)
                .inject(this);
        chatUserRecyclerView.setLayoutManager(new LinearLayoutManager(this));
        // Lets the RecyclerView skip measuring itself again when the adapter's contents change.
        chatUserRecyclerView.setHasFixedSize(true);
        isFromDirectorLogin = getIntent().getBooleanExtra("isFromDirectorLogin", false);
    }


    /**
     * Requests the chat user list for the current role and resets the search view
     */
    @Override
    protected void onResume() {
        super.onResume();
        // The request is sent on every resume, so returning to this screen asks for the list
        // again. Neither call returns a list here; the list is consumed in onEvent when a
        // GetUserListForDirectorRoleEvent arrives.
        if (isFromDirectorLogin) {
            lorneRelDirectorServiceManager.getUserListForDirectorRole(new SubRequestVO());
        } else {
            nexSubStaffServiceManager.getUserListForStaffRole(new SubRequestVO());
        }
        // Clearing the query with submit set to false removes any search left from the previous
        // visit without calling onQueryTextSubmit; clearFocus then takes focus away from the
        // search box.
        searchUserView.setQuery("", false);
        searchUserView.clearFocus();
    }

    /**
     * @param getUserListForDirectorRoleEvent is  holding the event obejctes for get the list of chat users
     */
    @Subscribe
    public void onEvent(GetUserListForDirectorRoleEvent getUserListForDirectorRoleEvent) {
        // A fresh list is made before the status check, so even a failed response replaces the
        // rows this field held before.
        chatUserGroupVOArrayList = new ArrayList<>();
        // Any status other than the success constant's value goes to the error branch, which posts
        // an error event and leaves the rows empty.
        if (getUserListForDirectorRoleEvent.getSubRequestVO().getStatus().equals(LorneRelConnectResponseConstants.STATUS_SUCCESS.getValue())) {
            if (getUserListForDirectorRoleEvent.getSubRequestVO().getOwnStaffList() != null && getUserListForDirectorRoleEvent.getSubRequestVO().getOwnStaffList().size() > 0) {
                centerStaffList = getUserListForDirectorRoleEvent.getSubRequestVO().getOwnStaffList();
            }
            if (getUserListForDirectorRoleEvent.getSubRequestVO().getOtherFranchiseStaffList() != null && getUserListForDirectorRoleEvent.getSubRequestVO().getOtherFranchiseStaffList().size() > 0) {
                sharedStaffList = getUserListForDirectorRoleEvent.getSubRequestVO().getOtherFranchiseStaffList();
            }
            if (getUserListForDirectorRoleEvent.getSubRequestVO().getDirectorList() != null && getUserListForDirectorRoleEvent.getSubRequestVO().getDirectorList().size() > 0) {
                directorList = getUserListForDirectorRoleEvent.getSubRequestVO().getDirectorList();
            }
            // Example: on a first response with 3 center staff, no shared staff and 2 directors,
            // the list becomes four rows: a Center Staff header, one row holding the 3 staff, a
            // Director header, and one row holding the 2 directors.
            addUserGroupList(centerStaffList, sharedStaffList, directorList);
            if (chatUserGroupVOArrayList != null && chatUserGroupVOArrayList.size() > 0) {
                noUserAvailable.setVisibility(View.GONE);
                chatUserRecyclerView.setVisibility(View.VISIBLE);
                // The adapter is created on the first non-empty result; after that it is given the
                // new list and told to redraw. If filterUserList has since replaced the adapter,
                // the replacement is the one updated here.
                if (chatUserGroupListAdapter == null) {
                    chatUserGroupListAdapter = new ChatUserGroupListAdapter(getApplicationContext(), chatUserGroupVOArrayList);
                    chatUserRecyclerView.setAdapter(chatUserGroupListAdapter);
                } else {
                    chatUserGroupListAdapter.UpdateUserListAdapter(chatUserGroupVOArrayList);
                    chatUserGroupListAdapter.notifyDataSetChanged();
                }
            } else {
                noUserAvailable.setVisibility(View.VISIBLE);
                chatUserRecyclerView.setVisibility(View.GONE);
            }
            Log.e("List", "__________response____________" + new Gson().toJson(getUserListForDirectorRoleEvent.getSubRequestVO()));
            Log.e("List", "__________chatUserGroupVOArrayList____________" + new Gson().toJson(chatUserGroupVOArrayList));
        } else {
            // The response's error message and status are posted on the event bus for whichever
            // subscriber reports errors; the three false flags are passed unchanged.
            EventBus.getDefault().post(new SuccessFailureErrorEvent(getUserListForDirectorRoleEvent.getSubRequestVO().getErrorMessage(), getUserListForDirectorRoleEvent.getSubRequestVO().getStatus(), false, false, false));
        }
    }

    /**
     * This method is used for add the userlists
     * @param centerStaffList is holding the objects for centerstaffs
     * @param sharedStaffList is holding the objects for sharedstaff
     * @param directorList is holding the objects for director list
     */

    private void addUserGroupList(ArrayList<SubUserVO> centerStaffList,
                                  ArrayList<SubUserVO> sharedStaffList, ArrayList<CompanyUserVO> directorList) {
        // Adds one header-and-content pair for each non-empty list, always in the order center
        // staff, shared staff, directors, which is the order shown on screen. The helpers append
        // to the chatUserGroupVOArrayList field itself and return that same list. The field must
        // therefore already be a fresh list, as onEvent makes it, or rows from earlier calls
        // remain.
        ChatUserGroupVO chatUserGroupVO = new ChatUserGroupVO();
        if (centerStaffList != null && centerStaffList.size() > 0) {
            chatUserGroupVOArrayList = addCenterStaffList(chatUserGroupVO, centerStaffList);
        }
        if (sharedStaffList != null && sharedStaffList.size() > 0) {
            chatUserGroupVOArrayList = addSharedStaffList(chatUserGroupVO, sharedStaffList);
        }
        if (directorList != null && directorList.size() > 0) {
            chatUserGroupVOArrayList = addDirectorList(chatUserGroupVO, directorList);
        }
    }

    /**
     * This method is used for add the CenterStaffList
     * @param chatUserGroupVO is holding the objects for centerstaffs
     * @param centerStaffList is holding the user list
     * @return the arraylist object of CenterStaffList
     */

    private ArrayList<ChatUserGroupVO> addCenterStaffList(ChatUserGroupVO chatUserGroupVO,
                                                          ArrayList<SubUserVO> centerStaffList) {
        // Each group takes two entries: a header entry with only a title set, then a single entry
        // holding the entire list, not one entry per user.
        chatUserGroupVO = new ChatUserGroupVO();
        chatUserGroupVO.setListHeader("Center Staff");
        chatUserGroupVOArrayList.add(chatUserGroupVO);
        chatUserGroupVO = new ChatUserGroupVO();
        chatUserGroupVO.setSubUserVOArrayList(centerStaffList);
        chatUserGroupVOArrayList.add(chatUserGroupVO);
        return chatUserGroupVOArrayList;
    }

    /**
     * This method is used for add the DirectorList
     * @param chatUserGroupVO is holding the objects for directorlist
     * @param directorList is holding the user list
     * @return the arraylist object of DirectorList
     */
    private ArrayList<ChatUserGroupVO> addDirectorList(ChatUserGroupVO chatUserGroupVO,
                                                       ArrayList<CompanyUserVO> directorList) {

        // Directors are stored through the company-user setter, not the sub-user setter that both
        // staff groups use.
        chatUserGroupVO = new ChatUserGroupVO();
        chatUserGroupVO.setListHeader("Director");
        chatUserGroupVOArrayList.add(chatUserGroupVO);
        chatUserGroupVO = new ChatUserGroupVO();
        chatUserGroupVO.setCompanyUserVOArrayList(directorList);
        chatUserGroupVOArrayList.add(chatUserGroupVO);
        return chatUserGroupVOArrayList;
    }


    /**
     * This method is used for add the SharedStaffList
     * @param chatUserGroupVO is holding the objects for sharedstaff
     * @param sharedStaffList is holding the user list
     * @return the arraylist object of SharedStaffList
     */
    private ArrayList<ChatUserGroupVO> addSharedStaffList(ChatUserGroupVO chatUserGroupVO, ArrayList<SubUserVO> sharedStaffList) {
        chatUserGroupVO = new ChatUserGroupVO();
        chatUserGroupVO.setListHeader("Shared Staff");
        chatUserGroupVOArrayList.add(chatUserGroupVO);
        chatUserGroupVO = new ChatUserGroupVO();
        chatUserGroupVO.setSubUserVOArrayList(sharedStaffList);
        chatUserGroupVOArrayList.add(chatUserGroupVO);
        return chatUserGroupVOArrayList;
    }

    @Override
    public boolean onQueryTextSubmit(String query) {
        // Returning false leaves submit to the SearchView's default handling; filtering already
        // happens on every text change.
        return false;
    }

    @Override
    public boolean onQueryTextChange(String newText) {
        // Filters on every text change, including a change to empty text, which brings back the
        // full grouped list for the user's role.
        filterUserList(newText);
        return false;
    }

    /**
     * This method is used for filter the User list
     * @param newText is holding the string for filtering
     */

    private void filterUserList(String newText) {
        ChatUserGroupVO chatUserGroupVO = new ChatUserGroupVO();
        // The search list is emptied first because every branch below only appends to it.
        searchChatUserGroupVOArrayList.clear();
        // Hidden at the start and shown again only when the pass ends with no rows.
        noUserAvailable.setVisibility(View.GONE);
        // When all three stored lists are empty, nothing below runs: the search list stays empty
        // and the recycler view and its adapter are left as they were.
        if (centerStaffList.size() > 0 || sharedStaffList.size() > 0 || directorList.size() > 0) {
            charText = newText;
            // The query and each name are lower-cased with the same default locale, so matching
            // ignores case. contains() matches anywhere in the name, so 'an' matches both 'Anna'
            // and 'Dana'.
            charText = charText.toLowerCase(Locale.getDefault());
            // The role comes from shared preferences, not from isFromDirectorLogin. Only the exact
            // value Staff selects the directors-only branch; any other value goes to the
            // staff-groups branch.
            String roleSelectedByUser = LorneRelConnectSharedPreferenceManager.getInstance().getSharedPreferences().getString("ROLE_SELECTED_BY_USER");
            if (roleSelectedByUser.equals("Staff")) {
                // Empty query: show the full director group as one header and one row holding all
                // directors, the same shape onEvent builds.
                if (charText.length() == 0) {
                    if (directorList != null && directorList.size() > 0) {
                        ArrayList<ChatUserGroupVO> chatUserGroupVOArrayList = new ArrayList<ChatUserGroupVO>();
                        chatUserGroupVO = new ChatUserGroupVO();
                        chatUserGroupVO.setListHeader("Director");
                        chatUserGroupVOArrayList.add(chatUserGroupVO);
                        chatUserGroupVO = new ChatUserGroupVO();
                        chatUserGroupVO.setCompanyUserVOArrayList(directorList);
                        chatUserGroupVOArrayList.add(chatUserGroupVO);
                        searchChatUserGroupVOArrayList.addAll(chatUserGroupVOArrayList);
                    }
                } else {
                    // Non-empty query: each matching director gets its own row wrapping a
                    // one-element list, so the adapter still receives list-holding rows, as it
                    // does for the full group.
                    directorStaffGroupListVO = new ArrayList<>();
                    for (CompanyUserVO companyUserVO : directorList) {
                        if (companyUserVO.getUserFullName().toLowerCase(Locale.getDefault()).contains(charText)) {
                            ArrayList<CompanyUserVO> arrayList = new ArrayList<>();
                            arrayList.add(companyUserVO);
                            chatUserGroupVO = new ChatUserGroupVO();
                            chatUserGroupVO.setCompanyUserVOArrayList(arrayList);
                            directorStaffGroupListVO.add(chatUserGroupVO);
                        }
                    }
                }
                // The header is added only when there is at least one match, so a query that
                // matches no director leaves the search list empty and shows the empty-state text.
                if (charText.length() != 0) {
                    if (directorStaffGroupListVO != null && directorStaffGroupListVO.size() > 0) {
                        chatUserGroupVO = new ChatUserGroupVO();
                        chatUserGroupVO.setListHeader("Director");
                        searchChatUserGroupVOArrayList.add(chatUserGroupVO);
                        searchChatUserGroupVOArrayList.addAll(directorStaffGroupListVO);
                    }
                }
                if (searchChatUserGroupVOArrayList.size() > 0) {
                    chatUserRecyclerView.setVisibility(View.VISIBLE);
                    // The recycler view now shows the search list through a new adapter in place
                    // of the one over the full list.
                    chatUserGroupListAdapter = new ChatUserGroupListAdapter(getApplicationContext(), searchChatUserGroupVOArrayList);
                    chatUserRecyclerView.setAdapter(chatUserGroupListAdapter);
                } else {
                    chatUserRecyclerView.setVisibility(View.GONE);
                    noUserAvailable.setVisibility(View.VISIBLE);
                }
                Log.e("List", "__________TTTTTTTTTTTTTTTT_________________" + new Gson().toJson(searchChatUserGroupVOArrayList));
            } else {
                // Empty query for any other role: center staff, then shared staff, each as a
                // header plus one row holding the whole group.
                if (charText.length() == 0) {
                    if (centerStaffList != null && centerStaffList.size() > 0) {
                        ArrayList<ChatUserGroupVO> chatUserGroupVOArrayList = new ArrayList<ChatUserGroupVO>();
                        chatUserGroupVO = new ChatUserGroupVO();
                        chatUserGroupVO.setListHeader("Center Staff");
                        chatUserGroupVOArrayList.add(chatUserGroupVO);
                        chatUserGroupVO = new ChatUserGroupVO();
                        chatUserGroupVO.setSubUserVOArrayList(centerStaffList);
                        chatUserGroupVOArrayList.add(chatUserGroupVO);
                        searchChatUserGroupVOArrayList.addAll(chatUserGroupVOArrayList);
                    }
                    if (sharedStaffList != null && sharedStaffList.size() > 0) {
                        ArrayList<ChatUserGroupVO> chatUserGroupVOArrayList = new ArrayList<ChatUserGroupVO>();
                        chatUserGroupVO = new ChatUserGroupVO();
                        chatUserGroupVO.setListHeader("Shared Staff");
                        chatUserGroupVOArrayList.add(chatUserGroupVO);
                        chatUserGroupVO = new ChatUserGroupVO();
                        chatUserGroupVO.setSubUserVOArrayList(sharedStaffList);
                        chatUserGroupVOArrayList.add(chatUserGroupVO);
                        searchChatUserGroupVOArrayList.addAll(chatUserGroupVOArrayList);
                    }

                } else {
                    // Both match lists are rebuilt for every non-empty query, so matches from an
                    // earlier query never carry into this one.
                    centerStaffGroupListVO = new ArrayList<>();
                    sharedStaffGroupListVO = new ArrayList<>();
                    for (SubUserVO subUserVO : centerStaffList) {
                        if (subUserVO.getUserFullName().toLowerCase(Locale.getDefault()).contains(charText)) {
                            ArrayList<SubUserVO> arrayList = new ArrayList<>();
                            arrayList.add(subUserVO);
                            chatUserGroupVO = new ChatUserGroupVO();
                            chatUserGroupVO.setSubUserVOArrayList(arrayList);
                            centerStaffGroupListVO.add(chatUserGroupVO);
                        }
                    }
                    for (SubUserVO subUserVO : sharedStaffList) {
                        if (subUserVO.getUserFullName().toLowerCase(Locale.getDefault()).contains(charText)) {
                            ArrayList<SubUserVO> arrayList = new ArrayList<>();
                            arrayList.add(subUserVO);
                            chatUserGroupVO = new ChatUserGroupVO();
                            chatUserGroupVO.setSubUserVOArrayList(arrayList);
                            sharedStaffGroupListVO.add(chatUserGroupVO);
                        }
                    }
                }
                // Example: the query 'an' with center staff Anna, Bob and Dana and shared staff
                // Sam gives a Center Staff header, an Anna row and a Dana row, with no Shared
                // Staff section because nothing matched there.
                if (charText.length() != 0) {
                    if (centerStaffGroupListVO != null && centerStaffGroupListVO.size() > 0) {
                        chatUserGroupVO = new ChatUserGroupVO();
                        chatUserGroupVO.setListHeader("Center Staff");
                        searchChatUserGroupVOArrayList.add(chatUserGroupVO);
                        searchChatUserGroupVOArrayList.addAll(centerStaffGroupListVO);
                    }
                    if (sharedStaffGroupListVO != null && sharedStaffGroupListVO.size() > 0) {
                        chatUserGroupVO = new ChatUserGroupVO();
                        chatUserGroupVO.setListHeader("Shared Staff");
                        searchChatUserGroupVOArrayList.add(chatUserGroupVO);
                        searchChatUserGroupVOArrayList.addAll(sharedStaffGroupListVO);
                    }
                }
                if (searchChatUserGroupVOArrayList.size() > 0) {
                    chatUserRecyclerView.setVisibility(View.VISIBLE);
                    chatUserGroupListAdapter = new ChatUserGroupListAdapter(getApplicationContext(), searchChatUserGroupVOArrayList);
                    chatUserRecyclerView.setAdapter(chatUserGroupListAdapter);
                } else {
                    chatUserRecyclerView.setVisibility(View.GONE);
                    noUserAvailable.setVisibility(View.VISIBLE);
                }
                // The adapter is built over the search list again whatever the count was, so even
                // an empty result leaves the hidden recycler view bound to the empty search list.
                chatUserGroupListAdapter = new ChatUserGroupListAdapter(getApplicationContext(), searchChatUserGroupVOArrayList);
                chatUserRecyclerView.setAdapter(chatUserGroupListAdapter);
                Log.e("List", "__________ELSE________________" + new Gson().toJson(searchChatUserGroupVOArrayList));
            }
        }
    }
}
