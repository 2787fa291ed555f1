package com.ixtetro.di.component;

import androidx.appcompat.app.AppCompatActivity;
import androidx.lifecycle.ViewModel;

import com.ixtetro.data.newlibrary.repository.LibraryHomeRepositoryImpl;
import com.ixtetro.di.module.AppModule;
import com.ixtetro.errorhandling.ActivityErrorHandler;
import com.ixtetro.librarylisting.ui.LibraryListingActivity;
import com.ixtetro.librarylisting.ui.LibraryListingActivityMembersInjector;
import com.ixtetro.librarylisting.ui.LibraryListingFragment;
import com.ixtetro.librarylisting.ui.LibraryListingFragmentMembersInjector;
import com.ixtetro.librarylisting.ui.LibraryListingViewModel;
import com.ixtetro.di.module.ApiServiceFactory;
import com.ixtetro.ui.downloadPdf.DownloadNShareActivity;
import com.ixtetro.ui.downloadPdf.DownloadNShareActivity_MembersInjector;
import com.ixtetro.ui.mypdf.PdfListViewModel;
import com.ixtetro.utils.NetworkUtil;

import java.util.Map;

import javax.inject.Provider;

import dagger.android.AndroidInjector;
import io.reactivex.disposables.CompositeDisposable;

/**
 * The library, search, courses and live classes (issue 10) part of the graph beside the library tab's
 * entries in AppComponentImpl: the library listing's screens and view model, over the library service,
 * and My PDFs (the PDFs that the viewer saved).
 */
final class LibraryGraph extends AreaGraph {

  LibraryGraph(AreaGraph shared) {
    super(shared);
  }

  void putViewModels(Map<Class<? extends ViewModel>, Provider<ViewModel>> map) {
    map.put(LibraryListingViewModel.class, () -> new LibraryListingViewModel(new CompositeDisposable(),
        new LibraryHomeRepositoryImpl(ApiServiceFactory.provideApiService(retrofitProvider.get()))));
    map.put(PdfListViewModel.class, () -> new PdfListViewModel(application));
  }

  void putInjectors(Map<Class<?>, Provider<AndroidInjector.Factory<?>>> map) {
    put(map, LibraryListingActivity.class, instance -> {
      LibraryListingActivityMembersInjector.injectAndroidInjector(instance, androidInjectorProvider.get());
      LibraryListingActivityMembersInjector.injectViewModelFactory(instance, viewModelFactoryProvider.get());
      LibraryListingActivityMembersInjector.injectAnalyticsPublisher(instance, analyticsPublisherProvider.get());
      LibraryListingActivityMembersInjector.injectAppPreferences(instance, appPreferencesProvider.get());
    });
    put(map, LibraryListingFragment.class, instance -> {
      LibraryListingFragmentMembersInjector.injectViewModelFactory(instance, viewModelFactoryProvider.get());
      LibraryListingFragmentMembersInjector.injectScreenNavigator(instance, AppModule.provideScreenNavigator());
      LibraryListingFragmentMembersInjector.injectCompositeDisposable(instance, new CompositeDisposable());
      LibraryListingFragmentMembersInjector.injectErrorHandler(instance,
          new ActivityErrorHandler((AppCompatActivity) instance.requireActivity()));
      LibraryListingFragmentMembersInjector.injectNetworkUtil(instance, new NetworkUtil(application));
    });
    put(map, DownloadNShareActivity.class, instance -> {
      DownloadNShareActivity_MembersInjector.injectViewModelFactory(instance, viewModelFactoryProvider.get());
      DownloadNShareActivity_MembersInjector.injectAndroidInjector(instance, androidInjectorProvider.get());
    });
  }
}
