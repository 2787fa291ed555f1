package com.ixtetro.start;

import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Application;
import android.content.ComponentName;
import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.content.pm.ResolveInfo;
import android.content.res.Resources;
import android.net.ConnectivityManager;
import android.net.NetworkCapabilities;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.net.Uri;
import android.os.Looper;
import android.provider.Settings;
import android.view.Menu;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.CompoundButton;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowNetworkCapabilities;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.lang.reflect.Constructor;
import java.lang.reflect.Field;
import java.time.Duration;
import java.util.ArrayList;
import java.util.List;
import java.util.Map;
import java.util.WeakHashMap;

import org.robolectric.Robolectric;
import org.robolectric.android.controller.ActivityController;

import server.ApiServer;
import server.ChatServer;

/**
 * Starts the app as Android does, under Robolectric: the manifest's Application (which Robolectric
 * creates before a test runs), then the launcher activity (or, for a deep link, the activity whose
 * intent filter takes the link), following each activity that one starts until the app settles on
 * a screen. The API stand-in and the chat stand-in serve it on this machine, and the app's API and
 * chat socket settings point there.
 */
public final class Start {

  /** The system property that the app's AppModule.provideBaseUrl reads. */
  public static final String BASE_URL_PROPERTY = "ixtetro.api.url";

  /** The system property that the app's AppModule.providePreferenceStore (the YouTube search) reads. */
  public static final String YOUTUBE_URL_PROPERTY = "ixtetro.youtube.url";

  /** The system property that the app's chat sockets read (SocialGraph and LiveGraph). */
  public static final String SOCKET_URL_PROPERTY = "ixtetro.socket.url";

  private static ApiServer server;

  /** The controller of each activity that the start launched. */
  private static final Map<Activity, ActivityController<? extends Activity>> CONTROLLERS = new WeakHashMap<>();

  private static ChatServer chatServer;

  private Start() {
  }

  /** Starts the API and chat stand-ins once per run and points the app at them; the device is online. */
  public static synchronized ApiServer server() throws IOException {
    if (server == null) {
      server = new ApiServer().start(0);
      chatServer = new ChatServer().start();
    }
    // Set each time: a test of another Robolectric sandbox (its own shadows) runs its own server, and a
    // test may point the sockets at a chat server that does not answer.
    System.setProperty(BASE_URL_PROPERTY, server.baseUrl());
    System.setProperty(YOUTUBE_URL_PROPERTY, server.baseUrl());
    System.setProperty("ixtelin.api.url", server.baseUrl());
    // Branch takes only an https server: the stand-in's TLS port, whose certificate the device trusts.
    System.setProperty("ixtetro.branch.url", server.httpsUrl());
    javax.net.ssl.HttpsURLConnection.setDefaultSSLSocketFactory(server.sslContext().getSocketFactory());
    System.setProperty(SOCKET_URL_PROPERTY, chatServer.url());
    freshProcess();
    device();
    libraryProviders();
    return server;
  }

  /**
   * The content providers that libraries start in the app's process before the Application (their
   * manifests merge them into the app's); Robolectric starts none of the manifest's providers.
   */
  private static void libraryProviders() {
    if (!com.facebook.FacebookSdk.isInitialized()) {
      Robolectric.setupContentProvider(com.facebook.internal.FacebookInitProvider.class,
          application().getPackageName() + ".FacebookInitProvider");
    }
    Robolectric.setupContentProvider(com.ixtelin.androidsdk.core.IxtelinInitProvider.class,
        application().getPackageName() + ".IxtelinInitProvider");
  }

  /**
   * Each test's app is a new process: the database and the repositories that a process builds once
   * (and that hold the context and the login of the app that built them) are dropped, so that this
   * test's app builds its own.
   */
  public static void freshProcess() {
    try {
      Field database = com.ixtetro.base.DatabaseProvider.class.getDeclaredField("database");
      database.setAccessible(true);
      database.set(null, null);
      Field dataManager = com.ixtetro.data.manager.DataManager.class.getDeclaredField("instance");
      dataManager.setAccessible(true);
      dataManager.set(null, null);
      Field downloads = com.ixtetro.downloadedVideos.DownloadManager2.class.getDeclaredField("instance");
      downloads.setAccessible(true);
      downloads.set(null, null);
      Field delegate = com.ixtetro.data.network.RepositoryProvider.class.getDeclaredField("instance$delegate");
      delegate.setAccessible(true);
      Object lazy = delegate.get(null);
      Field value = lazy.getClass().getDeclaredField("_value");
      value.setAccessible(true);
      Constructor<com.ixtetro.data.network.RepositoryProvider> constructor =
          com.ixtetro.data.network.RepositoryProvider.class.getDeclaredConstructor();
      constructor.setAccessible(true);
      value.set(lazy, constructor.newInstance());
      // Branch keeps its instance, bound to the app that made it, in statics: the new app makes its own.
      java.lang.reflect.Method branchShutDown = io.branch.referral.Branch.class.getDeclaredMethod("shutDown");
      branchShutDown.setAccessible(true);
      branchShutDown.invoke(null);
      io.branch.referral.Branch.getAutoInstance(application());
    } catch (ReflectiveOperationException e) {
      throw new IllegalStateException(e);
    }
  }

  /**
   * What a device has and Robolectric's lacks until set: an Android id (the app sends it as its
   * udid), an active network with internet access (the app checks it before a request) and the
   * permission to use it.
   */
  private static void device() {
    Context context = application();
    if (Settings.Secure.getString(context.getContentResolver(), Settings.Secure.ANDROID_ID) == null) {
      Settings.Secure.putString(context.getContentResolver(), Settings.Secure.ANDROID_ID, "a1b2c3d4e5f60718");
    }
    ConnectivityManager connectivity = context.getSystemService(ConnectivityManager.class);
    NetworkCapabilities capabilities = ShadowNetworkCapabilities.newInstance();
    shadowOf(capabilities).addCapability(NetworkCapabilities.NET_CAPABILITY_INTERNET);
    shadowOf(capabilities).addCapability(NetworkCapabilities.NET_CAPABILITY_VALIDATED);
    shadowOf(capabilities).addTransportType(NetworkCapabilities.TRANSPORT_WIFI);
    shadowOf(connectivity).setNetworkCapabilities(connectivity.getActiveNetwork(), capabilities);
    // The manifest's normal permissions, which Android grants as the app installs (Branch checks INTERNET).
    shadowOf(application()).grantPermissions(android.Manifest.permission.INTERNET);
  }

  public static Application application() {
    return RuntimeEnvironment.getApplication();
  }

  /** The default preferences, where the app keeps its login state. */
  public static SharedPreferences prefs() {
    Context context = application();
    return context.getSharedPreferences(context.getPackageName() + "_preferences", Context.MODE_PRIVATE);
  }

  /** Leaves the prefs that a student's login leaves: the auth token, ids and finished onboarding. */
  public static void signIn(String studentId, String token, String studentClass, String languageCode) {
    prefs().edit()
        .putString("student_login", "true")
        .putBoolean("onboarding_completed", true)
        .putString("x-auth-token", token)
        .putString("student_id", studentId)
        .putString("student_class", studentClass)
        .putString("student_language_code", languageCode)
        .commit();
  }

  /** The intent Android would start for a launcher tap (uri null) or for a tapped link. */
  public static Intent launchIntent(String uri) {
    Context context = application();
    device();
    Intent intent = uri == null
        ? new Intent(Intent.ACTION_MAIN).addCategory(Intent.CATEGORY_LAUNCHER)
        : new Intent(Intent.ACTION_VIEW, Uri.parse(uri)).addCategory(Intent.CATEGORY_BROWSABLE);
    intent.setPackage(context.getPackageName());
    List<ResolveInfo> matches = context.getPackageManager().queryIntentActivities(intent, 0);
    if (matches.isEmpty()) {
      throw new IllegalStateException("no activity of the manifest takes " + intent);
    }
    intent.setComponent(new ComponentName(context.getPackageName(), matches.get(0).activityInfo.name));
    return intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
  }

  /**
   * Starts the activity for the intent and follows the activities it starts, letting the main
   * looper's delayed work and the network answers run, until no new activity is started. Returns
   * the screen the app settled on.
   */
  public static Activity follow(Intent intent) throws Exception {
    Application application = application();
    Activity current = launch(intent);
    for (int hops = 0; hops < 10; hops++) {
      Intent next = null;
      for (int round = 0; round < 40 && next == null; round++) {
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(250));
        next = shadowOf(application).getNextStartedActivity();
        if (next == null) {
          Thread.sleep(25);
        }
      }
      if (next == null) {
        break;
      }
      Intent own = withComponent(next);
      if (own == null) {
        // An intent for another app (a chooser, a system screen): the app stays on this screen.
        System.out.println("the app asks another app: " + next);
        continue;
      }
      next = own;
      current = launch(next);
    }
    settle();
    return current;
  }

  /** The intent with the app's activity that takes it, or null if none of the app's activities does. */
  private static Intent withComponent(Intent intent) {
    if (intent.getComponent() != null) {
      return intent;
    }
    Context context = application();
    Intent own = new Intent(intent).setPackage(context.getPackageName());
    List<ResolveInfo> matches = context.getPackageManager().queryIntentActivities(own, 0);
    return matches.isEmpty() ? null
        : own.setComponent(new ComponentName(context.getPackageName(), matches.get(0).activityInfo.name));
  }

  private static Activity launch(Intent intent) {
    Class<? extends Activity> type;
    try {
      type = Class.forName(intent.getComponent().getClassName()).asSubclass(Activity.class);
    } catch (ClassNotFoundException e) {
      throw new IllegalStateException("the app starts " + intent.getComponent().getClassName()
          + ", which is not in the build yet (build/excludes.txt)", e);
    }
    ActivityController<? extends Activity> controller = Robolectric.buildActivity(type, intent);
    controller.setup();
    CONTROLLERS.put(controller.get(), controller);
    return controller.get();
  }

  /** The student leaves the screen (the home button): it pauses and stops. */
  public static void leave(Activity activity) {
    CONTROLLERS.get(activity).pause().stop();
  }

  /** Lets the app run until the check holds (at most about ten seconds); returns whether it does. */
  public static boolean waitFor(java.util.function.BooleanSupplier check) throws InterruptedException {
    for (int round = 0; round < 100 && !check.getAsBoolean(); round++) {
      shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100));
      Thread.sleep(50);
    }
    return check.getAsBoolean();
  }

  /** Lets pending main-thread work and network answers land. */
  public static void settle() throws InterruptedException {
    for (int round = 0; round < 8; round++) {
      shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(250));
      Thread.sleep(25);
    }
  }

  /** What the screen shows: the activity, then one line per visible control and text. */
  public static List<String> describe(Activity activity) {
    List<String> lines = new ArrayList<>();
    lines.add("screen: " + activity.getClass().getName());
    View root = activity.getWindow().getDecorView();
    describe(root, 0, lines);
    return lines;
  }

  private static void describe(View view, int depth, List<String> lines) {
    if (view.getVisibility() != View.VISIBLE) {
      return;
    }
    String line = describeOne(view);
    if (line != null) {
      lines.add("  ".repeat(Math.min(depth, 12)) + line);
    }
    if (view instanceof ViewGroup) {
      ViewGroup group = (ViewGroup) view;
      for (int i = 0; i < group.getChildCount(); i++) {
        describe(group.getChildAt(i), depth + 1, lines);
      }
    }
  }

  private static String describeOne(View view) {
    String id = idName(view);
    String kind = view.getClass().getSimpleName();
    Menu menu = menuOf(view);
    if (menu != null) {
      StringBuilder items = new StringBuilder();
      for (int i = 0; i < menu.size(); i++) {
        items.append(i == 0 ? "" : ", ").append('"').append(menu.getItem(i).getTitle()).append('"')
            .append(menu.getItem(i).isChecked() ? " (selected)" : "");
      }
      return kind + id + " with items " + items;
    }
    if (view instanceof EditText) {
      EditText edit = (EditText) view;
      return "text field " + kind + id + " \"" + edit.getText() + "\" hint \"" + edit.getHint() + "\"";
    }
    if (view instanceof CompoundButton) {
      CompoundButton check = (CompoundButton) view;
      return "toggle " + kind + id + " \"" + check.getText() + "\"" + (check.isChecked() ? " on" : " off");
    }
    if (view instanceof Button) {
      return "button " + kind + id + " \"" + ((Button) view).getText() + "\"";
    }
    if (view instanceof TextView) {
      CharSequence text = ((TextView) view).getText();
      if (text == null || text.length() == 0) {
        return null;
      }
      return (view.isClickable() ? "clickable text " : "text ") + kind + id + " \"" + text + "\"";
    }
    if (view instanceof ImageView) {
      CharSequence description = view.getContentDescription();
      return (view.isClickable() ? "image button " : "image ") + kind + id
          + (description == null ? "" : " \"" + description + "\"");
    }
    if (view.isClickable() && !(view instanceof ViewGroup)) {
      return "control " + kind + id;
    }
    return null;
  }

  /** The items of a menu-backed bar (bottom navigation, navigation drawer), if the view has one. */
  private static Menu menuOf(View view) {
    try {
      Object menu = view.getClass().getMethod("getMenu").invoke(view);
      return menu instanceof Menu ? (Menu) menu : null;
    } catch (ReflectiveOperationException | RuntimeException e) {
      return null;
    }
  }

  private static String idName(View view) {
    if (view.getId() == View.NO_ID) {
      return "";
    }
    try {
      return " #" + view.getResources().getResourceEntryName(view.getId());
    } catch (Resources.NotFoundException e) {
      return "";
    }
  }

  /** Draws the activity's window into a PNG file. */
  public static File savePng(Activity activity, File file) throws IOException {
    View root = activity.getWindow().getDecorView();
    int width = Math.max(root.getWidth(), 1);
    int height = Math.max(root.getHeight(), 1);
    Bitmap bitmap = Bitmap.createBitmap(width, height, Bitmap.Config.ARGB_8888);
    root.draw(new Canvas(bitmap));
    file.getParentFile().mkdirs();
    try (FileOutputStream out = new FileOutputStream(file)) {
      bitmap.compress(Bitmap.CompressFormat.PNG, 100, out);
    }
    return file;
  }
}
