package com.ixtetro.start;

import android.app.Activity;

import java.io.File;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.GraphicsMode;

/**
 * The start command (README): {@code mvn -B test -Dtest=StartApp}, with optional
 * {@code -Dstart.uri=<deep link>} and {@code -Dstart.student=<student id>} (signs in a student
 * that the API stand-in knows, as a login would). Prints what the screen shows, the requests that
 * reached the API stand-in, and saves target/start.png.
 */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
@Config(qualifiers = "w360dp-h640dp-xhdpi")
public class StartApp {

  @Test
  public void start() throws Exception {
    server.ApiServer api = Start.server();
    String student = System.getProperty("start.student", "");
    if (!student.isEmpty()) {
      server.DataSet.Student known = server.DataSet.studentById(student);
      if (known == null) {
        throw new IllegalArgumentException("the API stand-in knows no student " + student);
      }
      Start.signIn(known.id, known.token, known.studentClass, known.languageCode);
    }
    String uri = System.getProperty("start.uri", "");
    Activity screen = Start.follow(Start.launchIntent(uri.isEmpty() ? null : uri));
    for (String line : Start.describe(screen)) {
      System.out.println(line);
    }
    System.out.println("requests that reached the API stand-in at " + api.baseUrl() + ":");
    for (server.ApiServer.Call call : api.calls()) {
      System.out.println("  " + call);
    }
    File png = Start.savePng(screen, new File("target/start.png"));
    System.out.println("saved " + png.getPath());
  }
}
