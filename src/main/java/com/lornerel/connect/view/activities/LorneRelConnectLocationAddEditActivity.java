/*
 * Lets the user pick a location on a Google map by tapping it, dragging the marker or choosing a
 * Places autocomplete suggestion, and shows the reverse-geocoded address. Every selection path
 * ends in constructAddress, which rebuilds the shared addressBuilder text and the addressVO value
 * from Geocoder results. mMap stays null until onMapReady, and map updates are skipped before
 * then. The update button requires a non-null addressVO. It then either sends the location to the
 * staff service manager, whose reply comes back as an UpdateSubLocationEvent, or passes it with
 * the sign-up form values to the staff or director sign-up activity chosen by role.
 */
package com.lornerel.connect.view.activities;

import android.content.Context;
import android.content.Intent;
import android.location.Address;
import android.location.Geocoder;
import android.os.Bundle;
import android.view.MenuItem;
import android.view.View;
import android.view.inputmethod.InputMethodManager;
import android.widget.AdapterView;

import androidx.appcompat.widget.AppCompatAutoCompleteTextView;
import androidx.appcompat.widget.Toolbar;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.google.android.gms.maps.CameraUpdateFactory;
import com.google.android.gms.maps.GoogleMap;
import com.google.android.gms.maps.OnMapReadyCallback;
import com.google.android.gms.maps.SupportMapFragment;
import com.google.android.gms.maps.model.CameraPosition;
import com.google.android.gms.maps.model.LatLng;
import com.google.android.gms.maps.model.Marker;
import com.google.android.gms.maps.model.MarkerOptions;
import com.google.android.gms.tasks.OnFailureListener;
import com.google.android.gms.tasks.OnSuccessListener;
import com.google.android.libraries.places.api.Places;
import com.google.android.libraries.places.api.model.AutocompletePrediction;
import com.google.android.libraries.places.api.model.Place;
import com.google.android.libraries.places.api.net.FetchPlaceRequest;
import com.google.android.libraries.places.api.net.FetchPlaceResponse;
import com.google.android.libraries.places.api.net.PlacesClient;
import com.lornerel.connect.R;
import com.lornerel.connect.common.constants.LorneRelConnectResponseConstants;
import com.lornerel.connect.common.constants.LorneRelConnectTextConstants;
import com.lornerel.connect.common.valueobjects.LocationVO;
import com.lornerel.connect.common.valueobjects.SubUserVO;
import com.lornerel.connect.services.staffServices.LorneRelStaffServiceManager;
import com.lornerel.connect.utility.LorneRelConnectSharedPreferenceManager;
import com.lornerel.connect.utility.LorneRelConnectUtility;
import com.lornerel.connect.view.components.CommonTextHeavy;
import com.lornerel.connect.view.components.CommonTextMedium;
import com.lornerel.connect.view.context.LorneRelConnectApplication;
import com.lornerel.connect.view.event.DisplayAppAlertEvent;
import com.lornerel.connect.view.event.SuccessFailureForUpdateProfileEvent;
import com.lornerel.connect.view.event.UpdateSubLocationEvent;
import com.lornerel.connect.view.presenter.GooglePlacesAutoCompleteAdapter;

import de.hdodenhof.circleimageview.CircleImageView;

import java.io.IOException;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;
import java.util.Locale;

import javax.inject.Inject;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;

/**
 * Registers itself as the map-ready, map-click, marker-drag and autocomplete item-click listener,
 * so all of these callbacks land in the methods below and share the same fields.
 */
public class LorneRelConnectLocationAddEditActivity extends EventedBasedAppCompatActivity implements OnMapReadyCallback, GoogleMap.OnMapClickListener, GoogleMap.OnMarkerDragListener, AdapterView.OnItemClickListener {
    @BindView(R.id.app_toolbar_custom_title)
    Toolbar drawerToolbar;
    @BindView(R.id.toolbar_profile_icon)
    CircleImageView ProfileIcon;
    @BindView(R.id.autoCompleteTextView)
    AppCompatAutoCompleteTextView mAutocompleteTextView;
    @BindView(R.id.update_location)
    CommonTextHeavy updateLocation;
    @BindView(R.id.selected_location)
    CommonTextMedium mSelectedLocation;

    /**
     * The chosen location. It is null until constructAddress gets at least one geocoder result,
     * and isMapFetched blocks the update button while it is null. A geocode that finds nothing
     * leaves the previous value in place.
     */
    private LocationVO addressVO;

    GooglePlacesAutoCompleteAdapter googlePlacesAutoCompleteAdapter;

    private GoogleMap mMap;
    /**
     * Defaults to 0 when the intent has no subLocationId, and is copied into every LocationVO that
     * constructAddress builds.
     */
    private Long subLocationId;
    private String subLatitude;
    private String subLongitude;
    private String updatedLocation;
    /**
     * Start coordinates parsed from the intent. They stay 0.0 when either extra is missing, so the
     * map then opens at latitude 0, longitude 0.
     */
    private double startLat;
    private double startLong;
    /**
     * Recreated on each constructAddress call and read by the update button, so it holds the text
     * of the latest geocode, and is empty when that geocode found nothing.
     */
    private StringBuilder addressBuilder;
    private long userID;
    private Geocoder geocoder;
    /**
     * Camera used only for the first map load: it targets the start point at zoom 14 and bearing
     * 300 degrees, with no tilt.
     */
    private CameraPosition INIT;
    private String centerPhoneNumber;
    private String dirFirstName;
    private String dirLastName;
    private String dirEmailAddress;
    private String dirMobileNumber;
    private String dirCenterName;
    private String userName;
    private String dirNoOfStaff;
    private String dirUserName;
    private String dirTimeZone;
    private String RoleSelectedIntentValue;
    private boolean isFromSignUpPage;
    private boolean isStaffProfileLocationEdit;

    PlacesClient placesClient;
    SupportMapFragment mapFragment;
    @Inject
    LorneRelStaffServiceManager nexSubStaffServiceManager;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.staff_profile_edit_location_layout);
        // Binding must come before setSupportActionBar and the view calls below, because they use
        // the bound fields.
        ButterKnife.bind(this);
        setSupportActionBar(drawerToolbar);
        getSupportActionBar().setDisplayHomeAsUpEnabled(true);
        getSupportActionBar().setDisplayShowTitleEnabled(false);
        ProfileIcon.setVisibility(View.GONE);
        // Fills nexSubStaffServiceManager, which updateSubLocation needs when the update button is
        // pressed.
        LorneRelConnectApplication.get(this).applicationComponent(this).inject(this);
        userID = LorneRelConnectSharedPreferenceManager.getInstance().getSharedPreferences().getLong("USER_ID");
        subLatitude = getIntent().getStringExtra("subLatitude");
        subLongitude = getIntent().getStringExtra("subLongitude");
        subLocationId = getIntent().getLongExtra("subLocationId", 0);
        isStaffProfileLocationEdit = getIntent().getBooleanExtra("isStaffProfileEditLocation", false);
        RoleSelectedIntentValue = getIntent().getStringExtra("RoleSelectedIntentValue");
        isFromSignUpPage = getIntent().getBooleanExtra("isFromSignUpPage", false);

        geocoder = new Geocoder(this, Locale.getDefault());
        mapFragment = (SupportMapFragment) getSupportFragmentManager().findFragmentById(R.id.map);

        // Must run before the LatLng below is built. Otherwise the start point is 0,0 even when
        // coordinates were passed.
        setSubLatLng();

        // Update lat/lng
        LatLng lat_long = new LatLng(startLat, startLong);
        // Geocodes the start point now, so addressVO and the address text exist before the map
        // loads. onMapReady geocodes the same point again.
        constructAddress(lat_long);

        INIT = new CameraPosition.Builder().target(lat_long).zoom(14f).bearing(300f).tilt(0f).build();

        // onMapReady is called later. Until then mMap is null and every map update is skipped.
        mapFragment.getMapAsync(this);

        updateLocation.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // When no location has been geocoded yet, the only effect is the alert posted by
                // isMapFetched.
                if (isMapFetched()) {
                    // Editing an existing staff location saves it through the service. The sign-up
                    // path instead forwards the location to a sign-up screen.
                    if (isStaffProfileLocationEdit) {
                        mAutocompleteTextView.setText("");
                        updateSubLocation();
                    } else {
                        if (!addressBuilder.toString().isEmpty()) {
                            updatedLocation = addressBuilder.toString();
                        }
                        Intent intent;

                        // An empty role extra falls back to the role stored in shared preferences.
                        if (LorneRelConnectUtility.isEmpty(RoleSelectedIntentValue)) {
                            RoleSelectedIntentValue = LorneRelConnectSharedPreferenceManager.getInstance().getSharedPreferences()
                                    .getString("ROLE_SELECTED_BY_USER");
                        }

                        // Only the exact string Staff selects the staff sign-up screen. Any other
                        // role goes to the director screen, which also gets the center and
                        // staff-count fields.
                        if (RoleSelectedIntentValue.equals("Staff")) {
                            intent = new Intent(getApplication(), LorneRelStaffSignUpActivity.class);
                        } else {
                            intent = new Intent(getApplication(), LorneRelDirectorSignUpActivity.class);
                            intent.putExtra("no_of_staff", dirNoOfStaff);
                            intent.putExtra("username", dirUserName);
                            intent.putExtra("timezone", dirTimeZone);
                            intent.putExtra("centername", dirCenterName);
                            intent.putExtra("centerphone", centerPhoneNumber);
                        }

                        intent.putExtra("firstname", dirFirstName);
                        intent.putExtra("lastname", dirLastName);
                        intent.putExtra("email", dirEmailAddress);
                        intent.putExtra("mobile", dirMobileNumber);
                        intent.putExtra("updatedLocation", addressVO);
                        // Replaces the username put in the director branch. Both values were read
                        // from the same username extra, so the result does not change.
                        intent.putExtra("username", userName);
                        intent.putExtra("RoleSelectedIntentValue", RoleSelectedIntentValue);
                        // If the sign-up activity is already in the back stack, the activities
                        // above it are finished and it receives this intent.
                        intent.setFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
                        startActivity(intent);
                    }
                }
            }
        });

        // Initialization runs only when Places has not been initialized yet. createClient below
        // needs it to be done first.
        if (!Places.isInitialized()) {
            Places.initialize(getApplicationContext(), getResources().getString(R.string.google_maps_key));
        }
        placesClient = Places.createClient(this);
        // Must follow createClient, because the adapter is built with placesClient.
        initAutoCompleteTextView();

        // These fields are read only by the update click handler, which cannot run before onCreate
        // returns, so setting them after the listener is registered is enough.
        if (getIntent() != null) {
            dirFirstName = getIntent().getExtras().getString("firstname");
            dirLastName = getIntent().getExtras().getString("lastname");
            dirEmailAddress = getIntent().getExtras().getString("email");
            dirMobileNumber = getIntent().getExtras().getString("mobile");
            centerPhoneNumber = getIntent().getExtras().getString("centerphone");
            dirCenterName = getIntent().getExtras().getString("centername");
            userName = getIntent().getExtras().getString("username");
            dirNoOfStaff = getIntent().getExtras().getString("no_of_staff");
            dirUserName = getIntent().getExtras().getString("username");
            dirTimeZone = getIntent().getExtras().getString("timezone");

        }

    }

    @Override
    protected void onResume() {
        super.onResume();

        // chatMessageToolBarView comes from the base activity. It is shown by default and hidden
        // when the screen is opened from the sign-up page.
        if (chatMessageToolBarView != null) {
            chatMessageToolBarView.setVisibility(View.VISIBLE);

            if (isFromSignUpPage) {
                chatMessageToolBarView.setVisibility(View.GONE);
            }
        }
    }


    /**
     * Returns whether there is a location to save, meaning addressVO is non-null, and posts a
     * failure alert when there is not. It does not look at the map itself.
     */
    private boolean isMapFetched() {
        if (addressVO == null) {
            EventBus.getDefault().post(new DisplayAppAlertEvent("Please select/search and add a location.", null, true, LorneRelConnectTextConstants.FAILURE.getMessage(), null));
            return false;
        }
        return true;
    }

    // Initializing auto-complete.
    private void initAutoCompleteTextView() {
        // A threshold of 1 starts suggestions after the first typed character.
        mAutocompleteTextView.setThreshold(1);
        mAutocompleteTextView.setOnItemClickListener(this);
        googlePlacesAutoCompleteAdapter =
                new GooglePlacesAutoCompleteAdapter(this, placesClient);

        mAutocompleteTextView.setAdapter(googlePlacesAutoCompleteAdapter);
    }

    // For updating lat/lng whenever user does the "auto-complete" && clicks on one of the search-suggestions of auto-complete feature.
    @Override
    public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
        try {
            AutocompletePrediction item = googlePlacesAutoCompleteAdapter.getItem(position);
            InputMethodManager imm = (InputMethodManager) getSystemService(Context.INPUT_METHOD_SERVICE);
            // Hides the keyboard so the map is visible while the place is fetched.
            imm.hideSoftInputFromWindow(mAutocompleteTextView.getWindowToken(), 0);

            FetchPlaceRequest request = null;

            String placeId = null;
            if (item != null) {
                placeId = item.getPlaceId();
            }

            // Four fields are requested, but the success handler uses only LAT_LNG.
            List<Place.Field> listPlaceFields = Arrays.asList(Place.Field.ID, Place.Field.NAME, Place.Field.ADDRESS, Place.Field.LAT_LNG);
            // A null item or place id leaves request null, so no fetch is made.
            if (placeId != null) {
                request = FetchPlaceRequest.builder(placeId, listPlaceFields).build();
            }
            if (request != null) {
                placesClient.fetchPlace(request)
                        .addOnSuccessListener(new OnSuccessListener<FetchPlaceResponse>() {
                            @Override
                            public void onSuccess(FetchPlaceResponse response) {
                                // Ignored until the map is ready. moveMarker clears the map again,
                                // rebuilds addressVO from the place's coordinates and leaves one
                                // draggable "Tapped Location" marker.
                                if (mMap == null) {
                                    return;
                                }
                                mMap.clear();
                                mMap.addMarker(new MarkerOptions().position(response.getPlace().getLatLng()).title("Marker in Sydney"));
                                mMap.moveCamera(CameraUpdateFactory.newLatLngZoom(response.getPlace().getLatLng(), 14f));
                                moveMarker(response.getPlace().getLatLng());
                            }
                        })
                        .addOnFailureListener(new OnFailureListener() {
                            @Override
                            public void onFailure(Exception exception) {
                                exception.printStackTrace();
                            }
                        });
            }

        } catch (Exception e) {
            // Any exception thrown while handling the selection is printed, and the selection is
            // ignored.
            e.printStackTrace();
        }

    }

    /**
     * Behaves like a map tap: the marker is titled Tapped Location, and there is no jump to the
     * initial camera.
     */
    private void moveMarker(LatLng latLng) {
        gMapSetLatLngOnMap(latLng, "Tapped Location", false);
    }

    /**
     * Does nothing before onMapReady. It clears existing markers so only one remains, then
     * geocodes the point. It snaps to INIT first only when moveCameraPos is true, which happens on
     * the initial load. Finally it animates to the point and adds a draggable marker, whose drag
     * end geocodes again.
     */
    private void gMapSetLatLngOnMap(LatLng lat_lng, String title, boolean moveCameraPos) {
        if (mMap != null) {
            mMap.clear();
            constructAddress(lat_lng);
            if (moveCameraPos) {
                mMap.moveCamera(CameraUpdateFactory.newCameraPosition(INIT));
            }
            mMap.animateCamera(CameraUpdateFactory.newLatLng(lat_lng));
            Marker markerOptions = mMap.addMarker(new MarkerOptions().position(new LatLng(lat_lng.latitude, lat_lng.longitude)).title(title));
            markerOptions.setDraggable(true);
        }

    }

    /**
     * Sends only the location. The outcome is handled by onEvent when an UpdateSubLocationEvent is
     * posted.
     */
    private void updateSubLocation() {
        SubUserVO subUserVO = new SubUserVO();
        subUserVO.setSubUserLocationVO(addressVO);

        nexSubStaffServiceManager.updateSubLocation(subUserVO);
    }

    @Subscribe
    public void onEvent(UpdateSubLocationEvent updateSubLocationEvent) {
        // Turns the service reply into a SuccessFailureForUpdateProfileEvent. It carries the
        // success message when the status equals STATUS_SUCCESS, and the error message otherwise.
        if (updateSubLocationEvent.getSubUserVO().getStatus().equals(LorneRelConnectResponseConstants.STATUS_SUCCESS.getValue())) {
            EventBus.getDefault().post(new SuccessFailureForUpdateProfileEvent(updateSubLocationEvent.getSubUserVO().getSuccessMessage(), updateSubLocationEvent.getSubUserVO().getStatus(), true, false));
        } else {
            EventBus.getDefault().post(new SuccessFailureForUpdateProfileEvent(updateSubLocationEvent.getSubUserVO().getErrorMessage(), updateSubLocationEvent.getSubUserVO().getStatus(), true, false));
        }

    }

    // To update lat/lng in order to fetch selected address.
    private void setSubLatLng() {
        // Both extras must be present. Double.valueOf throws NumberFormatException on text that is
        // not a number.
        if (subLatitude != null && subLongitude != null) {
            startLat = Double.valueOf(subLatitude);
            startLong = Double.valueOf(subLongitude);
        }
    }

    // Constructing location, to be displayed in Map in a TextView.
    private void constructAddress(LatLng lat_lng) {
        // Starts empty so an IOException yields no address. In that case addressVO keeps the last
        // location built (null before the first), since it is built only inside the loop.
        List<Address> addresses = new ArrayList<>();
        try {
            // Asks for at most one result, so the loop below runs zero or one time. A null list is
            // treated as empty.
            addresses = geocoder.getFromLocation(lat_lng.latitude, lat_lng.longitude, 1);
            if (addresses == null) {
                addresses = new ArrayList<>();
            }
        } catch (IOException e) {
            e.printStackTrace();
        }

        // Example: sub-thoroughfare S, thoroughfare T, locality L, admin area A, country C and
        // postal code P give the text "S, T, L, A C, P" and addressLine1 "S, T". A missing part is
        // skipped together with its separator.
        addressBuilder = new StringBuilder();
        for (Address address : addresses) {
            addressVO = new LocationVO();
            if (address.getSubThoroughfare() != null && !address.getSubThoroughfare().trim().isEmpty()) {
                addressBuilder.append(address.getSubThoroughfare()).append(", ");
                addressVO.setAddressLine1(address.getSubThoroughfare());
            }
            if (address.getThoroughfare() != null && !address.getThoroughfare().trim().isEmpty()) {
                addressBuilder.append(address.getThoroughfare()).append(", ");
                // Joins the street number and the street name into one line when both are present.
                if (addressVO.getAddressLine1() != null && !addressVO.getAddressLine1().isEmpty()) {
                    addressVO.setAddressLine1(addressVO.getAddressLine1() + ", " + address.getThoroughfare());
                } else {
                    addressVO.setAddressLine1(address.getThoroughfare());
                }
            }
            if (address.getSubLocality() != null && !address.getSubLocality().trim().isEmpty()) {
                addressBuilder.append(address.getSubLocality()).append(", ");
                addressVO.setAddressLine2(address.getSubLocality());
            }
            if (address.getLocality() != null && !address.getLocality().trim().isEmpty()) {
                addressBuilder.append(address.getLocality()).append(", ");
                addressVO.setCity(address.getLocality());
            }
            if (address.getAdminArea() != null && !address.getAdminArea().trim().isEmpty()) {
                addressBuilder.append(address.getAdminArea()).append(" ");
                addressVO.setStateOrProvince(address.getAdminArea());
            }
            if (address.getCountryName() != null && !address.getCountryName().trim().isEmpty()) {
                addressBuilder.append(address.getCountryName()).append(", ");
                addressVO.setCountry(address.getCountryName());
            }
            if (address.getPostalCode() != null && !address.getPostalCode().trim().isEmpty()) {
                addressBuilder.append(address.getPostalCode());
                addressVO.setZipcode(address.getPostalCode());
                addressVO.setPostalCode(address.getPostalCode());
            }
            // The stored coordinates are the queried point, not any position taken from the
            // geocoder result.
            addressVO.setLatitude(String.valueOf(lat_lng.latitude));
            addressVO.setLongitude(String.valueOf(lat_lng.longitude));
            addressVO.setLocationId(subLocationId);
        }
        // An empty result leaves the previously shown address text in place.
        if (!addressBuilder.toString().isEmpty()) {
            mSelectedLocation.setText(addressBuilder.toString());
        }
    }

    // Map initialization.
    @Override
    public void onMapReady(GoogleMap googleMap) {
        // mMap must be set before gMapSetLatLngOnMap is called, because that method returns early
        // while mMap is null.
        mMap = googleMap;
        gMapSetLatLngOnMap(new LatLng(startLat, startLong), "Your Location", true);
        mMap.setOnMapClickListener(this);
        mMap.setOnMarkerDragListener(this);
    }

    @Override
    public void onMapClick(LatLng latLng) {
        // Each tap replaces the marker and geocodes the tapped point.
        gMapSetLatLngOnMap(latLng, "Tapped Location", false);
    }

    // Any menu item, including the up button, closes the screen.
    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        finish();
        return super.onOptionsItemSelected(item);
    }

    @Override
    public void onMarkerDragStart(Marker marker) {

    }

    @Override
    public void onMarkerDrag(Marker marker) {
    }

    // Updates the shown address when the user finishes dragging the marker.
    @Override
    public void onMarkerDragEnd(Marker marker) {
        constructAddress(marker.getPosition());
    }
}
