/*
 * Exercises the director's profile screens for user 1001 against the stub server. The first test
 * views the profile, edits the first name and home phone, and checks the new screen shown after
 * saving. It then writes a 2000 by 1500 JPEG to the cache, serves it through the DeviceGallery
 * content provider, and returns its URI as the result of the gallery chooser. Last, it checks that
 * the uploaded picture's URL is stored in shared preferences and on the user record, and can be
 * read back. The second test walks the edit form's checks in order, ending with the server
 * refusing an email another account uses, which must leave the stored email unchanged.
 */
package com.lornerel.connect.jobs.director;

import android.Manifest;
import android.app.Activity;
import android.content.Intent;
import android.net.Uri;
import android.view.View;
import android.widget.TextView;

import com.lornerel.connect.R;
import com.lornerel.connect.utility.LorneRelConnectSharedPreferenceManager;
import com.lornerel.stubserver.StubStore;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.shadows.ShadowActivity;

import java.awt.Color;
import java.awt.Graphics2D;
import java.awt.image.BufferedImage;
import java.io.File;
import java.io.InputStream;
import java.net.URL;

import javax.imageio.ImageIO;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/**
 * Job 7, the director's profile: viewing it, editing it (with the screen's checks and the
 * server's refusal), and a new picture picked from the gallery, compressed and uploaded.
 */
public class DirectorProfileJobTest extends DirectorJobs {

    @Test
    public void theProfileIsEditedAndGetsANewPicture() throws Exception {
        Activity profile = profile();
        View root = root(profile);
        assertEquals("sarah.miller@mapleleaf.example", text(root, R.id.staff_email));
        assertEquals("+1 (604) 555-0111", text(root, R.id.work_phone));
        // A missing home phone is shown as a dash.
        assertEquals("-", text(root, R.id.home_phone));

        click(profile, R.id.profile_edit_icon);
        Activity edit = waitForNext(profile);
        assertEquals("Sarah", text(root(edit), R.id.staff_first_name));
        type(edit, R.id.staff_first_name, "Sara");
        type(edit, R.id.staff_home_phone, "(604) 555-0199");
        click(edit, R.id.staff_update_profile_btn);
        messageDialog("Your profile has been updated successfully.").findViewById(R.id.ok_text).performClick();
        // Closing the success dialog opens a new profile screen, so the later checks and the
        // upload run on that screen, not the first one.
        Activity updated = waitForNext(edit);
        waitUntil("the new name", () -> "Sara Miller".equals(text(root(updated), R.id.staff_name)));
        assertEquals("+1 (604) 555-0199", text(root(updated), R.id.home_phone));

        // A photo from the gallery, larger than the app sends.
        File photo = new File(app.getCacheDir(), "gallery.jpg");
        // The image is filled with one colour and written by ImageIO as a JPEG for the provider to
        // serve.
        BufferedImage image = new BufferedImage(2000, 1500, BufferedImage.TYPE_INT_RGB);
        Graphics2D graphics = image.createGraphics();
        graphics.setColor(Color.ORANGE);
        graphics.fillRect(0, 0, 2000, 1500);
        graphics.dispose();
        ImageIO.write(image, "jpg", photo);
        // The static path is set before the provider is registered under the authority h7.gallery,
        // which the result URI below names.
        DeviceGallery.path = photo.getAbsolutePath();
        Robolectric.setupContentProvider(DeviceGallery.class, "h7.gallery");
        shadowOf(app).grantPermissions(Manifest.permission.READ_EXTERNAL_STORAGE);
        click(updated, R.id.uploadCameraIcon);
        tapInDialog("Choose from Gallery");
        // The chooser is answered directly with RESULT_OK and a content URI from the registered
        // provider, so no gallery screen is shown.
        ShadowActivity.IntentForResult pick = shadowOf(updated).getNextStartedActivityForResult();
        assertEquals(Intent.ACTION_CHOOSER, pick.intent.getAction());
        shadowOf(updated).receiveResult(pick.intent, Activity.RESULT_OK, new Intent().setData(Uri.parse("content://h7.gallery/images/1")));
        messageDialog("Your profile picture has been updated successfully.");
        String url = LorneRelConnectSharedPreferenceManager.getInstance().getSharedPreferences().getString("USER_PROFILE_IMAGE");
        // The stored URL must lie under the server's files path, and the user row in the stub
        // store must hold the same URL.
        assertTrue(url, url.startsWith(app.getString(R.string.app_server_base_url) + "files/"));
        assertEquals(url, StubStore.find("users", "userId", 1001).get("companyUserUrl").getAsString());
        // Opening the URL must yield at least one byte, so the uploaded file is served back.
        try (InputStream served = new URL(url).openStream()) {
            assertTrue(served.read() >= 0);
        }
    }

    @Test
    public void editChecksAndTheServersRefusalOfAnEmailInUse() {
        Activity profile = profile();
        click(profile, R.id.profile_edit_icon);
        Activity edit = waitForNext(profile);
        // A single space counts as empty for the first-name check.
        type(edit, R.id.staff_first_name, " ");
        click(edit, R.id.staff_update_profile_btn);
        assertEquals("Please enter first name.", error(edit, R.id.staff_first_name));
        type(edit, R.id.staff_first_name, "Sarah");
        // sarah@mapleleaf, with no domain suffix, is refused as an email.
        type(edit, R.id.staff_email, "sarah@mapleleaf");
        click(edit, R.id.staff_update_profile_btn);
        assertEquals("Please enter a valid email.", error(edit, R.id.staff_email));
        // Another account's address is entered so that, once the screen's checks pass, only the
        // server can refuse it.
        type(edit, R.id.staff_email, "david.clark@mapleleaf.example");
        // A partial phone number shows the home-phone error view rather than a field error.
        type(edit, R.id.staff_home_phone, "(604) 555");
        click(edit, R.id.staff_update_profile_btn);
        assertTrue(shown(root(edit), R.id.err_txt_staff_homephone));
        // With both phones empty the screen asks for one through a dialog, not a field error.
        type(edit, R.id.staff_home_phone, "");
        type(edit, R.id.staff_work_phone, "");
        click(edit, R.id.staff_update_profile_btn);
        messageDialog("Please enter any one phone number to proceed.").findViewById(R.id.ok_text).performClick();
        type(edit, R.id.staff_work_phone, "(604) 555-0111");
        click(edit, R.id.staff_update_profile_btn);
        messageDialog("This email is already used by another account.");
        // The refusal must leave user 1001's stored email as it was.
        assertEquals("sarah.miller@mapleleaf.example", StubStore.find("users", "userId", 1001).get("companyUserEmail").getAsString());
    }

    /**
     * Logs in as the director, opens the profile from the toolbar icon, and waits until the full
     * name has loaded.
     */
    private Activity profile() {
        Activity dashboard = director();
        click(dashboard, R.id.toolbar_profile_icon);
        Activity profile = waitForNext(dashboard);
        waitUntil("the profile", () -> "Sarah Miller".equals(text(root(profile), R.id.staff_name)));
        return profile;
    }

    /**
     * Returns the field's error text, or null when none is set.
     */
    private String error(Activity screen, int id) {
        CharSequence error = ((TextView) screen.findViewById(id)).getError();
        return error == null ? null : error.toString();
    }
}
