/*
 * Fills the staff and director sign-up forms one missing or bad field at a time and checks each
 * error. It then picks an address on the location screen and registers. To run that screen under
 * Robolectric, pickAddress sets the screen's geocoder answer through reflection, hands the Maps
 * library proxy delegates built by device, and runs the search filter on a worker thread. A taken
 * user name is refused by the server; a free one registers and leads back to the role's login. For
 * directors, the chosen time zone is found in the stored enquiries table.
 */
package com.lornerel.connect.jobs.account;

import android.app.Activity;
import android.app.Dialog;
import android.location.Address;
import android.location.Geocoder;
import android.widget.AutoCompleteTextView;
import android.widget.Filter;
import android.widget.Filterable;

import androidx.recyclerview.widget.RecyclerView;

import com.google.android.gms.maps.CameraUpdateFactory;
import com.google.android.gms.maps.GoogleMap;
import com.google.android.gms.maps.internal.ICameraUpdateFactoryDelegate;
import com.google.android.gms.maps.internal.IGoogleMapDelegate;
import com.google.gson.JsonObject;
import com.lornerel.connect.R;
import com.lornerel.connect.view.activities.LorneRelConnectLocationAddEditActivity;
import com.lornerel.connect.view.activities.LorneRelConnectLoginActivity;
import com.lornerel.connect.view.activities.LorneRelDirectorSignUpActivity;
import com.lornerel.connect.view.activities.LorneRelStaffSignUpActivity;
import com.lornerel.stubserver.StubStore;

import org.junit.Test;

import java.lang.reflect.Field;
import java.lang.reflect.Proxy;
import java.util.Collections;
import java.util.List;
import java.util.Locale;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

/**
 * Job 7: staff and director sign-up. The address is picked on the location screen with the Places
 * stand-in; the map and the geocoder there are the device's, handed in as Google Play services
 * and the platform would.
 */
public class SignUpJobTest extends AccountJobs {

    @Test
    public void staffSignUpChecksTheFormAndStoresTheEnquiry() {
        Activity signUp = signUpScreen(R.id.staff_btn);
        assertEquals(LorneRelStaffSignUpActivity.class, signUp.getClass());
        // With the form empty, the first name's error is the one set.
        click(signUp, R.id.registerBtn);
        assertEquals("Please enter first name.", error(signUp, R.id.staff_first_name));
        type(signUp, R.id.staff_first_name, "Maya");
        type(signUp, R.id.staff_last_name, "Patel");
        // An email with nothing after the @ fails the format check.
        type(signUp, R.id.staff_email, "maya.patel@");
        click(signUp, R.id.registerBtn);
        assertEquals("Please enter a valid email.", error(signUp, R.id.staff_email));
        type(signUp, R.id.staff_email, "maya.patel@example.com");
        // Six digits are too few for a mobile number, while the ten typed below pass; this error
        // is shown in its own text view, not on the field.
        type(signUp, R.id.staff_mobile, "604555");
        click(signUp, R.id.registerBtn);
        assertEquals(app.getString(R.string.enter_valid_mobile_number), text(signUp.getWindow().getDecorView(), R.id.err_txt_mobilephone));
        type(signUp, R.id.staff_mobile, "6045550199");
        type(signUp, R.id.username, "staff1");
        click(signUp, R.id.registerBtn);
        // Every typed field now passes, so the address is the only thing still missing.
        assertEquals(app.getString(R.string.address_errtext), error(signUp, R.id.address_field));

        // Picking the address returns a new form activity, so signUp is reassigned and the typed
        // values are checked to have survived the trip.
        signUp = pickAddress(signUp, "Canada Place", canadaPlace());
        assertEquals("Maya", text(signUp.getWindow().getDecorView(), R.id.staff_first_name));
        assertEquals("staff1", text(signUp.getWindow().getDecorView(), R.id.username));
        // The field joins the geocoded parts with commas: street number, street, city, province,
        // country and postal code, in that order.
        assertEquals("999, Canada Pl, Vancouver, British Columbia, Canada, V6C 3E1", text(signUp.getWindow().getDecorView(), R.id.address_field));
        click(signUp, R.id.registerBtn);
        Dialog refusal = waitForDialog();
        // staff1 is an existing user name, so the server refuses the enquiry; the form stays open
        // and only the user name is changed.
        assertEquals("The user name staff1 is already taken. Please choose another.", message(refusal));
        ok(refusal);

        type(signUp, R.id.username, "maya.patel");
        click(signUp, R.id.registerBtn);
        Dialog registered = waitForDialog();
        assertEquals(app.getString(R.string.register_success_message), message(registered));
        ok(registered);
        Activity login = waitForNext(signUp);
        assertEquals(LorneRelConnectLoginActivity.class, login.getClass());
        assertEquals(app.getString(R.string.signup_staff_text_description), text(login.getWindow().getDecorView(), R.id.intrested_role_text));
    }

    @Test
    public void directorSignUpChecksTheFormAndStoresTheEnquiry() {
        Activity signUp = signUpScreen(R.id.director_btn);
        assertEquals(LorneRelDirectorSignUpActivity.class, signUp.getClass());
        // fillDirectorForm returns the form activity that the address pick led back to, not the
        // one passed in.
        signUp = fillDirectorForm(signUp);
        // A staff count of zero fails its check; 12 passes and moves the error on to the time
        // zone.
        type(signUp, R.id.noof_staffs, "0");
        click(signUp, R.id.registerBtn);
        assertEquals(app.getString(R.string.number_of_staff_count_error), error(signUp, R.id.noof_staffs));
        type(signUp, R.id.noof_staffs, "12");
        click(signUp, R.id.registerBtn);
        assertEquals(app.getString(R.string.timezone_err), error(signUp, R.id.timezone_field));

        // Row 4 of the time zone sheet is the one shown after the pick as (GMT -08:00) US/Pacific.
        pickTimeZone(signUp, 4);
        type(signUp, R.id.center_phone, "6045550188");
        // Picking the address again keeps the time zone and the centre phone.
        signUp = pickAddress(signUp, "Canada Place", canadaPlace());
        assertEquals("(GMT -08:00) US/Pacific", text(signUp.getWindow().getDecorView(), R.id.timezone_field));
        // The phone number typed as ten digits is shown formatted: 6045550188 becomes (604)
        // 555-0188.
        assertEquals("(604) 555-0188", text(signUp.getWindow().getDecorView(), R.id.center_phone));
        click(signUp, R.id.registerBtn);
        Dialog registered = waitForDialog();
        assertEquals(app.getString(R.string.register_success_message), message(registered));
        ok(registered);
        Activity login = waitForNext(signUp);
        assertEquals(app.getString(R.string.signup_director_text_description), text(login.getWindow().getDecorView(), R.id.intrested_role_text));
        // The last row of the enquiries table is this sign-up, and its timeZone holds only the
        // zone id, without the GMT label shown on the form.
        List<JsonObject> enquiries = StubStore.table("enquiries");
        assertEquals("US/Pacific", enquiries.get(enquiries.size() - 1).get("timeZone").getAsString());
    }

    /** From the app's start: the role's login screen, then its sign-up link. */
    private Activity signUpScreen(int roleButton) {
        Activity login = loginScreen(roleButton);
        click(login, R.id.signup_text);
        return waitForNext(login);
    }

    /** Fills the director form, the address picked on the location screen; returns the refilled form. */
    private Activity fillDirectorForm(Activity signUp) {
        type(signUp, R.id.director_first_name, "Omar");
        type(signUp, R.id.director_last_name, "Haddad");
        type(signUp, R.id.director_email, "omar@sunrise.example");
        type(signUp, R.id.dir_mobile, "6045550177");
        type(signUp, R.id.centername, "Sunrise Kids");
        // The address is picked before the staff count is typed, so the count goes into the form
        // that the pick returns.
        signUp = pickAddress(signUp, "Canada Place", canadaPlace());
        type(signUp, R.id.noof_staffs, "12");
        return signUp;
    }

    /** Taps the time zone field and the sheet's row at the position. */
    private void pickTimeZone(Activity signUp, int position) {
        click(signUp, R.id.timezone_field);
        Dialog sheet = waitForDialog();
        RecyclerView zones = sheet.findViewById(R.id.bottom_sheet_list_view);
        // position counts the sheet's laid-out children, so the row has to be on screen; the click
        // goes to the inner sheet_data view.
        zones.getChildAt(position).findViewById(R.id.sheet_data).performClick();
        idle();
    }

    /**
     * Opens the location screen from the sign-up form, searches with the Places stand-in, taps the
     * first suggestion and "update"; returns the sign-up form it leads back to.
     */
    private Activity pickAddress(Activity signUp, String search, Address deviceAddress) {
        click(signUp, R.id.select_address_text);
        LorneRelConnectLocationAddEditActivity location = (LorneRelConnectLocationAddEditActivity) waitForNext(signUp);
        // The location screen's own Geocoder is reached through reflection, and its shadow is told
        // to answer every reverse lookup with the given address.
        shadowOf(geocoder(location)).setFromLocation(Collections.singletonList(deviceAddress));
        // The camera update factory is given a proxy delegate, so the camera updates the screen
        // builds have something to call.
        CameraUpdateFactory.zza(device(ICameraUpdateFactoryDelegate.class));
        // A GoogleMap wrapping a proxy delegate is passed to onMapReady, the callback the screen
        // gets once a map is loaded.
        location.onMapReady(new GoogleMap(device(IGoogleMapDelegate.class)));

        // A device filters suggestions on the filter's worker thread; Robolectric's Filter runs on
        // the calling thread, and the Places task may not be awaited on the main thread.
        AutoCompleteTextView searchField = location.findViewById(R.id.autoCompleteTextView);
        // With false, setText does not start filtering itself, so the only filtering run is the
        // one started below.
        searchField.setText(search, false);
        Filter filter = ((Filterable) searchField.getAdapter()).getFilter();
        // The filter runs on its own thread and the test joins it, then idles the main thread, so
        // the suggestions are in the adapter before the first one is tapped.
        Thread worker = new Thread(() -> filter.filter(search));
        worker.start();
        try {
            worker.join();
        } catch (InterruptedException e) {
            // An interrupt while waiting fails the test instead of tapping a suggestion that may
            // not be there.
            throw new AssertionError(e);
        }
        idle();
        // The listener is called directly for position 0, the first suggestion; it gets null for
        // the parent and the view, so only the position tells it what was picked.
        searchField.getOnItemClickListener().onItemClick(null, null, 0, 0);
        idle();
        // Tapping update leads back to the sign-up form, which this helper returns as the next
        // activity.
        click(location, R.id.update_location);
        return waitForNext(location);
    }

    /** What the device's geocoder tells for Canada Place. */
    private static Address canadaPlace() {
        // Only the parts that the address field shows are set, so the expected text can be traced
        // back field by field.
        Address address = new Address(Locale.CANADA);
        address.setSubThoroughfare("999");
        address.setThoroughfare("Canada Pl");
        address.setLocality("Vancouver");
        address.setAdminArea("British Columbia");
        address.setCountryName("Canada");
        address.setPostalCode("V6C 3E1");
        return address;
    }

    private static Geocoder geocoder(Activity location) {
        try {
            // The private field is looked up by the name geocoder; if the activity no longer has
            // that field, the helper fails with an AssertionError.
            Field field = LorneRelConnectLocationAddEditActivity.class.getDeclaredField("geocoder");
            field.setAccessible(true);
            return (Geocoder) field.get(location);
        } catch (ReflectiveOperationException e) {
            throw new AssertionError(e);
        }
    }

    /**
     * A Google Play services interface that accepts every call, as the device's map service does
     * for markers and camera moves; calls that return one of its interfaces get another such object.
     */
    private static <T> T device(Class<T> type) {
        // The handler answers by the method called. It gives identity-based equals, hashCode and
        // toString, and a new proxy for any interface return type. For boolean, float and int it
        // returns false, 0f and 0, and null for everything else.
        return type.cast(Proxy.newProxyInstance(type.getClassLoader(), new Class<?>[]{type}, (proxy, method, args) -> {
            Class<?> result = method.getReturnType();
            if (method.getName().equals("equals")) {
                // equals compares identity, so a proxy is equal only to itself.
                return proxy == args[0];
            } else if (method.getName().equals("hashCode")) {
                return System.identityHashCode(proxy);
            } else if (method.getName().equals("toString")) {
                return type.getSimpleName();
            } else if (result.isInterface()) {
                // Each call that returns an interface gets a new proxy of that interface, so
                // chained calls on a returned delegate do not meet null.
                return device(result);
            } else if (result == boolean.class) {
                return false;
            } else if (result == float.class) {
                return 0f;
            } else if (result == int.class) {
                return 0;
            }
            // Void methods and any return type not handled above get null.
            return null;
        }));
    }
}
