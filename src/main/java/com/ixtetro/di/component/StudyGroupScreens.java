/*
 * Adds the study group and group chat screens to maps built for SocialGraph's component, using the
 * providers held by the graph passed in. putViewModels registers one provider that builds
 * GroupChatViewModel, and putInjectors registers one members-injection entry per screen through
 * SocialGraph.put. The injector entries read the graph's providers only when a screen is injected,
 * so those providers must be set before any screen is injected.
 */
package com.ixtetro.di.component;

import com.ixtetro.studygroup.ui.activity.CreateStudyGroupActivity;
import com.ixtetro.studygroup.ui.activity.CreateStudyGroupActivityMembersInjector;
import com.ixtetro.studygroup.ui.activity.StudyGroupActivity;
import com.ixtetro.studygroup.ui.activity.StudyGroupActivityMembersInjector;
import com.ixtetro.studygroup.ui.activity.StudyGroupListActivity;
import com.ixtetro.studygroup.ui.activity.StudyGroupListActivityMembersInjector;

import androidx.lifecycle.ViewModel;

import com.ixtetro.data.api.MainApi;
import com.ixtetro.data.remote.repository.GroupChatDataSource;
import com.ixtetro.ui.groupChat.GroupChatActivity;
import com.ixtetro.ui.groupChat.GroupChatActivityMembersInjector;
import com.ixtetro.ui.groupChat.GroupChatViewModel;
import com.ixtetro.ui.groupChat.GroupChatViewModelFactory;
import com.ixtetro.ui.groupChat.LiveChatActivity;
import com.ixtetro.ui.groupChat.LiveChatActivityMembersInjector;

import java.util.Map;

import dagger.android.AndroidInjector;
import javax.inject.Provider;

/**
 * The study group list, create and chat screens, and the group chats, in SocialGraph's part of the component.
 */
final class StudyGroupScreens {

  private final SocialGraph graph;

  StudyGroupScreens(SocialGraph graph) {
    this.graph = graph;
  }

  /**
   * GroupChatViewModelFactory.create runs once, when this method runs, and the map stores that
   * factory's get. graph.analyticsPublisherProvider is read now, so it must be set before this
   * call. The application and Retrofit are read per build, and each build makes a new
   * GroupChatDataSource over a new MainApi proxy.
   */
  void putViewModels(Map<Class<? extends ViewModel>, Provider<ViewModel>> map) {
    map.put(GroupChatViewModel.class, GroupChatViewModelFactory.create(() -> graph.application,
        graph.analyticsPublisherProvider,
        () -> new GroupChatDataSource(graph.retrofitProvider.get().create(MainApi.class)))::get);
  }

  void putInjectors(Map<Class<?>, Provider<AndroidInjector.Factory<?>>> map) {
    SocialGraph.put(map, StudyGroupListActivity.class, instance ->
        StudyGroupListActivityMembersInjector.injectViewModelFactory(instance, graph.viewModelFactoryProvider.get()));
    SocialGraph.put(map, CreateStudyGroupActivity.class, instance ->
        CreateStudyGroupActivityMembersInjector.injectViewModelFactory(instance, graph.viewModelFactoryProvider.get()));
    // Setters run in the listed order on each injection, and each fetches its value from the graph
    // at that moment.
    SocialGraph.put(map, StudyGroupActivity.class, instance -> {
      StudyGroupActivityMembersInjector.injectViewModelFactory(instance, graph.viewModelFactoryProvider.get());
      StudyGroupActivityMembersInjector.injectAnalytics(instance, graph.appPreferencesProvider.get());
      StudyGroupActivityMembersInjector.injectDeepLinkManager(instance, graph.deeplinkActionProvider.get());
    });
    SocialGraph.put(map, GroupChatActivity.class, instance -> {
      GroupChatActivityMembersInjector.injectAndroidInjector(instance, graph.androidInjectorProvider.get());
      GroupChatActivityMembersInjector.injectViewModelFactory(instance, graph.viewModelFactoryProvider.get());
    });
    SocialGraph.put(map, LiveChatActivity.class, instance ->
        LiveChatActivityMembersInjector.injectViewModelFactory(instance, graph.viewModelFactoryProvider.get()));
  }
}
