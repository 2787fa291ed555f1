package com.ixtetro.start;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import java.io.IOException;
import java.net.Proxy;
import java.net.ProxySelector;
import java.net.SocketAddress;
import java.net.URI;
import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import server.ApiServer;
import server.DataSet;

/**
 * The start as Android runs it: the launcher routes a fresh install to the language choice (whose
 * languages come from the API stand-in) and on to the student login; a signed-in student lands on
 * MainActivity with its bottom bar on the home tab, and no request of the start leaves this machine.
 */
@RunWith(RobolectricTestRunner.class)
public class StartTest {

  @Test
  public void freshInstallChoosesItsLanguageThenLogsIn() throws Exception {
    ApiServer api = Start.server();
    Activity screen = Start.follow(Start.launchIntent(null));
    // No language chosen yet: the splash sends a new user to language selection first.
    assertEquals("com.ixtetro.login.loginv3.LanguageActivity", screen.getClass().getName());
    assertTrue(api.calls().toString(), api.calls().toString().contains("GET /v2/language/get-list/a1b2c3d4e5f60718 -> 200"));
    View english = withText(screen.getWindow().getDecorView(), "English");
    assertNotNull(String.join("\n", Start.describe(screen)), english);

    clickableParent(english).performClick();
    assertEquals("en", Start.prefs().getString("student_language_code", null));
    Intent next = null;
    for (Intent started; (started = shadowOf(Start.application()).getNextStartedActivity()) != null; ) {
      next = started.getComponent() == null ? next : started;
    }
    assertNotNull(next);
    Activity login = Start.follow(next);
    String shown = String.join("\n", Start.describe(login));
    System.out.println(shown);
    assertEquals("com.ixtetro.login.loginv3.StudentLoginActivity", login.getClass().getName());
  }

  @Test
  public void signedInStudentLandsOnMainWithItsBottomBarOnHome() throws Exception {
    ApiServer api = Start.server();
    DataSet.Student student = DataSet.studentById("1001");
    Start.signIn(student.id, student.token, student.studentClass, student.languageCode);
    Activity screen = Start.follow(Start.launchIntent(null));
    assertEquals("com.ixtetro.MainActivity", screen.getClass().getName());
    View bottomBar = screen.findViewById(screen.getResources()
        .getIdentifier("bottomNavigationView", "id", screen.getPackageName()));
    assertEquals(View.VISIBLE, bottomBar.getVisibility());
    String shown = String.join("\n", Start.describe(screen));
    assertTrue(shown, shown.contains("\"Home\" (selected)"));
    // The drawer shows the student's name from their profile, which answers only to their token.
    TextView name = screen.findViewById(screen.getResources()
        .getIdentifier("textViewUserProfileName", "id", screen.getPackageName()));
    assertEquals(student.name, name.getText().toString());
    assertTrue(api.calls().toString(), api.calls().toString().contains("GET /v4/student/get-profile -> 200"));
    // Snowplow's emitter sends the start's events to the API stand-in, which the start set up after the Application.
    assertTrue(api.calls().toString(), Start.waitFor(() -> api.calls().toString().contains("POST /com.snowplowanalytics.snowplow/tp2")));
  }

  @Test
  public void noRequestOfTheStartLeavesThisMachine() throws Exception {
    List<URI> asked = Collections.synchronizedList(new ArrayList<>());
    ProxySelector previous = ProxySelector.getDefault();
    ProxySelector.setDefault(new ProxySelector() {
      @Override
      public List<Proxy> select(URI uri) {
        asked.add(uri);
        return List.of(Proxy.NO_PROXY);
      }

      @Override
      public void connectFailed(URI uri, SocketAddress address, IOException e) {
      }
    });
    try {
      Start.server();
      DataSet.Student student = DataSet.studentById("1001");
      Start.signIn(student.id, student.token, student.studentClass, student.languageCode);
      Start.follow(Start.launchIntent(null));
      // Branch's session, then the skip list of its CDN, both at the setting that points Branch here.
      assertTrue(asked.toString(), Start.waitFor(() -> asked.toString().contains("/sdk/uriskiplist_v")));
      synchronized (asked) {
        for (URI uri : asked) {
          assertTrue(uri.toString(), List.of("127.0.0.1", "localhost").contains(uri.getHost()));
        }
      }
    } finally {
      ProxySelector.setDefault(previous);
    }
  }

  private static View withText(View view, String text) {
    if (view.getVisibility() != View.VISIBLE) {
      return null;
    }
    if (view instanceof TextView && text.contentEquals(((TextView) view).getText())) {
      return view;
    }
    if (view instanceof ViewGroup) {
      for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
        View found = withText(((ViewGroup) view).getChildAt(i), text);
        if (found != null) {
          return found;
        }
      }
    }
    return null;
  }

  private static View clickableParent(View view) {
    View current = view;
    while (!current.hasOnClickListeners() && current.getParent() instanceof View) {
      current = (View) current.getParent();
    }
    return current;
  }
}
