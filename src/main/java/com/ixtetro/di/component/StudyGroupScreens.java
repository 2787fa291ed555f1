package com.ixtetro.di.component;

import androidx.lifecycle.ViewModel;

import com.ixtetro.chat.factory.MessageSenderFactory;
import com.ixtetro.chat.factory.StudyGroupChatViewModel;
import com.ixtetro.di.module.AppModule;
import com.ixtetro.studygroup.ui.activity.CreateStudyGroupActivity;
import com.ixtetro.studygroup.ui.activity.CreateStudyGroupActivityMembersInjector;
import com.ixtetro.studygroup.ui.activity.StudyGroupActivity;
import com.ixtetro.studygroup.ui.activity.StudyGroupActivityMembersInjector;
import com.ixtetro.studygroup.ui.activity.StudyGroupInfoActivity;
import com.ixtetro.studygroup.ui.activity.StudyGroupInfoActivityMembersInjector;
import com.ixtetro.studygroup.ui.activity.StudyGroupListActivity;
import com.ixtetro.studygroup.ui.activity.StudyGroupListActivityMembersInjector;

import io.reactivex.disposables.CompositeDisposable;

import java.util.Map;

import dagger.android.AndroidInjector;
import javax.inject.Provider;

/**
 * The study group screens (list, create, chat, info) and the chat's view model, in SocialGraph's
 * part of the component.
 */
final class StudyGroupScreens {

  private final SocialGraph graph;

  StudyGroupScreens(SocialGraph graph) {
    this.graph = graph;
  }

  void putViewModels(Map<Class<? extends ViewModel>, Provider<ViewModel>> map) {
    // Each chat screen's view model has its own socket, which it closes when it is cleared.
    map.put(StudyGroupChatViewModel.class, MessageSenderFactory.create(CompositeDisposable::new,
        graph::socketManager, graph.appPreferencesProvider, AppModule::provideGson,
        graph.analyticsPublisherProvider)::get);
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
    SocialGraph.put(map, StudyGroupInfoActivity.class, instance -> {
      StudyGroupInfoActivityMembersInjector.injectViewModelFactory(instance, graph.viewModelFactoryProvider.get());
      StudyGroupInfoActivityMembersInjector.injectDeepLinkManager(instance, graph.deeplinkActionProvider.get());
    });
  }
}
