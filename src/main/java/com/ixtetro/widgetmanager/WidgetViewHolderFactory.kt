/*
 * Maps widget type strings to widget views and their RecyclerView-style holders, for both halves
 * of a list's holder lifecycle. createViewHolder builds the widget a type string names, optionally
 * gives it an action handler and a source tag, and returns the holder that widget exposes.
 * bindViewHolder later takes that holder together with a WidgetEntityModel, gets the widget back
 * from holder.itemView and passes the holder and model, each cast to that widget's own classes, to
 * the widget's bindWidget. The two methods share no state and agree only through identical type
 * strings, and an unknown type makes either method return null.
 */
package com.ixtetro.widgetmanager

import android.content.Context
import android.view.ViewGroup

import com.ixtetro.MultiSelectFilterWidget
import com.ixtetro.MultiSelectFilterWidgetModel
import com.ixtetro.PendingPaymentWidget
import com.ixtetro.PendingPaymentWidgetModel
import com.ixtetro.addtoplaylist.AskDoubtViewHolder
import com.ixtetro.addtoplaylist.AskDoubtWidget
import com.ixtetro.addtoplaylist.HomePageAskDoubtWidget
import com.ixtetro.base.ActionHandler
import com.ixtetro.base.BaseAction
import com.ixtetro.course.widgets.ActivateTrialWidget
import com.ixtetro.course.widgets.AllClassesWidget
import com.ixtetro.course.widgets.AllClassesWidgetModel
import com.ixtetro.course.widgets.AllTopicsWidget
import com.ixtetro.course.widgets.AllTopicsWidgetModel
import com.ixtetro.course.widgets.AutoPlayChildWidget
import com.ixtetro.course.widgets.CollapsedWidget
import com.ixtetro.course.widgets.CommonCourseWidget
import com.ixtetro.course.widgets.CommonCourseWidgetModel
import com.ixtetro.course.widgets.CourseAutoPlayChildWidget
import com.ixtetro.course.widgets.CourseCarouselChildWidget
import com.ixtetro.course.widgets.CourseCategoryWidget
import com.ixtetro.course.widgets.CourseChildWidget
import com.ixtetro.course.widgets.CourseClassTabWidget
import com.ixtetro.course.widgets.CourseClassesWidget
import com.ixtetro.course.widgets.CourseClassesWidgetModel
import com.ixtetro.course.widgets.CourseContentListWidget
import com.ixtetro.course.widgets.CourseContentWidget
import com.ixtetro.course.widgets.CourseEmiInfoWidget
import com.ixtetro.course.widgets.CourseExamTabWidget
import com.ixtetro.course.widgets.CourseFaqsWidget
import com.ixtetro.course.widgets.CourseFeatureWidget
import com.ixtetro.course.widgets.CourseInfoWidget
import com.ixtetro.course.widgets.CourseItemInfoWidget
import com.ixtetro.course.widgets.CourseParentWidget
import com.ixtetro.course.widgets.CourseProgressWidget
import com.ixtetro.course.widgets.CourseResourceChildWidget
import com.ixtetro.course.widgets.CourseResourcesWidget
import com.ixtetro.course.widgets.CourseSubjectWidget
import com.ixtetro.course.widgets.CourseTestWidget
import com.ixtetro.course.widgets.CourseTypeTabWidget
import com.ixtetro.course.widgets.CourseWidget
import com.ixtetro.course.widgets.CourseWidgetV2
import com.ixtetro.course.widgets.FacultyGridWidget
import com.ixtetro.course.widgets.FacultyListWidget
import com.ixtetro.course.widgets.FilterCourseTypeWidget
import com.ixtetro.course.widgets.HomeWorkHorizontalListWidget
import com.ixtetro.course.widgets.HomeWorkListWidget
import com.ixtetro.course.widgets.HomeWorkListWidgetV2
import com.ixtetro.course.widgets.HomeWorkWidget
import com.ixtetro.course.widgets.IconHeaderWidget
import com.ixtetro.course.widgets.IncompleteChapterWidget
import com.ixtetro.course.widgets.IncreaseValidityWidget
import com.ixtetro.course.widgets.LiveClassCarouselWidget
import com.ixtetro.course.widgets.LiveClassCategoryWidget
import com.ixtetro.course.widgets.LiveClassInfoWidget
import com.ixtetro.course.widgets.MyCourseWidget
import com.ixtetro.course.widgets.MyCourseWidgetModel
import com.ixtetro.course.widgets.MyPlanWidget
import com.ixtetro.course.widgets.NotesFilterByWidget
import com.ixtetro.course.widgets.NotesFilterWidget
import com.ixtetro.course.widgets.PackageDetailWidget
import com.ixtetro.course.widgets.PackageDetailWidgetV2
import com.ixtetro.course.widgets.PaidCourseWidget
import com.ixtetro.course.widgets.ParentAutoplayWidget
import com.ixtetro.course.widgets.ParentWidget
import com.ixtetro.course.widgets.PaymentHistoryWidget
import com.ixtetro.course.widgets.PaymentListWidget
import com.ixtetro.course.widgets.PlanDescriptionInfoWidget
import com.ixtetro.course.widgets.PlanInfoWidget
import com.ixtetro.course.widgets.PlanListWidget
import com.ixtetro.course.widgets.PlanTypeTabWidget
import com.ixtetro.course.widgets.PlaylistWidget
import com.ixtetro.course.widgets.PopularCourseWidget
import com.ixtetro.course.widgets.PromoListWidget
import com.ixtetro.course.widgets.PurchasedClassesWidget
import com.ixtetro.course.widgets.PurchasedCourseListWidget
import com.ixtetro.course.widgets.RankersClassesWidget
import com.ixtetro.course.widgets.RankersWidget
import com.ixtetro.course.widgets.ResourcePageUpcomingWidget
import com.ixtetro.course.widgets.SaleWidget
import com.ixtetro.course.widgets.ScheduleMonthFilterWidget
import com.ixtetro.course.widgets.ScheduleWidget
import com.ixtetro.course.widgets.StoryWidget
import com.ixtetro.course.widgets.StudyDostWidget
import com.ixtetro.course.widgets.SubjectWidget
import com.ixtetro.course.widgets.SyllabusWidgetTwo
import com.ixtetro.course.widgets.TestWidget
import com.ixtetro.course.widgets.TestimonialWidget
import com.ixtetro.course.widgets.TextWidget
import com.ixtetro.course.widgets.TimetableWidget
import com.ixtetro.course.widgets.TopDoubtAnswerAudioWidget
import com.ixtetro.course.widgets.TopDoubtAnswerImageWidget
import com.ixtetro.course.widgets.TopDoubtAnswerVideoWidget
import com.ixtetro.course.widgets.TopOptionsWidget
import com.ixtetro.course.widgets.TrialTimerWidget
import com.ixtetro.course.widgets.UpcomingLecturesWidget
import com.ixtetro.course.widgets.UpcomingLiveClassWidget
import com.ixtetro.course.widgets.ViewAllWidget
import com.ixtetro.course.widgets.ScheduleMonthFilterWidgetModel
import com.ixtetro.course.widgets.CourseItemInfoWidgetModel
import com.ixtetro.course.widgets.HomeWorkWidgetModel
import com.ixtetro.course.widgets.PaymentHistoryWidgetModel
import com.ixtetro.course.widgets.CourseListWidgetModel
import com.ixtetro.course.widgets.IconHeaderWidgetModel
import com.ixtetro.course.widgets.StoryWidgetModel
import com.ixtetro.course.widgets.PlanDescriptionInfoWidgetModel
import com.ixtetro.course.widgets.CourseProgressWidgetModel
import com.ixtetro.course.widgets.IncreaseValidityWidgetModel
import com.ixtetro.course.widgets.PlanInfoWidgetModel
import com.ixtetro.course.widgets.LiveClassCarouselWidgetModel
import com.ixtetro.course.widgets.PlanListWidgetModel
import com.ixtetro.course.widgets.SyllabusWidgetTwoModel
import com.ixtetro.course.widgets.PlanTypeTabWidgetModel
import com.ixtetro.course.widgets.CourseTestWidgetModel
import com.ixtetro.course.widgets.TestimonialWidgetModel
import com.ixtetro.course.widgets.CourseWidgetViewHolder
import com.ixtetro.course.widgets.TimetableWidgetModel
import com.ixtetro.course.widgets.PopularCourseWidgetModel
import com.ixtetro.course.widgets.MyPlanWidgetModel
import com.ixtetro.course.widgets.TopDoubtAnswerAudioWidgetModel
import com.ixtetro.course.widgets.CourseContentListWidgetModel
import com.ixtetro.course.widgets.NotesFilterByWidgetModel
import com.ixtetro.course.widgets.TopDoubtAnswerImageWidgetModel
import com.ixtetro.course.widgets.FacultyListWidgetModel
import com.ixtetro.course.widgets.NotesFilterWidgetModel
import com.ixtetro.course.widgets.TopDoubtAnswerVideoWidgetModel
import com.ixtetro.course.widgets.CourseEmiInfoWidgetModel
import com.ixtetro.course.widgets.CourseItemViewHolder
import com.ixtetro.course.widgets.PackageDetailWidgetModel
import com.ixtetro.course.widgets.HomeWorkHorizontalListWidgetModel
import com.ixtetro.course.widgets.PackageDetailV2WidgetModel
import com.ixtetro.course.widgets.CourseListViewHolder
import com.ixtetro.course.widgets.CourseFaqsWidgetModel
import com.ixtetro.course.widgets.ResourcePageUpcomingWidgetModel
import com.ixtetro.course.widgets.TrialWidgetModel
import com.ixtetro.course.widgets.HomeWorkListWidgetModel
import com.ixtetro.course.widgets.CourseFeatureWidgetModel
import com.ixtetro.course.widgets.HomeWorkListV2WidgetModel
import com.ixtetro.course.widgets.SaleWidgetModel
import com.ixtetro.data.remote.models.AllCourseWidget2Model
import com.ixtetro.data.remote.models.ButtonWidgetModel
import com.ixtetro.data.remote.models.CourseClassTabWidgetModel
import com.ixtetro.data.remote.models.CourseContentWidgetModel
import com.ixtetro.data.remote.models.CourseExamTabWidgetModel
import com.ixtetro.data.remote.models.CourseFilterWidgetModel
import com.ixtetro.data.remote.models.CourseTypeTabWidgetModel
import com.ixtetro.data.remote.models.FacultyGridWidgetModel
import com.ixtetro.data.remote.models.FilterExamWidgetModel
import com.ixtetro.data.remote.models.LiveClassCategoryWidgetModel
import com.ixtetro.data.remote.models.LiveClassInfoWidgetModel
import com.ixtetro.data.remote.models.NotesWidgetModel
import com.ixtetro.data.remote.models.NotifyClassWidgetModel
import com.ixtetro.data.remote.models.PaymentCardListWidgetModel
import com.ixtetro.data.remote.models.PaymentCardWidgetModel
import com.ixtetro.data.remote.models.PromoListWidgetModel
import com.ixtetro.data.remote.models.PurchasedClassesWidgetModel
import com.ixtetro.data.remote.models.RankersClassesWidgetModel
import com.ixtetro.data.remote.models.RankersWidgetModel
import com.ixtetro.data.remote.models.RelatedLecturesWidgetModel
import com.ixtetro.data.remote.models.ReminderCardWidgetModel
import com.ixtetro.data.remote.models.SimpleTextWidgetModel
import com.ixtetro.data.remote.models.TabCourseWidgetModel
import com.ixtetro.data.remote.models.TextWidgetModel
import com.ixtetro.data.remote.models.TopicsCoveredWidgetModel
import com.ixtetro.data.remote.models.ToppersSpeakWidgetModel
import com.ixtetro.data.remote.models.VerticalListWidgetModel
import com.ixtetro.data.remote.models.feed.IncompleteChapterWidgetModel
import com.ixtetro.data.remote.models.feed.TopOptionsWidgetModel
import com.ixtetro.domain.common.entities.widgets.WidgetEntityModel
import com.ixtetro.libraryhome.coursev3.ui.CouponBannerViewHolder
import com.ixtetro.libraryhome.coursev3.ui.CouponBannerWidget
import com.ixtetro.libraryhome.coursev3.ui.CouponBannerWidget2
import com.ixtetro.similarVideo.widgets.ChildGridSelectionWidget
import com.ixtetro.similarVideo.widgets.CollapseExpandMathViewWidget
import com.ixtetro.similarVideo.widgets.CollapseExpandMathViewWidgetModel
import com.ixtetro.similarVideo.widgets.NcertBookWidget
import com.ixtetro.similarVideo.widgets.NcertSimilarWidget
import com.ixtetro.similarVideo.widgets.ParentGridSelectionWidget
import com.ixtetro.similarVideo.widgets.SimilarWidget
import com.ixtetro.similarVideo.widgets.VideoActionWidget
import com.ixtetro.videoPage.widgets.LiveClassCarouselCard2Widget
import com.ixtetro.videoPage.widgets.LiveClassCarouselCardWidget
import com.ixtetro.widgetmanager.ui.WidgetViewHolder
import com.ixtetro.widgetmanager.widgets.AllCourseWidget2
import com.ixtetro.widgetmanager.widgets.AskDoubtCardWidget
import com.ixtetro.widgetmanager.widgets.AskedQuestionWidget
import com.ixtetro.widgetmanager.widgets.AttendanceWidget
import com.ixtetro.widgetmanager.widgets.AudioPlayerWidget
import com.ixtetro.widgetmanager.widgets.BannerImageWidget
import com.ixtetro.widgetmanager.widgets.BaseWidget
import com.ixtetro.widgetmanager.widgets.BookProgressWidget
import com.ixtetro.widgetmanager.widgets.BountyQuestionWidget
import com.ixtetro.widgetmanager.widgets.ButtonWidget
import com.ixtetro.widgetmanager.widgets.CarouselListWidget
import com.ixtetro.widgetmanager.widgets.CourseFilterWidget
import com.ixtetro.widgetmanager.widgets.CourseListWidget
import com.ixtetro.widgetmanager.widgets.DailyQuizWidget
import com.ixtetro.widgetmanager.widgets.DoubtFeedDailyGoalWidget
import com.ixtetro.widgetmanager.widgets.DoubtFeedStartPracticeWidget
import com.ixtetro.widgetmanager.widgets.FacultyListV2Widget
import com.ixtetro.widgetmanager.widgets.FaqWidget
import com.ixtetro.widgetmanager.widgets.FeedBannerWidget
import com.ixtetro.widgetmanager.widgets.FilterExamWidget
import com.ixtetro.widgetmanager.widgets.FilterSubjectWidget
import com.ixtetro.widgetmanager.widgets.FilterTabsWidget
import com.ixtetro.widgetmanager.widgets.FollowWidget
import com.ixtetro.widgetmanager.widgets.FormulaSheetWidget
import com.ixtetro.widgetmanager.widgets.GradientCardWidget
import com.ixtetro.widgetmanager.widgets.HeaderMessageWidget
import com.ixtetro.widgetmanager.widgets.HorizontalListWidget
import com.ixtetro.widgetmanager.widgets.ImageCardGroupWidget
import com.ixtetro.widgetmanager.widgets.ImageCardWidget
import com.ixtetro.widgetmanager.widgets.NotesWidget
import com.ixtetro.widgetmanager.widgets.NotifyClassWidget
import com.ixtetro.widgetmanager.widgets.ParentTabWidget
import com.ixtetro.widgetmanager.widgets.PaymentCardWidget
import com.ixtetro.widgetmanager.widgets.PdfNotesWidget
import com.ixtetro.widgetmanager.widgets.PdfViewWidget
import com.ixtetro.widgetmanager.widgets.RecentStatusWidget
import com.ixtetro.widgetmanager.widgets.RelatedLecturesWidget
import com.ixtetro.widgetmanager.widgets.ReminderCardWidget
import com.ixtetro.widgetmanager.widgets.SimpleTextWidget
import com.ixtetro.widgetmanager.widgets.StudyGroupBannerImageWidget
import com.ixtetro.widgetmanager.widgets.StudyGroupFeatureUnavailableWidget
import com.ixtetro.widgetmanager.widgets.StudyGroupGuidelineWidget
import com.ixtetro.widgetmanager.widgets.StudyGroupLiveClassWidget
import com.ixtetro.widgetmanager.widgets.StudyGroupParentWidget
import com.ixtetro.widgetmanager.widgets.TabCourseWidget
import com.ixtetro.widgetmanager.widgets.TopicBoosterGameBannerWidget
import com.ixtetro.widgetmanager.widgets.TopicBoosterWidget
import com.ixtetro.widgetmanager.widgets.TopicVideoWidget
import com.ixtetro.widgetmanager.widgets.ToppersSpeakWidget
import com.ixtetro.widgetmanager.widgets.VerticalListWidget
import com.ixtetro.widgetmanager.widgets.VerticalWidget
import com.ixtetro.widgetmanager.widgets.VideoBannerAutoplayChildWidget
import com.ixtetro.widgetmanager.widgets.WhatsappWidget
import com.ixtetro.widgetmanager.widgets.YouWereWatchingWidget
import com.ixtetro.widgetmanager.widgets.tablist.TabListWidget
import com.ixtetro.widgetmanager.widgets.tablist.TabListWidget2
import com.ixtetro.widgets.MultiSelectFilterWidgetEntityModel
import com.ixtetro.widgets.MultiSelectFilterWidgetV2
import com.ixtetro.widgets.StudyGroupInvitationWidget
import com.ixtetro.widgets.StudyGroupJoinedInfoWidget
import com.ixtetro.widgets.TopicsCoveredWidget

/**
 * Holds no fields, so either method can be called at any time without setup. The one ordering rule
 * is that a holder given to bindViewHolder must come from createViewHolder for a type that names
 * the same widget class as the model's type. To add a widget type, add a branch with the exact
 * same string to both methods. If the string appears in only one of them, createViewHolder returns
 * null for it, or bindViewHolder returns null and leaves the holder unbound.
 */
object WidgetViewHolderFactory {

    /**
     * Builds a new widget for one type on every call and returns its viewHolder, or null when type
     * matches no branch. context goes to every widget constructor. actionHandler and source reach
     * a widget only in branches that call setActionPerformer or assign source; other branches
     * ignore them. source defaults to the empty string, but a caller that passes null explicitly
     * hands null to the widgets that take it. actionHandler defaults to null, and that null is
     * what setActionPerformer receives when the caller omits it.
     */
    fun createViewHolder(
        context: Context,
        group: ViewGroup?,
        type: String,
        actionHandler: ActionHandler<BaseAction>? = null,
        source: String? = ""
    ): WidgetViewHolder? {
        // Matching on a String in when uses equality, so it is exact and case-sensitive:
        // "TOPPERS_SPEAK" matches only in upper case and "vip-content" only with its hyphen. Every
        // matched branch returns, so control reaches the final null only when nothing matched. For
        // example, type "course_list3" matches no branch and the caller receives null.
        // Near-identical strings lead to unrelated widgets: "course_type_filters" builds
        // FilterCourseTypeWidget, while "course_type_filter" builds CourseTypeTabWidget.
        when (type) {
            "related_lecture" -> {
                // also runs the configuration block on the new widget and then yields that same
                // widget. As a result, viewHolder is read only after the action performer and
                // source have both been set. This widget gets both values, and the matching bind
                // branch casts the holder to RelatedLecturesWidget.RelatedLecturesViewHolder.
                return RelatedLecturesWidget(context).also {
                    it.setActionPerformer(actionHandler)
                    it.source = source
                }.viewHolder
            }
            "widget_child_grid_selection" -> {
                // Only the action handler is wired here. Source is never given to
                // ChildGridSelectionWidget, so a caller's source value has no effect for this
                // type.
                return ChildGridSelectionWidget(context).also {
                    it.setActionPerformer(actionHandler)
                }.viewHolder
            }
            "description_card" -> {
                // The string and the class differ: "description_card" builds a
                // LiveClassInfoWidget. Its bind branch casts the holder to the shared
                // CourseWidgetViewHolder rather than to a holder nested in the widget, so the
                // holder this widget exposes has to be of that class. Neither the handler nor
                // source is set.
                return LiveClassInfoWidget(context).viewHolder
            }
            "trial_timer" -> {
                return TrialTimerWidget(context).viewHolder
            }
            "live_class_carousel_card" -> {
                // "live_class_carousel_card" and "live_class_carousel_card_2" build two separate
                // classes from the videoPage package. Both get source but not the action handler,
                // so a caller's actionHandler is ignored for both.
                return LiveClassCarouselCardWidget(context).also {
                    it.source = source
                }.viewHolder
            }
            "live_class_carousel_card_2" -> {
                return LiveClassCarouselCard2Widget(context).also {
                    it.source = source
                }.viewHolder
            }
            "text_widget" -> {
                return TextWidget(context).also {
                    it.source = source
                }.viewHolder
            }
            "simple_text" -> {
                // "simple_text" builds SimpleTextWidget, while "text_widget" just above builds
                // TextWidget. They are bound with different models, SimpleTextWidgetModel and
                // TextWidgetModel. A model carrying one string therefore has to be of the class
                // its own branch casts to, or the cast in bindViewHolder throws.
                return SimpleTextWidget(context).viewHolder
            }
            "activate_trial_widget" -> {
                return ActivateTrialWidget(context).also {
                    it.setActionPerformer(actionHandler)
                }.viewHolder
            }
            "widget_view_all" -> {
                return ViewAllWidget(context).viewHolder
            }
            "course_page_carousel" -> {
                // Despite the carousel name, this string builds UpcomingLecturesWidget. Both the
                // handler and source are set inside also before the holder is read.
                return UpcomingLecturesWidget(context).also {
                    it.setActionPerformer(actionHandler)
                    it.source = source
                }.viewHolder
            }
            "widget_upcoming_live_class" -> {
                // The same pattern written as a single expression, with only source assigned. The
                // bind branch later casts the holder to
                // UpcomingLiveClassWidget.UpcomingLiveClassViewHolder, so that is the holder class
                // this widget must expose.
                return UpcomingLiveClassWidget(context).also { it.source = source }.viewHolder
            }
            "widget_study_group_live_class" -> {
                return StudyGroupLiveClassWidget(context).viewHolder
            }
            "plan_info" -> {
                // "plan_info" builds PlanDescriptionInfoWidget, while "package_info" further down
                // builds PlanInfoWidget. To find where PlanInfoWidget is created, search for
                // "package_info", not "plan_info".
                return PlanDescriptionInfoWidget(context).viewHolder
            }
            "resource_page_upcoming" -> {
                return ResourcePageUpcomingWidget(context).viewHolder
            }
            "course_emi_info_v1" -> {
                return CourseEmiInfoWidget(context).viewHolder
            }
            "course_features" -> {
                return CourseFeatureWidget(context).viewHolder
            }
            "validity_widget" -> {
                return IncreaseValidityWidget(context).viewHolder
            }
            "widget_test" -> {
                return TestWidget(context).viewHolder
            }
            "widget_course" -> {
                // "widget_course" builds CourseChildWidget. It is a different class from what
                // "widget_course_v1" builds (CourseWidget) and what "widget_course_v2" builds
                // (CourseWidgetV2). All three receive both the handler and source.
                return CourseChildWidget(context).also {
                    it.setActionPerformer(actionHandler)
                    it.source = source
                }.viewHolder
            }
            "all_classes" -> {
                return AllClassesWidget(context).also {
                    it.setActionPerformer(actionHandler)
                    it.source = source
                }.viewHolder
            }
            "stories" -> {
                // Built with no configuration. Its bind branch, like those for "all_classes" and
                // "validity_widget", casts the holder to the generic
                // BaseWidget.BaseWidgetViewHolder instead of a holder class nested in the widget.
                return StoryWidget(context).viewHolder
            }
            "widget_course_resource" -> {
                return CourseResourceChildWidget(context).also {
                    it.setActionPerformer(actionHandler)
                    it.source = source
                }.viewHolder
            }
            "widget_video_actions" -> {
                return VideoActionWidget(context).also {
                    it.setActionPerformer(actionHandler)
                }.viewHolder
            }
            "widget_ask_doubt" -> {
                // "widget_ask_doubt" builds HomePageAskDoubtWidget with neither handler nor
                // source. Its bind branch casts the model to AskDoubtWidget and the holder to
                // AskDoubtViewHolder, both imported from the addtoplaylist package.
                return HomePageAskDoubtWidget(context).viewHolder
            }
            "course_list" -> {
                // "course_list" builds AllCourseWidget2. It does not build CourseListWidget
                // (reached through "structured_course" and "faculty_course_list") or
                // CommonCourseWidget (reached through "course_list2"). Only source is passed on.
                return AllCourseWidget2(context).also { it.source = source }.viewHolder
            }
            "widget_recent_status" -> {
                return RecentStatusWidget(context).also { it.setActionPerformer(actionHandler) }
                    .viewHolder
            }
            "widget_studydost" -> {
                return StudyDostWidget(context).also {
                    it.setActionPerformer(actionHandler)
                    it.source = source
                }.viewHolder
            }

            "widget_similar" -> {
                return SimilarWidget(context).also {
                    it.setActionPerformer(actionHandler)
                    it.source = source
                }.viewHolder
            }

            "widget_pdf_view" -> {
                return PdfViewWidget(context).viewHolder
            }
            "course_syllabus" -> {
                // "course_syllabus" builds SyllabusWidgetTwo and "course_subject" below builds
                // SubjectWidget. Both are built with no configuration, and both are bound in
                // bindViewHolder with holder classes nested in the widget.
                return SyllabusWidgetTwo(context).viewHolder
            }
            "course_subject" -> {
                return SubjectWidget(context).viewHolder
            }
            "course_info" -> {
                // CourseInfoWidget receives only source. A different class, CourseItemInfoWidget,
                // is built for the similar string "course_info_v1".
                return CourseInfoWidget(context).also {
                    it.source = source
                }.viewHolder
            }
            "category_filters" -> {
                // Two filter widgets sit side by side. "category_filters" builds
                // MultiSelectFilterWidget from the root package, and "category_filters_v2" builds
                // MultiSelectFilterWidgetV2 from the widgets package. Both get the handler and
                // source here, but they bind different model classes, MultiSelectFilterWidgetModel
                // and MultiSelectFilterWidgetEntityModel. A model made for one type cannot be
                // bound to a holder of the other.
                return MultiSelectFilterWidget(context).also {
                    it.setActionPerformer(actionHandler)
                    it.source = source
                }
                    .viewHolder
            }
            "category_filters_v2" -> {
                return MultiSelectFilterWidgetV2(context).also {
                    it.setActionPerformer(actionHandler)
                    it.source = source
                }
                    .viewHolder
            }
            "course_list_filter" -> {
                // Like most filter and tab widgets in this factory, CourseFilterWidget gets the
                // action handler but not source.
                return CourseFilterWidget(context).also { it.setActionPerformer(actionHandler) }
                    .viewHolder
            }
            "banner_image" -> {
                return BannerImageWidget(context).viewHolder
            }
            "widget_my_courses" -> {
                return MyCourseWidget(context).viewHolder
            }
            "notes_filter" -> {
                return NotesFilterWidget(context).also { it.setActionPerformer(actionHandler) }.viewHolder
            }
            "notes_filter2" -> {
                // "notes_filter2" builds NotesFilterByWidget, a different class from the
                // NotesFilterWidget built for "notes_filter". Each binds its own model class.
                return NotesFilterByWidget(context).also { it.setActionPerformer(actionHandler) }.viewHolder
            }
            "filter_tabs" -> {
                return FilterTabsWidget(context).also { it.setActionPerformer(actionHandler) }
                    .viewHolder
            }
            "payment_card_list" -> {
                // "payment_card_list" builds PaymentListWidget and "payment_card" further down
                // builds PaymentCardWidget. Both get only the handler, and they bind
                // PaymentCardListWidgetModel and PaymentCardWidgetModel respectively.
                return PaymentListWidget(context).also { it.setActionPerformer(actionHandler) }
                    .viewHolder
            }
            "pending_payment" -> {
                // PendingPaymentWidget is imported from the root package, not course.widgets. It
                // gets neither handler nor source.
                return PendingPaymentWidget(context).viewHolder
            }
            "widget_top_option" -> {
                return TopOptionsWidget(context).also { it.setActionPerformer(actionHandler) }
                    .viewHolder
            }
            "homework_trigger" -> {
                // "homework_trigger" builds HomeWorkWidget. The homework list widgets sit under
                // other strings: "homework_list" builds HomeWorkListWidget, "course_homework"
                // builds HomeWorkListWidgetV2, and "homework_horizontal_list" builds
                // HomeWorkHorizontalListWidget.
                return HomeWorkWidget(context).viewHolder
            }
            "widget_asked_question" -> {
                return AskedQuestionWidget(context).also { it.source = source }.viewHolder
            }
            "widget_incomplete_chapter" -> {
                return IncompleteChapterWidget(context).viewHolder
            }
            "widget_topic_booster_game_banner" -> {
                return TopicBoosterGameBannerWidget(context).viewHolder
            }
            "widget_study_group_joined_info" -> {
                return StudyGroupJoinedInfoWidget(context).viewHolder
            }
            "widget_study_group_parent" -> {
                // StudyGroupParentWidget is one of the few study-group widgets given both the
                // handler and source. The guideline, live class, joined-info, banner and
                // feature-unavailable widgets get neither, and the invitation widget gets only the
                // handler.
                return StudyGroupParentWidget(context).also {
                    it.setActionPerformer(actionHandler)
                    it.source = source
                }.viewHolder
            }
            "header_message" -> {
                return HeaderMessageWidget(context).viewHolder
            }
            "widget_coupon_banner" -> {
                // "widget_coupon_banner" builds CouponBannerWidget. Its bind branch casts the
                // model to CouponBannerWidget2, so in this factory the class named ...2 serves as
                // the model, not as a second widget.
                return CouponBannerWidget(context).viewHolder
            }
            "widget_topic_booster" -> {
                return TopicBoosterWidget(context).viewHolder
            }
            "widget_child_autoplay" -> {
                // Here source is set before setActionPerformer, the reverse of most branches. Both
                // calls run inside also, so both happen before viewHolder is read whatever their
                // order.
                return AutoPlayChildWidget(context).also {
                    it.source = source
                    it.setActionPerformer(actionHandler)
                }.viewHolder
            }
            "widget_study_group_feature_unavailable" -> {
                return StudyGroupFeatureUnavailableWidget(context).viewHolder
            }
            "tab_list" -> {
                // "tab_list" builds TabListWidget. Its bind branch casts the model to
                // TabListWidget2 from the same tablist package.
                return TabListWidget(context).also { it.setActionPerformer(actionHandler) }.viewHolder
            }
            "package_info" -> {
                // "package_info" builds PlanInfoWidget with only the handler. Its holder class is
                // PlanInfoWidget.PlanInfoWidgetHolder, spelled with "Holder" rather than
                // "ViewHolder".
                return PlanInfoWidget(context).also { it.setActionPerformer(actionHandler) }
                    .viewHolder
            }
            "purchased_course_list" -> {
                return PurchasedCourseListWidget(context).also { it.setActionPerformer(actionHandler) }
                    .viewHolder
            }
            "course_type_filters" -> {
                // The plural "course_type_filters" builds FilterCourseTypeWidget. The singular
                // "course_type_filter" further down builds CourseTypeTabWidget. Both get only the
                // handler.
                return FilterCourseTypeWidget(context).also { it.setActionPerformer(actionHandler) }
                    .viewHolder
            }
            "my_plan" -> {
                return MyPlanWidget(context).viewHolder
            }
            "carousel_list" -> {
                return CarouselListWidget(context).viewHolder
            }
            "class_filters" -> {
                // "class_filters" builds CourseClassTabWidget with only the handler. Its model
                // class, CourseClassTabWidgetModel, comes from data.remote.models, not from the
                // widget's own package.
                return CourseClassTabWidget(context).also { it.setActionPerformer(actionHandler) }
                    .viewHolder
            }
            "timetable_list" -> {
                return TimetableWidget(context).viewHolder
            }
            "daily_quiz" -> {
                return DailyQuizWidget(context).viewHolder
            }
            "horizontal_list" -> {
                return HorizontalListWidget(context).viewHolder
            }
            "widget_topic_video" -> {
                return TopicVideoWidget(context).viewHolder
            }
            "book_progress" -> {
                return BookProgressWidget(context).viewHolder
            }
            "package_list" -> {
                // "package_list", "package_details" and "package_details_v2" build PlanListWidget,
                // PackageDetailWidget and PackageDetailWidgetV2. All three get only the action
                // handler.
                return PlanListWidget(context).also { it.setActionPerformer(actionHandler) }.viewHolder
            }
            "package_details" -> {
                return PackageDetailWidget(context).also { it.setActionPerformer(actionHandler) }
                    .viewHolder
            }
            "package_details_v2" -> {
                return PackageDetailWidgetV2(context).also { it.setActionPerformer(actionHandler) }
                    .viewHolder
            }
            "payment_card" -> {
                return PaymentCardWidget(context).also { it.setActionPerformer(actionHandler) }
                    .viewHolder
            }
            "info" -> return RankersClassesWidget(context).viewHolder
            "rankers" -> return RankersWidget(context).viewHolder
            "vip-content" -> return PurchasedClassesWidget(context).viewHolder
            "course_exam_tabs" -> return CourseExamTabWidget(context).also {
                // This branch body is an expression: return takes what also yields, and the
                // trailing .viewHolder applies to that widget, not to the lambda. The one-line
                // branches just above send "info" to RankersClassesWidget, "rankers" to
                // RankersWidget and "vip-content" to PurchasedClassesWidget, each with no
                // configuration.
                it.setActionPerformer(actionHandler)
            }.viewHolder
            "reminder_card" -> return ReminderCardWidget(context).viewHolder
            "plan_filters" -> return PlanTypeTabWidget(context).also {
                // "plan_filters" builds PlanTypeTabWidget with only the handler. The
                // "reminder_card" branch just above builds ReminderCardWidget with no
                // configuration.
                it.setActionPerformer(actionHandler)
            }.viewHolder
            "image_card" -> {
                // "image_card" gets both the handler and source. "image_card_group" below gets
                // neither and is bound with a model class nested in ImageCardGroupWidget.
                return ImageCardWidget(context).also {
                    it.setActionPerformer(actionHandler)
                    it.source = source
                }.viewHolder
            }
            "image_card_group" -> {
                return ImageCardGroupWidget(context).viewHolder
            }
            "course_faqs" -> {
                return CourseFaqsWidget(context).viewHolder
            }
            "schedule_month_filter" -> {
                // Source is set before the handler here as well. The widget is later bound with
                // ScheduleMonthFilterWidgetModel from course.widgets.
                return ScheduleMonthFilterWidget(context).also {
                    it.source = source
                    it.setActionPerformer(actionHandler)
                }.viewHolder
            }
            "topic_list" -> return TopicsCoveredWidget(context).viewHolder
            "TOPPERS_SPEAK" -> return ToppersSpeakWidget(context).viewHolder

            "purchase_history" -> return PaymentHistoryWidget(context).viewHolder
            "course_tabs" -> return TabCourseWidget(context).also { it.setActionPerformer(actionHandler) }
                .viewHolder
            "course_info_v1" -> return CourseItemInfoWidget(context).viewHolder

            "course_timetable" -> return CourseContentListWidget(context).viewHolder
            "course_list2" -> return CommonCourseWidget(context).viewHolder
            "widget_study_group_guideline" -> {
                // The one-line branches above send "topic_list" to TopicsCoveredWidget,
                // "TOPPERS_SPEAK" to ToppersSpeakWidget, "purchase_history" to
                // PaymentHistoryWidget, "course_tabs" to TabCourseWidget (with the handler),
                // "course_info_v1" to CourseItemInfoWidget, "course_timetable" to
                // CourseContentListWidget and "course_list2" to CommonCourseWidget. This branch
                // builds the study-group guideline widget with no configuration.
                return StudyGroupGuidelineWidget(context).viewHolder
            }
            "widget_study_group_invitation" -> {
                // StudyGroupInvitationWidget comes from the com.ixtetro.widgets package. It gets
                // the handler but not source.
                return StudyGroupInvitationWidget(context)
                    .also {
                        it.setActionPerformer(actionHandler)
                    }
                    .viewHolder
            }
            "progress_bar" -> {
                // "progress_bar" builds CourseProgressWidget with no configuration. It is bound
                // with CourseProgressWidgetModel.
                return CourseProgressWidget(context)
                    .viewHolder
            }

            "widget_course_parent" -> {
                // CourseParentWidget gets both the handler and source, like the other parent-style
                // widgets built for "widget_parent", "widget_parent_tab" and
                // "widget_parent_grid_selection".
                return CourseParentWidget(context)
                    .also {
                        it.setActionPerformer(actionHandler)
                        it.source = source
                    }
                    .viewHolder
            }
            "faq" -> {
                return FaqWidget(context).also { it.setActionPerformer(actionHandler) }.viewHolder
            }

            "resource_page_notify" -> {
                // "resource_page_notify" builds NotifyClassWidget with the handler. Its model
                // class comes from data.remote.models.
                return NotifyClassWidget(context).also { it.setActionPerformer(actionHandler) }
                    .viewHolder
            }

            "course_teachers" -> {
                // Three faculty widgets live under unrelated strings. "course_teachers" builds
                // FacultyListWidget, "faculty_grid" builds FacultyListV2Widget and "faculty_grid2"
                // builds FacultyGridWidget.
                return FacultyListWidget(context)
                    .viewHolder
            }

            "widget_course_carousel" -> {
                return CourseCarouselChildWidget(context)
                    .also {
                        it.setActionPerformer(actionHandler)
                        it.source = source
                    }
                    .viewHolder
            }

            "vertical_list" -> {
                // "vertical_list" builds VerticalWidget, while "vertical_list_2" builds
                // VerticalListWidget. The names cross over, so the class called VerticalListWidget
                // is reached only through "vertical_list_2".
                return VerticalWidget(context).also { it.setActionPerformer(actionHandler) }
                    .viewHolder
            }

            "course_type_filter" -> {
                return CourseTypeTabWidget(context).also { it.setActionPerformer(actionHandler) }
                    .viewHolder
            }

            "promo_list" -> {
                return PromoListWidget(context).also { it.setActionPerformer(actionHandler) }
                    .viewHolder
            }
            "widget_follow" -> {
                return FollowWidget(context).also { it.setActionPerformer(actionHandler) }.viewHolder
            }
            "course_filter_exam" -> {
                return FilterExamWidget(context).also { it.setActionPerformer(actionHandler) }.viewHolder
            }
            "homework_horizontal_list" -> {
                return HomeWorkHorizontalListWidget(context).also { it.setActionPerformer(actionHandler) }.viewHolder
            }
            "widget_study_dost_banner_image" -> {
                // The type string says "study_dost" but the widget built is
                // StudyGroupBannerImageWidget, which gets no configuration. The separate
                // "widget_studydost" string builds StudyDostWidget.
                return StudyGroupBannerImageWidget(context).viewHolder
            }
            "widget_pdf_notes" -> {
                return PdfNotesWidget(context).viewHolder
            }
            "course_category_carousel" -> {
                // "course_category_carousel" builds LiveClassCategoryWidget. "course_category"
                // further down builds CourseCategoryWidget.
                return LiveClassCategoryWidget(context).viewHolder
            }
            "subject_filters" -> {
                return FilterSubjectWidget(context).also { it.setActionPerformer(actionHandler) }
                    .viewHolder
            }

            "top_doubt_answer_audio" -> {
                // The three "top_doubt_answer" strings build three widgets: audio, image (for
                // "text_image") and video. None of them gets a handler or source.
                return TopDoubtAnswerAudioWidget(context).viewHolder
            }

            "feed_banner" -> {
                return FeedBannerWidget(context).viewHolder
            }

            "top_doubt_answer_text_image" -> {
                return TopDoubtAnswerImageWidget(context).viewHolder
            }
            "top_doubt_answer_video" -> {
                return TopDoubtAnswerVideoWidget(context).viewHolder
            }

            "course_cards" -> {
                // "course_cards" builds CourseResourcesWidget with only source. It is not the same
                // class as the CourseResourceChildWidget built for "widget_course_resource".
                return CourseResourcesWidget(context).also { it.source = source }.viewHolder
            }

            "widget_playlist" -> {
                return PlaylistWidget(context).also { it.setActionPerformer(actionHandler) }
                    .viewHolder
            }

            "widget_doubt_feed_daily_goal" -> {
                return DoubtFeedDailyGoalWidget(context).viewHolder
            }

            "widget_doubt_feed_start_practice" -> {
                return DoubtFeedStartPracticeWidget(context).viewHolder
            }

            "widget_audio_player" -> {
                return AudioPlayerWidget(context).also { it.setActionPerformer(actionHandler) }
                    .viewHolder
            }
            "widget_formula_sheet" -> {
                return FormulaSheetWidget(context).viewHolder
            }
            "faculty_grid" -> {
                // "faculty_grid" builds FacultyListV2Widget with the handler. In bindViewHolder it
                // is bound with FacultyGridWidgetModel, while the FacultyGridWidget class itself
                // belongs to "faculty_grid2" and uses its own nested GridWidgetModel.
                return FacultyListV2Widget(context).also { it.setActionPerformer(actionHandler) }
                    .viewHolder
            }
            "faculty_grid2" -> {
                return FacultyGridWidget(context).viewHolder
            }
            "bounty_question_widget" -> {
                return BountyQuestionWidget(context).viewHolder
            }
            "vertical_list_2" -> {
                return VerticalListWidget(context).viewHolder
            }
            "gradient_card" -> {
                return GradientCardWidget(context).viewHolder
            }
            "whatsapp" -> {
                return WhatsappWidget(context).viewHolder
            }

            "widget_parent_tab" -> {
                // The parent tab widget gets both the handler and source before its holder is
                // read.
                return ParentTabWidget(context).also {
                    it.setActionPerformer(actionHandler)
                    it.source = source
                }.viewHolder
            }

            "widget_parent" -> {
                return ParentWidget(context)
                    .also {
                        it.setActionPerformer(actionHandler)
                        it.source = source
                    }
                    .viewHolder
            }
            "widget_parent_grid_selection" -> {
                return ParentGridSelectionWidget(context)
                    .also {
                        it.setActionPerformer(actionHandler)
                        it.source = source
                    }
                    .viewHolder
            }
            "live_class_carousel" -> {
                // "live_class_carousel" builds LiveClassCarouselWidget with only the handler. It
                // is a different class from the two carousel card widgets built near the top.
                return LiveClassCarouselWidget(context).also { it.setActionPerformer(actionHandler) }.viewHolder
            }

            "widget_collapsed" -> {
                return CollapsedWidget(context).also { it.setActionPerformer(actionHandler) }
                    .viewHolder
            }

            "widget_ncert_book" -> {
                // Both NCERT widgets from the similarVideo package receive the handler and source.
                return NcertBookWidget(context).also {
                    it.setActionPerformer(actionHandler)
                    it.source = source
                }.viewHolder
            }
            "widget_ncert_similar" -> {
                return NcertSimilarWidget(context).also {
                    it.setActionPerformer(actionHandler)
                    it.source = source
                }.viewHolder
            }
            "widget_collapse_expand_math_view" -> {
                return CollapseExpandMathViewWidget(context).also {
                    it.setActionPerformer(actionHandler)
                }.viewHolder
            }

            "course_video" -> {
                // Four autoplay-related strings map to four classes: "course_video" to
                // CourseAutoPlayChildWidget, "widget_child_autoplay" to AutoPlayChildWidget,
                // "widget_autoplay" to ParentAutoplayWidget and "video_banner_autoplay_child" to
                // VideoBannerAutoplayChildWidget.
                return CourseAutoPlayChildWidget(context).also {
                    it.source = source
                    it.setActionPerformer(actionHandler)
                }.viewHolder
            }

            "homework_list" -> {
                return HomeWorkListWidget(context).also { it.setActionPerformer(actionHandler) }
                    .viewHolder
            }

            "resource_notes" -> {
                // "resource_notes" builds NotesWidget with the handler. "widget_pdf_notes" builds
                // the separate PdfNotesWidget with no configuration.
                return NotesWidget(context).also { it.setActionPerformer(actionHandler) }.viewHolder
            }

            "widget_course_test" -> {
                return CourseTestWidget(context).viewHolder
            }
            "widget_course_v1" -> {
                return CourseWidget(context).also {
                    it.setActionPerformer(actionHandler)
                    it.source = source
                }.viewHolder
            }

            "widget_course_v2" -> {
                return CourseWidgetV2(context).also {
                    it.setActionPerformer(actionHandler)
                    it.source = source
                }.viewHolder
            }

            "structured_course" -> {
                // "structured_course" and "faculty_course_list" both build CourseListWidget. They
                // differ only in the Boolean passed after the context: true here and false below.
                // bindViewHolder handles both strings in one branch, so the difference set at
                // construction lives only in the widget instance. For example, a holder built for
                // "faculty_course_list" and bound with a ListWidgetModel whose type is
                // "structured_course" passes every cast.
                return CourseListWidget(context, true).viewHolder
            }

            "faculty_course_list" -> {
                return CourseListWidget(context, false).viewHolder
            }
            "widget_paid_course" -> {
                // PaidCourseWidget gets only source. Its holder and model classes are both nested
                // in the widget class.
                return PaidCourseWidget(context).also {
                    it.source = source
                }.viewHolder
            }

            "course_testimonial" -> {
                return TestimonialWidget(context).viewHolder
            }
            "ask_doubt_card" -> return AskDoubtCardWidget(context).viewHolder
            "course_category" -> {
                // "course_category" and "course_topics" build CourseCategoryWidget and
                // AllTopicsWidget with no configuration.
                return CourseCategoryWidget(context).viewHolder
            }
            "course_topics" -> {
                return AllTopicsWidget(context).viewHolder
            }
            "widget_course_classes" -> {
                // CourseClassesWidget gets both the handler and source. It is bound with
                // CourseClassesWidgetModel from course.widgets.
                return CourseClassesWidget(context).also {
                    it.setActionPerformer(actionHandler)
                    it.source = source
                }.viewHolder
            }
            "widget_attendance" -> {
                return AttendanceWidget(context).also { it.setActionPerformer(actionHandler) }.viewHolder
            }
            "course_homework" -> {
                return HomeWorkListWidgetV2(context).also {
                    it.setActionPerformer(actionHandler)
                }.viewHolder
            }
            "widget_autoplay" -> {
                // ParentAutoplayWidget gets only source. The child widgets in the autoplay family
                // also receive the action handler.
                return ParentAutoplayWidget(context).also {
                    it.source = source
                }.viewHolder
            }
            "video_banner_autoplay_child" -> {
                return VideoBannerAutoplayChildWidget(context).also {
                    it.setActionPerformer(actionHandler)
                }.viewHolder
            }
            "you_were_watching" -> {
                return YouWereWatchingWidget(context).viewHolder
            }
            "course_content" -> {
                return CourseContentWidget(context).also { it.setActionPerformer(actionHandler) }
                    .viewHolder
            }
            "button" -> {
                // "button" builds ButtonWidget and "nudges" builds SaleWidget. Both get only the
                // handler.
                return ButtonWidget(context).also { it.setActionPerformer(actionHandler) }
                    .viewHolder
            }
            "nudges" -> {
                return SaleWidget(context).also { it.setActionPerformer(actionHandler) }
                    .viewHolder
            }
            "icon_header" -> {
                return IconHeaderWidget(context).viewHolder
            }
            "course_subject_v1" -> {
                // "course_subject_v1" builds CourseSubjectWidget with only source, while
                // "course_subject" builds SubjectWidget with nothing.
                return CourseSubjectWidget(context).also { it.source = source }.viewHolder
            }
            "schedule_v2" -> {
                // ScheduleWidget gets both the handler and source. It has nothing to do with the
                // ScheduleMonthFilterWidget built for "schedule_month_filter".
                return ScheduleWidget(context).also {
                    it.setActionPerformer(actionHandler)
                    it.source = source
                }.viewHolder
            }
            "widget_popular_course" -> {
                return PopularCourseWidget(context).viewHolder
            }
        }
        // Reached only when no branch matched. The caller gets null rather than an exception, so
        // it has to handle a null holder for any type string this factory does not know.
        return null
    }

    /**
     * Binds a model to a holder that createViewHolder produced earlier. The branch is chosen by
     * widget.type, not by the holder, so the model's type string decides which widget class
     * holder.itemView is taken to be. Each branch returns whatever that widget's bindWidget
     * returns. This method adds a null of its own only when the type matches no branch.
     */
    fun bindViewHolder(holder: WidgetViewHolder, widget: WidgetEntityModel<*, *>): WidgetViewHolder? {
        // Each branch makes three casts that the compiler cannot check: itemView to the widget
        // class, the holder to that widget's holder class, and the model to its model class. A
        // mismatch among holder, model and type throws ClassCastException from the first failing
        // cast; it does not return null. A String in when is matched to the first equal branch, so
        // branch order matters only if a string were listed twice.
        when (widget.type) {
            "related_lecture" -> {
                // with makes the cast widget the receiver, so bindWidget below is called on that
                // widget. Because with is inline, the return inside its lambda returns from
                // bindViewHolder itself, carrying bindWidget's result.
                with(holder.itemView as RelatedLecturesWidget) {
                    // This cast expects the holder's itemView to be a RelatedLecturesWidget, as
                    // created for "related_lecture". Both the holder and the model cast name
                    // classes specific to this widget.
                    return bindWidget(holder as RelatedLecturesWidget.RelatedLecturesViewHolder, widget as RelatedLecturesWidgetModel)
                }
            }
            "widget_child_grid_selection" -> {
                with(holder.itemView as ChildGridSelectionWidget) {
                    // ChildGridSelectionWidget keeps both its holder class and its model class
                    // nested inside itself, so no separate model import is needed.
                    return bindWidget(holder as ChildGridSelectionWidget.ChildGridSelectionViewHolder, widget as ChildGridSelectionWidget.ChildGridSelectionWidgetModel)
                }
            }
            "widget_study_group_joined_info" -> {
                with(holder.itemView as StudyGroupJoinedInfoWidget) {
                    // Nested class names vary from widget to widget, as here with ...Holder and
                    // ...Model. When adding a branch, copy the names exactly from the widget
                    // class; do not infer them from a neighbouring branch.
                    return bindWidget(holder as StudyGroupJoinedInfoWidget.StudyGroupJoinedInfoHolder, widget as StudyGroupJoinedInfoWidget.StudyGroupJoinedInfoModel)
                }
            }
            "widget_study_group_guideline" -> {
                with(holder.itemView as StudyGroupGuidelineWidget) {
                    return bindWidget(holder as StudyGroupGuidelineWidget.StudyGroupGuidelineViewHolder, widget as StudyGroupGuidelineWidget.StudyGroupGuidelineWidgetModel)
                }
            }
            "widget_study_group_invitation" -> {
                with(holder.itemView as StudyGroupInvitationWidget) {
                    return bindWidget(holder as StudyGroupInvitationWidget.StudyGroupInvitationViewHolder, widget as StudyGroupInvitationWidget.StudyGroupInvitationWidgetModel)
                }
            }
            "course_video" -> {
                // Model and holder classes are nested in CourseAutoPlayChildWidget. The multi-line
                // layout is formatting only; the call is the same single bindWidget.
                with(holder.itemView as CourseAutoPlayChildWidget) {
                    return bindWidget(
                        holder as CourseAutoPlayChildWidget.CourseAutoPlayChildViewHolder,
                        widget as CourseAutoPlayChildWidget.CourseAutoPlayChildWidgetModel
                    )
                }
            }
            "widget_paid_course" -> {
                with(holder.itemView as PaidCourseWidget) {
                    return bindWidget(holder as PaidCourseWidget.PaidCourseViewHolder, widget as PaidCourseWidget.PaidCourseWidgetModel)
                }
            }
            "description_card" -> {
                with(holder.itemView as LiveClassInfoWidget) {
                    // Binding "description_card" casts the holder to the shared
                    // CourseWidgetViewHolder and the model to LiveClassInfoWidgetModel. Whatever
                    // holder LiveClassInfoWidget exposes at creation must therefore be a
                    // CourseWidgetViewHolder.
                    return bindWidget(holder as CourseWidgetViewHolder, widget as LiveClassInfoWidgetModel)
                }
            }
            "trial_timer" -> {
                with(holder.itemView as TrialTimerWidget) {
                    return bindWidget(holder as TrialTimerWidget.TrialTimerViewHolder, widget as TrialTimerWidget.TrialTimerModel)
                }
            }
            "header_message" -> {
                with(holder.itemView as HeaderMessageWidget) {
                    return bindWidget(holder as HeaderMessageWidget.MessageViewHolder, widget as HeaderMessageWidget.HeaderMessageModel)
                }
            }
            "live_class_carousel_card" -> {
                with(holder.itemView as LiveClassCarouselCardWidget) {
                    return bindWidget(holder as LiveClassCarouselCardWidget.LiveClassCarouselCardViewHolder, widget as LiveClassCarouselCardWidget.LiveClassCarouselCardWidgetModel)
                }
            }
            "live_class_carousel_card_2" -> {
                with(holder.itemView as LiveClassCarouselCard2Widget) {
                    source = source
                    return bindWidget(holder as LiveClassCarouselCard2Widget.LiveClassCarouselCard2ViewHolder, widget as LiveClassCarouselCard2Widget.LiveClassCarouselCard2WidgetModel)
                }
            }
            "text_widget" -> {
                with(holder.itemView as TextWidget) {
                    return bindWidget(holder as TextWidget.TextViewHolder, widget as TextWidgetModel)
                }
            }
            "simple_text" -> {
                with(holder.itemView as SimpleTextWidget) {
                    return bindWidget(holder as SimpleTextWidget.TextViewHolder, widget as SimpleTextWidgetModel)
                }
            }
            "activate_trial_widget" -> {
                with(holder.itemView as ActivateTrialWidget) {
                    // The activate-trial widget is bound with TrialWidgetModel, a top-level class
                    // in course.widgets, not a class nested in the widget.
                    return bindWidget(holder as ActivateTrialWidget.ActivateTrialViewHolder, widget as TrialWidgetModel)
                }
            }
            "widget_view_all" -> {
                with(holder.itemView as ViewAllWidget) {
                    return bindWidget(holder as ViewAllWidget.ViewAllViewHolder, widget as ViewAllWidget.ViewAllWidgetModel)
                }
            }
            "course_page_carousel" -> {
                with(holder.itemView as UpcomingLecturesWidget) {
                    return bindWidget(holder as UpcomingLecturesWidget.UpcomingLecturesViewHolder, widget as UpcomingLecturesWidget.UpcomingLecturesWidgetModel)
                }
            }
            "widget_upcoming_live_class" -> {
                with(holder.itemView as UpcomingLiveClassWidget) {
                    return bindWidget((holder as UpcomingLiveClassWidget.UpcomingLiveClassViewHolder), widget as UpcomingLiveClassWidget.UpcomingLiveClassWidgetModel)
                }
            }
            "widget_study_group_live_class" -> {
                with(holder.itemView as StudyGroupLiveClassWidget) {
                    return bindWidget(holder as StudyGroupLiveClassWidget.StudyGroupLiveClassViewHolder, widget as StudyGroupLiveClassWidget.StudyGroupLiveClassWidgetModel)
                }
            }
            "plan_info" -> {
                with(holder.itemView as PlanDescriptionInfoWidget) {
                    return bindWidget(holder as PlanDescriptionInfoWidget.PlanDescriptionInfoViewHolder, widget as PlanDescriptionInfoWidgetModel)
                }
            }
            "resource_page_upcoming" -> {
                with(holder.itemView as ResourcePageUpcomingWidget) {
                    return bindWidget(holder as ResourcePageUpcomingWidget.ResourcePageUpcomingViewHolder, widget as ResourcePageUpcomingWidgetModel)
                }
            }
            "course_emi_info_v1" -> {
                with(holder.itemView as CourseEmiInfoWidget) {
                    return bindWidget(holder as CourseEmiInfoWidget.CourseEmiInfoViewHolder, widget as CourseEmiInfoWidgetModel)
                }
            }
            "course_features" -> {
                with(holder.itemView as CourseFeatureWidget) {
                    // CourseFeatureWidget.WidgetViewHolder is nested in CourseFeatureWidget. It is
                    // a different class from the com.ixtetro.widgetmanager.ui.WidgetViewHolder in
                    // this method's signature, and the qualified name is what selects the nested
                    // one.
                    return bindWidget(holder as CourseFeatureWidget.WidgetViewHolder, widget as CourseFeatureWidgetModel)
                }
            }
            "validity_widget" -> {
                with(holder.itemView as IncreaseValidityWidget) {
                    // "validity_widget", "all_classes" and "stories" all cast the holder to
                    // BaseWidget.BaseWidgetViewHolder. The holders these widgets expose at
                    // creation must therefore be of that class or a subclass.
                    return bindWidget(holder as BaseWidget.BaseWidgetViewHolder, widget as IncreaseValidityWidgetModel)
                }
            }
            "widget_test" -> {
                with(holder.itemView as TestWidget) {
                    return bindWidget(holder as TestWidget.TestViewHolder, widget as TestWidget.TestWidgetModel)
                }
            }
            "widget_course" -> {
                with(holder.itemView as CourseChildWidget) {
                    return bindWidget(holder as CourseChildWidget.CourseChildViewHolder, widget as CourseChildWidget.CourseChildWidgetModel)
                }
            }
            "all_classes" -> {
                with(holder.itemView as AllClassesWidget) {
                    return bindWidget(holder as BaseWidget.BaseWidgetViewHolder, widget as AllClassesWidgetModel)
                }
            }
            "stories" -> {
                with(holder.itemView as StoryWidget) {
                    return bindWidget(holder as BaseWidget.BaseWidgetViewHolder, widget as StoryWidgetModel)
                }
            }

            "widget_collapsed" -> {
                with(holder.itemView as CollapsedWidget) {
                    // The collapsed widget's holder and model are nested classes. At creation it
                    // gets only the action handler.
                    return bindWidget(holder as CollapsedWidget.CollapsedViewHolder, widget as CollapsedWidget.CollapsedWidgetModel)
                }
            }
            "widget_course_resource" -> {
                with(holder.itemView as CourseResourceChildWidget) {
                    return bindWidget(holder as CourseResourceChildWidget.CourseResourceChildViewHolder, widget as CourseResourceChildWidget.CourseResourceChildWidgetModel)
                }
            }
            "widget_video_actions" -> {
                with(holder.itemView as VideoActionWidget) {
                    return bindWidget(holder as VideoActionWidget.VideoActionViewHolder, widget as VideoActionWidget.VideoActionWidgetModel)
                }
            }
            "widget_ask_doubt" -> {
                with(holder.itemView as HomePageAskDoubtWidget) {
                    // For "widget_ask_doubt" the model class is named AskDoubtWidget even though
                    // it is used here as the model. The widget itself is HomePageAskDoubtWidget.
                    return bindWidget(holder as AskDoubtViewHolder, widget as AskDoubtWidget)
                }
            }
            "faculty_course_list", "structured_course" -> {
                // One branch serves two type strings because both build CourseListWidget. The
                // Boolean chosen at creation is not read again here, so both types share this
                // binding path.
                with(holder.itemView as CourseListWidget) {
                    return bindWidget(holder as CourseListWidget.ListViewHolder, widget as CourseListWidget.ListWidgetModel)
                }
            }
            "widget_recent_status" -> {
                with(holder.itemView as RecentStatusWidget) {
                    return bindWidget(holder as RecentStatusWidget.RecentStatusViewHolder, widget as RecentStatusWidget.RecentStatusWidgetModel)
                }
            }
            "widget_studydost" -> {
                with(holder.itemView as StudyDostWidget) {
                    return bindWidget((holder as StudyDostWidget.StudyDostViewHolder), widget as StudyDostWidget.StudyDostWidgetModel)
                }
            }
            "widget_similar" -> {
                with(holder.itemView as SimilarWidget) {
                    return bindWidget(holder as SimilarWidget.SimilarViewHolder, widget as SimilarWidget.SimilarWidgetModel)
                }
            }
            "widget_pdf_view" -> {
                with(holder.itemView as PdfViewWidget) {
                    return bindWidget(holder as PdfViewWidget.PdfViewHolder, widget as PdfViewWidget.PdfViewWidgetModel)
                }
            }
            "course_syllabus" -> {
                with(holder.itemView as SyllabusWidgetTwo) {
                    return bindWidget(holder as SyllabusWidgetTwo.SyllabusViewHolder, widget as SyllabusWidgetTwoModel)
                }
            }
            "course_subject" -> {
                with(holder.itemView as SubjectWidget) {
                    return bindWidget(holder as SubjectWidget.SubjectViewHolder, widget as SubjectWidget.SubjectWidgetModel)
                }
            }
            "course_info" -> {
                with(holder.itemView as CourseInfoWidget) {
                    return bindWidget(holder as CourseInfoWidget.CourseInfoViewHolder, widget as CourseInfoWidget.CourseInfoWidgetModel)
                }
            }
            "category_filters" -> {
                with(holder.itemView as MultiSelectFilterWidget) {
                    return bindWidget(holder as MultiSelectFilterWidget.FilterViewHolder, widget as MultiSelectFilterWidgetModel)
                }
            }
            "category_filters_v2" -> {
                with(holder.itemView as MultiSelectFilterWidgetV2) {
                    // The v2 filter is bound with MultiSelectFilterWidgetEntityModel, imported
                    // from the widgets package. The first filter generation uses
                    // MultiSelectFilterWidgetModel instead.
                    return bindWidget(holder as MultiSelectFilterWidgetV2.MultiSelectFilterV2ViewHolder, widget as MultiSelectFilterWidgetEntityModel)
                }
            }
            "course_list_filter" -> {
                with(holder.itemView as CourseFilterWidget) {
                    return bindWidget(holder as CourseFilterWidget.CourseFilterViewHolder, widget as CourseFilterWidgetModel)
                }
            }
            "banner_image" -> {
                with(holder.itemView as BannerImageWidget) {
                    return bindWidget(holder as BannerImageWidget.BannerImageViewHolder, widget as BannerImageWidget.BannerImageModel)
                }
            }
            "widget_my_courses" -> {
                with(holder.itemView as MyCourseWidget) {
                    return bindWidget(holder as MyCourseWidget.MyCourseViewHolder, widget as MyCourseWidgetModel)
                }
            }
            "notes_filter" -> {
                with(holder.itemView as NotesFilterWidget) {
                    return bindWidget(holder as NotesFilterWidget.NotesFilterViewHolder, widget as NotesFilterWidgetModel)
                }
            }
            "notes_filter2" -> {
                with(holder.itemView as NotesFilterByWidget) {
                    return bindWidget(holder as NotesFilterByWidget.FilterByViewHolder, widget as NotesFilterByWidgetModel)
                }
            }
            "filter_tabs" -> {
                with(holder.itemView as FilterTabsWidget) {
                    return bindWidget(holder as FilterTabsWidget.FilterTabsWidgetViewHolder, widget as FilterTabsWidget.FilterTabsWidgetModel)
                }
            }
            "payment_card_list" -> {
                with(holder.itemView as PaymentListWidget) {
                    // The payment list binds PaymentCardListWidgetModel, while the single payment
                    // card further down binds PaymentCardWidgetModel. Both model classes come from
                    // data.remote.models.
                    return bindWidget(holder as PaymentListWidget.PaymentListViewHolder, widget as PaymentCardListWidgetModel)
                }
            }
            "pending_payment" -> {
                with(holder.itemView as PendingPaymentWidget) {
                    return bindWidget(holder as PendingPaymentWidget.PaymentViewHolder, widget as PendingPaymentWidgetModel)
                }
            }
            "widget_top_option" -> {
                with(holder.itemView as TopOptionsWidget) {
                    // TopOptionsWidgetModel and IncompleteChapterWidgetModel are imported from
                    // data.remote.models.feed, not from the packages of their widgets.
                    return bindWidget(holder as TopOptionsWidget.TopOptionsViewHolder, widget as TopOptionsWidgetModel)
                }
            }
            "homework_trigger" -> {
                with(holder.itemView as HomeWorkWidget) {
                    return bindWidget(holder as HomeWorkWidget.HomeWorkWidgetViewHolder, widget as HomeWorkWidgetModel)
                }
            }
            "widget_asked_question" -> {
                with(holder.itemView as AskedQuestionWidget) {
                    return bindWidget(holder as AskedQuestionWidget.AskedQuestionViewHolder, widget as AskedQuestionWidget.AskedQuestionWidgetModel)
                }
            }
            "widget_incomplete_chapter" -> {
                with(holder.itemView as IncompleteChapterWidget) {
                    return bindWidget(holder as IncompleteChapterWidget.IncompleteChapterViewHolder, widget as IncompleteChapterWidgetModel)
                }
            }
            "widget_topic_booster_game_banner" -> {
                with(holder.itemView as TopicBoosterGameBannerWidget) {
                    return bindWidget(
                        holder as TopicBoosterGameBannerWidget.TopicBoosterGameBannerViewHolder,
                        widget as TopicBoosterGameBannerWidget.TopicBoosterGameBannerWidgetModel
                    )
                }
            }
            "widget_study_group_parent" -> {
                with(holder.itemView as StudyGroupParentWidget) {
                    return bindWidget(
                        holder as StudyGroupParentWidget.StudyGroupParentViewHolder,
                        widget as StudyGroupParentWidget.StudyGroupParentWidgetModel
                    )
                }
            }
            "widget_coupon_banner" -> {
                with(holder.itemView as CouponBannerWidget) {
                    // CouponBannerWidget is bound with a holder of class CouponBannerViewHolder
                    // and a model of class CouponBannerWidget2, both from libraryhome.coursev3.ui.
                    return bindWidget(
                        holder as CouponBannerViewHolder,
                        widget as CouponBannerWidget2
                    )
                }
            }
            "widget_topic_booster" -> {
                with(holder.itemView as TopicBoosterWidget) {
                    return bindWidget(
                        holder as TopicBoosterWidget.TopicBoosterViewHolder,
                        widget as TopicBoosterWidget.TopicBoosterWidgetModel
                    )
                }
            }
            "widget_child_autoplay" -> {
                with(holder.itemView as AutoPlayChildWidget) {
                    return bindWidget(
                        holder as AutoPlayChildWidget.AutoPlayViewHolder,
                        widget as AutoPlayChildWidget.AutoPlayChildWidgetModel
                    )
                }
            }
            "tab_list" -> {
                with(holder.itemView as TabListWidget) {
                    // The tab list model is TabListWidget2, so a model of any other class carrying
                    // type "tab_list" fails this cast.
                    return bindWidget(holder as TabListWidget.TabListViewHolder, widget as TabListWidget2)
                }
            }
            "package_info" -> {
                with(holder.itemView as PlanInfoWidget) {
                    return bindWidget(
                        holder as PlanInfoWidget.PlanInfoWidgetHolder,
                        widget as PlanInfoWidgetModel
                    )
                }
            }
            "purchased_course_list" -> {
                with(holder.itemView as PurchasedCourseListWidget) {
                    // PurchasedCourseListWidget is bound with CourseListWidgetModel and a holder
                    // nested as PackageViewHolder. Neither class belongs to CourseListWidget,
                    // despite the similar model name.
                    return bindWidget(
                        holder as PurchasedCourseListWidget.PackageViewHolder,
                        widget as CourseListWidgetModel
                    )
                }
            }
            "course_type_filters" -> {
                with(holder.itemView as FilterCourseTypeWidget) {
                    return bindWidget(
                        holder as FilterCourseTypeWidget.FilterCourseTypeViewHolder,
                        widget as FilterCourseTypeWidget.FilterCourseTypeWidgetModel
                    )
                }
            }
            "my_plan" -> {
                with(holder.itemView as MyPlanWidget) {
                    return bindWidget(holder as MyPlanWidget.MyPlanViewHolder, widget as MyPlanWidgetModel)
                }
            }
            "carousel_list" -> {
                with(holder.itemView as CarouselListWidget) {
                    return bindWidget(
                        holder as CarouselListWidget.CarouselListViewHolder,
                        widget as CarouselListWidget.CarouselListWidgetModel
                    )
                }
            }
            "widget_playlist" -> {
                with(holder.itemView as PlaylistWidget) {
                    return bindWidget(holder as PlaylistWidget.PlaylistViewHolder, widget as PlaylistWidget.PlaylistWidgetModel)
                }
            }
            "class_filters" -> {
                with(holder.itemView as CourseClassTabWidget) {
                    // The class-filter tab is bound with CourseClassTabWidgetModel from
                    // data.remote.models.
                    return bindWidget(holder as CourseClassTabWidget.CourseClassTabViewHolder, widget as CourseClassTabWidgetModel)
                }
            }
            "timetable_list" -> {
                with(holder.itemView as TimetableWidget) {
                    return bindWidget(
                        holder as TimetableWidget.TimetableViewHolder,
                        widget as TimetableWidgetModel
                    )
                }
            }
            "daily_quiz" -> {
                with(holder.itemView as DailyQuizWidget) {
                    return bindWidget(holder as DailyQuizWidget.DailyQuizViewHolder, widget as DailyQuizWidget.DailyQuizWidgetModel)
                }
            }
            "horizontal_list" -> {
                with(holder.itemView as HorizontalListWidget) {
                    return bindWidget(
                        holder as HorizontalListWidget.HorizontalListViewHolder,
                        widget as HorizontalListWidget.HorizontalListWidgetModel
                    )
                }
            }
            "widget_topic_video" -> {
                with(holder.itemView as TopicVideoWidget) {
                    return bindWidget(holder as TopicVideoWidget.TopicVideoViewHolder, widget as TopicVideoWidget.TopicVideoWidgetModel)
                }
            }
            "book_progress" -> {
                with(holder.itemView as BookProgressWidget) {
                    return bindWidget(
                        holder as BookProgressWidget.BookProgressViewHolder,
                        widget as BookProgressWidget.BookProgressWidgetModel
                    )
                }
            }
            "package_list" -> {
                with(holder.itemView as PlanListWidget) {
                    return bindWidget(
                        holder as PlanListWidget.PlanListWidgetHolder,
                        widget as PlanListWidgetModel
                    )
                }
            }
            "package_details" -> {
                with(holder.itemView as PackageDetailWidget) {
                    return bindWidget(
                        holder as PackageDetailWidget.DetailViewHolder,
                        widget as PackageDetailWidgetModel
                    )
                }
            }
            "package_details_v2" -> {
                with(holder.itemView as PackageDetailWidgetV2) {
                    return bindWidget(
                        holder as PackageDetailWidgetV2.PackageDetailViewHolder,
                        widget as PackageDetailV2WidgetModel
                    )
                }
            }
            "payment_card" -> {
                with(holder.itemView as PaymentCardWidget) {
                    return bindWidget(
                        holder as PaymentCardWidget.PaymentCardViewHolder,
                        widget as PaymentCardWidgetModel
                    )
                }
            }
            "info" -> {
                // "info" binds RankersClassesWidget through the generic CourseItemViewHolder, and
                // "rankers" below binds through CourseListViewHolder. Both holder classes are
                // shared types from course.widgets.
                with(holder.itemView as RankersClassesWidget) {
                    return bindWidget(
                        holder as CourseItemViewHolder,
                        widget as RankersClassesWidgetModel
                    )
                }
            }
            "rankers" -> {
                with(holder.itemView as RankersWidget) {
                    return bindWidget(
                        holder as CourseListViewHolder,
                        widget as RankersWidgetModel
                    )
                }
            }
            "vip-content" -> {
                // "vip-content" binds PurchasedClassesWidget, and its model class comes from
                // data.remote.models.
                with(holder.itemView as PurchasedClassesWidget) {
                    return bindWidget(
                        holder as PurchasedClassesWidget.PurchasedClassesViewHolder,
                        widget as PurchasedClassesWidgetModel
                    )
                }
            }
            "course_exam_tabs" -> {
                with(holder.itemView as CourseExamTabWidget) {
                    return bindWidget(
                        holder as CourseExamTabWidget.CourseExamTabViewHolder,
                        widget as CourseExamTabWidgetModel
                    )
                }
            }
            "reminder_card" -> {
                with(holder.itemView as ReminderCardWidget) {
                    return bindWidget(holder as ReminderCardWidget.ReminderCardViewHolder, widget as ReminderCardWidgetModel)
                }
            }
            "plan_filters" -> {
                with(holder.itemView as PlanTypeTabWidget) {
                    return bindWidget(holder as PlanTypeTabWidget.PlanTypeTabViewHolder, widget as PlanTypeTabWidgetModel)
                }
            }
            "image_card" -> {
                with(holder.itemView as ImageCardWidget) {
                    return bindWidget(
                        holder as ImageCardWidget.ImageCardViewHolder,
                        widget as ImageCardWidget.ImageCardWidgetModel
                    )
                }
            }
            "image_card_group" -> {
                with(holder.itemView as ImageCardGroupWidget) {
                    return bindWidget(
                        holder as ImageCardGroupWidget.ImageCardGroupViewHolder,
                        widget as ImageCardGroupWidget.ImageCardGroupWidgetModel
                    )
                }
            }
            "course_faqs" -> {
                with(holder.itemView as CourseFaqsWidget) {
                    return bindWidget(
                        holder as CourseFaqsWidget.CourseFaqsViewHolder,
                        widget as CourseFaqsWidgetModel
                    )
                }
            }
            "schedule_month_filter" -> {
                with(holder.itemView as ScheduleMonthFilterWidget) {
                    return bindWidget(
                        holder as ScheduleMonthFilterWidget.ScheduleMonthFilterViewHolder,
                        widget as ScheduleMonthFilterWidgetModel
                    )
                }
            }
            "topic_list" -> {
                with(holder.itemView as TopicsCoveredWidget) {
                    return bindWidget(
                        holder as TopicsCoveredWidget.TopicsCoveredViewHolder,
                        widget as TopicsCoveredWidgetModel
                    )
                }
            }
            "TOPPERS_SPEAK" -> {
                // This string must be exactly "TOPPERS_SPEAK" in upper case on the model as well.
                // A lower-case type falls through to the final null.
                with(holder.itemView as ToppersSpeakWidget) {
                    return bindWidget(
                        holder as ToppersSpeakWidget.ToppersSpeakViewHolder,
                        widget as ToppersSpeakWidgetModel
                    )
                }
            }
            "purchase_history" -> {
                with(holder.itemView as PaymentHistoryWidget) {
                    return bindWidget(
                        holder as PaymentHistoryWidget.PaymentHistoryViewHolder,
                        widget as PaymentHistoryWidgetModel
                    )
                }
            }
            "course_tabs" -> {
                with(holder.itemView as TabCourseWidget) {
                    return bindWidget(
                        holder as TabCourseWidget.TabCourseViewHolder,
                        widget as TabCourseWidgetModel
                    )
                }
            }
            "course_list" -> {
                // The "course_list" model is AllCourseWidget2Model, which matches the
                // AllCourseWidget2 that createViewHolder builds for this string.
                with(holder.itemView as AllCourseWidget2) {
                    return bindWidget(
                        holder as AllCourseWidget2.AllCourseViewHolder,
                        widget as AllCourseWidget2Model
                    )
                }
            }
            "course_info_v1" -> {
                with(holder.itemView as CourseItemInfoWidget) {
                    return bindWidget(
                        holder as CourseItemInfoWidget.CourseItemInfoViewHolder,
                        widget as CourseItemInfoWidgetModel
                    )
                }
            }

            "course_timetable" -> {
                with(holder.itemView as CourseContentListWidget) {
                    return bindWidget(
                        holder as CourseContentListWidget.CourseContentListViewHolder,
                        widget as CourseContentListWidgetModel
                    )
                }
            }
            "course_list2" -> {
                // "course_list2" binds CommonCourseWidget with CommonCourseWidgetModel. This
                // branch is separate from both "course_list" and the CourseListWidget branch.
                with(holder.itemView as CommonCourseWidget) {
                    return bindWidget(
                        holder as CommonCourseWidget.CommonCourseViewHolder,
                        widget as CommonCourseWidgetModel
                    )
                }
            }
            "progress_bar" -> {
                with(holder.itemView as CourseProgressWidget) {
                    return bindWidget(
                        holder as CourseProgressWidget.CourseProgressViewHolder,
                        widget as CourseProgressWidgetModel
                    )
                }
            }
            "widget_course_parent" -> {
                with(holder.itemView as CourseParentWidget) {
                    return bindWidget(
                        holder as CourseParentWidget.CourseParentViewHolder,
                        widget as CourseParentWidget.CourseParentWidgetModel
                    )
                }
            }
            "course_teachers" -> {
                with(holder.itemView as FacultyListWidget) {
                    return bindWidget(
                        holder as FacultyListWidget.FacultyListWidgetViewHolder,
                        widget as FacultyListWidgetModel
                    )
                }
            }
            "faq" -> {
                with(holder.itemView as FaqWidget) {
                    return bindWidget(
                        holder as FaqWidget.FaqViewHolder,
                        widget as FaqWidget.FaqWidgetModel
                    )
                }
            }
            "widget_course_carousel" -> {
                with(holder.itemView as CourseCarouselChildWidget) {
                    return bindWidget(
                        holder as CourseCarouselChildWidget.CourseCarouselChildViewHolder,
                        widget as CourseCarouselChildWidget.CourseCarouselChildWidgetModel
                    )
                }
            }
            "resource_page_notify" -> {
                with(holder.itemView as NotifyClassWidget) {
                    return bindWidget(
                        holder as NotifyClassWidget.NotifyClassViewHolder,
                        widget as NotifyClassWidgetModel
                    )
                }
            }

            "vertical_list" -> {
                with(holder.itemView as VerticalWidget) {
                    // VerticalWidget is bound with VerticalListWidgetModel from
                    // data.remote.models. The VerticalListWidget class for "vertical_list_2"
                    // instead uses its own nested VerticalListWidgetModel2.
                    return bindWidget(
                        holder as VerticalWidget.VerticalViewHolder,
                        widget as VerticalListWidgetModel
                    )
                }
            }
            "course_type_filter" -> {
                with(holder.itemView as CourseTypeTabWidget) {
                    return bindWidget(holder as CourseTypeTabWidget.CourseTypeTabViewHolder, widget as CourseTypeTabWidgetModel)
                }
            }
            "promo_list" -> {
                with(holder.itemView as PromoListWidget) {
                    return bindWidget(
                        holder as PromoListWidget.PromoWidgetHolder,
                        widget as PromoListWidgetModel
                    )
                }
            }
            "widget_follow" -> {
                with(holder.itemView as FollowWidget) {
                    return bindWidget(holder as FollowWidget.FollowViewHolder, widget as FollowWidget.FollowWidgetModel)
                }
            }
            "course_filter_exam" -> {
                with(holder.itemView as FilterExamWidget) {
                    return bindWidget(holder as FilterExamWidget.FilterExamViewHolder, widget as FilterExamWidgetModel)
                }
            }
            "homework_horizontal_list" -> {
                with(holder.itemView as HomeWorkHorizontalListWidget) {
                    return bindWidget(holder as HomeWorkHorizontalListWidget.HomeWorkHorizontalListViewHolder, widget as HomeWorkHorizontalListWidgetModel)
                }
            }

            "widget_study_dost_banner_image" -> {
                with(holder.itemView as StudyGroupBannerImageWidget) {
                    // The study-group banner's model is the nested class BannerEntity, not a class
                    // named ...Model.
                    return bindWidget(holder as StudyGroupBannerImageWidget.BannerViewHolder, widget as StudyGroupBannerImageWidget.BannerEntity)
                }
            }

            "widget_pdf_notes" -> {
                with(holder.itemView as PdfNotesWidget) {
                    return bindWidget(
                        holder as PdfNotesWidget.PdfNotesViewHolder,
                        widget as PdfNotesWidget.PdfNotesWidgetModel
                    )
                }
            }

            "course_category_carousel" -> {
                with(holder.itemView as LiveClassCategoryWidget) {
                    return bindWidget(holder as LiveClassCategoryWidget.LiveClassCategoryViewHolder, widget as LiveClassCategoryWidgetModel)
                }
            }

            "subject_filters" -> {
                with(holder.itemView as FilterSubjectWidget) {
                    return bindWidget(holder as FilterSubjectWidget.FilterSubjectViewHolder, widget as FilterSubjectWidget.FilterSubjectWidgetModel)
                }
            }

            "top_doubt_answer_audio" -> {
                with(holder.itemView as TopDoubtAnswerAudioWidget) {
                    return bindWidget(
                        holder as TopDoubtAnswerAudioWidget.TopDoubtAnswerAudioViewHolder,
                        widget as TopDoubtAnswerAudioWidgetModel
                    )
                }
            }
            "feed_banner" -> {
                with(holder.itemView as FeedBannerWidget) {
                    return bindWidget(
                        holder as FeedBannerWidget.FeedBannerViewHolder,
                        widget as FeedBannerWidget.FeedBannerWidgetModel
                    )
                }
            }
            "top_doubt_answer_text_image" -> {
                with(holder.itemView as TopDoubtAnswerImageWidget) {
                    return bindWidget(
                        holder as TopDoubtAnswerImageWidget.TopDoubtAnswerImageViewHolder,
                        widget as TopDoubtAnswerImageWidgetModel
                    )
                }
            }
            "top_doubt_answer_video" -> {
                with(holder.itemView as TopDoubtAnswerVideoWidget) {
                    return bindWidget(
                        holder as TopDoubtAnswerVideoWidget.TopDoubtAnswerVideoViewHolder,
                        widget as TopDoubtAnswerVideoWidgetModel
                    )
                }
            }
            "course_cards" -> {
                with(holder.itemView as CourseResourcesWidget) {
                    return bindWidget(
                        holder as CourseResourcesWidget.CourseResourcesViewHolder,
                        widget as CourseResourcesWidget.CourseResourcesWidgetModel
                    )
                }
            }

            "widget_doubt_feed_daily_goal" -> {
                with(holder.itemView as DoubtFeedDailyGoalWidget) {
                    return bindWidget(
                        holder as DoubtFeedDailyGoalWidget.DoubtFeedDailyGoalViewHolder,
                        widget as DoubtFeedDailyGoalWidget.DoubtFeedDailyGoalWidgetModel
                    )
                }
            }

            "widget_doubt_feed_start_practice" -> {
                with(holder.itemView as DoubtFeedStartPracticeWidget) {
                    return bindWidget(
                        holder as DoubtFeedStartPracticeWidget.DoubtFeedStartPracticeViewHolder,
                        widget as DoubtFeedStartPracticeWidget.DoubtFeedStartPracticeWidgetModel
                    )
                }
            }

            "widget_audio_player" -> {
                with(holder.itemView as AudioPlayerWidget) {
                    return bindWidget(
                        holder as AudioPlayerWidget.AudioPlayerViewHolder,
                        widget as AudioPlayerWidget.AudioPlayerWidgetModel
                    )
                }
            }

            "widget_formula_sheet" -> {
                with(holder.itemView as FormulaSheetWidget) {
                    return bindWidget(holder as FormulaSheetWidget.FormulaSheetViewHolder, widget as FormulaSheetWidget.FormulaSheetWidgetModel)
                }
            }
            "faculty_grid" -> {
                with(holder.itemView as FacultyListV2Widget) {
                    // "faculty_grid" binds FacultyListV2Widget with FacultyGridWidgetModel, while
                    // "faculty_grid2" below binds FacultyGridWidget with its nested
                    // GridWidgetModel. The class names cross over the strings.
                    return bindWidget(holder as FacultyListV2Widget.FacultyListV2ViewHolder, widget as FacultyGridWidgetModel)
                }
            }
            "faculty_grid2" -> {
                with(holder.itemView as FacultyGridWidget) {
                    return bindWidget(holder as FacultyGridWidget.FacultyGridViewHolder, widget as FacultyGridWidget.GridWidgetModel)
                }
            }
            "bounty_question_widget" -> {
                with(holder.itemView as BountyQuestionWidget) {
                    return bindWidget(
                        holder as BountyQuestionWidget.BountyQuestionViewHolder,
                        widget as BountyQuestionWidget.BountyQuestionModel
                    )
                }
            }
            "vertical_list_2" -> {
                with(holder.itemView as VerticalListWidget) {
                    // The model for "vertical_list_2" is
                    // VerticalListWidget.VerticalListWidgetModel2, nested in the widget.
                    return bindWidget(
                        holder as VerticalListWidget.VerticalListViewHolder,
                        widget as VerticalListWidget.VerticalListWidgetModel2
                    )
                }
            }
            "live_class_carousel" -> {
                with(holder.itemView as LiveClassCarouselWidget) {
                    return bindWidget(holder as LiveClassCarouselWidget.LiveClassCarouselViewHolder, widget as LiveClassCarouselWidgetModel)
                }
            }
            "gradient_card" -> {
                with(holder.itemView as GradientCardWidget) {
                    return bindWidget(
                        holder as GradientCardWidget.GradientCardViewHolder,
                        widget as GradientCardWidget.GradientCardWidgetModel
                    )
                }
            }
            "whatsapp" -> {
                with(holder.itemView as WhatsappWidget) {
                    // WhatsappWidget uses the short nested names ViewHolder and Model. These are
                    // qualified by the widget class, so they do not clash with other ViewHolder
                    // types.
                    return bindWidget(
                        holder as WhatsappWidget.ViewHolder,
                        widget as WhatsappWidget.Model
                    )
                }
            }
            "widget_parent_tab" -> {
                with(holder.itemView as ParentTabWidget) {
                    return bindWidget(
                        holder as ParentTabWidget.ParentTabViewHolder,
                        widget as ParentTabWidget.ParentTabModel
                    )
                }
            }
            "widget_parent" -> {
                with(holder.itemView as ParentWidget) {
                    return bindWidget(
                        holder as ParentWidget.ParentWidgetViewHolder,
                        widget as ParentWidget.ParentWidgetModel
                    )
                }
            }
            "widget_parent_grid_selection" -> {
                with(holder.itemView as ParentGridSelectionWidget) {
                    return bindWidget(
                        holder as ParentGridSelectionWidget.ParentGridSelectionViewHolder,
                        widget as ParentGridSelectionWidget.ParentGridSelectionWidgetModel
                    )
                }
            }

            "widget_collapse_expand_math_view" -> {
                with(holder.itemView as CollapseExpandMathViewWidget) {
                    return bindWidget(
                        holder as CollapseExpandMathViewWidget.CollapseExpandMathViewHolder,
                        widget as CollapseExpandMathViewWidgetModel
                    )
                }
            }

            "widget_attendance" -> {
                with(holder.itemView as AttendanceWidget) {
                    return bindWidget(holder as AttendanceWidget.AttendanceViewHolder, widget as AttendanceWidget.AttendanceWidgetModel)
                }
            }

            "homework_list" -> {
                with(holder.itemView as HomeWorkListWidget) {
                    return bindWidget(
                        holder as HomeWorkListWidget.HomeWorkListViewHolder,
                        widget as HomeWorkListWidgetModel
                    )
                }
            }

            "widget_study_group_feature_unavailable" -> {
                with(holder.itemView as StudyGroupFeatureUnavailableWidget) {
                    return bindWidget(
                        holder as StudyGroupFeatureUnavailableWidget.StudyGroupFeatureUnavailableViewHolder,
                        widget as StudyGroupFeatureUnavailableWidget.StudyGroupFeatureUnavailableWidgetModel
                    )
                }
            }

            "resource_notes" -> {
                with(holder.itemView as NotesWidget) {
                    return bindWidget(
                        holder as NotesWidget.NotesViewHolder,
                        widget as NotesWidgetModel
                    )
                }
            }

            "widget_course_test" -> {
                with(holder.itemView as CourseTestWidget) {
                    return bindWidget(
                        holder as CourseTestWidget.ViewHolder,
                        widget as CourseTestWidgetModel
                    )
                }
            }

            "widget_course_v2" -> {
                with(holder.itemView as CourseWidgetV2) {
                    return bindWidget(
                        holder as CourseWidgetV2.CourseV2ViewHolder,
                        widget as CourseWidgetV2.CourseWidgetV2Model
                    )
                }
            }

            "widget_course_v1" -> {
                with(holder.itemView as CourseWidget) {
                    return bindWidget(
                        holder as CourseWidget.CourseViewHolder,
                        widget as CourseWidget.CourseWidgetModel
                    )
                }
            }

            "course_testimonial" -> {
                with(holder.itemView as TestimonialWidget) {
                    return bindWidget(holder as TestimonialWidget.TestimonialViewHolder, widget as TestimonialWidgetModel)
                }
            }
            "ask_doubt_card" -> {
                with(holder.itemView as AskDoubtCardWidget) {
                    return bindWidget(holder as AskDoubtCardWidget.AskDoubtCardViewHolder, widget as AskDoubtCardWidget.AskDoubtCardWidgetModel)
                }
            }
            "course_category" -> {
                with(holder.itemView as CourseCategoryWidget) {
                    return bindWidget(holder as CourseCategoryWidget.CourseCategoryViewHolder, widget as CourseCategoryWidget.CourseCategoryWidgetModel)
                }
            }
            "course_topics" -> {
                with(holder.itemView as AllTopicsWidget) {
                    return bindWidget(holder as AllTopicsWidget.AllTopicsViewHolder, widget as AllTopicsWidgetModel)
                }
            }
            "widget_course_classes" -> {
                with(holder.itemView as CourseClassesWidget) {
                    return bindWidget(
                        holder as CourseClassesWidget.CourseClassesViewHolder,
                        widget as CourseClassesWidgetModel
                    )
                }
            }
            "course_homework" -> {
                with(holder.itemView as HomeWorkListWidgetV2) {
                    // HomeWorkListWidgetV2.WidgetViewHolder is a nested class distinct from the
                    // widgetmanager.ui.WidgetViewHolder in the signature. The model is
                    // HomeWorkListV2WidgetModel, with "V2" placed mid-name.
                    return bindWidget(holder as HomeWorkListWidgetV2.WidgetViewHolder, widget as HomeWorkListV2WidgetModel)
                }
            }
            "widget_autoplay" -> {
                with(holder.itemView as ParentAutoplayWidget) {
                    return bindWidget(holder as ParentAutoplayWidget.ParentAutoplayViewHolder, widget as ParentAutoplayWidget.ParentAutoplayWidgetModel)
                }
            }
            "video_banner_autoplay_child" -> {
                with(holder.itemView as VideoBannerAutoplayChildWidget) {
                    return bindWidget(
                        holder as VideoBannerAutoplayChildWidget.AutoplayViewHolder,
                        widget as VideoBannerAutoplayChildWidget.AutoplayWidgetModel
                    )
                }
            }
            "you_were_watching" -> {
                with(holder.itemView as YouWereWatchingWidget) {
                    return bindWidget(
                        holder as YouWereWatchingWidget.YouWereWatchingViewHolder,
                        widget as YouWereWatchingWidget.YouWereWatchingWidgetModel
                    )
                }
            }
            "course_content" -> {
                with(holder.itemView as CourseContentWidget) {
                    return bindWidget(holder as CourseContentWidget.CourseContentViewHolder, widget as CourseContentWidgetModel)
                }
            }
            "button" -> {
                with(holder.itemView as ButtonWidget) {
                    return bindWidget(holder as ButtonWidget.ButtonViewHolder, widget as ButtonWidgetModel)
                }
            }
            "nudges" -> {
                // "nudges" binds SaleWidget with SaleWidgetModel, the pair that createViewHolder
                // builds for the same string.
                with(holder.itemView as SaleWidget) {
                    return bindWidget(holder as SaleWidget.SaleViewHolder, widget as SaleWidgetModel)
                }
            }
            "icon_header" -> {
                with(holder.itemView as IconHeaderWidget) {
                    return bindWidget(holder as IconHeaderWidget.IconHeaderViewHolder, widget as IconHeaderWidgetModel)
                }
            }
            "course_subject_v1" -> {
                with(holder.itemView as CourseSubjectWidget) {
                    return bindWidget(
                        holder as CourseSubjectWidget.CourseSubjectViewHolder,
                        widget as CourseSubjectWidget.CourseSubjectWidgetModel
                    )
                }
            }
            "widget_ncert_similar" -> {
                with(holder.itemView as NcertSimilarWidget) {
                    return bindWidget(
                        holder as NcertSimilarWidget.NcertSimilarViewHolder,
                        widget as NcertSimilarWidget.NcertSimilarWidgetModel
                    )
                }
            }
            "schedule_v2" -> {
                with(holder.itemView as ScheduleWidget) {
                    return bindWidget(holder as ScheduleWidget.ScheduleViewHolder, widget as ScheduleWidget.ScheduleWidgetModel)
                }
            }
            "widget_popular_course" -> {
                with(holder.itemView as PopularCourseWidget) {
                    return bindWidget(holder as PopularCourseWidget.PopularCourseViewHolder, widget as PopularCourseWidgetModel)
                }
            }
            "widget_ncert_book" -> {
                with(holder.itemView as NcertBookWidget) {
                    // The bind branches are not in the same order as in createViewHolder. Because
                    // branches are found by string equality, only the strings need to agree.
                    return bindWidget(
                        holder as NcertBookWidget.NcertBookViewHolder,
                        widget as NcertBookWidget.NcertBookWidgetModel
                    )
                }
            }
        }
        // Reached only for a type with no branch above. The holder is left untouched and the
        // caller receives null.
        return null
    }
}
