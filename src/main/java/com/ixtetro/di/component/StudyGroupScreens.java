package com.ixtetro.di.component;

import com.ixtetro.studygroup.ui.activity.CreateStudyGroupActivity;
import com.ixtetro.studygroup.ui.activity.CreateStudyGroupActivityMembersInjector;
import com.ixtetro.studygroup.ui.activity.StudyGroupActivity;
import com.ixtetro.studygroup.ui.activity.StudyGroupActivityMembersInjector;
import com.ixtetro.studygroup.ui.activity.StudyGroupListActivity;
import com.ixtetro.studygroup.ui.activity.StudyGroupListActivityMembersInjector;

import java.util.Map;

import dagger.android.AndroidInjector;
import javax.inject.Provider;

/**
 * The study group list, create and chat screens, in SocialGraph's part of the component.
 */
final class StudyGroupScreens {

  private final SocialGraph graph;

  StudyGroupScreens(SocialGraph graph) {
    this.graph = graph;
  }

  void putInjectors(Map<Class<?>, Provider<AndroidInjector.Factory<?>>> map) {
    SocialGraph.put(map, StudyGroupListActivity.class, instance ->
        StudyGroupListActivityMembersInjector.injectViewModelFactory(instance, graph.viewModelFactoryProvider.get()));
    SocialGraph.put(map, CreateStudyGroupActivity.class, instance ->
        CreateStudyGroupActivityMembersInjector.injectViewModelFactory(instance, graph.viewModelFactoryProvider.get()));
    SocialGraph.put(map, StudyGroupActivity.class, instance -> {
      StudyGroupActivityMembersInjector.injectViewModelFactory(instance, graph.viewModelFactoryProvider.get());
      StudyGroupActivityMembersInjector.injectAnalytics(instance, graph.appPreferencesProvider.get());
      StudyGroupActivityMembersInjector.injectDeepLinkManager(instance, graph.deeplinkActionProvider.get());
    });
  }
}
