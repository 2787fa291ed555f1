/*
 * Routes one widget to the members injector of its concrete type and passes it the shared app
 * objects that type takes. The method walks a fixed chain of instanceof tests, and the first type
 * that matches gets its injector calls and then returns, so no widget is served by two branches. A
 * widget that matches no test gets only the analyticsPublisher field declared on BaseWidget, set
 * at the end. The class keeps no state. The only objects it creates are the fresh
 * CompositeDisposable instances handed to StudyDostWidget and ParentTabWidget.
 */
package com.ixtetro.widgetmanager.widgets;

import com.google.gson.Gson;
import com.ixtetro.analytics.AnalyticsPublisher;
import com.ixtetro.data.promotional.AppPreferences;
import com.ixtetro.deeplink.DeeplinkAction;
import com.ixtetro.course.widgets.ActivateTrialWidget;
import com.ixtetro.course.widgets.ActivateTrialWidgetInjector;
import com.ixtetro.course.widgets.AllClassesWidget;
import com.ixtetro.course.widgets.AllClassesWidgetInjector;
import com.ixtetro.course.widgets.AllTopicsWidget;
import com.ixtetro.course.widgets.AllTopicsWidgetInjector;
import com.ixtetro.course.widgets.AutoPlayChildWidget;
import com.ixtetro.course.widgets.AutoPlayChildWidgetInjector;
import com.ixtetro.course.widgets.CollapsedWidget;
import com.ixtetro.course.widgets.CollapsedWidgetInjector;
import com.ixtetro.course.widgets.CommonCourseWidget;
import com.ixtetro.course.widgets.CommonCourseWidgetInjector;
import com.ixtetro.course.widgets.CourseAutoPlayChildWidget;
import com.ixtetro.course.widgets.CourseAutoPlayChildWidgetInjector;
import com.ixtetro.course.widgets.CourseCarouselChildWidget;
import com.ixtetro.course.widgets.CourseCarouselChildWidgetInjector;
import com.ixtetro.course.widgets.CourseCategoryWidget;
import com.ixtetro.course.widgets.CourseCategoryWidgetInjector;
import com.ixtetro.course.widgets.CourseChildWidget;
import com.ixtetro.course.widgets.CourseChildWidgetInjector;
import com.ixtetro.course.widgets.CourseClassTabWidget;
import com.ixtetro.course.widgets.CourseClassTabWidgetInjector;
import com.ixtetro.course.widgets.CourseContentListWidget;
import com.ixtetro.course.widgets.CourseContentListWidgetInjector;
import com.ixtetro.course.widgets.CourseExamTabWidget;
import com.ixtetro.course.widgets.CourseExamTabWidgetInjector;
import com.ixtetro.course.widgets.CourseFeatureWidget;
import com.ixtetro.course.widgets.CourseFeatureWidgetInjector;
import com.ixtetro.course.widgets.CourseInfoWidget;
import com.ixtetro.course.widgets.CourseInfoWidgetInjector;
import com.ixtetro.course.widgets.CourseItemInfoWidget;
import com.ixtetro.course.widgets.CourseItemInfoWidgetInjector;
import com.ixtetro.course.widgets.CourseParentWidget;
import com.ixtetro.course.widgets.CourseParentWidgetInjector;
import com.ixtetro.course.widgets.CourseProgressWidget;
import com.ixtetro.course.widgets.CourseProgressWidgetInjector;
import com.ixtetro.course.widgets.CourseResourceChildWidget;
import com.ixtetro.course.widgets.CourseResourceChildWidgetInjector;
import com.ixtetro.course.widgets.CourseResourcesWidget;
import com.ixtetro.course.widgets.CourseResourcesWidgetInjector;
import com.ixtetro.course.widgets.CourseSubjectWidget;
import com.ixtetro.course.widgets.CourseSubjectWidgetInjector;
import com.ixtetro.course.widgets.CourseTypeTabWidget;
import com.ixtetro.course.widgets.CourseTypeTabWidgetInjector;
import com.ixtetro.course.widgets.CourseWidget;
import com.ixtetro.course.widgets.CourseWidgetInjector;
import com.ixtetro.course.widgets.CourseWidgetV2;
import com.ixtetro.course.widgets.CourseWidgetV2Injector;
import com.ixtetro.course.widgets.FacultyGridWidget;
import com.ixtetro.course.widgets.FacultyGridWidgetInjector;
import com.ixtetro.course.widgets.FacultyListWidget;
import com.ixtetro.course.widgets.FacultyListWidgetInjector;
import com.ixtetro.course.widgets.FilterCourseTypeWidget;
import com.ixtetro.course.widgets.FilterCourseTypeWidgetInjector;
import com.ixtetro.course.widgets.HomeWorkHorizontalListWidget;
import com.ixtetro.course.widgets.HomeWorkHorizontalListWidgetInjector;
import com.ixtetro.course.widgets.HomeWorkListWidget;
import com.ixtetro.course.widgets.HomeWorkListWidgetInjector;
import com.ixtetro.course.widgets.IncompleteChapterWidget;
import com.ixtetro.course.widgets.IncompleteChapterWidgetInjector;
import com.ixtetro.course.widgets.IncreaseValidityWidget;
import com.ixtetro.course.widgets.IncreaseValidityWidgetInjector;
import com.ixtetro.course.widgets.LiveClassCarouselWidget;
import com.ixtetro.course.widgets.LiveClassCarouselWidgetInjector;
import com.ixtetro.course.widgets.LiveClassCategoryWidget;
import com.ixtetro.course.widgets.LiveClassCategoryWidgetInjector;
import com.ixtetro.course.widgets.MyCourseWidget;
import com.ixtetro.course.widgets.MyCourseWidgetInjector;
import com.ixtetro.course.widgets.MyPlanWidget;
import com.ixtetro.course.widgets.MyPlanWidgetInjector;
import com.ixtetro.course.widgets.PaidCourseWidget;
import com.ixtetro.course.widgets.PaidCourseWidgetInjector;
import com.ixtetro.course.widgets.ParentAutoplayWidget;
import com.ixtetro.course.widgets.ParentAutoplayWidgetInjector;
import com.ixtetro.course.widgets.PaymentListWidget;
import com.ixtetro.course.widgets.PaymentListWidgetInjector;
import com.ixtetro.course.widgets.PlanTypeTabWidget;
import com.ixtetro.course.widgets.PlanTypeTabWidgetInjector;
import com.ixtetro.course.widgets.PlaylistWidget;
import com.ixtetro.course.widgets.PlaylistWidgetInjector;
import com.ixtetro.course.widgets.PopularCourseWidget;
import com.ixtetro.course.widgets.PopularCourseWidgetInjector;
import com.ixtetro.course.widgets.PurchasedClassesWidget;
import com.ixtetro.course.widgets.PurchasedClassesWidgetInjector;
import com.ixtetro.course.widgets.ResourcePageUpcomingWidget;
import com.ixtetro.course.widgets.ResourcePageUpcomingWidgetInjector;
import com.ixtetro.course.widgets.SaleWidget;
import com.ixtetro.course.widgets.SaleWidgetInjector;
import com.ixtetro.course.widgets.ScheduleMonthFilterWidget;
import com.ixtetro.course.widgets.ScheduleMonthFilterWidgetInjector;
import com.ixtetro.course.widgets.ScheduleWidget;
import com.ixtetro.course.widgets.ScheduleWidgetInjector;
import com.ixtetro.course.widgets.StoryWidget;
import com.ixtetro.course.widgets.StoryWidgetInjector;
import com.ixtetro.course.widgets.StudyDostWidget;
import com.ixtetro.course.widgets.StudyDostWidgetInjector;
import com.ixtetro.course.widgets.SubjectWidget;
import com.ixtetro.course.widgets.SubjectWidgetInjector;
import com.ixtetro.course.widgets.SyllabusWidgetTwo;
import com.ixtetro.course.widgets.SyllabusWidgetTwoInjector;
import com.ixtetro.course.widgets.TestWidget;
import com.ixtetro.course.widgets.TestWidgetInjector;
import com.ixtetro.course.widgets.TestimonialWidget;
import com.ixtetro.course.widgets.TestimonialWidgetInjector;
import com.ixtetro.course.widgets.TimetableWidget;
import com.ixtetro.course.widgets.TimetableWidgetInjector;
import com.ixtetro.course.widgets.TopDoubtAnswerAudioWidget;
import com.ixtetro.course.widgets.TopDoubtAnswerAudioWidgetInjector;
import com.ixtetro.course.widgets.TopDoubtAnswerImageWidget;
import com.ixtetro.course.widgets.TopDoubtAnswerImageWidgetInjector;
import com.ixtetro.course.widgets.TopDoubtAnswerVideoWidget;
import com.ixtetro.course.widgets.TopDoubtAnswerVideoWidgetInjector;
import com.ixtetro.course.widgets.TopOptionsWidget;
import com.ixtetro.course.widgets.TopOptionsWidgetInjector;
import com.ixtetro.course.widgets.TrialTimerWidget;
import com.ixtetro.course.widgets.TrialTimerWidgetInjector;
import com.ixtetro.course.widgets.UpcomingLecturesWidget;
import com.ixtetro.course.widgets.UpcomingLecturesWidgetInjector;
import com.ixtetro.course.widgets.UpcomingLiveClassWidget;
import com.ixtetro.course.widgets.UpcomingLiveClassWidgetInjector;
import com.ixtetro.course.widgets.ViewAllWidget;
import com.ixtetro.course.widgets.ViewAllWidgetInjector;
import com.ixtetro.widgets.StudyGroupInvitationWidget;
import com.ixtetro.widgets.StudyGroupInvitationWidgetInjector;
import com.ixtetro.widgets.StudyGroupJoinedInfoWidget;
import com.ixtetro.widgets.StudyGroupJoinedInfoWidgetInjector;
import com.ixtetro.widgets.TopicsCoveredWidget;
import com.ixtetro.widgets.TopicsCoveredWidgetInjector;

import com.ixtetro.course.widgets.CourseClassesWidget;
import com.ixtetro.course.widgets.CourseClassesWidgetInjector;
import com.ixtetro.course.widgets.CourseContentWidget;
import com.ixtetro.course.widgets.CourseContentWidgetInjector;
import com.ixtetro.course.widgets.CourseEmiInfoWidget;
import com.ixtetro.course.widgets.CourseEmiInfoWidgetInjector;
import com.ixtetro.course.widgets.CourseFaqsWidget;
import com.ixtetro.course.widgets.CourseFaqsWidgetInjector;
import com.ixtetro.course.widgets.CourseTestWidget;
import com.ixtetro.course.widgets.CourseTestWidgetInjector;
import com.ixtetro.course.widgets.HomeWorkListWidgetV2;
import com.ixtetro.course.widgets.HomeWorkListWidgetV2Injector;
import com.ixtetro.course.widgets.HomeWorkWidget;
import com.ixtetro.course.widgets.HomeWorkWidgetInjector;
import com.ixtetro.course.widgets.NotesFilterByWidget;
import com.ixtetro.course.widgets.NotesFilterByWidgetInjector;
import com.ixtetro.course.widgets.NotesFilterWidget;
import com.ixtetro.course.widgets.NotesFilterWidgetInjector;
import com.ixtetro.course.widgets.PackageDetailWidget;
import com.ixtetro.course.widgets.PackageDetailWidgetInjector;
import com.ixtetro.course.widgets.PackageDetailWidgetV2;
import com.ixtetro.course.widgets.PackageDetailWidgetV2Injector;
import com.ixtetro.course.widgets.PaymentHistoryWidget;
import com.ixtetro.course.widgets.PaymentHistoryWidgetInjector;
import com.ixtetro.course.widgets.PlanInfoWidget;
import com.ixtetro.course.widgets.PlanInfoWidgetInjector;
import com.ixtetro.course.widgets.PlanListWidget;
import com.ixtetro.course.widgets.PlanListWidgetInjector;
import com.ixtetro.course.widgets.PromoListWidget;
import com.ixtetro.course.widgets.PromoListWidgetInjector;
import com.ixtetro.course.widgets.PurchasedCourseListWidget;
import com.ixtetro.course.widgets.PurchasedCourseListWidgetInjector;
import com.ixtetro.MultiSelectFilterWidget;
import com.ixtetro.widgets.MultiSelectFilterWidgetInjector;
import com.ixtetro.widgets.MultiSelectFilterWidgetV2;
import com.ixtetro.MultiSelectFilterWidgetMembersInjector;
import com.ixtetro.PendingPaymentWidget;
import com.ixtetro.PendingPaymentWidgetMembersInjector;
import io.reactivex.disposables.CompositeDisposable;
/**
 * Members injection of the server-driven widgets (each calls appComponent.inject(this) when it
 * builds its holder): hands each widget's injector the app-wide objects its fields take.
 */
public final class WidgetInjection {

  /**
   * The constructor is private and empty, so the class cannot be instantiated and serves only as a
   * holder for the static inject method.
   */
  private WidgetInjection() {
  }

  /**
   * Takes the widget plus every dependency that any branch needs, and each branch reads only the
   * subset its type uses. For example, appPreferences reaches only StudyDostWidget,
   * AttendanceWidget and StudyGroupParentWidget, and gson reaches only AttendanceWidget. The
   * method returns nothing, so its only effect is what the injectors and field assignments do to
   * the widget. No argument is null-checked here. A null widget fails every instanceof test and
   * reaches the final assignment, which throws NullPointerException.
   */
  public static void inject(BaseWidget<?, ?> widget, AnalyticsPublisher analyticsPublisher,
      DeeplinkAction deeplinkAction, AppPreferences appPreferences, Gson gson) {
    // The tests run top to bottom and stop at the first match. If one listed type extends another,
    // the supertype's test must come later, or widgets of the subtype get the supertype's
    // injection in place of their own. A new type therefore has to be placed above the test of any
    // listed class it extends.
    if (widget instanceof ActivateTrialWidget) {
      // Most branches have this shape: the analytics publisher goes through the injector's
      // analytics-tracker method, then the deeplink action goes through its navigator method. The
      // cast is repeated for each call, and because the instanceof test just passed, it cannot
      // fail.
      ActivateTrialWidgetInjector.injectAnalyticsTracker((ActivateTrialWidget) widget, analyticsPublisher);
      ActivateTrialWidgetInjector.injectDeeplinkNavigator((ActivateTrialWidget) widget, deeplinkAction);
      // This return matters. Without it the widget would go on to the later tests and, if nothing
      // else matched, would also have widget.analyticsPublisher assigned by the fallback at the
      // end.
      return;
    }
    if (widget instanceof AllClassesWidget) {
      AllClassesWidgetInjector.injectAnalyticsTracker((AllClassesWidget) widget, analyticsPublisher);
      AllClassesWidgetInjector.injectDeeplinkNavigator((AllClassesWidget) widget, deeplinkAction);
      return;
    }
    if (widget instanceof AllTopicsWidget) {
      AllTopicsWidgetInjector.injectAnalyticsTracker((AllTopicsWidget) widget, analyticsPublisher);
      AllTopicsWidgetInjector.injectDeeplinkNavigator((AllTopicsWidget) widget, deeplinkAction);
      return;
    }
    if (widget instanceof AutoPlayChildWidget) {
      AutoPlayChildWidgetInjector.injectAnalyticsTracker((AutoPlayChildWidget) widget, analyticsPublisher);
      AutoPlayChildWidgetInjector.injectDeeplinkNavigator((AutoPlayChildWidget) widget, deeplinkAction);
      return;
    }
    if (widget instanceof CollapsedWidget) {
      CollapsedWidgetInjector.injectAnalyticsTracker((CollapsedWidget) widget, analyticsPublisher);
      CollapsedWidgetInjector.injectDeeplinkNavigator((CollapsedWidget) widget, deeplinkAction);
      return;
    }
    if (widget instanceof CommonCourseWidget) {
      CommonCourseWidgetInjector.injectAnalyticsTracker((CommonCourseWidget) widget, analyticsPublisher);
      CommonCourseWidgetInjector.injectDeeplinkNavigator((CommonCourseWidget) widget, deeplinkAction);
      return;
    }
    if (widget instanceof CourseAutoPlayChildWidget) {
      CourseAutoPlayChildWidgetInjector.injectAnalyticsTracker((CourseAutoPlayChildWidget) widget, analyticsPublisher);
      CourseAutoPlayChildWidgetInjector.injectDeeplinkNavigator((CourseAutoPlayChildWidget) widget, deeplinkAction);
      return;
    }
    if (widget instanceof CourseCarouselChildWidget) {
      CourseCarouselChildWidgetInjector.injectAnalyticsTracker((CourseCarouselChildWidget) widget, analyticsPublisher);
      CourseCarouselChildWidgetInjector.injectDeeplinkNavigator((CourseCarouselChildWidget) widget, deeplinkAction);
      return;
    }
    if (widget instanceof CourseCategoryWidget) {
      CourseCategoryWidgetInjector.injectAnalyticsTracker((CourseCategoryWidget) widget, analyticsPublisher);
      CourseCategoryWidgetInjector.injectDeeplinkNavigator((CourseCategoryWidget) widget, deeplinkAction);
      return;
    }
    if (widget instanceof CourseChildWidget) {
      CourseChildWidgetInjector.injectAnalyticsTracker((CourseChildWidget) widget, analyticsPublisher);
      CourseChildWidgetInjector.injectDeeplinkNavigator((CourseChildWidget) widget, deeplinkAction);
      return;
    }
    // This widget gets analytics only: this method hands it no deeplink action. Because the branch
    // returns before the fallback, the base analyticsPublisher field is not assigned here either;
    // only the injector call touches the widget.
    if (widget instanceof CourseClassTabWidget) {
      CourseClassTabWidgetInjector.injectAnalyticsTracker((CourseClassTabWidget) widget, analyticsPublisher);
      return;
    }
    if (widget instanceof CourseContentListWidget) {
      CourseContentListWidgetInjector.injectAnalyticsTracker((CourseContentListWidget) widget, analyticsPublisher);
      return;
    }
    if (widget instanceof CourseExamTabWidget) {
      // Here the analytics publisher is the value passed to injectImageLoader. The same pairing
      // recurs in every injectImageLoader call in this method, so whatever that method fills
      // receives an AnalyticsPublisher.
      CourseExamTabWidgetInjector.injectImageLoader((CourseExamTabWidget) widget, analyticsPublisher);
      return;
    }
    if (widget instanceof CourseFeatureWidget) {
      CourseFeatureWidgetInjector.injectImageLoader((CourseFeatureWidget) widget, analyticsPublisher);
      return;
    }
    if (widget instanceof CourseInfoWidget) {
      CourseInfoWidgetInjector.injectAnalyticsTracker((CourseInfoWidget) widget, analyticsPublisher);
      CourseInfoWidgetInjector.injectDeeplinkNavigator((CourseInfoWidget) widget, deeplinkAction);
      return;
    }
    // CourseItemInfoWidget gets the tracker only. A type that needs the deeplink action too needs
    // a second injector call added to its branch.
    if (widget instanceof CourseItemInfoWidget) {
      CourseItemInfoWidgetInjector.injectAnalyticsTracker((CourseItemInfoWidget) widget, analyticsPublisher);
      return;
    }
    if (widget instanceof CourseParentWidget) {
      CourseParentWidgetInjector.injectAnalyticsTracker((CourseParentWidget) widget, analyticsPublisher);
      CourseParentWidgetInjector.injectDeeplinkNavigator((CourseParentWidget) widget, deeplinkAction);
      return;
    }
    if (widget instanceof CourseProgressWidget) {
      CourseProgressWidgetInjector.injectAnalyticsTracker((CourseProgressWidget) widget, analyticsPublisher);
      CourseProgressWidgetInjector.injectDeeplinkNavigator((CourseProgressWidget) widget, deeplinkAction);
      return;
    }
    if (widget instanceof CourseResourceChildWidget) {
      CourseResourceChildWidgetInjector.injectAnalyticsTracker((CourseResourceChildWidget) widget, analyticsPublisher);
      CourseResourceChildWidgetInjector.injectDeeplinkNavigator((CourseResourceChildWidget) widget, deeplinkAction);
      return;
    }
    if (widget instanceof CourseResourcesWidget) {
      CourseResourcesWidgetInjector.injectAnalyticsTracker((CourseResourcesWidget) widget, analyticsPublisher);
      CourseResourcesWidgetInjector.injectDeeplinkNavigator((CourseResourcesWidget) widget, deeplinkAction);
      return;
    }
    if (widget instanceof CourseSubjectWidget) {
      CourseSubjectWidgetInjector.injectAnalyticsTracker((CourseSubjectWidget) widget, analyticsPublisher);
      CourseSubjectWidgetInjector.injectDeeplinkNavigator((CourseSubjectWidget) widget, deeplinkAction);
      return;
    }
    if (widget instanceof CourseTypeTabWidget) {
      CourseTypeTabWidgetInjector.injectAnalyticsTracker((CourseTypeTabWidget) widget, analyticsPublisher);
      return;
    }
    if (widget instanceof CourseWidget) {
      CourseWidgetInjector.injectAnalyticsTracker((CourseWidget) widget, analyticsPublisher);
      CourseWidgetInjector.injectDeeplinkNavigator((CourseWidget) widget, deeplinkAction);
      return;
    }
    if (widget instanceof CourseWidgetV2) {
      CourseWidgetV2Injector.injectAnalyticsTracker((CourseWidgetV2) widget, analyticsPublisher);
      CourseWidgetV2Injector.injectDeeplinkNavigator((CourseWidgetV2) widget, deeplinkAction);
      return;
    }
    if (widget instanceof FacultyGridWidget) {
      FacultyGridWidgetInjector.injectAnalyticsTracker((FacultyGridWidget) widget, analyticsPublisher);
      FacultyGridWidgetInjector.injectDeeplinkNavigator((FacultyGridWidget) widget, deeplinkAction);
      return;
    }
    // FacultyListWidget receives only the analytics publisher, through injectImageLoader.
    // FacultyGridWidget, tested just above, gets both objects through the tracker and navigator
    // methods.
    if (widget instanceof FacultyListWidget) {
      FacultyListWidgetInjector.injectImageLoader((FacultyListWidget) widget, analyticsPublisher);
      return;
    }
    if (widget instanceof FilterCourseTypeWidget) {
      FilterCourseTypeWidgetInjector.injectImageLoader((FilterCourseTypeWidget) widget, analyticsPublisher);
      return;
    }
    if (widget instanceof HomeWorkHorizontalListWidget) {
      HomeWorkHorizontalListWidgetInjector.injectImageLoader((HomeWorkHorizontalListWidget) widget, analyticsPublisher);
      return;
    }
    if (widget instanceof HomeWorkListWidget) {
      HomeWorkListWidgetInjector.injectAnalyticsTracker((HomeWorkListWidget) widget, analyticsPublisher);
      return;
    }
    if (widget instanceof IncompleteChapterWidget) {
      IncompleteChapterWidgetInjector.injectAnalyticsTracker((IncompleteChapterWidget) widget, analyticsPublisher);
      IncompleteChapterWidgetInjector.injectDeeplinkNavigator((IncompleteChapterWidget) widget, deeplinkAction);
      return;
    }
    if (widget instanceof IncreaseValidityWidget) {
      IncreaseValidityWidgetInjector.injectAnalyticsTracker((IncreaseValidityWidget) widget, analyticsPublisher);
      IncreaseValidityWidgetInjector.injectDeeplinkNavigator((IncreaseValidityWidget) widget, deeplinkAction);
      return;
    }
    if (widget instanceof LiveClassCarouselWidget) {
      LiveClassCarouselWidgetInjector.injectAnalyticsTracker((LiveClassCarouselWidget) widget, analyticsPublisher);
      LiveClassCarouselWidgetInjector.injectDeeplinkNavigator((LiveClassCarouselWidget) widget, deeplinkAction);
      return;
    }
    if (widget instanceof LiveClassCategoryWidget) {
      LiveClassCategoryWidgetInjector.injectAnalyticsTracker((LiveClassCategoryWidget) widget, analyticsPublisher);
      LiveClassCategoryWidgetInjector.injectDeeplinkNavigator((LiveClassCategoryWidget) widget, deeplinkAction);
      return;
    }
    if (widget instanceof MyCourseWidget) {
      MyCourseWidgetInjector.injectAnalyticsTracker((MyCourseWidget) widget, analyticsPublisher);
      MyCourseWidgetInjector.injectDeeplinkNavigator((MyCourseWidget) widget, deeplinkAction);
      return;
    }
    if (widget instanceof MyPlanWidget) {
      MyPlanWidgetInjector.injectAnalyticsTracker((MyPlanWidget) widget, analyticsPublisher);
      MyPlanWidgetInjector.injectDeeplinkNavigator((MyPlanWidget) widget, deeplinkAction);
      return;
    }
    // The image-loader and deeplink-handler pair, used here and in several later branches,
    // receives the same two objects as the tracker and navigator pair; only the injector's method
    // names differ. When adding a branch, use the method names that the type's injector class
    // offers.
    if (widget instanceof PaidCourseWidget) {
      PaidCourseWidgetInjector.injectImageLoader((PaidCourseWidget) widget, analyticsPublisher);
      PaidCourseWidgetInjector.injectDeeplinkHandler((PaidCourseWidget) widget, deeplinkAction);
      return;
    }
    if (widget instanceof ParentAutoplayWidget) {
      ParentAutoplayWidgetInjector.injectImageLoader((ParentAutoplayWidget) widget, analyticsPublisher);
      ParentAutoplayWidgetInjector.injectDeeplinkHandler((ParentAutoplayWidget) widget, deeplinkAction);
      return;
    }
    if (widget instanceof PaymentListWidget) {
      PaymentListWidgetInjector.injectAnalyticsTracker((PaymentListWidget) widget, analyticsPublisher);
      PaymentListWidgetInjector.injectDeeplinkNavigator((PaymentListWidget) widget, deeplinkAction);
      return;
    }
    if (widget instanceof PlanTypeTabWidget) {
      PlanTypeTabWidgetInjector.injectAnalyticsTracker((PlanTypeTabWidget) widget, analyticsPublisher);
      return;
    }
    if (widget instanceof PlaylistWidget) {
      PlaylistWidgetInjector.injectAnalyticsTracker((PlaylistWidget) widget, analyticsPublisher);
      PlaylistWidgetInjector.injectDeeplinkNavigator((PlaylistWidget) widget, deeplinkAction);
      return;
    }
    if (widget instanceof PopularCourseWidget) {
      PopularCourseWidgetInjector.injectAnalyticsTracker((PopularCourseWidget) widget, analyticsPublisher);
      PopularCourseWidgetInjector.injectDeeplinkNavigator((PopularCourseWidget) widget, deeplinkAction);
      return;
    }
    if (widget instanceof PurchasedClassesWidget) {
      PurchasedClassesWidgetInjector.injectAnalyticsTracker((PurchasedClassesWidget) widget, analyticsPublisher);
      PurchasedClassesWidgetInjector.injectDeeplinkNavigator((PurchasedClassesWidget) widget, deeplinkAction);
      return;
    }
    if (widget instanceof ResourcePageUpcomingWidget) {
      ResourcePageUpcomingWidgetInjector.injectImageLoader((ResourcePageUpcomingWidget) widget, analyticsPublisher);
      return;
    }
    if (widget instanceof SaleWidget) {
      SaleWidgetInjector.injectImageLoader((SaleWidget) widget, analyticsPublisher);
      SaleWidgetInjector.injectDeeplinkHandler((SaleWidget) widget, deeplinkAction);
      return;
    }
    if (widget instanceof ScheduleMonthFilterWidget) {
      ScheduleMonthFilterWidgetInjector.injectAnalyticsTracker((ScheduleMonthFilterWidget) widget, analyticsPublisher);
      return;
    }
    if (widget instanceof ScheduleWidget) {
      ScheduleWidgetInjector.injectAnalyticsTracker((ScheduleWidget) widget, analyticsPublisher);
      ScheduleWidgetInjector.injectDeeplinkNavigator((ScheduleWidget) widget, deeplinkAction);
      return;
    }
    if (widget instanceof StoryWidget) {
      StoryWidgetInjector.injectAnalyticsTracker((StoryWidget) widget, analyticsPublisher);
      StoryWidgetInjector.injectDeeplinkNavigator((StoryWidget) widget, deeplinkAction);
      return;
    }
    // StudyDostWidget has the widest branch in the inject* family: four calls, run in the order
    // shown, with appPreferences passed last.
    if (widget instanceof StudyDostWidget) {
      StudyDostWidgetInjector.injectAnalyticsTracker((StudyDostWidget) widget, analyticsPublisher);
      // A new CompositeDisposable is built on each call and passed through injectPreferenceStore,
      // so each StudyDostWidget gets its own instance rather than one shared across widgets.
      StudyDostWidgetInjector.injectPreferenceStore((StudyDostWidget) widget, new io.reactivex.disposables.CompositeDisposable());
      StudyDostWidgetInjector.injectDeeplinkNavigator((StudyDostWidget) widget, deeplinkAction);
      StudyDostWidgetInjector.injectUserRepository((StudyDostWidget) widget, appPreferences);
      return;
    }
    if (widget instanceof SubjectWidget) {
      SubjectWidgetInjector.injectAnalyticsTracker((SubjectWidget) widget, analyticsPublisher);
      SubjectWidgetInjector.injectDeeplinkNavigator((SubjectWidget) widget, deeplinkAction);
      return;
    }
    if (widget instanceof SyllabusWidgetTwo) {
      SyllabusWidgetTwoInjector.injectAnalyticsTracker((SyllabusWidgetTwo) widget, analyticsPublisher);
      SyllabusWidgetTwoInjector.injectDeeplinkNavigator((SyllabusWidgetTwo) widget, deeplinkAction);
      return;
    }
    if (widget instanceof TestWidget) {
      TestWidgetInjector.injectAnalyticsTracker((TestWidget) widget, analyticsPublisher);
      TestWidgetInjector.injectDeeplinkNavigator((TestWidget) widget, deeplinkAction);
      return;
    }
    if (widget instanceof TestimonialWidget) {
      TestimonialWidgetInjector.injectAnalyticsTracker((TestimonialWidget) widget, analyticsPublisher);
      TestimonialWidgetInjector.injectDeeplinkNavigator((TestimonialWidget) widget, deeplinkAction);
      return;
    }
    if (widget instanceof TimetableWidget) {
      TimetableWidgetInjector.injectAnalyticsTracker((TimetableWidget) widget, analyticsPublisher);
      return;
    }
    // All three top-doubt-answer types receive only the analytics publisher. Audio and image use
    // injectAnalyticsTracker, while video uses injectImageLoader.
    if (widget instanceof TopDoubtAnswerAudioWidget) {
      TopDoubtAnswerAudioWidgetInjector.injectAnalyticsTracker((TopDoubtAnswerAudioWidget) widget, analyticsPublisher);
      return;
    }
    if (widget instanceof TopDoubtAnswerImageWidget) {
      TopDoubtAnswerImageWidgetInjector.injectAnalyticsTracker((TopDoubtAnswerImageWidget) widget, analyticsPublisher);
      return;
    }
    if (widget instanceof TopDoubtAnswerVideoWidget) {
      TopDoubtAnswerVideoWidgetInjector.injectImageLoader((TopDoubtAnswerVideoWidget) widget, analyticsPublisher);
      return;
    }
    if (widget instanceof TopOptionsWidget) {
      TopOptionsWidgetInjector.injectImageLoader((TopOptionsWidget) widget, analyticsPublisher);
      TopOptionsWidgetInjector.injectDeeplinkHandler((TopOptionsWidget) widget, deeplinkAction);
      return;
    }
    if (widget instanceof TrialTimerWidget) {
      TrialTimerWidgetInjector.injectImageLoader((TrialTimerWidget) widget, analyticsPublisher);
      TrialTimerWidgetInjector.injectDeeplinkHandler((TrialTimerWidget) widget, deeplinkAction);
      return;
    }
    if (widget instanceof UpcomingLecturesWidget) {
      UpcomingLecturesWidgetInjector.injectImageLoader((UpcomingLecturesWidget) widget, analyticsPublisher);
      UpcomingLecturesWidgetInjector.injectDeeplinkHandler((UpcomingLecturesWidget) widget, deeplinkAction);
      return;
    }
    if (widget instanceof UpcomingLiveClassWidget) {
      UpcomingLiveClassWidgetInjector.injectImageLoader((UpcomingLiveClassWidget) widget, analyticsPublisher);
      UpcomingLiveClassWidgetInjector.injectDeeplinkHandler((UpcomingLiveClassWidget) widget, deeplinkAction);
      return;
    }
    if (widget instanceof ViewAllWidget) {
      ViewAllWidgetInjector.injectImageLoader((ViewAllWidget) widget, analyticsPublisher);
      ViewAllWidgetInjector.injectDeeplinkHandler((ViewAllWidget) widget, deeplinkAction);
      return;
    }
    // A second family of injectors starts here. Its methods are named set*, such as
    // setAnalyticsPublisher and setDeeplinkHandler, and they take the same two objects as the
    // inject* family above. Which family a type uses is fixed by its injector class, not by where
    // its branch sits.
    if (widget instanceof AskDoubtCardWidget) {
      AskDoubtCardWidgetInjector.setAnalyticsPublisher((AskDoubtCardWidget) widget, analyticsPublisher);
      AskDoubtCardWidgetInjector.setDeeplinkHandler((AskDoubtCardWidget) widget, deeplinkAction);
      return;
    }
    if (widget instanceof AskedQuestionWidget) {
      AskedQuestionWidgetInjector.setAnalyticsPublisher((AskedQuestionWidget) widget, analyticsPublisher);
      AskedQuestionWidgetInjector.setDeeplinkHandler((AskedQuestionWidget) widget, deeplinkAction);
      return;
    }
    // This is the only branch that uses all four dependencies, and it is the only use of gson in
    // this method. A widget that needs Gson would take it from the parameter the same way.
    if (widget instanceof AttendanceWidget) {
      AttendanceWidgetInjector.setAnalyticsPublisher((AttendanceWidget) widget, analyticsPublisher);
      AttendanceWidgetInjector.setDeeplinkHandler((AttendanceWidget) widget, deeplinkAction);
      AttendanceWidgetInjector.setGson((AttendanceWidget) widget, gson);
      AttendanceWidgetInjector.setUserPreferences((AttendanceWidget) widget, appPreferences);
      return;
    }
    // Analytics only, in the set* family. The deeplink action is never handed to this type here.
    if (widget instanceof AudioPlayerWidget) {
      AudioPlayerWidgetInjector.setAnalyticsPublisher((AudioPlayerWidget) widget, analyticsPublisher);
      return;
    }
    // Deeplink only. The analytics publisher is not passed, and because the branch returns, the
    // fallback does not assign widget.analyticsPublisher either. This method leaves that base
    // field as it was for this type.
    if (widget instanceof BannerImageWidget) {
      BannerImageWidgetInjector.setDeeplinkHandler((BannerImageWidget) widget, deeplinkAction);
      return;
    }
    if (widget instanceof BookProgressWidget) {
      BookProgressWidgetInjector.setAnalyticsPublisher((BookProgressWidget) widget, analyticsPublisher);
      BookProgressWidgetInjector.setDeeplinkHandler((BookProgressWidget) widget, deeplinkAction);
      return;
    }
    if (widget instanceof CarouselListWidget) {
      CarouselListWidgetInjector.setAnalyticsPublisher((CarouselListWidget) widget, analyticsPublisher);
      CarouselListWidgetInjector.setDeeplinkHandler((CarouselListWidget) widget, deeplinkAction);
      return;
    }
    if (widget instanceof CourseFilterWidget) {
      CourseFilterWidgetInjector.setAnalyticsPublisher((CourseFilterWidget) widget, analyticsPublisher);
      return;
    }
    if (widget instanceof DailyQuizWidget) {
      DailyQuizWidgetInjector.setAnalyticsPublisher((DailyQuizWidget) widget, analyticsPublisher);
      DailyQuizWidgetInjector.setDeeplinkHandler((DailyQuizWidget) widget, deeplinkAction);
      return;
    }
    if (widget instanceof DoubtFeedDailyGoalWidget) {
      DoubtFeedDailyGoalWidgetInjector.setAnalyticsPublisher((DoubtFeedDailyGoalWidget) widget, analyticsPublisher);
      DoubtFeedDailyGoalWidgetInjector.setDeeplinkHandler((DoubtFeedDailyGoalWidget) widget, deeplinkAction);
      return;
    }
    if (widget instanceof DoubtFeedStartPracticeWidget) {
      DoubtFeedStartPracticeWidgetInjector.setAnalyticsPublisher((DoubtFeedStartPracticeWidget) widget, analyticsPublisher);
      return;
    }
    if (widget instanceof FaqWidget) {
      FaqWidgetInjector.setAnalyticsPublisher((FaqWidget) widget, analyticsPublisher);
      return;
    }
    if (widget instanceof FeedBannerWidget) {
      FeedBannerWidgetInjector.setAnalyticsPublisher((FeedBannerWidget) widget, analyticsPublisher);
      FeedBannerWidgetInjector.setDeeplinkHandler((FeedBannerWidget) widget, deeplinkAction);
      return;
    }
    if (widget instanceof FilterExamWidget) {
      FilterExamWidgetInjector.setAnalyticsPublisher((FilterExamWidget) widget, analyticsPublisher);
      return;
    }
    if (widget instanceof FilterSubjectWidget) {
      FilterSubjectWidgetInjector.setAnalyticsPublisher((FilterSubjectWidget) widget, analyticsPublisher);
      FilterSubjectWidgetInjector.setDeeplinkHandler((FilterSubjectWidget) widget, deeplinkAction);
      return;
    }
    if (widget instanceof FormulaSheetWidget) {
      FormulaSheetWidgetInjector.setAnalyticsPublisher((FormulaSheetWidget) widget, analyticsPublisher);
      FormulaSheetWidgetInjector.setDeeplinkHandler((FormulaSheetWidget) widget, deeplinkAction);
      return;
    }
    if (widget instanceof PdfNotesWidget) {
      PdfNotesWidgetInjector.setAnalyticsPublisher((PdfNotesWidget) widget, analyticsPublisher);
      PdfNotesWidgetInjector.setDeeplinkHandler((PdfNotesWidget) widget, deeplinkAction);
      return;
    }
    if (widget instanceof RecentStatusWidget) {
      RecentStatusWidgetInjector.setAnalyticsPublisher((RecentStatusWidget) widget, analyticsPublisher);
      RecentStatusWidgetInjector.setDeeplinkHandler((RecentStatusWidget) widget, deeplinkAction);
      return;
    }
    if (widget instanceof RelatedLecturesWidget) {
      RelatedLecturesWidgetInjector.setAnalyticsPublisher((RelatedLecturesWidget) widget, analyticsPublisher);
      RelatedLecturesWidgetInjector.setDeeplinkHandler((RelatedLecturesWidget) widget, deeplinkAction);
      return;
    }
    if (widget instanceof ReminderCardWidget) {
      ReminderCardWidgetInjector.setAnalyticsPublisher((ReminderCardWidget) widget, analyticsPublisher);
      return;
    }
    // This is another deeplink-only branch in the set* family, like BannerImageWidget.
    // StudyGroupGuidelineWidget and PdfViewWidget have the same shape.
    if (widget instanceof StudyGroupBannerImageWidget) {
      StudyGroupBannerImageWidgetInjector.setDeeplinkHandler((StudyGroupBannerImageWidget) widget, deeplinkAction);
      return;
    }
    if (widget instanceof StudyGroupFeatureUnavailableWidget) {
      StudyGroupFeatureUnavailableWidgetInjector.setAnalyticsPublisher((StudyGroupFeatureUnavailableWidget) widget, analyticsPublisher);
      StudyGroupFeatureUnavailableWidgetInjector.setDeeplinkHandler((StudyGroupFeatureUnavailableWidget) widget, deeplinkAction);
      return;
    }
    if (widget instanceof StudyGroupGuidelineWidget) {
      StudyGroupGuidelineWidgetInjector.setDeeplinkHandler((StudyGroupGuidelineWidget) widget, deeplinkAction);
      return;
    }
    if (widget instanceof StudyGroupLiveClassWidget) {
      StudyGroupLiveClassWidgetInjector.setAnalyticsPublisher((StudyGroupLiveClassWidget) widget, analyticsPublisher);
      StudyGroupLiveClassWidgetInjector.setDeeplinkHandler((StudyGroupLiveClassWidget) widget, deeplinkAction);
      return;
    }
    // StudyGroupParentWidget takes appPreferences through setUserPreferences, after the publisher
    // and the deeplink action. It is the third and last consumer of that parameter.
    if (widget instanceof StudyGroupParentWidget) {
      StudyGroupParentWidgetInjector.setAnalyticsPublisher((StudyGroupParentWidget) widget, analyticsPublisher);
      StudyGroupParentWidgetInjector.setDeeplinkHandler((StudyGroupParentWidget) widget, deeplinkAction);
      StudyGroupParentWidgetInjector.setUserPreferences((StudyGroupParentWidget) widget, appPreferences);
      return;
    }
    if (widget instanceof TabCourseWidget) {
      TabCourseWidgetInjector.setAnalyticsPublisher((TabCourseWidget) widget, analyticsPublisher);
      return;
    }
    if (widget instanceof TopicBoosterGameBannerWidget) {
      TopicBoosterGameBannerWidgetInjector.setAnalyticsPublisher((TopicBoosterGameBannerWidget) widget, analyticsPublisher);
      TopicBoosterGameBannerWidgetInjector.setDeeplinkHandler((TopicBoosterGameBannerWidget) widget, deeplinkAction);
      return;
    }
    if (widget instanceof TopicBoosterWidget) {
      TopicBoosterWidgetInjector.setAnalyticsPublisher((TopicBoosterWidget) widget, analyticsPublisher);
      TopicBoosterWidgetInjector.setDeeplinkHandler((TopicBoosterWidget) widget, deeplinkAction);
      return;
    }
    if (widget instanceof TopicVideoWidget) {
      TopicVideoWidgetInjector.setAnalyticsPublisher((TopicVideoWidget) widget, analyticsPublisher);
      TopicVideoWidgetInjector.setDeeplinkHandler((TopicVideoWidget) widget, deeplinkAction);
      return;
    }
    // The type's shown class declares @Inject fields of exactly these two types: an
    // AnalyticsPublisher and a DeeplinkAction. This branch hands both to its injector.
    if (widget instanceof VerticalListWidget) {
      VerticalListWidgetInjector.setAnalyticsPublisher((VerticalListWidget) widget, analyticsPublisher);
      VerticalListWidgetInjector.setDeeplinkHandler((VerticalListWidget) widget, deeplinkAction);
      return;
    }
    if (widget instanceof WhatsappWidget) {
      WhatsappWidgetInjector.setAnalyticsPublisher((WhatsappWidget) widget, analyticsPublisher);
      WhatsappWidgetInjector.setDeeplinkHandler((WhatsappWidget) widget, deeplinkAction);
      return;
    }
    // The next three injectors each take a single dependency through one call. The invitation and
    // joined-info widgets get the deeplink action, and the topics-covered widget gets the
    // analytics publisher.
    if (widget instanceof StudyGroupInvitationWidget) {
      StudyGroupInvitationWidgetInjector.injectStudyGroupInvitationDependency((StudyGroupInvitationWidget) widget, deeplinkAction);
      return;
    }
    if (widget instanceof StudyGroupJoinedInfoWidget) {
      StudyGroupJoinedInfoWidgetInjector.injectStudyGroupJoinedInfoDependency((StudyGroupJoinedInfoWidget) widget, deeplinkAction);
      return;
    }
    if (widget instanceof TopicsCoveredWidget) {
      TopicsCoveredWidgetInjector.injectTopicsCoveredDependency((TopicsCoveredWidget) widget, analyticsPublisher);
      return;
    }
    // These course widgets are tested after all the earlier types. They still follow the
    // first-match rule, so an earlier test on a supertype would capture them first.
    if (widget instanceof CourseClassesWidget) {
      CourseClassesWidgetInjector.injectAnalyticsTracker((CourseClassesWidget) widget, analyticsPublisher);
      return;
    }
    if (widget instanceof CourseContentWidget) {
      CourseContentWidgetInjector.injectAnalyticsTracker((CourseContentWidget) widget, analyticsPublisher);
      return;
    }
    if (widget instanceof CourseEmiInfoWidget) {
      CourseEmiInfoWidgetInjector.injectImageLoader((CourseEmiInfoWidget) widget, analyticsPublisher);
      return;
    }
    if (widget instanceof CourseFaqsWidget) {
      CourseFaqsWidgetInjector.injectImageLoader((CourseFaqsWidget) widget, analyticsPublisher);
      return;
    }
    if (widget instanceof CourseTestWidget) {
      CourseTestWidgetInjector.injectAnalyticsTracker((CourseTestWidget) widget, analyticsPublisher);
      return;
    }
    // HomeWorkListWidgetV2 receives only the analytics publisher, through injectImageLoader, as
    // HomeWorkHorizontalListWidget does higher up.
    if (widget instanceof HomeWorkListWidgetV2) {
      HomeWorkListWidgetV2Injector.injectImageLoader((HomeWorkListWidgetV2) widget, analyticsPublisher);
      return;
    }
    if (widget instanceof HomeWorkWidget) {
      HomeWorkWidgetInjector.injectAnalyticsTracker((HomeWorkWidget) widget, analyticsPublisher);
      HomeWorkWidgetInjector.injectDeeplinkNavigator((HomeWorkWidget) widget, deeplinkAction);
      return;
    }
    if (widget instanceof NotesFilterByWidget) {
      NotesFilterByWidgetInjector.injectAnalyticsTracker((NotesFilterByWidget) widget, analyticsPublisher);
      return;
    }
    if (widget instanceof NotesFilterWidget) {
      NotesFilterWidgetInjector.injectImageLoader((NotesFilterWidget) widget, analyticsPublisher);
      return;
    }
    if (widget instanceof PackageDetailWidget) {
      PackageDetailWidgetInjector.injectImageLoader((PackageDetailWidget) widget, analyticsPublisher);
      PackageDetailWidgetInjector.injectDeeplinkHandler((PackageDetailWidget) widget, deeplinkAction);
      return;
    }
    if (widget instanceof PackageDetailWidgetV2) {
      PackageDetailWidgetV2Injector.injectImageLoader((PackageDetailWidgetV2) widget, analyticsPublisher);
      PackageDetailWidgetV2Injector.injectDeeplinkHandler((PackageDetailWidgetV2) widget, deeplinkAction);
      return;
    }
    if (widget instanceof PaymentHistoryWidget) {
      PaymentHistoryWidgetInjector.injectAnalyticsTracker((PaymentHistoryWidget) widget, analyticsPublisher);
      PaymentHistoryWidgetInjector.injectDeeplinkNavigator((PaymentHistoryWidget) widget, deeplinkAction);
      return;
    }
    if (widget instanceof PlanInfoWidget) {
      PlanInfoWidgetInjector.injectAnalyticsTracker((PlanInfoWidget) widget, analyticsPublisher);
      return;
    }
    if (widget instanceof PlanListWidget) {
      PlanListWidgetInjector.injectAnalyticsTracker((PlanListWidget) widget, analyticsPublisher);
      return;
    }
    if (widget instanceof PromoListWidget) {
      PromoListWidgetInjector.injectAnalyticsTracker((PromoListWidget) widget, analyticsPublisher);
      PromoListWidgetInjector.injectDeeplinkNavigator((PromoListWidget) widget, deeplinkAction);
      return;
    }
    if (widget instanceof PurchasedCourseListWidget) {
      PurchasedCourseListWidgetInjector.injectAnalyticsTracker((PurchasedCourseListWidget) widget, analyticsPublisher);
      PurchasedCourseListWidgetInjector.injectDeeplinkNavigator((PurchasedCourseListWidget) widget, deeplinkAction);
      return;
    }
    // The set* family resumes after the course block. Branch position says nothing about which
    // naming family an injector uses, so check the injector class itself.
    if (widget instanceof PaymentCardWidget) {
      PaymentCardWidgetInjector.setAnalyticsPublisher((PaymentCardWidget) widget, analyticsPublisher);
      PaymentCardWidgetInjector.setDeeplinkHandler((PaymentCardWidget) widget, deeplinkAction);
      return;
    }
    if (widget instanceof PdfViewWidget) {
      PdfViewWidgetInjector.setDeeplinkHandler((PdfViewWidget) widget, deeplinkAction);
      return;
    }
    if (widget instanceof VideoBannerAutoplayChildWidget) {
      VideoBannerAutoplayChildWidgetInjector.setAnalyticsPublisher((VideoBannerAutoplayChildWidget) widget, analyticsPublisher);
      VideoBannerAutoplayChildWidgetInjector.setDeeplinkHandler((VideoBannerAutoplayChildWidget) widget, deeplinkAction);
      return;
    }
    if (widget instanceof AllCourseWidget2) {
      AllCourseWidgetInjector.setAnalyticsPublisher((AllCourseWidget2) widget, analyticsPublisher);
      AllCourseWidgetInjector.setDeeplinkHandler((AllCourseWidget2) widget, deeplinkAction);
      return;
    }
    // MultiSelectFilterWidgetV2 is tested before MultiSelectFilterWidget. If V2 is a subtype of
    // it, this order is what keeps V2 widgets on MultiSelectFilterWidgetInjector; swapping the two
    // tests would send them to the members injector below.
    if (widget instanceof MultiSelectFilterWidgetV2) {
      MultiSelectFilterWidgetInjector.injectMultiSelectFilterDependency((MultiSelectFilterWidgetV2) widget, analyticsPublisher);
      return;
    }
    if (widget instanceof MultiSelectFilterWidget) {
      // MultiSelectFilterWidget and PendingPaymentWidget go through *MembersInjector classes, and
      // both pass the analytics publisher to injectPreferences.
      MultiSelectFilterWidgetMembersInjector.injectPreferences((MultiSelectFilterWidget) widget, analyticsPublisher);
      return;
    }
    // BountyQuestionWidget gets the publisher only. Like every matched branch, it returns before
    // the fallback.
    if (widget instanceof BountyQuestionWidget) {
      BountyQuestionWidgetInjector.setAnalyticsPublisher((BountyQuestionWidget) widget, analyticsPublisher);
      return;
    }
    // The deeplink action goes through injectDeepLinkNavigator, which is spelled differently from
    // the navigator methods in the inject* family above.
    if (widget instanceof PendingPaymentWidget) {
      PendingPaymentWidgetMembersInjector.injectPreferences((PendingPaymentWidget) widget, analyticsPublisher);
      PendingPaymentWidgetMembersInjector.injectDeepLinkNavigator((PendingPaymentWidget) widget, deeplinkAction);
      return;
    }
    // ParentTabWidget has no injector: its three fields are assigned directly, so they must stay
    // visible to this class. Each call creates a new CompositeDisposable. A second inject on the
    // same widget replaces the field with an empty one and drops the reference to the first.
    if (widget instanceof ParentTabWidget) {
      ((ParentTabWidget) widget).analyticsPublisher = analyticsPublisher;
      ((ParentTabWidget) widget).compositeDisposable = new CompositeDisposable();
      ((ParentTabWidget) widget).deeplinkAction = deeplinkAction;
      return;
    }
    // Only a widget that matched none of the tests reaches this line. It sets just the
    // analyticsPublisher field declared on BaseWidget; the deeplink action, appPreferences and
    // gson go unused for such a widget.
    widget.analyticsPublisher = analyticsPublisher;
  }
}
