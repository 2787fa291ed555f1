package com.ixtetro.start;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.view.View;

import org.junit.Ignore;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import server.ApiServer;

/** The start as Android runs it: the launcher routes a fresh install and a signed-in student. */
@RunWith(RobolectricTestRunner.class)
@Ignore("waits for SplashActivity to compile (it names MainActivity and the login screens)")
public class StartTest {

  @Test
  public void freshInstallLandsOnTheFirstRunScreen() throws Exception {
    ApiServer api = Start.server();
    Activity screen = Start.follow(Start.launchIntent(null));
    // No language chosen yet: the splash sends a new user to language selection first.
    assertEquals("com.ixtetro.login.loginv3.LanguageActivity", screen.getClass().getName());
    assertTrue(api.calls().toString(), api.calls().toString().contains("GET /v1/config/settings -> 200"));
  }

  @Test
  public void signedInStudentLandsOnMainWithItsBottomBarOnHome() throws Exception {
    ApiServer api = Start.server();
    Start.signIn("1001", "token-1001", "10", "en");
    Activity screen = Start.follow(Start.launchIntent(null));
    assertEquals("com.ixtetro.MainActivity", screen.getClass().getName());
    View bottomBar = screen.findViewById(screen.getResources()
        .getIdentifier("bottomNavigationView", "id", screen.getPackageName()));
    assertEquals(View.VISIBLE, bottomBar.getVisibility());
    assertTrue(String.join("\n", Start.describe(screen)), String.join("\n", Start.describe(screen)).contains("(selected)"));
    // The student's own profile answers only to their token, which the login left in the prefs.
    assertTrue(api.calls().toString(), api.calls().toString().contains("GET /v4/student/onboarding-status -> 200"));
  }
}
