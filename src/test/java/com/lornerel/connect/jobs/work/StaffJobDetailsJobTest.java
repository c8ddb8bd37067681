/*
 * Opens a job's details screen from staff1's dashboard and checks the fields shown, the dial,
 * navigation and chat intents, the accept, confirm, cancel and sign-in actions, and the route
 * drawn on the map. The map is faked with java.lang.reflect.Proxy: device puts proxies into the
 * static init methods of CameraUpdateFactory and BitmapDescriptorFactory, then returns a proxy
 * IGoogleMapDelegate. Every proxy appends its calls to the shared drawn list and stores the
 * map-click listener in clickListener. The test invokes that listener with a LatLng, then polls
 * drawn until addPolyline appears.
 */
package com.lornerel.connect.jobs.work;

import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.content.pm.ActivityInfo;
import android.content.pm.ResolveInfo;
import android.net.Uri;

import com.google.android.gms.maps.CameraUpdateFactory;
import com.google.android.gms.maps.GoogleMap;
import com.google.android.gms.maps.internal.IGoogleMapDelegate;
import com.google.android.gms.maps.model.BitmapDescriptorFactory;
import com.google.android.gms.maps.model.LatLng;
import com.google.android.gms.maps.model.PolylineOptions;
import com.lornerel.connect.R;
import com.lornerel.connect.view.activities.ChatIndividualConversationMessageActivity;
import com.lornerel.connect.view.activities.LorneRelStaffRequestDetailsViewActivity;

import org.junit.Test;

import java.lang.reflect.Method;
import java.lang.reflect.Modifier;
import java.lang.reflect.Proxy;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Calendar;
import java.util.List;
import java.util.Locale;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/** Job 6: a job's details, the actions from there, calling, navigating, chat and the route on the map. */
public class StaffJobDetailsJobTest extends StaffWorkTest {

    @Test
    public void detailsOfAnAvailableJobAndTakingItFromThere() {
        Activity dashboard = staff1Dashboard();
        tap(row(dashboard, R.id.available_jobs_recycler_view, 0), R.id.available_jobs_view);
        Activity details = waitForNext(dashboard);
        // The status is polled because the details fill in after the screen opens; New is the
        // status of a job not yet accepted.
        waitUntil("the job's details", () -> "New".equals(text(details.getWindow().getDecorView(), R.id.sub_request_status)));
        assertEquals("Maple Leaf Downtown", screenText(details, R.id.franchise_name));
        assertEquals("450 Granville St, Vancouver, BC, ", screenText(details, R.id.franchise_address));
        assertEquals("Sarah Miller", screenText(details, R.id.requested_user));
        assertEquals("+1 (604) 555-0110", screenText(details, R.id.requested_user_mobile_number));
        // The expected date is today plus two days, formatted MM/dd/yyyy in the US locale, so the
        // check holds whatever day the test runs.
        Calendar jobDay = Calendar.getInstance();
        jobDay.add(Calendar.DAY_OF_MONTH, 2);
        assertEquals(new SimpleDateFormat("MM/dd/yyyy", Locale.US).format(jobDay.getTime()), screenText(details, R.id.sub_requested_date));
        assertEquals("09:00 AM - 03:00 PM", screenText(details, R.id.sub_requested_time));
        assertEquals("6 Hours", screenText(details, R.id.total_hours));
        assertEquals("30 Mins", screenText(details, R.id.sub_request_full_day));
        assertEquals("Preschool", screenText(details, R.id.sub_request_age_group));
        assertEquals("ECE Level 2", screenText(details, R.id.ece_units));
        assertEquals("Lead Teacher", screenText(details, R.id.position));
        assertEquals("132.00", screenText(details, R.id.sub_request_estimated_amt));
        assertEquals("0.4 Miles", screenText(details, R.id.duration_by_car));
        assertEquals("0.4 Miles", screenText(details, R.id.duration_by_bus));
        assertEquals("0.4 Miles", screenText(details, R.id.duration_by_walk));

        click(details, R.id.call_requested_by);
        Intent dial = started(details);
        assertEquals(Intent.ACTION_DIAL, dial.getAction());
        // The dial URI keeps only the local digits of the shown number +1 (604) 555-0110, without
        // the country code.
        assertEquals("tel:6045550110", dial.getDataString());
        // Start and destination are both 49.2846,-123.1155. filterEquals compares action, data,
        // type, package, component and categories, but not extras.
        Intent maps = new Intent(Intent.ACTION_VIEW, Uri.parse("http://maps.google.com/maps?saddr=49.2846,-123.1155&daddr=49.2846,-123.1155"));
        ResolveInfo mapsApp = new ResolveInfo();
        mapsApp.activityInfo = new ActivityInfo();
        mapsApp.activityInfo.packageName = "com.google.android.apps.maps";
        mapsApp.activityInfo.name = "MapsActivity";
        // Registering a resolver for exactly this intent lets it resolve on Robolectric's package
        // manager.
        shadowOf(app.getPackageManager()).addResolveInfoForIntent(maps, mapsApp);
        click(details, R.id.map_navigation_btn);
        assertTrue(maps.filterEquals(started(details)));
        click(details, R.id.chat_menu_view);
        Intent chat = started(details);
        assertEquals(ChatIndividualConversationMessageActivity.class.getName(), chat.getComponent().getClassName());
        assertEquals("director", chat.getStringExtra("toUserName"));
        assertEquals("staff1", chat.getStringExtra("fromUserName"));

        // Accept, confirm and cancel run in this order on one screen, each confirmed with OK and
        // awaited, so the status has changed before the next button is clicked.
        click(details, R.id.accept_center_btn_layout);
        dialogTap(R.id.ok_text);
        waitUntil("accepted", () -> "Accepted".equals(screenText(details, R.id.sub_request_status)));
        click(details, R.id.confirm_btn_view);
        dialogTap(R.id.ok_text);
        waitUntil("confirmed", () -> "Confirmed".equals(screenText(details, R.id.sub_request_status)));
        click(details, R.id.cancel_center_btn_layout);
        dialogTap(R.id.ok_text);
        waitUntil("cancelled", () -> "Canceled".equals(screenText(details, R.id.sub_request_status)));

        // Back on the dashboard the lists reload: the cancelled job is offered to the other staff again.
        Activity home = back();
        // The dashboard's available list, which started with 12 rows, counts 11 after the reload.
        waitUntil("the dashboard reloaded", () -> rows(home, R.id.available_jobs_recycler_view) == 11);
    }

    @Test
    public void signingInFromDetailsAndTheRouteOnTheMap() throws Exception {
        Activity dashboard = staff1Dashboard();
        // Tapping the row opens its inline panel, whose view_details button starts the details
        // screen.
        tap(row(dashboard, R.id.upcoming_schedule_recycler_view, 0), R.id.upcoming_schedule_layout_view);
        click(dashboard, R.id.view_details);
        Activity details = waitForNext(dashboard);
        waitUntil("the job's details", () -> "Confirmed".equals(screenText(details, R.id.sub_request_status)));

        // The device's map is ready; a tap on it asks for the route from the centre to staff1's home.
        List<Object[]> drawn = new ArrayList<>();
        // A one-element array lets the proxy handler, a lambda, store the listener it receives.
        Object[] clickListener = new Object[1];
        GoogleMap map = new GoogleMap((IGoogleMapDelegate) device(IGoogleMapDelegate.class, drawn, clickListener));
        ((LorneRelStaffRequestDetailsViewActivity) details).onMapReady(map);
        // The listener's class is found only at run time, so its one-LatLng method is looked up by
        // reflection. setAccessible lets it be invoked even when that class is not public. If the
        // app set no listener, clickListener[0] is null and this loop throws.
        for (Method method : clickListener[0].getClass().getMethods()) {
            if (Arrays.equals(method.getParameterTypes(), new Class<?>[]{LatLng.class})) {
                method.setAccessible(true);
                method.invoke(clickListener[0], new LatLng(49.2833, -123.118));
            }
        }
        // The route arrives asynchronously, so the log is polled for an addPolyline call, whose
        // recorded argument is the PolylineOptions.
        waitUntil("the route drawn", () -> drawn.stream().anyMatch(call -> call[0].equals("addPolyline")));
        PolylineOptions route = (PolylineOptions) drawn.stream().filter(call -> call[0].equals("addPolyline")).findFirst().get()[1];
        // A two-point line: its first point lies at latitude 49.2846 and its second at longitude
        // -123.121, neither one the tapped point.
        assertEquals(2, route.getPoints().size());
        assertEquals(49.2846, route.getPoints().get(0).latitude, 1e-6);
        assertEquals(-123.121, route.getPoints().get(1).longitude, 1e-6);

        // Sign-in first asks for OK, then shows the health questions; answering No and submitting
        // moves the status to Signed In and shows the sign-out button.
        click(details, R.id.sign_in_btn_view);
        dialogTap(R.id.ok_text);
        Dialog questions = dialogWith(R.id.healthquestion_recyclerview);
        questions.findViewById(R.id.health_question_no_checkbox).performClick();
        questions.findViewById(R.id.submit_btn_layout).performClick();
        waitUntil("signed in", () -> "Signed In".equals(screenText(details, R.id.sub_request_status)));
        assertTrue(shown(details.getWindow().getDecorView(), R.id.sign_out_btn_view));
    }

    /**
     * Searches the whole window's decor view, so it finds views in the activity's layout by id
     * from the screen's root.
     */
    private String screenText(Activity screen, int id) {
        return text(screen.getWindow().getDecorView(), id);
    }

    /**
     * The part of Google Play services the device has: a map (and the factories its markers and
     * camera updates need) that records what the app draws and the tap listener it sets.
     */
    private Object device(Class<?> type, List<Object[]> drawn, Object[] clickListener) throws Exception {
        // Seeds each factory's static method that takes one interface argument with a proxy, so
        // the app's camera-update and marker-icon calls are served by recording proxies instead of
        // an empty delegate.
        for (Class<?> factory : new Class<?>[]{CameraUpdateFactory.class, BitmapDescriptorFactory.class}) {
            for (Method init : factory.getMethods()) {
                if (Modifier.isStatic(init.getModifiers()) && init.getParameterCount() == 1 && init.getParameterTypes()[0].isInterface()) {
                    init.invoke(null, fake(init.getParameterTypes()[0], drawn, clickListener));
                }
            }
        }
        // The returned proxy shares drawn and clickListener with the factory proxies, so calls
        // through any of them land in one log.
        return fake(type, drawn, clickListener);
    }

    private Object fake(Class<?> type, List<Object[]> drawn, Object[] clickListener) {
        // Each call records its method name and first argument (null for no-argument calls) in
        // drawn, in call order.
        return Proxy.newProxyInstance(type.getClassLoader(), new Class<?>[]{type}, (proxy, method, args) -> {
            if (method.getName().equals("setOnMapClickListener")) {
                clickListener[0] = args[0];
            }
            drawn.add(new Object[]{method.getName(), args == null ? null : args[0]});
            // Returns defaults: false for boolean, and a zero of the matching boxed type for int,
            // float, long and double, since a wrong box would throw ClassCastException on
            // unboxing. Interface returns get a further proxy, so chained calls keep recording;
            // other types get null, except toString, which gives the interface name.
            Class<?> returns = method.getReturnType();
            if (returns == boolean.class) {
                return false;
            } else if (returns == int.class || returns == float.class || returns == long.class || returns == double.class) {
                return returns == int.class ? (Object) 0 : returns == float.class ? (Object) 0f : returns == long.class ? (Object) 0L : (Object) 0d;
            } else if (returns.isInterface()) {
                return fake(returns, drawn, clickListener);
            }
            return method.getName().equals("toString") ? type.getName() : null;
        });
    }
}
