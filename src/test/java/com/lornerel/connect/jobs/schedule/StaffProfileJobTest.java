/*
 * Robolectric tests that log in as staff1 and drive the staff profile screens: the profile view,
 * its picture upload, the edit form and the home-location picker. openProfile fills the shared
 * profile field, which choosePictureFrom and assertPermissionsAsked then read, so every test calls
 * it (directly or through openEditProfile or openLocation) before those helpers. Results are
 * checked by waiting on the views, on shared preferences and on files the server serves back.
 * DeviceGeocoder answers address lookups from a static map that is emptied before each test.
 * DeviceFilter makes autocomplete filtering run off the main thread.
 */
package com.lornerel.connect.jobs.schedule;

import android.Manifest;
import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Color;
import android.graphics.drawable.BitmapDrawable;
import android.location.Address;
import android.location.Geocoder;
import android.net.Uri;
import android.os.Environment;
import android.os.Handler;
import android.os.Looper;
import android.provider.MediaStore;
import android.view.View;
import android.widget.AutoCompleteTextView;
import android.widget.Filter;
import android.widget.ImageView;

import androidx.core.content.FileProvider;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.gms.maps.model.LatLng;
import com.lornerel.connect.R;
import com.lornerel.connect.utility.LorneRelConnectSharedPreferenceManager;
import com.lornerel.connect.view.activities.LorneRelConnectLocationAddEditActivity;
import com.lornerel.connect.view.activities.LorneRelStaffEditProfileActivity;
import com.lornerel.connect.view.activities.LorneRelStaffDashBoardViewActivity;
import com.lornerel.connect.view.activities.LorneRelStaffProfileViewActivity;
import com.rengwuxian.materialedittext.MaterialEditText;

import org.junit.Before;
import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.Implementation;
import org.robolectric.annotation.Implements;
import org.robolectric.annotation.RealObject;
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.shadows.ShadowEnvironment;

import java.io.File;
import java.io.FileOutputStream;
import java.io.InputStream;
import java.io.OutputStream;
import java.lang.reflect.Field;
import java.lang.reflect.Method;
import java.net.URL;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.HashMap;
import java.util.List;
import java.util.Locale;
import java.util.Map;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/**
 * Jobs 3 to 6, the staff profile of staff1: viewing it (with the home on the map), a new picture
 * from the camera or the gallery, editing the profile, and a new home location picked through the
 * Places stand-in. The device's parts are handed in: the map to onMapReady, the camera's picture
 * through the capture URI, the gallery's through its content provider, and the geocoder's answers
 * (DeviceGeocoder).
 */
@Config(shadows = {StaffProfileJobTest.DeviceGeocoder.class, StaffProfileJobTest.DeviceFilter.class})
public class StaffProfileJobTest extends StaffJobsAppTest {

    // Set by openProfile and, after a save, replaced with the profile screen that the edit or
    // location screen started (through next); the picture helpers act on whichever screen it
    // holds.
    private LorneRelStaffProfileViewActivity profile;

    // Runs before each test because ADDRESSES is static, so addresses registered by one test would
    // otherwise be found by the next one's lookups.
    @Before
    public void noAddressesYet() {
        DeviceGeocoder.ADDRESSES.clear();
    }

    @Test
    public void profileShowsEveryFieldAndTheHomeOnTheMap() {
        openProfile();
        assertEquals("emma.wilson@example.com", text(profile, R.id.sub_email));
        assertEquals("+1 (604) 555-0201", text(profile, R.id.sub_home_mobile));
        // With no mobile number stored, the mobile row and its divider stay hidden;
        // editedProfileIsSavedAndShown checks that both appear once a mobile number is saved.
        assertEquals(View.GONE, profile.findViewById(R.id.sub_work_mobile).getVisibility());
        assertEquals(View.GONE, profile.findViewById(R.id.divider_line).getVisibility());
        assertEquals("Diploma in Early Childhood Education", text(profile, R.id.sub_qualification));
        assertEquals("Lead Teacher", text(profile, R.id.sub_position));
        assertEquals("Toddler,Preschool", text(profile, R.id.sub_age_group));
        assertEquals("24.00", text(profile, R.id.sub_pay_per_hour));
        assertEquals("20.0 Miles", text(profile, R.id.sub_assignment_radius));
        assertEquals("2 Units", text(profile, R.id.sub_ece_units));

        // The test skips the map fragment and hands the screen a map itself, then reads back the
        // marker placed at staff1's stored home.
        DeviceMap map = new DeviceMap();
        profile.onMapReady(map.map);
        assertEquals(new LatLng(49.2820, -123.1210), map.onlyMarker().getPosition());
    }

    @Test
    public void pictureFromTheCameraIsUploadedAndShown() throws Exception {
        openProfile();
        // Granting both permissions first makes Take Photo start the camera at once instead of
        // asking, as pictureNeedsPermissionsAndComesFromTheGalleryToo checks.
        shadowOf(app).grantPermissions(Manifest.permission.CAMERA, Manifest.permission.WRITE_EXTERNAL_STORAGE);
        // Has to run before the capture URI is built, or the provider would hand out roots worked
        // out for the old storage folder.
        useDeviceStorage();
        choosePictureFrom("Take Photo");
        ShadowActivity.IntentForResult camera = shadowOf(profile).getNextStartedActivityForResult();
        assertEquals(MediaStore.ACTION_IMAGE_CAPTURE, camera.intent.getAction());
        Uri output = camera.intent.getParcelableExtra(MediaStore.EXTRA_OUTPUT);
        assertTrue(output.toString(), output.toString().startsWith("content://com.lornerel.connect.provider/external_files/Pictures/"));
        // The URI's path after "/external_files" is relative to external storage, so
        // ".../external_files/Pictures/x.jpg" maps to "<external>/Pictures/x.jpg"; the test writes
        // the camera's picture to that file itself.
        File photo = new File(Environment.getExternalStorageDirectory(), output.getPath().substring("/external_files".length()));
        try (OutputStream out = new FileOutputStream(photo)) {
            // A 3000 x 2000 image keeps the 3:2 shape that waitForThePhoto later looks for.
            picture(3000, 2000).compress(Bitmap.CompressFormat.JPEG, 95, out);
        }
        // The result carries no data, so the app has to read the picture from the file behind the
        // URI it handed to the camera.
        shadowOf(profile).receiveResult(camera.intent, Activity.RESULT_OK, null);

        closeResultDialog("Your profile picture has been updated successfully.");
        String url = LorneRelConnectSharedPreferenceManager.getInstance().getSharedPreferences().getString("USER_PROFILE_IMAGE");
        assertTrue(url, url.startsWith(app.getString(R.string.app_server_base_url) + "files/"));
        try (InputStream in = new URL(url).openStream()) {
            Bitmap served = BitmapFactory.decodeStream(in);
            // The upload comes back scaled down with its shape kept: 3000 x 2000 at 1024 wide
            // gives 2000 × 1024 / 3000 = 682.7, which is 683 pixels high.
            assertEquals(1024, served.getWidth());
            assertEquals(683, served.getHeight());
        }
        waitForThePhoto(profile.findViewById(R.id.sub_profile_pic));

        // The profile names the same address from now on, and the dashboard shows it too.
        LorneRelStaffProfileViewActivity again = openScreen(LorneRelStaffProfileViewActivity.class);
        waitForThePhoto(again.findViewById(R.id.sub_profile_pic));
        Activity dashboard = openScreen(LorneRelStaffDashBoardViewActivity.class);
        waitForThePhoto(dashboard.findViewById(R.id.toolbar_profile_icon));
    }

    /**
     * Waits, frame by frame (Picasso sizes the picture to the view when it is drawn), until the
     * view shows the 3:2 photo; the placeholders are square.
     */
    private void waitForThePhoto(ImageView view) {
        // The view's resource entry name goes into the wait's description, so a timeout says which
        // image never arrived.
        waitUntil("the photo in " + app.getResources().getResourceEntryName(view.getId()), () -> {
            // Each poll lets queued work run, so the image load and the layout pass it waits for
            // can finish.
            settle();
            if (!(view.getDrawable() instanceof BitmapDrawable)) {
                return false;
            }
            Bitmap shown = ((BitmapDrawable) view.getDrawable()).getBitmap();
            // A 3:2 photo gives 1.5; the loaded 1024 x 683 copy gives 1.499, which is inside the
            // 0.05 margin, while a square placeholder gives 1.0 and keeps the wait going.
            return Math.abs(shown.getWidth() / (double) shown.getHeight() - 1.5) < 0.05;
        });
    }

    /**
     * The code's checks: the camera needs the camera and storage permissions and the gallery the
     * storage one (each is asked for first); a cancelled camera uploads nothing; a picture picked
     * in the gallery (found by its file path) is uploaded.
     */
    @Test
    public void pictureNeedsPermissionsAndComesFromTheGalleryToo() throws Exception {
        openProfile();
        // No permissions are granted yet, so each choice only asks for them: request code 1 for
        // the camera, 2 for the gallery.
        choosePictureFrom("Take Photo");
        assertPermissionsAsked(1, Manifest.permission.CAMERA, Manifest.permission.WRITE_EXTERNAL_STORAGE);
        choosePictureFrom("Choose from Gallery");
        assertPermissionsAsked(2, Manifest.permission.READ_EXTERNAL_STORAGE, Manifest.permission.WRITE_EXTERNAL_STORAGE);

        shadowOf(app).grantPermissions(Manifest.permission.CAMERA, Manifest.permission.WRITE_EXTERNAL_STORAGE,
                Manifest.permission.READ_EXTERNAL_STORAGE);
        useDeviceStorage();
        choosePictureFrom("Take Photo");
        // With the permissions granted, Take Photo now starts the camera, which returns a
        // cancelled result.
        shadowOf(profile).receiveResult(shadowOf(profile).getNextStartedActivityForResult().intent, Activity.RESULT_CANCELED, null);
        idle();
        // Nothing is stored under IMAGE_CACHE after the cancel.
        assertNull(LorneRelConnectSharedPreferenceManager.getInstance().getSharedPreferences().getString("IMAGE_CACHE"));

        File picked = new File(app.getCacheDir(), "gallery.png");
        try (FileOutputStream out = new FileOutputStream(picked)) {
            picture(400, 300).compress(Bitmap.CompressFormat.PNG, 100, out);
        }
        // DeviceGallery gets this file's path before it is registered for the "media" authority,
        // so the picked content URI below leads to this file.
        DeviceGallery.path = picked.getAbsolutePath();
        Robolectric.setupContentProvider(DeviceGallery.class, "media");
        choosePictureFrom("Choose from Gallery");
        ShadowActivity.IntentForResult gallery = shadowOf(profile).getNextStartedActivityForResult();
        // The gallery is opened through a chooser, so the ACTION_PICK intent is the one carried in
        // EXTRA_INTENT.
        assertEquals(Intent.ACTION_PICK, ((Intent) gallery.intent.getParcelableExtra(Intent.EXTRA_INTENT)).getAction());
        shadowOf(profile).receiveResult(gallery.intent, Activity.RESULT_OK,
                new Intent().setData(Uri.parse("content://media/external/images/media/7")));
        closeResultDialog("Your profile picture has been updated successfully.");
        String url = LorneRelConnectSharedPreferenceManager.getInstance().getSharedPreferences().getString("USER_PROFILE_IMAGE");
        try (InputStream in = new URL(url).openStream()) {
            // A 400-wide picture comes back at its own width, unlike the 3000-wide camera photo.
            assertEquals(400, BitmapFactory.decodeStream(in).getWidth());
        }
    }

    @Test
    public void editedProfileIsSavedAndShown() {
        LorneRelStaffEditProfileActivity edit = openEditProfile();
        type(edit, R.id.sub_first_name, "Emily");
        type(edit, R.id.sub_email, "emily.wilson@example.com");
        type(edit, R.id.sub_mobile_phone_view, "6045550299");
        // The ten typed digits are shown formatted as "(604) 555-0299".
        assertEquals("(604) 555-0299", text(edit, R.id.sub_mobile_phone_view));
        click(edit, R.id.assignment_radius);
        Dialog radius = nextDialog();
        RecyclerView choices = radius.findViewById(R.id.bottom_sheet_list_view);
        // The sheet's list lays out rows asynchronously, so the wait holds until row 5 exists.
        waitUntil("the radius choices", () -> choices.findViewHolderForAdapterPosition(5) != null);
        assertEquals(10, choices.getAdapter().getItemCount());
        View thirty = choices.findViewHolderForAdapterPosition(5).itemView;
        // Of the sheet's 10 radius choices, position 5 reads "30"; the form shows "30" while the
        // profile later shows "30.0 Miles".
        assertEquals("30", text(thirty, R.id.sheet_data));
        thirty.performClick();
        idle();
        assertEquals("30", text(edit, R.id.assignment_radius));

        click(edit, R.id.sub_update_profile_btn);
        closeResultDialog("Your profile has been updated successfully.");
        // After the save, the edit screen starts a new profile screen, and that screen is the one
        // checked.
        profile = (LorneRelStaffProfileViewActivity) next(edit);
        waitUntil("the new name", () -> text(profile, R.id.sub_name).equals("Emily Wilson"));
        assertEquals("emily.wilson@example.com", text(profile, R.id.sub_email));
        // The new number appears as the work mobile, staff1's existing number stays as the home
        // mobile, and the divider between them becomes visible.
        assertEquals("+1 (604) 555-0299", text(profile, R.id.sub_work_mobile));
        assertEquals("+1 (604) 555-0201", text(profile, R.id.sub_home_mobile));
        assertEquals(View.VISIBLE, profile.findViewById(R.id.divider_line).getVisibility());
        assertEquals("30.0 Miles", text(profile, R.id.sub_assignment_radius));
    }

    /**
     * The form's checks (names, e-mail, both phones, the mobile number required) stop the save on
     * the spot; the server refuses another account's e-mail.
     */
    @Test
    public void editProfileChecksTheFormAndTheServerRefusesATakenEmail() {
        LorneRelStaffEditProfileActivity edit = openEditProfile();
        // A name made only of a space is refused like an empty one.
        type(edit, R.id.sub_first_name, " ");
        click(edit, R.id.sub_update_profile_btn);
        assertEquals("Please enter first name.", ((MaterialEditText) edit.findViewById(R.id.sub_first_name)).getError().toString());
        type(edit, R.id.sub_first_name, "Emma");
        type(edit, R.id.sub_email, "emma.wilson@");
        click(edit, R.id.sub_update_profile_btn);
        assertEquals("Please enter a valid email.", ((MaterialEditText) edit.findViewById(R.id.sub_email)).getError().toString());
        // This address belongs to another account; it passes the form checks and is refused only
        // by the server at the end.
        type(edit, R.id.sub_email, "liam.brown@example.com");
        // Five digits are too few for a mobile number; the error goes to the view named
        // err_txt_sub_homephone.
        type(edit, R.id.sub_mobile_phone_view, "60455");
        click(edit, R.id.sub_update_profile_btn);
        assertEquals("Please enter a valid mobile number", text(edit, R.id.err_txt_sub_homephone));
        type(edit, R.id.sub_mobile_phone_view, "");
        // With the mobile field cleared, a six-digit home number is refused in
        // err_txt_sub_workphone.
        type(edit, R.id.sub_work_phone_view, "604555");
        click(edit, R.id.sub_update_profile_btn);
        assertEquals("Please enter a valid home number", text(edit, R.id.err_txt_sub_workphone));
        type(edit, R.id.sub_work_phone_view, "6045550201");
        // A valid home number alone is not enough: the mobile number is required.
        click(edit, R.id.sub_update_profile_btn);
        assertEquals("Please enter mobile phone number.", text(edit, R.id.err_txt_sub_homephone));
        assertEquals(View.VISIBLE, edit.findViewById(R.id.err_txt_sub_homephone).getVisibility());

        type(edit, R.id.sub_mobile_phone_view, "6045550299");
        click(edit, R.id.sub_update_profile_btn);
        closeResultDialog("This e-mail is already used by another account.");
        // After the server refuses the e-mail, the form stays open and no screen is started.
        assertNull(shadowOf(edit).getNextStartedActivity());
    }

    @Test
    public void homePickedThroughPlacesIsSavedAndShownOnTheProfile() {
        // Two points are registered: staff1's current home and the place the search will pick.
        DeviceGeocoder.answer(49.2820, -123.1210, "800", "Robson St", "Vancouver", "V6Z 3B7");
        DeviceGeocoder.answer(49.2734, -123.1038, "1455", "Quebec St", "Vancouver", "V6A 3Z7");
        LorneRelConnectLocationAddEditActivity location = openLocation();
        // The address text joins number, street and city with commas, then region and country with
        // only a space between them, then the postal code.
        assertEquals("800, Robson St, Vancouver, British Columbia Canada, V6Z 3B7", text(location, R.id.selected_location));
        DeviceMap map = new DeviceMap();
        location.onMapReady(map.map);
        assertEquals(new LatLng(49.2820, -123.1210), map.onlyMarker().getPosition());

        AutoCompleteTextView search = location.findViewById(R.id.autoCompleteTextView);
        // Setting text in the focused field starts filtering, which DeviceFilter runs on a worker
        // thread, so the test polls for suggestions.
        search.requestFocus();
        search.setText("Science");
        waitUntil("the places found", () -> placesFound(search));
        // Picks suggestion 0 by calling the listener directly; the views and the id are not needed
        // here.
        search.getOnItemClickListener().onItemClick(null, null, 0, 0);
        // The single marker moves to the picked place, and the second registered answer supplies
        // its address.
        waitUntil("the place on the map", () -> map.markers.size() == 1 && map.onlyMarker().getPosition().equals(new LatLng(49.2734, -123.1038)));
        assertEquals("1455, Quebec St, Vancouver, British Columbia Canada, V6A 3Z7", text(location, R.id.selected_location));

        click(location, R.id.update_location);
        closeResultDialog("Your location has been updated successfully.");
        profile = (LorneRelStaffProfileViewActivity) next(location);
        waitUntil("the profile", () -> text(profile, R.id.sub_name).equals("Emma Wilson"));
        DeviceMap profileMap = new DeviceMap();
        profile.onMapReady(profileMap.map);
        // The profile's map now shows the new home instead of the old one.
        assertEquals(new LatLng(49.2734, -123.1038), profileMap.onlyMarker().getPosition());
    }

    /**
     * A point the geocoder knows no address for builds no location: Update keeps the last one
     * built, and with none asks for one instead of sending a location without coordinates.
     */
    @Test
    public void locationWithoutAnAddressIsNotSent() {
        LorneRelConnectLocationAddEditActivity location = openLocation();
        // No addresses are registered, so the geocoder returns an empty list and no location is
        // built.
        location.onMapReady(new DeviceMap().map);
        click(location, R.id.update_location);
        closeResultDialog("Please select/search and add a location.");

        DeviceGeocoder.answer(49.2734, -123.1038, "1455", "Quebec St", "Vancouver", "V6A 3Z7");
        // The first click is on a registered point and builds a location; the second, at an
        // unknown point, builds none, so the text keeps the first address.
        location.onMapClick(new LatLng(49.2734, -123.1038));
        location.onMapClick(new LatLng(49.3000, -123.2000));
        assertEquals("1455, Quebec St, Vancouver, British Columbia Canada, V6A 3Z7", text(location, R.id.selected_location));
        click(location, R.id.update_location);
        closeResultDialog("Your location has been updated successfully.");
    }

    private void openProfile() {
        loginAsStaff1();
        profile = openScreen(LorneRelStaffProfileViewActivity.class);
        // The profile loads its data asynchronously, so the name being shown marks the screen as
        // ready.
        waitUntil("the profile", () -> text(profile, R.id.sub_name).equals("Emma Wilson"));
    }

    private LorneRelStaffEditProfileActivity openEditProfile() {
        openProfile();
        click(profile, R.id.profile_edit_icon);
        LorneRelStaffEditProfileActivity edit = (LorneRelStaffEditProfileActivity) next(profile);
        waitUntil("the form", () -> text(edit, R.id.sub_first_name).equals("Emma"));
        // staff1's single number is prefilled as the work phone, the mobile field is empty and the
        // radius shows as "20.0".
        assertEquals("(604) 555-0201", text(edit, R.id.sub_work_phone_view));
        assertEquals("", text(edit, R.id.sub_mobile_phone_view));
        assertEquals("20.0", text(edit, R.id.assignment_radius));
        return edit;
    }

    private LorneRelConnectLocationAddEditActivity openLocation() {
        openProfile();
        click(profile, R.id.map_edit_icon);
        return (LorneRelConnectLocationAddEditActivity) next(profile);
    }

    /**
     * As on a device, the public Pictures folder lies on the external storage, whose content URIs
     * the app's FileProvider gives out (Robolectric keeps the two apart). The provider keeps the
     * roots it worked out in a static, so they are worked out again for this test's folders.
     */
    private static void useDeviceStorage() throws ReflectiveOperationException {
        // External storage becomes the folder that holds the public Pictures folder, so Pictures
        // lies under it as on a device.
        ShadowEnvironment.setExternalStorageDirectory(Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_PICTURES).getParentFile().toPath());
        // FileProvider's private static cache is cleared so the next URI request works out its
        // roots again from the new directory.
        Field roots = FileProvider.class.getDeclaredField("sCache");
        roots.setAccessible(true);
        ((Map<?, ?>) roots.get(null)).clear();
    }

    /** The screen asked for the permissions (and started nothing else). */
    private void assertPermissionsAsked(int requestCode, String... permissions) {
        ShadowActivity.PermissionsRequest asked = shadowOf(profile).getLastRequestedPermission();
        // The request code and the order of the permissions must both match.
        assertEquals(requestCode, asked.requestCode);
        assertEquals(Arrays.asList(permissions), Arrays.asList(asked.requestedPermissions));
        // Drains every activity started for a result; each must be the system's permission
        // request, which shows that no camera or gallery was opened.
        for (ShadowActivity.IntentForResult started = shadowOf(profile).getNextStartedActivityForResult(); started != null;
             started = shadowOf(profile).getNextStartedActivityForResult()) {
            assertEquals("android.content.pm.action.REQUEST_PERMISSIONS", started.intent.getAction());
        }
    }

    /** Taps the camera icon and one of the bottom sheet's choices. */
    private void choosePictureFrom(String choice) {
        // Robolectric keeps every activity started so far in this list; only what the choice starts counts.
        while (shadowOf(profile).getNextStartedActivityForResult() != null) {
            // Only drains the list of started activities; each call takes the next one off the
            // list.
            continue;
        }
        click(profile, R.id.uploadCameraIcon);
        Dialog sheet = nextDialog();
        RecyclerView choices = sheet.findViewById(R.id.bottom_sheet_list_view);
        // The bottom sheet lays out its rows asynchronously, so the wait holds until the second
        // row exists.
        waitUntil("the choices", () -> choices.findViewHolderForAdapterPosition(1) != null);
        // Only the first two rows are looked at; their text is matched against the choice.
        for (int i = 0; i < 2; i++) {
            View row = choices.findViewHolderForAdapterPosition(i).itemView;
            if (text(row, R.id.sheet_data).equals(choice)) {
                row.performClick();
                idle();
                return;
            }
        }
        // Fails the test when neither row carries the requested text.
        throw new AssertionError("no choice " + choice);
    }

    /** The suggestion list of the Places adapter has no rows before its first answer. */
    private static boolean placesFound(AutoCompleteTextView search) {
        return search.getAdapter().getCount() > 0;
    }

    private String text(Activity activity, int id) {
        // Reads from the window's root view through the view-based text helper.
        return text(activity.getWindow().getDecorView(), id);
    }

    private static Bitmap picture(int width, int height) {
        // Only the size matters; the solid colour just gives the image encoder real pixels to
        // write.
        Bitmap bitmap = Bitmap.createBitmap(width, height, Bitmap.Config.ARGB_8888);
        bitmap.eraseColor(Color.rgb(30, 120, 200));
        return bitmap;
    }

    /** The device's geocoder: the address of each point the test names, none elsewhere. */
    @Implements(Geocoder.class)
    public static class DeviceGeocoder {
        /**
         * Maps a point rounded by key to its address; being static, it is shared by every Geocoder
         * the app creates.
         */
        private static final Map<String, Address> ADDRESSES = new HashMap<>();

        static void answer(double latitude, double longitude, String number, String street, String city, String postalCode) {
            // Every address is placed in British Columbia, Canada; only number, street, city,
            // postal code and coordinates vary.
            Address address = new Address(Locale.CANADA);
            address.setSubThoroughfare(number);
            address.setThoroughfare(street);
            address.setLocality(city);
            address.setAdminArea("British Columbia");
            address.setCountryName("Canada");
            address.setPostalCode(postalCode);
            address.setLatitude(latitude);
            address.setLongitude(longitude);
            // Uses the same key as the lookup, and a second answer for the same point replaces the
            // first.
            ADDRESSES.put(key(latitude, longitude), address);
        }

        @Implementation
        protected List<Address> getFromLocation(double latitude, double longitude, int maxResults) {
            List<Address> found = new ArrayList<>();
            if (ADDRESSES.containsKey(key(latitude, longitude))) {
                found.add(ADDRESSES.get(key(latitude, longitude)));
            }
            return found;
        }

        private static String key(double latitude, double longitude) {
            // Rounds to 4 decimals with Locale.US so the separator is always a dot; for example,
            // 49.28204 and 49.2820 both give "49.2820".
            return String.format(Locale.US, "%.4f,%.4f", latitude, longitude);
        }
    }

    /**
     * Filtering as on the device: performFiltering on a worker thread, the results published on
     * the main thread (Robolectric's own Filter runs both on the calling thread).
     */
    @Implements(Filter.class)
    public static class DeviceFilter {
        @RealObject
        private Filter filter;

        @Implementation
        protected void filter(CharSequence constraint, Filter.FilterListener listener) {
            // Created on the calling thread before the worker starts, and bound to the main looper
            // where the results must be published.
            Handler main = new Handler(Looper.getMainLooper());
            new Thread(() -> {
                try {
                    // performFiltering and publishResults are protected and FilterResults is a
                    // nested class, so they are reached by reflection.
                    Class<?> resultsType = Class.forName("android.widget.Filter$FilterResults");
                    Method perform = Filter.class.getDeclaredMethod("performFiltering", CharSequence.class);
                    Method publish = Filter.class.getDeclaredMethod("publishResults", CharSequence.class, resultsType);
                    perform.setAccessible(true);
                    publish.setAccessible(true);
                    Object results = perform.invoke(filter, constraint);
                    // Taken on the worker thread as -1 when there are no results, otherwise the
                    // results' count, and passed to the listener after publishing.
                    int count = results == null ? -1 : resultsType.getField("count").getInt(results);
                    // Publishing runs only when the main looper is next run, which the test's wait
                    // loops do.
                    main.post(() -> {
                        try {
                            publish.invoke(filter, constraint, results);
                        } catch (ReflectiveOperationException e) {
                            throw new AssertionError(e);
                        }
                        if (listener != null) {
                            listener.onFilterComplete(count);
                        }
                    });
                } catch (ReflectiveOperationException e) {
                    throw new AssertionError(e);
                }
            }, "Filter").start();
        }
    }

}
