/*
 * Runs the travel map screen end to end with a Treadmill object, the Baidu map, location and
 * geocoder classes, and the local server. A route is picked by tapping the start or end field and
 * then clicking the map. It is saved when the treadmill starts, and on leaving its place, the
 * distance run in km, is stored, with -1 marking a finished route. Helpers read the map's overlays
 * (markers in drawing order, lines by colour: hometabtrue for the planned route, progress for the
 * part covered) and the routes stored on the server. run ramps the belt up, and 75 s of running
 * then yields the 0.1 km the tests look for.
 */
package cn.elretix.smartgym.ui.travelaroundmap;

import android.app.Activity;
import android.app.Dialog;
import android.graphics.Bitmap;
import android.graphics.Color;
import android.widget.EditText;
import android.widget.Spinner;
import android.widget.TextView;

import com.baidu.location.LocationClient;
import com.baidu.mapapi.map.BaiduMap;
import com.baidu.mapapi.map.MapView;
import com.baidu.mapapi.map.MarkerOptions;
import com.baidu.mapapi.map.Overlay;
import com.baidu.mapapi.map.PolylineOptions;
import com.baidu.mapapi.model.LatLng;
import com.baidu.mapapi.search.geocode.GeoCoder;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.shadows.ShadowToast;

import java.io.IOException;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.List;
import java.util.Locale;

import cn.elretix.api.API;
import cn.elretix.api.bean.DiaryBean;
import cn.elretix.api.bean.TravelRouteBean;
import cn.elretix.smartgym.R;
import cn.elretix.smartgym.ui.fitness.FitnessFragment;
import cn.elretix.smartgym.ui.mine.MineFragment;
import cn.elretix.smartgym.ui.travelaroundmap.adapter.WeatherAdapter;
import cn.elretix.stub.device.Treadmill;

import static cn.elretix.smartgym.AppRun.*;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

/**
 * Travelling around on the map with the treadmill stand-in, the Baidu stand-ins and the stub
 * server. Native graphics, so that the user's marker has the pixels of the avatar made round.
 */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class TravelAroundMapTest {

    /**
     * A route of about 1.4 km; the app moves ten metres along it for each metre on the belt
     * (getCurPosition), so 0.1 km run is most of the way, and 0.2 km reaches the end.
     */
    private static final LatLng A = new LatLng(39.91, 116.40), B = new LatLng(39.92, 116.41);

    private static BaiduMap map(Activity screen) {
        return ((MapView) screen.findViewById(R.id.map_mv)).getMap();
    }

    private static String text(Activity screen, int id) {
        return ((TextView) screen.findViewById(id)).getText().toString();
    }

    /** The markers on the map, in the order they were drawn. */
    private static List<MarkerOptions> markers(Activity screen) {
        List<MarkerOptions> markers = new ArrayList<>();
        // Overlays are walked in order and only those whose options are MarkerOptions are kept, so
        // indexes match the drawing order.
        for (Overlay overlay : map(screen).getOverlays()) {
            if (overlay.getOptions() instanceof MarkerOptions) {
                markers.add((MarkerOptions) overlay.getOptions());
            }
        }
        return markers;
    }

    /** The lines drawn in that colour. */
    private static List<PolylineOptions> lines(Activity screen, int colorId) {
        List<PolylineOptions> lines = new ArrayList<>();
        for (Overlay overlay : map(screen).getOverlays()) {
            // Colours are compared as exact ints against the resource, so the colour id alone
            // decides which lines count.
            if (overlay.getOptions() instanceof PolylineOptions
                    && ((PolylineOptions) overlay.getOptions()).getColor() == screen.getResources().getColor(colorId)) {
                lines.add((PolylineOptions) overlay.getOptions());
            }
        }
        return lines;
    }

    private static boolean at(MarkerOptions marker, LatLng place) {
        // An exact comparison: the marker must sit at the very coordinates given, with no
        // tolerance.
        return marker.getPosition().latitude == place.latitude && marker.getPosition().longitude == place.longitude;
    }

    private static String address(LatLng place) {
        // Five decimals with Locale.US so the separator is always a dot; A gives "39.91000,
        // 116.40000".
        return String.format(Locale.US, "%.5f, %.5f", place.latitude, place.longitude);
    }

    /** The user's routes on the server. */
    private static List<TravelRouteBean> routes() {
        try {
            return API.get().travelRouteAll().execute().body().msg;
        } catch (IOException e) {
            // The IOException is rethrown unchecked, so the helper can be called inside the await
            // lambdas.
            throw new IllegalStateException(e);
        }
    }

    /** Starts the treadmill from the control panel and speeds it up to 6 km/h. */
    private static void run(Activity screen) {
        // Expects the dialog with the start button to be the latest one shown; the 5000 ms let the
        // belt start before the control panel opens.
        click(dialog().findViewById(R.id.start_btn));
        idleFor(5000);
        click(screen, R.id.control_ll);
        // Five speed taps 3000 ms apart bring the belt up to 6 km/h.
        for (int i = 0; i < 5; i++) {
            tap(dialog().findViewById(R.id.speedadd_ll));
            idleFor(3000);
        }
    }

    @Test
    public void aRoutePickedOnTheMapIsSavedAtTheStartAndItsPlaceStoredOnLeaving() throws Exception {
        Activity home = home();
        Treadmill treadmill = treadmill(home);
        // The location is set before the screen opens, so the start field fills from it.
        LocationClient.setLocation(39.9087, 116.3975);
        clickText(page(home, FitnessFragment.class), "环游");
        Activity screen = next();
        LatLng here = new LatLng(39.9087, 116.3975);
        await(() -> text(screen, R.id.start_et).equals(address(here)));
        assertTrue(at(markers(screen).get(0), here));

        // Tapping a field decides which end of the route the next map click sets.
        click(screen, R.id.start_et);
        map(screen).performMapClick(A);
        idle();
        click(screen, R.id.end_et);
        map(screen).performMapClick(B);
        idle();
        assertEquals(address(A), text(screen, R.id.start_et));
        assertEquals(address(B), text(screen, R.id.end_et));
        List<MarkerOptions> markers = markers(screen);
        // Three markers: the start at A, the end at B, and the user's own marker, which begins at
        // A.
        assertEquals(3, markers.size());
        assertTrue(at(markers.get(0), A) && at(markers.get(1), B) && at(markers.get(2), A));
        Bitmap avatar = markers.get(2).getIcon().getBitmap();
        // 100 px wide, with a transparent corner and a fully opaque centre: the avatar was cut
        // into a circle.
        assertEquals(100, avatar.getWidth());
        assertEquals(Color.TRANSPARENT, avatar.getPixel(0, 0));
        assertEquals(255, Color.alpha(avatar.getPixel(50, 50)));
        // The planned line starts at A and ends at B.
        List<LatLng> route = lines(screen, R.color.hometabtrue).get(0).getPoints();
        assertEquals(A.latitude, route.get(0).latitude, 0);
        assertEquals(B.latitude, route.get(route.size() - 1).latitude, 0);

        run(screen);
        idleFor(75_000);
        // The route was saved when the belt started; startX holds the longitude and endY the
        // latitude.
        TravelRouteBean saved = routes().get(0);
        assertEquals(A.longitude, saved.startX, 1e-4);
        assertEquals(B.latitude, saved.endY, 1e-4);
        // The treadmill reports 1, and the screen shows 0.1 km.
        assertEquals(1, treadmill.distance());
        assertEquals("0.1", text(screen, R.id.distance_tv));
        assertEquals(String.valueOf(treadmill.pulse), text(screen, R.id.pulse_tv));
        // 0.1 km on the belt moves 1 km along the roughly 1.4 km route, so the map centre lies
        // between A and B and the user's marker follows it.
        LatLng centre = map(screen).getMapStatus().target;
        assertTrue(centre.latitude > A.latitude && centre.latitude < B.latitude);
        assertTrue(at(markers(screen).get(2), centre));
        // The covered part is drawn in the progress colour.
        assertTrue(lines(screen, R.color.progress).size() > 0);

        click(screen, R.id.back_iv);
        // Confirming the quit dialog stores the place of 0.1 on the route.
        click(dialog().findViewById(R.id.confirm_tv));
        back();
        await(() -> routes().get(0).place == 0.1f);
        // The workout record keeps the same distance: 1 / 10 = 0.1.
        assertEquals(treadmill.distance() / 10f, API.get().dataRecord(1).execute().body().msg.getList().get(0).getDis(), 0);
    }

    @Test
    public void theLastRouteResumesWhereItStoppedAmongThePastOnesUntilItsEndTheNextLegCountsFromItsStartAndClearingDeletesThem() throws Exception {
        Activity home = home();
        Treadmill treadmill = treadmill(home);
        LatLng c = new LatLng(39.90, 116.39);
        // A finished route from c to A (place -1) and an unfinished one from A to B at place 0.1
        // are stored before the screen opens.
        int done = API.get().travelRouteAdd("116.39", "39.90", "116.40", "39.91").execute().body().msg.id;
        API.get().travelPlaceUpdate(String.valueOf(done), "-1").execute();
        int last = API.get().travelRouteAdd("116.40", "39.91", "116.41", "39.92").execute().body().msg.id;
        API.get().travelPlaceUpdate(String.valueOf(last), "0.1").execute();
        clickText(page(home, FitnessFragment.class), "环游");
        Activity screen = next();
        // The screen resumes the last route, so the end shows B and the start A.
        await(() -> text(screen, R.id.end_et).equals(address(B)));
        assertEquals(address(A), text(screen, R.id.start_et));
        // The finished route is drawn in the progress colour from c.
        assertTrue(lines(screen, R.color.progress).stream().anyMatch(line -> Math.abs(line.getPoints().get(0).latitude - c.latitude) < 1e-4));
        assertEquals(A.latitude, lines(screen, R.color.hometabtrue).get(0).getPoints().get(0).latitude, 1e-4);
        // The map opens at 1 km along the resumed route, between A and B.
        LatLng centre = map(screen).getMapStatus().target;
        assertTrue(centre.latitude > A.latitude && centre.latitude < B.latitude);
        map(screen).performMapClick(c);
        idle();
        // While a route is resumed, a map click does not replace its end.
        assertEquals(address(B), text(screen, R.id.end_et));

        run(screen);
        idleFor(75_000);
        // Another 0.1 km on top of 0.1 reaches 2 km along a 1.4 km route, past its end: the toast
        // shows, B becomes the start, the end is cleared and the route is marked -1.
        assertEquals("环游完成,请重新规划路线", ShadowToast.getTextOfLatestToast());
        assertEquals(address(B), text(screen, R.id.start_et));
        assertEquals("", text(screen, R.id.end_et));
        // Index 1 is the resumed route; index 0 is the one finished earlier.
        assertEquals(-1, routes().get(1).place, 0);

        // The next leg, about 1.6 km from B, starts at B and counts only the run after the stop.
        idleFor(Treadmill.STOPPING + 1000);
        LatLng d = new LatLng(39.934, 116.41);
        // With no end set, the click sets d as the end; the map stays centred on B.
        map(screen).performMapClick(d);
        idle();
        assertEquals(B.latitude, map(screen).getMapStatus().target.latitude, 1e-4);
        run(screen);
        idleFor(75_000);
        assertEquals(address(d), text(screen, R.id.end_et));
        click(screen, R.id.back_iv);
        click(dialog().findViewById(R.id.confirm_tv));
        back();
        // The third route stores only the 0.1 km run after the stop, starting from B.
        await(() -> routes().size() == 3 && routes().get(2).place == 0.1f);
        assertEquals(B.latitude, routes().get(2).startY, 1e-4);

        // Back once the stopped treadmill stands by: the leg resumes at its place.
        idleFor(Treadmill.STOPPING);
        clickText(page(home, FitnessFragment.class), "环游");
        Activity again = next();
        await(() -> text(again, R.id.end_et).equals(address(d)));
        // Confirming this dialog deletes every stored route.
        click(again, R.id.exit_ll);
        click(dialog().findViewById(R.id.confirm_tv));
        back();
        await(() -> routes().isEmpty());
    }

    @Test
    public void aLegResumedAndLeftAtOnceKeepsItsPlace() throws Exception {
        Activity home = home();
        treadmill(home);
        int last = API.get().travelRouteAdd("116.40", "39.91", "116.41", "39.92").execute().body().msg.id;
        API.get().travelPlaceUpdate(String.valueOf(last), "0.1").execute();
        clickText(page(home, FitnessFragment.class), "环游");
        Activity screen = next();
        await(() -> text(screen, R.id.end_et).equals(address(B)));
        // Leaving without running must not overwrite the resumed place of 0.1 with 0.
        click(screen, R.id.back_iv);
        click(dialog().findViewById(R.id.confirm_tv));
        back();
        settle();
        assertEquals(0.1f, routes().get(0).place, 0);
    }

    @Test
    public void aDiaryOfTheTravelIsPostedWithItsCityAndWeatherAndShowsInTheDiaryList() throws Exception {
        Activity home = home();
        Treadmill treadmill = treadmill(home);
        LocationClient.setLocation(39.9087, 116.3975);
        GeoCoder.setCity("北京市");
        // The server fails on the routes and the diary count: the screen still starts from here.
        server().fail("Travel/travelRouteAll", 500);
        server().fail("Travel/travelRouteLast", 500);
        server().fail("Diary/diaryInfoAll", 500);
        clickText(page(home, FitnessFragment.class), "环游");
        Activity screen = next();
        await(() -> !text(screen, R.id.start_et).isEmpty());
        click(screen, R.id.diary_ll);
        Dialog diary = dialog();
        // The diary is dated today in yyyy-MM-dd form.
        assertEquals(new SimpleDateFormat("yyyy-MM-dd").format(new Date()), ((TextView) diary.findViewById(R.id.time_tv)).getText().toString());
        Spinner weather = diary.findViewById(R.id.weather_spinner);
        assertTrue(weather.getAdapter() instanceof WeatherAdapter);
        // With no content, uploading leaves the dialog open.
        tap(diary.findViewById(R.id.upload_btn));
        assertTrue(diary.isShowing());

        ((EditText) diary.findViewById(R.id.content_et)).setText("走到了天安门");
        // Six characters typed out of a limit of 140.
        assertEquals("6/140", ((TextView) diary.findViewById(R.id.count_tv)).getText().toString());
        // The third weather entry is posted as 雨天.
        weather.setSelection(2);
        tap(diary.findViewById(R.id.upload_btn));
        await(() -> "在我-环游日记中查看".equals(ShadowToast.getTextOfLatestToast()));
        // The posted diary comes back first on page 1 from the server, with the city from the
        // geocoder.
        DiaryBean posted = API.get().diaryInfoAll("1").execute().body().msg.data.get(0);
        assertEquals("走到了天安门", posted.content);
        assertEquals("北京市", posted.city);
        assertEquals("雨天", posted.weather);

        // A diary the server fails to take is not reported as posted.
        click(screen, R.id.diary_ll);
        ((EditText) dialog().findViewById(R.id.content_et)).setText("又走了一段");
        server().fail("Diary/diaryAdd", 500);
        // The toast record is reset, so the null below proves nothing was shown for the failed
        // post.
        ShadowToast.reset();
        tap(dialog().findViewById(R.id.upload_btn));
        settle();
        assertNull(ShadowToast.getTextOfLatestToast());

        // A route whose saving fails still runs.
        click(screen, R.id.start_et);
        map(screen).performMapClick(A);
        click(screen, R.id.end_et);
        map(screen).performMapClick(B);
        idle();
        // Saving the route fails, yet the treadmill started directly is still running 8000 ms
        // later.
        server().fail("Travel/travelRouteAdd", 500);
        treadmill.start();
        idleFor(8000);
        assertTrue(treadmill.running());

        click(screen, R.id.back_iv);
        click(dialog().findViewById(R.id.confirm_tv));
        back();
        click(home, R.id.mine_ll);
        click(page(home, MineFragment.class).findViewById(R.id.diary_ll));
        Activity diaries = next();
        // The diary posted earlier, with its city, shows in the list opened from Mine.
        await(() -> texts(diaries).contains("走到了天安门"));
        assertTrue(texts(diaries).contains("北京市"));
    }
}
